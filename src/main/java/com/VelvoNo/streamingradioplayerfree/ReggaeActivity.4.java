package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
 * Each ButtonNtrinidad method wires one button in this activity's layout to one station whose
 * name, description and URL come from TrinidadServer. The methods must run after the content view
 * holding these button ids is set, or findViewById returns null and the next call throws.
 */
public class ReggaeActivity extends Activity {
	static Button button3trinidad;
	static Button button4trinidad;
	static Button button5trinidad;
	static Button button6trinidad;
	static Button button7trinidad;
	static Button button8trinidad;

	/**
	 * Shared by every click handler and replaced on each click. Only the most recent dialog can be
	 * reached through this field.
	 */
	public static Dialog dialog;
	/**
	 * Click flow: start playback, show the station description, start the URL service, show the
	 * connect dialog, animate the button, then point the metadata task and Main.urlPublic at the
	 * station URL.
	 */
	public void Button3trinidad(){
    	
    	button3trinidad = (Button)findViewById(R.id.button3trinidad);
    	button3trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button3trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button3trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   SomafmFragment.PlayStream();
    	           	// onClick already runs on the UI thread, so runOnUiThread runs this at once,
    	           	// before the service starts.
    	           	runOnUiThread(new Runnable() {
    	    			   @Override
    	    			   public void run() {
    	    				        Context context = getApplicationContext(); 
    	    				        Animation animWave = AnimationUtils.loadAnimation(context, R.anim.animationludwigappdesign);
    	    				        Main.tx1.setText(TrinidadServer.button3trinidad_description);
    	    				        Main.tx1.startAnimation(animWave);
    	    				 }
    	    		});
        		   
        		   final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
       			   Uri uri = null;
       				try {
       		    	  uri = Uri.parse(TrinidadServer.button3trinidad_url);
       					} catch (Exception e) {
       					e.printStackTrace();
       					}
       				
       			    // Limiting the intent to this app's package means only a service inside this
       			    // app can receive the action. Android 5.0 and later also refuse to start a
       			    // service from an implicit intent, so this line is needed.
       			    i.setPackage(getPackageName());
       			    i.setData(uri);
       				startService(i);
      		        
           		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
           		   // requestWindowFeature must come before setContentView, or Android throws.
           		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
           		   dialog.setContentView(R.layout.custom_dialog2); 
           		   // Because the dialog is cancelable, Back or an outside touch closes it without
           		   // running the cancel listener. In that case the service keeps running and
           		   // timerIsOn1 is not reset.
           		   dialog.setCancelable(true);

           		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
           		   textTitle.setText(TrinidadServer.button3trinidad_name);
           		   TextView text2 = (TextView) dialog.findViewById(R.id.text2);
           		   text2.setText("Connect to stream");
           		   ImageView image = (ImageView) dialog.findViewById(R.id.image);
           		   image.setImageResource(R.drawable.ic_launcher);

           		   Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
       			   // if button is clicked, close the custom dialog
           		   dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
         		   @Override
         			public void onClick(View v) {
         			   // Clearing timerIsOn1 before stopping the service and replacing streamMeta
         			   // follows the order used by every station's cancel handler.
         			   SomafmFragment.timerIsOn1 = false;
       				   // This is the same final intent that started the service, so stopService
       				   // targets that service.
       				   stopService(i);
        			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   
         			   // This reads the static field, so it dismisses whichever dialog was created
         			   // last, even if an older dialog's cancel button was pressed.
         			   dialog.dismiss();
         			}
           		   });
           		   dialog.show();	
           		   
           		   
//           		   CUSTOM DIALOG ENDS HERE
        		   
                    Context context = getApplicationContext(); 
				    Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                    button3trinidad.startAnimation(animationOk);

    		// The URL is parsed again here. If Uri.parse throws, for example on a null URL field,
    		// uri stays null. In that case the return below skips the metadata steps, but the
    		// service, dialog and animation have already started.
    		try {
  		      uri = Uri.parse(TrinidadServer.button3trinidad_url);
  			} catch (Exception e) {
  			e.printStackTrace();
  			}
    		
   			if (uri == null) {
   			return;
   			} 

   			// If the text is not a valid java.net.URL, url stays null. That null is then passed to
   			// setStreamUrl and stored in Main.urlPublic.
   			URL url = null;
   			try {
    		url = new URL(uri.toString());
    		} catch (MalformedURLException k) {
    		k.printStackTrace();
    		} 
   									
   			// The stream URL is set on the current streamMeta before the metadata task starts. A
   			// cancel replaces streamMeta with a new, empty IcyStreamMeta.
   			SomafmFragment.streamMeta.setStreamUrl(url);
			new MetadataTask1().execute();
		    // Main.urlPublic is set last. When the return above is taken, it keeps the previous
		    // station's URL.
		    Main.urlPublic = url;
			}

    		   });
    	}
    	
    /**
     * Same flow as Button3trinidad, except that metadata comes from ShoutCastMetaTask.
     */
    public void Button4trinidad(){
    	button4trinidad = (Button)findViewById(R.id.button4trinidad);
    	button4trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button4trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button4trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   SomafmFragment.PlayStream();
    	           	runOnUiThread(new Runnable() {
    	    			   @Override
    	    			   public void run() {
    	    				        Context context = getApplicationContext(); 
    	    				        Animation animWave = AnimationUtils.loadAnimation(context, R.anim.animationludwigappdesign);
    	    				        Main.tx1.setText(TrinidadServer.button4trinidad_description);
    	    				        Main.tx1.startAnimation(animWave);
    	    				 }
    	    		});
        		   
        		  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
        			   Uri uri = null;
        				try {
        		    	  uri = Uri.parse(TrinidadServer.button4trinidad_url);
        					} catch (Exception e) {
        					e.printStackTrace();
        					}
        				
        			    i.setPackage(getPackageName());
        			    i.setData(uri);
        				startService(i);
        				            		     
           		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
           		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
           		   dialog.setContentView(R.layout.custom_dialog2);
           		   dialog.setCancelable(true);

           		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
           		   textTitle.setText(TrinidadServer.button4trinidad_name);
           		   TextView text2 = (TextView) dialog.findViewById(R.id.text2);
           		   text2.setText("Connect to stream");
           		   ImageView image = (ImageView) dialog.findViewById(R.id.image);
           		   image.setImageResource(R.drawable.ic_launcher);

           		   Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
       			   // if button is clicked, close the custom dialog
           		   dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
         		   @Override
         			public void onClick(View v) {
         			   SomafmFragment.timerIsOn1 = false;
       				   stopService(i);
        			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   

         			   dialog.dismiss();
         			}
           		   });
           		   dialog.show();		

           		   //CUSTOM DIALOG ENDS HERE
        		      
                    Context context = getApplicationContext(); 
  				    Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                    button4trinidad.startAnimation(animationOk);
    		   
   			   try {
 		      uri = Uri.parse(TrinidadServer.button4trinidad_url);
 			} catch (Exception e) {
 			e.printStackTrace();
 			}
   			if (uri == null) {
   			return;
   			}

   			URL url = null;
   			try {
   			url = new URL(uri.toString());
  				} catch (MalformedURLException k) {
  				k.printStackTrace();
  				} 
   									
				   // Use shoutcast Metadata
				   new ShoutCastMetaTask().execute();
				   // This station starts ShoutCastMetaTask instead of MetadataTask1. Its URL is
				   // never set on streamMeta, so streamMeta keeps its previous URL or stays empty.
				   Main.urlPublic = url;
    		   }

    		   });
    	}
    /**
     * Same flow as Button3trinidad, using the button5trinidad fields of TrinidadServer.
     */
    public void Button5trinidad(){
    	button5trinidad = (Button)findViewById(R.id.button5trinidad);
    	button5trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button5trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button5trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   SomafmFragment.PlayStream();
    	           	runOnUiThread(new Runnable() {
    	    			   @Override
    	    			   public void run() {
    	    				        Context context = getApplicationContext(); 
    	    				        Animation animWave = AnimationUtils.loadAnimation(context, R.anim.animationludwigappdesign);
    	    				        Main.tx1.setText(TrinidadServer.button5trinidad_description);
    	    				        Main.tx1.startAnimation(animWave);
    	    				 }
    	    		});
        		   
        		   final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
       			   Uri uri = null;
       				try {
       		    	  uri = Uri.parse(TrinidadServer.button5trinidad_url);
       					} catch (Exception e) {
       					e.printStackTrace();
       					}
       				
       			    i.setPackage(getPackageName());
       			    i.setData(uri);
       				startService(i);
       				            		     
          		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
          		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          		   dialog.setContentView(R.layout.custom_dialog2);
          		   dialog.setCancelable(true);

          		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
          		   textTitle.setText(TrinidadServer.button5trinidad_name);
          		   TextView text2 = (TextView) dialog.findViewById(R.id.text2);
          		   text2.setText("Connect to stream");
          		   ImageView image = (ImageView) dialog.findViewById(R.id.image);
          		   image.setImageResource(R.drawable.ic_launcher);

          		   Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
      			   // if button is clicked, close the custom dialog
          		   dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
        		   @Override
        			public void onClick(View v) {
        			   SomafmFragment.timerIsOn1 = false;
      				   stopService(i);
        			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   
        			   
        			   dialog.dismiss();
        			}
          		   });
          		   dialog.show();	

          		   //CUSTOM DIALOG ENDS HERE
        		         
                   Context context = getApplicationContext(); 
			       Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                   button5trinidad.startAnimation(animationOk);
        		   
      			   try {
      			      uri = Uri.parse(TrinidadServer.button5trinidad_url);
      					} catch (Exception e) {
      					e.printStackTrace();
      					} 
          			if (uri == null) {
          			return;
          			}

          			URL url = null;
          			try {
          			url = new URL(uri.toString());
          			} catch (MalformedURLException k) {
          			k.printStackTrace();
          			} 

          			SomafmFragment.streamMeta.setStreamUrl(url);

          			new MetadataTask1().execute();
					
	         		Main.urlPublic = url;

        		   }

        		   });
    	}
    /**
     * Same flow as Button3trinidad, using the button6trinidad fields of TrinidadServer.
     */
    public void Button6trinidad(){
    	button6trinidad = (Button)findViewById(R.id.button6trinidad);
    	button6trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button6trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button6trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   SomafmFragment.PlayStream();
    	           	runOnUiThread(new Runnable() {
    	    			   @Override
    	    			   public void run() {
    	    				        Context context = getApplicationContext(); 
    	    				        Animation animWave = AnimationUtils.loadAnimation(context, R.anim.animationludwigappdesign);
    	    				        Main.tx1.setText(TrinidadServer.button6trinidad_description);
    	    				        Main.tx1.startAnimation(animWave);
    	    				 }
    	    		});
        		   
        		   final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
       			   Uri uri = null;
       				try {
       		    	  uri = Uri.parse(TrinidadServer.button6trinidad_url);
       					} catch (Exception e) {
       					e.printStackTrace();
       					}
       				
       			    i.setPackage(getPackageName());
       			    i.setData(uri);
       				startService(i);
       				            		     
          		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
          		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          		   dialog.setContentView(R.layout.custom_dialog2);
          		   dialog.setCancelable(true);

          		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
          		   textTitle.setText(TrinidadServer.button6trinidad_name);
          		   TextView text2 = (TextView) dialog.findViewById(R.id.text2);
          		   text2.setText("Connect to stream");
          		   ImageView image = (ImageView) dialog.findViewById(R.id.image);
          		   image.setImageResource(R.drawable.ic_launcher);

          		   Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
        		   // if button is clicked, close the custom dialog
          		   dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
           		   @Override
           			public void onClick(View v) {
           			   SomafmFragment.timerIsOn1 = false;
         				   stopService(i);
           			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   
           			   
           			   dialog.dismiss();
           			}
          		   });
          		   dialog.show();		

          		   //CUSTOM DIALOG ENDS HERE
        		         
                   Context context = getApplicationContext(); 
	  			   Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                   button6trinidad.startAnimation(animationOk);
        		   
     				   try {
     			      uri = Uri.parse(TrinidadServer.button6trinidad_url);
     					} catch (Exception e) {
     					e.printStackTrace();
     					}
         			if (uri == null) {
         			return;
         			}

         			URL url = null;
         			try {
         			url = new URL(uri.toString());
         			} catch (MalformedURLException k) {
         			k.printStackTrace();
         			} 

         			SomafmFragment.streamMeta.setStreamUrl(url);
				 	new MetadataTask1().execute();
	         		Main.urlPublic = url;

        		   }

        		   });
    	}
    /**
     * Same flow as Button3trinidad, using the button7trinidad fields of TrinidadServer.
     */
    public void Button7trinidad(){
    	button7trinidad = (Button)findViewById(R.id.button7trinidad);
    	button7trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button7trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button7trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   SomafmFragment.PlayStream();
    	           	runOnUiThread(new Runnable() {
    	    			   @Override
    	    			   public void run() {
    	    				        Context context = getApplicationContext(); 
    	    				        Animation animWave = AnimationUtils.loadAnimation(context, R.anim.animationludwigappdesign);
    	    				        Main.tx1.setText(TrinidadServer.button7trinidad_description);
    	    				        Main.tx1.startAnimation(animWave);
    	    				 }
    	    		});
        		   
        		  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
        			   Uri uri = null;
        				try {
        		    	  uri = Uri.parse(TrinidadServer.button7trinidad_url);
        					} catch (Exception e) {
        					e.printStackTrace();
        					}
        				
        			    i.setPackage(getPackageName());
        			    i.setData(uri);
        				startService(i);
        				            		     
           		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
           		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
           		   dialog.setContentView(R.layout.custom_dialog2);
           		   dialog.setCancelable(true);

           		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
           		   textTitle.setText(TrinidadServer.button7trinidad_name);
           		   TextView text2 = (TextView) dialog.findViewById(R.id.text2);
           		   text2.setText("Connect to stream");
           		   ImageView image = (ImageView) dialog.findViewById(R.id.image);
           		   image.setImageResource(R.drawable.ic_launcher);

           		   Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
         		   // if button is clicked, close the custom dialog
           		   dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            		   @Override
            			public void onClick(View v) {
            			   SomafmFragment.timerIsOn1 = false;
          				   stopService(i);
            			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   
            			   
            			   dialog.dismiss();
            			}
           		   });
           		   dialog.show();		

           		   //CUSTOM DIALOG ENDS HERE
        		         
                   Context context = getApplicationContext(); 
			       Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                   button7trinidad.startAnimation(animationOk);
                   
		    	   // A separate local from uri with the same role: the URL is parsed again, and a
		    	   // null result stops the metadata steps.
		    	   Uri uri1 = null;
				    try {
				      uri1 = Uri.parse(TrinidadServer.button7trinidad_url);
					} catch (Exception e) {
					e.printStackTrace();
					}
    			if (uri1 == null) {
    			return;
    			}

    			URL url = null;
    			try {
    			url = new URL(uri1.toString());
    			} catch (MalformedURLException k) {
    			k.printStackTrace();
    			} 

    			SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
				Main.urlPublic = url;

        		   }

        		   });
    	}
    
    /**
     * Same flow as Button3trinidad, using the button8trinidad fields of TrinidadServer.
     */
    public void Button8trinidad(){
    	button8trinidad = (Button)findViewById(R.id.button8trinidad);
    	button8trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button8trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button8trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   SomafmFragment.PlayStream();
    	           	runOnUiThread(new Runnable() {
    	    			   @Override
    	    			   public void run() {
    	    				        Context context = getApplicationContext(); 
    	    				        Animation animWave = AnimationUtils.loadAnimation(context, R.anim.animationludwigappdesign);
    	    				        Main.tx1.setText(TrinidadServer.button8trinidad_description);
    	    				        Main.tx1.startAnimation(animWave);
    	    				 }
    	    		});
        		   
        		   final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
       			   Uri uri = null;
       				try {
       		    	  uri = Uri.parse(TrinidadServer.button8trinidad_url);
       					} catch (Exception e) {
       					e.printStackTrace();
       					}
       				
       			    i.setPackage(getPackageName());
       			    i.setData(uri);
       				startService(i);
       				            		     
          		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
          		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          		   dialog.setContentView(R.layout.custom_dialog2);
          		   dialog.setCancelable(true);

          		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
          		   textTitle.setText(TrinidadServer.button8trinidad_name);
          		   TextView text2 = (TextView) dialog.findViewById(R.id.text2);
          		   text2.setText("Connect to stream");
          		   ImageView image = (ImageView) dialog.findViewById(R.id.image);
          		   image.setImageResource(R.drawable.ic_launcher);

          		   Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
        		   // if button is clicked, close the custom dialog
          		   dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
           		   @Override
           			public void onClick(View v) {
           			   SomafmFragment.timerIsOn1 = false;
         				   stopService(i);
           			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   	
           			   
           			   dialog.dismiss();
           			}
          		   });
          		   dialog.show();		

          		   //CUSTOM DIALOG ENDS HERE
        		         
                   Context context = getApplicationContext(); 
			       Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                   button8trinidad.startAnimation(animationOk);
               	   
       			   // A separate local from uri with the same role: a null parse result returns
       			   // before streamMeta or Main.urlPublic is touched.
       			   Uri uri2 = null;
       				try {
       			      uri2 = Uri.parse(TrinidadServer.button8trinidad_url);
       					} catch (Exception e) {
       					e.printStackTrace();
       					}
       				if (uri2 == null) { 
       				return;
       				}

       				URL url = null;
       			try {
       				url = new URL(uri2.toString());
       				} catch (MalformedURLException k) {
       				k.printStackTrace();
       				} 
       			SomafmFragment.streamMeta.setStreamUrl(url);
				new MetadataTask1().execute();
				Main.urlPublic = url;

        		   }

        		   });
    	}
}
