/*
 * Shows a driving screen of six large buttons that start the stations saved in the first six
 * quick-save slots. The screen also has a stop button and an exit button. onCreate reads each
 * slot's "quick_N_active" flag from SomafmFragment.prefs once and styles its button from it.
 * Tapping a set slot clears the playback flags held in static fields of SomafmFragment,
 * AncientfmFragment, Main and Favorites. It then reads the slot's saved URL, starts this package's
 * URL service with it, shows a cancelable connecting dialog, and publishes the URL to
 * Main.urlPublic. An unset slot only animates and shows a toast. A warning dialog appears once, on
 * the first launch of this screen.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;

public class Car extends Activity
{
	/**
	 * Shared by the first-run warning, the connecting dialog of every slot and closeHandler. Each
	 * new dialog replaces the last one held here, so a later dismiss acts only on the newest.
	 */
	public static Dialog dialog;
	/**
	 * Ignores the message's contents: any message it handles dismisses whatever dialog the static
	 * field holds at that moment. The null check covers the case where no dialog has been created
	 * yet.
	 */
	static Handler closeHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			if (dialog != null) dialog.dismiss();
		}
	};
	/**
	 * These are static, so each new Car instance overwrites them in onCreate. The click listeners
	 * reach their buttons through these fields, not through the View argument.
	 */
	public static Button  	buttonStopCar
			,				button1car
			,				button2car
			,				button3car
			,				button4car
			,				button5car
			,				button6car
			,				buttonCloseCar; 
	
	/**
	 * Snapshots of the "quick_N_active" preferences, taken once in onCreate. The click handlers
	 * test these copies, so a slot programmed while this screen is open stays unset here until the
	 * activity is created again.
	 */
	boolean 	buttonQuick1isActive = false
			,	buttonQuick2isActive = false
			,	buttonQuick3isActive = false
			,	buttonQuick4isActive = false
			,	buttonQuick5isActive = false
			,	buttonQuick6isActive = false;
	
	/**
	 * Builds the whole screen in one pass. It handles the first-run warning, then styles and wires
	 * slots 1 to 6 in order, then the stop and exit buttons. The quick-slot state is read through
	 * SomafmFragment.prefs, so that static must already be assigned before this activity starts.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.car);

		// Uses a separate "PREFERENCE" file, not SomafmFragment.prefs. A missing "first_run" key
		// defaults to true, so a fresh install always sees the warning once.
		SharedPreferences prefs2 = Car.this.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
		boolean firstTime = prefs2.getBoolean("first_run", true);
            if(firstTime)
            {
            	  // The warning is stored in the static dialog field. closeHandler could therefore
            	  // dismiss it as well as a connecting dialog.
            	  dialog = new Dialog(Car.this, R.style.LoadingDialog);
                  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                  dialog.setContentView(R.layout.custom_dialog3);
                  dialog.setCancelable(true);
                  TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                 text.setText("PLEASE DRIVE SAFELY!");
                 TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                 text2.setText("Your first 6 quick-save buttons are linked to this page! Buttons on this page are not programmable; you must first program them from the main window. Please set your buttons BEFORE driving. By using this app you agree to this statement!");
                 ImageView image = (ImageView) dialog.findViewById(R.id.image);
                 image.setImageResource(R.drawable.ic_launcher);
                 Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                 // The cancel button only dismisses the warning. The first-run flag is already
                 // written below, so closing it by back press or by this button has the same
                 // effect.
                 dialogButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                           dialog.dismiss();
                     } }); 
                 dialog.show();

                 // Written right after show(), before the user responds, so the warning appears
                 // once however it is closed. commit() writes synchronously, so the flag survives
                 // even if the process ends soon after.
                 getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("first_run", false).commit();
            }
		
		// getBoolean returns false for a slot never saved, so a fresh install shows all six
		// buttons in the unset style.
		buttonQuick1isActive = SomafmFragment.prefs.getBoolean("quick_1_active", false);
		buttonQuick2isActive = SomafmFragment.prefs.getBoolean("quick_2_active", false);
		buttonQuick3isActive = SomafmFragment.prefs.getBoolean("quick_3_active", false);
		buttonQuick4isActive = SomafmFragment.prefs.getBoolean("quick_4_active", false);
		buttonQuick5isActive = SomafmFragment.prefs.getBoolean("quick_5_active", false);
		buttonQuick6isActive = SomafmFragment.prefs.getBoolean("quick_6_active", false);
		
		button1car = (Button) findViewById(R.id.button1car);
		// A set slot gets the quick_car background and a large "1" at 80sp. An unset slot gets
		// favorite_add_big and the longer text "1 not set..." at 25sp, so the label fits. For
		// example, quick_1_active = true gives the big digit; a missing key gives the small text.
		if (buttonQuick1isActive == true)
		{
			button1car.setBackgroundResource(R.drawable.quick_car);
			button1car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
			button1car.setText("1");
		}
		else if (buttonQuick1isActive == false)
		{
			button1car.setBackgroundResource(R.drawable.favorite_add_big);
			button1car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			button1car.setText("1 not set...");
		}
		// Applied after either branch, so set and unset buttons share the same text color.
		button1car.setTextColor(Color.parseColor("#7FFF00"));
		button1car.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)// Quick-Button 1
			{
				// Uses the snapshot from onCreate, not a fresh preference read. Only the set
				// branch touches playback state; the else branch is purely feedback.
				if (buttonQuick1isActive == true)
				{
					// timer1 must already hold a Timer here, since cancel is called on it
					// directly. After the first tap it always does, because every set-slot tap
					// ends by storing a fresh Timer in it.
					SomafmFragment.timer1.cancel();
					SomafmFragment.timer1 = null;
					// Turns off the matching flags of AncientfmFragment, Main and Favorites. After
					// this tap, SomafmFragment.timerIsOn1 is the only one of these left true.
					AncientfmFragment.ancienttimerIsOn1 = false;
					Main.timerIsOn1 = false;
					Favorites.timerIsOn1 = false;
					
					// These flags switch ownership to the SomafmFragment side and clear the
					// AncientfmFragment side, in pairs. The two animation flags are set in the
					// same way.
					SomafmFragment.setTextOnce = true;
					SomafmFragment.SomafmIsActive = true;
					AncientfmFragment.AncientfmIsActive = false;

					SomafmFragment.animationWillPlay = true;
					AncientfmFragment.animationWillPlay2 = false;

					Main.tx1.setText("");
					// INVISIBLE: the views stay hidden but keep their layout space,
					// unlike iView4, which is set to GONE.
					Main.iv1.setVisibility(View.INVISIBLE);
					Main.iv2.setVisibility(View.INVISIBLE);
					Main.iv3.setVisibility(View.INVISIBLE);

				
						// Re-read from preferences on every tap, so a slot reprogrammed elsewhere
						// plays its new URL even while this screen stays open. A missing key falls
						// back to the fixed default address.
						SomafmFragment.urlQuick1 = (SomafmFragment.prefs.getString("quick_1_URL", "http://203.0.113.10:8000/stream/1/"));			
						// Set before the service is started. The connecting dialog's cancel button
						// clears it again.
						SomafmFragment.timerIsOn1 = true;
					
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
			
					// Click listeners already run on the UI thread, so runOnUiThread executes this
					// immediately, within this tap. The saved title gets " (slot 1)" appended: a
					// stored "Jazz" shows as "Jazz (slot 1)". A missing title shows the long
					// fallback text instead.
					runOnUiThread(new Runnable() {
						@Override
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animationludwigappdesign);
						Main.tx1.setText((SomafmFragment.prefs.getString("quick_1_Station_Title", "slot-one-playing...restart station and re-program to see full station name")) + " (slot 1)");
						Main.tx1.startAnimation(animation);
						} });
					
					// Feedback animation on the tapped button. The same resource is used in the
					// unset branch, so both cases animate alike.
					Animation animation = AnimationUtils.loadAnimation(Car.this,
							R.anim.animaion);
					button1car.startAnimation(animation);
					
					// The action string plus setPackage limits the intent to a service inside this
					// app. The slot URL travels as the intent's data Uri, which is what the
					// service receives.
					final Intent i = new Intent(
							"com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri1 = Uri.parse(SomafmFragment.urlQuick1);
					i.setPackage(getApplicationContext().getPackageName());
					i.setData(uri1);
					
					// Playback is requested before the connecting dialog is built. The dialog
					// therefore appears while the service may already be connecting.
					startService(i);


					// Replaces whatever was in the static field, including an earlier connecting
					// dialog. The builder steps follow the first-run warning, but with the
					// custom_dialog2 layout.
					dialog = new Dialog(Car.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
					TextView text = (TextView) dialog.findViewById(R.id.textTitle);
					text.setText(" attempting to connect");
					TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");
					ImageView image = (ImageView) dialog
							.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					Button dialogButton = (Button) dialog
							.findViewById(R.id.dialogButtonCancel);
					// Undoes this tap: it clears timerIsOn1, stops the service through the same
					// captured intent, and swaps in a fresh IcyStreamMeta so earlier stream
					// metadata is dropped. Only then does it dismiss the dialog.
					dialogButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SomafmFragment.timerIsOn1 = false;
							stopService(i);
							SomafmFragment.streamMeta = new IcyStreamMeta();
							dialog.dismiss();
						}
					});
					dialog.show();
					
					// Only created here, not scheduled. This is also what keeps the next tap's
					// timer1.cancel() call supplied with a Timer.
					SomafmFragment.timer1 = new Timer();
					Uri uri3 = Uri.parse(SomafmFragment.urlQuick1);

					if (uri3 == null) {
						return;
					}

					// If the saved string is not a valid URL, the exception is only printed and
					// url stays null. That null is then stored in Main.urlPublic.
					URL url = null;
					try {
						url = new URL(uri3.toString());
					} catch (MalformedURLException ex) {
						ex.printStackTrace();
					}
					
					// Published for Main's code to use. It is set after startService, so it
					// reflects this slot even if an earlier slot's URL was stored there.
					Main.urlPublic = url;
					
					// Clears the remaining status fields and shows "scanning stream...." until
					// newer text replaces it. iView4 and iView5 repeat the visibility set earlier
					// in this branch.
					Main.tx2.setText("");
					Main.tx3.setText("scanning stream....");
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
					Main.tx100.setText("");


				} else
				{
					// Unset slot: nothing in the playback state changes. The user only gets the
					// animation and a centered toast asking them to program the slot on the main
					// screen first.
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button1car.startAnimation(animation);
					
					Toast toast = Toast.makeText(getBaseContext(), "Program from main screen first", Toast.LENGTH_LONG);
					
					toast.setGravity(Gravity.CENTER, 0, 0);
					
					toast.show();
					
					
				}
				
			}
		});
		
		// Slot 2 repeats slot 1 exactly, but with the "quick_2_active", "quick_2_URL" and
		// "quick_2_Station_Title" keys and SomafmFragment.urlQuick2.
		button2car = (Button) findViewById(R.id.button2car);
		if (buttonQuick2isActive == true)
		{
			button2car.setBackgroundResource(R.drawable.quick_car);
			button2car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
			button2car.setText("2");
		}
		else if (buttonQuick2isActive == false)
		{
			button2car.setBackgroundResource(R.drawable.favorite_add_big);
			button2car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			button2car.setText("2 not set...");
		}
		button2car.setTextColor(Color.parseColor("#7FFF00"));
		button2car.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				
				// Like slot 1, it depends on the onCreate snapshot and on timer1 already holding a
				// Timer.
				if (buttonQuick2isActive == true)
				{
					SomafmFragment.timer1.cancel();
					SomafmFragment.timer1 = null;
					AncientfmFragment.ancienttimerIsOn1 = false;
					Main.timerIsOn1 = false;
					Favorites.timerIsOn1 = false;
					
					SomafmFragment.setTextOnce = true;
					SomafmFragment.SomafmIsActive = true;
					AncientfmFragment.AncientfmIsActive = false;

					SomafmFragment.animationWillPlay = true;
					AncientfmFragment.animationWillPlay2 = false;

					Main.tx1.setText("");
					Main.iv1.setVisibility(View.INVISIBLE);
					Main.iv2.setVisibility(View.INVISIBLE);
					Main.iv3.setVisibility(View.INVISIBLE);

				
					// Read fresh on every tap, with the same default address as the other slots
					// when the key is missing.
					SomafmFragment.urlQuick2 = (SomafmFragment.prefs.getString("quick_2_URL", "http://203.0.113.10:8000/stream/1/"));					
						
					SomafmFragment.timerIsOn1 = true;
					
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
			
					// Runs at once on the UI thread; the title gets " (slot 2)" appended.
					runOnUiThread(new Runnable() {
						@Override
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animationludwigappdesign);
						Main.tx1.setText((SomafmFragment.prefs.getString("quick_2_Station_Title", "slot-two-playing...restart station and re-program to see full station name")) + " (slot 2)");
						Main.tx1.startAnimation(animation);
						} });
					
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button2car.startAnimation(animation);
					
					// Same action and package restriction as slot 1, carrying slot 2's URL as
					// data.
					final Intent i = new Intent(
							"com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri1 = Uri.parse(SomafmFragment.urlQuick2);
					i.setPackage(getApplicationContext().getPackageName());
					i.setData(uri1);
					
					startService(i);


					dialog = new Dialog(Car.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
					TextView text = (TextView) dialog.findViewById(R.id.textTitle);
					text.setText(" attempting to connect");
					TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");
					ImageView image = (ImageView) dialog
							.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					Button dialogButton = (Button) dialog
							.findViewById(R.id.dialogButtonCancel);
					// The cancel button stops the service started by this tap's intent and resets
					// the metadata holder.
					dialogButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SomafmFragment.timerIsOn1 = false;
							stopService(i);
							SomafmFragment.streamMeta = new IcyStreamMeta();
							dialog.dismiss();
						}
					});
					dialog.show();
					
					SomafmFragment.timer1 = new Timer();
					Uri uri3 = Uri.parse(SomafmFragment.urlQuick2);

					if (uri3 == null) {
						return;
					}

					URL url = null;
					try {
						url = new URL(uri3.toString());
					} catch (MalformedURLException ex) {
						ex.printStackTrace();
					}
					
					// Becomes null if slot 2's saved string failed URL parsing above.
					Main.urlPublic = url;
					
					Main.tx2.setText("");
					Main.tx3.setText("scanning stream....");
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
					Main.tx100.setText("");


				} else
				{
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button2car.startAnimation(animation);
					
					Toast toast = Toast.makeText(getBaseContext(), "Program from main screen first", Toast.LENGTH_LONG);
				
					toast.setGravity(Gravity.CENTER, 0, 0);
					
					toast.show();
				}
				
			}
		});
		
		// Slot 3 follows the same pattern with the "quick_3_…" keys and SomafmFragment.urlQuick3.
		button3car = (Button) findViewById(R.id.button3car);
		if (buttonQuick3isActive == true)
		{
			button3car.setBackgroundResource(R.drawable.quick_car);
			button3car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
			button3car.setText("3");
		}
		else if (buttonQuick3isActive == false)
		{
			button3car.setBackgroundResource(R.drawable.favorite_add_big);
			button3car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			button3car.setText("3 not set...");
		}
		button3car.setTextColor(Color.parseColor("#7FFF00"));
		button3car.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)// Quick-Button 3
			{
				// The set branch runs only when quick_3_active was true at onCreate.
				if (buttonQuick3isActive == true)
				{
					SomafmFragment.timer1.cancel();
					SomafmFragment.timer1 = null;
					AncientfmFragment.ancienttimerIsOn1 = false;
					Main.timerIsOn1 = false;
					Favorites.timerIsOn1 = false;
					
					SomafmFragment.setTextOnce = true;
					SomafmFragment.SomafmIsActive = true;
					AncientfmFragment.AncientfmIsActive = false;

					SomafmFragment.animationWillPlay = true;
					AncientfmFragment.animationWillPlay2 = false;

					Main.tx1.setText("");
					Main.iv1.setVisibility(View.INVISIBLE);
					Main.iv2.setVisibility(View.INVISIBLE);
					Main.iv3.setVisibility(View.INVISIBLE);

				
					// Re-read at tap time; the fallback matches the other slots.
					SomafmFragment.urlQuick3 = (SomafmFragment.prefs.getString("quick_3_URL", "http://203.0.113.10:8000/stream/1/"));					
						
					SomafmFragment.timerIsOn1 = true;
					
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
			
					runOnUiThread(new Runnable() {
						@Override
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animationludwigappdesign);
						// A saved title of "News" would display as "News (slot 3)".
						Main.tx1.setText((SomafmFragment.prefs.getString("quick_3_Station_Title", "slot-three-playing...restart station and re-program to see full station name")) + " (slot 3)");
						Main.tx1.startAnimation(animation);
						} });
					
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button3car.startAnimation(animation);
					
					final Intent i = new Intent(
							"com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri1 = Uri.parse(SomafmFragment.urlQuick3);
					i.setPackage(getApplicationContext().getPackageName());
					i.setData(uri1);
					
					startService(i);


					dialog = new Dialog(Car.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
					TextView text = (TextView) dialog.findViewById(R.id.textTitle);
					text.setText(" attempting to connect");
					TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");
					ImageView image = (ImageView) dialog
							.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					Button dialogButton = (Button) dialog
							.findViewById(R.id.dialogButtonCancel);
					dialogButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SomafmFragment.timerIsOn1 = false;
							stopService(i);
							SomafmFragment.streamMeta = new IcyStreamMeta();
							dialog.dismiss();
						}
					});
					dialog.show();
					
					// A fresh, unscheduled Timer replaces the one cancelled at the start of this
					// branch.
					SomafmFragment.timer1 = new Timer();
					Uri uri3 = Uri.parse(SomafmFragment.urlQuick3);

					if (uri3 == null) {
						return;
					}

					URL url = null;
					try {
						url = new URL(uri3.toString());
					} catch (MalformedURLException ex) {
						ex.printStackTrace();
					}
					
					Main.urlPublic = url;
					
					Main.tx2.setText("");
					Main.tx3.setText("scanning stream....");
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
					Main.tx100.setText("");
	

				} else
				{
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button3car.startAnimation(animation);
					
					Toast toast = Toast.makeText(getBaseContext(), "Program from main screen first", Toast.LENGTH_LONG);
				
					toast.setGravity(Gravity.CENTER, 0, 0);
					
					toast.show();
				}
				
			}
		});
		
		// Slot 4 follows the same pattern with the "quick_4_…" keys and SomafmFragment.urlQuick4.
		button4car = (Button) findViewById(R.id.button4car);
		if (buttonQuick4isActive == true)
		{
			button4car.setBackgroundResource(R.drawable.quick_car);
			button4car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
			button4car.setText("4");
		}
		else if (buttonQuick4isActive == false)
		{
			button4car.setBackgroundResource(R.drawable.favorite_add_big);
			button4car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			button4car.setText("4 not set...");
		}
		button4car.setTextColor(Color.parseColor("#7FFF00"));
		button4car.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)// Quick-Button 4
			{
				// The same snapshot gate as the other slots.
				if (buttonQuick4isActive == true)
				{
					SomafmFragment.timer1.cancel();
					SomafmFragment.timer1 = null;
					AncientfmFragment.ancienttimerIsOn1 = false;
					Main.timerIsOn1 = false;
					Favorites.timerIsOn1 = false;
					
					SomafmFragment.setTextOnce = true;
					SomafmFragment.SomafmIsActive = true;
					AncientfmFragment.AncientfmIsActive = false;

					SomafmFragment.animationWillPlay = true;
					AncientfmFragment.animationWillPlay2 = false;

					Main.tx1.setText("");
					Main.iv1.setVisibility(View.INVISIBLE);
					Main.iv2.setVisibility(View.INVISIBLE);
					Main.iv3.setVisibility(View.INVISIBLE);

				
					// Read at tap time from the "quick_4_URL" key.
					SomafmFragment.urlQuick4 = (SomafmFragment.prefs.getString("quick_4_URL", "http://203.0.113.10:8000/stream/1/"));					
						
					SomafmFragment.timerIsOn1 = true;
					
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
			
					runOnUiThread(new Runnable() {
						@Override
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animationludwigappdesign);
						// The title comes from "quick_4_Station_Title" with " (slot 4)" appended.
						Main.tx1.setText((SomafmFragment.prefs.getString("quick_4_Station_Title", "slot-four-playing...restart station and re-program to see full station name")) + " (slot 4)");
						Main.tx1.startAnimation(animation);
						} });
					
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button4car.startAnimation(animation);
					
					final Intent i = new Intent(
							"com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri1 = Uri.parse(SomafmFragment.urlQuick4);
					i.setPackage(getApplicationContext().getPackageName());
					i.setData(uri1);
					
					startService(i);


					dialog = new Dialog(Car.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
					TextView text = (TextView) dialog.findViewById(R.id.textTitle);
					text.setText(" attempting to connect");
					TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");
					ImageView image = (ImageView) dialog
							.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					Button dialogButton = (Button) dialog
							.findViewById(R.id.dialogButtonCancel);
					dialogButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SomafmFragment.timerIsOn1 = false;
							stopService(i);
							SomafmFragment.streamMeta = new IcyStreamMeta();
							dialog.dismiss();
						}
					});
					dialog.show();
					
					// Stored for the next tap's cancel call.
					SomafmFragment.timer1 = new Timer();
					Uri uri3 = Uri.parse(SomafmFragment.urlQuick4);

					if (uri3 == null) {
						return;
					}

					URL url = null;
					try {
						url = new URL(uri3.toString());
					} catch (MalformedURLException ex) {
						ex.printStackTrace();
					}
					
					// Null if slot 4's URL could not be parsed.
					Main.urlPublic = url;
					
					Main.tx2.setText("");
					Main.tx3.setText("scanning stream....");
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
					Main.tx100.setText("");


				} else
				{
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button4car.startAnimation(animation);
					
					Toast toast = Toast.makeText(getBaseContext(), "Program from main screen first", Toast.LENGTH_LONG);
				
					toast.setGravity(Gravity.CENTER, 0, 0);
					
					toast.show();
				}
				
			}
		});
		
		// Slot 5 follows the same pattern with the "quick_5_…" keys and SomafmFragment.urlQuick5.
		button5car = (Button) findViewById(R.id.button5car);
		if (buttonQuick5isActive == true)
		{
			button5car.setBackgroundResource(R.drawable.quick_car);
			button5car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
			button5car.setText("5");
		}
		else if (buttonQuick5isActive == false)
		{
			button5car.setBackgroundResource(R.drawable.favorite_add_big);
			button5car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			button5car.setText("5 not set...");
		}
		button5car.setTextColor(Color.parseColor("#7FFF00"));
		button5car.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)// Quick-Button 5
			{
				// The same snapshot gate as the other slots.
				if (buttonQuick5isActive == true)
				{
					SomafmFragment.timer1.cancel();
					SomafmFragment.timer1 = null;
					AncientfmFragment.ancienttimerIsOn1 = false;
					Main.timerIsOn1 = false;
					Favorites.timerIsOn1 = false;
					
					SomafmFragment.setTextOnce = true;
					SomafmFragment.SomafmIsActive = true;
					AncientfmFragment.AncientfmIsActive = false;

					SomafmFragment.animationWillPlay = true;
					AncientfmFragment.animationWillPlay2 = false;

					Main.tx1.setText("");
					Main.iv1.setVisibility(View.INVISIBLE);
					Main.iv2.setVisibility(View.INVISIBLE);
					Main.iv3.setVisibility(View.INVISIBLE);

				
					// Read at tap time from the "quick_5_URL" key.
					SomafmFragment.urlQuick5 = (SomafmFragment.prefs.getString("quick_5_URL", "http://203.0.113.10:8000/stream/1/"));					
						
					SomafmFragment.timerIsOn1 = true;
					
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
			
					runOnUiThread(new Runnable() {
						@Override
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animationludwigappdesign);
						// The title comes from "quick_5_Station_Title" with " (slot 5)" appended.
						Main.tx1.setText((SomafmFragment.prefs.getString("quick_5_Station_Title", "slot-five-playing...restart station and re-program to see full station name")) + " (slot 5)");
						Main.tx1.startAnimation(animation);
						} });
					
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button5car.startAnimation(animation);
					
					final Intent i = new Intent(
							"com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri1 = Uri.parse(SomafmFragment.urlQuick5);
					i.setPackage(getApplicationContext().getPackageName());
					i.setData(uri1);
					
					startService(i);


					dialog = new Dialog(Car.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
					TextView text = (TextView) dialog.findViewById(R.id.textTitle);
					text.setText(" attempting to connect");
					TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");
					ImageView image = (ImageView) dialog
							.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					Button dialogButton = (Button) dialog
							.findViewById(R.id.dialogButtonCancel);
					// Clears SomafmFragment.timerIsOn1 and stops this tap's service request before
					// dismissing.
					dialogButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SomafmFragment.timerIsOn1 = false;
							stopService(i);
							SomafmFragment.streamMeta = new IcyStreamMeta();
							dialog.dismiss();
						}
					});
					dialog.show();
					
					SomafmFragment.timer1 = new Timer();
					Uri uri3 = Uri.parse(SomafmFragment.urlQuick5);

					if (uri3 == null) {
						return;
					}

					URL url = null;
					try {
						url = new URL(uri3.toString());
					} catch (MalformedURLException ex) {
						ex.printStackTrace();
					}
					
					// Null if slot 5's URL could not be parsed.
					Main.urlPublic = url;
					
					Main.tx2.setText("");
					Main.tx3.setText("scanning stream....");
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
					Main.tx100.setText("");


				} else
				{
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button5car.startAnimation(animation);
					
					Toast toast = Toast.makeText(getBaseContext(), "Program from main screen first", Toast.LENGTH_LONG);
				
					toast.setGravity(Gravity.CENTER, 0, 0);
					
					toast.show();
				}
				
			}
		});
		
		// Slot 6, the last quick slot linked to this screen, follows the same pattern with the
		// "quick_6_…" keys and SomafmFragment.urlQuick6.
		button6car = (Button) findViewById(R.id.button6car);
		if (buttonQuick6isActive == true)
		{
			button6car.setBackgroundResource(R.drawable.quick_car);
			button6car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
			button6car.setText("6");
		}
		else if (buttonQuick6isActive == false)
		{
			button6car.setBackgroundResource(R.drawable.favorite_add_big);
			button6car.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			button6car.setText("6 not set...");
		}
		button6car.setTextColor(Color.parseColor("#7FFF00"));
		button6car.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)// Quick-Button 6
			{
				// The same snapshot gate as the other slots.
				if (buttonQuick6isActive == true)
				{
					SomafmFragment.timer1.cancel();
					SomafmFragment.timer1 = null;
					AncientfmFragment.ancienttimerIsOn1 = false;
					Main.timerIsOn1 = false;
					Favorites.timerIsOn1 = false;
					
					SomafmFragment.setTextOnce = true;
					SomafmFragment.SomafmIsActive = true;
					AncientfmFragment.AncientfmIsActive = false;

					SomafmFragment.animationWillPlay = true;
					AncientfmFragment.animationWillPlay2 = false;

					Main.tx1.setText("");
					Main.iv1.setVisibility(View.INVISIBLE);
					Main.iv2.setVisibility(View.INVISIBLE);
					Main.iv3.setVisibility(View.INVISIBLE);

				
					// Read at tap time from the "quick_6_URL" key.
					SomafmFragment.urlQuick6 = (SomafmFragment.prefs.getString("quick_6_URL", "http://203.0.113.10:8000/stream/1/"));					
						
					SomafmFragment.timerIsOn1 = true;
					
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
			
					runOnUiThread(new Runnable() {
						@Override
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animationludwigappdesign);
						// The title comes from "quick_6_Station_Title" with " (slot 6)" appended.
						Main.tx1.setText((SomafmFragment.prefs.getString("quick_6_Station_Title", "slot-six-playing...restart station and re-program to see full station name")) + " (slot 6)");
						Main.tx1.startAnimation(animation);
						} });
					
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button6car.startAnimation(animation);
					
					final Intent i = new Intent(
							"com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri1 = Uri.parse(SomafmFragment.urlQuick6);
					i.setPackage(getApplicationContext().getPackageName());
					i.setData(uri1);
					
					startService(i);


					dialog = new Dialog(Car.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
					TextView text = (TextView) dialog.findViewById(R.id.textTitle);
					text.setText(" attempting to connect");
					TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");
					ImageView image = (ImageView) dialog
							.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					Button dialogButton = (Button) dialog
							.findViewById(R.id.dialogButtonCancel);
					dialogButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SomafmFragment.timerIsOn1 = false;
							stopService(i);
							SomafmFragment.streamMeta = new IcyStreamMeta();
							dialog.dismiss();
						}
					});
					dialog.show();
					
					// Stored for the next tap's cancel call, from any of the six slots.
					SomafmFragment.timer1 = new Timer();
					Uri uri3 = Uri.parse(SomafmFragment.urlQuick6);

					if (uri3 == null) {
						return;
					}

					URL url = null;
					try {
						url = new URL(uri3.toString());
					} catch (MalformedURLException ex) {
						ex.printStackTrace();
					}
					
					// Null if slot 6's URL could not be parsed.
					Main.urlPublic = url;
					
					Main.tx2.setText("");
					Main.tx3.setText("scanning stream....");
					Main.iView4.setVisibility(View.GONE);
					Main.iView5.setVisibility(View.INVISIBLE);
					Main.tx100.setText("");


				} else
				{
					// Unset slot 6 only animates and shows the same centered toast as the other
					// slots.
					Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
					button6car.startAnimation(animation);
					
					Toast toast = Toast.makeText(getBaseContext(), "Program from main screen first", Toast.LENGTH_LONG);
				
					toast.setGravity(Gravity.CENTER, 0, 0);
					
					toast.show();
				}
				
			}
		});
		
		// Styled the same whether or not any slot is set; this button is always active.
		buttonStopCar = (Button) findViewById(R.id.buttonStopCar);
		buttonStopCar.setBackgroundResource(R.drawable.rectangle_button_alarm);// sets button
		// background
		buttonStopCar.setTextColor(Color.parseColor("#FFFFFF"));
		buttonStopCar.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
				buttonStopCar.startAnimation(animation);
				
				// Stopping is delegated entirely: it runs whatever click listener Main.ibstop has.
				// Main.ibstop must be assigned before this tap.
				Main.ibstop.performClick();
			
			}
			
		});
		// The exit button's view id is buttonExitCar, although the field is named buttonCloseCar.
		buttonCloseCar = (Button) findViewById(R.id.buttonExitCar);
		buttonCloseCar.setBackgroundResource(R.drawable.rectangle_button_alarm);// sets button
		// background
		buttonCloseCar.setTextColor(Color.parseColor("#FFFFFF"));
		buttonCloseCar.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Animation animation = AnimationUtils.loadAnimation(Car.this, R.anim.animaion);
				buttonCloseCar.startAnimation(animation);
				
				// Only closes this activity. No stopService call is made here, so a stream started
				// from this screen is left to the service.
				finish();
			}
		});
	}
}
