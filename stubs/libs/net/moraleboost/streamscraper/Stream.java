// Stands in for the outside library net.moraleboost.streamscraper, which no registry serves.
// Written from this project's callers, not from the library's source.
package net.moraleboost.streamscraper;

/** The status of one stream as a scraper read it. */
public class Stream {

    private String title;
    private String genre;
    private String currentSong;
    private String bitRate;
    private int currentListenerCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getCurrentSong() {
        return currentSong;
    }

    public void setCurrentSong(String currentSong) {
        this.currentSong = currentSong;
    }

    public String getBitRate() {
        return bitRate;
    }

    public void setBitRate(String bitRate) {
        this.bitRate = bitRate;
    }

    public int getCurrentListenerCount() {
        return currentListenerCount;
    }

    public void setCurrentListenerCount(int currentListenerCount) {
        this.currentListenerCount = currentListenerCount;
    }
}
