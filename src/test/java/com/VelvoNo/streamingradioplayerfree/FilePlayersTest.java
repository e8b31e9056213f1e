/*
 * Drives the three file-playing screens under Robolectric. Each test fills a temporary external
 * storage with files of known sizes, starts Main through AppRun, and opens a screen by clicking
 * its folder button. It then checks the list rows, the screen's static player, the seek bar, the
 * time labels and toasts. The helpers at the bottom carry the shared steps: open turns the started
 * intent into a built activity, rows and text read what is shown, contextMenu and rename work the
 * long-press dialogs, and write and track create the media. mountEmptyStorage runs before each
 * test, because the storage path and the players are statics that outlive one test.
 */
package com.VelvoNo.streamingradioplayerfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.Media;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.DeviceEqualizer;
import standin.MediaStoreProvider;

/** Recordings (Songs), Saves (Favs), Local music (Local): list, play, seek, context menus. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceEqualizer.class)
public class FilePlayersTest {

    /** One external storage for the whole class: Songs and Favs keep their folder path in a static. */
    static Path storage;

    @Before
    public void mountEmptyStorage() throws Exception {
        // The folder is created on the first test only; every later test reuses the same path.
        if (storage == null) {
            storage = Files.createTempDirectory("storage");
        }
        // Reverse order of the walk puts each file before the folder that holds it, so every
        // directory is already empty when it is deleted; the root itself is filtered out and kept.
        try (var files = Files.walk(storage)) {
            files.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(storage)).forEach(p -> p.toFile().delete());
        }
        // The recordings test switches the state to removed, so it is set back to mounted here for
        // each test.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A player left from an earlier test would still sit in these statics; nulling the players
        // of Songs, Favs and Local and the equalizers of Songs and Favs makes each test start with
        // no file playback.
        Songs.mPlayer = null;
        Songs.mEqualizer = null;
        Favs.mPlayer = null;
        Favs.mEqualizer = null;
        Local.mPlayer = null;
    }

    @Test
    public void recordingsPlayOneAfterAnotherWithSeekBarPauseResumeAndStop() throws Exception {
        File recordings = folder("AudioStreamRecorder");
        // 48000 bytes play for 48000 / 16 = 3000 ms, which the seek bar max and the Total label
        // check below.
        write(new File(recordings, "b.mp3"), 48000);
        write(new File(recordings, "a.wav"), 48000);
        write(new File(recordings, "c.MP3"), 48000);
        write(new File(recordings, "notes.txt"), 10);
        Main main = AppRun.startMain();
        // A radio station is playing first so the test can check that tapping a recording drops
        // MusicService's player.
        AppRun.startPlaying(main.findViewById(R.id.imageButton102));

        Songs songs = open(main, R.id.folderMusic, Songs.class);
        ListView list = songs.getListView();
        // Of the four files only a.wav and b.mp3 are expected, sorted by name; the upper-case
        // extension and the text file are left out.
        assertEquals(Arrays.asList("a.wav", "b.mp3"), rows(list, 0));

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull(MusicService.mPlayer);
        assertTrue(Songs.mPlayer.isPlaying());
        assertEquals("a.wav", text(songs, R.id.textViewRecordPlaying));
        assertEquals(View.VISIBLE, Main.ibpause.getVisibility());
        // After one second the progress must be at least 600 ms, which leaves room for start-up
        // delay; 3000 ms minus one to two seconds played gives the Remaining pattern.
        AppRun.idle(1000);
        SeekBar seekBar = songs.findViewById(R.id.seekBar);
        assertEquals(3000, seekBar.getMax());
        assertTrue(seekBar.getProgress() >= 600);
        assertEquals("Total: 00:00:03", text(songs, R.id.textViewSongTime1));
        assertTrue(text(songs, R.id.textViewSongTime2).matches("Remaining: 00:00:0[12]"));
        assertEqualizerSlidersAtFlat(Songs.mLinearLayout);

        // Main's pause and play act on this player
        Main.ibpause.performClick();
        // The position read right after the pause must not move during the half second that
        // follows.
        int at = Songs.mPlayer.getCurrentPosition();
        AppRun.idle(500);
        assertFalse(Songs.mPlayer.isPlaying());
        assertEquals(at, Songs.mPlayer.getCurrentPosition());
        Main.ibplay.performClick();
        assertTrue(Songs.mPlayer.isPlaying());
        assertNull(MusicService.mPlayer);

        // the next file follows at completion
        AppRun.until(() -> text(songs, R.id.textViewRecordPlaying).equals("b.mp3"), 5000);
        assertTrue(Songs.mPlayer.isPlaying());

        // Stop must release the player, reset the seek bar to 0 and bring back Main's play button.
        songs.findViewById(R.id.imageViewStopSongs).performClick();
        assertNull(Songs.mPlayer);
        assertEquals(0, seekBar.getProgress());
        assertEquals(View.VISIBLE, Main.ibplay.getVisibility());
    }

    @Test
    public void recordingsContextMenuDeletesAndMovesToSavesAndUnmountedStorageClosesTheScreen() throws Exception {
        File recordings = folder("AudioStreamRecorder");
        // Bytes of 7 differ from the zeros that write produces, so the later byte comparison
        // proves the content itself was moved.
        byte[] recorded = new byte[5000];
        Arrays.fill(recorded, (byte) 7);
        write(new File(recordings, "a.mp3"), 100);
        Files.write(new File(recordings, "b.mp3").toPath(), recorded);
        Main main = AppRun.startMain();
        Songs songs = open(main, R.id.folderMusic, Songs.class);
        ListView list = songs.getListView();

        // b's move runs in the background, and a is deleted before its work has run
        List<Runnable> held = new ArrayList<>();
        // Each task handed to the executor is stored instead of run, so b's copy stays pending;
        // the executor is restored before the delete so that work runs at once.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        contextMenu(list, 1, R.id.copy_file);
        ShadowPausedAsyncTask.overrideExecutor(null);
        // a sits at row 0 because rows are sorted by name; once it is deleted, b moves up to row
        // 0.
        contextMenu(list, 0, R.id.delete_file);
        assertFalse(new File(recordings, "a.mp3").exists());
        assertEquals(Arrays.asList("b.mp3"), rows(list, 0));

        // Running the held work completes the move, and the list empties once b has left the
        // recordings folder.
        held.forEach(Runnable::run);
        AppRun.until(() -> list.getCount() == 0, 5000);
        assertFalse(new File(recordings, "b.mp3").exists());
        assertArrayEquals(recorded, Files.readAllBytes(storage.resolve("AudioStreamSaves/b.mp3")));
        assertEquals("File successfully moved to your Saves folder.", ShadowToast.getTextOfLatestToast());

        // With storage reported removed, the Songs screen built from the next intent must finish
        // during setup and show the toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        main.findViewById(R.id.folderMusic).performClick();
        assertTrue(Robolectric.buildActivity(Songs.class, shadowOf(main).getNextStartedActivity()).setup().get().isFinishing());
        assertEquals("sd card not mounted!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesPlayWithFastForwardRewindRenameAndDelete() throws Exception {
        File saves = folder("AudioStreamSaves");
        // 16 * 60000 = 960000 bytes play for 960000 / 16 = 60000 ms, the one minute the Total
        // label shows.
        write(new File(saves, "long.mp3"), 16 * 60000);
        write(new File(saves, "short.mp3"), 48000);
        Main main = AppRun.startMain();
        Favs favs = open(main, R.id.folderFavs, Favs.class);
        ListView list = favs.getListView();
        assertEquals(Arrays.asList("long.mp3", "short.mp3"), rows(list, 0));

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(Favs.mPlayer.isPlaying());
        assertEquals("long.mp3", text(favs, R.id.textViewFavsPlaying));
        AppRun.idle(1000);
        assertEquals(60000, ((SeekBar) favs.findViewById(R.id.seekBar)).getMax());
        assertEquals("Total: 00:01:00", text(favs, R.id.textViewSongTime1));
        assertEqualizerSlidersAtFlat(Favs.mLinearLayout);

        // paused from Main: fast-forward 20 s; rewind 10 s, not before the start
        Main.ibpause.performClick();
        assertFalse(Favs.mPlayer.isPlaying());
        int at = Favs.mPlayer.getCurrentPosition();
        click(favs, R.id.imageViewFF);
        assertEquals(at + 20000, Favs.mPlayer.getCurrentPosition());
        click(favs, R.id.imageViewRW);
        assertEquals(at + 10000, Favs.mPlayer.getCurrentPosition());
        // From at + 10000, two more rewinds would reach at - 10000; at is about one second of
        // play, so that is below zero and the position is held at 0.
        click(favs, R.id.imageViewRW);
        click(favs, R.id.imageViewRW);
        assertEquals(0, Favs.mPlayer.getCurrentPosition());
        Main.ibplay.performClick();
        assertTrue(Favs.mPlayer.isPlaying());

        // rename: an existing name is refused, a new one taken
        rename(list, 1, "long.mp3");
        assertEquals("That file name already exists.", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(saves, "short.mp3").exists());
        rename(list, 1, "kept.mp3");
        assertFalse(new File(saves, "short.mp3").exists());
        assertTrue(new File(saves, "kept.mp3").exists());
        // kept.mp3 now sorts before long.mp3, so the renamed file is row 0, which the delete below
        // picks.
        assertEquals(Arrays.asList("kept.mp3", "long.mp3"), rows(list, 0));

        contextMenu(list, 0, R.id.delete_file);
        assertFalse(new File(saves, "kept.mp3").exists());
        assertEquals(Arrays.asList("long.mp3"), rows(list, 0));

        favs.findViewById(R.id.imageViewStopFavs).performClick();
        assertNull(Favs.mPlayer);
    }

    @Test
    public void localListsAlbumsThenTheirTracksAndPlaysThemToTheEnd() throws Exception {
        // Registers MediaStoreProvider under the media store authority so the rows track inserts
        // can be read back through the content resolver.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File music = folder("Music");
        String night = track(music, "n.mp3", "Night", "Blue", 48000);
        String morning = track(music, "m.mp3", "Morning", "Blue", 48000);
        track(music, "s.mp3", "Song", "Red", 48000);
        Main main = AppRun.startMain();
        AppRun.startPlaying(main.findViewById(R.id.imageButton102));

        Local local = open(main, R.id.folderLocal, Local.class);
        ListView list = local.getListView();
        // The first level lists album names; both Blue tracks fold into one row.
        assertEquals(Arrays.asList("Blue", "Red"), rows(list, R.id.title));

        list.performItemClick(list.getChildAt(0), 0, 0);
        // Tapping Blue lists its two titles, Morning before Night.
        assertEquals(Arrays.asList("Morning", "Night"), rows(list, R.id.title));

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull(MusicService.mPlayer);
        assertTrue(Local.mPlayer.isPlaying());
        // The now-playing text is the track's file path, the value track returns.
        assertEquals(morning, text(local, R.id.textViewRecordPlaying));
        AppRun.idle(1000);
        assertEquals(3000, ((SeekBar) local.findViewById(R.id.seekBar)).getMax());
        assertEquals("Total: 00:00:03", text(local, R.id.textViewLocalTime1));

        Main.ibpause.performClick();
        assertFalse(Local.mPlayer.isPlaying());
        Main.ibplay.performClick();
        assertTrue(Local.mPlayer.isPlaying());

        // Morning's 3 s end and Night follows; after Night, the last track of the album, the
        // screen toasts End of list and the player stops.
        AppRun.until(() -> text(local, R.id.textViewRecordPlaying).equals(night), 5000);
        AppRun.until(() -> "End of list".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse(Local.mPlayer.isPlaying());
    }

    /** Each band's slider shows the band's level, 0 dB, in the middle of the -15..15 dB range. */
    static void assertEqualizerSlidersAtFlat(ViewGroup panel) {
        // Ten children: a label at each even index, the first reading 60 Hz, and at each odd index
        // a row whose second child is the band's slider, so band b's slider sits in child 2b + 1.
        assertEquals(10, panel.getChildCount());
        assertEquals("60 Hz", ((TextView) panel.getChildAt(0)).getText().toString());
        for (int band = 0; band < 5; band++) {
            SeekBar slider = (SeekBar) ((ViewGroup) panel.getChildAt(2 * band + 1)).getChildAt(1);
            // 30 dB over 3000 steps makes each step 0.01 dB, so 1500 is the 0 dB point.
            assertEquals(3000, slider.getMax());
            assertEquals(1500, slider.getProgress());
        }
    }

    /** Clicks a view and lets the player carry out the seek it asked for. */
    static void click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        AppRun.idle(0);
    }

    /**
     * Clicks the folder button, checks that the started intent names the expected class, and
     * builds and sets up that activity from the same intent so the intent's extras reach it.
     */
    static <T extends Activity> T open(Main main, int folderButton, Class<T> screen) {
        main.findViewById(folderButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Long-presses a row and picks an item of the context menu that shows. */
    static void contextMenu(ListView list, int position, int itemId) throws Exception {
        // The long press shows the menu as an AlertDialog; the item is found by id, not position,
        // and if no item has that id nothing is clicked.
        list.getChildAt(position).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = menu.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItem(i)).getItemId() == itemId) {
                shadowOf(menu).clickOnItem(i);
            }
        }
        // The 100 ms idle lets the chosen action and its list refresh finish before the caller
        // checks files or rows.
        AppRun.idle(100);
    }

    static void rename(ListView list, int position, String name) throws Exception {
        // The rename item opens a second dialog whose view is an EditText; the name is typed there
        // and confirmed with the positive button.
        contextMenu(list, position, R.id.rename_file);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(100);
    }

    /** The texts the list shows, row by row (the row's own text, or its view textId). */
    static List<String> rows(ListView list, int textId) throws Exception {
        // Idles first so a refresh posted by an earlier action is drawn before reading; only rows
        // laid out as children of the list are read.
        AppRun.idle(100);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) (textId == 0 ? row : row.findViewById(textId))).getText().toString());
        }
        return texts;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static File folder(String name) {
        // mkdirs also creates any missing parent, and an existing folder is kept as it is.
        File folder = new File(storage.toFile(), name);
        folder.mkdirs();
        return folder;
    }

    /** Writes a file of this many bytes: the media player stand-in plays it for bytes / 16 ms. */
    static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // All bytes are zero; only the length matters, for example 48000 bytes give a 3 s
            // recording.
            out.write(new byte[bytes]);
        }
    }

    /** Writes a track and enters it in the media store, as the media scanner does. */
    static String track(File folder, String name, String title, String album, int bytes) throws Exception {
        File file = new File(folder, name);
        write(file, bytes);
        ContentValues values = new ContentValues();
        // DATA holds the file's full path, the same value returned below and later shown as now
        // playing.
        values.put(Media.DATA, file.getPath());
        values.put(Media.DISPLAY_NAME, name);
        values.put(Media.TITLE, title);
        values.put(Media.ALBUM, album);
        values.put(Media.ARTIST, "Ann");
        // The stored duration follows the same bytes / 16 rule as the test media player, so 48000
        // bytes give 3000 ms.
        values.put(Media.DURATION, bytes / 16);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }
}
