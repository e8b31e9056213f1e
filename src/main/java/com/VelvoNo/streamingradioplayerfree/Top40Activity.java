/*
 * Shows 25 station buttons; pressing one starts playback through a service inside this app, shows
 * a "Connect to stream" dialog and begins polling what the station is playing into Main's text
 * views. onCreate wires every button and then runs Top40Server.Top40Operation. Each click handler
 * reads that class's per-button name, description and URL fields at the moment of the press. A
 * press sets Main.urlPublic and starts one of two tasks. MetadataTask1 polls
 * SomafmFragment.streamMeta, and ShoutCastMetaTask scrapes the station on each tick; both repeat
 * every 6000 ms on SomafmFragment.timer1 and share SomafmFragment's static title fields and its
 * timerIsOn1 flag.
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

public class Top40Activity extends Activity {
	
	/**
	 * Static, so each reference outlives the instance whose layout it came from. The matching
	 * ButtonXtop40 method sets one field from the current layout, and onDestroy sets all 25 to
	 * null together when button1top40 still belongs to the instance being destroyed.
	 */
	static Button button1top40, button2top40, button3top40, button4top40, button5top40, button6top40, button7top40, button8top40,
	button9top40, button10top40, button11top40, button12top40, button13top40, button14top40, button15top40, button16top40,
	button17top40, button18top40, button19top40, button20top40, button21top40, button22top40, button23top40, button24top40,
	button25top40;
	
    /**
     * Shared by all 25 buttons and by closeHandler. It holds the dialog from the most recent
     * click, or null before the first click and after the activity that made it is destroyed.
     */
    public static Dialog dialog;
    
	/**
	 * Built in the static initialiser with the no-argument constructor, so it is bound to the
	 * looper of the thread that first loads this class. Any message it receives dismisses the
	 * newest dialog, whatever the message's what value is.
	 */
	static Handler closeHandler = new Handler() {
      	  @ Override
    	  public void handleMessage(Message msg) {
      		  // The null check covers messages that arrive before the first press, or after
      		  // onDestroy has cleared the field.
      		  if (dialog != null) {
      			  dialog.dismiss();
      			}
    	  }
	};

	/**
	 * Binds button 1 and installs its click handler. The handler reads
	 * Top40Server.button1top40_name, _description and _url when pressed, not when bound, so it
	 * picks up values written later by Top40Operation. Button 1 takes the IcyStreamMeta path: it
	 * hands the URL to SomafmFragment.streamMeta and starts MetadataTask1.
	 */
	public void Button1top40() {
		// This must run after setContentView in onCreate. Before that, findViewById returns null
		// and the next line throws. Each new instance overwrites the static field.
		button1top40= (Button) findViewById(R.id.button1top40); 
        button1top40.setBackgroundResource(R.drawable.rectangle_button);
        // parseColor accepts #RRGGBB, so the text is opaque white.
        button1top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button1top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Runs before the task object is built at the end of this handler. The timer
       		// MetadataTask1 captures is therefore SomafmFragment.timer1 as this call leaves it.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// onClick already runs on the UI thread, so runOnUiThread runs this Runnable at once
   			// rather than posting it. tx1 shows the description before the service is started.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button1top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		// Both start null. streamUri stays null if parsing throws, and url stays null if the URL
   		// constructor rejects the string.
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// Any exception from parsing is printed and swallowed. The intent is then started with
      		// null data.
      		try {
      			streamUri = Uri.parse(Top40Server.button1top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// setPackage limits delivery to this app's own components. The cancel button below
      		// passes this same Intent to stopService, so the start call and the stop call name the
      		// same service.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Each press builds a new Dialog and overwrites the static field. The dialog from an
   		// earlier press is not dismissed here; it only stops being referenced by this field.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		// requestWindowFeature has to come before setContentView, because Android throws if a
   		// feature is requested after content is added.
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		// With cancelable set, the back key dismisses the dialog without running the cancel
   		// button's listener. The service and the polling then keep going.
   		dialog.setCancelable(true);
   		// These lookups search the dialog's own content, which setContentView has just inflated
   		// from custom_dialog2.
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button1top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// The listener reads the static dialog field when pressed, so it dismisses the dialog
			// of the latest press. Clearing timerIsOn1 makes every tick of both polling tasks skip
			// its body, but the timer tasks stay scheduled.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				// The new IcyStreamMeta has no stream URL. Ticks that read it are already skipped,
				// because timerIsOn1 was cleared just above.
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// The dialog is shown only after its texts and both listeners are in place.
   		dialog.show();
   		
   		// Loads R.anim.animaion for the pressed button itself, apart from the tx1 animation loaded
   		// above.
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button1top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// The same field is parsed a second time, independently of the copy put into the intent.
		try {
			uri = Uri.parse(Top40Server.button1top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A null Uri ends the handler here, after the service has been started and the dialog
			// shown. No task starts, and Main.urlPublic keeps the previous station's value.
			if(uri == null) return;
			// java.net.URL rejects a string whose protocol it does not know, such as a bare
			// host:port. In that case url stays null, and null is what gets stored below.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// Set before the task starts, because the task's ticks read SomafmFragment.streamMeta
		// itself, not a copy of it.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 2. Unlike button 1, this handler ends with ShoutCastMetaTask, which scrapes the
	 * station on each tick, so nothing here gives SomafmFragment.streamMeta a URL.
	 */
	public void Button2top40() {
		// The lookup finds the view only because onCreate has already called setContentView.
		button2top40= (Button) findViewById(R.id.button2top40); 
        button2top40.setBackgroundResource(R.drawable.rectangle_button);
        button2top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button2top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// PlayStream runs first. ShoutCastMetaTask, built at the end of the handler, captures
       		// SomafmFragment.timer1 as it stands after this call.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs immediately, because the click already arrives on the UI thread.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button2top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// If parse throws, streamUri stays null and the service intent carries no data.
      		try {
      			streamUri = Uri.parse(Top40Server.button2top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The explicit package together with the action string selects the app's own service.
      		// The same Intent object is reused later for stopService.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Overwrites the static dialog; closeHandler and onDestroy act on this newest one.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button2top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel clears timerIsOn1, which each scraper tick tests before it scrapes. No
			// further scrapes happen until the flag is set again.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				// streamMeta is reset here even though the scraper path never reads it.
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button2top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		try {
			// Second parse of the same field. If it fails, the handler ends before Main.urlPublic
			// changes.
			uri = Uri.parse(Top40Server.button2top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Returning here leaves the previous station's address in Main.urlPublic, so ticks
			// still scheduled keep scraping that address.
			if(uri == null) return;
			// The address that gets scraped is Main.urlPublic, read again on every tick and set
			// from this url just after. A null url makes each tick throw a NullPointerException,
			// which the tick catches.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute(new URL[] { url });
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 3. It uses the scraper path and passes the URL in an array to execute, but what
	 * the ticks scrape comes from Main.urlPublic.
	 */
	public void Button3top40() {
		// Resolved against top40_layout; this needs onCreate to have set the content view first.
		button3top40= (Button) findViewById(R.id.button3top40); 
        button3top40.setBackgroundResource(R.drawable.rectangle_button);
        button3top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button3top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Called before the intent, the dialog and the task exist.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Executed synchronously, since the caller is already on the UI thread.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button3top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A failure is printed and leaves streamUri null; the service is started anyway.
      		try {
      			streamUri = Uri.parse(Top40Server.button3top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// This Intent is captured by the cancel listener, so a stop applies to the same
      		// action, package and data that were started here.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// The static field now points at this dialog, and the cancel listener reads it at cancel
   		// time.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button3top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Stops the service started by this press and clears timerIsOn1, which freezes the
			// tx2, tx3 and tx100 text at its last values.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown after the cancel listener is attached, so the button works from the first frame.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button3top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// Uri.parse is run again on the same field to build the URL below.
		try {
			uri = Uri.parse(Top40Server.button3top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Past this point the handler needs a non-null Uri. Returning leaves Main.urlPublic
			// unchanged, so older scheduled ticks keep their address.
			if(uri == null) return;
			// A MalformedURLException is printed and leaves url null, which is then written to
			// Main.urlPublic.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute(new URL[] { url });
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 4, which takes the IcyStreamMeta path: setStreamUrl on
	 * SomafmFragment.streamMeta, then MetadataTask1.
	 */
	public void Button4top40() {
		// Null until setContentView has run, so onCreate calls this only after inflating the
		// layout.
		button4top40= (Button) findViewById(R.id.button4top40); 
        button4top40.setBackgroundResource(R.drawable.rectangle_button);
        button4top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button4top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Called first, so the timer the task captures later is whatever SomafmFragment.timer1
       		// holds after it.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Sets tx1 synchronously from Top40Server.button4top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button4top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// Any exception from parsing is swallowed and streamUri stays null.
      		try {
      			streamUri = Uri.parse(Top40Server.button4top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The intent is limited to this package and reused for stopService by the cancel
      		// button.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// A fresh dialog for this press replaces the one the field held before.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button4top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Clearing timerIsOn1 stops the metadata ticks from reading or refreshing; replacing
			// streamMeta drops the URL set for this station below.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// The dialog appears on top of this activity while setup continues below.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button4top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// Parsed again to build the java.net.URL.
		try {
			uri = Uri.parse(Top40Server.button4top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A null Uri ends the handler; neither streamMeta nor Main.urlPublic is updated.
			if(uri == null) return;
			// A string with an unknown protocol throws here and url stays null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// The URL must be on streamMeta before MetadataTask1 runs, since its ticks poll this
		// shared object.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 5, a scraper-path station whose task is started with no URL argument; the
	 * scrape address comes from Main.urlPublic.
	 */
	public void Button5top40() {
		// Lookup in top40_layout; needs setContentView first.
		button5top40= (Button) findViewById(R.id.button5top40); 
        button5top40.setBackgroundResource(R.drawable.rectangle_button);
        button5top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button5top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// First step of the press, ahead of service start and dialog.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Synchronous tx1 update with button5top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button5top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A parse failure leaves the intent's data null.
      		try {
      			streamUri = Uri.parse(Top40Server.button5top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// Same action and package as every other button; only the data Uri tells the stations
      		// apart.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Each press makes its own dialog and replaces the static reference.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button5top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// The stop uses the Intent captured from this press. Clearing timerIsOn1 halts
			// scraping for every scheduled tick, including ticks from earlier presses.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Displayed before the URL work below, so a parse failure still leaves the dialog showing.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button5top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// Independent second parse for the URL used by the scraper.
		try {
			uri = Uri.parse(Top40Server.button5top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Early return: no task is started and Main.urlPublic keeps its previous value.
			if(uri == null) return;
			// Main.urlPublic, set from this url right after, is the address each scraper tick
			// reads, so a null here turns into a caught NullPointerException on every tick.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 6 on the scraper path; ShoutCastMetaTask is executed without arguments.
	 */
	public void Button6top40() {
		// Needs the layout that onCreate inflates before calling this.
		button6top40= (Button) findViewById(R.id.button6top40); 
        button6top40.setBackgroundResource(R.drawable.rectangle_button);
        button6top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button6top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Runs before the task captures SomafmFragment.timer1.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs inline on the UI thread and animates tx1 with the station description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button6top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A parse exception is caught, printed and ignored.
      		try {
      			streamUri = Uri.parse(Top40Server.button6top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// Restricted to this app's package, and reused by the cancel listener for stopService.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Replaces the static dialog reference that closeHandler dismisses.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button6top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel stops the service for this press's Intent and dismisses the current dialog.
			// Scraping halts because timerIsOn1 is now false.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown before the URL is built.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button6top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// The URL field is parsed a second time here.
		try {
			uri = Uri.parse(Top40Server.button6top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Returning skips the task, and Main.urlPublic stays as it was.
			if(uri == null) return;
			// On MalformedURLException url is null, and that null becomes Main.urlPublic.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 7 on the scraper path; the task gets no arguments and scrapes Main.urlPublic.
	 */
	public void Button7top40() {
		// Found in top40_layout, which must already be the content view.
		button7top40= (Button) findViewById(R.id.button7top40); 
        button7top40.setBackgroundResource(R.drawable.rectangle_button);
        button7top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button7top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Called before the service intent is built.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs immediately, because the click handler is on the UI thread.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button7top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// On failure streamUri stays null and the service is started with no data.
      		try {
      			streamUri = Uri.parse(Top40Server.button7top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// Package-limited intent, also used by the cancel button to stop the service.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// The static field is overwritten, so only this dialog can be dismissed through it.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button7top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel turns polling off for all scheduled ticks by clearing timerIsOn1, stops the
			// service and resets streamMeta.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// The dialog shows while the URL is prepared below.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button7top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// The URL is parsed from Top40Server.button7top40_url once more.
		try {
			uri = Uri.parse(Top40Server.button7top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Leaves the handler with no task started.
			if(uri == null) return;
			// A malformed string is printed and url stays null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 8, a scraper-path station executed without a URL argument.
	 */
	public void Button8top40() {
		// This lookup only works after onCreate's setContentView.
		button8top40= (Button) findViewById(R.id.button8top40); 
        button8top40.setBackgroundResource(R.drawable.rectangle_button);
        button8top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button8top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// PlayStream comes first in every press handler, this one included.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// tx1 receives button8top40_description and its animation at once.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button8top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A parse failure is swallowed here.
      		try {
      			streamUri = Uri.parse(Top40Server.button8top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The Intent is app-internal and is kept for stopService on cancel.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// A new dialog; the previous reference in the field is replaced.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button8top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Pressing cancel stops this press's service and halts scraping through timerIsOn1.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// The dialog is displayed before the metadata task exists.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button8top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// A second parse to derive the URL.
		try {
			uri = Uri.parse(Top40Server.button8top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Return without starting ShoutCastMetaTask.
			if(uri == null) return;
			// A rejected protocol leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 9, a scraper-path station; ShoutCastMetaTask reads Main.urlPublic on each tick.
	 */
	public void Button9top40() {
		// Requires onCreate to have inflated top40_layout.
		button9top40= (Button) findViewById(R.id.button9top40); 
        button9top40.setBackgroundResource(R.drawable.rectangle_button);
        button9top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button9top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Called before anything else the handler does.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs inline and sets tx1 from button9top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button9top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// Parse errors leave the intent data null.
      		try {
      			streamUri = Uri.parse(Top40Server.button9top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The intent is limited to this package and stored for the stop on cancel.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// The static dialog now refers to this press.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button9top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel clears timerIsOn1 for all ticks and stops this press's service.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown ahead of the URL handling.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button9top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// The Uri is built again from the same URL field.
		try {
			uri = Uri.parse(Top40Server.button9top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A null Uri skips the task and leaves Main.urlPublic unchanged.
			if(uri == null) return;
			// MalformedURLException leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 10, which takes the IcyStreamMeta path: streamMeta gets the URL and
	 * MetadataTask1 polls it.
	 */
	public void Button10top40() {
		// The layout must already be set when onCreate calls this.
		button10top40= (Button) findViewById(R.id.button10top40); 
        button10top40.setBackgroundResource(R.drawable.rectangle_button);
        button10top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button10top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Runs before MetadataTask1 captures SomafmFragment.timer1.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs inline, setting tx1 from button10top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button10top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// An exception leaves streamUri null.
      		try {
      			streamUri = Uri.parse(Top40Server.button10top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The app-internal Intent is shared with the cancel button's stopService.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// The newest press owns the static dialog reference.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button10top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel stops polling by clearing timerIsOn1 and swaps in an IcyStreamMeta with no
			// URL.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown before the URL is attached to streamMeta.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button10top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// Parsed again to build the polling URL.
		try {
			uri = Uri.parse(Top40Server.button10top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A null Uri ends the handler before streamMeta is given a URL.
			if(uri == null) return;
			// An unknown protocol leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// Must precede the task, whose ticks call getters and refreshMeta on this shared object.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 11 on the IcyStreamMeta path.
	 */
	public void Button11top40() {
		// Needs setContentView to have run in onCreate.
		button11top40= (Button) findViewById(R.id.button11top40); 
        button11top40.setBackgroundResource(R.drawable.rectangle_button);
        button11top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button11top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Called first, so the timer captured by the task reflects this call.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs at once and shows button11top40_description in tx1.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button11top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A parse failure is printed and ignored.
      		try {
      			streamUri = Uri.parse(Top40Server.button11top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// Package-limited, and reused on cancel to stop the same service.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Replaces the static dialog.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button11top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel disables the ticks through timerIsOn1 and replaces streamMeta, dropping this
			// station's URL.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// The dialog is displayed before polling is set up.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button11top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// A second parse for the URL handed to streamMeta.
		try {
			uri = Uri.parse(Top40Server.button11top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Returning skips setStreamUrl, Main.urlPublic and the task.
			if(uri == null) return;
			// MalformedURLException leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// Attached before MetadataTask1 starts, because its ticks read the shared streamMeta.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 12 on the scraper path, executed with no arguments.
	 */
	public void Button12top40() {
		// Valid only after the layout has been set.
		button12top40= (Button) findViewById(R.id.button12top40); 
        button12top40.setBackgroundResource(R.drawable.rectangle_button);
        button12top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button12top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Runs ahead of the rest of the handler.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs synchronously and shows button12top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button12top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// Parse errors leave streamUri null.
      		try {
      			streamUri = Uri.parse(Top40Server.button12top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The Intent is restricted to this package and captured for stopService.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Each press replaces the static dialog.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button12top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Clearing timerIsOn1 stops all scraping; the service started by this press is
			// stopped.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown before the URL is derived.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button12top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// The Uri is parsed again from button12top40_url.
		try {
			uri = Uri.parse(Top40Server.button12top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// No task is started if parsing failed.
			if(uri == null) return;
			// An unknown protocol leaves url null, and later ticks then hit a caught
			// NullPointerException.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 13 on the scraper path.
	 */
	public void Button13top40() {
		// Must be called after top40_layout is the content view.
		button13top40= (Button) findViewById(R.id.button13top40); 
        button13top40.setBackgroundResource(R.drawable.rectangle_button);
        button13top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button13top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// First step of the press.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs immediately and sets tx1 to button13top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button13top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// Exceptions are printed and otherwise ignored.
      		try {
      			streamUri = Uri.parse(Top40Server.button13top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// An app-internal intent, reused by the cancel listener.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// The static field now holds this press's dialog.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button13top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel clears timerIsOn1, stops this press's service and dismisses the current
			// dialog.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Displayed before the task starts.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button13top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// A second parse to build the URL.
		try {
			uri = Uri.parse(Top40Server.button13top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Return without touching Main.urlPublic.
			if(uri == null) return;
			// A malformed string leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 14 on the scraper path.
	 */
	public void Button14top40() {
		// Depends on onCreate having inflated the layout.
		button14top40= (Button) findViewById(R.id.button14top40); 
        button14top40.setBackgroundResource(R.drawable.rectangle_button);
        button14top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button14top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Runs first in the handler.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Updates tx1 synchronously with button14top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button14top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A failure leaves the intent without data.
      		try {
      			streamUri = Uri.parse(Top40Server.button14top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The package-limited Intent is shared with stopService on cancel.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// This dialog replaces the static reference.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button14top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel halts the scraper ticks by clearing timerIsOn1.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown before the URL work.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button14top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// The field is parsed again for the URL.
		try {
			uri = Uri.parse(Top40Server.button14top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A null Uri means no task.
			if(uri == null) return;
			// MalformedURLException leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 15 on the IcyStreamMeta path.
	 */
	public void Button15top40() {
		// Requires the layout that onCreate sets.
		button15top40= (Button) findViewById(R.id.button15top40); 
        button15top40.setBackgroundResource(R.drawable.rectangle_button);
        button15top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button15top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Called before the timer is captured by MetadataTask1.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Shows button15top40_description in tx1 at once.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button15top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// An exception leaves streamUri null.
      		try {
      			streamUri = Uri.parse(Top40Server.button15top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The Intent is app-internal and reused for the stop.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Replaces the static dialog reference.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button15top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel disables polling and resets streamMeta to an instance with no URL.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// The dialog is displayed first.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button15top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// Parsed again for streamMeta's URL.
		try {
			uri = Uri.parse(Top40Server.button15top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Returning skips setStreamUrl and the task.
			if(uri == null) return;
			// An unknown protocol leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// Set before MetadataTask1 is created so that the first tick polls this station.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 16 on the IcyStreamMeta path.
	 */
	public void Button16top40() {
		// This needs setContentView to have run.
		button16top40= (Button) findViewById(R.id.button16top40); 
        button16top40.setBackgroundResource(R.drawable.rectangle_button);
        button16top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button16top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Runs first, ahead of the timer capture.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Shows button16top40_description in tx1 synchronously.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button16top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A failure is printed and ignored.
      		try {
      			streamUri = Uri.parse(Top40Server.button16top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// Package-limited, and kept for stopService.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// The newest dialog takes over the static field.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button16top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel stops polling and drops the URL by replacing streamMeta.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown before polling starts.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button16top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// The field is parsed once more.
		try {
			uri = Uri.parse(Top40Server.button16top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A null Uri ends the handler early.
			if(uri == null) return;
			// MalformedURLException leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// The URL goes onto the shared streamMeta that the ticks poll.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 17 on the scraper path.
	 */
	public void Button17top40() {
		// Valid only after setContentView.
		button17top40= (Button) findViewById(R.id.button17top40); 
        button17top40.setBackgroundResource(R.drawable.rectangle_button);
        button17top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button17top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Called first.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs inline and sets tx1 from button17top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button17top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A parse failure leaves streamUri null.
      		try {
      			streamUri = Uri.parse(Top40Server.button17top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// App-internal, and captured for the stop on cancel.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Replaces the static dialog.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button17top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel clears timerIsOn1, and every scheduled scrape tick then does nothing.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Displayed before the task starts.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button17top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// A second parse builds the URL.
		try {
			uri = Uri.parse(Top40Server.button17top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// No task runs if this is null.
			if(uri == null) return;
			// An unknown protocol leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 18 on the scraper path.
	 */
	public void Button18top40() {
		// Needs the inflated top40_layout.
		button18top40= (Button) findViewById(R.id.button18top40); 
        button18top40.setBackgroundResource(R.drawable.rectangle_button);
        button18top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button18top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// The first step of the press.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs immediately and sets button18top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button18top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// Exceptions are swallowed.
      		try {
      			streamUri = Uri.parse(Top40Server.button18top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The package-limited Intent is reused for stopService.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// The static field now refers to this dialog.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button18top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel halts scraping and stops this press's service.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// The dialog is shown before the URL is built.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button18top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// The Uri is parsed again.
		try {
			uri = Uri.parse(Top40Server.button18top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Return, and no task starts.
			if(uri == null) return;
			// MalformedURLException leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 19 on the IcyStreamMeta path.
	 */
	public void Button19top40() {
		// Requires the content view to be set first.
		button19top40= (Button) findViewById(R.id.button19top40); 
        button19top40.setBackgroundResource(R.drawable.rectangle_button);
        button19top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button19top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Runs ahead of MetadataTask1's timer capture.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Sets tx1 to button19top40_description at once.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button19top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A failure leaves the intent's data null.
      		try {
      			streamUri = Uri.parse(Top40Server.button19top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// App-internal, and shared with the cancel listener.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Replaces the static dialog.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button19top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel stops polling and resets streamMeta.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown before polling is set up.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button19top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// Parsed again for the polling URL.
		try {
			uri = Uri.parse(Top40Server.button19top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Early return skips setStreamUrl.
			if(uri == null) return;
			// An unknown protocol leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// Attached to the shared streamMeta before the task starts.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 20, the last station on the scraper path.
	 */
	public void Button20top40() {
		// Needs setContentView to have run.
		button20top40= (Button) findViewById(R.id.button20top40); 
        button20top40.setBackgroundResource(R.drawable.rectangle_button);
        button20top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button20top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Called first in the handler.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs inline and shows button20top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button20top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// Parse errors are ignored.
      		try {
      			streamUri = Uri.parse(Top40Server.button20top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The package-limited Intent is kept for stopService.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// This dialog replaces the static reference.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button20top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel clears timerIsOn1, which halts every scrape tick.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown before the URL is prepared.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button20top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// A second parse for the URL.
		try {
			uri = Uri.parse(Top40Server.button20top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A null Uri means no task.
			if(uri == null) return;
			// MalformedURLException leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new ShoutCastMetaTask().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 21; this and every later button take the IcyStreamMeta path.
	 */
	public void Button21top40() {
		// Valid only once the layout is inflated.
		button21top40= (Button) findViewById(R.id.button21top40); 
        button21top40.setBackgroundResource(R.drawable.rectangle_button);
        button21top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button21top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Runs before the timer is captured.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Sets tx1 to button21top40_description at once.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button21top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A failure leaves streamUri null.
      		try {
      			streamUri = Uri.parse(Top40Server.button21top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// App-internal, and reused for the stop.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Replaces the static dialog.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button21top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel disables the metadata ticks and resets streamMeta.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown before polling starts.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button21top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// The field is parsed again.
		try {
			uri = Uri.parse(Top40Server.button21top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Returning skips the rest of the setup.
			if(uri == null) return;
			// An unknown protocol leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// Given to streamMeta before MetadataTask1 runs.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 22 on the IcyStreamMeta path.
	 */
	public void Button22top40() {
		// Needs the inflated layout.
		button22top40= (Button) findViewById(R.id.button22top40); 
        button22top40.setBackgroundResource(R.drawable.rectangle_button);
        button22top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button22top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Runs first.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs synchronously and sets button22top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button22top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// Exceptions are swallowed.
      		try {
      			streamUri = Uri.parse(Top40Server.button22top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The package-limited Intent is shared with the cancel listener.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// The newest dialog takes over the static field.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button22top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel stops polling and replaces streamMeta.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Displayed before the task starts.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button22top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// Parsed again for the URL.
		try {
			uri = Uri.parse(Top40Server.button22top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Early return if parsing failed.
			if(uri == null) return;
			// MalformedURLException leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// Gives the polled object its URL before the task starts.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 23 on the IcyStreamMeta path.
	 */
	public void Button23top40() {
		// Requires setContentView first.
		button23top40= (Button) findViewById(R.id.button23top40); 
        button23top40.setBackgroundResource(R.drawable.rectangle_button);
        button23top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button23top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Called before the timer capture.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs at once and shows button23top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button23top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A parse failure leaves the intent data null.
      		try {
      			streamUri = Uri.parse(Top40Server.button23top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// App-internal, and reused by stopService.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Replaces the static dialog.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button23top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel stops polling and drops the URL.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown before polling.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button23top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// A second parse.
		try {
			uri = Uri.parse(Top40Server.button23top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A null Uri ends the handler.
			if(uri == null) return;
			// An unknown protocol leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// Set on the shared streamMeta that each tick reads.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 24 on the IcyStreamMeta path.
	 */
	public void Button24top40() {
		// Needs the content view set first.
		button24top40= (Button) findViewById(R.id.button24top40); 
        button24top40.setBackgroundResource(R.drawable.rectangle_button);
        button24top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button24top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Runs first.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Sets button24top40_description synchronously.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button24top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// Exceptions are printed and ignored.
      		try {
      			streamUri = Uri.parse(Top40Server.button24top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// The package-limited Intent is kept for the stop.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// The static field now holds this dialog.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button24top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel disables the ticks and resets streamMeta.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Shown before polling starts.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button24top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// Parsed again for the URL.
		try {
			uri = Uri.parse(Top40Server.button24top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Early return.
			if(uri == null) return;
			// MalformedURLException leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// Attached before MetadataTask1 runs.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}
	
	/**
	 * Binds button 25 on the IcyStreamMeta path.
	 */
	public void Button25top40() {
		// Requires the inflated layout.
		button25top40= (Button) findViewById(R.id.button25top40); 
        button25top40.setBackgroundResource(R.drawable.rectangle_button);
        button25top40.setTextColor(Color.parseColor("#FFFFFF"));
        
        button25top40.setOnClickListener(new View.OnClickListener() { 

        	@Override
               public void onClick(View v) {
        		
       		// Called first.
       		SomafmFragment.PlayStream();
        		
   		//Send update to receive UI for animation and text
   		runOnUiThread(new Runnable() {
   			// Runs inline and sets tx1 to button25top40_description.
   			public void run() {
   				Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationludwigappdesign);
   				Main.tx1.setText(Top40Server.button25top40_description);
   				Main.tx1.startAnimation(animation);
   			} 
   		});
   		
   		Uri streamUri = null;
   		URL url = null;
   		
   		//Intent for receiver
   	    Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
   		
      		// A failure leaves streamUri null.
      		try {
      			streamUri = Uri.parse(Top40Server.button25top40_url);
      		} catch (Exception e) {
      			e.printStackTrace();
      		}
      		// App-internal, and shared with the cancel listener.
      		intent.setPackage(Top40Activity.this.getPackageName());
      	 	intent.setData(streamUri);
      		
      		//Start service for receiver
      		Top40Activity.this.startService(intent);
   		
   		// Replaces the static dialog.
   		dialog = new Dialog(Top40Activity.this, R.style.LoadingDialog);
   		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
   		dialog.setContentView(R.layout.custom_dialog2);
   		dialog.setCancelable(true);
   		TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
   		textTitle.setText(Top40Server.button25top40_name);
   		
   		TextView textView = (TextView)dialog.findViewById(R.id.text2);
   		textView.setText("Connect to stream");
   		ImageView image = (ImageView) dialog.findViewById(R.id.image);
   		image.setImageResource(R.drawable.ic_launcher);
   		
   		Button mDialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
   		mDialogButton.setOnClickListener(new View.OnClickListener() {
			// Cancel stops polling and resets streamMeta.
			@Override
			public void onClick(View v) {
				
				//SOMA FM
				SomafmFragment.timerIsOn1 = false;
				
				//Stop service for receiver
				Top40Activity.this.stopService(intent);
				
				SomafmFragment.streamMeta = new IcyStreamMeta();
				
				dialog.dismiss();
			}
   		});
   		
   		// Displayed before polling is set up.
   		dialog.show();
   		
   		Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animaion);
       	button25top40.startAnimation(animation);
       	
   		//Get URL of the station
   		Uri uri = null;
		// A second parse.
		try {
			uri = Uri.parse(Top40Server.button25top40_url);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// A null Uri skips the rest of the setup.
			if(uri == null) return;
			// An unknown protocol leaves url null.
			try {
				url = new URL(uri.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
		// Set on streamMeta before the task starts.
		SomafmFragment.streamMeta.setStreamUrl(url);
		
    	//Main
    	Main.urlPublic = url;
    	
    	//Start AsyncTask
    	new MetadataTask1().execute();
        }//onClick
    }); 
	}

	/**
	 * Inflates top40_layout, wires the close button and all 25 station buttons, then starts
	 * Top40Operation. The button methods have to come after setContentView, because each one looks
	 * its view up in this layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.top40_layout);
		
		Log.v("SomafmFragment", "onCreate()");
		
		// The close button only finishes this activity. It neither stops the service nor clears
		// timerIsOn1, so playback and polling carry on after it.
		Button close = (Button) findViewById(R.id.close_button);
	      close.setBackgroundResource(R.drawable.rectangle_button_alarm);  
		close.setTextColor(Color.parseColor("#FFFFFF"));
		 close.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View V) { 
			 finish();
		 }
		});
		
		//Listener Buttons
		Button1top40();
		Button2top40();
		Button3top40();
		Button4top40();
		Button5top40();
		Button6top40();
		Button7top40();
		Button8top40();
		Button9top40();
		Button10top40();
		Button11top40();
		Button12top40();
		Button13top40();
		Button14top40();
		Button15top40();
		Button16top40();
		Button17top40();
		Button18top40();
		Button19top40();
		Button20top40();
		Button21top40();
		Button22top40();
		Button23top40();
		Button24top40();
		// Top40Operation starts after every listener exists. A press made while it is still
		// running reads whatever the Top40Server fields hold at that moment.
		Button25top40();
		
		//Get the urls from a server
		new Top40Server.Top40Operation().execute();
	}

	/**
	 * A Dialog built with a theme id wraps its activity in a ContextThemeWrapper, which is why the
	 * check below compares getBaseContext with this.
	 */
	@Override
	protected void onDestroy()
	{
		// Drops the static references to this instance's dialog and buttons, unless a newer
		// instance has already replaced them.
		if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
			// The dialog is dismissed before the field is dropped, so its window does not outlive
			// the activity.
			dialog.dismiss();
			dialog = null;
		}
		// All 25 fields are set in the same onCreate, so checking button1top40's context stands in
		// for all of them.
		if (button1top40 != null && button1top40.getContext() == this) {
			button1top40 = button2top40 = button3top40 = button4top40 = button5top40 =
				button6top40 = button7top40 = button8top40 = button9top40 = button10top40 =
				button11top40 = button12top40 = button13top40 = button14top40 = button15top40 =
				button16top40 = button17top40 = button18top40 = button19top40 = button20top40 =
				button21top40 = button22top40 = button23top40 = button24top40 = button25top40 = null;
		}
		// Called only after the static references have been cleared.
		super.onDestroy();
	}
	
	/**
	 * Runs once per press on the IcyStreamMeta path. doInBackground clears the shared title fields
	 * on a worker thread, saves Main.urlPublic and swaps play for pause. onPostExecute, on the UI
	 * thread, schedules the repeating poll on the timer this task captured when it was built.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * Returns the shared SomafmFragment.streamMeta. The URL it polls was set on that object by
		 * the click handler before execute.
		 */
		@Override
		protected IcyStreamMeta doInBackground(URL... urls) {
			
			//Ask the GC to collect the old stream variables
			System.gc();
			
			//SOMA variables
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null; 
			SomafmFragment.title_artist3 = null;
			
			//Remember the Main url
			try {
			// Main.urlPublic is written by the click handler before execute() is called, on the UI
			// thread. A null value makes toString throw here, and only the save is skipped.
			Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			//Send update to receive UI for animation and text
			runOnUiThread(new Runnable() {
				// Posted to the UI thread, because this code runs on a worker thread and views may
				// only be changed on the UI thread.
				public void run() {
					
					//Hide play button
					Main.ibplay.setVisibility(View.INVISIBLE);
					
					//Show pause button
					Main.ibpause.setVisibility(View.VISIBLE);

				}
			});
			
			// The clearing repeats twice, with an isCancelled check after each pass; a cancel seen
			// after the first pass ends the loop early.
			int count = 2;
			
				for (int i = 0; i < count; i++) {
					
					//Ask the GC to collect the old stream variables
					System.gc();
					
					//SOMA variables
					SomafmFragment.title_artist_previous = null;
					SomafmFragment.title_artist = null;
					SomafmFragment.title_artist2 = null; 
					SomafmFragment.title_artist3 = null;

	    			if(isCancelled()) break;
	    			
	    		}
			
			// onPostExecute receives this value but reads the static field directly.
			return SomafmFragment.streamMeta;
		}

		/**
		 * Runs on the UI thread after doInBackground returns. schedule(task, 0, 6000) fires the
		 * first tick at once and each later tick 6000 ms after the previous one actually started.
		 * All ticks run on the timer's single thread.
		 */
		@Override
		protected void onPostExecute(IcyStreamMeta streamMeta) {
			// A later station press has replaced the timer and started its own task, so this one
			// schedules nothing.
			if (timer != SomafmFragment.timer1) {
				return;
			}
			
		   	SomafmFragment.timer1.schedule(new TimerTask() {
				@Override
				public void run() {
					
					// Cleared by the dialog's cancel button or by a null stream title further
					// down. The task keeps firing, but a tick does nothing while the flag is
					// false.
					if(SomafmFragment.timerIsOn1) {
						
					try {
						// A NullPointerException ends this tick before refreshMeta runs.
						// IOException and StringIndexOutOfBoundsException are ignored: fields
						// assigned before the throw keep their new values, and the rest keep their
						// old ones.
						SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
						SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
						SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
					} catch (NullPointerException e) {
						return;
					} catch (IOException e) {
					} catch (StringIndexOutOfBoundsException e) {
					}
					
					// Only a non-empty artist with a stream title that differs from the last one shown
					// updates tx2, tx3 and tx100. An empty artist or an unchanged title leaves the text,
					// setTextOnce and the previous-title marker as they are.
					final String currentTitle = SomafmFragment.title_artist;
					// Example: artist "A" with stream title "A - B" and a null previous title
					// updates tx2, tx3 and tx100 and records "A - B". A next tick with the same
					// title changes nothing.
					if(currentTitle != null && currentTitle.length() > 0 ) {
					
					try {
	    			// The stream title title_artist3 is compared here, not the artist tested
	    			// above. A null title_artist3 throws into the catch below, which stops further
	    			// polling by clearing timerIsOn1.
	    			if( !SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous) ) { 
	    			
	    			//Send update to receive UI for text
	    			runOnUiThread(new Runnable() {
	    	              // The Runnable reads the static fields when the UI thread runs it, which
	    	              // may be after a later tick has changed them.
	    	              public void run() {	
	  		    			
	    	            	//Set received metadata to TextViews of Main 
	  	    				Main.tx2.setText(SomafmFragment.title_artist);
	  	    				Main.tx3.setText(SomafmFragment.title_artist2);
	  	    				Main.tx100.setText(SomafmFragment.title_artist3);
	  	    				
	    			}
	    			});
	    			
	    			//Reset flag for setting text once
	        		SomafmFragment.setTextOnce = false;
	        		 
	        		//Remember the last title
	        		SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
	    			}
					} catch (NullPointerException e) {
						e.printStackTrace();
						SomafmFragment.timerIsOn1 = false;
					}
					
					//Play the animation
					if(SomafmFragment.animationWillPlay) {
	        		
					//Send update to receive UI for animation
					runOnUiThread(new Runnable() {
						public void run() {
			             
			        		//Animation of tx2 and tx3 when new metadata is received
			     		   Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationslide);
			     		   // One Animation instance is started on both views.
			     		   Main.tx2.startAnimation(animation);
			               Main.tx3.startAnimation(animation);
						}
					});
					// The flag is used once: it is set false right after posting, so later ticks
					// animate only if the flag is raised again.
					SomafmFragment.animationWillPlay = false;
					}
					
					}
					try {
						// Called on every active tick, whether or not the title changed, and
						// always after the getters above have been read.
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
	 * The scraping poller for the other stations. doInBackground clears the shared fields, saves
	 * the URL and swaps play for pause, then schedules the repeating scrape itself from the worker
	 * thread.
	 */
	class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

		@Override
		protected Void doInBackground(URL... params) {
			// streams, listenerCount and bitRate are cleared as well, since only this path fills
			// them.
			SomafmFragment.streams = null;
			
			//Ask the GC to collect the old stream variables
			System.gc();
			
			//SOMA variables
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null; 
			SomafmFragment.title_artist3 = null;
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;
			
			//Remember the Main url
			try {
			// commit blocks until the value is written, and here it runs on the worker thread
			// rather than the UI thread.
			Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			//Send update to receive UI for animation and text
			runOnUiThread(new Runnable() {
				public void run() {
					
					//Hide play button
					Main.ibplay.setVisibility(View.INVISIBLE);
					
					//Show pause button
					Main.ibpause.setVisibility(View.VISIBLE);

				}
			});
			
			int count = 2;
			
			for(int j = 0; j < count; j++) {
				
			//Ask the GC to collect the old stream variables
			System.gc();
			
			//SOMA variables
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null; 
			SomafmFragment.title_artist3 = null;
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;
			
	    	// A cancel seen here ends the loop before this pass schedules anything. Passes that
	    	// have already scheduled a task leave it on the timer.
	    	if(isCancelled()) break;
			
		   	// Each pass of the loop schedules its own repeating task, so one execute adds two
		   	// tasks to this task's timer. Both start at once, repeat every 6000 ms and each does
		   	// its own scrape.
		   	try {
		   	timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// Checked on each tick. When the flag is false the tick does nothing, not even
					// a scrape.
					if(SomafmFragment.timerIsOn1) {
					
				// This runs on the timer's thread. An uncaught throwable there would end that
				// thread and cancel every task on the timer, so each failure is caught and the tick
				// carries on with the old values.
				try {
					SomafmFragment.streams = null;
					SomafmFragment.scraper = null;
					// A new scraper is built on every tick.
					SomafmFragment.scraper = new ShoutCastScraper();
				    // Main.urlPublic is read at tick time, so after a later press the same tasks
				    // scrape the new address. A null value throws a NullPointerException, which is
				    // caught below.
				    SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
				    
				    // Each stream overwrites the same fields, so the last one in the list wins;
				    // with two streams, the second one's song, genre and title remain. An empty
				    // list leaves the values from the previous tick.
				    for (Stream stream : SomafmFragment.streams) {
				    	SomafmFragment.title_artist = stream.getCurrentSong();
				    	SomafmFragment.title_artist2 = stream.getGenre();
				    	SomafmFragment.title_artist3 = stream.getTitle();
				    	SomafmFragment.listenerCount = stream.getCurrentListenerCount();
				    	SomafmFragment.bitRate = stream.getBitRate();
			    	}
					
				} catch (ScrapeException e) {
					e.printStackTrace();
				} catch (URISyntaxException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
					//Ask the GC to free memory
					System.gc();
				}
				
				// Here the current song is both tested and compared with the previous one, unlike
				// the IcyStreamMeta path, which compares the stream title.
				if(SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0 ) {
					
					try {
					    // With two tasks scraping the same station, the second one usually finds
					    // the song equal to the previous one and updates nothing. Both run one
					    // after the other on the timer's single thread.
					    if( !SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous) ) { 
					
					//Send update to receive UI for text
					runOnUiThread(new Runnable() {
			              public void run() {	
			            	//Set received stream info to TextViews of Main 
			  				Main.tx2.setText(SomafmFragment.title_artist);
			  				// Example: genre "Pop", bitRate 128 and 42 listeners give "Pop
			  				// [bitrate: 128]  [listeners: 42] ". A null genre or bit rate shows as
			  				// "null", because string concatenation turns null into that text.
			  				Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");
			  				Main.tx100.setText(SomafmFragment.title_artist3);
			  				
					}
					});

					//Reset flag for setting text once
	        		SomafmFragment.setTextOnce = false;
	        		 
	        		//Remember the last title
	        		SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
	    			
					} 
					} catch (NullPointerException e) {
						// Unlike MetadataTask1, a NullPointerException here leaves timerIsOn1 set.
						e.printStackTrace();
					}
					
					
					//Play the animation
					if(SomafmFragment.animationWillPlay) {
	        		
					//Send update to receive UI for animation
					runOnUiThread(new Runnable() {
						public void run() {
			             
			        		//Animation of tx2 and tx3 when new Artist || Song || BitRate || Listeners is received
			     		   Animation animation = AnimationUtils.loadAnimation(Top40Activity.this.getApplicationContext(), R.anim.animationslide);
			     		   Main.tx2.startAnimation(animation);
			               Main.tx3.startAnimation(animation);
						}
					});
					// Set false after posting, so one raised flag gives a single animation even
					// though two tasks tick.
					SomafmFragment.animationWillPlay = false;
					} //Play the animation
				
				} //We have a result 
				}
				}	
		   	}, 0L, 6000L);
		   	} catch (IllegalStateException e) {
		   		// A later station press has cancelled this task's timer.
		   		break;
		   	}
			}
			
			// Returns right after scheduling. The timer tasks run on this task's timer apart from
			// this AsyncTask, so cancelling the task afterwards does not stop them.
			return null;
		}

		protected void onPostExecute(List<Stream> result) {

		}
	}
}
