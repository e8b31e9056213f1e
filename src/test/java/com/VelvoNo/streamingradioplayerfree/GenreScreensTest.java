package com.VelvoNo.streamingradioplayerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.StandIns;

/**
 * The tiles button_cat1..21 of the Main Stations tab open their screens, filled by their
 * *Server loaders; a tap plays with now-playing, and a station whose stream is down closes its
 * dialog; with the content server down the loaders' error path shows "no connect to server". By
 * name order the error path runs first, while no other screen of this JVM has been opened yet.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GenreScreensTest {

    /** The loaders (php names) that fill the screen of each tile, button_cat1 to 21. */
    private static final String[][] LOADERS = {{}, {"top10"}, {"top40"}, {"house"}, {"jazz"}, {"rock"}, {},
            {"reggae", "trinidad", "bollywood"}, {"urban"}, {"german", "irish", "french", "hungarian"}, {"blues"},
            {"techno"}, {"lounge"}, {"gothic"}, {"altern"}, {"dance"}, {"punk"}, {"news"}, {"sixties"},
            {"seventies"}, {"user"}};
    /** The tiles whose screens Main.errorHandlerServer marks: Top10, House, Rock, RandB, Europe, Techno, Lounge, Punk, Other. */
    private static final int[] MARKED = {2, 4, 6, 9, 10, 12, 13, 17, 21};

    /** Taps the tile and builds the screen it starts. */
    private static Activity open(Main main, int tile) throws Exception {
        main.findViewById(main.getResources().getIdentifier("button_cat" + tile, "id", main.getPackageName())).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static List<String> buttonTexts(View view, List<String> texts) {
        if (view instanceof Button) {
            texts.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttonTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static List<String> buttonTexts(Activity screen) {
        return buttonTexts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void contentServerDownShowsNoConnectToServer() throws Exception {
        Main main = AppRun.startMain();
        StandIns.contentServerUp(false);
        List<Activity> screens = new ArrayList<>();
        for (int tile = 1; tile <= 21; tile++) {
            screens.add(open(main, tile));
        }
        // the loaders run one after the other; the last one's screen is marked last
        AppRun.until(() -> buttonTexts(screens.get(20)).contains("no connect to server"), 20000);
        for (int tile : MARKED) {
            assertTrue(buttonTexts(screens.get(tile - 1)).contains("no connect to server"));
        }
    }

    @Test
    public void everyTileOpensItsScreenWithTheNamesItsLoadersFetched() throws Exception {
        Main main = AppRun.startMain();
        for (int tile = 1; tile <= 21; tile++) {
            Activity screen = open(main, tile);
            List<String> names = new ArrayList<>();
            for (String php : LOADERS[tile - 1]) {
                names.addAll(StandIns.catalogNames(php));
            }
            AppRun.until(() -> buttonTexts(screen).containsAll(names), 10000);
        }
    }

    /** A list that comes back a station short changes no station, so each name still plays its own stream. */
    @Test
    public void shortListKeepsTheLoadedStations() throws Exception {
        Main main = AppRun.startMain();
        Activity reggae = open(main, 8);
        AppRun.until(() -> buttonTexts(reggae).containsAll(StandIns.catalogNames("trinidad")), 10000);
        String url = TrinidadServer.button1trinidad_url;
        StandIns.listsOneShort(true);
        open(main, 8);
        AppRun.until(() -> TrinidadServer.errorHandlerServerIsFired, 10000);
        assertEquals(url, TrinidadServer.button1trinidad_url);
    }

    @Test
    public void tapPlaysTheLoadedStationWithNowPlaying() throws Exception {
        Main main = AppRun.startMain();

        Activity alternative = open(main, 15);
        String name = StandIns.catalogNames("altern").get(0);
        AppRun.until(() -> buttonTexts(alternative).contains(name), 10000);
        // the station's task runs at once, before the tap's handler has returned
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Dialog connecting = AppRun.plays(alternative.findViewById(R.id.button1alt)::performClick);
        ShadowPausedAsyncTask.overrideExecutor(null);
        assertEquals(name, ((TextView) connecting.findViewById(R.id.textTitle)).getText().toString());
        // this button reads the SHOUTcast status page; the tapped station is the one remembered
        String url = Main.urlPublic.toString();
        assertEquals(url, Main.settings.getString("url_Public_Remember", null));
        AppRun.until(() -> Main.tx2.getText().toString().equals(StandIns.nowPlaying(url)), 15000);

        Activity house = open(main, 4);
        String name10 = StandIns.catalogNames("house").get(9);
        AppRun.until(() -> buttonTexts(house).contains(name10), 10000);
        connecting = AppRun.plays(house.findViewById(R.id.button10house)::performClick);
        assertEquals(name10, ((TextView) connecting.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("Connect to stream", ((TextView) connecting.findViewById(R.id.text2)).getText().toString());
        // this one reads ICY metadata
        String url10 = Main.urlPublic.toString();
        AppRun.until(() -> (Main.tx2.getText() + " - " + Main.tx3.getText()).equals(StandIns.nowPlaying(url10)), 15000);

        // a station whose stream server does not answer: the player stops and the dialog closes
        StandIns.streamsUp(false);
        house.findViewById(R.id.button1house).performClick();
        Dialog failing = ShadowDialog.getLatestDialog();
        AppRun.deliverServiceCalls();
        AppRun.until(() -> Main.tx3.getText().toString().equals("stopped...."), 10000);
        assertFalse(failing.isShowing());
    }
}
