package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import java.util.TimerTask;

import net.moraleboost.streamscraper.ScrapeException;
import net.moraleboost.streamscraper.Stream;
import net.moraleboost.streamscraper.scraper.ShoutCastScraper;

/**
 * Screen of European station buttons. Each button starts the playback service with its station
 * URL, shows a cancellable "Connect to stream" dialog, and starts a background task that polls the
 * now-playing text every 6000 ms on SomafmFragment.timer1.
 */
public class EuropeActivity extends Activity  {
	
	static Button button8romanian;
	static Button button9romanian;
	static Button button10romanian;
	static Button button1russian;
	
	
	/**
	 * Static and replaced on every station click. The cancel listeners read this field when
	 * pressed, so they dismiss whichever dialog was stored last.
	 */
	public static Dialog dialog = null;
    
    
	
		//**************************************romanian
	    
	    
	    public void Button8romanian() {
	        
	     button8romanian = (Button)findViewById(R.id.button8romanian);
	     
		 button8romanian.setBackgroundResource(R.drawable.rectangle_button);
			 
		 button8romanian.setTextColor(Color.parseColor("#FFFFFF"));
		 
		 
	        button8romanian.setOnClickListener(new View.OnClickListener() {
	        	
	            @Override
	            public void onClick(View v) {
	            	
	            	SomafmFragment.PlayStream();
	            	
	            	// onClick already runs on the UI thread, so runOnUiThread runs this block at
	            	// once rather than queueing it.
	            	runOnUiThread(new Runnable() {

	        			@Override
	        			public void run() {

	        			
	        				Animation slide = null;
	        				slide = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(),
	        				    		        R.anim.animationludwigappdesign);
	        				   
	        				Main.tx1.setText(HungarianServer.button16hungarian_description);
	        				
	        				Main.tx1.startAnimation(slide);
	        				         				 
	        			}

	        		    });
                	
                	
					 
					
					 
					  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					  
					  URL url = null;
					   
					    Uri uri = null;
						// Uri.parse throws on a null string. The catch then leaves uri null, the
						// service starts with no data, and the metadata poll further down is
						// skipped.
						try {
							uri = Uri.parse(HungarianServer.button16hungarian_url);
						} catch (Exception e) {
						 e.printStackTrace();
						}
					    
					    // Naming the package makes this an explicit intent. Android 5.0 and later
					    // reject implicit intents passed to startService.
					    i.setPackage(getPackageName());
					    i.setData(uri);
					    startService(i);
					 
					    
					    
					    
					    dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);  
					    
					   
					   


			// Window features must be requested before setContentView, or the dialog throws.
			dialog.requestWindowFeature(1);

			dialog.setContentView(R.layout.custom_dialog2);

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

					// The timer tasks keep firing after this but do nothing while the flag is
					// false. The same intent is reused so stopService targets the service that was
					// started.
					SomafmFragment.timerIsOn1 = false;
					
					stopService(i);

					// A fresh IcyStreamMeta drops the cancelled stream's URL, so a later poll
					// cannot read from it.
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}});


		
			
		dialog.show();
		
		
		 //play_pause button ANIMATION
        
		Animation a = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animaion);
			    
		button8romanian.startAnimation(a);
		    
			    
	      
		// The URL is parsed a second time because the first uri is only used for the intent. A
		// null here means the station URL string was null, and the method returns before any
		// metadata polling starts.
		Uri uri1 = null;
			try {
				uri1 = Uri.parse(HungarianServer.button16hungarian_url);
			} catch (Exception e) {
			 e.printStackTrace();
			}
		 
		 if (uri1 == null) return;
				
	    try {
	    	
	     // If the string is not a valid URL, url stays null and Main.urlPublic is set to null
	     // below.
	     url = new URL(uri1.toString());
	    	
		} catch (MalformedURLException e) {
			 e.printStackTrace();
		}
	    
		// No arguments are passed; the task reads Main.urlPublic itself.
		new ShoutCastMetaTask().execute(new URL[0]);
		
		
		Main.urlPublic = url;
			   
	  
	            }
	            
	          
	            
	        });
	        
	        
	     
	        
	    }

	    
	    //**************************************romanian

	    
	    
//**************************************romanian
	    
	    
	    public void Button9romanian() {
	        
	     button9romanian = (Button)findViewById(R.id.button9romanian);
	     
		 button9romanian.setBackgroundResource(R.drawable.rectangle_button);
			 
		 button9romanian.setTextColor(Color.parseColor("#FFFFFF"));
		 
		 
		 
		 button9romanian.setOnClickListener(new View.OnClickListener() {
	        	
	            @Override
	            public void onClick(View v) {
	            	
	            	// Same sequence as Button8romanian, using the button17hungarian fields.
	            	SomafmFragment.PlayStream();
	            	
	            	runOnUiThread(new Runnable() {

	        			@Override
	        			public void run() {

	        			
	        				Animation slide = null;
	        				slide = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(),
	        				    		        R.anim.animationludwigappdesign);
	        				   
	        				Main.tx1.setText(HungarianServer.button17hungarian_description);
	        				
	        				Main.tx1.startAnimation(slide);
	        				         				 
	        			}

	        		    });
                	
                	
					 
					
					 
					  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					  
					  URL url = null;
					   
					    Uri uri = null;
						try {
							uri = Uri.parse(HungarianServer.button17hungarian_url);
						} catch (Exception e) {
						 e.printStackTrace();
						}
					    
					    i.setPackage(getPackageName());
					    i.setData(uri);
					    startService(i);
					 
					    
					    
					    
					    dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);  
					    
					   
					   


			dialog.requestWindowFeature(1);

			dialog.setContentView(R.layout.custom_dialog2);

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
				uri1 = Uri.parse(HungarianServer.button17hungarian_url);
			} catch (Exception e) {
			 e.printStackTrace();
			}
		 
		 if (uri1 == null) return;
				
	    try {
	    	
	     url = new URL(uri1.toString());
	    	
		} catch (MalformedURLException e) {
			 e.printStackTrace();
		}
	    
		new ShoutCastMetaTask().execute(new URL[0]);
		
		
		Main.urlPublic = url;
			   
	  
	            }
	            
	          
	            
	        });
	        
	        
	     
	        
	   
	        
	    }

	    
	    //**************************************romanian

	    
//**************************************romanian
	    
	    
	    public void Button10romanian() {
	        
	     button10romanian = (Button)findViewById(R.id.button10romanian);
	     
		 button10romanian.setBackgroundResource(R.drawable.rectangle_button);
			 
		 button10romanian.setTextColor(Color.parseColor("#FFFFFF"));
		 
		 
       button10romanian.setOnClickListener(new View.OnClickListener() {
	        	
	            @Override
	            public void onClick(View v) {
	            	
	            	// Same sequence as Button8romanian, using the button18hungarian fields.
	            	SomafmFragment.PlayStream();
	            	
	            	runOnUiThread(new Runnable() {

	        			@Override
	        			public void run() {

	        			
	        				Animation slide = null;
	        				slide = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(),
	        				    		        R.anim.animationludwigappdesign);
	        				   
	        				Main.tx1.setText(HungarianServer.button18hungarian_description);
	        				
	        				Main.tx1.startAnimation(slide);
	        				         				 
	        			}

	        		    });
                	
                	
					 
					
					 
					  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					  
					  URL url = null;
					   
					    Uri uri = null;
						try {
							uri = Uri.parse(HungarianServer.button18hungarian_url);
						} catch (Exception e) {
						 e.printStackTrace();
						}
					    
					    i.setPackage(getPackageName());
					    i.setData(uri);
					    startService(i);
					 
					    
					    
					    
					    dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);  
					    
					   
					   


			dialog.requestWindowFeature(1);

			dialog.setContentView(R.layout.custom_dialog2);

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
				uri1 = Uri.parse(HungarianServer.button18hungarian_url);
			} catch (Exception e) {
			 e.printStackTrace();
			}
		 
		 if (uri1 == null) return;
				
	    try {
	    	
	     url = new URL(uri1.toString());
	    	
		} catch (MalformedURLException e) {
			 e.printStackTrace();
		}
	    
		new ShoutCastMetaTask().execute(new URL[0]);
		
		
		Main.urlPublic = url;
			   
	  
	            }
	            
	          
	            
	        });
	        
	        
	   
	        
	        
	    }

	    
	    //**************************************romanian
	    
	  //**************************************russian
	    
	    
	    public void Button1russian() {
	        
	     button1russian = (Button)findViewById(R.id.button1russian);
	     
		 button1russian.setBackgroundResource(R.drawable.rectangle_button);
			 
		 button1russian.setTextColor(Color.parseColor("#FFFFFF"));
		 
		 
		 
		 button1russian.setOnClickListener(new View.OnClickListener() {
	        	
	            @Override
	            public void onClick(View v) {
	            	
	            	// Same start-up as the other buttons, but the now-playing text comes from ICY
	            	// metadata through MetadataTask1 instead of ShoutCast scraping.
	            	SomafmFragment.PlayStream();
	            	
	            	runOnUiThread(new Runnable() {

	        			@Override
	        			public void run() {

	        			
	        				Animation slide = null;
	        				slide = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(),
	        				    		        R.anim.animationludwigappdesign);
	        				   
	        				Main.tx1.setText(HungarianServer.button19hungarian_description);
	        				
	        				Main.tx1.startAnimation(slide);
	        				         				 
	        			}

	        		    });
                	
                	
					 
					
					 
					  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					  
					  URL url = null;
					   
					    Uri uri = null;
						try {
							uri = Uri.parse(HungarianServer.button19hungarian_url);
						} catch (Exception e) {
						 e.printStackTrace();
						}
					    
					    i.setPackage(getPackageName());
					    i.setData(uri);
					    startService(i);
					 
					    
					    
					    
					    dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);  
					    
					   
					   


			dialog.requestWindowFeature(1);

			dialog.setContentView(R.layout.custom_dialog2);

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
				uri1 = Uri.parse(HungarianServer.button19hungarian_url);
			} catch (Exception e) {
			 e.printStackTrace();
			}
		 
		 if (uri1 == null) return;
				
	    try {
	    	
	     url = new URL(uri1.toString());
	    	
		} catch (MalformedURLException e) {
			 e.printStackTrace();
		}
	    
		// Must happen before MetadataTask1 runs, because its timer reads artist and title from
		// SomafmFragment.streamMeta.
		SomafmFragment.streamMeta.setStreamUrl(url);
	    
		new MetadataTask1().execute(new URL[0]);
		
		
		Main.urlPublic = url;
			   
	  
	            }
	            
	          
	            
	        });
	        
	        
	        
	       
	        
	        
	    }

	    
	    //**************************************russian	
	    
   
    
	
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.europe_layout);
        Log.v("SomafmFragment", "onCreate()");
        
        
        Button closeButton = (Button)findViewById(R.id.close_button);
        
        closeButton.setBackgroundResource(R.drawable.rectangle_button_alarm);
		 
        closeButton.setTextColor(Color.parseColor("#FFFFFF"));
       
        closeButton.setOnClickListener(new View.OnClickListener(){
	 		


		@Override
		public void onClick(View argView) {
			
			finish();
		
			
		}            
	        });
        
        
       
        
        // These only wire buttons; the station data loads afterward in the operations below. A
        // click before loading finishes reads whatever the server fields hold at that moment.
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
      	Button2hungarian();
      	Button3hungarian();
      	Button4hungarian();
      	Button5hungarian();
      	Button6hungarian();
      	Button7hungarian();
      	Button8hungarian();
      	
      	
      	//**************************************romanian


      	Button1romanian();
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
      	new IrishServer.IrishOperation().execute();
      	new FrenchServer.FrenchOperation().execute();
      	new HungarianServer.HungarianOperation().execute();
        
      	
      }
    
	
	
	/**
	 * Clears the shared now-playing fields and switches the play button to pause. Then, on the UI
	 * thread, it schedules a timer task that reads ICY metadata from SomafmFragment.streamMeta.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {

		@Override
		protected IcyStreamMeta doInBackground(URL... urls) {

			System.gc();
			
			// With title_artist_previous null, the first non-empty title always counts as new.
			// equals(null) is false, so it is shown.
			SomafmFragment.title_artist_previous = null;
			
			SomafmFragment.title_artist = null;
			
			SomafmFragment.title_artist2 = null;
			
			SomafmFragment.title_artist3 = null;
			
			
			



			// Main.urlPublic can be null here, and the catch stops the resulting exception from
			// ending the task. The stored URL stays unchanged in that case.
			try {

				
				Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();

			} catch (Exception e) {
			
				e.printStackTrace();
			
			}
			
			// Views may only be changed on the UI thread, and doInBackground runs on a worker
			// thread.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

				
					Main.ibplay.setVisibility(View.INVISIBLE);
						
					Main.ibpause.setVisibility(View.VISIBLE);
					
										
				}

			    });

					
			for (int i = 0 ;  i < 2 ;  i++) {

				System.gc();

				SomafmFragment.title_artist_previous = null;
				
				SomafmFragment.title_artist = null;
				
				SomafmFragment.title_artist2 = null;
				
				SomafmFragment.title_artist3 = null;
				
							


				// Returning the shared instance gives onPostExecute the same object the timer will
				// poll.
				if (isCancelled()) break;

			}


		

		

			return SomafmFragment.streamMeta;

		}

		@Override
		protected void onPostExecute(IcyStreamMeta streamMeta) {



			// poll the ICY metadata every 6 seconds
			SomafmFragment.timer1.schedule(new TimerTask(){

				@Override
				public void run() {
					
					// Cleared by any dialog's cancel button. While false, a tick reads and
					// refreshes nothing.
					if (SomafmFragment.timerIsOn1) {
						
						try {

							

							SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
							SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
							SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();


						} catch (NullPointerException e) {
							// Ends only this tick, skipping refreshMeta. The next tick tries
							// again.
							return;

						} catch (IOException e) {

						}
						catch (StringIndexOutOfBoundsException e) {

							
						}

						if (SomafmFragment.title_artist != null) {

							if (SomafmFragment.title_artist.length() > 0) {

								try {
									// The labels change only when the artist string changes. For
									// example, if ticks read "A", "A", "B", the labels are set
									// twice.
									if ((!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous))) {
										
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

										SomafmFragment.setTextOnce = false;

										// Recorded after the update is queued, so the same artist
										// on the next tick is skipped.
										SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
									}

								} catch (NullPointerException e) {
								
									e.printStackTrace();

									// Any failure in the comparison stops all later ticks from
									// doing work until timerIsOn1 is set again.
									SomafmFragment.timerIsOn1 = false;

								}

								// One-shot: the slide animation plays once, and the flag is
								// cleared until something sets it again.
								if (SomafmFragment.animationWillPlay) {

									runOnUiThread(new Runnable() {

										@Override
										public void run() {


											Animation slide = null;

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
							
							// Fetches fresh metadata for the next tick. A read failure is logged
							// and the fields keep their last values.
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
 * Like MetadataTask1, but each tick scrapes the stream's ShoutCast status page with
 * ShoutCastScraper. Genre, bitrate and listener count are added to the display.
 */
class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> { 

		
		@Override

		protected Void doInBackground(URL... urls) {
			SomafmFragment.streams = null;
			System.gc();
			
			SomafmFragment.title_artist_previous = null;

			SomafmFragment.title_artist = null;

			SomafmFragment.title_artist2 = null;
			
			SomafmFragment.title_artist3 = null;
			
			// Also reset so the first status line does not show the previous station's numbers.
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;

			
			try 
			{


				
				Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
				
				
			} 
			catch (Exception e) 
			{
			
				e.printStackTrace();
			}
			runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);
				}
			    });

			for (int i = 0 ;  i < 2 ;  i++) 
			{

				System.gc();
				
				SomafmFragment.title_artist_previous = null;

				SomafmFragment.title_artist = null;

				SomafmFragment.title_artist2 = null;
				
				SomafmFragment.title_artist3 = null;
				
				SomafmFragment.listenerCount = 0;
				
				SomafmFragment.bitRate = null;
				
				
				

				if (isCancelled()) 
				{
					
					break;
				}
				
				   
				// scrape the ShoutCast status page every 6 seconds
				SomafmFragment.timer1.schedule(new TimerTask()
				{
					@Override
					public void run() {
						
						if (SomafmFragment.timerIsOn1) 
						{

							try 
							{
							
								SomafmFragment.streams = null;
								SomafmFragment.scraper = null;
								// A new scraper is made on every tick, so no state carries over
								// between scrapes.
								SomafmFragment.scraper = new ShoutCastScraper();
								SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
								// Only the last stream's values remain after this loop. With an
								// empty list, or after any caught failure, the fields keep the
								// previous tick's values.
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

								// Out-of-memory during a scrape is logged and the tick goes on
								// with the old values instead of ending the Timer thread.
								e1.printStackTrace();
								System.gc();
							}

							if (SomafmFragment.title_artist != null) 
							{

								if (SomafmFragment.title_artist.length() > 0) 
								{

									try 
									{
										if ((!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous))) 
										{
											
											runOnUiThread(new Runnable() 
											{
												@Override
												public void run() 
												{
													Main.tx2.setText(SomafmFragment.title_artist);	
													// For example, genre "Pop", bitrate 128 and 5
													// listeners gives "Pop [bitrate: 128]  [listeners:
													// 5] ".
													Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " +SomafmFragment.bitRate + "]  " + "[listeners: " + SomafmFragment.listenerCount + "] ");
													Main.tx100.setText(SomafmFragment.title_artist3);
												}

										    });

											SomafmFragment.setTextOnce = false;
											// Only the artist is compared, so a change in listener
											// count alone does not update the labels.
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

										SomafmFragment.animationWillPlay = false;


									}

								}

							}





						}

					}



				}, 0, 6000);


			}

			

			return null;

		}
		
		/**
		 * This parameter type does not match AsyncTask<URL, Void, Void>, so the framework does not
		 * call this method.
		 */
		protected void onPostExecute(final List<Stream> result) {

		}

	}





}
