/*
 * Lists the .mp3 and .wav files in the AudioStreamSaves folder on external storage, plays the
 * tapped one through a static MediaPlayer, and moves on down the sorted list when a track ends.
 * Before playing, it releases the players and visualizer held by MusicService, Songs and Local and
 * sets Main's flags so that only this screen counts as playing. A seek bar and two time labels are
 * refreshed every 300 ms by a runnable that reposts itself on a static Handler. A context menu
 * deletes or renames files, and an equalizer with one slider per band is built on first playback
 * inside Main's slider area.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Favs extends ListActivity{
	
	/**
	 * Ends with a slash so that a bare file name from songs can be appended directly to form a
	 * playable path.
	 */
	private static final String MEDIA_PATH = new String(Environment.getExternalStorageDirectory().getPath() + "/AudioStreamSaves/");
	/**
	 * Holds the file chosen for renaming; it is only used to prefill the dialog's text box with
	 * its name.
	 */
	public static File file2;
	public static ListView listView;
	public static Handler handler = new Handler();
	/**
	 * Static so playback outlives the activity; onCreate reattaches the seek bar when this player
	 * is still running.
	 */
	public static MediaPlayer mPlayer = null;
	public static ImageView ibstopSongs, fast_forward, rewind, return_home;
	public ArrayAdapter<String> allsongs;
	/**
	 * Backing list for allsongs; an index into it equals the row position, which onListItemClick
	 * and nextSong rely on.
	 */
	public List<String> songs = new ArrayList<String>();
	
	public static SeekBar seekBar;	
	public static TextView textViewSongTime1,textViewSongTime2,textViewFavsPath,textViewFavsPlaying;
	/**
	 * Name of the preferences file whose "nowPlayingTitle" key stores the trimmed name of the last
	 * file started here.
	 */
	public static final String RECORDINGS_NOW_PLAYING = "PrefsFile2";
	/**
	 * While this is non-null, playSong skips building the equalizer and its sliders again.
	 */
	public static Equalizer mEqualizer;
	public static LinearLayout mLinearLayout;
	/**
	 * Maps AudioEffect status codes to exceptions; only SUCCESS returns normally.
	 */
	public void checkStatus(int status) {
		if (status == AudioEffect.ERROR_BAD_VALUE) {
			throw new IllegalArgumentException("AudioEffect: bad parameter value");
		}
		if (status == AudioEffect.ERROR_INVALID_OPERATION) {
			throw new UnsupportedOperationException("AudioEffect: invalid parameter operation");
		}
		if (status != AudioEffect.SUCCESS) {
			throw new RuntimeException("AudioEffect: set/get parameter error");
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favs_layout);

       textViewSongTime1 = (TextView) findViewById(R.id.textViewSongTime1);
       textViewSongTime2 = (TextView) findViewById(R.id.textViewSongTime2);
       
       textViewFavsPlaying= (TextView) findViewById(R.id.textViewFavsPlaying);
       textViewFavsPath= (TextView) findViewById(R.id.textViewFavsPath);
       textViewFavsPath.setText(Environment.getExternalStorageDirectory().getPath() + "/AudioStreamSaves");
		// Read before the list is set up so the label can be restored when the screen reopens
		// during playback.
		SharedPreferences prefs = getSharedPreferences(RECORDINGS_NOW_PLAYING, MODE_PRIVATE);
		String nowPlayingTitle = prefs.getString("nowPlayingTitle", null);
		
		seekBar = (SeekBar)findViewById(R.id.seekBar);
		 // Returning false lets the SeekBar still handle the drag itself. The listener runs before
		 // the bar processes the event, so each seek uses the progress left by the previous touch
		 // event.
		 seekBar.setOnTouchListener(new View.OnTouchListener(){
		    		@Override
				        public boolean onTouch(View v, MotionEvent event){
		            seekChange(v);
		            return false;
		        }
						 
		       		}); 
		   	 // Only when this screen's playback is still running: the bar's range and refresh loop
		   	 // and the saved title are restored.
		   	 if(mPlayer !=null && mPlayer.isPlaying() && Main.isFavsPlaying){seekBar.setMax(mPlayer.getDuration());startPlayProgressUpdater(); textViewFavsPlaying.setText(nowPlayingTitle);}
		   	// The adapter wraps the songs list, so later changes to songs show once
		   	// notifyDataSetChanged runs.
		   	allsongs = new ArrayAdapter<String>(this, R.layout.song_items_favs, songs);
		if(!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
		{   
			Toast toast = Toast.makeText(getBaseContext(), "sd card not mounted!", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.BOTTOM, 0, 80);
		toast.show();

			// finish() only schedules closing; onCreate still returns, leaving the list, buttons
			// and listView unset.
			finish();
		}
		else
		{
			listView = (ListView) findViewById(android.R.id.list);
			return_home = (ImageView) findViewById(R.id.return_home);
			return_home.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) //back to main
				{
					Animation anim = AnimationUtils.loadAnimation(Favs.this, R.anim.animaion);
					return_home.startAnimation(anim); 
					finish();
				}
			});
			ibstopSongs =  (ImageView) findViewById(R.id.imageViewStopFavs);
			ibstopSongs.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view)
				{
					// Stopping goes through Main's stop button, so the stop logic is shared with
					// Main; only the local seek bar is reset here.
					Main.ibstop.performClick(); 
					seekBar.setProgress(0);
					Animation anim = AnimationUtils.loadAnimation(Favs.this, R.anim.animaion);
					ibstopSongs.startAnimation(anim); 
				}
			});
			fast_forward =  (ImageView) findViewById(R.id.imageViewFF);
			fast_forward.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view)
				{
					forwardSong(); 
					Animation anim = AnimationUtils.loadAnimation(Favs.this, R.anim.animationslideinleft_dialog);
					fast_forward.startAnimation(anim); 
				}
			});
			rewind =  (ImageView) findViewById(R.id.imageViewRW);
			rewind.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view)
				{
					rewindSong(); 
					Animation anim = AnimationUtils.loadAnimation(Favs.this, R.anim.animationslideinright_dialog);
					rewind.startAnimation(anim);
				}
			});

			// BindAllSongs fills songs and sets the adapter. The sort below runs before the list
			// is first drawn, so rows appear in case-insensitive order and click positions index
			// that order.
			BindAllSongs();
			listView = getListView();
			listView.setCacheColorHint(0);
			listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			Collections.sort(songs, new Comparator<String>() {
			    @Override
			    public int compare(String lhs, String rhs) {
			        return lhs.compareToIgnoreCase(rhs);
			    }
			});
			// A long press on a row opens the menu handled by onContextItemSelected.
			registerForContextMenu(listView);
		}
	}
	/**
	 * Jumps 20 s ahead, clamped to the track's end: at 50,000 ms in a 60,000 ms file, 70,000
	 * exceeds 60,000, so it seeks to 60,000.
	 */
	public void forwardSong()  
	 {
	     if (mPlayer != null) 
	     {
	         int currentPosition = mPlayer.getCurrentPosition();
	         int duration = mPlayer.getDuration();
	        
	             if (currentPosition + 20000 <= duration) {
	            	 mPlayer.seekTo((currentPosition + 20000));
	             } else {
	            	 mPlayer.seekTo(mPlayer.getDuration());
	             }
	         }
	 }
	/**
	 * Steps back 10 s, clamped at the start: at 4,000 ms, 4,000 − 10,000 is negative, so it seeks
	 * to 0.
	 */
	public void rewindSong()  
	 {
	     if (mPlayer != null) 
	     {
	         int currentPosition = mPlayer.getCurrentPosition();
	       
	             if (currentPosition - 10000 >=0) {
	            	 mPlayer.seekTo((currentPosition - 10000));
	             } else {
	            	 mPlayer.seekTo(0);
	             }
	         }
	 }
	 @Override
	 public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) 
	 { 
	      super.onCreateContextMenu(menu, v, menuInfo);
	      MenuInflater inflater = getMenuInflater();
	      inflater.inflate(R.menu.context_menu_saves, menu);
	 }

	  /**
	   * info.position is the row that was long-pressed; both actions build the file's path from
	   * that row's text.
	   */
	  @Override
	  public boolean onContextItemSelected(MenuItem item) {
	    final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
	        .getMenuInfo();
	    switch (item.getItemId()) {
	    case R.id.delete_file:
	    	  // The row is taken out of the adapter and the file is removed from the folder; the
	    	  // list then refreshes on the UI thread.
	    	  File file = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioStreamSaves" + "/" + getListView().getAdapter().getItem(info.position).toString());
		      Object item_ = getListView().getAdapter().getItem(info.position);
		      ((ArrayAdapter)this.getListAdapter()).remove(item_);
		      file.delete();
		      Favs.this.runOnUiThread(new Runnable() {
					public void run() {
						allsongs.notifyDataSetChanged(); 
					}
				});
	      return true;
	    case R.id.rename_file:
	    	final File dir = new File(Environment.getExternalStorageDirectory() + "/AudioStreamSaves/");  
	    	file2 = new File(Environment.getExternalStorageDirectory().getPath() + "/AudioStreamSaves" + "/" + getListView().getAdapter().getItem(info.position).toString());  
	         final AlertDialog.Builder alert = new AlertDialog.Builder(this); 
	         final EditText input = new EditText(this);  
	         alert.setIcon(R.drawable.folder_favs);  
	         alert.setTitle("Enter a new name for this file:");  
	         alert.setMessage("YOU MUST KEEP THE .mp3 or .wav EXTENSION");  
	         alert.setView(input); 
	         // Prefilled with the current name so the user edits it in place and can keep the
	         // extension.
	         input.setText(file2.getName());
	         alert.setPositiveButton("Rename", new DialogInterface.OnClickListener() {  
	             @Override  
	             public void onClick(DialogInterface dialog, int whichButton) {  
	                 AlertDialog alertToClose = alert.create();
	                 // Go ahead and rename the file  
	                 File selected = new File(dir,getListView().getAdapter().getItem(info.position).toString()); 
	                 File newFile = new File(dir,input.getText().toString().trim());  
	                 // If a file with the new name already exists, a toast is shown and nothing is
	                 // renamed.
	                 if(newFile.exists())  
	                 {  
	                        alertToClose.dismiss();
	                        Toast toast = Toast.makeText(getBaseContext(), "That file name already exists.", Toast.LENGTH_LONG);
	                		toast.setGravity(Gravity.BOTTOM, 0, 180);
	                		toast.show();
	                		return;
	                 }  
	                 selected.renameTo(newFile);  
	                 Object item_ = getListView().getAdapter().getItem(info.position);
	        	     ((ArrayAdapter)getListAdapter()).clear();
	        	     BindAllSongs();
	        	     Collections.sort(songs, new Comparator<String>() {
	        		 	    @Override
	        		 	    public int compare(String lhs, String rhs) {
	        		 	        return lhs.compareToIgnoreCase(rhs);
	        		 	    }
	        		 	});
	        		 Favs.this.runOnUiThread(new Runnable() {
	        				public void run() {
	        					allsongs.notifyDataSetChanged(); 
	        				}
	        			});
		        	    
	             }  
	         });  
	  
	         alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {  
	             @Override  
	             public void onClick(DialogInterface dialog, int whichButton) {  
	                 // Nothing to do on cancel.  
	             }  
	         });  
	         alert.show();
	        return true;
	    // Cancel just consumes the selection.
	    case R.id.cancel:
	      return true;
	    default:
	      return super.onContextItemSelected(item);
	    }
	  }

	
	/**
	 * Appends the name of each .mp3 or .wav file in MEDIA_PATH to songs and does not clear songs
	 * first. When the folder is missing or holds no such file, listFiles gives null or an empty
	 * array and no adapter is set.
	 */
	public void BindAllSongs()
	{
		File home = new File(MEDIA_PATH);
		File[] files = home.listFiles(new FilterFilesByMp3Extension());
		if (files != null && files.length > 0)
		{
			for (File file : files)
			{
				songs.add(file.getName());
			}
			setListAdapter(allsongs);
		}	
	}

	/**
	 * Index in songs of the file now playing; nextSong advances it after each completion.
	 */
	private int currentPosition = 0;
	/**
	 * Resets Main's chronometer and every screen's timer flag, releases the players of
	 * MusicService, Songs and Local and the visualizer, and marks favourites as playing before
	 * starting the tapped file.
	 */
	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id)
	{
       Main.mChronometer.setFormat("%s");
		Main.mChronometer.setBase(SystemClock.elapsedRealtime());
		Main.mChronometer.stop();
		// Missing storage only shows a toast; the method still goes on and tries to play.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){ Toast.makeText(this, "External SD card not mounted", Toast.LENGTH_LONG).show();}
		SomafmFragment.timerIsOn1=false;
		 AncientfmFragment.ancienttimerIsOn1 = false;
		 Main.timerIsOn1=false;
		 Favorites.timerIsOn1 = false;
		 // Each player is released and set to null so those screens see no active player.
		 if(MusicService.mPlayer != null) {MusicService.mPlayer.release();MusicService.mPlayer = null;}
   	      if(Songs.mPlayer != null) {Songs.mPlayer.release();Songs.mPlayer = null;}
   	      if(Local.mPlayer != null) {Local.mPlayer.release();Local.mPlayer = null;}
		Main.isFavsPlaying = true; Main.isSongsPlaying = false; Main.isLocalPlaying=false; Main.urlPublic=null;
		if (MusicService.mVisualizer != null) {MusicService.mVisualizer.release();MusicService.mVisualizer = null; Main.layoutVis.removeAllViews();}
   	     
			currentPosition=position;
		    // Pause is shown before the attempt; showPlayFailed swaps the two buttons back if
		    // playback fails.
		    Main.ibplay.setVisibility(View.INVISIBLE);
            Main.ibpause.setVisibility(View.VISIBLE);
			// On a playback error the play button is restored and the title is neither shown nor
			// saved.
			try
			{
				playSong(MEDIA_PATH +songs.get(position));
			} catch (IllegalArgumentException e)
			{
				e.printStackTrace();
				showPlayFailed();
				return;
			} catch (SecurityException e)
			{
				e.printStackTrace();
				showPlayFailed();
				return;
			} catch (IllegalStateException e)
			{
				e.printStackTrace();
				showPlayFailed();
				return;
			} catch (IOException e)
			{
				e.printStackTrace();
				showPlayFailed();
				return;
			}
			// The title is shown and saved only after a successful start; onCreate reads it back
			// from the same preferences key.
			textViewFavsPlaying.setText(songs.get(position));
			SharedPreferences prefs = getSharedPreferences(RECORDINGS_NOW_PLAYING, MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("nowPlayingTitle",songs.get(position).toString().trim());
			editor.commit();
	}
	/**
	 * Reverses the play and pause button swap made before the playback attempt and tells the user.
	 */
	private void showPlayFailed()
	{
		Main.ibpause.setVisibility(View.INVISIBLE);
		Main.ibplay.setVisibility(View.VISIBLE);
		Toast.makeText(this, "Unable to play this file", Toast.LENGTH_LONG).show();
	}
	/**
	 * Reuses the one static player; reset() returns it to the idle state, so setDataSource is
	 * allowed whether it was playing, stopped or new. prepare() blocks until the file is ready and
	 * throws IOException if it cannot be read.
	 */
	private void playSong(String songPath) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException
	{
		if (mPlayer == null)
		{
			mPlayer = new MediaPlayer();
		}
		mPlayer.reset();
		mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mPlayer.setDataSource(songPath);
		mPlayer.prepare();
		mPlayer.start();
		if(mEqualizer == null)
       {
		try {
	        //setup Equalizer Effects
	        setupEqualizerFxAndUI(); //setup the EQ 
	       } catch (IllegalArgumentException e) { 
	                  e.printStackTrace();}}
		
		 //start the seek bar updates
	        if(mPlayer !=null && mPlayer.isPlaying() && Main.isFavsPlaying){seekBar.setMax(mPlayer.getDuration());startPlayProgressUpdater();}
	        // The completion listener is attached one second after the start. Each call sets it
	        // again on the shared player, replacing the earlier listener.
	        Handler handler = new Handler();
	        handler.postDelayed(new Runnable() {
	            public void run() {
	   		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
				public void onCompletion(MediaPlayer mediaPlayer)
				{
					try
					{
						// Failures on the next track are only logged, so playback stops there.
						nextSong();
					} catch (IllegalArgumentException e)
					{
						e.printStackTrace();
					} catch (SecurityException e)
					{
						e.printStackTrace();
					} catch (IllegalStateException e)
					{
						e.printStackTrace();
					} catch (IOException e)
					{
						e.printStackTrace();
					}
				}

				

			});
	                }},1000);
	}
	
	/**
	 * Any message, whatever its contents, sets the bar's range and starts the updater when this
	 * screen's playback is running and a seek bar exists.
	 */
	static Handler onPreparedHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
         
        		if (mPlayer !=null && seekBar != null && mPlayer.isPlaying() && Main.isFavsPlaying){
              seekBar.setMax(mPlayer.getDuration());
              startPlayProgressUpdater();
            }
         
        }
};
/**
 * Writes the current position to the bar and posts a runnable 300 ms later that calls this method
 * again and refreshes both labels. The chain ends when the player stops or is null, because
 * nothing more is posted. Each outside call starts its own chain.
 */
public static void startPlayProgressUpdater() {
	 
	    if (mPlayer!=null && mPlayer.isPlaying() && seekBar != null)
	    {
	    		seekBar.setProgress(mPlayer.getCurrentPosition());
	     
	        if (mPlayer.isPlaying()) {
	            Runnable notification = new Runnable() {
	                public void run() {
	                	startPlayProgressUpdater();
	                	if (mPlayer != null && mPlayer.isPlaying() && seekBar != null)
	                	{
                			textViewSongTime1.setText("Total: " + Favs.getTimeString(mPlayer.getDuration()));
                			// Remaining time is duration minus position: 185,000 − 65,000 =
                			// 120,000 ms, shown as "00:02:00".
                			textViewSongTime2.setText("Remaining: " + Favs.getTimeString(mPlayer.getDuration() - mPlayer.getCurrentPosition()));
	                	}
	                }
	            };
	            handler.postDelayed(notification,300);  
	        }else{ 
	        	seekBar.setProgress(0); 
	         
	        } 
 
	    } 
 
    }
	 /**
	  * Splits milliseconds into zero-padded hours, minutes and seconds: 3,725,000 gives 1 hour,
	  * with 125,000 left giving 2 minutes and 5 seconds, so "01:02:05". Hours are not capped and
	  * can exceed two digits.
	  */
	 private static String getTimeString(long millis) {
	        StringBuffer buf = new StringBuffer();



	        int hours = (int) (millis / (1000 * 60 * 60));
	        int minutes = (int) ((millis % (1000 * 60 * 60)) / (1000 * 60));
	        int seconds = (int) (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

	        buf
	                .append(String.format("%02d", hours))
	                .append(":")
	                .append(String.format("%02d", minutes))
	                .append(":")
	                .append(String.format("%02d", seconds));

	        return buf.toString();
	}
	 /**
	  * Seeks only while playing; touching the bar while paused or stopped leaves the player where
	  * it is.
	  */
	 public void seekChange(View v){
	        if(mPlayer !=null && mPlayer.isPlaying() && seekBar != null){
	            SeekBar sb = (SeekBar)v;
	            mPlayer.seekTo(sb.getProgress());
	        }
	    }
	 /**
	  * Plays the next file in sorted order. Past the last entry it wraps the index to 0 and plays
	  * nothing: with 3 songs and index 2, the index becomes 3, which is ≥ 3, so it is set to 0 and
	  * playback stops.
	  */
	 private void nextSong() throws IllegalArgumentException, SecurityException, IllegalStateException, IOException
		{
			currentPosition++;
			if (currentPosition >= songs.size())
			{
			
				 currentPosition =0;
				
			} else
			{
				playSong(MEDIA_PATH + songs.get(currentPosition));
				textViewFavsPlaying.setText(songs.get(currentPosition));
				SharedPreferences prefs = getSharedPreferences(RECORDINGS_NOW_PLAYING, MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nowPlayingTitle",songs.get(currentPosition).toString().trim());
				editor.commit();
			}
			
		}

/**
 * Creates the equalizer at priority 0 on this player's audio session and releases the equalizers
 * of MusicService and Songs, emptying their slider layouts. It starts disabled, and Main's labels,
 * buttons and eqIsOn are set to the off state. One row of sliders per band is added to
 * Main.eqSliders.
 */
private void setupEqualizerFxAndUI() {
     // Create the Equalizer object and attach it to our media player.
     mEqualizer = new Equalizer(0, mPlayer.getAudioSessionId());
         
         if(MusicService.mEqualizer != null ) { MusicService.mLinearLayout.removeAllViews(); MusicService.mEqualizer.release();}
         MusicService.mEqualizer = null;
         
         if(Songs.mEqualizer != null ) { Songs.mLinearLayout.removeAllViews(); Songs.mEqualizer.release();}
         Songs.mEqualizer = null;
                
	      mEqualizer.setEnabled(false);
     	 Main.EQTitle.setText("EQ Is Not Active");
         Main.EQTitle2.setText("");
         Main.buttonEqStop.setVisibility(View.INVISIBLE);
         Main.buttonEqStart.setVisibility(View.VISIBLE);
         Main.eqIsOn = false;

	 mLinearLayout = new LinearLayout(this);
     mLinearLayout.setOrientation(LinearLayout.VERTICAL);
     Main.eqSliders.addView(mLinearLayout); // Add to scrollable linear layout inside scrollview 
     
     // number of frequency bands supported by the Equalizer engine
     short brands = mEqualizer.getNumberOfBands();
     // Band level range supported by the Equalizer engine
     final short minEQLevel = mEqualizer.getBandLevelRange()[0];
     // Band levels are in millibels; the dB labels below use integer division, so −1500 shows as
     // "-15 dB".
     final short maxEQLevel = mEqualizer.getBandLevelRange()[1];
  
     // one label and slider row per band
     for(short i = 0; i < brands; i++) {
           TextView eqBand = new TextView(this);
           //set layout parameters for the band label
           eqBand.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
           eqBand.setGravity(Gravity.CENTER_HORIZONTAL);
           // getCenterFreq returns milliHertz, so dividing by 1000 gives Hz.
           eqBand.setText(((mEqualizer.getCenterFreq(i) / 1000))+" Hz"); //set current band center frequency
           mLinearLayout.addView(eqBand);
            
           LinearLayout root = new LinearLayout(this);
           root.setOrientation(LinearLayout.HORIZONTAL);
                 
           // Normalized Levels
           TextView minDB = new TextView(this);
           minDB.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
           minDB.setText(minEQLevel/100 + " dB"); //min dB that the equalizer engine can do
            
           TextView maxDB = new TextView(this);
           maxDB.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
           maxDB.setText(maxEQLevel/100 + " dB"); //max dB that the equalizer engine can do
            
           LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
           layoutParams.weight=1;
           SeekBar bar = new SeekBar(this);
           bar.setLayoutParams(layoutParams);
           // The slider runs from 0 to max − min and stores level − min. With a range of
           // −1500..1500, the maximum is 3000 and level 0 sits at 1500; moving to 2000 sets 2000 +
           // (−1500) = 500 mB.
           bar.setMax(maxEQLevel-minEQLevel);
           bar.setProgress(mEqualizer.getBandLevel(i) - minEQLevel);
            
           final short band = i;
            
           bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar,int progresValue, boolean fromUser) {
                    // The listener is attached after the initial setProgress, so building the
                    // sliders writes no levels. Later, every progress change is applied, whether
                    // or not it came from the user.
                    mEqualizer.setBandLevel(band, (short) (progresValue+minEQLevel));
		          }
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
           //add the sliders to the eq layout   
           root.addView(minDB);
           root.addView(bar);
           root.addView(maxDB);
           mLinearLayout.addView(root);
     }
}

}
