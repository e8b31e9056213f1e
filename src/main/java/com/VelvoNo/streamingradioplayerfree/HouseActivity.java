/*
 * Shows a screen of seventeen station buttons. Pressing a button starts the playback service for
 * that station's URL through an intent limited to this app's package, shows a cancelable
 * connecting dialog, and starts a background task that tracks what is playing. Station URLs, names
 * and descriptions are read at press time from static fields of HouseServer, and onCreate starts
 * HouseServer.HouseOperation after wiring the buttons. Stations 3, 8 and 15 use ShoutCastMetaTask,
 * which scrapes the station page at Main.urlPublic every 6 seconds on SomafmFragment.timer1. The
 * other stations use MetadataTask1, which polls the shared SomafmFragment.streamMeta on the same
 * timer. Both tasks write titles into SomafmFragment's static fields and Main's text views, and
 * their timer ticks do no work while SomafmFragment.timerIsOn1 is false.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.moraleboost.streamscraper.ScrapeException;
import net.moraleboost.streamscraper.Stream;
import net.moraleboost.streamscraper.scraper.ShoutCastScraper;

/**
 * State is shared through static fields, not instance fields: the buttons and dialog here, and the
 * titles, timer, flags and metadata object in SomafmFragment and Main. The click handlers, the UI
 * thread, the AsyncTask threads and the Timer thread coordinate by reading and writing those
 * fields, so a change to one of them affects every station button at once.
 */
public class HouseActivity extends Activity {
	 /**
	  * The buttons are static fields reassigned during each wiring, so they refer to the views of
	  * the most recently created instance, and are cleared when that instance is destroyed.
	  */
	 static Button button1house;
	 static Button button2house;
	 static Button button3house;
	 static Button button4house;
	 static Button button5house;
	 static Button button6house;
	 static Button button7house;
	 static Button button8house;
	 static Button button9house;
	 static Button button10house;
	 static Button button11house;
	 static Button button12house;
	 static Button button13house;
	 static Button button14house;
	 static Button button15house;
	 static Button button16house;
	 static Button button17house;
	 /**
	  * Holds the connecting dialog of the latest station press. Each press overwrites it,
	  * closeHandler and onDestroy dismiss whatever it refers to at that moment, and onDestroy
	  * nulls it only when it belongs to the instance being destroyed.
	  */
	 public static Dialog dialog;
	 
	  /**
	   * Built with the no-argument Handler constructor, so it delivers messages on the looper of
	   * the thread that first initializes this class. The message content is ignored: any message
	   * it receives closes the current connecting dialog.
	   */
	  static Handler closeHandler = new Handler() {
		    @Override
			      public void handleMessage(Message msg) {
			      // The null check covers a message arriving before any station was pressed, or
			      // after onDestroy cleared the field.
			      if (dialog != null)
			      {dialog.dismiss();}
		    }
	  };
		  
		/**
		 * Wires the first station button. Styling happens once here. The click handler then starts
		 * playback through the service, shows a cancelable connecting dialog and starts
		 * MetadataTask1 to poll stream metadata. Every station value (URL, name, description) is
		 * read from HouseServer when the button is pressed, not when it is wired. So values that
		 * HouseServer.HouseOperation sets after onCreate are the ones a press uses.
		 */
		public void Button1house()
		  { 
			  // findViewById only finds the button after setContentView in onCreate has inflated
			  // house_layout. Called before that it returns null, and the next line throws
			  // NullPointerException.
			  button1house = (Button)findViewById(R.id.button1house);
			  button1house.setBackgroundResource(R.drawable.rectangle_button);
			  button1house.setTextColor(Color.parseColor("#FFFFFF"));
			  button1house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  // PlayStream runs first in every press. MetadataTask1, built at the end
				    	  // of this handler, captures SomafmFragment.timer1 when it is
				    	  // constructed, so it gets whatever timer that field holds after this
				    	  // call.
				    	  SomafmFragment.PlayStream();
				    	  // onClick already runs on the UI thread, and runOnUiThread then runs the
				    	  // runnable at once. So the description in Main.tx1 is set and animated
				    	  // before the intent below is even built.
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    Main.tx1.setText(HouseServer.button1house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	// The action string together with setPackage limits delivery to a service of
				   	// this app's own package. The intent is final so the dialog's cancel listener
				   	// can stop the same service with the same intent object.
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						// If Uri.parse throws, the stack trace is printed and uri stays null, so
						// the service is still started but with no data on the intent.
						uri = Uri.parse(HouseServer.button1house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // startService returns before any connection is made. The dialog
							  // built next is what tells the user a connection is pending.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    // requestWindowFeature must come before setContentView; Android throws
						    // if a window feature is requested after content has been added.
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      // Cancelable means the Back key closes the dialog without running the
					      // cancel button's listener. In that case playback and the metadata timer
					      // keep going.
					      dialog.setCancelable(true);
					      
					      // These lookups search the dialog's own content view, custom_dialog2,
					      // not the activity layout. An id missing there gives null and a
					      // NullPointerException on the setText that follows.
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button1house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       // Cancel steps run in this order. First the flag turns off the work of
					       // every metadata timer tick from its next run on. Then stopService ends
					       // the service started by this press. Then a new IcyStreamMeta replaces
					       // the shared one, so the object given this station's URL is no longer
					       // used. The timer tasks stay scheduled; only their work stops.
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     // Acts on the static dialog field as it stands when cancel is
						     // pressed, which is the dialog of the latest station press.
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
											// The press animation runs on the tapped button after
											// the dialog is shown, so the button moves under the
											// dialog.
											button1house.startAnimation(anim);        	         		          
						    
					     URL streamUrl = null;
							 
					         // The URL is parsed a second time from the same HouseServer field,
					         // this time to build a java.net.URL for metadata reading.
					         Uri uri1 = null;
							try {
									uri1 = Uri.parse(HouseServer.button1house_url);
									} catch (Exception e) {
									    e.printStackTrace();
									    }
							        // uri1 stays null when Uri.parse threw and the catch left it
							        // unassigned. The handler then returns after playback and the
							        // dialog have started, and no metadata task runs for this
							        // press.
							        if (uri1==null) return;
							        
							try {
									// A string without a protocol part makes the URL constructor
									// throw MalformedURLException. The exception is printed and
									// streamUrl stays null, and that null is then stored in
									// streamMeta and Main.urlPublic.
									streamUrl = new URL(uri1.toString());
							 } catch (MalformedURLException e) {
									e.printStackTrace();
								}       
							 // The shared metadata object must get the URL before MetadataTask1
							 // starts, because that task's timer ticks read and refresh this same
							 // object.
							 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
								// To remember the last played url station                  
								Main.urlPublic  = streamUrl; 								
							 (new MetadataTask1()).execute(new URL[0]);
				      }
			    });
		  }//end function

		/**
		 * Wires the second station with the same sequence as Button1house, reading HouseServer's
		 * button2house url, name and description. The steps run in this order: PlayStream,
		 * description, service intent, dialog, URL check, MetadataTask1.
		 */
		public void Button2house()
		  { 
			  button2house = (Button)findViewById(R.id.button2house);
			  button2house.setBackgroundResource(R.drawable.rectangle_button);
			  button2house.setTextColor(Color.parseColor("#FFFFFF"));
			  button2house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    // The description comes from HouseServer at press time. A press before
				    // HouseServer.HouseOperation has set the field shows whatever value it held
				    // then.
				    Main.tx1.setText(HouseServer.button2house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button2house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // The service gets button2house_url as its data. A parse failure
							  // above leaves the data null, but the service is still started.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button2house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     // Each press creates its own intent and its own cancel listener, so
						     // this stops the service with the intent of the press that showed
						     // this dialog.
						     stopService(i); 
						    
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
					// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
											button2house.startAnimation(anim);        	         		          
						    
					     URL streamUrl = null;
							 
					         Uri uri1 = null;
							try {
									uri1 = Uri.parse(HouseServer.button2house_url);
									} catch (Exception e) {
									    e.printStackTrace();
									    }
							        // Returning here skips only the metadata setup; the service
							        // call, dialog and animation above have already run.
							        if (uri1==null) return;
							        
							try {
									streamUrl = new URL(uri1.toString());
							 } catch (MalformedURLException e) {
									e.printStackTrace();
								}       
							 // From here on the timer ticks of MetadataTask1 read the artist and
							 // titles of button2house_url through this shared object.
							 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
								// To remember the last played url station                  
								Main.urlPublic  = streamUrl; 								
							 (new MetadataTask1()).execute(new URL[0]);
				      }
			    });
		  }//end function
		/**
		 * Wires the third station, which reports its titles differently from Button1house. After
		 * the URL is checked, it is not given to SomafmFragment.streamMeta. It is stored only in
		 * Main.urlPublic, and ShoutCastMetaTask then scrapes the station page at that address.
		 * Playback, description, dialog and cancel steps match Button1house, using the
		 * button3house fields.
		 */
		public void Button3house()
		  { 
			  button3house = (Button)findViewById(R.id.button3house);
			  button3house.setBackgroundResource(R.drawable.rectangle_button);
			  button3house.setTextColor(Color.parseColor("#FFFFFF"));
			  button3house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    // Main.tx1 holds the station description, and Main.tx2, tx3 and tx100 are
				    // later filled by the metadata task. So this line only sets the description
				    // part of the player text.
				    Main.tx1.setText(HouseServer.button3house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button3house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // The service plays the stream at button3house_url. The same address
							  // is the one ShoutCastMetaTask scrapes for titles, so both must
							  // point at one server.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button3house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   // With the flag off, the scraping ticks scheduled by
					    	   // ShoutCastMetaTask stop fetching the station page, even though
					    	   // they stay on the timer.
					    	   SomafmFragment.timerIsOn1 = false;
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
											button3house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button3house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        // Returns before Main.urlPublic is changed. The scraping
								        // task is not started, and Main.urlPublic keeps the
								        // previous station's address.
								        if (uri1==null) return;
								        
								try {
										// Here the URL is only checked for syntax.
										// ShoutCastMetaTask later turns Main.urlPublic back into a
										// URI on every tick.
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								// To remember the last played url station                  
								Main.urlPublic  = streamUrl; 								
								 // metadata from the ShoutCast server page
								ShoutCastMetaTask metaTask3 = new ShoutCastMetaTask();
									 // The empty array is a placeholder; the task ignores its
									 // parameters and reads Main.urlPublic on each tick. That is
									 // why the assignment above must come before execute.
									 metaTask3.execute(new URL[0]);
				      }
			    });
		  }//end function
		
		/**
		 * Wires the fourth station with the Button1house sequence and the button4house fields.
		 * Titles come through SomafmFragment.streamMeta and MetadataTask1.
		 */
		public void Button4house()
		  { 
			  button4house = (Button)findViewById(R.id.button4house);
			  button4house.setBackgroundResource(R.drawable.rectangle_button);
			  button4house.setTextColor(Color.parseColor("#FFFFFF"));
			  button4house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    Main.tx1.setText(HouseServer.button4house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						// Uri.parse does not check that the text is a usable URL. A malformed
						// value passes here and only fails later, when the URL is built below.
						uri = Uri.parse(HouseServer.button4house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      // Because Back closes this dialog without calling stopService, the
					      // service keeps playing button4house_url with the dialog gone.
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button4house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									// The animation loaded just above is R.anim.animaion; Main.tx1
									// used a different resource, R.anim.animationludwigappdesign,
									// earlier in this handler.
									button4house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button4house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        // A null uri1 ends the press before streamMeta is pointed
								        // at this station, so a running MetadataTask1 from an
								        // earlier press still polls its old object.
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // A null streamUrl, left by a MalformedURLException, is passed on
								 // unchanged; what IcyStreamMeta does with it decides what the
								 // ticks read.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					     
				      }
			    });
		  }//end function
		
		/**
		 * Wires the fifth station with the Button1house sequence, reading the button5house fields
		 * from HouseServer, and polls titles with MetadataTask1.
		 */
		public void Button5house()
		  { 
			  button5house = (Button)findViewById(R.id.button5house);
			  button5house.setBackgroundResource(R.drawable.rectangle_button);
			  button5house.setTextColor(Color.parseColor("#FFFFFF"));
			  button5house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  // PlayStream is called before the new service intent goes out, so
				    	  // whatever it does to SomafmFragment state happens before this station's
				    	  // playback is requested.
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    Main.tx1.setText(HouseServer.button5house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button5house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      // setContentView replaces the dialog's content with custom_dialog2,
					      // which must contain textTitle, text2, image and dialogButtonCancel for
					      // the lookups below.
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      // The dialog title is the station name from HouseServer, read at press
					      // time like the URL and description.
					      text1.setText(HouseServer.button5house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button5house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button5house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        // Only a failed Uri.parse reaches this return; a string
								        // that parses but is not a valid URL goes on and fails in
								        // the URL constructor instead.
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the sixth station with the Button1house sequence, using the button6house fields
		 * and MetadataTask1.
		 */
		public void Button6house()
		  { 
			  button6house = (Button)findViewById(R.id.button6house);
			  button6house.setBackgroundResource(R.drawable.rectangle_button);
			  button6house.setTextColor(Color.parseColor("#FFFFFF"));
			  button6house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    // Setting the text and starting the animation in one runnable keeps the
				    // slide-in in step with the new description.
				    Main.tx1.setText(HouseServer.button6house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button6house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // The press does not wait for the service. The dialog, the animation
							  // and the metadata task all start while the service is still
							  // connecting.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button6house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     stopService(i); 
						     
					    	   // After cancel, SomafmFragment.streamMeta is a fresh object, so the
					    	   // next station press sets its URL on that new object.
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button6house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button6house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // If streamUrl is null here, Main.urlPublic is null too.
								 // MetadataTask1 then fails to save it and the catch there
								 // swallows the NullPointerException.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					     
				      }
			    });
		  }//end function
		
		/**
		 * Wires the seventh station with the Button1house sequence, reading HouseServer's
		 * button7house url, name and description, with MetadataTask1 polling titles.
		 */
		public void Button7house()
		  { 
			  button7house = (Button)findViewById(R.id.button7house);
			  button7house.setBackgroundResource(R.drawable.rectangle_button);
			  button7house.setTextColor(Color.parseColor("#FFFFFF"));
			  button7house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    Main.tx1.setText(HouseServer.button7house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button7house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // An earlier press's service intent is not stopped here. Replacing
							  // what plays is left to the service receiving the new intent and to
							  // PlayStream above.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      // If button7house_name is still null, setText shows an empty title; the
					      // dialog is shown either way.
					      text1.setText(HouseServer.button7house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     // stopService is called with this press's intent, and the flag and
						     // metadata reset apply to the shared state of the whole app, not to
						     // this station only.
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button7house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button7house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // setStreamUrl is called on whatever object
								 // SomafmFragment.streamMeta holds now, which may be a fresh one
								 // left by an earlier cancel.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the eighth station the way Button3house is wired: playback and dialog as in
		 * Button1house with the button8house fields, but titles come from ShoutCastMetaTask
		 * scraping the station page instead of SomafmFragment.streamMeta.
		 */
		public void Button8house()
		  { 
			  button8house = (Button)findViewById(R.id.button8house);
			  button8house.setBackgroundResource(R.drawable.rectangle_button);
			  button8house.setTextColor(Color.parseColor("#FFFFFF"));
			  button8house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    Main.tx1.setText(HouseServer.button8house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						// If Uri.parse throws here, the intent goes out with no data, while the
						// second parse below decides whether the scraping task starts.
						uri = Uri.parse(HouseServer.button8house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button8house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      // The dialog stays up until cancel, Back or a message to closeHandler
					      // dismisses it.
					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button8house.startAnimation(anim);        	         		          
								
							     URL streamUrl = null;
									 
							         Uri uri1 = null;
									try {
											uri1 = Uri.parse(HouseServer.button8house_url);
											} catch (Exception e) {
											    e.printStackTrace();
											    }
									        // Returns before Main.urlPublic changes, so any
									        // scraping ticks already scheduled keep fetching the
									        // previous station's page.
									        if (uri1==null) return;
									        
									try {
											streamUrl = new URL(uri1.toString());
									 } catch (MalformedURLException e) {
											e.printStackTrace();
										}       
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
									 // metadata from the ShoutCast server page
									ShoutCastMetaTask metaTask8 = new ShoutCastMetaTask();
										// The task captures SomafmFragment.timer1 at construction,
										// right before this execute. PlayStream was called at the
										// start of this press, before that capture.
										metaTask8.execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the ninth station with the Button1house sequence, using the button9house fields,
		 * and polls titles through SomafmFragment.streamMeta and MetadataTask1.
		 */
		public void Button9house()
		  { 
			  button9house = (Button)findViewById(R.id.button9house);
			  button9house.setBackgroundResource(R.drawable.rectangle_button);
			  button9house.setTextColor(Color.parseColor("#FFFFFF"));
			  button9house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    // runOnUiThread is called from onClick, which is on the UI thread, so this
				    // text change is not deferred.
				    Main.tx1.setText(HouseServer.button9house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button9house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      // Cancelable dialogs also close on Back during the connection; the
					      // stream and the metadata timer go on running afterwards.
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button9house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button9house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button9house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        // A Uri.parse failure was already printed by the first
								        // catch. The second parse of the same string fails the
								        // same way and ends the press here.
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // For this station streamMeta is pointed at button9house_url, and
								 // Main.urlPublic records the same address for MetadataTask1 to
								 // save.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the tenth station with the Button1house sequence and the button10house fields,
		 * with MetadataTask1 for titles.
		 */
		public void Button10house()
		  { 
			  button10house = (Button)findViewById(R.id.button10house);
			  button10house .setBackgroundResource(R.drawable.rectangle_button);
			  button10house.setTextColor(Color.parseColor("#FFFFFF"));
			  button10house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    // The description text comes from button10house_description, read when the
				    // runnable runs, which in this handler is at once.
				    Main.tx1.setText(HouseServer.button10house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button10house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // The intent's data is the parsed button10house_url, and its package
							  // is this app's, so only a service of this app receives it.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button10house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     // stopService here uses the final intent i of this press; the
						     // lambda-like listener keeps that reference for as long as the dialog
						     // lives.
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button10house.startAnimation(anim);        	         		          
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button10house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        // Returning leaves SomafmFragment.streamMeta and
								        // Main.urlPublic as the last successful press set them.
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // Stores the tenth station's URL in the shared metadata object;
								 // any MetadataTask1 ticks still scheduled from earlier presses
								 // read the same object.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the eleventh station with the Button1house sequence, reading the button11house
		 * fields, and starts MetadataTask1 for titles.
		 */
		public void Button11house()
		  { 
			  button11house = (Button)findViewById(R.id.button11house);
			  button11house.setBackgroundResource(R.drawable.rectangle_button);
			  button11house.setTextColor(Color.parseColor("#FFFFFF"));
			  button11house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    // The same Main.tx1 view is shared by every station button, so the latest
				    // press's description replaces any earlier one.
				    Main.tx1.setText(HouseServer.button11house_description);        	        
				   Main.tx1.startAnimation(anim);        	    	 
				        	  }});   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button11house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // Start and stop of the playback service are driven only by the
							  // intent built in this press and the cancel listener below.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      // Being cancelable, the dialog closes on Back with no change to playback
					      // state.
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button11house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button11house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button11house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        // Only a Uri.parse exception from the first parse leaves
								        // uri1 null; an empty string parses to a Uri and
								        // continues.
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // SomafmFragment.streamMeta gets the eleventh station's URL;
								 // after a cancel it is a new object that has not been given a URL
								 // until this point.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the twelfth station with the Button1house sequence, using the button12house
		 * fields, and MetadataTask1 for titles.
		 */
		public void Button12house()
		  { 
			  button12house = (Button)findViewById(R.id.button12house);
			  button12house.setBackgroundResource(R.drawable.rectangle_button);
			  button12house.setTextColor(Color.parseColor("#FFFFFF"));
			  button12house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    // The text set here is the description; the artist and title views are left to
				    // the metadata task.
				    Main.tx1.setText(HouseServer.button12house_description);        	        
				   Main.tx1.startAnimation(anim);
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button12house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // The service is started before the dialog and animation, so
							  // playback begins even if a later step in this handler throws.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button12house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     // The cancel listener stops the service started by this press, using
						     // the same intent object.
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button12house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button12house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        // Exits after the service, dialog and animation, without
								        // starting a metadata task for the twelfth station.
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // The twelfth station's URL goes into the shared metadata object
								 // before MetadataTask1 is started below.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the thirteenth station with the Button1house sequence and the button13house
		 * fields, with MetadataTask1 for titles.
		 */
		public void Button13house()
		  { 
			  button13house = (Button)findViewById(R.id.button13house);
			  button13house.setBackgroundResource(R.drawable.rectangle_button);
			  button13house.setTextColor(Color.parseColor("#FFFFFF"));
			  button13house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    Main.tx1.setText(HouseServer.button13house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button13house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }
							  // setPackage confines the intent to this app even though the action
							  // string alone could match services elsewhere.
							  i.setPackage(getPackageName());

							  i.setData(uri);

							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      // The dialog title is button13house_name as read at press time.
					      text1.setText(HouseServer.button13house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     // Ordering matters: the flag is set before the metadata object is
						     // replaced, so a tick that starts in between finds the flag off and
						     // does no work.
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button13house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button13house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        // If Uri.parse threw, the press ends here with playback
								        // already requested.
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // The thirteenth station's URL is set on the shared metadata
								 // object, which the MetadataTask1 ticks read every 6 seconds.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the fourteenth station with the Button1house sequence, reading the button14house
		 * fields, and polls titles through MetadataTask1.
		 */
		public void Button14house()
		  { 
			  button14house = (Button)findViewById(R.id.button14house);
			  button14house.setBackgroundResource(R.drawable.rectangle_button);
			  button14house.setTextColor(Color.parseColor("#FFFFFF"));
			  button14house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    // Main.tx1 is a static view in Main, so this handler writes into Main's screen
				    // from this activity.
				    Main.tx1.setText(HouseServer.button14house_description);        	        
				   Main.tx1.startAnimation(anim);        	    	 
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button14house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // The service receives the fourteenth station's URL as intent data,
							  // or null data if parsing failed above.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button14house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     // stopService uses the intent of the press that opened this dialog.
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button14house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button14house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        // Reached only after a Uri.parse exception, and returns
								        // before any metadata state is changed.
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // MetadataTask1 will read the fourteenth station's metadata
								 // through this shared object.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the fifteenth station like Button3house and Button8house: playback and dialog as
		 * in Button1house with the button15house fields, and titles from ShoutCastMetaTask
		 * scraping the station page at Main.urlPublic.
		 */
		public void Button15house()
		  { 
			  button15house = (Button)findViewById(R.id.button15house);
			  button15house.setBackgroundResource(R.drawable.rectangle_button);
			  button15house.setTextColor(Color.parseColor("#FFFFFF"));
			  button15house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    Main.tx1.setText(HouseServer.button15house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  try {
						uri = Uri.parse(HouseServer.button15house_url);
						} catch (Exception e) {
							    e.printStackTrace();
							    }

							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // The playback stream and the scraped page share one address,
							  // button15house_url.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button15house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   // Turning the flag off stops the scraping ticks from contacting the
					    	   // server; they remain on the timer until it is cancelled.
					    	   SomafmFragment.timerIsOn1 = false;
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button15house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								try {
										uri1 = Uri.parse(HouseServer.button15house_url);
										} catch (Exception e) {
										    e.printStackTrace();
										    }
								        // Returning here skips both the Main.urlPublic update and
								        // the scraping task.
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 // metadata from the ShoutCast server page
								ShoutCastMetaTask metaTask15 = new ShoutCastMetaTask();
									// The scraping task reads Main.urlPublic on each tick, so a
									// later press that changes Main.urlPublic also changes the
									// page these ticks fetch.
									metaTask15.execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the sixteenth station with the Button1house sequence and the button16house fields.
		 * Its two Uri.parse calls have no try/catch.
		 */
		public void Button16house()
		  { 
			  button16house = (Button)findViewById(R.id.button16house);
			  button16house.setBackgroundResource(R.drawable.rectangle_button);
			  button16house.setTextColor(Color.parseColor("#FFFFFF"));
			  button16house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    Main.tx1.setText(HouseServer.button16house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  // Any exception from Uri.parse here is not caught and leaves onClick before
					  // the service is started.
					  uri = Uri.parse(HouseServer.button16house_url);
							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // The service gets the sixteenth station's URL as intent data.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button16house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     // The cancel listener stops the service with the intent of this
						     // press.
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button16house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								// An exception from this second parse is not caught either; it
								// would leave onClick after the service, dialog and animation are
								// already set up.
								uri1 = Uri.parse(HouseServer.button16house_url);
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // The sixteenth station's URL goes into the shared metadata
								 // object for MetadataTask1.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					      
				      }
			    });
		  }//end function
		
		/**
		 * Wires the seventeenth station with the Button1house sequence and the button17house
		 * fields. Like Button16house, it calls Uri.parse with no try/catch around it.
		 */
		public void Button17house()
		  { 
			  button17house = (Button)findViewById(R.id.button17house);
			  button17house.setBackgroundResource(R.drawable.rectangle_button);
			  button17house.setTextColor(Color.parseColor("#FFFFFF"));
			  button17house.setOnClickListener(new View.OnClickListener()
			    {
			      @Override
				      public void onClick(View paramAnonymousView) {
				    	  
				    	  
				    	  SomafmFragment.PlayStream();
				    	  runOnUiThread(new Runnable(){
							  @Override
								  public void run(){ 				  
				        	Animation anim = AnimationUtils.loadAnimation(
				        			HouseActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);        	        
				    Main.tx1.setText(HouseServer.button17house_description);        	        
				   Main.tx1.startAnimation(anim);        	         	  
				        	  }
				        	  });   
				    	
				      	   
				   	final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					 Uri uri = null;
					  // Any exception from Uri.parse leaves onClick here, so no service start and
					  // no dialog happen for this press.
					  uri = Uri.parse(HouseServer.button17house_url);
							  i.setPackage(getPackageName());

							  i.setData(uri);

							  // The service receives button17house_url as intent data.
							  startService(i);
							  
						    // Constructing a loading spinner
						    dialog = new Dialog(HouseActivity.this,R.style.LoadingDialog);
						    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					      dialog.setContentView(R.layout.custom_dialog2);
					      dialog.setCancelable(true);
					      
					      TextView text1 = (TextView) dialog.findViewById(R.id.textTitle);
					      text1.setText(HouseServer.button17house_name);

					      

					      TextView text2 = (TextView) dialog.findViewById(R.id.text2);
					      text2.setText("Connect to stream");

					      ImageView image = (ImageView) dialog.findViewById(R.id.image);
					      image.setImageResource(R.drawable.ic_launcher);

					      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

					      
					      // if button is clicked, close the custom dialog
					      dialogButton.setOnClickListener(new View.OnClickListener() {
					       public void onClick(View v) 
					       {
					    	   SomafmFragment.timerIsOn1 = false;
						     // stopService uses the intent of the press that showed this dialog.
						     stopService(i); 
						     
					    	   SomafmFragment.streamMeta = new IcyStreamMeta();
						     
						     dialog.dismiss();
					       }
					      });

					      dialog.show();
// ************* make animation **************************************************************************************************************
							Animation anim = AnimationUtils.loadAnimation(
										HouseActivity.this.getApplicationContext(), R.anim.animaion);        	        
									button17house.startAnimation(anim);        	         		          
							
						     URL streamUrl = null;
								 
						         Uri uri1 = null;
								// An exception from this parse leaves onClick with playback and
								// the dialog already started.
								uri1 = Uri.parse(HouseServer.button17house_url);
								        if (uri1==null) return;
								        
								try {
										streamUrl = new URL(uri1.toString());
								 } catch (MalformedURLException e) {
										e.printStackTrace();
									}       
								 // The seventeenth station's URL is set on the shared metadata
								 // object before MetadataTask1 starts.
								 SomafmFragment.streamMeta.setStreamUrl(streamUrl);
									// To remember the last played url station                  
									Main.urlPublic  = streamUrl; 								
								 (new MetadataTask1()).execute(new URL[0]);
					      
				      }
			    });
		  }//end function
	 /**
	  * Builds the screen: inflates house_layout, makes the close button finish the activity, wires
	  * all seventeen station buttons, then starts HouseServer.HouseOperation.
	  */
	 @Override
	  public void onCreate(Bundle savedInstanceState)
	  {
	    // super.onCreate must run before any window or view call on the activity.
	    super.onCreate(savedInstanceState);
	    // Must come before every findViewById below, including the seventeen wiring calls, or the
	    // lookups return null.
	    setContentView(R.layout.house_layout);
	    
	    // The log tag reads SomafmFragment even though it is logged from this activity, so
	    // filtering logs by that tag shows both.
	    Log.v("SomafmFragment", "onCreate()");
	    
	    // The close button gets the alarm-style background, unlike the station buttons.
	    Button exit = (Button)findViewById(R.id.close_button);
	    exit.setBackgroundResource(R.drawable.rectangle_button_alarm);
	    exit.setTextColor(Color.parseColor("#FFFFFF"));
	    exit.setOnClickListener(new View.OnClickListener()
	    {
	      @Override
		      public void onClick(View paramAnonymousView) {
	    	  // finish leads to onDestroy, which clears the static references to this instance's
	    	  // views and dialog.
	    	  finish();
	      }	   
	    });
	    // The wiring calls are independent of each other, so their order does not matter; each
	    // only sets up its own button.
	    Button1house();
		Button2house();
		Button3house();
		Button4house();
		Button5house();
		Button6house();
    	Button7house();
    	Button8house();
    	Button9house(); 	 
    	Button10house();
    	Button11house();
    	Button12house();
    	Button13house();
    	Button14house();
    	Button15house();
    	Button16house(); 	 
    	Button17house();  
		    	// Started after wiring. The click handlers read HouseServer's fields only when a
		    	// button is pressed, so a press before this task sets them uses the values those
		    	// fields held before.
		    	HouseServer.HouseOperation operation = new HouseServer.HouseOperation();
		    	operation.execute(new Void[0]);
	  }

	 /**
	  * Runs the cleanup before super.onDestroy, while this activity is still the context of its
	  * views and dialog.
	  */
	 @Override
	 protected void onDestroy()
	 {
		 // Drops the static references to this instance's dialog and buttons, unless a newer
		 // instance has already replaced them.
		 if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
			 // Dismissing here keeps a showing dialog from outliving the activity that owns its
			 // window.
			 dialog.dismiss();
			 dialog = null;
		 }
		 // Only button1house is checked, because all seventeen fields are assigned together in the
		 // same onCreate pass and so share one context.
		 if (button1house != null && button1house.getContext() == this) {
			 button1house = button2house = button3house = button4house = button5house = button6house =
				 button7house = button8house = button9house = button10house = button11house =
				 button12house = button13house = button14house = button15house = button16house =
				 button17house = null;
		 }
		 // super.onDestroy is called last, after the static fields have been cleared.
		 super.onDestroy();
	 }
	 
	 /**
	  * Polls in-stream metadata for stations whose URL was set on SomafmFragment.streamMeta.
	  * doInBackground resets the title fields, saves the station URL and shows the pause button.
	  * onPostExecute then schedules a repeating 6-second tick on the timer captured at
	  * construction. That capture happens in each click after SomafmFragment.PlayStream().
	  */
	 class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta>
	  {
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;

	/**
	 * Runs on the AsyncTask background thread. Clearing the four title fields first makes the
	 * first tick's comparison with title_artist_previous start from null, so the first non-empty
	 * title is always shown.
	 */
	protected IcyStreamMeta doInBackground(URL[] paramArrayOfURL)
	    {
		                   
		              System.gc();
		              SomafmFragment.title_artist_previous = null;
					  SomafmFragment.title_artist = null;
				   	  SomafmFragment.title_artist2 = null;
				      SomafmFragment.title_artist3 = null;
				      
				    try {
				       // If Main.urlPublic is null, left so by a failed URL construction, toString
				       // throws NullPointerException. The catch below swallows it, and nothing is
				       // saved. commit writes to storage on this background thread.
				       Main. settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
				      
				    }catch(Exception e){ e.printStackTrace();}
				    
					    // View visibility can only be changed on the UI thread, so the play/pause
					    // swap is posted from this background thread.
					    runOnUiThread(new Runnable(){
			            	 public void run(){
							       	   	  Main.ibplay.setVisibility(View.INVISIBLE);
							   		      Main.ibpause.setVisibility(View.VISIBLE);      
								
							   					  } });
		              
					// With no cancel, the loop repeats the same reset twice and falls through; a
					// cancel between passes ends it early.
					for (int i = 0; i < 2; i++) { 		
						    
						             System.gc();
										        	          			 
						              SomafmFragment.title_artist_previous = null;
									  SomafmFragment.title_artist = null;
								   	  SomafmFragment.title_artist2 = null;
								      SomafmFragment.title_artist3 = null;
						    
						    if (isCancelled())
						      break;
						  }
						  
						  // Returns the shared object as it stands now; onPostExecute schedules
						  // work on the static field, not on this value.
						  return SomafmFragment.streamMeta;
	    }

	/**
	 * Runs on the UI thread after doInBackground. The timer comparison below lets only the latest
	 * press's task schedule polling.
	 */
	protected void onPostExecute(IcyStreamMeta paramIcyStreamMeta)
	    { 	
		// A later station press has replaced the timer and started its own task, so this one
		// schedules nothing.
		if (timer != SomafmFragment.timer1)
		{
			// Returning here adds no tick, so a superseded task leaves no polling behind on the
			// new timer.
			return;
		}

		// schedule with a 0 ms delay and a 6000 ms period runs the first tick at once on the
		// timer's own thread. Later ticks run 6000 ms after the previous one, and every tick stays
		// scheduled until the timer is cancelled.
		SomafmFragment.timer1.schedule( new TimerTask() {
	         public void run() 
	         {
	        	 // The cancel button sets this flag to false. The tick still fires every 6 seconds
	        	 // but skips everything, including refreshMeta.
	        	 if(SomafmFragment.timerIsOn1)
          {
	        	 
        	    	 
	        	 try{
	   				/** Read meta data **/  
	   				 SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
				   	 SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
				     SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
				     
				     }catch(NullPointerException e){
				    	 // A NullPointerException ends only this tick, skipping the display and
				    	 // refreshMeta; the next tick 6 seconds later tries again.
				    	 return;}        
				     catch(IOException | StringIndexOutOfBoundsException  e ){}
				       // The emptiness check uses the artist, while the change check inside uses
				       // the stream title. So a tick with an empty artist updates nothing, even if
				       // the stream title changed.
				       final String currentTitle = SomafmFragment.title_artist;
				       if(currentTitle != null && currentTitle.length() > 0) {
				        try {	   
				            // The views are updated only when the stream title changes. For
				            // example, titles "A - B", "A - B", "A - C" on three ticks rewrite the
				            // views on the first and third tick only.
				            if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous))
				            {
				            	   // The runnable reads the static fields when it runs on the UI
				            	   // thread, so it shows whatever the fields hold then, not the
				            	   // values compared just above.
				            	   runOnUiThread(new Runnable() {
				                     public void run() {
				                    	 //** Print meta data **/
				                    	   Main.tx2.setText(SomafmFragment.title_artist);
				   				           Main. tx3.setText(SomafmFragment.title_artist2);
				   				           Main.tx100.setText(SomafmFragment.title_artist3);
				   					         
				   					}               
				                   	 });   
				       	   
				                   	 // setTextOnce is cleared whenever new titles are shown; it is
				                   	 // read outside this file.
				                   	 SomafmFragment.setTextOnce = false;             	 
				                   	 // Only the stream title is remembered, so it is the only field
				                   	 // compared on the next tick.
				                   	 SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
				                   	
				            }  
				                   	
				            }catch(NullPointerException e){e.printStackTrace();SomafmFragment.timerIsOn1 = false;}
				                   
				        // animationWillPlay is a one-shot flag set outside this file. It is
				        // cleared right after the slide animation is posted, so the animation
				        // plays once per time it is set, on a tick with a non-empty artist.
				        if (SomafmFragment.animationWillPlay){
				        	
				        runOnUiThread(new Runnable(){
						@Override
							  public void run(){   				  
			            	Animation anim = AnimationUtils.loadAnimation(
									HouseActivity.this.getApplicationContext(), R.anim.animationslide);        	        
			                // One Animation instance is started on both tx2 and tx3, so the two
			                // views slide together.
			                Main.tx2.startAnimation(anim);   
			                Main.tx3.startAnimation(anim);
			                }});           	   		 
			              
			              SomafmFragment.animationWillPlay = false;
	          	                 	  }
			        
				         } //end if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0) {
	         
	   			  try {
					// Refreshing at the end of the tick means the next tick's reads follow this
					// refresh. An IOException is printed and polling goes on at the next period.
					SomafmFragment.streamMeta.refreshMeta();
				} catch (IOException e) {
					e.printStackTrace();
				}
	       }      	 
	   }
			}, 0, 6000); // = 6 sec	        
		  }
	  }
	 //AsyncTask ShoutCastMetaTask
	 class ShoutCastMetaTask extends AsyncTask<URL, Void, Void>
	  {
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

	/**
	 * Runs on the AsyncTask background thread. It resets the scraped fields, saves the station
	 * URL, shows the pause button, then schedules the scraping ticks on the captured timer, as the
	 * comment on the loop describes.
	 */
	protected Void doInBackground(URL[] paramArrayOfURL)
	    {
		// Clearing streams, the titles, the listener count and the bit rate before any tick runs
		// keeps an earlier station's values from being shown first.
		SomafmFragment.streams = null; //Init 
	    System.gc();
        SomafmFragment.title_artist_previous = null;
		SomafmFragment.title_artist = null;
    	SomafmFragment.title_artist2 = null;
        SomafmFragment.title_artist3 = null;
        SomafmFragment.listenerCount = 0;
        SomafmFragment.bitRate = null;
        
        
	     try{
		       // If Main.urlPublic is null, toString throws NullPointerException and the catch
		       // below swallows it, so no URL is saved.
		       Main. settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
		      
		    }catch(Exception e){ e.printStackTrace();}
        
             // The play/pause swap has to run on the UI thread, so it is posted from this
             // background thread.
             runOnUiThread(new Runnable(){
            	 public void run(){
				       	   	  Main.ibplay.setVisibility(View.INVISIBLE);
				   		      Main.ibpause.setVisibility(View.VISIBLE);      
					
				   					  } });
             
		// Scheduling happens inside this two-pass loop, after the cancel check. One run of the
		// task therefore adds two repeating tasks to its timer. Both fire at once and then every
		// 6000 ms, so the station page is scraped twice per period. A pass that sees the task
		// cancelled schedules nothing.
		for (int i = 0; i < 2; i++) { 	 
			
				  
	              // This reset runs on both passes, before the cancel check, so even a cancelled
	              // task clears the shared title fields.
	              System.gc();
	        	         			 
	              SomafmFragment.title_artist_previous = null;
				  SomafmFragment.title_artist = null;
		    	  SomafmFragment.title_artist2 = null;
		          SomafmFragment.title_artist3 = null;
		          SomafmFragment.listenerCount = 0;
		          SomafmFragment.bitRate = null;
	              

			    // Checked before scheduling, so a cancel observed here stops this pass and any
			    // later one from adding ticks.
			    if (isCancelled())
			      break;
			    
	           try {
	           // Throws IllegalStateException if the timer has already been cancelled, which the
	           // catch below turns into leaving the loop.
	           timer.schedule( new TimerTask() {
		         public void run() 
		         {
		        	 // With the flag off, the tick does nothing but stays scheduled on its timer.
		        	 if(SomafmFragment.timerIsOn1)
	          {
	        	 try {
					
	        		 // Each tick starts from a null streams list and a new scraper. A scrape that
	        		 // throws therefore leaves streams null, not holding the previous tick's list.
	        		 SomafmFragment.streams = null; SomafmFragment.scraper = null;
					
					 SomafmFragment.scraper = new ShoutCastScraper();
					// Main.urlPublic is read on every tick. If it is null, toString throws
					// NullPointerException, which the catch below swallows. A URL that URI rejects
					// raises URISyntaxException, which is also printed and ignored.
					SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic .toString()));
						
					// Each stream overwrites the same fields, so with several streams the last
					// one's values remain. An empty list leaves the previous tick's values in
					// place; they then equal title_artist_previous and no view is rewritten. A
					// null list throws NullPointerException, which is caught below.
					for (Stream s : SomafmFragment.streams) {
						   SomafmFragment.title_artist = s.getCurrentSong();
	            	    	SomafmFragment.title_artist2 = s.getGenre();
	                    	SomafmFragment.title_artist3 = s.getTitle();
	                    	SomafmFragment.listenerCount = s.getCurrentListenerCount();
	                    	SomafmFragment.bitRate = s.getBitRate(); 
						}
					
					} catch (ScrapeException e1) {
						e1.printStackTrace();
					} catch (URISyntaxException e1) {
						e1.printStackTrace();
					}
				 catch(NullPointerException e){e.printStackTrace();} 
				 catch (OutOfMemoryError o){o.printStackTrace(); System.gc();}
					
	        	// Unlike MetadataTask1, the change check here compares the current song, not the
	        	// station title.
	        	if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0){
	        		try {
	        	   // Timer runs its tasks one at a time on a single thread. Of the two ticks
	        	   // scheduled together, the second sees title_artist_previous already equal, so
	        	   // it rewrites nothing unless the song changed between the two scrapes.
	        	   if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous))
	              {
	        		   runOnUiThread(new Runnable() {
	                     public void run() {
	                    	 //** Print meta data **/
	                    	   Main.tx2.setText(SomafmFragment.title_artist);
	   				           // Builds a combined line. For example, genre House, bit rate 128
	   				           // and 42 listeners give "House [bitrate: 128]  [listeners: 42] ". A
	   				           // null genre or bit rate prints as null.
	   				           Main. tx3.setText(SomafmFragment.title_artist2 + " [bitrate: "  
	    						    + SomafmFragment.bitRate + "]  [listeners: " +SomafmFragment.listenerCount +"] ");
	   				           Main.tx100.setText(SomafmFragment.title_artist3  );
	   					         
	   					}               
	                   	 });   
	       	   
	                   	 // setTextOnce is cleared whenever new titles are shown; it is read
	                   	 // outside this file.
	                   	 SomafmFragment.setTextOnce = false;             	 
	                   	 // Remembering the current song makes the next tick skip the views until
	                   	 // the song changes.
	                   	 SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
	                   	
	              }
	        		}catch(NullPointerException e){e.printStackTrace();}
	                     	   
	           // The one-shot animation flag is cleared after posting, so the slide plays once per
	           // time it is set elsewhere.
	           if (SomafmFragment.animationWillPlay){	           
	        	   runOnUiThread(new Runnable(){
					@Override
						  public void run(){   				  
		            	Animation anim = AnimationUtils.loadAnimation(
								HouseActivity.this.getApplicationContext(), R.anim.animationslide);        	        
		                Main.tx2.startAnimation(anim);   
		                Main.tx3.startAnimation(anim);
		                }});           	   		        
		              SomafmFragment.animationWillPlay = false;
	                   	 	 }
	        	}//end if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0)
	   				                     
	          }      	 
	   }
			}, 0, 6000);// = 6 sec
	           } catch (IllegalStateException e) {
	               // A later station press has cancelled this task's timer.
	               break;
	           }
          
		}
			// Returns as soon as scheduling is done; the scraping itself continues on the timer
			// thread.
			return null;
	    }

	protected void onPostExecute(List<Stream> paramIcyStreamMeta)
	    { 
	}
			       
	  }
	 
 }//end activity
