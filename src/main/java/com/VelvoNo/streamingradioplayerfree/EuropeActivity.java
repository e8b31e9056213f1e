package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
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

/**
 * Wires each station button to its stream. Every ButtonNgerman method looks up one button, styles
 * it and gives it a click handler. That handler starts the playback service with the station's
 * GermanServer URL, shows a connecting dialog and starts a metadata fetch. The button and dialog
 * fields are static, so each holds whatever the most recent call or click assigned to it.
 */
public class EuropeActivity extends Activity {
	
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
	 
	 static Button button1german;
	 static Button button2german;
	 static Button button3german;
	 static Button button4german;
	 static Button button5german;
	 static Button button6german;
	 static Button button7german;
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
	 
	 
	 static Button button1hungarian;
	 static Button button2hungarian;
	 static Button button3hungarian;
	 static Button button4hungarian;
	 static Button button5hungarian;
	 static Button button6hungarian;
	 static Button button7hungarian;
	 static Button button8hungarian;
	 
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
	 
	 static Button button1russian;
	 
	 /**
	  * Holds only the dialog from the latest station click. Each click replaces it, and
	  * closeHandler and every Cancel button dismiss whatever this field holds at that moment.
	  */
	 public static Dialog dialog;
	 
	 // dismisses the loading dialog when a message arrives
	 static Handler closeHandler = new Handler() {
		 // The no-argument Handler constructor binds to the Looper of the thread that first
		 // initializes this class, so messages are handled on that thread.
		 @Override
		 public void handleMessage(Message message) {
			 // The field is null until the first station click creates a dialog, so a message that
			 // arrives before then does nothing.
			 if (EuropeActivity.dialog != null) {
				 EuropeActivity.dialog.dismiss();
			 }
		 }
	 };
	 
	 
/**
 * Call this only after the content view containing R.id.button1german is set. Otherwise
 * findViewById returns null and the next line throws. Stations 1, 2 and 6 take the
 * ShoutCastMetaTask path shown here.
 */
public void Button1german() {
		
		button1german = (Button) findViewById(R.id.button1german);
		button1german.setBackgroundResource(R.drawable.rectangle_button);
		button1german.setTextColor(Color.parseColor("#FFFFFF"));
	    
		button1german.setOnClickListener(new View.OnClickListener() {
		       public void onClick(View v) {
		    	   
		    	   SomafmFragment.PlayStream();
		    	   
		    	   // onClick already runs on the UI thread, so runOnUiThread runs this block at
		    	   // once instead of posting it.
		    	   EuropeActivity.this.runOnUiThread(new Runnable() {
		   		    public void run() {
		   		    	
		   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
		   		    	Main.tx1.setText(GermanServer.button1german_description);
		   		    	Main.tx1.startAnimation(animation);
		   		    }
		   		});
		    	   
		    	//=============== SHOUTCAST 1 =======================
		    	   
				Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				   try {
				       uri = Uri.parse(GermanServer.button1german_url);
				   }
				   catch(Exception e) {
						e.printStackTrace();						
					}           
				   // Limiting the intent to this app's package keeps the custom action from
				   // resolving to another app's service. Recent Android releases reject implicit
				   // service intents.
				   i.setPackage(getPackageName());
				   // uri is null here when Uri.parse threw, and the service is then started with
				   // an intent that carries no data.
				   i.setData(uri);
		    	   startService(i);
		    	   
		    	   //show dialog window
				    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
					// requestWindowFeature must come before setContentView, because Android throws
					// if a window feature is requested after content has been added.
					dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					// The back key closes the dialog without running the Cancel button's listener,
					// so the service and metadata fetch keep running.
					dialog.setCancelable(true);
					
					TextView text = (TextView) dialog.findViewById(R.id.textTitle);
				    text.setText(GermanServer.button1german_name);
				    
				    TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				    text2.setText("Connect to stream");

				    ImageView image = (ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

				    // The anonymous listener can capture only a final local. Passing the very
				    // Intent given to startService makes stopService match that service.
				    final Intent finalI = i;
					
					((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Cancel clears the timer flag, stops the service and replaces
							// streamMeta with a fresh IcyStreamMeta. Any URL set on the old
							// instance is gone until a click on station 3, 4, 5 or 7 sets one
							// again.
							SomafmFragment.timerIsOn1 = false;
							stopService(finalI);
							SomafmFragment.streamMeta = new IcyStreamMeta();
							
							// This dismisses the static dialog, which is the most recent one
							// shown. If another station was clicked in between, that may not be
							// the dialog this button belongs to.
							dialog.dismiss();
						}
						
					 });
					  
					 dialog.show();
					
					Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
					// button1german is the static field, so this animates the button found by the
					// most recent Button1german call.
					button1german.startAnimation(animation);
					
					//start fetching the stream metadata

			   	   
					uri = null;
				   try {
				       uri = Uri.parse(GermanServer.button1german_url);
				   }
				   catch(Exception e) {
						e.printStackTrace();						
					}
				   // A null uri ends the click here, so no metadata task starts and Main.urlPublic
				   // keeps the previous station's URL.
				   if (uri == null) return;
				   
				   URL url = null;
					
				   try {
					   // Uri.parse accepts strings that java.net.URL rejects, such as one with no
					   // protocol or an unknown protocol. In that case url stays null and is still
					   // used below.
					   url = new URL(uri.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
				  
				   // Stations 1, 2 and 6 start ShoutCastMetaTask without setting a URL on
				   // SomafmFragment.streamMeta.
				   new ShoutCastMetaTask().execute();
				   
				   // This is assigned only after the metadata task has been started. It becomes
				   // null when URL construction failed.
				   Main.urlPublic = url;

		       }
		});
	    
}

///////////////////////////////////////////////////////////////////////////////////////	
	
public void Button2german() {
	
	// Same flow as Button1german for station 2, including the ShoutCastMetaTask path and the early
	// return on a null uri.
	button2german = (Button) findViewById(R.id.button2german);
	button2german.setBackgroundResource(R.drawable.rectangle_button);
	button2german.setTextColor(Color.parseColor("#FFFFFF"));
    
	button2german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   SomafmFragment.PlayStream();
		    	   
		    	   EuropeActivity.this.runOnUiThread(new Runnable() {
		   		    public void run() {
		   		    	
		   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
		   		    	Main.tx1.setText(GermanServer.button2german_description);
		   		    	Main.tx1.startAnimation(animation);
		   		    }
		   		});
		   	   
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
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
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
				   try {
				       uri = Uri.parse(GermanServer.button2german_url);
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
				  
				   new ShoutCastMetaTask().execute();				 
				   
				   Main.urlPublic = url;
	    	   
	       }
	});
    
}

///////////////////////////////////////////////////////////////////////////////////////	

public void Button3german() {
	
	// Same flow as Button1german for station 3, except that metadata goes through
	// SomafmFragment.streamMeta and MetadataTask1.
	button3german = (Button) findViewById(R.id.button3german);
	button3german.setBackgroundResource(R.drawable.rectangle_button);
	button3german.setTextColor(Color.parseColor("#FFFFFF"));

    
	button3german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   SomafmFragment.PlayStream();
	    	   
	    	   EuropeActivity.this.runOnUiThread(new Runnable() {
	   		    public void run() {
	   		    	
	   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
	   		    	Main.tx1.setText(GermanServer.button3german_description);
	   		    	Main.tx1.startAnimation(animation);
	   		    }
	   		});
	    	   
	    	   
			   Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
			   Uri uri = null;
			   try {
			       uri = Uri.parse(GermanServer.button3german_url);
			   }
			   catch(Exception e) {
					e.printStackTrace();						
				}              
			   i.setPackage(getPackageName());
			   i.setData(uri);				   
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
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
				  
				   // The URL is set on whichever streamMeta is current, including one that Cancel
				   // just replaced, before MetadataTask1 starts. A null url from failed URL
				   // construction is set as well.
				   SomafmFragment.streamMeta.setStreamUrl(url);
				   
				   new MetadataTask1().execute();
				   
				   Main.urlPublic = url;
				
	       }
	});
	
}

///////////////////////////////////////////////////////////////////////////////////////	

public void Button4german() {
	
	// Same flow as Button3german for station 4, with metadata through streamMeta and
	// MetadataTask1.
	button4german = (Button) findViewById(R.id.button4german);
	button4german.setBackgroundResource(R.drawable.rectangle_button);
	button4german.setTextColor(Color.parseColor("#FFFFFF"));
    
	button4german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   SomafmFragment.PlayStream();
	    	   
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
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
			    text.setText(GermanServer.button4german_name);
			    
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
						
						dialog.dismiss();
					}
					
				 });
				  
				 dialog.show();
				 
				 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				 button4german.startAnimation(animation);

					//start fetching the stream metadata

			   	   
					uri = null;
				   try {
				       uri = Uri.parse(GermanServer.button4german_url);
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
				
				   // Runs before MetadataTask1 starts, so the current streamMeta carries station
				   // 4's URL by then.
				   SomafmFragment.streamMeta.setStreamUrl(url);
				   
				   new MetadataTask1().execute();
				   
				   Main.urlPublic = url;
	
	       }
	});
	
}

///////////////////////////////////////////////////////////////////////////////////////	

public void Button5german() {
	
	// Same flow as Button3german for station 5, with metadata through streamMeta and
	// MetadataTask1.
	button5german = (Button) findViewById(R.id.button5german);
	button5german.setBackgroundResource(R.drawable.rectangle_button);
	button5german.setTextColor(Color.parseColor("#FFFFFF"));
    
	button5german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   SomafmFragment.PlayStream();
	    	   
	    	   EuropeActivity.this.runOnUiThread(new Runnable() {
		   		    public void run() {
		   		    	
		   		    	Animation animation = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
		   		    	Main.tx1.setText(GermanServer.button5german_description);
		   		    	Main.tx1.startAnimation(animation);
		   		    }
		   		});
	    	   
			   Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
			   Uri uri = null;
			   try {
			       uri = Uri.parse(GermanServer.button5german_url);
			   }
			   catch(Exception e) {
					e.printStackTrace();						
				}              
			   i.setPackage(getPackageName());
			   i.setData(uri);				   
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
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
						
						dialog.dismiss();
					}
					
				 });
				  
				 dialog.show();
				 
				 Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				 button5german.startAnimation(animation);
				 

					//start fetching the stream metadata

			   	   
					uri = null;
				   try {
				       uri = Uri.parse(GermanServer.button5german_url);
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
				  
				   // Runs before MetadataTask1 starts, so the current streamMeta carries station
				   // 5's URL by then.
				   SomafmFragment.streamMeta.setStreamUrl(url);
				   
				   new MetadataTask1().execute();
				   
				   Main.urlPublic = url;

	       }
	});
	
}

///////////////////////////////////////////////////////////////////////////////////////	

public void Button6german() {
	
	// Same flow as Button1german for station 6, with metadata through ShoutCastMetaTask and no
	// streamMeta URL.
	button6german = (Button) findViewById(R.id.button6german);
	button6german.setBackgroundResource(R.drawable.rectangle_button);
	button6german.setTextColor(Color.parseColor("#FFFFFF"));
    
	button6german.setOnClickListener(new View.OnClickListener() {
	       public void onClick(View v) {
	    	   
	    	   SomafmFragment.PlayStream();
	    	   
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
			   i.setPackage(getPackageName());
			   i.setData(uri);				   
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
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
				       uri = Uri.parse(GermanServer.button6german_url);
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
				
				   // Like stations 1 and 2, this leaves SomafmFragment.streamMeta untouched, so it
				   // keeps whatever URL an earlier click set.
				   new ShoutCastMetaTask().execute();
				   
				   Main.urlPublic = url;
	       }
	});
	
}

///////////////////////////////////////////////////////////////////////////////////////

public void Button7german() {
	
	// Same flow as Button3german for station 7, with metadata through streamMeta and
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
		   		    	Main.tx1.setText(GermanServer.button7german_description);
		   		    	Main.tx1.startAnimation(animation);
		   		    }
		   		});
	    	   
			   Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
			   Uri uri = null;
			   try {
			       uri = Uri.parse(GermanServer.button7german_url);
			   }
			   catch(Exception e) {
					e.printStackTrace();						
				}              
			   i.setPackage(getPackageName());
			   i.setData(uri);				   
			   startService(i);
			   
			   //show dialog window
			    dialog = new Dialog(EuropeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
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
				       uri = Uri.parse(GermanServer.button7german_url);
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
				   
				   // Runs before MetadataTask1 starts, so the current streamMeta carries station
				   // 7's URL by then.
				   SomafmFragment.streamMeta.setStreamUrl(url);
				   
				   new MetadataTask1().execute();
				   
				   Main.urlPublic = url;

	       }
	});
	
}

///////////////////////////////////////////////////////////////////////////////////////


	
}
