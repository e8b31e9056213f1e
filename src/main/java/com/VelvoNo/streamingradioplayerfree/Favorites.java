package com.VelvoNo.streamingradioplayerfree;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

public class Favorites extends Activity {


	/////////////////          stored values of tx1a and tx1b 	    ////////////////////////
	public static final String URL_STRING1 ="MyPrefsFile1a";
	/**
	 * All eight URL constants name the same preferences file. Slots are told apart only by their
	 * keys "stationOne" to "stationEight", so those keys must stay distinct.
	 */
	public static final String URL_STRING2 ="MyPrefsFile1a";
	public static final String URL_STRING3 ="MyPrefsFile1a";
	public static final String URL_STRING4 ="MyPrefsFile1a";
	public static final String URL_STRING5 ="MyPrefsFile1a";
	public static final String URL_STRING6 ="MyPrefsFile1a";
	public static final String URL_STRING7 ="MyPrefsFile1a";
	public static final String URL_STRING8 ="MyPrefsFile1a";
	/**
	 * All eight title constants also name one shared file, separate from the URL file. Each slot's
	 * title lives under "stationOneTitle" to "stationEightTitle".
	 */
	public static final String URL_TITLE1 ="MyPrefsFile1b";
	public static final String URL_TITLE2 ="MyPrefsFile1b";
	public static final String URL_TITLE3 ="MyPrefsFile1b";
	public static final String URL_TITLE4 ="MyPrefsFile1b";
	public static final String URL_TITLE5 ="MyPrefsFile1b";
	public static final String URL_TITLE6 ="MyPrefsFile1b";
	public static final String URL_TITLE7 ="MyPrefsFile1b";
	public static final String URL_TITLE8 ="MyPrefsFile1b";

	/**
	 * For slot N, txNa holds the title and txNb holds the URL. The b text is both the empty-slot
	 * test and the address handed to the service on click.
	 */
	public static TextView tx1a, tx1b, tx2a, tx2b, tx3a, tx3b, tx4a, tx4b, tx5a, tx5b, tx6a, tx6b, tx7a, tx7b, tx8a, tx8b;
	public Button buttonOne, buttonOneClear, buttonTwo, buttonTwoClear, buttonThree, buttonThreeClear, buttonFour, buttonFourClear;
	public Button buttonFive, buttonFiveClear, buttonSix, buttonSixClear, buttonSeven, buttonSevenClear, buttonEight, buttonEightClear;

	/*we are interested in the title of the stream for the TextVIew displays*/
	public String title_artist, title_artist2, title_artist3;

	/*Class Object for accessing IcyStream Metadata*/
	IcyStreamMeta streamMeta = new IcyStreamMeta();	

	/**
	 * timer1 is static and replaced with a new Timer on each pick, so at most one Favorites
	 * metadata poll is scheduled on it at a time.
	 */
	public static Timer timer1 = new Timer(); /*timer that polls the stream metadata*/
	public static boolean timerIsOn1 = false; /*the scheduled TimerTask only updates the metadata while this is true*/

	/***previous artist value, used to see if the value has changed***/
	public static String title_artist_previous;	

	/**
	 * Cleared after the first metadata text is written to Main's views.
	 */
	public static boolean setTextOnce = true;

	/*Shared with the other screens so that the slide animation plays once after a favorite was chosen*/
	public static boolean animationWillPlay = false;

	@SuppressLint("NewApi") 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favorites);


		tx1a = (TextView) findViewById(R.id.textView1a);
		tx1b = (TextView) findViewById(R.id.textView1b);
		buttonOne = (Button) findViewById(R.id.button1);
		buttonOneClear = (Button) findViewById(R.id.button1b);
		// LightingColorFilter multiplies each channel by Color.RED, which keeps red and zeroes
		// green and blue, then adds 0xAA (170) to red. For example, a grey pixel (128,128,128)
		// becomes red min(128+170, 255) = 255 with green 0 and blue 0. Every clear button is
		// tinted red this way.
		buttonOneClear.getBackground().setColorFilter(new LightingColorFilter(Color.RED,0xFFAA0000));

		tx2a = (TextView) findViewById(R.id.textView2a);
		tx2b = (TextView) findViewById(R.id.textView2b);
		buttonTwo = (Button) findViewById(R.id.button2);
		buttonTwoClear = (Button) findViewById(R.id.button2b);
		buttonTwoClear.getBackground().setColorFilter(new LightingColorFilter(Color.RED,0xFFAA0000));

		tx3a = (TextView) findViewById(R.id.textView3a);
		tx3b = (TextView) findViewById(R.id.textView3b);
		buttonThree = (Button) findViewById(R.id.button3);
		buttonThreeClear = (Button) findViewById(R.id.button3b);
		buttonThreeClear.getBackground().setColorFilter(new LightingColorFilter(Color.RED,0xFFAA0000));

		tx4a = (TextView) findViewById(R.id.textView4a);
		tx4b = (TextView) findViewById(R.id.textView4b);
		buttonFour = (Button) findViewById(R.id.button4);
		buttonFourClear = (Button) findViewById(R.id.button4b);
		buttonFourClear.getBackground().setColorFilter(new LightingColorFilter(Color.RED,0xFFAA0000));

		tx5a = (TextView) findViewById(R.id.textView5a);
		tx5b = (TextView) findViewById(R.id.textView5b);
		buttonFive = (Button) findViewById(R.id.button5);
		buttonFiveClear = (Button) findViewById(R.id.button5b);
		buttonFiveClear.getBackground().setColorFilter(new LightingColorFilter(Color.RED,0xFFAA0000));

		tx6a = (TextView) findViewById(R.id.textView6a);
		tx6b = (TextView) findViewById(R.id.textView6b);
		buttonSix = (Button) findViewById(R.id.button6);
		buttonSixClear = (Button) findViewById(R.id.button6b);
		buttonSixClear.getBackground().setColorFilter(new LightingColorFilter(Color.RED,0xFFAA0000));

		tx7a = (TextView) findViewById(R.id.textView7a);
		tx7b = (TextView) findViewById(R.id.textView7b);
		buttonSeven = (Button) findViewById(R.id.button7);
		buttonSevenClear = (Button) findViewById(R.id.button7b);
		buttonSevenClear.getBackground().setColorFilter(new LightingColorFilter(Color.RED,0xFFAA0000));

		tx8a = (TextView) findViewById(R.id.textView8a);
		tx8b = (TextView) findViewById(R.id.textView8b);
		buttonEight = (Button) findViewById(R.id.button8);
		buttonEightClear = (Button) findViewById(R.id.button8b);
		buttonEightClear.getBackground().setColorFilter(new LightingColorFilter(Color.RED,0xFFAA0000));

		// Each slot button opens that slot's title dialog. It is also clicked by code when a new
		// URL is stored in the slot.
		buttonOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditDialog1();
			}
		});

		buttonTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditDialog2();
			}
		});

		buttonThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditDialog3();
			}
		});

		buttonFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditDialog4();
			}
		});

		buttonFive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditDialog5();
			}
		});

		buttonSix.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditDialog6();
			}
		});

		buttonSeven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditDialog7();
			}
		});

		buttonEight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditDialog8();
			}
		});

		// get our data from the intent
		final Bundle extras = getIntent().getExtras();
		
			
		// set the URL(String) and title(String) values of the slots from the stored preferences
        SharedPreferences sharedPreferences1 = getSharedPreferences(URL_STRING1, Context.MODE_PRIVATE);
        // A URL key that was never written reads as null. A cleared slot reads as "". Both leave
        // the b view without text, and that is what the empty-slot tests check.
        String stationOneUrl = sharedPreferences1.getString("stationOne", null);	

        SharedPreferences sharedPreferences2 = getSharedPreferences(URL_STRING2, Context.MODE_PRIVATE);
        String stationTwoUrl = sharedPreferences2.getString("stationTwo", null);	

        SharedPreferences sharedPreferences3 = getSharedPreferences(URL_STRING3, Context.MODE_PRIVATE);
        String stationThreeUrl = sharedPreferences3.getString("stationThree", null);	

        SharedPreferences sharedPreferences4 = getSharedPreferences(URL_STRING4, Context.MODE_PRIVATE);
        String stationFourUrl = sharedPreferences4.getString("stationFour", null);	

        SharedPreferences sharedPreferences5 = getSharedPreferences(URL_STRING5, Context.MODE_PRIVATE);
        String stationFiveUrl = sharedPreferences5.getString("stationFive", null);	

        SharedPreferences sharedPreferences6 = getSharedPreferences(URL_STRING6, Context.MODE_PRIVATE);
        String stationSixUrl = sharedPreferences6.getString("stationSix", null);	

        SharedPreferences sharedPreferences7 = getSharedPreferences(URL_STRING7, Context.MODE_PRIVATE);
        String stationSevenUrl = sharedPreferences7.getString("stationSeven", null);	

        SharedPreferences sharedPreferences8 = getSharedPreferences(URL_STRING8, Context.MODE_PRIVATE);
        String stationEightUrl = sharedPreferences8.getString("stationEight", null);	

        SharedPreferences sharedPreferences9 = getSharedPreferences(URL_TITLE1, Context.MODE_PRIVATE);
        // Titles default to "" rather than null, so the a views start blank for slots that never
        // got a title.
        String stationOneName = sharedPreferences9.getString("stationOneTitle", "");	

        SharedPreferences sharedPreferences10 = getSharedPreferences(URL_TITLE2, Context.MODE_PRIVATE);
        String stationTwoName = sharedPreferences10.getString("stationTwoTitle", "");	

        SharedPreferences sharedPreferences11 = getSharedPreferences(URL_TITLE3, Context.MODE_PRIVATE);
        String stationThreeName = sharedPreferences11.getString("stationThreeTitle", "");	

        SharedPreferences sharedPreferences12 = getSharedPreferences(URL_TITLE4, Context.MODE_PRIVATE);
        String stationFourName = sharedPreferences12.getString("stationFourTitle", "");	

        SharedPreferences sharedPreferences13 = getSharedPreferences(URL_TITLE5, Context.MODE_PRIVATE);
        String stationFiveName = sharedPreferences13.getString("stationFiveTitle", "");	

        SharedPreferences sharedPreferences14 = getSharedPreferences(URL_TITLE6, Context.MODE_PRIVATE);
        String stationSixName = sharedPreferences14.getString("stationSixTitle", "");	

        SharedPreferences sharedPreferences15 = getSharedPreferences(URL_TITLE7, Context.MODE_PRIVATE);
        String stationSevenName = sharedPreferences15.getString("stationSevenTitle", "");	

        SharedPreferences sharedPreferences16 = getSharedPreferences(URL_TITLE8, Context.MODE_PRIVATE);
        String stationEightName = sharedPreferences16.getString("stationEightTitle", "");

        //set the text from the sharedPreferences
        tx1b.setText(stationOneUrl);
        tx1a.setText(stationOneName);
        if (stationOneName == ""){
        	tx1a.setText("");
        }
        if (tx1a.getText().toString().equals(null)){
        	tx1a.setText("");		
        }

        tx2b.setText(stationTwoUrl);
        tx2a.setText(stationTwoName);
        if (stationTwoName == ""){
        	tx2a.setText("");
        }
        if (tx2a.getText().toString().equals(null)){
        	tx2a.setText("");		
        }

        tx3b.setText(stationThreeUrl);
        tx3a.setText(stationThreeName);
        if (stationThreeName == ""){
        	tx3a.setText("");
        }
        if (tx3a.getText().toString().equals(null)){
        	tx3a.setText("");		
        }

        tx4b.setText(stationFourUrl);
        tx4a.setText(stationFourName);
        if (stationFourName == ""){
        	tx4a.setText("");
        }
        if (tx4a.getText().toString().equals(null)){
        	tx4a.setText("");		
        }

        tx5b.setText(stationFiveUrl);
        tx5a.setText(stationFiveName);
        if (stationFiveName == ""){
        	tx5a.setText("");
        }
        if (tx5a.getText().toString().equals(null)){
        	tx5a.setText("");		
        }

        tx6b.setText(stationSixUrl);
        tx6a.setText(stationSixName );
        if (stationSixName == ""){
        	tx6a.setText("");
        }
        if (tx6a.getText().toString().equals(null)){
        	tx6a.setText("");		
        }

        tx7b.setText(stationSevenUrl);
        tx7a.setText(stationSevenName);
        if (stationSevenName == ""){
        	tx7a.setText("");
        }
        if (tx7a.getText().toString().equals(null)){
        	tx7a.setText("");		
        }

        tx8b.setText(stationEightUrl);
        tx8a.setText(stationEightName);  
        if (stationEightName == ""){
        	tx8a.setText("");
        }
        if (tx8a.getText().toString().equals(null)){
        	tx8a.setText("");		
        }

        // Extras mean another screen has sent a URL under "myStringIntent" to be stored. Only the
        // lowest-numbered empty slot takes it. When all eight are full, only the toast shows and
        // none of the branches below match, so nothing is stored. A recreated screen skips this,
        // because its first start has already stored the URL.
        if(extras != null && savedInstanceState == null) {

        	/*Check tx1b to tx8b. If none is empty there is no room for a new url;
        	 * otherwise the new url goes into the first empty slot */
        	if (tx1b.getText().toString().length() > 0 && tx2b.getText().toString().length() > 0 && tx3b.getText().toString().length() > 0 && tx4b.getText().toString().length() > 0
        			&& tx5b.getText().toString().length() > 0 && tx6b.getText().toString().length() > 0 && tx7b.getText().toString().length() > 0 && tx8b.getText().toString().length() > 0){

        		/*if all slots are full the user gets an alert with the toast*/

        		Toast toast = Toast.makeText(getBaseContext(), "ALL SLOTS FULL! Clear a slot first.", Toast.LENGTH_LONG);
        		// The toast sits at the bottom, raised 80 px from the edge. Every toast on this
        		// screen uses the same offset.
        		toast.setGravity(Gravity.BOTTOM, 0, 80);  
        		toast.show();		    			

        	}

        	// A slot counts as empty when its b view has no text. The views were filled from
        	// preferences just above, so this test must stay after those setText calls.
        	if (tx1b.getText().toString().length() <= 0){

        		// key name for intent
        		final String value = "myStringIntent";
        		// retrieve our string from the extra using the key that we made
        		String tx1bFilledString =  extras.getString(value);
        		
        		// display result
        		Toast toast = Toast.makeText(getBaseContext(), "Your URL has been saved!!!                                 " + tx1bFilledString, Toast.LENGTH_LONG);
        		toast.setGravity(Gravity.BOTTOM, 0, 80);  
        		toast.show(); 
        		
        		// Clicking the slot button opens the title dialog for the new slot. The dialog
        		// does not block, so the URL below is committed whether the user later presses Set
        		// or Cancel.
        		buttonOne.performClick(); 

        		//save the url in the slot's SharedPreferences key
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING1, Context.MODE_PRIVATE);

        		Editor editor = sharedPreferences.edit();		    		

        		// If the intent has no "myStringIntent" string, null is passed. The platform
        		// treats putString with null as removing the key, so the slot reads as empty on
        		// the next start.
        		editor.putString("stationOne", tx1bFilledString);			

        		// commit() writes to disk synchronously on the UI thread and returns whether it
        		// succeeded. The result is not checked here.
        		editor.commit();

        		tx1b.setText(tx1bFilledString);
                
        	}
        	else if (tx2b.getText().toString().length() <= 0) {
        		// key name for intent
        		final String value = "myStringIntent";

        		// retrieve our string from the extra using the key that we made
        		String tx2bFilledString = extras.getString(value);

        		// display result
        		Toast toast = Toast.makeText(getBaseContext(), "Your URL has been saved!!!                                 " + tx2bFilledString, Toast.LENGTH_LONG);
        		toast.setGravity(Gravity.BOTTOM, 0, 80);  
        		toast.show();	

        		//save the url in the slot's SharedPreferences key
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING2, Context.MODE_PRIVATE);

        		Editor editor = sharedPreferences.edit();		    		

        		editor.putString("stationTwo",tx2bFilledString );			

        		editor.commit();

        		tx2b.setText(tx2bFilledString);

        		// Unlike slot one, the title dialog opens after the URL is stored. The stored data
        		// is the same either way, because the dialog does not wait.
        		buttonTwo.performClick();          		
        	}

        	else if (tx3b.getText().toString().length() <= 0) {

        		// key name for intent
        		final String value = "myStringIntent";

        		// retrieve our string from the extra using the key that we made
        		String tx3bFilledString = extras.getString(value);

        		// display result
        		Toast toast = Toast.makeText(getBaseContext(), "Your URL has been saved!!!                                 " + tx3bFilledString, Toast.LENGTH_LONG);
        		toast.setGravity(Gravity.BOTTOM, 0, 80);  
        		toast.show();	

        		//save the url in the slot's SharedPreferences key
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING3, Context.MODE_PRIVATE);

        		Editor editor = sharedPreferences.edit();		    		

        		editor.putString("stationThree",tx3bFilledString );			

        		editor.commit();

        		tx3b.setText(tx3bFilledString);

        		buttonThree.performClick();          		
        	}

        	else if (tx4b.getText().toString().length() <= 0) {

        		// key name for intent
        		final String value = "myStringIntent";

        		// retrieve our string from the extra using the key that we made
        		String tx4bFilledString = extras.getString(value);

        		// display result
        		Toast toast = Toast.makeText(getBaseContext(), "Your URL has been saved!!!                                 " + tx4bFilledString, Toast.LENGTH_LONG);
        		toast.setGravity(Gravity.BOTTOM, 0, 80);  
        		toast.show();	

        		//save the url in the slot's SharedPreferences key
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING4, Context.MODE_PRIVATE);

        		Editor editor = sharedPreferences.edit();		    		

        		editor.putString("stationFour",tx4bFilledString );			

        		editor.commit();

        		tx4b.setText(tx4bFilledString);

        		buttonFour.performClick();          		
        	}

        	else if (tx5b.getText().toString().length() <= 0) {

        		// key name for intent
        		final String value = "myStringIntent";

        		// retrieve our string from the extra using the key that we made
        		String tx5bFilledString = extras.getString(value);

        		// display result
        		Toast toast = Toast.makeText(getBaseContext(), "Your URL has been saved!!!                                 " + tx5bFilledString, Toast.LENGTH_LONG);
        		toast.setGravity(Gravity.BOTTOM, 0, 80);  
        		toast.show();	

        		//save the url in the slot's SharedPreferences key
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING5, Context.MODE_PRIVATE);

        		Editor editor = sharedPreferences.edit();		    		

        		editor.putString("stationFive",tx5bFilledString );			

        		editor.commit();

        		tx5b.setText(tx5bFilledString);

        		buttonFive.performClick();          		
        	}

        	else if (tx6b.getText().toString().length() <= 0) {

        		// key name for intent
        		final String value = "myStringIntent";

        		// retrieve our string from the extra using the key that we made
        		String tx6bFilledString = extras.getString(value);

        		// display result
        		Toast toast = Toast.makeText(getBaseContext(), "Your URL has been saved!!!                                 " + tx6bFilledString, Toast.LENGTH_LONG);
        		toast.setGravity(Gravity.BOTTOM, 0, 80);  
        		toast.show();	

        		//save the url in the slot's SharedPreferences key
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING6, Context.MODE_PRIVATE);

        		Editor editor = sharedPreferences.edit();		    		

        		editor.putString("stationSix",tx6bFilledString );			

        		editor.commit();

        		tx6b.setText(tx6bFilledString);

        		buttonSix.performClick();          		
        	}

        	else if (tx7b.getText().toString().length() <= 0) {

        		// key name for intent
        		final String value = "myStringIntent";

        		// retrieve our string from the extra using the key that we made
        		String tx7bFilledString = extras.getString(value);

        		// display result
        		Toast toast = Toast.makeText(getBaseContext(), "Your URL has been saved!!!                                 " + tx7bFilledString, Toast.LENGTH_LONG);
        		toast.setGravity(Gravity.BOTTOM, 0, 80);  
        		toast.show();	

        		//save the url in the slot's SharedPreferences key
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING7, Context.MODE_PRIVATE);

        		Editor editor = sharedPreferences.edit();		    		

        		editor.putString("stationSeven",tx7bFilledString );			

        		editor.commit();

        		tx7b.setText(tx7bFilledString);

        		buttonSeven.performClick();          		
        	}

        	else if (tx8b.getText().toString().length() <= 0) {

        		// key name for intent
        		final String value = "myStringIntent";

        		// retrieve our string from the extra using the key that we made
        		String tx8bFilledString = extras.getString(value);

        		// display result
        		Toast toast = Toast.makeText(getBaseContext(), "Your URL has been saved!!!                                 " + tx8bFilledString, Toast.LENGTH_LONG);
        		toast.setGravity(Gravity.BOTTOM, 0, 80);  
        		toast.show();	

        		//save the url in the slot's SharedPreferences key
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING8, Context.MODE_PRIVATE);

        		Editor editor = sharedPreferences.edit();		    		

        		editor.putString("stationEight",tx8bFilledString );			

        		editor.commit();

        		tx8b.setText(tx8bFilledString);

        		buttonEight.performClick();          		
        	}
        }
        //fire code that starts the URL Player
        tx1b.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// Order matters here. The old timer is cancelled first so the previous station's
        		// task stops writing to Main's views. A cancelled java.util.Timer rejects any
        		// later schedule() call, so timer1 is replaced with a new Timer further down. That
        		// must happen before MetadataTask1's onPostExecute schedules on it.
        		timer1.cancel(); //cancel the timer that showed the playlist from this url stream
        		timer1 = null;
        		// Flag hand-over: this screen's poll is turned on, Main's and the fragments' polls
        		// and active flags are turned off, and only this screen's slide animation is
        		// armed.
        		timerIsOn1 = true; //so new title/artist information can be displayed on UI
        		Main.timerIsOn1 = false;
				AncientfmFragment.ancienttimerIsOn1 = false;
				SomafmFragment.timerIsOn1 = false;
				SomafmFragment.SomafmIsActive = false;
				AncientfmFragment.AncientfmIsActive = false;
				animationWillPlay = true;
				AncientfmFragment.animationWillPlay2 = false; 
				Main.animationWillPlay=false;
        		 /* Clear the title and artist and show the scanning notice on the screen
        		    	 */
        		Main.tx1.setText("");
        		Main.tx2.setText("");
        		Main.tx3.setText("scanning stream....");

        		// Main's images are hidden until the new stream's metadata arrives.
        		Main.iView4.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */

        		Main.iView5.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */
        		Main.tx100.setText("");/** Clearing previous Song Name from the next Android View*/


        		//apply the animation and text to the textView
        		Favorites.this.runOnUiThread(new Runnable() {
   				 public void run() {
   					   // This Runnable is posted from a click handler already on the UI thread, so
   					   // runOnUiThread runs it at once. Main.tx1 ends up showing the slot title,
   					   // replacing the blank set just above.
   					   Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animationludwigappdesign);
   					   Main.tx1.setText(tx1a.getText().toString()); 
   					   Main.tx1.startAnimation(myFadeInAnimation);
   				 	}
   				 });

        		Main.iv1.setVisibility(View.INVISIBLE);
        		Main.iv2.setVisibility(View.INVISIBLE);
        		Main.iv3.setVisibility(View.INVISIBLE);

        		// This action string must match the action the streaming service in this package
        		// is registered for. Otherwise startService finds no target.
        		String event = "com.VelvoNo.streamingradioplayerfree.action.URL";
        		Intent mIntent = new Intent(event);

        		// send message to the streaming service
        		Uri mUri =  Uri.parse(tx1b.getText().toString());

        		URL url = null;


        		if (mUri == null) return;   



        		try {
        			// When the slot text is not a valid URL, url stays null. The service still
        			// receives the Uri, but Main.urlPublic is set to null at the end of this
        			// handler.
        			url = new URL(mUri.toString());
        		} catch (MalformedURLException e) 
        		{
        			e.printStackTrace();
        		}




        		// Restricting the intent to this app's package makes it explicit enough for
        		// startService. Without it, newer Android versions throw on an implicit service
        		// intent.
        		mIntent.setPackage(getApplicationContext().getPackageName());	

        		mIntent.setData(mUri);                        

        		startService(mIntent);

        		// This fade plays on the b view that was tapped, just before the activity
        		// finishes.
        		Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animaion);
        		
        		tx1b.startAnimation(myFadeInAnimation);
        		
        		/** We called a cancel - but we need a refresh for this to work*/
        		timer1 = new Timer();

        		/** Run new Async task for the metadata of the chosen url*/      
        		new MetadataTask1().execute(url);

        		/* return to the main screen after a station was chosen from the favorites */
				Main.imageButtonArrow2.performClick();
        		//urlPublic is identical with one of the stations in the list of favorites
        		Main.urlPublic = url;
        		/* finish the activity*/	   			    		 
        		finish();

        	}		        		
        });
        
        //fire code that starts the URL Player

        tx2b.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// Same steps as slot one's handler, reading tx2a and tx2b.
        		timer1.cancel(); //cancel the timer that showed the playlist from this url stream
        		timer1 = null;
        		timerIsOn1 = true; //so new title/artist information can be displayed on UI
        		Main.timerIsOn1 = false;
				AncientfmFragment.ancienttimerIsOn1 = false;
				SomafmFragment.timerIsOn1 = false;
				SomafmFragment.SomafmIsActive = false;
				AncientfmFragment.AncientfmIsActive = false;
				animationWillPlay = true;
				AncientfmFragment.animationWillPlay2 = false; 
				Main.animationWillPlay=false;
        		 /* Clear the title and artist and show the scanning notice on the screen
        		    	 */
        		Main.tx1.setText("");
        		Main.tx2.setText("");
        		Main.tx3.setText("scanning stream....");

        		Main.iView4.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */

        		Main.iView5.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */
        		Main.tx100.setText("");/** Clearing previous Song Name from the next Android View*/


        		//apply the animation and text to the textView
        		Favorites.this.runOnUiThread(new Runnable() {
   				 public void run() {
   					   Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animationludwigappdesign);
   					   Main.tx1.setText(tx2a.getText().toString()); 
   					   Main.tx1.startAnimation(myFadeInAnimation);
   				 	}
   				 });

        		Main.iv1.setVisibility(View.INVISIBLE);
        		Main.iv2.setVisibility(View.INVISIBLE);
        		Main.iv3.setVisibility(View.INVISIBLE);

        		String event = "com.VelvoNo.streamingradioplayerfree.action.URL";
        		Intent mIntent = new Intent(event);

        		// send message to the streaming service
        		Uri mUri =  Uri.parse(tx2b.getText().toString());

        		URL url = null;


        		if (mUri == null) return;   



        		try {
        			url = new URL(mUri.toString());
        		} catch (MalformedURLException e) 
        		{
        			e.printStackTrace();
        		}




        		mIntent.setPackage(getApplicationContext().getPackageName());	

        		mIntent.setData(mUri);                        

        		startService(mIntent);

        		Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animaion);
        		
        		tx2b.startAnimation(myFadeInAnimation);
        		
        		/** We called a cancel - but we need a refresh for this to work*/
        		timer1 = new Timer();

        		/** Run new Async task for the metadata of the chosen url*/      
        		new MetadataTask1().execute(url);

        		/* return to the main screen after a station was chosen from the favorites */
				Main.imageButtonArrow2.performClick();
        		//urlPublic is identical with one of the stations in the list of favorites
        		Main.urlPublic = url;
        		/* finish the activity*/	   			    		 
        		finish();

        	}		        		
        });


        //fire code that starts the URL Player

        tx3b.setOnClickListener(new View.OnClickListener() {
        	// Same steps as slot one's handler, reading tx3a and tx3b.
        	public void onClick(View v) {
        		timer1.cancel(); //cancel the timer that showed the playlist from this url stream
        		timer1 = null;
        		timerIsOn1 = true; //so new title/artist information can be displayed on UI
        		Main.timerIsOn1 = false;
				AncientfmFragment.ancienttimerIsOn1 = false;
				SomafmFragment.timerIsOn1 = false;
				SomafmFragment.SomafmIsActive = false;
				AncientfmFragment.AncientfmIsActive = false;
				animationWillPlay = true;
				AncientfmFragment.animationWillPlay2 = false; 
				Main.animationWillPlay=false;
        		 /* Clear the title and artist and show the scanning notice on the screen
        		    	 */
        		Main.tx1.setText("");
        		Main.tx2.setText("");
        		Main.tx3.setText("scanning stream....");

        		Main.iView4.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */

        		Main.iView5.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */
        		Main.tx100.setText("");/** Clearing previous Song Name from the next Android View*/


        		//apply the animation and text to the textView
        		Favorites.this.runOnUiThread(new Runnable() {
   				 public void run() {
   					   Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animationludwigappdesign);
   					   Main.tx1.setText(tx3a.getText().toString()); 
   					   Main.tx1.startAnimation(myFadeInAnimation);
   				 	}
   				 });

        		Main.iv1.setVisibility(View.INVISIBLE);
        		Main.iv2.setVisibility(View.INVISIBLE);
        		Main.iv3.setVisibility(View.INVISIBLE);

        		String event = "com.VelvoNo.streamingradioplayerfree.action.URL";
        		Intent mIntent = new Intent(event);

        		// send message to the streaming service
        		Uri mUri =  Uri.parse(tx3b.getText().toString());

        		URL url = null;


        		if (mUri == null) return;   



        		try {
        			url = new URL(mUri.toString());
        		} catch (MalformedURLException e) 
        		{
        			e.printStackTrace();
        		}




        		mIntent.setPackage(getApplicationContext().getPackageName());	

        		mIntent.setData(mUri);                        

        		startService(mIntent);

        		Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animaion);
        		
        		tx3b.startAnimation(myFadeInAnimation);
        		
        		/** We called a cancel - but we need a refresh for this to work*/
        		timer1 = new Timer();

        		/** Run new Async task for the metadata of the chosen url*/      
        		new MetadataTask1().execute(url);

        		/* return to the main screen after a station was chosen from the favorites */
				Main.imageButtonArrow2.performClick();
        		//urlPublic is identical with one of the stations in the list of favorites
        		Main.urlPublic = url;
        		/* finish the activity*/	   			    		 
        		finish();

        	}		        		
        });

        //fire code that starts the URL Player

        tx4b.setOnClickListener(new View.OnClickListener() {
        	// Same steps as slot one's handler, reading tx4a and tx4b.
        	public void onClick(View v) {
        		timer1.cancel(); //cancel the timer that showed the playlist from this url stream
        		timer1 = null;
        		timerIsOn1 = true; //so new title/artist information can be displayed on UI
        		Main.timerIsOn1 = false;
				AncientfmFragment.ancienttimerIsOn1 = false;
				SomafmFragment.timerIsOn1 = false;
				SomafmFragment.SomafmIsActive = false;
				AncientfmFragment.AncientfmIsActive = false;
				animationWillPlay = true;
				AncientfmFragment.animationWillPlay2 = false;
				Main.animationWillPlay=false;
        		 /* Clear the title and artist and show the scanning notice on the screen
        		    	 */
        		Main.tx1.setText("");
        		Main.tx2.setText("");
        		Main.tx3.setText("scanning stream....");

        		Main.iView4.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */

        		Main.iView5.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */
        		Main.tx100.setText("");/** Clearing previous Song Name from the next Android View*/


        		//apply the animation and text to the textView
        		Favorites.this.runOnUiThread(new Runnable() {
   				 public void run() {
   					   Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animationludwigappdesign);
   					   Main.tx1.setText(tx4a.getText().toString()); 
   					   Main.tx1.startAnimation(myFadeInAnimation);
   				 	}
   				 });

        		Main.iv1.setVisibility(View.INVISIBLE);
        		Main.iv2.setVisibility(View.INVISIBLE);
        		Main.iv3.setVisibility(View.INVISIBLE);

        		String event = "com.VelvoNo.streamingradioplayerfree.action.URL";
        		Intent mIntent = new Intent(event);

        		// send message to the streaming service
        		Uri mUri =  Uri.parse(tx4b.getText().toString());

        		URL url = null;


        		if (mUri == null) return;   



        		try {
        			url = new URL(mUri.toString());
        		} catch (MalformedURLException e) 
        		{
        			e.printStackTrace();
        		}




        		mIntent.setPackage(getApplicationContext().getPackageName());	

        		mIntent.setData(mUri);                        

        		startService(mIntent);

        		Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animaion);
        		
        		tx4b.startAnimation(myFadeInAnimation);
        		
        		/** We called a cancel - but we need a refresh for this to work*/
        		timer1 = new Timer();

        		/** Run new Async task for the metadata of the chosen url*/      
        		new MetadataTask1().execute(url);

        		/* return to the main screen after a station was chosen from the favorites */
				Main.imageButtonArrow2.performClick();
        		//urlPublic is identical with one of the stations in the list of favorites
        		Main.urlPublic = url;
        		/* finish the activity*/	   			    		 
        		finish();

        	}		        		
        });

        //fire code that starts the URL Player

        tx5b.setOnClickListener(new View.OnClickListener() {
        	// Same steps as slot one's handler, reading tx5a and tx5b.
        	public void onClick(View v) {
        		timer1.cancel(); //cancel the timer that showed the playlist from this url stream
        		timer1 = null;
        		timerIsOn1 = true; //so new title/artist information can be displayed on UI
        		Main.timerIsOn1 = false;
				AncientfmFragment.ancienttimerIsOn1 = false;
				SomafmFragment.timerIsOn1 = false;
				SomafmFragment.SomafmIsActive = false;
				AncientfmFragment.AncientfmIsActive = false;
				animationWillPlay = true;
				AncientfmFragment.animationWillPlay2 = false; 
				Main.animationWillPlay=false;
        		 /* Clear the title and artist and show the scanning notice on the screen
        		    	 */
        		Main.tx1.setText("");
        		Main.tx2.setText("");
        		Main.tx3.setText("scanning stream....");

        		Main.iView4.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */

        		Main.iView5.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */
        		Main.tx100.setText("");/** Clearing previous Song Name from the next Android View*/


        		//apply the animation and text to the textView
        		Favorites.this.runOnUiThread(new Runnable() {
        			public void run() {
        				Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animationludwigappdesign);
        				Main.tx1.setText(tx5a.getText().toString()); 
        				Main.tx1.startAnimation(myFadeInAnimation);
        			}
        		});

        		Main.iv1.setVisibility(View.INVISIBLE);
        		Main.iv2.setVisibility(View.INVISIBLE);
        		Main.iv3.setVisibility(View.INVISIBLE);

        		String event = "com.VelvoNo.streamingradioplayerfree.action.URL";
        		Intent mIntent = new Intent(event);

        		// send message to the streaming service
        		Uri mUri =  Uri.parse(tx5b.getText().toString());

        		URL url = null;


        		if (mUri == null) return;   



        		try {
        			url = new URL(mUri.toString());
        		} catch (MalformedURLException e) 
        		{
        			e.printStackTrace();
        		}




        		mIntent.setPackage(getApplicationContext().getPackageName());	

        		mIntent.setData(mUri);                        

        		startService(mIntent);

        		Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animaion);
        		
        		tx5b.startAnimation(myFadeInAnimation);
        		
        		/** We called a cancel - but we need a refresh for this to work*/
        		timer1 = new Timer();

        		/** Run new Async task for the metadata of the chosen url*/      
        		new MetadataTask1().execute(url);

        		/* return to the main screen after a station was chosen from the favorites */
				Main.imageButtonArrow2.performClick();
        		//urlPublic is identical with one of the stations in the list of favorites
        		Main.urlPublic = url;
        		/* finish the activity*/	   			    		 
        		finish();

        	}		        		
        });

        //fire code that starts the URL Player

        tx6b.setOnClickListener(new View.OnClickListener() {
        	// Same steps as slot one's handler, reading tx6a and tx6b.
        	public void onClick(View v) {
        		timer1.cancel(); //cancel the timer that showed the playlist from this url stream
        		timer1 = null;
        		timerIsOn1 = true; //so new title/artist information can be displayed on UI
        		Main.timerIsOn1 = false;
				AncientfmFragment.ancienttimerIsOn1 = false;
				SomafmFragment.timerIsOn1 = false;
				SomafmFragment.SomafmIsActive = false;
				AncientfmFragment.AncientfmIsActive = false;
				animationWillPlay = true;

				AncientfmFragment.animationWillPlay2 = false; 
				Main.animationWillPlay=false;

        		 /* Clear the title and artist and show the scanning notice on the screen
        		    	 */
        		Main.tx1.setText("");
        		Main.tx2.setText("");
        		Main.tx3.setText("scanning stream....");

        		Main.iView4.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */

        		Main.iView5.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */
        		Main.tx100.setText("");/** Clearing previous Song Name from the next Android View*/


        		//apply the animation and text to the textView
        		Favorites.this.runOnUiThread(new Runnable() {
        			public void run() {
        				Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animationludwigappdesign);
        				Main.tx1.setText(tx6a.getText().toString()); 
        				Main.tx1.startAnimation(myFadeInAnimation);
        			}
        		});

        		Main.iv1.setVisibility(View.INVISIBLE);
        		Main.iv2.setVisibility(View.INVISIBLE);
        		Main.iv3.setVisibility(View.INVISIBLE);

        		String event = "com.VelvoNo.streamingradioplayerfree.action.URL";
        		Intent mIntent = new Intent(event);

        		// send message to the streaming service
        		Uri mUri =  Uri.parse(tx6b.getText().toString());

        		URL url = null;


        		if (mUri == null) return;   



        		try {
        			url = new URL(mUri.toString());
        		} catch (MalformedURLException e) 
        		{
        			e.printStackTrace();
        		}




        		mIntent.setPackage(getApplicationContext().getPackageName());	

        		mIntent.setData(mUri);                        

        		startService(mIntent);

        		Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animaion);
        		
        		tx6b.startAnimation(myFadeInAnimation);
        		
        		/** We called a cancel - but we need a refresh for this to work*/
        		timer1 = new Timer();

        		/** Run new Async task for the metadata of the chosen url*/      
        		new MetadataTask1().execute(url);

        		/* return to the main screen after a station was chosen from the favorites */
				Main.imageButtonArrow2.performClick();
        		//urlPublic is identical with one of the stations in the list of favorites
        		Main.urlPublic = url;
        		/* finish the activity*/	   			    		 
        		finish();

        	}		        		
        });
        //fire code that starts the URL Player

        tx7b.setOnClickListener(new View.OnClickListener() {
        	// Same steps as slot one's handler, reading tx7a and tx7b.
        	public void onClick(View v) {
        		timer1.cancel(); //cancel the timer that showed the playlist from this url stream
        		timer1 = null;
        		timerIsOn1 = true; //so new title/artist information can be displayed on UI
        		Main.timerIsOn1 = false;
				AncientfmFragment.ancienttimerIsOn1 = false;
				SomafmFragment.timerIsOn1 = false;
				SomafmFragment.SomafmIsActive = false;
				AncientfmFragment.AncientfmIsActive = false;
				animationWillPlay = true;

				AncientfmFragment.animationWillPlay2 = false; 
				Main.animationWillPlay=false;

        		 /* Clear the title and artist and show the scanning notice on the screen
        		    	 */
        		Main.tx1.setText("");
        		Main.tx2.setText("");
        		Main.tx3.setText("scanning stream....");

        		Main.iView4.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */

        		Main.iView5.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */
        		Main.tx100.setText("");/** Clearing previous Song Name from the next Android View*/

        		//apply the animation and text to the textView
        		Favorites.this.runOnUiThread(new Runnable() {
        			public void run() {
        				Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animationludwigappdesign);
        				Main.tx1.setText(tx7a.getText().toString());	
        				Main.tx1.startAnimation(myFadeInAnimation);
        			}
        		});
        		Main.iv1.setVisibility(View.INVISIBLE);
        		Main.iv2.setVisibility(View.INVISIBLE);
        		Main.iv3.setVisibility(View.INVISIBLE);

        		String event = "com.VelvoNo.streamingradioplayerfree.action.URL";
        		Intent mIntent = new Intent(event);

        		// send message to the streaming service
        		Uri mUri =  Uri.parse(tx7b.getText().toString());

        		URL url = null;


        		if (mUri == null) return;   



        		try {
        			url = new URL(mUri.toString());
        		} catch (MalformedURLException e) 
        		{
        			e.printStackTrace();
        		}




        		mIntent.setPackage(getApplicationContext().getPackageName());	

        		mIntent.setData(mUri);                        

        		startService(mIntent);

        		Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animaion);
        		
        		tx7b.startAnimation(myFadeInAnimation);
        		
        		/** We called a cancel - but we need a refresh for this to work*/
        		timer1 = new Timer();

        		/** Run new Async task for the metadata of the chosen url*/      
        		new MetadataTask1().execute(url);

        		/* return to the main screen after a station was chosen from the favorites */
				Main.imageButtonArrow2.performClick();
        		//urlPublic is identical with one of the stations in the list of favorites
        		Main.urlPublic = url;
        		/* finish the activity*/	   			    		 
        		finish();

        	}		        		
        });
        //fire code that starts the URL Player

        tx8b.setOnClickListener(new View.OnClickListener() {
        	// Same steps as slot one's handler, reading tx8a and tx8b.
        	public void onClick(View v) {
        		timer1.cancel(); //cancel the timer that showed the playlist from this url stream
        		timer1 = null;
        		timerIsOn1 = true; //so new title/artist information can be displayed on UI
        		Main.timerIsOn1 = false;
				AncientfmFragment.ancienttimerIsOn1 = false;
				SomafmFragment.timerIsOn1 = false;
				SomafmFragment.SomafmIsActive = false;
				AncientfmFragment.AncientfmIsActive = false;
				animationWillPlay = true;

				AncientfmFragment.animationWillPlay2 = false; 
				Main.animationWillPlay=false;
        		 /* Clear the title and artist and show the scanning notice on the screen
        		    	 */
        		Main.tx1.setText("");
        		Main.tx2.setText("");
        		Main.tx3.setText("scanning stream....");

        		Main.iView4.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */

        		Main.iView5.setVisibility(View.INVISIBLE); /*new station was selected - hide the image */
        		Main.tx100.setText("");/** Clearing previous Song Name from the next Android View*/


        		//apply the animation and text to the textView
        		Favorites.this.runOnUiThread(new Runnable() {
        			public void run() {
        				Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animationludwigappdesign);
        				Main.tx1.setText(tx8a.getText().toString()); 
        				Main.tx1.startAnimation(myFadeInAnimation);
        			}
        		});

        		Main.iv1.setVisibility(View.INVISIBLE);
        		Main.iv2.setVisibility(View.INVISIBLE);
        		Main.iv3.setVisibility(View.INVISIBLE);

        		String event = "com.VelvoNo.streamingradioplayerfree.action.URL";
        		Intent mIntent = new Intent(event);

        		// send message to the streaming service
        		Uri mUri =  Uri.parse(tx8b.getText().toString());

        		URL url = null;


        		if (mUri == null) return;   



        		try {
        			url = new URL(mUri.toString());
        		} catch (MalformedURLException e) 
        		{
        			e.printStackTrace();
        		}




        		mIntent.setPackage(getApplicationContext().getPackageName());	

        		mIntent.setData(mUri);                        

        		startService(mIntent);

        		Animation myFadeInAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animaion);
        		
        		tx8b.startAnimation(myFadeInAnimation);
        		
        		/** We called a cancel - but we need a refresh for this to work*/
        		timer1 = new Timer();

        		/** Run new Async task for the metadata of the chosen url*/      
        		new MetadataTask1().execute(url);

        		/* return to the main screen after a station was chosen from the favorites */
				Main.imageButtonArrow2.performClick();
        		//urlPublic is identical with one of the stations in the list of favorites
        		Main.urlPublic = url;
        		/* finish the activity*/	   			    		 
        		finish();

        	}		        		
        });

        buttonOneClear.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {   			

        		// Clearing stores "" for both the title and the URL rather than removing the keys.
        		// An empty URL is enough for the slot to be chosen by the next stored URL.
        		tx1a.setText("");	 
        		tx1b.setText("");

        		//clear the stored TITLE of the slot
        		SharedPreferences sharedPreferences1 = getSharedPreferences(URL_TITLE1, Context.MODE_PRIVATE);
        		// The title file and the URL file are committed separately. A failure between the
        		// two commits would leave the title cleared while the URL is still stored.
        		SharedPreferences.Editor editor1 = sharedPreferences1.edit();		    		
        		editor1.putString("stationOneTitle", "");			
        		editor1.commit();

        		//clear the stored URL of the slot
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING1, Context.MODE_PRIVATE);
        		Editor editor = sharedPreferences.edit();		    		
        		editor.putString("stationOne","");			
        		editor.commit();
        	}		        		
        });

        // Same steps as slot one's clear button, using the slot-two views and keys.
        buttonTwoClear.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {   			

        		tx2a.setText("");	 
        		tx2b.setText("");

        		//clear the stored TITLE of the slot
        		SharedPreferences sharedPreferences1 = getSharedPreferences(URL_TITLE2, Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor1 = sharedPreferences1.edit();		    		
        		editor1.putString("stationTwoTitle", "");			
        		editor1.commit();

        		//clear the stored URL of the slot
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING2, Context.MODE_PRIVATE);
        		Editor editor = sharedPreferences.edit();		    		
        		editor.putString("stationTwo","");			
        		editor.commit();
        	}		        		
        });

        // Same steps as slot one's clear button, using the slot-three views and keys.
        buttonThreeClear.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {   			

        		tx3a.setText("");	 
        		tx3b.setText("");

        		//clear the stored TITLE of the slot
        		SharedPreferences sharedPreferences1 = getSharedPreferences(URL_TITLE3, Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor1 = sharedPreferences1.edit();		    		
        		editor1.putString("stationThreeTitle", "");			
        		editor1.commit();

        		//clear the stored URL of the slot
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING3, Context.MODE_PRIVATE);
        		Editor editor = sharedPreferences.edit();		    		
        		editor.putString("stationThree","");			
        		editor.commit();
        	}		        		
        });


        // Same steps as slot one's clear button, using the slot-four views and keys.
        buttonFourClear.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {   			

        		tx4a.setText("");	 
        		tx4b.setText("");

        		//clear the stored TITLE of the slot
        		SharedPreferences sharedPreferences1 = getSharedPreferences(URL_TITLE4, Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor1 = sharedPreferences1.edit();		    		
        		editor1.putString("stationFourTitle", "");			
        		editor1.commit();

        		//clear the stored URL of the slot
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING4, Context.MODE_PRIVATE);
        		Editor editor = sharedPreferences.edit();		    		
        		editor.putString("stationFour","");			
        		editor.commit();
        	}		        		
        });

        // Same steps as slot one's clear button, using the slot-five views and keys.
        buttonFiveClear.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {   			

        		tx5a.setText("");	 
        		tx5b.setText("");

        		//clear the stored TITLE of the slot
        		SharedPreferences sharedPreferences1 = getSharedPreferences(URL_TITLE5, Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor1 = sharedPreferences1.edit();		    		
        		editor1.putString("stationFiveTitle", "");			
        		editor1.commit();

        		//clear the stored URL of the slot
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING5, Context.MODE_PRIVATE);
        		Editor editor = sharedPreferences.edit();		    		
        		editor.putString("stationFive","");			
        		editor.commit();
        	}		        		
        });

        // Same steps as slot one's clear button, using the slot-six views and keys.
        buttonSixClear.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {   			

        		tx6a.setText("");	 
        		tx6b.setText("");

        		//clear the stored TITLE of the slot
        		SharedPreferences sharedPreferences1 = getSharedPreferences(URL_TITLE6, Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor1 = sharedPreferences1.edit();		    		
        		editor1.putString("stationSixTitle", "");			
        		editor1.commit();

        		//clear the stored URL of the slot
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING6, Context.MODE_PRIVATE);
        		Editor editor = sharedPreferences.edit();		    		
        		editor.putString("stationSix","");			
        		editor.commit();
        	}		        		
        });

        // Same steps as slot one's clear button, using the slot-seven views and keys.
        buttonSevenClear.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {   			

        		tx7a.setText("");	 
        		tx7b.setText("");

        		//clear the stored TITLE of the slot
        		SharedPreferences sharedPreferences1 = getSharedPreferences(URL_TITLE7, Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor1 = sharedPreferences1.edit();		    		
        		editor1.putString("stationSevenTitle", "");			
        		editor1.commit();

        		//clear the stored URL of the slot
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING7, Context.MODE_PRIVATE);
        		Editor editor = sharedPreferences.edit();		    		
        		editor.putString("stationSeven","");			
        		editor.commit();
        	}		        		
        });

        // Same steps as slot one's clear button, using the slot-eight views and keys.
        buttonEightClear.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {   			

        		tx8a.setText("");	 
        		tx8b.setText("");

        		//clear the stored TITLE of the slot
        		SharedPreferences sharedPreferences1 = getSharedPreferences(URL_TITLE8, Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor1 = sharedPreferences1.edit();		    		
        		editor1.putString("stationEightTitle", "");			
        		editor1.commit();

        		//clear the stored URL of the slot
        		SharedPreferences sharedPreferences = getSharedPreferences(URL_STRING8, Context.MODE_PRIVATE);
        		Editor editor = sharedPreferences.edit();		    		
        		editor.putString("stationEight","");			
        		editor.commit();

        	}		        		
        });
	}

	/**
	 * Asks for a title for slot one. A new EditText is built on each call, so no text is carried
	 * over from a previous dialog. Only Set changes anything, and it writes both the view and the
	 * "stationOneTitle" key.
	 */
	public void showEditDialog1() {
		@SuppressWarnings("deprecation")
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		alert.setTitle("Create a title for this slot");
		alert.setView(input);
		input.setHint("enter text here...");
		alert.setPositiveButton("Set",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				// The view shows the trimmed text plus one space, while preferences store the
				// trimmed text without it. For example, input "  Jazz " shows "Jazz " but stores
				// "Jazz". Empty input shows " " and stores "".
				tx1a.setText(input.getText().toString().trim()+" ");

				//save tx1a text string in private SharedPreferences file
				SharedPreferences sharedPreferences = getSharedPreferences(URL_TITLE1, Context.MODE_PRIVATE);

				Editor editor = sharedPreferences.edit();		    		

				editor.putString("stationOneTitle", input.getText().toString().trim());			

				editor.commit();		    		
			}
		});

		// Cancel only dismisses the dialog. The slot's title in the view and in preferences is
		// left as it was.
		alert.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,	int whichButton) {   					  
			}
		});
		alert.show();
	}


	/**
	 * Same dialog as slot one, writing tx2a and "stationTwoTitle".
	 */
	public void showEditDialog2() {
		@SuppressWarnings("deprecation")
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		alert.setTitle("Create a title for this slot");
		alert.setView(input);
		input.setHint("enter text here...");
		alert.setPositiveButton("Set",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				tx2a.setText(input.getText().toString().trim()+" ");

				//save tx2a text string in private SharedPreferences file
				SharedPreferences sharedPreferences = getSharedPreferences(URL_TITLE2, Context.MODE_PRIVATE);

				Editor editor = sharedPreferences.edit();		    		

				editor.putString("stationTwoTitle", input.getText().toString().trim());			

				editor.commit();		    		
			}
		});

		alert.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,	int whichButton) {   					  
			}
		});
		alert.show();
	}

	/**
	 * Same dialog as slot one, writing tx3a and "stationThreeTitle".
	 */
	public void showEditDialog3() {
		@SuppressWarnings("deprecation")
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		alert.setTitle("Create a title for this slot");
		alert.setView(input);
		input.setHint("enter text here...");
		alert.setPositiveButton("Set",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				tx3a.setText(input.getText().toString().trim()+" ");

				//save tx3a text string in private SharedPreferences file
				SharedPreferences sharedPreferences = getSharedPreferences(URL_TITLE3, Context.MODE_PRIVATE);

				Editor editor = sharedPreferences.edit();		    		

				editor.putString("stationThreeTitle", input.getText().toString().trim());			

				editor.commit();		    		
			}
		});

		alert.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,	int whichButton) {   					  
			}
		});
		alert.show();
	}

	/**
	 * Same dialog as slot one, writing tx4a and "stationFourTitle".
	 */
	public void showEditDialog4() {
		@SuppressWarnings("deprecation")
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		alert.setTitle("Create a title for this slot");
		alert.setView(input);
		input.setHint("enter text here...");
		alert.setPositiveButton("Set",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				tx4a.setText(input.getText().toString().trim()+" ");

				//save tx4a text string in private SharedPreferences file
				SharedPreferences sharedPreferences = getSharedPreferences(URL_TITLE4, Context.MODE_PRIVATE);

				Editor editor = sharedPreferences.edit();		    		

				editor.putString("stationFourTitle", input.getText().toString().trim());			

				editor.commit();		    		
			}
		});

		alert.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,	int whichButton) {   					  
			}
		});
		alert.show();
	}

	/**
	 * Same dialog as slot one, writing tx5a and "stationFiveTitle".
	 */
	public void showEditDialog5() {
		@SuppressWarnings("deprecation")
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		alert.setTitle("Create a title for this slot");
		alert.setView(input);
		input.setHint("enter text here...");
		alert.setPositiveButton("Set",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				tx5a.setText(input.getText().toString().trim()+" ");

				//save tx5a text string in private SharedPreferences file
				SharedPreferences sharedPreferences = getSharedPreferences(URL_TITLE5, Context.MODE_PRIVATE);

				Editor editor = sharedPreferences.edit();		    		

				editor.putString("stationFiveTitle", input.getText().toString().trim());			

				editor.commit();		    		
			}
		});

		alert.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,	int whichButton) {   					  
			}
		});
		alert.show();
	}

	/**
	 * Same dialog as slot one, writing tx6a and "stationSixTitle".
	 */
	public void showEditDialog6() {
		@SuppressWarnings("deprecation")
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		alert.setTitle("Create a title for this slot");
		alert.setView(input);
		input.setHint("enter text here...");
		alert.setPositiveButton("Set",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				tx6a.setText(input.getText().toString().trim()+" ");

				//save tx6a text string in private SharedPreferences file
				SharedPreferences sharedPreferences = getSharedPreferences(URL_TITLE6, Context.MODE_PRIVATE);

				Editor editor = sharedPreferences.edit();		    		

				editor.putString("stationSixTitle", input.getText().toString().trim());			

				editor.commit();		    		
			}
		});

		alert.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,	int whichButton) {   					  
			}
		});
		alert.show();
	}

	/**
	 * Same dialog as slot one, writing tx7a and "stationSevenTitle".
	 */
	public void showEditDialog7() {
		@SuppressWarnings("deprecation")
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		alert.setTitle("Create a title for this slot");
		alert.setView(input);
		input.setHint("enter text here...");
		alert.setPositiveButton("Set",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				tx7a.setText(input.getText().toString().trim()+" ");

				//save tx7a text string in private SharedPreferences file
				SharedPreferences sharedPreferences = getSharedPreferences(URL_TITLE7, Context.MODE_PRIVATE);

				Editor editor = sharedPreferences.edit();		    		

				editor.putString("stationSevenTitle", input.getText().toString().trim());			

				editor.commit();		    		
			}
		});

		alert.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,	int whichButton) {   					  
			}
		});
		alert.show();
	}

	/**
	 * Same dialog as slot one, writing tx8a and "stationEightTitle".
	 */
	public void showEditDialog8() {
		@SuppressWarnings("deprecation")
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		alert.setTitle("Create a title for this slot");
		alert.setView(input);
		input.setHint("enter text here...");
		alert.setPositiveButton("Set",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				tx8a.setText(input.getText().toString().trim()+" ");

				//save tx8a text string in private SharedPreferences file
				SharedPreferences sharedPreferences = getSharedPreferences(URL_TITLE8, Context.MODE_PRIVATE);

				Editor editor = sharedPreferences.edit();		    		

				editor.putString("stationEightTitle", input.getText().toString().trim());			

				editor.commit();		    		
			}
		});

		alert.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,	int whichButton) {   					  
			}
		});
		alert.show();
	}

	/* Override the activity when key pressed*/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if(keyCode == KeyEvent.KEYCODE_BACK){ 
			// Back takes the same exit as picking a station: Main's arrow button is clicked and
			// this activity finishes. Returning false keeps the default back handling from also
			// running.
			Main.imageButtonArrow2.performClick();
			finish();
			return false;
		}
		//call super if not handled
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Favorites is finished right after this task is started. The timer task scheduled in
	 * onPostExecute keeps running after that on the static timer1. It keeps writing to Main's
	 * static views through this activity's runOnUiThread until a later station pick cancels
	 * timer1.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> 
	{

		@Override
		protected IcyStreamMeta doInBackground(URL... args) 
		{	
			/* Call the garbage collector every time doInBackground() runs */
			System.gc();

			//set to null to be able to compare old values
			title_artist_previous = null;	

			// the chosen slot's stream, which the poller below reads
			streamMeta.setStreamUrl(args[0]);

			//refresh the metadata
			try {
				// An IOException here is dropped, and streamMeta is returned anyway. Polling
				// therefore starts even when the first refresh failed.
				streamMeta.refreshMeta();
			} catch (IOException e1) {


			}

			return streamMeta;

		}

		/* The timer that was current when this task was created. */
		private final Timer ownTimer = timer1;

		@SuppressLint("HandlerLeak")
		@Override
		protected void onPostExecute(final IcyStreamMeta result) 

		{			

			// A later station pick has replaced timer1, so this task's stream is no longer wanted.
			if (ownTimer != timer1) return;

			// The task runs at once and then again 6000 ms (6 s) after each run starts. It runs on
			// timer1's own background thread, which is why every view update below goes through
			// runOnUiThread. The refresh at the end of each run is done on this same thread, so a
			// slow refresh delays the next run.
			timer1 .schedule(new TimerTask() {			

				public void run() 
				{ 
					// While timerIsOn1 is false the task still fires every 6 s but does nothing.
					// Picking a favorite sets it true and sets the other screens' flags false, so
					// only this poll writes to Main.
					if(timerIsOn1==true)
					{

						// If any getter throws, the three fields keep their values from the last
						// good run. The check below then sees the old stream title and skips the
						// update.
						try {
							title_artist = streamMeta.getArtist();
							title_artist2 = streamMeta.getTitle();
							title_artist3 = streamMeta.getStreamTitle();

						}catch(NullPointerException NPEx)
						{
							Favorites.this.runOnUiThread(new Runnable() {
								public void run() 
								{ 	


								}
							});
						}catch (IOException | StringIndexOutOfBoundsException e1) {


						}

						// Only the artist is checked for content. Title and stream title are shown
						// as they are, even if null.
						if((title_artist!= null)&&(title_artist.length()>0))

						{	
							Favorites.this.runOnUiThread(new Runnable() { 
								public void run() 	
								{ 

									//update the TextViews only when the stream title has changed
									if (title_artist3.equals(title_artist_previous)== false)
									
										{
											Main.tx2.setText(title_artist);
											Main.tx3.setText(title_artist2);
											Main.tx100.setText(title_artist3);
											setTextOnce = false;									
											title_artist_previous = title_artist3;
										}
									// animationWillPlay is set true on each station pick and
									// cleared here, so the slide plays once per pick. It plays on
									// the first run that has a non-empty artist.
									if(animationWillPlay ==true)
									{   
										Animation myAnimation = AnimationUtils.loadAnimation(Favorites.this, R.anim.animationslide);

										Main.tx2.startAnimation(myAnimation);
										Main.tx3.startAnimation(myAnimation);

										animationWillPlay=false;
									}
									
								} 
							}); 
						}  /*end setting TextView */  

						// The refresh comes at the end of each run, so each run shows data fetched
						// one interval earlier. For example, data fetched at the end of the run at
						// 0 s is first shown at 6 s.
						try {
							streamMeta.refreshMeta();
						} catch (IOException e) 
						{
							e.printStackTrace();
						}
					}  // end if statement for if metadata is connected to this url stream

				} },0, 6000 );          


		} /* End protected void onPostExecute*/

	}/* End MetadataTask*/
}
