/*
 * Builds a screen of thirty station buttons, sixteen in a lounge group and fourteen in an ambient
 * group. On a click, each button starts playback by sending the station URL to a service in an
 * intent, shows a connecting dialog that can be cancelled, and then starts one of two background
 * tasks that keep the now-playing text current. MetadataTask1 serves stations whose handler first
 * gives the URL to SomafmFragment.streamMeta, and it polls that object every 6 seconds.
 * ShoutCastMetaTask instead scrapes the status page at Main.urlPublic with ShoutCastScraper. Both
 * tasks write into static fields of SomafmFragment and post updates to Main's text views, gated by
 * the timer SomafmFragment.timer1 and the flag SomafmFragment.timerIsOn1. Station names,
 * descriptions and URLs come from static LoungeServer fields that are read at click time, and
 * onCreate starts LoungeServer.LoungeOperation once all buttons are wired.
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
 * Keeps every button and the connecting dialog in static fields, so they outlive any single
 * instance of the activity. onDestroy releases them only when they still point at views of the
 * instance being destroyed, which leaves a newer instance's references in place.
 */
public class LoungeActivity extends Activity {

    /**
     * Static references to the lounge buttons. Each is assigned by the matching ButtonNlounge
     * method during onCreate, used inside its own click handler to start the press animation, and
     * cleared with the others in onDestroy.
     */
    static Button button1lounge;
    static Button button2lounge;
    static Button button3lounge;
    static Button button4lounge;
    static Button button5lounge;
    static Button button6lounge;
    static Button button7lounge;
    static Button button8lounge;
    static Button button9lounge;
    static Button button10lounge;
    static Button button11lounge;
    static Button button12lounge;
    static Button button13lounge;
    static Button button14lounge;
    static Button button15lounge;
    static Button button16lounge;
    /**
     * Ambient buttons. Ambient N reads the LoungeServer fields numbered N + 16, so button1ambient
     * uses button17lounge_url and button14ambient uses button30lounge_url.
     */
    static Button button1ambient;
    static Button button2ambient;
    static Button button3ambient;
    static Button button4ambient;
    static Button button5ambient;
    static Button button6ambient;
    static Button button7ambient;
    static Button button8ambient;
    static Button button9ambient;
    static Button button10ambient;
    static Button button11ambient;
    static Button button12ambient;
    static Button button13ambient;
    static Button button14ambient;

    /**
     * The connecting dialog from the most recent station press. Every press overwrites it, and the
     * cancel listeners and closeHandler act on whatever dialog the field holds when they run, not
     * on the dialog their own press created.
     */
    public static Dialog dialog;

    /**
     * Dismisses the current dialog on any incoming message and ignores the message contents. The
     * no-argument Handler constructor binds it to the looper of the thread that first initialises
     * this class, and the null check covers messages that arrive before any press or after
     * onDestroy has cleared the field.
     */
    static Handler closeHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Looks up the first lounge button, gives it the rectangle background and white text, and
     * installs a click handler for the station held in LoungeServer.button1lounge_name,
     * _description and _url. It must run after setContentView, because findViewById returns null
     * before the layout exists; this station's metadata comes from MetadataTask1.
     */
    public void Button1lounge() {
        button1lounge = (Button) findViewById(R.id.button1lounge);
        button1lounge.setBackgroundResource(R.drawable.rectangle_button);
        button1lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button1lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Runs first, before the description, the intent and the task. The MetadataTask1
                // created at the end of this handler captures SomafmFragment.timer1 when it is
                // constructed, so whatever this call leaves in that field is the timer the task
                // schedules on.
                SomafmFragment.PlayStream();

                // onClick already runs on the UI thread, so runOnUiThread executes this Runnable
                // immediately instead of queueing it. Main.tx1 therefore shows the new description
                // before startService is called and before the dialog appears.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button1lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                // Uri.parse throws NullPointerException on a null string, which the catch only
                // prints. radio then stays null and the intent below goes out with no data.
                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button1lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An action string plus setPackage(getPackageName()) limits matching to components
                // of this app. The station URI travels as the intent data, and the same Intent
                // object is kept so the cancel button can stop the service with it.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                // If the service is already running, startService delivers this new intent to it
                // instead of creating a second instance, so switching stations reuses one service.
                startService(i);

                // Each press builds a new dialog and overwrites the static reference.
                // requestWindowFeature has to come before setContentView, because the framework
                // throws once content has been added.
                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Cancelable means the back key closes the dialog without running the cancel
                // listener below, so playback and polling continue in that case.
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button1lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                // Fixed status text; the title view above carries the station name from
                // LoungeServer.
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // The cancel button undoes the press. It turns off the polling flag so timer ticks
                // skip their body, stops the service with the same intent i, replaces the shared
                // IcyStreamMeta with a fresh one, and closes the dialog.
                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                // Nothing in this handler closes the dialog on success. Only the cancel button,
                // the back key, a message to closeHandler or onDestroy dismiss it.
                dialog.show();

                // Plays R.anim.animaion on the pressed button itself, separate from the slide used
                // on Main.tx1 above.
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button1lounge.startAnimation(anim);

                // The URL is parsed a second time from the same LoungeServer field. If that fails,
                // the return skips only the metadata setup, since the service and the dialog are
                // already running.
                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button1lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                // java.net.URL accepts only schemes it has a handler for, such as http. On
                // MalformedURLException url stays null and that null is passed to setStreamUrl and
                // Main.urlPublic.
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Points the shared IcyStreamMeta at the new stream before the task starts,
                // because every MetadataTask1 tick reads and refreshes SomafmFragment.streamMeta
                // itself rather than a copy.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Main.urlPublic is the value the task saves under url_Public_Remember in
                // Main.settings.
                Main.urlPublic = url;
                // Called with no URL arguments, since doInBackground works only from the shared
                // static fields. On current platform levels AsyncTask.execute runs tasks one after
                // another on a single background thread, so an earlier task still running delays
                // this one.
                new LoungeActivity.MetadataTask1().execute();

            }

        });
    }

    /**
     * Same click sequence as the first lounge button, reading LoungeServer.button2lounge_*, but it
     * ends with ShoutCastMetaTask. setStreamUrl is therefore never called and the scraper works
     * from Main.urlPublic alone.
     */
    public void Button2lounge() {
        button2lounge = (Button) findViewById(R.id.button2lounge);
        button2lounge.setBackgroundResource(R.drawable.rectangle_button);
        button2lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button2lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button2lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button2lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                // The previous press's dialog is not dismissed here. The field simply moves to
                // this new one, so an older dialog still on screen loses its static reference.
                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button2lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button2lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button2lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Main.urlPublic is the only input ShoutCastMetaTask uses. Every tick builds a
                // java.net.URI from its string, so a null url here sends each tick into the
                // NullPointerException catch.
                Main.urlPublic = url;
                // The task captures SomafmFragment.timer1 now, on the UI thread, after PlayStream
                // at the top of this handler has run.
                new LoungeActivity.ShoutCastMetaTask().execute();
            }

        });
    }

    /**
     * Wires the third lounge button to LoungeServer.button3lounge_*. Like the second, it scrapes
     * for metadata with ShoutCastMetaTask instead of polling IcyStreamMeta.
     */
    public void Button3lounge() {
        button3lounge = (Button) findViewById(R.id.button3lounge);
        button3lounge.setBackgroundResource(R.drawable.rectangle_button);
        // Color.parseColor("#FFFFFF") gives opaque white, and the rectangle_button drawable
        // replaces the default button background; every station button gets the same styling.
        button3lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button3lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button3lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button3lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                // Service start happens before the dialog is built, so the connect attempt is
                // already under way when the dialog appears.
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button3lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button3lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button3lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // setStreamUrl is skipped on this path, so SomafmFragment.streamMeta keeps
                // whatever stream it pointed at before; the scraping task does not read it.
                Main.urlPublic = url;
                new LoungeActivity.ShoutCastMetaTask().execute();
            }

        });
    }

    /**
     * Fourth lounge button, reading LoungeServer.button4lounge_* and using MetadataTask1, so its
     * stream URL goes into SomafmFragment.streamMeta before polling begins.
     */
    public void Button4lounge() {
        button4lounge = (Button) findViewById(R.id.button4lounge);
        button4lounge.setBackgroundResource(R.drawable.rectangle_button);
        button4lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button4lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button4lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button4lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                // The intent carries no extras; the data URI is the only information the service
                // receives about which station to open.
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button4lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button4lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button4lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Uri.parse itself does not reject malformed text, so in practice this guard only
                // triggers when the LoungeServer URL was null and parsing threw.
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // If the cancel button of an earlier press replaced streamMeta with a new
                // IcyStreamMeta, this call configures that replacement, since it always goes
                // through the static field.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Fifth lounge button for LoungeServer.button5lounge_*, polled through MetadataTask1.
     */
    public void Button5lounge() {
        button5lounge = (Button) findViewById(R.id.button5lounge);
        button5lounge.setBackgroundResource(R.drawable.rectangle_button);
        button5lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button5lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Runs on every press, including repeated presses of the same button; each press
                // also starts a new task and, for this path, another scheduling attempt in
                // onPostExecute.
                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button5lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button5lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button5lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // Runs only when the dialog's own cancel button is tapped. It also stops the
                // service for this intent, so audio ends as well as polling.
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button5lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button5lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Example: if button5lounge_url is a well-formed http URL, url is non-null here;
                // streamMeta then targets it, Main.urlPublic matches it, and the task saves its
                // string to the settings.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Sixth lounge button, bound to LoungeServer.button6lounge_* and the MetadataTask1 poller.
     */
    public void Button6lounge() {
        button6lounge = (Button) findViewById(R.id.button6lounge);
        button6lounge.setBackgroundResource(R.drawable.rectangle_button);
        button6lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button6lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button6lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button6lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                // LoadingDialog is the style applied to every connecting dialog on this screen;
                // the layout custom_dialog2 supplies the textTitle, text2, image and
                // dialogButtonCancel views that are looked up below.
                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button6lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button6lounge.startAnimation(anim);

                // radio2 repeats the parse done for the intent instead of reusing radio, so both
                // come from the same LoungeServer field value as long as nothing changes it
                // between the two reads.
                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button6lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // A new MetadataTask1 instance is required for each press, since an AsyncTask can
                // be executed only once.
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Seventh lounge button, reading LoungeServer.button7lounge_* and following the MetadataTask1
     * path.
     */
    public void Button7lounge() {
        button7lounge = (Button) findViewById(R.id.button7lounge);
        button7lounge.setBackgroundResource(R.drawable.rectangle_button);
        button7lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button7lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                // This description update is the only change the press makes to Main.tx1; the
                // metadata tasks later write to tx2, tx3 and tx100 instead.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button7lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button7lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button7lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button7lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button7lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                // url starts as null so that a MalformedURLException leaves a defined value for
                // the assignments that follow.
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // Starting the task last means Main.urlPublic and streamMeta already hold the new
                // station when doInBackground reads them.
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Eighth lounge button for LoungeServer.button8lounge_*, metadata via MetadataTask1.
     */
    public void Button8lounge() {
        button8lounge = (Button) findViewById(R.id.button8lounge);
        button8lounge.setBackgroundResource(R.drawable.rectangle_button);
        button8lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button8lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button8lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button8lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Every station button sends the same action string; only the data URI differs
                // between them.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button8lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        // stopService with the press's own intent i, which names the same package
                        // and action as the start, ends the service regardless of how many start
                        // intents it received.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button8lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button8lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Both static targets are updated together here: streamMeta for the polling ticks
                // and Main.urlPublic for the saved preference.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Ninth lounge button, reading LoungeServer.button9lounge_*. It takes the ShoutCastMetaTask
     * path, so the listener count and bitrate appear in Main.tx3.
     */
    public void Button9lounge() {
        button9lounge = (Button) findViewById(R.id.button9lounge);
        button9lounge.setBackgroundResource(R.drawable.rectangle_button);
        button9lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button9lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button9lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button9lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                // Without setPackage the action could be resolved by other apps too; with it,
                // startService can only reach this package.
                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button9lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button9lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button9lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Only Main.urlPublic is set; the scraper reads it afresh on every tick, so a
                // later press that changes it also changes what this task scrapes.
                Main.urlPublic = url;
                // doInBackground of this task schedules the repeating scrape itself and returns,
                // so the AsyncTask finishes almost at once while the scraping continues on the
                // Timer thread.
                new LoungeActivity.ShoutCastMetaTask().execute();
            }

        });
    }

    /**
     * Tenth lounge button, bound to LoungeServer.button10lounge_* and MetadataTask1.
     */
    public void Button10lounge() {
        button10lounge = (Button) findViewById(R.id.button10lounge);
        button10lounge.setBackgroundResource(R.drawable.rectangle_button);
        button10lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button10lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button10lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button10lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // i is final because the anonymous cancel listener below captures it to stop
                // exactly this service request.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button10lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // Dismisses whatever the static dialog holds when cancel is tapped, which
                        // after a newer press is the newer dialog.
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button10lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button10lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A null url passed here becomes SomafmFragment.streamMeta's stream URL; what
                // IcyStreamMeta then does with it is decided in that class.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Eleventh lounge button for LoungeServer.button11lounge_*, polled through MetadataTask1.
     */
    public void Button11lounge() {
        button11lounge = (Button) findViewById(R.id.button11lounge);
        button11lounge.setBackgroundResource(R.drawable.rectangle_button);
        button11lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button11lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button11lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button11lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // With setCancelable(true), touching outside may also close the dialog, depending
                // on the window's defaults; none of those paths stops the service.
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button11lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                // Loaded afresh on each press because an Animation instance carries its own
                // running state.
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button11lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button11lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // Runs even if url ended up null: the task still resets the shared title fields
                // and shows the pause button before its first poll.
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Twelfth lounge button, reading LoungeServer.button12lounge_* and using MetadataTask1.
     */
    public void Button12lounge() {
        button12lounge = (Button) findViewById(R.id.button12lounge);
        button12lounge.setBackgroundResource(R.drawable.rectangle_button);
        button12lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button12lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button12lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button12lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                // startService is used here; three of the ambient buttons call
                // startForegroundService instead, with the same intent shape.
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button12lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // A fresh IcyStreamMeta has no stream URL set by this class until the next
                        // MetadataTask1 press calls setStreamUrl on it.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button12lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button12lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // The earlier setStreamUrl and this execute run in sequence on the UI thread, so
                // the task never sees streamMeta without the new URL.
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Thirteenth lounge button, bound to LoungeServer.button13lounge_* and the MetadataTask1
     * poller.
     */
    public void Button13lounge() {
        button13lounge = (Button) findViewById(R.id.button13lounge);
        button13lounge.setBackgroundResource(R.drawable.rectangle_button);
        button13lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button13lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button13lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button13lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                // The dialog title is the station name field, separate from the description shown
                // in Main.tx1.
                textTitle.setText(LoungeServer.button13lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // The press animation starts after dialog.show(), so it plays behind the dialog
                // window.
                button13lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button13lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // Example of the path after this line: doInBackground stores urlPublic,
                // onPostExecute schedules the tick, and the first tick runs at delay 0 on the
                // Timer thread.
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Fourteenth lounge button, reading LoungeServer.button14lounge_* and scraping through
     * ShoutCastMetaTask.
     */
    public void Button14lounge() {
        button14lounge = (Button) findViewById(R.id.button14lounge);
        button14lounge.setBackgroundResource(R.drawable.rectangle_button);
        button14lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button14lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button14lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button14lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                // The service receives the station URI even if the metadata steps below return
                // early.
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button14lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button14lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button14lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An early return here leaves Main.urlPublic and any running task from the
                // previous station untouched.
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Main.urlPublic = url;
                // Each tick of this task fills title_artist, title_artist2 and title_artist3 from
                // the scraped current song, genre and title, not from IcyStreamMeta getters.
                new LoungeActivity.ShoutCastMetaTask().execute();
            }

        });
    }

    /**
     * Fifteenth lounge button for LoungeServer.button15lounge_*, with metadata from MetadataTask1.
     */
    public void Button15lounge() {
        button15lounge = (Button) findViewById(R.id.button15lounge);
        button15lounge.setBackgroundResource(R.drawable.rectangle_button);
        button15lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button15lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button15lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button15lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button15lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                // text2 is reset to the same status string on every press, since each dialog is
                // inflated fresh from custom_dialog2.
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button15lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button15lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // This path needs the setStreamUrl call, because MetadataTask1's ticks call
                // getArtist, getTitle, getStreamTitle and refreshMeta on this object.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // Start of the polling chain for this station; the onPostExecute timer check then
                // decides whether the periodic tick is scheduled.
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Sixteenth and last lounge button, reading LoungeServer.button16lounge_* and using
     * ShoutCastMetaTask.
     */
    public void Button16lounge() {
        button16lounge = (Button) findViewById(R.id.button16lounge);
        button16lounge.setBackgroundResource(R.drawable.rectangle_button);
        button16lounge.setTextColor(Color.parseColor("#FFFFFF"));
        button16lounge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button16lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button16lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                // The same intent object is later handed to stopService by the cancel listener of
                // this press.
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button16lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button16lounge.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button16lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A null Main.urlPublic makes the task's settings write throw inside its try
                // block, where the exception is only printed.
                Main.urlPublic = url;
                // Metadata for this station comes from scraping, so tx3 will show genre, bitrate
                // and listener count rather than a plain title.
                new LoungeActivity.ShoutCastMetaTask().execute();
            }

        });
    }

    /**
     * First ambient button; it reads the LoungeServer fields numbered 17 and takes the
     * MetadataTask1 path.
     */
    public void Button1ambient() {
        button1ambient = (Button) findViewById(R.id.button1ambient);
        button1ambient.setBackgroundResource(R.drawable.rectangle_button);
        button1ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button1ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Ambient buttons are offset by sixteen in LoungeServer, so this one shows
                        // button17lounge_description.
                        Main.tx1.setText(LoungeServer.button17lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button17lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button17lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button1ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button17lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // setStreamUrl receives the URL built from button17lounge_url, matching the
                // service intent sent above.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                // Same task type as most lounge buttons; which task a station uses is fixed per
                // button in this file, not chosen at run time.
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Second ambient button, reading LoungeServer.button18lounge_* and scraping with
     * ShoutCastMetaTask.
     */
    public void Button2ambient() {
        button2ambient = (Button) findViewById(R.id.button2ambient);
        button2ambient.setBackgroundResource(R.drawable.rectangle_button);
        button2ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button2ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button18lounge_description, following the N + 16 offset
                        // for ambient buttons.
                        Main.tx1.setText(LoungeServer.button18lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button18lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button18lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button2ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button18lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // No setStreamUrl on this path; SomafmFragment.streamMeta is left as it was.
                Main.urlPublic = url;
                // The scrape ticks read Main.urlPublic as just assigned, here built from
                // button18lounge_url.
                new LoungeActivity.ShoutCastMetaTask().execute();
            }

        });
    }

    /**
     * Third ambient button, reading LoungeServer.button19lounge_* and polling via MetadataTask1.
     */
    public void Button3ambient() {
        button3ambient = (Button) findViewById(R.id.button3ambient);
        button3ambient.setBackgroundResource(R.drawable.rectangle_button);
        button3ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button3ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows button19lounge_description; a null description sets empty text,
                        // since TextView.setText treats null as empty.
                        Main.tx1.setText(LoungeServer.button19lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button19lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button19lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button3ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button19lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Stream URL from button19lounge_url, set before the poller starts.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Fourth ambient button, reading LoungeServer.button20lounge_* and using ShoutCastMetaTask.
     */
    public void Button4ambient() {
        button4ambient = (Button) findViewById(R.id.button4ambient);
        button4ambient.setBackgroundResource(R.drawable.rectangle_button);
        button4ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button4ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description and URL both come from the button20lounge fields, which
                        // keeps the text and the audio on the same station.
                        Main.tx1.setText(LoungeServer.button20lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button20lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button20lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button4ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button20lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Main.urlPublic alone drives the scraping that follows.
                Main.urlPublic = url;
                new LoungeActivity.ShoutCastMetaTask().execute();
            }

        });
    }

    /**
     * Fifth ambient button, reading LoungeServer.button21lounge_* and scraping with
     * ShoutCastMetaTask.
     */
    public void Button5ambient() {
        button5ambient = (Button) findViewById(R.id.button5ambient);
        button5ambient.setBackgroundResource(R.drawable.rectangle_button);
        button5ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button5ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Reads button21lounge_description at click time, so values
                        // LoungeOperation writes after onCreate are picked up.
                        Main.tx1.setText(LoungeServer.button21lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button21lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button21lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button5ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button21lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Same hand-off as the other scraping stations: urlPublic is set, then the task is
                // executed.
                Main.urlPublic = url;
                new LoungeActivity.ShoutCastMetaTask().execute();
            }

        });
    }

    /**
     * Sixth ambient button, reading LoungeServer.button22lounge_* and using MetadataTask1.
     */
    public void Button6ambient() {
        button6ambient = (Button) findViewById(R.id.button6ambient);
        button6ambient.setBackgroundResource(R.drawable.rectangle_button);
        button6ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button6ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button22lounge_description, shown before the service
                        // starts.
                        Main.tx1.setText(LoungeServer.button22lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button22lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button22lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button6ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button22lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // streamMeta targets button22lounge_url before polling.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Seventh ambient button, reading LoungeServer.button23lounge_* and scraping with
     * ShoutCastMetaTask.
     */
    public void Button7ambient() {
        button7ambient = (Button) findViewById(R.id.button7ambient);
        button7ambient.setBackgroundResource(R.drawable.rectangle_button);
        button7ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button7ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button23lounge_description.
                        Main.tx1.setText(LoungeServer.button23lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button23lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button23lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button7ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button23lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Scraping for this station begins from Main.urlPublic built out of
                // button23lounge_url.
                Main.urlPublic = url;
                new LoungeActivity.ShoutCastMetaTask().execute();
            }

        });
    }

    /**
     * Eighth ambient button, reading LoungeServer.button24lounge_* and polling via MetadataTask1.
     */
    public void Button8ambient() {
        button8ambient = (Button) findViewById(R.id.button8ambient);
        button8ambient.setBackgroundResource(R.drawable.rectangle_button);
        button8ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button8ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button24lounge_description.
                        Main.tx1.setText(LoungeServer.button24lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button24lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button24lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button8ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button24lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // streamMeta gets the URL from button24lounge_url.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Ninth ambient button, reading LoungeServer.button25lounge_* and using MetadataTask1.
     */
    public void Button9ambient() {
        button9ambient = (Button) findViewById(R.id.button9ambient);
        button9ambient.setBackgroundResource(R.drawable.rectangle_button);
        button9ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button9ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button25lounge_description.
                        Main.tx1.setText(LoungeServer.button25lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button25lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button25lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button9ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button25lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Configures streamMeta with button25lounge_url for the poller.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Tenth ambient button, reading LoungeServer.button26lounge_* and scraping with
     * ShoutCastMetaTask.
     */
    public void Button10ambient() {
        button10ambient = (Button) findViewById(R.id.button10ambient);
        button10ambient.setBackgroundResource(R.drawable.rectangle_button);
        button10ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button10ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button26lounge_description.
                        Main.tx1.setText(LoungeServer.button26lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button26lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button26lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button10ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button26lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The scraping path is driven only by Main.urlPublic.
                Main.urlPublic = url;
                new LoungeActivity.ShoutCastMetaTask().execute();
            }

        });
    }

    /**
     * Eleventh ambient button, reading LoungeServer.button27lounge_* and using MetadataTask1.
     */
    public void Button11ambient() {
        button11ambient = (Button) findViewById(R.id.button11ambient);
        button11ambient.setBackgroundResource(R.drawable.rectangle_button);
        button11ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button11ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button27lounge_description.
                        Main.tx1.setText(LoungeServer.button27lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button27lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                startService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button27lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button11ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button27lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Stream URL for the poller comes from button27lounge_url.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Twelfth ambient button, reading LoungeServer.button28lounge_* and using MetadataTask1. It
     * starts its service in the foreground.
     */
    public void Button12ambient() {
        button12ambient = (Button) findViewById(R.id.button12ambient);
        button12ambient.setBackgroundResource(R.drawable.rectangle_button);
        button12ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button12ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button28lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button28lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                // startForegroundService needs API level 26 or higher, and the platform requires
                // the started service to call startForeground shortly afterwards or the app is
                // stopped with an error.
                startForegroundService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button28lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        // The cancel listener stops the service with plain stopService, which also
                        // works for a service started in the foreground.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button12ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button28lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Same IcyStreamMeta set-up as the other polled stations, with button28lounge_url.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Thirteenth ambient button, reading LoungeServer.button29lounge_* and using MetadataTask1,
     * with a foreground service start.
     */
    public void Button13ambient() {
        button13ambient = (Button) findViewById(R.id.button13ambient);
        button13ambient.setBackgroundResource(R.drawable.rectangle_button);
        button13ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button13ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button29lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button29lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                // Foreground start as in the twelfth ambient button, with the same API level 26
                // requirement.
                startForegroundService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button29lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button13ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button29lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // streamMeta targets button29lounge_url.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Fourteenth and last ambient button, reading LoungeServer.button30lounge_* and using
     * MetadataTask1, with a foreground service start.
     */
    public void Button14ambient() {
        button14ambient = (Button) findViewById(R.id.button14ambient);
        button14ambient.setBackgroundResource(R.drawable.rectangle_button);
        button14ambient.setTextColor(Color.parseColor("#FFFFFF"));
        button14ambient.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SomafmFragment.PlayStream();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(LoungeServer.button30lounge_description);
                        Main.tx1.startAnimation(anim);
                    }
                });

                Uri radio = null;
                try {
                    radio = Uri.parse(LoungeServer.button30lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

                i.setPackage(getPackageName());
                i.setData(radio);
                // Third of the three foreground starts in this file; its intent is otherwise
                // identical to the plain startService ones.
                startForegroundService(i);

                dialog = new Dialog(LoungeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(LoungeServer.button30lounge_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button14ambient.startAnimation(anim);

                Uri radio2 = null;
                try {
                    radio2 = Uri.parse(LoungeServer.button30lounge_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (radio2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(radio2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Stream URL for the poller comes from button30lounge_url.
                SomafmFragment.streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new LoungeActivity.MetadataTask1().execute();
            }

        });
    }

    /**
     * Resets the shared title fields, saves the URL and swaps play for pause in the background.
     * onPostExecute then schedules a repeating tick that reads artist, title and stream title from
     * SomafmFragment.streamMeta and refreshes it. Ticks read the static field each time, so
     * replacing it, as the cancel button does, changes which object they use.
     */
    class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
        // The timer of the station press that started this task.
        private final Timer timer = SomafmFragment.timer1;

        /**
         * The url varargs are empty, because every caller uses execute() with no arguments; all
         * input comes from static fields.
         */
        @Override
        protected IcyStreamMeta doInBackground(URL... url) {

            // System.gc only asks the runtime for a collection and may do nothing.
            System.gc();
            // Clearing title_artist_previous makes the first non-empty stream title from the new
            // station count as a change, even if it equals the last title shown for the previous
            // station.
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;

            try {
                // commit writes the preference synchronously and its boolean result is ignored. A
                // null Main.urlPublic or Main.settings throws here, and the catch prints the error
                // without stopping the task.
                Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Views may only be touched on the UI thread, so the play/pause swap is posted from
            // this background thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });

            // The loop body only repeats the reset and checks isCancelled, so a cancelled task
            // leaves after the first pass; in every case the method returns the shared object.
            for (int countTask1 = 0; countTask1 < 2; countTask1++) {
                System.gc();
                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;

                if (isCancelled()) break;
            }
            // Returns the shared object itself, not a snapshot; onPostExecute does not read it.
            return SomafmFragment.streamMeta;
        }

        /**
         * Runs on the UI thread after doInBackground. Timer.schedule with a period uses
         * fixed-delay timing, so the first tick runs at once on the Timer's thread and each later
         * tick starts 6000 ms after the previous one started.
         */
        @Override
        protected void onPostExecute(IcyStreamMeta result) {
            // A later station press has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != SomafmFragment.timer1) {
                return;
            }
            // Polls the stream metadata every 6 seconds while the timer flag is on
            SomafmFragment.timer1.schedule(new TimerTask() {
                public void run() {
                    // Every tick checks the flag again, so setting timerIsOn1 to false, by the
                    // cancel button or the catch below, turns later ticks into no-ops without
                    // cancelling the Timer.
                    if (SomafmFragment.timerIsOn1) {
                        try {
                            // The three getters fill the shared fields in order. If one throws,
                            // the fields set before it keep their new values and the rest keep the
                            // previous tick's values.
                            SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
                            SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
                            SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
                        } catch (java.lang.NullPointerException e) {
                            // A NullPointerException ends only this tick and skips the refresh at
                            // the end; the Timer runs the task again 6000 ms later.
                            return;
                        } catch (java.io.IOException | java.lang.StringIndexOutOfBoundsException e1) {

                        }
                        // The local copy fixes the emptiness check to one read, while the UI
                        // Runnable below reads the static fields again when it runs.
                        final String currentTitle = SomafmFragment.title_artist;
                        if ((currentTitle != null) && (currentTitle.length() > 0)) {

                            try {
                                // Only a change in the stream title triggers a redraw, so a new
                                // title by the same artist is shown too.
                                if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)) {
                                    // Example: ticks reporting stream titles A, A, B draw on the
                                    // first tick (A differs from null), skip the second, and draw
                                    // again on the third. The Runnable reads the static fields at
                                    // run time, not at posting time.
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            Main.tx2.setText(SomafmFragment.title_artist);
                                            Main.tx3.setText(SomafmFragment.title_artist2);
                                            Main.tx100.setText(SomafmFragment.title_artist3);
                                        }
                                    });
                                    // Reset to false on each change; this class never reads
                                    // setTextOnce.
                                    SomafmFragment.setTextOnce = false;
                                    // Remembering the stream title here is what suppresses redraws
                                    // on following ticks until the song changes.
                                    SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
                                }
                            } catch (java.lang.NullPointerException e) {
                                // A null title_artist3 makes equals throw above. The catch then
                                // switches off timerIsOn1, so every later tick of this timer does
                                // nothing until the flag is set to true again.
                                e.printStackTrace();
                                SomafmFragment.timerIsOn1 = false;
                            }

                            // Checked on every tick with a non-empty artist, not only when the
                            // song changed. Clearing the flag makes the slide play at most once
                            // each time animationWillPlay is set.
                            if (SomafmFragment.animationWillPlay) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Both views start the same Animation instance, so they
                                        // slide together.
                                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
                                        Main.tx2.startAnimation(anim);
                                        Main.tx3.startAnimation(anim);
                                    }
                                });
                                SomafmFragment.animationWillPlay = false;
                            }

                        }
                        try {
                            // refreshMeta runs at the end of each active tick, even when the
                            // artist was empty, so the next tick reads what this refresh obtained.
                            // Its IOException is printed and the tick ends normally.
                            SomafmFragment.streamMeta.refreshMeta();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                }

            }, 0, 6000);
        }
    }

    /**
     * Scrapes the status page instead of reading an IcyStreamMeta. doInBackground resets the
     * shared fields and schedules the repeating TimerTask from the background thread, then returns
     * null.
     */
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
        // The timer of the station press that started this task. doInBackground schedules on it
        // and not on the static field, which a later press cancels, sets to null and replaces.
        private final Timer timer = SomafmFragment.timer1;

        @Override
        protected Void doInBackground(URL... url) {
            // streams is cleared before anything else, so the list from the previous station is
            // dropped before the first scrape.
            SomafmFragment.streams = null;

            System.gc();
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;
            // listenerCount and bitRate are reset as well, because this task, unlike
            // MetadataTask1, also shows them in Main.tx3.
            SomafmFragment.listenerCount = 0;
            SomafmFragment.bitRate = null;

            try {
                Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                public void run() {
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });

            // At most two passes. Each pass that is not cancelled, and whose timer is still live,
            // schedules another repeating task on the captured timer, so up to two scraping tasks
            // share that Timer's thread.
            for (int countTask2 = 0; countTask2 < 2; countTask2++) {
                System.gc();
                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;
                SomafmFragment.listenerCount = 0;
                SomafmFragment.bitRate = null;
                if (isCancelled()) break;

                // Scrapes the ShoutCast status page every 6 seconds while the timer flag is on
                try {
                // Delay 0 and period 6000 ms with fixed-delay timing: the first scrape starts as
                // soon as the Timer thread is free.
                timer.schedule(new TimerTask() {
                    public void run() {
                        if (SomafmFragment.timerIsOn1) {
                            try {
                                // A new ShoutCastScraper on each tick. streams and scraper are
                                // cleared first, so a failed scrape leaves streams null instead of
                                // holding the last list.
                                SomafmFragment.streams = null;
                                SomafmFragment.scraper = null;
                                SomafmFragment.scraper = new ShoutCastScraper();
                                // The URI comes from Main.urlPublic at tick time. new URI throws
                                // URISyntaxException for characters a URL tolerates but a URI does
                                // not, and a null urlPublic throws NullPointerException; the
                                // catches below handle both.
                                SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));
                                java.util.Iterator<Stream> iter = SomafmFragment.streams.iterator();
                                // When the scrape returns several streams, every field ends with
                                // the values of the last one. For example, two entries with
                                // current songs X and Y leave title_artist at Y.
                                while (iter.hasNext()) {
                                    Stream s = iter.next();
                                    SomafmFragment.title_artist = s.getCurrentSong();
                                    SomafmFragment.title_artist2 = s.getGenre();
                                    SomafmFragment.title_artist3 = s.getTitle();
                                    SomafmFragment.listenerCount = s.getCurrentListenerCount();
                                    SomafmFragment.bitRate = s.getBitRate();
                                }

                            } catch (ScrapeException e1) {
                                // After any caught failure the fields keep what they held: null
                                // right after the reset, and the previous tick's values later. The
                                // check below may then redraw nothing.
                                e1.printStackTrace();
                            } catch (URISyntaxException e2) {
                                e2.printStackTrace();
                            } catch (NullPointerException e4) {
                                e4.printStackTrace();
                            } catch (OutOfMemoryError e3) {
                                e3.printStackTrace();
                                // OutOfMemoryError is caught and followed by a collection request.
                                // An uncaught Error in a TimerTask would end the Timer's thread
                                // and every task scheduled on it.
                                System.gc();
                            }

                            // Unlike MetadataTask1, change detection here compares the current
                            // song (title_artist), not the station title.
                            if ((SomafmFragment.title_artist != null) && (SomafmFragment.title_artist.length() > 0)) {

                                try {
                                    if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)) {
                                        // tx3 example: genre Jazz, bitRate 128 and 42 listeners
                                        // give "Jazz [bitrate: 128]  [listeners: 42] ". Null
                                        // values print as the word null, and all values are read
                                        // when the Runnable runs.
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                Main.tx2.setText(SomafmFragment.title_artist);
                                                Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");
                                                Main.tx100.setText(SomafmFragment.title_artist3);
                                            }
                                        });
                                        SomafmFragment.setTextOnce = false;
                                        SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
                                    }
                                } catch (java.lang.NullPointerException e) {
                                    // A NullPointerException here is only printed; unlike
                                    // MetadataTask1, this task leaves timerIsOn1 on.
                                    e.printStackTrace();
                                }

                                // Like MetadataTask1, this checks animationWillPlay on every tick
                                // with a non-empty song, not only when the song changed.
                                if (SomafmFragment.animationWillPlay) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
                                            Main.tx2.startAnimation(anim);
                                            Main.tx3.startAnimation(anim);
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

            // Returns right after scheduling; the scraping continues on the Timer thread after the
            // AsyncTask itself has finished.
            return null;
        }

        protected void onPostExecute(List<Stream> result) {

        }

    }

    /**
     * Inflates lounge_layout, wires the close button and all thirty station buttons, then starts
     * LoungeServer.LoungeOperation. The button methods must follow setContentView because they
     * look up views in that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lounge_layout);
        // Logs under the tag SomafmFragment, not under this class's name.
        Log.v("SomafmFragment", "onCreate()");

        Button close_button = (Button) findViewById(R.id.close_button);
        close_button.setBackgroundResource(R.drawable.rectangle_button_alarm);
        close_button.setTextColor(Color.parseColor("#FFFFFF"));
        close_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish() ends only this activity. The playback service and any polling timer
                // started by a press keep running.
                finish();
            }
        });

        // These calls only install handlers, and no station starts until a click. Each handler
        // reads LoungeServer fields at click time, so values filled in after this point are still
        // used.
        Button1lounge();
        Button2lounge();
        Button3lounge();
        Button4lounge();
        Button5lounge();
        Button6lounge();
        Button7lounge();
        Button8lounge();
        Button9lounge();
        Button10lounge();
        Button11lounge();
        Button12lounge();
        Button13lounge();
        Button14lounge();
        Button15lounge();
        Button16lounge();

        Button1ambient();
        Button2ambient();
        Button3ambient();
        Button4ambient();
        Button5ambient();
        Button6ambient();
        Button7ambient();
        Button8ambient();
        Button9ambient();
        Button10ambient();
        Button11ambient();
        Button12ambient();
        Button13ambient();
        Button14ambient();

        // Started last, after every handler exists. It runs asynchronously, so a click before it
        // completes reads whatever the LoungeServer fields hold at that moment.
        new LoungeServer.LoungeOperation().execute();

    }

    /**
     * Only static references are released here. The service and the timers are left alone, so
     * audio and polling outlive the screen.
     */
    @Override
    protected void onDestroy() {
        // Releases the static references only while they still belong to this screen. The
        // dialog's context is a theme wrapper around the activity that created it.
        if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
            // Dismissed before the field is cleared, so the dialog window tied to this activity is
            // closed before the activity goes away.
            dialog.dismiss();
            dialog = null;
        }
        // button1lounge stands in for the whole set: all thirty fields are assigned in the same
        // onCreate, so if the first belongs to this instance, the others do too.
        if (button1lounge != null && button1lounge.getContext() == this) {
            button1lounge = null;
            button2lounge = null;
            button3lounge = null;
            button4lounge = null;
            button5lounge = null;
            button6lounge = null;
            button7lounge = null;
            button8lounge = null;
            button9lounge = null;
            button10lounge = null;
            button11lounge = null;
            button12lounge = null;
            button13lounge = null;
            button14lounge = null;
            button15lounge = null;
            button16lounge = null;
            button1ambient = null;
            button2ambient = null;
            button3ambient = null;
            button4ambient = null;
            button5ambient = null;
            button6ambient = null;
            button7ambient = null;
            button8ambient = null;
            button9ambient = null;
            button10ambient = null;
            button11ambient = null;
            button12ambient = null;
            button13ambient = null;
            button14ambient = null;
        }
        // super.onDestroy runs last, after the static references are released.
        super.onDestroy();
    }
}
