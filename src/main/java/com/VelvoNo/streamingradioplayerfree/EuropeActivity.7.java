package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Screen of European station buttons. Each ButtonX method looks up one button in the current
 * content view and attaches a click handler. That handler starts playback through the stream
 * service, shows a connecting dialog and points the shared metadata reader at the same stream.
 * These methods must run after the layout holding these ids is set, since findViewById returns
 * null before that.
 */
public class EuropeActivity extends Activity {

	/**
	 * These are static, so each field is reassigned whenever its wiring method runs and refers to
	 * the button from the most recent call.
	 */
	static Button button9french;
	static Button button10french;
	static Button button11french;
	static Button button12french, button13french, button14french;
	static Button button1hungarian;
	
	/**
	 * Wires the first Hungarian button from HungarianServer's name, description and URL fields.
	 * All seven methods in this class follow this flow step by step; only the button and the
	 * server fields differ, so a change to one usually belongs in all of them.
	 */
	public void Button1hungarian(){
		
		button1hungarian = (Button) this.findViewById(R.id.button1hungarian);
		button1hungarian.setBackgroundResource(R.drawable.rectangle_button);
		button1hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		
		button1hungarian.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// PlayStream runs before the service is started further down.
				SomafmFragment.PlayStream();

				// onClick already runs on the main thread, and runOnUiThread then executes the
				// runnable immediately, so the description is shown before the service is started.
				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(HungarianServer.button1hungarian_description);

						Main.tx1.startAnimation(animation);
					}

				});

				// The action string has to match what the service accepts. setPackage limits the
				// intent to this app, which Android 5.0 and later require for startService with an
				// implicit intent.
				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				// If parsing fails, uri stays null and the service is started with no data.
				try {
					uri = Uri.parse(HungarianServer.button1hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				EuropeActivity.this.startService(intent);

				// Each click replaces the shared static dialog. The cancel handler below reads
				// this field when it is pressed, so it dismisses whichever dialog was created
				// last.
				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				// Window features must be requested before setContentView, otherwise the dialog
				// throws.
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back dismisses the dialog without running the cancel button's handler, so the
				// service keeps playing and timerIsOn1 is left unchanged.
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(HungarianServer.button1hungarian_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					// Cancel clears the timer flag, stops the service matched by the same intent
					// that started it, and swaps in a fresh IcyStreamMeta so the old stream's
					// reader is no longer the shared one.
					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button1hungarian.startAnimation(animation);
				// The same URL string is parsed a second time for metadata. A null here returns
				// after playback and the dialog have already started, so only the metadata steps
				// are skipped.
				Uri metaUri = null;
				try {
					metaUri = Uri.parse(HungarianServer.button1hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				// If the text is not a valid java.net.URL, url stays null and that null is still
				// passed to streamMeta and Main.urlPublic.
				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
				// The task receives no URLs. setStreamUrl on the line above has already stored
				// this stream's address in the shared streamMeta before the task starts.
				new MetadataTask1().execute(new URL[0]);
				Main.urlPublic = url;
			}

		});
		
	}
	
	/**
	 * Same flow as Button1hungarian, using FrenchServer's button12french name, description and URL
	 * fields.
	 */
	public void Button12french(){
		
		button12french = (Button) this.findViewById(R.id.button12french);
		button12french.setBackgroundResource(R.drawable.rectangle_button);
		button12french.setTextColor(Color.parseColor("#FFFFFF"));

		button12french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button12french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button12french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				EuropeActivity.this.startService(intent);

				// Replaces the shared dialog, so a cancel press on an earlier dialog's button acts
				// on this one.
				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button12french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button12french.startAnimation(animation);
				Uri metaUri = null;
				try {
					metaUri = Uri.parse(FrenchServer.button12french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute(new URL[0]);
				Main.urlPublic = url;
			}

		});
		
	}
	
	/**
	 * Same flow as Button1hungarian, using FrenchServer's button13french name, description and URL
	 * fields.
	 */
	public void Button13french(){
		
		button13french = (Button) this.findViewById(R.id.button13french);
		button13french.setBackgroundResource(R.drawable.rectangle_button);
		button13french.setTextColor(Color.parseColor("#FFFFFF"));

		button13french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button13french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button13french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button13french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button13french.startAnimation(animation);
				Uri metaUri = null;
				try {
					metaUri = Uri.parse(FrenchServer.button13french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute(new URL[0]);
				Main.urlPublic = url;
			}

		});
		
	}
	
	/**
	 * Same flow as Button1hungarian, using FrenchServer's button14french name, description and URL
	 * fields.
	 */
	public void Button14french(){
		
		button14french = (Button) this.findViewById(R.id.button14french);
		button14french.setBackgroundResource(R.drawable.rectangle_button);
		button14french.setTextColor(Color.parseColor("#FFFFFF"));

		button14french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button14french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button14french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button14french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button14french.startAnimation(animation);
				Uri metaUri = null;
				try {
					metaUri = Uri.parse(FrenchServer.button14french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute(new URL[0]);
				Main.urlPublic = url;
			}

		});
		
	}
	
	/**
	 * Same flow as Button1hungarian, using FrenchServer's button9french name, description and URL
	 * fields.
	 */
	public void Button9french(){
		
		button9french = (Button) this.findViewById(R.id.button9french);
		button9french.setBackgroundResource(R.drawable.rectangle_button);
		button9french.setTextColor(Color.parseColor("#FFFFFF"));

		button9french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button9french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button9french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button9french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button9french.startAnimation(animation);
				Uri metaUri = null;
				try {
					metaUri = Uri.parse(FrenchServer.button9french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute(new URL[0]);
				Main.urlPublic = url;
			}

		});
		
	}
	
	/**
	 * Same flow as Button1hungarian, using FrenchServer's button10french name, description and URL
	 * fields.
	 */
	public void Button10french(){
		
		button10french = (Button) this.findViewById(R.id.button10french);
		button10french.setBackgroundResource(R.drawable.rectangle_button);
		button10french.setTextColor(Color.parseColor("#FFFFFF"));

		button10french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button10french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button10french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button10french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button10french.startAnimation(animation);
				Uri metaUri = null;
				try {
					metaUri = Uri.parse(FrenchServer.button10french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute(new URL[0]);
				Main.urlPublic = url;
			}

		});
		
	}
	
	/**
	 * Same flow as Button1hungarian, using FrenchServer's button11french name, description and URL
	 * fields.
	 */
	public void Button11french(){
		
		button11french = (Button) this.findViewById(R.id.button11french);
		button11french.setBackgroundResource(R.drawable.rectangle_button);
		button11french.setTextColor(Color.parseColor("#FFFFFF"));

		button11french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button11french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button11french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(1);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button11french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button11french.startAnimation(animation);
				Uri metaUri = null;
				try {
					metaUri = Uri.parse(FrenchServer.button11french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute(new URL[0]);
				Main.urlPublic = url;
			}

		});
		
	}
	
	/**
	 * Shared by all seven buttons and read by every cancel handler; only the most recently created
	 * dialog is reachable through it.
	 */
	public static Dialog dialog;

}
