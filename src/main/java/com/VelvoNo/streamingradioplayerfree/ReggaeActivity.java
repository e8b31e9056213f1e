/*
 * Builds a screen of station buttons whose click handlers each start playback through a service
 * intent, show a cancellable connecting dialog and start a background task that polls stream
 * metadata every 6000 ms. onCreate must set the layout first, then wires every button and starts
 * three server operations; the handlers read each station's name, description and URL from the
 * server classes only when tapped, so later values in those fields are still used. When a tapped
 * station's URL parses, its handler stores it in Main.urlPublic. Handlers that use MetadataTask1
 * also point SomafmFragment.streamMeta at it, while ShoutCastMetaTask scrapes Main.urlPublic on
 * every tick. Both tasks share static title fields in SomafmFragment, skip their timer work while
 * SomafmFragment.timerIsOn1 is false and write results to Main's labels on the UI thread.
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
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.net.MalformedURLException;
import java.net.URL;
import android.view.View.OnClickListener;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import net.moraleboost.streamscraper.ScrapeException;
import net.moraleboost.streamscraper.Stream;
import net.moraleboost.streamscraper.scraper.ShoutCastScraper;

// Station buttons start the stream service, show a loading dialog and fetch stream metadata.
@SuppressWarnings("deprecation")
public class ReggaeActivity extends Activity {

    /**
     * The connecting dialog most recently built by any station handler; each tap overwrites it
     * with a new Dialog. Every cancel button and closeHandler act on whatever this field holds
     * when they run, not on the dialog they were created with. onDestroy clears it only when it
     * was built on that same activity instance.
     */
    public static Dialog dialog;

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * initialises this class. Every message has the same effect, whatever its what value or
     * payload: it dismisses the dialog currently held in the static field.
     */
    static Handler closeHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // The field is null before the first station tap and after onDestroy has released it,
            // so this check stops a message that arrives in either state from throwing.
            if (dialog != null)
                dialog.dismiss();
        }
    };

    /**
     * Station buttons are held in static fields, so they outlive one activity instance. Each setup
     * method below assigns its own field from the current layout. onDestroy nulls all 56 together,
     * and it judges whether they belong to it by button1reggae alone.
     */
    static Button button1reggae;
    static Button button2reggae;
    static Button button3reggae;
    static Button button4reggae;
    static Button button5reggae;
    static Button button6reggae;
    static Button button7reggae;
    static Button button8reggae;
    static Button button9reggae;
    static Button button10reggae;
    static Button button11reggae;
    static Button button12reggae;
    static Button button13reggae;
    static Button button14reggae;
    static Button button15reggae;
    static Button button16reggae;
    static Button button17reggae;
    static Button button18reggae;
    static Button button1bollywood;
    static Button button2bollywood;
    static Button button3bollywood;
    static Button button4bollywood;
    static Button button5bollywood;
    static Button button6bollywood;
    static Button button7bollywood;
    static Button button8bollywood;
    static Button button9bollywood;
    static Button button10bollywood;
    static Button button11bollywood;
    static Button button12bollywood;
    static Button button13bollywood;
    static Button button14bollywood;
    static Button button15bollywood;
    static Button button16bollywood;
    static Button button17bollywood;
    static Button button18bollywood;
    static Button button19bollywood;
    static Button button1trinidad;
    static Button button2trinidad;
    static Button button3trinidad;
    static Button button4trinidad;
    static Button button5trinidad;
    static Button button6trinidad;
    static Button button7trinidad;
    static Button button8trinidad;
    static Button button9trinidad;
    static Button button10trinidad;
    static Button button11trinidad;
    static Button button12trinidad;
    static Button button13trinidad;
    static Button button14trinidad;
    static Button button15trinidad;
    static Button button16trinidad;
    static Button button17trinidad;
    static Button button18trinidad;
    static Button button19trinidad;

    /**
     * Wires the first reggae station button. It must run after setContentView, because
     * findViewById returns null for a missing view and the styling call below would then throw.
     * The click handler reads the description, URL and name from ReggaeServer when tapped, not
     * now. This station takes the ShoutCastMetaTask path.
     */
    public void Button1reggae() {
        button1reggae = (Button) findViewById(R.id.button1reggae);

        // The same drawable and #FFFFFF text colour are applied to every station button; the close
        // button in onCreate uses a different drawable.
        button1reggae.setBackgroundResource(R.drawable.rectangle_button);
        button1reggae.setTextColor(Color.parseColor("#FFFFFF"));

        // The listener is created once. Every later tap runs the whole sequence below again and
        // builds a new intent, dialog and metadata task each time.
        button1reggae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Called first, before the service intent is sent and before the metadata task is
                // constructed. Both task classes copy SomafmFragment.timer1 into their own field
                // when constructed, so they use whatever timer that field holds after this call.
                SomafmFragment.PlayStream();
                // onClick already runs on the UI thread, and runOnUiThread runs the Runnable at
                // once when called from that thread, so the description label changes before the
                // intent below is sent.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        // Main.tx1 is a static view held by Main. A null description shows as
                        // empty text, because TextView.setText treats null as an empty string.
                        Main.tx1.setText(ReggaeServer.button1reggae_description);
                        Main.tx1.startAnimation(animation);
                    }
                });

                Uri url = null;
                URL urlReal = null;
                // The action string plus the package set below identify the playback service, and
                // the data URI names the station. The cancel button later passes this same intent
                // object to stopService.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                // Uri.parse throws NullPointerException for a null string. A station whose URL
                // field is still null therefore leaves url null here; the exception is only
                // printed and the handler carries on.
                try {
                    url = Uri.parse(ReggaeServer.button1reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Limiting the intent to this app's own package means no other app's service can
                // resolve the action.
                i.setPackage(getPackageName());
                i.setData(url);
                // The service is started even when url is null, so a tap on a station with no URL
                // still sends an intent with empty data. Only the metadata step further down is
                // skipped in that case.
                startService(i);

                // Replaces the static reference with a fresh dialog built on this activity.
                // LoadingDialog is the window theme, and custom_dialog2 supplies the title,
                // message, image and cancel button that are looked up below.
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                // Window features must be requested before setContentView, or Android throws, so
                // these two calls have to stay in this order.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Cancelable also lets the back key close the dialog, but that path runs none of
                // the cancel button's code. The service keeps playing and timerIsOn1 keeps its
                // value.
                dialog.setCancelable(true);

                // The views are looked up on the dialog, not on the activity, because they belong
                // to custom_dialog2. A missing id would make setText throw here.
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(ReggaeServer.button1reggae_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // The cancel button undoes this tap. It stops the polling work, stops the service
                // with the very intent started above, empties the metadata holder and closes the
                // dialog.
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Timer tasks keep firing every 6000 ms after this, but both task classes
                        // skip their whole tick while the flag is false. Nothing in this class
                        // ever sets it back to true.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // This code sets no stream URL on the fresh IcyStreamMeta. A later tap on
                        // a MetadataTask1 station therefore calls setStreamUrl again before its
                        // ticks read from it.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // Dismisses whatever dialog the static field holds at the moment of the
                        // press, which is the latest one built by any station handler.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // The press animation is started on the tapped button itself, after the dialog is
                // already showing.
                button1reggae.startAnimation(animation);

                // The URL is parsed a second time from the same field for the metadata step. The
                // earlier result is overwritten, and a null string gives the same null outcome.
                try {
                    url = Uri.parse(ReggaeServer.button1reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here leaves the dialog on screen and the service started. No metadata
                // task is started, and Main.urlPublic keeps the previous station's URL.
                if (url == null) return;
                // java.net.URL rejects strings with no protocol or an unknown one. On
                // MalformedURLException, urlReal stays null, and that null is still stored in
                // Main.urlPublic below.
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The task reads this value. Its doInBackground saves Main.urlPublic.toString()
                // under url_Public_Remember, and a null value here makes that save throw
                // NullPointerException, which the task catches and prints.
                Main.urlPublic = urlReal;
                // An AsyncTask instance can run only once and execute must be called on the UI
                // thread, hence a new task per click. Buttons 1 and 2 use ShoutCastMetaTask and
                // never set streamMeta's URL. The task is started after Main.urlPublic is
                // updated.
                new ShoutCastMetaTask().execute();


            }

        });


    }

    /**
     * Wires the second reggae station. Like the first, it takes the ShoutCastMetaTask path:
     * Main.urlPublic gets the new URL, and this handler never touches SomafmFragment.streamMeta.
     */
    public void Button2reggae() {
        button2reggae = (Button) findViewById(R.id.button2reggae);

        button2reggae.setBackgroundResource(R.drawable.rectangle_button);
        button2reggae.setTextColor(Color.parseColor("#FFFFFF"));

        button2reggae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Runs before the intent and the dialog. The ShoutCastMetaTask created at the end
                // copies SomafmFragment.timer1 as it stands after this call.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(ReggaeServer.button2reggae_description);
                        Main.tx1.startAnimation(animation);
                    }
                });

                Uri url = null;
                URL urlReal = null;
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // A null ReggaeServer.button2reggae_url makes Uri.parse throw. url then stays
                    // null, and the intent below is still sent with no data.
                    url = Uri.parse(ReggaeServer.button2reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(url);
                startService(i);

                // Each tap builds a fresh dialog. The static field stops referring to a dialog
                // from an earlier tap, but this code does not dismiss that earlier dialog.
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(ReggaeServer.button2reggae_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // The listener captures this tap's intent through the final local i. Cancelling
                // therefore stops the service with the same action, package and data that started
                // it.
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
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button2reggae.startAnimation(animation);

                try {
                    url = Uri.parse(ReggaeServer.button2reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This guards only the metadata step; the service and the dialog were already
                // started above.
                if (url == null) return;
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Each ShoutCastMetaTask tick builds its URI from this static field. After this
                // assignment, any earlier ShoutCast ticks that are still running also scrape the
                // new station.
                Main.urlPublic = urlReal;
                // execute() takes no arguments here; doInBackground ignores its URL parameters and
                // works only from static fields.
                new ShoutCastMetaTask().execute();

            }

        });

    }

    /**
     * Wires the third reggae station, on the MetadataTask1 path. The handler points the shared
     * SomafmFragment.streamMeta at the parsed URL before starting the task, and the task's timer
     * ticks read artist and titles from that object.
     */
    public void Button3reggae() {
        button3reggae = (Button) findViewById(R.id.button3reggae);

        button3reggae.setBackgroundResource(R.drawable.rectangle_button);
        button3reggae.setTextColor(Color.parseColor("#FFFFFF"));

        button3reggae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(ReggaeServer.button3reggae_description);
                        Main.tx1.startAnimation(animation);
                    }
                });

                Uri url = null;
                URL urlReal = null;
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // Parse failures are only printed; the service is still started below with url
                    // null.
                    url = Uri.parse(ReggaeServer.button3reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(url);
                startService(i);

                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // The dialog can be closed by the back key as well as by its cancel button, but
                // only the button stops the service.
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(ReggaeServer.button3reggae_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // After a cancel, streamMeta is an empty IcyStreamMeta with no URL from
                        // this code. A running MetadataTask1 tick that got past the flag check
                        // would read from that empty object.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button3reggae.startAnimation(animation);

                try {
                    url = Uri.parse(ReggaeServer.button3reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Leaving here skips both setStreamUrl and the task. streamMeta keeps pointing at
                // the previous station.
                if (url == null) return;
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // setStreamUrl must come before execute(), because ticks start 0 ms after
                // onPostExecute schedules them and read straight from streamMeta. It is called
                // with null when the string failed to parse as a java.net.URL.
                SomafmFragment.streamMeta.setStreamUrl(urlReal);
                Main.urlPublic = urlReal;
                // MetadataTask1 schedules its 6000 ms polling in onPostExecute on the UI thread,
                // after doInBackground has saved the URL and swapped the play and pause buttons.
                new MetadataTask1().execute();


            }
        });
    }

    /**
     * Wires the fourth reggae station on the MetadataTask1 path. Its sequence is the same as the
     * third: play, description, service intent, dialog, button animation, then stream URL and
     * task.
     */
    public void Button4reggae() {
        button4reggae = (Button) findViewById(R.id.button4reggae);

        button4reggae.setBackgroundResource(R.drawable.rectangle_button);
        button4reggae.setTextColor(Color.parseColor("#FFFFFF"));

        button4reggae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Called before the task is constructed, so the timer that MetadataTask1 captures
                // is the one in SomafmFragment.timer1 after this call.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(ReggaeServer.button4reggae_description);
                        Main.tx1.startAnimation(animation);
                    }
                });

                Uri url = null;
                URL urlReal = null;
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    url = Uri.parse(ReggaeServer.button4reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(url);
                // startService is asked to deliver this intent to the service even if it is
                // already running with an earlier station's intent.
                startService(i);

                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(ReggaeServer.button4reggae_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // The replacement happens before dismiss, so once the dialog is gone no
                        // stale metadata holder from this station remains.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button4reggae.startAnimation(animation);

                try {
                    url = Uri.parse(ReggaeServer.button4reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With a null URI, Main.urlPublic and streamMeta both stay on the previous
                // station, and no new polling starts.
                if (url == null) return;
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The URL is set on the shared object, so every MetadataTask1 tick scheduled by
                // earlier taps that still runs now reads this station too.
                SomafmFragment.streamMeta.setStreamUrl(urlReal);
                Main.urlPublic = urlReal;
                // A new task instance is needed per tap, because an AsyncTask can be executed only
                // once.
                new MetadataTask1().execute();

            }
        });


    }

    /**
     * Wires the fifth reggae station, on the MetadataTask1 path. The station's name fills the
     * dialog title and its description fills Main.tx1.
     */
    public void Button5reggae() {
        button5reggae = (Button) findViewById(R.id.button5reggae);

        button5reggae.setBackgroundResource(R.drawable.rectangle_button);
        button5reggae.setTextColor(Color.parseColor("#FFFFFF"));

        button5reggae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The handler's later steps assume this call returns normally; an exception here
                // would skip the whole tap.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(ReggaeServer.button5reggae_description);
                        Main.tx1.startAnimation(animation);
                    }
                });

                Uri url = null;
                URL urlReal = null;
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // The same field is parsed again further down for the metadata step.
                    url = Uri.parse(ReggaeServer.button5reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(url);
                startService(i);

                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                // The dialog title is the station name from ReggaeServer, read at tap time; a null
                // name shows as empty text.
                text.setText(ReggaeServer.button5reggae_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling turns off polling for every station, not just this one,
                        // because the flag is shared.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button5reggae.startAnimation(animation);

                try {
                    url = Uri.parse(ReggaeServer.button5reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog and the service are left as they are when this returns.
                if (url == null) return;
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A null here, from a MalformedURLException, is passed to setStreamUrl unchanged.
                SomafmFragment.streamMeta.setStreamUrl(urlReal);
                Main.urlPublic = urlReal;
                // The task saves this URL under url_Public_Remember before any polling begins.
                new MetadataTask1().execute();

            }
        });


    }

    /**
     * Wires the sixth reggae station on the MetadataTask1 path, with the same tap sequence as the
     * fourth and fifth.
     */
    public void Button6reggae() {
        button6reggae = (Button) findViewById(R.id.button6reggae);

        button6reggae.setBackgroundResource(R.drawable.rectangle_button);
        button6reggae.setTextColor(Color.parseColor("#FFFFFF"));

        button6reggae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(ReggaeServer.button6reggae_description);
                        Main.tx1.startAnimation(animation);
                    }
                });

                Uri url = null;
                URL urlReal = null;
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // A URL string that Uri.parse accepts may still fail java.net.URL parsing
                    // later; that second failure leaves the metadata URL null.
                    url = Uri.parse(ReggaeServer.button6reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(url);
                // The intent is started before the dialog exists, so the service may begin
                // connecting while the dialog is still being built.
                startService(i);

                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(ReggaeServer.button6reggae_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is the only place in the handler that sets the flag, and it sets it
                        // to false.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button6reggae.startAnimation(animation);

                try {
                    url = Uri.parse(ReggaeServer.button6reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The metadata part needs a non-null URI; an empty result from the first parse
                // does not stop the service start above.
                if (url == null) return;
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // streamMeta is a static object shared by every handler, so this call redirects
                // whatever MetadataTask1 polling is running.
                SomafmFragment.streamMeta.setStreamUrl(urlReal);
                Main.urlPublic = urlReal;
                new MetadataTask1().execute();

            }
        });
    }

// Setup methods for the reggae station buttons: each one styles its button, and its click handler
// starts playback, shows the connecting dialog and starts the metadata task.


	public void Button7reggae(){

		// Wires the seventh reggae station on the MetadataTask1 path. It builds the intent with
		// the no-argument constructor and sets the action afterwards, which gives the same action,
		// package and data as the constructor form used by other stations.
		button7reggae = (Button) findViewById(R.id.button7reggae);
		button7reggae.setBackgroundResource(R.drawable.rectangle_button);
		button7reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button7reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// As in every handler, playback is requested before the label, the intent or the
				// dialog.
				SomafmFragment.PlayStream();

				// This runs immediately, because the click already arrives on the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button7reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				// The intent is final so that the cancel listener below can pass this exact object
				// to stopService.
				final Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button7reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	// The action is set explicitly here, because the no-argument constructor leaves it
	        	// empty.
	        	i.setAction(action);
	        	i.setPackage(getPackageName());
	        	
	        	// A null uri means the intent carries no data.
	        	i.setData(uri);
	        	startService(i);
	        	
	        	 
	        	 // The dialog is created on ReggaeActivity.this, so onDestroy can later recognise
	        	 // it as belonging to this instance.
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               text.setText(ReggaeServer.button7reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");;
              
	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);

	      		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               // Each tap registers a new cancel listener on its own dialog's button.
	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;

					stopService(i);
					// Replacing the shared metadata holder affects all MetadataTask1 ticks, not
					// only this station's.
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });
	         
	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                
	                // The press animation plays on the button, not on the dialog.
	                button7reggae.startAnimation(animation);


				// This is a separate URI variable for the metadata step, parsed again from the
				// same field.
				Uri uri1 = null;
				try {
					
					uri1 = Uri.parse(ReggaeServer.button7reggae_url);
					
				} catch (Exception e3) {
					e3.printStackTrace();
				}

				// A null result ends the handler here, leaving urlPublic and streamMeta on the
				// previous station.
				if(uri1 == null) return;
				URL url = null;
				try {
					url = new URL(uri1.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// This is called even with url null, after a MalformedURLException.
				SomafmFragment.streamMeta.setStreamUrl(url);

				Main.urlPublic = url;

				// The task captures SomafmFragment.timer1 here, at construction, after PlayStream
				// has run at the top of the handler.
				MetadataTask1 startStreamMeta = new MetadataTask1();
				startStreamMeta.execute();

			}
		});
	}

	/**
	 * Wires the eighth reggae station on the MetadataTask1 path, with the same structure as the
	 * seventh.
	 */
	public void Button8reggae(){

		button8reggae = (Button) findViewById(R.id.button8reggae);
		button8reggae.setBackgroundResource(R.drawable.rectangle_button);
		button8reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button8reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button8reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				// The final local lets the cancel listener reach this tap's intent.
				final Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button8reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	// The action string must match the one the service expects; every handler in this
	        	// class uses the same literal.
	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());
	        	
	        	i.setData(uri);
	        	// The service receives this station's URI, or no data if the parse failed.
	        	startService(i);
	                
	        	 // The previous dialog reference is overwritten; the cancel listeners read the
	        	 // field only when pressed.
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               text.setText(ReggaeServer.button8reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
             
	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);

	      		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					// The flag is shared with the ShoutCast path, so this also stops scraping
					// ticks.
					SomafmFragment.timerIsOn1 = false;

					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });
	         
	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button8reggae.startAnimation(animation);


		// This parse feeds only Main.urlPublic and streamMeta, not the service.
		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button8reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			// The metadata step is skipped when the URI is null.
			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// Ticks started by earlier taps read the new URL through this shared object.
		SomafmFragment.streamMeta.setStreamUrl(url);

		Main.urlPublic = url;

		MetadataTask1 startStreamMeta = new MetadataTask1();
		// A fresh task is required each time, because an AsyncTask instance runs only once.
		startStreamMeta.execute();

		}
	});
	}
	
	/**
	 * Wires the ninth reggae station, on the ShoutCastMetaTask path. Only Main.urlPublic carries
	 * the new URL; SomafmFragment.streamMeta is not given it.
	 */
	public void Button9reggae(){

		button9reggae = (Button) findViewById(R.id.button9reggae);
		button9reggae.setBackgroundResource(R.drawable.rectangle_button);
		button9reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button9reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// PlayStream runs before the ShoutCastMetaTask is constructed, so the task
				// captures the timer1 value this call leaves.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button9reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				final Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button9reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());
	        	
	        	i.setData(uri);
	        	// The intent is sent whether or not the parse succeeded.
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               // The title text comes from ReggaeServer.button9reggae_name as it is at tap
	               // time.
	               text.setText(ReggaeServer.button9reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
             
	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);

	      		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;

					stopService(i);
					// The shared metadata holder is replaced even though this station's ticks
					// scrape by URL instead of reading it.
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });
	         
	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button9reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button9reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			// Without a URI, no scraping starts and Main.urlPublic keeps its earlier value.
			if(uri1 == null) return;
			URL url = null;
		try {
			// A MalformedURLException leaves url null, and that null is what goes into
			// Main.urlPublic.
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		Main.urlPublic = url;

		// The parsed url is not passed to this task. It is only stored in Main.urlPublic above.
		new ShoutCastMetaTask().execute();

		}
	});
	}
	
	/**
	 * Wires the tenth reggae station, on the MetadataTask1 path, so its ticks poll
	 * SomafmFragment.streamMeta every 6000 ms once the task's onPostExecute has run.
	 */
	public void Button10reggae(){

		button10reggae = (Button) findViewById(R.id.button10reggae);
		button10reggae.setBackgroundResource(R.drawable.rectangle_button);
		button10reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button10reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// This is the first step of the tap; everything after it depends on the static
				// state it leaves behind.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button10reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				final Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button10reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());
	        	
	        	i.setData(uri);
	        	// The service receives the parsed URI as intent data.
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               // The dialog shows the station name while the stream connects.
	               text.setText(ReggaeServer.button10reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
             
	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);

	      		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;

					stopService(i);
					// Clearing the metadata holder means the labels stop changing until a new tap
					// sets a URL again.
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });

	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button10reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button10reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			// A null URI returns before any metadata state changes.
			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// setStreamUrl must precede execute(), because the first tick runs immediately after
		// scheduling.
		SomafmFragment.streamMeta.setStreamUrl(url);

		Main.urlPublic = url;

		MetadataTask1 startStreamMeta = new MetadataTask1();
		// The task's onPostExecute compares its captured timer with timer1 before scheduling.
		startStreamMeta.execute();

		}
	});
	}
	
	/**
	 * Wires the eleventh reggae station, on the ShoutCastMetaTask path.
	 */
	public void Button11reggae(){

		button11reggae = (Button) findViewById(R.id.button11reggae);
		button11reggae.setBackgroundResource(R.drawable.rectangle_button);
		button11reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button11reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Called before anything else in the tap, so the ShoutCast task created at the end
				// sees the timer this leaves.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button11reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				// The intent is not declared final, but it is never reassigned, so the cancel
				// listener below can still capture it.
				Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button11reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());
	        	
	        	i.setData(uri);
	        	// An intent with null data is still delivered when the parse failed.
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               text.setText(ReggaeServer.button11reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;
					// This stops the service with the same intent object that started it.
					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });

	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button11reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button11reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			// The ShoutCast task is not created when this parse yields null.
			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// ShoutCast ticks read this field on every run, so it must be set before they start.
		Main.urlPublic = url;

		// The task schedules two 6000 ms loops on the timer it captured.
		new ShoutCastMetaTask().execute();

		}
	});
	}
	
	/**
	 * Wires the twelfth reggae station, on the ShoutCastMetaTask path, with the same shape as the
	 * eleventh.
	 */
	public void Button12reggae(){

		button12reggae = (Button) findViewById(R.id.button12reggae);
		button12reggae.setBackgroundResource(R.drawable.rectangle_button);
		button12reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button12reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Playback is requested first; the service intent comes after.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button12reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				// This intent is captured by the cancel listener and used for stopService.
				Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button12reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());

	        	i.setData(uri);
	        	// The service is started once per tap.
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               // A null station name leaves the dialog title empty.
	               text.setText(ReggaeServer.button12reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;
					// Stopping uses the same action, package and data as the start above.
					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });

	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button12reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button12reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			// Leaving early keeps Main.urlPublic on the previous station.
			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		// Only Main.urlPublic changes; streamMeta is left untouched on this path.
		Main.urlPublic = url;

		// A new task per tap; the old task's timer loops are not stopped here.
		new ShoutCastMetaTask().execute();

		}
	});
	}
	
	/**
	 * Wires the thirteenth reggae station, on the MetadataTask1 path.
	 */
	public void Button13reggae(){

		button13reggae = (Button) findViewById(R.id.button13reggae);
		button13reggae.setBackgroundResource(R.drawable.rectangle_button);
		button13reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button13reggae.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The task created later copies SomafmFragment.timer1 after this call.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					public void run() {
						Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
								R.anim.animationludwigappdesign);


						Main.tx1.setText(ReggaeServer.button13reggae_description);

						Main.tx1.startAnimation(animation);

					}
				});


				// A separate, non-final intent that the cancel listener captures.
				Intent i = new Intent();
	        	Uri uri = null;
	        	try {
					uri = Uri.parse(ReggaeServer.button13reggae_url);
	        	} catch (Exception e) {
	        	    e.printStackTrace();
	        	}

	        	String action = "com.VelvoNo.streamingradioplayerfree.action.URL";
	        	i.setAction(action);
	        	i.setPackage(getPackageName());

	        	i.setData(uri);
	        	// Sent with null data if the URL was missing.
	        	startService(i);
	                
	        	 dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
	      		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	               dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				TextView text = (TextView) dialog.findViewById(R.id.textTitle);
	               // The title is read from the server class at tap time.
	               text.setText(ReggaeServer.button13reggae_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");

	               ImageView image = (ImageView) dialog.findViewById(R.id.image);
	               image.setImageResource(R.drawable.ic_launcher);
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

	               dialogButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					SomafmFragment.timerIsOn1 = false;
					// This stops the service started by this tap.
					stopService(i);
					SomafmFragment.streamMeta = new IcyStreamMeta();

					dialog.dismiss();

				}
	            });

	                dialog.show();
	        		
	                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
	                        R.anim.animaion);
	                button13reggae.startAnimation(animation);


		Uri uri1 = null;
			try {
				
				uri1 = Uri.parse(ReggaeServer.button13reggae_url);
				
			} catch (Exception e3) {
				e3.printStackTrace();
			}

			// If the URI is null, no stream URL is set and no task starts.
			if(uri1 == null) return;
			URL url = null;
		try {
			url = new URL(uri1.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

			// MetadataTask1 ticks read this object directly, so the URL must be set here before
			// execute().
			SomafmFragment.streamMeta.setStreamUrl(url);

		Main.urlPublic = url;

			MetadataTask1 startStreamMeta = new MetadataTask1();
			// Polling begins in onPostExecute, after doInBackground finishes.
			startStreamMeta.execute();

		}
	});
	}



	/**
	 * Wires the fourteenth reggae station, on the ShoutCastMetaTask path. Unlike the earlier
	 * handlers, the intent and URI live in fields of the anonymous listener instead of local
	 * variables.
	 */
	@SuppressWarnings("deprecation")




	//button14reggae


	public void Button14reggae() {

		button14reggae = (Button) findViewById(R.id.button14reggae);
		button14reggae.setBackgroundResource(R.drawable.rectangle_button);
		button14reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button14reggae.setOnClickListener(new OnClickListener() {

			// Because it is a listener field, the intent persists between taps of this button.
			// Each tap overwrites it, and the cancel button reads it when pressed, getting the
			// intent from this button's latest tap.
			Intent i;
			// Shared by both parse steps of a tap. The catch blocks reset it to null, so a failed
			// parse never leaves the previous tap's value in place.
			Uri uri = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {

				// Playback is requested before the listener's intent field is reassigned.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(ReggaeServer.button14reggae_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				// A new intent object is assigned to the field on every tap.
				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(ReggaeServer.button14reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					// The reset matters because uri is a field: without it, a failed parse would
					// keep the last tap's URI.
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				// The service is started with the field's current intent.
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				// The dialog title is the station name from ReggaeServer.
				textTitle.setText(ReggaeServer.button14reggae_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// This reads the field i when the button is pressed, which is the intent
						// from this button's latest tap.
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// The press animation plays after the dialog is shown.
				button14reggae.startAnimation(Anim);








				// The same field is parsed again for the metadata step.
				try {
					uri = Uri.parse(ReggaeServer.button14reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				// A null URI ends the tap before Main.urlPublic changes.
				if (uri == null) return;

				URL url = null;
				try {
					// java.net.URL rejects unknown protocols; url stays null on failure.
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				Main.urlPublic=url;
				// No URL is set on SomafmFragment.streamMeta before this task starts. Only
				// Main.urlPublic gets the new URL, and it is assigned before execute().
				new ShoutCastMetaTask().execute();


			}
		});

	}









	/**
	 * Wires the fifteenth reggae station, on the MetadataTask1 path. It uses the same
	 * listener-field layout as the fourteenth.
	 */
	@SuppressWarnings("deprecation")




	//button15reggae


	public void Button15reggae() {

		button15reggae = (Button) findViewById(R.id.button15reggae);
		button15reggae.setBackgroundResource(R.drawable.rectangle_button);
		button15reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button15reggae.setOnClickListener(new OnClickListener() {

			// These listener fields hold the latest tap's intent and URI for this button.
			Intent i;
			Uri uri = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {

				// Called before the task is constructed, so the timer captured later is the one
				// left by this call.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(ReggaeServer.button15reggae_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				// Reassigned on every tap; the cancel listener reads it lazily.
				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(ReggaeServer.button15reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					// On failure the field is reset, so stale URIs from an earlier tap are not
					// sent.
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				// The service gets the field's URI, or null data.
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				// The station name from ReggaeServer becomes the dialog title.
				textTitle.setText(ReggaeServer.button15reggae_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// The intent read here is this button's most recent one.
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button15reggae.startAnimation(Anim);








				try {
					// The second parse of the same field, used only for metadata.
					uri = Uri.parse(ReggaeServer.button15reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				// If the URI is null, no metadata task starts.
				if (uri == null) return;

				URL url = null;
				try {
					// A failed URL parse leaves url null for both assignments below.
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				Main.urlPublic=url;
				// point the metadata reader at the new stream
				SomafmFragment.streamMeta.setStreamUrl(url);
				// Started after both the stream URL and Main.urlPublic are set.
				new MetadataTask1().execute();


			}
		});

	}








	/**
	 * Wires the sixteenth reggae station, on the ShoutCastMetaTask path, with the same
	 * listener-field layout as the fourteenth and fifteenth.
	 */
	@SuppressWarnings("deprecation")




	//button16reggae


	public void Button16reggae() {

		button16reggae = (Button) findViewById(R.id.button16reggae);
		button16reggae.setBackgroundResource(R.drawable.rectangle_button);
		button16reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button16reggae.setOnClickListener(new OnClickListener() {

			// The listener field is overwritten by each tap and read by the cancel button.
			Intent i;
			Uri uri = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {

				// Playback comes first in every tap.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(ReggaeServer.button16reggae_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				// A new intent replaces the one from this button's previous tap.
				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(ReggaeServer.button16reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					// Reset so that a failed parse sends no stale URI.
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				// The service is started with null data when the parse failed.
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				// The dialog title is read from ReggaeServer at tap time.
				textTitle.setText(ReggaeServer.button16reggae_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// This stops the service with this button's latest intent.
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button16reggae.startAnimation(Anim);








				try {
					// The URI is parsed again for the scraping step.
					uri = Uri.parse(ReggaeServer.button16reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				// If it is null, Main.urlPublic keeps the previous station's URL and nothing is
				// scraped for this tap.
				if (uri == null) return;

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// ShoutCast ticks read this field every 6000 ms.
				Main.urlPublic=url;
				// The new task captures timer1 at construction and schedules two loops on it.
				new ShoutCastMetaTask().execute();


			}
		});

	}









	/**
	 * Wires the seventeenth reggae station, on the MetadataTask1 path, with the listener-field
	 * layout.
	 */
	@SuppressWarnings("deprecation")




	//button17reggae


	public void Button17reggae() {

		button17reggae = (Button) findViewById(R.id.button17reggae);
		button17reggae.setBackgroundResource(R.drawable.rectangle_button);
		button17reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button17reggae.setOnClickListener(new OnClickListener() {

			// Held across taps; the latest tap's intent is what cancel stops.
			Intent i;
			Uri uri = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {

				// The task captures the timer left by this call.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(ReggaeServer.button17reggae_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				// Reassigned on each tap.
				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(ReggaeServer.button17reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					// A failed parse resets the field.
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				// The intent is sent whatever the parse result.
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				// The dialog title is the station name.
				textTitle.setText(ReggaeServer.button17reggae_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// This stops the service with this button's newest intent.
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button17reggae.startAnimation(Anim);








				try {
					// The second parse, for metadata only.
					uri = Uri.parse(ReggaeServer.button17reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				// Leaving here skips setStreamUrl and the task.
				if (uri == null) return;

				URL url = null;
				try {
					// A MalformedURLException leaves url null.
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// point the metadata reader at the new stream
				SomafmFragment.streamMeta.setStreamUrl(url);
				// Main.urlPublic is set before the task saves it in doInBackground.
				Main.urlPublic=url;
				// A fresh task per tap, since each instance runs once.
				new MetadataTask1().execute();


			}
		});

	}









	/**
	 * Wires the eighteenth reggae station, on the MetadataTask1 path, with the listener-field
	 * layout.
	 */
	@SuppressWarnings("deprecation")




	//button18reggae


	public void Button18reggae() {

		button18reggae = (Button) findViewById(R.id.button18reggae);
		button18reggae.setBackgroundResource(R.drawable.rectangle_button);
		button18reggae.setTextColor(Color.parseColor("#FFFFFF"));
		button18reggae.setOnClickListener(new OnClickListener() {

			// Fields of this listener, overwritten per tap.
			Intent i;
			Uri uri = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {

				// Playback is requested before anything else.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(ReggaeServer.button18reggae_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				// A new intent for this tap, stored in the field.
				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					uri = Uri.parse(ReggaeServer.button18reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					// Reset on failure so that no stale URI is sent.
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				// The service receives this tap's URI or null data.
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				// The station name is shown as the dialog title.
				textTitle.setText(ReggaeServer.button18reggae_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// The field's current intent is stopped.
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button18reggae.startAnimation(Anim);








				try {
					// Parsed again for the metadata step.
					uri = Uri.parse(ReggaeServer.button18reggae_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				// A null URI means no task and no change to the metadata state.
				if (uri == null) return;

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// point the metadata reader at the new stream
				SomafmFragment.streamMeta.setStreamUrl(url);
				// This is assigned after setStreamUrl; both happen before execute().
				Main.urlPublic=url;
				// Polling starts when onPostExecute schedules on the captured timer.
				new MetadataTask1().execute();


			}
		});

	}










	/**
	 * Wires the first station read from TrinidadServer, on the MetadataTask1 path. Like the later
	 * reggae handlers, it keeps the intent and URI in listener fields.
	 */
	@SuppressWarnings("deprecation")

	//button1trinidad


	public void Button1trinidad() {

		button1trinidad = (Button) findViewById(R.id.button1trinidad);
		button1trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button1trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button1trinidad.setOnClickListener(new OnClickListener() {

			// Listener fields, shared across taps of this button.
			Intent i;
			Uri uri = null;

			@Override
			public void onClick(View arg0) {

				// Called before the task is built, so the task's timer is the one left by this
				// call.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						// The description comes from TrinidadServer at tap time.
						Main.tx1.setText(TrinidadServer.button1trinidad_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					// Uri.parse throws on a null TrinidadServer URL; the catch resets uri.
					uri = Uri.parse(TrinidadServer.button1trinidad_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					// The reset keeps the previous tap's URI from being reused.
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				// The service is started even with null data.
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				// The dialog title is the station name from TrinidadServer.
				textTitle.setText(TrinidadServer.button1trinidad_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// This stops the service with this button's latest intent.
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// The press animation plays on the tapped button.
				button1trinidad.startAnimation(Anim);








				try {
					// The second parse, for metadata.
					uri = Uri.parse(TrinidadServer.button1trinidad_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				// A null URI leaves Main.urlPublic and streamMeta on the previous station.
				if (uri == null) return;

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// point the metadata reader at the new stream
				SomafmFragment.streamMeta.setStreamUrl(url);
				// Set before the task, which saves it under url_Public_Remember.
				Main.urlPublic=url;
				// Ticks poll streamMeta every 6000 ms once scheduled.
				new MetadataTask1().execute();


			}
		});

	}






	/**
	 * Wires the second Trinidad station, on the MetadataTask1 path, with listener fields for the
	 * intent and URI.
	 */
	@SuppressWarnings("deprecation")

	//button2trinidad


	public void Button2trinidad() {

		button2trinidad = (Button) findViewById(R.id.button2trinidad);
		button2trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button2trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button2trinidad.setOnClickListener(new OnClickListener() {

			// Overwritten by each tap; cancel reads the latest one.
			Intent i;
			Uri uri = null;

			@Override
			public void onClick(View arg0) {

				// Runs first; the timer it leaves in timer1 is captured by the task.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
						Main.tx1.setText(TrinidadServer.button2trinidad_description);
						Main.tx1.startAnimation(myAnim);

					}
				});



				i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				try {
					// A null URL string makes this throw, and the catch resets the field.
					uri = Uri.parse(TrinidadServer.button2trinidad_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}


				i.setPackage(getPackageName());
				i.setData(uri);
				// The service is started regardless of the parse result.
				startService(i);


				// custom dialog
				dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				// The dialog title is read from TrinidadServer.
				textTitle.setText(TrinidadServer.button2trinidad_name);

				// set the custom dialog components - text, image and button
				TextView text = (TextView) dialog.findViewById(R.id.text2);
				text.setText("Connect to stream");

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.ic_launcher);



				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// if button is clicked, close the custom dialog
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// This stops the intent from this button's latest tap.
						stopService(i);
						// CLEAR METAINFO
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// The animation starts after the dialog is shown.
				button2trinidad.startAnimation(Anim);








				try {
					// The field is parsed again for metadata.
					uri = Uri.parse(TrinidadServer.button2trinidad_url);
				}
				catch (Exception e) {
					e.printStackTrace();
					uri = null;
				}

				// A null URI ends the tap early.
				if (uri == null) return;

				URL url = null;
				try {
					url = new URL(uri.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}


				// point the metadata reader at the new stream
				SomafmFragment.streamMeta.setStreamUrl(url);
				// Main.urlPublic follows setStreamUrl, and both precede execute().
				Main.urlPublic=url;
				// A new task per tap.
				new MetadataTask1().execute();


			}
		});

	}


	/**
	 * Wires the third Trinidad station, on the MetadataTask1 path. A single local uri serves both
	 * parse steps here.
	 */
	public void Button3trinidad(){
    	
    	button3trinidad = (Button)findViewById(R.id.button3trinidad);
    	button3trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button3trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button3trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   // Playback is requested before the label and the intent.
    			   SomafmFragment.PlayStream();
    	           	runOnUiThread(new Runnable() {
    	    			   @Override
    	    			   public void run() {
    	    				        // This runs immediately on the UI thread during the click.
    	    				        Context context = getApplicationContext(); 
    	    				        Animation animWave = AnimationUtils.loadAnimation(context, R.anim.animationludwigappdesign);
    	    				        Main.tx1.setText(TrinidadServer.button3trinidad_description);
    	    				        Main.tx1.startAnimation(animWave);
    	    				 }
    	    		});
        		   
        		   // A final local, so the cancel listener stops this exact intent.
        		   final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
       			   Uri uri = null;
       				try {
       		    	  // A null URL string leaves uri null; the failure is only printed.
       		    	  uri = Uri.parse(TrinidadServer.button3trinidad_url);
       					} catch (Exception e) {
       					e.printStackTrace();
       					}
       				
       			    i.setPackage(getPackageName());
       			    i.setData(uri);
       				// The intent is sent even when uri is null.
       				startService(i);
      		        
           		   // Replaces the static dialog reference with this tap's dialog.
           		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
           		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
           		   dialog.setContentView(R.layout.custom_dialog2); 
           		   dialog.setCancelable(true);

           		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
           		   // The station name becomes the title.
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
         			   SomafmFragment.timerIsOn1 = false;
       				   // This stops the service with this tap's intent.
       				   stopService(i);
        			   // The replacement holder has no stream URL until a later MetadataTask1
        			   // handler sets one.
        			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   
         			   dialog.dismiss();
         			}
           		   });
           		   // The dialog is shown before the button animation and the metadata step.
           		   dialog.show();	
           		   
           		   
//           		   CUSTOM DIALOG ENDS HERE
        		   
                    Context context = getApplicationContext(); 
				    // The press animation plays on the tapped button.
				    Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                    button3trinidad.startAnimation(animationOk);

    		try {
  		      // This reuses uri, so the first parse's value is replaced by this one.
  		      uri = Uri.parse(TrinidadServer.button3trinidad_url);
  			} catch (Exception e) {
  			e.printStackTrace();
  			}
    		
   			// A null URI returns before any metadata state changes.
   			if (uri == null) {
   			return;
   			} 

   			URL url = null;
   			try {
    		// A malformed URL leaves url null.
    		url = new URL(uri.toString());
    		} catch (MalformedURLException k) {
    		k.printStackTrace();
    		} 
   									
   			// streamMeta gets the URL before the task is started.
   			SomafmFragment.streamMeta.setStreamUrl(url);
		    // Main.urlPublic is set before the task starts. When the return above is taken, it
		    // keeps the previous station's URL.
		    Main.urlPublic = url;
			// Scheduling happens later, in onPostExecute on the UI thread.
			new MetadataTask1().execute();
			}

    		   });
    	}
    	
    /**
     * Wires the fourth Trinidad station, on the ShoutCastMetaTask path. streamMeta is not given
     * this station's URL.
     */
    public void Button4trinidad(){
    	button4trinidad = (Button)findViewById(R.id.button4trinidad);
    	button4trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button4trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button4trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   // Runs before the intent and before the task captures timer1.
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
        		   
        		  // A final local intent, captured by the cancel listener.
        		  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
        			   Uri uri = null;
        				try {
        		    	  // If the string is null, the parse throws and uri stays null.
        		    	  uri = Uri.parse(TrinidadServer.button4trinidad_url);
        					} catch (Exception e) {
        					e.printStackTrace();
        					}
        				
        			    i.setPackage(getPackageName());
        			    i.setData(uri);
        				// The service starts with whatever uri holds.
        				startService(i);
        				            		     
           		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
           		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
           		   dialog.setContentView(R.layout.custom_dialog2);
           		   dialog.setCancelable(true);

           		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
           		   // The dialog title comes from TrinidadServer.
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
       				   // This stops the same intent that started the service.
       				   stopService(i);
        			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   

         			   dialog.dismiss();
         			}
           		   });
           		   dialog.show();		

           		   //CUSTOM DIALOG ENDS HERE
        		      
                    Context context = getApplicationContext(); 
  				    Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                    // The animation plays after the dialog appears.
                    button4trinidad.startAnimation(animationOk);
    		   
   			   try {
 		      // The same local uri is parsed again.
 		      uri = Uri.parse(TrinidadServer.button4trinidad_url);
 			} catch (Exception e) {
 			e.printStackTrace();
 			}
   			// A null URI skips the scraping step.
   			if (uri == null) {
   			return;
   			}

   			URL url = null;
   			try {
   			// java.net.URL throws on unknown protocols, leaving url null.
   			url = new URL(uri.toString());
  				} catch (MalformedURLException k) {
  				k.printStackTrace();
  				} 
   									
				   // Ticks read this field each time they scrape.
				   Main.urlPublic = url;
				   // Use shoutcast Metadata
				   new ShoutCastMetaTask().execute();
    		   }

    		   });
    	}
    /**
     * Wires the fifth Trinidad station, on the MetadataTask1 path.
     */
    public void Button5trinidad(){
    	button5trinidad = (Button)findViewById(R.id.button5trinidad);
    	button5trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button5trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button5trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   // Playback is requested first; the task created later captures the timer this
    			   // leaves.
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
        		   
        		   // Final, so the cancel listener can use it.
        		   final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
       			   Uri uri = null;
       				try {
       		    	  uri = Uri.parse(TrinidadServer.button5trinidad_url);
       					} catch (Exception e) {
       					e.printStackTrace();
       					}
       				
       			    i.setPackage(getPackageName());
       			    i.setData(uri);
       				// The intent is sent whether or not the parse succeeded.
       				startService(i);
       				            		     
          		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
          		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          		   dialog.setContentView(R.layout.custom_dialog2);
          		   dialog.setCancelable(true);

          		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
          		   // The station name fills the dialog title.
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
      				   // This stops the service started by this tap.
      				   stopService(i);
        			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   
        			   
        			   dialog.dismiss();
        			}
          		   });
          		   dialog.show();	

          		   //CUSTOM DIALOG ENDS HERE
        		         
                   Context context = getApplicationContext(); 
			       Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                   // The press animation plays on the tapped button.
                   button5trinidad.startAnimation(animationOk);
        		   
      			   try {
      			      // The local uri is overwritten by this second parse.
      			      uri = Uri.parse(TrinidadServer.button5trinidad_url);
      					} catch (Exception e) {
      					e.printStackTrace();
      					} 
          			// A null URI leaves the metadata state on the previous station.
          			if (uri == null) {
          			return;
          			}

          			URL url = null;
          			try {
          			url = new URL(uri.toString());
          			} catch (MalformedURLException k) {
          			k.printStackTrace();
          			} 

          			// Set before execute() so that the first tick reads this station.
          			SomafmFragment.streamMeta.setStreamUrl(url);

	         		// Saved by the task under url_Public_Remember.
	         		Main.urlPublic = url;
					
          			// Polling is scheduled once, in onPostExecute.
          			new MetadataTask1().execute();

        		   }

        		   });
    	}
    /**
     * Wires the sixth Trinidad station, on the MetadataTask1 path.
     */
    public void Button6trinidad(){
    	button6trinidad = (Button)findViewById(R.id.button6trinidad);
    	button6trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button6trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button6trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   // The first step of every tap.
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
       		    	  // A parse failure is printed and uri stays null.
       		    	  uri = Uri.parse(TrinidadServer.button6trinidad_url);
       					} catch (Exception e) {
       					e.printStackTrace();
       					}
       				
       			    i.setPackage(getPackageName());
       			    i.setData(uri);
       				// The service is started with this tap's intent.
       				startService(i);
       				            		     
          		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
          		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          		   dialog.setContentView(R.layout.custom_dialog2);
          		   dialog.setCancelable(true);

          		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
          		   // The title is the station name from TrinidadServer.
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
         				   // Cancel stops this tap's intent.
         				   stopService(i);
           			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   
           			   
           			   dialog.dismiss();
           			}
          		   });
          		   dialog.show();		

          		   //CUSTOM DIALOG ENDS HERE
        		         
                   Context context = getApplicationContext(); 
	  			   Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                   // The animation follows the dialog.
                   button6trinidad.startAnimation(animationOk);
        		   
     				   try {
     			      // Parsed again for the metadata step.
     			      uri = Uri.parse(TrinidadServer.button6trinidad_url);
     					} catch (Exception e) {
     					e.printStackTrace();
     					}
         			// If the URI is null, nothing below runs.
         			if (uri == null) {
         			return;
         			}

         			URL url = null;
         			try {
         			url = new URL(uri.toString());
         			} catch (MalformedURLException k) {
         			k.printStackTrace();
         			} 

         			// The shared metadata object now points at this station.
         			SomafmFragment.streamMeta.setStreamUrl(url);
	         		Main.urlPublic = url;
				 	// A fresh task, since an AsyncTask runs only once.
				 	new MetadataTask1().execute();

        		   }

        		   });
    	}
    /**
     * Wires the seventh Trinidad station, on the MetadataTask1 path. It uses a separate uri1
     * variable for the metadata parse.
     */
    public void Button7trinidad(){
    	button7trinidad = (Button)findViewById(R.id.button7trinidad);
    	button7trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button7trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button7trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   // Runs before the task is constructed.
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
        		   
        		  // The final intent is captured by the cancel listener.
        		  final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
        			   Uri uri = null;
        				try {
        		    	  uri = Uri.parse(TrinidadServer.button7trinidad_url);
        					} catch (Exception e) {
        					e.printStackTrace();
        					}
        				
        			    i.setPackage(getPackageName());
        			    i.setData(uri);
        				// Sent whatever the parse result.
        				startService(i);
        				            		     
           		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
           		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
           		   dialog.setContentView(R.layout.custom_dialog2);
           		   dialog.setCancelable(true);

           		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
           		   // The station name from TrinidadServer becomes the dialog title.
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
          				   // This stops the service with this tap's intent.
          				   stopService(i);
            			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   
            			   
            			   dialog.dismiss();
            			}
           		   });
           		   dialog.show();		

           		   //CUSTOM DIALOG ENDS HERE
        		         
                   Context context = getApplicationContext(); 
			       Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                   // The press animation plays after the dialog is shown.
                   button7trinidad.startAnimation(animationOk);
                   
		    	   // A separate variable for the metadata parse.
		    	   Uri uri1 = null;
				    try {
				      uri1 = Uri.parse(TrinidadServer.button7trinidad_url);
					} catch (Exception e) {
					e.printStackTrace();
					}
    			// A null result leaves urlPublic and streamMeta unchanged.
    			if (uri1 == null) {
    			return;
    			}

    			URL url = null;
    			try {
    			// A malformed string leaves url null.
    			url = new URL(uri1.toString());
    			} catch (MalformedURLException k) {
    			k.printStackTrace();
    			} 

    			// The URL is set on the shared object before the task starts.
    			SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;
				// onPostExecute schedules ticks on the timer this task captured.
				new MetadataTask1().execute();

        		   }

        		   });
    	}
    
    /**
     * Wires the eighth Trinidad station, on the MetadataTask1 path, with a separate uri2 for the
     * metadata parse.
     */
    public void Button8trinidad(){
    	button8trinidad = (Button)findViewById(R.id.button8trinidad);
    	button8trinidad.setBackgroundResource(R.drawable.rectangle_button);
    	button8trinidad.setTextColor(Color.parseColor("#FFFFFF"));
    	button8trinidad.setOnClickListener(new View.OnClickListener() {
    		   @Override
    		   public void onClick(View view) {
    			   
    			   // Playback is requested first.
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
        		   
        		   // Final, so cancel can stop exactly this intent.
        		   final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
       			   Uri uri = null;
       				try {
       		    	  uri = Uri.parse(TrinidadServer.button8trinidad_url);
       					} catch (Exception e) {
       					e.printStackTrace();
       					}
       				
       			    i.setPackage(getPackageName());
       			    i.setData(uri);
       				// The service receives this station's URI or null data.
       				startService(i);
       				            		     
          		   dialog = new Dialog(ReggaeActivity.this,R.style.LoadingDialog);
          		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          		   dialog.setContentView(R.layout.custom_dialog2);
          		   dialog.setCancelable(true);

          		   TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
          		   // The title is read at tap time.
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
         				   // This stops the service started by this tap.
         				   stopService(i);
           			   SomafmFragment.streamMeta = new IcyStreamMeta (); //Making streamMeta empty   	
           			   
           			   dialog.dismiss();
           			}
          		   });
          		   dialog.show();		

          		   //CUSTOM DIALOG ENDS HERE
        		         
                   Context context = getApplicationContext(); 
			       Animation animationOk = AnimationUtils.loadAnimation(context, R.anim.animaion); 
                   // Press feedback on the tapped button.
                   button8trinidad.startAnimation(animationOk);
               	   
       			   // Parsed again from the same field.
       			   Uri uri2 = null;
       				try {
       			      uri2 = Uri.parse(TrinidadServer.button8trinidad_url);
       					} catch (Exception e) {
       					e.printStackTrace();
       					}
       				// A null URI ends the handler here.
       				if (uri2 == null) { 
       				return;
       				}

       				URL url = null;
       			try {
       				// Falls back to null on MalformedURLException.
       				url = new URL(uri2.toString());
       				} catch (MalformedURLException k) {
       				k.printStackTrace();
       				} 
       			// Set before the task so that its ticks read this URL.
       			SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;
				// A new task for this tap.
				new MetadataTask1().execute();

        		   }

        		   });
    	}



	
	
	
	
	/**
	 * Wires the ninth Trinidad station, on the MetadataTask1 path. The dialog's text and image
	 * views are set inline instead of through local variables.
	 */
	public void Button9trinidad() {

		// this.findViewById is the same lookup as the unqualified calls elsewhere.
		button9trinidad = (Button) this.findViewById(R.id.button9trinidad);		
		button9trinidad.setBackgroundResource(R.drawable.rectangle_button);				
		button9trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button9trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// The task built at the end captures the timer left by this call.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						// Loaded inside the Runnable, which runs at once on the UI thread.
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button9trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				// Final, for the cancel listener.
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(TrinidadServer.button9trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				// Sent even when the parse failed and uri is null.
				startService(i);
				
				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button9trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				// The cancel button is looked up on the dialog's own layout.
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						// This stops the service with this tap's intent.
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				// The press animation plays on the tapped button.
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button9trinidad.startAnimation(animation);
				
				// Separate variables for the metadata step.
				Uri iUri = null;
				URL mUrl = null;
				try {
					iUri = Uri.parse(TrinidadServer.button9trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				// A null URI returns before any metadata state changes.
				if (iUri == null) {
					return;
				}
				try {
					// A malformed URL leaves mUrl null.
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// The shared metadata object is pointed at this station before the task starts.
				SomafmFragment.streamMeta.setStreamUrl(mUrl);
				
				// Assigned before the task starts, and only reached when iUri was parsed.
				Main.urlPublic=mUrl;
				
				// Polling begins once onPostExecute schedules it.
				new MetadataTask1().execute();
			}
		});
	}

	/**
	 * Wires the tenth Trinidad station, on the ShoutCastMetaTask path, with the inline dialog
	 * setup.
	 */
	public void Button10trinidad() {

		button10trinidad = (Button) this.findViewById(R.id.button10trinidad);
		button10trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button10trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button10trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Runs before the ShoutCast task captures timer1.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button10trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// A null URL string is caught and uri stays null.
					uri = Uri.parse(TrinidadServer.button10trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				// The service is started regardless.
				startService(i);

				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button10trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				// Looked up from custom_dialog2.
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						// This stops this tap's intent.
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button10trinidad.startAnimation(animation);
				
				// Separate variables for the scraping step.
				Uri iUri = null;
				URL mUrl = null;
				try {
					iUri = Uri.parse(TrinidadServer.button10trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				// A null URI skips scraping.
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// ShoutCast ticks read this field on every run.
				Main.urlPublic=mUrl;
				
				// This schedules two 6000 ms loops on the captured timer.
				new ShoutCastMetaTask().execute();
			}
		});
	}


	/**
	 * Wires the eleventh Trinidad station, on the ShoutCastMetaTask path.
	 */
	public void Button11trinidad() {

		button11trinidad = (Button) this.findViewById(R.id.button11trinidad);
		button11trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button11trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button11trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Playback first.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button11trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// A failed parse is printed and uri stays null.
					uri = Uri.parse(TrinidadServer.button11trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				// The intent is sent with this tap's data.
				startService(i);

				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button11trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				// The cancel button comes from the dialog layout.
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						// This stops the service started here.
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button11trinidad.startAnimation(animation);
				
				// Parsed again, for scraping.
				Uri iUri = null;
				URL mUrl = null;
				try {
					iUri = Uri.parse(TrinidadServer.button11trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				// A null URI means no new scraping.
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// Set before execute(), because the ticks read it.
				Main.urlPublic=mUrl;
				
				// A new task each tap.
				new ShoutCastMetaTask().execute();
			}
		});
	}
	

	/**
	 * Wires the twelfth Trinidad station, on the ShoutCastMetaTask path.
	 */
	public void Button12trinidad() {

		button12trinidad = (Button) this.findViewById(R.id.button12trinidad);
		button12trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button12trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button12trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Called before the task is built.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button12trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// Uri.parse throws for a null string; uri then stays null.
					uri = Uri.parse(TrinidadServer.button12trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				// Sent whatever the parse result.
				startService(i);
				
				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button12trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				// The cancel button of this dialog.
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						// This stops this tap's intent.
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button12trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					// Parsed again for the metadata step.
					iUri = Uri.parse(TrinidadServer.button12trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				// A null URI returns early.
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// Only Main.urlPublic changes on this path.
				Main.urlPublic=mUrl;
				
				// The task saves this URL, then schedules its scraping loops.
				new ShoutCastMetaTask().execute();
				
			}
		});
	}
	
	/**
	 * Wires the thirteenth Trinidad station, on the MetadataTask1 path.
	 */
	public void Button13trinidad() {

		button13trinidad = (Button) this.findViewById(R.id.button13trinidad);		
		button13trinidad.setBackgroundResource(R.drawable.rectangle_button);				
		button13trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button13trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// The first step of the tap.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button13trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// A null URL string leaves uri null.
					uri = Uri.parse(TrinidadServer.button13trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				// The service starts with this URI or null data.
				startService(i);
				
				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button13trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				// The cancel button from custom_dialog2.
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						// This stops the service started by this tap.
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button13trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					// Parsed again for metadata.
					iUri = Uri.parse(TrinidadServer.button13trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				// A null URI skips the metadata step.
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// Set before the task so that its first tick reads this station.
				SomafmFragment.streamMeta.setStreamUrl(mUrl);
				
				Main.urlPublic=mUrl;
				
				// Scheduling happens in onPostExecute.
				new MetadataTask1().execute();
			}
		});
	}
	
	/**
	 * Wires the fourteenth Trinidad station, on the ShoutCastMetaTask path.
	 */
	public void Button14trinidad() {

		button14trinidad = (Button) this.findViewById(R.id.button14trinidad);
		button14trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button14trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button14trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Runs before the task captures timer1.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button14trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// A parse failure is only printed.
					uri = Uri.parse(TrinidadServer.button14trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				// Sent regardless of the parse result.
				startService(i);

				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button14trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						// This stops this tap's intent.
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button14trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					// Parsed again for scraping.
					iUri = Uri.parse(TrinidadServer.button14trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				// A null URI returns early.
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// Read by every ShoutCast tick.
				Main.urlPublic=mUrl;
				
				// This schedules two loops on the captured timer.
				new ShoutCastMetaTask().execute();
			}
		});
	}


	/**
	 * Wires the fifteenth Trinidad station, on the ShoutCastMetaTask path.
	 */
	public void Button15trinidad() {

		button15trinidad = (Button) this.findViewById(R.id.button15trinidad);
		button15trinidad.setBackgroundResource(R.drawable.rectangle_button);
		button15trinidad.setTextColor(Color.parseColor("#FFFFFF"));
		button15trinidad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Playback is requested first.
				SomafmFragment.PlayStream();
				
				runOnUiThread(new Runnable() {
					public void run() {
						final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                		Main.tx1.setText(TrinidadServer.button15trinidad_description);
                		Main.tx1.startAnimation(animation);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					// A null string leaves uri null.
					uri = Uri.parse(TrinidadServer.button15trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				i.setPackage(getPackageName());  
				i.setData(uri);
				// The service receives this tap's URI.
				startService(i);

				dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);
				((TextView)dialog.findViewById(R.id.textTitle)).setText(TrinidadServer.button15trinidad_name);
            	((TextView)dialog.findViewById(R.id.text2)).setText("Connect to stream");
            	((ImageView)dialog.findViewById(R.id.image)).setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1=false;
						// This stops the service started here.
						stopService(i);
						SomafmFragment.streamMeta = new IcyStreamMeta();
						dialog.dismiss();

					}
				});
				dialog.show();
				
				final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button15trinidad.startAnimation(animation);
				
				Uri iUri = null;
				URL mUrl = null;
				try {
					// Parsed again for the scraping step.
					iUri = Uri.parse(TrinidadServer.button15trinidad_url);
				} catch (Exception e) {
					e.printStackTrace();
				}				
				// A null URI skips scraping.
				if (iUri == null) {
					return;
				}
				try {
					mUrl = new URL(iUri.toString());
					
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}				
				// Set before the task starts.
				Main.urlPublic=mUrl;
				
				// A fresh task per tap.
				new ShoutCastMetaTask().execute();
			}
		});
	}




    /**
     * Wires the sixteenth Trinidad station, on the MetadataTask1 path. It uses descriptively named
     * locals and passes an empty URL array to execute().
     */
    public void Button16trinidad() {
	    	button16trinidad = (Button) findViewById(R.id.button16trinidad);
	    	button16trinidad.setBackgroundResource(R.drawable.rectangle_button);
	    	button16trinidad.setTextColor(Color.parseColor("#FFFFFF"));

			 button16trinidad.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 // Called before the task is constructed, so the task's timer is the one left
				 // here.
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   Main.tx1.setText(TrinidadServer.button16trinidad_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					// Final, for the cancel listener.
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					// Declared without an initializer; both the try and the catch assign it, which
					// is what lets the compiler accept its use below.
					Uri uriTrinidad16;
					// Starts null and stays null if the URL parse fails.
					URL streamURLTrinidad16 = null;

					try {
						uriTrinidad16 = Uri.parse (TrinidadServer.button16trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						// This assignment is needed for definite assignment as well as for the
						// null result.
						uriTrinidad16=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriTrinidad16);
					// The service is started with this URI or null data.
					startService(intent);

 					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(TrinidadServer.button16trinidad_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						// This stops this tap's intent.
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					// The press animation plays after the dialog.
					button16trinidad.startAnimation(animation3);

					// Assigned on both paths below, like the first URI.
					Uri uriTrinidadMetadata16;

					try {
						uriTrinidadMetadata16 = Uri.parse (TrinidadServer.button16trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidadMetadata16=null;
					}

					// A null URI returns before any metadata state changes.
					if (uriTrinidadMetadata16 == null)  return;

					try {
						// A malformed string leaves the URL null.
						streamURLTrinidad16= new URL(uriTrinidadMetadata16.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// The shared metadata object is pointed at this station.
					SomafmFragment.streamMeta.setStreamUrl(streamURLTrinidad16);
    				// Updated before the metadata task is started.
    				Main.urlPublic=streamURLTrinidad16;
					// doInBackground never reads its params, so the empty array behaves the same
					// as execute() with no arguments.
					new MetadataTask1().execute(new URL[0]);  // Icy metadata AsyncTask

 				}
	    	});
		}

    /**
     * Wires the seventeenth Trinidad station, on the MetadataTask1 path, with the same layout as
     * the sixteenth.
     */
    public void Button17trinidad() {
	    	button17trinidad = (Button) findViewById(R.id.button17trinidad);
	    	button17trinidad.setBackgroundResource(R.drawable.rectangle_button);
	    	button17trinidad.setTextColor(Color.parseColor("#FFFFFF"));

			 button17trinidad.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 // Runs first.
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   Main.tx1.setText(TrinidadServer.button17trinidad_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					// Definitely assigned by both the try and the catch.
					Uri uriTrinidad17;
					URL streamURLTrinidad17 = null;

					try {
						uriTrinidad17 = Uri.parse (TrinidadServer.button17trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						// Null marks a failed parse.
						uriTrinidad17=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriTrinidad17);
					// Sent regardless of the parse result.
					startService(intent);

 					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(TrinidadServer.button17trinidad_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						// This stops this tap's intent.
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					button17trinidad.startAnimation(animation3);

					Uri uriTrinidadMetadata17;

					try {
						// Parsed again for the metadata step.
						uriTrinidadMetadata17 = Uri.parse (TrinidadServer.button17trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidadMetadata17=null;
					}

					// A null URI returns early.
					if (uriTrinidadMetadata17 == null)  return;

					try {
						streamURLTrinidad17= new URL(uriTrinidadMetadata17.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// Set before the task starts.
					SomafmFragment.streamMeta.setStreamUrl(streamURLTrinidad17);
    				Main.urlPublic=streamURLTrinidad17;
					// The empty array is ignored by doInBackground.
					new MetadataTask1().execute(new URL[0]);  // Icy metadata AsyncTask

 				}
	    	});
		}

    /**
     * Wires the eighteenth Trinidad station, on the ShoutCastMetaTask path.
     */
    public void Button18trinidad() {
	    	button18trinidad = (Button) findViewById(R.id.button18trinidad);
	    	button18trinidad.setBackgroundResource(R.drawable.rectangle_button);
	    	button18trinidad.setTextColor(Color.parseColor("#FFFFFF"));

			 button18trinidad.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 // Called before the task is built.
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   Main.tx1.setText(TrinidadServer.button18trinidad_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					// Assigned on both branches of the try below.
					Uri uriTrinidad18;
					URL streamURLTrinidad18 = null;

					try {
						uriTrinidad18 = Uri.parse (TrinidadServer.button18trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						// A null URI records a failed parse.
						uriTrinidad18=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriTrinidad18);
					// The service is started whatever the parse result.
					startService(intent);

 					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(TrinidadServer.button18trinidad_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						// This stops this tap's intent.
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					button18trinidad.startAnimation(animation3);

					Uri uriTrinidadMetadata18;

					try {
						// Parsed again for scraping.
						uriTrinidadMetadata18 = Uri.parse (TrinidadServer.button18trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidadMetadata18=null;
					}

					// A null URI skips scraping and leaves Main.urlPublic unchanged.
					if (uriTrinidadMetadata18 == null)  return;

					try {
						// Stays null on MalformedURLException.
						streamURLTrinidad18= new URL(uriTrinidadMetadata18.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

    				// ShoutCast ticks scrape the value of this field at the time they run.
    				Main.urlPublic=streamURLTrinidad18;
					// streamMeta's URL is not set on this path; only Main.urlPublic receives the
					// new URL, before the task starts.
					new ShoutCastMetaTask().execute(new URL[0]);  // ShoutCast metadata AsyncTask

 				}
	    	});
		}

    /**
     * Wires the nineteenth Trinidad station, on the MetadataTask1 path.
     */
    public void Button19trinidad() {
	    	button19trinidad = (Button) findViewById(R.id.button19trinidad);
	    	button19trinidad.setBackgroundResource(R.drawable.rectangle_button);
	    	button19trinidad.setTextColor(Color.parseColor("#FFFFFF"));

			 button19trinidad.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 // Playback first.
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   Main.tx1.setText(TrinidadServer.button19trinidad_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					Uri uriTrinidad19;
					URL streamURLTrinidad19 = null;

					try {
						// A null string makes this throw; the catch sets null.
						uriTrinidad19 = Uri.parse (TrinidadServer.button19trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidad19=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriTrinidad19);
					// The service receives this station's URI.
					startService(intent);

 					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(TrinidadServer.button19trinidad_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						// This stops the service started by this tap.
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					button19trinidad.startAnimation(animation3);

					Uri uriTrinidadMetadata19;

					try {
						// Parsed again for metadata.
						uriTrinidadMetadata19 = Uri.parse (TrinidadServer.button19trinidad_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriTrinidadMetadata19=null;
					}

					// A null URI returns early.
					if (uriTrinidadMetadata19 == null)  return;

					try {
						streamURLTrinidad19= new URL(uriTrinidadMetadata19.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// The URL is set before execute().
					SomafmFragment.streamMeta.setStreamUrl(streamURLTrinidad19);
    				Main.urlPublic=streamURLTrinidad19;
					// The empty array is ignored by doInBackground.
					new MetadataTask1().execute(new URL[0]);  // Icy metadata AsyncTask

 				}
	    	});
		}

    /**
     * Wires the first station read from BollywoodServer, on the ShoutCastMetaTask path. streamMeta
     * is not given this URL.
     */
    public void Button1bollywood() {
	    	button1bollywood = (Button) findViewById(R.id.button1bollywood);
	    	button1bollywood.setBackgroundResource(R.drawable.rectangle_button);
	    	button1bollywood.setTextColor(Color.parseColor("#FFFFFF"));

			 button1bollywood.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 // Called before the task captures timer1.
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   // The description comes from BollywoodServer at tap time.
		    		   Main.tx1.setText(BollywoodServer.button1bollywood_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					// Assigned on both branches of the try below.
					Uri uriBollywood;
					URL streamURLBollywood = null;

					try {
						uriBollywood = Uri.parse (BollywoodServer.button1bollywood_url);
					} catch (Exception e) {
						e.printStackTrace();
						// Null marks a failed parse.
						uriBollywood=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriBollywood);
					// The intent is sent regardless of the parse result.
					startService(intent);

 					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(BollywoodServer.button1bollywood_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						// This stops this tap's intent.
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					button1bollywood.startAnimation(animation3);

					Uri uriBollywoodMetadata;

					try {
						// Parsed again for scraping.
						uriBollywoodMetadata = Uri.parse (BollywoodServer.button1bollywood_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriBollywoodMetadata=null;
					}

					// A null URI leaves the previous station's URL in Main.urlPublic.
					if (uriBollywoodMetadata == null)  return;

					try {
						// A malformed string leaves the URL null.
						streamURLBollywood= new URL(uriBollywoodMetadata.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

    				Main.urlPublic=streamURLBollywood;
					// streamMeta's URL is not set on this path; only Main.urlPublic receives the
					// new URL, before the task starts.
					new ShoutCastMetaTask().execute(new URL[0]);  // ShoutCast metadata AsyncTask

 				}
	    	});
		}

    /**
     * Wires the second Bollywood station, on the MetadataTask1 path.
     */
    public void Button2bollywood() {
    	button2bollywood = (Button) findViewById(R.id.button2bollywood);
    	button2bollywood.setBackgroundResource(R.drawable.rectangle_button);
    	button2bollywood.setTextColor(Color.parseColor("#FFFFFF"));

		 button2bollywood.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View v) {
			 // Runs first.
			 SomafmFragment.PlayStream();
			 runOnUiThread(new Runnable() {
					@Override
					public void run() {

	    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
	    		   Main.tx1.setText(BollywoodServer.button2bollywood_description);
	    		   Main.tx1.startAnimation(animation10);
					}
			 });
				final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uriBollywood;
				URL streamURLBollywood = null;

				try {
					// A null string is caught and uriBollywood is set to null.
					uriBollywood = Uri.parse (BollywoodServer.button2bollywood_url);
				} catch (Exception e) {
					e.printStackTrace();
					uriBollywood=null;
				}

				// notify service button was pressed
				intent.setPackage(getPackageName());
				intent.setData(uriBollywood);
				// The service is started with this tap's data.
				startService(intent);

					// show dialog to connect stream
					dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.custom_dialog2);
					dialog.setCancelable(true);

					TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
			    	textTitle.setText(BollywoodServer.button2bollywood_name);

					TextView text2 =(TextView) dialog.findViewById(R.id.text2);
					text2.setText("Connect to stream");

				    ImageView image =(ImageView) dialog.findViewById(R.id.image);
				    image.setImageResource(R.drawable.ic_launcher);

					Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
					dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1= false; // stop timer metadata
						// This stops this tap's intent.
						stopService(intent);
						SomafmFragment.streamMeta=new IcyStreamMeta();
						dialog.dismiss();
					}
					});

					dialog.show();

					// Apply animation to the stations buttons
					Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
					button2bollywood.startAnimation(animation3);

					Uri uriBollywoodMetadata;

					try {
						// Parsed again for metadata.
						uriBollywoodMetadata = Uri.parse (BollywoodServer.button2bollywood_url);
					} catch (Exception e) {
						e.printStackTrace();
						uriBollywoodMetadata=null;
					}

					// A null URI returns early.
					if (uriBollywoodMetadata == null)  return;

					try {
						streamURLBollywood= new URL(uriBollywoodMetadata.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// The shared metadata object points at this station before the task starts.
					SomafmFragment.streamMeta.setStreamUrl(streamURLBollywood);
					Main.urlPublic= streamURLBollywood;
					// The empty array is ignored by doInBackground.
					new MetadataTask1().execute(new URL[0]);  // Icy metadata AsyncTask

			}
    	});
	}

     /**
      * Wires the third Bollywood station, on the ShoutCastMetaTask path.
      */
     public void Button3bollywood() {
    	 button3bollywood = (Button) findViewById(R.id.button3bollywood);
    	 button3bollywood.setBackgroundResource(R.drawable.rectangle_button);
    	 button3bollywood.setTextColor(Color.parseColor("#FFFFFF"));

			 button3bollywood.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 // Called before the task is built.
				 SomafmFragment.PlayStream();
				 runOnUiThread(new Runnable() {
						@Override
						public void run() {

		    		   Animation  animation10=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animationludwigappdesign);
		    		   Main.tx1.setText(BollywoodServer.button3bollywood_description);
		    		   Main.tx1.startAnimation(animation10);
						}
				 });
					final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
					// Stays null if java.net.URL parsing fails.
					Uri uriBollywood3;
					URL streamURLBollywood3= null;

					try {
						uriBollywood3 = Uri.parse (BollywoodServer.button3bollywood_url);
					} catch (Exception e) {
						e.printStackTrace();
						// Null marks a failed parse.
						uriBollywood3=null;
					}

					// notify service button was pressed
					intent.setPackage(getPackageName());
					intent.setData(uriBollywood3);
					// Sent whatever the parse result.
					startService(intent);

						// show dialog to connect stream
						dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.custom_dialog2);
						dialog.setCancelable(true);

						TextView textTitle =(TextView) dialog.findViewById(R.id.textTitle);
				    	textTitle.setText(BollywoodServer.button3bollywood_name);

						TextView text2 =(TextView) dialog.findViewById(R.id.text2);
						text2.setText("Connect to stream");

					    ImageView image =(ImageView) dialog.findViewById(R.id.image);
					    image.setImageResource(R.drawable.ic_launcher);

						Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
						dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							SomafmFragment.timerIsOn1= false; // stop timer metadata
							// This stops this tap's intent.
							stopService(intent);
							SomafmFragment.streamMeta=new IcyStreamMeta();
							dialog.dismiss();
						}
						});

						dialog.show();

						// Apply animation to the stations buttons
						Animation animation3= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animaion);
						button3bollywood.startAnimation(animation3);

						Uri uriBollywoodMetadata3;

						try {
							// Parsed again for scraping.
							uriBollywoodMetadata3 = Uri.parse (BollywoodServer.button3bollywood_url);
						} catch (Exception e) {
							e.printStackTrace();
							uriBollywoodMetadata3=null;
						}

						// A null URI skips scraping.
						if (uriBollywoodMetadata3 == null)  return;

						try {
							streamURLBollywood3= new URL(uriBollywoodMetadata3.toString());
						} catch (MalformedURLException e) {
							e.printStackTrace();
						}

    					Main.urlPublic=streamURLBollywood3;
						// streamMeta's URL is not set on this path; only Main.urlPublic receives
						// the new URL, before the task starts.
						new ShoutCastMetaTask().execute(new URL[0]);  // ShoutCast metadata AsyncTask

 		        }
  	     });
      }






	/**
	 * Wires the fourth Bollywood station, on the ShoutCastMetaTask path.
	 */
	public void Button4bollywood() {
button4bollywood = (Button) findViewById(R.id.button4bollywood);
button4bollywood.setBackgroundResource(R.drawable.rectangle_button);
button4bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button4bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
// Playback is requested first.
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button4bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

// Not final, but never reassigned, so the cancel listener can still capture it.
Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
// Stays null if the parse throws.
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button4bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
// The service is started with this tap's intent.
startService(intent);



// Replaces the static dialog reference.
dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button4bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
// The cancel button from custom_dialog2.
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
// This stops this tap's intent.
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button4bollywood.startAnimation(an);



	// Parsed again for scraping.
	Uri uri = null;
	try {
		uri = Uri.parse(BollywoodServer.button4bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	// A null URI returns early.
	if (uri == null)
		return;

	URL url = null;
	try {
		// A malformed string leaves url null.
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

// Assigned before the metadata task is started.
Main.urlPublic = url;

	// Fetch the stream metadata in the background
	new ShoutCastMetaTask().execute(new URL[0]);

}
});

	}
	/**
	 * Wires the fifth Bollywood station, on the MetadataTask1 path.
	 */
	public void Button5bollywood() {
button5bollywood = (Button) findViewById(R.id.button5bollywood);
button5bollywood.setBackgroundResource(R.drawable.rectangle_button);
button5bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button5bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
// Called before the task captures timer1.
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button5bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

// Captured by the cancel listener.
Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button5bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
// Sent regardless of the parse result.
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button5bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
// The cancel button of this tap's dialog.
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
// This stops the service started here.
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button5bollywood.startAnimation(an);



	// Parsed again for metadata.
	Uri uri = null;
	try {
		uri = Uri.parse(BollywoodServer.button5bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	// A null URI skips the metadata step.
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	// Set before execute() so that the first tick reads this station.
	SomafmFragment.streamMeta.setStreamUrl(url);
Main.urlPublic = url;

	// The empty array is ignored by doInBackground.
	new MetadataTask1().execute(new URL[0]);

}
});

	}
	/**
	 * Wires the sixth Bollywood station, on the MetadataTask1 path.
	 */
	public void Button6bollywood() {
button6bollywood = (Button) findViewById(R.id.button6bollywood);
button6bollywood.setBackgroundResource(R.drawable.rectangle_button);
button6bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button6bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
// Playback first.
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button6bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
// Stays null on a failed parse.
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button6bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
// The service is started with this URI or null data.
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button6bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
// This stops this tap's intent.
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button6bollywood.startAnimation(an);



	Uri uri = null;
	// Parsed again for metadata.
	try {
		uri = Uri.parse(BollywoodServer.button6bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	// A null URI returns early.
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	// The shared object now points at this station.
	SomafmFragment.streamMeta.setStreamUrl(url);
Main.urlPublic = url;

	// A fresh task per tap.
	new MetadataTask1().execute(new URL[0]);

}
});

	}
	/**
	 * Wires the seventh Bollywood station, on the MetadataTask1 path.
	 */
	public void Button7bollywood() {
button7bollywood = (Button) findViewById(R.id.button7bollywood);
button7bollywood.setBackgroundResource(R.drawable.rectangle_button);
button7bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button7bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
// Runs before the task is built.
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button7bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
// Stays null if Uri.parse throws.
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button7bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
// Sent whatever the parse result.
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button7bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
// This stops this tap's intent.
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button7bollywood.startAnimation(an);



	Uri uri = null;
	// Parsed again for metadata.
	try {
		uri = Uri.parse(BollywoodServer.button7bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	// A null URI skips the metadata step.
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	// Set before execute().
	SomafmFragment.streamMeta.setStreamUrl(url);
Main.urlPublic = url;

	// Scheduling happens in onPostExecute.
	new MetadataTask1().execute(new URL[0]);

}
});

	}
	/**
	 * Wires the eighth Bollywood station, on the ShoutCastMetaTask path.
	 */
	public void Button8bollywood() {
button8bollywood = (Button) findViewById(R.id.button8bollywood);
button8bollywood.setBackgroundResource(R.drawable.rectangle_button);
button8bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button8bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
// Called first.
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button8bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
// Stays null on a failed parse.
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button8bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
// The service is started with this tap's intent.
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button8bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
// This stops the service started here.
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button8bollywood.startAnimation(an);



	Uri uri = null;
	// Parsed again for scraping.
	try {
		uri = Uri.parse(BollywoodServer.button8bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	// A null URI leaves Main.urlPublic unchanged.
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

// Read by each ShoutCast tick.
Main.urlPublic = url;

	// Fetch the stream metadata in the background
	new ShoutCastMetaTask().execute(new URL[0]);

}
});

	}
	/**
	 * Wires the ninth Bollywood station, on the MetadataTask1 path.
	 */
	public void Button9bollywood() {
button9bollywood = (Button) findViewById(R.id.button9bollywood);
button9bollywood.setBackgroundResource(R.drawable.rectangle_button);
button9bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button9bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
// Runs before the task captures timer1.
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button9bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
// Stays null if the parse throws.
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button9bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
// Sent regardless of the parse result.
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button9bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
// This stops this tap's intent.
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button9bollywood.startAnimation(an);



	Uri uri = null;
	// Parsed again for metadata.
	try {
		uri = Uri.parse(BollywoodServer.button9bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	// A null URI returns early.
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	// The URL is set before the task starts.
	SomafmFragment.streamMeta.setStreamUrl(url);
Main.urlPublic = url;

	// The empty array is ignored by doInBackground.
	new MetadataTask1().execute(new URL[0]);

}
});

	}
	/**
	 * Wires the tenth Bollywood station, on the ShoutCastMetaTask path.
	 */
	public void Button10bollywood() {
button10bollywood = (Button) findViewById(R.id.button10bollywood);
button10bollywood.setBackgroundResource(R.drawable.rectangle_button);
button10bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button10bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
// Playback first.
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button10bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
// Stays null on a failed parse.
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button10bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
// The service is started with this URI or null data.
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button10bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
// This stops this tap's intent.
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button10bollywood.startAnimation(an);



	Uri uri = null;
	// Parsed again for scraping.
	try {
		uri = Uri.parse(BollywoodServer.button10bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	// A null URI skips scraping.
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

// Scraped by every tick that runs after this assignment.
Main.urlPublic = url;

	// Fetch the stream metadata in the background
	new ShoutCastMetaTask().execute(new URL[0]);

}
});

	}



    /**
     * Wires the eleventh Bollywood station, on the ShoutCastMetaTask path.
     */
    public void Button11bollywood() {
        button11bollywood = (Button) findViewById(R.id.button11bollywood);
        button11bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button11bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button11bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Called before the task is built.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {
                        Animation fadeInAnimation = AnimationUtils
                                .loadAnimation(getApplicationContext(),
                                        R.anim.animationludwigappdesign);
                        Main.tx1.setText(BollywoodServer.button11bollywood_description);
                        Main.tx1.startAnimation(fadeInAnimation);
                    }

                });
                // invoke the intent here to start the background service
                final Intent i = new Intent(
                        "com.VelvoNo.streamingradioplayerfree.action.URL");
                // Stays null if Uri.parse throws.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button11bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(uri);
                // The service is started before the dialog is built.
                startService(i);
                // Replaces the static dialog reference with this tap's dialog.
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(BollywoodServer.button11bollywood_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                // The cancel button from the dialog layout.
                Button dialogButtonCancel = (Button) dialog
                        .findViewById(R.id.dialogButtonCancel);

                dialogButtonCancel
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SomafmFragment.timerIsOn1 = false;
                                // This stops this tap's intent.
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button11bollywood.startAnimation(animation);

                // Parsed again for scraping.
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button11bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URI returns early.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    // A malformed string leaves url null.
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Ticks read this field on every run.
                Main.urlPublic = url;
                // The metadata task starts after Main.urlPublic is assigned.
                new ShoutCastMetaTask().execute();

            }

        });

    }

    /**
     * Wires the twelfth Bollywood station, on the ShoutCastMetaTask path.
     */
    public void Button12bollywood() {
        button12bollywood = (Button) findViewById(R.id.button12bollywood);
        button12bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button12bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button12bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {
                        Animation fadeInAnimation = AnimationUtils
                                .loadAnimation(getApplicationContext(),
                                        R.anim.animationludwigappdesign);
                        Main.tx1.setText(BollywoodServer.button12bollywood_description);
                        Main.tx1.startAnimation(fadeInAnimation);
                    }

                });
                // invoke the intent here to start the background service
                final Intent i = new Intent(
                        "com.VelvoNo.streamingradioplayerfree.action.URL");
                // Stays null on a failed parse.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button12bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(uri);
                // Sent regardless of the parse result.
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(BollywoodServer.button12bollywood_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                Button dialogButtonCancel = (Button) dialog
                        .findViewById(R.id.dialogButtonCancel);

                dialogButtonCancel
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SomafmFragment.timerIsOn1 = false;
                                // This stops this tap's intent.
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button12bollywood.startAnimation(animation);

                // Parsed again for scraping.
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button12bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URI skips scraping.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Only Main.urlPublic changes on this path.
                Main.urlPublic = url;
                // The task starts after Main.urlPublic is assigned.
                new ShoutCastMetaTask().execute();

            }

        });

    }

    /**
     * Wires the thirteenth Bollywood station, on the ShoutCastMetaTask path.
     */
    public void Button13bollywood() {
        button13bollywood = (Button) findViewById(R.id.button13bollywood);
        button13bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button13bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button13bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs before the task captures timer1.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {
                        Animation fadeInAnimation = AnimationUtils
                                .loadAnimation(getApplicationContext(),
                                        R.anim.animationludwigappdesign);
                        Main.tx1.setText(BollywoodServer.button13bollywood_description);
                        Main.tx1.startAnimation(fadeInAnimation);
                    }

                });
                // invoke the intent here to start the background service
                final Intent i = new Intent(
                        "com.VelvoNo.streamingradioplayerfree.action.URL");
                // Stays null if the parse throws.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button13bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(uri);
                // The service is started with this tap's intent.
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(BollywoodServer.button13bollywood_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                Button dialogButtonCancel = (Button) dialog
                        .findViewById(R.id.dialogButtonCancel);

                dialogButtonCancel
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SomafmFragment.timerIsOn1 = false;
                                // This stops the service started here.
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button13bollywood.startAnimation(animation);

                // Parsed again for scraping.
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button13bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URI returns early.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Read by every ShoutCast tick.
                Main.urlPublic = url;
                // The task starts after Main.urlPublic is assigned.
                new ShoutCastMetaTask().execute();

            }

        });

    }

    /**
     * Wires the fourteenth Bollywood station, on the ShoutCastMetaTask path.
     */
    public void Button14bollywood() {
        button14bollywood = (Button) findViewById(R.id.button14bollywood);
        button14bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button14bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button14bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Called first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {
                        Animation fadeInAnimation = AnimationUtils
                                .loadAnimation(getApplicationContext(),
                                        R.anim.animationludwigappdesign);
                        Main.tx1.setText(BollywoodServer.button14bollywood_description);
                        Main.tx1.startAnimation(fadeInAnimation);
                    }

                });
                // invoke the intent here to start the background service
                final Intent i = new Intent(
                        "com.VelvoNo.streamingradioplayerfree.action.URL");
                // Stays null on a failed parse.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button14bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(uri);
                // Sent whatever the parse result.
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(BollywoodServer.button14bollywood_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                Button dialogButtonCancel = (Button) dialog
                        .findViewById(R.id.dialogButtonCancel);

                dialogButtonCancel
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SomafmFragment.timerIsOn1 = false;
                                // This stops this tap's intent.
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button14bollywood.startAnimation(animation);

                // Parsed again for scraping.
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button14bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URI leaves Main.urlPublic unchanged.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Scraped at tick time.
                Main.urlPublic = url;
                // The task starts after Main.urlPublic is assigned.
                new ShoutCastMetaTask().execute();

            }

        });

    }

    /**
     * Wires the fifteenth Bollywood station, on the ShoutCastMetaTask path.
     */
    public void Button15bollywood() {
        button15bollywood = (Button) findViewById(R.id.button15bollywood);
        button15bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button15bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button15bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs before the task is built.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {
                        Animation fadeInAnimation = AnimationUtils
                                .loadAnimation(getApplicationContext(),
                                        R.anim.animationludwigappdesign);
                        Main.tx1.setText(BollywoodServer.button15bollywood_description);
                        Main.tx1.startAnimation(fadeInAnimation);
                    }

                });
                // invoke the intent here to start the background service
                final Intent i = new Intent(
                        "com.VelvoNo.streamingradioplayerfree.action.URL");
                // Stays null if Uri.parse throws.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button15bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(uri);
                // The service is started with this URI or null data.
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(BollywoodServer.button15bollywood_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                Button dialogButtonCancel = (Button) dialog
                        .findViewById(R.id.dialogButtonCancel);

                dialogButtonCancel
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SomafmFragment.timerIsOn1 = false;
                                // This stops this tap's intent.
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button15bollywood.startAnimation(animation);

                // Parsed again for scraping.
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button15bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URI skips scraping.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Set before the task starts.
                Main.urlPublic = url;
                // The task starts after Main.urlPublic is assigned.
                new ShoutCastMetaTask().execute();

            }

        });

    }

    /**
     * Wires the sixteenth Bollywood station, on the MetadataTask1 path.
     */
    public void Button16bollywood() {
        button16bollywood = (Button) findViewById(R.id.button16bollywood);
        button16bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button16bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button16bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Called before the task captures timer1.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {
                        Animation fadeInAnimation = AnimationUtils
                                .loadAnimation(getApplicationContext(),
                                        R.anim.animationludwigappdesign);
                        Main.tx1.setText(BollywoodServer.button16bollywood_description);
                        Main.tx1.startAnimation(fadeInAnimation);
                    }

                });
                // invoke the intent here to start the background service
                final Intent i = new Intent(
                        "com.VelvoNo.streamingradioplayerfree.action.URL");
                // Stays null on a failed parse.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button16bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(uri);
                // Sent regardless of the parse result.
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(BollywoodServer.button16bollywood_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                Button dialogButtonCancel = (Button) dialog
                        .findViewById(R.id.dialogButtonCancel);

                dialogButtonCancel
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SomafmFragment.timerIsOn1 = false;
                                // This stops this tap's intent.
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button16bollywood.startAnimation(animation);

                // Parsed again for metadata.
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button16bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URI returns early.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The shared object now points at this station.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // A fresh task per tap.
                new MetadataTask1().execute();

            }

        });

    }

    /**
     * Wires the seventeenth Bollywood station, on the MetadataTask1 path.
     */
    public void Button17bollywood() {
        button17bollywood = (Button) findViewById(R.id.button17bollywood);
        button17bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button17bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button17bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {
                        Animation fadeInAnimation = AnimationUtils
                                .loadAnimation(getApplicationContext(),
                                        R.anim.animationludwigappdesign);
                        Main.tx1.setText(BollywoodServer.button17bollywood_description);
                        Main.tx1.startAnimation(fadeInAnimation);
                    }

                });
                // invoke the intent here to start the background service
                final Intent i = new Intent(
                        "com.VelvoNo.streamingradioplayerfree.action.URL");
                // Stays null if the parse throws.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button17bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                i.setPackage(getPackageName());
                i.setData(uri);
                // The service is started with this tap's intent.
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(BollywoodServer.button17bollywood_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                Button dialogButtonCancel = (Button) dialog
                        .findViewById(R.id.dialogButtonCancel);

                dialogButtonCancel
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SomafmFragment.timerIsOn1 = false;
                                // This stops the service started here.
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button17bollywood.startAnimation(animation);

                // Parsed again for metadata.
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button17bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null URI skips the metadata step.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Set before execute().
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // Polling is scheduled in onPostExecute.
                new MetadataTask1().execute();

            }

        });

    }




	/**
	 * Sets the layout, wires the close button and every station button, then starts the three
	 * server operations. The setup calls must follow setContentView, because each one looks up its
	 * button by id. The server operations can run afterwards, because the click handlers read the
	 * station fields only when tapped.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findViewById below depends on this layout being in place.
		setContentView(R.layout.reggae_layout);

		Log.v("SomafmFragment", "onCreate()");

		// The close button is styled with its own drawable instead of the station-button drawable.
		Button close_button = (Button) findViewById(R.id.close_button);
		close_button.setBackgroundResource(R.drawable.rectangle_button_alarm);
		close_button.setTextColor(Color.parseColor("#FFFFFF"));

		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish() ends only this activity. It does not stop the service, and the metadata
				// timers are not tied to the activity.
				finish();
			}
		});
		// The order among these calls does not matter, because each touches only its own button
		// field and listener.
		Button1reggae();
		Button2reggae();
		Button3reggae();
		Button4reggae();
		Button5reggae();
		Button6reggae();
		Button7reggae();
		Button8reggae();
		Button9reggae();
		Button10reggae();
		Button11reggae();
		Button12reggae();
		Button13reggae();
		Button14reggae();
		Button15reggae();
		Button16reggae();
		Button17reggae();
		Button18reggae();

		// Trinidad buttons read TrinidadServer fields when tapped.
		Button1trinidad();
		Button2trinidad();
		Button3trinidad();
		Button4trinidad();
		Button5trinidad();
		Button6trinidad();
		Button7trinidad();
		Button8trinidad();
		Button9trinidad();
		Button10trinidad();
		Button11trinidad();
		Button12trinidad();
		Button13trinidad();
		Button14trinidad();
		Button15trinidad();
		Button16trinidad();
		Button17trinidad();
		Button18trinidad();
		Button19trinidad();

		// Bollywood buttons read BollywoodServer fields when tapped.
		Button1bollywood();
		Button2bollywood();
		Button3bollywood();
		Button4bollywood();
		Button5bollywood();
		Button6bollywood();
		Button7bollywood();
		Button8bollywood();
		Button9bollywood();
		Button10bollywood();
		Button11bollywood();
		Button12bollywood();
		Button13bollywood();
		Button14bollywood();
		Button15bollywood();
		Button16bollywood();
		Button17bollywood();
		Button18bollywood();
		Button19bollywood();

		//reggae
		ReggaeServer.ReggaeOperation r = new ReggaeServer.ReggaeOperation();
		// By default, AsyncTask.execute() queues tasks on one shared serial executor. These three
		// operations then run one after another, and a metadata task started by an early tap waits
		// until they finish.
		r.execute();

		TrinidadServer.TrinidadOperation b = new TrinidadServer.TrinidadOperation();
		// Queued after the reggae operation.
		b.execute();

		BollywoodServer.BollywoodOperation g = new BollywoodServer.BollywoodOperation();
		// Queued after the Trinidad operation.
		g.execute();

	}

	/**
	 * Releases static references that would otherwise keep this activity's dialog and views
	 * reachable after it is gone. super.onDestroy() runs last.
	 */
	@Override
	protected void onDestroy() {
		// The static views are released only if they still belong to this instance.
		if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
			// Dialog wraps the activity it was built on in a theme context, so the base context of
			// that wrapper is compared with this; a dialog built by another instance is left
			// alone. The dialog is dismissed before the reference is dropped, so its window is
			// removed too.
			dialog.dismiss();
			dialog = null;
		}
		// button1reggae stands for all of them, because every setup method assigns its field in
		// the same onCreate. A newer instance that was created before this one is destroyed will
		// have reassigned them, and then nothing is cleared.
		if (button1reggae != null && button1reggae.getContext() == this) {
			// One chained assignment sets all 56 button fields to null.
			button1reggae = button2reggae = button3reggae = button4reggae = button5reggae =
					button6reggae = button7reggae = button8reggae = button9reggae = button10reggae =
					button11reggae = button12reggae = button13reggae = button14reggae =
					button15reggae = button16reggae = button17reggae = button18reggae =
					button1trinidad = button2trinidad = button3trinidad = button4trinidad =
					button5trinidad = button6trinidad = button7trinidad = button8trinidad =
					button9trinidad = button10trinidad = button11trinidad = button12trinidad =
					button13trinidad = button14trinidad = button15trinidad = button16trinidad =
					button17trinidad = button18trinidad = button19trinidad = button1bollywood =
					button2bollywood = button3bollywood = button4bollywood = button5bollywood =
					button6bollywood = button7bollywood = button8bollywood = button9bollywood =
					button10bollywood = button11bollywood = button12bollywood = button13bollywood =
					button14bollywood = button15bollywood = button16bollywood = button17bollywood =
					button18bollywood = button19bollywood = null;
		}
		super.onDestroy();
	}

	// BOLLYWOOD ===============================
	public void Button18bollywood() {

		// Wires the eighteenth Bollywood station, on the MetadataTask1 path, with the same
		// sequence as the other handlers.
		button18bollywood = (Button) findViewById(R.id.button18bollywood);
		button18bollywood.setBackgroundResource(R.drawable.rectangle_button);
		button18bollywood.setTextColor(Color.parseColor("#FFFFFF"));
		button18bollywood.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Runs before the task captures timer1.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						Animation myAnim = AnimationUtils.loadAnimation(
								getApplicationContext(),
								R.anim.animationludwigappdesign);

						Main.tx1.setText(BollywoodServer.button18bollywood_description);
						Main.tx1.startAnimation(myAnim);
					}
				});

					
				// Not final, but never reassigned, so the cancel listener captures it.
				Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(BollywoodServer.button18bollywood_url);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				// Sent regardless of the parse result.
				startService(i);

				dialog = new Dialog(ReggaeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView tx = (TextView) dialog.findViewById(R.id.textTitle);
				tx.setText(BollywoodServer.button18bollywood_name);
				TextView tx2 = (TextView) dialog.findViewById(R.id.text2);
				tx2.setText("Connect to stream");
				ImageView img = (ImageView) dialog.findViewById(R.id.image);
				img.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// This stops this tap's intent.
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();

						dialog.dismiss();
					}
				});
				dialog.show();

				Animation myAnim2 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button18bollywood.startAnimation(myAnim2);

				// A separate variable for the metadata parse.
				Uri uri2 = null;

				try {
					uri2 = Uri.parse(BollywoodServer.button18bollywood_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// A null URI returns early.
				if (uri2 == null)
					return;

				URL url = null;

				try {
					url = new URL(uri2.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				// Set before the task starts.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;

				MetadataTask1 mMetadataTask1 = new MetadataTask1();
				// A fresh task per tap.
				mMetadataTask1.execute();

			}
		});
		// ===============================

	}

	// bollywood ===============================
	public void Button19bollywood() {

		// Wires the nineteenth Bollywood station, on the ShoutCastMetaTask path.
		button19bollywood = (Button) findViewById(R.id.button19bollywood);
		button19bollywood.setBackgroundResource(R.drawable.rectangle_button);
		button19bollywood.setTextColor(Color.parseColor("#FFFFFF"));
		button19bollywood.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Called first.
				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						Animation myAnim = AnimationUtils.loadAnimation(
								getApplicationContext(),
								R.anim.animationludwigappdesign);

						Main.tx1.setText(BollywoodServer.button19bollywood_description);
						Main.tx1.startAnimation(myAnim);
					}
				});

					
				// Captured by the cancel listener.
				Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(BollywoodServer.button19bollywood_url);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				// The service is started with this URI or null data.
				startService(i);

				dialog = new Dialog(ReggaeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView tx = (TextView) dialog.findViewById(R.id.textTitle);
				tx.setText(BollywoodServer.button19bollywood_name);
				TextView tx2 = (TextView) dialog.findViewById(R.id.text2);
				tx2.setText("Connect to stream");
				ImageView img = (ImageView) dialog.findViewById(R.id.image);
				img.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						// This stops the service started by this tap.
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();

						dialog.dismiss();
					}
				});
				dialog.show();

				Animation myAnim2 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button19bollywood.startAnimation(myAnim2);

				// Used only for the scraping step.
				Uri uri2 = null;

				try {
					uri2 = Uri.parse(BollywoodServer.button19bollywood_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// A null URI skips scraping.
				if (uri2 == null)
					return;

				URL url = null;

				try {
					url = new URL(uri2.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Ticks read this field every 6000 ms.
				Main.urlPublic = url;

					ShoutCastMetaTask delayStartMetaTask = new ShoutCastMetaTask();
					// Started after Main.urlPublic is set.
					delayStartMetaTask.execute();

			}
		});
		// ===============================

	}

	/**
	 * Background task for the IcyStreamMeta path. doInBackground clears the shared title fields,
	 * saves the current URL and swaps the play button for pause. onPostExecute then schedules a
	 * 6000 ms task, which reads artist and titles from SomafmFragment.streamMeta, updates Main's
	 * labels when the stream title changes and refreshes the metadata. Handlers must set
	 * streamMeta's URL and Main.urlPublic before calling execute().
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * Ignores params and works only on static state. It returns whatever
		 * SomafmFragment.streamMeta holds at that moment, and onPostExecute reads the static field
		 * again instead of using the result.
		 */
		@Override
		protected IcyStreamMeta doInBackground(URL... params) {

			// An explicit request for garbage collection; the runtime treats it only as a hint.
			System.gc();
			// reset strings to handle changing between stations
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;

			// Runs on the background thread, where the synchronous commit() does not block the UI.
			// If Main.urlPublic or settings is null, the call throws inside the try and only the
			// save is skipped; the button swap and the scheduling still happen.
			try {
				Main.settings.edit().putString("url_Public_Remember",
						Main.urlPublic.toString()).commit();;
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// Views may only be changed on the UI thread. From doInBackground, runOnUiThread posts
			// the swap to the main queue, so it may run after this method has returned.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);

				}
			});

			// Two passes that repeat the reset and check for cancellation; nothing else happens
			// inside. A cancelled task ends here, and AsyncTask then calls onCancelled instead of
			// onPostExecute.
			for (int i = 0; i < 2; i++) {
				
				System.gc();
				// reset strings to handle changing between stations
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;

				if (isCancelled())
					break;
			}
			// The static holder is returned as read now; a cancel press may replace it before
			// onPostExecute runs.
			return SomafmFragment.streamMeta;
		}

		/**
		 * Runs on the UI thread after doInBackground and schedules one repeating task.
		 * ShoutCastMetaTask, by contrast, schedules from its background thread once per loop pass.
		 */
		@Override
		protected void onPostExecute(IcyStreamMeta result) {
			// A later station press has replaced the timer and started its own task, so this one
			// schedules nothing.
			if (timer != SomafmFragment.timer1) {
				return;
			}
			// A delay of 0 and a period of 6000 ms: the first tick runs as soon as the timer
			// thread is free, then every six seconds until the timer is cancelled. The body runs
			// on the timer's thread, so every label change inside it is posted with runOnUiThread.
			SomafmFragment.timer1.schedule(new TimerTask() {

				public void run() {
					// Checked on every tick. When the flag is false, the tick skips reading,
					// updating and refreshing, while the timer keeps firing.
					if (SomafmFragment.timerIsOn1) {

						// All three getters read the shared streamMeta, which a cancel press may
						// have replaced with an empty IcyStreamMeta since the last tick.
						try {
							SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
							SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
							SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
						} catch (NullPointerException e1) {
							// A NullPointerException from the getters ends this tick early, which
							// skips refreshMeta too; the next tick, 6000 ms later, tries again.
							// StringIndexOutOfBoundsException and IOException are ignored, and the
							// tick goes on with whatever the fields held when the throw happened.
							return;
							} catch (StringIndexOutOfBoundsException
								| IOException e2) {

						}

						// The labels change only for a non-empty artist whose stream title differs from
						// the last one shown. title_artist_previous was reset to null, so the first
						// non-empty value after a station change always gets through.
						final String currentTitle = SomafmFragment.title_artist;
						if (currentTitle != null && currentTitle.length() > 0) {
                            try {
                                    // Compares stream titles, not artists. A null title_artist3
                                    // throws here, and the catch turns polling off for every tick.
                                    // Example: previous "A - B" and new title "A - C" differ, so
                                    // the labels update and previous becomes "A - C".
                                    if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)) {

                                            runOnUiThread(new Runnable() {

                                                    @Override
                                                    public void run() {
                                                            // The Runnable reads the static fields when it runs
                                                            // on the UI thread, not when it is posted, so values
                                                            // from a later tick can be the ones that appear.
                                                            Main.tx2.setText(SomafmFragment.title_artist);
                                                            Main.tx3.setText(SomafmFragment.title_artist2);
                                                            Main.tx100.setText(SomafmFragment.title_artist3);
                                                    }
                                            });

                                            // Cleared on every label change; this class only ever
                                            // sets it to false.
                                            SomafmFragment.setTextOnce = false;
                                            SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
                                    }
                            } catch (NullPointerException e) {
                                    e.printStackTrace();
                                    // Once this is false, every tick of both task types skips its
                                    // work, until the flag is set true outside this class.
                                    SomafmFragment.timerIsOn1 = false;
                            }


							// A one-shot flag. The slide animation plays on a tick when the flag
							// is true and the artist is non-empty, whether or not the labels
							// changed, and the flag is then cleared.
							if (SomafmFragment.animationWillPlay == true) {

								runOnUiThread(new Runnable() {

									@Override
									public void run() {

										Animation myAnim = AnimationUtils
												.loadAnimation(
														getApplicationContext(),
														R.anim.animationslide);
										// The same Animation instance is started on both labels,
										// so they slide together.
										Main.tx2.startAnimation(myAnim);
										Main.tx3.startAnimation(myAnim);
									}
								});

								SomafmFragment.animationWillPlay = false;
							}

						}

						try {
							// Runs on every tick that got past the getters, even when the artist
							// was empty, so the next tick reads fresh values. An IOException is
							// printed and the old values stay.
							SomafmFragment.streamMeta.refreshMeta();
						} catch (IOException e) {
							e.printStackTrace();
						}

					} // end timer if ( timerIsOn1 )
				}
			}, 0, 6000);

		}

	}

	/**
	 * Background task for the ShoutCast path. doInBackground clears the shared title, listener and
	 * bit-rate fields, saves Main.urlPublic, swaps play for pause and then schedules repeating
	 * 6000 ms tasks on the captured timer. Each tick scrapes the server at Main.urlPublic with a
	 * new ShoutCastScraper, copies song, genre, title, listener count and bit rate from the
	 * returned streams into SomafmFragment and updates Main's labels when the song changes.
	 */
	class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * All the work, the scheduling included, happens here on the background thread;
		 * onPostExecute is left with nothing to do.
		 */
		@Override
		protected Void doInBackground(URL... params) {

			// Drops the previous scrape result before the station changes, so nothing from the old
			// server is iterated.
			SomafmFragment.streams = null;
			System.gc();
			// reset strings to handle changing between stations
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;
			// Listener count and bit rate are reset along with the titles, so the tx3 line built
			// below starts from 0 and null until the first scrape of the new station succeeds.
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;

			// The same preference save as in MetadataTask1; a null Main.urlPublic only skips the
			// save.
			try {
				Main.settings.edit().putString("url_Public_Remember",
						Main.urlPublic.toString()).commit();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// Posted to the UI thread, so the swap may happen after scheduling has already begun.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);

				}
			});

			// Each pass that isn't cancelled schedules its own 6000 ms task on this task's timer,
			// so up to two of these run side by side.
			for (int i = 0; i < 2; i++) {

				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;
				SomafmFragment.listenerCount = 0;
				SomafmFragment.bitRate = null;

				// A cancelled task stops scheduling. A cancel between the two passes leaves only
				// one polling task.
				if (isCancelled())
					break;

				try {
				// Scheduled from the background thread on the timer captured at construction. If
				// that timer has been cancelled meanwhile, schedule() throws
				// IllegalStateException, which is caught below.
				timer.schedule(new TimerTask() {

					public void run() {
						// The same flag as on the MetadataTask1 path, so a cancel press or a null
						// stream title there stops these ticks too.
						if (SomafmFragment.timerIsOn1) {

							try {

								SomafmFragment.streams = null;
								SomafmFragment.scraper = null;
								// A new scraper is built on every tick and stored in a shared
								// static field, so ticks of every running task overwrite each
								// other's reference.
								SomafmFragment.scraper = new ShoutCastScraper();

								// Main.urlPublic is read at tick time, so after a later station
								// tap sets it, these ticks scrape the new server. A null field
								// throws NullPointerException, which is caught below, and the tick
								// shows nothing new.
								SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic
										.toString()));

								// Each stream overwrites the same fields, so with several streams
								// the last one's values win. With an empty list nothing is
								// assigned, and the fields keep their last values.
								for (Iterator<Stream> i = SomafmFragment.streams.iterator(); i
										.hasNext();) {

									Stream stream = (Stream) i.next();

									SomafmFragment.title_artist = stream.getCurrentSong();
									SomafmFragment.title_artist2 = stream.getGenre();
									SomafmFragment.title_artist3 = stream.getTitle();

									SomafmFragment.listenerCount = stream
											.getCurrentListenerCount();

									SomafmFragment.bitRate = stream.getBitRate();
								}

							} catch (ScrapeException e) {
								// Scrape and URI errors are printed, and the tick falls through to
								// the label step with the fields unchanged.
								e.printStackTrace();
							} catch (URISyntaxException e) {
								e.printStackTrace();
							} catch (NullPointerException e) {
								e.printStackTrace();
							} catch (OutOfMemoryError e) {
								// An out-of-memory error during a scrape is caught, printed and
								// followed by a collection request instead of ending the timer
								// thread.
								e.printStackTrace();
								System.gc();
							}

							// Compares the current song in title_artist, where the MetadataTask1
							// path compares the stream title. When two ticks see the same new
							// song, the first one updates the labels and records it as previous,
							// and the second finds it equal and skips.
							if (SomafmFragment.title_artist != null
									&& SomafmFragment.title_artist.length() > 0) {
                                try {
										if (!SomafmFragment.title_artist
												.equals(SomafmFragment.title_artist_previous)) {
												runOnUiThread(new Runnable() {
		
														@Override
														public void run() {
																Main.tx2.setText(SomafmFragment.title_artist);
																// Example: genre "G", bitRate "128" and 42 listeners
																// give "G [bitrate: 128]  [listeners: 42] ". A null
																// genre or bit rate prints as the word null through
																// string concatenation.
																Main.tx3.setText(SomafmFragment.title_artist2
																		+ " [bitrate: "
																		+ SomafmFragment.bitRate
																		+ "]  [listeners: "
																		+ SomafmFragment.listenerCount
																		+ "] ");
																Main.tx100.setText(SomafmFragment.title_artist3);
														}
												});

												SomafmFragment.setTextOnce = false;
												// Set on the timer thread right after posting, so
												// the next tick compares against this song.
												SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
										}
                                } catch (NullPointerException e) {
                                        e.printStackTrace();
                                }


								// Plays only when the flag is set and the song is non-empty; the
								// flag is then cleared.
								if (SomafmFragment.animationWillPlay == true) {

									runOnUiThread(new Runnable() {

										@Override
										public void run() {

											Animation myAnim = AnimationUtils
													.loadAnimation(
															getApplicationContext(),
															R.anim.animationslide);
											Main.tx2.startAnimation(myAnim);
											Main.tx3.startAnimation(myAnim);
										}
									});

									SomafmFragment.animationWillPlay = false;
								}

							}

						} // end timer if ( timerIsOn1 )
					}
				}, 0, 6000);
				} catch (IllegalStateException e) {
					// A later station press has cancelled this task's timer.
					break;
				}
			}
			// Returns at once; polling continues on the timer thread after this task has finished.
			return null;
		}

		protected void onPostExecute(List<Stream> result) {
		}

	}
}
