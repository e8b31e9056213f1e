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
 * Hosts the station buttons; each Button* method wires one button, so it must run after the
 * content view holding that button's id is set, or findViewById returns null and the next line
 * throws.
 */
public class ReggaeActivity extends Activity {

    /**
     * Shared by every button; each press replaces it, and the cancel handlers read this field when
     * tapped, so they dismiss whichever dialog was created last.
     */
    public static Dialog dialog;           		// Dialog to connect stream


    static Button button16trinidad;
    /**
     * A press starts playback, shows the station description in Main.tx1, sends the stream URL to
     * the service, opens the connect dialog and starts Icy metadata polling.
     */
    public void Button16trinidad() {
	    	button16trinidad = (Button) findViewById(R.id.button16trinidad);
	    	button16trinidad.setBackgroundResource(R.drawable.rectangle_button);
	    	button16trinidad.setTextColor(Color.parseColor("#FFFFFF"));

			 button16trinidad.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 SomafmFragment.PlayStream();
				 // onClick already runs on the UI thread, and runOnUiThread executes the runnable
				 // at once in that case, so the description changes before the service is started.
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   // Main.tx1 is a static view set elsewhere and must be non-null before any
		    		   // button is pressed.
		    		   Main.tx1.setText(TrinidadServer.button16trinidad_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					// Final because the cancel handler below stops the service with this same
					// intent.
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uriTrinidad16;
					URL streamURLTrinidad16 = null;

					// If parsing throws, the service still starts, but with no data.
					try {
						uriTrinidad16 = Uri.parse (TrinidadServer.button16trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidad16=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriTrinidad16);
					startService(intent);

 					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					// Must come before setContentView; Window features cannot be requested once
					// content has been added.
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// Dismissing with the back key does not run the cancel handler below, so the
					// service and metadata timer keep running.
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(TrinidadServer.button16trinidad_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Stop polling first, then the stream, then drop the old metadata so the
						// next station starts from a fresh IcyStreamMeta.
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					// Reads the static field, which holds the button found on the last call to
					// this method.
					button16trinidad.startAnimation(animation3);

					Uri uriTrinidadMetadata16;

					try {
						// Parses the same string as above, so it fails or succeeds the same way;
						// on failure the metadata task is not started and Main.urlPublic keeps its
						// previous value.
						uriTrinidadMetadata16 = Uri.parse (TrinidadServer.button16trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidadMetadata16=null;
					}

					if (uriTrinidadMetadata16 == null)  return;

					// On MalformedURLException the URL stays null, and that null is passed to
					// setStreamUrl and Main.urlPublic below.
					try {
						streamURLTrinidad16= new URL(uriTrinidadMetadata16.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// Set before the task is started so streamMeta already holds the new station's
					// URL when the task runs.
					SomafmFragment.streamMeta.setStreamUrl(streamURLTrinidad16);
					new MetadataTask1().execute(new URL[0]);  // Icy metadata AsyncTask
    				// Updated only after the metadata task has been started.
    				Main.urlPublic=streamURLTrinidad16;

 				}
	    	});
		}

    static Button button17trinidad;
    /**
     * Same flow as Button16trinidad, for the TrinidadServer button17 station.
     */
    public void Button17trinidad() {
	    	button17trinidad = (Button) findViewById(R.id.button17trinidad);
	    	button17trinidad.setBackgroundResource(R.drawable.rectangle_button);
	    	button17trinidad.setTextColor(Color.parseColor("#FFFFFF"));

			 button17trinidad.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   Main.tx1.setText(TrinidadServer.button17trinidad_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uriTrinidad17;
					URL streamURLTrinidad17 = null;

					try {
						uriTrinidad17 = Uri.parse (TrinidadServer.button17trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidad17=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriTrinidad17);
					startService(intent);

 					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(TrinidadServer.button17trinidad_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					button17trinidad.startAnimation(animation3);

					Uri uriTrinidadMetadata17;

					try {
						uriTrinidadMetadata17 = Uri.parse (TrinidadServer.button17trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidadMetadata17=null;
					}

					// A null Uri here skips the metadata task and leaves Main.urlPublic unchanged.
					if (uriTrinidadMetadata17 == null)  return;

					try {
						streamURLTrinidad17= new URL(uriTrinidadMetadata17.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// Must precede execute so the task sees this station's URL.
					SomafmFragment.streamMeta.setStreamUrl(streamURLTrinidad17);
					new MetadataTask1().execute(new URL[0]);  // Icy metadata AsyncTask
    				Main.urlPublic=streamURLTrinidad17;

 				}
	    	});
		}

    static Button button18trinidad;
    /**
     * Same flow as Button16trinidad, but its metadata comes from ShoutCastMetaTask.
     */
    public void Button18trinidad() {
	    	button18trinidad = (Button) findViewById(R.id.button18trinidad);
	    	button18trinidad.setBackgroundResource(R.drawable.rectangle_button);
	    	button18trinidad.setTextColor(Color.parseColor("#FFFFFF"));

			 button18trinidad.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   Main.tx1.setText(TrinidadServer.button18trinidad_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uriTrinidad18;
					URL streamURLTrinidad18 = null;

					try {
						uriTrinidad18 = Uri.parse (TrinidadServer.button18trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidad18=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriTrinidad18);
					startService(intent);

 					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(TrinidadServer.button18trinidad_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					button18trinidad.startAnimation(animation3);

					Uri uriTrinidadMetadata18;

					try {
						uriTrinidadMetadata18 = Uri.parse (TrinidadServer.button18trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidadMetadata18=null;
					}

					// A null Uri here skips the ShoutCast task and leaves Main.urlPublic
					// unchanged.
					if (uriTrinidadMetadata18 == null)  return;

					try {
						streamURLTrinidad18= new URL(uriTrinidadMetadata18.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// streamMeta's URL is not set on this path; only Main.urlPublic receives the
					// new URL, after the task has started.
					new ShoutCastMetaTask().execute(new URL[0]);  // ShoutCast metadata AsyncTask
    				Main.urlPublic=streamURLTrinidad18;

 				}
	    	});
		}

    static Button button19trinidad;
    /**
     * Same flow as Button16trinidad, for the TrinidadServer button19 station, with Icy metadata.
     */
    public void Button19trinidad() {
	    	button19trinidad = (Button) findViewById(R.id.button19trinidad);
	    	button19trinidad.setBackgroundResource(R.drawable.rectangle_button);
	    	button19trinidad.setTextColor(Color.parseColor("#FFFFFF"));

			 button19trinidad.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   Main.tx1.setText(TrinidadServer.button19trinidad_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uriTrinidad19;
					URL streamURLTrinidad19 = null;

					try {
						uriTrinidad19 = Uri.parse (TrinidadServer.button19trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidad19=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriTrinidad19);
					startService(intent);

 					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(TrinidadServer.button19trinidad_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					button19trinidad.startAnimation(animation3);

					Uri uriTrinidadMetadata19;

					try {
						uriTrinidadMetadata19 = Uri.parse (TrinidadServer.button19trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidadMetadata19=null;
					}

					if (uriTrinidadMetadata19 == null)  return;

					try {
						streamURLTrinidad19= new URL(uriTrinidadMetadata19.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// Must precede execute so the task sees this station's URL.
					SomafmFragment.streamMeta.setStreamUrl(streamURLTrinidad19);
					new MetadataTask1().execute(new URL[0]);  // Icy metadata AsyncTask
    				Main.urlPublic=streamURLTrinidad19;

 				}
	    	});
		}

    static Button button1bollywood;
    /**
     * Same flow as Button16trinidad, for the first BollywoodServer station, with ShoutCast
     * metadata.
     */
    public void Button1bollywood() {
	    	button1bollywood = (Button) findViewById(R.id.button1bollywood);
	    	button1bollywood.setBackgroundResource(R.drawable.rectangle_button);
	    	button1bollywood.setTextColor(Color.parseColor("#FFFFFF"));

			 button1bollywood.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   Main.tx1.setText(BollywoodServer.button1bollywood_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uriBollywood;
					URL streamURLBollywood = null;

					try {
						uriBollywood = Uri.parse (BollywoodServer.button1bollywood_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriBollywood=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriBollywood);
					startService(intent);

 					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(BollywoodServer.button1bollywood_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					button1bollywood.startAnimation(animation3);

					Uri uriBollywoodMetadata;

					try {
						uriBollywoodMetadata = Uri.parse (BollywoodServer.button1bollywood_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriBollywoodMetadata=null;
					}

					if (uriBollywoodMetadata == null)  return;

					try {
						streamURLBollywood= new URL(uriBollywoodMetadata.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// streamMeta's URL is not set on this path; only Main.urlPublic receives the
					// new URL, after the task has started.
					new ShoutCastMetaTask().execute(new URL[0]);  // ShoutCast metadata AsyncTask
    				Main.urlPublic=streamURLBollywood;

 				}
	    	});
		}

    static Button button2bollywood;
    /**
     * Same flow as Button16trinidad, for the second BollywoodServer station, with Icy metadata.
     */
    public void Button2bollywood() {
    	button2bollywood = (Button) findViewById(R.id.button2bollywood);
    	button2bollywood.setBackgroundResource(R.drawable.rectangle_button);
    	button2bollywood.setTextColor(Color.parseColor("#FFFFFF"));

		 button2bollywood.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View v) {
			 SomafmFragment.PlayStream();
			 runOnUiThread(new Runnable() {
					@Override
					public void run() {

	    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
	    		   Main.tx1.setText(BollywoodServer.button2bollywood_description);
	    		   Main.tx1.startAnimation(animation10);
					}
			 });
				final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uriBollywood;
				URL streamURLBollywood = null;

				try {
					uriBollywood = Uri.parse (BollywoodServer.button2bollywood_url);
				} catch (Exception e) {
					e.printStackTrace();
					uriBollywood=null;
				}

				// notify service button was pressed
				intent.setPackage(getPackageName());
				intent.setData(uriBollywood);
				startService(intent);

					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(BollywoodServer.button2bollywood_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					button2bollywood.startAnimation(animation3);

					Uri uriBollywoodMetadata;

					try {
						uriBollywoodMetadata = Uri.parse (BollywoodServer.button2bollywood_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriBollywoodMetadata=null;
					}

					// A null Uri here skips the metadata task and leaves Main.urlPublic unchanged.
					if (uriBollywoodMetadata == null)  return;

					try {
						streamURLBollywood= new URL(uriBollywoodMetadata.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// Must precede execute so the task sees this station's URL.
					SomafmFragment.streamMeta.setStreamUrl(streamURLBollywood);
					new MetadataTask1().execute(new URL[0]);  // Icy metadata AsyncTask
					Main.urlPublic= streamURLBollywood;

			}
    	});
	}

    static Button button3bollywood;
     /**
      * Same flow as Button16trinidad, for the third BollywoodServer station, with ShoutCast
      * metadata.
      */
     public void Button3bollywood() {
    	 button3bollywood = (Button) findViewById(R.id.button3bollywood);
    	 button3bollywood.setBackgroundResource(R.drawable.rectangle_button);
    	 button3bollywood.setTextColor(Color.parseColor("#FFFFFF"));

			 button3bollywood.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   Main.tx1.setText(BollywoodServer.button3bollywood_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uriBollywood3;
					URL streamURLBollywood3= null;

					try {
						uriBollywood3 = Uri.parse (BollywoodServer.button3bollywood_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriBollywood3=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriBollywood3);
					startService(intent);

						// show dialog to connect stream
						dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.custom_dialog2);
						dialog.setCancelable(true);

						TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
				    	textTitle.setText(BollywoodServer.button3bollywood_name);

						TextView text2 =(TextView) dialog.findViewById(R.id.text2);
						text2.setText("Connect to stream");

					    ImageView image =(ImageView) dialog.findViewById(R.id.image);
					    image.setImageResource(R.drawable.ic_launcher);

						Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
						dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							SomafmFragment.timerIsOn1= false; // stop timer metadata
							stopService(intent);
							SomafmFragment.streamMeta=new IcyStreamMeta();
							dialog.dismiss();
						}
						});

						dialog.show();

						// Apply animation to the stations buttons
						Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
						button3bollywood.startAnimation(animation3);

						Uri uriBollywoodMetadata3;

						try {
							uriBollywoodMetadata3 = Uri.parse (BollywoodServer.button3bollywood_url);
						} catch (Exception e) {
							e.printStackTrace();
							uriBollywoodMetadata3=null;
						}

						// A null Uri here skips the ShoutCast task and leaves Main.urlPublic
						// unchanged.
						if (uriBollywoodMetadata3 == null)  return;

						try {
							streamURLBollywood3= new URL(uriBollywoodMetadata3.toString());
						} catch (MalformedURLException e) {
							e.printStackTrace();
						}

						// streamMeta's URL is not set on this path; only Main.urlPublic receives
						// the new URL, after the task has started.
						new ShoutCastMetaTask().execute(new URL[0]);  // ShoutCast metadata AsyncTask
    					Main.urlPublic=streamURLBollywood3;

 		        }
  	     });
      }

}
