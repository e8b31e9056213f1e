// Stands in for the outside library net.moraleboost.streamscraper, which no registry serves.
// Written from this project's callers, not from the library's source.
package net.moraleboost.streamscraper;

/** The stream's host could not be reached or answered no status the scraper can read. */
public class ScrapeException extends Exception {

    public ScrapeException(String message) {
        super(message);
    }

    public ScrapeException(String message, Throwable cause) {
        super(message, cause);
    }
}
