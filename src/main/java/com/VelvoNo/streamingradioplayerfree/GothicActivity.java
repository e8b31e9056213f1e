/*
 * Shows fifteen station buttons; each press calls SomafmFragment.PlayStream, sends the station URL
 * to a service in this app's package, shows a cancellable connecting dialog, and starts a
 * background task that polls now-playing data every 6 seconds. Station names, descriptions and
 * URLs are read at click time from static fields of GothicServer, and results go to static views
 * and fields in Main and SomafmFragment, so this activity shares that state rather than owning it.
 * Six buttons (1, 3, 5, 8, 10, 13) poll a SHOUTcast status page through ShoutCastMetaTask; the
 * other nine give the URL to the shared IcyStreamMeta and use MetadataTask1. Both tasks tie their
 * ticks to SomafmFragment.timer1 as it stood when the task was created, and
 * SomafmFragment.timerIsOn1 gates each tick; the dialog's cancel button clears it. onDestroy
 * releases the static dialog and buttons only while they still belong to this instance.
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
import net.moraleboost.streamscraper.scraper.ShoutCastScraper;

public class GothicActivity extends Activity {
	
	/**
	 * The connecting dialog of the latest station press. It is static so that closeHandler, which
	 * holds no activity reference, can dismiss it. Each press assigns a new dialog here, and
	 * onDestroy clears it only when this instance created it.
	 */
	public static Dialog dialog;
	
	/**
	 * Assigned by the ButtonNg methods called from onCreate. Each click handler animates whatever
	 * view its static field holds at click time, and a second instance of this activity overwrites
	 * all fifteen, which is why onDestroy checks who owns them before clearing.
	 */
	static Button button1g,button2g,button3g,button4g,button5g,button6g,button7g,button8g,button9g
	,button10g,button11g,button12g,button13g,button14g,button15g;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gothic_layout);
		
		Log.v("SomafmFragment", "onCreate()");
		
		Button close_button = (Button)findViewById(R.id.close_button);
		close_button.setBackgroundResource(R.drawable.rectangle_button_alarm);
		close_button.setTextColor(Color.parseColor("#FFFFFF"));
		// finish leads to onDestroy, which dismisses this instance's dialog and drops the static
		// button references.
		close_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
		    finish();
			}
		});
		
		// Each call looks its button up in gothic_layout, so these calls must come after
		// setContentView. Before it, findViewById finds nothing and the first
		// setBackgroundResource would throw.
		Button1g();
		Button2g();
		Button3g();
		Button4g();
		Button5g();
		Button6g();
		Button7g();
		Button8g();
		Button9g();
		Button10g();
		Button11g();
		Button12g();
		Button13g();
		Button14g();
		Button15g();
       
        // Started last, from the main thread, which is where AsyncTask.execute has to be called.
        GothicServer.GothicOperation myTask = new GothicServer.GothicOperation();
        myTask.execute();  
	}
	
	@Override
	protected void onDestroy() {
		// The static views are released only if they still belong to this instance.
		if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
			// Reached only when the dialog's base context is this activity. A Dialog built with a
			// theme wraps the activity it was given in a ContextWrapper, so a dialog from a newer
			// instance fails the test and is left alone.
			dialog.dismiss();
			dialog = null;
		}
		// Only button1g is checked because the ButtonNg calls in onCreate assign all fifteen
		// fields together. A newer instance replaces every one of them, and its views then fail
		// this context test.
		if (button1g != null && button1g.getContext() == this) {
			button1g = button2g = button3g = button4g = button5g = button6g = button7g = button8g =
					button9g = button10g = button11g = button12g = button13g = button14g =
					button15g = null;
		}
		super.onDestroy();
	}
	
	/**
	 * Binds button 1 to the first GothicServer station on the SHOUTcast path. A press runs in this
	 * order: PlayStream, the tx1 description, the service start, the dialog, the button animation,
	 * the URL parse, and finally ShoutCastMetaTask. A failed second parse returns only after the
	 * dialog is already showing, so no polling starts for that press.
	 */
	public void Button1g(){
		button1g = (Button)findViewById(R.id.button1g);
		button1g.setBackgroundResource(R.drawable.rectangle_button);
		button1g.setTextColor(Color.parseColor("#FFFFFF"));
        button1g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				// Runs before the task is constructed below, so the task's timer field captures
				// whatever SomafmFragment.timer1 holds once this call returns.
				SomafmFragment.PlayStream();
				
				// onClick already runs on the main thread, so runOnUiThread runs this runnable at
				// once instead of queueing it. tx1 therefore changes before the service is
				// started.
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button1gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				// The intent names only an action, and setPackage narrows it to this app. Newer
				// Android releases reject implicit intents in startService, so the package is what
				// lets the call resolve.
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				// Unlike the other fourteen buttons, this parse has no try. An exception here ends
				// the click before the service, the dialog or the task are started.
				Uri uri = Uri.parse(GothicServer.button1gothic_url);
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				// Replaces the static reference that closeHandler and onDestroy act on. From here
				// on, only this dialog is reachable through that field.
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Cancelable, so the back key closes the dialog without running the cancel
				// button's handler. The service and the ticks then carry on.
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button1gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    // The cancel button clears timerIsOn1 so later ticks skip their bodies, and stops
			    // the service with the same intent that started it. It also swaps in a fresh
			    // IcyStreamMeta so later reads no longer use this station's object. The dialog it
			    // dismisses is the static field as read at cancel time.
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				// Parsed a second time for the metadata URL. uri_Public stays null only if parse
				// threw and the catch ran, and the check below turns that case into an early
				// return.
				try {
				    uri_Public = Uri.parse(GothicServer.button1gothic_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        // A malformed URL is only logged. url stays null, and null is then stored in
		        // Main.urlPublic; the tasks' later toString calls on it fall into their own
		        // catches.
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
            	// SHOUTcast stations skip setStreamUrl. Their ticks scrape Main.urlPublic
            	// directly, so this field is the only place the URL needs to go.
            	Main.urlPublic = url; 
            	
		        // Constructed here on the main thread, right after PlayStream, so its timer field
		        // captures timer1 as PlayStream left it.
		        ShoutCastMetaTask myTask = new ShoutCastMetaTask();
            	myTask.execute();
			}
		});
	}
	
	/**
	 * Binds button 2 to the second GothicServer station on the IcyStreamMeta path. Its first parse
	 * is wrapped in a try: a failure leaves uri null, the intent goes out with no data, and the
	 * dialog still shows before the later null check returns.
	 */
	public void Button2g(){
		button2g = (Button)findViewById(R.id.button2g);
		button2g.setBackgroundResource(R.drawable.rectangle_button);
		button2g.setTextColor(Color.parseColor("#FFFFFF"));
        button2g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button2gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button2gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button2gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button2gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
		        // The shared streamMeta must hold the URL before MetadataTask1 runs, because that
		        // task's ticks read and refresh this object, not Main.urlPublic. If a cancel press
		        // swapped streamMeta earlier, the URL lands on the new object.
		        SomafmFragment.streamMeta.setStreamUrl(url);
            	Main.urlPublic = url; 
            	
		        // Created after setStreamUrl. Its onPostExecute starts the 6-second ticks only if
		        // timer1 is still the timer this instance captured when it was constructed here.
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds button 3 to the third station on the SHOUTcast path. Its URL ends up only in
	 * Main.urlPublic, and the settings save in ShoutCastMetaTask reads it from there.
	 */
	public void Button3g(){
		button3g = (Button)findViewById(R.id.button3g);
		button3g.setBackgroundResource(R.drawable.rectangle_button);
		button3g.setTextColor(Color.parseColor("#FFFFFF"));
        button3g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button3gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button3gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button3gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
				    uri_Public = Uri.parse(GothicServer.button3gothic_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
            	// A null url (after a malformed-URL failure) is stored as is; the task's scrape
            	// then throws inside its own catch on every tick.
            	Main.urlPublic = url; 
            	
		        ShoutCastMetaTask myTask = new ShoutCastMetaTask();
            	myTask.execute();
			}
		});
	}
	
	/**
	 * Binds button 4 to the fourth station on the IcyStreamMeta path. The cancel button in its
	 * dialog stops the service with this click's own intent.
	 */
	public void Button4g(){
		button4g = (Button)findViewById(R.id.button4g);
		button4g.setBackgroundResource(R.drawable.rectangle_button);
		button4g.setTextColor(Color.parseColor("#FFFFFF"));
        button4g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button4gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button4gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button4gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     // The replacement object carries no stream URL. The next Icy press sets one
    	      	     // on it before starting its task.
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button4g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
				    uri_Public = Uri.parse(GothicServer.button4gothic_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
		        // Passes url on even when it is null after a malformed-URL failure.
		        SomafmFragment.streamMeta.setStreamUrl(url);
            	Main.urlPublic = url; 
            	
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds button 5 to the fifth station on the SHOUTcast path. The dialog title comes from
	 * button5gothic_name, read at click time like the URL and description.
	 */
	public void Button5g(){
		button5g = (Button)findViewById(R.id.button5g);
		button5g.setBackgroundResource(R.drawable.rectangle_button);
		button5g.setTextColor(Color.parseColor("#FFFFFF"));
        button5g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button5gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button5gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button5gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button5g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
				    uri_Public = Uri.parse(GothicServer.button5gothic_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
            	Main.urlPublic = url; 
            	
		        ShoutCastMetaTask myTask = new ShoutCastMetaTask();
            	myTask.execute();
			}
		});
	}
	
	/**
	 * Binds button 6 to the sixth station on the IcyStreamMeta path. It reads button6gothic_url
	 * twice, once for the service intent and once for the metadata URL.
	 */
	public void Button6g(){
		button6g = (Button)findViewById(R.id.button6g);
		button6g.setBackgroundResource(R.drawable.rectangle_button);
		button6g.setTextColor(Color.parseColor("#FFFFFF"));
        button6g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button6gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button6gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button6gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// Starts the press animation on the view held by the static button6g, which is
				// this layout's button unless a newer instance has reassigned it.
				button6g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button6gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
		        SomafmFragment.streamMeta.setStreamUrl(url);
            	Main.urlPublic = url; 
            	
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds button 7 to the seventh station on the IcyStreamMeta path, with the same steps as
	 * button 6.
	 */
	public void Button7g(){
		button7g = (Button)findViewById(R.id.button7g);
		button7g.setBackgroundResource(R.drawable.rectangle_button);
		button7g.setTextColor(Color.parseColor("#FFFFFF"));
        button7g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button7gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button7gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button7gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button7gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
		        SomafmFragment.streamMeta.setStreamUrl(url);
            	Main.urlPublic = url; 
            	
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds button 8 to the eighth station on the SHOUTcast path. Its ticks show bitrate and
	 * listener count in tx3, which the Icy stations do not.
	 */
	public void Button8g(){
		button8g = (Button)findViewById(R.id.button8g);
		button8g.setBackgroundResource(R.drawable.rectangle_button);
		button8g.setTextColor(Color.parseColor("#FFFFFF"));
        button8g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button8gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button8gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button8gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button8g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button8gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
            	Main.urlPublic = url; 
            	
		        ShoutCastMetaTask myTask = new ShoutCastMetaTask();
            	myTask.execute();
			}
		});
	}
	
	/**
	 * Binds button 9 to the ninth station on the IcyStreamMeta path. Its ticks display the artist,
	 * title and stream title that the shared streamMeta reports.
	 */
	public void Button9g(){
		button9g = (Button)findViewById(R.id.button9g);
		button9g.setBackgroundResource(R.drawable.rectangle_button);
		button9g.setTextColor(Color.parseColor("#FFFFFF"));
        button9g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button9gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button9gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button9gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button9g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button9gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
		        SomafmFragment.streamMeta.setStreamUrl(url);
            	Main.urlPublic = url; 
            	
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds button 10 to the tenth station on the SHOUTcast path. The whole press happens inside
	 * one onClick on the main thread; only the scraping runs on the timer's thread.
	 */
	public void Button10g(){
		button10g = (Button)findViewById(R.id.button10g);
		button10g.setBackgroundResource(R.drawable.rectangle_button);
		button10g.setTextColor(Color.parseColor("#FFFFFF"));
        button10g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button10gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button10gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button10gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button10g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button10gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
            	Main.urlPublic = url; 
            	
		        ShoutCastMetaTask myTask = new ShoutCastMetaTask();
            	myTask.execute();
			}
		});
	}
	
	/**
	 * Binds button 11 to the eleventh station on the IcyStreamMeta path.
	 */
	public void Button11g(){
		button11g = (Button)findViewById(R.id.button11g);
		button11g.setBackgroundResource(R.drawable.rectangle_button);
		button11g.setTextColor(Color.parseColor("#FFFFFF"));
        button11g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button11gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button11gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button11gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button11g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button11gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
		        SomafmFragment.streamMeta.setStreamUrl(url);
            	Main.urlPublic = url; 
            	
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds button 12 to the twelfth station on the IcyStreamMeta path.
	 */
	public void Button12g(){
		button12g = (Button)findViewById(R.id.button12g);
		button12g.setBackgroundResource(R.drawable.rectangle_button);
		button12g.setTextColor(Color.parseColor("#FFFFFF"));
        button12g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button12gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button12gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button12gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button12g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button12gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
		        SomafmFragment.streamMeta.setStreamUrl(url);
            	Main.urlPublic = url; 
            	
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds button 13 to the thirteenth station on the SHOUTcast path.
	 */
	public void Button13g(){
		button13g = (Button)findViewById(R.id.button13g);
		button13g.setBackgroundResource(R.drawable.rectangle_button);
		button13g.setTextColor(Color.parseColor("#FFFFFF"));
        button13g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button13gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button13gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button13gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button13g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button13gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
            	Main.urlPublic = url; 
            	
		        ShoutCastMetaTask myTask = new ShoutCastMetaTask();
            	myTask.execute();
			}
		});
	}
	
	/**
	 * Binds button 14 to the fourteenth station on the IcyStreamMeta path.
	 */
	public void Button14g(){
		button14g = (Button)findViewById(R.id.button14g);
		button14g.setBackgroundResource(R.drawable.rectangle_button);
		button14g.setTextColor(Color.parseColor("#FFFFFF"));
        button14g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button14gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button14gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button14gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button14g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button14gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
		        SomafmFragment.streamMeta.setStreamUrl(url);
            	Main.urlPublic = url; 
            	
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Binds button 15 to the fifteenth station on the IcyStreamMeta path. It is the last button
	 * wired in onCreate before GothicServer.GothicOperation starts.
	 */
	public void Button15g(){
		button15g = (Button)findViewById(R.id.button15g);
		button15g.setBackgroundResource(R.drawable.rectangle_button);
		button15g.setTextColor(Color.parseColor("#FFFFFF"));
        button15g.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
		  			  public void run() {
				Animation animation_tx1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
				Main.tx1.setText(GothicServer.button15gothic_description);
				Main.tx1.startAnimation(animation_tx1);
		     }
		                });
				
				Uri uri = null;
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					try {
						uri = Uri.parse(GothicServer.button15gothic_url);
					}catch(Exception e) {
						e.printStackTrace();
					}
	            i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(GothicActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);      	  
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
		  	    textTitle.setText(GothicServer.button15gothic_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
			    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
    	      	 @Override
    	           public void onClick(View v) {
    	      	 	 SomafmFragment.timerIsOn1 = false;
    	      	     stopService(i);
    	      	     SomafmFragment.streamMeta = new IcyStreamMeta();
    	           dialog.dismiss();
    	           }
    	      	 });
			    dialog.show();
			    
				final Animation animationPause = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button15g.startAnimation(animationPause);
				
				URL url = null;
				
				Uri uri_Public = null;
				try {
					uri_Public = Uri.parse(GothicServer.button15gothic_url);
				}catch(Exception e) {
					e.printStackTrace();
				}
				
				if (uri_Public == null) {
	        		return;  // TODO: do something about the error
	            }
				
		        try {
		            url = new URL(uri_Public.toString());
		        } catch (MalformedURLException e2) {
		            e2.printStackTrace();
		        }
		        
		        SomafmFragment.streamMeta.setStreamUrl(url);
            	Main.urlPublic = url; 
            	
		        new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Any message dismisses the current static dialog, whatever its what value. The null check
	 * covers the time before the first press and after onDestroy has cleared the field. The
	 * no-argument Handler binds to the Looper of the thread that initializes this class.
	 */
	static Handler closeHandler = new Handler() {
	    @Override
	    public void handleMessage(Message msg) {
	        if (dialog != null) {
	        	dialog.dismiss();
	        }
	    }
	};
	
	/**
	 * Handles IcyStreamMeta stations. The background step clears the shown fields, saves the URL,
	 * swaps play for pause and returns the shared streamMeta. onPostExecute then starts a 6-second
	 * tick on timer1 that reads artist, title and stream title and then refreshes the meta.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;
		
        protected IcyStreamMeta doInBackground(URL... urls) {
        	
        	// System.gc only requests a collection; nothing below depends on one actually running.
        	System.gc();
	        // Cleared so that the first tick compares against a null previous title. equals on
	        // null is false, so the new station's first stream title always reaches the views.
	        SomafmFragment.title_artist_previous = null;
	    	SomafmFragment.title_artist = null;
	    	SomafmFragment.title_artist2 = null;
	    	SomafmFragment.title_artist3 = null;
	    	
            try {
            	// commit writes synchronously, and this runs off the main thread. A null
            	// Main.urlPublic throws in toString, and then only the save is skipped.
            	Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            } catch (Exception e) {
            	e.printStackTrace();
            }
            
            // doInBackground runs on a worker thread, so the play/pause swap has to be posted to
            // the main thread.
            runOnUiThread(new Runnable() {
	  			  public void run() {
            Main.ibplay.setVisibility(View.INVISIBLE);
	    	Main.ibpause.setVisibility(View.VISIBLE);
            }
	        });
 	     
            // Two passes repeat the clearing. isCancelled lets a cancelled task stop after the
            // first pass.
            for (int i = 0; i < 2; i++) {
            	
            	System.gc();
	            SomafmFragment.title_artist_previous = null;
	        	SomafmFragment.title_artist = null;
	        	SomafmFragment.title_artist2 = null;
	        	SomafmFragment.title_artist3 = null;
            	
                if (isCancelled()) break;
            }
			// Each tick reads SomafmFragment.streamMeta afresh instead of this return value, so an
			// object swapped in by the cancel button is what the next tick sees.
			return SomafmFragment.streamMeta;
        }
        
        /**
         * Runs on the main thread after doInBackground. With schedule(task, 0, 6000) the first
         * tick runs at once on the timer's own thread, and later ones follow about 6 s apart (0,
         * 6, 12 s and so on). All ticks share that one thread, so a slow tick delays the next.
         */
        protected void onPostExecute(IcyStreamMeta streamMeta) {
            // A later station press has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != SomafmFragment.timer1) {
                return;
            }
        	
            // Scheduled on the static timer1, which the check above has just shown to be the same
            // timer this task captured.
            SomafmFragment.timer1.schedule(new TimerTask() {
       
			@Override
			public void run() {
		// Checked on every tick instead of cancelling the timer. Once the cancel button or the
		// catch below clears timerIsOn1, ticks keep firing every 6 s but do nothing, not even the
		// refresh.
		if (SomafmFragment.timerIsOn1) {
        try {
        	// The three reads fill the shared fields one at a time. An IOException or index error
        	// part-way leaves the earlier fields set and the rest as they were, and the tick
        	// continues with them. A NullPointerException, such as a null streamMeta, ends the
        	// tick before the refresh.
        	SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
        	SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
        	SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
        } catch(NullPointerException e){
      	  return;
        } catch(IOException | StringIndexOutOfBoundsException ex) {
	      }
        
        // The artist alone decides whether anything is shown. A null or empty artist skips both
        // the text update and the animation, but the refresh below still runs.
        final String currentTitle = SomafmFragment.title_artist;
        if (currentTitle != null && currentTitle.length() > 0) {
        	
            try {
            	// Only a changed stream title updates the views, so the same song is not set again
            	// every 6 seconds.
            	if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)){
	  			  // The runnable reads the static fields when it runs on the main thread, not when
	  			  // it is posted, so a following tick may already have changed them.
	  			  runOnUiThread(new Runnable() {
	  			  public void run() {
	  				Main.tx2.setText(SomafmFragment.title_artist);
	  		        Main.tx3.setText(SomafmFragment.title_artist2);
	  				Main.tx100.setText(SomafmFragment.title_artist3);
		        }
		  		 });
	  		     SomafmFragment.setTextOnce = false;
	  		     // Recorded right after posting, so the next tick compares against this title.
	  		     SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
	  		        }
	        	} catch (NullPointerException e) {
	  		        // A null stream title makes equals throw. The catch clears timerIsOn1, so
	  		        // every later tick of this timer skips its body.
	  		        e.printStackTrace();
	  		        SomafmFragment.timerIsOn1 = false;
	  		        }
            
            // Plays once per time animationWillPlay is set to true, whether or not the song
            // changed. The flag is cleared right after posting.
            if (SomafmFragment.animationWillPlay) {
   			runOnUiThread(new Runnable() {
   			  public void run() {
   		final Animation animationSlide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
   		Main.tx2.startAnimation(animationSlide);
   		Main.tx3.startAnimation(animationSlide);
           }
            });
        	SomafmFragment.animationWillPlay = false;
         }
       }
        try {
        	// Runs last in each tick, after the reads and the display, and only while the gate is
        	// open. Its IOException is logged, and the timer keeps running.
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
     * Polls a SHOUTcast server's status page through the streamscraper library. The background
     * step clears the shown fields, saves the station, swaps play for pause and schedules 6-second
     * scrape ticks on the SomafmFragment.timer1 of its station press.
     */
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
        // The timer of the station press that started this task. doInBackground schedules on it
        // and not on the static field, which a later press cancels, sets to null and replaces.
        private final Timer timer = SomafmFragment.timer1;
    	
        /**
         * Resets streams, titles, listenerCount and bitRate so that nothing from the previous
         * station appears beside the new one. It then saves the URL and swaps play for pause, and
         * the loop schedules the polling itself from this worker thread.
         */
        protected Void doInBackground(URL... urls) {
        	
        	SomafmFragment.streams = null;
        	System.gc();
	        SomafmFragment.title_artist_previous = null;
	    	SomafmFragment.title_artist = null;
	    	SomafmFragment.title_artist2 = null;
	    	SomafmFragment.title_artist3 = null;
	    	// Zero and null are the reset values. tx3 shows them only if a later tick gets a song
	    	// without replacing them.
	    	SomafmFragment.listenerCount = 0;
	    	SomafmFragment.bitRate = null;
	            	
            try {
            	// A null Main.urlPublic, left by a malformed URL, throws here, and the catch skips
            	// only the save.
            	Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            } catch (Exception e) {
            	e.printStackTrace();
            }
            
            runOnUiThread(new Runnable() {
	  			  public void run() {
            Main.ibplay.setVisibility(View.INVISIBLE);
	    	Main.ibpause.setVisibility(View.VISIBLE);
	  			  }
                  });

 	     
            // Each pass that is not cancelled and whose schedule succeeds adds one more repeating
            // 6-second task to the timer, so an uninterrupted run leaves two there. Both check the
            // same gate and write the same shared fields.
            for (int i = 0; i < 2; i++) {
            	
            	System.gc();
            	SomafmFragment.title_artist_previous = null;
    	    	SomafmFragment.title_artist = null;
    	    	SomafmFragment.title_artist2 = null;
    	    	SomafmFragment.title_artist3 = null;
    	    	SomafmFragment.listenerCount = 0;
    	    	SomafmFragment.bitRate = null;

            	
                // Checked before scheduling, so a task cancelled during the first pass adds no
                // second polling task.
                if (isCancelled()) break;
                
                try {
                // Uses the captured timer with no initial delay, so the first scrape begins as
                // soon as the timer thread is free.
                timer.schedule(new TimerTask() {
                    
    			@Override
    			public void run() {
    		if (SomafmFragment.timerIsOn1) {
    		try {	
    			SomafmFragment.streams = null;
    			SomafmFragment.scraper = null;
    		    // A fresh scraper for every tick. The URI is rebuilt from Main.urlPublic each
    		    // time, so the tick polls whatever that field holds when it runs, not the URL at
    		    // press time.
    		    SomafmFragment.scraper = new ShoutCastScraper();
			    SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
			    // Every listed stream overwrites the same five fields, so with two entries the
			    // second one's values are shown. An empty list, or a scrape that throws, leaves
			    // the fields as the previous tick set them.
			    for (net.moraleboost.streamscraper.Stream stream : SomafmFragment.streams) {
			    	SomafmFragment.title_artist = stream.getCurrentSong();
		        	SomafmFragment.title_artist2 = stream.getGenre();
		        	SomafmFragment.title_artist3 = stream.getTitle();
		        	SomafmFragment.listenerCount = stream.getCurrentListenerCount();
		        	SomafmFragment.bitRate = stream.getBitRate();
			    }
            } catch (ScrapeException e1) {
				e1.printStackTrace();
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			} catch (NullPointerException e1) {
		         e1.printStackTrace();	
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
				System.gc();
			}
	        // Keyed on the current song rather than on the stream title. The first non-empty song
	        // after a reset always shows, because equals against a null previous value is false.
	        if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0) {
	            try {  
	            	if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)){
		  			  runOnUiThread(new Runnable() {
		  			  public void run() {
		  				  Main.tx2.setText(SomafmFragment.title_artist);
					      // Genre, bitrate and listeners share tx3. For example, genre Darkwave,
					      // bitrate 128 and 42 listeners give "Darkwave [bitrate: 128]
					      // [listeners: 42] ", with two spaces between the brackets; a null field
					      // prints as null.
					      Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "] " + " [listeners: " + SomafmFragment.listenerCount + "]" + " ");
					      Main.tx100.setText(SomafmFragment.title_artist3);
	                }
	      		    });
	      		     SomafmFragment.setTextOnce = false;
	      		     // Records the song, whereas MetadataTask1 records the stream title. A change
	      		     // in listener count, bitrate, genre or stream title alone therefore does not
	      		     // update the views until the song changes.
	      		     SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
	      		        }
	            	} catch (NullPointerException e) {
	      		        e.printStackTrace();
	      		        }
	              // Considered only when a song is present, like the text update. The flag is
	              // cleared from the timer thread right after the animation is posted.
	              if (SomafmFragment.animationWillPlay) {
	            	runOnUiThread(new Runnable() {
	      			  public void run() {
	      		final Animation animationSlide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
	      		Main.tx2.startAnimation(animationSlide);
	      		Main.tx3.startAnimation(animationSlide);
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
        
            return null;
        }
         
        protected void onPostExecute(List<net.moraleboost.streamscraper.Stream> streams) {
        	
        }
    }
 }
