/*
 * Shows a screen of eighteen jazz station buttons, where a press starts that station's stream
 * through a service in this app, shows a cancelable "Connect to stream" dialog and starts a
 * background task that feeds now-playing text into Main's text views every 6 seconds. Each click
 * handler reads its station's name, description and URL from static JazzServer fields at click
 * time. Nine stations poll ICY metadata through MetadataTask1 and the shared
 * SomafmFragment.streamMeta, and nine scrape the server's status with ShoutCastScraper through
 * ShoutCastMetaTask. The handlers and tasks share state only through static fields: SomafmFragment
 * holds the timer, the timerIsOn1 flag and the title values, and Main holds the current URL, the
 * settings and the views. Both tasks capture SomafmFragment.timer1 when constructed, at the end of
 * the handler, after PlayStream() has run.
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

/**
 * Keeps no instance fields of its own. The dialog, the buttons and closeHandler are static, so
 * they outlive any one instance of this screen and are shared with a later instance, which is why
 * onDestroy checks ownership before clearing them.
 */
public class JazzActivity extends Activity {
	
	/**
	 * Holds the dialog of the latest press only, because every click creates a new dialog and
	 * overwrites this field. closeHandler and onDestroy can therefore reach only the most recent
	 * one. Being public and static, it can be read from outside this class.
	 */
	static public Dialog dialog;

	/**
	 * Buttons 1 to 18 are assigned by their ButtonNjazz methods during onCreate. Each click
	 * handler reuses its field to start the press animation, and onDestroy releases all of them
	 * together.
	 */
	static Button button1jazz;

	static Button button2jazz;

	static Button button3jazz;

	static Button button4jazz;

	static Button button5jazz;

	static Button button6jazz;

	static Button button7jazz;

	static Button button8jazz;

	static Button button9jazz;
	
	static Button button10jazz;

	static Button button11jazz;

	static Button button12jazz;

	static Button button13jazz;

	static Button button14jazz;

	static Button button15jazz;

	static Button button16jazz;
	
	static Button button17jazz;
	
	static Button button18jazz;

	/**
	 * Wires station 1 by looking up its button, styling it white on the rectangle background and
	 * installing the click handler. Station 1 is one of the nine ShoutCastMetaTask stations: 1, 3,
	 * 4, 6, 8, 11, 14, 16 and 17.
	 */
	public void Button1jazz() {
		
		button1jazz = (Button) findViewById(R.id.button1jazz);
		button1jazz.setBackgroundResource(R.drawable.rectangle_button);
		button1jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button1jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Runs first, before the description, the service intent, the dialog and the task.
				// The task created at the end of this handler captures SomafmFragment.timer1 as it
				// stands after this call.
				SomafmFragment.PlayStream();
				
				// The click handler already runs on the UI thread, so runOnUiThread runs this
				// Runnable at once instead of queuing it. The description is therefore on screen
				// before the service is started.
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button1jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});
				
				// The action string carries the request and the stream Uri travels as the intent
				// data. The same Intent object is captured by the dialog's cancel listener and
				// handed to stopService, so stop and start carry the same action, package and
				// data.
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button1jazz_url);
				} catch (Exception e) {
					// If parsing throws, only the trace is printed, and the intent is still sent
					// with null data.
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	// Must come before setContentView, because Android refuses a window feature
		    	// request once content has been added.
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	// A cancelable dialog can also be closed with the back key, but that path skips
		    	// the cancel button's listener. The service keeps playing and timerIsOn1 keeps its
		    	// value.
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button1jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	// Stops this station. Clearing timerIsOn1 makes later ticks of both task types
		    	// skip their body, although the TimerTasks stay scheduled. stopService receives
		    	// the Intent that started playback. A fresh IcyStreamMeta replaces the shared one
		    	// before the dialog closes.
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	// Shown after startService, so the service has already been asked to start while
		    	// the dialog is on screen. closeHandler dismisses it when a message reaches it.
		    	dialog.show();
						
				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				// This is the press animation on the button itself, separate from the text
				// animation started on Main.tx1 above.
				button1jazz.startAnimation(animation);

				Uri uri1 = null;
				try {
					uri1 = Uri.parse(JazzServer.button1jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The Uri is parsed a second time here. If that parse fails, the handler returns
				// at this point with playback and the dialog already under way, and no URL is
				// stored and no metadata task starts.
				if (uri1 == null) {
					return;
				}
				URL url1 = null;
				// java.net.URL throws MalformedURLException for a string with no known protocol,
				// such as host/stream. url1 then stays null and is still stored in Main.urlPublic.
				// The task's settings save and each scrape then end in the exceptions they catch.
				try {
					url1 = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url1;
				// execute() passes no URL. The task and its timer read Main.urlPublic, which is
				// assigned before the task is queued.
				ShoutCastMetaTask shoutCastMetaTask = new ShoutCastMetaTask();
				// execute() returns at once. The worker pass saves the URL, swaps play for pause
				// and schedules the scrape ticks on the captured timer.
				shoutCastMetaTask.execute();
			}
		});
	}
	
	/**
	 * Wires station 2 exactly as station 1 up to the URL step, then polls through MetadataTask1.
	 * Stations 5, 7, 9, 10, 12, 13, 15 and 18 take the same path.
	 */
	public void Button2jazz() {

		button2jazz = (Button) findViewById(R.id.button2jazz);
		button2jazz.setBackgroundResource(R.drawable.rectangle_button);
		button2jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button2jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button2jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button2jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button2jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			// For a MetadataTask1 station, clearing the flag also stops refreshMeta,
		    			// since that call sits inside the same flag check in every tick.
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			// The replacement object gets a stream URL only when a MetadataTask1
		    			// station press calls setStreamUrl. The ShoutCast path never sets one.
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						

				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button2jazz.startAnimation(animation);

				Uri uri2 = null;
				try {
					uri2 = Uri.parse(JazzServer.button2jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The early return skips setStreamUrl as well, so streamMeta keeps whatever URL it
				// held before this press.
				if (uri2 == null) {
					return;
				}
				URL url2 = null;
				try {
					url2 = new URL(uri2.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				
				// MetadataTask1 and its ticks read the shared SomafmFragment.streamMeta, not the
				// URL, so the address must be set on that object before the task is queued. A null
				// url2 from a malformed address is passed on as it is.
				SomafmFragment.streamMeta.setStreamUrl(url2);
				Main.urlPublic = url2;
				
		        // The task captures SomafmFragment.timer1 at construction. Its 6-second metadata
		        // tick is scheduled later, from onPostExecute on the UI thread.
		        MetadataTask1 metadataTask1 = new MetadataTask1();
		        metadataTask1.execute();
			}
		});					
	}

	/**
	 * Station 3 uses the ShoutCast path. It matches station 1 except for the button3jazz fields it
	 * reads, so any change to the shared flow has to be repeated in all eighteen methods.
	 */
	public void Button3jazz() {
		
		button3jazz = (Button) findViewById(R.id.button3jazz);
		button3jazz.setBackgroundResource(R.drawable.rectangle_button);
		button3jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button3jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button3jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button3jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button3jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						

				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button3jazz.startAnimation(animation);

				Uri uri3 = null;
				try {
					uri3 = Uri.parse(JazzServer.button3jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri3 == null) {
					return;
				}
				URL url3 = null;
				try {
					url3 = new URL(uri3.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				// Each scrape tick reads Main.urlPublic afresh. A later press that reassigns it
				// therefore also changes what any still-running timer from this press scrapes.
				Main.urlPublic = url3;

				ShoutCastMetaTask shoutCastMetaTask = new ShoutCastMetaTask();
				shoutCastMetaTask.execute();
			}
		});			
	}

	/**
	 * Station 4 uses the ShoutCast path. Its locals are named intent, uri and url without a
	 * suffix, but the steps and their order match station 1.
	 */
	public void Button4jazz() {
		
		button4jazz = (Button) findViewById(R.id.button4jazz);
		button4jazz.setBackgroundResource(R.drawable.rectangle_button);
		button4jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button4jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button4jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri = null;
				try {
					attachedUri = Uri
							.parse(JazzServer.button4jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent.setPackage(getPackageName());
				intent.setData(attachedUri);
				startService(intent);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button4jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			// The anonymous listener can use intent because the local is never
		    			// reassigned after creation, which Java requires for captured locals.
		    			stopService(intent);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						
				
				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button4jazz.startAnimation(animation);

				Uri uri = null;
				try {
					uri = Uri.parse(JazzServer.button4jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri == null) {
					return;
				}
				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				Main.urlPublic = url;

				ShoutCastMetaTask shoutCastMetaTask = new ShoutCastMetaTask();
				shoutCastMetaTask.execute();
			}
		});			
	}
	
	/**
	 * Station 5 uses the MetadataTask1 path. It sets the stream URL on the shared streamMeta
	 * before storing Main.urlPublic and starting the task.
	 */
	public void Button5jazz() {

		button5jazz = (Button) findViewById(R.id.button5jazz);
		button5jazz.setBackgroundResource(R.drawable.rectangle_button);
		button5jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button5jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button5jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button5jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button5jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						

				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button5jazz.startAnimation(animation);

				// From here on the numbered locals run one behind the station: uri4 and url4
				// belong to station 5.
				Uri uri4 = null;
				try {
					uri4 = Uri.parse(JazzServer.button5jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri4 == null) {
					return;
				}
				URL url4 = null;
				try {
					url4 = new URL(uri4.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(url4);
				Main.urlPublic = url4;
				
		        MetadataTask1 metadataTask1 = new MetadataTask1();
		        metadataTask1.execute();
			}
		});					
	}
	
	/**
	 * Station 6 uses the ShoutCast path, with uri5 and url5 holding its button6jazz_url.
	 */
	public void Button6jazz() {
		
		button6jazz = (Button) findViewById(R.id.button6jazz);
		button6jazz.setBackgroundResource(R.drawable.rectangle_button);
		button6jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button6jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button6jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button6jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The action alone would make an implicit service intent, which newer Android
				// releases refuse for startService. With the package set, the intent resolves
				// inside this app.
				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button6jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						
				
				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button6jazz.startAnimation(animation);

				Uri uri5 = null;
				try {
					uri5 = Uri.parse(JazzServer.button6jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri5 == null) {
					return;
				}
				URL url5 = null;
				try {
					url5 = new URL(uri5.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				Main.urlPublic = url5;

				ShoutCastMetaTask shoutCastMetaTask = new ShoutCastMetaTask();
				shoutCastMetaTask.execute();
			}
		});			
	}

	/**
	 * Station 7 uses the MetadataTask1 path, with uri6 and url6 holding its button7jazz_url.
	 */
	public void Button7jazz() {
		
		button7jazz = (Button) findViewById(R.id.button7jazz);
		button7jazz.setBackgroundResource(R.drawable.rectangle_button);
		button7jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button7jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button7jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button7jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button7jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						

				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button7jazz.startAnimation(animation);

				Uri uri6 = null;
				try {
					uri6 = Uri.parse(JazzServer.button7jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri6 == null) {
					return;
				}
				URL url6 = null;
				try {
					url6 = new URL(uri6.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(url6);
				Main.urlPublic = url6;
				
		        MetadataTask1 metadataTask1 = new MetadataTask1();
		        metadataTask1.execute();
			}
		});					
	}
	
	/**
	 * Station 8 uses the ShoutCast path. Like station 4, it names its intent without a suffix.
	 */
	public void Button8jazz() {
		
		button8jazz = (Button) findViewById(R.id.button8jazz);
		button8jazz.setBackgroundResource(R.drawable.rectangle_button);
		button8jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button8jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button8jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri = null;
				try {
					attachedUri = Uri
							.parse(JazzServer.button8jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent.setPackage(getPackageName());
				intent.setData(attachedUri);
				startService(intent);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button8jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						
				
				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button8jazz.startAnimation(animation);

				Uri uri7 = null;
				try {
					uri7 = Uri.parse(JazzServer.button8jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri7 == null) {
					return;
				}
				URL url7 = null;
				try {
					url7 = new URL(uri7.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				Main.urlPublic = url7;

				ShoutCastMetaTask shoutCastMetaTask = new ShoutCastMetaTask();
				shoutCastMetaTask.execute();
			}
		});			
	}

	/**
	 * Station 9 uses the MetadataTask1 path, with uri8 and url8 holding its button9jazz_url.
	 */
	public void Button9jazz() {
		
		button9jazz = (Button) findViewById(R.id.button9jazz);
		button9jazz.setBackgroundResource(R.drawable.rectangle_button);
		button9jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button9jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button9jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button9jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button9jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						

				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button9jazz.startAnimation(animation);

				Uri uri8 = null;
				try {
					uri8 = Uri.parse(JazzServer.button9jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri8 == null) {
					return;
				}
				URL url8 = null;
				try {
					url8 = new URL(uri8.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				
				// Every metadata tick reads the one shared streamMeta. Setting its URL here means
				// a tick of an older MetadataTask1 timer that is still active reads this station
				// from now on.
				SomafmFragment.streamMeta.setStreamUrl(url8);
				Main.urlPublic = url8;
				
		        MetadataTask1 metadataTask1 = new MetadataTask1();
		        metadataTask1.execute();
			}
		});					
	}

	/**
	 * Station 10 uses the MetadataTask1 path. It is one of the two adjacent pairs, 9–10 and 12–13,
	 * that both take this path.
	 */
	public void Button10jazz() {
		
		button10jazz = (Button) findViewById(R.id.button10jazz);
		button10jazz.setBackgroundResource(R.drawable.rectangle_button);
		button10jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button10jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button10jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button10jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button10jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						

				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button10jazz.startAnimation(animation);

				Uri uri9 = null;
				try {
					uri9 = Uri.parse(JazzServer.button10jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri9 == null) {
					return;
				}
				URL url9 = null;
				try {
					url9 = new URL(uri9.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(url9);
				Main.urlPublic = url9;
				
		        MetadataTask1 metadataTask1 = new MetadataTask1();
		        metadataTask1.execute();
			}
		});					
	}
	
	/**
	 * Station 11 uses the ShoutCast path, with uri10 and url10 holding its button11jazz_url.
	 */
	public void Button11jazz() {
		
		button11jazz = (Button) findViewById(R.id.button11jazz);
		button11jazz.setBackgroundResource(R.drawable.rectangle_button);
		button11jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button11jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button11jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri = null;
				try {
					attachedUri = Uri
							.parse(JazzServer.button11jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent.setPackage(getPackageName());
				intent.setData(attachedUri);
				startService(intent);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button11jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						
				
				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button11jazz.startAnimation(animation);

				Uri uri10 = null;
				try {
					uri10 = Uri.parse(JazzServer.button11jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri10 == null) {
					return;
				}
				URL url10 = null;
				try {
					url10 = new URL(uri10.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				Main.urlPublic = url10;

				ShoutCastMetaTask shoutCastMetaTask = new ShoutCastMetaTask();
				shoutCastMetaTask.execute();
			}
		});			
	}
	
	/**
	 * Station 12 uses the MetadataTask1 path, with uri11 and url11 holding its button12jazz_url.
	 */
	public void Button12jazz() {
		
		button12jazz = (Button) findViewById(R.id.button12jazz);
		button12jazz.setBackgroundResource(R.drawable.rectangle_button);
		button12jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button12jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button12jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button12jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button12jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						

				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button12jazz.startAnimation(animation);

				Uri uri11 = null;
				try {
					uri11 = Uri.parse(JazzServer.button12jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri11 == null) {
					return;
				}
				URL url11 = null;
				try {
					url11 = new URL(uri11.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(url11);
				Main.urlPublic = url11;
				
		        MetadataTask1 metadataTask1 = new MetadataTask1();
		        metadataTask1.execute();
			}
		});					
	}

	/**
	 * Station 13 uses the MetadataTask1 path, with uri12 and url12 holding its button13jazz_url.
	 */
	public void Button13jazz() {
		
		button13jazz = (Button) findViewById(R.id.button13jazz);
		button13jazz.setBackgroundResource(R.drawable.rectangle_button);
		button13jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button13jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button13jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button13jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button13jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						

				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button13jazz.startAnimation(animation);

				Uri uri12 = null;
				try {
					uri12 = Uri.parse(JazzServer.button13jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri12 == null) {
					return;
				}
				URL url12 = null;
				try {
					url12 = new URL(uri12.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(url12);
				Main.urlPublic = url12;
				
		        MetadataTask1 metadataTask1 = new MetadataTask1();
		        metadataTask1.execute();
			}
		});	
	}

	/**
	 * Station 14 uses the ShoutCast path, with uri13 and url13 holding its button14jazz_url.
	 */
	public void Button14jazz() {
		
		button14jazz = (Button) findViewById(R.id.button14jazz);
		button14jazz.setBackgroundResource(R.drawable.rectangle_button);
		button14jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button14jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button14jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri = null;
				try {
					attachedUri = Uri
							.parse(JazzServer.button14jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent.setPackage(getPackageName());
				intent.setData(attachedUri);
				startService(intent);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button14jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						
				
				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button14jazz.startAnimation(animation);

				Uri uri13 = null;
				try {
					uri13 = Uri.parse(JazzServer.button14jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri13 == null) {
					return;
				}
				URL url13 = null;
				try {
					url13 = new URL(uri13.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				Main.urlPublic = url13;

				ShoutCastMetaTask shoutCastMetaTask = new ShoutCastMetaTask();
				shoutCastMetaTask.execute();
			}
		});
	}	

	/**
	 * Station 15 uses the MetadataTask1 path, with uri14 and url14 holding its button15jazz_url.
	 */
	public void Button15jazz() {
		
		button15jazz = (Button) findViewById(R.id.button15jazz);
		button15jazz.setBackgroundResource(R.drawable.rectangle_button);
		button15jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button15jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button15jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button15jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button15jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						

				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button15jazz.startAnimation(animation);

				Uri uri14 = null;
				try {
					uri14 = Uri.parse(JazzServer.button15jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri14 == null) {
					return;
				}
				URL url14 = null;
				try {
					url14 = new URL(uri14.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(url14);
				Main.urlPublic = url14;
				
		        MetadataTask1 metadataTask1 = new MetadataTask1();
		        metadataTask1.execute();
				
			}
		});
	}	
	
	/**
	 * Station 16 uses the ShoutCast path, with uri15 and url15 holding its button16jazz_url.
	 */
	public void Button16jazz() {
		
		button16jazz = (Button) findViewById(R.id.button16jazz);
		button16jazz.setBackgroundResource(R.drawable.rectangle_button);
		button16jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button16jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button16jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri = null;
				try {
					attachedUri = Uri
							.parse(JazzServer.button16jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent.setPackage(getPackageName());
				intent.setData(attachedUri);
				startService(intent);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button16jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						
				
				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button16jazz.startAnimation(animation);

				Uri uri15 = null;
				try {
					uri15 = Uri.parse(JazzServer.button16jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri15 == null) {
					return;
				}
				URL url15 = null;
				try {
					url15 = new URL(uri15.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				Main.urlPublic = url15;

				ShoutCastMetaTask shoutCastMetaTask = new ShoutCastMetaTask();
				shoutCastMetaTask.execute();
			}
		});
	}	
	
	/**
	 * Station 17 uses the ShoutCast path, with uri16 and url16 holding its button17jazz_url.
	 */
	public void Button17jazz() {
		
		button17jazz = (Button) findViewById(R.id.button17jazz);
		button17jazz.setBackgroundResource(R.drawable.rectangle_button);
		button17jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button17jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button17jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri = null;
				try {
					attachedUri = Uri
							.parse(JazzServer.button17jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent.setPackage(getPackageName());
				intent.setData(attachedUri);
				startService(intent);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button17jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						
				
				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button17jazz.startAnimation(animation);

				Uri uri16 = null;
				try {
					uri16 = Uri.parse(JazzServer.button17jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri16 == null) {
					return;
				}
				URL url16 = null;
				try {
					url16 = new URL(uri16.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				Main.urlPublic = url16;

				ShoutCastMetaTask shoutCastMetaTask = new ShoutCastMetaTask();
				shoutCastMetaTask.execute();
			}
		});	
	} 
	
	/**
	 * Station 18, the last one, uses the MetadataTask1 path, with uri17 and url17 holding its
	 * button18jazz_url.
	 */
	public void Button18jazz() {
		
		button18jazz = (Button) findViewById(R.id.button18jazz);
		button18jazz.setBackgroundResource(R.drawable.rectangle_button);
		button18jazz.setTextColor(Color.parseColor("#FFFFFF"));
		button18jazz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {

						Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				        Main.tx1.setText(JazzServer.button18jazz_description);
				        Main.tx1.startAnimation(anim);
					}
				});				
				
				Intent intent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri attachedUri2 = null;
				try {
					attachedUri2 = Uri
							.parse(JazzServer.button18jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				intent2.setPackage(getPackageName());
				intent2.setData(attachedUri2);
				startService(intent2);
				
		    	//Loading Dialog
		    	
		    	dialog = new Dialog(JazzActivity.this, R.style.LoadingDialog);
		    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	dialog.setContentView(R.layout.custom_dialog2);
		    	dialog.setCancelable(true);
		 
		    	((TextView) dialog.findViewById(R.id.textTitle)).setText(JazzServer.button18jazz_name);
		    	((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
		    	((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
		    	((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new OnClickListener() {
		    	 
		    	@Override
				public void onClick(View v) {
		    			
		    			SomafmFragment.timerIsOn1 = false;
		    			
		    			stopService(intent2);
					
		    			SomafmFragment.streamMeta = new IcyStreamMeta(); 
		    			
		    			dialog.dismiss();
		    	}
		    	});
		    	
		    	dialog.show();						
				
				Animation animation;
				animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animaion);
				button18jazz.startAnimation(animation);

				Uri uri17 = null;
				try {
					uri17 = Uri.parse(JazzServer.button18jazz_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (uri17 == null) {
					return;
				}
				URL url17 = null;
				try {
					url17 = new URL(uri17.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(url17);
				Main.urlPublic = url17;
				
		        MetadataTask1 metadataTask1 = new MetadataTask1();
		        metadataTask1.execute();
			}
		});							
	}
	
	/**
	 * Dismisses the current dialog on any message, whatever its contents. The dialog field is read
	 * when the message is handled, so the handler closes whichever dialog the latest press
	 * created. The null check covers a message that arrives before any press or after onDestroy
	 * has cleared the field.
	 */
	static Handler closeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// dismiss dialog
			if (dialog != null)
				dialog.dismiss();
		}
	};
	
	/**
	 * Sets the layout first so that findViewById in the ButtonNjazz methods finds the buttons. It
	 * then wires the close button and the eighteen station buttons, and starts
	 * JazzServer.JazzOperation last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jazz_layout);
		Log.v("SomafmFragment", "onCreate()");
		
		Button button = (Button) findViewById(R.id.close_button);
		button.setBackgroundResource(R.drawable.rectangle_button_alarm);
		button.setTextColor(Color.parseColor("#FFFFFF"));
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish() ends this screen only. onDestroy does not touch the started service or
				// the timers, so playback and polling continue.
				finish();	
			}
		});
		
		Button1jazz();
		Button2jazz();
		Button3jazz();
		Button4jazz();
		Button5jazz();
		Button6jazz();
		Button7jazz();
		Button8jazz();
		Button9jazz();
		Button10jazz();
		Button11jazz();
		Button12jazz();
		Button13jazz();
		Button14jazz();
		Button15jazz();
		Button16jazz();
		Button17jazz();
		Button18jazz();
		
		// Started after the buttons are wired. The handlers read JazzServer's fields when clicked,
		// not when wired, so values this operation sets later are used by any press that follows.
		JazzServer.JazzOperation jazzOperation = new JazzServer.JazzOperation();
	        jazzOperation.execute();
	}	
	
	@Override
	protected void onDestroy() {
		// The static fields are released only while they still belong to this screen. The
		// dialog's context is a theme wrapper around the activity that created it.
		if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
			dialog.dismiss();
			dialog = null;
		}
		// button1jazz is checked on behalf of all eighteen buttons, because onCreate assigns them
		// together from one layout. Comparing its context with this instance leaves a newer
		// JazzActivity's buttons in place.
		if (button1jazz != null && button1jazz.getContext() == this) {
			button1jazz = null;
			button2jazz = null;
			button3jazz = null;
			button4jazz = null;
			button5jazz = null;
			button6jazz = null;
			button7jazz = null;
			button8jazz = null;
			button9jazz = null;
			button10jazz = null;
			button11jazz = null;
			button12jazz = null;
			button13jazz = null;
			button14jazz = null;
			button15jazz = null;
			button16jazz = null;
			button17jazz = null;
			button18jazz = null;
		}
		super.onDestroy();
	}

    /**
     * Starts ICY metadata polling. The worker pass resets the shared title fields, saves the URL
     * and shows the pause button. onPostExecute then schedules one tick on the captured timer that
     * reads artist, title and stream title from SomafmFragment.streamMeta every 6000 ms.
     */
    class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
        // The timer of the station press that started this task.
        private final Timer timer = SomafmFragment.timer1;

        /**
         * Runs on a worker thread, so the settings commit and the field resets stay off the UI
         * thread. View changes are posted with runOnUiThread.
         */
        protected IcyStreamMeta doInBackground(URL... urls) {

    		System.gc();
    		
    		SomafmFragment.title_artist_previous = null;
    		SomafmFragment.title_artist = null;
    		SomafmFragment.title_artist2 = null;
    		SomafmFragment.title_artist3 = null;

        	try {
				// Stores the current URL under url_Public_Remember. commit() writes synchronously
				// before returning. The broad catch also absorbs the NullPointerException thrown
				// when Main.urlPublic is null, and the task goes on.
				Main.settings.edit().putString("url_Public_Remember", 
						Main.urlPublic.toString()).commit(); //save url
			} catch (Exception e1) {
				e1.printStackTrace();
			}
        	
        	runOnUiThread(new Runnable() {
    			public void run() {
    				
    				// The pause button replaces the play button here, before any metadata has
    				// arrived.
    				Main.ibplay.setVisibility(View.INVISIBLE);
    				Main.ibpause.setVisibility(View.VISIBLE);
    			}
    		});
    		
    		// The two passes clear the four title fields again and stop early if cancel() was
    		// called. Unlike ShoutCastMetaTask, this loop schedules nothing.
    		for (int i = 0; i < 2; i++) {
    			
        		System.gc();
        		
        		SomafmFragment.title_artist_previous = null;
        		SomafmFragment.title_artist = null;
        		SomafmFragment.title_artist2 = null;
        		SomafmFragment.title_artist3 = null;
			
        		if (isCancelled()) break;
        		
        		
           }
			   
           // Returns the shared object. The ticks still read it through the static field, so a
           // later replacement is what they see.
           return SomafmFragment.streamMeta;
        }
    	
		@Override
		protected void onPostExecute(IcyStreamMeta result) {			
			// A later station press has replaced the timer and started its own task, so this one
			// schedules nothing.
			if (timer != SomafmFragment.timer1) {
				return;
			}
		
			// Because the check above passed, this is the same Timer the task captured at
			// construction.
			Timer timer99 = SomafmFragment.timer1;
			
			// With delay 0 and period 1000 * 6 = 6000 ms, the first tick runs as soon as the timer
			// thread is free, then about every 6 seconds, ten a minute, until the timer is
			// cancelled. schedule() uses a fixed delay, so a slow tick pushes the following ones
			// back.
			timer99.schedule(new TimerTask() {	

		      		// Runs on the Timer's own thread. An exception left uncaught here ends that
		      		// thread, and the timer then accepts no further tasks. This is why each step
		      		// below catches its own failures.
		      		@Override
		            public void run() {
		               
					   // Ticks keep firing after the cancel button clears timerIsOn1. This check
					   // only makes them do nothing.
					   if (SomafmFragment.timerIsOn1) 
					   {
					   try {
						   // The three reads run in order. An IOException or
						   // StringIndexOutOfBoundsException stops the sequence and leaves the
						   // later fields at null from doInBackground or at an earlier tick's
						   // values. A NullPointerException ends this tick before refreshMeta.
						   SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
						   SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
						   SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
					   } catch(NullPointerException e) {
						   return;
						   
					   } catch(IOException | StringIndexOutOfBoundsException e) {
					   }
						
					   // Only the artist is tested for presence. A null or empty artist skips both
					   // the text update and the animation, but the tick still reaches refreshMeta
					   // below.
					   final String currentTitle = SomafmFragment.title_artist;
					   if (currentTitle != null) {
						   
					    if (currentTitle.length() > 0) {		                   

		                	try
		                	{
					         // Text is posted only when the stream title differs from the last one
					         // shown, which keeps unchanged ticks from redrawing. The previous
					         // value is stored after the Runnable is posted.
					         if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)) {
					        	    
					        	    // The Runnable reads the static fields when it runs on the UI
					        	    // thread, not when it is posted. If a later tick has changed
					        	    // them in between, the newer values are shown.
					        	    runOnUiThread(new Runnable() {
					        			public void run() {
					        				Main.tx2.setText(SomafmFragment.title_artist);
					        				Main.tx3.setText(SomafmFragment.title_artist2);
					        				Main.tx100.setText(SomafmFragment.title_artist3);
					        			}
					        		});
					        	    
					        	    SomafmFragment.setTextOnce = false;
					        	    
					        	    SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
					         }
		                	}
		                	catch(NullPointerException e)
		                	{
		                		// A null stream title lands here, because equals is called on
		                		// title_artist3. Clearing the shared flag then makes all later
		                		// ticks skip their body for as long as it stays false.
		                		e.printStackTrace();
		                		SomafmFragment.timerIsOn1= false;
		                	}

		        	 
		        	 // Checked whether or not the title changed. Clearing the flag right after
		        	 // posting means the slide plays once for each time the flag is set true.
		        	 if (SomafmFragment.animationWillPlay == true) {
		        		 
		       	      runOnUiThread(new Runnable() {
			       	       public void run() {

				        		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
								Main.tx2.startAnimation(anim);
				        		Main.tx3.startAnimation(anim);
			       	       }
			       	      });
		       	      
		        	  SomafmFragment.animationWillPlay = false;	 

					}					 	        	 		        					       		                

						}
						}						   						   						  						   						   
						 
						   try {
							// Runs at the end of every active tick, whether or not text was shown.
							// An IOException is printed and this tick simply ends.
							SomafmFragment.streamMeta.refreshMeta();
						} catch (IOException e) {
							e.printStackTrace();
						}
						   						   
						   				   
					   }
		                
		                 }}, 0, 1000 * 6);    //time, how often timer runs in ms.
		}
	}
   
   
    /**
     * Polls the station's status through ShoutCastScraper. The worker pass resets all shared
     * metadata fields, saves the URL, shows the pause button and schedules the scrape ticks
     * directly on the captured timer, without going through onPostExecute.
     */
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
        // The timer of the station press that started this task. doInBackground schedules on it
        // and not on the static field, which a later press cancels, sets to null and replaces.
        private final Timer timer = SomafmFragment.timer1;

        protected Void doInBackground(URL... urls) {

    		// Clears streams, the titles, listenerCount to 0 and bitRate to null for the new
    		// station. With title_artist_previous null, the first non-empty song scraped always
    		// differs from it and is posted.
    		SomafmFragment.streams = null;
    		System.gc();
    		SomafmFragment.title_artist_previous = null;
    		SomafmFragment.title_artist = null;
    		SomafmFragment.title_artist2 = null;
    		SomafmFragment.title_artist3 = null;
    		SomafmFragment.listenerCount = 0;
    		SomafmFragment.bitRate = null;
    		
    		try {
				// Saves the same url_Public_Remember entry as MetadataTask1. A null Main.urlPublic
				// is absorbed by the catch.
				Main.settings.edit().putString("url_Public_Remember", 
						Main.urlPublic.toString()).commit(); //save url
			} catch (Exception e1) {
				e1.printStackTrace();
			}

    		runOnUiThread(new Runnable() {
    			public void run() {
                	    
      	      		Main.ibplay.setVisibility(View.INVISIBLE);
      	      		Main.ibpause.setVisibility(View.VISIBLE);

                   }
    		});

    		// Unless the task is cancelled, both passes of this loop reach the schedule call. One
    		// click therefore adds two scraping tasks to this task's timer, and each scrapes every 6
    		// seconds.
    		for (int i = 0; i < 2; i++) {
    			
        		System.gc();
        		
        		SomafmFragment.title_artist_previous = null;
        		SomafmFragment.title_artist = null;
        		SomafmFragment.title_artist2 = null;
        		SomafmFragment.title_artist3 = null;
        		SomafmFragment.listenerCount = 0;
        		SomafmFragment.bitRate = null;
        		
        		if (isCancelled()) break;
        		
        		try {
        		// Scheduling is done from this worker thread, but the TimerTask's run() executes
        		// later on the timer's thread, not on the AsyncTask thread.
        		timer.schedule(new TimerTask() {

        			@Override
        			public void run() {
        				
        			// Checked at every tick, so clearing the flag silences both tasks of a click
        			// without removing them from the timer.
        			if (SomafmFragment.timerIsOn1) {
        				
        				try {
        					
        					SomafmFragment.streams = null;
        					SomafmFragment.scraper = null;
        		              
        					// A new scraper is built on every tick. The URI comes from
        					// Main.urlPublic as it is at tick time, not as it was when the task
        					// started.
        					SomafmFragment.scraper = new ShoutCastScraper();
        					// scrape(URI) reads the server's status data. On failure the catch
        					// below leaves streams null and the title fields as an earlier tick or
        					// the resets left them, so the comparison finds no change and nothing
        					// is posted.
        					SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
        					
        					// With several streams the fields end up holding the last stream's
        					// values. With an empty list they keep their earlier values.
        					for(Stream stream : SomafmFragment.streams) {
        						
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
        				}
        				catch (OutOfMemoryError e) {
        					// Caught as well, so after requesting a collection the tick goes on to
        					// the title check instead of ending the timer thread.
        					e.printStackTrace();
        					System.gc();
        				}

								// The song in title_artist is the change key here, where
								// MetadataTask1 compares the stream title instead.
								if (SomafmFragment.title_artist != null) {
									
								    if (SomafmFragment.title_artist.length() > 0) {		                   

				        			try {
										// The two tasks of one click run back to back on the
										// timer's single thread. The second usually finds the song
										// the first just stored as previous and posts nothing.
										if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)) {
				        					runOnUiThread(new Runnable() {
				        						public void run() {
				        							Main.tx2.setText(SomafmFragment.title_artist);
				        							// With genre Jazz, bitRate 128 and 42 listeners,
				        							// this shows "Jazz [bitrate: 128]  [listeners: 42]
				        							// ". A null genre or bitrate appears as the word
				        							// null through string concatenation.
				        							Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");
				        							Main.tx100.setText(SomafmFragment.title_artist3);
						        			}	
				        				});

				        				SomafmFragment.setTextOnce = false;
									
				        				SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
				        				}
				        		}
				        			catch(NullPointerException e)
				        			{
				        				// Unlike MetadataTask1, a NullPointerException here leaves
				        				// timerIsOn1 set, so the ticks continue.
				        				e.printStackTrace();
				        			}

								    // Both tasks of a click reach this check one after the other
								    // on the same thread. Whichever gets there first clears the
								    // flag, so the slide plays once.
								    if (SomafmFragment.animationWillPlay == true) {
								       	      runOnUiThread(new Runnable() {
									       	       public void run() {
										        		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
										        		Main.tx2.startAnimation(anim);
										        		Main.tx3.startAnimation(anim);
									       	       }
									      	  });
									
								    	 SomafmFragment.animationWillPlay = false;	        	  		        					       		                

								     }
				        		               							   						   						   						   						   
								}	      

							   }        			   					   
        			   
        			        }}}, 0, 1000 * 6);
        		} catch (IllegalStateException e) {
        			// A later station press has cancelled this task's timer.
        			break;
        		}

        	   }
			   
           // The scheduled ticks keep running on the timer after this returns. Only the AsyncTask
           // pass itself is finished.
           return null;
        }

        protected void onPostExecute(List<Stream> streams) {

        }
    }
}
