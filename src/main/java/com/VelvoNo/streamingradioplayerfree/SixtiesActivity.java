/*
 * Shows a screen of twelve station buttons. Each press starts a playback service by an intent
 * carrying the station URL, shows a cancellable "Connect to stream" dialog, writes the station
 * description to Main.tx1, and starts a background task that polls now-playing metadata into
 * SomafmFragment's static fields and Main's text views every 6000 ms. Station name, URL and
 * description are read from SixtiesServer's static fields at the moment of the press. Seven
 * buttons poll with ShoutCastMetaTask, which scrapes through ShoutCastScraper, and five use
 * MetadataTask1, which reads SomafmFragment.streamMeta. Both kinds schedule on
 * SomafmFragment.timer1, and both do their work only while SomafmFragment.timerIsOn1 is true.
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
 * State lives in static fields, so the static closeHandler and code outside this class can reach
 * the dialog and buttons; onDestroy clears them only when they belong to the instance being
 * destroyed.
 */
public class SixtiesActivity extends Activity {

    /**
     * Refers to the dialog from the most recent station press, since every press assigns a new one
     * here. The cancel listeners, closeHandler and onDestroy all dismiss through this field and
     * read it at the moment they run.
     */
    static public Dialog dialog;

    
    /**
     * The twelve buttons are assigned together in onCreate by the ButtonNsixties methods, and
     * onDestroy nulls them together.
     */
    static Button button1sixties;
    static Button button2sixties;
    static Button button3sixties;
    static Button button4sixties;
    static Button button5sixties;
    static Button button6sixties;
    static Button button7sixties;
    static Button button8sixties;
    static Button button9sixties;
    static Button button10sixties;
    static Button button11sixties;
    static Button button12sixties;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below and in every ButtonNsixties method;
        // without it they return null and setBackgroundResource throws.
        setContentView(R.layout.sixties_layout);

        Log.v("SomafmFragment", "onCreate()");


        //here starts the xml button close_button

        Button buttonclose = (Button) findViewById(R.id.close_button);

        //here set the back ground resource which is the images name in drawable
        buttonclose.setBackgroundResource(R.drawable.rectangle_button_alarm);
        // Same background and white text as the twelve station buttons get in their own setup
        // methods.
        buttonclose.setTextColor(Color.parseColor("#FFFFFF"));


        buttonclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish leads to onDestroy, which dismisses a dialog this instance owns; a
                // playback service started by an earlier press is not stopped here.
                finish();
        
            }
        });
        
          // Each call only looks up its view and attaches a listener; nothing about the station is
          // read yet.
          Button1sixties();
          Button2sixties();
          Button3sixties();
          Button4sixties();

          Button5sixties();
          Button6sixties();
          Button7sixties();
          Button8sixties();
        Button9sixties();
        Button10sixties();
        Button11sixties();
        Button12sixties();

    
    
        // Started after all buttons are wired. Because the click handlers read SixtiesServer's
        // fields only when pressed, a press uses whatever values those fields hold at that moment.
        new SixtiesServer.BluesOperation().execute();
        
    }

    @Override
    protected void onDestroy()
    {
        // Drops the static references to this instance's dialog and buttons, unless a newer
        // instance has already replaced them.
        if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
            // A Dialog built with a theme id returns a ContextThemeWrapper around this activity
            // from getContext(), which is why the cast and getBaseContext() identify the owning
            // activity.
            dialog.dismiss();
            dialog = null;
        }
        if (button1sixties != null && button1sixties.getContext() == this) {
            // Checking button1sixties alone is enough because one instance's onCreate sets all
            // twelve at once.
            button1sixties = button2sixties = button3sixties = button4sixties = button5sixties =
                button6sixties = button7sixties = button8sixties = button9sixties =
                button10sixties = button11sixties = button12sixties = null;
        }
        super.onDestroy();
    }
    
/**
 * Binds the first station button. A press runs these steps in order: SomafmFragment.PlayStream,
 * the description on Main.tx1, the service intent, the dialog, the button animation, then
 * Main.urlPublic and ShoutCastMetaTask, all with the button1sixties fields of SixtiesServer.
 */
public void Button1sixties() {
        /** Find button in the layout */
        button1sixties = (Button) findViewById(R.id.button1sixties);

        //here set the back ground resource which is the images name in drawable
        button1sixties.setBackgroundResource(R.drawable.rectangle_button);


        button1sixties.setTextColor(Color.parseColor("#FFFFFF"));


        button1sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // ShoutCastMetaTask, created at the end of this handler, captures
                // SomafmFragment.timer1 as it stands after this call.
                SomafmFragment.PlayStream();

                // Click handlers already run on the UI thread, so runOnUiThread runs this Runnable
                // at once, before the rest of the handler.
                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);
                       
                        // An unset description shows as empty text, because TextView.setText
                        // treats null as an empty string.
                        Main.tx1.setText(SixtiesServer.button1sixties_description);
                        Main.tx1.startAnimation(anim2);

                       
                    }
                });
         
                URL url = null;
                // The custom action plus setPackage below keep this intent to a service in this
                // app. The cancel listener captures this same object, so stopService names the
                // same service.
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    // Uri.parse throws on a null string rather than returning null, so uri stays
                    // null only when the URL field is unset, and the intent is then sent without
                    // data.
                    uri = Uri.parse(SixtiesServer.button1sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                //```````````custom dialog``````````````start``````````````````````````````````````

               
                msgIntent.setPackage(getPackageName());
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
                
                CharSequence Text = SixtiesServer.button1sixties_name; 
                
                // A fresh dialog for each press. A dialog from an earlier press that is still
                // showing is not dismissed here, and the static field now points to this one.
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                // requestWindowFeature has to come before setContentView; Android throws if a
                // feature is requested after content is added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Cancelable means the back key dismisses the dialog without running the cancel
                // button's listener, so playback and polling continue.
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // With timerIsOn1 false, every scheduled polling run of either task kind
                        // skips its work, but the timers keep firing every 6000 ms.
                        SomafmFragment.timerIsOn1 = false; 
                       
                      
                        //turn off player
                        stopService(msgIntent);
                        // Poll runs read SomafmFragment.streamMeta afresh each time, so already
                        // scheduled MetadataTask1 runs see this new object from their next run on.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //`````````````custom dialog``````````````end``````````````````````````````````


                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                // The press animation runs on the button itself and is separate from the Main.tx1
                // animation above.
                button1sixties.startAnimation(animation);



                // The same URL string is parsed again. If parsing threw, the null check ends the
                // handler after the service started and the dialog showed, but before
                // Main.urlPublic changes or any polling task starts.
                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button1sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    // If the text is not a valid URL, url stays null, and that null is still
                    // stored in Main.urlPublic below.
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }


                // Polling tasks read Main.urlPublic at every run instead of keeping a copy, so
                // this assignment also points tasks from earlier presses at the new station.
                Main.urlPublic = url;

                // The task takes no arguments and reads Main.urlPublic instead, so this line has
                // to stay after the assignment above.
                new ShoutCastMetaTask().execute();

            }
        });

    }


    /**
     * Second station, same steps as Button1sixties but with the button2sixties fields of
     * SixtiesServer; metadata comes from ShoutCastMetaTask.
     */
    public void Button2sixties() {

        /** Find button in the layout */
        button2sixties = (Button) findViewById(R.id.button2sixties);

        //here set the back ground resource which is the images name in drawable
        button2sixties.setBackgroundResource(R.drawable.rectangle_button);

        button2sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button2sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Runs before the service intent is built, as in every station handler.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                       
                        // The text comes from SixtiesServer at press time, not from when the
                        // button was wired in onCreate.
                        Main.tx1.setText(SixtiesServer.button2sixties_description);
                        Main.tx1.startAnimation(anim2);
                    
                    }
                });


                URL url = null;
                // A new Intent per press; the cancel listener below keeps a reference to this one.
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(SixtiesServer.button2sixties_url);
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                // When parsing failed, uri is null and setData leaves the intent without a URI;
                // startService still sends it.
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
              
                // The dialog title is this station's name; a null name shows as an empty title.
                CharSequence Text = SixtiesServer.button2sixties_name; 
                
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        SomafmFragment.timerIsOn1 = false; 
                       
                        //turn off player
                        stopService(msgIntent);
                        // A MetadataTask1 started by an earlier press reads this new object on its
                        // next run.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                button2sixties.startAnimation(animation);

                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button2sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Set before the task starts so its first scrape, which runs at once, already uses
                // this station's URL.
                Main.urlPublic = url;

                new ShoutCastMetaTask().execute();

            }
        });

    }


    /**
     * Third station: button3sixties fields, polled by ShoutCastMetaTask.
     */
    public void Button3sixties() {

        /** Find button in the layout */
        button3sixties = (Button) findViewById(R.id.button3sixties);

        //here set the back ground resource which is the images name in drawable
        button3sixties.setBackgroundResource(R.drawable.rectangle_button);



        button3sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button3sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                      
                        // Main.tx1 is a static view owned elsewhere, so this text stays after this
                        // activity finishes.
                        Main.tx1.setText(SixtiesServer.button3sixties_description);
                        Main.tx1.startAnimation(anim2);
                      

                    }
                });

                URL url = null;
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(SixtiesServer.button3sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
                
                CharSequence Text = SixtiesServer.button3sixties_name; 
                
                // Themed with R.style.LoadingDialog; that theme is also why the dialog's context
                // is a wrapper, which onDestroy relies on.
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Clearing this flag also stops the work of tasks from earlier presses,
                        // since all of them test the same static field.
                        SomafmFragment.timerIsOn1 = false; 
                       
                        //turn off player
                        stopService(msgIntent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                // Uses a different animation resource than the description's animation above.
                button3sixties.startAnimation(animation);


                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button3sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Stored even when url is null after a MalformedURLException; the task's scrape
                // then throws NullPointerException on every run, and that exception is caught
                // there.
                Main.urlPublic = url;

                new ShoutCastMetaTask().execute();

            }
        });

    }


    /**
     * Fourth station: button4sixties fields, polled by ShoutCastMetaTask.
     */
    public void Button4sixties() {

        /** Find button in the layout */
        button4sixties = (Button) findViewById(R.id.button4sixties);

        //here set the back ground resource which is the images name in drawable
        button4sixties.setBackgroundResource(R.drawable.rectangle_button);



        button4sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button4sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                      
                        // A second press on any button restarts this animation on the same shared
                        // view with new text.
                        Main.tx1.setText(SixtiesServer.button4sixties_description);
                        Main.tx1.startAnimation(anim2);
                  

                    }
                });

                URL url = null;
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(SixtiesServer.button4sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                // The service reads the stream location from the intent's data URI.
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
              
                CharSequence Text = SixtiesServer.button4sixties_name; 
                
                // Overwrites the static dialog field; closeHandler will now dismiss this dialog.
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Only this button stops playback and polling; the back key merely hides
                        // the dialog.
                        SomafmFragment.timerIsOn1 = false; 
                  
                        //turn off player
                        stopService(msgIntent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                button4sixties.startAnimation(animation);




                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button4sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The scrape in ShoutCastMetaTask converts this back to a URI through toString on
                // every run.
                Main.urlPublic = url;

                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Fifth station: button5sixties fields, polled by ShoutCastMetaTask.
     */
    public void Button5sixties() {

        /** Find button in the layout */
        button5sixties = (Button) findViewById(R.id.button5sixties);

        //here set the back ground resource which is the images name in drawable
        button5sixties.setBackgroundResource(R.drawable.rectangle_button);



        button5sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button5sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Called on every press, even of the station already playing.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                       
                        Main.tx1.setText(SixtiesServer.button5sixties_description);
                        Main.tx1.startAnimation(anim2);
                      

                    }
                });

                URL url = null;
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    // Any exception from parsing is printed and the handler goes on with a null
                    // uri.
                    uri = Uri.parse(SixtiesServer.button5sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
              
                CharSequence Text = SixtiesServer.button5sixties_name; 
                
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                // Requested without a title bar; the layout custom_dialog2 supplies its own title
                // text view.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        SomafmFragment.timerIsOn1 = false; 
                
                        //turn off player
                        stopService(msgIntent);
                        // The new IcyStreamMeta has no stream URL set here; only the IcyStreamMeta
                        // buttons call setStreamUrl on a fresh press.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                button5sixties.startAnimation(animation);




                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button5sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Also redirects any older MetadataTask1 whose timer still runs, since the URL is
                // saved from this field.
                Main.urlPublic = url;

                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Sixth station: button6sixties fields. Unlike the ShoutCast buttons, it points
     * SomafmFragment.streamMeta at the URL and polls through MetadataTask1.
     */
    public void Button6sixties() {

        /** Find button in the layout */
        button6sixties = (Button) findViewById(R.id.button6sixties);

        //here set the back ground resource which is the images name in drawable
        button6sixties.setBackgroundResource(R.drawable.rectangle_button);



        button6sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button6sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // MetadataTask1 also captures SomafmFragment.timer1 when it is constructed, after
                // this call.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                       
                        Main.tx1.setText(SixtiesServer.button6sixties_description);
                        Main.tx1.startAnimation(anim2);
                       

                    }
                });

                URL url = null;
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(SixtiesServer.button6sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                // The same URI is used for playback and, after parsing into URL below, for
                // streamMeta.
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
              
                CharSequence Text = SixtiesServer.button6sixties_name; 
                
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        SomafmFragment.timerIsOn1 = false; 
                      
                        //turn off player
                        stopService(msgIntent);
                        // For this button the replacement matters directly: its polling reads
                        // SomafmFragment.streamMeta on each run, so after cancel it reads an
                        // object without a stream URL.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                button6sixties.startAnimation(animation);




                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button6sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Saved to preferences by MetadataTask1; the metadata itself is read from
                // streamMeta, not through this field.
                Main.urlPublic = url;

                // Must come before MetadataTask1 starts, because the task's polling reads this
                // same object; a null url, left after a MalformedURLException, is passed through
                // as is.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // MetadataTask1 schedules its polling only in onPostExecute, on the UI thread,
                // after doInBackground has finished.
                new MetadataTask1().execute();
            }
        });

    }

    /**
     * Seventh station: button7sixties fields, polled by ShoutCastMetaTask like stations one to
     * five.
     */
    public void Button7sixties() {

        /** Find button in the layout */
        button7sixties = (Button) findViewById(R.id.button7sixties);

        //here set the back ground resource which is the images name in drawable
        button7sixties.setBackgroundResource(R.drawable.rectangle_button);



        button7sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button7sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                      
                        // Runs before the dialog is shown, so the description updates even if
                        // later steps fail.
                        Main.tx1.setText(SixtiesServer.button7sixties_description);
                        Main.tx1.startAnimation(anim2);
                      

                    }
                });

                URL url = null;
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(SixtiesServer.button7sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                // Sent within this package by the setPackage call above.
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
              
                CharSequence Text = SixtiesServer.button7sixties_name; 
                
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {



                        // Comes before stopService, so the timer runs stop doing work even before
                        // the service ends.
                        SomafmFragment.timerIsOn1 = false; 
                      
                        //turn off player
                        stopService(msgIntent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                button7sixties.startAnimation(animation);




                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button7sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // The task resets listenerCount and bitRate, which MetadataTask1 leaves untouched.
                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Eighth station: button8sixties fields, polled through streamMeta and MetadataTask1.
     */
    public void Button8sixties() {

        /** Find button in the layout */
        button8sixties = (Button) findViewById(R.id.button8sixties);

        //here set the back ground resource which is the images name in drawable
        button8sixties.setBackgroundResource(R.drawable.rectangle_button);



        button8sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button8sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                      
                        Main.tx1.setText(SixtiesServer.button8sixties_description);
                        Main.tx1.startAnimation(anim2);
                      

                    }
                });

                URL url = null;
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(SixtiesServer.button8sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
               
                CharSequence Text = SixtiesServer.button8sixties_name; 
                
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        SomafmFragment.timerIsOn1 = false; 
                      
                        //turn off player
                        stopService(msgIntent);
                        // Any later press of an IcyStreamMeta button calls setStreamUrl on this
                        // new object.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                button8sixties.startAnimation(animation);




                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button8sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // Sets the URL on whichever object streamMeta holds now, possibly one made by a
                // cancel press.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // One execute schedules one repeating poll, if the timer check in onPostExecute
                // passes.
                new MetadataTask1().execute();

            }
        });

    }


    /**
     * Ninth station: button9sixties fields, polled through streamMeta and MetadataTask1.
     */
    public void Button9sixties() {

        /** Find button in the layout */
        button9sixties = (Button) findViewById(R.id.button9sixties);

        //here set the back ground resource which is the images name in drawable
        button9sixties.setBackgroundResource(R.drawable.rectangle_button);



        button9sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button9sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                       
                        // Read at press time like every SixtiesServer field in these handlers.
                        Main.tx1.setText(SixtiesServer.button9sixties_description);
                        Main.tx1.startAnimation(anim2);
                       

                    }
                });

                URL url = null;
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(SixtiesServer.button9sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
               
                CharSequence Text = SixtiesServer.button9sixties_name; 
                
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                // Set before show(), so the dialog appears with its title already in place.
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        SomafmFragment.timerIsOn1 = false; 
                       
                        //turn off player
                        stopService(msgIntent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                button9sixties.startAnimation(animation);




                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button9sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // The URL reaches streamMeta before the task; reversing the two lines could let
                // polling read the old URL.
                SomafmFragment.streamMeta.setStreamUrl(url);
                new MetadataTask1().execute();

            }
        });

    }

    /**
     * Tenth station: button10sixties fields, polled through streamMeta and MetadataTask1.
     */
    public void Button10sixties() {

        /** Find button in the layout */
        button10sixties = (Button) findViewById(R.id.button10sixties);

        //here set the back ground resource which is the images name in drawable
        button10sixties.setBackgroundResource(R.drawable.rectangle_button);



        button10sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button10sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                      
                        Main.tx1.setText(SixtiesServer.button10sixties_description);
                        Main.tx1.startAnimation(anim2);
                      

                    }
                });

                URL url = null;
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(SixtiesServer.button10sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                // A null uri here leads to the early return below, so no setStreamUrl call and no
                // polling.
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
               
                CharSequence Text = SixtiesServer.button10sixties_name; 
                
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Also affects a ShoutCastMetaTask that is still polling from an earlier
                        // press.
                        SomafmFragment.timerIsOn1 = false; 
                     
                        //turn off player
                        stopService(msgIntent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                button10sixties.startAnimation(animation);




                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button10sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                SomafmFragment.streamMeta.setStreamUrl(url);
                // Shares SomafmFragment.timer1 with any other task scheduled on it since the last
                // replacement.
                new MetadataTask1().execute();

            }
        });

    }

    /**
     * Eleventh station: button11sixties fields, polled by ShoutCastMetaTask.
     */
    public void Button11sixties() {

        /** Find button in the layout */
        button11sixties = (Button) findViewById(R.id.button11sixties);

        //here set the back ground resource which is the images name in drawable
        button11sixties.setBackgroundResource(R.drawable.rectangle_button);



        button11sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button11sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                       
                        Main.tx1.setText(SixtiesServer.button11sixties_description);
                        Main.tx1.startAnimation(anim2);
                      

                    }
                });

                URL url = null;
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(SixtiesServer.button11sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
               
                // Name, URL and description for a station come from three parallel SixtiesServer
                // fields with the same button prefix.
                CharSequence Text = SixtiesServer.button11sixties_name; 
                
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        SomafmFragment.timerIsOn1 = false; 
                  
                        //turn off player
                        stopService(msgIntent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                         
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                button11sixties.startAnimation(animation);



                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button11sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // The scrape runs once at once and then every 6000 ms while timerIsOn1 stays true.
                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Twelfth station: button12sixties fields, polled through streamMeta and MetadataTask1.
     */
    public void Button12sixties() {

        /** Find button in the layout */
        button12sixties = (Button) findViewById(R.id.button12sixties);

        //here set the back ground resource which is the images name in drawable
        button12sixties.setBackgroundResource(R.drawable.rectangle_button);

        button12sixties.setTextColor(Color.parseColor("#FFFFFF"));

        button12sixties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {

                        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);

                       
                        Main.tx1.setText(SixtiesServer.button12sixties_description);
                        Main.tx1.startAnimation(anim2);
                       

                    }
                });

                URL url = null;
                Intent msgIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(SixtiesServer.button12sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //start dialog

                msgIntent.setPackage(getPackageName());
                msgIntent.setData(uri);

                //play stream
                startService(msgIntent);
            
                CharSequence Text = SixtiesServer.button12sixties_name; 
                
                dialog = new Dialog(SixtiesActivity.this,R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(Text);

                // second line in dialog
                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                //adding picture to dialog
                ImageView image = (ImageView) dialog.findViewById(R.id.image);

                image.setImageResource(R.drawable.ic_launcher);

                Button Button_dialog_cancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);
                Button_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        SomafmFragment.timerIsOn1 = false; 
                        //turn off player
                        stopService(msgIntent);
                        // Comes after stopService, so the service is asked to stop before the
                        // metadata object is replaced.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                      
                        dialog.dismiss();


                    }
                });

                //show dialog final
                dialog.show();

                //end dialog

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.animaion);
                button12sixties.startAnimation(animation);




                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(SixtiesServer.button12sixties_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri2 == null)
                    return;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                SomafmFragment.streamMeta.setStreamUrl(url);
                // As with stations six, eight, nine and ten, the object and its URL must be in
                // place before this task's onPostExecute runs.
                new MetadataTask1().execute();

            }
        });

    }
    /**
     * Dismisses the loading dialog when a message arrives
     */
    static Handler closeHandler = new Handler() {

        // Runs on the looper of the thread that created the Handler, which is where the static
        // field is initialised.
        @Override
        public void handleMessage(Message msg) {

            // The message's content is ignored; any message dismisses whatever dialog the field
            // holds, and the null check covers the time before any press and after onDestroy
            // cleared it.
            if (dialog != null)
            {
               
                dialog.dismiss();

            }

        }
    };
    /**
     * Background task for stations polled with ShoutCastScraper. It resets the shared metadata
     * fields, saves the current stream URL, swaps play for pause and schedules polling on its
     * own timer. It takes no parameters; the URL is always read from Main.urlPublic.
     */
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
        // The timer of the station press that started this task. doInBackground schedules on it
        // and not on the static field, which a later press cancels, sets to null and replaces.
        private final Timer timer = SomafmFragment.timer1;


        /**
         * Runs on an AsyncTask worker thread and returns as soon as polling is scheduled, so the
         * polling outlives the task.
         */
        @Override
        protected Void doInBackground(URL... params) {


			// Cleared before the new station's first scrape, so values from the previous station
			// never reach the display.
			SomafmFragment.streams = null;

			// System.gc only requests a collection; the JVM may ignore it.
			System.gc();
			SomafmFragment.title_artist_previous= null;

			SomafmFragment.title_artist= null;

			SomafmFragment.title_artist2= null;

			SomafmFragment.title_artist3= null;


			// Reset to zero here; MetadataTask1 does not reset it.
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;


			//remember the url of the last played stream
        
			try {
            
            // Saved under url_Public_Remember; commit writes synchronously on this worker thread.
            // A null Main.urlPublic throws in toString, the catch below handles it, and nothing is
            // saved.
            Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
        
			} catch (Exception e) {
           
				e.printStackTrace();
        
			}


			//sets the pause button visible and invisible the play button, after the player starts.
    		runOnUiThread(new Runnable() {
    			public void run() {

                    // Main's play and pause views may only be changed on the UI thread, hence the
                    // runOnUiThread from this worker.
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                    }
                });

    		// Runs twice, and each pass schedules its own repeating task on this task's timer.
    		// So one execute() leaves two polling tasks, each firing at once and then every 6000
    		// ms, and both read and write the same SomafmFragment fields.
    		for (int x = 0; x < 2; x++) {

                //clears the previous metadata
    		System.gc();
                // The first pass's task runs at once on the timer thread, so this second clearing
                // may wipe values that run just filled; the next run 6000 ms later fills them
                // again.
                SomafmFragment.title_artist_previous= null;

                SomafmFragment.title_artist= null;

                SomafmFragment.title_artist2= null;

                SomafmFragment.title_artist3= null;


                SomafmFragment.listenerCount = 0;
                SomafmFragment.bitRate = null;

                // Cancellation is checked only before scheduling. A task already placed on the
                // timer keeps running after cancel().
                if (isCancelled()) {
                    break;
                }

                try {
                // Timer.schedule with a period is fixed-delay, so each run is timed from when the
                // previous one actually began and a slow scrape delays the runs after it.
                timer.schedule(new TimerTask(){

                    public void run() {
                    // Nothing here removes a task from the timer. Clearing timerIsOn1 only makes
                    // each run skip its work. The dialog's cancel button and MetadataTask1 on a
                    // null value both clear it. Setting it true again lets every task still on the
                    // timer do its work again.
                    if (SomafmFragment.timerIsOn1 == true) {

                        try {
                            // A new scraper for every run; nothing is kept between runs apart from
                            // the static result fields.
                            SomafmFragment.streams = null;
                            SomafmFragment.scraper = null;
                            SomafmFragment.scraper = new ShoutCastScraper();
                    		// Main.urlPublic is read at every run, so the scrape follows the
                    		// latest station press; a null value throws NullPointerException,
                    		// which is caught below.
                    		SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
                    		// Every stream overwrites the same fields, so with several streams the
                    		// last one's values stay; an empty result leaves the fields as they
                    		// were.
                    		for (Stream s : SomafmFragment.streams) {

                    			SomafmFragment.title_artist	 = s.getCurrentSong();

                    			SomafmFragment.title_artist2 = s.getGenre();

                    			SomafmFragment.title_artist3 = s.getTitle();

                    			SomafmFragment.listenerCount = s.getCurrentListenerCount();

                    			SomafmFragment.bitRate = s.getBitRate();

                        }

                    } catch (ScrapeException e) {

                    	e.printStackTrace();
                    } catch (URISyntaxException e) {

                    	e.printStackTrace();
                    } catch (NullPointerException e) {
                        
                    	e.printStackTrace();

                    } catch (OutOfMemoryError e) {
                            
                        // Catching here keeps the timer alive, because an uncaught exception in a
                        // TimerTask ends the Timer's thread and later schedule calls on it throw
                        // IllegalStateException.
                        e.printStackTrace();
                    	System.gc();

                    }


                        //show the new song in the player, only when it changed

					if ((SomafmFragment.title_artist != null) && (SomafmFragment.title_artist.length() > 0)) {
                        try {
                            // Example: "A - B" is shown at 0 s and previous becomes "A - B"; the
                            // same title at 6 s is skipped; "C - D" at 12 s is shown. After a
                            // failed scrape the fields still hold the last result, so nothing is
                            // redrawn.
                            if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)) {
                            runOnUiThread(new Runnable() {
							    public void run() {

                                // The Runnable reads the static fields when it runs on the UI
                                // thread, not when posted. For genre Rock, bit rate 128 and 42
                                // listeners, tx3 reads "Rock [bitrate: 128]  [listeners: 42] "; a
                                // null genre prints as "null".
                                Main.tx2.setText(SomafmFragment.title_artist);
						        //genre, bitrate and listener count

                                Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");

							    Main.tx100.setText(SomafmFragment.title_artist3);

							    }

                            });

						// Cleared each time a new title is posted; this class never sets it back.
						SomafmFragment.setTextOnce = false;


                            // Holds the current song text, which is the value compared on the next
                            // run.
                            SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
                            }

                    } catch (NullPointerException e) {

                        e.printStackTrace();

                    }

                        // Checked only while the current title is non-empty; one slide animation
                        // on tx2 and tx3, then the flag stays false until set elsewhere.
                        if (SomafmFragment.animationWillPlay == true) {


                            runOnUiThread(new Runnable() {
                                public void run() {


                                    Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                            R.anim.animationslide);

                                    Main.tx2.startAnimation(anim2);
                                    Main.tx3.startAnimation(anim2);

                                }
                            });

                            SomafmFragment.animationWillPlay = false;

                        }


					}
                }
            }
            }, 0, 6000);
                } catch (IllegalStateException e) {
                    // A later station press has cancelled this task's timer.
                    break;
                }

			}


            // All results leave through the static fields and the posted Runnables; the return
            // value carries nothing.
            return null;

        }


        protected void onPostExecute(final List<Stream> streams) {

        }
    }


    /**
     * Polling for the IcyStreamMeta stations. doInBackground only resets shared fields, saves the
     * URL and shows pause; onPostExecute then schedules one repeating task that reads
     * SomafmFragment.streamMeta.
     */
    class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
        // The timer of the station press that started this task.
        private final Timer timer = SomafmFragment.timer1;

        @Override
        protected IcyStreamMeta doInBackground(URL... urls) {

			// Resets the title fields but not listenerCount or bitRate, which ShoutCastMetaTask
			// clears.
			System.gc();
            SomafmFragment.title_artist_previous= null;

			SomafmFragment.title_artist= null;

			SomafmFragment.title_artist2= null;

			SomafmFragment.title_artist3= null;


			//remember the url of the last played stream
        
			try {
            
            // Same preference key as ShoutCastMetaTask, so whichever station was pressed last is
            // the one saved.
            Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
        
			} catch (Exception e) {
           
				e.printStackTrace();
        
			}


			//sets the pause button visible and invisible the play button, after the player starts.
    		runOnUiThread(new Runnable() {
    			public void run() {

                    // Posted from the worker thread, before the polling is scheduled in
                    // onPostExecute.
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                    }
                });

    		// Only repeats the clearing twice, stopping early if cancelled; unlike
    		// ShoutCastMetaTask, no work is scheduled in this loop.
    		for (int x = 0; x < 2; x++) {

                //clears the previous metadata
    			System.gc();
                SomafmFragment.title_artist_previous= null;

                SomafmFragment.title_artist= null;

                SomafmFragment.title_artist2= null;

                SomafmFragment.title_artist3= null;

                if (isCancelled()) {
                    break;
                }

			}


            // Returns the object streamMeta holds now, but onPostExecute ignores its parameter and
            // the runs read the static field.
            return SomafmFragment.streamMeta;

        }


        /**
         * On the UI thread; the timer check below compares the timer captured at construction with
         * the current static one.
         */
        @Override
        protected void onPostExecute(final IcyStreamMeta streamMeta) {
            // A later station press has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != SomafmFragment.timer1) {
                return;
            }

                //poll the stream metadata every 6 seconds
                SomafmFragment.timer1.schedule(new TimerTask(){
                    public void run() {

                      
                       
                      // One flag for all polling: a cancel press or the catch further down turns
                      // every run into a no-op.
                      if (SomafmFragment.timerIsOn1 == true) {
              
                    try {

                    	// Three getter calls; an IOException or StringIndexOutOfBoundsException
                    	// from one skips those after it, and the skipped fields keep earlier
                    	// values, which are null right after the reset.
                    	SomafmFragment.title_artist	 = SomafmFragment.streamMeta.getArtist();

                    	SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();

                    	SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();

                        } catch (NullPointerException e) {
                            
                        	// Ends this run early and skips the display and refreshMeta as well;
                        	// the next run 6000 ms later tries again.
                        	return;

                        } catch (IOException | StringIndexOutOfBoundsException e) {

                        }

					// A local copy for the emptiness test only; the display Runnable still reads
					// the static fields when it runs.
					final String currentTitle = SomafmFragment.title_artist;
					if ((currentTitle != null) && (currentTitle.length() > 0)) {
                        try {
                            // Change detection uses title_artist3 from getStreamTitle, where
                            // ShoutCastMetaTask uses title_artist. A null title_artist3 throws
                            // here, and the catch then clears timerIsOn1, which halts every
                            // polling task.
                            if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)) {
                            runOnUiThread(new Runnable() {
							    public void run() {

                                Main.tx2.setText(SomafmFragment.title_artist);
                                Main.tx3.setText(SomafmFragment.title_artist2);

							    Main.tx100.setText(SomafmFragment.title_artist3);

							    }

                            });

						SomafmFragment.setTextOnce = false;


                            // previous holds the stream title, so a changed artist with the same
                            // stream title is not redrawn.
                            SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
                            }

                    } catch (NullPointerException e) {

                        e.printStackTrace();
                        SomafmFragment.timerIsOn1 = false;

                    }

                        if (SomafmFragment.animationWillPlay == true) {


                            runOnUiThread(new Runnable() {
                                public void run() {


                                    Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                            R.anim.animationslide);

                                    Main.tx2.startAnimation(anim2);
                                    Main.tx3.startAnimation(anim2);

                                }
                            });

                            // Consumed once, the same way as in ShoutCastMetaTask.
                            SomafmFragment.animationWillPlay = false;

                        }


					}

                    try {

                        // Runs at the end of every active run, even when the title was empty. The
                        // values read at the start of a run are whatever streamMeta held after the
                        // previous run's refreshMeta call.
                        SomafmFragment.streamMeta.refreshMeta();

                    } catch (IOException e) {

                        e.printStackTrace();

                    }
                    
                    }

                }
                }, 0, 6000);

        }
    }

}
