// Stands in for the outside library net.moraleboost.streamscraper, which no registry serves.
// Written from this project's callers, not from the library's source.
package net.moraleboost.streamscraper;

import java.net.URI;
import java.util.List;

/** Reads the now-playing status of the stream at a URI. */
public interface Scraper {

    List<Stream> scrape(URI uri) throws ScrapeException;
}
