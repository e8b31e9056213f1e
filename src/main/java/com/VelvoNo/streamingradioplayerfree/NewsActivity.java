/*
 * Shows 32 station buttons in news, talk and comedy groups and wires each one so that a tap hands
 * that station's URL to the app's own service, shows a cancelable "connecting" dialog, and starts
 * a background task that polls now-playing metadata every 6000 ms. Station names, descriptions and
 * URLs are read from NewsServer's static fields at tap time. Results are written into
 * SomafmFragment's static fields and drawn on Main's static text views from the UI thread.
 * MetadataTask1 schedules IcyStreamMeta reads on SomafmFragment.timer1 after its background step,
 * while ShoutCastMetaTask scrapes the server from the worker thread onto the timer it captured.
 * Every poll does work only while SomafmFragment.timerIsOn1 is true, and each dialog's cancel
 * button clears that flag.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.moraleboost.streamscraper.ScrapeException;
import net.moraleboost.streamscraper.Stream;
import net.moraleboost.streamscraper.scraper.ShoutCastScraper;

public class NewsActivity extends Activity {

	/**
	 * Static references to the views of the most recently created NewsActivity. Each is assigned
	 * once by its setup method during onCreate and cleared again in onDestroy, but only when they
	 * still belong to the instance being destroyed.
	 */
	static Button button1news;
	static Button button2news;
	static Button button3news;
	static Button button4news;
	static Button button5news;
	static Button button6news; 
	static Button button7news;
	static Button button8news;
	
	/**
	 * Talk buttons 1 to 18. Their click handlers read NewsServer entries 9 to 26, so talk button n
	 * uses the button(n+8)news fields.
	 */
	static Button button1talk;
	static Button button2talk;
	static Button button3talk;
	static Button button4talk;
	static Button button5talk;
	static Button button6talk;
	static Button button7talk;
	static Button button8talk;
	static Button button9talk;
	static Button button10talk;
	static Button button11talk;
	static Button button12talk;
	static Button button13talk;
	static Button button14talk;
	static Button button15talk;
	static Button button16talk;
	static Button button17talk;
	static Button button18talk;
	
	/**
	 * Comedy buttons 1 to 6. Their click handlers read NewsServer entries 27 to 32, so comedy
	 * button n uses the button(n+26)news fields.
	 */
	static Button button1comedy;
	static Button button2comedy;
	static Button button3comedy;
	static Button button4comedy;
	static Button button5comedy;
	static Button button6comedy;
	
	/**
	 * Holds the connecting dialog from the latest station tap, and every tap overwrites it.
	 * closeHandler, each cancel button and onDestroy act on whatever it holds at the moment they
	 * run, not on the dialog that existed when they were set up.
	 */
	public static Dialog dialog;
	
	/**
	 * Ignores the contents of the message. Any message dismisses the dialog in the static field at
	 * handling time, and it does nothing when that field is null.
	 */
	static Handler closeHandler = new Handler()
	{
        @Override
		public void handleMessage(Message msg)
        {                         
           if(dialog != null)
               dialog.dismiss();
        }
    }; 
      
	/**
	 * Binds the first news button to NewsServer's button1news name, description and URL and polls
	 * through MetadataTask1. The fields are read when the button is tapped, not now, so values
	 * NewsServer stores after setup are the ones a tap uses. The other 31 setup methods repeat
	 * these steps. They differ only in their fields, one dialog message and which polling task
	 * they start.
	 */
	public void Button1News()
	{   
		// findViewById finds the button only after setContentView(R.layout.news_layout) has run,
		// which is why onCreate calls every setup method after setting the layout.
		button1news = (Button) findViewById(R.id.button1news);
		// Styling is applied once at setup. Color.parseColor("#FFFFFF") yields opaque white for
		// the label text.
		button1news.setBackgroundResource( R.drawable.rectangle_button);
		button1news.setTextColor(Color.parseColor("#FFFFFF"));
		button1news.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				// A click handler already runs on the UI thread, and in that case
				// Activity.runOnUiThread executes the runnable immediately instead of queueing it.
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				// The animation is loaded from resources on every tap, so each tap gets
        				// its own Animation instance for Main.tx1.
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				Main.tx1.setText(NewsServer.button1news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				// This is an implicit intent with the app's custom URL action. The station address
				// travels as the intent's data, not as an extra.
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				// If parsing throws, myUri stays null and the service below is still started, just
				// with no data set on the intent.
				try{
					myUri = Uri.parse(NewsServer.button1news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				// Restricting the intent to this app's package means it can only resolve to one of
				// the app's own services.
				i.setPackage(getPackageName());
				i.setData(myUri);
				startService(i);
				
				// A fresh dialog is built on every tap and stored in the static field, replacing
				// the reference to any earlier one.
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				// A window feature has to be requested before setContentView. Requesting it
				// afterwards makes the framework throw.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Being cancelable lets the back key close the dialog. That path bypasses the
                // cancel button's handler, so it neither clears timerIsOn1 nor stops the service.
                dialog.setCancelable(true);
                
				 // The dialog title shows the station name from NewsServer as it stands at the
				 // moment of the tap.
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         text_hometown.setText(NewsServer.button1news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         // The teardown order is fixed. Polling ticks are silenced first, then the service
		         // is stopped, then the metadata object is replaced, and the dialog is closed
		         // last.
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) 
		        	 {
		        		 // Ticks of both polling tasks check this flag, so clearing it here also
		        		 // quiets polls that earlier taps on other stations scheduled. Those
		        		 // timers keep firing but each tick returns without doing anything.
		        		 SomafmFragment.timerIsOn1 = false;
		        		 // The intent that started the service is reused, so the stop request
		        		 // resolves to that same service.
		        		 stopService(i);
						 // Replacing the shared IcyStreamMeta means later setStreamUrl calls and
						 // MetadataTask1 ticks work on a new object rather than the cancelled
						 // station's object.
						 SomafmFragment.streamMeta = new IcyStreamMeta();
						 // Reads the static field at the moment of the tap, so it dismisses this
						 // dialog unless a newer station tap has already replaced it.
						 dialog.dismiss();
		        	 }
		        });
		         
		        // The dialog is shown only after its layout, texts, image and cancel handler are
		        // all set up.
		        dialog.show();
		        
				// This is the press animation on the tapped button itself. The description label
				// got its own animation above.
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1news.startAnimation(animation);
				
				// The same NewsServer field is parsed a second time, now with a guard. Unlike the
				// first parse, a failure here ends the handler.
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button1news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returning here happens after the service start and the dialog, so a tap with an
				// unparseable URL leaves the dialog up and starts no metadata task.
				if(myUri_Remember == null)
				{
					return;
				}
				
				// The metadata code needs a java.net.URL. A MalformedURLException only gets logged
				// and leaves url null, and that null is still stored below.
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
		        
		        // This must run before execute(). MetadataTask1 receives no URL argument and only
		        // works with the shared streamMeta, so the URL has to be set on that object first.
		        SomafmFragment.streamMeta.setStreamUrl(url); 
		        // Stored globally. The task saves it to preferences under "url_Public_Remember".
		        Main.urlPublic = url;	
		        // The task is constructed on the UI thread here, so it captures whatever
		        // SomafmFragment.timer1 is at this exact moment.
		        new MetadataTask1().execute();
			}
		});
	} 
	
	/**
	 * Runs the IcyStreamMeta polling path. doInBackground resets the shared title fields, saves
	 * the URL and swaps play for pause. onPostExecute then schedules a repeating read on the UI
	 * thread. The task is executed with no arguments, so the url varargs array is empty and the
	 * URL comes only from streamMeta.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * Runs on a worker thread, and nothing here touches a view directly. It returns the shared
		 * metadata object for onPostExecute.
		 */
		@Override
		protected IcyStreamMeta doInBackground(URL... url) 
		{
			// This is only a request to the runtime to collect garbage, and nothing below depends
			// on it having run.
			System.gc();
			
			// Clearing title_artist_previous makes the first tick treat any non-null stream title
			// as new. The labels are therefore redrawn for this station even when its title
			// matches the one the previous station last showed.
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;
			
			try{
			// commit() blocks until the preferences write finishes, and here that wait happens on
			// the worker thread. If Main.urlPublic is null, the toString call throws, and the
			// exception is only logged.
			Main.settings.edit().putString("url_Public_Remember",Main.urlPublic.toString()).commit();
			}catch(Exception e){
				e.printStackTrace();
			}
			
	        // The view visibility change has to run on the UI thread, so it is posted from this
	        // worker thread.
	        runOnUiThread(new Runnable() {
			@Override
			public void run() 
			{
				Main.ibplay.setVisibility(View.INVISIBLE);
			    Main.ibpause.setVisibility(View.VISIBLE);
				}
			});
			
			// Runs the same reset twice. If the task was cancelled, the loop stops early, and
			// AsyncTask then calls onCancelled instead of onPostExecute, so no poll gets
			// scheduled.
			for (int i = 0; i < 2; i++){
				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;
				
				if (isCancelled()) 
				{ 
					break; 
				}
			}
			// Returns the shared object itself. onPostExecute never uses this argument; each tick
			// reads SomafmFragment.streamMeta afresh, so a replacement made by a cancel button is
			// picked up.
			return SomafmFragment.streamMeta;
		}	

		/**
		 * Runs on the UI thread after doInBackground finishes, and only if the task was not
		 * cancelled.
		 */
		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(IcyStreamMeta meta) {
			// A later station press has replaced the timer and started its own task, so this one
			// schedules nothing.
			if (timer != SomafmFragment.timer1)
			{
				return;
			}

			// The first tick runs immediately, then one every 6000 ms at a fixed delay, so a slow
			// read pushes later ticks back instead of bunching them. Each tick runs on the Timer's
			// own thread, which is why every view change below is posted to the UI thread.
			SomafmFragment.timer1.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					// Checked on every tick. Clearing the flag quiets this poll without cancelling
					// the Timer.
					if (SomafmFragment.timerIsOn1)
					{
						try{
							// Three reads from the same metadata object: the artist goes into
							// title_artist, the title into title_artist2 and the full stream title
							// into title_artist3.
							SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
							SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
							SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
						} catch (NullPointerException ex) {
							// A NullPointerException during the reads ends only this tick.
							// refreshMeta below is skipped as well, and the next tick 6000 ms
							// later tries again.
							return;
						} catch (IOException  | StringIndexOutOfBoundsException e) {
						}
								// After an IOException or StringIndexOutOfBoundsException, fields
								// assigned before the throw hold new values and the rest keep the
								// previous tick's values. The tick then carries on with that mix.
								final String currentTitle = SomafmFragment.title_artist;
								// A null or empty artist skips both the label redraw and the slide
								// animation, but refreshMeta at the end still runs.
								if (currentTitle != null && currentTitle.length() > 0)
								{
									try{
									// Labels are redrawn only when the stream title (title_artist3)
									// changes, so a new title by the same artist is shown too.
									if(!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous))
									{
						                // Example: if ticks read stream titles A, A, then B, only
						                // the first and third post a redraw. After the first tick,
						                // previous holds A, so the second tick finds no change.
						                runOnUiThread(new Runnable() {
										     @Override
										     public void run() 
						                     {
								             // The runnable reads the static fields when the UI
								             // thread runs it, not when it was posted, so it shows
								             // whatever the fields hold at that moment.
								             Main.tx2.setText(SomafmFragment.title_artist);
								             Main.tx3.setText(SomafmFragment.title_artist2);
								             Main.tx100.setText(SomafmFragment.title_artist3);
											}
										});
								            
						                SomafmFragment.setTextOnce = false;
						                // Recorded right after posting, so the next tick with the
						                // same stream title does not post again.
						                SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
									}
									}catch (NullPointerException e){
										// A null title_artist3 ends up here. Clearing timerIsOn1
										// makes this tick and every poll of both tasks idle for as
										// long as the flag stays false.
										e.printStackTrace();
										SomafmFragment.timerIsOn1 = false;
									}
									
								// The flag makes the animation one-shot: it is reset right after
								// posting, so the slide plays once each time the flag is raised.
								if(SomafmFragment.animationWillPlay == true)
								{	
									runOnUiThread(new Runnable() {
									@Override
									public void run() 
									{
										// A single Animation instance is started on both tx2 and
										// tx3.
										Animation animation2 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationslide);
										Main.tx2.startAnimation(animation2);
										Main.tx3.startAnimation(animation2);
									}
									});
					                
					            // Cleared on the timer thread right after the post, possibly
					            // before the UI thread has run the animation.
					            SomafmFragment.animationWillPlay = false; 
								}
								}
						try {
							// Runs at the end of every active tick that did not leave through the
							// NullPointerException return. An IOException is logged and the poll
							// stays on schedule.
							SomafmFragment.streamMeta.refreshMeta();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}, 0L, 6000L);
		}
	}
	
	/**
	 * Same sequence as Button1News, driven by NewsServer's button2news fields, and it also ends by
	 * running MetadataTask1 on the shared streamMeta.
	 */
	public void Button2News()
	{ 
		// The view lookup depends on news_layout already being the content view.
		button2news = (Button) findViewById(R.id.button2news);
		button2news.setBackgroundResource( R.drawable.rectangle_button);
		button2news.setTextColor(Color.parseColor("#FFFFFF"));
		button2news.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				Main.tx1.setText(NewsServer.button2news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				// The data URI may end up null if parsing throws below, and the service is started
				// either way.
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					myUri = Uri.parse(NewsServer.button2news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				// Package restriction keeps the intent from resolving outside this app.
				i.setPackage(getPackageName());
				i.setData(myUri);
				// The service is started before the dialog exists, so it is already running by the
				// time the dialog appears.
				startService(i);
				
				// Overwrites the static dialog reference that the other station handlers and
				// closeHandler also use.
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // The title is read from button2news_name at tap time.
		         text_hometown.setText(NewsServer.button2news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Like every cancel button here, it clears the shared polling flag, which affects
		         // ticks started by any station.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 // From this point every scheduled tick skips its work until the flag is set
		        	 // again.
		        	 SomafmFragment.timerIsOn1 = false;
					 stopService(i);
					 // A new metadata object replaces the one this station was configured with.
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        // Shown last, after everything inside it has been configured.
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2news.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					// A failed parse here stops the handler after the dialog is already showing.
					myUri_Remember = Uri.parse(NewsServer.button2news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Leaves the service started and the dialog showing, without any metadata task.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					// A malformed URL leaves url null, and that null is what gets stored below.
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
		        
		        // Sets the URL before execute() because MetadataTask1 reads only the shared
		        // object.
		        SomafmFragment.streamMeta.setStreamUrl(url); 
		        Main.urlPublic = url;
		        // The new task captures the current timer1. If another tap replaces the timer
		        // before onPostExecute runs, this task schedules nothing.
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Like Button1News for the button3news fields, but it polls with ShoutCastMetaTask and never
	 * calls streamMeta.setStreamUrl, because that path scrapes Main.urlPublic at each tick.
	 */
	public void Button3News()
	{ 
		// Assigned once, on setup.
		button3news = (Button) findViewById(R.id.button3news);
		button3news.setBackgroundResource( R.drawable.rectangle_button);
		button3news.setTextColor(Color.parseColor("#FFFFFF"));
		button3news.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				Main.tx1.setText(NewsServer.button3news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				// The intent variable here is named i2 and is used the same way as i in the other
				// handlers, including by the cancel button.
				Intent i2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					myUri = Uri.parse(NewsServer.button3news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i2.setPackage(getPackageName());
				i2.setData(myUri);
				// The data may be null if the first parse threw.
				startService(i2);
				
				// Replaces the shared dialog reference.
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         text_hometown.setText(NewsServer.button3news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Captures i2 so that stopping the service uses the same intent as starting it.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops the service that i2 started.
					 stopService(i2);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3news.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					// The guarded second parse of the same URL field.
					myUri_Remember = Uri.parse(NewsServer.button3news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Stops before any polling starts when parsing failed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					// A MalformedURLException leaves url null.
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
		        
		        // Only Main.urlPublic is set. ShoutCastMetaTask builds a URI from it on every
		        // tick, so any scraper still polling also switches to this station.
		        Main.urlPublic = url;
		        // The task captures timer1 as it is now and schedules its polls from the worker
		        // thread.
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds the fourth news button to the button4news fields and polls through ShoutCastMetaTask.
	 */
	public void Button4News()
	{ 
		// This lookup needs news_layout to be the content view already.
		button4news = (Button) findViewById(R.id.button4news);
		button4news.setBackgroundResource( R.drawable.rectangle_button);
		button4news.setTextColor(Color.parseColor("#FFFFFF"));
		button4news.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				Main.tx1.setText(NewsServer.button4news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				// Carries the station URL as data to the app's own URL action.
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					myUri = Uri.parse(NewsServer.button4news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Called whether or not myUri was parsed.
				startService(i);
				
				// Replaces the static dialog reference.
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         text_hometown.setText(NewsServer.button4news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Tears down the shared polling state, not just this station's.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start, so the stop resolves to the same service.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button4news.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button4news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// A failed second parse returns, leaving the dialog open and no poll started.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					// On MalformedURLException, url stays null.
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
		        
		        // A null url here makes each scraping tick throw a NullPointerException, which is
		        // caught and logged.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds the fifth news button to the button5news fields and polls through ShoutCastMetaTask.
	 */
	public void Button5News()
	{ 
		button5news = (Button) findViewById(R.id.button5news);
		button5news.setBackgroundResource( R.drawable.rectangle_button);
		button5news.setTextColor(Color.parseColor("#FFFFFF"));
		button5news.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				// Runs first in the handler, before the description label and the service intent.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				Main.tx1.setText(NewsServer.button5news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				// Implicit URL action, restricted to this package further down.
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					myUri = Uri.parse(NewsServer.button5news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the service with the intent prepared above.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back-key cancellation skips the cancel button's teardown.
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         text_hometown.setText(NewsServer.button5news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Clears the flag, stops the service, replaces the metadata and closes the
		         // dialog.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) 
		        	 {
		        	 // Quiets every scheduled tick, including those from other stations.
		        	 SomafmFragment.timerIsOn1 = false;
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button5news.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button5news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns early when the URL field could not be parsed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					// Converted to java.net.URL; a malformed value leaves it null.
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
		        
		        // The scraping path reads only this shared field.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds the sixth news button to the button6news fields and polls through ShoutCastMetaTask.
	 */
	public void Button6News()
	{ 
		button6news = (Button) findViewById(R.id.button6news);
		button6news.setBackgroundResource( R.drawable.rectangle_button);
		button6news.setTextColor(Color.parseColor("#FFFFFF"));
		button6news.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				// Runs before the UI updates and the service start in this handler.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				Main.tx1.setText(NewsServer.button6news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				// The custom URL action that the app's service handles.
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					myUri = Uri.parse(NewsServer.button6news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Launches the service with the station URI as data.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // The dialog title comes from button6news_name.
		         text_hometown.setText(NewsServer.button6news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Tapping it undoes the start: it clears the flag, stops the service and
		         // dismisses the dialog.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops the service with the very intent that started it.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button6news.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button6news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Ends the handler when the second parse fails.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
		        
		        Main.urlPublic = url;
		        // No setStreamUrl call is needed because the scraper builds its request from
		        // Main.urlPublic.
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds the seventh news button to the button7news fields and, like the first two news
	 * buttons, polls through MetadataTask1.
	 */
	public void Button7News()
	{ 
		button7news = (Button) findViewById(R.id.button7news);
		button7news.setBackgroundResource( R.drawable.rectangle_button);
		button7news.setTextColor(Color.parseColor("#FFFFFF"));
		button7news.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				// Called before the rest of this handler runs.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				Main.tx1.setText(NewsServer.button7news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				// The station URI becomes the intent data.
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					myUri = Uri.parse(NewsServer.button7news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// The service starts even if the data is null.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // The title is read at tap time from button7news_name.
		         text_hometown.setText(NewsServer.button7news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // The cancel handler shares the static dialog field, so it dismisses whatever
		         // dialog is current.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 stopService(i);
					 // Replaces the shared IcyStreamMeta with a new, unconfigured instance.
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7news.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button7news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// A failed parse stops here, and no metadata task runs for this tap.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					// A malformed URL leaves url null for the calls below.
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
		        
		        // Configures the shared metadata object before the task starts.
		        SomafmFragment.streamMeta.setStreamUrl(url); 
		        Main.urlPublic = url;
		        // Captures timer1 on the UI thread; onPostExecute compares it with the current
		        // value before scheduling.
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds the eighth news button to the button8news fields and polls through ShoutCastMetaTask.
	 */
	public void Button8News()
	{ 
		button8news = (Button) findViewById(R.id.button8news);
		button8news.setBackgroundResource( R.drawable.rectangle_button);
		button8news.setTextColor(Color.parseColor("#FFFFFF"));
		button8news.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				// Runs first in the click handler.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				Main.tx1.setText(NewsServer.button8news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				// The station URI is carried as data on the app's URL action.
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					myUri = Uri.parse(NewsServer.button8news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Started with possibly null data.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button8news_name.
		         text_hometown.setText(NewsServer.button8news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Shared-state teardown for all polling.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Uses the start intent to stop the service.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button8news.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button8news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns when the second parse failed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					// Stays null on MalformedURLException.
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        Main.urlPublic = url;
		        // This task schedules two repeating scrapes on its captured timer; see the loop in
		        // ShoutCastMetaTask.
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 1, which reads NewsServer's button9news fields, and polls through
	 * ShoutCastMetaTask.
	 */
	public void Button1talk()
	{ 
		// Static field set from the current layout.
		button1talk = (Button) findViewById(R.id.button1talk);
		button1talk.setBackgroundResource( R.drawable.rectangle_button);
		button1talk.setTextColor(Color.parseColor("#FFFFFF"));
		button1talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// The description label is taken from the button9news entry, not from a
        				// talk-named field.
        				Main.tx1.setText(NewsServer.button9news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// The URL comes from button9news_url.
					myUri = Uri.parse(NewsServer.button9news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the app's service with this station's URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // The name also comes from entry 9.
		         text_hometown.setText(NewsServer.button9news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Clears the shared flag, stops the service, resets the metadata and dismisses
		         // the dialog.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button9news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns when button9news_url cannot be parsed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
		        
		        // Every running scraper reads this field on each tick.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 2 to NewsServer's button10news fields and polls through ShoutCastMetaTask.
	 */
	public void Button2talk()
	{ 
		button2talk = (Button) findViewById(R.id.button2talk);
		button2talk.setBackgroundResource( R.drawable.rectangle_button);
		button2talk.setTextColor(Color.parseColor("#FFFFFF"));
		button2talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 10, shown on Main.tx1.
        				Main.tx1.setText(NewsServer.button10news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button10news_url.
					myUri = Uri.parse(NewsServer.button10news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// The service starts before the dialog is built.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button10news_name.
		         text_hometown.setText(NewsServer.button10news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Teardown affects polls from every station.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Reuses the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button10news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns without starting a poll if parsing failed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Only the shared URL is set for the scraper path.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 3 to NewsServer's button11news fields and polls through MetadataTask1, so
	 * it configures streamMeta first.
	 */
	public void Button3talk()
	{ 
		button3talk = (Button) findViewById(R.id.button3talk);
		button3talk.setBackgroundResource( R.drawable.rectangle_button);
		button3talk.setTextColor(Color.parseColor("#FFFFFF"));
		button3talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 11.
        				Main.tx1.setText(NewsServer.button11news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button11news_url.
					myUri = Uri.parse(NewsServer.button11news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the service with the parsed URI, or with no data if parsing threw.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button11news_name.
		         text_hometown.setText(NewsServer.button11news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Clears timerIsOn1, which both polling paths check on every tick.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 stopService(i);
					 // A new metadata object, without this station's URL.
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button11news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Stops before configuring any metadata.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
		        
		        // Must come before execute(), because the task takes no URL argument.
		        SomafmFragment.streamMeta.setStreamUrl(url); 
		        Main.urlPublic = url;
		        // Captures the current timer1 for the replacement check in onPostExecute.
		        new MetadataTask1().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 4 to NewsServer's button12news fields and polls through ShoutCastMetaTask.
	 */
	public void Button4talk()
	{ 
		button4talk = (Button) findViewById(R.id.button4talk);
		button4talk.setBackgroundResource( R.drawable.rectangle_button);
		button4talk.setTextColor(Color.parseColor("#FFFFFF"));
		button4talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 12.
        				Main.tx1.setText(NewsServer.button12news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button12news_url.
					myUri = Uri.parse(NewsServer.button12news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Hands the URI to the app's service.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button12news_name.
		         text_hometown.setText(NewsServer.button12news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Cancel teardown, in the same order as in every other handler.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stop request using the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button4talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button12news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// No poll is started after a failed parse.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Older scraping ticks also read this new value on their next run.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 5 to NewsServer's button13news fields and polls through ShoutCastMetaTask.
	 */
	public void Button5talk()
	{ 
		button5talk = (Button) findViewById(R.id.button5talk);
		button5talk.setBackgroundResource( R.drawable.rectangle_button);
		button5talk.setTextColor(Color.parseColor("#FFFFFF"));
		button5talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 13.
        				Main.tx1.setText(NewsServer.button13news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button13news_url.
					myUri = Uri.parse(NewsServer.button13news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// The service start happens regardless of whether the parse succeeded.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button13news_name.
		         text_hometown.setText(NewsServer.button13news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Clears the flag and tears down the service and dialog.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
		        
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button5talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button13news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns when parsing failed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // The scraper builds a URI from this on every tick.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 6 to NewsServer's button14news fields and polls through ShoutCastMetaTask.
	 */
	public void Button6talk()
	{ 
		button6talk = (Button) findViewById(R.id.button6talk);
		button6talk.setBackgroundResource( R.drawable.rectangle_button);
		button6talk.setTextColor(Color.parseColor("#FFFFFF"));
		button6talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 14.
        				Main.tx1.setText(NewsServer.button14news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button14news_url.
					myUri = Uri.parse(NewsServer.button14news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the service with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button14news_name.
		         text_hometown.setText(NewsServer.button14news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Its teardown reaches every station's polls through the shared flag.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops using the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button6talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button14news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Leaves the dialog showing and starts no task when parsing failed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Shared URL for the scraper.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Binds talk button 7 to NewsServer's button15news fields and polls through ShoutCastMetaTask.
	 */
	public void Button7talk()
	{ 
		button7talk = (Button) findViewById(R.id.button7talk);
		button7talk.setBackgroundResource( R.drawable.rectangle_button);
		button7talk.setTextColor(Color.parseColor("#FFFFFF"));
		button7talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 15.
        				Main.tx1.setText(NewsServer.button15news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button15news_url.
					myUri = Uri.parse(NewsServer.button15news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// The service start precedes the dialog.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button15news_name.
		         text_hometown.setText(NewsServer.button15news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Cancel handler bound to this tap's intent.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops with the intent it was started with.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button15news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns when the URL cannot be parsed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Only the shared URL, with no IcyStreamMeta configuration.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Binds talk button 8 to NewsServer's button16news fields and polls through MetadataTask1. It
	 * is the only handler whose dialog says "Stream takes longer to load" instead of "Connect to
	 * stream".
	 */
	public void Button8talk()
	{ 
		button8talk = (Button) findViewById(R.id.button8talk);
		button8talk.setBackgroundResource( R.drawable.rectangle_button);
		button8talk.setTextColor(Color.parseColor("#FFFFFF"));
		button8talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 16.
        				Main.tx1.setText(NewsServer.button16news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button16news_url.
					myUri = Uri.parse(NewsServer.button16news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the service with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button16news_name.
		         text_hometown.setText(NewsServer.button16news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         // This dialog message differs from every other handler's.
		         t2.setText("Stream takes longer to load");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Shared-flag teardown, the same as elsewhere.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) 
		        	 {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stop with the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button8talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button16news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Stops before any metadata configuration.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Configures the shared IcyStreamMeta before the task starts.
		        SomafmFragment.streamMeta.setStreamUrl(url); 
		        Main.urlPublic = url;
		        // Captures timer1 on the UI thread at this point.
		        new MetadataTask1().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 9 to NewsServer's button17news fields and polls through ShoutCastMetaTask.
	 */
	public void Button9talk()
	{ 
		button9talk = (Button) findViewById(R.id.button9talk);
		button9talk.setBackgroundResource( R.drawable.rectangle_button);
		button9talk.setTextColor(Color.parseColor("#FFFFFF"));
		button9talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 17.
        				Main.tx1.setText(NewsServer.button17news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button17news_url.
					myUri = Uri.parse(NewsServer.button17news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Hands the URI to the app's service.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button17news_name.
		         text_hometown.setText(NewsServer.button17news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Clears the shared flag and tears down this tap's service and dialog.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) 
		        	 {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
		        
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button9talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button17news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns without polling if parsing failed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // The scraper reads Main.urlPublic on every tick.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 10 to NewsServer's button18news fields and polls through MetadataTask1.
	 */
	public void Button10talk()
	{ 
		button10talk = (Button) findViewById(R.id.button10talk);
		button10talk.setBackgroundResource( R.drawable.rectangle_button);
		button10talk.setTextColor(Color.parseColor("#FFFFFF"));
		button10talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 18.
        				Main.tx1.setText(NewsServer.button18news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button18news_url.
					myUri = Uri.parse(NewsServer.button18news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// The service is started before the URL is checked a second time.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button18news_name.
		         text_hometown.setText(NewsServer.button18news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Teardown of the shared polling state.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops with the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button10talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button18news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns when the second parse fails.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Sets the URL on the shared object that the MetadataTask1 ticks read.
		        SomafmFragment.streamMeta.setStreamUrl(url); 
		        Main.urlPublic = url;
		        // Captures timer1 now, for the check in onPostExecute.
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds talk button 11 to NewsServer's button19news fields and polls through
	 * ShoutCastMetaTask.
	 */
	public void Button11talk()
	{ 
		button11talk = (Button) findViewById(R.id.button11talk);
		button11talk.setBackgroundResource( R.drawable.rectangle_button);
		button11talk.setTextColor(Color.parseColor("#FFFFFF"));
		button11talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 19.
        				Main.tx1.setText(NewsServer.button19news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button19news_url.
					myUri = Uri.parse(NewsServer.button19news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the service with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button19news_name.
		         text_hometown.setText(NewsServer.button19news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Cancel clears the flag that every tick checks.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Uses the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button11talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button19news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// No task is started after a failed parse.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Stored for the scraper and for the preferences write.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 12 to NewsServer's button20news fields and polls through MetadataTask1.
	 */
	public void Button12talk()
	{ 
		button12talk = (Button) findViewById(R.id.button12talk);
		button12talk.setBackgroundResource( R.drawable.rectangle_button);
		button12talk.setTextColor(Color.parseColor("#FFFFFF"));
		button12talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 20.
        				Main.tx1.setText(NewsServer.button20news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button20news_url.
					myUri = Uri.parse(NewsServer.button20news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Service start with this station's URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button20news_name.
		         text_hometown.setText(NewsServer.button20news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Teardown in the fixed order: flag, service, metadata, dialog.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button12talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button20news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns before configuring the metadata.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Configures the shared IcyStreamMeta.
		        SomafmFragment.streamMeta.setStreamUrl(url); 
		        Main.urlPublic = url;
		        // Captures the current timer1.
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds talk button 13 to NewsServer's button21news fields and polls through
	 * ShoutCastMetaTask.
	 */
	public void Button13talk()
	{ 
		button13talk = (Button) findViewById(R.id.button13talk);
		button13talk.setBackgroundResource( R.drawable.rectangle_button);
		button13talk.setTextColor(Color.parseColor("#FFFFFF"));
		button13talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 21.
        				Main.tx1.setText(NewsServer.button21news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button21news_url.
					myUri = Uri.parse(NewsServer.button21news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the service with the parsed URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button21news_name.
		         text_hometown.setText(NewsServer.button21news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Clears the shared polling flag when tapped.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops with the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button13talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button21news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns when parsing failed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Shared URL for the scraper path.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute(); 
			}
		});
	}
	
	/**
	 * Binds talk button 14 to NewsServer's button22news fields and polls through
	 * ShoutCastMetaTask.
	 */
	public void Button14talk()
	{ 
		button14talk = (Button) findViewById(R.id.button14talk);
		button14talk.setBackgroundResource( R.drawable.rectangle_button);
		button14talk.setTextColor(Color.parseColor("#FFFFFF"));
		button14talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 22.
        				Main.tx1.setText(NewsServer.button22news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button22news_url.
					myUri = Uri.parse(NewsServer.button22news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Service start with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button22news_name.
		         text_hometown.setText(NewsServer.button22news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Teardown that reaches every station's polls.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button14talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button22news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// No poll after a failed parse.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Read by the scraper on each tick.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute(); 
			}
		});
	}
	
	/**
	 * Binds talk button 15 to NewsServer's button23news fields and polls through MetadataTask1.
	 */
	public void Button15talk()
	{ 
		button15talk = (Button) findViewById(R.id.button15talk);
		button15talk.setBackgroundResource( R.drawable.rectangle_button);
		button15talk.setTextColor(Color.parseColor("#FFFFFF"));
		button15talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 23.
        				Main.tx1.setText(NewsServer.button23news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button23news_url.
					myUri = Uri.parse(NewsServer.button23news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the app's service.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button23news_name.
		         text_hometown.setText(NewsServer.button23news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Shared-flag teardown.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops with the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button15talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button23news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns before the metadata is configured.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Must precede execute(), since the task reads only the shared object.
		        SomafmFragment.streamMeta.setStreamUrl(url); 
		        Main.urlPublic = url;
		        // Captures timer1 at this moment.
		        new MetadataTask1().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 16 to NewsServer's button24news fields and polls through MetadataTask1.
	 */
	public void Button16talk()
	{ 
		button16talk = (Button) findViewById(R.id.button16talk);
		button16talk.setBackgroundResource( R.drawable.rectangle_button);
		button16talk.setTextColor(Color.parseColor("#FFFFFF"));
		button16talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 24.
        				Main.tx1.setText(NewsServer.button24news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button24news_url.
					myUri = Uri.parse(NewsServer.button24news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Service start with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button24news_name.
		         text_hometown.setText(NewsServer.button24news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Clears the flag, stops the service, resets the metadata and closes the dialog.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button16talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button24news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns when parsing failed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Sets the URL on the shared metadata object.
		        SomafmFragment.streamMeta.setStreamUrl(url); 
		        Main.urlPublic = url;
		        // Captures the current timer1.
		        new MetadataTask1().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 17 to NewsServer's button25news fields and polls through
	 * ShoutCastMetaTask.
	 */
	public void Button17talk()
	{ 
		button17talk = (Button) findViewById(R.id.button17talk);
		button17talk.setBackgroundResource( R.drawable.rectangle_button);
		button17talk.setTextColor(Color.parseColor("#FFFFFF"));
		button17talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 25.
        				Main.tx1.setText(NewsServer.button25news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button25news_url.
					myUri = Uri.parse(NewsServer.button25news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the service with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button25news_name.
		         text_hometown.setText(NewsServer.button25news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // The cancel handler touches shared state.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
						public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops with the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button17talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button25news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// No poll after a failed parse.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Shared URL for the scraper.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds talk button 18 to NewsServer's button26news fields and polls through
	 * ShoutCastMetaTask.
	 */
	public void Button18talk()
	{ 
		button18talk = (Button) findViewById(R.id.button18talk);
		button18talk.setBackgroundResource( R.drawable.rectangle_button);
		button18talk.setTextColor(Color.parseColor("#FFFFFF"));
		button18talk.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 26.
        				Main.tx1.setText(NewsServer.button26news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button26news_url.
					myUri = Uri.parse(NewsServer.button26news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Service start with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button26news_name.
		         text_hometown.setText(NewsServer.button26news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Shared-flag teardown.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button18talk.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button26news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns when parsing failed.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
				
		        // Scraped on every tick by any running ShoutCastMetaTask poll.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds comedy button 1, which reads NewsServer's button27news fields, and polls through
	 * ShoutCastMetaTask.
	 */
	public void Button1comedy()
	{ 
		button1comedy = (Button) findViewById(R.id.button1comedy);
		button1comedy.setBackgroundResource( R.drawable.rectangle_button);
		button1comedy.setTextColor(Color.parseColor("#FFFFFF"));
		button1comedy.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 27.
        				Main.tx1.setText(NewsServer.button27news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button27news_url.
					myUri = Uri.parse(NewsServer.button27news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the app's service.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button27news_name.
		         text_hometown.setText(NewsServer.button27news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Clears the shared polling flag and tears down the service and dialog.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops with the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1comedy.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button27news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns without polling after a failed parse.
				if(myUri_Remember == null)
				{
					return;
				}
				
				URL url = null;
				try 
				{
					url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
					e.printStackTrace();
				} 
		    
		        // Shared URL for the scraper.
		        Main.urlPublic = url;
		        new ShoutCastMetaTask().execute();
			}
		});
	} 
	
	/**
	 * Binds comedy button 2 to NewsServer's button28news fields and polls through
	 * ShoutCastMetaTask.
	 */
	public void Button2comedy()
	{ 
		button2comedy = (Button) findViewById(R.id.button2comedy);
		button2comedy.setBackgroundResource( R.drawable.rectangle_button);
		button2comedy.setTextColor(Color.parseColor("#FFFFFF"));
		button2comedy.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 28.
        				Main.tx1.setText(NewsServer.button28news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button28news_url.
					myUri = Uri.parse(NewsServer.button28news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Service start with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button28news_name.
		         text_hometown.setText(NewsServer.button28news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Teardown through the shared flag.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2comedy.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button28news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns when parsing failed.
				if(myUri_Remember == null)
				{
					return;
				}
				URL url = null;
				try 
				{
				url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
				e.printStackTrace();
				} 
				// Read by the scraper on every tick.
				Main.urlPublic = url;
				new ShoutCastMetaTask().execute();
			}
		});
	} 
	/**
	 * Binds comedy button 3 to NewsServer's button29news fields and polls through
	 * ShoutCastMetaTask.
	 */
	public void Button3comedy()
	{ 
		button3comedy = (Button) findViewById(R.id.button3comedy);
		button3comedy.setBackgroundResource( R.drawable.rectangle_button);
		button3comedy.setTextColor(Color.parseColor("#FFFFFF"));
		button3comedy.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 29.
        				Main.tx1.setText(NewsServer.button29news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button29news_url.
					myUri = Uri.parse(NewsServer.button29news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the service with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button29news_name.
		         text_hometown.setText(NewsServer.button29news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Clears the flag that every tick checks.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					 public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops with the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3comedy.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button29news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// No poll after a failed parse.
				if(myUri_Remember == null)
				{
					return;
				}
				URL url = null;
				try 
				{
				url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
				e.printStackTrace();
				} 
			        
			        // Shared URL for the scraper path.
			        Main.urlPublic = url;
			        new ShoutCastMetaTask().execute();
			}
		});
	} 
	/**
	 * Binds comedy button 4 to NewsServer's button30news fields and polls through MetadataTask1.
	 */
	public void Button4comedy()
	{ 
		button4comedy = (Button) findViewById(R.id.button4comedy);
		button4comedy.setBackgroundResource( R.drawable.rectangle_button);
		button4comedy.setTextColor(Color.parseColor("#FFFFFF"));
		button4comedy.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 30.
        				Main.tx1.setText(NewsServer.button30news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button30news_url.
					myUri = Uri.parse(NewsServer.button30news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Service start with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button30news_name.
		         text_hometown.setText(NewsServer.button30news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Shared-flag teardown.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
					public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button4comedy.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button30news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns before configuring the metadata.
				if(myUri_Remember == null)
				{
					return;
				}
				URL url = null;
				try 
				{
				url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
				e.printStackTrace();
				} 
					
			        // Configures the shared IcyStreamMeta before the task runs.
			        SomafmFragment.streamMeta.setStreamUrl(url); 
			        Main.urlPublic = url;
			        // Captures the current timer1.
			        new MetadataTask1().execute();
			}
		});
	} 
	/**
	 * Binds comedy button 5 to NewsServer's button31news fields and polls through
	 * ShoutCastMetaTask.
	 */
	public void Button5comedy()
	{ 
		button5comedy = (Button) findViewById(R.id.button5comedy);
		button5comedy.setBackgroundResource( R.drawable.rectangle_button);
		button5comedy.setTextColor(Color.parseColor("#FFFFFF"));
		button5comedy.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 31.
        				Main.tx1.setText(NewsServer.button31news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button31news_url.
					myUri = Uri.parse(NewsServer.button31news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Starts the app's service.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button31news_name.
		         text_hometown.setText(NewsServer.button31news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Teardown that reaches every station's polls.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
						public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Stops with the start intent.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button5comedy.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button31news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns when parsing failed.
				if(myUri_Remember == null)
				{
					return;
				}
				URL url = null;
				try 
				{
				url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
				e.printStackTrace();
				} 
				// Shared URL for the scraper.
				Main.urlPublic = url;
				new ShoutCastMetaTask().execute();
			}
		});
	} 
	/**
	 * Binds comedy button 6 to NewsServer's button32news fields and polls through MetadataTask1.
	 */
	public void Button6comedy()
	{ 
		button6comedy = (Button) findViewById(R.id.button6comedy);
		button6comedy.setBackgroundResource( R.drawable.rectangle_button);
		button6comedy.setTextColor(Color.parseColor("#FFFFFF"));
		button6comedy.setOnClickListener(new OnClickListener() { 

			@Override
			public void onClick(View v) 
			{
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
        			@Override
        			public void run() 
        			{
        				Animation animation1 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
        				// Description from entry 32.
        				Main.tx1.setText(NewsServer.button32news_description);
        				Main.tx1.startAnimation(animation1);	
        			}
        		});
				
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri myUri = null;
				try{
					// URL from button32news_url.
					myUri = Uri.parse(NewsServer.button32news_url);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(myUri);
				// Service start with this URI.
				startService(i);
				
				dialog = new Dialog(NewsActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                
				 TextView text_hometown = (TextView) dialog.findViewById(R.id.textTitle);
		         // Title from button32news_name.
		         text_hometown.setText(NewsServer.button32news_name);
		            
		         TextView t2 = (TextView) dialog.findViewById(R.id.text2);
		         t2.setText("Connect to stream");
		           
		         ImageView image_radio = (ImageView) dialog.findViewById(R.id.image);
		         image_radio.setImageResource(R.drawable.ic_launcher);
			         
		         Button cancel_button = (Button) dialog.findViewById(R.id.dialogButtonCancel);
		         // Clears the flag and tears down this tap's service and dialog.
		         cancel_button.setOnClickListener(new OnClickListener()
		         {
		        	 @Override
						public void onClick(View v) {
		        	 SomafmFragment.timerIsOn1 = false;
					 // Same intent as the start.
					 stopService(i);
					 SomafmFragment.streamMeta = new IcyStreamMeta();
					 dialog.dismiss();
		        	 }
		        });
		         
		        dialog.show();
				
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button6comedy.startAnimation(animation);
				
				Uri myUri_Remember;
				try{
					myUri_Remember = Uri.parse(NewsServer.button32news_url);
				} catch (Exception e)
				{
					myUri_Remember = null;
					e.printStackTrace();
				}
				// Returns before configuring the metadata.
				if(myUri_Remember == null)
				{
					return;
				}
				URL url = null;
				try 
				{
				url = new URL(myUri_Remember.toString()); 
				} catch (MalformedURLException e)
				{ 
				e.printStackTrace();
				} 
				 
			        // Sets the URL on the shared object that the ticks read.
			        SomafmFragment.streamMeta.setStreamUrl(url); 
			        Main.urlPublic = url;
			        // Captures timer1 now, for the check in onPostExecute.
			        new MetadataTask1().execute();
			}
		});
	} 
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{  
		super.onCreate(savedInstanceState);
		// Has to come before the setup calls below, since each of them looks up its button in this
		// layout.
		setContentView(R.layout.news_layout);
		
        // Logged with the tag "SomafmFragment", not with this class's name.
        Log.v("SomafmFragment","onCreate()");
        // The close button is looked up locally and is not stored in a static field.
        Button back_to_play = (Button) findViewById(R.id.close_button);
        back_to_play.setBackgroundResource( R.drawable.rectangle_button_alarm);
        back_to_play.setTextColor(Color.parseColor("#FFFFFF"));
        back_to_play.setOnClickListener(new OnClickListener() 
        {
            @Override
            public void onClick(View v)
            {
                // Finishing leads to onDestroy, which releases the static references if they
                // belong to this instance.
                finish();
            }
        });
		
		// Every setup call only attaches a listener, and none reads NewsServer yet, so their order
		// does not matter.
		Button1News();
		Button2News();
		Button3News();
		Button4News();
		Button5News();
		Button6News();
		Button7News();
		Button8News();
		
		// Talk buttons 1 to 10 use NewsServer entries 9 to 18.
		Button1talk();
		Button2talk();
		Button3talk();
		Button4talk();
		Button5talk();
		Button6talk();
		Button7talk();
		Button8talk();
		Button9talk();
		Button10talk();
		
		// Talk buttons 11 to 18 use NewsServer entries 19 to 26.
		Button11talk();
		Button12talk();
		Button13talk();
		Button14talk();
		Button15talk();
		Button16talk();
		Button17talk();
		Button18talk();
		
		// Comedy buttons 1 to 6 use NewsServer entries 27 to 32.
		Button1comedy();
		Button2comedy();
		Button3comedy();
		Button4comedy();
		Button5comedy();
		Button6comedy();
		
		// Started after every listener is attached. Because the handlers read NewsServer's fields
		// only when a button is tapped, values stored there later are the ones a tap uses.
		new NewsServer.NewsOperation().execute();
	}  
	
	@Override
	protected void onDestroy()
	{
		// The static fields are released only while they still belong to this screen. The
		// dialog's context is a theme wrapper around the activity that created it.
		if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this)
		{
			// Dismissed before the activity goes away, so the dialog's window is not left attached
			// to a destroyed activity.
			dialog.dismiss();
			dialog = null;
		}
		// button1news serves as the marker for the whole set, since onCreate assigns all 32
		// together. A view's context here is the activity whose layout created it.
		if (button1news != null && button1news.getContext() == this)
		{
			button1news = null;
			button2news = null;
			button3news = null;
			button4news = null;
			button5news = null;
			button6news = null;
			button7news = null;
			button8news = null;
			button1talk = null;
			button2talk = null;
			button3talk = null;
			button4talk = null;
			button5talk = null;
			button6talk = null;
			button7talk = null;
			button8talk = null;
			button9talk = null;
			button10talk = null;
			button11talk = null;
			button12talk = null;
			button13talk = null;
			button14talk = null;
			button15talk = null;
			button16talk = null;
			button17talk = null;
			button18talk = null;
			button1comedy = null;
			button2comedy = null;
			button3comedy = null;
			button4comedy = null;
			button5comedy = null;
			button6comedy = null;
		}
		// Called last, after the static references have been released.
		super.onDestroy();
	}
	
	// Polls the ShoutCast server for song, genre, bitrate and listener count every 6 seconds
	class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * Unlike MetadataTask1, this task schedules its polls itself, from the worker thread, onto
		 * the timer it captured at construction. It returns null when done.
		 */
		@Override
		protected Void doInBackground(URL... url) 
		{
			// Dropped before the run starts so no stream list from the previous station remains.
			SomafmFragment.streams = null;
			// Only a request to the runtime, and nothing below depends on it.
			System.gc();
			
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;
			// The listener count and bitrate are reset along with the titles, so nothing from the
			// previous station carries into this station's label text.
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;
			
			try{
			// Runs on the worker thread. A null Main.urlPublic throws here, and the exception is
			// only logged.
			Main.settings.edit().putString("url_Public_Remember",Main.urlPublic.toString()).commit();
			}catch(Exception e){
				e.printStackTrace();
			}
			
	        // Posted because the worker thread cannot change views.
	        runOnUiThread(new Runnable() {
			@Override
			public void run() 
			{
				Main.ibplay.setVisibility(View.INVISIBLE);
			    Main.ibpause.setVisibility(View.VISIBLE);
				}
			});
			
			// Each pass that is not cancelled resets the fields and schedules one more repeating
			// poll on the same timer. A full run therefore leaves two polls writing the same
			// static fields every 6000 ms.
			for (int i = 0; i < 2; i++){
				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;
				SomafmFragment.listenerCount = 0;
				SomafmFragment.bitRate = null;
				
				// Cancelling stops further scheduling only. A poll scheduled on an earlier pass
				// keeps running on the timer.
				if (isCancelled()) 
				{ 
					break; 
				}
				
				// Scheduled from the worker thread onto this task's timer. The first tick runs at
				// once and later ones every 6000 ms.
				try
				{
				// The timer is the captured one, not the current SomafmFragment.timer1, so polls
				// stay on the timer that existed when the tap happened.
				timer.schedule(new TimerTask()
				{
					@Override
					public void run()
					{
						// Checked on every tick, so a cleared flag quiets these polls without
						// cancelling the timer.
						if (SomafmFragment.timerIsOn1)
						{
							try{
								// Both fields are nulled before a fresh ShoutCastScraper is made.
								// If construction or scraping throws, streams stays null instead
								// of holding the previous tick's list.
								SomafmFragment.streams = null;
								SomafmFragment.scraper = null;
								SomafmFragment.scraper = new ShoutCastScraper();
								// The URI is built from Main.urlPublic on every tick, so a later
								// station tap also changes what an older poll scrapes. A null
								// urlPublic throws NullPointerException, which is caught below.
								SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
								// With several streams, the last one's values win. An empty list
								// leaves all five fields exactly as the previous tick left them.
								for (Stream stream : SomafmFragment.streams)
								{
									SomafmFragment.title_artist = stream.getCurrentSong();
									SomafmFragment.title_artist2 = stream.getGenre();
									SomafmFragment.title_artist3 = stream.getTitle();
									SomafmFragment.listenerCount = stream.getCurrentListenerCount();
									SomafmFragment.bitRate = stream.getBitRate();
								}
							} catch (ScrapeException e) {
								// A scrape failure is logged, and the tick goes on with the fields
								// as they were.
								e.printStackTrace();
							} catch (URISyntaxException e) {
								e.printStackTrace();
							} catch (NullPointerException e) {
								// Covers a null urlPublic, among other things.
								e.printStackTrace();
							} catch (OutOfMemoryError e) {
								// Even an OutOfMemoryError is caught, logged and followed by a
								// garbage-collection request. The tick then continues with the old
								// field values.
								e.printStackTrace();
								System.gc();
							}
							
							// After any failure the fields keep the last successful tick's values.
							// The change check below then sees the same song and posts nothing.
							if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0)
							{
								try{
								// The change test here uses the current song (title_artist), not
								// the stream title as in MetadataTask1. A new genre, bitrate or
								// listener count alone never triggers a redraw.
								if(!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous))
								{
					                runOnUiThread(new Runnable() {
									     @Override
									     public void run() 
					                     {
							             Main.tx2.setText(SomafmFragment.title_artist);
							             // Example: genre "News", bitrate 64 and 12 listeners
							             // produce "News [bitrate: 64]  [listeners: 12] ", with
							             // two spaces between the brackets. A null bitRate prints
							             // as "null".
							             Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");
							             Main.tx100.setText(SomafmFragment.title_artist3);
										}
									});
							            
					                SomafmFragment.setTextOnce = false;
					                // Recorded right after posting, so later ticks with the same
					                // song post nothing.
					                SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
								}
								}catch (NullPointerException e){
									// Unlike the handler in MetadataTask1, this one logs and
									// leaves timerIsOn1 set, so polling continues.
									e.printStackTrace();
								}
								
							// One-shot, as in MetadataTask1: the slide plays once each time the
							// flag is raised.
							if(SomafmFragment.animationWillPlay == true)
							{	
								runOnUiThread(new Runnable() {
								@Override
								public void run() 
								{
									// A single Animation instance is started on both tx2 and tx3.
									Animation animation2 = AnimationUtils.loadAnimation(NewsActivity.this.getApplicationContext(), R.anim.animationslide);
									Main.tx2.startAnimation(animation2);
									Main.tx3.startAnimation(animation2);
								}
								});
				                
				            // Cleared on the timer thread, possibly before the posted animation
				            // has run.
				            SomafmFragment.animationWillPlay = false; 
							}
							}
						}
					}
				}, 0L, 6000L);
				}
				catch (IllegalStateException e)
				{
					// A later station press has cancelled this task's timer.
					break;
				}
			}
			// Returns null whether the loop finished, broke on cancellation, or broke because the
			// timer was already cancelled.
			return null;
		}

		protected void onPostExecute(List<Stream> list)
		{}
	}
	
  }
