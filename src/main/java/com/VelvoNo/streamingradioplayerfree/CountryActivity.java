/*
 * Shows a screen of fifteen country station buttons; each press sends that station's address to
 * the playback service, opens a cancellable connecting dialog, animates the button and starts a
 * background task that polls now-playing metadata every 6000 ms. All state a press changes is
 * static and shared: Main.urlPublic and Main's views, and SomafmFragment's timer1, timerIsOn1
 * flag, streamMeta object and title, genre, bitrate and listener fields. Stations split into two
 * metadata paths: seven hand the address to SomafmFragment.streamMeta and start MetadataTask1, and
 * eight start ShoutCastMetaTask, which scrapes Main.urlPublic with the streamscraper library's
 * ShoutCastScraper. Both tasks capture SomafmFragment.timer1 when they are constructed, so the
 * timer that field holds at the moment of the press decides where the polls run. Clearing
 * timerIsOn1, as the dialog's cancel button does, makes every later poll of either path skip its
 * work without cancelling the timer.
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
import android.view.View.OnClickListener;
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
 * Activity behind the country station list. Its only instance state is the fifteen button
 * references; everything a press changes lives in static fields of this class, Main and
 * SomafmFragment, so each new press overwrites what the previous one left there.
 */
public class CountryActivity extends Activity {

    /**
     * Each field is assigned by its matching ButtonNcountry method before the listener is
     * attached, and that button's click handler reads the field back to start the press animation,
     * so the assignment must stay ahead of setOnClickListener.
     */
    Button button1country;
    Button button2country;
    Button button3country;
    Button button4country;
    Button button5country;
    Button button6country;
    Button button7country;
    Button button8country;
    Button button9country;
    Button button10country;
    Button button11country;
    Button button12country;
    Button button13country;
    Button button14country;
    Button button15country;

    //Progress dialog handling
    public static Dialog dialog;

    /**
     * Any message delivered to this handler dismisses whichever connecting dialog the static field
     * holds at that moment; the message's contents are ignored. The null check covers the time
     * before any station press has created a dialog and the time after onDestroy has cleared it.
     */
    static Handler closeHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (null != dialog) dialog.dismiss();
        }
    };
    /**
     * Wires the first station button. A press runs a fixed order: start playback in
     * SomafmFragment, show the station label, send the address to the service, open the connecting
     * dialog, animate the button, then store the address and start MetadataTask1, which reads tags
     * through the shared IcyStreamMeta object. The fourteen methods that follow repeat this order
     * with their own address and labels and differ mainly in which metadata task they start.
     */
    public void Button1country() {
        // This lookup needs the layout set by setContentView in onCreate; called earlier it
        // returns null and the next line fails.
        button1country = (Button)findViewById(R.id.button1country);
        button1country.setBackgroundResource(R.drawable.rectangle_button);
        // parseColor takes the #RRGGBB form, here giving white text on the rectangle background.
        button1country.setTextColor(Color.parseColor("#FFFFFF"));
        button1country.setOnClickListener(new OnClickListener() {
            // Kept as a field of the anonymous listener, so this button always carries one fixed
            // address; the same string feeds both the service intent and the metadata URL further
            // down.
            String urlString = "http://sc-acountry.1.fm:7800";//Absolute Country Hits
            @Override
            public void onClick(View v) {
                // Called first on every press, before the label, the service and the dialog are
                // touched.
                SomafmFragment.PlayStream();
                // onClick already runs on the UI thread, so runOnUiThread executes this block at
                // once instead of queuing it; the label therefore changes before the service is
                // started.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Main.tx1 gets the station's display name, which is set separately from
                        // the dialog title below and need not match it.
                        Main.tx1.setText("1.fm Absolute Country Hits");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                // Uri.parse does not validate the string; a malformed address still yields a Uri
                // and only fails later, in the service or in new URL below.
                Uri data = Uri.parse(urlString);
                // setPackage limits delivery of this action to components inside this app, so no
                // other app that declares the same action receives the address.
                i.setPackage(getPackageName());
                // The station address travels as the intent's data; the intent is final so the
                // cancel listener below can pass the same object to stopService.
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                // requestWindowFeature has to run before setContentView; once content is set,
                // asking for a window feature throws an AndroidRuntimeException.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // With cancelable set, the back key also closes the dialog, but that route runs
                // none of the cancel button's steps, so the service and the polls carry on.
                dialog.setCancelable(true);

                // These lookups search the dialog's own content, so they only find views after
                // setContentView above has run.
                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" Absolute Country");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // The cancel button is the only step in this press that stops the stream; it acts
                // on the captured intent and on whatever the static dialog and streamMeta fields
                // hold when it is pressed.
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every poll of both metadata tasks checks this flag before doing any
                        // work, so clearing it silences them from the next run on; the timer
                        // itself keeps firing.
                        SomafmFragment.timerIsOn1 = false;
                        // Passing the same intent that started the service makes stopService
                        // target the same component.
                        stopService(i);
                        // A fresh IcyStreamMeta replaces the shared one, so the address this press
                        // gave to streamMeta is no longer what the polls hold.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // Dismisses the dialog the static field holds when cancel is pressed,
                        // which is the newest one if another press has since replaced it.
                        dialog.dismiss();
                    }
                });
                // Shown before the metadata task starts, so it stays up while the first poll runs;
                // it closes through the cancel button, the back key or closeHandler.
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Uses the field assigned at the top of this method; the animation is loaded
                // afresh on each press.
                button1country.startAnimation(animation);
                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                // Stays null when the address is not a valid URL; the catch only logs, so null is
                // then what reaches streamMeta and Main.urlPublic.
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Only the IcyStreamMeta path needs this, because MetadataTask1 polls
                // SomafmFragment.streamMeta, while ShoutCastMetaTask reads Main.urlPublic instead.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Must be set before the task starts, since doInBackground saves this value to the
                // settings under url_Public_Remember.
                Main.urlPublic = url;
                // Constructing the task here captures SomafmFragment.timer1 as it stands right
                // now; its polls are scheduled only if that field still holds the same timer when
                // doInBackground finishes.
                new MetadataTask1().execute();
            }
        });
    }
    /**
     * Second station button. Same press order as the first, but streamMeta is not given the
     * address and ShoutCastMetaTask is started, which scrapes Main.urlPublic with ShoutCastScraper
     * on every poll.
     */
    public void Button2country() {
        button2country = (Button)findViewById(R.id.button2country);
        button2country.setBackgroundResource(R.drawable.rectangle_button);
        button2country.setTextColor(Color.parseColor("#FFFFFF"));
        button2country.setOnClickListener(new OnClickListener() {
            // On this path the address is later turned into a java.net.URI as well, so it has to
            // be valid both as a URL and as a URI.
            String urlString = "http://sc-ccountry.1.fm:7806";//Classic Country
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("1.fm Classic Country");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" Classic Country");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the scraper path too, clearing the flag stops the scrape work,
                        // because each of its polls tests the flag before anything else.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button2country.startAnimation(animation);

                // Parsed again from the same string, so it carries the same address that went into
                // the service intent.
                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // No setStreamUrl call here: the scraper path never touches streamMeta, which
                // keeps whatever an earlier press or cancel left in it.
                Main.urlPublic = url;
                // ShoutCastMetaTask takes no URL arguments, so execute() is called empty and the
                // task reads the address from Main.urlPublic.
                new ShoutCastMetaTask().execute();
            }
        });
    }
    /**
     * Third station button, on the scraper path like the second: the address goes to the service
     * and to Main.urlPublic only.
     */
    public void Button3country() {
        button3country = (Button)findViewById(R.id.button3country);
        button3country.setBackgroundResource(R.drawable.rectangle_button);
        button3country.setTextColor(Color.parseColor("#FFFFFF"));
        button3country.setOnClickListener(new OnClickListener() {
            // The explicit port 80 is kept as written by both Uri.parse and new URL, so the
            // scraper receives the same string the service got.
            String urlString = "http://tuner.country108.com:80";//Country 108
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Country 108 Berlin, Germany");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                // The dialog title is set on each press, because every press builds a new dialog
                // instance.
                text_dialog.setText(" Country 108");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button3country.startAnimation(animation);

                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Main.urlPublic = url;
                // Started after Main.urlPublic is assigned, because the first poll may run as soon
                // as the task schedules it.
                new ShoutCastMetaTask().execute();
            }
        });
    }
    /**
     * Fourth station button, on the IcyStreamMeta path like the first: streamMeta gets the address
     * and MetadataTask1 polls it.
     */
    public void Button4country() {
        button4country = (Button)findViewById(R.id.button4country);
        button4country.setBackgroundResource(R.drawable.rectangle_button);
        button4country.setTextColor(Color.parseColor("#FFFFFF"));
        button4country.setOnClickListener(new OnClickListener() {
            // The trailing slash is kept as the path by both Uri.parse and new URL, so the service
            // and streamMeta see the same address.
            String urlString = "http://relay2.181.fm:8130/";//Kickin' Country
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("181.fm - Kickin' Country");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" 181.fm - Kickin' Country");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops the polls of MetadataTask1 the same way as for any other station,
                        // because they test the same flag.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button4country.startAnimation(animation);
                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Hands the parsed URL to the shared IcyStreamMeta object, which MetadataTask1's
                // polls read and refresh.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // The polls are scheduled later, in onPostExecute on the UI thread, not from the
                // worker thread.
                new MetadataTask1().execute();
            }
        });
    }
    /**
     * Fifth station button, on the scraper path; only the label texts and the address differ from
     * the second.
     */
    public void Button5country() {
        button5country = (Button)findViewById(R.id.button5country);
        button5country.setBackgroundResource(R.drawable.rectangle_button);
        button5country.setTextColor(Color.parseColor("#FFFFFF"));
        button5country.setOnClickListener(new OnClickListener() {
            // The host is given as a number with a port, so no name lookup happens before the
            // connection; the scraper gets the same host and port.
            String urlString = "http://173.244.215.162:8120";//100hitz country
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("100Hitz New Country Channel");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" 100Hitz Country");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button5country.startAnimation(animation);
                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Main.urlPublic = url;
                // Every poll this task schedules rereads Main.urlPublic, so the value just stored
                // is what it scrapes.
                new ShoutCastMetaTask().execute();
            }
        });
    }
    /**
     * Sixth station button, on the scraper path.
     */
    public void Button6country() {
        button6country = (Button)findViewById(R.id.button6country);
        button6country.setBackgroundResource(R.drawable.rectangle_button);
        button6country.setTextColor(Color.parseColor("#FFFFFF"));
        button6country.setOnClickListener(new OnClickListener() {
            // The explicit port is part of the address both the service and the scraper connect
            // to.
            String urlString = "http://sc-countryone.1.fm:8020";//Country One
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("1.fm Country One");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" 1.fm Country One");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button6country.startAnimation(animation);

                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Main.urlPublic = url;
                // No arguments are passed; the task works from the static fields only.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Seventh station button, on the scraper path.
     */
    public void Button7country() {
        button7country = (Button)findViewById(R.id.button7country);
        button7country.setBackgroundResource(R.drawable.rectangle_button);
        button7country.setTextColor(Color.parseColor("#FFFFFF"));
        button7country.setOnClickListener(new OnClickListener() {
            // The fourteenth button uses this same address, but reads its metadata through
            // IcyStreamMeta instead of the scraper.
            String urlString = "http://relay.181.fm:8018/";//Highway 181 Country
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("181.fm - Highway 181");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" Highway 181");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button7country.startAnimation(animation);

                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Main.urlPublic = url;
                // Starts the scraper polls for this address on the timer that
                // SomafmFragment.timer1 holds at this moment.
                new ShoutCastMetaTask().execute();
            }
        });
    }
    /**
     * Eighth station button, on the IcyStreamMeta path.
     */
    public void Button8country() {
        button8country = (Button)findViewById(R.id.button8country);
        button8country.setBackgroundResource(R.drawable.rectangle_button);
        button8country.setTextColor(Color.parseColor("#FFFFFF"));
        button8country.setOnClickListener(new OnClickListener() {
            // The query string after the path is carried unchanged through Uri.parse and new URL,
            // so both the service and streamMeta receive it.
            String urlString = "http://1000countryhits.stream.laut.fm/1000countryhits?ref=vtuner";//1000 Countryhits
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("1000 Countryhits laut.fm");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" 1000 Countryhits laut.fm");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button8country.startAnimation(animation);

                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // streamMeta is given the full URL including the query string.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;

                // MetadataTask1 reads nothing from the arguments of execute; everything comes from
                // the static fields set above.
                new MetadataTask1().execute();
            }
        });
    }
    /**
     * Ninth station button, on the scraper path.
     */
    public void Button9country() {
        button9country = (Button)findViewById(R.id.button9country);
        button9country.setBackgroundResource(R.drawable.rectangle_button);
        button9country.setTextColor(Color.parseColor("#FFFFFF"));
        button9country.setOnClickListener(new OnClickListener() {
            // The trailing slash and the explicit port stay part of the address handed to the
            // scraper.
            String urlString = "http://relay.181.fm:8034/";//181 Real Country
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("181.fm - Real Country");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" 181 Real Country");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button9country.startAnimation(animation);

                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Main.urlPublic = url;

                // Started once per press; a later press starts its own task and a timer that may
                // have been replaced.
                new ShoutCastMetaTask().execute();
            }
        });
    }
    /**
     * Tenth station button, on the IcyStreamMeta path.
     */
    public void Button10country() {
        button10country = (Button)findViewById(R.id.button10country);
        button10country.setBackgroundResource(R.drawable.rectangle_button);
        button10country.setTextColor(Color.parseColor("#FFFFFF"));
        button10country.setOnClickListener(new OnClickListener() {
            // The address has a path after the port; new URL keeps it, so streamMeta reads from
            // this exact mount.
            String urlString = "http://7599.live.streamtheworld.com:80/977_COUNTRY_SC";//977 Country
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("977 Country");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" 977 Country");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button10country.startAnimation(animation);

                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Handed to the shared metadata object before the task starts, because its polls
                // read that object, not Main.urlPublic.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new MetadataTask1().execute();
            }
        });
    }
    /**
     * Eleventh station button, on the IcyStreamMeta path.
     */
    public void Button11country() {
        button11country = (Button)findViewById(R.id.button11country);
        button11country.setBackgroundResource(R.drawable.rectangle_button);
        button11country.setTextColor(Color.parseColor("#FFFFFF"));
        button11country.setOnClickListener(new OnClickListener() {
            // Same address string for the service intent and for streamMeta, since both are built
            // from this field.
            String urlString = "http://country.bmr-radio.com:8000/";//Ballermann Radio - Country
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Ballermann Radio - Country");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" Ballermann Radio - Country");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button11country.startAnimation(animation);

                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // Its polls begin only if SomafmFragment.timer1 is still the timer it captured
                // once doInBackground has finished.
                new MetadataTask1().execute();
            }
        });
    }
    /**
     * Twelfth station button, on the scraper path.
     */
    public void Button12country() {
        button12country = (Button)findViewById(R.id.button12country);
        button12country.setBackgroundResource(R.drawable.rectangle_button);
        button12country.setTextColor(Color.parseColor("#FFFFFF"));
        button12country.setOnClickListener(new OnClickListener() {
            // The path names a file, yet the scraper is still pointed at this full address.
            String urlString = "http://0n-country.radionetz.de/0n-country.mp3";//0 N - Country on Radio
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("- 0 N - Country on Radio");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" - 0 N - Country on Radio");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button12country.startAnimation(animation);

                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Main.urlPublic = url;
                // Only Main.urlPublic carries the address for this path; streamMeta is left
                // untouched.
                new ShoutCastMetaTask().execute();
            }
        });
    }
    /**
     * Thirteenth station button, on the IcyStreamMeta path.
     */
    public void Button13country() {
        button13country = (Button)findViewById(R.id.button13country);
        button13country.setBackgroundResource(R.drawable.rectangle_button);
        button13country.setTextColor(Color.parseColor("#FFFFFF"));
        button13country.setOnClickListener(new OnClickListener() {
            // A path-only address with no explicit port, so new URL falls back to the scheme's
            // default port.
            String urlString = "http://listen.radionomy.com/country-en-retz";//Country en retz
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Country en retz");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" Country en retz");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button13country.startAnimation(animation);

                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // Same start sequence as the other IcyStreamMeta stations.
                new MetadataTask1().execute();
            }
        });
    }
    /**
     * Fourteenth station button, on the IcyStreamMeta path; its address matches the seventh
     * button's, which uses the scraper path.
     */
    public void Button14country() {
        button14country = (Button)findViewById(R.id.button14country);
        button14country.setBackgroundResource(R.drawable.rectangle_button);
        button14country.setTextColor(Color.parseColor("#FFFFFF"));
        button14country.setOnClickListener(new OnClickListener() {
            String urlString = "http://relay.181.fm:8018/";//Highway 181 Country
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("181.fm - Highway 181");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                // This dialog title differs from the seventh button's, although both stations use
                // the same address.
                text_dialog.setText(" 181.fm - Highway 181");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button14country.startAnimation(animation);
                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // On this path the shared IcyStreamMeta object receives the address, unlike with
                // the seventh button.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new MetadataTask1().execute();
            }
        });
    }
    /**
     * Fifteenth station button, on the scraper path.
     */
    public void Button15country() {
        button15country = (Button)findViewById(R.id.button15country);
        button15country.setBackgroundResource(R.drawable.rectangle_button);
        button15country.setTextColor(Color.parseColor("#FFFFFF"));
        button15country.setOnClickListener(new OnClickListener() {
            // Address with port and trailing slash; the scraper turns it into a URI on every poll.
            String urlString = "http://server-14.stream-server.nl:8300/";//Nashville FM
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Nashville FM");
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Create a new Intent to send messages to the service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = Uri.parse(urlString);
                i.setPackage(getPackageName());
                i.setData(data);
                // Start the service using the intent
                startService(i);
                //Progress Dialog
                dialog = new Dialog(CountryActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                final TextView text_dialog = (TextView) dialog.findViewById(R.id.textTitle);
                text_dialog.setText(" Nashville FM");
                TextView text1 = (TextView) dialog.findViewById(R.id.text2);
                text1.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                //This is the cancel button shown in the progress dialog
                Button buttonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                buttonCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                //Starting button animation
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button15country.startAnimation(animation);

                Uri streamUri = Uri.parse(urlString);
                if (streamUri == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(streamUri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Main.urlPublic = url;
                // The last station button's press ends here; the dialog stays open while the polls
                // run on the timer.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Builds the screen: the content view first so every findViewById below succeeds, then the
     * close button, then the fifteen station buttons. The ButtonNcountry calls only attach
     * listeners; nothing plays until a button is pressed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById in this method and in the ButtonNcountry methods.
        setContentView(R.layout.country_layout);
        Log.v("SomafmFragment", "onCreate()");
        //Close Button
        final Button close_button = (Button) findViewById(R.id.close_button);
        // The close button uses its own rectangle background, unlike the station buttons.
        close_button.setBackgroundResource(R.drawable.rectangle_button_alarm);
        close_button.setTextColor(Color.parseColor("#FFFFFF"));
        close_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes only this screen; the service and the polls keep running, and
                // onDestroy releases the dialog if it was created here.
                CountryActivity.this.finish();
            }
        });
                // The order of these calls does not matter, because each method touches only its
                // own button and listener.
                Button1country();
                Button2country();
                Button3country();
                Button4country();
                Button5country();
                Button6country();
                Button7country();
                Button8country();
                Button9country();
                Button10country();
                Button11country();
                Button12country();
                Button13country();
                Button14country();
                Button15country();
    }

    /**
     * Runs when the activity is destroyed, whether from the close button or from the system.
     */
    @Override
    protected void onDestroy() {
        // The static dialog is released only if it still belongs to this instance.
        if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
            // Dismissing before super.onDestroy keeps the dialog's window from outliving the
            // activity it was attached to.
            dialog.dismiss();
            // With the static field null, closeHandler and the next onDestroy find no dialog to
            // dismiss.
            dialog = null;
        }
        super.onDestroy();
    }

    /**
     * Metadata path for stations read through ShoutCastScraper. It clears the shared metadata
     * fields, remembers the current address, shows the pause button, then schedules scraper polls
     * on the SomafmFragment.timer1 of its station press. It takes no URL argument; the address
     * always comes from Main.urlPublic.
     */
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
        // The timer of the station press that started this task. doInBackground schedules on it
        // and not on the static field, which a later press cancels, sets to null and replaces.
        private final Timer timer = SomafmFragment.timer1;

        /**
         * Runs on a worker thread. It clears the shared metadata so the previous station's values
         * cannot show, saves the address, posts the play-to-pause swap, and then in two passes
         * clears the fields again and schedules a repeating poll on the captured timer. It returns
         * right away; the polls keep firing on the timer's thread until that timer is cancelled,
         * and while timerIsOn1 is false they do nothing.
         */
        protected Void doInBackground(URL... urls) {
            // Drops the previous scrape result before the reset, so the first poll starts from
            // nothing.
            SomafmFragment.streams = null;
            System.gc();
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;
            // The listener count is reset to zero while the other fields are reset to null.
            SomafmFragment.listenerCount = 0;
            SomafmFragment.bitRate = null;
            // The save is in a try because Main.urlPublic is null when the address failed to
            // parse; the error is only logged and the polls still start.
            try {
                // commit writes synchronously, which is acceptable here because this runs on the
                // worker thread.
                Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Views may only be changed on the UI thread, so the play-to-pause swap is posted
            // there; it happens before the first poll, whether or not the stream connects.
            runOnUiThread(new Runnable() {
                public void run() {
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });
            // Each of the two passes schedules its own repeating poll on the same timer, so once
            // both have run, two polls fire every 6000 ms, each doing the same scrape.
            for (int i = 0; i < 2; i++) {
                System.gc();
                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;
                SomafmFragment.listenerCount = 0;
                SomafmFragment.bitRate = null;
                // Ends the loop before scheduling if cancel has been called on this task.
                if (isCancelled()) {
                    break;
                }

                try {
                // Timer.schedule throws IllegalStateException once its timer has been cancelled;
                // the catch below ends the loop in that case instead of letting the task fail.
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        // Tested at the start of every run, so clearing the flag stops the work
                        // from the next run on without cancelling the timer.
                        if (SomafmFragment.timerIsOn1) {
                            try {
                                SomafmFragment.streams = null;
                                // A new scraper is built for every poll; none is reused between
                                // runs.
                                SomafmFragment.scraper = null;
                                SomafmFragment.scraper = new ShoutCastScraper();
                                // Main.urlPublic is reread on every run, so if it changes while
                                // this timer is still running, this poll scrapes the new address.
                                SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
                                // Every stream overwrites the same fields, so with several streams
                                // the last one's values remain; with an empty list the fields keep
                                // what they held before.
                                for (Stream ee : SomafmFragment.streams) {
                                    SomafmFragment.title_artist = ee.getCurrentSong();
                                    SomafmFragment.title_artist2 = ee.getGenre();
                                    SomafmFragment.title_artist3 = ee.getTitle();
                                    SomafmFragment.listenerCount = ee.getCurrentListenerCount();
                                    SomafmFragment.bitRate = ee.getBitRate();
                                }
                            } catch (ScrapeException se) {
                                se.printStackTrace();
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                                // On OutOfMemoryError this poll gives up and asks for a
                                // collection; the next run tries again.
                                e.printStackTrace();
                                System.gc();
                            }
                            // Only a non-empty current song leads to a screen update; null or
                            // empty leaves the last shown text in place.
                            if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0) {
                                try {
                                    // With previous null, the first song always updates; for
                                    // example songs A, A, B across three polls give updates on the
                                    // first and third only.
                                    if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)) {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                Main.tx2.setText(SomafmFragment.title_artist);
                                                // The second line joins genre, bitrate and listener
                                                // count; genre Country, bitrate 128 and 42 listeners
                                                // give "Country [bitrate: 128]  [listeners: 42] ". A
                                                // null genre prints as the word null.
                                                Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]" + "  [listeners: " + SomafmFragment.listenerCount + "] ");
                                                Main.tx100.setText(SomafmFragment.title_artist3);
                                            }
                                        });
                                        // Set false whenever new text is posted; nothing in this
                                        // class reads it.
                                        SomafmFragment.setTextOnce = false;
                                        // previous is updated on the timer thread right after
                                        // posting, not when the UI block runs, so the next poll
                                        // compares against the value just sent.
                                        SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
                                    }
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }

                                //Animation text
                                if (SomafmFragment.animationWillPlay) {

                                    // The slide plays once and the flag is then cleared, so later
                                    // polls do not replay it until something sets the flag true
                                    // again.
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
                                            Main.tx2.startAnimation(animation);
                                            Main.tx3.startAnimation(animation);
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
            // Returns as soon as scheduling ends; the polls outlive this task.
            return null;
        }
        protected void onPostExecute(List<Stream> x) {
        }
    }

    /**
     * Metadata path for stations whose address was handed to SomafmFragment.streamMeta.
     * doInBackground only resets the shared fields, saves the address and shows the pause button;
     * the repeating poll is scheduled in onPostExecute on the UI thread, and each run reads
     * artist, title and stream title from streamMeta and then refreshes it.
     */
    class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
        // The timer of the station press that started this task.
        private final Timer timer = SomafmFragment.timer1;
        /**
         * Unlike the scraper task it leaves listenerCount and bitRate untouched and schedules
         * nothing itself.
         */
        protected IcyStreamMeta doInBackground(URL... urls) {
            System.gc();
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;
            try {
                // Main.urlPublic is null when the address failed to parse, so the save is guarded
                // and failures are only logged.
                Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posted to the UI thread because view visibility may not be changed from this worker
            // thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });
            // Two passes that only clear the title fields and check for cancellation; no polling
            // is scheduled in this loop.
            for (int i = 0; i < 2; i++) {
                System.gc();
                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;
                if (isCancelled()) {
                    break;
                }
            }
            // Hands the shared object to onPostExecute; the poll there reads the static field, not
            // this value.
            return SomafmFragment.streamMeta;
        }

        /**
         * Runs on the UI thread after doInBackground. The identity check against the static timer
         * keeps two presses in quick succession from both scheduling: only the task whose captured
         * timer is still current carries on.
         */
        protected void onPostExecute(IcyStreamMeta x) {
            // A later station press has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != SomafmFragment.timer1) {
                return;
            }
            // The check above means this is the same timer the task captured. The first run starts
            // at once, then each next one 6000 ms after the previous run began, with delays added
            // if a run is late, because Timer.schedule with a period uses fixed delay.
            SomafmFragment.timer1.schedule(new TimerTask() {

                @Override
                public void run() {
                    // When the flag is false the whole run is skipped, including refreshMeta.
                    if (SomafmFragment.timerIsOn1) {
                        try {
                            // Reads happen before refreshMeta at the end of this run; a
                            // NullPointerException ends the run before refreshing, while
                            // IOException and StringIndexOutOfBoundsException are ignored and the
                            // run goes on with whatever the fields hold.
                            SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
                            SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
                            SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
                        } catch (NullPointerException e) {
                            return;
                        } catch (IOException io) {
                        } catch (StringIndexOutOfBoundsException e) {
                        }
                        // A snapshot of the artist for the emptiness test; the UI block still
                        // reads the static fields when it runs, which may be later.
                        final String currentTitle = SomafmFragment.title_artist;
                        if (currentTitle != null && currentTitle.length() > 0) {
                            try {
                                // The artist must be non-empty to get here, but a change is
                                // detected on the stream title: the text is posted only when it
                                // differs from the last one sent. A null stream title throws and
                                // lands in the catch below.
                                if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            Main.tx2.setText(SomafmFragment.title_artist);
                                            Main.tx3.setText(SomafmFragment.title_artist2);
                                            Main.tx100.setText(SomafmFragment.title_artist3);
                                        }
                                    });
                                    SomafmFragment.setTextOnce = false;
                                    SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                // Clearing the flag on this failure makes every later run of both
                                // metadata tasks skip its work, so polling stops while the timer
                                // keeps firing.
                                SomafmFragment.timerIsOn1 = false;
                            }
                            //Animation text
                            if (SomafmFragment.animationWillPlay) {
                                // The slide animation plays on the first posted change after the
                                // flag was set, and the flag is then cleared.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
                                        Main.tx2.startAnimation(animation);
                                        Main.tx3.startAnimation(animation);
                                    }
                                });
                                SomafmFragment.animationWillPlay = false;
                            }
                        }
                        try {
                            // Runs on every poll that got past the reads, even when the text did
                            // not change; an IOException is only logged and the next run tries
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
}
