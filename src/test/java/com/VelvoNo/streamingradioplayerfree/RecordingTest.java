package com.VelvoNo.streamingradioplayerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

/** Record now (btnStartRecord/btnStopRecord) and the record folder (SetRecordFolder). */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    static final String DEMO_CAP = "Recording limited to 3.0 minutes in the Demo version";

    /** With a station playing, record writes the stream's audio into the record folder until stop. */
    @Test
    public void recordWritesPlayingStreamIntoRecordFolderUntilStopped() throws Exception {
        Main main = startMainAndPlay();
        View record = main.findViewById(R.id.btnStartRecord);
        View stop = main.findViewById(R.id.btnStopRecord);
        String song = Main.tx2.getText().toString();

        record.performClick();
        assertEquals(View.VISIBLE, stop.getVisibility());
        assertEquals(View.INVISIBLE, record.getVisibility());
        File file = recording(new File(Environment.getExternalStorageDirectory(), "AudioStreamRecorder"));
        // named as getFilename() does: now-playing text (odd characters as "-"), time, date
        assertTrue(file.getName(), file.getName().startsWith(song + " - Alternative -bitrate- 128-"));
        assertTrue(file.getName(), file.getName().endsWith(" " + Main.getTime() + ".mp3"));
        // the stream's MPEG frames (sync FF FB, one every 417 bytes)
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xFB, bytes[1]);
        assertEquals((byte) 0xFF, bytes[417]);

        stop.performClick();
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals(View.INVISIBLE, stop.getVisibility());
        assertStopsGrowing(file);
    }

    /** The demo cap: a recording left running stops itself three minutes (looper clock) after the click. */
    @Test
    public void recordingStopsItselfAfterThreeMinutes() throws Exception {
        Main main = startMainAndPlay();
        long clicked = SystemClock.uptimeMillis();
        main.findViewById(R.id.btnStartRecord).performClick();
        File file = recording(new File(Environment.getExternalStorageDirectory(), "AudioStreamRecorder"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clicked + 179000 - SystemClock.uptimeMillis()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnStopRecord).getVisibility());
        assertFalse(ShadowToast.showedToast(DEMO_CAP));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowToast.showedToast(DEMO_CAP));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnStartRecord).getVisibility());
        assertStopsGrowing(file);
    }

    /** A station that can't be reached leaves no file, and the record button comes back. */
    @Test
    public void recordOfAStreamThatCannotBeReachedWritesNoFile() throws Exception {
        Main main = startMainAndPlay();
        StandIns.streamsUp(false);
        main.findViewById(R.id.btnStartRecord).performClick();
        AppRun.until(() -> main.findViewById(R.id.btnStartRecord).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.btnStopRecord).getVisibility());
        try (Stream<Path> files = Files.walk(Environment.getExternalStorageDirectory().toPath())) {
            assertFalse(files.anyMatch(f -> f.toString().endsWith(".mp3")));
        }
    }

    /** A typed URL with a space in it, as a pasted one may have, is recorded too. */
    @Test
    public void recordOfATypedUrlWithASpaceWritesTheStream() throws Exception {
        Main main = AppRun.startMain();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppRun.plays(() -> PlayingTest.typeUrl(main, "http://ice.somafm.com/cliqhop?from=my list"));
        main.findViewById(R.id.btnStartRecord).performClick();
        File file = recording(new File(Environment.getExternalStorageDirectory(), "AudioStreamRecorder"));
        main.findViewById(R.id.btnStopRecord).performClick();
        assertStopsGrowing(file);
    }

    /** The code's refusals, in its order: no network, storage not mounted, no station started. */
    @Test
    public void recordRefusesWithoutNetworkOrStorageOrStation() throws Exception {
        Main main = AppRun.startMain();
        View record = main.findViewById(R.id.btnStartRecord);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        record.performClick();
        assertEquals("No internet! Try again", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        record.performClick();
        assertEquals("sd card not mounted!", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        record.performClick();
        assertEquals("start a stream first", ShadowToast.getTextOfLatestToast());

        assertEquals(View.VISIBLE, record.getVisibility());
        try (Stream<Path> files = Files.walk(Environment.getExternalStorageDirectory().toPath())) {
            assertFalse(files.anyMatch(f -> f.toString().endsWith(".mp3")));
        }
    }

    /** A folder name set from Main's folder button is stored and the next recording goes there. */
    @Test
    public void recordFolderSetIsStoredAndUsedByNextRecording() throws Exception {
        Main main = startMainAndPlay();
        SetRecordFolder screen = openSetRecordFolder(main);
        ((EditText) screen.findViewById(R.id.editText1)).setText("Night Shows");
        screen.findViewById(R.id.button1).performClick();
        String path = Environment.getExternalStorageDirectory().getPath() + "/Night Shows";
        assertEquals(path, text(screen, R.id.textViewRecordLocation));
        assertEquals("You have changed the Record location to " + path, ShadowToast.getTextOfLatestToast());
        // stored: the screen opened again shows it
        assertEquals(path, text(openSetRecordFolder(main), R.id.textViewRecordLocation));

        main.findViewById(R.id.btnStartRecord).performClick();
        File file = recording(new File(path));
        main.findViewById(R.id.btnStopRecord).performClick();
        assertStopsGrowing(file);
    }

    /**
     * SetRecordFolder's rules: an empty name is refused; mount-only takes the name as a path from the
     * root (here a drive under the test's storage); Default clears that and goes back to
     * AudioStreamRecorder under external storage.
     */
    @Test
    public void recordFolderRefusesEmptyNameMountOnlyIsFromRootDefaultResets() throws Exception {
        Main main = startMainAndPlay();
        String standard = Environment.getExternalStorageDirectory().getPath() + "/AudioStreamRecorder";
        SetRecordFolder screen = openSetRecordFolder(main);
        EditText name = screen.findViewById(R.id.editText1);
        CheckBox mountOnly = screen.findViewById(R.id.checkBox1);

        name.setText("   ");
        screen.findViewById(R.id.button1).performClick();
        assertEquals("You have not entered anything", ShadowToast.getTextOfLatestToast());
        assertEquals(standard, text(screen, R.id.textViewRecordLocation));

        mountOnly.performClick();
        assertEquals("Now you MUST continue by entering a destination location below!", ShadowToast.getTextOfLatestToast());
        assertEquals("awaiting input below......", text(screen, R.id.textViewRecordLocation));
        String drive = new File(Environment.getExternalStorageDirectory(), "usbdrive").getPath().substring(1);
        name.setText(drive);
        screen.findViewById(R.id.button1).performClick();
        assertEquals("/" + drive, text(screen, R.id.textViewRecordLocation));
        main.findViewById(R.id.btnStartRecord).performClick();
        File onDrive = recording(new File("/" + drive));
        main.findViewById(R.id.btnStopRecord).performClick();
        assertStopsGrowing(onDrive);

        screen.findViewById(R.id.button2).performClick();
        assertFalse(mountOnly.isChecked());
        assertEquals("", name.getText().toString());
        assertEquals(standard, text(screen, R.id.textViewRecordLocation));
    }

    /** Starts Main with storage mounted and plays Pinguin Radio (Main Stations) until now-playing shows. */
    static Main startMainAndPlay() throws Exception {
        Main main = AppRun.startMain();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        play(main);
        return main;
    }

    /** Plays Pinguin Radio (Main Stations) until its now-playing shows. */
    static void play(Main main) throws Exception {
        AppRun.startPlaying(main.findViewById(R.id.imageButton102));
        AppRun.until(() -> Main.tx3.getText().toString().contains("[bitrate: 128]"), 15000);
    }

    /** The one recording in this folder, once it holds more than the stream's first second. */
    static File recording(File folder) throws Exception {
        AppRun.until(() -> {
            File[] files = folder.listFiles((d, n) -> n.endsWith(".mp3"));
            return files != null && files.length == 1 && files[0].length() > 16000;
        }, 10000);
        return folder.listFiles((d, n) -> n.endsWith(".mp3"))[0];
    }

    /** The file no longer grows (the stream sends 16000 bytes a second while open). */
    static void assertStopsGrowing(File file) throws Exception {
        Thread.sleep(500);
        long size = file.length();
        Thread.sleep(1500);
        assertEquals(size, file.length());
    }

    static SetRecordFolder openSetRecordFolder(Main main) {
        main.findViewById(R.id.imageViewRecordFolder).performClick();
        return AppRun.open(main, SetRecordFolder.class);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
