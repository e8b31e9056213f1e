package com.VelvoNo.streamingradioplayerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.SeekBar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The start, from the splash to the main screen, with the server's message and the first-run dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {

    @Test
    public void startShowsSplashThenMainWithServerMessageAndFirstRunDialog() throws Exception {
        Main main = AppRun.startMain();

        // the splash dialog came first and is gone once the main layout is built
        Dialog splash = ShadowDialog.getShownDialogs().get(0);
        assertFalse(splash.isShowing());

        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Main Stations", tabs.getTabAt(0).getText().toString());
        assertEquals("Favorites", tabs.getTabAt(1).getText().toString());
        assertEquals("Classical", tabs.getTabAt(2).getText().toString());
        assertEquals("Help", tabs.getTabAt(3).getText().toString());
        SeekBar volume = main.findViewById(R.id.volumebar);
        assertTrue(volume.getMax() > 0);

        // the first-run dialog shows once
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.findViewById(R.id.dialogButtonCancel) != null && d.isShowing()));

        // info.xml's message, read from the content server
        AppRun.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New stations this month", shadowOf(message).getTitle().toString());
        assertTrue(message.isShowing());
    }
}
