/*
 * Drives the app under Robolectric through the Favorites screen and the quick-dial tab, checking
 * screen text, toasts and stored preferences. Each test starts Main again through AppRun and plays
 * a station by tapping imageButton200. Service starts and stops only take effect when
 * deliverServiceCalls runs, so each tap that plays or stops is followed by it.
 */
package com.VelvoNo.streamingradioplayerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

/** Favorites (8 slots) and quick dial (the Favorites tab's slots, played from Car). */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * The stream URL that the imageButton200 station plays; Favorites stores and shows it
     * unchanged.
     */
    static final String MEDITATION = "http://streaming.positivity.radio/pr/posimeditation/icecast.audio";

    @Test
    public void playingStationIsStoredTitledAndPlayedFromFavorites() throws Exception {
        Main main = AppRun.startMain();
        AppRun.startPlaying(main.findViewById(R.id.imageButton200));

        main.findViewById(R.id.imageButtonFavorites).performClick();
        // Built from the intent Main started and kept as a controller, so the screen can be
        // recreated below.
        ActivityController<Favorites> screen = Robolectric.buildActivity(Favorites.class, shadowOf(main).getNextStartedActivity()).setup();
        Favorites favorites = screen.get();
        // Opening Favorites while a station plays stores it in the first empty slot, here slot 1,
        // and toasts a message ending in its URL.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(MEDITATION));
        assertEquals(MEDITATION, text(favorites, R.id.textView1b));

        // the new slot's title dialog: the title is trimmed, shown with a space after it
        AlertDialog titleDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(titleDialog).getView()).setText("  Meditation ");
        titleDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(100);
        assertEquals("Meditation ", text(favorites, R.id.textView1a));
        // turning the screen recreates it with the same intent: the station is not stored again
        favorites = screen.recreate().get();
        // Slot 2 stays empty, which shows that the recreated screen did not store the URL a second
        // time.
        assertEquals("", text(favorites, R.id.textView2b));
        favorites.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        // stopped, then the slot is played from the Favorites list
        main.findViewById(R.id.imageButtonStop).performClick();
        // The stop button only asks for stopService. The service is destroyed, releasing and
        // nulling mPlayer, when this delivers the call.
        AppRun.deliverServiceCalls();
        main.findViewById(R.id.imageButtonList).performClick();
        favorites = AppRun.open(main, Favorites.class);
        // A fresh screen shows the stored title without the trailing space that the dialog had
        // shown.
        assertEquals("Meditation", text(favorites, R.id.textView1a));
        favorites.findViewById(R.id.textView1b).performClick();
        // The tap closes Favorites at once; playback begins only after the queued service start is
        // delivered.
        assertTrue(favorites.isFinishing());
        AppRun.deliverServiceCalls();
        AppRun.until(() -> MusicService.mPlayer != null && MusicService.mPlayer.isPlaying(), 5000);
        assertEquals(MEDITATION, Main.urlPublic.toString());
        assertEquals("Meditation", Main.tx1.getText().toString());
        // now playing from the slot's stream
        AppRun.until(() -> Main.tx2.getText().toString().equals(StandIns.nowPlaying(MEDITATION).split(" - ")[0]), 15000);
    }

    @Test
    public void noPlayerFullSlotsAndClearing() throws Exception {
        Main main = AppRun.startMain();
        main.findViewById(R.id.imageButtonFavorites).performClick();
        // With no player, Main refuses with a toast instead of opening Favorites.
        assertEquals("start media player first", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(main).getNextStartedActivity();
        // started is null when Main started nothing; either way it must not be the Favorites
        // screen.
        assertNotEquals(new ComponentName(main, Favorites.class), started == null ? null : started.getComponent());

        // The preference keys of the eight Favorites slots, in slot order, in the MyPrefsFile1a
        // file.
        String[] keys = {"stationOne", "stationTwo", "stationThree", "stationFour", "stationFive", "stationSix", "stationSeven", "stationEight"};
        SharedPreferences urls = main.getSharedPreferences("MyPrefsFile1a", Context.MODE_PRIVATE);
        for (int n = 0; n < 8; n++) {
            // Each slot gets a distinct URL, so all eight are full before any station plays.
            urls.edit().putString(keys[n], "http://slot" + (n + 1) + ".stream.example/").commit();
        }
        AppRun.startPlaying(main.findViewById(R.id.imageButton200));
        main.findViewById(R.id.imageButtonFavorites).performClick();
        Favorites favorites = AppRun.open(main, Favorites.class);
        // With every slot full, the playing station is not stored, and slot 8 keeps its own URL.
        assertEquals("ALL SLOTS FULL! Clear a slot first.", ShadowToast.getTextOfLatestToast());
        assertEquals("http://slot8.stream.example/", text(favorites, R.id.textView8b));

        // a cleared slot is empty on screen and in store, and the next station goes into it
        favorites.findViewById(R.id.button3b).performClick();
        // Clearing slot 3 stores an empty string under its key rather than removing the key.
        assertEquals("", text(favorites, R.id.textView3b));
        assertEquals("", urls.getString("stationThree", null));
        favorites.finish();
        main.findViewById(R.id.imageButtonFavorites).performClick();
        favorites = AppRun.open(main, Favorites.class);
        // Slot 3 is now the first empty slot, so the playing station lands there while slot 4
        // keeps its URL.
        assertEquals(MEDITATION, text(favorites, R.id.textView3b));
        assertEquals(MEDITATION, urls.getString("stationThree", null));
        assertEquals("http://slot4.stream.example/", text(favorites, R.id.textView4b));
    }

    @Test
    public void quickDialSlotSavedInTabPlaysFromCar() throws Exception {
        Main main = AppRun.startMain();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        Button quick1 = main.findViewById(R.id.buttonQuick1);
        assertEquals("1 not set...", quick1.getText().toString());
        AppRun.startPlaying(main.findViewById(R.id.imageButton200));
        quick1.performClick();
        // The tap stores the title that Main.tx1 shows for the playing station.
        assertEquals("1: Positively Meditation", quick1.getText().toString());

        main.findViewById(R.id.carButton).performClick();
        Car car = AppRun.open(main, Car.class);
        // Car labels a set slot with its number only, unlike the tab's "1: title".
        assertEquals("1", text(car, R.id.button1car));
        assertEquals("2 not set...", text(car, R.id.button2car));
        car.findViewById(R.id.button2car).performClick();
        // An unset slot in Car plays nothing and shows this toast instead.
        assertEquals("Program from main screen first", ShadowToast.getTextOfLatestToast());

        car.findViewById(R.id.buttonStopCar).performClick();
        AppRun.deliverServiceCalls();
        // Car's stop goes through the service, so mPlayer becomes null only once the stop is
        // delivered.
        assertNull(MusicService.mPlayer);
        assertEquals("stopped....", Main.tx3.getText().toString());

        car.findViewById(R.id.button1car).performClick();
        AppRun.deliverServiceCalls();
        AppRun.until(() -> MusicService.mPlayer != null && MusicService.mPlayer.isPlaying(), 5000);
        assertEquals(MEDITATION, Main.urlPublic.toString());
        // Playing from Car shows the slot's title followed by its slot number.
        assertEquals("Positively Meditation (slot 1)", Main.tx1.getText().toString());
        // Car's connect dialog is closed once the stream is prepared, through MusicService's close
        // handlers.
        assertFalse(Car.dialog.isShowing());

        car.findViewById(R.id.buttonExitCar).performClick();
        assertTrue(car.isFinishing());

        // a long press clears the slot in the tab, and Car then finds it unset
        quick1.performLongClick();
        assertEquals("1 not set...", quick1.getText().toString());
        // A newly built Car reads the cleared active flag, so slot 1 is unset there too.
        assertEquals("1 not set...", text(Robolectric.buildActivity(Car.class).setup().get(), R.id.button1car));
    }

    /**
     * Reads the shown text of any TextView, Buttons included, since Button extends TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
