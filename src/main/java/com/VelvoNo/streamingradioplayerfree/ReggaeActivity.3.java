package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Each ButtonN method binds one station button in the current layout. A click starts the stream
 * service, shows a cancelable connecting dialog, and starts a metadata task for that station. The
 * dialog field is static, so it always holds the dialog most recently created by any of these
 * methods.
 */
public class ReggaeActivity extends Activity {
	static Button button14reggae;
	static Button button15reggae;
	static Button button16reggae;
	static Button button17reggae;
	static Button button18reggae;
	static Button button1trinidad;
	static Button button2trinidad;
	public static Dialog dialog;


	/**
	 * Call only after a content view containing R.id.button14reggae is set; otherwise findViewById
	 * returns null and the next line throws. This button uses the ShoutCastMetaTask path, not
	 * MetadataTask1.
	 */
	@SuppressWarnings("deprecation")




	//button14reggae


	public void Button14reggae() {

		button14reggae = (Button) findViewById(R.id.button14reggae);
		button14reggae.setBackgroundResource(R.drawable.rectangle_button);
		button14reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button14reggae.setOnClickListener(new OnClickListener() {

			// The intent is a field of this listener, so the dialog's cancel button stops the
			// service with the intent from this button's latest click.
			Intent i;
			Uri uri = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {

				SomafmFragment.PlayStream();

				// onClick already runs on the UI thread, so runOnUiThread runs this at once
				// instead of posting it.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(ReggaeServer.button14reggae_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				// Any exception while parsing leaves uri null, and the intent below is still sent
				// with that null data.
				try {
					uri = Uri.parse(ReggaeServer.button14reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}


				// Limiting the intent to this package makes it explicit; startService rejects
				// implicit intents on Android 5.0 and later.
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				// Must come before setContentView; requesting a window feature after content is
				// added throws.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back dismisses the dialog without running the cancel button's listener, so the
				// service keeps running and streamMeta is not reset.
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(ReggaeServer.button14reggae_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						// Reads the static field when the cancel button is clicked, so it
						// dismisses the latest dialog created by any of these methods.
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button14reggae.startAnimation(Anim);








				// The URL is parsed a second time here. The service above was started whatever the
				// outcome of this parse.
				try {
					uri = Uri.parse(ReggaeServer.button14reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				// A failed parse skips only the metadata task and Main.urlPublic; the service,
				// dialog and animation have already run.
				if (uri == null) return;

				URL url = null;
				try {
					// url stays null when the string is not an absolute URL with a scheme
					// java.net.URL supports, for example a bare host name. That null still reaches
					// Main.urlPublic.
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// No URL is set on SomafmFragment.streamMeta before this task starts. Only
				// Main.urlPublic gets the new URL, and it is assigned after execute().
				new ShoutCastMetaTask().execute();
				Main.urlPublic=url;


			}
		});

	}









	/**
	 * Same flow as Button14reggae, but it sets the URL on streamMeta and runs MetadataTask1.
	 */
	@SuppressWarnings("deprecation")




	//button15reggae


	public void Button15reggae() {

		button15reggae = (Button) findViewById(R.id.button15reggae);
		button15reggae.setBackgroundResource(R.drawable.rectangle_button);
		button15reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button15reggae.setOnClickListener(new OnClickListener() {

			Intent i;
			Uri uri = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(ReggaeServer.button15reggae_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(ReggaeServer.button15reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(ReggaeServer.button15reggae_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button15reggae.startAnimation(Anim);








				try {
					uri = Uri.parse(ReggaeServer.button15reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				if (uri == null) return;

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// point the metadata reader at the new stream
				SomafmFragment.streamMeta.setStreamUrl(url);
				// Runs after setStreamUrl so the task sees the new station. After a cancel,
				// streamMeta is a fresh IcyStreamMeta with no URL until the line above runs.
				new MetadataTask1().execute();
				Main.urlPublic=url;


			}
		});

	}








	/**
	 * Same flow as Button14reggae, including the ShoutCastMetaTask path with no URL set on
	 * streamMeta.
	 */
	@SuppressWarnings("deprecation")




	//button16reggae


	public void Button16reggae() {

		button16reggae = (Button) findViewById(R.id.button16reggae);
		button16reggae.setBackgroundResource(R.drawable.rectangle_button);
		button16reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button16reggae.setOnClickListener(new OnClickListener() {

			Intent i;
			Uri uri = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(ReggaeServer.button16reggae_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(ReggaeServer.button16reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(ReggaeServer.button16reggae_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button16reggae.startAnimation(Anim);








				try {
					uri = Uri.parse(ReggaeServer.button16reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				if (uri == null) return;

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// streamMeta keeps whatever URL it already had; only Main.urlPublic changes.
				new ShoutCastMetaTask().execute();
				Main.urlPublic=url;


			}
		});

	}









	/**
	 * Same flow as Button15reggae, for R.id.button17reggae.
	 */
	@SuppressWarnings("deprecation")




	//button17reggae


	public void Button17reggae() {

		button17reggae = (Button) findViewById(R.id.button17reggae);
		button17reggae.setBackgroundResource(R.drawable.rectangle_button);
		button17reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button17reggae.setOnClickListener(new OnClickListener() {

			Intent i;
			Uri uri = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(ReggaeServer.button17reggae_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(ReggaeServer.button17reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(ReggaeServer.button17reggae_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button17reggae.startAnimation(Anim);








				try {
					uri = Uri.parse(ReggaeServer.button17reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				if (uri == null) return;

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// point the metadata reader at the new stream
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
				Main.urlPublic=url;


			}
		});

	}









	/**
	 * Same flow as Button15reggae, for R.id.button18reggae.
	 */
	@SuppressWarnings("deprecation")




	//button18reggae


	public void Button18reggae() {

		button18reggae = (Button) findViewById(R.id.button18reggae);
		button18reggae.setBackgroundResource(R.drawable.rectangle_button);
		button18reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button18reggae.setOnClickListener(new OnClickListener() {

			Intent i;
			Uri uri = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(ReggaeServer.button18reggae_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(ReggaeServer.button18reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(ReggaeServer.button18reggae_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button18reggae.startAnimation(Anim);








				try {
					uri = Uri.parse(ReggaeServer.button18reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				if (uri == null) return;

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// point the metadata reader at the new stream
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
				Main.urlPublic=url;


			}
		});

	}










	/**
	 * Same flow as Button15reggae, but the name, description and URL come from TrinidadServer.
	 */
	@SuppressWarnings("deprecation")

	//button1trinidad


	public void Button1trinidad() {

		button1trinidad = (Button) findViewById(R.id.button1trinidad);
		button1trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button1trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button1trinidad.setOnClickListener(new OnClickListener() {

			Intent i;
			Uri uri = null;

			@Override
			public void onClick(View arg0) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(TrinidadServer.button1trinidad_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(TrinidadServer.button1trinidad_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(TrinidadServer.button1trinidad_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1trinidad.startAnimation(Anim);








				try {
					uri = Uri.parse(TrinidadServer.button1trinidad_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				if (uri == null) return;

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// point the metadata reader at the new stream
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
				Main.urlPublic=url;


			}
		});

	}






	/**
	 * Same flow as Button1trinidad, for R.id.button2trinidad.
	 */
	@SuppressWarnings("deprecation")

	//button2trinidad


	public void Button2trinidad() {

		button2trinidad = (Button) findViewById(R.id.button2trinidad);
		button2trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button2trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button2trinidad.setOnClickListener(new OnClickListener() {

			Intent i;
			Uri uri = null;

			@Override
			public void onClick(View arg0) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(TrinidadServer.button2trinidad_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(TrinidadServer.button2trinidad_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(TrinidadServer.button2trinidad_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2trinidad.startAnimation(Anim);








				try {
					uri = Uri.parse(TrinidadServer.button2trinidad_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				if (uri == null) return;

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// point the metadata reader at the new stream
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
				Main.urlPublic=url;


			}
		});

	}








}
