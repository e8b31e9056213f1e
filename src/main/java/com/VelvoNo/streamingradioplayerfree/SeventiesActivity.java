/*
 * Shows a screen of 23 station buttons. A press starts the app's playback service with that
 * station's URL, shows a connecting dialog that can be cancelled, and starts one of two background
 * tasks that poll now-playing details. onCreate inflates the layout, wires each button through its
 * ButtonNseventies method, then runs SeventiesServer.SeventiesOperation; the listeners read each
 * station's name, description and URL from SeventiesServer only when clicked. The screen shares
 * static state with Main and SomafmFragment: the current URL, the metadata object, the title
 * fields, the timer and the timerIsOn1 flag. MetadataTask1 polls SomafmFragment.streamMeta every 6
 * seconds, ShoutCastMetaTask scrapes the server at Main.urlPublic on the same timer, and both
 * write what they find into Main's text views.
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
 * Beyond the Activity itself the class keeps no per-instance state; everything the buttons and
 * tasks touch lives in static fields here, in Main and in SomafmFragment, so a recreated screen
 * reads and overwrites the same values. The two task classes are inner, not static, so each holds
 * a reference to the activity that created it and uses that activity's runOnUiThread and
 * getApplicationContext.
 */
public class SeventiesActivity extends Activity {

    // REQUIRED DECLARATIONS
    public static Dialog dialog;
    /**
     * Static, so these refs are shared by every instance of this screen; each onCreate assigns
     * them again, and onDestroy clears them while they still belong to the destroyed instance.
     */
    static Button button1seventies, button2seventies, button3seventies, button4seventies, button5seventies, button6seventies;
    /**
     * Each listener reads its button back from these fields when it starts the press animation.
     * onDestroy checks only button1seventies to decide whether the whole set still belongs to the
     * instance being destroyed.
     */
    static Button button7seventies, button8seventies, button9seventies, button10seventies, button11seventies, button12seventies;
    static Button button13seventies, button14seventies, button15seventies, button16seventies, button17seventies, button18seventies;
    static Button button19seventies, button20seventies, button21seventies, button22seventies, button23seventies;

    // Dismisses the loading dialog when a message arrives
     static Handler closeHandler = new Handler() {

        // The no-argument Handler constructor binds to the Looper of the thread that initialises
        // this class. The message contents are ignored, so any message dismisses whichever dialog
        // the static field holds at that moment, and a null field makes it a no-op.
        @Override
        public void handleMessage(Message msg) {

            // hide the dialog box
            if (dialog != null) {
                dialog.dismiss();
            }

        }
    };

    /**
     * Binds station slot 1. It looks the button up in the inflated layout, styles it and installs
     * a listener that starts playback, shows the connecting dialog and starts ShoutCastMetaTask.
     * findViewById returns null until setContentView has run, so calling this earlier in onCreate
     * would fail on the styling line. No station data is read here; the listener fetches it from
     * SeventiesServer when clicked, so values filled in after onCreate are the ones used.
     */
    public void Button1seventies(){

        // REQUIRED DECLARATIONS
        button1seventies = (Button) findViewById(R.id.button1seventies);

        // SET UP BUTTON STYLE
        button1seventies.setBackgroundResource(R.drawable.rectangle_button);
        // parseColor reads "#FFFFFF" as RRGGBB with full alpha, giving opaque white, 0xFFFFFFFF.
        button1seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button1seventies.setOnClickListener(new View.OnClickListener() {

            // Runs on the UI thread in a fixed order: player call, description text, playback
            // service, dialog, button animation, and last the metadata task, whose URL comes from
            // a second parse of the same station string.
            public void onClick(View v) {

                // Called first on each press, before the new station URL reaches Main.urlPublic
                // and before the task below captures SomafmFragment.timer1.
                SomafmFragment.PlayStream();

                // onClick already runs on the UI thread, so runOnUiThread executes this Runnable
                // at once instead of posting it; the description is set before the service is
                // started.
                runOnUiThread(new Runnable() {
                    public void run() {
                Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                // tx1 - show station description
                Main.tx1.setText(SeventiesServer.button1seventies_description);
                Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                // Uri.parse is wrapped so that a failure leaves uri null; the intent then goes out
                // with no data and the service receives no station link.
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button1seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Naming the package makes this action-only intent resolve inside this app. On
                // newer Android versions startService rejects an intent that names neither a
                // package nor a component, so dropping this line would make the call throw.
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                // requestWindowFeature has to come before setContentView, because a window feature
                // cannot be requested once content has been added; swapping the two lines throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // With cancelable set, the back key closes the dialog without running the Cancel
                // listener below. No cancel listener is set, so that path leaves the service
                // playing and timerIsOn1 unchanged.
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                // Title text is read when the user presses, so it reflects whatever
                // SeventiesServer holds at that moment, even when SeventiesOperation finished
                // after onCreate.
                textTitle.setText(SeventiesServer.button1seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                // The listener captures the final intent i, so stopService is given the same
                // action and package that started playback.
                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both TimerTasks test this flag before doing anything, so clearing it
                        // turns each later tick of either metadata task into a no-op. The timer
                        // itself keeps firing every 6 seconds.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        // MetadataTask1's ticks read SomafmFragment.streamMeta through the static
                        // field on each run, so from the next tick they see this fresh object
                        // instead of the one tied to the station just stopped.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // dismiss acts on the static field, so it closes the most recently created
                        // dialog, which is this one unless a later press has replaced it.
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                // Shown only after the Cancel listener is attached, so Cancel works from the
                // moment the dialog appears.
                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button1seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                // The station string is parsed a second time, apart from the intent's copy. If
                // parsing throws, uriPublic stays null and the if below skips the whole metadata
                // set-up, leaving Main.urlPublic at the previous station.
                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button1seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        // new URL needs a recognised protocol: a string starting with http
                        // converts, while a bare host name with no scheme throws
                        // MalformedURLException and leaves url null.
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    // Set before the task starts, because ShoutCastMetaTask saves this value to
                    // settings and every scrape tick reads it. With a null url, both the settings
                    // write and each scrape throw a NullPointerException that their catch blocks
                    // only log.
                    Main.urlPublic = url;

                   // No URLs are passed to execute, and doInBackground ignores its varargs. The
                   // task is constructed here, so it captures SomafmFragment.timer1 as it stands
                   // after PlayStream ran at the top of this listener.
                   new ShoutCastMetaTask().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 2, whose metadata comes from SomafmFragment.streamMeta through
     * MetadataTask1 rather than from a ShoutCast scrape. Every step up to the URL conversion
     * matches slot 1, with the button2seventies fields in place of slot 1's.
     */
    public void Button2seventies(){

        // REQUIRED DECLARATIONS
        button2seventies = (Button) findViewById(R.id.button2seventies);

        // SET UP BUTTON STYLE
        button2seventies.setBackgroundResource(R.drawable.rectangle_button);
        button2seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button2seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button2seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    // A null or unparsable button2seventies_url leaves uri null, so the intent
                    // still goes to startService with no data.
                    uri = Uri.parse(SeventiesServer.button2seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button2seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // The button below is animated only after show, so the dialog is on screen
                        // before the press animation starts.
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button2seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button2seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // Must come before execute. MetadataTask1 polls only the streamMeta object and
                    // never reads Main.urlPublic for that, so without this line the ticks would
                    // keep reading the previous station. A null url from a failed conversion is
                    // passed on unchanged.
                    SomafmFragment.streamMeta.setStreamUrl(url);
                    // MetadataTask1 schedules its polling in onPostExecute, so the timer starts
                    // only after doInBackground has saved the URL and switched the play button to
                    // pause.
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 3 on the ShoutCast path. The press parses button3seventies_url twice,
     * once for the service intent and once for the scrape URL, and starts ShoutCastMetaTask
     * without touching SomafmFragment.streamMeta.
     */
    public void Button3seventies(){

        // REQUIRED DECLARATIONS
        button3seventies = (Button) findViewById(R.id.button3seventies);

        // SET UP BUTTON STYLE
        button3seventies.setBackgroundResource(R.drawable.rectangle_button);
        button3seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button3seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        // A new Animation is loaded from the application context on each press.
                        // Starting it on Main.tx1, a view this screen shares with Main, replaces
                        // any animation still running there from an earlier press.
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button3seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button3seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button3seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button3seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button3seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // Each scrape tick builds a new URI from Main.urlPublic, so the assignment
                    // just above is all this slot needs for its metadata.
                    new ShoutCastMetaTask().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 4 on the ShoutCast path; the flow matches slots 1 and 3 apart from the
     * SeventiesServer fields it reads.
     */
    public void Button4seventies(){

        // REQUIRED DECLARATIONS
        button4seventies = (Button) findViewById(R.id.button4seventies);

        // SET UP BUTTON STYLE
        button4seventies.setBackgroundResource(R.drawable.rectangle_button);
        button4seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button4seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button4seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    // Uri.parse throws on a null string, so a missing button4seventies_url lands
                    // in the catch and the service is started with no data.
                    uri = Uri.parse(SeventiesServer.button4seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back-key dismissal here skips the Cancel listener, so the service and the
                // polling timer keep running; only Cancel clears timerIsOn1 and stops the service.
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button4seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button4seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button4seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    // After a MalformedURLException above, url is null and Main.urlPublic becomes
                    // null, so the previous station's URL is dropped instead of kept.
                    Main.urlPublic = url;

                    new ShoutCastMetaTask().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 5 on the streamMeta path. After the steps common to all slots it points
     * SomafmFragment.streamMeta at this station and runs MetadataTask1.
     */
    public void Button5seventies(){

        // REQUIRED DECLARATIONS
        button5seventies = (Button) findViewById(R.id.button5seventies);

        // SET UP BUTTON STYLE
        button5seventies.setBackgroundResource(R.drawable.rectangle_button);
        button5seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button5seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button5seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button5seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Resolution is limited to components of this package, so the station link goes
                // only to this app's own service.
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button5seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button5seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button5seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // The service and the metadata object each get the station string from a
                    // separate parse. If this conversion fails, streamMeta is handed a null URL
                    // while the service still received its Uri.
                    SomafmFragment.streamMeta.setStreamUrl(url);
                    // Created after setStreamUrl; its doInBackground returns this same static
                    // object for onPostExecute.
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 6 on the ShoutCast path, with the button6seventies fields supplying name,
     * description and URL at press time.
     */
    public void Button6seventies(){

        // REQUIRED DECLARATIONS
        button6seventies = (Button) findViewById(R.id.button6seventies);

        // SET UP BUTTON STYLE
        button6seventies.setBackgroundResource(R.drawable.rectangle_button);
        button6seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button6seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button6seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button6seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button6seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button6seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button6seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // ShoutCastMetaTask schedules its ticks during doInBackground, so scraping can
                    // begin while the dialog is still open. The dialog closes only through Cancel,
                    // the back key or a message to closeHandler.
                    new ShoutCastMetaTask().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 7 on the streamMeta path, with the button7seventies fields read at press
     * time.
     */
    public void Button7seventies(){

        // REQUIRED DECLARATIONS
        button7seventies = (Button) findViewById(R.id.button7seventies);

        // SET UP BUTTON STYLE
        button7seventies.setBackgroundResource(R.drawable.rectangle_button);
        button7seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button7seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        // Runs synchronously because the click is already on the UI thread, so
                        // Main.tx1 shows slot 7's description before the service start below.
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button7seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button7seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                // startService returns at once and the service handles the intent afterwards, so
                // the dialog below appears while the connection is still being made.
                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button7seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button7seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button7seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    SomafmFragment.streamMeta.setStreamUrl(url);
                    // A second press before this task's onPostExecute creates another
                    // MetadataTask1; the timer check at the top of onPostExecute decides which of
                    // them schedules.
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 8 on the ShoutCast path, with the button8seventies fields supplying the
     * dialog title, description and URL.
     */
    public void Button8seventies(){

        // REQUIRED DECLARATIONS
        button8seventies = (Button) findViewById(R.id.button8seventies);

        // SET UP BUTTON STYLE
        button8seventies.setBackgroundResource(R.drawable.rectangle_button);
        button8seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button8seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button8seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button8seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button8seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                // Every station shows the launcher icon; only the title text changes between
                // slots.
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        // stopService finds the service through the component the intent resolves
                        // to, not through its data, so the station link inside the intent plays no
                        // part in stopping.
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button8seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button8seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // Each ShoutCastMetaTask clears the shared titles, bitrate and listener count
                    // before scraping, so text from slot 8's predecessor is not carried into this
                    // station's first redraw.
                    new ShoutCastMetaTask().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 9 on the streamMeta path, with the button9seventies fields read at press
     * time.
     */
    public void Button9seventies(){

        // REQUIRED DECLARATIONS
        button9seventies = (Button) findViewById(R.id.button9seventies);

        // SET UP BUTTON STYLE
        button9seventies.setBackgroundResource(R.drawable.rectangle_button);
        button9seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button9seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button9seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button9seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button9seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        // The replacement IcyStreamMeta gets no setStreamUrl call here; the next
                        // streamMeta-path press is the one that gives it a URL.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button9seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button9seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // If url is null, setStreamUrl receives null; any NullPointerException the
                    // metadata reads then raise makes MetadataTask1's tick return early without
                    // refreshing.
                    SomafmFragment.streamMeta.setStreamUrl(url);
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 10 on the streamMeta path, with the button10seventies fields read at
     * press time.
     */
    public void Button10seventies(){

        // REQUIRED DECLARATIONS
        button10seventies = (Button) findViewById(R.id.button10seventies);

        // SET UP BUTTON STYLE
        button10seventies.setBackgroundResource(R.drawable.rectangle_button);
        button10seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button10seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button10seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button10seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // setCancelable does not stop the service on back-key dismissal; keeping slot 10
                // playing after a back press is the result of this setting.
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button10seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // The static field read here was set by this instance's onCreate; onDestroy nulls
                // it only while it still belongs to the destroyed instance.
                button10seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button10seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    SomafmFragment.streamMeta.setStreamUrl(url);
                    // No URL goes to execute, so the task's doInBackground works only from the
                    // static fields set just above.
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 11 on the ShoutCast path, with the button11seventies fields read at press
     * time.
     */
    public void Button11seventies(){

        // REQUIRED DECLARATIONS
        button11seventies = (Button) findViewById(R.id.button11seventies);

        // SET UP BUTTON STYLE
        button11seventies.setBackgroundResource(R.drawable.rectangle_button);
        button11seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button11seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button11seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button11seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Cancelable dialogs also close on the back key, so a user can leave this dialog
                // while slot 11 keeps connecting.
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button11seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button11seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button11seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // Started after dialog.show, so the dialog is already visible when
                    // doInBackground begins on its background thread.
                    new ShoutCastMetaTask().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 12 on the streamMeta path, with the button12seventies fields read at
     * press time.
     */
    public void Button12seventies(){

        // REQUIRED DECLARATIONS
        button12seventies = (Button) findViewById(R.id.button12seventies);

        // SET UP BUTTON STYLE
        button12seventies.setBackgroundResource(R.drawable.rectangle_button);
        button12seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button12seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button12seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button12seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                // A failed parse gives setData a null uri, which leaves the intent with no data.
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button12seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button12seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button12seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    SomafmFragment.streamMeta.setStreamUrl(url);
                    // The task captures SomafmFragment.timer1 when constructed here, after this
                    // press's PlayStream call, and onPostExecute compares against that captured
                    // timer.
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 13 on the streamMeta path, with the button13seventies fields read at
     * press time.
     */
    public void Button13seventies(){

        // REQUIRED DECLARATIONS
        button13seventies = (Button) findViewById(R.id.button13seventies);

        // SET UP BUTTON STYLE
        button13seventies.setBackgroundResource(R.drawable.rectangle_button);
        button13seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button13seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button13seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button13seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // The dialog's Cancel button is the only control in this screen that both stops
                // the service and clears timerIsOn1.
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button13seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button13seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    // Parsed again, apart from the intent's Uri; a throw here skips setStreamUrl
                    // and the task, so streamMeta keeps the URL of the previous streamMeta-path
                    // station.
                    uriPublic = Uri.parse(SeventiesServer.button13seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    SomafmFragment.streamMeta.setStreamUrl(url);
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 14 on the ShoutCast path, with the button14seventies fields read at press
     * time.
     */
    public void Button14seventies(){

        // REQUIRED DECLARATIONS
        button14seventies = (Button) findViewById(R.id.button14seventies);

        // SET UP BUTTON STYLE
        button14seventies.setBackgroundResource(R.drawable.rectangle_button);
        button14seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button14seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // At this point Main.urlPublic still holds the previous station; it is updated
                // only near the end of this listener.
                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button14seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button14seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button14seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button14seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button14seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // The previous station's scrape tasks are not cancelled here; the new task
                    // schedules on whichever timer SomafmFragment.timer1 holds when it is
                    // constructed.
                    new ShoutCastMetaTask().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 15 on the streamMeta path, with the button15seventies fields read at
     * press time.
     */
    public void Button15seventies(){

        // REQUIRED DECLARATIONS
        button15seventies = (Button) findViewById(R.id.button15seventies);

        // SET UP BUTTON STYLE
        button15seventies.setBackgroundResource(R.drawable.rectangle_button);
        button15seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button15seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button15seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button15seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                // The intent built above carries slot 15's Uri, or none after a failed parse.
                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button15seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        // Replacing the object here does not cancel the timer; MetadataTask1's
                        // tick bodies stop because timerIsOn1 was cleared first.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button15seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button15seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    SomafmFragment.streamMeta.setStreamUrl(url);
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 16 on the ShoutCast path, with the button16seventies fields read at press
     * time.
     */
    public void Button16seventies(){

        // REQUIRED DECLARATIONS
        button16seventies = (Button) findViewById(R.id.button16seventies);

        // SET UP BUTTON STYLE
        button16seventies.setBackgroundResource(R.drawable.rectangle_button);
        button16seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button16seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button16seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button16seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button16seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                // The dialog icon is set to ic_launcher whichever station is pressed.
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button16seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button16seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // The scrape ticks follow Main.urlPublic, so they switch to this station as
                    // soon as the assignment above runs, even for tasks scheduled by an earlier
                    // press.
                    new ShoutCastMetaTask().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 17 on the ShoutCast path, the last of the slots that scrape; the
     * button17seventies fields supply its text and URL.
     */
    public void Button17seventies(){

        // REQUIRED DECLARATIONS
        button17seventies = (Button) findViewById(R.id.button17seventies);

        // SET UP BUTTON STYLE
        button17seventies.setBackgroundResource(R.drawable.rectangle_button);
        button17seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button17seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button17seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button17seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back-key cancellation only dismisses; slot 17 keeps playing and scraping.
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button17seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button17seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button17seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // Only the ShoutCast path writes listenerCount and bitRate, which tx3 shows
                    // next to the genre.
                    new ShoutCastMetaTask().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 18 on the streamMeta path, with the button18seventies fields read at
     * press time.
     */
    public void Button18seventies(){

        // REQUIRED DECLARATIONS
        button18seventies = (Button) findViewById(R.id.button18seventies);

        // SET UP BUTTON STYLE
        button18seventies.setBackgroundResource(R.drawable.rectangle_button);
        button18seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button18seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button18seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button18seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                // The service is started before the dialog exists, so a failure while building the
                // dialog would leave playback running with no Cancel control.
                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button18seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button18seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button18seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    // Without this call the MetadataTask1 ticks would read artist and title for
                    // whatever URL streamMeta last received.
                    SomafmFragment.streamMeta.setStreamUrl(url);
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 19 on the streamMeta path, with the button19seventies fields read at
     * press time.
     */
    public void Button19seventies(){

        // REQUIRED DECLARATIONS
        button19seventies = (Button) findViewById(R.id.button19seventies);

        // SET UP BUTTON STYLE
        button19seventies.setBackgroundResource(R.drawable.rectangle_button);
        button19seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button19seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button19seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button19seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button19seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                // The status line reads "Connect to stream" for every slot.
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button19seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button19seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    SomafmFragment.streamMeta.setStreamUrl(url);
                    // onPostExecute schedules only when SomafmFragment.timer1 is still the timer
                    // captured at construction, so an older task whose timer was replaced
                    // schedules nothing.
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 20 on the streamMeta path, with the button20seventies fields read at
     * press time.
     */
    public void Button20seventies(){

        // REQUIRED DECLARATIONS
        button20seventies = (Button) findViewById(R.id.button20seventies);

        // SET UP BUTTON STYLE
        button20seventies.setBackgroundResource(R.drawable.rectangle_button);
        button20seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button20seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button20seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button20seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                // The intent is not stored anywhere but in the Cancel listener below, which is the
                // only place in this screen that stops this service.
                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button20seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button20seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button20seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    SomafmFragment.streamMeta.setStreamUrl(url);
                    // The play-to-pause switch happens inside this task, so it happens even if the
                    // stream later fails to connect.
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 21 on the streamMeta path, with the button21seventies fields read at
     * press time.
     */
    public void Button21seventies(){

        // REQUIRED DECLARATIONS
        button21seventies = (Button) findViewById(R.id.button21seventies);

        // SET UP BUTTON STYLE
        button21seventies.setBackgroundResource(R.drawable.rectangle_button);
        button21seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button21seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button21seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button21seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // A back-key dismissal leaves the static dialog field pointing at this dismissed
                // dialog until a later press replaces it.
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button21seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button21seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button21seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    SomafmFragment.streamMeta.setStreamUrl(url);
                    // The first tick runs as soon as onPostExecute schedules it, with no initial
                    // delay.
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 22 on the streamMeta path, with the button22seventies fields read at
     * press time.
     */
    public void Button22seventies(){

        // REQUIRED DECLARATIONS
        button22seventies = (Button) findViewById(R.id.button22seventies);

        // SET UP BUTTON STYLE
        button22seventies.setBackgroundResource(R.drawable.rectangle_button);
        button22seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button22seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button22seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button22seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button22seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                // The image view comes from custom_dialog2, so this lookup depends on that layout
                // keeping the id image.
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button22seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button22seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    SomafmFragment.streamMeta.setStreamUrl(url);
                    // Both task kinds save Main.urlPublic under the same settings key, so the last
                    // press of either kind decides what is remembered.
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Binds station slot 23, the last one, on the streamMeta path, with the button23seventies
     * fields read at press time.
     */
    public void Button23seventies(){

        // REQUIRED DECLARATIONS
        button23seventies = (Button) findViewById(R.id.button23seventies);

        // SET UP BUTTON STYLE
        button23seventies.setBackgroundResource(R.drawable.rectangle_button);
        button23seventies.setTextColor(Color.parseColor("#FFFFFF"));

        // BUTTON LISTENERS

        button23seventies.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 - show station description
                        Main.tx1.setText(SeventiesServer.button23seventies_description);
                        Main.tx1.startAnimation(an1);
                    }
                });

                // Start playback service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try { // Look for string error and retrieve station url
                    uri = Uri.parse(SeventiesServer.button23seventies_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage (getPackageName());
                i.setData(uri);

                startService(i); // Intent carries the station link

                // Start Dialog Box
                dialog = new Dialog(SeventiesActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                // Set dialog box components
                TextView textTitle = (TextView)dialog.findViewById(R.id.textTitle);
                textTitle.setText(SeventiesServer.button23seventies_name);
                TextView text2 = (TextView)dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                // All four dialog lookups depend on ids in custom_dialog2; a missing id returns
                // null and the next call on it throws.
                image.setImageResource(R.drawable.ic_launcher);

                // DIALOG BOX POP UP BUTTONS
                Button DialogButtonCancel = (Button)dialog.findViewById(R.id.dialogButtonCancel);

                DialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i); // STOP SERVICE
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss(); // DISMISS DIALOG
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button23seventies.startAnimation(anim);

                // Grab Stream URL Address

                Uri uriPublic = null;

                try { // Look for string error and retrieve station url
                    uriPublic = Uri.parse(SeventiesServer.button23seventies_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriPublic != null) {

                    URL url = null;

                    try {
                        url = new URL(uriPublic.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    Main.urlPublic = url;

                    SomafmFragment.streamMeta.setStreamUrl(url);
                    // As with the other streamMeta slots, polling depends on both the setStreamUrl
                    // call above and the timerIsOn1 flag being true.
                    new MetadataTask1().execute();
                }
            }
        });

    }

    /**
     * Builds the screen: inflates seventies_layout, wires the close button and all 23 station
     * buttons, then starts SeventiesServer.SeventiesOperation. The ButtonN calls only install
     * listeners and read no station data, so starting the load after them still lets a later press
     * see the loaded values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // REQUIRED METHODS
        super.onCreate(savedInstanceState);

        // Has to come before every findViewById below; without the layout the lookups return null
        // and the first styling call throws.
        setContentView(R.layout.seventies_layout);

        // Logs under the tag "SomafmFragment", so a logcat filter on that tag shows this screen's
        // creation.
        Log.v("SomafmFragment", "onCreate()");

        // REQUIRED DECLARATIONS
        // Get close button
        Button closeButton = (Button) findViewById(R.id.close_button);
        // Buttons style
        closeButton.setBackgroundResource(R.drawable.rectangle_button_alarm);
        // The close button gets its own drawable, rectangle_button_alarm, instead of the station
        // buttons' rectangle_button.
        closeButton.setTextColor(Color.parseColor("#FFFFFF"));
        // Close button activate

        closeButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // finish ends only this screen; nothing here stops the playback service or the
                // metadata timer, so both keep running after the activity is gone.
                finish(); // Close activity
            }
        });

        // SET UP THE STATION BUTTONS
        Button1seventies();
        // The calls do not depend on one another; their order matters only in that all of them run
        // after setContentView.
        Button2seventies();
        Button3seventies();
        Button4seventies();
        Button5seventies();
        Button6seventies();
        Button7seventies();
        Button8seventies();
        Button9seventies();
        Button10seventies();
        Button11seventies();
        Button12seventies();
        Button13seventies();
        Button14seventies();
        Button15seventies();
        Button16seventies();
        Button17seventies();
        Button18seventies();
        Button19seventies();
        Button20seventies();
        Button21seventies();
        Button22seventies();
        Button23seventies();

        // Runs after the listeners exist. A press made before this load completes uses whatever
        // the SeventiesServer fields held beforehand.
        new SeventiesServer.SeventiesOperation().execute();

    }

    @Override
    protected void onDestroy()
    {
        // Drops the static references to this instance's dialog and buttons, unless a newer
        // instance has already replaced them.
        if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
            // The dialog's context is the theme wrapper the Dialog constructor builds around this
            // activity, which is why getBaseContext is compared with this. Dismissing before
            // dropping the reference keeps the window from outliving the activity.
            dialog.dismiss();
            dialog = null;
        }
        // button1seventies stands for the whole set because onCreate assigns all 23 in one pass.
        // Once a newer instance has run onCreate, button1's context is that instance and the
        // chained assignment is skipped.
        if (button1seventies != null && button1seventies.getContext() == this) {
            button1seventies = button2seventies = button3seventies = button4seventies =
                button5seventies = button6seventies = button7seventies = button8seventies =
                button9seventies = button10seventies = button11seventies = button12seventies =
                button13seventies = button14seventies = button15seventies = button16seventies =
                button17seventies = button18seventies = button19seventies = button20seventies =
                button21seventies = button22seventies = button23seventies = null;
        }
        // Called last, after the static references have been released.
        super.onDestroy();
    }

    // CLASS TO FIND OUT ARTIST NAME, RADIO NAME
    class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
        // The timer of the station press that started this task.
        private final Timer timer = SomafmFragment.timer1;

        /**
         * Runs on a background thread. It clears the shared title fields, stores the current
         * station URL in Main.settings, switches the play button to pause on the UI thread, and
         * returns SomafmFragment.streamMeta for onPostExecute. It does no network work; the
         * polling happens on the timer scheduled in onPostExecute.
         */
        @Override
        protected IcyStreamMeta doInBackground(URL... urls) {

            System.gc();

            // With the title fields cleared, a tick that runs before new metadata arrives sees
            // title_artist null and skips the display step.
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;

            try {
                // commit writes synchronously and blocks its caller, which here is the background
                // thread, so the UI does not wait. A null Main.urlPublic throws inside the try,
                // and only the save is skipped.
                Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit(); // PUT STRING URL public
            } catch (Exception e) {
                e.printStackTrace();
            }

            // SWITCH BUTTON FROM PLAY TO PAUSE

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // The switch is posted before any metadata exists, so the pause button appears
                    // as soon as the task starts, whether or not the stream connects.
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);

                }

            });

            // THIS LOOP IS ONLY FOR CHECKING IS TASK IS STILL RUNNING
            for (int i = 0; i < 2; i++) {

                // Both passes repeat the reset and check isCancelled. A cancel ends the loop, but
                // for a cancelled AsyncTask the framework calls onCancelled instead of
                // onPostExecute, so no polling is scheduled.
                System.gc();

                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;

                if (isCancelled()) {

                    break;
                }
            }

            // This becomes onPostExecute's parameter, but the ticks read the static field every
            // time, so an object swapped in by Cancel is seen by the next tick.
            return SomafmFragment.streamMeta;
        }

        /**
         * Runs on the UI thread and only schedules. The first tick runs at once on the timer's
         * thread, and each later one is timed 6000 ms from the actual start of the one before, so
         * a late tick pushes all later ones back.
         */
        @Override
        protected void onPostExecute(final IcyStreamMeta streamMeta) {
            // A later station press has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != SomafmFragment.timer1) {
                return;
            }

            // Poll the stream metadata every 6 seconds
            SomafmFragment.timer1.schedule(new TimerTask() {
                @Override
                public void run() {

                    // When the flag is false the whole tick, including refreshMeta, is skipped,
                    // but the task stays scheduled and checks again 6 seconds later.
                    if (SomafmFragment.timerIsOn1) {

                        try {
                            // The three reads fill title_artist, title_artist2 and title_artist3
                            // in that order. If one throws, the fields after it keep what they
                            // held, which is null right after a press.
                            SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
                            SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
                            SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();

                        } catch (NullPointerException e) {

                            // A NullPointerException, for instance from a null streamMeta, ends
                            // the tick before refreshMeta, so no new data is fetched while the
                            // null persists.
                            return;

                        } catch (IOException | StringIndexOutOfBoundsException ignored) {
                        }

                        // Copying the static field into a local once makes the null test and the
                        // length test use the same value, even if the field is written in between.
                        final String currentTitle = SomafmFragment.title_artist;
                        if (currentTitle != null && currentTitle.length() > 0) {

                            // The views change only when the stream title differs from the one
                            // last shown. doInBackground resets title_artist_previous to null, and
                            // equals(null) is false, so the first non-empty title is always
                            // drawn. If two ticks both read "A - B", the second draws nothing; a
                            // switch to "A - C" draws again.
                            try {

                                // UPDATE THE TEXT FIELDS ONLY WHEN THE SONG CHANGED

                                if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)) {

                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {

                                            // SHOW ARTIST NAME
                                            Main.tx2.setText(SomafmFragment.title_artist);
                                            // The Runnable reads the static fields when it runs on
                                            // the UI thread, not when it was posted, so a later
                                            // tick's writes may already be in them.
                                            Main.tx3.setText(SomafmFragment.title_artist2);
                                            Main.tx100.setText(SomafmFragment.title_artist3);
                                        }
                                    });

                                    // title_artist_previous is updated on the timer thread right
                                    // after posting, so the next tick compares against this title
                                    // even if the UI has not drawn it yet.
                                    SomafmFragment.setTextOnce = false;
                                    SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;

                                }

                            } catch (NullPointerException e1) {

                                e1.printStackTrace();

                                // Reached when title_artist3 is null while the artist is not
                                // empty. Clearing timerIsOn1 then makes every later tick of either
                                // task a no-op until the flag is set true again.
                                SomafmFragment.timerIsOn1 = false;
                            }

                            // The slide plays at most once each time animationWillPlay is set. The
                            // flag is cleared on the timer thread right after posting, so the next
                            // tick posts no second slide.
                            if (SomafmFragment.animationWillPlay) {

                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {

                                        // SLIDE ANIMATION
                                        Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
                                        // One Animation instance drives both views, so tx2 and tx3
                                        // slide in step.
                                        Main.tx2.startAnimation(an);
                                        Main.tx3.startAnimation(an);
                                    }
                                });

                                // PLAY ANIMATION JUST ONCE
                                SomafmFragment.animationWillPlay = false;

                            }
                        }

                        try {

                            // The refresh comes last in each enabled tick. Its IOException is only
                            // logged, so run() returns normally and the timer thread keeps going.
                            SomafmFragment.streamMeta.refreshMeta();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }, 0, 6 * 1000);

        }

    }

    /**
     * Gets stream details by scraping the ShoutCast server at Main.urlPublic with
     * ShoutCastScraper. It then polls on its own timer and shows song, genre, bitrate, listener
     * count and title. Buttons 1, 3, 4, 6, 8, 11, 14, 16 and 17 use it; the other buttons use
     * MetadataTask1.
     */
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
        // The timer of the station press that started this task. doInBackground schedules on it
        // and not on the static field, which a later press cancels, sets to null and replaces.
        private final Timer timer = SomafmFragment.timer1;

        /**
         * Runs on a background thread. It resets the shared stream fields, saves the URL, switches
         * play to pause, then schedules scrape ticks on the captured timer. Unlike MetadataTask1
         * it schedules here rather than in onPostExecute, and it returns null as the Void result.
         */
        @Override
        protected Void doInBackground(URL... urls) {

            // Streams, listener count and bitrate are reset together with the titles, so no value
            // from the previous station survives into this one.
            SomafmFragment.streams = null;
            System.gc();

            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;
            SomafmFragment.listenerCount = 0;
            SomafmFragment.bitRate = null;

            try {
                // Stores the station URL under url_Public_Remember in Main's settings; toString on
                // a null Main.urlPublic throws inside this try, and only the save is skipped.
                Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit(); // PUT STRING URL public
            } catch (Exception e) {
                e.printStackTrace();
            }

            // SWITCH BUTTON FROM PLAY TO PAUSE

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // The same play-to-pause switch as in MetadataTask1, posted to the UI thread
                    // because this method runs in the background.
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);

                }

            });

            // THIS LOOP IS ONLY FOR CHECKING IS TASK IS STILL RUNNING
            for (int i = 0; i < 2; i++) {

                // Each pass repeats the reset and, unless cancelled, schedules a new repeating
                // TimerTask on the same timer. After both passes, two scrape tasks share the
                // timer's single thread and each fires every 6 seconds.
                System.gc();

                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;
                SomafmFragment.listenerCount = 0;
                SomafmFragment.bitRate = null;

                // isCancelled is checked before scheduling, so a cancel between passes prevents
                // the second schedule but does not remove a first task already on the timer.
                if (isCancelled()) {

                    break;
                }

                // Scrape the ShoutCast stream info every 6 seconds
                try {
                // A cancelled timer makes schedule throw IllegalStateException, which the catch at
                // the end of the loop turns into leaving the loop.
                timer.schedule(new TimerTask() {

                    // Ticks start at once and repeat every 6000 ms with fixed delay, all on the
                    // timer's single thread. Each tick builds a new scraper and scrapes again, so
                    // it follows whatever Main.urlPublic holds at that tick, not at scheduling
                    // time.
                    @Override

                    public void run() {

                        // A false flag skips both the scrape and the display, but the TimerTask
                        // stays scheduled.
                        if (SomafmFragment.timerIsOn1) {

                            try {

                                // Clearing the fields before the new scraper is built means a
                                // scrape that throws leaves streams null, not holding the previous
                                // result.
                                SomafmFragment.streams = null;
                                SomafmFragment.scraper = null;
                                SomafmFragment.scraper = new ShoutCastScraper();

                                // The URL text is turned into a URI; characters a URI forbids,
                                // such as a space, raise URISyntaxException, and the tick goes on
                                // to the display step with the titles from the last successful
                                // scrape.
                                SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));


                                // Each stream in the result overwrites the same five fields, so
                                // the last one wins: two results leave the second stream's song,
                                // genre, title, count and bitrate. An empty list changes nothing,
                                // and a null list throws the NullPointerException caught below.
                                for (Stream s : SomafmFragment.streams) {

                                    SomafmFragment.title_artist = s.getCurrentSong();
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
                            } catch (OutOfMemoryError ex) {
                                // OutOfMemoryError is caught here so the error does not leave the
                                // TimerTask. A throwable that escapes run() ends the timer's
                                // thread, which stops every task on it and makes later schedule
                                // calls throw IllegalStateException.
                                ex.printStackTrace();
                                System.gc();
                            }

                            // Text is drawn only when a song string is present; the comparison
                            // below uses title_artist, where MetadataTask1 compares title_artist3.
                            if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0) {

                                try {

                                    // UPDATE THE TEXT FIELDS ONLY WHEN THE SONG CHANGED

                                    if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)) {

                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {

                                                Main.tx2.setText(SomafmFragment.title_artist);
                                                // With genre "Rock", bitrate 128 and 42 listeners
                                                // this reads "Rock [bitrate: 128]  [listeners: 42]
                                                // "; a null genre or bitrate prints as the word
                                                // null. The text is redrawn only when the song
                                                // changes, so a new listener count during the same
                                                // song is not shown.
                                                Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");
                                                Main.tx100.setText(SomafmFragment.title_artist3);

                                            }
                                        });

                                        SomafmFragment.setTextOnce = false;
                                        // The song string becomes what the next tick compares
                                        // against. doInBackground reset it to null, so the first
                                        // non-empty song after a press is always drawn.
                                        SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
                                    }

                                } catch (NullPointerException e1) {

                                    // Only logged here; unlike MetadataTask1, this path leaves
                                    // timerIsOn1 set.
                                    e1.printStackTrace();
                                }

                                // The same one-shot slide as in MetadataTask1; the flag is cleared
                                // after the first post.
                                if (SomafmFragment.animationWillPlay) {

                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {

                                            // SLIDE ANIMATION
                                            Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
                                            Main.tx2.startAnimation(an);
                                            Main.tx3.startAnimation(an);
                                        }
                                    });

                                    // PLAY ANIMATION JUST ONCE
                                    SomafmFragment.animationWillPlay = false;

                                }
                            }
                        }
                    }
                }, 0, 6 * 1000);
                } catch (IllegalStateException e) {
                    // A later station press has cancelled this task's timer.
                    break;
                }
            }

            // null is the only value a Void result can take.
            return null;
        }

        protected void onPostExecute(List<Stream> streams) {

        }

    }
}
