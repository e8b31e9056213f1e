/*
 * Shows thirty-one station buttons. A press starts playback of that station's URL through a
 * service in this app, opens a cancellable connecting dialog, and starts polling for now-playing
 * text. onCreate binds each button through its own ButtonN80s method and then starts
 * PunkServer.PunkOperation. The click handlers read each station's name, description and URL from
 * PunkServer's static fields only at press time. Ten buttons poll through ShoutCastMetaTask, which
 * scrapes the server with ShoutCastScraper; the other twenty-one set SomafmFragment.streamMeta's
 * URL and poll through MetadataTask1. Both tasks work on static fields of SomafmFragment and Main,
 * and timer1 and timerIsOn1 govern the repeating six-second polls.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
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
 * All views and the dialog live in static fields. The nested tasks, the static closeHandler and
 * any later instance of this activity therefore see the same references, and each onCreate
 * overwrites them with its own views.
 */
public class PunkActivity extends Activity
{

	/**
	 * One field per station slot, from button180s to button3180s, each assigned by the matching
	 * ButtonN80s method from the view with the same id. Each click handler reads its field again
	 * at click time to run the press animation, so it animates whatever button the field holds at
	 * that moment.
	 */
	static Button button180s;
	static Button button280s;
	static Button button380s;
	static Button button480s;
	static Button button580s;
	static Button button680s;
	static Button button780s;
	static Button button880s;
	static Button button980s;
	static Button button1080s;
	static Button button1180s;
	static Button button1280s;
	static Button button1380s;
	static Button button1480s;
	static Button button1580s;
	static Button button1680s;
	static Button button1780s;
	static Button button1880s;
	static Button button1980s;
	static Button button2080s;
	static Button button2180s;
	static Button button2280s;
	static Button button2380s;
	static Button button2480s;
	static Button button2580s;
	static Button button2680s;
	static Button button2780s;
	static Button button2880s;
	static Button button2980s;
	static Button button3080s;
	static Button button3180s;

	/**
	 * Holds the connecting dialog from the latest press. Each press replaces it without dismissing
	 * the one before. closeHandler, every cancel button and onDestroy act on whatever it holds
	 * when they run, not on the dialog that was current when they were set up.
	 */
	public static Dialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		// The layout must be set before the findViewById calls below. Before it is set they return
		// null, and the first style call on a button would throw a NullPointerException.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.punk_layout);

		Log.v("SomafmFragment", "onCreate()");

		// -----Activity dismiss Button:
		final Button close_button = (Button) findViewById(R.id.close_button);
		close_button.setBackgroundResource(R.drawable.rectangle_button_alarm);
		close_button.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		// Closing only calls finish(). Nothing in this activity's onDestroy stops the service
		// started by a press or cancels SomafmFragment.timer1, so playback and polling outlive the
		// screen.
		close_button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		// Each setup call stores one button and attaches its listener without reading PunkServer.
		// Their order against the station task started at the end of onCreate therefore does not
		// matter; what counts is the field values at the moment of a press.
		Button180s();
		Button280s();
		Button380s();
		Button480s();
		Button580s();
		Button680s();
		Button780s();
		Button880s();
		Button980s();

		Button1080s();
		Button1180s();
		Button1280s();
		Button1380s();
		Button1480s();
		Button1580s();
		Button1680s();
		Button1780s();
		Button1880s();
		Button1980s();

		Button2080s();
		Button2180s();
		Button2280s();
		Button2380s();
		Button2480s();
		Button2580s();
		Button2680s();
		Button2780s();
		Button2880s();
		Button2980s();

		Button3080s();
		Button3180s();

		// ------------------ retrieve stations
		new PunkServer.PunkOperation().execute();
	}

	/**
	 * Runs on teardown: after the close button's finish(), and also when the platform destroys the
	 * instance itself, for example on a configuration change that recreates the activity.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The static fields are cleared only while they still belong to this instance, so a newer
		// instance keeps its own buttons and dialog.
		if (button180s != null && button180s.getContext() == this)
		{
			// Once dialog is null, closeHandler's null check skips the dismiss. A message arriving
			// after this point does nothing, and the dialog object is left to the window that
			// still shows it.
			dialog = null;
			// Static fields outlive the instance, and each button holds the activity as its
			// context. Nulling them lets the destroyed activity and its views be collected instead
			// of being pinned by the class.
			button180s = null;
			button280s = null;
			button380s = null;
			button480s = null;
			button580s = null;
			button680s = null;
			button780s = null;
			button880s = null;
			button980s = null;
			button1080s = null;
			button1180s = null;
			button1280s = null;
			button1380s = null;
			button1480s = null;
			button1580s = null;
			button1680s = null;
			button1780s = null;
			button1880s = null;
			button1980s = null;
			button2080s = null;
			button2180s = null;
			button2280s = null;
			button2380s = null;
			button2480s = null;
			button2580s = null;
			button2680s = null;
			button2780s = null;
			button2880s = null;
			button2980s = null;
			button3080s = null;
			button3180s = null;
		}
	}

	// ----------- Create buttons for playback
	public void Button180s()
	{
		// Binds slot one: it finds the button, styles it and attaches the press listener for
		// PunkServer's button1punk station. The listener keeps no copy of the PunkServer values
		// and reads them on every press. A press before those fields are filled therefore uses
		// whatever they hold then. This slot ends its press with ShoutCastMetaTask.
		button180s = (Button) findViewById(R.id.button180s);
		button180s.setBackgroundResource(R.drawable.rectangle_button);
		button180s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button180s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				// Called before anything else in the press. A metadata task reads
				// SomafmFragment.timer1 when it is constructed at the end of this handler, so it
				// captures whatever timer1 holds after this call.
				SomafmFragment.PlayStream();

				// onClick already runs on the main thread, where runOnUiThread runs the runnable
				// at once. Main.tx1 therefore shows button1punk_description and starts its
				// animation before the service is started below.
				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button1punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				// The action string, the package set below and the data URI are what the playback
				// service receives. Across the thirty-one slots only the URI differs.
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					// If button1punk_url is null, toString throws and the catch prints the trace.
					// uri stays null, and the intent below is still sent, with no data.
					uri = Uri.parse(PunkServer.button1punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				// radio_intent is assigned twice, so Java will not let the inner cancel listener
				// capture it. This final copy is the reference the listener later stops the
				// service with.
				final Intent radio_intent2 = radio_intent;
				// Restricts resolution to a service in this app's package, which makes the intent
				// explicit. The platform rejects implicit intents passed to startService on
				// current releases.
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				// startService returns at once and the service does its connecting on its own. On
				// a press while the service is already running, the service receives the new URI
				// as another start request instead of being created a second time.
				startService(radio_intent);
				// Each press builds a new Dialog and stores it in the static field, replacing any
				// earlier dialog from this or another press.
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				// Removing the title bar has to happen before setContentView, because the
				// framework throws when a window feature is requested after content has been
				// added.
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back or a touch outside dismisses the dialog without running the cancel listener
				// below. On that path the service keeps playing and timerIsOn1 keeps its value.
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button1punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// With the flag off, every TimerTask scheduled on the shared timer skips
						// its work from its next tick on. The tasks themselves stay scheduled, so
						// setting the flag true again resumes them.
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						// A fresh IcyStreamMeta replaces the shared one. MetadataTask1 polls that
						// are still scheduled read SomafmFragment.streamMeta on each tick, so they
						// now see the new object, which has no URL set, instead of the cancelled
						// station's.
						SomafmFragment.streamMeta = new IcyStreamMeta();
						// dialog is the static field read when this cancel button is tapped. It
						// dismisses the latest press's dialog, which is this one unless another
						// press has come since.
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// button180s is read from the static field at click time, so the press animation
				// plays on whatever button that field holds then.
				button180s.startAnimation(animation);

				Uri uri_shoutcast = null;

				try
				{
					// The URL is read and parsed a second time for the metadata step,
					// independently of uri above. Both reads see the same field value unless
					// PunkServer changes it in between.
					uri_shoutcast = Uri.parse(PunkServer.button1punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				// uri_shoutcast is null only when the parse threw, for example because
				// button1punk_url is null. The press then ends here, after the service, dialog and
				// animation have already started, and no metadata task runs.
				if (uri_shoutcast == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					// new URL throws MalformedURLException when the string has no known protocol.
					// urlPublic then stays null and is still stored in Main.urlPublic and passed
					// to the task below.
					urlPublic = new URL(uri_shoutcast.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// The task does not use the URL passed to execute(). It reads Main.urlPublic from
				// its worker thread, so that field is assigned before the task is started.
				Main.urlPublic = urlPublic;
				// execute only queues the task. Its doInBackground runs later on an AsyncTask
				// worker thread, after this handler has returned.
				new ShoutCastMetaTask().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot two with the same steps as Button180s but reads the button2punk fields. Like slot
	 * one, it ends its press with ShoutCastMetaTask rather than MetadataTask1.
	 */
	public void Button280s()
	{
		button280s = (Button) findViewById(R.id.button280s);
		button280s.setBackgroundResource(R.drawable.rectangle_button);
		button280s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button280s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						// runOnUiThread runs this at once because onClick is already on the main
						// thread, so button2punk_description replaces the previous station's text
						// immediately.
						Main.tx1.setText(PunkServer.button2punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button2punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				// Final copy of the intent so the cancel listener can capture it. It carries
				// button2punk's URI, which is what distinguishes this slot's stop request from the
				// others.
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button2punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button280s.startAnimation(animation);

				Uri uri_shoutcast = null;

				try
				{
					uri_shoutcast = Uri.parse(PunkServer.button2punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				// This return is reached when button2punk_url could not be read. The slot's
				// service and dialog are already running, but no metadata task starts for the
				// press.
				if (uri_shoutcast == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_shoutcast.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				Main.urlPublic = urlPublic;
				new ShoutCastMetaTask().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot three. Playback, dialog and animation follow Button180s with the button3punk
	 * fields, but the metadata step differs: the URL goes to SomafmFragment.streamMeta, and the
	 * press ends with MetadataTask1, which reads titles from that object instead of scraping the
	 * server.
	 */
	public void Button380s()
	{
		button380s = (Button) findViewById(R.id.button380s);
		button380s.setBackgroundResource(R.drawable.rectangle_button);
		button380s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button380s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button3punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button3punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button3punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						// Stops the service through the same Intent object that was passed to
						// startService for this press, captured above as radio_intent2.
						stopService(radio_intent2);
						// The replacement object has no stream URL set. A later press on an
						// IcyStreamMeta slot gives it one through setStreamUrl before its poll
						// starts.
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button380s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					// Second read of button3punk_url, used only for the metadata step. A null
					// field throws here, the catch leaves uri_icy null, and the check below ends
					// the press.
					uri_icy = Uri.parse(PunkServer.button3punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// The URL is set on the shared IcyStreamMeta before MetadataTask1 starts, since
				// its polls read only from SomafmFragment.streamMeta. If new URL failed above,
				// null is what gets passed here.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				// Stored for MetadataTask1's doInBackground, which saves it under the
				// url_Public_Remember preference. The ShoutCast path saves it under the same key.
				Main.urlPublic = urlPublic;
				// MetadataTask1 does not read this URL argument. It returns streamMeta, and its
				// onPostExecute schedules the poll on timer1.
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot four. It matches Button380s except for the button4punk fields and its own button,
	 * and it also ends with setStreamUrl and MetadataTask1.
	 */
	public void Button480s()
	{
		button480s = (Button) findViewById(R.id.button480s);
		button480s.setBackgroundResource(R.drawable.rectangle_button);
		button480s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button480s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button4punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button4punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button4punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button480s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button4punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				// When button4punk_url could not be read, this return skips setStreamUrl.
				// streamMeta keeps whatever URL it held before the press, and no new poll is
				// scheduled.
				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// After this call the shared object points at slot four's stream. A poll scheduled
				// by an earlier press reads the same object, so it also follows this station from
				// its next tick.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot five on the IcyStreamMeta path. It reads the button5punk fields for the
	 * description, service URI, dialog title and metadata URL, and ends with MetadataTask1.
	 */
	public void Button580s()
	{
		button580s = (Button) findViewById(R.id.button580s);
		button580s.setBackgroundResource(R.drawable.rectangle_button);
		button580s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button580s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button5punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button5punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				// The dialog title is button5punk_name. The second line is the fixed "Connect to
				// stream" text that every slot sets.
				text.setText(PunkServer.button5punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button580s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button5punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// setStreamUrl receives null when new URL failed above. The station's service has
				// already been started with the parsed Uri regardless.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot six on the IcyStreamMeta path with the button6punk fields. The press ends with
	 * setStreamUrl on the shared IcyStreamMeta and a new MetadataTask1.
	 */
	public void Button680s()
	{
		button680s = (Button) findViewById(R.id.button680s);
		button680s.setBackgroundResource(R.drawable.rectangle_button);
		button680s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button680s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button6punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button6punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				// The Uri parsed from button6punk_url is the only per-station data the service
				// gets. The name and description stay in this activity's views.
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button6punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Clearing the flag also stops the work of any ShoutCast polls still
						// scheduled, because every poll in this file checks the same
						// SomafmFragment.timerIsOn1.
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button680s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button6punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot seven with the button7punk fields and takes the IcyStreamMeta path: setStreamUrl
	 * followed by MetadataTask1.
	 */
	public void Button780s()
	{
		button780s = (Button) findViewById(R.id.button780s);
		button780s.setBackgroundResource(R.drawable.rectangle_button);
		button780s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button780s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button7punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button7punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button7punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						// radio_intent2 here carries button7punk's URI, so a tap stops the service
						// with the intent built by this very press.
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button780s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button7punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// The shared IcyStreamMeta is updated before the task is created. The poll
				// scheduled later in onPostExecute reads it only from the first tick onward.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot eight. It follows Button180s with the button8punk fields and ends with
	 * ShoutCastMetaTask, so this station's titles come from scraping the server, not from
	 * IcyStreamMeta.
	 */
	public void Button880s()
	{
		button880s = (Button) findViewById(R.id.button880s);
		button880s.setBackgroundResource(R.drawable.rectangle_button);
		button880s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button880s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button8punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button8punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button8punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button880s.startAnimation(animation);

				Uri uri_shoutcast = null;

				try
				{
					uri_shoutcast = Uri.parse(PunkServer.button8punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				// No metadata task starts when button8punk_url could not be read. Scrape tasks
				// from earlier ShoutCast presses stay scheduled and keep reading Main.urlPublic,
				// which this return leaves unchanged.
				if (uri_shoutcast == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_shoutcast.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// The scrape task reads the URL from Main.urlPublic at every tick. This assignment
				// also redirects the scrapes of any ShoutCastMetaTask started by an earlier press.
				Main.urlPublic = urlPublic;
				new ShoutCastMetaTask().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot nine on the IcyStreamMeta path with the button9punk fields. Like the other slots
	 * of this kind, it ends with setStreamUrl and MetadataTask1.
	 */
	public void Button980s()
	{
		button980s = (Button) findViewById(R.id.button980s);
		button980s.setBackgroundResource(R.drawable.rectangle_button);
		button980s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button980s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button9punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button9punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				// A new dialog is created even if the previous press's dialog is still showing.
				// The static field then points only at this one.
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button9punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button980s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button9punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Slot nine's URL goes to the shared IcyStreamMeta here. The station's name and
				// description never reach that object.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot ten with the button10punk fields and the IcyStreamMeta path. The description goes
	 * to Main.tx1 and the name to the dialog title.
	 */
	public void Button1080s()
	{
		button1080s = (Button) findViewById(R.id.button1080s);
		button1080s.setBackgroundResource(R.drawable.rectangle_button);
		button1080s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button1080s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button10punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button10punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				// As in every slot, the title bar is removed before the content view is set.
				// Swapping these two calls would make the framework throw.
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button10punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1080s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button10punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				// The task's onPostExecute schedules on timer1 only if it still holds the timer
				// that was current when the task was constructed here.
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot eleven. It follows Button180s with the button11punk fields and ends with
	 * ShoutCastMetaTask, which schedules two repeating scrapes on timer1.
	 */
	public void Button1180s()
	{
		button1180s = (Button) findViewById(R.id.button1180s);
		button1180s.setBackgroundResource(R.drawable.rectangle_button);
		button1180s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button1180s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button11punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button11punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Cancelable lets back dismiss the dialog. Only the explicit cancel button below
				// stops the service and clears timerIsOn1.
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button11punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1180s.startAnimation(animation);

				Uri uri_shoutcast = null;

				try
				{
					uri_shoutcast = Uri.parse(PunkServer.button11punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_shoutcast == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_shoutcast.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				Main.urlPublic = urlPublic;
				// Each ShoutCastMetaTask reads timer1 into its own field when constructed, so this
				// task schedules on the timer current after this press's PlayStream call.
				new ShoutCastMetaTask().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twelve on the IcyStreamMeta path using the button12punk fields, then runs
	 * setStreamUrl and MetadataTask1.
	 */
	public void Button1280s()
	{
		button1280s = (Button) findViewById(R.id.button1280s);
		button1280s.setBackgroundResource(R.drawable.rectangle_button);
		button1280s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button1280s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button12punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button12punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button12punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						// After a cancel, the fresh IcyStreamMeta is what later polls read.
						// Pressing this slot again sets its URL from button12punk_url.
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1280s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button12punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Slot twelve's URL replaces whatever stream the shared object pointed at. Its
				// next refreshMeta in the poll reads from this station.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot thirteen with the button13punk fields and the ShoutCast path. The press ends by
	 * scraping through ShoutCastMetaTask instead of configuring IcyStreamMeta.
	 */
	public void Button1380s()
	{
		button1380s = (Button) findViewById(R.id.button1380s);
		button1380s.setBackgroundResource(R.drawable.rectangle_button);
		button1380s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button1380s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button13punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button13punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button13punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1380s.startAnimation(animation);

				Uri uri_shoutcast = null;

				try
				{
					// This parse is independent of the one for the service intent above. If it
					// throws, the press stops before touching Main.urlPublic.
					uri_shoutcast = Uri.parse(PunkServer.button13punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_shoutcast == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_shoutcast.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// The URL is stored in Main.urlPublic. ShoutCastMetaTask saves it to preferences
				// and scrapes from it on every tick.
				Main.urlPublic = urlPublic;
				new ShoutCastMetaTask().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot fourteen on the IcyStreamMeta path with the button14punk fields.
	 */
	public void Button1480s()
	{
		button1480s = (Button) findViewById(R.id.button1480s);
		button1480s.setBackgroundResource(R.drawable.rectangle_button);
		button1480s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button1480s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button14punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button14punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button14punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						// The intent captured for this dialog is the one built for button14punk's
						// URI in this press.
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1480s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button14punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// setStreamUrl is called before Main.urlPublic is assigned. The metadata poll
				// depends on the former, and the saved preference on the latter.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot fifteen on the IcyStreamMeta path with the button15punk fields, ending with
	 * MetadataTask1.
	 */
	public void Button1580s()
	{
		button1580s = (Button) findViewById(R.id.button1580s);
		button1580s.setBackgroundResource(R.drawable.rectangle_button);
		button1580s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button1580s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button15punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button15punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				// Starting the service does not wait for a connection. The connecting dialog shown
				// after it stays up until cancel, back or closeHandler dismisses it.
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button15punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1580s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button15punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Sets slot fifteen's stream on the shared IcyStreamMeta. A null argument results
				// when new URL failed just above.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot sixteen with the button16punk fields on the ShoutCast path, ending with
	 * ShoutCastMetaTask.
	 */
	public void Button1680s()
	{
		button1680s = (Button) findViewById(R.id.button1680s);
		button1680s.setBackgroundResource(R.drawable.rectangle_button);
		button1680s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button1680s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button16punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button16punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button16punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						// The replacement IcyStreamMeta matters only to the MetadataTask1 polls.
						// ShoutCast polls scrape Main.urlPublic and never read streamMeta.
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1680s.startAnimation(animation);

				Uri uri_shoutcast = null;

				try
				{
					uri_shoutcast = Uri.parse(PunkServer.button16punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_shoutcast == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_shoutcast.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// A null urlPublic is stored as well. The task's preference save and each scrape
				// then throw a NullPointerException, which their catches absorb.
				Main.urlPublic = urlPublic;
				new ShoutCastMetaTask().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot seventeen on the IcyStreamMeta path with the button17punk fields.
	 */
	public void Button1780s()
	{
		button1780s = (Button) findViewById(R.id.button1780s);
		button1780s.setBackgroundResource(R.drawable.rectangle_button);
		button1780s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button1780s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						// The description text and its animation are applied before the service
						// starts, so the screen changes even when button17punk_url is null.
						Main.tx1.setText(PunkServer.button17punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button17punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button17punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1780s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button17punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Points the shared metadata object at slot seventeen's stream before the task
				// that polls it is created.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot eighteen with the button18punk fields on the ShoutCast path.
	 */
	public void Button1880s()
	{
		button1880s = (Button) findViewById(R.id.button1880s);
		button1880s.setBackgroundResource(R.drawable.rectangle_button);
		button1880s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button1880s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button18punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button18punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button18punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The flag is shared, so cancelling this dialog also silences polls
						// started by earlier presses on the same timer.
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1880s.startAnimation(animation);

				Uri uri_shoutcast = null;

				try
				{
					uri_shoutcast = Uri.parse(PunkServer.button18punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_shoutcast == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_shoutcast.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// The next tick of any scheduled ShoutCast poll reads this new value, so scrapes
				// switch to slot eighteen's server at that point.
				Main.urlPublic = urlPublic;
				new ShoutCastMetaTask().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot nineteen on the IcyStreamMeta path with the button19punk fields.
	 */
	public void Button1980s()
	{
		button1980s = (Button) findViewById(R.id.button1980s);
		button1980s.setBackgroundResource(R.drawable.rectangle_button);
		button1980s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button1980s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button19punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button19punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button19punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// Loads a new press animation on every press and runs it on the button held in
				// button1980s at that moment.
				button1980s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button19punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// The shared IcyStreamMeta now targets button19punk's URL. MetadataTask1 is
				// created next and starts the polling.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twenty with the button20punk fields on the ShoutCast path.
	 */
	public void Button2080s()
	{
		button2080s = (Button) findViewById(R.id.button2080s);
		button2080s.setBackgroundResource(R.drawable.rectangle_button);
		button2080s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button2080s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button20punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button20punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button20punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2080s.startAnimation(animation);

				Uri uri_shoutcast = null;

				try
				{
					uri_shoutcast = Uri.parse(PunkServer.button20punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_shoutcast == null)
				{
					// Ending here leaves Main.urlPublic as the previous press set it. ShoutCast
					// polls still running keep scraping that earlier server.
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_shoutcast.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// As for every ShoutCast slot, the URL travels to the task through Main.urlPublic.
				Main.urlPublic = urlPublic;
				new ShoutCastMetaTask().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twenty-one on the IcyStreamMeta path with the button21punk fields.
	 */
	public void Button2180s()
	{
		button2180s = (Button) findViewById(R.id.button2180s);
		button2180s.setBackgroundResource(R.drawable.rectangle_button);
		button2180s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button2180s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button21punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button21punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				// The name is read when the dialog is built, so the title reflects
				// button21punk_name as it stands at this press.
				text.setText(PunkServer.button21punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2180s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button21punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Slot twenty-one's stream goes to the shared metadata object. An earlier
				// MetadataTask1 poll on the same timer reads it too from its next tick.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twenty-two on the IcyStreamMeta path with the button22punk fields.
	 */
	public void Button2280s()
	{
		button2280s = (Button) findViewById(R.id.button2280s);
		button2280s.setBackgroundResource(R.drawable.rectangle_button);
		button2280s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button2280s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button22punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button22punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				// Explicit package targeting means only a service in this app can receive the
				// station URI.
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button22punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2280s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button22punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// The shared metadata object is retargeted to button22punk's URL before
				// MetadataTask1 is started.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twenty-three on the IcyStreamMeta path with the button23punk fields.
	 */
	public void Button2380s()
	{
		button2380s = (Button) findViewById(R.id.button2380s);
		button2380s.setBackgroundResource(R.drawable.rectangle_button);
		button2380s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button2380s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button23punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button23punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button23punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Turning the flag off makes the next ticks skip both display and
						// refreshMeta, so no further metadata requests are made while it stays
						// off.
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2380s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button23punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Retargets the shared IcyStreamMeta to slot twenty-three's stream.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twenty-four on the IcyStreamMeta path with the button24punk fields.
	 */
	public void Button2480s()
	{
		button2480s = (Button) findViewById(R.id.button2480s);
		button2480s.setBackgroundResource(R.drawable.rectangle_button);
		button2480s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button2480s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button24punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button24punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				// The final copy lets the nested cancel listener use this press's intent after
				// onClick has returned.
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button24punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2480s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button24punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Slot twenty-four's URL is set on the shared object right before the task that
				// schedules its poll.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twenty-five on the IcyStreamMeta path with the button25punk fields.
	 */
	public void Button2580s()
	{
		button2580s = (Button) findViewById(R.id.button2580s);
		button2580s.setBackgroundResource(R.drawable.rectangle_button);
		button2580s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button2580s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button25punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button25punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button25punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						// dialog is looked up at tap time. If a later press replaced it, this tap
						// closes the newer dialog and the older one stays until it is dismissed
						// some other way.
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2580s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button25punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Sets button25punk's URL on the shared metadata object, which every MetadataTask1
				// poll reads.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twenty-six on the IcyStreamMeta path with the button26punk fields.
	 */
	public void Button2680s()
	{
		button2680s = (Button) findViewById(R.id.button2680s);
		button2680s.setBackgroundResource(R.drawable.rectangle_button);
		button2680s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button2680s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button26punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button26punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				// The dialog title shows button26punk_name, the same station whose URI the service
				// was just started with.
				text.setText(PunkServer.button26punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2680s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button26punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// The shared metadata object now follows slot twenty-six. The task below schedules
				// a poll only if timer1 is unchanged when it finishes.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twenty-seven with the button27punk fields on the ShoutCast path.
	 */
	public void Button2780s()
	{
		button2780s = (Button) findViewById(R.id.button2780s);
		button2780s.setBackgroundResource(R.drawable.rectangle_button);
		button2780s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button2780s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button27punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button27punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button27punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2780s.startAnimation(animation);

				Uri uri_shoutcast = null;

				try
				{
					// A null button27punk_url makes toString throw inside this try. uri_shoutcast
					// stays null and the press returns below.
					uri_shoutcast = Uri.parse(PunkServer.button27punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_shoutcast == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_shoutcast.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// The URL is stored where ShoutCastMetaTask reads it on every tick, both for the
				// preference save and for the scrape.
				Main.urlPublic = urlPublic;
				new ShoutCastMetaTask().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twenty-eight on the IcyStreamMeta path with the button28punk fields.
	 */
	public void Button2880s()
	{
		button2880s = (Button) findViewById(R.id.button2880s);
		button2880s.setBackgroundResource(R.drawable.rectangle_button);
		button2880s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button2880s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button28punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button28punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				// The service is sent this press's intent even when uri is null, in which case it
				// carries no data.
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button28punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2880s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button28punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Points the shared IcyStreamMeta at slot twenty-eight's stream before
				// MetadataTask1 is constructed.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot twenty-nine on the IcyStreamMeta path with the button29punk fields.
	 */
	public void Button2980s()
	{
		button2980s = (Button) findViewById(R.id.button2980s);
		button2980s.setBackgroundResource(R.drawable.rectangle_button);
		button2980s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button2980s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button29punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button29punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button29punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The cancel path only flips the flag. Scheduled TimerTasks are not
						// removed from timer1 here.
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2980s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button29punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Slot twenty-nine's URL goes to the shared metadata object read by every
				// MetadataTask1 poll.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot thirty on the IcyStreamMeta path with the button30punk fields.
	 */
	public void Button3080s()
	{
		button3080s = (Button) findViewById(R.id.button3080s);
		button3080s.setBackgroundResource(R.drawable.rectangle_button);
		button3080s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button3080s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button30punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button30punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				// Window features are fixed once content is set, so this request stays ahead of
				// setContentView as in every slot.
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button30punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3080s.startAnimation(animation);

				Uri uri_icy = null;
				try
				{
					uri_icy = Uri.parse(PunkServer.button30punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_icy == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_icy.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Retargets the shared IcyStreamMeta to slot thirty's stream before starting the
				// task.
				SomafmFragment.streamMeta.setStreamUrl(urlPublic);

				Main.urlPublic = urlPublic;
				new MetadataTask1().execute(urlPublic);

			}
		});
	}

	/**
	 * Binds slot thirty-one, the last, with the button31punk fields on the ShoutCast path, ending
	 * with ShoutCastMetaTask.
	 */
	public void Button3180s()
	{
		button3180s = (Button) findViewById(R.id.button3180s);
		button3180s.setBackgroundResource(R.drawable.rectangle_button);
		button3180s.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

		button3180s.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						Animation animation_peq = AnimationUtils.loadAnimation(getApplicationContext(),
						        R.anim.animationludwigappdesign);
						Main.tx1.setText(PunkServer.button31punk_description);
						Main.tx1.startAnimation(animation_peq);
					}
				});

				Intent radio_intent = null;
				radio_intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try
				{
					uri = Uri.parse(PunkServer.button31punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				final Intent radio_intent2 = radio_intent;
				radio_intent.setPackage(getPackageName());
				radio_intent.setData(uri);
				startService(radio_intent);
				dialog = new Dialog(PunkActivity.this, R.style.LoadingDialog);

				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(PunkServer.button31punk_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SomafmFragment.timerIsOn1 = false;
						stopService(radio_intent2);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});
				dialog.show();

				// ------------ Animation Button pressed:
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// The press animation runs on button3180s as read from the static field when the
				// press happens.
				button3180s.startAnimation(animation);

				Uri uri_shoutcast = null;

				try
				{
					uri_shoutcast = Uri.parse(PunkServer.button31punk_url.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (uri_shoutcast == null)
				{
					return;
				}
				URL urlPublic = null;
				try
				{
					urlPublic = new URL(uri_shoutcast.toString());
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}

				// Setting Main.urlPublic here also redirects every ShoutCast poll already
				// scheduled, since each tick reads this field.
				Main.urlPublic = urlPublic;
				new ShoutCastMetaTask().execute(urlPublic);

			}
		});
	}

	/**
	 * Polls a ShoutCast server for the song, genre, title, listener count and bitrate. It writes
	 * them into SomafmFragment fields and Main's text views. The setup runs in doInBackground, and
	 * the polling runs on the thread of the task's timer.
	 */
	class ShoutCastMetaTask extends AsyncTask<URL, Void, Void>
	{
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * Runs once on an AsyncTask worker thread per ShoutCast press, and its params are not
		 * read. It resets the shared metadata fields, saves the URL, swaps play for pause, then
		 * schedules the polls and returns. The repeating work then lives on the timer thread, not
		 * in this task.
		 */
		@Override
		protected Void doInBackground(URL... params)
		{

			// With title_artist_previous reset to null, the first non-empty song a scrape finds
			// counts as new and is displayed.
			SomafmFragment.streams = null;
			// System.gc only asks the runtime to collect. Nothing here depends on a collection
			// having run.
			System.gc();
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;

			try
			{
				// commit writes the preference before returning, which this worker thread can wait
				// for. If Main.urlPublic is null, toString throws and the catch skips the save.
				Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// Views may only be changed on the main thread. From this worker thread, runOnUiThread
			// queues the visibility swap rather than running it at once.
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);
				}
			});

			// Each pass schedules its own repeating TimerTask on this task's timer. Nothing here
			// cancels those tasks; only timerIsOn1 decides whether they do any work.
			for (int i = 0; i < 2; i++)
			{
				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;
				SomafmFragment.listenerCount = 0;
				SomafmFragment.bitRate = null;

				// A cancelled task stops adding polls, but one scheduled in an earlier pass keeps
				// running on the timer.
				if (isCancelled())
				{
					break;
				}
				// The task starts at once and repeats every 6000 ms on the single background thread
				// of this task's timer.
				try
				{
				// With two passes, two identical TimerTasks share this timer with the same 6000 ms
				// period. While timerIsOn1 is true, the scrape runs twice at about 0 ms, twice at
				// 6000 ms, and so on. A second run that scrapes the same song finds it equal to
				// title_artist_previous and posts nothing.
				timer.schedule(new TimerTask()
				{
					@Override
					public void run()
					{
						// The flag is read on every tick. Turning it off pauses the work without
						// unscheduling the task, and turning it on again resumes it.
						if (SomafmFragment.timerIsOn1)
						{
							// Any exception that escapes run() ends the timer's thread and every
							// task scheduled on it. That is why each failure the scrape can raise
							// is caught inside this block.
							try
							{
								SomafmFragment.streams = null;
								SomafmFragment.scraper = null;

								// Each tick builds a new scraper and a new stream list. Nothing
								// from the previous scrape is reused.
								SomafmFragment.scraper = new ShoutCastScraper();
								// Main.urlPublic is read at each tick, not captured. A later press
								// that changes it redirects this task's scrapes too, and a null
								// value throws the NullPointerException caught below.
								SomafmFragment.streams = SomafmFragment.scraper
								        .scrape(new URI(Main.urlPublic.toString()));

								// Each stream in the list overwrites all five fields, so the last
								// one wins; for a list of two streams, the second stream's values
								// are shown. An empty list leaves the fields as earlier ticks set
								// them.
								for (final Stream stream : SomafmFragment.streams)
								{
									SomafmFragment.title_artist = stream.getCurrentSong();
									SomafmFragment.title_artist2 = stream.getGenre();
									SomafmFragment.title_artist3 = stream.getTitle();
									SomafmFragment.listenerCount = stream.getCurrentListenerCount();
									SomafmFragment.bitRate = stream.getBitRate();
								}
							}
							catch (ScrapeException e)
							{
								e.printStackTrace();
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
								// After an OutOfMemoryError the tick still goes on to the display
								// step below, using whatever values the fields held before.
								e1.printStackTrace();
								System.gc();
							}

							// Nothing is shown for a null or empty song. In that case genre,
							// title, bitrate and listener count are not displayed either, even if
							// this scrape set them.
							if ((SomafmFragment.title_artist != null) && (SomafmFragment.title_artist.length() > 0))
							{
								try
								{
									// Only a change of song posts an update. A change in genre,
									// bitrate or listener count alone does not reach the screen.
									if (!(SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)))
									{
										// The runnable reads the static fields when the main
										// thread runs it, not when it is posted. It can therefore
										// show values written by a later tick.
										runOnUiThread(new Runnable()
										{
											@Override
											public void run()
											{
												Main.tx2.setText(SomafmFragment.title_artist);
												// With genre "Punk", bitrate 128 and 42 listeners,
												// the line reads "Punk [bitrate: 128]  [listeners:
												// 42] ". Java's string concatenation prints a null
												// genre or bitrate as the word null.
												Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: "
												        + SomafmFragment.bitRate
												        + "]  [listeners: "
												        + SomafmFragment.listenerCount
												        + "] ");
												Main.tx100.setText(SomafmFragment.title_artist3);
											}
										});
										// title_artist_previous is set on the timer thread right
										// after posting, so the next tick compares against this
										// song even before the main thread has drawn it.
										SomafmFragment.setTextOnce = false;
										SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
									}
								}
								catch (NullPointerException e1)
								{
									e1.printStackTrace();
								}
								// The slide plays on any tick that has a non-empty song while the
								// flag is set, not only on a change. Clearing the flag here limits
								// it to one run per time the flag is set.
								if (SomafmFragment.animationWillPlay)
								{
									runOnUiThread(new Runnable()
									{
										@Override
										public void run()
										{
											Animation animation_new_song = AnimationUtils.loadAnimation(
											        getApplicationContext(), R.anim.animationslide);
											Main.tx2.startAnimation(animation_new_song);
											Main.tx3.startAnimation(animation_new_song);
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
			// The scheduled tasks keep running on the timer after this returns. Their lifetime is
			// tied to the timer and the flag, not to this AsyncTask.
			return null;

		}

		protected void onPostExecute(List<Stream> streams)
		{

		}
	}

	/**
	 * Starts the six-second poll of SomafmFragment.streamMeta for the slots that are not scraped.
	 * doInBackground resets the titles, saves the URL, swaps play for pause and returns
	 * streamMeta. onPostExecute then schedules one repeating TimerTask that reads artist, title
	 * and stream title, updates Main's views when the stream title changes, and refreshes the
	 * metadata.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta>
	{
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * params is not read. The URL reaches the poll through the setStreamUrl call that the
		 * click handler makes before execute.
		 */
		@Override
		protected IcyStreamMeta doInBackground(URL... params)
		{

			System.gc();

			// Clearing title_artist_previous makes the first non-null stream title the poll reads
			// count as new. listenerCount and bitRate are left as they were, since this path does
			// not display them.
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;

			try
			{
				// Uses the same preference key as ShoutCastMetaTask, so the URL of the last
				// pressed station is stored whichever path it took.
				Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);
				}
			});

			// The loop only repeats the reset and the cancel check. Polling is scheduled later in
			// onPostExecute, which AsyncTask does not call for a cancelled task.
			for (int i = 0; i < 2; i++)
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

			// The returned object is handed to onPostExecute, which reads
			// SomafmFragment.streamMeta directly. Both are the same object unless a cancel tap
			// replaced it in between.
			return SomafmFragment.streamMeta;

		}

		/**
		 * Runs on the main thread after doInBackground. It schedules a single repeating task,
		 * first at once and then every 6000 ms, so a press on this path adds one poll, not two.
		 */
		@Override
		protected void onPostExecute(IcyStreamMeta value)
		{
			// A later station press has replaced the timer and started its own task, so this one
			// schedules nothing.
			if (timer != SomafmFragment.timer1)
			{
				return;
			}
			// After the identity check above, timer1 and this task's own timer are the same
			// object.
			SomafmFragment.timer1.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					// The same shared flag gates the ShoutCast ticks. Off means this tick does no
					// reading, display or refresh.
					if (SomafmFragment.timerIsOn1)
					{
						try
						{
							// The getters are called in order. If getTitle throws, title_artist
							// already holds the new artist while the other two fields keep the
							// previous tick's values.
							SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
							SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
							SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();

						}
						catch (java.lang.NullPointerException e)
						{
							// A NullPointerException ends the tick early, before the display step
							// and before refreshMeta. An IOException or
							// StringIndexOutOfBoundsException is swallowed and the tick carries on
							// with whatever values were assigned.
							return;
						}
						catch (java.io.IOException ex)
						{
						}
						catch (java.lang.StringIndexOutOfBoundsException e)
						{
						}

						// The artist is copied once, so the emptiness check works on one value
						// even if another thread writes the field meanwhile.
						final String currentTitle = SomafmFragment.title_artist;
						if ((currentTitle != null) && (currentTitle.length() > 0))
						{
							try
							{
								// The change test uses the stream title, while the emptiness test
								// above uses the artist. For example, artist "A" with stream title
								// "S" on two ticks in a row posts one update, and a new artist
								// with the same stream title posts none.
								if (!(SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)))
								{
									runOnUiThread(new Runnable()
									{
										@Override
										public void run()
										{
											// These reads happen when the main thread runs the
											// runnable, so a later tick's writes can show up here.
											Main.tx2.setText(SomafmFragment.title_artist);
											Main.tx3.setText(SomafmFragment.title_artist2);
											Main.tx100.setText(SomafmFragment.title_artist3);
										}
									});
									SomafmFragment.setTextOnce = false;
									// The previous value tracks the stream title, matching the
									// change test above, whereas the ShoutCast path tracks the
									// song.
									SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
								}
							}
							catch (NullPointerException e)
							{
								// A null stream title lands here through equals. Clearing
								// timerIsOn1 then stops the work of every tick on the shared flag,
								// ShoutCast polls included, until something sets it true again.
								e.printStackTrace();
								SomafmFragment.timerIsOn1 = false;
							}
							// The slide runs on any tick with a non-empty artist while the flag is
							// set. It is cleared right after posting, so it runs once per time the
							// flag is set.
							if (SomafmFragment.animationWillPlay)
							{
								runOnUiThread(new Runnable()
								{
									@Override
									public void run()
									{
										Animation animation_new_song = AnimationUtils.loadAnimation(
										        getApplicationContext(), R.anim.animationslide);
										Main.tx2.startAnimation(animation_new_song);
										Main.tx3.startAnimation(animation_new_song);
									}
								});
								SomafmFragment.animationWillPlay = false;
							}
						}

						try
						{
							// refreshMeta runs at the end of each tick while the flag is on, so
							// the getters on the next tick, 6000 ms later, follow this refresh. An
							// IOException is printed, and the next tick is still scheduled.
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
	 * Dismisses the latest press's dialog whenever any message arrives; the message's contents are
	 * ignored. The no-argument Handler binds to the looper of the thread that initialises this
	 * class. The null check covers a message that arrives before any press, or after onDestroy has
	 * cleared the field.
	 */
	static Handler closeHandler = new Handler()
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

}
