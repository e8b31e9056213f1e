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

// Setup methods for the reggae station buttons: each one styles its button, and its click handler
// starts playback, shows the connecting dialog and starts the metadata task.
public class ReggaeActivity extends Activity {

	/**
	 * Static, so each setup method overwrites the reference, and it stays bound to whichever
	 * activity instance last called that method.
	 */
	static Button   button7reggae,button8reggae,button9reggae,button10reggae,button11reggae,button12reggae,button13reggae;
	/**
	 * Shared by every station. Each click overwrites it, so a cancel handler dismisses the most
	 * recently created dialog, which may not be the one it was attached to.
	 */
	public static  Dialog dialog;

	/**
	 * Must run after the layout containing R.id.button7reggae is set. Otherwise findViewById
	 * returns null and the next line throws.
	 */
	public void Button7reggae(){

		button7reggae = (Button) findViewById(R.id.button7reggae);
		button7reggae.setBackgroundResource(R.drawable.rectangle_button);
		button7reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button7reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// Called before the service is started and before the description text changes.
				SomafmFragment.PlayStream();

				// onClick already runs on the UI thread, so this runnable executes immediately
				// instead of being queued.
				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button7reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				final Intent i = new Intent();
	        	Uri uri = null;
	        	// If parsing throws, uri stays null and the intent below is still started, just
	        	// without data.
	        	try {
					uri = Uri.parse(ReggaeServer.button7reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	// Naming this package makes the intent explicit. Newer Android versions reject
	        	// implicit intents passed to startService.
	        	i.setPackage(getPackageName());
	        	
	        	i.setData(uri);
	        	startService(i);
	        	
	        	 
	        	 // The dialog needs the activity as its context, not the application context,
	        	 // because it must attach to a window.
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		// Must come before setContentView, because requesting a window feature after
	      		// content is set throws.
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				// Back press or an outside tap closes the dialog without running the cancel
				// handler below, so stopService is not called in that case.
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               text.setText(ReggaeServer.button7reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");;
              
	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);

	      		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					// Clearing the flag, stopping the service and swapping in a fresh
					// IcyStreamMeta reset shared state before the next station click uses
					// streamMeta.
					SomafmFragment.timerIsOn1 = false;

					// Uses the same intent that started the service, so the stop request targets
					// the same service.
					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });
	         
	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                
	                button7reggae.startAnimation(animation);


				// The URL is parsed a second time from the same string. A null result skips only
				// the metadata setup, because the service and dialog are already running.
				Uri uri1 = null;
				try {
					
					uri1 = Uri.parse(ReggaeServer.button7reggae_url);
					
				} catch (Exception e3) {
					e3.printStackTrace();
				}

				if(uri1 == null) return;
				URL url = null;
				// For a malformed URL, url stays null, and that null still reaches setStreamUrl
				// and Main.urlPublic.
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				SomafmFragment.streamMeta.setStreamUrl(url);

				MetadataTask1 startStreamMeta = new MetadataTask1();
				startStreamMeta.execute();

				// Set on every click, so it always holds the last station chosen, from whatever
				// genre screen.
				Main.urlPublic = url;

			}
		});
	}

	/**
	 * Same flow as Button7reggae, driven by the button8reggae fields of ReggaeServer.
	 */
	public void Button8reggae(){

		button8reggae = (Button) findViewById(R.id.button8reggae);
		button8reggae.setBackgroundResource(R.drawable.rectangle_button);
		button8reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button8reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button8reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				final Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button8reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());
	        	
	        	i.setData(uri);
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               text.setText(ReggaeServer.button8reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
             
	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);

	      		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;

					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });
	         
	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button8reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button8reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// A new IcyStreamMeta from an earlier cancel receives this URL, and a new MetadataTask1 is
		// started for each click.
		SomafmFragment.streamMeta.setStreamUrl(url);

		MetadataTask1 startStreamMeta = new MetadataTask1();
		startStreamMeta.execute();

		Main.urlPublic = url;

		}
	});
	}
	
	/**
	 * Same flow as Button7reggae, except metadata comes from ShoutCastMetaTask, so streamMeta is
	 * not given this station's URL.
	 */
	public void Button9reggae(){

		button9reggae = (Button) findViewById(R.id.button9reggae);
		button9reggae.setBackgroundResource(R.drawable.rectangle_button);
		button9reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button9reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button9reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				final Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button9reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());
	        	
	        	i.setData(uri);
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               text.setText(ReggaeServer.button9reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
             
	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);

	      		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;

					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });
	         
	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button9reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button9reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// The parsed url is not passed to this task. It is only stored in Main.urlPublic below.
		new ShoutCastMetaTask().execute();

		Main.urlPublic = url;

		}
	});
	}
	
	/**
	 * Same flow as Button7reggae, driven by the button10reggae fields of ReggaeServer.
	 */
	public void Button10reggae(){

		button10reggae = (Button) findViewById(R.id.button10reggae);
		button10reggae.setBackgroundResource(R.drawable.rectangle_button);
		button10reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button10reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button10reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				final Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button10reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());
	        	
	        	i.setData(uri);
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               text.setText(ReggaeServer.button10reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
             
	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);

	      		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;

					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });

	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button10reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button10reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		SomafmFragment.streamMeta.setStreamUrl(url);

		MetadataTask1 startStreamMeta = new MetadataTask1();
		startStreamMeta.execute();

		Main.urlPublic = url;

		}
	});
	}
	
	/**
	 * Same flow as Button9reggae, using ShoutCastMetaTask rather than streamMeta, driven by the
	 * button11reggae fields.
	 */
	public void Button11reggae(){

		button11reggae = (Button) findViewById(R.id.button11reggae);
		button11reggae.setBackgroundResource(R.drawable.rectangle_button);
		button11reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button11reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button11reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				// Not declared final, but never reassigned, which is what lets the cancel handler
				// below capture it.
				Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button11reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());
	        	
	        	i.setData(uri);
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               text.setText(ReggaeServer.button11reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;
					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });

	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button11reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button11reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// As in Button9reggae, the task starts without receiving url.
		new ShoutCastMetaTask().execute();

		Main.urlPublic = url;

		}
	});
	}
	
	/**
	 * Same flow as Button9reggae, using ShoutCastMetaTask, driven by the button12reggae fields.
	 */
	public void Button12reggae(){

		button12reggae = (Button) findViewById(R.id.button12reggae);
		button12reggae.setBackgroundResource(R.drawable.rectangle_button);
		button12reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button12reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button12reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				// Must stay unassigned after this line so the cancel handler can capture it.
				Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button12reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());

	        	i.setData(uri);
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               text.setText(ReggaeServer.button12reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;
					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });

	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button12reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button12reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// Started without url, which only reaches Main.urlPublic.
		new ShoutCastMetaTask().execute();

		Main.urlPublic = url;

		}
	});
	}
	
	/**
	 * Same flow as Button7reggae, using streamMeta and MetadataTask1, driven by the button13reggae
	 * fields.
	 */
	public void Button13reggae(){

		button13reggae = (Button) findViewById(R.id.button13reggae);
		button13reggae.setBackgroundResource(R.drawable.rectangle_button);
		button13reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button13reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button13reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				// Must stay unassigned after this line so the cancel handler can capture it.
				Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button13reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());

	        	i.setData(uri);
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               text.setText(ReggaeServer.button13reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;
					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });

	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button13reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button13reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

			// Receives null if the URL was malformed, as in Button7reggae.
			SomafmFragment.streamMeta.setStreamUrl(url);

			MetadataTask1 startStreamMeta = new MetadataTask1();
			startStreamMeta.execute();

		Main.urlPublic = url;

		}
	});
	}


	}
