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

// Sets up the seven Hungarian station buttons, each with its click handler
// that starts the stream service, shows a loading dialog and starts metadata fetching.
public class EuropeActivity extends Activity {

	//Buttons
	static Button button2hungarian;
	static Button button3hungarian;
	static Button button4hungarian;
	static Button button5hungarian;
	static Button button6hungarian;
	static Button button7hungarian;
	static Button button8hungarian;

	
	//Dialog
	public static Dialog dialog;




	/**
	 * Must run after the activity's content view holding R.id.button2hungarian is set; otherwise
	 * findViewById returns null and the next line throws. This station's flow ends with
	 * ShoutCastMetaTask instead of MetadataTask1.
	 */
	public void Button2hungarian () {

		button2hungarian = (Button)findViewById(R.id.button2hungarian);

		button2hungarian.setBackgroundResource(R.drawable.rectangle_button);

		// "#FFFFFF" parses to 0xFFFFFFFF, opaque white.
		button2hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button2hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				SomafmFragment.PlayStream();

				// onClick already runs on the UI thread, so runOnUiThread runs this at once,
				// before the service intent is built.
				runOnUiThread(new Runnable() {
					public void run() {
						Animation ani = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animationludwigappdesign);
						Main.tx1.setText(HungarianServer.button2hungarian_description);
						Main.tx1 .startAnimation(ani);
					}
				});

				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				// Uri.parse throws NullPointerException only when the url field is null. Then uri
				// stays null and the intent below goes out with no data.
				try {
					uri = Uri.parse(HungarianServer.button2hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				// On Android 5.0 and later startService rejects an implicit intent, and naming the
				// package here makes it acceptable. The cancel button later passes this same
				// intent instance to stopService.
				i.setPackage(getPackageName());		


				i.setData(uri);
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				// Must come before setContentView, because requesting a window feature after
				// content is added throws.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back dismisses the dialog without running the cancel handler below. The service
				// keeps playing and timerIsOn1 is left as it is.
				dialog.setCancelable(true);

				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(HungarianServer.button2hungarian_name);

				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reads the static dialog field when tapped, so it dismisses whichever
						// dialog the latest station click created.
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						// Replacing streamMeta gives the next station click a fresh object to set
						// its URL on.
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});


				dialog.show();


				Animation animation = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animaion);
				button2hungarian.startAnimation(animation);


				Uri uri1 = null;
				try 
				{
					// Parses the same field a second time, and this copy is the one checked for
					// null before the metadata steps.
					uri1 = Uri.parse(HungarianServer.button2hungarian_url);


				} catch (Exception e) {
					e.printStackTrace();
				}


				// Reached only when the url field is null. By then the dialog is already showing
				// and the service is already started. The return skips the metadata task and
				// leaves Main.urlPublic unchanged.
				if (uri1 == null) {

					return;

				}
				URL url = null;
				try {

					// Throws MalformedURLException for a string with no scheme or an unknown one,
					// such as "radio/stream". url then stays null and is stored as null below.
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();

				}

				// Passes no URLs as arguments. Unlike the buttons handled by Button3hungarian to
				// Button7hungarian, this one sets no URL on streamMeta.
				new ShoutCastMetaTask().execute(new URL[] {});

				Main.urlPublic = url;

			}
		});		

	}

	/**
	 * Same flow as Button2hungarian, but the stream URL goes to SomafmFragment.streamMeta and
	 * MetadataTask1 is started.
	 */
	public void Button3hungarian () {

		button3hungarian = (Button)findViewById(R.id.button3hungarian);

		button3hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button3hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button3hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation ani = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animationludwigappdesign);
						Main.tx1.setText(HungarianServer.button3hungarian_description);
						Main.tx1 .startAnimation(ani);
					}
				});


				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(HungarianServer.button3hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				startService(i);


				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(HungarianServer.button3hungarian_name);

				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});


				dialog.show();


				Animation animation = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animaion);
				button3hungarian.startAnimation(animation);



				Uri uri1 = null;
				try 
				{
					uri1 = Uri.parse(HungarianServer.button3hungarian_url);

				} catch (Exception e) {
					e.printStackTrace();
				}


				if (uri1 == null) {

					return;

				}

				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				// Set before the task starts. url may be null here if the string could not form a
				// URL.
				SomafmFragment.streamMeta.setStreamUrl(url);
				// Passes no URLs as arguments.
				new MetadataTask1().execute(new URL[] {});


				Main.urlPublic = url;

			}
		});		

	}

	/**
	 * Same flow as Button3hungarian, for button4hungarian and its HungarianServer fields.
	 */
	public void Button4hungarian () {

		button4hungarian = (Button)findViewById(R.id.button4hungarian);

		button4hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button4hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button4hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation ani = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animationludwigappdesign);
						Main.tx1.setText(HungarianServer.button4hungarian_description);
						Main.tx1 .startAnimation(ani);
					}
				});


				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(HungarianServer.button4hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(HungarianServer.button4hungarian_name);

				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});


				dialog.show();


				Animation animation = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animaion);
				button4hungarian.startAnimation(animation);


				Uri uri1 = null;
				try 
				{
					uri1 = Uri.parse(HungarianServer.button4hungarian_url);


				} catch (Exception e) {
					e.printStackTrace();
				}


				// Reached only when the url field is null. The service is already started and the
				// dialog shown, so only the metadata steps and Main.urlPublic are skipped.
				if (uri1 == null) {

					return;

				}


				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute(new URL[] {});


				Main.urlPublic = url;

			}
		});		

	}

	/**
	 * Same flow as Button3hungarian, for button5hungarian and its HungarianServer fields.
	 */
	public void Button5hungarian () {

		button5hungarian = (Button)findViewById(R.id.button5hungarian);

		button5hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button5hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button5hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				SomafmFragment.PlayStream();


				runOnUiThread(new Runnable() {
					public void run() {
						Animation ani = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animationludwigappdesign);
						Main.tx1.setText(HungarianServer.button5hungarian_description);
						Main.tx1 .startAnimation(ani);
					}
				});

				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(HungarianServer.button5hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(HungarianServer.button5hungarian_name);

				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});


				dialog.show();

				Animation animation = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animaion);
				button5hungarian.startAnimation(animation);



				Uri uri1 = null;
				try 
				{
					uri1 = Uri.parse(HungarianServer.button5hungarian_url);


				} catch (Exception e) {
					e.printStackTrace();
				}


				if (uri1 == null) {

					return;

				}


				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				// url may be null here if the string had no valid scheme.
				SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute(new URL[] {});


				Main.urlPublic = url;

			}
		});		

	}

	/**
	 * Same flow as Button3hungarian, for button6hungarian and its HungarianServer fields.
	 */
	public void Button6hungarian () {

		button6hungarian = (Button)findViewById(R.id.button6hungarian);

		button6hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button6hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button6hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				SomafmFragment.PlayStream();


				runOnUiThread(new Runnable() {
					public void run() {
						Animation ani = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animationludwigappdesign);
						Main.tx1.setText(HungarianServer.button6hungarian_description);
						Main.tx1 .startAnimation(ani);
					}
				});

				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(HungarianServer.button6hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(HungarianServer.button6hungarian_name);

				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});


				dialog.show();



				Animation animation = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animaion);
				button6hungarian.startAnimation(animation);



				Uri uri1 = null;
				try 
				{
					uri1 = Uri.parse(HungarianServer.button6hungarian_url);


				} catch (Exception e) {
					e.printStackTrace();
				}


				if (uri1 == null) {

					return;

				}


				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				SomafmFragment.streamMeta.setStreamUrl(url);

				new MetadataTask1().execute(new URL[] {});


				Main.urlPublic = url;

			}
		});		

	}

	/**
	 * Same flow as Button3hungarian, for button7hungarian and its HungarianServer fields.
	 */
	public void Button7hungarian () {

		button7hungarian = (Button)findViewById(R.id.button7hungarian);

		button7hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button7hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button7hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				SomafmFragment.PlayStream();


				runOnUiThread(new Runnable() {
					public void run() {
						Animation ani = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animationludwigappdesign);
						Main.tx1.setText(HungarianServer.button7hungarian_description);
						Main.tx1 .startAnimation(ani);
					}
				});

				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(HungarianServer.button7hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(HungarianServer.button7hungarian_name);

				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});


				dialog.show();

				Animation animation = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animaion);
				button7hungarian.startAnimation(animation);



				Uri uri1 = null;
				try 
				{
					uri1 = Uri.parse(HungarianServer.button7hungarian_url);


				} catch (Exception e) {
					e.printStackTrace();
				}




				if (uri1 == null) {

					return;

				}

				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				SomafmFragment.streamMeta.setStreamUrl(url);

				new MetadataTask1().execute(new URL[] {});


				Main.urlPublic = url;
			}
		});		
	}

	/**
	 * Same flow as Button2hungarian, ending with ShoutCastMetaTask and setting no URL on
	 * streamMeta.
	 */
	public void Button8hungarian () {

		button8hungarian = (Button)findViewById(R.id.button8hungarian);

		button8hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button8hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button8hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation ani = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animationludwigappdesign);
						Main.tx1.setText(HungarianServer.button8hungarian_description);
						Main.tx1 .startAnimation(ani);
					}
				});

				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(HungarianServer.button8hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				text.setText(HungarianServer.button8hungarian_name);

				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);

				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});


				dialog.show();


				Animation animation = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animaion);
				button8hungarian.startAnimation(animation);


				Uri uri1 = null;
				try 
				{
					uri1 = Uri.parse(HungarianServer.button8hungarian_url);

				} catch (Exception e) {
					e.printStackTrace();
				}


				if (uri1 == null) {

					return;

				}

				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				// Starts with no URL arguments, before Main.urlPublic is assigned.
				new ShoutCastMetaTask().execute(new URL[] {});

				Main.urlPublic = url;

			}
		});		

	}

}
