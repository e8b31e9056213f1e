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
 * Activity whose ButtonNtrinidad methods each bind one station button to a TrinidadServer entry.
 * The methods differ only in which entry they read and in how metadata is fetched after the stream
 * starts.
 */
public class ReggaeActivity extends Activity {


	/**
	 * Static so the click handlers and other classes can reach the latest bound view. Each ButtonN
	 * method overwrites its field every time it is called.
	 */
	static Button button9trinidad;
	static Button button10trinidad;
	static Button button11trinidad;
	static Button button12trinidad;
	static Button button13trinidad;
	static Button button14trinidad;
	static Button button15trinidad;
	
	
	/**
	 * Shared by all seven click handlers. Each click replaces it, so any cancel button dismisses
	 * whichever dialog was created most recently.
	 */
	public static Dialog dialog;
	
	
	/**
	 * Binds button 9. Call only after the layout containing R.id.button9trinidad is set; otherwise
	 * findViewById returns null and the next line throws. Buttons 9 and 13 give the URL to
	 * SomafmFragment.streamMeta and start MetadataTask1. The other five start ShoutCastMetaTask
	 * and leave streamMeta alone.
	 */
	public void Button9trinidad() {

		button9trinidad = (Button) this.findViewById(R.id.button9trinidad);		
		button9trinidad.setBackgroundResource(R.drawable.rectangle_button);				
		button9trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button9trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				// onClick already runs on the UI thread, so runOnUiThread runs this Runnable at
				// once instead of posting it.
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button9trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				// setPackage below limits resolution of this action to this app's own package, so
				// startService gets a package-scoped target.
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// If parsing throws, uri stays null and the service is still started, with no
					// data.
					uri = Uri.parse(TrinidadServer.button9trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				// Must come before setContentView, because Android rejects window feature requests
				// once content has been added.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back press also dismisses the dialog, but only the cancel button stops the
				// service and replaces streamMeta.
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button9trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// The listener captures this click's Intent i, so stopService is called with the
				// same intent that started the service.
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						// A new IcyStreamMeta takes the place of the old one. The next button 9 or
						// 13 click then sets its URL on that new instance.
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button9trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					iUri = Uri.parse(TrinidadServer.button9trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				// iUri stays null only when Uri.parse threw. In that case the metadata steps and
				// the Main.urlPublic update are skipped, even though the service, dialog and
				// animation have already started.
				if (iUri == null) {
					return;
				}
				try {
					// On MalformedURLException, mUrl stays null and that null is what gets passed
					// on below.
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// The station URL is stored on the shared streamMeta before MetadataTask1 is
				// started.
				SomafmFragment.streamMeta.setStreamUrl(mUrl);
				
				new MetadataTask1().execute();
				
				// Assigned last, and only reached when iUri was parsed.
				Main.urlPublic=mUrl;
			}
		});
	}

	/**
	 * Binds button 10. Same flow as Button9trinidad, except that it starts ShoutCastMetaTask and
	 * never sets streamMeta's URL, so mUrl only reaches Main.urlPublic.
	 */
	public void Button10trinidad() {

		button10trinidad = (Button) this.findViewById(R.id.button10trinidad);
		button10trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button10trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button10trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button10trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(TrinidadServer.button10trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				startService(i);

				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button10trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button10trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					iUri = Uri.parse(TrinidadServer.button10trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// Unlike buttons 9 and 13, this path does not give the URL to streamMeta before
				// starting the task.
				new ShoutCastMetaTask().execute();
				
				Main.urlPublic=mUrl;
			}
		});
	}


	/**
	 * Binds button 11. Same flow as Button10trinidad: ShoutCastMetaTask, with no streamMeta URL.
	 */
	public void Button11trinidad() {

		button11trinidad = (Button) this.findViewById(R.id.button11trinidad);
		button11trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button11trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button11trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button11trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(TrinidadServer.button11trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				startService(i);

				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button11trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button11trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					iUri = Uri.parse(TrinidadServer.button11trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// Unlike buttons 9 and 13, this path does not give the URL to streamMeta before
				// starting the task.
				new ShoutCastMetaTask().execute();
				
				Main.urlPublic=mUrl;
			}
		});
	}
	

	/**
	 * Binds button 12. Same flow as Button10trinidad: ShoutCastMetaTask, with no streamMeta URL.
	 */
	public void Button12trinidad() {

		button12trinidad = (Button) this.findViewById(R.id.button12trinidad);
		button12trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button12trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button12trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button12trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(TrinidadServer.button12trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button12trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button12trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					iUri = Uri.parse(TrinidadServer.button12trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// Unlike buttons 9 and 13, this path does not give the URL to streamMeta before
				// starting the task.
				new ShoutCastMetaTask().execute();
				
				Main.urlPublic=mUrl;
				
			}
		});
	}
	
	/**
	 * Binds button 13. Same flow as Button9trinidad, including setting the streamMeta URL and
	 * starting MetadataTask1.
	 */
	public void Button13trinidad() {

		button13trinidad = (Button) this.findViewById(R.id.button13trinidad);		
		button13trinidad.setBackgroundResource(R.drawable.rectangle_button);				
		button13trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button13trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button13trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(TrinidadServer.button13trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				startService(i);
				
				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button13trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button13trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					iUri = Uri.parse(TrinidadServer.button13trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// The station URL is stored on the shared streamMeta before MetadataTask1 is
				// started.
				SomafmFragment.streamMeta.setStreamUrl(mUrl);
				
				new MetadataTask1().execute();
				
				Main.urlPublic=mUrl;
			}
		});
	}
	
	/**
	 * Binds button 14. Same flow as Button10trinidad: ShoutCastMetaTask, with no streamMeta URL.
	 */
	public void Button14trinidad() {

		button14trinidad = (Button) this.findViewById(R.id.button14trinidad);
		button14trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button14trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button14trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button14trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(TrinidadServer.button14trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				startService(i);

				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button14trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button14trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					iUri = Uri.parse(TrinidadServer.button14trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// Unlike buttons 9 and 13, this path does not give the URL to streamMeta before
				// starting the task.
				new ShoutCastMetaTask().execute();
				
				Main.urlPublic=mUrl;
			}
		});
	}


	/**
	 * Binds button 15. Same flow as Button10trinidad: ShoutCastMetaTask, with no streamMeta URL.
	 */
	public void Button15trinidad() {

		button15trinidad = (Button) this.findViewById(R.id.button15trinidad);
		button15trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button15trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button15trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button15trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(TrinidadServer.button15trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				startService(i);

				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button15trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button15trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					iUri = Uri.parse(TrinidadServer.button15trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// Unlike buttons 9 and 13, this path does not give the URL to streamMeta before
				// starting the task.
				new ShoutCastMetaTask().execute();
				
				Main.urlPublic=mUrl;
			}
		});
	}
	
	}
