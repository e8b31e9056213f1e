package com.VelvoNo.streamingradioplayerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

/**
 * Featured stations, the Classical tab, a typed URL and the player controls: a tap
 * plays through MusicService, the "Connect to stream" dialog closes and tx2/tx3 show the stand-in's
 * now-playing.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayingTest {

    private static final String CLIQHOP = "http://ice.somafm.com/cliqhop";

    /** tx2/tx3 show the ICY StreamTitle of the station at this URL as artist and title. */
    private static void icyNowPlaying(String url) throws Exception {
        AppRun.until(() -> (Main.tx2.getText() + " - " + Main.tx3.getText()).equals(StandIns.nowPlaying(url)), 15000);
    }

    /** tx2 shows the song of the station's SHOUTcast status page, tx3 its genre, bitrate and listeners. */
    private static void shoutcastNowPlaying(String url, String genre) throws Exception {
        AppRun.until(() -> Main.tx2.getText().toString().equals(StandIns.nowPlaying(url)), 15000);
        assertTrue(Main.tx3.getText().toString().startsWith(genre + " [bitrate: 128]  [listeners: "));
    }

    /** Taps imageButtonHttp, types the text and presses Play. */
    static void typeUrl(Main main, String text) {
        main.findViewById(R.id.imageButtonHttp).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the dialog hands the click to its listener through the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void featuredStationsPlayWithShoutcastOrIcyNowPlaying() throws Exception {
        Main main = AppRun.startMain();

        AppRun.plays(() -> main.findViewById(R.id.imageButton102).performClick());
        assertEquals("Pinguin Radio", Main.tx1.getText().toString());
        shoutcastNowPlaying("http://streams.pinguinradio.com/PinguinRadio192.mp3", "Alternative");

        AppRun.plays(() -> main.findViewById(R.id.imageButton207).performClick());
        assertEquals("Soma FM Cliqhop idm", Main.tx1.getText().toString());
        icyNowPlaying(CLIQHOP);
        // the next song by the same artist shows its title too
        StandIns.plays(CLIQHOP, Main.tx2.getText() + " - Another Title");
        icyNowPlaying(CLIQHOP);
    }

    @Test
    public void classicalStationsPlayStartedEitherWay() throws Exception {
        Main main = AppRun.startMain();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        AppRun.until(() -> main.findViewById(R.id.button26) != null, 5000);

        // startService, ICY metadata
        AppRun.plays(() -> main.findViewById(R.id.imageButton2).performClick());
        assertEquals("KUSC Southern California", Main.tx1.getText().toString());
        icyNowPlaying("http://18543.live.streamtheworld.com:80/KUSCMP96_SC");

        // startForegroundService, which needs the service in the foreground; SHOUTcast status page
        AppRun.plays(() -> main.findViewById(R.id.button26).performClick());
        assertNotNull(shadowOf(AppRun.service(MusicService.class)).getLastForegroundNotification());
        assertEquals("WGBH Radio 99.5 FM WCRB", Main.tx1.getText().toString());
        shoutcastNowPlaying("http://wgbh.streamguys.com:8006/classical-hi", "Classical");
    }

    @Test
    public void typedUrlPlaysWithIcyNowPlaying() throws Exception {
        Main main = AppRun.startMain();
        AppRun.plays(() -> typeUrl(main, CLIQHOP));
        icyNowPlaying(CLIQHOP);
    }

    @Test
    public void typedTextThatIsNotHttpIsRefused() throws Exception {
        Main main = AppRun.startMain();
        typeUrl(main, "ftp://ice.somafm.com/cliqhop");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(Main.urlPublic);
        assertEquals(View.VISIBLE, Main.ibplay.getVisibility());
    }

    @Test
    public void typedUrlWithoutAStreamStopsThePlayer() throws Exception {
        Main main = AppRun.startMain();
        typeUrl(main, "http://news.example/no-stream");
        Dialog connecting = ShadowDialog.getLatestDialog();
        AppRun.deliverServiceCalls();
        // the player's error runs the stop button
        AppRun.until(() -> Main.tx3.getText().toString().equals("stopped...."), 10000);
        assertFalse(connecting.isShowing());
        assertNull(MusicService.mPlayer);
        assertNull(Main.urlPublic);
    }

    @Test
    public void pauseResumeStopThenPlayTheRememberedStation() throws Exception {
        Main main = AppRun.startMain();
        AppRun.plays(() -> main.findViewById(R.id.imageButton207).performClick());

        main.findViewById(R.id.imageButtonPause).performClick();
        AppRun.deliverServiceCalls();
        assertFalse(MusicService.mPlayer.isPlaying());
        assertEquals(View.VISIBLE, Main.ibplay.getVisibility());

        main.findViewById(R.id.imageButtonPlay).performClick();
        AppRun.deliverServiceCalls();
        assertTrue(MusicService.mPlayer.isPlaying());
        assertEquals(View.VISIBLE, Main.ibpause.getVisibility());

        main.findViewById(R.id.imageButtonStop).performClick();
        AppRun.deliverServiceCalls();
        assertNull(MusicService.mPlayer);
        assertEquals("stopped....", Main.tx3.getText().toString());

        // nothing loaded: Play starts the station played last
        AppRun.plays(() -> main.findViewById(R.id.imageButtonPlay).performClick());
        assertEquals("Remembered", Main.tx1.getText().toString());
        assertEquals(CLIQHOP, Main.urlPublic.toString());
        icyNowPlaying(CLIQHOP);
    }

    @Test
    public void cancelWhileConnectingStopsTheStation() throws Exception {
        Main main = AppRun.startMain();
        main.findViewById(R.id.imageButton207).performClick();
        Dialog connecting = ShadowDialog.getLatestDialog();
        connecting.findViewById(R.id.dialogButtonCancel).performClick();
        AppRun.deliverServiceCalls();
        // long enough for the stream's first now-playing to arrive, had it gone on
        Thread.sleep(2000);
        AppRun.idle(1000);
        assertFalse(connecting.isShowing());
        assertNull(MusicService.mPlayer);
        assertEquals("scanning stream....", Main.tx3.getText().toString());
    }
}
