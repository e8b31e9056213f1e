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

public class Top10Activity extends Activity {

	/**
	 * The dialog of the latest station press, shared by every instance. Each press overwrites it,
	 * so closeHandler and the cancel buttons dismiss whichever dialog was created last.
	 */
	public static Dialog dialog;
	/**
	 * Static, so they outlive the instance that set them. Each new instance's onCreate reassigns
	 * all ten, and onDestroy nulls them only while they still belong to the closing instance.
	 */
	static Button button1top10, button2top10, button3top10, button4top10,
			button5top10, button6top10, button7top10, button8top10,
			button9top10, button10top10;

	/**
	 * Wires the first station button. The listener reads Top10Server's button1 name, description
	 * and URL at click time, not at wiring time, so whatever Top10Server holds at the press is
	 * used even if it changed after onCreate. A press runs in this order: PlayStream, description
	 * label, service start, connecting dialog, button animation, then URL checks and
	 * ShoutCastMetaTask. Because the service and dialog come before the checks, a URL that fails
	 * to parse still starts the service and shows the dialog, but starts no metadata polling.
	 */
	public void Button1top10() {
		button1top10 = (Button) findViewById(R.id.button1top10);
		button1top10.setBackgroundResource(R.drawable.rectangle_button);
		button1top10.setTextColor(Color.parseColor("#FFFFFF"));

		button1top10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				// onClick already runs on the UI thread, so runOnUiThread runs this at once rather
				// than posting it. The label shows the station's description with the
				// animationludwigappdesign animation.
				runOnUiThread(new Runnable() {
					public void run() {

						final Animation MyAnimation = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(Top10Server.button1top10_description);
						Main.tx1.startAnimation(MyAnimation);
					}
				});

				// uri stays null if parsing throws, and the intent is then sent with no data.
				Uri uri = null;
				// Kept final so the dialog's cancel listener can capture it and hand the very same
				// intent to stopService. setPackage below limits delivery to components of this
				// app's own package.
				@SuppressWarnings("deprecation")
				final Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(Top10Server.button1top10_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);

				// If the service is already running from an earlier press, Android delivers this
				// intent to the running instance instead of creating a new one.
				startService(i);

				// A new dialog is built on every press and replaces the static reference; a dialog
				// from an earlier press that is still showing is not dismissed here.
				dialog = new Dialog(Top10Activity.this,
						R.style.LoadingDialog);
				// requestWindowFeature must come before setContentView, which is why these two
				// calls stay in this order.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Being cancelable lets Back close the dialog. That path does not run the cancel
				// button's listener, so the service and polling keep going.
				dialog.setCancelable(true);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(Top10Server.button1top10_name);

				TextView text1 = (TextView) dialog.findViewById(R.id.text2);
				text1.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				// Clearing timerIsOn1 makes every scheduled tick of either task skip its work
				// without cancelling the timer. stopService uses the same intent that started
				// playback. A fresh IcyStreamMeta replaces the one that MetadataTask1's ticks
				// read.
				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {

						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation MyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button1top10.startAnimation(MyAnimation);

				// The URL is parsed a second time for the metadata path. Unlike the first parse, a
				// failure here returns, so no polling task starts.
				final Uri correctUrl;

				try {
					correctUrl = Uri.parse(Top10Server.button1top10_url);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				if (correctUrl == null)
					return;

				// new URL throws MalformedURLException for a string with no protocol or an unknown
				// one. url then stays null, and that null is still stored in Main.urlPublic and
				// handed to the task.
				URL url = null;
				try {
					url = new URL(correctUrl.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Main.urlPublic is the value both tasks save to settings, and the one every
				// ShoutCastMetaTask tick scrapes, so it must be set before execute.
				Main.urlPublic = url;
				// The task captures SomafmFragment.timer1 when it is constructed here on the UI
				// thread. doInBackground never reads the url argument; it works from
				// Main.urlPublic instead.
				new ShoutCastMetaTask().execute(url);
			}
		});

	}

	/**
	 * Same press flow as Button1top10, using Top10Server's button2 name, description and URL, with
	 * polling through ShoutCastMetaTask.
	 */
	public void Button2top10() {
		button2top10 = (Button) findViewById(R.id.button2top10);
		button2top10.setBackgroundResource(R.drawable.rectangle_button);
		button2top10.setTextColor(Color.parseColor("#FFFFFF"));
		button2top10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {

						final Animation MyAnimation = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(Top10Server.button2top10_description);
						Main.tx1.startAnimation(MyAnimation);
					}
				});

				Uri uri = null;
				@SuppressWarnings("deprecation")
				final Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(Top10Server.button2top10_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);

				startService(i);

				dialog = new Dialog(Top10Activity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(Top10Server.button2top10_name);

				TextView text1 = (TextView) dialog.findViewById(R.id.text2);
				text1.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {

						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation MyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button2top10.startAnimation(MyAnimation);

				final Uri correctUrl;

				try {
					correctUrl = Uri.parse(Top10Server.button2top10_url);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				if (correctUrl == null)
					return;

				URL url = null;
				try {
					url = new URL(correctUrl.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;
				new ShoutCastMetaTask().execute(url);
			}
		});
	}

	/**
	 * Same press flow as Button1top10 with Top10Server's button3 fields. Polling goes through
	 * SomafmFragment.streamMeta and MetadataTask1 instead of scraping.
	 */
	public void Button3top10() {
		button3top10 = (Button) findViewById(R.id.button3top10);
		button3top10.setBackgroundResource(R.drawable.rectangle_button);
		button3top10.setTextColor(Color.parseColor("#FFFFFF"));
		button3top10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {

						final Animation MyAnimation = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(Top10Server.button3top10_description);
						Main.tx1.startAnimation(MyAnimation);
					}
				});

				Uri uri = null;
				@SuppressWarnings("deprecation")
				final Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(Top10Server.button3top10_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);

				startService(i);

				dialog = new Dialog(Top10Activity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(Top10Server.button3top10_name);

				TextView text1 = (TextView) dialog.findViewById(R.id.text2);
				text1.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {

						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation MyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button3top10.startAnimation(MyAnimation);

				final Uri correctUrl;

				try {
					correctUrl = Uri.parse(Top10Server.button3top10_url);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				if (correctUrl == null)
					return;

				URL url = null;
				try {
					url = new URL(correctUrl.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;

				// setStreamUrl must run before MetadataTask1: its ticks call getArtist, getTitle,
				// getStreamTitle and refreshMeta on streamMeta, and execute passes it no URL at
				// all. After a cancel press, streamMeta is a fresh IcyStreamMeta that gets its URL
				// only here.
				SomafmFragment.streamMeta.setStreamUrl(url);
				// execute() with no arguments leaves doInBackground's params empty; the task takes
				// everything from static fields.
				new MetadataTask1().execute();
			}
		});
	}

	/**
	 * Same as Button3top10 but with Top10Server's button4 fields: streamMeta gets the URL and
	 * MetadataTask1 polls it.
	 */
	public void Button4top10() {
		button4top10 = (Button) findViewById(R.id.button4top10);
		button4top10.setBackgroundResource(R.drawable.rectangle_button);
		button4top10.setTextColor(Color.parseColor("#FFFFFF"));
		button4top10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {

						final Animation MyAnimation = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(Top10Server.button4top10_description);
						Main.tx1.startAnimation(MyAnimation);
					}
				});

				Uri uri = null;
				@SuppressWarnings("deprecation")
				final Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(Top10Server.button4top10_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);

				startService(i);

				dialog = new Dialog(Top10Activity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(Top10Server.button4top10_name);

				TextView text1 = (TextView) dialog.findViewById(R.id.text2);
				text1.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {

						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation MyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button4top10.startAnimation(MyAnimation);

				final Uri correctUrl;

				try {
					correctUrl = Uri.parse(Top10Server.button4top10_url);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				if (correctUrl == null)
					return;

				URL url = null;
				try {
					url = new URL(correctUrl.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;

				// This URL may be null when new URL failed above, and it is passed on as is.
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
			}
		});
	}

	/**
	 * Same as Button3top10 with Top10Server's button5 fields, polling through streamMeta and
	 * MetadataTask1.
	 */
	public void Button5top10() {
		button5top10 = (Button) findViewById(R.id.button5top10);
		button5top10.setBackgroundResource(R.drawable.rectangle_button);
		button5top10.setTextColor(Color.parseColor("#FFFFFF"));
		button5top10.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {

						final Animation MyAnimation = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(Top10Server.button5top10_description);
						Main.tx1.startAnimation(MyAnimation);
					}
				});

				Uri uri = null;
				@SuppressWarnings("deprecation")
				final Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(Top10Server.button5top10_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);

				startService(i);

				dialog = new Dialog(Top10Activity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(Top10Server.button5top10_name);

				TextView text1 = (TextView) dialog.findViewById(R.id.text2);
				text1.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {

						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation MyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button5top10.startAnimation(MyAnimation);

				final Uri correctUrl;

				try {
					correctUrl = Uri.parse(Top10Server.button5top10_url);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				if (correctUrl == null)
					return;

				URL url = null;
				try {
					url = new URL(correctUrl.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;

				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
			}
		});
	}

	/**
	 * Same as Button1top10 with Top10Server's button6 fields; ShoutCastMetaTask scrapes the server
	 * for now-playing data.
	 */
	public void Button6top10() {
		button6top10 = (Button) findViewById(R.id.button6top10);
		button6top10.setBackgroundResource(R.drawable.rectangle_button);
		button6top10.setTextColor(Color.parseColor("#FFFFFF"));
		button6top10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {

						final Animation MyAnimation = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(Top10Server.button6top10_description);
						Main.tx1.startAnimation(MyAnimation);
					}
				});

				Uri uri = null;
				@SuppressWarnings("deprecation")
				final Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(Top10Server.button6top10_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);

				startService(i);

				dialog = new Dialog(Top10Activity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(Top10Server.button6top10_name);

				TextView text1 = (TextView) dialog.findViewById(R.id.text2);
				text1.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {

						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation MyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button6top10.startAnimation(MyAnimation);

				final Uri correctUrl;

				try {
					correctUrl = Uri.parse(Top10Server.button6top10_url);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				if (correctUrl == null)
					return;

				URL url = null;
				try {
					url = new URL(correctUrl.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;
				new ShoutCastMetaTask().execute(url);
			}
		});
	}

	/**
	 * Same as Button1top10 with Top10Server's button7 fields, polling through ShoutCastMetaTask.
	 */
	public void Button7top10() {
		button7top10 = (Button) findViewById(R.id.button7top10);
		button7top10.setBackgroundResource(R.drawable.rectangle_button);
		button7top10.setTextColor(Color.parseColor("#FFFFFF"));
		button7top10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {

						final Animation MyAnimation = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(Top10Server.button7top10_description);
						Main.tx1.startAnimation(MyAnimation);
					}
				});

				Uri uri = null;
				@SuppressWarnings("deprecation")
				final Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(Top10Server.button7top10_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);

				startService(i);

				dialog = new Dialog(Top10Activity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(Top10Server.button7top10_name);

				TextView text1 = (TextView) dialog.findViewById(R.id.text2);
				text1.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {

						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation MyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button7top10.startAnimation(MyAnimation);

				final Uri correctUrl;

				try {
					correctUrl = Uri.parse(Top10Server.button7top10_url);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				if (correctUrl == null)
					return;

				URL url = null;
				try {
					url = new URL(correctUrl.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;
				new ShoutCastMetaTask().execute(url);
			}
		});
	}

	/**
	 * Same as Button3top10 with Top10Server's button8 fields, polling through streamMeta and
	 * MetadataTask1.
	 */
	public void Button8top10() {
		button8top10 = (Button) findViewById(R.id.button8top10);
		button8top10.setBackgroundResource(R.drawable.rectangle_button);
		button8top10.setTextColor(Color.parseColor("#FFFFFF"));
		button8top10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {

						final Animation MyAnimation = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(Top10Server.button8top10_description);
						Main.tx1.startAnimation(MyAnimation);
					}
				});

				Uri uri = null;
				@SuppressWarnings("deprecation")
				final Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(Top10Server.button8top10_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);

				startService(i);

				dialog = new Dialog(Top10Activity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(Top10Server.button8top10_name);

				TextView text1 = (TextView) dialog.findViewById(R.id.text2);
				text1.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {

						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation MyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button8top10.startAnimation(MyAnimation);

				final Uri correctUrl;

				try {
					correctUrl = Uri.parse(Top10Server.button8top10_url);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				if (correctUrl == null)
					return;

				URL url = null;
				try {
					url = new URL(correctUrl.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;

				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
			}
		});
	}

	/**
	 * Same as Button3top10 with Top10Server's button9 fields, polling through streamMeta and
	 * MetadataTask1.
	 */
	public void Button9top10() {
		button9top10 = (Button) findViewById(R.id.button9top10);
		button9top10.setBackgroundResource(R.drawable.rectangle_button);
		button9top10.setTextColor(Color.parseColor("#FFFFFF"));
		button9top10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {

						final Animation MyAnimation = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(Top10Server.button9top10_description);
						Main.tx1.startAnimation(MyAnimation);
					}
				});

				Uri uri = null;
				@SuppressWarnings("deprecation")
				final Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(Top10Server.button9top10_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);

				startService(i);

				dialog = new Dialog(Top10Activity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(Top10Server.button9top10_name);

				TextView text1 = (TextView) dialog.findViewById(R.id.text2);
				text1.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {

						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation MyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button9top10.startAnimation(MyAnimation);

				final Uri correctUrl;

				try {
					correctUrl = Uri.parse(Top10Server.button9top10_url);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				if (correctUrl == null)
					return;

				URL url = null;
				try {
					url = new URL(correctUrl.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;

				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
			}
		});
	}

	/**
	 * Same as Button1top10 with Top10Server's button10 fields, polling through ShoutCastMetaTask.
	 */
	public void Button10top10() {
		button10top10 = (Button) findViewById(R.id.button10top10);
		button10top10.setBackgroundResource(R.drawable.rectangle_button);
		button10top10.setTextColor(Color.parseColor("#FFFFFF"));
		button10top10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {

						final Animation MyAnimation = AnimationUtils
								.loadAnimation(getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(Top10Server.button10top10_description);
						Main.tx1.startAnimation(MyAnimation);
					}
				});

				Uri uri = null;
				@SuppressWarnings("deprecation")
				final Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(Top10Server.button10top10_url);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);

				startService(i);

				dialog = new Dialog(Top10Activity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(Top10Server.button10top10_name);

				TextView text1 = (TextView) dialog.findViewById(R.id.text2);
				text1.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {

						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation MyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button10top10.startAnimation(MyAnimation);

				final Uri correctUrl;

				try {
					correctUrl = Uri.parse(Top10Server.button10top10_url);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}

				if (correctUrl == null)
					return;

				URL url = null;
				try {
					url = new URL(correctUrl.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;
				new ShoutCastMetaTask().execute(url);
			}
		});
	}

	/**
	 * Created when the class loads and bound to the Looper of the thread that loads it. Any
	 * message it receives, whatever its content, dismisses the dialog of the latest press if there
	 * is one; the static reference itself is left set.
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
	 * Resets the shared title fields and swaps the play and pause icons in the background. Then,
	 * on the UI thread, it schedules the repeating tick that reads IcyStreamMeta. The press must
	 * set streamMeta's URL and Main.urlPublic before execute.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;

		@Override
		protected IcyStreamMeta doInBackground(URL... params) {

			// Clearing title_artist_previous makes the first tick after a station change compare
			// against null. The labels then update even if the new station reports the same stream
			// title as the old one.
			System.gc();
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;

			// commit writes before returning, which happens here off the UI thread. If
			// Main.urlPublic is null, the NullPointerException is caught and the remembered URL is
			// left as it was.
			try {
				Main.settings
						.edit()
						.putString("url_Public_Remember",
								Main.urlPublic.toString()).commit();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Views may only be touched on the UI thread, so the icon swap is posted from
			// doInBackground.
			runOnUiThread(new Runnable() {
				public void run() {
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);
				}
			});

			// The loop repeats the reset twice and schedules nothing. If the task was cancelled,
			// AsyncTask calls onCancelled instead of onPostExecute, so no tick is ever scheduled.
			for (int i = 0; i < 2; i++) {

				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;

				if (this.isCancelled()) {
					break;
				}
			}

			// onPostExecute does not use the returned object; its tick reads the static streamMeta
			// directly. A cancel press that swaps in a fresh IcyStreamMeta therefore changes what
			// later ticks read.
			return SomafmFragment.streamMeta;
		}

		@Override
		protected void onPostExecute(IcyStreamMeta meta) {
			// A later station press has replaced the timer and started its own task, so this one
			// schedules nothing.
			if (timer != SomafmFragment.timer1) {
				return;
			}

			// Delay 0 and period 6000 ms: the first tick runs at once on the timer's own thread,
			// then about every six seconds, at 0, 6, 12 s and so on. schedule is fixed-delay, so a
			// late tick pushes back the ones after it. The schedule lasts until the timer is
			// cancelled; timerIsOn1 gates only each tick's work.
			SomafmFragment.timer1.schedule(new TimerTask() {
				public void run() {

					// When the flag is false, the tick returns without reading or refreshing
					// anything.
					if (SomafmFragment.timerIsOn1) {

						// A NullPointerException from a getter ends this tick before refreshMeta.
						// IOException and StringIndexOutOfBoundsException are swallowed instead:
						// fields assigned before the throw keep their new values, and the later
						// ones keep the previous tick's values. For example, if getTitle throws,
						// title_artist is new while title_artist2 and title_artist3 are old.
						try {
							SomafmFragment.title_artist = SomafmFragment.streamMeta
									.getArtist();
							SomafmFragment.title_artist2 = SomafmFragment.streamMeta
									.getTitle();
							SomafmFragment.title_artist3 = SomafmFragment.streamMeta
									.getStreamTitle();
						} catch (java.lang.NullPointerException e) {
							return;
						} catch (IOException | StringIndexOutOfBoundsException e) {
							
						}

						// Only a non-empty artist leads to a label update. Null or "" leaves the
						// labels as they are, but refreshMeta below still runs.
						final String currentTitle = SomafmFragment.title_artist;
						if (currentTitle != null && currentTitle.length() > 0) {

							try {
								// Labels update only when the stream title changes, so a
								// new title by the same artist is shown too.
								if (!SomafmFragment.title_artist3
										.equals(SomafmFragment.title_artist_previous)) {
									// The Runnable reads the static fields when it runs on the UI
									// thread, not when it is posted, so a tick that assigns them
									// first can change what this one shows.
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
							} catch (java.lang.NullPointerException e) {
								e.printStackTrace();
								SomafmFragment.timerIsOn1 = false;
							}

							// animationWillPlay works as a one-shot: the slide plays on tx2 and
							// tx3 once and the flag is cleared, so the slide repeats only after
							// something sets the flag again.
							if (SomafmFragment.animationWillPlay) {

								runOnUiThread(new Runnable() {
									public void run() {

										final Animation slide = AnimationUtils
												.loadAnimation(
														getApplicationContext(),
														R.anim.animationslide);
										Main.tx2.startAnimation(slide);
										Main.tx3.startAnimation(slide);
									}
								});

								SomafmFragment.animationWillPlay = false;

							}
						}

						// Whatever refreshMeta changes in streamMeta is read by the next tick's
						// getters, six seconds later, not by this tick.
						try {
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
	 * Polls a SHOUTcast server's status through ShoutCastScraper instead of reading in-stream
	 * metadata. All scheduling happens inside doInBackground, on the timer captured at
	 * construction. Listener count and bitrate are shown alongside the title.
	 */
	class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

		@Override
		protected Void doInBackground(URL... params) {

			// Resetting streams, titles, listenerCount and bitRate keeps the labels from showing
			// the previous station's values until the first scrape fills them.
			SomafmFragment.streams = null;
			System.gc();
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;

			// Same save as in MetadataTask1: a null Main.urlPublic throws inside the try, and the
			// stored URL stays unchanged.
			try {
				Main.settings
						.edit()
						.putString("url_Public_Remember",
								Main.urlPublic.toString()).commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			runOnUiThread(new Runnable() {
				public void run() {
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);
				}
			});

			// Each of the two passes repeats the reset and, unless the task is cancelled,
			// schedules a new repeating task on the captured timer with delay 0 and period 6000
			// ms. One press therefore schedules two tasks, each scraping about every six seconds.
			for (int i = 0; i < 2; i++) {

				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;
				SomafmFragment.listenerCount = 0;
				SomafmFragment.bitRate = null;

				if (this.isCancelled()) {
					break;
				}

				// Timer.schedule throws IllegalStateException once the timer has been cancelled,
				// so the loop ends without scheduling more.
				try {
				timer.schedule(new TimerTask() {
					@SuppressWarnings("UnusedAssignment")
					public void run() {
						
						// The flag is read at every tick, so clearing it from the cancel button
						// stops scraping from the next tick on.
						if (SomafmFragment.timerIsOn1) {

							try {

								// Every tick makes a new ShoutCastScraper and scrapes
								// Main.urlPublic as it is now, not the URL this task started with.
								// A later press that changes urlPublic therefore redirects this
								// task's scraping as well.
								SomafmFragment.streams = null;
								SomafmFragment.scraper = null;
								SomafmFragment.scraper = new ShoutCastScraper();
								SomafmFragment.streams = SomafmFragment.scraper
										.scrape(new URI(Main.urlPublic
												.toString()));

								// Each stream overwrites the same five fields, so when the server
								// lists several, the last one's values are shown. An empty list
								// leaves the fields as the reset or the previous tick set them.
								for (Stream stream : SomafmFragment.streams) {
									SomafmFragment.title_artist = stream
											.getCurrentSong();
									SomafmFragment.title_artist2 = stream
											.getGenre();
									SomafmFragment.title_artist3 = stream
											.getTitle();
									SomafmFragment.listenerCount = stream
											.getCurrentListenerCount();
									SomafmFragment.bitRate = stream
											.getBitRate();
								}

							} catch (ScrapeException e) {
								e.printStackTrace();
							} catch (URISyntaxException e) {
								e.printStackTrace();
							} catch (java.lang.NullPointerException e) {
								e.printStackTrace();
							} catch (OutOfMemoryError e) {
								e.printStackTrace();
								System.gc();
							}

							// Unlike MetadataTask1, this compares the current song, not the stream
							// title, against the previous value.
							if (SomafmFragment.title_artist != null
									&& SomafmFragment.title_artist.length() > 0) {
								
								try {
									if (!SomafmFragment.title_artist
											.equals(SomafmFragment.title_artist_previous)) {
										runOnUiThread(new Runnable() {
											public void run() {
												Main.tx2.setText(SomafmFragment.title_artist);
												// For example, genre "Jazz", bitRate 128 and 42
												// listeners give "Jazz [bitrate: 128]  [listeners:
												// 42] ".
												Main.tx3.setText(SomafmFragment.title_artist2
														+ " [bitrate: "
														+ SomafmFragment.bitRate
														+ "]  [listeners: "
														+ SomafmFragment.listenerCount
														+ "] ");
												Main.tx100.setText(SomafmFragment.title_artist3);
											}
										});

										SomafmFragment.setTextOnce = false;

										SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
									}
								} catch (java.lang.NullPointerException e) {
									e.printStackTrace();
								}

								// The same one-shot slide as in MetadataTask1, driven by the same
								// shared flag.
								if (SomafmFragment.animationWillPlay) {

									runOnUiThread(new Runnable() {
										public void run() {

											final Animation slide = AnimationUtils
													.loadAnimation(
															getApplicationContext(),
															R.anim.animationslide);
											Main.tx2.startAnimation(slide);
											Main.tx3.startAnimation(slide);
										}
									});

									SomafmFragment.animationWillPlay = false;
								}
							}
						}
					}
				}, 0L, 6000L);
				} catch (IllegalStateException e) {
					// A later station press has cancelled this task's timer.
					break;
				}
			}
			// Returns as soon as the ticks are scheduled. Scraping keeps running on the timer's
			// thread after the AsyncTask has finished.
			return null;
		}

		protected void onPostExecute(List<Stream> streams) {
		}
	}

	/**
	 * setContentView must come before any findViewById, so the ten wiring calls follow it. The
	 * listeners read Top10Server only when pressed, so starting Top10Operation after wiring does
	 * not change what a press uses.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.top10_layout);

		Log.v("SomafmFragment", "onCreate()");

		// CLOSE BUTTON
		Button button = (Button) findViewById(R.id.close_button);
		button.setBackgroundResource(R.drawable.rectangle_button_alarm);
		button.setTextColor(Color.parseColor("#FFFFFF"));
		// finish closes only this screen. onDestroy then dismisses this instance's dialog, while
		// the started service and scheduled ticks are not stopped here.
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		Button1top10();
		Button2top10();
		Button3top10();
		Button4top10();
		Button5top10();
		Button6top10();
		Button7top10();
		Button8top10();
		Button9top10();
		Button10top10();

		// Initialize a top10 operation process
		new Top10Server.Top10Operation().execute();
	}

	/**
	 * The dialog and the ten buttons are static, so a newer instance may already own them. The
	 * cast works because a Dialog built with a theme id wraps the activity in a
	 * ContextThemeWrapper, whose base context is the activity that created it.
	 */
	@Override
	protected void onDestroy()
	{
		// Drops the static references to this instance's dialog and buttons, unless a newer
		// instance has already replaced them.
		if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
			dialog.dismiss();
			dialog = null;
		}
		// All ten buttons are assigned together in onCreate, so checking button1top10's context
		// stands for the whole set.
		if (button1top10 != null && button1top10.getContext() == this) {
			button1top10 = button2top10 = button3top10 = button4top10 = button5top10 =
				button6top10 = button7top10 = button8top10 = button9top10 = button10top10 = null;
		}
		super.onDestroy();
	}
}
