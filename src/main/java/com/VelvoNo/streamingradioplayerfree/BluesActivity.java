/*
 * Lets the user pick one of twelve blues stations, start it through a service, and keep Main's
 * now-playing views updated while it plays. onCreate wires a close button and the twelve station
 * buttons. Each button reads its name, description and URL from BluesServer at press time, starts
 * the service with that URL, shows a cancellable connecting dialog and, when the URL parses,
 * publishes it in Main.urlPublic. The press then starts ShoutCastMetaTask, which scrapes the
 * server, or MetadataTask1, which polls the shared IcyStreamMeta; both copy artist and title
 * fields of SomafmFragment into Main's text views on the UI thread. The tasks' ticks run on the
 * Timer taken from SomafmFragment.timer1 when the task is created, and every tick does nothing
 * while SomafmFragment.timerIsOn1 is false, which is how the dialog's cancel button halts polling.
 * The dialog and buttons are static, so onDestroy clears them only when they still belong to the
 * instance being destroyed.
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

public class BluesActivity extends Activity {

	/**
	 * Held statically, so they outlive the activity that found them; onDestroy nulls all twelve
	 * only when button1kpop still belongs to the instance being destroyed, which leaves a newer
	 * instance's views in place.
	 */
	static Button button1kpop,button2kpop,button3kpop,button4kpop,button5kpop,button6kpop,button7kpop,button8kpop,button9kpop,button10kpop,button11kpop,button12kpop;

	/**
	 * The connecting dialog of the latest press. Each press overwrites it, and closeHandler, the
	 * cancel buttons and onDestroy all act on whatever it holds at that moment.
	 */
	public static Dialog dialog;
	/**
	 * Dismisses the current dialog on any message, whatever its content; the null check covers a
	 * message that arrives before any press or after onDestroy has cleared the field.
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
	 * Finds and styles the first station button and installs its click handler. A press runs, in
	 * order: SomafmFragment.PlayStream, the description update, the service start, the connecting
	 * dialog, the press animation and finally the metadata task. The station's name, description
	 * and URL are read from BluesServer at press time, so values BluesServer sets after onCreate
	 * are the ones used.
	 */
	public void Button1kpop()
	{
		button1kpop =  (Button) findViewById(R.id.button1kpop);
		button1kpop.setBackgroundResource(R.drawable.rectangle_button);
		// parseColor takes the #RRGGBB form, so #FFFFFF gives opaque white text on the rectangle
		// background.
		button1kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button1kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

            	SomafmFragment.PlayStream();
            	
            	// onClick already runs on the UI thread, so runOnUiThread executes this at once
            	// and the description is set before the service is started.
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button1blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				// setPackage below restricts this action to components of this app, so the intent
				// is only delivered inside the app.
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				// If parsing throws, uri stays null and the service is still started with an
				// intent that carries no data.
				try 
				{
					uri = Uri.parse(BluesServer.button1blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				// requestWindowFeature must come before setContentView, which installs the window
				// decor; in the reverse order Android throws.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// With setCancelable(true) the back key dismisses the dialog without running the
				// cancel button's handler, so the service and polling carry on; only the button
				// stops them.
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button1blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				// The layout custom_dialog2 must contain dialogButtonCancel, textTitle, text2 and
				// image, or findViewById returns null and the calls on it throw.
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						// Clearing timerIsOn1 makes every scheduled tick of both task types skip
						// its work without cancelling the timer. stopService gets the same intent
						// that started the service, and streamMeta is replaced with a fresh object
						// before the dialog closes.
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// The press animation plays on the button itself while the dialog is shown over
				// it.
				button1kpop.startAnimation(ani);
				
				// The URL is parsed a second time, and this result alone decides whether the
				// metadata task starts. On failure the handler returns with the service and dialog
				// already up, so there are no title updates for this press.
				try 
				{
					uri = Uri.parse(BluesServer.button1blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				// If the string is not a valid java.net.URL, myUrl stays null and is still
				// published; the task's prefs save and scraper ticks then dereference null, and
				// their catch blocks log it.
				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				// Main.urlPublic is assigned before the task is queued. The task reads
				// Main.urlPublic in the background, so it sees this station's value.
				Main.urlPublic = myUrl;
				// new ShoutCastMetaTask() captures SomafmFragment.timer1 in its field initializer
				// here, on the UI thread, after PlayStream has run at the top of this handler.
				new ShoutCastMetaTask().execute();
            }
        });
	}
	
	/**
	 * Wires the second station button with the same press sequence as Button1kpop, using
	 * BluesServer's button2blues name, description and URL; its metadata comes from
	 * ShoutCastMetaTask.
	 */
	public void Button2kpop()
	{
		button2kpop =  (Button) findViewById(R.id.button2kpop);
		button2kpop.setBackgroundResource(R.drawable.rectangle_button);
		button2kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button2kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

            	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button2blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button2blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button2blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						// i is the intent this press passed to startService, captured by the
						// listener, so cancel uses the same action, package and data.
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button2blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				Main.urlPublic = myUrl;
				new ShoutCastMetaTask().execute();
            }
        });
	}

	/**
	 * Wires the third station button with the Button1kpop press sequence and the button3blues
	 * fields of BluesServer; metadata comes from ShoutCastMetaTask.
	 */
	public void Button3kpop()
	{
		button3kpop =  (Button) findViewById(R.id.button3kpop);
		button3kpop.setBackgroundResource(R.drawable.rectangle_button);
		button3kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button3kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

      	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button3blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button3blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				// The start request goes out before the dialog is built, so the connection attempt
				// begins before anything is shown to the user.
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button3blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button3blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				Main.urlPublic = myUrl;
				new ShoutCastMetaTask().execute();
            }
        });
	}

	/**
	 * Wires the fourth station button the same way, with BluesServer's button4blues fields and
	 * ShoutCastMetaTask for metadata.
	 */
	public void Button4kpop()
	{
		button4kpop =  (Button) findViewById(R.id.button4kpop);
		button4kpop.setBackgroundResource(R.drawable.rectangle_button);
		button4kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button4kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button4blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button4blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button4blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				// show runs only after the cancel listener is installed, so the button works from
				// the moment the dialog appears.
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button4kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button4blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				Main.urlPublic = myUrl;
				new ShoutCastMetaTask().execute();
            }
        });
	}

	/**
	 * Wires the fifth station button the same way, with the button5blues fields and
	 * ShoutCastMetaTask for metadata.
	 */
	public void Button5kpop()
	{
		button5kpop =  (Button) findViewById(R.id.button5kpop);
		button5kpop.setBackgroundResource(R.drawable.rectangle_button);
		button5kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button5kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button5blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button5blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button5blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button5kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button5blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        // uri is reset to null in the catch so that the check below ends the handler
			        // on a parse failure rather than going on with the first parse's value.
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				Main.urlPublic = myUrl;
				new ShoutCastMetaTask().execute();
            }
        });
	}

	/**
	 * Wires the sixth station button with the same sequence as Button1kpop and the button6blues
	 * fields, but its titles come from MetadataTask1, which polls SomafmFragment.streamMeta rather
	 * than scraping.
	 */
	public void Button6kpop()
	{
		button6kpop =  (Button) findViewById(R.id.button6kpop);
		button6kpop.setBackgroundResource(R.drawable.rectangle_button);
		button6kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button6kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button6blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button6blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button6blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button6kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button6blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				// The URL is set before the task is created, so the ticks' getters and refreshMeta
				// calls act on this station and not on the one played before.
				SomafmFragment.streamMeta.setStreamUrl(myUrl);
				Main.urlPublic = myUrl;
				new MetadataTask1().execute();
            }
        });
	}

	/**
	 * Wires the seventh station button the same way, with the button7blues fields and
	 * ShoutCastMetaTask for metadata.
	 */
	public void Button7kpop()
	{
		button7kpop =  (Button) findViewById(R.id.button7kpop);
		button7kpop.setBackgroundResource(R.drawable.rectangle_button);
		button7kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button7kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button7blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button7blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button7blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button7blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				// Only the URL is published for this station; streamMeta is left as it is, because
				// ShoutCastMetaTask scrapes Main.urlPublic itself.
				Main.urlPublic = myUrl;
				new ShoutCastMetaTask().execute();
            }
        });
	}

	/**
	 * Wires the eighth station button with the button8blues fields; like the sixth, its titles
	 * come from MetadataTask1.
	 */
	public void Button8kpop()
	{
		button8kpop =  (Button) findViewById(R.id.button8kpop);
		button8kpop.setBackgroundResource(R.drawable.rectangle_button);
		button8kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button8kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button8blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button8blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button8blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button8kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button8blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				// The cancel button may replace streamMeta later; this call sets the URL on
				// whichever object is current at press time.
				SomafmFragment.streamMeta.setStreamUrl(myUrl);
				Main.urlPublic = myUrl;
				new MetadataTask1().execute();
            }
        });
	}

	/**
	 * Wires the ninth station button with the button9blues fields and MetadataTask1 for titles.
	 */
	public void Button9kpop()
	{
		button9kpop =  (Button) findViewById(R.id.button9kpop);
		button9kpop.setBackgroundResource(R.drawable.rectangle_button);
		button9kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button9kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button9blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button9blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button9blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button9kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button9blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(myUrl);
				Main.urlPublic = myUrl;
				// The task is created after both assignments, and this construction is what
				// captures SomafmFragment.timer1 for the press.
				new MetadataTask1().execute();
            }
        });
	}

	/**
	 * Wires the tenth station button with the button10blues fields and MetadataTask1 for titles.
	 */
	public void Button10kpop()
	{
		button10kpop =  (Button) findViewById(R.id.button10kpop);
		button10kpop.setBackgroundResource(R.drawable.rectangle_button);
		button10kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button10kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button10blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button10blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button10blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button10kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button10blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				// Returning here skips both setStreamUrl and the task, so streamMeta keeps the URL
				// of the previous station.
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(myUrl);
				Main.urlPublic = myUrl;
				new MetadataTask1().execute();
            }
        });
	}

	/**
	 * Wires the eleventh station button with the button11blues fields; its metadata comes from
	 * ShoutCastMetaTask.
	 */
	public void Button11kpop()
	{
		button11kpop =  (Button) findViewById(R.id.button11kpop);
		button11kpop.setBackgroundResource(R.drawable.rectangle_button);
		button11kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button11kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button11blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button11blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button11blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button11kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button11blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				Main.urlPublic = myUrl;
				new ShoutCastMetaTask().execute();
            }
        });
	}

	/**
	 * Wires the twelfth station button with the button12blues fields and MetadataTask1 for titles.
	 */
	public void Button12kpop()
	{
		button12kpop =  (Button) findViewById(R.id.button12kpop);
		button12kpop.setBackgroundResource(R.drawable.rectangle_button);
		button12kpop.setTextColor(Color.parseColor("#FFFFFF"));	
			
		button12kpop.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View arg0) {

	SomafmFragment.PlayStream();
            	
            	BluesActivity.this.runOnUiThread(new Runnable()
    			{
    				@Override
    				public void run()
    				{	
    					 Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
    					 Main.tx1.setText(BluesServer.button12blues_description);	
    					 Main.tx1.startAnimation(animation1);
    				}
    			});
            	
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				
				try 
				{
					uri = Uri.parse(BluesServer.button12blues_url);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);		

				dialog = new Dialog(BluesActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle)).setText(BluesServer.button12blues_name);
				((TextView) dialog.findViewById(R.id.text2)).setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button button = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				button.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});			
				
				dialog.show();					
			
				/* Animation */
				Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button12kpop.startAnimation(ani);
				
				try 
				{
					uri = Uri.parse(BluesServer.button12blues_url);
				} 
				catch (Exception e) 
				{
			        e.printStackTrace();
			        uri = null;
				}
				if (uri == null)
				{
					return;
				}
				URL myUrl = null;

				try 
				{
					myUrl = new URL(uri.toString());				
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(myUrl);
				Main.urlPublic = myUrl;
				new MetadataTask1().execute();
            }
        });
	}

	/**
	 * Builds the screen: the close button finishes this activity, the twelve station buttons are
	 * wired in order, and BluesServer.BluesOperation is started last. Wiring only installs
	 * listeners, so no station data is needed yet.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blues_layout);
		Log.v("SomafmFragment", "onCreate()");
			
		final Button button =  (Button) findViewById(R.id.close_button);
		button.setBackgroundResource(R.drawable.rectangle_button_alarm);
		button.setTextColor(Color.parseColor("#FFFFFF"));	
			
			button.setOnClickListener(new Button.OnClickListener(){

	            @Override
	            public void onClick(View arg0) {
	            // finish ends only this screen. onDestroy then releases the static views, but a
	            // started service and ticks already scheduled on a timer are not stopped here.
	            BluesActivity.this.finish();
                }
			});
			
			Button1kpop();
			Button2kpop();			Button3kpop();
			Button4kpop();			Button5kpop();
			Button6kpop();			Button7kpop();
			Button8kpop();			Button9kpop();
			Button10kpop();			Button11kpop();
			Button12kpop();

		// Runs after the buttons are wired, so a press can come before this task completes; each
		// press reads BluesServer's fields as they stand at that moment.
		BluesServer.BluesOperation task = new BluesServer.BluesOperation();
		task.execute();
	    }
	
	@Override
	protected void onDestroy() {
		// The static views are released only if they still belong to this instance.
		if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
			// Dismissing before nulling removes the dialog's window together with the activity it
			// was created on.
			dialog.dismiss();
			dialog = null;
		}
		// Only button1kpop is checked, since all twelve are assigned together in one onCreate and
		// belong to the same instance.
		if (button1kpop != null && button1kpop.getContext() == this) {
			button1kpop = button2kpop = button3kpop = button4kpop = button5kpop = button6kpop =
					button7kpop = button8kpop = button9kpop = button10kpop = button11kpop =
					button12kpop = null;
		}
		super.onDestroy();
	}
	
	/**
	 * Clears the display state in the background, then on the UI thread schedules a tick on the
	 * press's timer, first at 0 ms and then every 6000 ms. Each tick reads artist, title and
	 * stream title from SomafmFragment.streamMeta, rewrites Main's views when the stream title
	 * changes, and calls refreshMeta last, so every tick shows what the previous tick's refresh
	 * fetched.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> 
	{
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;

		@Override
		protected IcyStreamMeta doInBackground(URL... urls) 
		{      
			/* Recycle Garbage Here ~~~ */
			System.gc();
			// Clearing title_artist_previous makes the first title count as new: "X".equals(null)
			// is false, so the views are rewritten on the first tick that has one.
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;	
			SomafmFragment.title_artist2 = null;	
			SomafmFragment.title_artist3 = null;
			
			/*Saving station in sharedprefs*/
	        try
	        {
	        	// commit writes synchronously, which is done here because doInBackground runs off
	        	// the UI thread; a null Main.urlPublic throws in toString, is caught, and leaves
	        	// the stored station unchanged.
	        	Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
	        }
	        catch (Exception e)
	        {
	        	e.printStackTrace();
	        }

			// Views may only be changed on the UI thread, so the play/pause swap is posted from
			// this worker thread.
			BluesActivity.this.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{			
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);
				}
			});
			
			// Repeats the clearing up to twice and stops early once the task is cancelled; these
			// passes do nothing else.
			for (int i = 0; i<2; i++) 
			{    
				/* Recycle Garbage Here ~~~ */
				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;	
				SomafmFragment.title_artist2 = null;	
				SomafmFragment.title_artist3 = null;					
				
				if (isCancelled()) break;
			}
			
			// The ticks read SomafmFragment.streamMeta itself on every run, not this returned
			// value, so they see any later replacement such as the one the cancel button makes.
			return SomafmFragment.streamMeta;
		}

		@Override
		protected void onPostExecute(IcyStreamMeta meta) 
		{
			// A later station press has replaced the timer and started its own task, so this one
			// schedules nothing.
			if (timer != SomafmFragment.timer1)
			{
				return;
			}

			// After the check above timer1 is the captured timer, so this press's timer gets the
			// task. With delay 0 and period 6000 ms, ticks come at 0, 6 and 12 seconds and so on,
			// all on the timer's single background thread.
			SomafmFragment.timer1.schedule(new TimerTask() {
				@Override
				public void run() 
				{   	
					// While timerIsOn1 is false the tick does nothing, not even refreshMeta, but
					// stays scheduled and does its work again once the flag is true.
					if ( SomafmFragment.timerIsOn1 )
					{
					
					try 
					{
						SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
						SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
						SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();

					} 
					catch (NullPointerException e) 
					{
						// A null streamMeta, or a null met inside the getters, ends this tick
						// before refreshMeta; the next tick tries again 6 seconds later.
						return;
						
					}
					catch (IOException | StringIndexOutOfBoundsException e) 
					{
					}
					
					// A local copy, so the null check and the length check look at one value of
					// the shared field.
					final String currentTitle = SomafmFragment.title_artist;
					// An empty or missing artist skips the update and the animation, yet
					// refreshMeta below still runs.
					if ( currentTitle != null && currentTitle.length() > 0 )
					{						
						try 
						{
							// Compares the stream title with the last one shown, so the views are rewritten
							// only when the song changes.
							if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous) )
							{	
								
								BluesActivity.this.runOnUiThread(new Runnable()
								{
									@Override
									public void run()
									{											
										Main.tx2.setText( SomafmFragment.title_artist );					
										Main.tx3.setText( SomafmFragment.title_artist2 );	
										Main.tx100.setText( SomafmFragment.title_artist3 );	
									}
								});
													
								    SomafmFragment.setTextOnce = false;
								    // Storing title_artist3 as previous means a later tick with
								    // the same stream title leaves the views alone even if artist
								    // or title differ.
								    SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;									    
							}
						} 
						catch (NullPointerException e) 
						{
							e.printStackTrace();
							
							// A null title_artist3 with a non-empty artist lands here and clears
							// timerIsOn1, which stops the work of every tick of both task types
							// until the flag is set true again.
							SomafmFragment.timerIsOn1 = false;
						}

						// The slide plays once for each time the flag is raised; clearing it here
						// makes later ticks skip the animation.
						if (SomafmFragment.animationWillPlay) 
						{
							BluesActivity.this.runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{					
									// One Animation object is started on both views, so they slide
									// together.
									Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
									Main.tx2.startAnimation(animation1);
									Main.tx3.startAnimation(animation1);
								}
							});
							
							SomafmFragment.animationWillPlay = false;
						}							
					}	
					
					try 
					{
						// Runs after the display step, so what it loads is shown on the next tick,
						// 6 seconds later; a failure is only logged.
						SomafmFragment.streamMeta.refreshMeta();
					} 
					catch (IOException e) 
					{
						e.printStackTrace();
					}						
					
				}
				} 
			}, 0, 6000);
		}			
	}
	
	/**
	 * Resets the shared display fields, saves the station and swaps play for pause, then schedules
	 * scraping ticks on the press's timer from doInBackground itself. Each tick scrapes the server
	 * at Main.urlPublic as read at that moment, keeps the values of the last Stream returned, and
	 * rewrites Main's views when the current song differs from the one last shown.
	 */
	class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> 
	{
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

		@Override
		protected Void doInBackground(URL... urls) 
		{				
			// Every shared display field is reset before polling starts, so the previous station's
			// song, bit rate and listener count are neither shown nor used as the comparison
			// value.
			SomafmFragment.streams = null;
			System.gc();
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;	
			SomafmFragment.title_artist2 = null;	
			SomafmFragment.title_artist3 = null;
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;
			
			/*Saving station in sharedPrefs*/
			 try
		     {
		        
		     	// Stores the station under url_Public_Remember; a null Main.urlPublic makes
		     	// toString throw, which the catch logs, so the stored station stays as it was.
		     	Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
		     }
		     catch ( Exception e )
		     {
		        e.printStackTrace();
		     }
			
			BluesActivity.this.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{							
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);
					
				}
			});

			// Each of the two passes schedules its own periodic task, so one click adds two
			// scrapers to this task's timer. Each fires at 0 ms and then every 6000 ms, which is
			// about two scrapes every 6 seconds.
			for (int i = 0; i<2; i++) 
			{    		
				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;	
				SomafmFragment.title_artist2 = null;	
				SomafmFragment.title_artist3 = null;		
				SomafmFragment.listenerCount = 0;
				SomafmFragment.bitRate = null;
				
				// The check comes before scheduling, so a cancel between the two passes leaves one
				// ticking scraper, and a cancel before the first leaves none.
				if (isCancelled()) break;
			    
				try
				{
				// Both ticks run on the timer's single background thread, so they never overlap;
				// the second of each pair usually finds the song unchanged and skips the views.
				timer.schedule(new TimerTask() {
					
					@Override
					public void run() {					
						
						if ( SomafmFragment.timerIsOn1 )
						{	
						
						try 
						{
					
							// A new scraper is made each tick and streams is cleared first, so a
							// failing scrape leaves streams null instead of the previous list.
							SomafmFragment.streams = null;
							SomafmFragment.scraper = null;		
													
							SomafmFragment.scraper = new ShoutCastScraper();										
							
							// Main.urlPublic is read on every tick, so after another press changes
							// it this tick scrapes the new station; a null value throws
							// NullPointerException, which is caught below.
							SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
						
							// With several streams the last one's values win; with an empty list
							// the fields keep what an earlier tick assigned.
							for (Stream stream2 : SomafmFragment.streams) {
								SomafmFragment.title_artist = stream2.getCurrentSong();
								SomafmFragment.title_artist2 = stream2.getGenre();
								SomafmFragment.title_artist3 = stream2.getTitle();
								SomafmFragment.listenerCount = stream2.getCurrentListenerCount();
								SomafmFragment.bitRate = stream2.getBitRate();
							}								
						}
						catch (ScrapeException e) {
							e.printStackTrace();
						} catch (URISyntaxException e) {
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						}
						catch (OutOfMemoryError e) {
							// OutOfMemoryError is caught, logged and followed by a gc request, and
							// the tick goes on with the fields as they were.
							e.printStackTrace();
							System.gc();
						}
											
						// A failed scrape leaves the fields of the last success, which then equal
						// title_artist_previous, so the views are not rewritten.
						if ( SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0 )
						{							
							try 
							{
								// Unlike MetadataTask1, the comparison is on the current song, so
								// a new song under the same stream title still updates the views.
								if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous) )
								{
									
									BluesActivity.this.runOnUiThread(new Runnable()
									{
										@Override
										public void run()
										{
											Main.tx2.setText( SomafmFragment.title_artist );	
											// With genre Blues, bit rate 128 and 42 listeners this
											// shows "Blues [bitrate: 128]  [listeners: 42] "; a
											// null genre or bit rate is printed as the word null.
											Main.tx3.setText( SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] " );	
											Main.tx100.setText( SomafmFragment.title_artist3 );	
										}
									});
								
								SomafmFragment.setTextOnce = false;
								SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
								
									    
								}
							} catch (NullPointerException e) {
								// Here a null is only logged and timerIsOn1 stays set, unlike the
								// matching catch in MetadataTask1.
								e.printStackTrace();
							}
							
							if (SomafmFragment.animationWillPlay) 
							{
								BluesActivity.this.runOnUiThread(new Runnable()
								{
										@Override
										public void run()
										{					
											Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
											Main.tx2.startAnimation(animation1);
											Main.tx3.startAnimation(animation1);
										}
								});
								
								SomafmFragment.animationWillPlay = false;
							}
						}
					}						
					}
				}, 0, 6000);			
				}
				catch (IllegalStateException e)
				{
					// A later station press has cancelled this task's timer.
					break;
				}
			}			
			
			// All further work happens in the scheduled ticks, which keep running after this task
			// has finished.
			return null;
		}

		protected void onPostExecute(List<Stream> streams) {
		}
	}	
}
