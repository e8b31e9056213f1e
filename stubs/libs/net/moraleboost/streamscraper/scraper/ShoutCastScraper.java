// Stands in for the outside library net.moraleboost.streamscraper, which no registry serves.
// Written from this project's callers, not from the library's source.
package net.moraleboost.streamscraper.scraper;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import net.moraleboost.streamscraper.ScrapeException;
import net.moraleboost.streamscraper.Scraper;
import net.moraleboost.streamscraper.Stream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Reads a SHOUTcast server's status from the host and port of the stream URI it is given:
 * /7.html gives "listeners,status,peak,max,unique,bitrate,song" in its body, and the status
 * page / gives the station's title and genre in the first <b>...</b> after their labels.
 */
public class ShoutCastScraper implements Scraper {

    public List<Stream> scrape(URI uri) throws ScrapeException {
        String seven = fetch(uri.resolve("/7.html"));
        int start = seven.indexOf("<body>");
        int end = seven.indexOf("</body>");
        // the song may itself hold commas, so it is everything after the sixth one
        String[] fields = start < 0 || end < start ? new String[0]
                : seven.substring(start + "<body>".length(), end).split(",", 7);
        if (fields.length < 7) {
            throw new ScrapeException("No SHOUTcast status at " + uri);
        }

        Stream stream = new Stream();
        try {
            stream.setCurrentListenerCount(Integer.parseInt(fields[0].trim()));
        } catch (NumberFormatException e) {
            throw new ScrapeException("No SHOUTcast status at " + uri, e);
        }
        stream.setBitRate(fields[5]);
        stream.setCurrentSong(fields[6]);

        String page = fetch(uri.resolve("/"));
        stream.setTitle(value(page, "Stream Title"));
        stream.setGenre(value(page, "Stream Genre"));

        List<Stream> streams = new ArrayList<Stream>();
        streams.add(stream);
        return streams;
    }

    private String fetch(URI uri) throws ScrapeException {
        DefaultHttpClient client = new DefaultHttpClient();
        HttpGet get = new HttpGet(uri);
        // SHOUTcast servers send the audio instead of their pages to agents that are no browser
        get.setHeader("User-Agent", "Mozilla/5.0");
        try {
            HttpResponse response = client.execute(get);
            if (response.getStatusLine().getStatusCode() != 200) {
                throw new ScrapeException(uri + " answered " + response.getStatusLine());
            }
            return EntityUtils.toString(response.getEntity(), "UTF-8");
        } catch (IOException e) {
            throw new ScrapeException("Cannot read " + uri, e);
        } finally {
            client.getConnectionManager().shutdown();
        }
    }

    /** The text of the first <b>...</b> after the label, or null when the page has none. */
    private static String value(String page, String label) {
        int at = page.indexOf(label);
        int start = at < 0 ? -1 : page.indexOf("<b>", at);
        int end = start < 0 ? -1 : page.indexOf("</b>", start);
        return end < 0 ? null : page.substring(start + "<b>".length(), end);
    }
}
