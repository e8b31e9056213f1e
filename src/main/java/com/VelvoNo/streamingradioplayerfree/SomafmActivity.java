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
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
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

/**
 * Every station button shares the static dialog and the SomafmFragment state, so pressing a second
 * station while the first is still connecting overwrites the first station's dialog reference,
 * reader URL and Main.urlPublic.
 */
public class SomafmActivity extends Activity {
	 
	 /**
	  * Each button field is assigned once, by its station method during onCreate, and is then read
	  * only inside that station's click listener to start the press animation.
	  */
	 ImageButton undergroundButton;
	 ImageButton grooveSaladButton;
	 ImageButton droneZoneButton;
	 ImageButton spaceStationButton;
	 ImageButton sonicUniverseButton;
	 ImageButton digitalisButton;
	 ImageButton beatBlenderButton;
	 ImageButton missionControlButton;
	 ImageButton lushButton;
	 ImageButton blackRockFmButton;
	 ImageButton minutes480Button;
	 ImageButton suburbsButton;
	 ImageButton sfPoliceButton;
	 ImageButton indiePopRocksButton;
	 ImageButton defConRadioButton;
	 ImageButton deepSpaceOneButton;
	 ImageButton earwavesButton;
	 ImageButton sevenSoulButton;
	 ImageButton leftCoast70sButton;
	 ImageButton metalDetectorButton;
	 ImageButton fluidButton;
	 ImageButton dubstepButton;
	 ImageButton illinoisButton;
	 ImageButton secretAgentButton;
	 ImageButton poptronButton;
	 ImageButton cliqhopButton;
	 ImageButton tagsTripButton;
	 ImageButton doomedButton;
	 /**
	  * Wired by LimbikFrequencies from the layout id imageButtonLimbik, unlike the other buttons,
	  * which use numbered ids.
	  */
	 ImageButton ibLimbik;
	 
	 /**
	  * Being static lets the static closeHandler reach it. Each press replaces it with a new
	  * Dialog without dismissing the one before, and onDestroy clears it only when it still
	  * belongs to the activity being destroyed.
	  */
	 public static Dialog dialog;
	 
	 /**
	  * Created when the class is first initialized, so it is bound to the looper of that thread.
	  * Any message dismisses the current dialog whatever its what field holds, and the null check
	  * covers a message that arrives before the first press or after onDestroy has cleared the
	  * field.
	  */
	 static Handler closeHandler = new Handler() // handler for closing Dialog
		{
		    @Override
		    public void handleMessage(Message msg)
		    {
		        if (dialog != null)
		        {
		        	dialog.dismiss();
		        }
		    }
		};
	 


	 /**
	  * Binds imageButton1 to the Underground 80's stream. It must run after setContentView,
	  * because findViewById returns null before the layout is set and the setOnClickListener call
	  * would then throw. Every other station method repeats this body with its own id, URL and
	  * labels, so a change to the press flow has to be made in each of them.
	  */
	 public void Underground80s()
	 {
		 
		 undergroundButton = (ImageButton) findViewById(R.id.imageButton1);
		 
		 
		 undergroundButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	// This Uri goes into the service Intent, and the same value is converted into
		        	// a java.net.URL further down for the metadata reader.
		        	final Uri uri = Uri.parse("http://ice1.somafm.com/u80s-256-mp3"); // set stream url
		        	
		        	// Called before the service start and before the reader gets its new URL. The
		        	// metadata task built at the end of this handler reads SomafmFragment.timer1
		        	// when it is constructed, so it sees whatever timer this call leaves there.
		        	SomafmFragment.PlayStream();
		        	
		        	// onClick already runs on the UI thread, so runOnUiThread executes this
		        	// Runnable at once instead of queuing it.
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	// Main.tx1 is a static view that is not owned by this activity. The
			            	// text is set before the animation starts, so the animation plays on
			            	// the new station name.
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Underground 80's");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					// The stream URI travels as the Intent data, and setPackage limits matching to
					// this app's own components. The same final Intent object is captured by the
					// cancel listener and passed to stopService.
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					
					// A new Dialog is built on every press and stored in the shared static field.
					// A dialog left over from an earlier press is not dismissed here, only
					// overwritten.
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					// This has to come before setContentView, because Android rejects a window
					// feature request once content has been added.
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 // With cancelable true, the back key dismisses the dialog without running the
					 // cancel button's work, so the service and the polling keep running.
					 dialog.setCancelable(true);
									
					 // These ids are looked up in custom_dialog2. A missing id would return null,
					 // and the setText call that follows would throw.
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						// The leading space is part of the title string and is shown as typed.
						// Every station's dialog title keeps it.
						textTitle.setText(" Underground 80's");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					// Undoes the press. Clearing timerIsOn1 makes every scheduled tick skip its
					// work, stopService stops the service with the same Intent that started it,
					// and the reader is swapped for a fresh IcyStreamMeta that has no stream URL
					// set.
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	 
			            	// This targets the static field, so if a later press has replaced the
			            	// field, the newer dialog is the one that gets dismissed.
			            	dialog.dismiss();
			            	 
			             }
			         });
					
					
					// show() returns at once, so the rest of onClick, including the task start,
					// runs while the dialog is on screen.
					dialog.show();
				
				// This is press feedback on the button itself. It uses a different animation
				// resource from the ticker's.
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				undergroundButton.startAnimation(a);
				
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        // For this fixed http literal the constructor succeeds. If it threw, url would
			        // stay null, and null would then be passed to both the reader and
			        // Main.urlPublic.
			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        // This must come before the task starts, because the poll ticks read from this
			        // reader. The reader here is whichever one is current at press time, which may
			        // be a replacement made by an earlier Cancel.
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        // This is set before the task runs because MetadataTask1.doInBackground saves
			        // Main.urlPublic to the settings under url_Public_Remember.
			        Main.urlPublic = url;
			        
			        // The task captures SomafmFragment.timer1 now, on the UI thread. Its
			        // onPostExecute schedules the poll only if timer1 is still that same timer.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Wires imageButton6 to the Pop Tron stream with the same press flow as Underground80s:
	  * service start, ticker text, connecting dialog, then the metadata task. Only the id, the URL
	  * and the two labels differ.
	  */
	 public void Poptron()
	 {
		 
		 poptronButton = (ImageButton) findViewById(R.id.imageButton6);
		 
		 
		 poptronButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri.parse("http://ice1.somafm.com/poptron-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
					
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	// The ticker gets Pop Tron, and the dialog title further down gets the
			            	// same name with a leading space. The two strings are separate
			            	// literals, so renaming the station means editing both.
			            	Main.tx1.setText("Pop Tron");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Pop Tron");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {

			            	 // Once this is false, every tick already scheduled on the timer still
			            	 // fires every six seconds but does no reading and no view update.
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				poptronButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // If any station is pressed again before this task finishes, another task
			        // starts. The task whose captured timer no longer matches
			        // SomafmFragment.timer1 schedules nothing.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton10 to the Groove Salad stream. The handler body matches Underground80s
	  * step for step.
	  */
	 public void GrooveSalad()
	 {
		 
		 grooveSaladButton = (ImageButton) findViewById(R.id.imageButton10);
		 
		 
		 grooveSaladButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri.parse("http://ice1.somafm.com/groovesalad-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Groove Salad");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					// For startService to find a target, a service in this package has to accept
					// this action string. setPackage keeps the match inside this app.
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Groove Salad");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				grooveSaladButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        // Main.urlPublic is global, and whichever station was pressed last owns it.
			        // ShoutCastMetaTask reads it again on every tick.
			        Main.urlPublic = url;
			        
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton11 to Drone Zone. Each press builds fresh Uri, Intent and Dialog objects
	  * inside the listener, so nothing from an earlier press is reused except the shared static
	  * state.
	  */
	 public void DroneZone()
	 {
		 
		 droneZoneButton = (ImageButton) findViewById(R.id.imageButton11);
		 
		 
		 droneZoneButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri.parse("http://ice1.somafm.com/dronezone-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Drone Zone");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					// The LoadingDialog style is applied through the constructor. That also makes
					// the dialog's context a theme wrapper around this activity, which onDestroy
					// relies on when it checks ownership.
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Drone Zone");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				droneZoneButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        // If the user pressed Cancel on an earlier dialog, streamMeta is the
			        // replacement reader Cancel made, and this call gives it the Drone Zone URL.
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton12. Both the ticker and the dialog title show the name Space Station Soma.
	  */
	 public void SpaceStation()
	 {
		 
		 spaceStationButton = (ImageButton) findViewById(R.id.imageButton12);
		 
		 
		 spaceStationButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri.parse("http://ice1.somafm.com/spacestation-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Space Station Soma");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Space Station Soma");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 // This cancel path leaves the task that is already running alone. Its
			            	 // scheduled ticks stay on the timer and simply find the flag false.
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				spaceStationButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        // This is written on the UI thread before execute(), so the task's background
			        // thread reads the new value when it saves it.
			        Main.urlPublic = url;
			        
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton2 to Suburbs of Goa. The numbered ids do not follow the order of the
	  * methods, so check the layout before moving or renumbering a button.
	  */
	 public void SuburbsOfGoa()
	 {
		 
		 suburbsButton = (ImageButton) findViewById(R.id.imageButton2);
		 
		 
		 suburbsButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri.parse("http://ice1.somafm.com/suburbsofgoa-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Suburbs of Goa");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					// The Intent is final so the cancel listener below can capture it and hand the
					// very same object to stopService.
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Suburbs of Goa");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// This animation starts after dialog.show(), so it plays on the button behind the
				// dialog.
				suburbsButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton7 to the cliqhop idm stream. Both the ticker and the dialog title use the
	  * lowercase name exactly as written.
	  */
	 public void Cliqhop()
	 {
		 
		cliqhopButton = (ImageButton) findViewById(R.id.imageButton7);
		 
		 
		 cliqhopButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/cliqhop-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	// This replaces whatever text the previous station left in the shared
			            	// ticker view.
			            	Main.tx1.setText("cliqhop idm");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" cliqhop idm");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				cliqhopButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        // setStreamUrl takes a java.net.URL, not the android Uri, so the conversion
			        // above goes through the Uri's string form.
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton4 to the Illinois Street stream. The ticker text and the dialog title are
	  * separate literals and differ in wording here, with the ticker using the longer name.
	  */
	 public void IllinoisStreet()
	 {
		 
		illinoisButton = (ImageButton) findViewById(R.id.imageButton4);
		 
		 
		illinoisButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/illstreet-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Illinois Street Lounge");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Illinoise Street");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 // Clearing timerIsOn1 is the only step on this path that halts
			            	 // polling. The timer itself is not cancelled here and keeps its
			            	 // thread.
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				illinoisButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // The task's poll runs on SomafmFragment.timer1, so it shares a thread with
			        // any ticks still scheduled from earlier presses.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton3 to Dub Step Beyond. The ticker and the dialog title carry the same name.
	  */
	 public void Dubstep()
	 {
		 
		dubstepButton = (ImageButton) findViewById(R.id.imageButton3);
		 
		 
		dubstepButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/dubstep-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Dub Step Beyond");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					// startService is called on every press, including a press on the station that
					// is already playing. The service receives the URI again each time.
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Dub Step Beyond");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// This loads the animation afresh on every press instead of reusing one instance.
				dubstepButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton5 to the Secret Agent stream, following the shared press flow.
	  */
	 public void SecretAgent()
	 {
		 
		secretAgentButton = (ImageButton) findViewById(R.id.imageButton5);
		 
		 
		secretAgentButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/secretagent-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	// The ticker animation is loaded with the application context, so it
			            	// does not hold a reference to this activity.
			            	Main.tx1.setText("Secret Agent");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Secret Agent");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					// The dialog is shown only after its cancel listener is attached, so a tap on
					// Cancel cannot arrive before the listener exists.
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				secretAgentButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton8. The ticker reads Tag's Trance Trip, while the dialog title uses the
	  * shorter Tag's Trip.
	  */
	 public void TagsTrip()
	 {
		 
		tagsTripButton = (ImageButton) findViewById(R.id.imageButton8);
		 
		 
		tagsTripButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/thetrip-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Tag's Trance Trip");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					// The service is started before the dialog exists, so the connection attempt
					// begins while the dialog is still being built.
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Tag's Trip");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				tagsTripButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // The metadata task is the last step of the handler, after the reader and
			        // Main.urlPublic already point at this stream.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton9 to the Doomed stream, with the same name in the ticker and the dialog.
	  */
	 public void Doomed()
	 {
		 
		doomedButton = (ImageButton) findViewById(R.id.imageButton9);
		 
		 
		doomedButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/doomed-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Doomed");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Doomed");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 // A fresh IcyStreamMeta replaces the shared reader, so any later tick
			            	 // that still passes the flag check reads from an object that has not
			            	 // been given a URL here.
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				doomedButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // The task's doInBackground also swaps the play button for pause, even if
			        // Cancel is pressed before that swap happens.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton13 to Sonic Universe.
	  */
	 public void SonicUniverse()
	 {
		 
		sonicUniverseButton = (ImageButton) findViewById(R.id.imageButton13);
		 
		 
		sonicUniverseButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/sonicuniverse-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	// The station name is the only per-station text the ticker gets. The
			            	// song title arrives later from the metadata tick into other views.
			            	Main.tx1.setText("Sonic Universe");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Sonic Universe");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				sonicUniverseButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        // A null url, which could come only from a failed URL conversion, would be
			        // handed to the reader unchanged.
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton14 to the Digitalis stream, with matching ticker and dialog names.
	  */
	 public void Digitalis()
	 {
		 
		digitalisButton = (ImageButton) findViewById(R.id.imageButton14);
		 
		 
		digitalisButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/digitalis-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Digitalis");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						// The dialog title is set once, at build time. Only the ticker and the
						// now-playing views change later.
						textTitle.setText(" Digitalis");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				digitalisButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Each press leaves its own task behind. Tasks from older presses stop at the
			        // timer check in onPostExecute if timer1 was replaced.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton15 to Beat Blender.
	  */
	 public void BeatBlender()
	 {
		 
		beatBlenderButton = (ImageButton) findViewById(R.id.imageButton15);
		 
		 
		beatBlenderButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/beatblender-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Beat Blender");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					// The Intent carries no extras, so the service learns the station only from
					// the data URI.
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Beat Blender");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// This animation starts after the dialog is shown, so it plays behind the dialog.
				beatBlenderButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton16 to Mission Control.
	  */
	 public void MissionControl()
	 {
		 
		missionControlButton = (ImageButton) findViewById(R.id.imageButton16);
		 
		 
		missionControlButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/missioncontrol-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Mission Control");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
						textTitle.setText(" Mission Control");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 // This write and the timer thread's reads of timerIsOn1 happen on
			            	 // different threads. The ticks see the change at their next check.
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				missionControlButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // The URL was stored in Main.urlPublic just above, so the task saves this
			        // station's URL as the remembered one.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton17 to Lush.
	  */
	 public void Lush()
	 {
		 
		lushButton = (ImageButton) findViewById(R.id.imageButton17);
		 
		 
		lushButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/lush-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Lush");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 // This line is indented differently from the ones around it, but the dialog
					 // setup is the same as in the other stations.
					 textTitle.setText(" Lush");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				lushButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // This sets up polling for Lush through the same shared reader and timer as
			        // every other station.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton18 to Black Rock FM.
	  */
	 public void BlackRockFM()
	 {
		 
		blackRockFmButton = (ImageButton) findViewById(R.id.imageButton18);
		 
		 
		blackRockFmButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/brfm-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Black Rock FM");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					// A press here while another station plays sends a new URI to the same
					// service.
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" Black Rock FM");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				blackRockFmButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        // The reader's URL is replaced even while ticks from an earlier station may
			        // still be reading from it on the timer thread.
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton19 to 480 Minutes. The stream path on the server does not follow the
	  * station name, so the URL literal below is the only link between this button and its stream.
	  */
	 public void Minutes480()
	 {
		 
		minutes480Button = (ImageButton) findViewById(R.id.imageButton19);
		 
		 
		minutes480Button.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/bagel-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	// The ticker and the dialog title both use the name 480 Minutes.
			            	Main.tx1.setText("480 Minutes");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" 480 Minutes");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				minutes480Button.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts the ICY polling task for this stream.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton20. The ticker shows SF Police Radio 10-33, and the dialog title shows the
	  * shorter SF 10-33.
	  */
	 public void SFPolice()
	 {
		 
		sfPoliceButton = (ImageButton) findViewById(R.id.imageButton20);
		 
		 
		sfPoliceButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/sf1033-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("SF Police Radio 10-33");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" SF 10-33");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 // The new reader is created on the UI thread, while the timer thread
			            	 // may be reading from the old one in the middle of a tick.
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				sfPoliceButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts polling for this stream through the shared reader.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton21 to Indie Pop Rocks.
	  */
	 public void IndiePopRocks()
	 {
		 
		indiePopRocksButton = (ImageButton) findViewById(R.id.imageButton21);
		 
		 
		indiePopRocksButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/indiepop-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Indie Pop Rocks");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 // The dialog title here matches the ticker text, apart from the leading
					 // space.
					 textTitle.setText(" Indie Pop Rocks");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				indiePopRocksButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts the metadata task for this station, which captures the current
			        // timer1.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton22 to Def Con Radio.
	  */
	 public void DefConRadio()
	 {
		 
		defConRadioButton = (ImageButton) findViewById(R.id.imageButton22);
		 
		 
		defConRadioButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/defcon-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Def Con Radio");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" Def Con Radio");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 // Replacing the reader after stopService means that, for an unchanged
			            	 // flag, later ticks would read from an empty reader rather than the
			            	 // cancelled stream.
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				defConRadioButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts the polling task for this station.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton23 to Deep Space One.
	  */
	 public void DeepSpaceOne()
	 {
		 
		deepSpaceOneButton = (ImageButton) findViewById(R.id.imageButton23);
		 
		 
		deepSpaceOneButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/deepspaceone-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Deep Space One");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					// The same Intent object starts the service here and, if the user cancels,
					// stops it in the listener below.
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" Deep Space One");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				deepSpaceOneButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts the metadata task for this station.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton24 to Earwaves.
	  */
	 public void Earwaves()
	 {
		 
		earwavesButton = (ImageButton) findViewById(R.id.imageButton24);
		 
		 
		earwavesButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/earwaves-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	Main.tx1.setText("Earwaves");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" Earwaves");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	// Dismisses the static field's dialog, which is this one unless
			            	// another press has replaced it.
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				earwavesButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts the metadata task for this station.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton25 to Seven Inch Soul.
	  */
	 public void SevenSoul()
	 {
		 
		sevenSoulButton = (ImageButton) findViewById(R.id.imageButton25);
		 
		 
		sevenSoulButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/7soul-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	// The ticker gets the station name plus a short description, while the
			            	// dialog title below keeps only the name.
			            	Main.tx1.setText("Seven Inch Soul - Vintage soul tracks from the original 45 RPM vinyl.");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" Seven Inch Soul");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				sevenSoulButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts the metadata task for this station.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds ibLimbik to Limbik Frequencies. Its stream URL points at a different host from the
	  * other stations, but it is polled through the same ICY reader and timer.
	  */
	 public void LimbikFrequencies()
	 {
		 
		ibLimbik = (ImageButton) findViewById(R.id.imageButtonLimbik);
		 
		 
		ibLimbik.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://23.254.130.178:8000/256.mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	// The ticker and the dialog title both use the name Limbik
			            	// Frequencies.
			            	Main.tx1.setText("Limbik Frequencies");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" Limbik Frequencies");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				ibLimbik.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts the metadata task for this station.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 
	 /**
	  * Binds imageButton27 to Left Coast 70s.
	  */
	 public void LeftCoast70s()
	 {
		 
		leftCoast70sButton = (ImageButton) findViewById(R.id.imageButton27);
		 
		 
		leftCoast70sButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/seventies-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	// As with Seven Inch Soul, the ticker gets a name plus description,
			            	// while the dialog title has only the name.
			            	Main.tx1.setText("Left Coast 70s - Mellow album rock from the Seventies. Yacht friendly.");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" Left Coast 70s");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				leftCoast70sButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts the metadata task for this station.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton28 to Metal Detector.
	  */
	 public void MetalDetector()
	 {
		 
		metalDetectorButton = (ImageButton) findViewById(R.id.imageButton28);
		 
		 
		metalDetectorButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/metal-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	// This is the longest ticker text of all the stations, so the ticker
			            	// view has to hold a full sentence.
			            	Main.tx1.setText("Metal Detector - From black to doom, prog to sludge, thrash to post, stoner to crossover, punk to industrial. The metal will be detected.");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" Metal Detector");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				metalDetectorButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts the metadata task for this station.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 /**
	  * Binds imageButton29 to Fluid.
	  */
	 public void Fluid()
	 {
		 
		fluidButton = (ImageButton) findViewById(R.id.imageButton29);
		 
		 
		fluidButton.setOnClickListener(new View.OnClickListener() {
			 
		        @Override
		        public void onClick(View v) {
		        	
		        	
		        	final Uri uri = Uri

		                    .parse("http://ice1.somafm.com/fluid-128-mp3"); // set stream url
		        	
		        	SomafmFragment.PlayStream();
		        	
		        	runOnUiThread(new Runnable()// show the station name
					{
			            public void run()
			            {
			            	
			            	Animation a = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
			            	// The ticker shows the name plus a description, while the dialog title
			            	// shows only Fluid.
			            	Main.tx1.setText("Fluid - Drown in the electronic sound of instrumental hiphop, future soul and liquid trap.");
			        		Main.tx1.startAnimation(a);
			        		
			            }
					});
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");// start service
					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);
					
					
					dialog = new Dialog(SomafmActivity.this,R.style.LoadingDialog);
					
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					dialog.setContentView(R.layout.custom_dialog2);
					
					
					 dialog.setCancelable(true);
									
					 TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
						
					 textTitle.setText(" Fluid");
						
						TextView text2 = (TextView) dialog.findViewById(R.id.text2);
							
						text2.setText("Connect to stream");
						
						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						
						image.setImageResource(R.drawable.ic_launcher);
						
					final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
			             @Override
			             public void onClick(View v) {
			            	
			            	 SomafmFragment.timerIsOn1 = false; 
			            	 stopService(i);
			            	 SomafmFragment.streamMeta = new IcyStreamMeta();
			            	
			            	dialog.dismiss();
			            	
			             }
			         });
					
					
					dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				fluidButton.startAnimation(a);
				
					
					final Uri urlStream = uri;
					if (urlStream == null)
			            return;

			        URL url = null;
					try {
						url = new URL(urlStream.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        SomafmFragment.streamMeta.setStreamUrl(url);// point the metadata reader at the stream
			        
			        Main.urlPublic = url;
			        
			        // Starts the metadata task for this station.
			        new MetadataTask1().execute();// poll the stream title
		        	
		        }
		        
		    });
	 }
	 
	 
  /**
   * Inflates the station grid and wires the close button and every station button. No playback
   * starts until a station is pressed.
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // This must come before every findViewById below, including the lookups inside the station
    // methods.
    setContentView(R.layout.somafm_layout);
    
    // Logs under the tag SomafmFragment, not under this class's name.
    Log.v("SomafmFragment", "onCreate()");
    
    final Button closeSomafmButton = (Button) findViewById(R.id.close_button);
    
    closeSomafmButton.setBackgroundResource(R.drawable.rectangle_button_alarm);//custom rectangle button
	closeSomafmButton.setTextColor(Color.parseColor("#FFFFFF"));// color white
   		   
    closeSomafmButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {// finish activity if close button is pressed
			
			// finish() leads to onDestroy, which dismisses a connecting dialog this activity owns.
			// Nothing here stops the service or the polling.
			finish();
			
		}
	});
    
     // Each call binds one button. The calls are independent of each other and can run in any
     // order, but all of them need the layout set above.
     Underground80s();//undergroundButton
  
     Poptron();//poptronButton
     
     GrooveSalad();//grooveSaladButton
     
     DroneZone();//droneZoneButton
    
     SpaceStation();//spaceStationButton
    
     SuburbsOfGoa();//suburbsButton
     
     Cliqhop();//cliqhopButton
     
     IllinoisStreet();//illinoisButton
     
     Dubstep();//dubstepButton
     
     SecretAgent();//secretAgentButton
     
     TagsTrip(); // tagsTripButton
     
     Doomed();//doomedButton
     
     SonicUniverse();//sonicUniverseButton
     
     Digitalis();//digitalisButton	 
     
     BeatBlender();//beatBlenderButton
     
     MissionControl();//missionControlButton
     
     Lush();//lushButton
     
     BlackRockFM();//blackRockFmButton
     
     Minutes480();//minutes480Button
     
     SFPolice();//sfPoliceButton
     
     IndiePopRocks();//indiePopRocksButton
     
     DefConRadio();//defConRadioButton
     
     DeepSpaceOne();//deepSpaceOneButton
     
     Earwaves();//earwavesButton
     
     SevenSoul();//sevenSoulButton
     
     // Wires ibLimbik, looked up by the non-numbered id imageButtonLimbik.
     LimbikFrequencies();
     
     LeftCoast70s();
     
     MetalDetector();
     
     Fluid();
    
	 
  }

  /**
   * The ownership test casts the dialog's context to ContextWrapper. A Dialog built with a theme
   * wraps its activity in a ContextThemeWrapper, whose base context is that activity.
   */
  @Override
  protected void onDestroy()
  {
    // Drops the static reference to this instance's dialog, unless a newer instance has
    // already replaced it.
    if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
      // Dismissing while the activity still exists keeps the dialog's window from outliving it.
      // Clearing the field afterwards makes closeHandler's null check skip any later message.
      dialog.dismiss();
      dialog = null;
    }
    super.onDestroy();
  }
  
 /**
  * Polls with the ShoutCast scraper instead of the ICY reader. It resets the shown fields, saves
  * the URL and swaps play for pause. It then schedules tasks on its own timer that scrape
  * Main.urlPublic every six seconds and show the song, genre with bit rate and listener count,
  * and title.
  */
 class ShoutCastMetaTask extends AsyncTask<URL, Void, Void>// uses the ShoutCast scraper to obtain stream meta data (chiefly title)
	{
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;
		

		/**
		 * Runs on a background thread and returns as soon as scheduling is done. The scraping
		 * happens later on the timer's own thread, so isCancelled can only stop the task before
		 * its ticks are scheduled.
		 */
		@Override
		protected Void doInBackground(URL... params) {
			
			// Drops the previous station's stream list before the collection request.
			SomafmFragment.streams=null;
			
			System.gc();
			
			// listenerCount and bitRate are reset only by this task. MetadataTask1 leaves them as
			// they were.
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;
			
            try {
				// commit() writes before it returns, and running it here keeps that write off the
				// UI thread. A null Main.urlPublic throws inside the try, which only prints a
				// trace.
				Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// From a background thread this Runnable is queued, so the buttons swap shortly after,
			// on the UI thread.
			runOnUiThread(new Runnable()
	        {
	            public void run()
	            {
	            	
	            	Main.ibplay.setVisibility(View.INVISIBLE);//make play button invisible
		    		
		    		Main.ibpause.setVisibility(View.VISIBLE);//make pause button visible
	            	
	            }
	        });
			
			
			// Each of the two passes resets the fields and, unless the task is cancelled,
			// schedules its own repeating tick. An uncancelled task therefore puts two scrape
			// tasks on the timer, each starting about six seconds after its own previous start.
			for(int i = 0; i < 2; i++)
			{
				
				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;
				SomafmFragment.listenerCount = 0;
				SomafmFragment.bitRate = null;
				
				 // A cancelled task returns before scheduling. Once a tick is scheduled,
				 // cancelling the AsyncTask does not remove it.
				 if (isCancelled()) 
				     {
					 
					    return null;
					    
				     }
              
                // Same timing rule as the ICY poll: fixed-delay, six seconds, on the single thread
                // of this task's timer.
                try {
                timer.schedule(new TimerTask(){// poll the stream every six seconds
                @Override
                public void run(){ 
                	
                	// Clearing timerIsOn1 turns this tick into a no-op without removing it from
                	// the timer.
                	if (SomafmFragment.timerIsOn1)
					{
                	
                		    try{

                		    	// The previous list and scraper are dropped, and a fresh
                		    	// ShoutCastScraper is built on every tick.
                		    	SomafmFragment.streams=null;
                		    	SomafmFragment.scraper = null;
                		    	
                		    	SomafmFragment.scraper = new ShoutCastScraper();
                            
                		         // The URI comes from Main.urlPublic at tick time, so after a
                		         // station switch even a tick scheduled for the old station
                		         // scrapes the new one.
                		         SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
                		
                		    	// The fields are overwritten for each entry, so with several
                		    	// entries the last one wins. For example, two entries leave the
                		    	// second entry's song, genre, title, listener count and bit rate.
                		    	// An empty list leaves the previous tick's values in place.
                		    	for(Stream stream : SomafmFragment.streams)
                            	{
                            		SomafmFragment.title_artist = stream.getCurrentSong();
                            		SomafmFragment.title_artist2 = stream.getGenre();
                            		SomafmFragment.title_artist3 = stream.getTitle();
                            		
                            		SomafmFragment.listenerCount = stream.getCurrentListenerCount();
                            		
                            		SomafmFragment.bitRate = stream.getBitRate();
                            	}
                            
	                         }
	                			catch (ScrapeException e1) {
	                				// A failed scrape leaves the fields as the previous tick left
	                				// them. Since title_artist then still equals
	                				// title_artist_previous, the views are not touched.
	                				e1.printStackTrace();
	                			} catch (URISyntaxException e1) {
	                				e1.printStackTrace();
	                			} catch (NullPointerException e1) {
	                				e1.printStackTrace();
	                			}
	                		    catch (OutOfMemoryError e1) {
	                				// Catching this keeps the Timer thread alive. A throwable that
	                				// escapes a tick ends that thread and cancels every task on
	                				// this timer.
	                				e1.printStackTrace();
	                				
	                				System.gc();
	                			}
				
					// The views change only for a non-empty song that differs from the last one
					// shown. For example, ticks that return A, A, B post updates on the first and
					// third tick only.
					if(SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0)
					{
						try {
						if(!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous))
						{
						// This Runnable reads the static fields when it runs on the UI thread, not
						// when it is posted, so it may show values written by a later tick.
						runOnUiThread(new Runnable()// update the now-playing views
			            {
			                	@Override
			            		 public void run() {
			                	Main.tx2.setText(SomafmFragment.title_artist);
			                	
			                	// Builds a line such as "Ambient [bitrate: 128]  [listeners: 42]
			                	// ". A null genre or bit rate prints as the word null.
			                	Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");
				                
			                	Main.tx100.setText(SomafmFragment.title_artist3);
				                
				                    }
		            });
			    		
			     	SomafmFragment.setTextOnce = false;

			     	// This is recorded on the timer thread right after posting, before the UI
			     	// update has necessarily run.
			     	SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
			            }
						} catch (NullPointerException e) {
							e.printStackTrace();
						}
						
						// A one-shot flag. The slide animation plays on both lines at the first
						// tick with a song after the flag was set, and then the flag is cleared.
						if(SomafmFragment.animationWillPlay)
						{
							
							runOnUiThread(new Runnable()
			            	{
								@Override
			            		 public void run() {

				            	Animation ab = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationslide);

				            	Main.tx2.startAnimation(ab);
				            	
				            	Main.tx3.startAnimation(ab);
				            	
			            	}
				            
			            	});
							
							SomafmFragment.animationWillPlay = false;
							
						}
					}
					
					}
                
                }
                }, 0, 6000);
                } catch (IllegalStateException e) {
                    // A later station press has cancelled this task's timer.
                    break;
                }
                
	}
			
			
			// The result is empty, because all later work happens in the scheduled ticks.
			return null;
		}

	    protected void onPostExecute(List<Stream> sop) 
	    {
	    	

	    }
		
	}
  
/**
 * Polls ICY metadata through the shared reader. Unlike ShoutCastMetaTask, it schedules from
 * onPostExecute on the UI thread, schedules only once per task, and first checks that its timer is
 * still current.
 */
class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta>// reads the ICY meta data of the current stream
{
	// The timer of the station press that started this task.
	private final Timer timer = SomafmFragment.timer1;
	

	@Override
	protected IcyStreamMeta doInBackground(URL... params) {
		
	System.gc();
		
	// listenerCount and bitRate are not reset here, because this task's ticks never write them.
	SomafmFragment.title_artist_previous = null;
	SomafmFragment.title_artist = null;
	SomafmFragment.title_artist2 = null;
	SomafmFragment.title_artist3 = null;
		
		
        try {
			// A null Main.urlPublic throws inside the try and only prints a trace, and the
			// remembered URL then keeps its old value.
			Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
        
        // Queued from the background thread, so the swap to the pause button happens shortly
        // afterwards, on the UI thread.
        runOnUiThread(new Runnable()
        {
            public void run()
            {
            	
            	Main.ibplay.setVisibility(View.INVISIBLE);//make play button invisible
	    		
	    		Main.ibpause.setVisibility(View.VISIBLE);//make pause button visible
            	
            }
        });
        
		
		// Two passes that repeat the reset. A cancelled task leaves the loop early and still
		// returns the reader, but AsyncTask then calls onCancelled instead of onPostExecute, so
		// nothing is scheduled.
		for(int i = 0; i < 2; i++)
		{
			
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
		
		
		// onPostExecute ignores this value and reads SomafmFragment.streamMeta on every tick, so a
		// reader replaced after this point is the one that gets polled.
		return SomafmFragment.streamMeta;
	}

	/**
	 * Runs on the UI thread, the same thread as the click handlers, so the timer1 check cannot
	 * interleave with a press.
	 */
	@Override
    protected void onPostExecute(IcyStreamMeta si) 
    {
            // A later station press has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != SomafmFragment.timer1) {
                return;
            }
            // An initial delay of 0 runs the first tick as soon as the timer thread is free. After
            // that, fixed-delay scheduling starts each tick 6000 ms after the previous one
            // started. A Timer runs all its tasks on one thread, so a tick slowed by network reads
            // pushes the next one back instead of overlapping it.
            SomafmFragment.timer1.schedule(new TimerTask(){// poll the meta data every six seconds
            @Override
            public void run(){ 
            	
            	// Checked at the start of every tick. Cancel and the catch below are what clear
            	// it.
            	if (SomafmFragment.timerIsOn1) 
				{
            	
			try {

				// Artist, title and stream title are read in this order. If one of them throws
				// IOException or StringIndexOutOfBoundsException, the fields assigned before it
				// keep their new values. A NullPointerException, such as one from a null
				// streamMeta, ends the tick early and skips refreshMeta as well.
				SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
				
				SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
				
				SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();

			} catch (NullPointerException e) {
				return;
			} catch (IOException e) {
				// keep the values read so far
			} catch (StringIndexOutOfBoundsException e) {
				// keep the values read so far
			}
			
			// Copied to a local so the null and length checks test a single value. The field is
			// static, and other tasks in this file write it too.
			final String currentTitle = SomafmFragment.title_artist;
			// The gate tests the artist value, but the change test below uses the stream title.
			// For example, artist A with a null stream title throws inside that test, and the
			// catch turns the throw into timerIsOn1 = false.
			if(currentTitle != null && currentTitle.length() > 0)
			{
	
				try {
					// Only a changed stream title reaches the views, so a repeated value costs no UI
					// work. The fields were cleared when the task started, so the first title
					// after a station switch always counts as changed, even if it matches the last
					// station's.
					if(!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous))
					{
						
				// This posted Runnable reads the three static fields when it runs, so a later tick
				// may already have replaced them.
				runOnUiThread(new Runnable()// update the now-playing views
	            {
	                	@Override
	            		 public void run() {
	                		
	                	Main.tx2.setText(SomafmFragment.title_artist);
		                
	                	Main.tx3.setText(SomafmFragment.title_artist2);
		                
	                	Main.tx100.setText(SomafmFragment.title_artist3);

	                    }
	            });
				SomafmFragment.setTextOnce = false;

				// The stored value is the stream title, the same field the change test compares.
				// For example, once A - B is shown, another A - B posts nothing.
				SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
					}
				}catch(NullPointerException e)
				{
					e.printStackTrace();
					// With the flag false, every later tick skips both the reads and refreshMeta
					// until something sets the flag true again.
					SomafmFragment.timerIsOn1 = false;
				}
				
					// This is a one-shot flag. The animation plays on the first tick that sees a
					// non-empty artist after animationWillPlay was set, and then the flag is
					// cleared. The check runs whether or not the song changed.
					if(SomafmFragment.animationWillPlay)
					{
						
						runOnUiThread(new Runnable()
		            	{
								@Override
			            		 public void run() {

					            	Animation ab = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationslide);

					            	Main.tx2.startAnimation(ab);
					            	
					            	Main.tx3.startAnimation(ab);
					            	
				            	}
					            
			            	});
						
						SomafmFragment.animationWillPlay = false;
						
					}
			}
				
				try {
					// Runs on every tick where the flag is on, after the reads, so the next tick
					// reads values from this refresh. An IOException here is only logged, and the
					// tick ends normally.
					SomafmFragment.streamMeta.refreshMeta();
	                
				} catch (IOException e) {
					e.printStackTrace();
				}
			
            }
            }
            }, 0, 6000);
    }
	
	}

}
