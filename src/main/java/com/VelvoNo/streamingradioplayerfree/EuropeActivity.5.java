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

/*
 * This file is an excerpt of EuropeActivity. It holds the setup methods for the
 * European station buttons: each one styles its button, then on click starts the
 * stream service, shows a loading dialog and begins metadata retrieval.
 * Members used here but declared in other parts of the class:
 *   class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta>
 *   class ShoutCastMetaTask extends AsyncTask<URL, Void, Void>
 */
public class EuropeActivity extends Activity {
	
	/**
	 * Holds only the most recently created loading dialog. Every station click overwrites it, and
	 * every cancel button dismisses whichever dialog it holds at that moment.
	 */
	public static Dialog dialog;
	
	/**
	 * These fields are reassigned each time a setup method runs, so calling a setup method again
	 * replaces the stored view and its click listener.
	 */
	static Button button10irish,
	              button11irish,
	              button12irish;
	 
	static Button button7irish,
	              button8irish,
	              button9irish;
	
	static Button button1french;
        
        
// STYLE BUTTON ///////////////////////////**-IRISH-**/////////////////////////////////////////	

	public void Button7irish() {

			
		// This must run after the activity layout containing button7irish is set, or findViewById
		// returns null and the next line throws. Unlike the other setup methods here, it never
		// sets a stream URL on SomafmFragment.streamMeta, and it starts ShoutCastMetaTask instead
		// of MetadataTask1.
		button7irish=(Button)findViewById(R.id.button7irish);
		button7irish.setBackgroundResource(R.drawable.rectangle_button);
		button7irish.setTextColor(Color.parseColor("#FFFFFF"));
	      button7irish.setOnClickListener(new OnClickListener()
	      { 
	          public void onClick(View v)
		        {
	        	  
	        	  SomafmFragment.PlayStream(); 
	        	  // onClick already runs on the UI thread, so runOnUiThread runs this body at
	        	  // once, before the intent below is built.
	        	  runOnUiThread(new Runnable() {public void run(){

	        		    Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
	        		    Main.tx1.setText(IrishServer.button7irish_description);
	        		    Main.tx1.startAnimation(a);
	        		} 
	        		}); 
	        		
	        		//set http url
	        		Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

	        		Uri uri = null;
	        		// If parsing throws, uri stays null and the service is still started with an
	        		// intent that carries no data.
	        		try {
	        		  uri = Uri.parse(IrishServer.button7irish_url);
	        		}
	        		catch (Exception e) {
	        		  e.printStackTrace();
	        		}

			// Limiting the intent to this package makes it explicit. Android 5.0 and later reject
			// startService with an implicit intent.
			i.setPackage(getPackageName());
						
			i.setData(uri);
	        	  
				
				startService(i);
								
				// A new dialog is built on every click. A dialog already on screen is not
				// dismissed here.
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				// Window features must be requested before setContentView, or Android throws.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// A back press cancels the dialog without running the cancel button listener
				// below, so the service keeps running in that case.
				dialog.setCancelable(true);
		 
				
				TextView  textTitle  = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(IrishServer.button7irish_name);
				
				TextView  text2  = (TextView)  dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");				
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// The listener captures the same intent i that started the service, so stopService
				// targets that service.
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {   
						
						// The timer flag is cleared and the service stopped before the dialog is
						// dismissed.
						SomafmFragment.timerIsOn1=false;	        	     
		        	     stopService(i);
		        	     // A fresh IcyStreamMeta replaces the shared instance, so any URL set on
		        	     // the old one no longer applies.
		        	     SomafmFragment.streamMeta = new IcyStreamMeta();
		        	     dialog.dismiss();
					}
				});
				
				dialog.show();
	        	  
				
				Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7irish.startAnimation(zx);
	        	  
	        	  
	        	  
	              URL url = null;

	      		Uri uri2 = null;
	      		// The URL is parsed a second time for metadata. Only this second result decides
	      		// the early return below.
	      		try {
	      			uri2 = Uri.parse(IrishServer.button7irish_url);
	      		} catch (Exception e) {
	      			e.printStackTrace();
	      		}

	      		// By this point the service has started and the dialog is showing. This return
	      		// only skips the metadata step and the Main.urlPublic update.
	      		if (uri2 == null) {
	      			return;
	      		}

	      		try {
	      			// On MalformedURLException url stays null, yet the task still starts and
	      			// Main.urlPublic is set to null.
	      			url = new URL(uri2.toString());
	      		} catch (MalformedURLException e) {
	      			e.printStackTrace();
	      		}
	      		  // execute() passes no URLs, so the task gets nothing from its parameters.
	      		  new ShoutCastMetaTask().execute();			
	              
	      		Main.urlPublic = url;
	      			
	          }
	        
	        });
	}
	
	 


    /**
     * Same steps as Button7irish, using button8irish and the IrishServer button8irish fields,
     * except that metadata goes through SomafmFragment.streamMeta and MetadataTask1.
     */
    public void Button8irish() {

	    button8irish=(Button)findViewById(R.id.button8irish);
	    button8irish.setBackgroundResource(R.drawable.rectangle_button);
	    button8irish.setTextColor(Color.parseColor("#FFFFFF"));
	  button8irish.setOnClickListener(new OnClickListener()
	 { 
	      public void onClick(View v)
	    {
	    	  
	    	  SomafmFragment.PlayStream();  
		        	  runOnUiThread(new Runnable() {public void run(){
		  
		        		    Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		        		    Main.tx1.setText(IrishServer.button8irish_description);
		        		    Main.tx1.startAnimation(a);
		        		} 
		        		}); 
		        		
		        		//set http url
		        		Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

		        		Uri uri = null;
		        		try {
		        		  uri = Uri.parse(IrishServer.button8irish_url);
		        		}
		        		catch (Exception e) {
		        		  e.printStackTrace();
		        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
			 
					
					TextView  textTitle  = (TextView) dialog.findViewById(R.id.textTitle);
					textTitle.setText(IrishServer.button8irish_name);
					
					TextView  text2  = (TextView)  dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");				
					
					ImageView image = (ImageView) dialog.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					
					Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {   
							
							SomafmFragment.timerIsOn1=false;	        	     
			        	     stopService(i);
			        	     SomafmFragment.streamMeta = new IcyStreamMeta();
			        	     dialog.dismiss();
						}
					});
					
					dialog.show();
		        	  
					
					Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button8irish.startAnimation(zx);
	    	  
	    	  
	    	  
	          URL url = null;

	  		Uri uri2 = null;
	  		try {
	  			uri2 = Uri.parse(IrishServer.button8irish_url);
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}

	  		if (uri2 == null) {
	  			return;
	  		}

	  		try {
	  			url = new URL(uri2.toString());
	  		} catch (MalformedURLException e) {
	  			e.printStackTrace();
	  		}
	  		
	  		// This must come before the task starts. execute() below passes no URL, so the URL has
	  		// to be on the shared object first. A null url from a failed conversion is passed on
	  		// as is.
	  		SomafmFragment.streamMeta.setStreamUrl(url);
			new MetadataTask1().execute();
	  				
	          
	  		// This is set only after the task has been started.
	  		Main.urlPublic = url;
	  			
	      }
	    
	    });
  }




/**
 * Same pattern as Button8irish, using button9irish and the IrishServer button9irish fields.
 */
public void Button9irish() {

			    
	    button9irish=(Button)findViewById(R.id.button9irish);
	    button9irish.setBackgroundResource(R.drawable.rectangle_button);
	    button9irish.setTextColor(Color.parseColor("#FFFFFF"));
	  button9irish.setOnClickListener(new OnClickListener()
	 { 
	      public void onClick(View v)
	    {
	    	 
	    	  SomafmFragment.PlayStream(); 
		        	  runOnUiThread(new Runnable() {public void run(){
		  
		        		    Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		        		    Main.tx1.setText(IrishServer.button9irish_description);
		        		    Main.tx1.startAnimation(a);
		        		} 
		        		}); 
		        		
		        		//set http url
		        		Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

		        		Uri uri = null;
		        		try {
		        		  uri = Uri.parse(IrishServer.button9irish_url);
		        		}
		        		catch (Exception e) {
		        		  e.printStackTrace();
		        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
			 
					
					TextView  textTitle  = (TextView) dialog.findViewById(R.id.textTitle);
					textTitle.setText(IrishServer.button9irish_name);
					
					TextView  text2  = (TextView)  dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");				
					
					ImageView image = (ImageView) dialog.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					
					Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {   
							
							SomafmFragment.timerIsOn1=false;	        	     
			        	     stopService(i);
			        	     SomafmFragment.streamMeta = new IcyStreamMeta();
			        	     dialog.dismiss();
						}
					});
					
					dialog.show();
		        	  
					
					Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button9irish.startAnimation(zx);
	    	  
	          URL url = null;

	  		Uri uri2 = null;
	  		try {
	  			uri2 = Uri.parse(IrishServer.button9irish_url);
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}

	  		if (uri2 == null) {
	  			return;
	  		}

	  		try {
	  			url = new URL(uri2.toString());
	  		} catch (MalformedURLException e) {
	  			e.printStackTrace();
	  		}
	  		
	  		SomafmFragment.streamMeta.setStreamUrl(url);
			new MetadataTask1().execute();
	  				
	          
	  		Main.urlPublic = url;
	  			
	      }
	    
	    });
}



/**
 * Same pattern as Button8irish, using button10irish and the IrishServer button10irish fields.
 */
public void Button10irish() {

			    
	    button10irish=(Button)findViewById(R.id.button10irish);
	    button10irish.setBackgroundResource(R.drawable.rectangle_button);
	    button10irish.setTextColor(Color.parseColor("#FFFFFF"));
	  button10irish.setOnClickListener(new OnClickListener()
	 { 
	      public void onClick(View v)
	    {
	    	 
	    	  SomafmFragment.PlayStream(); 
		        	  runOnUiThread(new Runnable() {public void run(){
		  
		        		    Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		        		    Main.tx1.setText(IrishServer.button10irish_description);
		        		    Main.tx1.startAnimation(a);
		        		} 
		        		}); 
		        		
		        		//set http url
		        		Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

		        		Uri uri = null;
		        		try {
		        		  uri = Uri.parse(IrishServer.button10irish_url);
		        		}
		        		catch (Exception e) {
		        		  e.printStackTrace();
		        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
			 
					
					TextView  textTitle  = (TextView) dialog.findViewById(R.id.textTitle);
					textTitle.setText(IrishServer.button10irish_name);
					
					TextView  text2  = (TextView)  dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");				
					
					ImageView image = (ImageView) dialog.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					
					Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {   
							
							SomafmFragment.timerIsOn1=false;	        	     
			        	     stopService(i);
			        	     SomafmFragment.streamMeta = new IcyStreamMeta();
			        	     dialog.dismiss();
						}
					});
					
					dialog.show();
		        	  
					
					Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button10irish.startAnimation(zx);
	    	  
	          URL url = null;

	  		Uri uri2 = null;
	  		try {
	  			uri2 = Uri.parse(IrishServer.button10irish_url);
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}

	  		if (uri2 == null) {
	  			return;
	  		}

	  		try {
	  			url = new URL(uri2.toString());
	  		} catch (MalformedURLException e) {
	  			e.printStackTrace();
	  		}
	  		
	  		SomafmFragment.streamMeta.setStreamUrl(url);
			new MetadataTask1().execute();
	  				
	          
	  		Main.urlPublic = url;
	  			
	      }
	    
	    });
}


/**
 * Same pattern as Button8irish, using button11irish and the IrishServer button11irish fields.
 */
public void Button11irish() {

	    
	    button11irish=(Button)findViewById(R.id.button11irish);
	    button11irish.setBackgroundResource(R.drawable.rectangle_button);
	    button11irish.setTextColor(Color.parseColor("#FFFFFF"));
	  button11irish.setOnClickListener(new OnClickListener()
	 { 
	      public void onClick(View v)
	    {
	    	 
	    	  SomafmFragment.PlayStream(); 
		        	  runOnUiThread(new Runnable() {public void run(){
		  
		        		    Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		        		    Main.tx1.setText(IrishServer.button11irish_description);
		        		    Main.tx1.startAnimation(a);
		        		} 
		        		}); 
		        		
		        		//set http url
		        		Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

		        		Uri uri = null;
		        		try {
		        		  uri = Uri.parse(IrishServer.button11irish_url);
		        		}
		        		catch (Exception e) {
		        		  e.printStackTrace();
		        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
			 
					
					TextView  textTitle  = (TextView) dialog.findViewById(R.id.textTitle);
					textTitle.setText(IrishServer.button11irish_name);
					
					TextView  text2  = (TextView)  dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");				
					
					ImageView image = (ImageView) dialog.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					
					Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {   
							
							SomafmFragment.timerIsOn1=false;	        	     
			        	     stopService(i);
			        	     SomafmFragment.streamMeta = new IcyStreamMeta();
			        	     dialog.dismiss();
						}
					});
					
					dialog.show();
		        	  
					
					Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button11irish.startAnimation(zx);
	    	  
	    	  
	          URL url = null;

	  		Uri uri2 = null;
	  		try {
	  			uri2 = Uri.parse(IrishServer.button11irish_url);
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}

	  		if (uri2 == null) {
	  			return;
	  		}

	  		try {
	  			url = new URL(uri2.toString());
	  		} catch (MalformedURLException e) {
	  			e.printStackTrace();
	  		}
	  		
	  		SomafmFragment.streamMeta.setStreamUrl(url);
			new MetadataTask1().execute();
	  				
	          
	  		Main.urlPublic = url;
	  			
	      }
	    
	    });
}


/**
 * Same pattern as Button8irish, using button12irish and the IrishServer button12irish fields.
 */
public void Button12irish() {

	    
	    button12irish=(Button)findViewById(R.id.button12irish);
	    button12irish.setBackgroundResource(R.drawable.rectangle_button);
	    button12irish.setTextColor(Color.parseColor("#FFFFFF"));
	  button12irish.setOnClickListener(new OnClickListener()
	 { 
	      public void onClick(View v)
	    {
	    	 
	    	  SomafmFragment.PlayStream(); 
		        	  runOnUiThread(new Runnable() {public void run(){
		  
		        		    Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
		        		    Main.tx1.setText(IrishServer.button12irish_description);
		        		    Main.tx1.startAnimation(a);
		        		} 
		        		}); 
		        		
		        		//set http url
		        		Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

		        		Uri uri = null;
		        		try {
		        		  uri = Uri.parse(IrishServer.button12irish_url);
		        		}
		        		catch (Exception e) {
		        		  e.printStackTrace();
		        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
			 
					
					TextView  textTitle  = (TextView) dialog.findViewById(R.id.textTitle);
					textTitle.setText(IrishServer.button12irish_name);
					
					TextView  text2  = (TextView)  dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");				
					
					ImageView image = (ImageView) dialog.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					
					Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {   
							
							SomafmFragment.timerIsOn1=false;	        	     
			        	     stopService(i);
			        	     SomafmFragment.streamMeta = new IcyStreamMeta();
			        	     dialog.dismiss();
						}
					});
					
					dialog.show();
		        	  
					
					Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button12irish.startAnimation(zx);
	    	  
	    	  
	          URL url = null;

	  		Uri uri2 = null;
	  		try {
	  			uri2 = Uri.parse(IrishServer.button12irish_url);
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}

	  		if (uri2 == null) {
	  			return;
	  		}

	  		try {
	  			url = new URL(uri2.toString());
	  		} catch (MalformedURLException e) {
	  			e.printStackTrace();
	  		}
	  		
	  		SomafmFragment.streamMeta.setStreamUrl(url);
			new MetadataTask1().execute();
	  				
	          
	  		Main.urlPublic = url;
	  			
	      }
	    
	    });
}




// STYLE BUTTON ///////////////////////////**-FRENCH-**/////////////////////////////////////////	

	public void Button1french() {

			
		// Same pattern as Button8irish, but the name, description and URL come from FrenchServer.
		// The activity layout must contain button1french, or the next line throws.
		button1french=(Button)findViewById(R.id.button1french);
		button1french.setBackgroundResource(R.drawable.rectangle_button);
	      button1french.setTextColor(Color.parseColor("#FFFFFF"));
	      button1french.setOnClickListener(new OnClickListener()
	      { 
	          public void onClick(View v)
	        
	        {
	        	  
	        	  SomafmFragment.PlayStream(); 
	        	  
	        	  runOnUiThread(new Runnable() {public void run(){
	        		
	        		    Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
	        		    Main.tx1.setText(FrenchServer.button1french_description);
	        		    Main.tx1.startAnimation(a);
	        		} 
	        		}); 
	        		
	        		//set http url
	        		Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

	        		Uri uri = null;
	        		try {
	        		  uri = Uri.parse(FrenchServer.button1french_url);
	        		}
	        		catch (Exception e) {
	        		  e.printStackTrace();
	        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);
			 
					
					TextView  textTitle  = (TextView) dialog.findViewById(R.id.textTitle);
					textTitle.setText(FrenchServer.button1french_name);
					
					TextView  text2  = (TextView)  dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");				
					
					ImageView image = (ImageView) dialog.findViewById(R.id.image);
					image.setImageResource(R.drawable.ic_launcher);
					
					Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {   
							
							SomafmFragment.timerIsOn1=false;	        	     
			        	     stopService(i);
			        	     SomafmFragment.streamMeta = new IcyStreamMeta();
			        	     dialog.dismiss();
						}
					});
					
					dialog.show();
	        	  
					
					Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button1french.startAnimation(zx);
	        	  
	        	  
	              URL url = null;

	              
	      		Uri uri2 = null;
	      		try {
	      			uri2 = Uri.parse(FrenchServer.button1french_url);
	      		} catch (Exception e) {
	      			e.printStackTrace();
	      		}

	      		if (uri2 == null) {
	      			return;
	      		}

	      		try {
	      			url = new URL(uri2.toString());
	      		} catch (MalformedURLException e) {
	      			e.printStackTrace();
	      		}
	      		
	      		SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
	      				
	              
	      		Main.urlPublic = url;
	      			
	          }
	        
	        });
	}

}
