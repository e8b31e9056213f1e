/*
 * Shows a screen of 41 station buttons in three groups (23 urban, 7 rap, 11 oldschool) and, when
 * one is pressed, starts that station's stream and keeps the now-playing text in Main's views
 * current. onCreate wires every button, and each click handler reads the station's URL, name and
 * description from UrbanServer's static fields at click time. The handler sends the URL to a
 * service through an intent, shows a cancelable connecting dialog, stores the URL in
 * Main.urlPublic and starts one of two pollers. ShoutCastMetaTask scrapes the server on its
 * timer's thread, while MetadataTask1 schedules reads of SomafmFragment.streamMeta from
 * onPostExecute, and both post their results to the UI thread. The handlers, pollers and onDestroy
 * share state only through static fields of this class, SomafmFragment and Main, and a tick does
 * work only while SomafmFragment.timerIsOn1 is true.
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

public class RandBActivity extends Activity
{
	/**
	 * The connecting dialog of the most recent station press. Every click handler, every Cancel
	 * listener, closeHandler and onDestroy share it. Each press assigns a new dialog here, so it
	 * is null before the first press and again after onDestroy of the activity that built it.
	 */
	static public Dialog dialog;
	/**
	 * 11 oldschool buttons, each wired by the ButtonNoldschool method with the same number. These
	 * fields are static. They are overwritten on each onCreate and released in onDestroy of the
	 * instance that set them.
	 */
	static Button button1oldschool,
	button2oldschool,
	button3oldschool,
	button4oldschool,
	button5oldschool,
	button6oldschool,
	button7oldschool,
	button8oldschool,
	button9oldschool,
	button10oldschool,
	button11oldschool;
	
	/**
	 * The seven rap buttons, each wired by the ButtonNrap method with the same number. Like the
	 * oldschool group, they are assigned in onCreate and nulled in onDestroy together with the
	 * other two groups.
	 */
	static Button button1rap,
	button2rap,
	button3rap,
	button4rap,
	button5rap,
	button6rap,
	button7rap;
	
	/**
	 * The 23 urban buttons, each wired by the ButtonNurban method with the same number. button1u
	 * is the field onDestroy tests to decide whether all 41 static button fields still belong to
	 * the instance being destroyed.
	 */
	static Button button1u,
	button2u,
	button3u,
	button4u,
	button5u,
	button6u,
	button7u,
	button8u,
	button9u,
	button10u,
	button11u,
	button12u,
	button13u,
	button14u,
	button15u,
	button16u,
	button17u,
	button18u,
	button19u,
	button20u,
	button21u,
	button22u,
	button23u;
	
	/**
	 * Builds the screen: it inflates randb_layout, makes the close button finish the activity,
	 * then wires the 41 station buttons. Every wiring method looks up its view with findViewById,
	 * so they must all run after setContentView. Station data is not read here. The listeners read
	 * UrbanServer's fields only when clicked, so a press uses whatever those fields hold at that
	 * moment, including values set after onCreate returns.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.randb_layout);
		// The log tag is the literal string given here, not this class's name, so filter on that
		// string to find this screen's lifecycle entries.
		Log.v("SomafmFragment","onCreate()");
		// If the layout lacks this id, findViewById returns null and the next call throws. The
		// same holds for every view looked up in the wiring methods below.
		Button close_button = (Button) findViewById(R.id.close_button);
		close_button.setBackgroundResource(R.drawable.rectangle_button_alarm);
		// Opaque white text. Every station button on this screen is given the same color in its
		// own wiring method, so changing the look means editing each method.
		close_button.setTextColor(Color.parseColor("#FFFFFF"));
		close_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// finish() closes only this activity. Playback and polling started by a station
				// press are not stopped here, and the static views and dialog are released later
				// in onDestroy.
				finish();
			}
		}); 
		
		// Wiring order does not matter: each method touches only its own static field and view id,
		// and the listeners do nothing until clicked.
		Button1urban();
		Button2urban();
		Button3urban();
		Button4urban();
		Button5urban();
		Button6urban();
		Button7urban();
		Button8urban();
		Button9urban();
		Button10urban();
		Button11urban();
		Button12urban();
		Button13urban();
		Button14urban();
		Button15urban();
		Button16urban();
		Button17urban();
		Button18urban();
		Button19urban();
		Button20urban();
		Button21urban();
		Button22urban();
		Button23urban();
		
	    Button1rap();
	    Button2rap();
	    Button3rap();
	    Button4rap();
	    Button5rap();
	    Button6rap();
	    Button7rap();
	    
	    Button1oldschool();
	    Button2oldschool();
	    Button3oldschool();
	    Button4oldschool();
	    Button5oldschool();
	    Button6oldschool();
	    Button7oldschool();
	    Button8oldschool();
	    Button9oldschool();
	    Button10oldschool();
	    Button11oldschool();
	    
	    // Runs with no arguments after every button is wired. The click handlers do not wait for
	    // it. They read UrbanServer's fields when pressed, so a press made early sees whatever
	    // values those fields hold at that moment.
	    new UrbanServer.UrbanOperation().execute();
	    
	}
	
	/**
	 * Releases this screen's static references so the static fields stop holding views and a
	 * window of a destroyed activity. No timers or tasks started by station presses are cancelled
	 * here, so polling continues through Main's views after this screen is gone.
	 */
	@Override
	protected void onDestroy()
	{
		// The static fields are released only while they still belong to this screen. The
		// dialog's context is a theme wrapper around the activity that created it.
		if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this)
		{
			// The dialog is dismissed before the field is cleared, because a dialog still showing
			// when its activity is destroyed is reported as a leaked window.
			dialog.dismiss();
			dialog = null;
		}
		// Only button1u is tested. All 41 fields are assigned in the same onCreate, so its context
		// stands for the whole set. If a newer instance has already replaced them, the test fails
		// and that instance's buttons stay in place.
		if (button1u != null && button1u.getContext() == this)
		{
			button1u = null;
			button2u = null;
			button3u = null;
			button4u = null;
			button5u = null;
			button6u = null;
			button7u = null;
			button8u = null;
			button9u = null;
			button10u = null;
			button11u = null;
			button12u = null;
			button13u = null;
			button14u = null;
			button15u = null;
			button16u = null;
			button17u = null;
			button18u = null;
			button19u = null;
			button20u = null;
			button21u = null;
			button22u = null;
			button23u = null;
			button1rap = null;
			button2rap = null;
			button3rap = null;
			button4rap = null;
			button5rap = null;
			button6rap = null;
			button7rap = null;
			button1oldschool = null;
			button2oldschool = null;
			button3oldschool = null;
			button4oldschool = null;
			button5oldschool = null;
			button6oldschool = null;
			button7oldschool = null;
			button8oldschool = null;
			button9oldschool = null;
			button10oldschool = null;
			button11oldschool = null;
		}
		// super.onDestroy() comes after the context checks. The checks compare against this, so
		// their order relative to the superclass call does not change their outcome.
		super.onDestroy();
	}
	
	
	
	/**
	 * Dismisses whatever dialog the static field holds when a message arrives, whatever its what
	 * or arg values. The field is not cleared, so onDestroy may later find and dismiss the same
	 * dialog. The no-argument Handler constructor binds it to the Looper of the thread that
	 * initializes this class.
	 */
	static Handler closeHandler = new Handler()
		{
	    @Override
	    public void handleMessage(Message msg)
	    {
	    	
	        // The null test covers a message that arrives before the first press or after
	        // onDestroy has cleared the field.
	        if (dialog != null)
	        {
	        	
	            dialog.dismiss();
	        }
	    }
	};
	
	/**
	 * Wires button1u to UrbanServer's button1urban fields. Every station method in this class
	 * follows the same sequence, and the notes on it are here: start playback, show the
	 * description, start the service, show a connecting dialog, publish the URL in
	 * Main.urlPublic, then start a metadata poller. This one polls with ShoutCastMetaTask.
	 */
	public void Button1urban()
	{
		// The static field is set before the listener is attached. The listener later animates
		// this same field, and onDestroy uses it as the ownership test for all buttons.
		button1u = (Button) findViewById(R.id.button1u);
		button1u.setBackgroundResource(R.drawable.rectangle_button);
		button1u.setTextColor(Color.parseColor("#FFFFFF"));
		button1u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				// Called first in the handler, ahead of the intent and the dialog. The poller
				// built at the end of this handler captures SomafmFragment.timer1 as it stands
				// after this call returns.
				SomafmFragment.PlayStream();
				// onClick already runs on the UI thread, so runOnUiThread runs this block at once
				// instead of posting it. The description is therefore set before the service is
				// started.
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						// Main.tx1 is a static view owned by Main, so the description stays after
						// this screen closes. A null description field shows as empty text.
						Main.tx1.setText(UrbanServer.button1urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
                				
				// The action string has to match what the service declares. setPackage below
				// limits resolution to this app's package, so a component in another app with the
				// same action is never chosen.
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					// Any exception from parsing is only printed. uri then stays null and the
					// intent is still sent, with no data.
					uri = Uri.parse(UrbanServer.button1urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				// This same intent object is captured by the Cancel listener below. Cancel
				// therefore stops the service with the intent that started it.
				startService(intent);
				
				// The dialog is built on the activity rather than the application context, because
				// a dialog window needs an activity token. onDestroy relies on this to recognise
				// its own dialog through the context wrapper.
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				// requestWindowFeature has to come before setContentView. Android throws if a
				// window feature is requested after content has been added.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// With cancelable set to true, the back key closes the dialog without running the
				// Cancel button's listener, so playback and polling go on. Only the button below
				// clears timerIsOn1 and stops the service.
				dialog.setCancelable(true);
				
				// These views come from custom_dialog2. If an id is missing, the lookup returns
				// null and the setText that follows throws.
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button1urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						// Clearing timerIsOn1 makes every later tick of both pollers do nothing.
						// The scheduled tasks themselves stay on the timer and start working again
						// if the flag becomes true.
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						// A fresh IcyStreamMeta replaces the shared one. A MetadataTask1 tick that
						// runs afterwards reads from an object that no handler in this class has
						// pointed at a station.
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				// show() comes after startService has been requested. Starting a service does not
				// block, so the dialog appears while the connection is still being made.
				dialog.show();
				
				// R.anim.animaion plays on the pressed button and is loaded again on every click.
				// It is separate from the animation started on Main.tx1 above.
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1u.startAnimation(a);
				
				
				// The URL field is parsed a second time for the metadata side. If this parse
				// fails, the handler returns before Main.urlPublic changes, so no poller starts
				// and any earlier poller keeps the previous URL.
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button1urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				// Uri.parse returns an object whenever it does not throw, so null here means the
				// parse just above threw.
				if (arg0 == null)
				{
					return;
				}
				
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				// When urlForMeta is null the poller still starts. Its preference write then fails
				// on Main.urlPublic.toString(), and so does each scrape, and both failures are
				// caught, so no metadata appears.
				Main.urlPublic = urlForMeta;
				// ShoutCastMetaTask takes no parameters and reads Main.urlPublic itself, so the
				// field is assigned before execute(). Its ticks read the field again every 6000 ms.
				new ShoutCastMetaTask().execute();
                    
			}
		});
	}
	/**
	 * Wires button2u to the button2urban fields, with the same steps and ShoutCastMetaTask poller
	 * as Button1urban. Pressing another station while this one is still connecting runs the whole
	 * sequence again. A second intent with the same action goes to the service, a new dialog is
	 * assigned to the static field, and a second poller adds its own ticks.
	 */
	public void Button2urban()
	{
		button2u = (Button) findViewById(R.id.button2u);
		button2u.setBackgroundResource(R.drawable.rectangle_button);
		button2u.setTextColor(Color.parseColor("#FFFFFF"));
		button2u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button2urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button2urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				// If the station's name field is null, the dialog title shows as empty text rather
				// than failing.
				textTitle.setText(UrbanServer.button2urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button2urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				Main.urlPublic = urlForMeta;
				// Main.urlPublic is assigned just above, and a tick of any ShoutCastMetaTask still
				// scheduled reads that field afresh. Ticks left from an earlier press therefore
				// scrape this station's URL from now on.
				new ShoutCastMetaTask().execute();
			}
		});
	}
	/**
	 * Wires button3u to the button3urban fields and polls with ShoutCastMetaTask. Uri.parse does
	 * not check its input. For example, a URL field holding "radio stream" parses into a relative
	 * Uri and goes to the service, but new URL then throws because there is no protocol, and
	 * Main.urlPublic becomes null.
	 */
	public void Button3urban()
	{
		button3u = (Button) findViewById(R.id.button3u);
		button3u.setBackgroundResource(R.drawable.rectangle_button);
		button3u.setTextColor(Color.parseColor("#FFFFFF"));
		button3u.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button3urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button3urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button3urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button3urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button4u to the button4urban fields and polls with ShoutCastMetaTask. The play and
	 * pause controls in Main are swapped by the poller's doInBackground, not by this handler. The
	 * pause control appears only once the background thread has reached that point and its
	 * runnable has run on the UI thread.
	 */
	public void Button4urban()
	{
		button4u = (Button) findViewById(R.id.button4u);
		button4u.setBackgroundResource(R.drawable.rectangle_button);
		button4u.setTextColor(Color.parseColor("#FFFFFF"));
		button4u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button4urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button4urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button4urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button4u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button4urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button5u to the button5urban fields and polls with ShoutCastMetaTask. Both pollers are
	 * started with AsyncTask.execute(), which runs tasks one after another on a single background
	 * thread. Each doInBackground here only resets fields, writes a preference and schedules, so
	 * it returns quickly and a later press's task is not held up for long.
	 */
	public void Button5urban()
	{
		button5u = (Button) findViewById(R.id.button5u);
		button5u.setBackgroundResource(R.drawable.rectangle_button);
		button5u.setTextColor(Color.parseColor("#FFFFFF"));
		button5u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button5urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button5urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button5urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button5u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button5urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button6u to the button6urban fields and polls with ShoutCastMetaTask. Only the
	 * dialog's title depends on the station. The second line always reads "Connect to stream" and
	 * the image is always ic_launcher, so a station-specific picture would need a new field and a
	 * change in every method.
	 */
	public void Button6urban()
	{
		button6u = (Button) findViewById(R.id.button6u);
		button6u.setBackgroundResource(R.drawable.rectangle_button);
		button6u.setTextColor(Color.parseColor("#FFFFFF"));
		button6u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button6urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button6urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button6urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button6u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button6urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button7u to the button7urban fields and polls with ShoutCastMetaTask. The listener
	 * animates the static field button7u, read at click time. While this screen is alive, that
	 * field holds the view that was clicked.
	 */
	public void Button7urban()
	{
		button7u = (Button) findViewById(R.id.button7u);
		button7u.setBackgroundResource(R.drawable.rectangle_button);
		button7u.setTextColor(Color.parseColor("#FFFFFF"));
		button7u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button7urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button7urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button7urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button7urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button8u to the button8urban fields and polls with ShoutCastMetaTask. The description
	 * goes to Main.tx1 before the dialog is built. Main.tx1 belongs to Main rather than this
	 * screen, so the text outlives both the dialog and this activity.
	 */
	public void Button8urban()
	{
		button8u = (Button) findViewById(R.id.button8u);
		button8u.setBackgroundResource(R.drawable.rectangle_button);
		button8u.setTextColor(Color.parseColor("#FFFFFF"));
		button8u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button8urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button8urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button8urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button8u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button8urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button9u to the button9urban fields and polls with ShoutCastMetaTask. This class never
	 * sets timerIsOn1 to true. After Cancel, the ticks of this poller and any older one stay idle
	 * until the flag is set true again.
	 */
	public void Button9urban()
	{
		button9u = (Button) findViewById(R.id.button9u);
		button9u.setBackgroundResource(R.drawable.rectangle_button);
		button9u.setTextColor(Color.parseColor("#FFFFFF"));
		button9u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button9urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button9urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button9urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button9u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button9urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button10u to the button10urban fields. Unlike the ShoutCast stations, this one reads
	 * metadata through SomafmFragment.streamMeta and polls with MetadataTask1. As a result, tx3
	 * shows the track title instead of genre, bitrate and listener count.
	 */
	public void Button10urban()
	{
		button10u = (Button) findViewById(R.id.button10u);
		button10u.setBackgroundResource(R.drawable.rectangle_button);
		button10u.setTextColor(Color.parseColor("#FFFFFF"));
		button10u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button10urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button10urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button10urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button10u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button10urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				// The URL goes into the shared streamMeta before the task starts, because
				// MetadataTask1's ticks read only that object and never Main.urlPublic. A null
				// urlForMeta is passed on as null.
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				// Main.urlPublic is still set on this path. MetadataTask1 saves it to the
				// preferences, and any ShoutCastMetaTask ticks still on the timer switch to
				// scraping it.
				Main.urlPublic = urlForMeta;
				// MetadataTask1 schedules its repeating read in onPostExecute, on the UI thread,
				// and only if SomafmFragment.timer1 is still the timer it captured when built
				// here.
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button11u to the button11urban fields and polls with ShoutCastMetaTask. Each press
	 * assigns a new dialog to the static field, so closeHandler and onDestroy act only on the
	 * dialog from the latest press.
	 */
	public void Button11urban()
	{
		button11u = (Button) findViewById(R.id.button11u);
		button11u.setBackgroundResource(R.drawable.rectangle_button);
		button11u.setTextColor(Color.parseColor("#FFFFFF"));
		button11u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button11urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button11urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button11urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button11u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button11urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button12u to the button12urban fields and polls with ShoutCastMetaTask. The URL is
	 * saved under url_Public_Remember by the poller, not by this handler. A press that returns
	 * early at the null check therefore saves nothing and leaves the earlier value.
	 */
	public void Button12urban()
	{
		button12u = (Button) findViewById(R.id.button12u);
		button12u.setBackgroundResource(R.drawable.rectangle_button);
		button12u.setTextColor(Color.parseColor("#FFFFFF"));
		button12u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button12urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button12urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button12urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button12u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button12urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button13u to the button13urban fields and polls with MetadataTask1. A MetadataTask1
	 * press adds one repeating task to the timer, while a ShoutCastMetaTask press adds two. This
	 * station is therefore read once per 6000 ms period instead of twice.
	 */
	public void Button13urban()
	{
		button13u = (Button) findViewById(R.id.button13u);
		button13u.setBackgroundResource(R.drawable.rectangle_button);
		button13u.setTextColor(Color.parseColor("#FFFFFF"));
		button13u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button13urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button13urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button13urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button13u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button13urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				// Pointing streamMeta at the URL here also covers the case where Cancel has just
				// replaced streamMeta with a fresh object. The new object gets this station's URL
				// before polling begins.
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button14u to the button14urban fields and polls with MetadataTask1. Any
	 * StringIndexOutOfBoundsException or IOException from the metadata reads is swallowed inside
	 * the tick, so a malformed or unreachable stream just leaves the previous text on screen.
	 */
	public void Button14urban()
	{
		button14u = (Button) findViewById(R.id.button14u);
		button14u.setBackgroundResource(R.drawable.rectangle_button);
		button14u.setTextColor(Color.parseColor("#FFFFFF"));
		button14u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button14urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button14urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button14urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button14u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button14urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button15u to the button15urban fields and polls with ShoutCastMetaTask. Pressing this
	 * same button twice starts two tasks, and if both capture the same timer they add four
	 * repeating tasks that all scrape Main.urlPublic. The title_artist_previous check in each tick
	 * keeps the repeats from redrawing the same song.
	 */
	public void Button15urban()
	{
		button15u = (Button) findViewById(R.id.button15u);
		button15u.setBackgroundResource(R.drawable.rectangle_button);
		button15u.setTextColor(Color.parseColor("#FFFFFF"));
		button15u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button15urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button15urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button15urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button15u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button15urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button16u to the button16urban fields and polls with ShoutCastMetaTask. The scraper is
	 * given Main.urlPublic as a URI, so the URL string must also be a valid java.net.URI. A
	 * URISyntaxException on a tick is printed and that tick shows nothing new.
	 */
	public void Button16urban()
	{
		button16u = (Button) findViewById(R.id.button16u);
		button16u.setBackgroundResource(R.drawable.rectangle_button);
		button16u.setTextColor(Color.parseColor("#FFFFFF"));
		button16u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button16urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button16urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button16urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button16u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button16urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button17urban's fields to button17u and polls with ShoutCastMetaTask. The catch blocks
	 * around Uri.parse and new URL only print the stack trace. The handler carries on with a null
	 * uri or null URL, so the dialog still shows for an unusable address.
	 */
	public void Button17urban()
	{
		button17u = (Button) findViewById(R.id.button17u);
		button17u.setBackgroundResource(R.drawable.rectangle_button);
		button17u.setTextColor(Color.parseColor("#FFFFFF"));
		button17u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button17urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button17urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button17urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button17u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button17urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button18u to the button18urban fields and polls with ShoutCastMetaTask. The service
	 * gets the address as the intent's data, and the poller gets it separately through
	 * Main.urlPublic. Both come from the same static field but from two separate parses in this
	 * handler.
	 */
	public void Button18urban()
	{
		button18u = (Button) findViewById(R.id.button18u);
		button18u.setBackgroundResource(R.drawable.rectangle_button);
		button18u.setTextColor(Color.parseColor("#FFFFFF"));
		button18u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button18urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button18urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button18urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button18u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button18urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button19u to the button19urban fields and polls with ShoutCastMetaTask. The background
	 * drawable, text color, dialog style and layout are repeated literally in every station
	 * method, so a change to any of them must be made in all 41.
	 */
	public void Button19urban()
	{
		button19u = (Button) findViewById(R.id.button19u);
		button19u.setBackgroundResource(R.drawable.rectangle_button);
		button19u.setTextColor(Color.parseColor("#FFFFFF"));
		button19u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button19urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button19urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button19urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button19u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button19urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button20u to the button20urban fields and polls with ShoutCastMetaTask. Order inside
	 * the handler matters. PlayStream runs first, and the ShoutCastMetaTask at the end captures
	 * SomafmFragment.timer1 when constructed, so it schedules on the timer that exists after
	 * PlayStream.
	 */
	public void Button20urban()
	{
		button20u = (Button) findViewById(R.id.button20u);
		button20u.setBackgroundResource(R.drawable.rectangle_button);
		button20u.setTextColor(Color.parseColor("#FFFFFF"));
		button20u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button20urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button20urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button20urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button20u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button20urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button21u to the button21urban fields and polls with MetadataTask1. If another press
	 * replaces SomafmFragment.timer1 before this task's onPostExecute runs, the identity check
	 * there fails and this press schedules nothing. The newer press's own task does the polling
	 * instead.
	 */
	public void Button21urban()
	{
		button21u = (Button) findViewById(R.id.button21u);
		button21u.setBackgroundResource(R.drawable.rectangle_button);
		button21u.setTextColor(Color.parseColor("#FFFFFF"));
		button21u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button21urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button21urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button21urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button21u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button21urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button22u to the button22urban fields and polls with ShoutCastMetaTask. Its first
	 * ticks run with no delay on the timer's thread, so metadata can appear while the dialog is
	 * still up. No code in this class dismisses the dialog when the stream connects. Only Cancel,
	 * the back key, closeHandler or onDestroy close it.
	 */
	public void Button22urban()
	{
		button22u = (Button) findViewById(R.id.button22u);
		button22u.setBackgroundResource(R.drawable.rectangle_button);
		button22u.setTextColor(Color.parseColor("#FFFFFF"));
		button22u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button22urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button22urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button22urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button22u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button22urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button23u to the button23urban fields and polls with MetadataTask1. If a tick finds a
	 * non-empty artist but a null stream title, it clears timerIsOn1. That stops the ticks of both
	 * pollers, not only this station's.
	 */
	public void Button23urban()
	{
		button23u = (Button) findViewById(R.id.button23u);
		button23u.setBackgroundResource(R.drawable.rectangle_button);
		button23u.setTextColor(Color.parseColor("#FFFFFF"));
		button23u.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button23urban_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button23urban_url);
				}	
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button23urban_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button23u.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button23urban_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				// The order streamMeta, then Main.urlPublic, then execute is the same in every
				// MetadataTask1 station. The task reads Main.urlPublic for the preference write
				// and relies on streamMeta already holding the URL by the time onPostExecute
				// schedules ticks.
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button1rap to UrbanServer's button1rap fields, which use the same _url, _name and
	 * _description suffixes as the urban ones, and polls with ShoutCastMetaTask. The rap group
	 * differs from the urban group only in the fields and view ids it uses.
	 */
	public void Button1rap()
	{
		button1rap = (Button) findViewById(R.id.button1rap);
		button1rap.setBackgroundResource(R.drawable.rectangle_button);
		button1rap.setTextColor(Color.parseColor("#FFFFFF"));
		button1rap.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button1rap_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button1rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button1rap_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1rap.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button1rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				// A ShoutCast station shows genre, bitrate and listener count in tx3. These values
				// come from the scraped server list, not from the stream itself.
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button2rap to the button2rap fields and polls with MetadataTask1. MetadataTask1 does
	 * not reset listenerCount or bitRate. Those fields keep whatever the last ShoutCast station
	 * stored, although this station's text does not show them.
	 */
	public void Button2rap()
	{
		button2rap = (Button) findViewById(R.id.button2rap);
		button2rap.setBackgroundResource(R.drawable.rectangle_button);
		button2rap.setTextColor(Color.parseColor("#FFFFFF"));
		button2rap.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button2rap_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button2rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button2rap_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2rap.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button2rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button3rap to the button3rap fields and polls with MetadataTask1. The text posted by
	 * its ticks is artist in tx2, title in tx3 and stream title in tx100. Any of them that is null
	 * at that moment shows as empty text.
	 */
	public void Button3rap()
	{
		button3rap = (Button) findViewById(R.id.button3rap);
		button3rap.setBackgroundResource(R.drawable.rectangle_button);
		button3rap.setTextColor(Color.parseColor("#FFFFFF"));
		button3rap.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button3rap_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button3rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button3rap_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3rap.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button3rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button4rap to the button4rap fields and polls with ShoutCastMetaTask. If the scraper
	 * returns an empty list, the loop over streams does not run and the fields keep what an
	 * earlier tick stored, so the last song stays on screen.
	 */
	public void Button4rap()
	{
		button4rap = (Button) findViewById(R.id.button4rap);
		button4rap.setBackgroundResource(R.drawable.rectangle_button);
		button4rap.setTextColor(Color.parseColor("#FFFFFF"));
		button4rap.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button4rap_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button4rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button4rap_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button4rap.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button4rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button5rap to the button5rap fields and polls with ShoutCastMetaTask. The service
	 * intent and the dialog are independent: dismissing the dialog with the back key leaves the
	 * service running with this intent's data, and only Cancel calls stopService.
	 */
	public void Button5rap()
	{
		button5rap = (Button) findViewById(R.id.button5rap);
		button5rap.setBackgroundResource(R.drawable.rectangle_button);
		button5rap.setTextColor(Color.parseColor("#FFFFFF"));
		button5rap.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button5rap_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button5rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button5rap_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button5rap.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button5rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button6rap to the button6rap fields and polls with MetadataTask1. An IOException from
	 * refreshMeta at the end of a tick is printed. The timer keeps the task, so the next tick
	 * tries again.
	 */
	public void Button6rap()
	{
		button6rap = (Button) findViewById(R.id.button6rap);
		button6rap.setBackgroundResource(R.drawable.rectangle_button);
		button6rap.setTextColor(Color.parseColor("#FFFFFF"));
		button6rap.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button6rap_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button6rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button6rap_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button6rap.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button6rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button7rap to the button7rap fields and polls with MetadataTask1. It is the last rap
	 * station, and onCreate calls its wiring method just before the oldschool group.
	 */
	public void Button7rap()
	{
		button7rap = (Button) findViewById(R.id.button7rap);
		button7rap.setBackgroundResource(R.drawable.rectangle_button);
		button7rap.setTextColor(Color.parseColor("#FFFFFF"));
		button7rap.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button7rap_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button7rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button7rap_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7rap.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button7rap_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button1oldschool to the button1oldschool fields and polls with ShoutCastMetaTask. The
	 * oldschool group follows the same sequence as the other two and differs only in fields, view
	 * ids and the poller chosen for each station.
	 */
	public void Button1oldschool()
	{
		button1oldschool = (Button) findViewById(R.id.button1oldschool);
		button1oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button1oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button1oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button1oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button1oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button1oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				// The Cancel button is looked up on the dialog, not the activity, because it lives
				// in custom_dialog2 rather than randb_layout.
				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button1oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button2oldschool to the button2oldschool fields and polls with ShoutCastMetaTask. A
	 * ShoutCast tick reads every value from the static fields when its runnable runs on the UI
	 * thread, so the text shown is whatever the latest tick stored by then.
	 */
	public void Button2oldschool()
	{
		button2oldschool = (Button) findViewById(R.id.button2oldschool);
		button2oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button2oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button2oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button2oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button2oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button2oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button2oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button3oldschool to the button3oldschool fields and polls with MetadataTask1. The
	 * preference write of url_Public_Remember uses the same key in both pollers, so whichever
	 * poller ran last decides the saved URL.
	 */
	public void Button3oldschool()
	{
		button3oldschool = (Button) findViewById(R.id.button3oldschool);
		button3oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button3oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button3oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button3oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
                
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button3oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button3oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button3oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				// A new URL object is built from the Uri's string form for each press. streamMeta
				// receives this press's object, so a later press cannot change it except by
				// calling setStreamUrl again.
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button4oldschool to the button4oldschool fields and polls with ShoutCastMetaTask. A
	 * ScrapeException on a tick is printed and the tick goes on to the display step, which then
	 * works with whatever the fields held before.
	 */
	public void Button4oldschool()
	{
		button4oldschool = (Button) findViewById(R.id.button4oldschool);
		button4oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button4oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button4oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button4oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button4oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button4oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button4oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button4oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Wires button5oldschool to the button5oldschool fields and polls with ShoutCastMetaTask. The
	 * tx3 line is built by concatenation, so a null genre or bitrate prints as the word null
	 * inside the brackets.
	 */
	public void Button5oldschool()
	{
		button5oldschool = (Button) findViewById(R.id.button5oldschool);
		button5oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button5oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button5oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button5oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button5oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button5oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button5oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button5oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}

	/**
	 * Wires button6oldschool to the button6oldschool fields and polls with MetadataTask1. A
	 * NullPointerException during the three reads ends that tick before display and refreshMeta,
	 * for example when streamMeta has been replaced by an object without a URL.
	 */
	public void Button6oldschool()
	{
		button6oldschool = (Button) findViewById(R.id.button6oldschool);
		button6oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button6oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button6oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button6oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button6oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button6oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button6oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button6oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}

	/**
	 * Wires button7oldschool to the button7oldschool fields and polls with ShoutCastMetaTask. An
	 * OutOfMemoryError raised while scraping is caught on the timer's thread, and the tick asks
	 * for a collection and then continues to the display step.
	 */
	public void Button7oldschool()
	{
		button7oldschool = (Button) findViewById(R.id.button7oldschool);
		button7oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button7oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button7oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button7oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button7oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button7oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button7oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}

	/**
	 * Wires button8oldschool to the button8oldschool fields and polls with MetadataTask1. The
	 * slide animation on tx2 and tx3 plays only once per setting of animationWillPlay, on the
	 * first tick with a non-empty artist.
	 */
	public void Button8oldschool()
	{
		button8oldschool = (Button) findViewById(R.id.button8oldschool);
		button8oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button8oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button8oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button8oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button8oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button8oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button8oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button8oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button9oldschool to the button9oldschool fields and polls with MetadataTask1. The
	 * change test compares stream titles, so a tick whose artist or title changed but whose stream
	 * title did not posts nothing.
	 */
	public void Button9oldschool()
	{
		button9oldschool = (Button) findViewById(R.id.button9oldschool);
		button9oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button9oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button9oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button9oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button9oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button9oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button9oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button9oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button10oldschool to the button10oldschool fields and polls with MetadataTask1. Its
	 * doInBackground returns only after two passes of resets and cancellation checks. Cancelling
	 * it before onPostExecute means AsyncTask does not call onPostExecute, so no tick is
	 * scheduled.
	 */
	public void Button10oldschool()
	{
		button10oldschool = (Button) findViewById(R.id.button10oldschool);
		button10oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button10oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button10oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button10oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button10oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button10oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button10oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button10oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				SomafmFragment.streamMeta.setStreamUrl(urlForMeta);
				Main.urlPublic = urlForMeta;
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires button11oldschool to the button11oldschool fields and polls with ShoutCastMetaTask. It
	 * is the last station wired in onCreate. After it, onCreate only starts
	 * UrbanServer.UrbanOperation.
	 */
	public void Button11oldschool()
	{
		button11oldschool = (Button) findViewById(R.id.button11oldschool);
		button11oldschool.setBackgroundResource(R.drawable.rectangle_button);
		button11oldschool.setTextColor(Color.parseColor("#FFFFFF"));
		button11oldschool.setOnClickListener(new OnClickListener()
		{
		        
			@Override
			public void onClick(View v)
			{
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable()
				{
					
					@Override
					public void run()
					{
						Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(UrbanServer.button11oldschool_description);
						Main.tx1.startAnimation(a1);
					}
				});
				
				Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(UrbanServer.button11oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				intent.setPackage(getPackageName());
				intent.setData(uri);
				startService(intent);
				
				dialog = new Dialog(RandBActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
				textTitle.setText(UrbanServer.button11oldschool_name);
				
				TextView textStream = (TextView)dialog.findViewById(R.id.text2);
				textStream.setText("Connect to stream");
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button cancelButton = (Button)dialog.findViewById(R.id.dialogButtonCancel);
				cancelButton.setOnClickListener(new View.OnClickListener()
					{
					        
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();
				
				Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button11oldschool.startAnimation(a);
				
				Uri arg0 = null;
				
				try
				{
					arg0 = Uri.parse(UrbanServer.button11oldschool_url);
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}
				if (arg0 == null)
				{
					return;
				}
				URL urlForMeta = null;
				try
				{
					urlForMeta = new URL(arg0.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				Main.urlPublic = urlForMeta;
				new ShoutCastMetaTask().execute();
			}
		});
	}
	
	/**
	 * Polls the server named in Main.urlPublic with ShoutCastScraper and shows the current song,
	 * genre, bitrate and listener count. doInBackground resets the shared state, saves the URL and
	 * schedules the polling. The scraping itself runs on the thread of the task's timer every 6000
	 * ms.
	 */
	class ShoutCastMetaTask extends AsyncTask<URL, Void, Void>
	{
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

		@Override
		protected Void doInBackground(URL... params)
		{
			// Drops the list scraped for the previous station. Each tick assigns a new list
			// anyway, but until the first tick runs nothing stale remains here.
			SomafmFragment.streams = null;
			// System.gc() only asks the runtime to collect. Nothing below depends on a collection
			// having happened.
			System.gc();
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2= null;
            SomafmFragment.title_artist3 = null;
            // listenerCount and bitRate are reset only by this poller, and the reset means the tx3
            // line shows 0 and null until the first successful scrape.
            SomafmFragment.listenerCount = 0;
            SomafmFragment.bitRate = null;
            
            try
            {
            	// Main.urlPublic is read on the background thread. With a null URL, toString()
            	// throws, the catch skips the save, and the earlier saved value stays. commit()
            	// writes synchronously and returns a success flag, which is not checked.
            	Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            }
            catch (Exception e2)
            {
            	e2.printStackTrace();
            }
			
			// Posted rather than run, because doInBackground is on a worker thread. The swap lands
			// on the UI thread some time after the click.
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);
				}
			});
			
			// The loop runs twice, so each click adds two repeating tasks to this task's timer,
			// and together they scrape twice in every 6000 ms period. isCancelled() is tested
			// before each schedule call.
			for (int i = 0; i < 2; i++)
			{
				// Each pass repeats the field resets before scheduling. The display test in a tick
				// therefore starts from a null title_artist_previous, and the first non-empty song
				// is always posted.
				System.gc();
	            SomafmFragment.title_artist_previous = null;
	            SomafmFragment.title_artist = null;
	            SomafmFragment.title_artist2= null;
	            SomafmFragment.title_artist3 = null;
	            SomafmFragment.listenerCount = 0;
	            SomafmFragment.bitRate = null;
				if (isCancelled())
				{
					break;
				}

				// Tasks added here are never removed in this class. They fire at once (delay 0)
				// and then every 6000 ms, and they do work only while timerIsOn1 is true.
				// Timer.schedule throws IllegalStateException if the timer has been cancelled.
				try
				{
				timer.schedule(new TimerTask()
				{
					@Override
					public void run()
					{
						// The flag is read on every tick, so clearing it, as Cancel does, pauses
						// work without removing tasks. Setting it true again makes every task
						// still on the timer resume scraping.
						if (SomafmFragment.timerIsOn1)
						{
							// Every throwable a tick can raise here is caught. An uncaught
							// throwable in a TimerTask ends the timer's thread, and after that
							// every schedule call on it throws IllegalStateException.
							try
							{
								// A new ShoutCastScraper is built for every tick, and the previous
								// one is dropped.
								SomafmFragment.streams = null;
								SomafmFragment.scraper = null;
								SomafmFragment.scraper = new ShoutCastScraper();
								// The URI is built from Main.urlPublic on each tick, not from a
								// value saved when the task started. A later press that changes
								// the field redirects these ticks as well.
								SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
							
								// The fields are overwritten for each stream, so when a server
								// lists several streams, the values of the last one are shown.
								for (Stream stream : SomafmFragment.streams)
								{
									SomafmFragment.title_artist = stream.getCurrentSong();
									SomafmFragment.title_artist2 = stream.getGenre();
									SomafmFragment.title_artist3 = stream.getTitle();
									SomafmFragment.listenerCount = stream.getCurrentListenerCount();
									SomafmFragment.bitRate = stream.getBitRate();
								}
							}
							catch (ScrapeException e1)
							{
								e1.printStackTrace();
							}
							catch (URISyntaxException e1)
							{
								e1.printStackTrace();
							}
							catch (NullPointerException e1)
							{
								e1.printStackTrace();
							}
							catch (OutOfMemoryError e1)
							{
								e1.printStackTrace();
								System.gc();
							}
							// Nothing is shown until a non-empty current song arrives. Genre,
							// bitrate and listeners alone never trigger an update.
							if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0)
							{
								try
								{
									// Repeated songs are filtered here. Example: tick A scrapes "X
									// - Y" while previous is null, so the views are updated and
									// previous becomes "X - Y". Tick B, the second task in the
									// same period, scrapes "X - Y" again and posts nothing.
									if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous))
									{
										runOnUiThread(new Runnable()
										{
											@Override
											public void run()
											{
												Main.tx2.setText(SomafmFragment.title_artist);
												// Example: with genre "Soul", bitRate "128" and 42
												// listeners, the line reads "Soul [bitrate: 128]
												// [listeners: 42] ", with two spaces between the
												// bracketed parts and one trailing space.
												Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: "+ SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");
												Main.tx100.setText(SomafmFragment.title_artist3);
											}
										});
										// setTextOnce is cleared each time new text is posted.
										// Nothing in this class sets it back to true.
										SomafmFragment.setTextOnce = false;
										// previous is updated on the timer's thread right after
										// posting, before the runnable has run. A tick in the same
										// period then compares against the new song even if the
										// views have not redrawn yet.
										SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
									}
								}
								catch (NullPointerException e)
								{
									e.printStackTrace();
								}
								// The slide is one-shot. It plays on the first tick with a
								// non-empty song after animationWillPlay becomes true, whether or
								// not the song changed, and the flag is then cleared.
								if (SomafmFragment.animationWillPlay)
								{
									runOnUiThread(new Runnable()
									{
										
										@Override
										public void run()
										{
											// One Animation instance is started on both views, so
											// tx2 and tx3 slide together.
											final Animation a2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
											
										    Main.tx2.startAnimation(a2);
											Main.tx3.startAnimation(a2);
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
			// Returns as soon as the tasks are scheduled. Scraping goes on on the timer's thread
			// long after this AsyncTask has finished.
			return null;
		}
		protected void onPostExecute(List<Stream> streams)
		{
		}
	}
	
	/**
	 * Polls SomafmFragment.streamMeta, which the click handler has pointed at the station URL, and
	 * shows artist, title and stream title. doInBackground only resets titles, saves the URL and
	 * swaps play for pause. The repeating read is scheduled from onPostExecute on the UI thread,
	 * with no delay and a 6000 ms period, so it always starts after those resets.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta>
	{
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * Runs on AsyncTask's background thread. The URL argument is not read, because execute()
		 * is called with none and the URL is taken from Main.urlPublic and streamMeta instead.
		 */
		@Override
		protected IcyStreamMeta doInBackground(URL... params)
		{
			// Clears only the three titles and previous. listenerCount and bitRate keep the values
			// the last ShoutCast station left.
			System.gc();
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2= null;
            SomafmFragment.title_artist3 = null;
			
            try
            {
            	// Same key as ShoutCastMetaTask, so the saved URL is whichever station's poller
            	// ran last. A null Main.urlPublic throws inside the try and nothing is saved.
            	Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            }
            catch (Exception e2)
            {
            	e2.printStackTrace();
            }
			// Posted to the UI thread because this method runs on a worker thread. The swap
			// happens before onPostExecute, since both go through the main thread's queue in that
			// order.
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);
				}
			});
			
			// Unlike ShoutCastMetaTask's loop, this one schedules nothing. It only repeats the
			// resets and stops early if the task is cancelled, so each press adds at most one
			// repeating task, from onPostExecute.
			for (int i = 0; i < 2; i++)
			{
				System.gc();
	            SomafmFragment.title_artist_previous = null;
	            SomafmFragment.title_artist = null;
	            SomafmFragment.title_artist2= null;
	            SomafmFragment.title_artist3 = null;
				if (isCancelled())
				{
					break;
				}
			}
			// The shared object is returned as the result. Ticks do not use this argument; they
			// read SomafmFragment.streamMeta again each time they run, so a replacement made later
			// is what they see.
			return SomafmFragment.streamMeta;
		}
		/**
		 * Runs on the UI thread once doInBackground has returned, and only if the task was not
		 * cancelled. It schedules one repeating task on SomafmFragment.timer1, which the check
		 * just below has confirmed is still this task's timer.
		 */
		@Override
		protected void onPostExecute(IcyStreamMeta streamMeta)
		{
				// A later station press has replaced the timer and started its own task, so this
				// one schedules nothing.
				if (timer != SomafmFragment.timer1)
				{
					return;
				}
				SomafmFragment.timer1.schedule(new TimerTask()
				{
					@Override
	                public void run()
					{
						// The flag is read on every tick. Cancel clears it, and so does a null
						// stream title further down, which stops the ticks of both pollers at
						// once.
						if (SomafmFragment.timerIsOn1)
						{
							try
							{
								// These reads may throw part way. Because each is assigned as it
								// completes, a throw from the second or third leaves the earlier
								// fields with fresh values and the rest with the previous tick's
								// values.
								SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
								SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
								SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
							}
							catch (NullPointerException e)
							{
								// A null pointer ends the tick at once, skipping display and
								// refreshMeta. The task stays scheduled, so the next tick tries
								// again.
								return;
							}
							catch (IOException e)
							{
								// ignored; metadata is read again on the next tick
							}
							catch (StringIndexOutOfBoundsException e)
							{
								// ignored; metadata is read again on the next tick
							}
							// The emptiness test is on the artist, but the change test below is on
							// the stream title. The local copy keeps the test stable even if
							// another tick changes the static field meanwhile.
							final String currentTitle = SomafmFragment.title_artist;
							if (currentTitle != null && currentTitle.length() > 0)
							{
								try
								{
									// Example: artist "A" and stream title "A - B" with previous
									// null update all three views and set previous to "A - B". A
									// later tick with the same stream title posts nothing, even if
									// artist or title changed.
									if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous))
									{
										runOnUiThread(new Runnable()
										{
											@Override
											public void run()
											{
												
												// The runnable reads the static fields when it runs
												// on the UI thread, so it shows the values stored by
												// the most recent tick, not necessarily this one's.
												Main.tx2.setText(SomafmFragment.title_artist);
												Main.tx3.setText(SomafmFragment.title_artist2);
												Main.tx100.setText(SomafmFragment.title_artist3);
											}
										});
										SomafmFragment.setTextOnce = false;
										// previous holds the stream title here, while
										// ShoutCastMetaTask stores the current song in the same
										// field. After switching pollers, the first comparison is
										// against a value of the other kind, which normally
										// differs and so forces one update.
										SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
									}
								}
								catch (NullPointerException e)
								{
									e.printStackTrace();
									// Reached when the stream title is null while the artist is
									// non-empty. Clearing timerIsOn1 here stops every tick of both
									// pollers until the flag is set true again.
									SomafmFragment.timerIsOn1 = false;
								}
								if (SomafmFragment.animationWillPlay)
								{
									runOnUiThread(new Runnable()
									{
										
										@Override
										public void run()
										{
											// The slide animation is one-shot, as in
											// ShoutCastMetaTask. It plays on the first tick with a
											// non-empty artist after animationWillPlay is set, and
											// the flag is then cleared.
											final Animation a2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
											
										    Main.tx2.startAnimation(a2);
											Main.tx3.startAnimation(a2);
										}
									});
									
									SomafmFragment.animationWillPlay = false;
								}
							}
							try
							{
								// Called after the reads on every tick that did not return early,
								// so each tick reads first and refreshes second. An IOException
								// here is printed and the next tick runs as usual.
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
}
