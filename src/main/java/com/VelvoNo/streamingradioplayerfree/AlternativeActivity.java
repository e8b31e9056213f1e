/*
 * Shows a screen of 27 station buttons; a press sends that station's URL to a service in this app,
 * opens a cancelable "Connect to stream" dialog and starts a background task that keeps the song
 * and station text on Main's static views current. Each ButtonNalt method binds one button, and
 * its handler reads the station's URL, name and description from AlternativeServer's static fields
 * at press time, after onCreate has started AlternativeServer.AlternativeOperation. Thirteen
 * stations are polled by scraping through ShoutCastMetaTask and fourteen through the shared
 * IcyStreamMeta in MetadataTask1. Both tasks end in jobs repeating every 6000 ms on
 * SomafmFragment.timer1, read the current URL from Main.urlPublic, and share SomafmFragment's
 * static title, flag and animation fields. The dialog's cancel button clears
 * SomafmFragment.timerIsOn1, which each job checks before doing any work.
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
 * Each instance's onCreate reassigns the static buttons, so they refer to the views of the most
 * recently created instance, while the static dialog follows the latest press on any instance. The
 * nested tasks are inner classes, so they and their timer jobs hold the instance that created them
 * and use its runOnUiThread and getApplicationContext.
 */
public class AlternativeActivity extends Activity {


    /**
     * Static, so they outlive the instance that set them. Each field is written once per onCreate
     * by its ButtonNalt method and read again only inside its own click handler, to start the
     * press animation; onDestroy nulls all 27 at once.
     */
    static Button
            button1alt,
            button2alt,
            button3alt,
            button4alt,
            button5alt,
            button6alt,
            button7alt,
            button8alt,
            button9alt,
            button10alt,
            button11alt,
            button12alt,
            button13alt,
            button14alt,
            button15alt,
            button16alt,
            button17alt,
            button18alt,
            button19alt,
            button20alt,
            button21alt,
            button22alt,
            button23alt,
            button24alt,
            button25alt,
            button26alt,
            button27alt;

    /**
     * Holds the dialog of the latest press; each press assigns a new one here. The cancel button
     * listeners, closeHandler and onDestroy all act on whatever this field holds when they run,
     * not necessarily on the dialog they were created with.
     */
    public static Dialog dialog;

    /**
     * Built with the no-argument Handler constructor, so it delivers messages on the Looper of the
     * thread that first initializes this class. Any message dismisses the current dialog; its what
     * code and contents are ignored.
     */
    static Handler closeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The field is null before the first press and after onDestroy has cleared it, so a
            // message then does nothing.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Binds the first station's button. Its handler is the template all 27 methods share: call
     * SomafmFragment.PlayStream, show the description, send the URL to the service, open the
     * dialog, animate the button, convert the URL and start the polling task. It must run after
     * setContentView, because it looks the button up in that layout.
     */
    public void Button1alt() {

        // findViewById returns null when the inflated layout has no view with this id, and the
        // next line would then throw NullPointerException inside onCreate.
        button1alt = (Button) findViewById(R.id.button1alt);
        button1alt.setBackgroundResource(R.drawable.rectangle_button);
        button1alt.setTextColor(Color.parseColor("#FFFFFF"));
        // The listener reads the AlternativeServer fields only when clicked, so whatever those
        // fields hold at click time is used, not their value when this method ran.
        button1alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                // Called before anything else in the handler and before the polling task below is
                // constructed; that task copies SomafmFragment.timer1 into its timer field at
                // construction, so it gets whatever timer this call leaves in place.
                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        // onClick already runs on the main thread, and Activity.runOnUiThread then
                        // runs the Runnable at once instead of queueing it, so the text is set
                        // before the service is started below.
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);


                        // Main.tx1 is a static view held by Main, not looked up here; the
                        // description is read at press time and the translate animation restarts
                        // on each press.
                        Main.tx1.setText(AlternativeServer.button1alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                // The Intent is kept in a local that the cancel listener captures, so stopService
                // later receives exactly the Intent that started the service.
                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                // A parse failure is only logged; data stays null and the service is still
                // started, with an Intent that has no data.
                try {
                    data = Uri.parse(AlternativeServer.button1alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                // Restricting the Intent to this app's package lets startService resolve it;
                // recent Android releases reject a service Intent that names neither a component
                // nor a package with IllegalArgumentException.
                i.setPackage(getPackageName());
                i.setData(data);
                // Pressing a station while the service runs delivers another start request to the
                // same service; nothing in this handler calls stopService first.
                startService(i);

                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                // Must precede setContentView, since Window features can't be requested after
                // content is added; the LoadingDialog style comes in through the constructor
                // above.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // With cancelable set, the back key closes the dialog without running the cancel
                // button's listener, so the service and the polling jobs keep running in that
                // case.
                dialog.setCancelable(true);
                // These lookups search the dialog's own custom_dialog2 content, which must define
                // textTitle, text2, image and dialogButtonCancel.
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                // The station name is read from button1alt_name now, at press time.
                buttonTitle.setText(AlternativeServer.button1alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        // Cleared before stopping the service, so the next run of every polling
                        // job, ShoutCast or Icy, does nothing. The jobs stay scheduled and only
                        // test this flag, so they start working again once it is true again.
                        SomafmFragment.timerIsOn1 = false;
                        // The captured Intent has the same action and package, so it resolves to
                        // the same service that startService reached for this press.
                        stopService(i);
                        // Replaces the shared reader with a new one; the next Icy-station press
                        // gives it a URL through setStreamUrl before its task starts.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // Dismisses whatever dialog the static field holds at this moment, which
                        // is the one from the latest press.
                        dialog.dismiss();

                    }
                });
                dialog.show();

                // The press animation is loaded through the application context and played on the
                // button after the dialog is up.
                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button1alt.startAnimation(animation);

                // The URL is parsed a second time for polling, independently of the Intent's copy;
                // again a failure is only logged.
                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button1alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // Without a Uri there is nothing to poll, so the handler ends here; the service
                // start and the dialog above have already happened and stay in effect.
                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                // new URL needs a protocol it knows; a string without one throws
                // MalformedURLException, url stays null, and that null is still stored and the
                // task still started, whose attempt to save the URL then fails and is caught.
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // This is assigned before the task is started. The task and its timer ticks read
                // Main.urlPublic on their own threads, and the ticks re-read it every 6000 ms, so
                // they follow this value.
                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }


    /**
     * Binds the second station. Its handler follows Button1alt step for step but reads
     * button2alt_url, button2alt_name and button2alt_description, and polls the station through
     * ShoutCastMetaTask.
     */
    public void Button2alt() {
        // The id button2alt must exist in alternative_layout, or setBackgroundResource below
        // throws.
        button2alt = (Button) findViewById(R.id.button2alt);
        button2alt.setBackgroundResource(R.drawable.rectangle_button);
        button2alt.setTextColor(Color.parseColor("#FFFFFF"));
        button2alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button2alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button2alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                // For a service that is already running, startService doesn't create a second
                // instance; it delivers this Intent as a new start request.
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button2alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button2alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button2alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // execute() gets no arguments here, so Main.urlPublic is the only way the URL
                // reaches the task, and a press of any other station overwrites it.
                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }
    /**
     * Binds the third station, a ShoutCast station with the same handler as Button1alt, reading
     * the three button3alt fields of AlternativeServer.
     */
    public void Button3alt() {
        button3alt = (Button) findViewById(R.id.button3alt);
        button3alt.setBackgroundResource(R.drawable.rectangle_button);
        button3alt.setTextColor(Color.parseColor("#FFFFFF"));
        button3alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button3alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button3alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // A cancelable dialog gives two ways out: the cancel button clears the flag and
                // stops the service, while the back key only closes the dialog.
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button3alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button3alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button3alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // When this return is taken, the service start and the dialog have already
                // happened, but no polling task is started, so the text on Main's views isn't
                // updated for this station.
                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }
    /**
     * Binds the fourth station; ShoutCast polling as in Button1alt, from the button4alt fields.
     */
    public void Button4alt() {
        button4alt = (Button) findViewById(R.id.button4alt);
        button4alt.setBackgroundResource(R.drawable.rectangle_button);
        button4alt.setTextColor(Color.parseColor("#FFFFFF"));
        button4alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button4alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button4alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button4alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        // timerIsOn1 is one static flag for all stations, so cancelling this
                        // dialog also idles the jobs that earlier presses of other stations
                        // scheduled.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button4alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button4alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // If url is null here, the ShoutCast jobs hit a NullPointerException building
                // their URI on every run, log it and keep the previous text.
                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }
    /**
     * Binds the fifth station, ShoutCast-polled like Button1alt with the button5alt fields.
     */
    public void Button5alt() {
        button5alt = (Button) findViewById(R.id.button5alt);
        button5alt.setBackgroundResource(R.drawable.rectangle_button);
        button5alt.setTextColor(Color.parseColor("#FFFFFF"));
        button5alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                // Runs before the ShoutCastMetaTask at the end of this handler is created, so that
                // task's timer field sees SomafmFragment.timer1 as this call left it.
                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button5alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button5alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                // The service receives the URL only through the Intent's data; the polling task
                // gets it separately through Main.urlPublic.
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button5alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button5alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button5alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Binds the sixth station with the ShoutCast flow of Button1alt and the button6alt fields.
     */
    public void Button6alt() {
        button6alt = (Button) findViewById(R.id.button6alt);
        button6alt.setBackgroundResource(R.drawable.rectangle_button);
        button6alt.setTextColor(Color.parseColor("#FFFFFF"));
        button6alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button6alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button6alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                // Called before setContentView on the next line, as Window requires; swapping the
                // two makes the Dialog throw.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                // Shows button6alt_name as it is at press time; the text2 line below is the same
                // fixed prompt for every station.
                buttonTitle.setText(AlternativeServer.button6alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button6alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button6alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Binds the seventh station; ShoutCast flow as in Button1alt, button7alt fields.
     */
    public void Button7alt() {
        button7alt = (Button) findViewById(R.id.button7alt);
        button7alt.setBackgroundResource(R.drawable.rectangle_button);
        button7alt.setTextColor(Color.parseColor("#FFFFFF"));
        button7alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Loaded and started within this click, because runOnUiThread runs the
                        // Runnable inline on the main thread.
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button7alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button7alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button7alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button7alt.startAnimation(animation);

                Uri data2 = null;
                // Reads button7alt_url again rather than reusing data; both reads give the same
                // string unless the field changes between them.
                try {
                    data2 = Uri.parse(AlternativeServer.button7alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }
    /**
     * Binds the eighth station, polled through ShoutCastMetaTask like Button1alt, from the
     * button8alt fields.
     */
    public void Button8alt() {
        button8alt = (Button) findViewById(R.id.button8alt);
        button8alt.setBackgroundResource(R.drawable.rectangle_button);
        button8alt.setTextColor(Color.parseColor("#FFFFFF"));
        button8alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button8alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button8alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                // The service is started before the dialog is built, so the request goes out even
                // if building the dialog fails.
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button8alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button8alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button8alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // Ends the handler without touching Main.urlPublic, which keeps the previous
                // station's URL; a ShoutCast job still scheduled would keep scraping that one
                // while timerIsOn1 is set.
                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }
    /**
     * Binds the ninth station. Up to the URL conversion the handler matches Button1alt, but this
     * station is polled through the shared IcyStreamMeta: it sets that object's URL and starts
     * MetadataTask1 instead of ShoutCastMetaTask.
     */
    public void Button9alt() {
        button9alt = (Button) findViewById(R.id.button9alt);
        button9alt.setBackgroundResource(R.drawable.rectangle_button);
        button9alt.setTextColor(Color.parseColor("#FFFFFF"));
        button9alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button9alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button9alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button9alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button9alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button9alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    // A MalformedURLException leaves url null, and null is then passed to
                    // setStreamUrl below as well as stored in Main.urlPublic.
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Icy polling doesn't read this field, but MetadataTask1's background step saves
                // it to Main.settings, and ShoutCast jobs still on the timer read it on each run.
                Main.urlPublic = url;

                // Started after setStreamUrl, because the job it schedules calls getArtist,
                // getTitle and refreshMeta on streamMeta with no initial delay.
                new MetadataTask1().execute();

            }
        });

    }

    /**
     * Binds the tenth station, back on the ShoutCast flow of Button1alt with the button10alt
     * fields.
     */
    public void Button10alt() {
        button10alt = (Button) findViewById(R.id.button10alt);
        button10alt.setBackgroundResource(R.drawable.rectangle_button);
        button10alt.setTextColor(Color.parseColor("#FFFFFF"));
        button10alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button10alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button10alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button10alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // This reset also runs for ShoutCast stations, whose jobs never read
                        // streamMeta; it only matters for the next Icy-station press.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button10alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button10alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // data2 is null only if Uri.parse threw; a parse that succeeds on an odd string
                // lets new URL below reject it instead.
                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Binds the eleventh station; ShoutCast flow, button11alt fields.
     */
    public void Button11alt() {
        button11alt = (Button) findViewById(R.id.button11alt);
        button11alt.setBackgroundResource(R.drawable.rectangle_button);
        button11alt.setTextColor(Color.parseColor("#FFFFFF"));
        button11alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button11alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button11alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                // The title bar is removed, so the custom layout's own title view, filled from
                // button11alt_name below, is the only title shown.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button11alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button11alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button11alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Binds the twelfth station; ShoutCast flow, button12alt fields.
     */
    public void Button12alt() {
        button12alt = (Button) findViewById(R.id.button12alt);
        button12alt.setBackgroundResource(R.drawable.rectangle_button);
        button12alt.setTextColor(Color.parseColor("#FFFFFF"));
        button12alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button12alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button12alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button12alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button12alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button12alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    // Uri.toString gives back the string the Uri was parsed from, so new URL sees
                    // exactly the text of button12alt_url.
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Binds the thirteenth station, an Icy station handled like Button9alt: its URL goes to
     * streamMeta and MetadataTask1 polls it.
     */
    public void Button13alt() {
        button13alt = (Button) findViewById(R.id.button13alt);
        button13alt.setBackgroundResource(R.drawable.rectangle_button);
        button13alt.setTextColor(Color.parseColor("#FFFFFF"));
        button13alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button13alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button13alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button13alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button13alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button13alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Also set for Icy stations; ShoutCast jobs scheduled by an earlier press and
                // still on the same timer would scrape this URL on their next run while the flag
                // is on.
                Main.urlPublic = url;

                // Under AsyncTask's default serial executor, this task's background step waits
                // until earlier tasks, including AlternativeOperation from onCreate, have finished
                // theirs.
                new MetadataTask1().execute();

            }
        });

    }
    /**
     * Binds the fourteenth station; ShoutCast flow, button14alt fields.
     */
    public void Button14alt() {
        button14alt = (Button) findViewById(R.id.button14alt);
        button14alt.setBackgroundResource(R.drawable.rectangle_button);
        button14alt.setTextColor(Color.parseColor("#FFFFFF"));
        button14alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button14alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button14alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button14alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        // stopService doesn't cancel the timer jobs; only the cleared flag on the
                        // line before keeps them idle.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                // show() is called after the texts, image and listener are set, so the dialog
                // opens complete.
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button14alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button14alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Binds the fifteenth station, polled through streamMeta and MetadataTask1 like Button9alt.
     */
    public void Button15alt() {
        button15alt = (Button) findViewById(R.id.button15alt);
        button15alt.setBackgroundResource(R.drawable.rectangle_button);
        button15alt.setTextColor(Color.parseColor("#FFFFFF"));
        button15alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button15alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button15alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button15alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button15alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button15alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;

                // Its onPostExecute schedules only if SomafmFragment.timer1 is still the timer
                // captured at construction here; if another press replaced the timer in between,
                // this task ends without scheduling.
                new MetadataTask1().execute();

            }
        });

    }

    /**
     * Binds the sixteenth station, the last ShoutCast-polled one; same flow as Button1alt with the
     * button16alt fields.
     */
    public void Button16alt() {
        button16alt = (Button) findViewById(R.id.button16alt);
        button16alt.setBackgroundResource(R.drawable.rectangle_button);
        button16alt.setTextColor(Color.parseColor("#FFFFFF"));
        button16alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button16alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button16alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                // The service is started for this station before any check of the URL; the null
                // check further down only affects polling.
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button16alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button16alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button16alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // Taken only when Uri.parse threw above; the dialog stays open and no task is
                // started.
                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // ShoutCast
                new ShoutCastMetaTask().execute();

            }
        });

    }

    /**
     * Binds the seventeenth station; from here to Button27alt every station is polled through
     * streamMeta and MetadataTask1, as in Button9alt.
     */
    public void Button17alt() {
        button17alt = (Button) findViewById(R.id.button17alt);
        button17alt.setBackgroundResource(R.drawable.rectangle_button);
        button17alt.setTextColor(Color.parseColor("#FFFFFF"));
        button17alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button17alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button17alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button17alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        // The flag is cleared before the service stop and the reader reset, so a
                        // job that runs during this listener sees timerIsOn1 false on its next
                        // check.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button17alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button17alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;

                // The job this task schedules reads SomafmFragment.streamMeta on each run, so the
                // object setStreamUrl just configured is used until the cancel button replaces it.
                new MetadataTask1().execute();

            }
        });

    }
    /**
     * Binds the eighteenth station; Icy flow as in Button9alt, button18alt fields.
     */
    public void Button18alt() {
        button18alt = (Button) findViewById(R.id.button18alt);
        button18alt.setBackgroundResource(R.drawable.rectangle_button);
        button18alt.setTextColor(Color.parseColor("#FFFFFF"));
        button18alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                // Runs before the task is created; whatever this call does to
                // SomafmFragment.timer1 decides which timer MetadataTask1 captures.
                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button18alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button18alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button18alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button18alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button18alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Saved to Main.settings by the task's background step under the key
                // url_Public_Remember.
                Main.urlPublic = url;

                new MetadataTask1().execute();

            }
        });

    }
    /**
     * Binds the nineteenth station; Icy flow, button19alt fields.
     */
    public void Button19alt() {
        button19alt = (Button) findViewById(R.id.button19alt);
        button19alt.setBackgroundResource(R.drawable.rectangle_button);
        button19alt.setTextColor(Color.parseColor("#FFFFFF"));
        button19alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button19alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button19alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                // The dialog title is the station name from button19alt_name, while Main.tx1 above
                // got the description.
                buttonTitle.setText(AlternativeServer.button19alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button19alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button19alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Stored after setStreamUrl, so both hold this station's URL before the task
                // starts.
                Main.urlPublic = url;

                new MetadataTask1().execute();

            }
        });

    }

    /**
     * Binds the twentieth station; Icy flow, button20alt fields.
     */
    public void Button20alt() {
        button20alt = (Button) findViewById(R.id.button20alt);
        button20alt.setBackgroundResource(R.drawable.rectangle_button);
        button20alt.setTextColor(Color.parseColor("#FFFFFF"));
        button20alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button20alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button20alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button20alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // Dismisses the static dialog, so if another press opened a newer dialog
                        // in the meantime, that newer one is the one closed.
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button20alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button20alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // This return also skips setStreamUrl, so streamMeta keeps whatever URL it had, or
                // none after a cancel replaced it.
                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;

                new MetadataTask1().execute();

            }
        });

    }

    /**
     * Binds the twenty-first station; Icy flow, button21alt fields.
     */
    public void Button21alt() {
        button21alt = (Button) findViewById(R.id.button21alt);
        button21alt.setBackgroundResource(R.drawable.rectangle_button);
        button21alt.setTextColor(Color.parseColor("#FFFFFF"));
        button21alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button21alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button21alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                // Uses the Intent object that the cancel listener later captures; it carries only
                // action, package and data, no extras.
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button21alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button21alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button21alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;

                // execute() passes no URL; the task's job uses streamMeta, which setStreamUrl just
                // pointed at this station.
                new MetadataTask1().execute();

            }
        });

    }

    /**
     * Binds the twenty-second station; Icy flow, button22alt fields.
     */
    public void Button22alt() {
        button22alt = (Button) findViewById(R.id.button22alt);
        button22alt.setBackgroundResource(R.drawable.rectangle_button);
        button22alt.setTextColor(Color.parseColor("#FFFFFF"));
        button22alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button22alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button22alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button22alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Cancelling also discards the URL set on the old streamMeta; a later
                        // press of this station sets it again on the new object.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button22alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button22alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;

                // The task switches Main.ibplay and Main.ibpause from its background step, before
                // any metadata arrives.
                new MetadataTask1().execute();

            }
        });

    }
    /**
     * Binds the twenty-third station; Icy flow, button23alt fields.
     */
    public void Button23alt() {
        button23alt = (Button) findViewById(R.id.button23alt);
        button23alt.setBackgroundResource(R.drawable.rectangle_button);
        button23alt.setTextColor(Color.parseColor("#FFFFFF"));
        button23alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button23alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button23alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back-key dismissal leaves timerIsOn1 as it was, unlike the cancel button below.
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button23alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button23alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button23alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                // A later press of a ShoutCast station overwrites this field and leaves
                // streamMeta's URL unchanged.
                Main.urlPublic = url;

                new MetadataTask1().execute();

            }
        });

    }
    /**
     * Binds the twenty-fourth station; Icy flow, button24alt fields.
     */
    public void Button24alt() {
        button24alt = (Button) findViewById(R.id.button24alt);
        button24alt.setBackgroundResource(R.drawable.rectangle_button);
        button24alt.setTextColor(Color.parseColor("#FFFFFF"));
        button24alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button24alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button24alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // custom_dialog2 is inflated anew into each press's Dialog; nothing is reused from
                // the previous press.
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button24alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        // Every cancel listener writes the same false to the same static flag, so
                        // which station's dialog is cancelled makes no difference to the jobs.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button24alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button24alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;

                new MetadataTask1().execute();

            }
        });

    }

    /**
     * Binds the twenty-fifth station; Icy flow, button25alt fields.
     */
    public void Button25alt() {
        button25alt = (Button) findViewById(R.id.button25alt);
        button25alt.setBackgroundResource(R.drawable.rectangle_button);
        button25alt.setTextColor(Color.parseColor("#FFFFFF"));
        button25alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button25alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button25alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button25alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button25alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button25alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // Reached with data2 null only; url, streamMeta and Main.urlPublic then keep the
                // previous station's values.
                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;

                // One press starts one MetadataTask1, whose onPostExecute schedules at most one
                // repeating job, unlike a ShoutCast press.
                new MetadataTask1().execute();

            }
        });

    }

    /**
     * Binds the twenty-sixth station; Icy flow, button26alt fields.
     */
    public void Button26alt() {
        button26alt = (Button) findViewById(R.id.button26alt);
        button26alt.setBackgroundResource(R.drawable.rectangle_button);
        button26alt.setTextColor(Color.parseColor("#FFFFFF"));
        button26alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button26alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button26alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button26alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                // The press animation is separate from the tx1 animation above; both are loaded
                // from resources on each press.
                button26alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button26alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;

                // A MetadataTask1 from an earlier press that hasn't reached onPostExecute yet also
                // schedules, if the timer it captured is still SomafmFragment.timer1.
                new MetadataTask1().execute();

            }
        });

    }

    /**
     * Binds the twenty-seventh and last station; Icy flow as in Button9alt, button27alt fields.
     */
    public void Button27alt() {
        button27alt = (Button) findViewById(R.id.button27alt);
        button27alt.setBackgroundResource(R.drawable.rectangle_button);
        button27alt.setTextColor(Color.parseColor("#FFFFFF"));
        button27alt.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // create animated textview
                runOnUiThread(new Runnable() {
                    public void run() {
                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

                        Main.tx1.setText(AlternativeServer.button27alt_description);
                        Main.tx1.startAnimation(animTranslate);

                    }
                });

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(AlternativeServer.button27alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // open alert dialog
                dialog = new Dialog(AlternativeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                TextView buttonTitle = (TextView) dialog.findViewById(R.id.textTitle);
                buttonTitle.setText(AlternativeServer.button27alt_name);
                TextView buttonText = (TextView) dialog.findViewById(R.id.text2);
                buttonText.setText("Connect to stream");
                ImageView buttonImage = (ImageView) dialog.findViewById(R.id.image);
                buttonImage.setImageResource(R.drawable.ic_launcher);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(AlternativeActivity.this.getApplicationContext(), R.anim.animaion);
                button27alt.startAnimation(animation);

                Uri data2 = null;
                try {
                    data2 = Uri.parse(AlternativeServer.button27alt_url);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                if (data2 == null)
                    return;

                //Uri to URL
                URL url = null;
                try {
                    url = new URL(data2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Other
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;

                // The task's background step clears the shared title fields, so the first job run
                // posts this station's stream title even if it equals the last one shown.
                new MetadataTask1().execute();

            }
        });

    }


    /**
     * Inflates alternative_layout, styles and wires the close button, binds all 27 station buttons
     * and then starts AlternativeServer.AlternativeOperation. setContentView must come first,
     * because the close button and each ButtonNalt look their views up in that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.alternative_layout);

        // Logged under the tag SomafmFragment, so it is filtered together with that class's log
        // lines.
        Log.v("SomafmFragment", "onCreate()");

        // close button
        Button button = (Button) findViewById (R.id.close_button);
        button.setBackgroundResource(R.drawable.rectangle_button_alarm);
        button.setTextColor(Color.parseColor("#FFFFFF"));
        button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // finish() only closes this screen; nothing here calls stopService or clears
                // timerIsOn1, so the service and any scheduled polling jobs keep running.
                finish();
            }

        });

        // The order of these calls doesn't matter: each binds one button and installs a listener,
        // and none reads AlternativeServer until a click.
        Button1alt();
        Button2alt();
        Button3alt();
        Button4alt();
        Button5alt();

        Button6alt();
        Button7alt();
        Button8alt();
        Button9alt();
        Button10alt();

        Button11alt();
        Button12alt();
        Button13alt();
        Button14alt();
        Button15alt();

        Button16alt();
        Button17alt();
        Button18alt();
        Button19alt();
        Button20alt();

        Button21alt();
        Button22alt();
        Button23alt();
        Button24alt();
        Button25alt();

        Button26alt();
        Button27alt();


        // Started after every listener is installed. Under AsyncTask's default serial executor, a
        // station task started by a click gets its background turn only after this operation's
        // background step has finished.
        new AlternativeServer.AlternativeOperation().execute();

    }

    /**
     * Releases static references that point into this instance; it leaves the service and
     * SomafmFragment's timer jobs running.
     */
    @Override
    protected void onDestroy() {
        // The static views are released only if they still belong to this instance.
        if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
            // A dialog still showing when its activity is destroyed is reported by Android as a
            // leaked window, so it is dismissed before the field is cleared.
            dialog.dismiss();
            dialog = null;
        }
        // button1alt is checked for all 27, because one onCreate assigns them together. Example:
        // if a second instance's onCreate already ran, button1alt's context is that instance, the
        // check fails and its buttons stay set.
        if (button1alt != null && button1alt.getContext() == this) {
            button1alt = button2alt = button3alt = button4alt = button5alt = button6alt =
                    button7alt = button8alt = button9alt = button10alt = button11alt =
                    button12alt = button13alt = button14alt = button15alt = button16alt =
                    button17alt = button18alt = button19alt = button20alt = button21alt =
                    button22alt = button23alt = button24alt = button25alt = button26alt =
                    button27alt = null;
        }
        super.onDestroy();
    }


    // Other
    class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
        // The timer of the station press that started this task.
        private final Timer timer = SomafmFragment.timer1;

        /**
         * Runs on AsyncTask's background thread and is given no URL; it resets the shared title
         * fields, saves Main.urlPublic to Main.settings and switches Main.ibplay and Main.ibpause.
         * The polling itself starts in onPostExecute.
         */
        protected IcyStreamMeta doInBackground(URL... urls) {

            // Only a request to the VM; nothing below depends on a collection having happened.
            System.gc();
            // Clearing title_artist_previous makes the first job run post the stream title even
            // when it equals the previous station's: with a new title A, A.equals(null) is false,
            // so the text is posted.
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;

            try {
                // commit() writes synchronously, here off the main thread. A null Main.urlPublic
                // throws in toString inside the try, and the previously saved value stays.
                Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            } catch (Exception ee) { ee.printStackTrace();}

            // Views must be changed on the main thread, so the switch is posted; it happens before
            // any metadata has been read.
            runOnUiThread(new Runnable() {
                public void run() {

                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);

                }
            });

            // kkk runs 1 then 2, so the body runs at most twice; it only repeats the reset, and
            // isCancelled lets a cancelled task leave after the first pass.
            int kkk=0;
            do {

                kkk = kkk+1;

                System.gc();
                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;

                if (isCancelled()) break;

            } while (kkk < 2);

            // The shared object is returned, and onPostExecute doesn't use it; the job reads
            // SomafmFragment.streamMeta on each run instead.
            return SomafmFragment.streamMeta;

        }

        /**
         * Runs on the main thread once doInBackground returns, and adds one repeating job.
         * schedule with a period is fixed-delay: each run is due 6000 ms after the previous run
         * actually started, so if a run begins at 6500 ms instead of 6000, the next is due at
         * 12500.
         */
        protected void onPostExecute(IcyStreamMeta streamMeta) {
            // A later station press has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != SomafmFragment.timer1) {
                return;
            }

            // timer1 is the captured timer at this point. All jobs on one Timer run one after
            // another on its single thread, so this job never overlaps another job on the same
            // Timer, but it does run alongside the main thread.
            SomafmFragment.timer1.schedule(new TimerTask() {
                public void run() {

                    // Tested on every run: clearing the flag idles the job without removing it
                    // from the timer.
                    if (SomafmFragment.timerIsOn1) {

                        // An exception escaping run() would end this Timer's thread and cancel
                        // every job on it, so these are caught. A NullPointerException, as from a
                        // null streamMeta, ends only this run; IOException and
                        // StringIndexOutOfBoundsException are ignored, leaving the fields set
                        // before the failing getter with new values and the rest with the previous
                        // run's.
                        try {
                            SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
                            SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
                            SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
                        } catch (NullPointerException ee) { return; } catch (IOException | StringIndexOutOfBoundsException ee) {}


                        // The posted Runnable below reads the static fields when it runs on the
                        // main thread, not this local copy.
                        final String currentTitle = SomafmFragment.title_artist;
                        // A null or empty artist skips the text update and the animation, but
                        // refreshMeta below still runs.
                        if ((currentTitle != null) && (currentTitle.length()>0)) {

                            try {

                                // As in the ShoutCast ticks, text is posted only when the song (here
                                // the stream title) changes. tx3 shows the title and tx100 shows the
                                // stream title.
                                if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)) {

                                    // Timer threads can't touch views, so the three texts are set
                                    // on the main thread.
                                    runOnUiThread(new Runnable() {
                                        public void run() {

                                            Main.tx2.setText(SomafmFragment.title_artist);
                                            Main.tx3.setText(SomafmFragment.title_artist2);
                                            Main.tx100.setText(SomafmFragment.title_artist3);

                                        }
                                    });

                                    SomafmFragment.setTextOnce = false;
                                    // Example: stream titles A, A, B over three runs post text on
                                    // the first and third runs only.
                                    SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
                                }

                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                // A null title_artist3 makes equals throw; this clears timerIsOn1,
                                // which idles every ShoutCast and Icy job gated on it until the
                                // flag is set again.
                                SomafmFragment.timerIsOn1 = false;
                            }


                            // A one-shot flag: the first run that sees it set with a non-empty
                            // artist plays the slide on tx2 and tx3 and clears it, so later runs
                            // don't animate until it is true again.
                            if (SomafmFragment.animationWillPlay) {

                                runOnUiThread(new Runnable() {
                                    public void run() {

                                        // One Animation object is started on both views, so they
                                        // slide together.
                                        final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
                                        Main.tx2.startAnimation(animTranslate);
                                        Main.tx3.startAnimation(animTranslate);

                                    }
                                });

                                SomafmFragment.animationWillPlay = false;
                            }


                        }

                        try {

                            // Called at the end of every run while the flag is set, whether or not
                            // text was posted; an IOException is logged and the next run calls it
                            // again.
                            SomafmFragment.streamMeta.refreshMeta();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }, 0, 6000);

        }

    }


    // ShoutCast
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
        // The timer of the station press that started this task. doInBackground schedules on it
        // and not on the static field, which a later press cancels, sets to null and replaces.
        private final Timer timer = SomafmFragment.timer1;

        /**
         * Background step for ShoutCast stations. Unlike MetadataTask1, it schedules its jobs
         * itself, here on the background thread, rather than in onPostExecute; a timer cancelled
         * meanwhile surfaces as IllegalStateException from schedule.
         */
        protected Void doInBackground(URL... urls) {

            SomafmFragment.streams = null;
            System.gc();
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;
            // With these reset values tx3 would show listeners 0 and bitrate null; nothing is
            // posted, though, until a scrape has set a non-empty song.
            SomafmFragment.listenerCount = 0;
            SomafmFragment.bitRate = null;

            try {
                // Stores the stream URL on each ShoutCast station press. commit() writes
                // synchronously, which runs here on the background thread. The value read is
                // whatever Main.urlPublic holds when this thread reaches the line; the click
                // handlers assign it right before calling execute(). A null Main.urlPublic throws
                // inside the try, and nothing is stored.
                Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            } catch (Exception ee) { ee.printStackTrace();}

            // Posted before any scrape, so Main.ibpause shows even if every scrape fails.
            runOnUiThread(new Runnable() {
                public void run() {

                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);

                }
            });

            int kkk=0;
            do {

                kkk = kkk+1;

                System.gc();
                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;
                SomafmFragment.listenerCount = 0;
                SomafmFragment.bitRate = null;

                // A task cancelled before the first pass schedules no job; cancelled between
                // passes, it schedules one.
                if (isCancelled()) break;

                // Each pass of the surrounding loop schedules another repeating task on this
                // task's timer, with no delay and a 6000 ms period, and nothing here cancels it.
                // One press therefore adds two scrape tasks. After three ShoutCast station presses,
                // six tasks scrape every 6 s, and each one is gated only by
                // SomafmFragment.timerIsOn1.
                try {
                timer.schedule(new TimerTask() {
                    public void run() {

                        if (SomafmFragment.timerIsOn1) {

                            // An exception escaping run() would end this Timer's thread and cancel
                            // all jobs on it, including an Icy job on the same timer; the listed
                            // types are caught and the run goes on to the text update with the old
                            // field values. Other exception types are not caught.
                            try {

                                // streams and scraper are shared statics. Jobs on one Timer run
                                // one after another, so this job's reset, scrape and loop don't
                                // interleave with the second job of the same press.
                                SomafmFragment.streams = null;
                                SomafmFragment.scraper = null;
                                SomafmFragment.scraper = new ShoutCastScraper();
                                // The URI is rebuilt from Main.urlPublic on each run.
                                // URISyntaxException from an unparseable string and
                                // NullPointerException from a null URL or a null result are
                                // logged.
                                SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
                                // Each stream in the result overwrites the same five fields, so
                                // with two entries the second one's values are shown; an empty
                                // list leaves the fields as they were.
                                for (Stream stream : SomafmFragment.streams) {
                                    SomafmFragment.title_artist = stream.getCurrentSong();
                                    SomafmFragment.title_artist2 = stream.getGenre();
                                    SomafmFragment.title_artist3 = stream.getTitle();
                                    SomafmFragment.listenerCount = stream.getCurrentListenerCount();
                                    SomafmFragment.bitRate = stream.getBitRate();
                                }

                            } catch (ScrapeException ee) {
                                ee.printStackTrace();
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            } catch (NullPointerException ee) {
                                ee.printStackTrace();
                            } catch (OutOfMemoryError ee) {
                                // Catching the error keeps the Timer thread alive; the run then
                                // goes on with the previous field values.
                                ee.printStackTrace();
                                System.gc();
                            }


                            // Change detection here uses the song, whereas the Icy job uses the
                            // stream title; a null or empty song skips the update and animation
                            // this run.
                            if ((SomafmFragment.title_artist != null) && (SomafmFragment.title_artist.length()>0)) {

                                try {

                                    // Example: songs A, A, B over three runs post on the first and
                                    // third only; a change of bitrate or listeners alone doesn't
                                    // update tx3.
                                    if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)) {

                                        runOnUiThread(new Runnable() {
                                            public void run() {

                                                Main.tx2.setText(SomafmFragment.title_artist);
                                                // String concatenation prints a null genre or
                                                // bitrate as null; genre Jazz, bitrate 128 and 42
                                                // listeners give Jazz [bitrate: 128]  [listeners:
                                                // 42] followed by a space.
                                                Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");
                                                Main.tx100.setText(SomafmFragment.title_artist3);

                                            }
                                        });

                                        SomafmFragment.setTextOnce = false;
                                        // Updated on the timer thread right after posting, so the
                                        // next run compares against it even if the Runnable hasn't
                                        // run yet.
                                        SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
                                    }

                                } catch (NullPointerException e) { e.printStackTrace(); }

                                // The same flag as in the Icy job, so whichever job sees it set
                                // first plays the slide.
                                if (SomafmFragment.animationWillPlay) {

                                    runOnUiThread(new Runnable() {
                                        public void run() {

                                            final Animation animTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
                                            Main.tx2.startAnimation(animTranslate);
                                            Main.tx3.startAnimation(animTranslate);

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

            } while (kkk < 2);

            // Returns nothing; the scheduled jobs do the ongoing work.
            return null;

        }

        protected void onPostExecute(List<Stream> channels) {

        }
    }

}
