/*
 * Lets the user browse local music by album and play tracks through one MediaPlayer shared with
 * the rest of the app. The list first shows albums; a click on an album swaps in that album's
 * tracks, and later clicks play a track. Starting a track first releases the other screens'
 * players, equalizers and visualizer and sets Main's flags so that only local playback is marked
 * active. A static handler runnable keeps the seek bar and time labels current every 300 ms while
 * playing. Track completion chains to the next row of the same cursor, and the played track's path
 * is saved so a reopened screen can show it.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.Audio.Albums;
import android.provider.MediaStore.Audio.Media;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Local extends ListActivity {

	protected static final String TAG = null;

	/**
	 * Static so the static progress runnable can update them; each onCreate rebinds them to the
	 * current screen's views.
	 */
	public static TextView textViewLocalTime1;
	public static TextView textViewLocalTime2;
	public static TextView textViewRecordPlaying;

    /**
     * False while the list shows albums, true once it shows one album's tracks; it decides whether
     * a click opens an album or plays a track.
     */
    boolean isMedia = false;
    
    public List<String> songs = new ArrayList<String>();
    
    public ArrayAdapter<String> allsongs;
    
	public static final String LOCAL_NOW_PLAYING = "PrefsFile1";

	public static ImageView ibstopLocal;
	public static ImageView return_home;

	/**
	 * Static so playback, and the seek bar link in onCreate, carry over when this activity is
	 * closed and opened again.
	 */
	public static MediaPlayer mPlayer;

	Cursor cursor;

	int music_column_index;
	
	/**
	 * Row of the last clicked item; nextSong advances it by one to pick the following track.
	 */
	private int currentPosition = 0;

	public static SeekBar seekBar;

	/**
	 * Row count of the cursor the list currently shows; nextSong compares against it to detect the
	 * last track.
	 */
	public int cursorCount;

	private static Context context;
	
	/**
	 * Shared by every instance, so the progress runnable is removed first to keep an earlier
	 * screen's loop from running beside a new one.
	 */
	public static Handler handler = new Handler();

    private SimpleCursorAdapter dataAdapter;
		
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.local_layout);

		handler.removeCallbacks(UpdateSongTime);

		context = getBaseContext();

		// Asks the media scanner to index the app's music folder so files there can appear in the
		// album and track queries below.
		File file = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
		MediaScannerConnection.scanFile(Local.this, new String[] { file.toString() }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					public void onScanCompleted(String path, Uri uri) {
						sendBroadcast(
						        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
						Log.i("ExternalStorage", "Scanned " + path + ":");
						Log.i("ExternalStorage", "-> uri=" + uri);
					}
				});

		context.sendBroadcast(
		        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

		textViewLocalTime1 = (TextView) findViewById(R.id.textViewLocalTime1);
		textViewLocalTime2 = (TextView) findViewById(R.id.textViewLocalTime2);
		textViewRecordPlaying = (TextView) findViewById(R.id.textViewRecordPlaying);

		// get shared preferences saved previously
		final SharedPreferences settings3 = getSharedPreferences(LOCAL_NOW_PLAYING, MODE_PRIVATE);

		// Holds the path of the last played track, written after each track starts; null if
		// nothing was saved yet.
		String music_file_name = settings3.getString("nowPlayingTitle", null);

		seekBar = (SeekBar) findViewById(R.id.seekBar);

		// Returning false lets the SeekBar still handle the touch itself, so the thumb moves as
		// well as the player seeking.
		seekBar.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				seekChange(v);
				return false;
			}
		});

		// When local playback from an earlier visit is still running, the seek bar range and
		// progress loop are reattached to the new views.
		if (mPlayer != null && mPlayer.isPlaying()) {

			if (Main.isLocalPlaying == true) {
				seekBar.setMax(mPlayer.getDuration());
				startPlayProgressUpdater();

				textViewRecordPlaying.setText(music_file_name);
			}
		}

		return_home = (ImageView) findViewById(R.id.return_home);
		return_home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Animation anim = AnimationUtils.loadAnimation(Local.this, R.anim.animaion);
				return_home.startAnimation(anim);
				finish();
			}
		});

		ibstopLocal = (ImageView) findViewById(R.id.imageViewStopSongs);
		
		ibstopLocal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				// Stopping goes through Main's stop button so Main's own stop handling runs, then
				// the local bar is reset.
				Main.ibstop.performClick();
				
				seekBar.setProgress(0);
				
				Animation anim2 = AnimationUtils.loadAnimation(Local.this, R.anim.animaion);
				ibstopLocal.startAnimation(anim2);
			}
		});

		// Albums are sorted by name; the row position a user clicks indexes straight into this
		// cursor.
		String[] projection2 = { Albums._ID, Albums.ALBUM };
		cursor = context.getContentResolver().query(Albums.EXTERNAL_CONTENT_URI, 
		        projection2, null, null, Albums.ALBUM);

		String[] albumsList = new String[] { Albums.ALBUM };
		int[] listItems = new int[] { R.id.title };

		SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(this, R.layout.list_row, cursor,
				albumsList, listItems);

		setListAdapter(dataAdapter);
		
		cursorCount = cursor.getCount();

	}

	@Override
	protected void onDestroy() {
		// A track cursor stays open, since nextSong keeps using it while playback continues.
		if (!isMedia && cursor != null) {
			cursor.close();
		}
		super.onDestroy();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {

		// Resets Main's chronometer to zero and stops it before local playback takes over.
		Main.mChronometer.setFormat("%s");
		Main.mChronometer.setBase(SystemClock.elapsedRealtime());
		Main.mChronometer.stop();
		
		// Each equalizer is released and its views cleared before the reference is dropped, so
		// none keeps the audio session attached.
		if(Favs.mEqualizer != null){
			Favs.mLinearLayout.removeAllViews();
			Favs.mEqualizer.release();
		}
		
		Favs.mEqualizer = null;
		
		if(com.VelvoNo.streamingradioplayerfree.Songs.mEqualizer != null){
			com.VelvoNo.streamingradioplayerfree.Songs.mLinearLayout.removeAllViews();
			com.VelvoNo.streamingradioplayerfree.Songs.mEqualizer.release();
		}

		com.VelvoNo.streamingradioplayerfree.Songs.mEqualizer = null;
		
		if(MusicService.mEqualizer != null){
			MusicService.mLinearLayout.removeAllViews();
			MusicService.mEqualizer.release();
		}
		
		MusicService.mEqualizer = null;
		
		Main.EQTitle.setText("EQ Is Not Active");
		Main.EQTitle2.setText("");
		Main.buttonEqStop.setVisibility(View.INVISIBLE);
		Main.buttonEqStart.setVisibility(View.VISIBLE);
		
		Main.eqIsOn = false;
		
		// get the click position in the local folders list
		currentPosition = position;

		Main.ibplay.setVisibility(View.INVISIBLE);
		
		Main.ibpause.setVisibility(View.VISIBLE);

		String state = Environment.getExternalStorageState();

		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(Local.this, "External SD card not mounted", Toast.LENGTH_LONG).show();
		}
		
		// Releasing the other screens' players first leaves this screen's static player as the
		// only active one.
		if(MusicService.mPlayer != null){
			MusicService.mPlayer.release();
			MusicService.mPlayer = null;
		}
		
		if(com.VelvoNo.streamingradioplayerfree.Favs.mPlayer != null){
			com.VelvoNo.streamingradioplayerfree.Favs.mPlayer.release();
			com.VelvoNo.streamingradioplayerfree.Favs.mPlayer = null;
		}
		
		if(com.VelvoNo.streamingradioplayerfree.Songs.mPlayer != null){
			com.VelvoNo.streamingradioplayerfree.Songs.mPlayer.release();
			com.VelvoNo.streamingradioplayerfree.Songs.mPlayer = null;
		}
		
		Main.isFavsPlaying = false;
		Main.isSongsPlaying = false;
		// Marks local playback as the active source; the seek bar is only wired to the player
		// while this flag is true.
		Main.isLocalPlaying = true;
		
		Main.urlPublic = null;
		
		if(MusicService.mVisualizer != null){
			MusicService.mVisualizer.release();
			MusicService.mVisualizer = null;
			
			Main.layoutVis.removeAllViews();
			
		}
		
		allsongs = new ArrayAdapter<String>(this,
	            R.layout.song_items_songs, songs);
		
		// First click on the album list: the chosen album's name selects its tracks, which replace
		// the album list in place.
		if (isMedia == false) {

			if (cursor.moveToPosition(position)) 
			{

				String[] projection3 = { Media.ARTIST, Media.TITLE, Media.ALBUM, Media.DISPLAY_NAME,
			        Media.DURATION,Media._ID,Audio.Media.DATA };

				String album = cursor.getString(cursor.getColumnIndex(Media.ALBUM));

				String[] album2 = { album };

				// The album cursor is kept until the new adapter is set, then closed, since the
				// list no longer reads it.
				Cursor albumCursor = cursor;

				cursor = context.getContentResolver().query(Audio.Media.EXTERNAL_CONTENT_URI,
				        projection3, Media.ALBUM + "=?", album2, Media.TITLE);

				String[] columns2 = new String[] { Media.ARTIST, Media.TITLE,
				        Media.ALBUM, Media.DISPLAY_NAME, Media.DURATION };

				int[] targitObjects = new int[] { R.id.artist, R.id.title, R.id.album, R.id.data,
				        R.id.duration };

				dataAdapter = new android.widget.SimpleCursorAdapter(context,
				        R.layout.list_row_songs, cursor, columns2, targitObjects, 0);

				setListAdapter(dataAdapter);

				albumCursor.close();

				// From now on clicks play tracks, and onDestroy leaves this track cursor open for
				// nextSong.
				isMedia = true;

				cursorCount = cursor.getCount();
			}

		} else {
			
			// if we are already playing a track, stop it. then get the location of track, and play it
			
			handler.removeCallbacks(UpdateSongTime);
			
			// The DATA column holds the file path; its index is stored so nextSong can read paths
			// from later rows.
			music_column_index = cursor.getColumnIndex(Audio.Media.DATA);

			cursor.moveToPosition(position);
			
			String track = cursor.getString(music_column_index);
			
			// If the track cannot be set up or started, the label and saved title are left
			// unchanged.
			try {
				playSong(track);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				return;
			} catch (SecurityException e) {
				e.printStackTrace();
				return;
			} catch (IllegalStateException e) {
				e.printStackTrace();
				return;
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}

			// The label shows the file path, the same value saved below as nowPlayingTitle.
			textViewRecordPlaying.setText(cursor.getString(music_column_index).toString());

			SharedPreferences settings6 = getSharedPreferences(LOCAL_NOW_PLAYING, MODE_PRIVATE);
			SharedPreferences.Editor editor6 = settings6.edit();
			String nPlaying = cursor.getString(music_column_index).toString();
			editor6.putString("nowPlayingTitle", nPlaying);
			// Commit the edits!
			editor6.commit();
		}
	}

	/**
	 * Starts the progress loop only while the player is actually playing; removing first keeps a
	 * single pending callback.
	 */
	public static void startPlayProgressUpdater() {

		if (mPlayer != null && mPlayer.isPlaying() && seekBar != null) {

			if (mPlayer.isPlaying()) {
				
				handler.removeCallbacks(UpdateSongTime);
				
				handler.postDelayed(UpdateSongTime, 300);
			} else {
				seekBar.setProgress(0);
			}
		}
	}

    /**
     * Refreshes total and remaining time and the bar position, then reposts itself every 300 ms;
     * once the player stops or is null it does not repost, ending the loop.
     */
    private static Runnable UpdateSongTime = new Runnable() {
    	
		public void run() {

			if(mPlayer != null && mPlayer.isPlaying())
			{
			
			if(seekBar != null){
			
			int duration = mPlayer.getDuration();

			textViewLocalTime1.setText("Total: " + getTimeString(duration));

			textViewLocalTime2.setText("Remaining: "
					+ getTimeString(duration - mPlayer.getCurrentPosition()));
			
			seekBar.setProgress(mPlayer.getCurrentPosition());
			
			handler.postDelayed(this, 300);

			}
		}
		}
	};

	/**
	 * Formats milliseconds as HH:MM:SS; for example 3725000 ms gives 1 hour, 125000 ms left for 2
	 * minutes, 5000 ms left for 5 seconds, so 01:02:05.
	 */
	private static String getTimeString(long millis) {

		StringBuffer buf = new StringBuffer();

		int hours = (int) (millis / (1000 * 60 * 60));
		int minutes = (int) ((millis % (1000 * 60 * 60)) / (1000 * 60));
		int seconds = (int) (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

		buf.append(String.format("%02d", hours)).append(":").append(String.format("%02d", minutes))
		        .append(":").append(String.format("%02d", seconds));

		return buf.toString();
	}

	/**
	 * Seeks to whatever progress the bar holds when touched; ignored when nothing is playing.
	 */
	public void seekChange(View v) {
		if (mPlayer != null && mPlayer.isPlaying() && seekBar != null) {
			SeekBar sb = (SeekBar) v;
			mPlayer.seekTo(sb.getProgress());
		}
	}

	private void nextSong() throws IllegalArgumentException, SecurityException,
	        IllegalStateException, IOException {

		String track;

		// With 5 tracks and currentPosition 4, 5 >= 5 ends the chain with a toast; at position 3
		// row 4 is played.
		if ((currentPosition + 1) >= cursorCount) {

			Toast toast = Toast.makeText(getBaseContext(), "End of list", Toast.LENGTH_SHORT);

			toast.setGravity(Gravity.BOTTOM, 0, 180);

			toast.show();

		} else {

			cursor.moveToPosition(currentPosition + 1);

			currentPosition += 1;

			// Relies on music_column_index having been set by a track click before playback began.
			track = cursor.getString(music_column_index);

			playSong(track);

			textViewRecordPlaying.setText(track);

			SharedPreferences settings = getSharedPreferences(LOCAL_NOW_PLAYING, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("nowPlayingTitle", track);
			// Commit the edits!
			editor.commit();

		}
	}

    /**
     * Plays the file at path f on the shared player, creating it on first use; reset clears any
     * previous track so a new source can be set.
     */
    private void playSong(final String f) throws IllegalArgumentException, SecurityException,
	        IllegalStateException, IOException {
		
		if(mPlayer == null){
			mPlayer = new MediaPlayer();
			mPlayer.reset();
			mPlayer.setDataSource(f);
			mPlayer.prepare();
			mPlayer.start();
		} else {
			mPlayer.reset();
			mPlayer.setDataSource(f);
			mPlayer.prepare();
			mPlayer.start();
		}
		
		
		// The seek bar range is the track duration in milliseconds, matching getCurrentPosition
		// used by the progress loop.
		if (mPlayer != null && mPlayer.isPlaying()) {

				if (Main.isLocalPlaying == true) {
					seekBar.setMax(mPlayer.getDuration());
					startPlayProgressUpdater();
				}
			}
		
		// The completion listener is attached one second after start, and calls nextSong so tracks
		// play on through the album until the last one.
		new Handler().postDelayed(new Runnable(){

			public void run() {
				
				mPlayer.setOnCompletionListener(new OnCompletionListener() {

					public void onCompletion(MediaPlayer arg0) {
						
						try {
							nextSong();
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				});
				
			}
			
		}, 1000);
		
	}
}
