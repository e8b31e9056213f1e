/*
 * Shows a screen of sixteen dance-station buttons and a close button, where each press starts this
 * app's playback service on that station's URL, shows a cancellable connecting dialog and starts a
 * background task that polls the station for now-playing text. The handlers read each station's
 * name, description and URL from static fields of DanceServer when the press happens, and onCreate
 * starts DanceServer.DanceOperation after wiring the buttons. Buttons 6, 8 and 16 run
 * ShoutCastMetaTask, which scrapes a ShoutCast status page; the other thirteen give the URL to the
 * shared IcyStreamMeta and run MetadataTask1. Both tasks schedule 6-second TimerTasks on the timer
 * SomafmFragment.timer1 held when the task was created; these write SomafmFragment's shared title
 * fields and post them to Main's views, but only while SomafmFragment.timerIsOn1 is true. The
 * dialog and buttons are static, so onDestroy clears them only when they belong to the instance
 * being destroyed.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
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
 * The class has no instance fields. Every piece of state a press changes is static: the dialog,
 * the button fields, SomafmFragment's stream and title fields, and Main.urlPublic. Presses from
 * any instance therefore overwrite the same values.
 */
public class DanceActivity extends Activity {
	
	//BUTTONS
	static Button button1dance;
	/**
	 * The sixteen button fields are static, so they outlive the activity that assigned them. Each
	 * ButtonNdance method assigns its own field from the current layout, and onDestroy nulls them
	 * all together.
	 */
	static Button button2dance;
	static Button button3dance;
	static Button button4dance;
	static Button button5dance;
	static Button button6dance;
	static Button button7dance;
	static Button button8dance;
	static Button button9dance;
	static Button button10dance;
	static Button button11dance;
	static Button button12dance;
	static Button button13dance;
	static Button button14dance;
	static Button button15dance;
	static Button button16dance;
	
	/**
	 * Holds only the most recently shown connecting dialog, because every press overwrites it with
	 * a new Dialog. The cancel listeners, closeHandler and onDestroy all act on whatever it holds
	 * when they run, not on the dialog they were created alongside.
	 */
	public static Dialog dialog;
	
	/**
	 * Any message sent to this handler dismisses the current dialog, whatever the message's what
	 * or contents. The null check covers a message that arrives before the first press, or after
	 * onDestroy has cleared the field.
	 */
	static Handler closeHandler = new Handler() {
	    public void handleMessage(Message msg) {
	        if (dialog!=null) {
	        	dialog.dismiss();	              
	        }
	    }
	};
	
	
	/**
	 * Wires the first station button. The click handler reads DanceServer.button1dance_url, _name
	 * and _description when it runs, not when this method runs, so values DanceServer fills in
	 * after onCreate are used. A press runs these steps in order: PlayStream, the description
	 * text, the service start, the dialog, the button animation, then the URL hand-off and
	 * MetadataTask1. The task object is constructed after PlayStream has returned, so it captures
	 * whatever SomafmFragment.timer1 holds after that call.
	 */
	public void Button1dance(){
		button1dance = (Button) findViewById(R.id.button1dance);
		button1dance.setBackgroundResource(R.drawable.rectangle_button);
		button1dance.setTextColor(Color.parseColor("#FFFFFF"));
		button1dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				// onClick already runs on the UI thread, where runOnUiThread executes the runnable
				// at once rather than queuing it. The description therefore changes before the
				// service is started below.
				runOnUiThread(new Runnable() {
		            public void run() {		              
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button1dance_description);
		            	Main.tx1.startAnimation(animation);                    
		            }
				});
				
				
				
				// setPackage below ties this action intent to this app's own package. On newer
				// platform versions, startService throws for a service intent that names neither a
				// component nor a package.
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				// If parsing throws, uri stays null and the service is still started, with no data
				// on the intent.
				try {
					uri = Uri.parse(DanceServer.button1dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				// requestWindowFeature must come before setContentView, so the title bar is
				// removed first. Because the dialog is cancelable, the back key closes it without
				// running the cancel listener below, and playback and polling carry on.
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button1dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    // The listener captures the final intent i, so stopService uses the same intent
			    // this press started. Clearing timerIsOn1 makes every later tick of either task
			    // kind skip its body, although this listener cancels no timer. Playback stops, and
			    // the replaced IcyStreamMeta has no stream URL until a later press sets one.
			    dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();

			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button1dance.startAnimation(animation);
			    
			    
				
				// The same string is parsed a second time. Only here does a failed parse stop the
				// handler, and by then the service, dialog and animation are already running, so
				// the press simply starts no metadata task.
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button1dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				// A MalformedURLException leaves url null. That null still reaches setStreamUrl
				// and Main.urlPublic, and the task's preference save then throws inside its own
				// catch, keeping the previously saved value.
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				// The URL reaches the shared IcyStreamMeta before the task starts. The poll that
				// onPostExecute schedules then reads the new station's metadata from its very
				// first tick.
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				// Assigned before the task is started; the task reads this field when saving the
				// preference.
				Main.urlPublic=url;
				// execute gets no arguments, so doInBackground's url array is empty. The task
				// reads Main.urlPublic and SomafmFragment.streamMeta instead.
				new MetadataTask1().execute();
			}
		});	
    };
    
	
	/**
	 * Second station: the same press sequence as Button1dance, driven by DanceServer's
	 * button2dance_url, _name and _description and animating button2dance.
	 */
	public void Button2dance(){
		button2dance = (Button) findViewById(R.id.button2dance);
		button2dance.setBackgroundResource(R.drawable.rectangle_button);
		button2dance.setTextColor(Color.parseColor("#FFFFFF"));
		button2dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	// Main.tx1 is a static view owned by Main. The description is written
		            	// there, not on this screen, so it stays visible after this activity
		            	// finishes.
		            	Main.tx1.setText(DanceServer.button2dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button2dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button2dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button2dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button2dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// Reached with null only when the second Uri.parse threw. The dialog stays open in
				// that case, and no task resets the titles or saves the URL.
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
								
			}
		});	
    };
    
    
	/**
	 * Third station with the button3dance fields. Like every MetadataTask1 button, it builds its
	 * stream address twice from one string: as an android.net.Uri for the service intent, and as a
	 * java.net.URL for the metadata reader.
	 */
	public void Button3dance(){
		button3dance = (Button) findViewById(R.id.button3dance);
		button3dance.setBackgroundResource(R.drawable.rectangle_button);
		button3dance.setTextColor(Color.parseColor("#FFFFFF"));
		button3dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button3dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button3dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				// Each press builds a fresh Dialog bound to DanceActivity.this. onDestroy relies
				// on that binding to recognise dialogs owned by the instance being destroyed.
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button3dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button3dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button3dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
								
			}
		});	
    };
    
    
	/**
	 * Fourth station with the button4dance fields, following the Button1dance sequence step for
	 * step.
	 */
	public void Button4dance(){
		button4dance = (Button) findViewById(R.id.button4dance);
		button4dance.setBackgroundResource(R.drawable.rectangle_button);
		button4dance.setTextColor(Color.parseColor("#FFFFFF"));
		button4dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button4dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button4dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button4dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    // Both animations are loaded anew on every press. R.anim.animaion plays on the
			    // pressed button, while the description uses R.anim.animationludwigappdesign.
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button4dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button4dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
								
			}
		});	
    };
    
    
	/**
	 * Fifth station with the button5dance fields. The dialog is shown before the metadata task
	 * starts, so it is already on screen while doInBackground resets the titles and writes the URL
	 * preference.
	 */
	public void Button5dance(){
		button5dance = (Button) findViewById(R.id.button5dance);
		button5dance.setBackgroundResource(R.drawable.rectangle_button);
		button5dance.setTextColor(Color.parseColor("#FFFFFF"));
		button5dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button5dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button5dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button5dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button5dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button5dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
								
			}
		});	
    };
    
    
	/**
	 * Sixth station, a ShoutCast station. Unlike the MetadataTask1 buttons, it never passes its
	 * URL to SomafmFragment.streamMeta; ShoutCastMetaTask scrapes the status page at
	 * Main.urlPublic instead. The dialog's cancel button still replaces streamMeta and clears
	 * timerIsOn1, and clearing the flag also stops this task's scrape ticks from doing anything.
	 */
	public void Button6dance(){
		button6dance = (Button) findViewById(R.id.button6dance);
		button6dance.setBackgroundResource(R.drawable.rectangle_button);
		button6dance.setTextColor(Color.parseColor("#FFFFFF"));
		button6dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button6dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button6dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button6dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button6dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button6dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				
				// Main.urlPublic is the only place this press leaves its URL. Every scrape tick
				// re-reads it, so it has to be assigned before the task is started on the next
				// line.
				Main.urlPublic=url;
				new ShoutCastMetaTask().execute();
								
			}
		});	
    };
    
    
	/**
	 * Seventh station with the button7dance fields, using the Icy-metadata path through
	 * setStreamUrl and MetadataTask1.
	 */
	public void Button7dance(){
		button7dance = (Button) findViewById(R.id.button7dance);
		button7dance.setBackgroundResource(R.drawable.rectangle_button);
		button7dance.setTextColor(Color.parseColor("#FFFFFF"));
		button7dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button7dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button7dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button7dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button7dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button7dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
								
			}
		});	
    };
    
    
	/**
	 * Eighth station, a ShoutCast station like the sixth. It skips setStreamUrl and starts
	 * ShoutCastMetaTask, which reads its address from Main.urlPublic on every tick.
	 */
	public void Button8dance(){
		button8dance = (Button) findViewById(R.id.button8dance);
		button8dance.setBackgroundResource(R.drawable.rectangle_button);
		button8dance.setTextColor(Color.parseColor("#FFFFFF"));
		button8dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button8dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button8dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button8dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button8dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button8dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
																
				// With a URL that failed to build, this stores null. Each scrape tick's toString
				// call then throws a NullPointerException, which the tick catches, so no text is
				// posted.
				Main.urlPublic=url;
				new ShoutCastMetaTask().execute();
								
			}
		});	
    };
    
    
	/**
	 * Ninth station with the button9dance fields, using the Icy-metadata path.
	 */
	public void Button9dance(){
		button9dance = (Button) findViewById(R.id.button9dance);
		button9dance.setBackgroundResource(R.drawable.rectangle_button);
		button9dance.setTextColor(Color.parseColor("#FFFFFF"));
		button9dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button9dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button9dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button9dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button9dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button9dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
								
			}
		});	
    };
    
    
	/**
	 * Tenth station with the button10dance fields, using the Icy-metadata path.
	 */
	public void Button10dance(){
		button10dance = (Button) findViewById(R.id.button10dance);
		button10dance.setBackgroundResource(R.drawable.rectangle_button);
		button10dance.setTextColor(Color.parseColor("#FFFFFF"));
		button10dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button10dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button10dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button10dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button10dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button10dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
								
			}
		});	
    };
    
    
	/**
	 * Eleventh station with the button11dance fields, using the Icy-metadata path.
	 */
	public void Button11dance(){
		button11dance = (Button) findViewById(R.id.button11dance);
		button11dance.setBackgroundResource(R.drawable.rectangle_button);
		button11dance.setTextColor(Color.parseColor("#FFFFFF"));
		button11dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button11dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button11dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button11dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button11dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button11dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
								
			}
		});	
    };
    
    
	/**
	 * Twelfth station with the button12dance fields, using the Icy-metadata path.
	 */
	public void Button12dance(){
		button12dance = (Button) findViewById(R.id.button12dance);
		button12dance.setBackgroundResource(R.drawable.rectangle_button);
		button12dance.setTextColor(Color.parseColor("#FFFFFF"));
		button12dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button12dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button12dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button12dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button12dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button12dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
								
			}
		});	
    };
    
    
	/**
	 * Thirteenth station with the button13dance fields, using the Icy-metadata path.
	 */
	public void Button13dance(){
		button13dance = (Button) findViewById(R.id.button13dance);
		button13dance.setBackgroundResource(R.drawable.rectangle_button);
		button13dance.setTextColor(Color.parseColor("#FFFFFF"));
		button13dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		            public void run() {		              
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button13dance_description);
		            	Main.tx1.startAnimation(animation);                    
		            }
				});
				
				
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button13dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button13dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button13dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button13dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
			}
		});	
    };
    

	/**
	 * Fourteenth station with the button14dance fields, using the Icy-metadata path.
	 */
	public void Button14dance(){
		button14dance = (Button) findViewById(R.id.button14dance);
		button14dance.setBackgroundResource(R.drawable.rectangle_button);
		button14dance.setTextColor(Color.parseColor("#FFFFFF"));
		button14dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button14dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button14dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button14dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button14dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button14dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
			}
		});	
    };
    
    
	/**
	 * Fifteenth station with the button15dance fields, using the Icy-metadata path.
	 */
	public void Button15dance(){
		button15dance = (Button) findViewById(R.id.button15dance);
		button15dance.setBackgroundResource(R.drawable.rectangle_button);
		button15dance.setTextColor(Color.parseColor("#FFFFFF"));
		button15dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button15dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button15dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button15dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button15dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button15dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
										
				Main.urlPublic=url;
				new MetadataTask1().execute();
			}
		});	
    };
    
    
	/**
	 * Sixteenth station, the third ShoutCast station alongside the sixth and eighth. It stores its
	 * URL only in Main.urlPublic and starts ShoutCastMetaTask.
	 */
	public void Button16dance(){
		button16dance = (Button) findViewById(R.id.button16dance);
		button16dance.setBackgroundResource(R.drawable.rectangle_button);
		button16dance.setTextColor(Color.parseColor("#FFFFFF"));
		button16dance.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view_pul1) {
				
				SomafmFragment.PlayStream();
				
				
				runOnUiThread(new Runnable() {
		            public void run() {
		            	
		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		            	Main.tx1.setText(DanceServer.button16dance_description);
		            	Main.tx1.startAnimation(animation);                                                        
		            }
				});
				
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(DanceServer.button16dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(DanceActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
			    TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(DanceServer.button16dance_name);
			    TextView text1 = (TextView) dialog.findViewById(R.id.text2);
			    text1.setText("Connect to stream");
			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
										
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
				});
			    dialog.show();
			    
			    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
			    button16dance.startAnimation(animation);
			    
			    
				Uri uri1 = null;
				URL url = null;
				try {
					uri1 = Uri.parse(DanceServer.button16dance_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				if (uri1==null){	return;}
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
												
				Main.urlPublic=url;
				new ShoutCastMetaTask().execute();
								
			}
		});	
    };
    
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dance_layout);
		Log.v("SomafmFragment", "onCreate()");
			
		// finish ends only this activity. The started service and the scheduled polls keep
		// running, and onDestroy dismisses the dialog only if this instance still owns it.
		Button button20 = (Button) findViewById(R.id.close_button);
		button20.setBackgroundResource(R.drawable.rectangle_button_alarm);
		button20.setTextColor(Color.parseColor("#FFFFFF"));
		button20.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {					
				finish();	
			}
		});
		
		
    // Each setup method calls findViewById, so all of them must run after setContentView. Their
    // order among themselves does not matter, because each touches only its own button.
    Button1dance();
    Button2dance();
    Button3dance();
    Button4dance();
    Button5dance();
    Button6dance();
    Button7dance();
    Button8dance();
    Button9dance();
    Button10dance();
    Button11dance();
    Button12dance();
    Button13dance();
    Button14dance();
    Button15dance();
    Button16dance();
        
    // Started after the buttons are wired. The handlers read DanceServer's fields only when
    // clicked, so a press made before this operation finishes uses whatever those fields hold at
    // that moment.
    new DanceServer.DanceOperation().execute();
    
	}
	
	/**
	 * A DanceActivity created later overwrites the static fields. The ownership checks keep this
	 * instance from dismissing or clearing a newer instance's dialog and buttons. A dialog's
	 * context is the wrapper it was created with, whose base context is the activity passed to its
	 * constructor.
	 */
	@Override
	protected void onDestroy() {
		// The static views are released only if they still belong to this instance.
		if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
			dialog.dismiss();
			dialog = null;
		}
		// Only button1dance is checked. onCreate assigns all sixteen in one pass, so they always
		// belong to the same instance.
		if (button1dance != null && button1dance.getContext() == this) {
			button1dance = button2dance = button3dance = button4dance = button5dance =
					button6dance = button7dance = button8dance = button9dance = button10dance =
					button11dance = button12dance = button13dance = button14dance = button15dance =
					button16dance = null;
		}
		super.onDestroy();
	}
	
	
	/**
	 * Used by the Icy-metadata buttons. doInBackground resets the shared titles, remembers the
	 * station URL and swaps play for pause. onPostExecute then schedules the 6-second poll on
	 * SomafmFragment.timer1, unless a newer press has replaced that timer.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;
		@Override
		protected IcyStreamMeta doInBackground(URL... url) {
		
			// Clearing title_artist_previous as well means the first poll for the new station
			// always posts. For example, "A - B" compared with null fails equals, so the views are
			// set.
			System.gc();
			SomafmFragment.title_artist_previous=null;
			SomafmFragment.title_artist=null;
			SomafmFragment.title_artist2=null;
			SomafmFragment.title_artist3=null;
						
			try {
            	  // commit blocks until the preference is written. doInBackground runs on a worker
            	  // thread, so the UI thread does not wait for it. A null Main.urlPublic throws in
            	  // toString, and the catch keeps the old saved value.
            	  final Editor editor = Main.settings.edit();
            	  editor.putString("url_Public_Remember", Main.urlPublic.toString());		
            	  editor.commit();
       		} catch (Exception e) {
       			e.printStackTrace();
       		}
			
			// Views may only be changed on the UI thread, so this worker thread posts the
			// play/pause swap instead of making it directly.
			runOnUiThread(new Runnable() {
	            public void run() {		              
	            	Main.ibplay.setVisibility(View.INVISIBLE);
	        		Main.ibpause.setVisibility(View.VISIBLE);			              
	            }
			});
			
			
			// The loop repeats the reset at most twice and leaves early once the task is
			// cancelled. It schedules nothing itself, because scheduling is left to onPostExecute.
			for (int i = 0; i < 2; i++) {
				System.gc();
				SomafmFragment.title_artist_previous=null;
				SomafmFragment.title_artist=null;
				SomafmFragment.title_artist2=null;
				SomafmFragment.title_artist3=null;
				if (isCancelled()) break;
								
			}// for (int i = 0; i < 2; i++) {
			
					
			// The returned object is not what the poll uses. Each tick re-reads
			// SomafmFragment.streamMeta, so a cancel press that replaces the object switches later
			// ticks to the new one.
			return SomafmFragment.streamMeta;
					
		}
       
       
		/**
		 * Runs on the UI thread once doInBackground has finished. Scheduling here means the first
		 * tick can only begin after the titles are reset and the preference is written.
		 */
		@Override
		protected void onPostExecute(IcyStreamMeta streamMeta) {
			// A later station press has replaced the timer and started its own task, so this one
			// schedules nothing.
			if (timer != SomafmFragment.timer1) {
				return;
			}
				            	
			// Poll the ICY metadata every 6 seconds while the timer flag is on
			 SomafmFragment.timer1.schedule(new TimerTask() {
				     			
					// Runs on the Timer's own thread, once at once (delay 0) and then every 6000
					// ms. While timerIsOn1 is false a tick does nothing, but it stays scheduled.
					@Override
					public void run() {
						
							if (SomafmFragment.timerIsOn1){
								
									// A NullPointerException, for example a null streamMeta, ends
									// the tick before refreshMeta. An IOException or
									// StringIndexOutOfBoundsException is swallowed, and the tick
									// goes on: fields assigned before the throw hold new values,
									// and the rest keep the previous tick's values.
									try {
										SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
								    	SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
								    	SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
									} catch (NullPointerException e1) {
										return;
									} catch (IOException e1) { 
									} catch (StringIndexOutOfBoundsException e){
									}
																	
									// Only a non-empty artist leads to any view work. With a null
									// or empty artist, the comparison and the animation are both
									// skipped, and only refreshMeta runs.
									final String currentTitle = SomafmFragment.title_artist;
									if (currentTitle!=null)
									if (currentTitle.length()>0){
				            	   
										try {
											// Views are updated only when the stream title changes.
											// If "A - B" is read twice in a row, nothing is posted
											// the second time; "A - C" is posted again.
											if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)){						            	    	   
						            	    	   // The runnable reads the static title fields when it
						            	    	   // runs on the UI thread, not when it is posted. It
						            	    	   // therefore shows whatever the latest tick has
						            	    	   // stored by then.
						            	    	   runOnUiThread(new Runnable() {
						  			              public void run() {
						  			               Main.tx2.setText(SomafmFragment.title_artist);
						  			               Main.tx3.setText(SomafmFragment.title_artist2);
						  			               Main.tx100.setText(SomafmFragment.title_artist3);                         
						  			              }
						  			           });
						            	    	   										
											SomafmFragment.setTextOnce=false;
					            	  		SomafmFragment.title_artist_previous=SomafmFragment.title_artist3;
										}} catch (NullPointerException e1) {
											// A null title_artist3 makes equals throw. That clears
											// timerIsOn1, and from then on every tick of both task
											// kinds skips its body until the flag is set again.
											e1.printStackTrace();
											SomafmFragment.timerIsOn1=false;
										}
					            	  		
						            	  // animationWillPlay acts as a one-shot flag. The slide
						            	  // is posted once and the flag cleared, so later ticks
						            	  // only animate again after something sets it back to
						            	  // true. One Animation instance is started on both tx2
						            	  // and tx3.
						            	  if (SomafmFragment.animationWillPlay){
						            		
						            		   runOnUiThread(new Runnable() {
						     		              public void run() {														
						     		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
						     		            	Main.tx2.startAnimation(animation);
						     		            	Main.tx3.startAnimation(animation);								
						     		              }
						     		           });			     		           
						            		   SomafmFragment.animationWillPlay=false;						            		
						            	  }
									}//if (title_artist.length()>0){
						            										
								// refreshMeta is called at the end of every tick not ended by the
								// first NullPointerException catch, whether or not the views
								// changed.
								try {
									SomafmFragment.streamMeta.refreshMeta();
								} catch (IOException e) {									
									e.printStackTrace();
								}															
				}
		}
    }, 0, 6000);
		
}
}
	
	
	/**
	 * Used by buttons 6, 8 and 16. Unlike MetadataTask1, it schedules its polls from
	 * doInBackground on the worker thread. Each tick reads the station's song, genre, title,
	 * listener count and bitrate from a ShoutCast status page scraped from Main.urlPublic.
	 */
	class ShoutCastMetaTask  extends AsyncTask<URL, Void, Void> {
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;
		@Override
		protected Void doInBackground(URL... url) {
		
			// streams, listenerCount and bitRate are reset along with the titles. Values from the
			// previous station are therefore not reused before the first scrape of the new one.
			SomafmFragment.streams = null;
			System.gc();
			SomafmFragment.title_artist_previous=null;
    	    SomafmFragment.title_artist=null;
    	    SomafmFragment.title_artist2=null;
    	    SomafmFragment.title_artist3=null;
    	    SomafmFragment.listenerCount=0;
    	    SomafmFragment.bitRate=null;
    	    
    	    
    	    try {
          	  final Editor editor = Main.settings.edit();
          	  editor.putString("url_Public_Remember", Main.urlPublic.toString());		
          	  editor.commit();
     		} catch (Exception e) {
     			e.printStackTrace();
     		}
			
			// Posted because this runs on the worker thread. The swap may land after the first
			// scrape tick has already started.
			runOnUiThread(new Runnable() {
	            public void run() {
	            	Main.ibplay.setVisibility(View.INVISIBLE);
	        		Main.ibpause.setVisibility(View.VISIBLE);		              
	            }
			});
		
			
			// Each pass that is not cancelled schedules one task on this task's timer, so a
			// completed loop leaves two tasks scraping the same URL every 6 s.
			for (int i = 0; i < 2; i++) {
				System.gc();
				SomafmFragment.title_artist_previous=null;
        	    SomafmFragment.title_artist=null;
        	    SomafmFragment.title_artist2=null;
        	    SomafmFragment.title_artist3=null;
        	    SomafmFragment.listenerCount=0;
        	    SomafmFragment.bitRate=null;
				// Checked before scheduling, so a task cancelled before a pass adds no timer task
				// in that pass.
				if (isCancelled()) break;
			
			    // Scrape the ShoutCast status page every 6 seconds while the timer flag is on
			    try {
			    // Timer.schedule throws IllegalStateException once the timer has been cancelled,
			    // and the catch below turns that into leaving the loop.
			    timer.schedule(new TimerTask() {
				 			
						// Each tick builds a new ShoutCastScraper and re-reads Main.urlPublic.
						// While this timer keeps running, a later press that changes that field
						// makes these ticks scrape the new URL.
						@Override
						public void run() {
								if (SomafmFragment.timerIsOn1) {
									try{
									SomafmFragment.streams = null;
									SomafmFragment.scraper = null;
									SomafmFragment.scraper = new ShoutCastScraper();
									SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
									// Each stream in the list overwrites the same five fields.
									// With two streams, the second one's values are kept; with an
									// empty list, all five keep what the previous tick left.
									for (Stream stream : SomafmFragment.streams) {			
										SomafmFragment.title_artist = stream.getCurrentSong();
										SomafmFragment.title_artist2 = stream.getGenre();
										SomafmFragment.title_artist3 = stream.getTitle();
										SomafmFragment.listenerCount = stream.getCurrentListenerCount();
										SomafmFragment.bitRate = stream.getBitRate();							
									}		
									
									}catch (ScrapeException e1) {
										// None of these failures stops the timer. After a
										// ScrapeException, the tick still runs the update below
										// with the previous tick's values, which match
										// title_artist_previous and so post nothing.
										e1.printStackTrace();
									} catch (URISyntaxException e1) {
										e1.printStackTrace();
									} catch (NullPointerException e1){
										e1.printStackTrace();
									} catch (OutOfMemoryError e1){
										// An OutOfMemoryError during the scrape is caught too.
										// After a gc request, the tick goes on to the update
										// below.
										e1.printStackTrace();
										System.gc();
									}
																
									// Here the change check uses the current song, not the stream
									// title used in MetadataTask1. Reading the same song again
									// posts nothing, even if the listener count has changed.
									if (SomafmFragment.title_artist!=null)
									if (SomafmFragment.title_artist.length()>0){
				            	   
										try {
											if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)){						            	    	   
						            	    	   runOnUiThread(new Runnable() {
						  			              public void run() {
						  			            	Main.tx2.setText(SomafmFragment.title_artist);
						  			            	// With genre "House", bitrate 128 and 42 listeners,
						  			            	// this line reads "House [bitrate: 128]  [listeners:
						  			            	// 42] ". A null genre or bitrate shows as the word
						  			            	// null.
						  			            	Main.tx3.setText(SomafmFragment.title_artist2+" [bitrate: "+SomafmFragment.bitRate+"]  [listeners: "+SomafmFragment.listenerCount+"] ");
						  			            	Main.tx100.setText(SomafmFragment.title_artist3);                         
						  			              }
						  			           });
						            	    	   						  			           
											SomafmFragment.setTextOnce=false;
					            	  		SomafmFragment.title_artist_previous=SomafmFragment.title_artist;
										}} catch (NullPointerException e1) {
											// Unlike MetadataTask1, a NullPointerException here
											// leaves timerIsOn1 on, so the next tick scrapes
											// again.
											e1.printStackTrace();
										}
					            	  		
						            	  if (SomafmFragment.animationWillPlay){
						            		
						            		   runOnUiThread(new Runnable() {
						     		              public void run() {														
						     		            	Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
						     		            	Main.tx2.startAnimation(animation);
						     		            	Main.tx3.startAnimation(animation);								
						     		              }
						     		           });			     		           
						            		   SomafmFragment.animationWillPlay=false;						            		
						            	  }
									}//if (title_artist.length()>0){
								
				}
		}
      }, 0, 6000);
			    } catch (IllegalStateException e) {
			    	// A later station press has cancelled this task's timer.
			    	break;
			    }
				
		}
			
			
			
		// The result is always null. Everything this task produces goes into SomafmFragment's
		// static fields and Main's views from the timer tasks.
		return null;
	}
	
	protected void onPostExecute(List<Stream> streams) {
	}
	
	}
	
}//public class DanceActivity extends Activity
