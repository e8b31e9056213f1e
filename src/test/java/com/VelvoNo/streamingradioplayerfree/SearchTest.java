/*
 * Tests the station search from Main's search button through to a playing station. openSearch
 * checks the intent Main started and builds SearchActivity from it; keyword() and menu() then
 * trigger a directory request, and the tests read the results back card by card through the list's
 * adapter. A tapped card sets Main's title, shows a connecting dialog and queues a MusicService
 * ACTION_URL call, which the test delivers before waiting for playback and now-playing. Results
 * arrive asynchronously, so waits go through AppRun.until; directoryAnswer makes the same
 * directory requests itself, so genre and Top 500 lists are compared, in order, against that
 * answer.
 */
package com.VelvoNo.streamingradioplayerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

/** The SHOUTcast search, from Main's search button to a playing station. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void keywordListsMatchingStationsAndTappedCardPlaysWithNowPlaying() throws Exception {
        SearchActivity search = openSearch();
        // The stream the first Jazz card's tune-in playlist leads to; the service intent and the
        // now-playing lookups are keyed by it.
        String stream = "http://sc1001.stream.example:8000/";
        // the song moves on every 20 s: what shows is the song before or after the step
        String before = StandIns.nowPlaying(stream);
        // Returns once the adapter is set; two Jazz stations are expected, in directory order.
        ListView list = keyword(search, "Jazz");

        assertEquals(2, list.getCount());
        View card = card(list, 0);
        assertEquals("Blue Note Cellar", text(card, R.id.name));
        assertEquals("Bitrate:128 kbps", text(card, R.id.bitrate));
        assertEquals("Media: audio/mpeg", text(card, R.id.mt));
        assertEquals("Genre: Jazz", text(card, R.id.genre));
        // Accepts the song from either side of a 20-second step, since the card's title may have
        // been fetched before or after it.
        assertTrue(List.of("Title: " + before, "Title: " + StandIns.nowPlaying(stream)).contains(text(card, R.id.ct)));
        assertEquals("Listeners: 145", text(card, R.id.lc));
        assertEquals("Smooth Avenue", text(card(list, 1), R.id.name));

        // Sampled again just before the tap, because the song may have moved on while the search
        // ran.
        before = StandIns.nowPlaying(stream);
        // Clears earlier service starts, so the peek below returns the one the tap caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        Dialog connecting = tap(search, list, 0);
        assertEquals("Blue Note Cellar", Main.tx1.getText().toString());
        assertEquals("Blue Note Cellar", ((TextView) connecting.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("Connect to stream", ((TextView) connecting.findViewById(R.id.text2)).getText().toString());

        // the tune-in playlist's File1 goes to MusicService, which plays it and closes the dialog
        Intent url = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        // The intent is ACTION_URL with the playlist's File1 as its data.
        assertEquals(MusicService.ACTION_URL, url.getAction());
        assertEquals(stream, url.getDataString());
        AppRun.deliverServiceCalls();
        // Both conditions are needed: playback alone does not show that the connecting dialog was
        // closed.
        AppRun.until(() -> MusicService.mPlayer.isPlaying() && !connecting.isShowing(), 5000);

        // now-playing from the stream's SHOUTcast status page
        AppRun.until(() -> Main.tx2.getText().length() > 0, 10000);
        assertTrue(List.of(before, StandIns.nowPlaying(stream)).contains(Main.tx2.getText().toString()));
        // The genre and bitrate are fixed; the listener count after them is not checked.
        assertTrue(Main.tx3.getText().toString().startsWith("Jazz [bitrate: 128]  [listeners: "));
        assertEquals("Blue Note Cellar", Main.tx100.getText().toString());
    }

    @Test
    public void emptyKeywordSearchesNothing() throws Exception {
        SearchActivity search = openSearch();
        ListView list = search.findViewById(R.id.card_listView);
        ((EditText) search.findViewById(R.id.searchInput)).setText("   ");
        search.findViewById(R.id.large_search_icon).performClick();
        // Gives a request time to complete had one been made; an adapter still null then shows
        // none was.
        AppRun.idle(1000);

        assertEquals("You have not entered anything", ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());
    }

    @Test
    public void genreFromMenuAndTop500ListTheirStations() throws Exception {
        SearchActivity search = openSearch();
        ListView list = search.findViewById(R.id.card_listView);

        menu(search, "Classic Rock");
        // The genre name goes into the query with + for the space, as the app's request is
        // expected to send it.
        List<String> genre = directoryAnswer("genresearch?genre=Classic+Rock");
        // A non-empty answer keeps the equality below from passing on two empty lists.
        assertFalse(genre.isEmpty());
        // Equality of lists checks both the names and their order.
        AppRun.until(() -> names(list).equals(genre), 10000);

        menu(search, "Top 500");
        List<String> top500 = directoryAnswer("Top500");
        AppRun.until(() -> names(list).equals(top500), 10000);
    }

    @Test
    public void clipboardCopiesThePlayingUrlOnlyOnceAStationPlays() throws Exception {
        SearchActivity search = openSearch();
        ClipboardManager clipboard = (ClipboardManager) search.getSystemService(Context.CLIPBOARD_SERVICE);

        // Before anything plays there is no URL to copy, so the clipboard stays empty.
        menu(search, "Copy stream URL");
        assertEquals("start playing a station first", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());

        ListView list = keyword(search, "Techno");
        // Tapping the first Techno card makes its stream the playing URL that the copy item uses.
        tap(search, list, 0);
        menu(search, "Copy stream URL");
        assertEquals("http://sc1017.stream.example:8000/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("http://sc1017.stream.example:8000/ has been copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void directoryErrorShowsDownloadError() throws Exception {
        SearchActivity search = openSearch();
        // With the directory down, the search yields only an error toast.
        StandIns.directoryUp(false);
        ((EditText) search.findViewById(R.id.searchInput)).setText("Jazz");
        search.findViewById(R.id.large_search_icon).performClick();
        // Waits for any toast at all, since the error arrives asynchronously.
        AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

        // The HTTP status line is carried into the toast, and the list stays empty.
        assertEquals("Download error: Server returned HTTP 503 Service Unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) search.findViewById(R.id.card_listView)).getCount());
    }

    /** Starts Main and taps its search button; returns the search screen it starts. */
    private static SearchActivity openSearch() throws Exception {
        Main main = AppRun.startMain();
        main.findViewById(R.id.search).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Confirms Main's button started SearchActivity, then builds the screen from that same
        // intent so any extras it carries reach it.
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        AppRun.idle(500);
        return search;
    }

    /** Types the keyword, taps the search icon and waits for the list. */
    private static ListView keyword(SearchActivity search, String keyword) throws Exception {
        ListView list = search.findViewById(R.id.card_listView);
        ((EditText) search.findViewById(R.id.searchInput)).setText(keyword);
        search.findViewById(R.id.large_search_icon).performClick();
        // Waits only for an adapter to be set; an empty keyword never sets one, so this helper
        // suits non-empty keywords only.
        AppRun.until(() -> list.getAdapter() != null, 10000);
        return list;
    }

    /** Picks the menu item with this title, at the top or in the Genres sub-menu. */
    private static void menu(SearchActivity search, String title) throws Exception {
        // Every item whose title matches, at the top level or one level down in a sub-menu, is
        // performed, not just the first.
        Menu menu = ((Toolbar) search.findViewById(R.id.my_toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                menu.performIdentifierAction(item.getItemId(), 0);
            } else if (item.hasSubMenu()) {
                for (int j = 0; j < item.getSubMenu().size(); j++) {
                    MenuItem genre = item.getSubMenu().getItem(j);
                    if (genre.getTitle().toString().equals(title)) {
                        item.getSubMenu().performIdentifierAction(genre.getItemId(), 0);
                    }
                }
            }
        }
        AppRun.idle(200);
    }

    /** Taps a card and waits for the connecting dialog. */
    private static Dialog tap(SearchActivity search, ListView list, int position) throws Exception {
        // Remembers the current dialog so the wait accepts only a newer one that has the text2
        // view of the connecting dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        list.performItemClick(card(list, position), position, position);
        AppRun.until(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.text2) != null, 10000);
        return ShadowDialog.getLatestDialog();
    }

    /** The station names the SHOUTcast directory answers to this request, in its order. */
    private static List<String> directoryAnswer(String request) throws Exception {
        List<String> names = new ArrayList<>();
        try (InputStream in = new URL("http://api.shoutcast.com/legacy/" + request).openStream()) {
            // The whole body is read as UTF-8, and each station element's name attribute is
            // captured up to its closing quote.
            Matcher name = Pattern.compile("<station name=\"([^\"]*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (name.find()) {
                names.add(name.group(1));
            }
        }
        return names;
    }

    /** The station names the list shows, in its order. */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // While the adapter is null the loop stops at once and returns an empty list, so until()
        // keeps polling.
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            names.add(text(card(list, i), R.id.name));
        }
        return names;
    }

    private static View card(ListView list, int position) {
        // A null convertView has the adapter inflate a fresh card, so reading does not depend on
        // which rows the ListView has laid out.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
