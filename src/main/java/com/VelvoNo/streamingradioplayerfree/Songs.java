/*
 * Lists the recordings found in a folder on external storage, plays a tapped one through a shared
 * static MediaPlayer, and moves on to the next list entry when a track ends. Starting playback
 * releases the players, visualizer and equalizers held by MusicService, Favs and Local. It also
 * rewrites Main's static flags and buttons so only this screen plays. A seek bar and two time
 * labels are refreshed every 300 ms by a handler runnable that reposts itself. A long-press menu
 * deletes a recording, or moves it to a saves folder with a background copy shown in a progress
 * dialog.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Songs extends ListActivity {

	/**
	 * Ends with a slash so list entries, which are bare file names, can be appended directly to
	 * form a playable path.
	 */
	private static final String MEDIA_PATH = new String(Environment
			.getExternalStorageDirectory().getPath()
			+ "/AudioStreamRecorder/");
	/**
	 * Holds file names only; playback, delete and move all look entries up by list position, so
	 * its order must match the displayed rows.
	 */
	public List<String> songs = new ArrayList<String>();
	public ArrayAdapter<String> allsongs;
	/**
	 * The views are static so the static progress updater can reach them; each onCreate reassigns
	 * them to the current screen's widgets.
	 */
	public static ImageView return_home;
	public static ImageView ibstopSongs;
	public static TextView textViewSongTime1;
	public static TextView textViewSongTime2;
	public static TextView textViewRecordPlaying;
	public static TextView textViewRecordPath;
	/**
	 * Name of the preferences file that stores the nowPlayingTitle key, written on each track
	 * start and read back in onCreate.
	 */
	public static final String RECORDINGS_NOW_PLAYING = "PrefsFile1";
	public static SeekBar seekBar;
	public static ListView listView;
	public static Equalizer mEqualizer = null;
	public static LinearLayout mLinearLayout;
	/**
	 * Shared by startPlayProgressUpdater to schedule its repeating 300 ms progress refresh.
	 */
	public static Handler handler = new Handler();
	public ProgressDialog mProgressDialog; // progress dialog shown while a file is moved.
	/**
	 * Static so a recording keeps playing, and can be reattached to the seek bar, after this
	 * screen is closed and reopened; created lazily in playSong and reused after reset().
	 */
	public static MediaPlayer mPlayer = null;

	/**
	 * On any message, reconnects the seek bar to the player, but only while a recording from this
	 * screen is actually playing.
	 */
	static Handler onPreparedHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (mPlayer != null && seekBar != null && mPlayer.isPlaying() && Main.isSongsPlaying) {
				seekBar.setMax(mPlayer.getDuration());
				startPlayProgressUpdater();
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songs_layout);

		// Uses a 0 to 100 horizontal bar because MoveFile publishes whole percentages; the
		// negative button only hides the dialog, so the copy keeps running.
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setTitle("Brightwave Apps:");
		mProgressDialog.setMessage("moving file.........");
		mProgressDialog.setIcon(R.drawable.folder_move);
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setMax(100);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Run in background......", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		textViewSongTime1 = (TextView) findViewById(R.id.textViewSongTime1);
		textViewSongTime2 = (TextView) findViewById(R.id.textViewSongTime2);
		textViewRecordPlaying = (TextView) findViewById(R.id.textViewRecordPlaying);
		textViewRecordPath = (TextView) findViewById(R.id.textViewRecordPath);
		textViewRecordPath.setText
		(Environment.getExternalStorageDirectory().getPath() + "/AudioStreamRecorder");

		// Null when no title has been saved yet; it is used only to restore the label below when
		// the screen reopens during playback.
		SharedPreferences pref5 =getSharedPreferences(RECORDINGS_NOW_PLAYING, MODE_PRIVATE);
		String nowPlayingTitle = pref5.getString("nowPlayingTitle", null);
		
		seekBar = (SeekBar) findViewById(R.id.seekBar);
		// Seeks on every touch event; returning false leaves the SeekBar free to handle the same
		// touch itself.
		seekBar.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				seekChange(v);
				return false;
			}

		});
		
		// Reopening the screen during playback reattaches the seek bar's range, the repeating
		// updater and the title label.
		if (mPlayer != null && mPlayer.isPlaying() && Main.isSongsPlaying) {
			seekBar.setMax(mPlayer.getDuration());
			startPlayProgressUpdater();
			textViewRecordPlaying.setText(nowPlayingTitle);
		}

		// The adapter wraps the songs list itself, so removing an item through the adapter also
		// removes it from songs and keeps positions aligned.
		allsongs = new ArrayAdapter<String>(this, R.layout.song_items_songs, songs);

		// Without mounted storage there is nothing to list; the return is needed because finish()
		// does not stop the rest of onCreate.
		if (!android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			
			Toast toast1 = Toast.makeText(getBaseContext(),
					"sd card not mounted!", Toast.LENGTH_LONG);
			toast1.setGravity(Gravity.BOTTOM, 0,80);
			toast1.show();
			finish();
			return;
		}

		listView = (ListView) findViewById(android.R.id.list);
		return_home = (ImageView) findViewById(R.id.return_home);
		return_home.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Animation animFadeIn1 = AnimationUtils
						.loadAnimation(Songs.this,
								R.anim.animaion);
				return_home
						.startAnimation(animFadeIn1);
				finish();
			}
		});
		
		ibstopSongs = (ImageView) findViewById(R.id.imageViewStopSongs);
		// Delegates to Main's stop button so the shared stop logic runs, then rewinds this
		// screen's seek bar.
		ibstopSongs.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Main.ibstop.performClick();
				seekBar.setProgress(0);
				Animation animFadeIn1 = AnimationUtils
						.loadAnimation(Songs.this,
								R.anim.animaion);
				ibstopSongs
						.startAnimation(animFadeIn1);

			}
		});

		// Fills songs first; the sort below then reorders that same backing list in place.
		BindAllSongs();

		listView = getListView();
		listView.setCacheColorHint(0);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// Case-insensitive, so "a.mp3", "B.mp3" and "c.mp3" keep that order instead of putting
		// capitals first.
		Collections.sort(songs, new Comparator<String>() {
			@Override
			public int compare(String object1, String object2) {
				return object1.compareToIgnoreCase(object2);
			}
		});
		registerForContextMenu(listView);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.context_menu, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The file is resolved from the row's name before the switch, so the move task captures a
		// fixed File even if the list changes during the copy.
		final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		final File selectedFile = new File(
				Environment.getExternalStorageDirectory().getPath() + "/AudioStreamRecorder/" + getListView().getAdapter().getItem(info.position).toString());

		switch (item.getItemId()) {
		// Cancel just closes the menu and still reports the item as handled.
		case R.id.cancel:
			break;

		case R.id.delete_file:
			final File file = new File(
					Environment.getExternalStorageDirectory().getPath() + "/AudioStreamRecorder/" + getListView().getAdapter().getItem(info.position).toString());
			// The entry leaves the adapter, and with it songs, before the file is deleted; the
			// scan broadcast lets the media store drop the removed file.
			Object itemtodelete = getListView().getAdapter().getItem(info.position);
			((ArrayAdapter) getListAdapter()).remove(itemtodelete);
			 file.delete();
			this.runOnUiThread(new Runnable() {
				public void run() {
					allsongs.notifyDataSetChanged();
					sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
				}
			});
			break;
			
		
		case R.id.copy_file:

			// A move is a full copy followed by deleting the source in onPostExecute. The source
			// and its list entry are only removed once the copy has finished without an error.
			class MoveFile extends AsyncTask<String,Integer,String>{
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					mProgressDialog.show();
				}
				@Override
				protected void onProgressUpdate(Integer... progress) {
					super.onProgressUpdate(progress);
					mProgressDialog.setProgress(progress[0]);
				}   
				@Override
				protected String doInBackground(String... arg0) {
					// The target keeps the same name in the saves folder, and FileOutputStream
					// overwrites any file already there.
					final File outputFile = new File(
							Environment.getExternalStorageDirectory().getPath() + "/AudioStreamSaves/" + selectedFile.getName());
					// Used for the percentage; for a 2048-byte file, the first 1024-byte chunk
					// gives 1024*100/2048 = 50. The product is a long, so large files don't
					// overflow.
					long totalSize = selectedFile.length();
					InputStream inputStream = null;
					try {
						inputStream= new FileInputStream(selectedFile);
					} catch (FileNotFoundException e2) {
						e2.printStackTrace();
					}
					OutputStream out = null;
					try {
						out = new FileOutputStream(outputFile);
					} catch (FileNotFoundException e2) {
						e2.printStackTrace();
					}
					// Progress is published before each 1 KB chunk is written; an empty file reads
					// -1 at once, so the division never runs.
					byte[] buf = new byte[1024];
					int len;
					long total=0;
					// Cleared by a read or write error, or by a failed close of the output; a
					// failed close of the input leaves it set.
					boolean copied = true;
					try {
						while ((len = inputStream.read(buf)) > 0) {
							total+=len;
							publishProgress((int) ((total*100)/totalSize));
							out.write(buf, 0, len);
						}
					} catch (IOException e1) {
						e1.printStackTrace();
						copied = false;
					}
					try { inputStream.close(); } catch (IOException e) { e.printStackTrace(); }
					try { out.close(); } catch (IOException e) { e.printStackTrace(); copied = false; }
					sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile)));
					// Null tells onPostExecute to keep the source file and its list entry.
					return copied ? outputFile.getPath() : null;
				}
				@Override
				protected void onPostExecute(String result) {
					if (result == null) {
						mProgressDialog.dismiss();
						Toast.makeText(getBaseContext(), "File could not be moved.", Toast.LENGTH_LONG).show();
						return;
					}
					// Removed by name rather than by position, because the list holds bare names
					// and rows may have shifted while the copy ran.
					Object itemtocopy = selectedFile.getName();
					((ArrayAdapter) getListAdapter()).remove(itemtocopy);
					mProgressDialog.dismiss();
					selectedFile.delete();
					Toast toast1 = Toast.makeText(getBaseContext(),
							"File successfully moved to your Saves folder.", Toast.LENGTH_LONG);
					toast1.setGravity(Gravity.BOTTOM, 0,180);
					toast1.show();
					Songs.this.runOnUiThread(new Runnable() {
						public void run() {
							allsongs.notifyDataSetChanged();
							sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(selectedFile)));
						}
					});	
				}
			}

			// A new task is created on each choice, because an AsyncTask instance can run only
			// once.
			MoveFile moveFileObject = new MoveFile();
			moveFileObject.execute();
			break;

		default:
			// Menu ids not handled here fall through to the default handling, and its result is
			// returned.
			return super.onContextItemSelected(item);
		}
		return true;
	}

	// Bind Songs to variable.
	public void BindAllSongs() {
		// listFiles returns null when the folder is missing or unreadable; then, as with an empty
		// folder, no adapter is set and the list stays blank. Entries are appended, so each call
		// adds to what is already there.
		File home = new File(MEDIA_PATH);
		File[] files = home.listFiles(new FilterFilesByMp3Extension());
		if (files != null && files.length > 0) {
			for (File file : files) {
				songs.add(file.getName());
			}
			setListAdapter(allsongs);
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Resets Main's chronometer to zero and stops it, since a local file is not timed like a
		// stream.
		Main.mChronometer.setFormat("%s");
		Main.mChronometer.setBase(SystemClock.elapsedRealtime());
		Main.mChronometer.stop();

		// Only warns; the method still goes on to try playing the file.
		if (!android.os.Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {

			Toast.makeText(this, "External SD card not mounted",
					Toast.LENGTH_LONG).show();
		}

		// Clears the timer flags of the other screens and releases their players, so only one
		// source plays at a time.
		SomafmFragment.timerIsOn1=false;
		AncientfmFragment.ancienttimerIsOn1=false;
		Main.timerIsOn1=false;
		Favorites.timerIsOn1=false;
		
		
		if (MusicService.mPlayer != null) {
			MusicService.mPlayer.release();
			MusicService.mPlayer = null;
		}
		if (Favs.mPlayer != null) {
			Favs.mPlayer.release();
			Favs.mPlayer = null;
		}

		if (Local.mPlayer != null) {
			Local.mPlayer.release();
			Local.mPlayer = null;
		}

				// The buttons switch to the playing state in advance; they are switched back below
				// if playSong throws.
				Main.ibplay.setVisibility(View.INVISIBLE);
				Main.ibpause.setVisibility(View.VISIBLE);
			

		Main.isFavsPlaying = false;
		Main.isSongsPlaying= true;
		Main.isLocalPlaying = false;
		Main.urlPublic = null;

		// The stream visualizer is released and its views removed from Main's layout.
		if (MusicService.mVisualizer != null) {
			MusicService.mVisualizer.release();
			MusicService.mVisualizer = null;
			Main.layoutVis.removeAllViews();
		}
		
		// Remembered so nextSong can continue from the tapped row.
		currentPosition = position;

		// Set only when playSong returns normally; any of the four caught exceptions undoes the
		// playing state and shows a toast.
		boolean started = false;
		try {
			playSong(MEDIA_PATH + songs.get(position));
			started = true;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (!started) {
			Main.isSongsPlaying = false;
			Main.ibpause.setVisibility(View.INVISIBLE);
			Main.ibplay.setVisibility(View.VISIBLE);
			Toast.makeText(this, "Unable to play this file", Toast.LENGTH_LONG).show();
			return;
		}
		textViewRecordPlaying.setText(songs.get(position));
		
		// save the title of the song now playing.
		SharedPreferences nowPlayingPrefs = getSharedPreferences(RECORDINGS_NOW_PLAYING, MODE_PRIVATE);
		SharedPreferences.Editor eSonegative = nowPlayingPrefs.edit();
		// Stored trimmed under the key that onCreate reads to restore the label.
		eSonegative.putString("nowPlayingTitle", songs.get(position).toString().trim());
		eSonegative.commit();


	}

	// Once the file is selected play it
	private void playSong(String path) throws IllegalArgumentException,
	SecurityException, IllegalStateException, IOException {

		// reset() returns a reused player to the idle state, so setDataSource is allowed whatever
		// state it was in before.
		if (mPlayer == null) {
			mPlayer = new MediaPlayer();
		}

		mPlayer.reset();

		mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mPlayer.setDataSource(path);
		// prepare() is the synchronous form, so by the time start() runs the file is ready and the
		// duration is known.
		mPlayer.prepare();
		mPlayer.start();
		// The equalizer is built only while none exists; because it is static, later tracks reuse
		// the same one and its sliders.
		if(mEqualizer ==  null){
			try {
				setupEqualizerFxAndUI();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}	
		}
		// On the tap path isSongsPlaying is already true here, so the seek bar gets the new
		// track's duration and the updater restarts.
		if (mPlayer != null && mPlayer.isPlaying() && Main.isSongsPlaying) {
			seekBar.setMax(mPlayer.getDuration());
			startPlayProgressUpdater();
		}

		//set media player completion listener to play the next song
		new Handler().postDelayed(new Runnable()
		{
			public void run()
			{
				if (mPlayer != null)
				{
					mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
					{
						@Override
						public void onCompletion(MediaPlayer player)
						{	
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
			}
		}, 1000);
	}

	/**
	 * Sets the bar to the current position, then posts a runnable 300 ms later that calls this
	 * method again and refreshes the labels. The chain ends once the player is gone or paused, or
	 * the bar is null.
	 */
	public static void startPlayProgressUpdater() {
		if (mPlayer != null && mPlayer.isPlaying() && seekBar != null) {
			seekBar.setProgress(mPlayer.getCurrentPosition());
			if (mPlayer.isPlaying()) {
				Runnable notification = new Runnable() {
					public void run() {
						startPlayProgressUpdater();
						if (mPlayer != null && mPlayer.isPlaying() && seekBar != null) {
							// For a duration of 185000 ms at position 60000 ms, this shows "Total:
							// 00:03:05" and "Remaining: 00:02:05".
							textViewSongTime1.setText("Total: " + getTimeString(mPlayer.getDuration()));
							textViewSongTime2.setText("Remaining: " + getTimeString(mPlayer.getDuration() - mPlayer.getCurrentPosition()));

						}
					}
				};
				handler.postDelayed(notification, 300);
			} else {
				seekBar.setProgress(0);
			}
		}
	}

	/**
	 * For 3725000 ms, hours = 1, the remainder 125000 gives minutes = 2 and seconds = 5, so the
	 * result is "01:02:05"; hours are not capped at two digits.
	 */
	private static String getTimeString(long millis) {
		StringBuffer buf = new StringBuffer();

		int hours = (int) (millis / (1000 * 60 * 60));
		int minutes = (int) ((millis % (1000 * 60 * 60)) / (1000 * 60));
		int seconds = (int) (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

		buf.append(String.format("%02d", hours)).append(":")
		.append(String.format("%02d", minutes)).append(":")
		.append(String.format("%02d", seconds));

		return buf.toString();

	}

	/**
	 * Progress units are milliseconds because the bar's max is set to the track duration.
	 */
	public void seekChange(View v) {
		if (mPlayer != null && mPlayer.isPlaying() && seekBar != null) {
			SeekBar sb = (SeekBar) v;
			mPlayer.seekTo(sb.getProgress());
		}
	}

	/**
	 * Index into songs of the track now playing; it starts at 0 and is set on each tap.
	 */
	private int currentPosition=0;

	private void nextSong() throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {

		// After the last track the index wraps to 0 and nothing more plays; with 3 songs at index
		// 2, 3 >= 3 resets it to 0.
		currentPosition++;   

		if (currentPosition >= songs.size()){
			currentPosition = 0;
		}else{
			playSong(MEDIA_PATH + songs.get(currentPosition));
			textViewRecordPlaying.setText(songs.get(currentPosition));
			SharedPreferences nowPlayingPrefs = getSharedPreferences(RECORDINGS_NOW_PLAYING, MODE_PRIVATE);
			SharedPreferences.Editor eSonegative = nowPlayingPrefs.edit();
			eSonegative.putString("nowPlayingTitle", songs.get(currentPosition).toString().trim());
			eSonegative.commit();
		} 
	}
	@SuppressWarnings("deprecation")
	private void setupEqualizerFxAndUI() {

		// Priority 0, bound to this player's audio session. The other equalizers are released, their
		// slider views cleared and their references set to null, so only this one remains.
		mEqualizer = new Equalizer(0, mPlayer.getAudioSessionId());
		
		if(MusicService.mEqualizer != null){
			MusicService.mLinearLayout.removeAllViews();
			MusicService.mEqualizer.release();
		}
		MusicService.mEqualizer =null; 
		if(Favs.mEqualizer != null){
			Favs.mLinearLayout.removeAllViews();
			Favs.mEqualizer.release();
		}
		Favs.mEqualizer =null;
        // The new equalizer starts disabled, and Main's EQ title and buttons are set to match the
        // off state.
        mEqualizer.setEnabled(false);
		Main.EQTitle.setText("EQ Is Not Active");
		Main.EQTitle2.setText("");
		Main.buttonEqStop.setVisibility(View.INVISIBLE);
		Main.buttonEqStart.setVisibility(View.VISIBLE);
		Main.eqIsOn=false;
        
        // A fresh column of sliders is added to Main's eqSliders container, under the heading
        // views cleared from the other screens.
        mLinearLayout = new LinearLayout(this);
		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
		Main.eqSliders.addView(mLinearLayout);
		
		final short bands = mEqualizer.getNumberOfBands();

        // The range is in millibels, so the labels divide by 100; for example -1500 shows "-15
        // dB".
        final short minEQLevel = mEqualizer.getBandLevelRange()[0];
        final short maxEQLevel = mEqualizer.getBandLevelRange()[1];

        for (short band = 0; band < bands; band++) {
            TextView freqTextView = new TextView(this);
            freqTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            freqTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            // getCenterFreq returns milliHertz, so dividing by 1000 shows Hz.
            freqTextView.setText((mEqualizer.getCenterFreq(band) / 1000) + " Hz");
            mLinearLayout.addView(freqTextView);

            // now the equalizer bar
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);

            // min db
            TextView minDbTextView = new TextView(this);
            minDbTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            minDbTextView.setText((minEQLevel / 100) + " dB");
            // max db
            TextView maxDbTextView = new TextView(this);
            maxDbTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            maxDbTextView.setText((maxEQLevel / 100) + " dB");

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;

            SeekBar bar = new SeekBar(this);
            bar.setLayoutParams(layoutParams);
            // The bar runs from 0 to max - min, with the level offset by min; for a range of -1500
            // to 1500, max is 3000 and level 0 sits at 1500. The listener adds min back.
            bar.setMax(maxEQLevel - minEQLevel);
            bar.setProgress(mEqualizer.getBandLevel(band) - minEQLevel);
            // A final copy of the loop index is needed for the listener to capture it.
            final short _band = band;
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mEqualizer.setBandLevel(_band, (short)(progress + minEQLevel));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            row.addView(minDbTextView);
            row.addView(bar);
            row.addView(maxDbTextView);

            mLinearLayout.addView(row);
        }
	}
	/**
	 * Turns an AudioEffect status code into an exception; only SUCCESS returns normally.
	 */
	public void checkStatus(int status){
		if(status == AudioEffect.ERROR_INVALID_OPERATION){
			throw new UnsupportedOperationException("AudioEffect: invalid parameter operation");
		}
		else if(status == AudioEffect.ERROR_BAD_VALUE){
			throw new IllegalArgumentException("AudioEffect: bad parameter value");
		}
		else if(status != AudioEffect.SUCCESS){
			throw new RuntimeException("AudioEffect: set/get parameter error");
		};
	}
}
