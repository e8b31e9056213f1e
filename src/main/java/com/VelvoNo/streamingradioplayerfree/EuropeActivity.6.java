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

// Click setup for the French station buttons (2-8)
public class EuropeActivity extends Activity{
	public static Dialog dialog;

	static Button button2french;
	/**
	 * Wires button 2 to start its station: label update, playback service, connecting dialog, then
	 * a metadata task. Call it only after the layout holding R.id.button2french is set, since
	 * findViewById returns null otherwise and the next line would throw.
	 */
	public void Button2french() {
		button2french = (Button) findViewById(R.id.button2french);
		button2french.setBackgroundResource(R.drawable.rectangle_button);
		button2french.setTextColor(Color.parseColor("#FFFFFF"));

		button2french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SomafmFragment.PlayStream();
				// onClick already runs on the UI thread, so runOnUiThread runs this at once, and
				// the description is shown before the service is started.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation animation123456 = AnimationUtils
								.loadAnimation(
										getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button2french_description);
						Main.tx1.startAnimation(animation123456);
					}
				});

				Intent service = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri data = null;
				try {
					data = Uri.parse(FrenchServer.button2french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				// Binding the intent to this app's package makes it explicit; newer Android
				// releases refuse to start a service from an implicit intent.
				service.setPackage(getPackageName());
				// data is null only when Uri.parse threw; the intent is then sent without a stream
				// address.
				service.setData(data);
				startService(service);

				// Each click replaces the static dialog, and the cancel handler below reads that
				// field when pressed, so it dismisses the most recently opened dialog.
				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				// This must come before setContentView; Android throws if a window feature is
				// requested after content has been added.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back only dismisses the dialog. No cancel listener is set, so the service keeps
				// playing and timerIsOn1 keeps its value.
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle))
						.setText(FrenchServer.button2french_name);
				((TextView) dialog.findViewById(R.id.text2))
						.setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image))
						.setImageResource(R.drawable.ic_launcher);
				((Button) dialog
						.findViewById(R.id.dialogButtonCancel))
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Cancel undoes the click: it clears the timer flag, stops the
								// service started above and swaps in a fresh IcyStreamMeta.
								// service is captured here, so it must stay effectively final.
								SomafmFragment.timerIsOn1 = false;
								stopService(service);
								SomafmFragment.streamMeta = new IcyStreamMeta();
								dialog.dismiss();
							}

						});
				dialog.show();
				Animation animation = AnimationUtils
						.loadAnimation(
								getApplicationContext(),
								R.anim.animaion);
				button2french.startAnimation(animation);

				// The same string is parsed again. uri stays null only if that call threw. In that
				// case the service and dialog are already up, no metadata task starts, and
				// Main.urlPublic keeps the previous station's value.
				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button2french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If we didn't get anything, don't do anything.
				if (uri == null) {
					return;
				}

				URL url = null;
				try {
					// A string that Uri accepts may still be rejected by java.net.URL; url then
					// stays null and is still stored in Main.urlPublic.
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// *** Fire off the async task here ***
				final ShoutCastMetaTask myTask2 = new ShoutCastMetaTask();
				// Unlike buttons 4 to 8, this does not set a URL on SomafmFragment.streamMeta
				// before the task starts.
				myTask2.execute();

				Main.urlPublic = url;
			}
		});

	}

	static Button button3french;

	/**
	 * Same flow as Button2french for station 3, also using ShoutCastMetaTask. Call it only after
	 * its button is in the layout.
	 */
	public void Button3french() {
		button3french = (Button) findViewById(R.id.button3french);
		button3french.setBackgroundResource(R.drawable.rectangle_button);
		button3french.setTextColor(Color.parseColor("#FFFFFF"));

		button3french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation animation123456 = AnimationUtils
								.loadAnimation(
										getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button3french_description);
						Main.tx1.startAnimation(animation123456);
					}
				});

				Intent service = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri data = null;
				try {
					data = Uri.parse(FrenchServer.button3french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle))
						.setText(FrenchServer.button3french_name);
				((TextView) dialog.findViewById(R.id.text2))
						.setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image))
						.setImageResource(R.drawable.ic_launcher);
				((Button) dialog
						.findViewById(R.id.dialogButtonCancel))
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								SomafmFragment.timerIsOn1 = false;
								stopService(service);
								SomafmFragment.streamMeta = new IcyStreamMeta();
								dialog.dismiss();
							}

						});
				dialog.show();
				Animation animation = AnimationUtils
						.loadAnimation(
								getApplicationContext(),
								R.anim.animaion);
				button3french.startAnimation(animation);

				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button3french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If we didn't get anything, don't do anything.
				if (uri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// *** Fire off the async task here ***
				final ShoutCastMetaTask myTask2 = new ShoutCastMetaTask();
				myTask2.execute();

				Main.urlPublic = url;
			}
		});

	}

	static Button button4french;

	/**
	 * Same flow as Button2french for station 4, except that metadata goes through MetadataTask1
	 * after the URL is set on the shared meta object.
	 */
	public void Button4french() {
		button4french = (Button) findViewById(R.id.button4french);
		button4french.setBackgroundResource(R.drawable.rectangle_button);
		button4french.setTextColor(Color.parseColor("#FFFFFF"));

		button4french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation animation123456 = AnimationUtils
								.loadAnimation(
										getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button4french_description);
						Main.tx1.startAnimation(animation123456);
					}
				});

				Intent service = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri data = null;
				try {
					data = Uri.parse(FrenchServer.button4french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle))
						.setText(FrenchServer.button4french_name);
				((TextView) dialog.findViewById(R.id.text2))
						.setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image))
						.setImageResource(R.drawable.ic_launcher);
				((Button) dialog
						.findViewById(R.id.dialogButtonCancel))
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								SomafmFragment.timerIsOn1 = false;
								stopService(service);
								SomafmFragment.streamMeta = new IcyStreamMeta();
								dialog.dismiss();
							}

						});
				dialog.show();
				Animation animation = AnimationUtils
						.loadAnimation(
								getApplicationContext(),
								R.anim.animaion);
				button4french.startAnimation(animation);

				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button4french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If we didn't get anything, don't do anything.
				if (uri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				// The cancel handler replaces SomafmFragment.streamMeta, so on every click the URL
				// is set on whichever instance is current, before MetadataTask1 starts. url is
				// null here when the URL constructor failed.
				SomafmFragment.streamMeta.setStreamUrl(url);
				final MetadataTask1 myTask231 = new MetadataTask1();
				myTask231.execute();

				Main.urlPublic = url;
			}
		});

	}

	static Button button5french;

	/**
	 * Same flow as Button4french for station 5.
	 */
	public void Button5french() {
		button5french = (Button) findViewById(R.id.button5french);
		button5french.setBackgroundResource(R.drawable.rectangle_button);
		button5french.setTextColor(Color.parseColor("#FFFFFF"));

		button5french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation animation123456 = AnimationUtils
								.loadAnimation(
										getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button5french_description);
						Main.tx1.startAnimation(animation123456);
					}
				});

				Intent service = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri data = null;
				try {
					data = Uri.parse(FrenchServer.button5french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle))
						.setText(FrenchServer.button5french_name);
				((TextView) dialog.findViewById(R.id.text2))
						.setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image))
						.setImageResource(R.drawable.ic_launcher);
				((Button) dialog
						.findViewById(R.id.dialogButtonCancel))
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								SomafmFragment.timerIsOn1 = false;
								stopService(service);
								SomafmFragment.streamMeta = new IcyStreamMeta();
								dialog.dismiss();
							}

						});
				dialog.show();
				Animation animation = AnimationUtils
						.loadAnimation(
								getApplicationContext(),
								R.anim.animaion);
				button5french.startAnimation(animation);

				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button5french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If we didn't get anything, don't do anything.
				if (uri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				// As in Button4french, the URL goes onto the current shared meta object before the
				// task starts.
				SomafmFragment.streamMeta.setStreamUrl(url);
				final MetadataTask1 myTask231 = new MetadataTask1();
				myTask231.execute();

				Main.urlPublic = url;
			}
		});

	}

	static Button button6french;

	/**
	 * Same flow as Button4french for station 6.
	 */
	public void Button6french() {
		button6french = (Button) findViewById(R.id.button6french);
		button6french.setBackgroundResource(R.drawable.rectangle_button);
		button6french.setTextColor(Color.parseColor("#FFFFFF"));

		button6french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation animation123456 = AnimationUtils
								.loadAnimation(
										getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button6french_description);
						Main.tx1.startAnimation(animation123456);
					}
				});

				Intent service = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri data = null;
				try {
					data = Uri.parse(FrenchServer.button6french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle))
						.setText(FrenchServer.button6french_name);
				((TextView) dialog.findViewById(R.id.text2))
						.setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image))
						.setImageResource(R.drawable.ic_launcher);
				((Button) dialog
						.findViewById(R.id.dialogButtonCancel))
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								SomafmFragment.timerIsOn1 = false;
								stopService(service);
								SomafmFragment.streamMeta = new IcyStreamMeta();
								dialog.dismiss();
							}

						});
				dialog.show();
				Animation animation = AnimationUtils
						.loadAnimation(
								getApplicationContext(),
								R.anim.animaion);
				button6french.startAnimation(animation);

				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button6french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If we didn't get anything, don't do anything.
				if (uri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
				final MetadataTask1 myTask231 = new MetadataTask1();
				myTask231.execute();

				Main.urlPublic = url;
			}
		});

	}

	static Button button7french;

	/**
	 * Same flow as Button4french for station 7.
	 */
	public void Button7french() {
		button7french = (Button) findViewById(R.id.button7french);
		button7french.setBackgroundResource(R.drawable.rectangle_button);
		button7french.setTextColor(Color.parseColor("#FFFFFF"));

		button7french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation animation123456 = AnimationUtils
								.loadAnimation(
										getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button7french_description);
						Main.tx1.startAnimation(animation123456);
					}
				});

				Intent service = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri data = null;
				try {
					data = Uri.parse(FrenchServer.button7french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle))
						.setText(FrenchServer.button7french_name);
				((TextView) dialog.findViewById(R.id.text2))
						.setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image))
						.setImageResource(R.drawable.ic_launcher);
				((Button) dialog
						.findViewById(R.id.dialogButtonCancel))
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								SomafmFragment.timerIsOn1 = false;
								stopService(service);
								SomafmFragment.streamMeta = new IcyStreamMeta();
								dialog.dismiss();
							}

						});
				dialog.show();
				Animation animation = AnimationUtils
						.loadAnimation(
								getApplicationContext(),
								R.anim.animaion);
				button7french.startAnimation(animation);

				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button7french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If we didn't get anything, don't do anything.
				if (uri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
				final MetadataTask1 myTask231 = new MetadataTask1();
				myTask231.execute();

				Main.urlPublic = url;
			}
		});

	}

	static Button button8french;

	/**
	 * Same flow as Button4french for station 8.
	 */
	public void Button8french() {
		button8french = (Button) findViewById(R.id.button8french);
		button8french.setBackgroundResource(R.drawable.rectangle_button);
		button8french.setTextColor(Color.parseColor("#FFFFFF"));

		button8french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SomafmFragment.PlayStream();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation animation123456 = AnimationUtils
								.loadAnimation(
										getApplicationContext(),
										R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button8french_description);
						Main.tx1.startAnimation(animation123456);
					}
				});

				Intent service = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri data = null;
				try {
					data = Uri.parse(FrenchServer.button8french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView) dialog.findViewById(R.id.textTitle))
						.setText(FrenchServer.button8french_name);
				((TextView) dialog.findViewById(R.id.text2))
						.setText("Connect to stream");
				((ImageView) dialog.findViewById(R.id.image))
						.setImageResource(R.drawable.ic_launcher);
				((Button) dialog
						.findViewById(R.id.dialogButtonCancel))
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								SomafmFragment.timerIsOn1 = false;
								stopService(service);
								SomafmFragment.streamMeta = new IcyStreamMeta();
								dialog.dismiss();
							}

						});
				dialog.show();
				Animation animation = AnimationUtils
						.loadAnimation(
								getApplicationContext(),
								R.anim.animaion);
				button8french.startAnimation(animation);

				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button8french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If we didn't get anything, don't do anything.
				if (uri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				SomafmFragment.streamMeta.setStreamUrl(url);
				final MetadataTask1 myTask231 = new MetadataTask1();
				myTask231.execute();

				// This is reached only when uri parsed; an early return above leaves the previous
				// station's URL in place.
				Main.urlPublic = url;
			}
		});

	}

}
