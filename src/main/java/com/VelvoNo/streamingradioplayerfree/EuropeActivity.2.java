package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Each ButtonNgerman method ties one station button to its GermanServer entry. A click starts the
 * playback service, opens a connecting dialog and starts a metadata task. The methods differ only
 * in which station fields they read and which metadata task they run.
 */
public class EuropeActivity extends Activity {

//BUTTONS
	static Button button8german;
	/**
	 * Each field stays null until its ButtonNgerman method has run.
	 */
	static Button button9german;
	static Button button10german;
	static Button button11german;
	static Button button12german;
	static Button button13german;
	static Button button14german;

	/**
	 * Shared by every button; each click replaces it with a new dialog.
	 */
	public static Dialog dialog;
	

	
	
	// BUTTON 8 ===========================
	public void Button8german() {
		// The layout containing button8german must already be set. Otherwise findViewById returns
		// null and the next line throws.
		button8german = (Button) findViewById(R.id.button8german);
		button8german.setBackgroundResource(R.drawable.rectangle_button);
		button8german.setTextColor(Color.parseColor("#FFFFFF"));

		button8german.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				// onClick already runs on the UI thread, so this runnable executes at once, before
				// the stream intent is built.
				runOnUiThread(new Runnable() {
					
					// SETS BUTTON DESCRIPTION ANIMATION
					public void run() {
						Animation animFadein = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.animationludwigappdesign);

						// Start animation
						Main.tx1.setText(GermanServer.button8german_description);
						Main.tx1.startAnimation(animFadein);

					}
				});

				// PLAY STREAM=====================
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;

				try {
					uri = Uri.parse(GermanServer.button8german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// This limits the action to a service in this app's own package.
				i.setPackage(getPackageName());
				// If the parse above failed, uri is null and the service receives an intent with
				// no data.
				i.setData(uri);
				startService(i);

				// OPEN DIALOG
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				// This must come before setContentView, because Android throws if a window feature
				// is requested after the content is set.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// The back key dismisses the dialog without running the cancel handler below, so
				// the service keeps running.
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(GermanServer.button8german_name);
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						// The service is stopped with the same intent that started it. streamMeta
						// is replaced with a fresh object, so the previous station's URL is not
						// carried over.
						SomafmFragment.timerIsOn1 = false;
						EuropeActivity.this.stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta(); // WYZERUJ
						
						// This reads the static dialog field when the button is pressed. It
						// therefore dismisses the most recently opened dialog.
						dialog.dismiss();
					}
				});

				dialog.show();

				// BUTTON ANIMATIOAN
				final Animation animScale = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button8german.startAnimation(animScale);
				
				// LOAD METADATA
				try {
					// This parses the same string again, so the result matches the uri already
					// sent to the service.
					uri = Uri.parse(GermanServer.button8german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If parsing failed, uri is null and this return skips the metadata step. By then
				// the service has been started, the dialog is open and the animation is running,
				// and Main.urlPublic keeps its old value.
				if (uri == null) {
					return;
				}
				
				URL url = null;
				try {
					// A string with no scheme, for example "stream/live", still gives a non-null
					// Uri, but new URL throws MalformedURLException. url then stays null and is
					// still handed on below.
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// streamMeta is a shared static, and its URL is set here before the metadata task
				// starts. If new URL failed above, null is passed in.
				SomafmFragment.streamMeta.setStreamUrl(url); // url

				new MetadataTask1().execute();
				// This is set after the task starts. It is null when the URL could not be built.
				Main.urlPublic = url;

			}
		});

	}



	// BUTTON 9 ===========================
	public void Button9german() {
		// Same flow as Button8german, reading the button9german station fields and running
		// MetadataTask1.
		button9german = (Button) findViewById(R.id.button9german);
		button9german.setBackgroundResource(R.drawable.rectangle_button);
		button9german.setTextColor(Color.parseColor("#FFFFFF"));

		button9german.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					// SETS BUTTON DESCRIPTION ANIMATION
					public void run() {
						Animation animFadein = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.animationludwigappdesign);

						// Start animation
						Main.tx1.setText(GermanServer.button9german_description);
						Main.tx1.startAnimation(animFadein);

					}
				});

				// PLAY STREAM=====================
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;

				try {
					uri = Uri.parse(GermanServer.button9german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);

				// OPEN DIALOG
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(GermanServer.button9german_name);
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						SomafmFragment.timerIsOn1 = false;
						// This stops the service with the intent from this click, not from any
						// later one.
						EuropeActivity.this.stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta(); // WYZERUJ
						
						dialog.dismiss();
					}
				});

				dialog.show();

				// BUTTON ANIMATIOAN
				final Animation animScale = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button9german.startAnimation(animScale);
				
				// LOAD METADATA
				try {
					uri = Uri.parse(GermanServer.button9german_url);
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

				SomafmFragment.streamMeta.setStreamUrl(url); // url

				new MetadataTask1().execute();
				Main.urlPublic = url;

			}
		});

	}
	

	// BUTTON 10 ===========================
	public void Button10german() {
		// Same flow as Button8german, reading the button10german station fields and running
		// MetadataTask1.
		button10german = (Button) findViewById(R.id.button10german);
		button10german.setBackgroundResource(R.drawable.rectangle_button);
		button10german.setTextColor(Color.parseColor("#FFFFFF"));

		button10german.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					// SETS BUTTON DESCRIPTION ANIMATION
					public void run() {
						Animation animFadein = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.animationludwigappdesign);

						// Start animation
						Main.tx1.setText(GermanServer.button10german_description);
						Main.tx1.startAnimation(animFadein);

					}
				});

				// PLAY STREAM=====================
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;

				try {
					uri = Uri.parse(GermanServer.button10german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);

				// OPEN DIALOG
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(GermanServer.button10german_name);
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// This stops the service with the intent from this click, not from any
						// later one.
						EuropeActivity.this.stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta(); // WYZERUJ
						
						dialog.dismiss();
					}
				});

				dialog.show();

				// BUTTON ANIMATIOAN
				final Animation animScale = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button10german.startAnimation(animScale);
				
				// LOAD METADATA
				try {
					uri = Uri.parse(GermanServer.button10german_url);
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

				SomafmFragment.streamMeta.setStreamUrl(url); // url

				new MetadataTask1().execute();
				Main.urlPublic = url;

			}
		});

	}

	
	// BUTTON 11 ===========================
	public void Button11german() {
		// Same flow as Button8german, except that streamMeta gets no URL and ShoutCastMetaTask
		// runs instead.
		button11german = (Button) findViewById(R.id.button11german);
		button11german.setBackgroundResource(R.drawable.rectangle_button);
		button11german.setTextColor(Color.parseColor("#FFFFFF"));

		button11german.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					// SETS BUTTON DESCRIPTION ANIMATION
					public void run() {
						Animation animFadein = AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.animationludwigappdesign);

						// Start animation
						Main.tx1.setText(GermanServer.button11german_description);
						Main.tx1.startAnimation(animFadein);

					}
				});

				// PLAY STREAM=====================
				
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;

				try {
					uri = Uri.parse(GermanServer.button11german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);

				// OPEN DIALOG
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(GermanServer.button11german_name);
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// This stops the service with the intent from this click, not from any
						// later one.
						EuropeActivity.this.stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta(); // WYZERUJ
						
						dialog.dismiss();
					}
				});

				dialog.show();

				// BUTTON ANIMATIOAN
				final Animation animScale = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button11german.startAnimation(animScale);
				
				// LOAD METADATA
				try {
					uri = Uri.parse(GermanServer.button11german_url);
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

				// not set streamMeta url now
				
				new ShoutCastMetaTask().execute();
				// streamMeta is left untouched on this path. It still holds the URL set by an
				// earlier button, or none after a cancel. url may be null if new URL failed.
				Main.urlPublic = url;

			}
		});

	}
	
	
	// BUTTON 12 ===========================
		public void Button12german() {
			// Same flow as Button11german, reading the button12german station fields and running
			// ShoutCastMetaTask.
			button12german = (Button) findViewById(R.id.button12german);
			button12german.setBackgroundResource(R.drawable.rectangle_button);
			button12german.setTextColor(Color.parseColor("#FFFFFF"));

			button12german.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.PlayStream();

					runOnUiThread(new Runnable() {
						// SETS BUTTON DESCRIPTION ANIMATION
						public void run() {
							Animation animFadein = AnimationUtils.loadAnimation(
									getApplicationContext(), R.anim.animationludwigappdesign);

							// Start animation
							Main.tx1.setText(GermanServer.button12german_description);
							Main.tx1.startAnimation(animFadein);

						}
					});

					// PLAY STREAM=====================
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri = null;

					try {
						uri = Uri.parse(GermanServer.button12german_url);
					} catch (Exception e) {
						e.printStackTrace();
					}

					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);

					// OPEN DIALOG
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
					TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
					textTitle.setText(GermanServer.button12german_name);
					TextView text = (TextView) dialog.findViewById(R.id.text2);
					text.setText("Connect to stream");
					ImageView image = (ImageView) dialog.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							SomafmFragment.timerIsOn1 = false;
							// This stops the service with the intent from this click, not from any
							// later one.
							EuropeActivity.this.stopService(i);
							SomafmFragment.streamMeta = new IcyStreamMeta(); // WYZERUJ
							
							dialog.dismiss();
						}
					});

					dialog.show();

					// BUTTON ANIMATIOAN
					final Animation animScale = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.animaion);
					button12german.startAnimation(animScale);
					
					// LOAD METADATA
					try {
						uri = Uri.parse(GermanServer.button12german_url);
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

					// not set streamMeta url now
					
					new ShoutCastMetaTask().execute();
					Main.urlPublic = url;

				}
			});

		}
		

		// BUTTON 13 ===========================
		public void Button13german() {
			// Same flow as Button8german, reading the button13german station fields and running
			// MetadataTask1.
			button13german = (Button) findViewById(R.id.button13german);
			button13german.setBackgroundResource(R.drawable.rectangle_button);
			button13german.setTextColor(Color.parseColor("#FFFFFF"));

			button13german.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.PlayStream();

					runOnUiThread(new Runnable() {
						// SETS BUTTON DESCRIPTION ANIMATION
						public void run() {
							Animation animFadein = AnimationUtils.loadAnimation(
									getApplicationContext(), R.anim.animationludwigappdesign);

							// Start animation
							Main.tx1.setText(GermanServer.button13german_description);
							Main.tx1.startAnimation(animFadein);

						}
					});

					// PLAY STREAM=====================
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri = null;

					try {
						uri = Uri.parse(GermanServer.button13german_url);
					} catch (Exception e) {
						e.printStackTrace();
					}

					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);

					// OPEN DIALOG
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
					TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
					textTitle.setText(GermanServer.button13german_name);
					TextView text = (TextView) dialog.findViewById(R.id.text2);
					text.setText("Connect to stream");
					ImageView image = (ImageView) dialog.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							
							SomafmFragment.timerIsOn1 = false;
							// This stops the service with the intent from this click, not from any
							// later one.
							EuropeActivity.this.stopService(i);
							SomafmFragment.streamMeta = new IcyStreamMeta(); // WYZERUJ
							
							dialog.dismiss();
						}
					});

					dialog.show();

					// BUTTON ANIMATIOAN
					final Animation animScale = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.animaion);
					button13german.startAnimation(animScale);
					
					// LOAD METADATA
					try {
						uri = Uri.parse(GermanServer.button13german_url);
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

					SomafmFragment.streamMeta.setStreamUrl(url); // url

					new MetadataTask1().execute();
					Main.urlPublic = url;
				}
			});

		}
		

		// BUTTON 14 ===========================
		public void Button14german() {
			// Same flow as Button11german, reading the button14german station fields and running
			// ShoutCastMetaTask.
			button14german = (Button) findViewById(R.id.button14german);
			button14german.setBackgroundResource(R.drawable.rectangle_button);
			button14german.setTextColor(Color.parseColor("#FFFFFF"));

			button14german.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.PlayStream();

					runOnUiThread(new Runnable() {
						// SETS BUTTON DESCRIPTION ANIMATION
						public void run() {
							Animation animFadein = AnimationUtils.loadAnimation(
									getApplicationContext(), R.anim.animationludwigappdesign);

							// Start animation
							Main.tx1.setText(GermanServer.button14german_description);
							Main.tx1.startAnimation(animFadein);

						}
					});

					// PLAY STREAM=====================
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri = null;

					try {
						uri = Uri.parse(GermanServer.button14german_url);
					} catch (Exception e) {
						e.printStackTrace();
					}

					i.setPackage(getPackageName());
					i.setData(uri);
					startService(i);

					// OPEN DIALOG
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
					TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
					textTitle.setText(GermanServer.button14german_name);
					TextView text = (TextView) dialog.findViewById(R.id.text2);
					text.setText("Connect to stream");
					ImageView image = (ImageView) dialog.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							SomafmFragment.timerIsOn1 = false;
							// This stops the service with the intent from this click, not from any
							// later one.
							EuropeActivity.this.stopService(i);
							SomafmFragment.streamMeta = new IcyStreamMeta(); // WYZERUJ
							
							dialog.dismiss();
						}
					});

					dialog.show();

					// BUTTON ANIMATIOAN
					final Animation animScale = AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.animaion);
					button14german.startAnimation(animScale);
					
					// LOAD METADATA
					try {
						uri = Uri.parse(GermanServer.button14german_url);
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

					// not set streamMeta url now
					
					new ShoutCastMetaTask().execute();
					Main.urlPublic = url;

				}
			});

		}

}
