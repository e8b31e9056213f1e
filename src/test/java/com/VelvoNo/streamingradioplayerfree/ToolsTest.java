/*
 * Drives the started main screen under Robolectric as a user would, clicking its buttons and then
 * checking the views, toasts, intents, service statics and process state that follow. Each test
 * begins from a freshly started Main once the static panel and counter flags are cleared.
 * Time-driven behaviour such as countdowns, fades, delayed releases and now-playing updates is
 * made to happen by advancing the looper with AppRun.idle or by polling with AppRun.until up to a
 * timeout. The helpers at the end turn view ids into clicks, taps, text reads and Back presses,
 * and walk view trees depth-first to collect seek bars or texts.
 */
package com.VelvoNo.streamingradioplayerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import standin.DeviceEqualizer;
import standin.StandIns;

/** Sleep timer, equalizer and visualizer, Blog, panels and links, connectivity and Back, Help. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceEqualizer.class)
public class ToolsTest {

    /**
     * Stream URL passed to StandIns.nowPlaying; the tests compare the labels of the station
     * started from imageButton202 against the "artist - title" value it returns.
     */
    static final String TRANCE = "http://fr1.1mix.co.uk:8060/320";

    private Main main;

    @Before
    public void start() throws Exception {
        // These statics belong to Main, not to one instance, so they outlive the previous test's
        // activity; left set, the new screen would treat a panel as already open or refuse the
        // timer as already running.
        Main.aCounterIsRunning = false;
        Main.toolsIsShowing = Main.timerIsShowing = Main.eqIsShowing = Main.optionsIsShowing = false;
        main = AppRun.startMain();
    }

    /**
     * One minute is entered, so two seconds after the start 58 seconds remain. A further 60
     * seconds carry the count past zero, which finishes the activity and kills the process.
     */
    @Test
    public void sleepTimerCountsDownAndClosesTheAppAtZero() throws Exception {
        click(R.id.imageButtonTools);
        click(R.id.imageButtonTimer);
        assertEquals(View.VISIBLE, main.findViewById(R.id.timerLayout).getVisibility());
        Main.Minuttes.setText("1");
        click(R.id.buttonStart);
        AppRun.idle(2000);

        assertEquals(View.VISIBLE, main.findViewById(R.id.timer_indicator).getVisibility());
        // Any value from 50 to 59 is accepted so the check does not depend on exact tick timing;
        // the label ends with a space.
        assertTrue(text(R.id.textViewTimer1), text(R.id.textViewTimer1).matches("seconds remaining: 5\\d "));

        AppRun.idle(60000);
        assertEquals("done ", text(R.id.textViewTimer1));
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Start with no minutes entered only toasts and leaves the indicator hidden; a second Start
     * while counting is refused; Cancel stops the count.
     */
    @Test
    public void sleepTimerRefusesNothingAndASecondStartAndCancels() throws Exception {
        click(R.id.imageButtonTools);
        click(R.id.imageButtonTimer);
        click(R.id.buttonStart);
        assertEquals("nothing to do :/ ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.timer_indicator).getVisibility());

        Main.Minuttes.setText("1");
        click(R.id.buttonStart);
        click(R.id.buttonStart);
        assertEquals("timer is already running", ShadowToast.getTextOfLatestToast());

        click(R.id.buttonCancel);
        assertEquals("timer operation cancelled ", text(R.id.textViewTimer1));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.timer_indicator).getVisibility());
        // The cancel message stays up briefly before the prompt returns, so the looper must run
        // 2.5 s before the prompt is checked.
        AppRun.idle(2500);
        assertEquals("Choose timer length ", text(R.id.textViewTimer1));
        assertFalse(Main.aCounterIsRunning);
        // 61 s is longer than the one-minute timer that was cancelled, so a count that had
        // survived Cancel would have finished the activity by now.
        AppRun.idle(61000);
        assertEquals("Choose timer length ", text(R.id.textViewTimer1));
        assertFalse(main.isFinishing());
    }

    @Test
    public void equalizerAndVisualizerWorkOnThePlayingStation() throws Exception {
        AppRun.startPlaying(main.findViewById(R.id.imageButton202));
        click(R.id.imageButtonTools);
        click(R.id.imageViewEq);
        assertEquals(View.VISIBLE, main.findViewById(R.id.eqLayout).getVisibility());
        assertEquals("EQ Is Not Active", text(R.id.textViewEQTitle));

        click(R.id.button_eq_start);
        assertTrue(MusicService.mEqualizer.getEnabled());
        assertEquals("EQ Is Active", text(R.id.textViewEQTitle));
        // The band sliders are every SeekBar anywhere under MusicService.mLinearLayout, in
        // depth-first order; band 0 pushed to its maximum is expected to set band level 1500
        // through the DeviceEqualizer shadow named in @Config.
        SeekBar band0 = seekBars(MusicService.mLinearLayout).get(0);
        band0.setProgress(band0.getMax());
        assertEquals(1500, MusicService.mEqualizer.getBandLevel((short) 0));
        click(R.id.button_eq_stop);
        assertFalse(MusicService.mEqualizer.getEnabled());
        assertEquals("EQ Is Not Active", text(R.id.textViewEQTitle));
        click(R.id.return_home);

        // the visualizer: on, then new height, thickness and colour applied
        click(R.id.imageButtonTools);
        click(R.id.imageButtonOptions);
        main.findViewById(R.id.checkBox1).performClick();
        assertEquals("Enabling Visualizer......", ShadowToast.getTextOfLatestToast());
        // Checking the visualizer box restarts the stream, so the view is only read after that
        // restart has rebuilt it.
        MusicService.VisualizerView vis = visualizerAfterRestart(null);
        assertEquals(Color.rgb(254, 255, 255), vis.mPaint.getColor());

        ((SeekBar) main.findViewById(R.id.seekbar)).setProgress(40);
        ((SeekBar) main.findViewById(R.id.seekbar2)).setProgress(4);
        // Progress 40 reads as 50px and progress 4 as 5px, so each reading is its seek bar's
        // progress plus 10 and plus 1.
        assertEquals("50px", text(R.id.reading));
        assertEquals("5px", text(R.id.reading2));
        main.findViewById(R.id.radio8).performClick();
        click(R.id.button_apply);
        assertEquals("Applying your settings....", ShadowToast.getTextOfLatestToast());
        // The previous view is passed so that the wait ends only when a different view has
        // replaced it, not while the old one is still attached.
        vis = visualizerAfterRestart(vis);
        float density = main.getResources().getDisplayMetrics().density;
        // The height is 50 dp turned into pixels and truncated to int; the stroke width stays a
        // float, so it is compared to within 0.01.
        assertEquals((int) (50 * density), vis.getLayoutParams().height);
        assertEquals(5 * density, vis.mPaint.getStrokeWidth(), 0.01);
        assertEquals(Color.rgb(255, 0, 0), vis.mPaint.getColor());

        // two taps on the visualizer and its box unchecked, all within the 100 ms release delay
        ViewGroup layoutVis = main.findViewById(R.id.layoutVis);
        layoutVis.performClick();
        layoutVis.performClick();
        main.findViewById(R.id.checkBox1).performClick();
        // 200 ms is twice the release delay, which lets the pending release run; afterwards no
        // visualizer may remain and the layout must be empty.
        AppRun.idle(200);
        assertNull(MusicService.mVisualizer);
        assertEquals(0, layoutVis.getChildCount());
    }

    @Test
    public void blogListsTheServersEntriesOrSaysThereIsNoNetwork() throws Exception {
        click(R.id.imageButtonTools);
        click(R.id.imageViewBlog);
        Blog blog = AppRun.open(main, Blog.class);
        // The entries arrive in the background, so this waits up to 10 s until the content view
        // exists and holds children.
        AppRun.until(() -> blog.findViewById(android.R.id.content) != null
                && ((ViewGroup) blog.findViewById(android.R.id.content)).getChildCount() > 0, 10000);
        List<String> texts = texts(blog.findViewById(android.R.id.content));
        // The expected texts are counted in the depth-first order that texts() collects them.
        assertEquals(12, texts.size());
        assertEquals("\nName = Recording tips", texts.get(0));
        assertEquals("\nEntry = Lounge, Punk and Urban have new stations.", texts.get(4));
        assertEquals("\nCategory = Features", texts.get(11));

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the second Blog is read without waiting, so the message must be
        // in place as soon as it opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(R.id.imageButtonTools);
        click(R.id.imageViewBlog);
        Blog offline = AppRun.open(main, Blog.class);
        assertEquals(Collections.singletonList("No internet connection"),
                texts(offline.findViewById(android.R.id.content)));
    }

    @Test
    public void panelsOpenAndCloseAndTheSocialLinkOpens() throws Exception {
        click(R.id.info);
        assertEquals(View.VISIBLE, main.findViewById(R.id.info_layout).getVisibility());
        View info = main.findViewById(R.id.info_layout);
        // a tap (not a drag) on the info panel fades it out
        info.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        info.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 12, 0));
        AppRun.idle(3000);
        assertEquals(View.INVISIBLE, info.getVisibility());

        click(R.id.imageButtonTools);
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolsLayout).getVisibility());
        click(R.id.imageButtonTools);
        assertEquals(View.GONE, main.findViewById(R.id.toolsLayout).getVisibility());

        // Each row holds a button in the tools panel, the panel it opens, the control that closes
        // that panel, and the visibility expected after closing: INVISIBLE for the timer, GONE for
        // the other two.
        int[][] panels = {{R.id.imageButtonTimer, R.id.timerLayout, R.id.imageViewArrow1, View.INVISIBLE},
                {R.id.imageViewEq, R.id.eqLayout, R.id.return_home, View.GONE},
                {R.id.imageButtonOptions, R.id.optionsLayout, R.id.imageViewArrow3, View.GONE}};
        for (int[] p : panels) {
            click(R.id.imageButtonTools);
            click(p[0]);
            // Opening any of these panels must also hide the tools panel.
            assertEquals(View.GONE, main.findViewById(R.id.toolsLayout).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(p[1]).getVisibility());
            click(p[2]);
            assertEquals(p[3], main.findViewById(p[1]).getVisibility());
        }

        click(R.id.imageButtonTools);
        click(R.id.imageButtonFacebook);
        // The social button must start a VIEW intent for the social page and close the tools
        // panel.
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://social.example/radio-player", link.getDataString());
        assertEquals(View.GONE, main.findViewById(R.id.toolsLayout).getVisibility());
    }

    @Test
    public void linksAndNowPlayingRestartsFollowThePlayingStationAndBackKeepsItPlaying() throws Exception {
        AppRun.startPlaying(main.findViewById(R.id.imageButton202));
        TextView tx2 = main.findViewById(R.id.textView2);
        TextView tx3 = main.findViewById(R.id.textView3);
        // Waits until the first label shows the artist, meaning the now-playing value begins with
        // that text plus " - ".
        AppRun.until(() -> StandIns.nowPlaying(TRANCE).startsWith(tx2.getText() + " - "), 15000);

        // taps without running the looper, so no now-playing update comes in between
        String artist = tx2.getText().toString();
        tap(R.id.buttonYouTube);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("android.intent.action.SEARCH", search.getAction());
        assertEquals("com.google.android.youtube", search.getPackage());
        assertEquals(artist, search.getStringExtra("query"));

        // the SHOUTcast status page's current song, then the stream's ICY title again
        tap(R.id.imageButtonSC);
        // The label changes straight away, before any looper time passes; a YouTube tap during the
        // scan toasts that nothing is known and starts no activity.
        assertEquals("scanning stream....", tx3.getText().toString());
        tap(R.id.buttonYouTube);
        assertEquals("no info available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Up to 15 s for the status page result: the whole now-playing string in one label, and
        // the bitrate in the other.
        AppRun.until(() -> tx2.getText().toString().equals(StandIns.nowPlaying(TRANCE))
                && tx3.getText().toString().contains("[bitrate: 128]"), 15000);
        assertEquals("1 Mix Radio Trance", text(R.id.textView100));

        tap(R.id.imageButtonIcy);
        assertEquals("scanning stream....", tx3.getText().toString());
        // The stream's own title splits back across the two labels, joined again by " - ".
        AppRun.until(() -> StandIns.nowPlaying(TRANCE).equals(tx2.getText() + " - " + tx3.getText()), 15000);

        // Back while a station plays: the task moves back, the app lives on
        back();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(MusicService.mPlayer.isPlaying());
    }

    @Test
    public void lostConnectionIsToldAndBackEndsTheAppUnlessItRecords() throws Exception {
        // A connectivity broadcast without EXTRA_NO_CONNECTIVITY makes no toast; only the same
        // broadcast with that extra set to true reports the loss.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        RuntimeEnvironment.getApplication().sendBroadcast(change);
        AppRun.idle(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        RuntimeEnvironment.getApplication().sendBroadcast(change.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        AppRun.idle(100);
        assertEquals("Internet connection lost!", ShadowToast.getTextOfLatestToast());

        // While RecordingService is listed among the running services, Back only moves the task
        // back; once the list is empty, Back kills the process.
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningServiceInfo recording = new ActivityManager.RunningServiceInfo();
        recording.service = new ComponentName(main, RecordingService.class);
        shadowOf(am).setServices(Collections.singletonList(recording));
        back();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        shadowOf(am).setServices(new ArrayList<>());
        back();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void helpTabShowsItsPage() throws Exception {
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tab 3 is selected and 500 ms of looper time let the pager settle on page 3.
        tabs.getTabAt(3).select();
        AppRun.idle(500);
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(3, pager.getCurrentItem());
        ListenersFragment help = null;
        // If more than one ListenersFragment is present, the last one in the list is the one
        // checked.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ListenersFragment) {
                help = (ListenersFragment) f;
            }
        }
        assertNotNull(help);
        // the pager's current page (FragmentStatePagerAdapter marks it so)
        assertTrue(help.getUserVisibleHint());
        assertTrue(texts(help.getView()).get(0).startsWith("Help\n\nMain Stations: tap a featured station"));
    }

    // ------------------------------------------------------------------ helpers

    private void click(int id) throws InterruptedException {
        // Runs 100 ms of looper time after the click, so posted work such as panel changes and
        // toasts lands before the next assertion.
        tap(id);
        AppRun.idle(100);
    }

    private void tap(int id) {
        // Fails the test if the view has no click listener, because performClick then returns
        // false; the looper is not run.
        assertTrue(main.findViewById(id).performClick());
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void back() throws InterruptedException {
        // Both the down and the up event are sent so the activity sees a complete key press, then
        // the looper runs 100 ms.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppRun.idle(100);
    }

    /** Runs the stream restart the options sent and returns the visualizer view built anew. */
    private MusicService.VisualizerView visualizerAfterRestart(View old) throws Exception {
        // Delivers the service calls queued by the options, then waits up to 10 s for one new
        // child in layoutVis and an enabled visualizer.
        AppRun.deliverServiceCalls();
        ViewGroup layoutVis = main.findViewById(R.id.layoutVis);
        AppRun.until(() -> layoutVis.getChildCount() == 1 && layoutVis.getChildAt(0) != old
                && MusicService.mVisualizer != null && MusicService.mVisualizer.getEnabled(), 10000);
        return (MusicService.VisualizerView) layoutVis.getChildAt(0);
    }

    /**
     * Depth-first walk that collects a SeekBar itself and searches only ViewGroups for more; any
     * other view adds nothing.
     */
    private static List<SeekBar> seekBars(View v) {
        List<SeekBar> bars = new ArrayList<>();
        if (v instanceof SeekBar) {
            bars.add((SeekBar) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                bars.addAll(seekBars(((ViewGroup) v).getChildAt(i)));
            }
        }
        return bars;
    }

    /**
     * Depth-first walk in child order; any TextView subclass counts, and other views that are not
     * groups add nothing.
     */
    private static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return texts;
    }
}
