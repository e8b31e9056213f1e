/*
 * Wires each station button on the europe_layout screen so that one press starts that station and
 * then keeps Main's now-playing labels updated. Every click handler calls
 * SomafmFragment.PlayStream, shows the station description in Main.tx1, sends the URL to this
 * app's service, and opens a loading dialog whose Cancel button stops that service. It then sets
 * Main.urlPublic and starts either MetadataTask1 or ShoutCastMetaTask. MetadataTask1 polls the
 * IcyStreamMeta held in SomafmFragment.streamMeta, so its handlers call setStreamUrl first, while
 * ShoutCastMetaTask scrapes the page at Main.urlPublic on every tick. Both tasks share
 * SomafmFragment's static fields and skip their ticks while timerIsOn1 is false.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.net.MalformedURLException;
import java.net.URL;
import android.view.Window;
import android.view.View.OnClickListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import net.moraleboost.streamscraper.ScrapeException;
import net.moraleboost.streamscraper.Stream;
import net.moraleboost.streamscraper.scraper.ShoutCastScraper;

public class EuropeActivity extends Activity {
	
	 /**
	  * Static button references, one per station. Each is assigned by its setup method when
	  * onCreate runs and cleared by onDestroy. Every one of them gets the rectangle_button
	  * background and white text.
	  */
	 static Button button1french;
	 static Button button2french;
	 static Button button3french;
	 static Button button4french;
	 static Button button5french;
	 static Button button6french;
	 static Button button7french;
	 static Button button8french;
	 static Button button9french;
	 static Button button10french;
	 static Button button11french;
	 static Button button12french;
	 static Button button13french;
	 static Button button14french;
	 
	 /**
	  * German buttons one to twenty-two. Each click handler reads the GermanServer fields with the
	  * same number; for example, button5german reads button5german_url, button5german_name and
	  * button5german_description.
	  */
	 static Button button1german;
	 static Button button2german;
	 static Button button3german;
	 static Button button4german;
	 static Button button5german;
	 static Button button6german;
	 static Button button7german;
	 //BUTTONS
	 static Button button8german;
	 static Button button9german;
	 static Button button10german;
	 static Button button11german;
	 static Button button12german;
	 static Button button13german;
	 static Button button14german;
	 static Button button15german;
	 static Button button16german;
	 static Button button17german;
	 static Button button18german;
	 static Button button19german;
	 static Button button20german;
	 static Button button21german;
	 static Button button22german;
	 
	 
	 /**
	  * Hungarian buttons one to eight, which read the HungarianServer fields with the same number.
	  */
	 static Button button1hungarian;
	 //Buttons
	 static Button button2hungarian;
	 static Button button3hungarian;
	 static Button button4hungarian;
	 static Button button5hungarian;
	 static Button button6hungarian;
	 static Button button7hungarian;
	 static Button button8hungarian;
	 
	 /**
	  * Irish buttons one to twelve, which read the IrishServer fields with the same number.
	  */
	 static Button button1irish;
	 static Button button2irish;
	 static Button button3irish; 
	 static Button button4irish;
	 static Button button5irish;
	 static Button button6irish;
	 static Button button7irish;
	 static Button button8irish;
	 static Button button9irish;
	 static Button button10irish;
	 static Button button11irish;
	 static Button button12irish;
	 
	 /**
	  * Romanian buttons one to ten read HungarianServer fields numbered eight higher. For example,
	  * button4romanian plays button12hungarian_url and shows button12hungarian_name.
	  */
	 static Button button1romanian;
	 static Button button2romanian;
	 static Button button3romanian;
	 static Button button4romanian;
	 static Button button5romanian;
	 static Button button6romanian;
	 static Button button7romanian;
	 static Button button8romanian;
	 static Button button9romanian;
	 static Button button10romanian;
	 
	 /**
	  * The single Russian button reads the HungarianServer fields numbered nineteen.
	  */
	 static Button button1russian;
	 
	 /**
	  * Loading dialog of the most recent press. It is public and static so that closeHandler can
	  * reach it, and each new press replaces the reference.
	  */
	 public static Dialog dialog;
	 
	 // dismisses the loading dialog when a message arrives
	 static Handler closeHandler = new Handler() {
		 @Override
		 public void handleMessage(Message message) {
			 // The field is null before the first press and after onDestroy has cleared it, so a
			 // message that arrives then does nothing.
			 if (EuropeActivity.dialog != null) {
				 EuropeActivity.dialog.dismiss();
			 }
		 }
	 };
	 
	 
/**
 * Sets up the first German button. A press plays GermanServer.button1german_url and fetches
 * metadata with ShoutCastMetaTask, so it never calls setStreamUrl; the URL reaches the scraper
 * only through Main.urlPublic.
 */
public void Button1german() {
		
		// findViewById finds the button only after onCreate has set europe_layout as the content
		// view. That is why onCreate calls every setup method after setContentView.
		button1german = (Button) findViewById(R.id.button1german);
		button1german.setBackgroundResource(R.drawable.rectangle_button);
		// parseColor turns "#FFFFFF" into the opaque white int 0xFFFFFFFF, the text colour shared
		// by every station button.
		button1german.setTextColor(Color.parseColor("#FFFFFF"));
	    
		// The GermanServer fields are read inside onClick, not here, so each press uses whatever
		// name, URL and description that class holds at that moment.
		button1german.setOnClickListener(new View.OnClickListener() {
		       public void onClick(View v) {
		    	   
		    	   // PlayStream runs first on every press, before the new URL reaches the service,
		    	   // Main.urlPublic or either metadata task.
		    	   SomafmFragment.PlayStream();
		    	   
		    	   // A click already runs on the main thread, so runOnUiThread executes the
		    	   // Runnable at once instead of queuing it. Main.tx1 therefore shows the
		    	   // description before the service is started.
		    	   EuropeActivity.this.runOnUiThread(new Runnable() {
		   		    public void run() {
		   		    	
		   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
		   		    	Main.tx1.setText(GermanServer.button1german_description);
		   		    	Main.tx1.startAnimation(animation);
		   		    }
		   		});
		    	   
		    	//=============== SHOUTCAST 1 =======================
		    	   
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				// The Uri stays null when parsing throws, and the intent is then sent with no
				// data.
				Uri uri = null;
				   try {
				       uri = Uri.parse(GermanServer.button1german_url);
				   }
				   catch(Exception e) {
						e.printStackTrace();						
					}           
				   // Limiting the intent to this app's package keeps the custom URL action from
				   // resolving to another app. startService also rejects fully implicit service
				   // intents on recent Android releases.
				   i.setPackage(getPackageName());
				   i.setData(uri);
		    	   // If the service is already running, startService delivers this intent to the
		    	   // same instance as another start request.
		    	   startService(i);
		    	   
		    	   //show dialog window
				    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
					// requestWindowFeature has to come before setContentView, or the platform
					// throws. FEATURE_NO_TITLE is read through the window instance here, but it is
					// the same constant as Window.FEATURE_NO_TITLE.
					dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// A cancelable dialog also closes on Back. That path does not run the Cancel
					// listener, so the service keeps playing and timerIsOn1 is left unchanged.
					dialog.setCancelable(true);
					
					TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				    // The station name goes into the dialog title; the description was already
				    // written to Main.tx1 above.
				    text.setText(GermanServer.button1german_name);
				    
				    TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				    text2.setText("Connect to stream");

				    ImageView image = (ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

				    // The Cancel listener stops the service through this copy of the start intent.
				    // stopService picks the service by its component, so the data URI does not
				    // affect which service stops.
				    final Intent finalI = i;
					
					((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Turning timerIsOn1 off first makes every scheduled metadata tick
							// skip its body from now on. The service then stops and streamMeta is
							// replaced by a fresh IcyStreamMeta.
							SomafmFragment.timerIsOn1 = false;
							stopService(finalI);
							SomafmFragment.streamMeta = new IcyStreamMeta();
							
							// The listener reads the static dialog field when clicked, so it
							// closes whichever dialog is current at that moment.
							dialog.dismiss();
						}
						
					 });
					  
					 dialog.show();
					
					// A second animation, animaion, plays on the pressed button itself while the
					// dialog is up.
					Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button1german.startAnimation(animation);
					
					//start fetching the stream metadata

			   	   
					uri = null;
				   // The URL is parsed again for the metadata step. Uri.parse returns an object
				   // for any string, so uri is null below only when parsing threw. In that case
				   // the handler returns after playback and the dialog have already started.
				   try {
				       uri = Uri.parse(GermanServer.button1german_url);
				   }
				   catch(Exception e) {
						e.printStackTrace();						
					}
				   if (uri == null) return;
				   
				   URL url = null;
					
				   try {
					   // new URL accepts only strings with a protocol Java knows, such as http.
					   // Anything else throws, and url stays null.
					   url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
				  
				   // This is assigned before the metadata task is started. It becomes
				   // null when URL construction failed.
				   Main.urlPublic = url;
				   
				   // ShoutCastMetaTask takes no parameters and reads Main.urlPublic on each tick,
				   // so the assignment above has to happen before execute.
				   new ShoutCastMetaTask().execute();

		       }
		});
	    
}

///////////////////////////////////////////////////////////////////////////////////////	
	
public void Button2german() {
	
	// Sets up the second German button for the GermanServer.button2german fields. Like the first
	// button, a press ends in ShoutCastMetaTask and never gives streamMeta a URL.
	button2german = (Button) findViewById(R.id.button2german);
	button2german.setBackgroundResource(R.drawable.rectangle_button);
	button2german.setTextColor(Color.parseColor("#FFFFFF"));
    
	button2german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   // Each press starts again from PlayStream, even when the same button is pressed
	    	   // twice in a row.
	    	   SomafmFragment.PlayStream();
		    	   
		    	   EuropeActivity.this.runOnUiThread(new Runnable() {
		   		    public void run() {
		   		    	
		   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
		   		    	// The description replaces whatever Main.tx1 showed for the previous
		   		    	// station.
		   		    	Main.tx1.setText(GermanServer.button2german_description);
		   		    	Main.tx1.startAnimation(animation);
		   		    }
		   		});
		   	   
			   // The intent carries the custom URL action, and the station address travels in its
			   // data field.
			   Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
			   Uri uri = null;
			   try {
			       uri = Uri.parse(GermanServer.button2german_url);
			   }
			   catch(Exception e) {
					e.printStackTrace();						
				}              
			   i.setPackage(getPackageName());
			   i.setData(uri);				   
			   // The stream is started before the dialog exists, so the dialog only reports
			   // progress and does not gate playback.
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Cancelable lets Back close the dialog without stopping the stream.
				dialog.setCancelable(true);
				
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(GermanServer.button2german_name);
			    
			    TextView text2 = (TextView) dialog.findViewById(R.id.text2);
			    text2.setText("Connect to stream");

			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
	
			    final Intent finalI = i;
				
				((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clearing timerIsOn1 stops both kinds of metadata tick from doing work,
						// since each checks the flag before anything else.
						SomafmFragment.timerIsOn1 = false;
						stopService(finalI);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						
						dialog.dismiss();
					}
					
				 });
				  
				 dialog.show();
				 
				 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				 button2german.startAnimation(animation);
	    	   

					//start fetching the stream metadata

			   	   
					uri = null;
				   // The same field is parsed a second time. A throw leaves uri null, and the
				   // check below then skips the metadata step.
				   try {
				       uri = Uri.parse(GermanServer.button2german_url);
				   }
				   catch(Exception e) {
						e.printStackTrace();						
					}
				   if (uri == null) return;
				   
				   URL url = null;
					
				   try {
					   // A string without a scheme makes new URL throw MalformedURLException. url
					   // then stays null, and that null reaches Main.urlPublic.
					   url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
				  
				   // Main.urlPublic is the only channel through which ShoutCastMetaTask learns
				   // which page to scrape.
				   Main.urlPublic = url;
				   
				   // Each press builds a new task object, which captures SomafmFragment.timer1 as
				   // it stands at this moment.
				   new ShoutCastMetaTask().execute();				 
	    	   
	       }
	});
    
}

///////////////////////////////////////////////////////////////////////////////////////	

public void Button3german() {
	
	// Sets up the third German button for the GermanServer.button3german fields. A press reads
	// metadata with MetadataTask1, so the URL is handed to SomafmFragment.streamMeta before the
	// task starts.
	button3german = (Button) findViewById(R.id.button3german);
	button3german.setBackgroundResource(R.drawable.rectangle_button);
	button3german.setTextColor(Color.parseColor("#FFFFFF"));

    
	button3german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   SomafmFragment.PlayStream();
	    	   
	    	   EuropeActivity.this.runOnUiThread(new Runnable() {
	   		    public void run() {
	   		    	
	   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
	   		    	// Only the description is written here; the station name goes into the dialog
	   		    	// title further down.
	   		    	Main.tx1.setText(GermanServer.button3german_description);
	   		    	Main.tx1.startAnimation(animation);
	   		    }
	   		});
	    	   
	    	   
			   Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
			   Uri uri = null;
			   // If parsing throws, the stack trace is printed and the intent is still sent, with
			   // no data.
			   try {
			       uri = Uri.parse(GermanServer.button3german_url);
			   }
			   catch(Exception e) {
					e.printStackTrace();						
				}              
			   i.setPackage(getPackageName());
			   i.setData(uri);				   
			   // Playback starts before any metadata work, so a failure in the metadata step never
			   // stops the stream.
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Cancelable may be set at any point; only requestWindowFeature is tied to running
				// before setContentView.
				dialog.setCancelable(true);
				
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(GermanServer.button3german_name);
			    
			    TextView text2 = (TextView) dialog.findViewById(R.id.text2);
			    text2.setText("Connect to stream");

			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
	
			    final Intent finalI = i;
				
				((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(finalI);
						// The fresh IcyStreamMeta replaces the one that setStreamUrl configures
						// later in this same handler. A tick that still runs afterwards reads an
						// object this code has given no URL.
						SomafmFragment.streamMeta = new IcyStreamMeta();
						
						dialog.dismiss();
					}
					
				 });
				  
				 dialog.show();
				 
				 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				 button3german.startAnimation(animation);
				 

					//start fetching the stream metadata

			   	   
					uri = null;
				   try {
				       // Second parse for the metadata step. It reads the same GermanServer field
				       // as the service intent did.
				       uri = Uri.parse(GermanServer.button3german_url);
				   }
				   catch(Exception e) {
						e.printStackTrace();						
					}
				   if (uri == null) return;
				   
				   URL url = null;
					
				   try {
					   url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
				  
				   // MetadataTask1 polls SomafmFragment.streamMeta, not Main.urlPublic, so this
				   // call is what points polling at the new station. A null url from a malformed
				   // string is passed on unchanged.
				   SomafmFragment.streamMeta.setStreamUrl(url);
				   
				   // Main.urlPublic still has to be set, because MetadataTask1 saves it in
				   // settings under url_Public_Remember.
				   Main.urlPublic = url;
				   
				   // Started last, after both the stream URL and Main.urlPublic are in place.
				   new MetadataTask1().execute();
				
	       }
	});
	
}

///////////////////////////////////////////////////////////////////////////////////////	

public void Button4german() {
	
	// Sets up the fourth German button. A press plays GermanServer.button4german_url and polls
	// metadata through MetadataTask1.
	button4german = (Button) findViewById(R.id.button4german);
	button4german.setBackgroundResource(R.drawable.rectangle_button);
	button4german.setTextColor(Color.parseColor("#FFFFFF"));
    
	button4german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   SomafmFragment.PlayStream();
	    	   
	    	   // Runs at once, because the click is already on the main thread.
	    	   EuropeActivity.this.runOnUiThread(new Runnable() {
		   		    public void run() {
		   		    	
		   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
		   		    	Main.tx1.setText(GermanServer.button4german_description);
		   		    	Main.tx1.startAnimation(animation);
		   		    }
		   		});
	    	   
			   Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
			   Uri uri = null;
			   try {
			       // A throw here leaves uri null; the service still gets its start intent.
			       uri = Uri.parse(GermanServer.button4german_url);
			   }
			   catch(Exception e) {
					e.printStackTrace();						
				}              
			   i.setPackage(getPackageName());
			   i.setData(uri);				   
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
				// The no-title feature must be requested before the layout is attached.
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(GermanServer.button4german_name);
			    
			    TextView text2 = (TextView) dialog.findViewById(R.id.text2);
			    // The dialog's second line always reads Connect to stream; only the title changes
			    // from station to station.
			    text2.setText("Connect to stream");

			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
	
			    final Intent finalI = i;
				
				((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// Stops the service that this press started, using the same intent.
						stopService(finalI);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						
						dialog.dismiss();
					}
					
				 });
				  
				 dialog.show();
				 
				 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				 button4german.startAnimation(animation);

					//start fetching the stream metadata

			   	   
					uri = null;
				   // Parsed again. Only a throw can make uri null, since Uri.parse does not return
				   // null.
				   try {
				       uri = Uri.parse(GermanServer.button4german_url);
				   }
				   catch(Exception e) {
						e.printStackTrace();						
					}
				   // Leaving here skips setStreamUrl and the task, so no new metadata polling
				   // starts for this press.
				   if (uri == null) return;
				   
				   URL url = null;
					
				   try {
					   url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
				
				   // Set before execute, because the tick that MetadataTask1 schedules reads
				   // streamMeta.
				   SomafmFragment.streamMeta.setStreamUrl(url);
				   
				   Main.urlPublic = url;
				   
				   // The task ignores its arguments, so none are passed.
				   new MetadataTask1().execute();
	
	       }
	});
	
}

///////////////////////////////////////////////////////////////////////////////////////	

public void Button5german() {
	
	// Sets up the fifth German button for the GermanServer.button5german fields, with metadata
	// from MetadataTask1.
	button5german = (Button) findViewById(R.id.button5german);
	button5german.setBackgroundResource(R.drawable.rectangle_button);
	button5german.setTextColor(Color.parseColor("#FFFFFF"));
    
	button5german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   SomafmFragment.PlayStream();
	    	   
	    	   EuropeActivity.this.runOnUiThread(new Runnable() {
		   		    public void run() {
		   		    	
		   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
		   		    	// Writes the station description into the shared Main.tx1 label and then
		   		    	// animates it.
		   		    	Main.tx1.setText(GermanServer.button5german_description);
		   		    	Main.tx1.startAnimation(animation);
		   		    }
		   		});
	    	   
			   Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
			   Uri uri = null;
			   try {
			       // The same field is parsed again at the bottom of the handler for the metadata
			       // step.
			       uri = Uri.parse(GermanServer.button5german_url);
			   }
			   catch(Exception e) {
					e.printStackTrace();						
				}              
			   i.setPackage(getPackageName());
			   i.setData(uri);				   
			   // The start intent is kept for the Cancel listener, which stops the service with
			   // it.
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes this dialog without running the Cancel listener.
				dialog.setCancelable(true);
				
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(GermanServer.button5german_name);
			    
			    TextView text2 = (TextView) dialog.findViewById(R.id.text2);
			    text2.setText("Connect to stream");

			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
	
			    final Intent finalI = i;
				
				((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(finalI);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						
						// Dismissal comes last, after the service has stopped and the metadata
						// state has been reset.
						dialog.dismiss();
					}
					
				 });
				  
				 dialog.show();
				 
				 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				 button5german.startAnimation(animation);
				 

					//start fetching the stream metadata

			   	   
					uri = null;
				   try {
				       // Re-parses for metadata; a throw ends the handler at the check below.
				       uri = Uri.parse(GermanServer.button5german_url);
				   }
				   catch(Exception e) {
						e.printStackTrace();						
					}
				   if (uri == null) return;
				   
				   URL url = null;
					
				   try {
					   // A MalformedURLException leaves url null; the stack trace is printed and
					   // the handler carries on.
					   url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
				  
				   // Gives the polling object its stream address; MetadataTask1's ticks read only
				   // streamMeta.
				   SomafmFragment.streamMeta.setStreamUrl(url);
				   
				   Main.urlPublic = url;
				   
				   // Executing after the two assignments means the task's background step already
				   // sees the new Main.urlPublic when it saves it.
				   new MetadataTask1().execute();

	       }
	});
	
}

///////////////////////////////////////////////////////////////////////////////////////	

public void Button6german() {
	
	// Sets up the sixth German button. A press plays GermanServer.button6german_url, and
	// ShoutCastMetaTask reads its metadata.
	button6german = (Button) findViewById(R.id.button6german);
	button6german.setBackgroundResource(R.drawable.rectangle_button);
	button6german.setTextColor(Color.parseColor("#FFFFFF"));
    
	button6german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   SomafmFragment.PlayStream();
	    	   
	    	   // The Runnable runs synchronously here because onClick is on the main thread.
	    	   EuropeActivity.this.runOnUiThread(new Runnable() {
		   		    public void run() {
		   		    	
		   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
		   		    	Main.tx1.setText(GermanServer.button6german_description);
		   		    	Main.tx1.startAnimation(animation);
		   		    }
		   		});
	    	   
			   Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
			   Uri uri = null;
			   try {
			       uri = Uri.parse(GermanServer.button6german_url);
			   }
			   catch(Exception e) {
					e.printStackTrace();						
				}              
			   // Keeps the start intent inside this app's package.
			   i.setPackage(getPackageName());
			   i.setData(uri);				   
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
				// Must precede setContentView on the next line.
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(GermanServer.button6german_name);
			    
			    TextView text2 = (TextView) dialog.findViewById(R.id.text2);
			    text2.setText("Connect to stream");

			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
	
			    final Intent finalI = i;
				
				((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Metadata ticks check this flag first, so clearing it silences them
						// before the service stops.
						SomafmFragment.timerIsOn1 = false;
						stopService(finalI);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						
						dialog.dismiss();
					}
					
				 });
				  
				 dialog.show();
				 
				 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				 button6german.startAnimation(animation);

					//start fetching the stream metadata

			   	   
					uri = null;
				   try {
				       // Second parse, used only for the metadata URL.
				       uri = Uri.parse(GermanServer.button6german_url);
				   }
				   catch(Exception e) {
						e.printStackTrace();						
					}
				   // Playback and the dialog are already up when this return skips the metadata
				   // step.
				   if (uri == null) return;
				   
				   URL url = null;
					
				   try {
					   url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
				
				   // A ShoutCast press does not touch streamMeta; the scraper works from this
				   // field alone.
				   Main.urlPublic = url;
				   
				   // A new ShoutCastMetaTask captures the current SomafmFragment.timer1 when it is
				   // constructed here.
				   new ShoutCastMetaTask().execute();
	       }
	});
	
}

///////////////////////////////////////////////////////////////////////////////////////

public void Button7german() {
	
	// Sets up the seventh German button for the GermanServer.button7german fields, using
	// MetadataTask1.
	button7german = (Button) findViewById(R.id.button7german);
	button7german.setBackgroundResource(R.drawable.rectangle_button);
	button7german.setTextColor(Color.parseColor("#FFFFFF"));
    
	button7german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   SomafmFragment.PlayStream();
	    	   
	    	   EuropeActivity.this.runOnUiThread(new Runnable() {
		   		    public void run() {
		   		    	
		   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
		   		    	// The description is written before the animation starts, so the animation
		   		    	// plays on the new text.
		   		    	Main.tx1.setText(GermanServer.button7german_description);
		   		    	Main.tx1.startAnimation(animation);
		   		    }
		   		});
	    	   
			   Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
			   Uri uri = null;
			   try {
			       // Parse failure leaves the intent without data.
			       uri = Uri.parse(GermanServer.button7german_url);
			   }
			   catch(Exception e) {
					e.printStackTrace();						
				}              
			   i.setPackage(getPackageName());
			   i.setData(uri);				   
			   // startService returns at once; connecting to the stream is the service's job.
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back dismisses without stopping the stream.
				dialog.setCancelable(true);
				
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(GermanServer.button7german_name);
			    
			    TextView text2 = (TextView) dialog.findViewById(R.id.text2);
			    text2.setText("Connect to stream");

			    ImageView image = (ImageView) dialog.findViewById(R.id.image);
			    image.setImageResource(R.drawable.ic_launcher);
	
			    final Intent finalI = i;
				
				((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// The stop request uses the same intent as the start request.
						stopService(finalI);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						
						dialog.dismiss();
					}
					
				 });
				  
				 dialog.show();
				 
				 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				 button7german.startAnimation(animation);
				 
					//start fetching the stream metadata

			   	   
					uri = null;
				   try {
				       // Parsed anew for the metadata step.
				       uri = Uri.parse(GermanServer.button7german_url);
				   }
				   catch(Exception e) {
						e.printStackTrace();						
					}
				   // Only reached as null when the parse threw.
				   if (uri == null) return;
				   
				   URL url = null;
					
				   try {
					   url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
				   
				   // Points SomafmFragment.streamMeta at the station before polling starts.
				   SomafmFragment.streamMeta.setStreamUrl(url);
				   
				   Main.urlPublic = url;
				   
				   // Starts the AsyncTask. Its onPostExecute schedules polling only if
				   // SomafmFragment.timer1 has not changed since construction.
				   new MetadataTask1().execute();

	       }
	});
	
}

///////////////////////////////////////////////////////////////////////////////////////



	

	
	
	// BUTTON 8 ===========================
	public void Button8german() {
		// Sets up the eighth German button. A press plays GermanServer.button8german_url and polls
		// metadata through MetadataTask1.
		button8german = (Button) findViewById(R.id.button8german);
		button8german.setBackgroundResource(R.drawable.rectangle_button);
		// White text on the rectangle_button background, like every station button.
		button8german.setTextColor(Color.parseColor("#FFFFFF"));

		button8german.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Called before anything else in the handler.
				SomafmFragment.PlayStream();

				// This is the Activity's own runOnUiThread, and it runs the Runnable immediately
				// on the main thread.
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
				// Declared null so that a failed parse leaves a defined value for setData.
				Uri uri = null;

				try {
					uri = Uri.parse(GermanServer.button8german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Restricts the URL action to this app's own components.
				i.setPackage(getPackageName());
				i.setData(uri);
				// The intent i is final so that the Cancel listener below can stop the same
				// service.
				startService(i);

				// OPEN DIALOG
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				// Window.FEATURE_NO_TITLE, requested before the content view is set.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(GermanServer.button8german_name);
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				// The Cancel button comes from the custom_dialog2 layout.
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						SomafmFragment.timerIsOn1 = false;
						// Calls stopService through the enclosing activity, since the listener is
						// an inner class.
						EuropeActivity.this.stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta(); // WYZERUJ
						
						// Closes the dialog held in the static field, which is this press's dialog
						// unless another press has replaced it.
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
					// uri is not cleared before this parse; it is simply overwritten when parsing
					// succeeds.
					uri = Uri.parse(GermanServer.button8german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Parsing the same field as before, so this returns in the same cases the service
				// intent was sent without data.
				if (uri == null) {
					return;
				}
				
				URL url = null;
				try {
					// Builds a java.net.URL from the Uri's string form; a malformed string leaves
					// url null.
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				SomafmFragment.streamMeta.setStreamUrl(url); // url

				// This is set before the task starts. It is null when the URL could not be built.
				Main.urlPublic = url;
				// MetadataTask1 runs after both the stream object and Main.urlPublic point at this
				// station.
				new MetadataTask1().execute();

			}
		});

	}



	// BUTTON 9 ===========================
	public void Button9german() {
		// Sets up the ninth German button for the GermanServer.button9german fields, using
		// MetadataTask1.
		button9german = (Button) findViewById(R.id.button9german);
		button9german.setBackgroundResource(R.drawable.rectangle_button);
		button9german.setTextColor(Color.parseColor("#FFFFFF"));

		button9german.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				// Runs inline on the main thread, so the description is set before the intent is
				// built.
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
					// A throw leaves uri null and the intent carries no data.
					uri = Uri.parse(GermanServer.button9german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				// The service receives the station URL in the intent's data.
				startService(i);

				// OPEN DIALOG
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				// The title bar is removed before the layout is attached.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(GermanServer.button9german_name);
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				// Looked up from the dialog's own layout, not the activity's.
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						SomafmFragment.timerIsOn1 = false;
						// Stops the service with the final intent captured by this listener.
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
					// The second parse serves only the metadata URL.
					uri = Uri.parse(GermanServer.button9german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Only a parse failure can make this true.
				if (uri == null) {
					return;
				}
				
				URL url = null;
				try {
					// Unknown or missing protocols throw and leave url null.
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Gives streamMeta the URL that MetadataTask1's ticks read from.
				SomafmFragment.streamMeta.setStreamUrl(url); // url

				Main.urlPublic = url;
				// Started once Main.urlPublic has been assigned, so the background step saves this
				// station's URL.
				new MetadataTask1().execute();

			}
		});

	}
	

	// BUTTON 10 ===========================
	public void Button10german() {
		// Sets up the tenth German button. A press plays GermanServer.button10german_url with
		// MetadataTask1 metadata.
		button10german = (Button) findViewById(R.id.button10german);
		button10german.setBackgroundResource(R.drawable.rectangle_button);
		button10german.setTextColor(Color.parseColor("#FFFFFF"));

		button10german.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Every press starts from PlayStream.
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
					// Reads GermanServer.button10german_url at click time.
					uri = Uri.parse(GermanServer.button10german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				i.setPackage(getPackageName());
				i.setData(uri);
				// Hands the URL to the service, which does the actual playback.
				startService(i);

				// OPEN DIALOG
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes this dialog without running the Cancel listener below.
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(GermanServer.button10german_name);
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				// The Cancel button belongs to custom_dialog2.
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						EuropeActivity.this.stopService(i);
						// A new IcyStreamMeta discards the configured one, so ticks that still
						// fire no longer read this station.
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
					// Parsed again for the metadata path.
					uri = Uri.parse(GermanServer.button10german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (uri == null) {
					return;
				}
				
				URL url = null;
				try {
					// Converts the Uri to a java.net.URL; a failure is printed and url remains
					// null.
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Must come before MetadataTask1 starts, because its ticks poll streamMeta.
				SomafmFragment.streamMeta.setStreamUrl(url); // url

				Main.urlPublic = url;
				// A fresh task per press, each bound to the timer current at construction.
				new MetadataTask1().execute();

			}
		});

	}

	
	// BUTTON 11 ===========================
	public void Button11german() {
		// Sets up the eleventh German button. A press plays GermanServer.button11german_url and
		// reads metadata with ShoutCastMetaTask.
		button11german = (Button) findViewById(R.id.button11german);
		button11german.setBackgroundResource(R.drawable.rectangle_button);
		button11german.setTextColor(Color.parseColor("#FFFFFF"));

		button11german.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				SomafmFragment.PlayStream();

				// Executes at once on the main thread, so Main.tx1 updates before the service
				// starts.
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
					// Null is kept when parsing throws.
					uri = Uri.parse(GermanServer.button11german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Confines the intent to this app's package.
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);

				// OPEN DIALOG
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				// Requested ahead of setContentView, as the platform requires.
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
						// Halts metadata ticks by flag before stopping the service.
						SomafmFragment.timerIsOn1 = false;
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
					// The metadata step parses the URL a second time.
					uri = Uri.parse(GermanServer.button11german_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (uri == null) {
					return;
				}
				
				URL url = null;
				try {
					// A string without a recognised protocol ends with url still null.
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// not set streamMeta url now
				
				Main.urlPublic = url;
				// The scraper reads Main.urlPublic, set just above, on every six-second tick.
				new ShoutCastMetaTask().execute();

			}
		});

	}
	
	
	// BUTTON 12 ===========================
		public void Button12german() {
			// Sets up the twelfth German button for the GermanServer.button12german fields, with
			// ShoutCastMetaTask metadata.
			button12german = (Button) findViewById(R.id.button12german);
			button12german.setBackgroundResource(R.drawable.rectangle_button);
			button12german.setTextColor(Color.parseColor("#FFFFFF"));

			button12german.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					// PlayStream precedes the service intent on every press.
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
						// Parse errors leave the Uri null.
						uri = Uri.parse(GermanServer.button12german_url);
					} catch (Exception e) {
						e.printStackTrace();
					}

					i.setPackage(getPackageName());
					i.setData(uri);
					// Sends the station URL to the service.
					startService(i);

					// OPEN DIALOG
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// Back dismisses without the Cancel listener's cleanup.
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
							// The final intent lets this listener stop the same service later.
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
						// Same source field, parsed again for metadata.
						uri = Uri.parse(GermanServer.button12german_url);
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (uri == null) {
						// Returning here skips Main.urlPublic and the task, but playback
						// continues.
						return;
					}
					
					URL url = null;
					try {
						url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// not set streamMeta url now
					
					Main.urlPublic = url;
					// No setStreamUrl call precedes this, since ShoutCastMetaTask never reads
					// streamMeta.
					new ShoutCastMetaTask().execute();

				}
			});

		}
		

		// BUTTON 13 ===========================
		public void Button13german() {
			// Sets up the thirteenth German button. A press plays GermanServer.button13german_url
			// and polls with MetadataTask1.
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
							// The fade animation starts on the label right after its text changes.
							Main.tx1.startAnimation(animFadein);

						}
					});

					// PLAY STREAM=====================
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri = null;

					try {
						// A throw here leaves the intent without data.
						uri = Uri.parse(GermanServer.button13german_url);
					} catch (Exception e) {
						e.printStackTrace();
					}

					i.setPackage(getPackageName());
					i.setData(uri);
					// Playback begins before the dialog is shown.
					startService(i);

					// OPEN DIALOG
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// Back closes the dialog while the stream keeps playing.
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
							// Stops the service this press started.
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
						// Parsed again; the check below only fires when this throws.
						uri = Uri.parse(GermanServer.button13german_url);
					} catch (Exception e) {
						e.printStackTrace();
					}

					// An early return here leaves the earlier polling state untouched, apart from
					// what PlayStream did.
					if (uri == null) {
						return;
					}
					
					URL url = null;
					try {
						url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// Configures the object that the MetadataTask1 ticks poll.
					SomafmFragment.streamMeta.setStreamUrl(url); // url

					Main.urlPublic = url;
					// The task starts after both assignments.
					new MetadataTask1().execute();
				}
			});

		}
		

		// BUTTON 14 ===========================
		public void Button14german() {
			// Sets up the fourteenth German button for the GermanServer.button14german fields,
			// with metadata through ShoutCastMetaTask.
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
							// The text was set just before this, so the animation runs on the new
							// description.
							Main.tx1.startAnimation(animFadein);

						}
					});

					// PLAY STREAM=====================
					
					final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uri = null;

					try {
						// Reads the URL field when clicked.
						uri = Uri.parse(GermanServer.button14german_url);
					} catch (Exception e) {
						e.printStackTrace();
					}

					i.setPackage(getPackageName());
					i.setData(uri);
					// Hands the URL to this app's service.
					startService(i);

					// OPEN DIALOG
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					// Window feature first, layout second.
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
							// Stops the service before the dialog closes.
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
						// Re-parsed for the metadata step.
						uri = Uri.parse(GermanServer.button14german_url);
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (uri == null) {
						return;
					}
					
					URL url = null;
					try {
						// A malformed string leaves url null and Main.urlPublic is set to null.
						url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// not set streamMeta url now
					
					Main.urlPublic = url;
					// The scraper polls Main.urlPublic; streamMeta is left as it was.
					new ShoutCastMetaTask().execute();

				}
			});

		}




    /**
     * Sets up the fifteenth German button. A press plays GermanServer.button15german_url and polls
     * metadata with MetadataTask1.
     */
    public void Button15german(){

        // Looks up the view in the activity's content view, so it must run after setContentView.
        button15german = (Button) findViewById(R.id.button15german);
        button15german.setBackgroundResource(R.drawable.rectangle_button);
        button15german.setTextColor(Color.parseColor("#FFFFFF"));

        button15german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // First step of every press.
                SomafmFragment.PlayStream();
                // Immediate on the main thread, before the intent is built.
                runOnUiThread(new Runnable() {

                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button15german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Null unless the parse below succeeds.
                Uri uri = null ;

                // Not declared final, but assigned only once, so the Cancel listener can still
                // capture it.
                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    uri = Uri.parse(GermanServer.button15german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                // Each press builds a new dialog into the static field.
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button15german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // Declared final, though the listener below does not refer to it.
                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        // Stops the service with the same intent that started it.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button15german.startAnimation(myFadeInAnimation);

                // Here the Uri is named url and the java.net.URL is the local urlPublic, which
                // shares its name with Main.urlPublic but is a separate variable.
                Uri url =null;
                // Stays null if building the URL fails below.
                URL urlPublic = null;

                try {
                    url = Uri.parse(GermanServer.button15german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The Uri is null only when parsing threw.
                if(url==null){
                    return;
                }
                try {
                    // A MalformedURLException keeps the local urlPublic null.
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                // Main.urlPublic is written before the task is started, and only when the URI
                // parsed.
                Main.urlPublic=urlPublic;
                // MetadataTask1 begins after streamMeta and Main.urlPublic both hold this
                // station's URL.
                new MetadataTask1().execute();
    }
        });
    }

    /**
     * Sets up the sixteenth German button for the GermanServer.button16german fields, using
     * MetadataTask1.
     */
    public void Button16german(){

        button16german = (Button) findViewById(R.id.button16german);
        button16german.setBackgroundResource(R.drawable.rectangle_button);
        button16german.setTextColor(Color.parseColor("#FFFFFF"));

        button16german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // PlayStream comes before the intent and the dialog.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button16german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // A throw leaves uri null, and the intent is sent without data.
                    uri = Uri.parse(GermanServer.button16german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                // Playback starts here; the dialog below is informational.
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog and skips the Cancel listener.
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button16german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // Only used to attach the listener on the next line.
                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        // The same intent that started the service is used to stop it.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button16german.startAnimation(myFadeInAnimation);

                // The Uri goes in url and the java.net.URL in the local urlPublic.
                Uri url =null;
                URL urlPublic = null;

                try {
                    url = Uri.parse(GermanServer.button16german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(url==null){
                    return;
                }
                try {
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // MetadataTask1 ticks read streamMeta, so this call sets what they poll.
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                // Copies the local into Main.urlPublic, which the task saves in settings.
                Main.urlPublic=urlPublic;
                // Started last in the handler.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Sets up the seventeenth German button. A press plays GermanServer.button17german_url and
     * polls metadata with MetadataTask1.
     */
    public void Button17german(){

        // Found in europe_layout, set by onCreate.
        button17german= (Button) findViewById(R.id.button17german);
        button17german.setBackgroundResource(R.drawable.rectangle_button);
        button17german.setTextColor(Color.parseColor("#FFFFFF"));

        button17german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows this station's description in the shared Main.tx1 label.
                        Main.tx1.setText(GermanServer.button17german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // Parse failure leaves the Uri null.
                    uri = Uri.parse(GermanServer.button17german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                // The service receives the station URL.
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button17german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // Final local used only to attach the listener.
                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        // Stops the service that this press started.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button17german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    // Second parse for the metadata step.
                    url = Uri.parse(GermanServer.button17german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An early return here leaves Main.urlPublic at its previous value.
                if(url==null){
                    return;
                }
                try {
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Points streamMeta at the new URL.
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                Main.urlPublic=urlPublic;
                // A new task captures the current timer1.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Sets up the eighteenth German button for the GermanServer.button18german fields, with
     * MetadataTask1 polling.
     */
    public void Button18german(){

        button18german = (Button) findViewById(R.id.button18german);
        button18german.setBackgroundResource(R.drawable.rectangle_button);
        button18german.setTextColor(Color.parseColor("#FFFFFF"));

        button18german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // PlayStream runs before anything else on this press.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button18german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // Reads the URL field at click time, so a value loaded after onCreate is used.
                    uri = Uri.parse(GermanServer.button18german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                // Playback is requested before the dialog is created.
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button18german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // The dialog's Cancel button, found in custom_dialog2.
                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        // Stops the service before the dialog closes.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button18german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    // Parsed again for metadata.
                    url = Uri.parse(GermanServer.button18german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(url==null){
                    return;
                }
                try {
                    // A failure leaves the local urlPublic null.
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The address that MetadataTask1's ticks will poll.
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                Main.urlPublic=urlPublic;
                // Runs after the two assignments above.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Sets up the nineteenth German button. A press plays GermanServer.button19german_url and
     * polls with MetadataTask1.
     */
    public void Button19german(){

        button19german = (Button) findViewById(R.id.button19german);
        button19german.setBackgroundResource(R.drawable.rectangle_button);
        button19german.setTextColor(Color.parseColor("#FFFFFF"));

        button19german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each press starts with PlayStream.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button19german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // A throw keeps the Uri null.
                    uri = Uri.parse(GermanServer.button19german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                // Hands the URL to the service in the intent's data.
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button19german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // Used only to attach the Cancel listener.
                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        // Uses the start intent to stop the same service.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button19german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    // Parsed a second time for metadata.
                    url = Uri.parse(GermanServer.button19german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(url==null){
                    return;
                }
                try {
                    // A missing protocol makes this throw and leaves the local null.
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Configures the polling object before the task starts.
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                Main.urlPublic=urlPublic;
                // The task reads nothing from its arguments.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Sets up the twentieth German button for the GermanServer.button20german fields. Unlike its
     * neighbours, it reads metadata with ShoutCastMetaTask.
     */
    public void Button20german(){

        button20german = (Button) findViewById(R.id.button20german);
        button20german.setBackgroundResource(R.drawable.rectangle_button);
        button20german.setTextColor(Color.parseColor("#FFFFFF"));

        button20german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Starts every press.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button20german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // Null if parsing throws.
                    uri = Uri.parse(GermanServer.button20german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                // Starts the service with this station's URL.
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Cancelable lets Back close the dialog.
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button20german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        // Stops the service this press started.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button20german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    // Second parse, for the metadata step only.
                    url = Uri.parse(GermanServer.button20german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // True only when the parse threw.
                if(url==null){
                    return;
                }
                try {
                    // A failure keeps the local null, and that null then goes into Main.urlPublic.
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // This press never calls setStreamUrl, since the scraper works from Main.urlPublic
                // alone.
                Main.urlPublic=urlPublic;
                // this station's metadata is read through the ShoutCast task
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Sets up the twenty-first German button. A press plays GermanServer.button21german_url and
     * polls with MetadataTask1.
     */
    public void Button21german(){

        button21german = (Button) findViewById(R.id.button21german);
        button21german.setBackgroundResource(R.drawable.rectangle_button);
        button21german.setTextColor(Color.parseColor("#FFFFFF"));

        button21german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // PlayStream first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button21german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // A throw leaves uri null.
                    uri = Uri.parse(GermanServer.button21german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                // The service gets the URL in the intent's data.
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button21german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // Final local for the Cancel button.
                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        // Stops the same service with the start intent.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button21german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    // Re-parsed for metadata.
                    url = Uri.parse(GermanServer.button21german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(url==null){
                    return;
                }
                try {
                    // A MalformedURLException keeps the local null.
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Gives streamMeta the station address for polling.
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                Main.urlPublic=urlPublic;
                // Started after streamMeta and Main.urlPublic are set.
                new MetadataTask1().execute();
            }
        });
    }






    /**
     * Sets up the twenty-second German button for the GermanServer.button22german fields, with
     * metadata through ShoutCastMetaTask.
     */
    public void Button22german() {
        button22german = (Button) findViewById(R.id.button22german);
        button22german.setBackgroundResource(R.drawable.rectangle_button);
        button22german.setTextColor(Color.parseColor("#FFFFFF"));
        button22german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Runs before the description, intent and dialog steps.
                SomafmFragment.PlayStream();
                // Called through EuropeActivity.this because this code sits in an anonymous
                // listener; on the main thread it runs at once.
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button22german_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    // The parsed Uri, or null when parsing throws.
                    uri = Uri.parse(GermanServer.button22german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Keeps the URL action inside this app.
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                // Must run before setContentView on the next line.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button22german_name);
                // The same local is reused for the second label.
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // The Cancel button of custom_dialog2.
                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        // Stops the service started by this press.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button22german.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    // A separate Uri variable for the metadata step, parsed from the same field.
                    uri2 = Uri.parse(GermanServer.button22german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a parse failure makes this null.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    // A failure leaves url null, and the assignment below then stores null.
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The only URL the scraper sees; streamMeta is not set by this press.
                Main.urlPublic = url;

                // The task is given an empty URL array. Main.urlPublic is assigned before
                // execute is called, so the new value is in place when the task is started.
                ShoutCastMetaTask metaTask = new ShoutCastMetaTask();
                metaTask.execute(new URL[0]);

            }
        });
    }


    /**
     * Sets up the first Irish button. A press plays IrishServer.button1irish_url and reads
     * metadata with ShoutCastMetaTask.
     */
    public void Button1irish() {
        button1irish = (Button) findViewById(R.id.button1irish);
        button1irish.setBackgroundResource(R.drawable.rectangle_button);
        button1irish.setTextColor(Color.parseColor("#FFFFFF"));
        button1irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every press starts with PlayStream.
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows the IrishServer description in the shared Main.tx1 label.
                        Main.tx1.setText(IrishServer.button1irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    // Read at click time, so the value IrishServer holds at the press is used.
                    uri = Uri.parse(IrishServer.button1irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                // Starts or re-starts the service with this station's URL.
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog without the cleanup in the Cancel listener.
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button1irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        // Stops the service with the start intent.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button1irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    // Second parse, only for metadata.
                    uri2 = Uri.parse(IrishServer.button1irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Skips the metadata step when parsing threw.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    // A missing or unknown protocol leaves url null.
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The scraper reads this field on each tick.
                Main.urlPublic = url;

                // A new task, bound to the timer1 value current at this point.
                ShoutCastMetaTask metaTask = new ShoutCastMetaTask();
                // Started with no URLs. Main.urlPublic is updated beforehand.
                metaTask.execute(new URL[0]);

            }
        });
    }
    /**
     * Sets up the second Irish button for the IrishServer.button2irish fields, using
     * MetadataTask1.
     */
    public void Button2irish() {
        button2irish = (Button) findViewById(R.id.button2irish);
        button2irish.setBackgroundResource(R.drawable.rectangle_button);
        button2irish.setTextColor(Color.parseColor("#FFFFFF"));
        button2irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        // Text first, then the fade animation.
                        Main.tx1.setText(IrishServer.button2irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    // A throw keeps uri null.
                    uri = Uri.parse(IrishServer.button2irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                // The service gets the station URL.
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button2irish_name);
                // The local is reused for the dialog's second line.
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        // Stops this press's service.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button2irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    // Re-parsed for the metadata step.
                    uri2 = Uri.parse(IrishServer.button2irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // MetadataTask1 polls streamMeta, so this sets the address it reads.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Assigned before the task is started.
                Main.urlPublic = url;

                // Built after both assignments, so it captures the current timer1.
                MetadataTask1 metaTask = new MetadataTask1();
                // Passes an empty array; the task ignores its arguments either way.
                metaTask.execute(new URL[0]);

            }
        });
    }

    /**
     * Sets up the third Irish button. A press plays IrishServer.button3irish_url and polls with
     * MetadataTask1.
     */
    public void Button3irish() {
        button3irish = (Button) findViewById(R.id.button3irish);
        button3irish.setBackgroundResource(R.drawable.rectangle_button);
        button3irish.setTextColor(Color.parseColor("#FFFFFF"));
        button3irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // PlayStream runs first.
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(IrishServer.button3irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    // Null on a parse failure.
                    uri = Uri.parse(IrishServer.button3irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back dismisses without stopping the stream.
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button3irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        // Stops the service via the start intent.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button3irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    // Second parse for metadata.
                    uri2 = Uri.parse(IrishServer.button3irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    // url stays null when the string has no usable protocol.
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Sets the polled stream address.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Stored so MetadataTask1 can save it in settings.
                Main.urlPublic = url;

                MetadataTask1 metaTask = new MetadataTask1();
                // Started with an empty argument array, which the task does not read.
                metaTask.execute(new URL[0]);

            }
        });
    }

    /**
     * Sets up the fourth Irish button for the IrishServer.button4irish fields, with
     * ShoutCastMetaTask metadata.
     */
    public void Button4irish() {
        button4irish = (Button) findViewById(R.id.button4irish);
        button4irish.setBackgroundResource(R.drawable.rectangle_button);
        button4irish.setTextColor(Color.parseColor("#FFFFFF"));
        button4irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description in Main.tx1, animated right after.
                        Main.tx1.setText(IrishServer.button4irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    // A throw keeps uri null.
                    uri = Uri.parse(IrishServer.button4irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                // Starts playback through the service.
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button4irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // The dialog's Cancel button.
                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        // Stops the service this press started.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button4irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    // Parsed again for metadata.
                    uri2 = Uri.parse(IrishServer.button4irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    // Malformed input leaves url null.
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The only input the scraper uses; streamMeta is left alone.
                Main.urlPublic = url;

                // A new task, bound to the timer current at this moment.
                ShoutCastMetaTask metaTask = new ShoutCastMetaTask();
                // Receives no URLs. Main.urlPublic is assigned before this call.
                metaTask.execute(new URL[0]);

            }
        });
    }

    /**
     * Sets up the fifth Irish button. A press plays IrishServer.button5irish_url and reads
     * metadata with ShoutCastMetaTask.
     */
    public void Button5irish() {
        button5irish = (Button) findViewById(R.id.button5irish);
        button5irish.setBackgroundResource(R.drawable.rectangle_button);
        button5irish.setTextColor(Color.parseColor("#FFFFFF"));
        button5irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // PlayStream comes first on each press.
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(IrishServer.button5irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    // A parse failure leaves uri null.
                    uri = Uri.parse(IrishServer.button5irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                // Window feature before layout.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button5irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Replaces streamMeta with a fresh object when the user cancels.
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button5irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    // Second parse for the metadata step.
                    uri2 = Uri.parse(IrishServer.button5irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns only when the parse threw.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Read by ShoutCastMetaTask on every tick.
                Main.urlPublic = url;

                // A fresh task for each press.
                ShoutCastMetaTask metaTask = new ShoutCastMetaTask();
                // Started with an empty URL array, after Main.urlPublic is updated.
                metaTask.execute(new URL[0]);

            }
        });
    }
    /**
     * Sets up the sixth Irish button for the IrishServer.button6irish fields, using MetadataTask1.
     */
    public void Button6irish() {
        button6irish = (Button) findViewById(R.id.button6irish);
        button6irish.setBackgroundResource(R.drawable.rectangle_button);
        button6irish.setTextColor(Color.parseColor("#FFFFFF"));
        button6irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        // Writes and animates the description.
                        Main.tx1.setText(IrishServer.button6irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    // Null when parsing throws.
                    uri = Uri.parse(IrishServer.button6irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog but does not stop the service.
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button6irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        // Stops the same service that this press started.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button6irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    // Parsed anew for metadata.
                    uri2 = Uri.parse(IrishServer.button6irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null here means the parse threw.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Configures the stream object that MetadataTask1 polls.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Assigned before the task is started. It is null if the URL could not be built.
                Main.urlPublic = url;

                // Constructed after the URL is in place.
                MetadataTask1 metaTask = new MetadataTask1();
                metaTask.execute(new URL[0]);

            }
        });
    }

	
	
	
        
        
// STYLE BUTTON ///////////////////////////**-IRISH-**/////////////////////////////////////////	

	public void Button7irish() {

			
		// Sets up the seventh Irish button. A press plays IrishServer.button7irish_url and reads
		// metadata with ShoutCastMetaTask.
		button7irish=(Button)findViewById(R.id.button7irish);
		button7irish.setBackgroundResource(R.drawable.rectangle_button);
		button7irish.setTextColor(Color.parseColor("#FFFFFF"));
	      // OnClickListener here is the imported View.OnClickListener.
	      button7irish.setOnClickListener(new OnClickListener()
	      { 
	          public void onClick(View v)
		        {
	        	  
	        	  // First step of every press.
	        	  SomafmFragment.PlayStream(); 
	        	  // Runs immediately because onClick is already on the main thread.
	        	  runOnUiThread(new Runnable() {public void run(){

	        		    Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
	        		    Main.tx1.setText(IrishServer.button7irish_description);
	        		    Main.tx1.startAnimation(a);
	        		} 
	        		}); 
	        		
	        		//set http url
	        		Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

	        		Uri uri = null;
	        		try {
	        		  // A throw leaves uri null, and the intent below then has no data.
	        		  uri = Uri.parse(IrishServer.button7irish_url);
	        		}
	        		catch (Exception e) {
	        		  e.printStackTrace();
	        		}

			// Keeps the action inside this app's package.
			i.setPackage(getPackageName());
						
			i.setData(uri);
	        	  
				
				startService(i);
								
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes this dialog without the Cancel cleanup.
				dialog.setCancelable(true);
		 
				
				TextView  textTitle  = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(IrishServer.button7irish_name);
				
				TextView  text2  = (TextView)  dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");				
				
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				
				// Found in custom_dialog2 after setContentView has attached it.
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {   
						
						SomafmFragment.timerIsOn1=false;	        	     
		        	     // Stops the service with the start intent.
		        	     stopService(i);
		        	     SomafmFragment.streamMeta = new IcyStreamMeta();
		        	     dialog.dismiss();
					}
				});
				
				dialog.show();
	        	  
				
				Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7irish.startAnimation(zx);
	        	  
	        	  
	        	  
	              // Declared up front and filled after the Uri check.
	              URL url = null;

	      		Uri uri2 = null;
	      		try {
	      			uri2 = Uri.parse(IrishServer.button7irish_url);
	      		} catch (Exception e) {
	      			e.printStackTrace();
	      		}

	      		// Only a parse failure makes uri2 null.
	      		if (uri2 == null) {
	      			return;
	      		}

	      		try {
	      			// A failure leaves url null.
	      			url = new URL(uri2.toString());
	      		} catch (MalformedURLException e) {
	      			e.printStackTrace();
	      		}
	      		// The URL the scraper polls; streamMeta is not updated by this press.
	      		Main.urlPublic = url;
	              
	      		  // Executes after Main.urlPublic is set.
	      		  new ShoutCastMetaTask().execute();			
	      			
	          }
	        
	        });
	}
	
	 


    /**
     * Sets up the eighth Irish button for the IrishServer.button8irish fields, using
     * MetadataTask1.
     */
    public void Button8irish() {

	    button8irish=(Button)findViewById(R.id.button8irish);
	    button8irish.setBackgroundResource(R.drawable.rectangle_button);
	    button8irish.setTextColor(Color.parseColor("#FFFFFF"));
	  button8irish.setOnClickListener(new OnClickListener()
	 { 
	      public void onClick(View v)
	    {
	    	  
	    	  // PlayStream runs before the service call.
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
		        		  // A throw keeps uri null.
		        		  uri = Uri.parse(IrishServer.button8irish_url);
		        		}
		        		catch (Exception e) {
		        		  e.printStackTrace();
		        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					// Starts the service with this station's URL.
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// Back closes the dialog without stopping the stream.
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
			        	     // Stops the service that this press started.
			        	     stopService(i);
			        	     SomafmFragment.streamMeta = new IcyStreamMeta();
			        	     dialog.dismiss();
						}
					});
					
					dialog.show();
		        	  
					
					Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button8irish.startAnimation(zx);
	    	  
	    	  
	    	  
	          // Assigned only after uri2 passes the null check.
	          URL url = null;

	  		Uri uri2 = null;
	  		try {
	  			uri2 = Uri.parse(IrishServer.button8irish_url);
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}

	  		// The early return skips both setStreamUrl and the task.
	  		if (uri2 == null) {
	  			return;
	  		}

	  		try {
	  			url = new URL(uri2.toString());
	  		} catch (MalformedURLException e) {
	  			e.printStackTrace();
	  		}
	  		
	  		// Gives the polling object its stream address.
	  		SomafmFragment.streamMeta.setStreamUrl(url);
	  		// This is set before the task is started.
	  		Main.urlPublic = url;
	  				
	          
			// Started after both assignments.
			new MetadataTask1().execute();
	  			
	      }
	    
	    });
  }




/**
 * Sets up the ninth Irish button. A press plays IrishServer.button9irish_url and polls with
 * MetadataTask1.
 */
public void Button9irish() {

			    
	    button9irish=(Button)findViewById(R.id.button9irish);
	    button9irish.setBackgroundResource(R.drawable.rectangle_button);
	    button9irish.setTextColor(Color.parseColor("#FFFFFF"));
	  button9irish.setOnClickListener(new OnClickListener()
	 { 
	      public void onClick(View v)
	    {
	    	 
	    	  // Every press starts here.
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
		        		  // Null on a parse failure.
		        		  uri = Uri.parse(IrishServer.button9irish_url);
		        		}
		        		catch (Exception e) {
		        		  e.printStackTrace();
		        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					// Playback begins before the dialog appears.
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// Back closes the dialog while the stream keeps playing.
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
			        	     // Stops this press's service.
			        	     stopService(i);
			        	     SomafmFragment.streamMeta = new IcyStreamMeta();
			        	     dialog.dismiss();
						}
					});
					
					dialog.show();
		        	  
					
					Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button9irish.startAnimation(zx);
	    	  
	          // Filled after the Uri check below.
	          URL url = null;

	  		Uri uri2 = null;
	  		try {
	  			uri2 = Uri.parse(IrishServer.button9irish_url);
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}

	  		// Returns only when parsing threw.
	  		if (uri2 == null) {
	  			return;
	  		}

	  		try {
	  			url = new URL(uri2.toString());
	  		} catch (MalformedURLException e) {
	  			e.printStackTrace();
	  		}
	  		
	  		// The address MetadataTask1's ticks will read.
	  		SomafmFragment.streamMeta.setStreamUrl(url);
	  		Main.urlPublic = url;
	  				
	          
			// A fresh task bound to the timer current at this moment.
			new MetadataTask1().execute();
	  			
	      }
	    
	    });
}



/**
 * Sets up the tenth Irish button for the IrishServer.button10irish fields, with MetadataTask1
 * polling.
 */
public void Button10irish() {

			    
	    button10irish=(Button)findViewById(R.id.button10irish);
	    button10irish.setBackgroundResource(R.drawable.rectangle_button);
	    button10irish.setTextColor(Color.parseColor("#FFFFFF"));
	  button10irish.setOnClickListener(new OnClickListener()
	 { 
	      public void onClick(View v)
	    {
	    	 
	    	  // PlayStream first.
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
		        		  // A throw leaves uri null.
		        		  uri = Uri.parse(IrishServer.button10irish_url);
		        		}
		        		catch (Exception e) {
		        		  e.printStackTrace();
		        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					// Sends the URL to the service.
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// Back closes the dialog without the Cancel cleanup.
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
			        	     // Stops the service with the start intent.
			        	     stopService(i);
			        	     SomafmFragment.streamMeta = new IcyStreamMeta();
			        	     dialog.dismiss();
						}
					});
					
					dialog.show();
		        	  
					
					Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button10irish.startAnimation(zx);
	    	  
	          // Set below from the parsed Uri.
	          URL url = null;

	  		Uri uri2 = null;
	  		try {
	  			uri2 = Uri.parse(IrishServer.button10irish_url);
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}

	  		if (uri2 == null) {
	  			// Skips metadata when the parse failed.
	  			return;
	  		}

	  		try {
	  			url = new URL(uri2.toString());
	  		} catch (MalformedURLException e) {
	  			e.printStackTrace();
	  		}
	  		
	  		// Configures the polled stream.
	  		SomafmFragment.streamMeta.setStreamUrl(url);
	  		Main.urlPublic = url;
	  				
	          
			// Started once both fields hold this station's URL.
			new MetadataTask1().execute();
	  			
	      }
	    
	    });
}


/**
 * Sets up the eleventh Irish button. A press plays IrishServer.button11irish_url and polls with
 * MetadataTask1.
 */
public void Button11irish() {

	    
	    button11irish=(Button)findViewById(R.id.button11irish);
	    button11irish.setBackgroundResource(R.drawable.rectangle_button);
	    button11irish.setTextColor(Color.parseColor("#FFFFFF"));
	  button11irish.setOnClickListener(new OnClickListener()
	 { 
	      public void onClick(View v)
	    {
	    	 
	    	  // Runs before the description and the service start.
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
		        		  // Null if parsing throws.
		        		  uri = Uri.parse(IrishServer.button11irish_url);
		        		}
		        		catch (Exception e) {
		        		  e.printStackTrace();
		        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					// Starts playback through the service.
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
					
					// The dialog's Cancel button.
					Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {   
							
							SomafmFragment.timerIsOn1=false;	        	     
			        	     // Stops the service this press started.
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
	  			// Second parse for metadata.
	  			uri2 = Uri.parse(IrishServer.button11irish_url);
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}

	  		// A null result means the parse threw.
	  		if (uri2 == null) {
	  			return;
	  		}

	  		try {
	  			url = new URL(uri2.toString());
	  		} catch (MalformedURLException e) {
	  			e.printStackTrace();
	  		}
	  		
	  		// Sets the URL on the object the ticks poll.
	  		SomafmFragment.streamMeta.setStreamUrl(url);
	  		Main.urlPublic = url;
	  				
	          
			// Started last.
			new MetadataTask1().execute();
	  			
	      }
	    
	    });
}


/**
 * Sets up the twelfth Irish button for the IrishServer.button12irish fields, using MetadataTask1.
 */
public void Button12irish() {

	    
	    button12irish=(Button)findViewById(R.id.button12irish);
	    button12irish.setBackgroundResource(R.drawable.rectangle_button);
	    button12irish.setTextColor(Color.parseColor("#FFFFFF"));
	  button12irish.setOnClickListener(new OnClickListener()
	 { 
	      public void onClick(View v)
	    {
	    	 
	    	  // PlayStream runs first.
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
		        		  // A throw keeps uri null.
		        		  uri = Uri.parse(IrishServer.button12irish_url);
		        		}
		        		catch (Exception e) {
		        		  e.printStackTrace();
		        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					// Service start with the station URL.
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// Back closes the dialog without stopping the service.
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
			        	     // Stops the same service.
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
	  			// Re-parsed for metadata.
	  			uri2 = Uri.parse(IrishServer.button12irish_url);
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}

	  		// Returns only on a parse failure.
	  		if (uri2 == null) {
	  			return;
	  		}

	  		try {
	  			url = new URL(uri2.toString());
	  		} catch (MalformedURLException e) {
	  			e.printStackTrace();
	  		}
	  		
	  		// The polled address for MetadataTask1.
	  		SomafmFragment.streamMeta.setStreamUrl(url);
	  		Main.urlPublic = url;
	  				
	          
			// Started after both assignments above.
			new MetadataTask1().execute();
	  			
	      }
	    
	    });
}




// STYLE BUTTON ///////////////////////////**-FRENCH-**/////////////////////////////////////////	

	public void Button1french() {

			
		// Sets up the first French button. A press plays FrenchServer.button1french_url and polls
		// metadata with MetadataTask1.
		button1french=(Button)findViewById(R.id.button1french);
		button1french.setBackgroundResource(R.drawable.rectangle_button);
	      // Opaque white text, matching every other station button.
	      button1french.setTextColor(Color.parseColor("#FFFFFF"));
	      button1french.setOnClickListener(new OnClickListener()
	      { 
	          public void onClick(View v)
	        
	        {
	        	  
	        	  // Every press begins with PlayStream.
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
	        		  // Read at click time from FrenchServer.
	        		  uri = Uri.parse(FrenchServer.button1french_url);
	        		}
	        		catch (Exception e) {
	        		  e.printStackTrace();
	        		}

				i.setPackage(getPackageName());
							
				i.setData(uri);
		        	  
					
					
					// Starts or re-starts the service with this URL.
					startService(i);
					
					dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// Back closes the dialog but leaves the stream playing.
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
			        	     // Stops the service using the start intent.
			        	     stopService(i);
			        	     SomafmFragment.streamMeta = new IcyStreamMeta();
			        	     dialog.dismiss();
						}
					});
					
					dialog.show();
	        	  
					
					Animation zx =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					button1french.startAnimation(zx);
	        	  
	        	  
	              // Assigned after the Uri null check.
	              URL url = null;

	              
	      		Uri uri2 = null;
	      		try {
	      			uri2 = Uri.parse(FrenchServer.button1french_url);
	      		} catch (Exception e) {
	      			e.printStackTrace();
	      		}

	      		// Only true if the parse threw.
	      		if (uri2 == null) {
	      			return;
	      		}

	      		try {
	      			url = new URL(uri2.toString());
	      		} catch (MalformedURLException e) {
	      			e.printStackTrace();
	      		}
	      		
	      		// Points streamMeta at this station for polling.
	      		SomafmFragment.streamMeta.setStreamUrl(url);
	      		Main.urlPublic = url;
	      				
	              
				// The task is started after both fields are set.
				new MetadataTask1().execute();
	      			
	          }
	        
	        });
	}

// Click setup for the French station buttons (2-8)

	public void Button2french() {
		// Sets up the second French button for the FrenchServer.button2french fields, with
		// ShoutCastMetaTask metadata.
		button2french = (Button) findViewById(R.id.button2french);
		button2french.setBackgroundResource(R.drawable.rectangle_button);
		button2french.setTextColor(Color.parseColor("#FFFFFF"));

		button2french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// PlayStream precedes everything else.
				SomafmFragment.PlayStream();
				// Executes inline, since the click is on the main thread.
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

				// The start intent, later reused by Cancel to stop the service.
				Intent service = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				// Null unless the parse below succeeds.
				Uri data = null;
				try {
					data = Uri.parse(FrenchServer.button2french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				// Limits the URL action to this app.
				service.setPackage(getPackageName());
				service.setData(data);
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without the cleanup below.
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
								SomafmFragment.timerIsOn1 = false;
								// Stops the service that this press started.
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

				// Parsed a second time for the metadata step.
				Uri uri = null;
				try {
					uri = Uri.parse(FrenchServer.button2french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If we didn't get anything, don't do anything.
				if (uri == null) {
					// Playback and the dialog are already running when this returns.
					return;
				}

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// The scraper's only input; streamMeta is not set for this station.
				Main.urlPublic = url;

				// *** Fire off the async task here ***
				final ShoutCastMetaTask myTask2 = new ShoutCastMetaTask();
				// Each press creates its own task.
				myTask2.execute();
			}
		});

	}


	/**
	 * Sets up the third French button. A press plays FrenchServer.button3french_url and reads
	 * metadata with ShoutCastMetaTask.
	 */
	public void Button3french() {
		button3french = (Button) findViewById(R.id.button3french);
		button3french.setBackgroundResource(R.drawable.rectangle_button);
		button3french.setTextColor(Color.parseColor("#FFFFFF"));

		button3french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// First step of every press.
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
					// A throw leaves data null.
					data = Uri.parse(FrenchServer.button3french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				// Starts the service with the station URL.
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without stopping the stream.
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
								// Stops the service with the start intent.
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
					// Re-parsed for metadata.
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

				// Read by the scraper on each tick.
				Main.urlPublic = url;

				// *** Fire off the async task here ***
				final ShoutCastMetaTask myTask2 = new ShoutCastMetaTask();
				// A new task captures the current timer1.
				myTask2.execute();
			}
		});

	}


	/**
	 * Sets up the fourth French button for the FrenchServer.button4french fields, using
	 * MetadataTask1.
	 */
	public void Button4french() {
		button4french = (Button) findViewById(R.id.button4french);
		button4french.setBackgroundResource(R.drawable.rectangle_button);
		button4french.setTextColor(Color.parseColor("#FFFFFF"));

		button4french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// PlayStream comes first.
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
					// Null on a parse failure.
					data = Uri.parse(FrenchServer.button4french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				// Playback starts here.
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back dismisses without stopping the stream.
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
								// Stops this press's service.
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
					// Second parse for metadata.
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
				// Gives streamMeta the URL that MetadataTask1's ticks read.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;

				final MetadataTask1 myTask231 = new MetadataTask1();
				// Started after both assignments.
				myTask231.execute();
			}
		});

	}


	/**
	 * Sets up the fifth French button. A press plays FrenchServer.button5french_url and polls with
	 * MetadataTask1.
	 */
	public void Button5french() {
		button5french = (Button) findViewById(R.id.button5french);
		button5french.setBackgroundResource(R.drawable.rectangle_button);
		button5french.setTextColor(Color.parseColor("#FFFFFF"));

		button5french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each press starts with PlayStream.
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
					// A throw keeps data null.
					data = Uri.parse(FrenchServer.button5french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				// Sends the URL to the service.
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog but not the stream.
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
								// Stops the same service.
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
					// Parsed again for metadata.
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
				// Configures the polled stream object.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;

				final MetadataTask1 myTask231 = new MetadataTask1();
				// A fresh task per press.
				myTask231.execute();
			}
		});

	}


	/**
	 * Sets up the sixth French button for the FrenchServer.button6french fields, with
	 * MetadataTask1 polling.
	 */
	public void Button6french() {
		button6french = (Button) findViewById(R.id.button6french);
		button6french.setBackgroundResource(R.drawable.rectangle_button);
		button6french.setTextColor(Color.parseColor("#FFFFFF"));

		button6french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// PlayStream first.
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
					// Null if parsing throws.
					data = Uri.parse(FrenchServer.button6french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				// Starts the service.
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without the Cancel cleanup.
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
								// Stops this press's service.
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
					// Second parse for metadata.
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
				// The address the ticks will poll.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;

				final MetadataTask1 myTask231 = new MetadataTask1();
				// Started last.
				myTask231.execute();
			}
		});

	}


	/**
	 * Sets up the seventh French button. A press plays FrenchServer.button7french_url and polls
	 * with MetadataTask1.
	 */
	public void Button7french() {
		button7french = (Button) findViewById(R.id.button7french);
		button7french.setBackgroundResource(R.drawable.rectangle_button);
		button7french.setTextColor(Color.parseColor("#FFFFFF"));

		button7french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Runs before the other steps.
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
					// A throw keeps data null.
					data = Uri.parse(FrenchServer.button7french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				// Starts playback through the service.
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog while the stream keeps playing.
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
								// Stops the service with the start intent.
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
					// Re-parsed for metadata.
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
				// Sets the polled stream URL.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;

				final MetadataTask1 myTask231 = new MetadataTask1();
				// Started after the URL assignments.
				myTask231.execute();
			}
		});

	}


	/**
	 * Sets up the eighth French button for the FrenchServer.button8french fields, using
	 * MetadataTask1.
	 */
	public void Button8french() {
		button8french = (Button) findViewById(R.id.button8french);
		button8french.setBackgroundResource(R.drawable.rectangle_button);
		button8french.setTextColor(Color.parseColor("#FFFFFF"));

		button8french.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every press starts here.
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
					// Null on a parse failure.
					data = Uri.parse(FrenchServer.button8french_url);

				} catch (Exception e) {
					e.printStackTrace();
				}
				service.setPackage(getPackageName());
				service.setData(data);
				// Starts the service with this URL.
				startService(service);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without stopping the stream.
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
								// Stops the same service.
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
					// Parsed again for metadata.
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
				// Points streamMeta at this station.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;

				final MetadataTask1 myTask231 = new MetadataTask1();
				// A fresh task for this press.
				myTask231.execute();
			}
		});

	}


	
	/**
	 * Sets up the first Hungarian button. A press plays HungarianServer.button1hungarian_url and
	 * polls with MetadataTask1.
	 */
	public void Button1hungarian(){
		
		// this.findViewById, the same lookup the other setup methods use.
		button1hungarian = (Button) this.findViewById(R.id.button1hungarian);
		button1hungarian.setBackgroundResource(R.drawable.rectangle_button);
		button1hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		
		button1hungarian.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// PlayStream runs before the description and the service start.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(HungarianServer.button1hungarian_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// A throw leaves uri null.
					uri = Uri.parse(HungarianServer.button1hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Qualified with EuropeActivity.this because this code runs inside the anonymous
				// listener.
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				// Starts the service with the station URL.
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without the Cancel cleanup.
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(HungarianServer.button1hungarian_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						// Stops the service with the start intent.
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button1hungarian.startAnimation(animation);
				Uri metaUri = null;
				try {
					// Parsed again for metadata.
					metaUri = Uri.parse(HungarianServer.button1hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Null only when the parse threw.
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					// A malformed string leaves url null.
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				// Here Main.urlPublic is set before setStreamUrl; both still happen before the
				// task starts.
				Main.urlPublic = url;
				// Configures the object that MetadataTask1's ticks poll.
				SomafmFragment.streamMeta.setStreamUrl(url);
				// An empty URL array is passed and ignored.
				new MetadataTask1().execute(new URL[0]);
			}

		});
		
	}
	
	/**
	 * Sets up the twelfth French button. A press plays FrenchServer.button12french_url and polls
	 * with MetadataTask1.
	 */
	public void Button12french(){
		
		button12french = (Button) this.findViewById(R.id.button12french);
		button12french.setBackgroundResource(R.drawable.rectangle_button);
		button12french.setTextColor(Color.parseColor("#FFFFFF"));

		button12french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// First step of the press.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button12french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// Null on a parse failure.
					uri = Uri.parse(FrenchServer.button12french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				// Starts the service.
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without stopping the stream.
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button12french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						// Stops this press's service.
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button12french.startAnimation(animation);
				Uri metaUri = null;
				try {
					// Re-parsed for the metadata step.
					metaUri = Uri.parse(FrenchServer.button12french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				// Sets the address to poll.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;
				// Started after both assignments.
				new MetadataTask1().execute(new URL[0]);
			}

		});
		
	}
	
	/**
	 * Sets up the thirteenth French button for the FrenchServer.button13french fields, using
	 * MetadataTask1.
	 */
	public void Button13french(){
		
		button13french = (Button) this.findViewById(R.id.button13french);
		button13french.setBackgroundResource(R.drawable.rectangle_button);
		button13french.setTextColor(Color.parseColor("#FFFFFF"));

		button13french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// PlayStream comes first.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button13french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// A throw keeps uri null.
					uri = Uri.parse(FrenchServer.button13french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				// Starts playback.
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog but not the stream.
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button13french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						// Stops the same service.
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button13french.startAnimation(animation);
				Uri metaUri = null;
				try {
					// Parsed again for metadata.
					metaUri = Uri.parse(FrenchServer.button13french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				// Points streamMeta at this station.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;
				// A fresh task bound to the current timer1.
				new MetadataTask1().execute(new URL[0]);
			}

		});
		
	}
	
	/**
	 * Sets up the fourteenth French button. A press plays FrenchServer.button14french_url and
	 * polls with MetadataTask1.
	 */
	public void Button14french(){
		
		button14french = (Button) this.findViewById(R.id.button14french);
		button14french.setBackgroundResource(R.drawable.rectangle_button);
		button14french.setTextColor(Color.parseColor("#FFFFFF"));

		button14french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// PlayStream first.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button14french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// Null if parsing throws.
					uri = Uri.parse(FrenchServer.button14french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				// Service start with the station URL.
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without the cleanup.
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button14french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						// Stops the service with the start intent.
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button14french.startAnimation(animation);
				Uri metaUri = null;
				try {
					// Second parse for metadata.
					metaUri = Uri.parse(FrenchServer.button14french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				// Configures the polled stream.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;
				// Started last.
				new MetadataTask1().execute(new URL[0]);
			}

		});
		
	}
	
	/**
	 * Sets up the ninth French button for the FrenchServer.button9french fields, using
	 * MetadataTask1.
	 */
	public void Button9french(){
		
		button9french = (Button) this.findViewById(R.id.button9french);
		button9french.setBackgroundResource(R.drawable.rectangle_button);
		button9french.setTextColor(Color.parseColor("#FFFFFF"));

		button9french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Every press starts with PlayStream.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button9french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// A throw leaves uri null.
					uri = Uri.parse(FrenchServer.button9french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				// Starts the service.
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog and leaves the stream playing.
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button9french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						// Stops this press's service.
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button9french.startAnimation(animation);
				Uri metaUri = null;
				try {
					// Re-parsed for metadata.
					metaUri = Uri.parse(FrenchServer.button9french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				// Sets the stream URL for polling.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;
				// Started after both assignments.
				new MetadataTask1().execute(new URL[0]);
			}

		});
		
	}
	
	/**
	 * Sets up the tenth French button. A press plays FrenchServer.button10french_url and polls
	 * with MetadataTask1.
	 */
	public void Button10french(){
		
		button10french = (Button) this.findViewById(R.id.button10french);
		button10french.setBackgroundResource(R.drawable.rectangle_button);
		button10french.setTextColor(Color.parseColor("#FFFFFF"));

		button10french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// PlayStream first.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button10french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// Null on a parse failure.
					uri = Uri.parse(FrenchServer.button10french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				// Starts playback through the service.
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without stopping the service.
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button10french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						// Stops the same service.
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button10french.startAnimation(animation);
				Uri metaUri = null;
				try {
					// Parsed again for metadata.
					metaUri = Uri.parse(FrenchServer.button10french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				// Points streamMeta at this station.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;
				// A new task for this press.
				new MetadataTask1().execute(new URL[0]);
			}

		});
		
	}
	
	/**
	 * Sets up the eleventh French button for the FrenchServer.button11french fields, using
	 * MetadataTask1.
	 */
	public void Button11french(){
		
		button11french = (Button) this.findViewById(R.id.button11french);
		button11french.setBackgroundResource(R.drawable.rectangle_button);
		button11french.setTextColor(Color.parseColor("#FFFFFF"));

		button11french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// First step of every press.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					public void run() {
						Animation animation = AnimationUtils.loadAnimation(
								EuropeActivity.this.getApplicationContext(),
								R.anim.animationludwigappdesign);
						Main.tx1.setText(FrenchServer.button11french_description);

						Main.tx1.startAnimation(animation);
					}

				});

				Intent intent = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// A throw keeps uri null.
					uri = Uri.parse(FrenchServer.button11french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent.setPackage(EuropeActivity.this.getPackageName());
				intent.setData(uri);
				// Starts the service with the URL.
				EuropeActivity.this.startService(intent);

				dialog = new Dialog(EuropeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without the Cancel cleanup.
				dialog.setCancelable(true);
				TextView textTitle = (TextView) dialog
						.findViewById(R.id.textTitle);
				textTitle.setText(FrenchServer.button11french_name);
				TextView text2 = (TextView) dialog
						.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog
						.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);
				Button buttonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View cancelView) {
						SomafmFragment.timerIsOn1 = false;
						// Stops this press's service.
						stopService(intent);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}

				});
				dialog.show();
				Animation animation = AnimationUtils.loadAnimation(
						EuropeActivity.this.getApplicationContext(),
						R.anim.animaion);
				button11french.startAnimation(animation);
				Uri metaUri = null;
				try {
					// Second parse for metadata.
					metaUri = Uri.parse(FrenchServer.button11french_url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (metaUri == null) {
					return;
				}

				URL url = null;
				try {
					url = new URL(metaUri.toString());
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				// Configures the polled stream object.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;
				// Started after both fields are set.
				new MetadataTask1().execute(new URL[0]);
			}

		});
		
	}
	

// Sets up the seven Hungarian station buttons, each with its click handler
// that starts the stream service, shows a loading dialog and starts metadata fetching.


	




	public void Button2hungarian () {

		// Sets up the second Hungarian button. A press plays HungarianServer.button2hungarian_url
		// and reads metadata with ShoutCastMetaTask.
		button2hungarian = (Button)findViewById(R.id.button2hungarian);

		button2hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button2hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button2hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// PlayStream runs first.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation ani = AnimationUtils.loadAnimation( getApplicationContext() ,R.anim.animationludwigappdesign);
						Main.tx1.setText(HungarianServer.button2hungarian_description);
						Main.tx1 .startAnimation(ani);
					}
				});

				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// A throw leaves uri null.
					uri = Uri.parse(HungarianServer.button2hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				// Confines the action to this app.
				i.setPackage(getPackageName());		


				i.setData(uri);
				// Starts the service with the station URL.
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without the Cancel cleanup.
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
						SomafmFragment.timerIsOn1 = false;
						// Stops the service with the start intent.
						stopService(i);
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
					// Parsed again for metadata.
					uri1 = Uri.parse(HungarianServer.button2hungarian_url);


				} catch (Exception e) {
					e.printStackTrace();
				}


				// Returns only if the parse threw.
				if (uri1 == null) {

					return;

				}
				URL url = null;
				try {

					// A malformed string leaves url null.
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();

				}

				// The scraper reads this field on every tick.
				Main.urlPublic = url;

				// An empty array literal is passed and ignored by the task.
				new ShoutCastMetaTask().execute(new URL[] {});

			}
		});		

	}

	public void Button3hungarian () {

		// Sets up the third Hungarian button for the HungarianServer.button3hungarian fields,
		// using MetadataTask1.
		button3hungarian = (Button)findViewById(R.id.button3hungarian);

		button3hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button3hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button3hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// First step of the press.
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
					// Null on a parse failure.
					uri = Uri.parse(HungarianServer.button3hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				// Starts playback.
				startService(i);


				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog but not the stream.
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
						// Stops this press's service.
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
					// Re-parsed for metadata.
					uri1 = Uri.parse(HungarianServer.button3hungarian_url);

				} catch (Exception e) {
					e.printStackTrace();
				}


				// Only a failed parse makes this null.
				if (uri1 == null) {

					return;

				}

				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				// Gives streamMeta the URL to poll.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;


				// Started after both assignments.
				new MetadataTask1().execute(new URL[] {});

			}
		});		

	}

	public void Button4hungarian () {

		// Sets up the fourth Hungarian button. A press plays HungarianServer.button4hungarian_url
		// and polls with MetadataTask1.
		button4hungarian = (Button)findViewById(R.id.button4hungarian);

		button4hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button4hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button4hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// PlayStream first.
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
					// A throw keeps uri null.
					uri = Uri.parse(HungarianServer.button4hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				// Starts the service.
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog and leaves the stream playing.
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
						// Stops the same service.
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
					// Parsed again for metadata.
					uri1 = Uri.parse(HungarianServer.button4hungarian_url);


				} catch (Exception e) {
					e.printStackTrace();
				}


				// Returns when parsing threw.
				if (uri1 == null) {

					return;

				}


				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				// Configures the polled stream.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;


				// A new task bound to the current timer1.
				new MetadataTask1().execute(new URL[] {});

			}
		});		

	}

	public void Button5hungarian () {

		// Sets up the fifth Hungarian button for the HungarianServer.button5hungarian fields,
		// using MetadataTask1.
		button5hungarian = (Button)findViewById(R.id.button5hungarian);

		button5hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button5hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button5hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Runs before all other steps.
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
					// Null if parsing throws.
					uri = Uri.parse(HungarianServer.button5hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				// Starts playback through the service.
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without stopping the service.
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
						// Stops the service with the start intent.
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
					// Second parse for metadata.
					uri1 = Uri.parse(HungarianServer.button5hungarian_url);


				} catch (Exception e) {
					e.printStackTrace();
				}


				// Null only on a parse failure.
				if (uri1 == null) {

					return;

				}


				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				// Points streamMeta at this station.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;


				// Started after both assignments.
				new MetadataTask1().execute(new URL[] {});

			}
		});		

	}

	public void Button6hungarian () {

		// Sets up the sixth Hungarian button. A press plays HungarianServer.button6hungarian_url
		// and polls with MetadataTask1.
		button6hungarian = (Button)findViewById(R.id.button6hungarian);

		button6hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button6hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button6hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// PlayStream first.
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
					// A throw leaves uri null.
					uri = Uri.parse(HungarianServer.button6hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				// Starts the service.
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without the Cancel cleanup.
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
						// Stops this press's service.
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
					// Parsed again for metadata.
					uri1 = Uri.parse(HungarianServer.button6hungarian_url);


				} catch (Exception e) {
					e.printStackTrace();
				}


				// Returns when the parse threw.
				if (uri1 == null) {

					return;

				}


				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				// Sets the address that MetadataTask1's ticks read.
				SomafmFragment.streamMeta.setStreamUrl(url);

				Main.urlPublic = url;


				// Started last.
				new MetadataTask1().execute(new URL[] {});

			}
		});		

	}

	public void Button7hungarian () {

		// Sets up the seventh Hungarian button for the HungarianServer.button7hungarian fields,
		// using MetadataTask1.
		button7hungarian = (Button)findViewById(R.id.button7hungarian);

		button7hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button7hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button7hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// First step of the press.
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
					// Null on a parse failure.
					uri = Uri.parse(HungarianServer.button7hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				// Starts the service with this URL.
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog but not the stream.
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
						// Stops the same service.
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
					// Re-parsed for metadata.
					uri1 = Uri.parse(HungarianServer.button7hungarian_url);


				} catch (Exception e) {
					e.printStackTrace();
				}




				// Only a failed parse reaches the return.
				if (uri1 == null) {

					return;

				}

				URL url = null;
				try {

					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				// Configures the polled stream object.
				SomafmFragment.streamMeta.setStreamUrl(url);

				Main.urlPublic = url;


				// A fresh task for this press.
				new MetadataTask1().execute(new URL[] {});
			}
		});		
	}

	public void Button8hungarian () {

		// Sets up the eighth Hungarian button. A press plays HungarianServer.button8hungarian_url
		// and reads metadata with ShoutCastMetaTask.
		button8hungarian = (Button)findViewById(R.id.button8hungarian);

		button8hungarian.setBackgroundResource(R.drawable.rectangle_button);

		button8hungarian.setTextColor(Color.parseColor("#FFFFFF"));
		button8hungarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// PlayStream first.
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
					// A throw keeps uri null.
					uri = Uri.parse(HungarianServer.button8hungarian_url);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				i.setPackage(getPackageName());		


				i.setData(uri);
				// Starts the service.
				startService(i);

				//Loading dialog
				dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				// Back closes the dialog without stopping the stream.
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
						// Stops this press's service.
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
					// Parsed again for metadata.
					uri1 = Uri.parse(HungarianServer.button8hungarian_url);

				} catch (Exception e) {
					e.printStackTrace();
				}


				// Returns only if parsing threw.
				if (uri1 == null) {

					return;

				}

				URL url = null;
				try {

					// A malformed string leaves url null.
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {

					e.printStackTrace();
				}

				// The scraper's only input; this press does not call setStreamUrl.
				Main.urlPublic = url;

				// Starts with no URL arguments, after Main.urlPublic is assigned.
				new ShoutCastMetaTask().execute(new URL[] {});

			}
		});		

	}





    /**
     * Sets up the first Romanian button. It reads the HungarianServer.button9hungarian fields and
     * gets metadata from ShoutCastMetaTask.
     */
    public void Button1romanian() {

        button1romanian = (Button) findViewById(R.id.button1romanian);
        button1romanian.setBackgroundResource(R.drawable.rectangle_button);
        button1romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button1romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every press starts with PlayStream.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows button9hungarian_description in Main.tx1.
                        Main.tx1.setText(HungarianServer.button9hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                // Declared without a value, so both branches below must assign it before setData
                // can read it.
                Uri uri;
                try {

                    uri = Uri.parse(HungarianServer.button9hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Java's definite-assignment rule is met by setting uri to null in the catch.
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                // Starts the service with the station URL.
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog without running the Cancel listener.
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button9hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        // Stops the service with the final intent.
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button1romanian.startAnimation(animblink);

                // Declared without a value; each branch below assigns it.
                Uri uri2;
                try {

                    uri2 = Uri.parse(HungarianServer.button9hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed parse ends up as null, which the check below turns into an early
                    // return.
                    uri2 = null;
                }
                // Playback and the dialog stay up when this returns.
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // A null here, from a malformed string, is still stored before the task starts.
                Main.urlPublic = url;
                // The task starts after Main.urlPublic is updated on the line above. Keep that
                // order in mind when changing either step.
                new ShoutCastMetaTask().execute();


            }
        });
    }

    /**
     * Sets up the second Romanian button. It reads the HungarianServer.button10hungarian fields
     * and uses ShoutCastMetaTask.
     */
    public void Button2romanian() {

        button2romanian = (Button) findViewById(R.id.button2romanian);
        button2romanian.setBackgroundResource(R.drawable.rectangle_button);
        button2romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button2romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // PlayStream runs first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // The description comes from
                        // HungarianServer.button10hungarian_description.
                        Main.tx1.setText(HungarianServer.button10hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    // Either this assignment or the catch gives uri a value.
                    uri = Uri.parse(HungarianServer.button10hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                // Starts playback.
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog without stopping the stream.
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button10hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        // Stops this press's service.
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button2romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    // Parsed again for metadata.
                    uri2 = Uri.parse(HungarianServer.button10hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                // Returns when the parse threw.
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The scraper reads this on each tick.
                Main.urlPublic = url;
                // A new task captures the current timer1.
                new ShoutCastMetaTask().execute();


            }
        });
    }

    /**
     * Sets up the third Romanian button. It reads the HungarianServer.button11hungarian fields and
     * uses ShoutCastMetaTask.
     */
    public void Button3romanian() {

        button3romanian = (Button) findViewById(R.id.button3romanian);
        button3romanian.setBackgroundResource(R.drawable.rectangle_button);
        button3romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button3romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // PlayStream first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows button11hungarian_description.
                        Main.tx1.setText(HungarianServer.button11hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    // The catch sets uri to null when this throws.
                    uri = Uri.parse(HungarianServer.button11hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                // Starts the service.
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog but not the stream.
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button11hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        // Stops the same service.
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button3romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    // Second parse for metadata.
                    uri2 = Uri.parse(HungarianServer.button11hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                // Null only after a throw.
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The scraper's input for this station.
                Main.urlPublic = url;
                // Started after Main.urlPublic is set.
                new ShoutCastMetaTask().execute();


            }
        });
    }

    /**
     * Sets up the fourth Romanian button. It reads the HungarianServer.button12hungarian fields
     * and polls with MetadataTask1.
     */
    public void Button4romanian() {

        button4romanian = (Button) findViewById(R.id.button4romanian);
        button4romanian.setBackgroundResource(R.drawable.rectangle_button);
        button4romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button4romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // First step of every press.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows button12hungarian_description.
                        Main.tx1.setText(HungarianServer.button12hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    // A throw is answered by the catch setting uri to null.
                    uri = Uri.parse(HungarianServer.button12hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                // Starts playback through the service.
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog without the Cancel cleanup.
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button12hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        // Stops this press's service.
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button4romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    // Re-parsed for metadata.
                    uri2 = Uri.parse(HungarianServer.button12hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                // Returns only when the parse threw.
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Gives streamMeta the URL to poll.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // Started after both assignments.
                new MetadataTask1().execute();


            }
        });
    }

    /**
     * Sets up the fifth Romanian button. It reads the HungarianServer.button13hungarian fields and
     * polls with MetadataTask1.
     */
    public void Button5romanian() {

        button5romanian = (Button) findViewById(R.id.button5romanian);
        button5romanian.setBackgroundResource(R.drawable.rectangle_button);
        button5romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button5romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // PlayStream first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows button13hungarian_description.
                        Main.tx1.setText(HungarianServer.button13hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    // The catch below assigns null on failure.
                    uri = Uri.parse(HungarianServer.button13hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                // Starts the service.
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog without stopping the stream.
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button13hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        // Stops the same service.
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button5romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    // Parsed again for metadata.
                    uri2 = Uri.parse(HungarianServer.button13hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                // Returns when parsing threw.
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // As in Button4romanian, the stream URL is set on streamMeta before MetadataTask1
                // is started. Main.urlPublic is updated right before the task starts.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // A fresh task for this press.
                new MetadataTask1().execute();

            }
        });
    }

    /**
     * Sets up the sixth Romanian button. It reads the HungarianServer.button14hungarian fields and
     * uses ShoutCastMetaTask.
     */
    public void Button6romanian() {

        button6romanian = (Button) findViewById(R.id.button6romanian);
        button6romanian.setBackgroundResource(R.drawable.rectangle_button);
        button6romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button6romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // PlayStream runs first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows button14hungarian_description.
                        Main.tx1.setText(HungarianServer.button14hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    // On failure the catch assigns null.
                    uri = Uri.parse(HungarianServer.button14hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                // Starts playback.
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog but not the stream.
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button14hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        // Stops this press's service.
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button6romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    // Second parse for metadata.
                    uri2 = Uri.parse(HungarianServer.button14hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                // Null only after a throw.
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // This press does not call setStreamUrl; the scraper reads this field.
                Main.urlPublic = url;
               // The task starts after Main.urlPublic changes, matching Button1romanian through
               // Button3romanian.
               new ShoutCastMetaTask().execute();


            }
        });
    }

    /**
     * Sets up the seventh Romanian button. It reads the HungarianServer.button15hungarian fields
     * and polls with MetadataTask1.
     */
    public void Button7romanian() {

        button7romanian = (Button) findViewById(R.id.button7romanian);
        button7romanian.setBackgroundResource(R.drawable.rectangle_button);
        button7romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button7romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // First step of the press.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows button15hungarian_description.
                        Main.tx1.setText(HungarianServer.button15hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    // The catch sets null if this throws.
                    uri = Uri.parse(HungarianServer.button15hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                // Starts the service.
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog without the Cancel cleanup.
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button15hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        // Stops the same service.
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button7romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    // Re-parsed for metadata.
                    uri2 = Uri.parse(HungarianServer.button15hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                // Returns only when the parse threw.
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The stream URL is set on streamMeta first, then Main.urlPublic is updated, and
                // MetadataTask1 starts last.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // Started after both assignments.
                new MetadataTask1().execute();


            }
        });
    }

	
	
	
    
    
	
		//**************************************romanian
	    
	    
	    public void Button8romanian() {
	        
	     // Sets up the eighth Romanian button. It reads the HungarianServer.button16hungarian
	     // fields and gets metadata from ShoutCastMetaTask.
	     button8romanian = (Button)findViewById(R.id.button8romanian);
	     
		 button8romanian.setBackgroundResource(R.drawable.rectangle_button);
			 
		 button8romanian.setTextColor(Color.parseColor("#FFFFFF"));
		 
		 
	        button8romanian.setOnClickListener(new View.OnClickListener() {
	        	
	            @Override
	            public void onClick(View v) {
	            	
	            	// PlayStream first.
	            	SomafmFragment.PlayStream();
	            	
	            	// Runs inline on the main thread.
	            	runOnUiThread(new Runnable() {

	        			@Override
	        			public void run() {

	        			
	        				Animation slide = null;
	        				slide = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(),
	        				    		        R.anim.animationludwigappdesign);
	        				   
	        				// Shows button16hungarian_description.
	        				Main.tx1.setText(HungarianServer.button16hungarian_description);
	        				
	        				Main.tx1.startAnimation(slide);
	        				         				 
	        			}

	        		    });
                	
                	
					 
					
					 
					  // Final so that the Cancel listener can stop the same service.
					  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					  
					  // Declared early but assigned only in the metadata step at the end of the
					  // handler.
					  URL url = null;
					   
					    Uri uri = null;
						try {
							// A throw leaves uri null.
							uri = Uri.parse(HungarianServer.button16hungarian_url);
						} catch (Exception e) {
						 e.printStackTrace();
						}
					    
					    i.setPackage(getPackageName());
					    i.setData(uri);
					    // Starts playback.
					    startService(i);
					 
					    
					    
					    
					    // Replaces the static dialog reference for this press.
					    dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);  
					    
					   
					   


			// Requested before setContentView, as the platform requires.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			dialog.setContentView(R.layout.custom_dialog2);

			// Back closes the dialog without the Cancel cleanup.
			dialog.setCancelable(true);
			
			TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			
			text.setText(HungarianServer.button16hungarian_name);
			
			TextView text2 = (TextView) dialog.findViewById(R.id.text2);

			text2.setText("Connect to stream");

			ImageView image = (ImageView) dialog.findViewById(R.id.image);

			image.setImageResource(R.drawable.ic_launcher);

			Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

			cancelButton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;
					
					// Stops the service started by this press.
					stopService(i);

					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}});


		
			
		dialog.show();
		
		
		 //play_pause button ANIMATION
        
		Animation a = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animaion);
			    
		// Plays animaion on the pressed button.
		button8romanian.startAnimation(a);
		    
			    
	      
		Uri uri1 = null;
			try {
				// Parsed again for metadata.
				uri1 = Uri.parse(HungarianServer.button16hungarian_url);
			} catch (Exception e) {
			 e.printStackTrace();
			}
		 
		 // Returns only if parsing threw.
		 if (uri1 == null) return;
				
	    try {
	    	
	     // A malformed string leaves url null.
	     url = new URL(uri1.toString());
	    	
		} catch (MalformedURLException e) {
			 e.printStackTrace();
		}
	    
		// The scraper's only input for this station.
		Main.urlPublic = url;
		
		
		// An empty array is passed and ignored.
		new ShoutCastMetaTask().execute(new URL[0]);
			   
	  
	            }
	            
	          
	            
	        });
	        
	        
	     
	        
	    }

	    
	    //**************************************romanian

	    
	    
//**************************************romanian
	    
	    
	    public void Button9romanian() {
	        
	     // Sets up the ninth Romanian button. It reads the HungarianServer.button17hungarian
	     // fields and uses ShoutCastMetaTask.
	     button9romanian = (Button)findViewById(R.id.button9romanian);
	     
		 button9romanian.setBackgroundResource(R.drawable.rectangle_button);
			 
		 button9romanian.setTextColor(Color.parseColor("#FFFFFF"));
		 
		 
		 
		 button9romanian.setOnClickListener(new View.OnClickListener() {
	        	
	            @Override
	            public void onClick(View v) {
	            	
	            	// Every press starts with PlayStream.
	            	SomafmFragment.PlayStream();
	            	
	            	runOnUiThread(new Runnable() {

	        			@Override
	        			public void run() {

	        			
	        				Animation slide = null;
	        				slide = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(),
	        				    		        R.anim.animationludwigappdesign);
	        				   
	        				// Shows button17hungarian_description.
	        				Main.tx1.setText(HungarianServer.button17hungarian_description);
	        				
	        				Main.tx1.startAnimation(slide);
	        				         				 
	        			}

	        		    });
                	
                	
					 
					
					 
					  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					  
					  // Assigned near the end of the handler.
					  URL url = null;
					   
					    Uri uri = null;
						try {
							// Null on a parse failure.
							uri = Uri.parse(HungarianServer.button17hungarian_url);
						} catch (Exception e) {
						 e.printStackTrace();
						}
					    
					    i.setPackage(getPackageName());
					    i.setData(uri);
					    // Starts the service.
					    startService(i);
					 
					    
					    
					    
					    // Each press overwrites the static dialog field.
					    dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);  
					    
					   
					   


			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			dialog.setContentView(R.layout.custom_dialog2);

			// Back closes the dialog but not the stream.
			dialog.setCancelable(true);
			
			TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			
			text.setText(HungarianServer.button17hungarian_name);
			
			TextView text2 = (TextView) dialog.findViewById(R.id.text2);

			text2.setText("Connect to stream");

			ImageView image = (ImageView) dialog.findViewById(R.id.image);

			image.setImageResource(R.drawable.ic_launcher);

			Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

			cancelButton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;
					
					// Stops the same service.
					stopService(i);

					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}});


		
			
		dialog.show();
		
		
		 //play_pause button ANIMATION
        
		Animation a = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animaion);
			    
		button9romanian.startAnimation(a);
		    
			    
	      
		Uri uri1 = null;
			try {
				// Second parse for metadata.
				uri1 = Uri.parse(HungarianServer.button17hungarian_url);
			} catch (Exception e) {
			 e.printStackTrace();
			}
		 
		 // Returns when the parse threw.
		 if (uri1 == null) return;
				
	    try {
	    	
	     // A failure leaves url null.
	     url = new URL(uri1.toString());
	    	
		} catch (MalformedURLException e) {
			 e.printStackTrace();
		}
	    
		// Read by the scraper on every tick.
		Main.urlPublic = url;
		
		
		// A new task captures the current timer1.
		new ShoutCastMetaTask().execute(new URL[0]);
			   
	  
	            }
	            
	          
	            
	        });
	        
	        
	     
	        
	   
	        
	    }

	    
	    //**************************************romanian

	    
//**************************************romanian
	    
	    
	    public void Button10romanian() {
	        
	     // Sets up the tenth Romanian button. It reads the HungarianServer.button18hungarian
	     // fields and uses ShoutCastMetaTask.
	     button10romanian = (Button)findViewById(R.id.button10romanian);
	     
		 button10romanian.setBackgroundResource(R.drawable.rectangle_button);
			 
		 button10romanian.setTextColor(Color.parseColor("#FFFFFF"));
		 
		 
       button10romanian.setOnClickListener(new View.OnClickListener() {
	        	
	            @Override
	            public void onClick(View v) {
	            	
	            	// PlayStream first.
	            	SomafmFragment.PlayStream();
	            	
	            	runOnUiThread(new Runnable() {

	        			@Override
	        			public void run() {

	        			
	        				Animation slide = null;
	        				slide = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(),
	        				    		        R.anim.animationludwigappdesign);
	        				   
	        				// Shows button18hungarian_description.
	        				Main.tx1.setText(HungarianServer.button18hungarian_description);
	        				
	        				Main.tx1.startAnimation(slide);
	        				         				 
	        			}

	        		    });
                	
                	
					 
					
					 
					  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					  
					  // Filled in after the Uri check below.
					  URL url = null;
					   
					    Uri uri = null;
						try {
							// A throw keeps uri null.
							uri = Uri.parse(HungarianServer.button18hungarian_url);
						} catch (Exception e) {
						 e.printStackTrace();
						}
					    
					    i.setPackage(getPackageName());
					    i.setData(uri);
					    // Starts playback.
					    startService(i);
					 
					    
					    
					    
					    // Replaces the static dialog reference.
					    dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);  
					    
					   
					   


			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			dialog.setContentView(R.layout.custom_dialog2);

			// Back closes the dialog without stopping the service.
			dialog.setCancelable(true);
			
			TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			
			text.setText(HungarianServer.button18hungarian_name);
			
			TextView text2 = (TextView) dialog.findViewById(R.id.text2);

			text2.setText("Connect to stream");

			ImageView image = (ImageView) dialog.findViewById(R.id.image);

			image.setImageResource(R.drawable.ic_launcher);

			Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

			cancelButton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;
					
					// Stops this press's service.
					stopService(i);

					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}});


		
			
		dialog.show();
		
		
		 //play_pause button ANIMATION
        
		Animation a = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animaion);
			    
		button10romanian.startAnimation(a);
		    
			    
	      
		Uri uri1 = null;
			try {
				// Re-parsed for metadata.
				uri1 = Uri.parse(HungarianServer.button18hungarian_url);
			} catch (Exception e) {
			 e.printStackTrace();
			}
		 
		 // Null only after a throw.
		 if (uri1 == null) return;
				
	    try {
	    	
	     // url stays null for strings without a known protocol.
	     url = new URL(uri1.toString());
	    	
		} catch (MalformedURLException e) {
			 e.printStackTrace();
		}
	    
		// The scraper reads this field.
		Main.urlPublic = url;
		
		
		// Started after the assignment.
		new ShoutCastMetaTask().execute(new URL[0]);
			   
	  
	            }
	            
	          
	            
	        });
	        
	        
	   
	        
	        
	    }

	    
	    //**************************************romanian
	    
	  //**************************************russian
	    
	    
	    public void Button1russian() {
	        
	     // Sets up the Russian button. It reads the HungarianServer.button19hungarian fields and
	     // polls with MetadataTask1.
	     button1russian = (Button)findViewById(R.id.button1russian);
	     
		 button1russian.setBackgroundResource(R.drawable.rectangle_button);
			 
		 button1russian.setTextColor(Color.parseColor("#FFFFFF"));
		 
		 
		 
		 button1russian.setOnClickListener(new View.OnClickListener() {
	        	
	            @Override
	            public void onClick(View v) {
	            	
	            	// PlayStream runs first.
	            	SomafmFragment.PlayStream();
	            	
	            	runOnUiThread(new Runnable() {

	        			@Override
	        			public void run() {

	        			
	        				Animation slide = null;
	        				slide = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(),
	        				    		        R.anim.animationludwigappdesign);
	        				   
	        				// Shows button19hungarian_description.
	        				Main.tx1.setText(HungarianServer.button19hungarian_description);
	        				
	        				Main.tx1.startAnimation(slide);
	        				         				 
	        			}

	        		    });
                	
                	
					 
					
					 
					  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					  
					  // Assigned in the metadata step further down.
					  URL url = null;
					   
					    Uri uri = null;
						try {
							// A throw leaves uri null.
							uri = Uri.parse(HungarianServer.button19hungarian_url);
						} catch (Exception e) {
						 e.printStackTrace();
						}
					    
					    i.setPackage(getPackageName());
					    i.setData(uri);
					    // Starts the service with the URL.
					    startService(i);
					 
					    
					    
					    
					    // Replaces the static dialog field for this press.
					    dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);  
					    
					   
					   


			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			dialog.setContentView(R.layout.custom_dialog2);

			// Back closes the dialog without the Cancel cleanup.
			dialog.setCancelable(true);
			
			TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			
			text.setText(HungarianServer.button19hungarian_name);
			
			TextView text2 = (TextView) dialog.findViewById(R.id.text2);

			text2.setText("Connect to stream");

			ImageView image = (ImageView) dialog.findViewById(R.id.image);

			image.setImageResource(R.drawable.ic_launcher);

			Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

			cancelButton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;
					
					// Stops the same service.
					stopService(i);

					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}});


		
			
		dialog.show();
		
		
		 //play_pause button ANIMATION
        
		Animation a = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animaion);
			    
		button1russian.startAnimation(a);
		    
			    
	      
		Uri uri1 = null;
			try {
				// Parsed again for metadata.
				uri1 = Uri.parse(HungarianServer.button19hungarian_url);
			} catch (Exception e) {
			 e.printStackTrace();
			}
		 
		 // Returns only when parsing threw.
		 if (uri1 == null) return;
				
	    try {
	    	
	     // A malformed string leaves url null.
	     url = new URL(uri1.toString());
	    	
		} catch (MalformedURLException e) {
			 e.printStackTrace();
		}
	    
		// Gives streamMeta the URL that MetadataTask1's ticks read.
		SomafmFragment.streamMeta.setStreamUrl(url);
	    
		// Saved to settings by the task's background step.
		Main.urlPublic = url;
		
		
		// Started after both assignments.
		new MetadataTask1().execute(new URL[0]);
			   
	  
	            }
	            
	          
	            
	        });
	        
	        
	        
	       
	        
	        
	    }

	    
	    //**************************************russian	
	    
   
    
	
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, and setContentView must come before every setup method
        // below, because each one looks up its button in europe_layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.europe_layout);
        Log.v("SomafmFragment", "onCreate()");
        
        
        // The close button uses the alarm variant of the rectangle background.
        Button closeButton = (Button)findViewById(R.id.close_button);
        
        closeButton.setBackgroundResource(R.drawable.rectangle_button_alarm);
		 
        closeButton.setTextColor(Color.parseColor("#FFFFFF"));
       
        closeButton.setOnClickListener(new View.OnClickListener(){
	 		


		@Override
		public void onClick(View argView) {
			
			// finish ends only this screen. The activity's onDestroy then clears the static
			// references that still point at it.
			finish();
		
			
		}            
	        });
        
        
       
        
        // The setup calls only install listeners. Station names, URLs and descriptions are read
        // from the server classes when a button is pressed, so the values used are whatever those
        // classes hold at that moment.
        Button1german();
      	Button2german();
      	Button3german();
      	Button4german();
      	Button5german();
      	Button6german();
      	Button7german();
      	Button8german();
      	Button9german();
      	Button10german();
      	Button11german();
      	Button12german();
      	Button13german();
      	Button14german();
      	Button15german();
      	Button16german();
      	Button17german();
      	Button18german();
      	Button19german();
      	Button20german();
      	Button21german();
      	Button22german();
      	
      	
      	
      	//**************************************Irish
      	
      	
      	Button1irish();
      	// Irish buttons, which read IrishServer fields.
      	Button2irish();
      	Button3irish();
      	Button4irish();
      	Button5irish();
      	Button6irish();
      	Button7irish();
      	Button8irish();
      	Button9irish();
      	Button10irish();
      	Button11irish();
      	Button12irish();
      
      	
      	//**************************************french
      	
      	
      	Button1french();
      	// French buttons, which read FrenchServer fields.
      	Button2french();
      	Button3french();
      	Button4french();
      	Button5french();
      	Button6french();
      	Button7french();
      	Button8french();
      	Button9french();
      	Button10french();
      	Button11french();
      	Button12french();
      	Button13french();
      	Button14french();
      		
      	
      	//**************************************hungarian

      	Button1hungarian();
      	// Hungarian buttons; the Romanian and Russian buttons further down also read
      	// HungarianServer fields.
      	Button2hungarian();
      	Button3hungarian();
      	Button4hungarian();
      	Button5hungarian();
      	Button6hungarian();
      	Button7hungarian();
      	Button8hungarian();
      	
      	
      	//**************************************romanian


      	Button1romanian();
      	// Romanian buttons, which read HungarianServer fields numbered eight higher than their
      	// own.
      	Button2romanian();
      	Button3romanian();
      	Button4romanian();
      	Button5romanian();

      	Button6romanian();

      	Button7romanian();

      	Button8romanian();
      	Button9romanian();
      	Button10romanian();
      	
 
      	//**************************************russian


      	Button1russian();
      	
      	
      	
      	// load the station lists
      	new GermanServer.GermanOperation().execute();
      	// AsyncTask.execute uses a serial default executor, so these loaders run one after
      	// another. A station task started by a press waits in that same queue behind any loader
      	// still running.
      	new IrishServer.IrishOperation().execute();
      	new FrenchServer.FrenchOperation().execute();
      	new HungarianServer.HungarianOperation().execute();
        
      	
      }

	/**
	 * The static fields outlive the activity. Clearing them here lets a finished activity and its
	 * views be garbage collected.
	 */
	@Override
	protected void onDestroy() {
		// The static views are released only if they still belong to this instance.
		if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
			// Dialog wraps the activity in a ContextThemeWrapper for its style, so the owning
			// activity is the wrapper's base context. A showing dialog is dismissed before its
			// activity goes away.
			dialog.dismiss();
			dialog = null;
		}
		// A single check on button1german decides for every button, since onCreate assigns all of
		// them together.
		if (button1german != null && button1german.getContext() == this) {
			button1german = button2german = button3german = button4german = button5german =
					button6german = button7german = button8german = button9german = button10german =
					button11german = button12german = button13german = button14german =
					button15german = button16german = button17german = button18german =
					button19german = button20german = button21german = button22german =
					button1irish = button2irish = button3irish = button4irish = button5irish =
					button6irish = button7irish = button8irish = button9irish = button10irish =
					button11irish = button12irish = button1french = button2french = button3french =
					button4french = button5french = button6french = button7french = button8french =
					button9french = button10french = button11french = button12french =
					button13french = button14french = button1hungarian = button2hungarian =
					button3hungarian = button4hungarian = button5hungarian = button6hungarian =
					button7hungarian = button8hungarian = button1romanian = button2romanian =
					button3romanian = button4romanian = button5romanian = button6romanian =
					button7romanian = button8romanian = button9romanian = button10romanian =
					button1russian = null;
		}
		// The superclass call comes after the static fields are released.
		super.onDestroy();
	}
    
	
	
	/**
	 * AsyncTask that clears the now-playing fields, saves Main.urlPublic to settings and swaps the
	 * play icon for the pause icon. Back on the main thread, it then schedules a repeating tick on
	 * SomafmFragment.timer1 that reads artist, title and stream title from
	 * SomafmFragment.streamMeta and shows them in Main's labels.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * Runs on a worker thread and never reads its urls argument, which is why callers pass
		 * nothing or an empty array. It returns the current SomafmFragment.streamMeta, and
		 * onPostExecute does not use that value.
		 */
		@Override
		protected IcyStreamMeta doInBackground(URL... urls) {

			// System.gc is only a hint to the runtime to collect garbage.
			System.gc();
			
			// Clearing title_artist_previous makes the first tick treat any stream title as new,
			// so the labels refresh even when the new station repeats the old title.
			SomafmFragment.title_artist_previous = null;
			
			SomafmFragment.title_artist = null;
			
			SomafmFragment.title_artist2 = null;
			
			SomafmFragment.title_artist3 = null;
			
			
			



			try {

				
				// Stores the URL under url_Public_Remember with commit, which writes
				// synchronously; here that happens off the main thread. If Main.urlPublic is null,
				// toString throws and the catch leaves the saved value as it was.
				Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();

			} catch (Exception e) {
			
				e.printStackTrace();
			
			}
			
			// View visibility must change on the main thread, so the icon swap is posted from this
			// worker thread.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

				
					Main.ibplay.setVisibility(View.INVISIBLE);
						
					Main.ibpause.setVisibility(View.VISIBLE);
					
										
				}

			    });

					
			// Two passes that repeat the reset, leaving early once the task is cancelled; nothing
			// else happens inside the loop.
			for (int i = 0 ;  i < 2 ;  i++) {

				System.gc();

				SomafmFragment.title_artist_previous = null;
				
				SomafmFragment.title_artist = null;
				
				SomafmFragment.title_artist2 = null;
				
				SomafmFragment.title_artist3 = null;
				
							


				if (isCancelled()) break;

			}


		

		

			// The same shared object that the scheduled tick reads.
			return SomafmFragment.streamMeta;

		}

		/**
		 * Runs on the main thread after doInBackground. It schedules the tick only if
		 * SomafmFragment.timer1 is still the timer this task captured.
		 */
		@Override
		protected void onPostExecute(IcyStreamMeta streamMeta) {
			// A later station press has replaced the timer and started its own task, so this one
			// schedules nothing.
			if (timer != SomafmFragment.timer1) {
				return;
			}



			// poll the ICY metadata every 6 seconds
			SomafmFragment.timer1.schedule(new TimerTask(){

				// Each tick runs on the timer's own thread. The first runs at once, and each later
				// one 6000 ms after the previous run. timerIsOn1 gates the whole body, so a Cancel
				// press silences the ticks without cancelling the timer here.
				@Override
				public void run() {
					
					if (SomafmFragment.timerIsOn1) {
						
						try {

							

							// The getters declare IOException. A NullPointerException ends this
							// tick early and also skips refreshMeta below. An IOException or
							// StringIndexOutOfBoundsException is swallowed, and the tick continues
							// with whatever fields were set before the throw.
							SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
							SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
							SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();


						} catch (NullPointerException e) {
							return;

						} catch (IOException e) {

						}
						catch (StringIndexOutOfBoundsException e) {

							
						}

						// Copies the artist into a local so that the two checks below see one
						// value.
						final String currentTitle = SomafmFragment.title_artist;
						if (currentTitle != null) {

							// An empty artist counts as no data, so the labels, the previous-title
							// record and the slide animation are all left alone on this tick.
							if (currentTitle.length() > 0) {

								try {
									// The labels change only when the stream title changes. For
									// example, if ticks read "A - B", "A - B", "A - C", the labels
									// are set twice.
									if ((!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous))) {
										
										// The label update is posted to the main thread and reads
										// the shared fields when it runs, which may be after this
										// tick has finished.
										runOnUiThread(new Runnable() {

											@Override
											public void run() {

												Main.tx2.setText(
														SomafmFragment.title_artist);

												Main.tx3.setText(
														
														SomafmFragment.title_artist2);
												
												Main.tx100.setText(SomafmFragment.title_artist3);
												
												

											}

									    });

										// setTextOnce is cleared each time new text is queued.
										SomafmFragment.setTextOnce = false;

										// Recorded after the update is queued, so the same stream
										// title on the next tick is skipped.
										SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
									}

								} catch (NullPointerException e) {
								
									// A null stream title makes equals throw. The catch then turns
									// timerIsOn1 off, so every later tick skips its body until the
									// flag is set again.
									e.printStackTrace();

									SomafmFragment.timerIsOn1 = false;

								}

								// The slide plays once each time animationWillPlay is set.
								// Clearing the flag right after posting keeps later ticks from
								// replaying it.
								if (SomafmFragment.animationWillPlay) {

									runOnUiThread(new Runnable() {

										@Override
										public void run() {


											Animation slide = null;

											// One animationslide instance is loaded and started on
											// both tx2 and tx3.
											slide = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(),
											    		        R.anim.animationslide);

											

											Main.tx2.startAnimation(slide);
											Main.tx3.startAnimation(slide);

										

										}

									    });

									SomafmFragment.animationWillPlay = false;


								}

							}

						}
						
						try {
							
							// refreshMeta runs after the reads and the label work, on every tick
							// that did not return early. An IOException from it is only logged,
							// and the tick ends normally.
							SomafmFragment.streamMeta.refreshMeta();

						} catch (IOException e) {
							
							e.printStackTrace();
						}




					}     

				}

			}, 0, 6000);



		}

	}




	
/**
 * AsyncTask whose worker thread clears the shared now-playing fields, saves Main.urlPublic, swaps
 * play for pause and schedules a repeating scrape of the page at Main.urlPublic on the timer it
 * captured. Each tick copies song, genre, title, listener count and bit rate into SomafmFragment
 * fields, and it refreshes Main's labels when the song changes.
 */
class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> { 
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

		
		/**
		 * Never reads its urls argument. Its only inputs are Main.urlPublic, read again on every
		 * tick, and the captured timer.
		 */
		@Override

		protected Void doInBackground(URL... urls) {
			// Dropping the old stream list and resetting listenerCount and bitRate keeps the
			// previous station's values off the screen until this station's first scrape finishes.
			SomafmFragment.streams = null;
			System.gc();
			
			SomafmFragment.title_artist_previous = null;

			SomafmFragment.title_artist = null;

			SomafmFragment.title_artist2 = null;
			
			SomafmFragment.title_artist3 = null;
			
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;

			
			try 
			{


				
				// Saves the URL with a synchronous commit off the main thread. A null
				// Main.urlPublic throws here, and the catch only logs it.
				Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
				
				
			} 
			catch (Exception e) 
			{
			
				e.printStackTrace();
			}
			// The visibility swap is posted to the main thread.
			runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);
				}
			    });

			// Up to two passes. Each repeats the reset and schedules a repeating scrape on the
			// captured timer, and a cancelled task leaves the loop before scheduling.
			for (int i = 0 ;  i < 2 ;  i++) 
			{

				System.gc();
				
				SomafmFragment.title_artist_previous = null;

				SomafmFragment.title_artist = null;

				SomafmFragment.title_artist2 = null;
				
				SomafmFragment.title_artist3 = null;
				
				SomafmFragment.listenerCount = 0;
				
				SomafmFragment.bitRate = null;
				
				
				

				// Checked before scheduling, so a cancelled task schedules nothing more.
				if (isCancelled()) 
				{
					
					break;
				}
				
				   
				// scrape the ShoutCast status page every 6 seconds
				try
				{
				// Timer.schedule throws IllegalStateException once its timer has been cancelled,
				// and the catch at the end of this block relies on that. The first scrape runs at
				// once, and later ones 6000 ms after each previous run.
				timer.schedule(new TimerTask()
				{
					@Override
					public void run() {
						
						// When timerIsOn1 is false the whole tick is skipped, but the timer keeps
						// firing.
						if (SomafmFragment.timerIsOn1) 
						{

							try 
							{
							
								// A new scraper is made for every tick, and the old list is
								// dropped first, so a failed scrape leaves streams null instead of
								// holding an earlier result.
								SomafmFragment.streams = null;
								SomafmFragment.scraper = null;
								SomafmFragment.scraper = new ShoutCastScraper();
								// Main.urlPublic is converted to a java.net.URI on every tick. A
								// null value throws NullPointerException and an invalid string
								// throws URISyntaxException; both are only logged.
								SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
								// When the page lists several streams, each pass overwrites the
								// fields, so the last stream wins. With an empty list the fields
								// keep the previous tick's values, or null on the first tick.
								for (net.moraleboost.streamscraper.Stream stream : SomafmFragment.streams)
								{
									
									SomafmFragment.title_artist = stream.getCurrentSong();
									SomafmFragment.title_artist2 = stream.getGenre();
									SomafmFragment.title_artist3 = stream.getTitle();
									SomafmFragment.listenerCount = stream.getCurrentListenerCount();
									SomafmFragment.bitRate = stream.getBitRate();
									
								}
								
							} 
							catch (ScrapeException e1) 
							{
								
								e1.printStackTrace();
							}
							catch (URISyntaxException e1) 
							{

								e1.printStackTrace();
							}
							catch (NullPointerException e1) 
							{

								e1.printStackTrace();
							}
							catch (OutOfMemoryError e1) 
							{

								e1.printStackTrace();
								// Running out of memory while scraping is caught as well; the tick
								// logs it, asks for a collection and goes on to the label checks.
								System.gc();
							}

							if (SomafmFragment.title_artist != null) 
							{

								// An empty song string leaves the labels and the animation flag
								// unchanged on this tick.
								if (SomafmFragment.title_artist.length() > 0) 
								{

									try 
									{
										// The comparison uses the current song, not the stream
										// title as in MetadataTask1, so a new song on the same
										// station refreshes the labels. For example, songs X, X, Y
										// on three ticks update the labels on the first and third
										// ticks.
										if ((!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous))) 
										{
											
											runOnUiThread(new Runnable() 
											{
												@Override
												public void run() 
												{
													Main.tx2.setText(SomafmFragment.title_artist);	
													// With genre Jazz, bit rate 128 and 42 listeners
													// this shows "Jazz [bitrate: 128]  [listeners: 42]
													// ". A null genre or bit rate prints as null.
													Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " +SomafmFragment.bitRate + "]  " + "[listeners: " + SomafmFragment.listenerCount + "] ");
													Main.tx100.setText(SomafmFragment.title_artist3);
												}

										    });

											SomafmFragment.setTextOnce = false;
											// Recording the song after queuing means an unchanged
											// song on the next tick skips the update.
											SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
										}

									} 
									catch (NullPointerException e1) 
									{
									
										e1.printStackTrace();
										
									}

									if (SomafmFragment.animationWillPlay) 
									{

										runOnUiThread(new Runnable() 
										{

											@Override
											public void run() 
											{


												Animation slide = null;

												slide = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(),
												    		        R.anim.animationslide);

												Main.tx2.startAnimation(slide);
												Main.tx3.startAnimation(slide);
												

											

											}

									    });

										// Cleared after the slide is posted, so the animation
										// plays once each time the flag is set.
										SomafmFragment.animationWillPlay = false;


									}

								}

							}





						}

					}



				}, 0, 6000);
				}
				catch (IllegalStateException e)
				{
					// A later station press has cancelled this task's timer.
					break;
				}


			}

			

			// Nothing is returned. All output goes through the shared fields and the scheduled
			// tick.
			return null;

		}
		
		protected void onPostExecute(final List<Stream> result) {

		}

	}
}
