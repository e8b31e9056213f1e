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

public class TechnoActivity extends Activity {
    /**
     * Each field is assigned only by its own ButtonNt method; all are null until onCreate has run,
     * and again after the instance they belong to is destroyed.
     */
    static Button button1t,button2t,button3t,button4t,button5t,button6t,button7t,button8t,button9t,button10t,button11t,button12t,button13t,button14t,button15t,button16t,button17t,button18t,button19t,button20t,button21t,button22t,button23t,button24t,button25t,button26t,button27t,button28t;
    /**
     * Dialog of the most recent station press, shared by every instance and by closeHandler. Each
     * press assigns a new dialog here, and each Cancel handler acts on whatever this field holds
     * at the moment Cancel is tapped, not on the dialog it was built with.
     */
    public static Dialog dialog;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that first initialises
     * this class. Any message it receives, whatever its what or contents, just dismisses the
     * current dialog.
     */
    static Handler closeHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // The null check covers a message that arrives before any press has created a dialog,
            // or after onDestroy has cleared the field.
            if(dialog != null)
                dialog.dismiss();
        }
    };

    /**
     * Binds the first station and polls it with ShoutCastMetaTask. Must run after setContentView,
     * because findViewById otherwise finds nothing and the styling call would throw. The listener
     * reads the TechnoServer fields only when tapped, so values filled in after onCreate are still
     * used.
     */
    public void Button1t() {
        // R.id.button1t has to exist in techno_layout; if it does not, this cast returns null and
        // the next line throws, ending onCreate.
        button1t = (Button) findViewById(R.id.button1t);
        button1t.setBackgroundResource(R.drawable.rectangle_button);
        // "#FFFFFF" parses to opaque white, the text colour used on every station button and on
        // the close button.
        button1t.setTextColor(Color.parseColor("#FFFFFF"));
        // setOnClickListener replaces any earlier listener, so calling this method again leaves
        // just one handler on the button. onClick always runs on the main thread.
        button1t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called first in every station click, before the service starts and before the
                // polling task is created at the end of this handler. Whatever it sets in
                // SomafmFragment, the timer in timer1 included, is therefore in place when the
                // task captures timer1.
                SomafmFragment.PlayStream();
                // onClick already runs on the main thread, and there runOnUiThread executes the
                // runnable at once. The description is therefore on screen before the service is
                // started.
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(TechnoServer.button1techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                // The action string and setPackage restrict the intent to components of this app
                // that declare that action. The station URL travels as the intent data.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button1techno_url;
                Uri uri = null;
                try {
                    // Uri.parse does not validate its input, but it throws on null. A missing URL
                    // field therefore leaves uri null, and the service still receives an intent
                    // with no data.
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // The intent is final so the Cancel handler below can call stopService with the
                // very intent that started the service.
                startService(i);

                // A fresh dialog for each tap, built on this activity with the LoadingDialog
                // theme. onDestroy compares the dialog's base context with the activity to tell
                // its own dialog from one made by a newer instance.
                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Cancelable means the back key closes the dialog without running the Cancel
                // handler, so the service and the polling ticks keep going in that case.
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // The title shows button1techno_name, read at tap time like the URL and
                // description.
                name.setText(TechnoServer.button1techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // The views found below belong to custom_dialog2; each lookup returns null if that
                // layout lacks the id, and the following setter would then throw.
                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        // timerIsOn1 was cleared just above, so every scheduled tick, of either
                        // polling task, now skips its work. The tasks themselves stay on the
                        // timer.
                        stopService(i);
                        // Ticks of MetadataTask1 read SomafmFragment.streamMeta afresh on each
                        // run, so after this swap they use the new object, which is given no URL
                        // here.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // This dismisses whatever the static field holds when Cancel is tapped.
                        // That is this dialog unless another station press has replaced it since.
                        dialog.dismiss();
                    }
                });

                // Shown only after the service has been asked to start, so a fast tap on Cancel
                // always has a running service to stop.
                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Plays the press animation on the tapped button itself; a second tap restarts it.
                button1t.startAnimation(animation);

                // The URL is parsed a second time, independently of the intent's Uri, to feed the
                // metadata path.
                String zstring1 = TechnoServer.button1techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // uri1 is null only when the field was null. The service has already been started
                // and the dialog shown, but Main.urlPublic keeps the previous station's value and
                // no polling task starts.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    // java.net.URL needs a known protocol, so a string without a scheme throws
                    // MalformedURLException here. url then stays null and is stored as
                    // Main.urlPublic.
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Written before the task is created, because ShoutCastMetaTask scrapes
                // Main.urlPublic on every tick and both tasks save it to settings in
                // doInBackground.
                Main.urlPublic = url;

                // No URL is passed. The task's timer scrapes Main.urlPublic, which is assigned
                // just above.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the second station. The click repeats Button1t's steps up to publishing the URL, then
     * polls through IcyStreamMeta with MetadataTask1 instead of scraping.
     */
    public void Button2t() {
        button2t = (Button) findViewById(R.id.button2t);
        button2t.setBackgroundResource(R.drawable.rectangle_button);
        button2t.setTextColor(Color.parseColor("#FFFFFF"));
        button2t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // button2techno_description appears on Main.tx1 at once, since this
                        // runnable executes inline on the main thread.
                        Main.tx1.setText(TechnoServer.button2techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button2techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // The service is started, not bound. It runs until stopService is called with a
                // matching intent, as the Cancel handler does.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                name.setText(TechnoServer.button2techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        // Stops the component that the same final intent started. The station URL
                        // in its data does not affect which service is stopped.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button2t.startAnimation(animation);

                String zstring1 = TechnoServer.button2techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null button2techno_url returns here, before setStreamUrl, so streamMeta keeps
                // whatever URL it had from an earlier press.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Must come before setStreamUrl and the task, since MetadataTask1.doInBackground
                // saves Main.urlPublic to settings.
                Main.urlPublic = url;

                // Needed before execute: MetadataTask1 takes no URL, and the ticks it schedules
                // call the getters and refreshMeta on this same SomafmFragment.streamMeta object.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // The task captures timer1 at this construction, after PlayStream ran at the top
                // of the handler. Its repeating tick is scheduled later, in onPostExecute on the
                // main thread.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the third station and polls it by scraping with ShoutCastMetaTask, using the
     * button3techno_* fields.
     */
    public void Button3t() {
        button3t = (Button) findViewById(R.id.button3t);
        button3t.setBackgroundResource(R.drawable.rectangle_button);
        button3t.setTextColor(Color.parseColor("#FFFFFF"));
        button3t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before anything else in the click; the timer that the task captures at the
                // end is whatever timer1 holds after this call.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(TechnoServer.button3techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button3techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // With setCancelable(true), a back press only hides the dialog; timerIsOn1 and the
                // service are untouched.
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // The dialog title comes from button3techno_name, read when the button is tapped.
                name.setText(TechnoServer.button3techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Only this button animates; the other 27 stay still.
                button3t.startAnimation(animation);

                String zstring1 = TechnoServer.button3techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning here skips both Main.urlPublic and the task, while the service started
                // above keeps the intent it was given.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Ticks of an earlier ShoutCastMetaTask that are still scheduled read
                // Main.urlPublic at run time, so after this write they scrape the new station too.
                Main.urlPublic = url;

                // doInBackground only resets fields and schedules two repeating ticks on the timer
                // captured here, so it finishes quickly and the scraping carries on after the task
                // is done.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the fourth station, polled through IcyStreamMeta by MetadataTask1 after its URL is
     * handed to SomafmFragment.streamMeta.
     */
    public void Button4t() {
        button4t = (Button) findViewById(R.id.button4t);
        button4t.setBackgroundResource(R.drawable.rectangle_button);
        button4t.setTextColor(Color.parseColor("#FFFFFF"));
        button4t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every station click calls PlayStream before building its own intent, so both
                // happen in the same order for all buttons.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(TechnoServer.button4techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                // The same action string is used for all 28 stations; only the data URI tells the
                // service which stream to play.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button4techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Cancelable dialogs close on back without the Cancel code, which is the only
                // place in this class that clears timerIsOn1 and stops the service.
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                name.setText(TechnoServer.button4techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // A later MetadataTask1 press calls setStreamUrl on this replacement
                        // object; a ShoutCast press never touches it.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button4t.startAnimation(animation);

                String zstring1 = TechnoServer.button4techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The null test sees only a null field; any non-null string parses to a Uri.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Stored even when url is null, because new URL failed; the tasks then log a
                // NullPointerException on the settings save.
                Main.urlPublic = url;

                // If url is null here, setStreamUrl receives null; what IcyStreamMeta does with
                // that is decided in that class.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // onPostExecute schedules only if timer1 still holds the timer captured here;
                // after a newer press it schedules nothing.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the fifth station, which scrapes its button5techno_url through ShoutCastMetaTask.
     */
    public void Button5t() {
        // Stored in a static field as well as used here, so the button outlives this call until
        // onDestroy clears it.
        button5t = (Button) findViewById(R.id.button5t);
        button5t.setBackgroundResource(R.drawable.rectangle_button);
        button5t.setTextColor(Color.parseColor("#FFFFFF"));
        button5t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // The text is set before the animation starts, so the slide shows the new
                        // description.
                        Main.tx1.setText(TechnoServer.button5techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button5techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // startService returns at once; the connection happens in the service, and the
                // dialog below stays up until it is dismissed.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // The name shown here is the only place button5techno_name is used.
                name.setText(TechnoServer.button5techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // The animation resource is loaded fresh on every tap with the application
                // context.
                button5t.startAnimation(animation);

                String zstring1 = TechnoServer.button5techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Guards only the metadata path; the service start above went ahead with whatever
                // Uri was parsed.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Main.urlPublic is what both the ticks and the settings save read; nothing passes
                // the URL to the task directly.
                Main.urlPublic = url;

                // Created after Main.urlPublic is set, so the URL saved in doInBackground belongs
                // to this station.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the sixth station; the click scrapes the button6techno_url with ShoutCastMetaTask.
     */
    public void Button6t() {
        button6t = (Button) findViewById(R.id.button6t);
        button6t.setBackgroundResource(R.drawable.rectangle_button);
        button6t.setTextColor(Color.parseColor("#FFFFFF"));
        button6t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Main.tx1 is a static view of Main, so this writes to Main's screen from
                        // this activity.
                        Main.tx1.setText(TechnoServer.button6techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button6techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // The service receives a Uri parsed from button6techno_url; if the field held
                // null, it receives an intent without data.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back closes the dialog without stopping anything; only Cancel clears timerIsOn1
                // and stops the service.
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                name.setText(TechnoServer.button6techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        // Stopping the service does not remove timer tasks; they go idle only
                        // because timerIsOn1 was cleared first.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Starts the press animation on button6t through the static field, which onCreate
                // has set by the time any tap arrives.
                button6t.startAnimation(animation);

                String zstring1 = TechnoServer.button6techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    // uri1.toString() gives back the text that was parsed, so new URL sees exactly
                    // button6techno_url.
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // The polling task does not take the URL; it reads Main.urlPublic, set on the line
                // before.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the seventh station and uses the scraping path, ShoutCastMetaTask.
     */
    public void Button7t() {
        button7t = (Button) findViewById(R.id.button7t);
        button7t.setBackgroundResource(R.drawable.rectangle_button);
        button7t.setTextColor(Color.parseColor("#FFFFFF"));
        // The anonymous listener reaches this activity through TechnoActivity.this and the static
        // fields, which is why onDestroy checks the button's context before clearing them.
        button7t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(TechnoServer.button7techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                // The intent is a local per tap; only the Cancel handler of this dialog keeps a
                // reference to it.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button7techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // setCancelable(true) lets back or a tap outside close the dialog, depending on
                // the theme, without stopping playback.
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // button7techno_name is read at tap time; a value changed later shows only on the
                // next tap.
                name.setText(TechnoServer.button7techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Animation feedback comes after dialog.show(), so it plays behind the dialog.
                button7t.startAnimation(animation);

                String zstring1 = TechnoServer.button7techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If button7techno_url is null, neither Main.urlPublic nor the task changes, and
                // ticks from an earlier press, if any, keep polling the earlier URL.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // Each press starts another task that schedules two more ticks; the timer captured
                // at construction decides where they go.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the eighth station, polled by MetadataTask1 through IcyStreamMeta.
     */
    public void Button8t() {
        button8t = (Button) findViewById(R.id.button8t);
        button8t.setBackgroundResource(R.drawable.rectangle_button);
        button8t.setTextColor(Color.parseColor("#FFFFFF"));
        button8t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayStream is a static method of SomafmFragment and is called here without any
                // station data; the URL reaches the service only through the intent below.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(TechnoServer.button8techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button8techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                // setData(null) is allowed, leaving the intent without data when parsing failed.
                i.setData(uri);


                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Station title in the dialog, from button8techno_name.
                name.setText(TechnoServer.button8techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // The replacement IcyStreamMeta has no URL until the next MetadataTask1
                        // press sets one.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button8t.startAnimation(animation);

                String zstring1 = TechnoServer.button8techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning here also skips setStreamUrl, so ticks of an earlier MetadataTask1
                // keep reading the old object with its old URL.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // Sets the URL on the current streamMeta, which may be a replacement made by an
                // earlier Cancel.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // The tick this task adds reads streamMeta every 6000 ms, starting right after
                // onPostExecute.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the ninth station and polls it through ShoutCastMetaTask.
     */
    public void Button9t() {
        button9t = (Button) findViewById(R.id.button9t);
        button9t.setBackgroundResource(R.drawable.rectangle_button);
        button9t.setTextColor(Color.parseColor("#FFFFFF"));
        button9t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling PlayStream first matters for the task at the end: its timer field is
                // initialised from SomafmFragment.timer1 when the task is constructed.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(TechnoServer.button9techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                // Built anew on each tap, so each dialog's Cancel stops the service with the
                // intent from its own press.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button9techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Shows button9techno_name as the dialog title.
                name.setText(TechnoServer.button9techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Any tick that runs after this reads the new object through
                        // SomafmFragment.streamMeta.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // The button animates on each tap, including repeated taps on the same station.
                button9t.startAnimation(animation);

                String zstring1 = TechnoServer.button9techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null field ends the handler here, with the dialog still showing and the
                // service already started.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    // MalformedURLException is logged, not rethrown, so the handler continues and
                    // stores a null URL.
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // The task schedules two repeating scraping ticks; each period therefore scrapes
                // this station twice.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the tenth station, scraped through ShoutCastMetaTask.
     */
    public void Button10t() {
        button10t = (Button) findViewById(R.id.button10t);
        button10t.setBackgroundResource(R.drawable.rectangle_button);
        button10t.setTextColor(Color.parseColor("#FFFFFF"));
        button10t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same first step as every station click.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description text comes from button10techno_description.
                        Main.tx1.setText(TechnoServer.button10techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button10techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // The service is started before the dialog exists, so the dialog appears while the
                // service handles the intent.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Because the dialog can be cancelled with back, a user can leave the station
                // playing without ever pressing Cancel.
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                name.setText(TechnoServer.button10techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        // Uses the final intent i from this tap to stop the service.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button10t.startAnimation(animation);

                String zstring1 = TechnoServer.button10techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // uri1 is non-null for any non-null button10techno_url.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The value read by this press's ticks and also by any ticks left from earlier
                // presses on the same timer.
                Main.urlPublic = url;

                // Constructed last, so the task's timer field is whatever SomafmFragment.timer1
                // holds at this point.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the eleventh station and uses ShoutCastMetaTask to scrape it.
     */
    public void Button11t() {
        button11t = (Button) findViewById(R.id.button11t);
        button11t.setBackgroundResource(R.drawable.rectangle_button);
        button11t.setTextColor(Color.parseColor("#FFFFFF"));
        button11t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows button11techno_description on Main.tx1 before the intent is built.
                        Main.tx1.setText(TechnoServer.button11techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button11techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // From here on the service owns playback; this handler only sets up the dialog and
                // the polling.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Title text from button11techno_name.
                name.setText(TechnoServer.button11techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        // timerIsOn1 is already false, so every scheduled tick skips its work
                        // before this stops the service.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // Dismisses the dialog the static field holds, normally the one from this
                        // tap.
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button11t.startAnimation(animation);

                String zstring1 = TechnoServer.button11techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stops the handler when button11techno_url is null.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Published before the task starts so the task's settings save records this
                // station.
                Main.urlPublic = url;

                // The ticks this task schedules keep running after the AsyncTask finishes, until
                // timerIsOn1 is cleared or the timer is cancelled.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the twelfth station, polled through IcyStreamMeta with MetadataTask1.
     */
    public void Button12t() {
        button12t = (Button) findViewById(R.id.button12t);
        button12t.setBackgroundResource(R.drawable.rectangle_button);
        button12t.setTextColor(Color.parseColor("#FFFFFF"));
        button12t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button12techno_description, set at once on the main
                        // thread.
                        Main.tx1.setText(TechnoServer.button12techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button12techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Starts the service with button12techno_url as intent data.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Cancelable, so a back press dismisses without running Cancel's stop steps.
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                name.setText(TechnoServer.button12techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Swapping streamMeta here makes the next setStreamUrl go to a fresh
                        // object.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button12t.startAnimation(animation);

                String zstring1 = TechnoServer.button12techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns before setStreamUrl when the field is null.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // The URL must be on streamMeta before the first tick, which onPostExecute
                // schedules with no delay.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // If another press replaces timer1 before this task's onPostExecute runs, the
                // identity check there makes this task schedule nothing.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the thirteenth station and scrapes it through ShoutCastMetaTask.
     */
    public void Button13t() {
        button13t = (Button) findViewById(R.id.button13t);
        button13t.setBackgroundResource(R.drawable.rectangle_button);
        button13t.setTextColor(Color.parseColor("#FFFFFF"));
        button13t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs PlayStream before the description, the intent and the dialog, as every
                // station click does.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(TechnoServer.button13techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button13techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // The service is asked to start with button13techno_url as data.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Dialog title from button13techno_name.
                name.setText(TechnoServer.button13techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Press feedback on button13t.
                button13t.startAnimation(animation);

                String zstring1 = TechnoServer.button13techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null field leaves Main.urlPublic unchanged.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Read by the ticks through Main.urlPublic.toString() and new URI, so text that
                // java.net.URI rejects shows up there as a logged URISyntaxException.
                Main.urlPublic = url;

                // Two repeating ticks are added to the captured timer, each scraping this station
                // every 6000 ms.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the fourteenth station, which also uses the scraping path.
     */
    public void Button14t() {
        button14t = (Button) findViewById(R.id.button14t);
        button14t.setBackgroundResource(R.drawable.rectangle_button);
        button14t.setTextColor(Color.parseColor("#FFFFFF"));
        button14t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Main.tx1 gets button14techno_description.
                        Main.tx1.setText(TechnoServer.button14techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button14techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // The started service receives the parsed button14techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // The dialog title is button14techno_name.
                name.setText(TechnoServer.button14techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        // stopService uses the same intent, so it targets the service this tap
                        // started.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Press animation on button14t.
                button14t.startAnimation(animation);

                String zstring1 = TechnoServer.button14techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Without a Uri the handler stops here and no polling starts.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Main.urlPublic now names this station for all ticks that read it.
                Main.urlPublic = url;

                // ShoutCastMetaTask posts title, genre, bitrate and listener count to Main once
                // the scrape returns a song.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the fifteenth station, polled through IcyStreamMeta by MetadataTask1.
     */
    public void Button15t() {
        button15t = (Button) findViewById(R.id.button15t);
        button15t.setBackgroundResource(R.drawable.rectangle_button);
        button15t.setTextColor(Color.parseColor("#FFFFFF"));
        button15t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same first call as every station, before the URL is read.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(TechnoServer.button15techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                // The intent carries button15techno_url as its data.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button15techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // button15techno_name becomes the dialog title.
                name.setText(TechnoServer.button15techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // After Cancel, the ticks read the replacement object; until a URL is set
                        // on it, its getters have no stream to read.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button15t.startAnimation(animation);

                String zstring1 = TechnoServer.button15techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Null means button15techno_url was null.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // Hands the URL to the shared IcyStreamMeta object the ticks will read.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // MetadataTask1 shows artist, title and stream title, without bitrate or listener
                // count.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the sixteenth station and uses MetadataTask1.
     */
    public void Button16t() {
        button16t = (Button) findViewById(R.id.button16t);
        button16t.setBackgroundResource(R.drawable.rectangle_button);
        button16t.setTextColor(Color.parseColor("#FFFFFF"));
        button16t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayStream comes first, as with all stations.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description set from button16techno_description.
                        Main.tx1.setText(TechnoServer.button16techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button16techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Service start for button16techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Dialog title from button16techno_name.
                name.setText(TechnoServer.button16techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Ticks of this station's MetadataTask1 switch to the replacement object
                        // on their next run.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button16t.startAnimation(animation);

                String zstring1 = TechnoServer.button16techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Ends the handler on a null URL field.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // Stores the URL on SomafmFragment.streamMeta for the ticks.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // The ticks compare the full stream title with title_artist_previous, so the same
                // song is posted only once.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the seventeenth station and scrapes it through ShoutCastMetaTask.
     */
    public void Button17t() {
        button17t = (Button) findViewById(R.id.button17t);
        button17t.setBackgroundResource(R.drawable.rectangle_button);
        button17t.setTextColor(Color.parseColor("#FFFFFF"));
        button17t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows button17techno_description on Main.
                        Main.tx1.setText(TechnoServer.button17techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button17techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Starts playback of button17techno_url in the service.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // The title shown is button17techno_name.
                name.setText(TechnoServer.button17techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Animates button17t on each tap.
                button17t.startAnimation(animation);

                String zstring1 = TechnoServer.button17techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // No Uri, no URL publish and no polling.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Published for the ticks and the settings save.
                Main.urlPublic = url;

                // The task's doInBackground clears the song fields, so the first scraped title of
                // this station always posts.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the eighteenth station, polled with MetadataTask1.
     */
    public void Button18t() {
        button18t = (Button) findViewById(R.id.button18t);
        button18t.setBackgroundResource(R.drawable.rectangle_button);
        button18t.setTextColor(Color.parseColor("#FFFFFF"));
        button18t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared first step of every click.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button18techno_description.
                        Main.tx1.setText(TechnoServer.button18techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button18techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Service start with button18techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Dialog title button18techno_name.
                name.setText(TechnoServer.button18techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Replaces the metadata object that Cancel leaves for the ticks.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button18t.startAnimation(animation);

                String zstring1 = TechnoServer.button18techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null field skips everything below.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // URL for the IcyStreamMeta ticks.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Scheduling happens in onPostExecute, after doInBackground's two reset passes.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the nineteenth station, which uses MetadataTask1.
     */
    public void Button19t() {
        button19t = (Button) findViewById(R.id.button19t);
        button19t.setBackgroundResource(R.drawable.rectangle_button);
        button19t.setTextColor(Color.parseColor("#FFFFFF"));
        button19t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayStream is called before the intent is built.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Main.tx1 shows button19techno_description.
                        Main.tx1.setText(TechnoServer.button19techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button19techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // The service plays button19techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Title from button19techno_name.
                name.setText(TechnoServer.button19techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Later ticks read this new object.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button19t.startAnimation(animation);

                String zstring1 = TechnoServer.button19techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stops the handler when the field is null.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // Given to streamMeta before the task runs.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Adds one repeating tick, unlike the two added by ShoutCastMetaTask.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the twentieth station and polls it with MetadataTask1.
     */
    public void Button20t() {
        button20t = (Button) findViewById(R.id.button20t);
        button20t.setBackgroundResource(R.drawable.rectangle_button);
        button20t.setTextColor(Color.parseColor("#FFFFFF"));
        button20t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayStream runs first here too.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button20techno_description.
                        Main.tx1.setText(TechnoServer.button20techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button20techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Starts the service on button20techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // button20techno_name as the dialog title.
                name.setText(TechnoServer.button20techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Cancel leaves a fresh IcyStreamMeta in SomafmFragment.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button20t.startAnimation(animation);

                String zstring1 = TechnoServer.button20techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null field ends the handler.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // setStreamUrl on the shared object.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // The task's tick refreshes the metadata at the end of each run.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the twenty-first station, polled through MetadataTask1.
     */
    public void Button21t() {
        button21t = (Button) findViewById(R.id.button21t);
        button21t.setBackgroundResource(R.drawable.rectangle_button);
        button21t.setTextColor(Color.parseColor("#FFFFFF"));
        button21t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called first, as in every station click.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Shows button21techno_description.
                        Main.tx1.setText(TechnoServer.button21techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button21techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Service start with button21techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Title is button21techno_name.
                name.setText(TechnoServer.button21techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // The ticks pick up this replacement on their next read.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button21t.startAnimation(animation);

                String zstring1 = TechnoServer.button21techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns on a null field.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // The URL goes to streamMeta first.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // The task schedules its tick only if timer1 is unchanged when onPostExecute runs.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the twenty-second station, using MetadataTask1.
     */
    public void Button22t() {
        button22t = (Button) findViewById(R.id.button22t);
        button22t.setBackgroundResource(R.drawable.rectangle_button);
        button22t.setTextColor(Color.parseColor("#FFFFFF"));
        button22t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared first step.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button22techno_description.
                        Main.tx1.setText(TechnoServer.button22techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button22techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Service start with button22techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Dialog title button22techno_name.
                name.setText(TechnoServer.button22techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Fresh metadata object after Cancel.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button22t.startAnimation(animation);

                String zstring1 = TechnoServer.button22techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stops when the field is null.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // URL given to the metadata object.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // One repeating tick at 6000 ms fixed delay.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the twenty-third station, polled with MetadataTask1.
     */
    public void Button23t() {
        button23t = (Button) findViewById(R.id.button23t);
        button23t.setBackgroundResource(R.drawable.rectangle_button);
        button23t.setTextColor(Color.parseColor("#FFFFFF"));
        button23t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the rest of the click.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button23techno_description.
                        Main.tx1.setText(TechnoServer.button23techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button23techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Starts button23techno_url in the service.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Dialog title from button23techno_name.
                name.setText(TechnoServer.button23techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Ticks read the swapped-in object from now on.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button23t.startAnimation(animation);

                String zstring1 = TechnoServer.button23techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns when button23techno_url is null.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // setStreamUrl before the task.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // The metadata tick begins right after onPostExecute.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the twenty-fourth station and uses MetadataTask1.
     */
    public void Button24t() {
        button24t = (Button) findViewById(R.id.button24t);
        button24t.setBackgroundResource(R.drawable.rectangle_button);
        button24t.setTextColor(Color.parseColor("#FFFFFF"));
        button24t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayStream first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button24techno_description.
                        Main.tx1.setText(TechnoServer.button24techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button24techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Service start with button24techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Title from button24techno_name.
                name.setText(TechnoServer.button24techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // New IcyStreamMeta after Cancel.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button24t.startAnimation(animation);

                String zstring1 = TechnoServer.button24techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Null field: the handler ends here.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // The URL goes to streamMeta.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // The tick reads artist, title and stream title.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Binds the twenty-fifth station, scraped through ShoutCastMetaTask.
     */
    public void Button25t() {
        button25t = (Button) findViewById(R.id.button25t);
        button25t.setBackgroundResource(R.drawable.rectangle_button);
        button25t.setTextColor(Color.parseColor("#FFFFFF"));
        button25t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayStream is called first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button25techno_description.
                        Main.tx1.setText(TechnoServer.button25techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button25techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Starts the service with button25techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Title from button25techno_name.
                name.setText(TechnoServer.button25techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Press animation on button25t.
                button25t.startAnimation(animation);

                String zstring1 = TechnoServer.button25techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Null field: no URL publish and no task.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Main.urlPublic now points at this station.
                Main.urlPublic = url;

                // Two scraping ticks per period on the captured timer.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the twenty-sixth station and scrapes it through ShoutCastMetaTask.
     */
    public void Button26t() {
        button26t = (Button) findViewById(R.id.button26t);
        button26t.setBackgroundResource(R.drawable.rectangle_button);
        button26t.setTextColor(Color.parseColor("#FFFFFF"));
        button26t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared first step.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button26techno_description.
                        Main.tx1.setText(TechnoServer.button26techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button26techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // The service gets button26techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Title from button26techno_name.
                name.setText(TechnoServer.button26techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Animates button26t.
                button26t.startAnimation(animation);

                String zstring1 = TechnoServer.button26techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns on a null field.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Stored for the ticks.
                Main.urlPublic = url;

                // The task flips play to pause and starts the scraping ticks.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the twenty-seventh station, scraped with ShoutCastMetaTask.
     */
    public void Button27t() {
        button27t = (Button) findViewById(R.id.button27t);
        button27t.setBackgroundResource(R.drawable.rectangle_button);
        button27t.setTextColor(Color.parseColor("#FFFFFF"));
        button27t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayStream before the intent is built.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button27techno_description.
                        Main.tx1.setText(TechnoServer.button27techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button27techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Service start with button27techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Title from button27techno_name.
                name.setText(TechnoServer.button27techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                // Animates button27t.
                button27t.startAnimation(animation);

                String zstring1 = TechnoServer.button27techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null field ends the handler.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Published for the scraping ticks.
                Main.urlPublic = url;

                // Starts the scraping task for this station.
                new ShoutCastMetaTask().execute();
            }
        });
    }

    /**
     * Binds the twenty-eighth station, polled through IcyStreamMeta by MetadataTask1.
     */
    public void Button28t() {
        button28t = (Button) findViewById(R.id.button28t);
        button28t.setBackgroundResource(R.drawable.rectangle_button);
        button28t.setTextColor(Color.parseColor("#FFFFFF"));
        button28t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayStream runs first.
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Shows animated messages on main activity
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // Description from button28techno_description.
                        Main.tx1.setText(TechnoServer.button28techno_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                String uristring = TechnoServer.button28techno_url;
                Uri uri = null;
                try {
                    uri = Uri.parse(uristring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);


                // Service start with button28techno_url.
                startService(i);

                dialog = new Dialog(TechnoActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView name = (TextView) dialog.findViewById(R.id.textTitle);
                // Title from button28techno_name.
                name.setText(TechnoServer.button28techno_name);
                TextView text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //terminates connection
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Cancel swaps in a fresh IcyStreamMeta.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button28t.startAnimation(animation);

                String zstring1 = TechnoServer.button28techno_url;
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(zstring1); // Creates an URI from the given String
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns on a null field.
                if (uri1 == null)
                    return;

                URL url = null;
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // URL given to streamMeta before the task.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // The last station's task, set up like the others on the metadata path.
                new MetadataTask1().execute();
            }
        });
    }

    /**
     * Sets the layout before any view lookup, wires the close button, binds all 28 station
     * buttons, then starts TechnoServer.TechnoOperation. The click handlers read TechnoServer's
     * fields only when tapped, so a tap made before that operation has done its work uses whatever
     * the fields hold at that moment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.techno_layout);
        // Logs under the tag SomafmFragment, not under this class's name.
        Log.v("SomafmFragment", "onCreate()");

        // R.id.close_button must exist in techno_layout, or the styling call below throws.
        Button close_button = (Button) findViewById(R.id.close_button);
        close_button.setBackgroundResource(R.drawable.rectangle_button_alarm);
        close_button.setTextColor(Color.parseColor("#FFFFFF"));
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends only this activity. Nothing in this handler stops the service or the
                // timer ticks, so both keep running.
                finish();
            }
        });


        // Each call touches only its own button and static field, so the order among these calls
        // does not matter.
        Button1t();
        Button2t();
        Button3t();
        Button4t();
        Button5t();
        Button6t();
        Button7t();
        Button8t();
        Button9t();
        Button10t();
        Button11t();
        Button12t();
        Button13t();
        Button14t();
        Button15t();
        Button16t();
        Button17t();
        Button18t();
        Button19t();
        Button20t();
        Button21t();
        Button22t();
        Button23t();
        Button24t();
        Button25t();
        Button26t();
        Button27t();
        Button28t();

        // Started after every button has its listener.
        new TechnoServer.TechnoOperation().execute();
    }

    @Override
    protected void onDestroy()
    {
        // Drops the static references to this instance's dialog and buttons, unless a newer
        // instance has already replaced them.
        if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
            // The dialog is dismissed before the activity goes away so its window is not left
            // attached. Clearing the field makes closeHandler's null check skip it.
            dialog.dismiss();
            dialog = null;
        }
        // Checking only button1t is enough: one onCreate sets all 28 fields together, so they
        // always belong to the same instance.
        if (button1t != null && button1t.getContext() == this) {
            button1t = button2t = button3t = button4t = button5t = button6t = button7t = button8t =
                button9t = button10t = button11t = button12t = button13t = button14t = button15t =
                button16t = button17t = button18t = button19t = button20t = button21t = button22t =
                button23t = button24t = button25t = button26t = button27t = button28t = null;
        }
        // super.onDestroy runs last, after the static references are handled.
        super.onDestroy();
    }

    /**
     * Polls stream metadata by scraping Main.urlPublic with ShoutCastScraper on its own timer.
     * doInBackground returns as soon as the timer tasks are scheduled, so the polling outlives
     * this task. It stops doing work only when timerIsOn1 is cleared. The declared URL
     * parameters are never read.
     */
    class ShoutCastMetaTask extends android.os.AsyncTask<URL, Void, Void>  {
        // The timer of the station press that started this task. doInBackground schedules on it
        // and not on the static field, which a later press cancels, sets to null and replaces.
        private final Timer timer = SomafmFragment.timer1;

        /**
         * Runs on an AsyncTask worker thread, which is why every view change goes through
         * runOnUiThread. It resets the shared song fields, saves the URL, flips play to pause,
         * schedules two repeating scraping ticks and returns null at once.
         */
        @Override
        protected Void doInBackground(URL... arg0) {
            // Clearing the stream list and zeroing listenerCount and bitRate keeps the previous
            // station's values from being reused. A null title_artist_previous lets the first
            // title found be posted.
            SomafmFragment.streams = null;
            // System.gc only asks the runtime to collect; nothing below depends on it having run.
            System.gc();
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;
            SomafmFragment.listenerCount = 0;
            SomafmFragment.bitRate = null;

            // Main.urlPublic.toString() throws NullPointerException when the click stored a null
            // URL; the broad catch logs it and the saved key keeps its older value. commit()
            // writes synchronously on this worker thread, and its result is ignored.
            try {
                //Persistent retrieval of the URL being used after close of application to a local xml file
                Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            } catch (Exception i) {
                i.printStackTrace();
            }


            // Posted rather than run inline, because this is a worker thread and Main's image
            // buttons may only be changed on the main thread. Pause is shown as soon as polling is
            // set up, whether or not the stream connects.
            runOnUiThread(new Runnable() {
                public void run() {
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });

            // Each pass schedules one more repeating task. After two passes the timer holds two
            // tasks from this call, both starting at delay 0 and repeating every 6000 ms, so each
            // period scrapes the station twice.
            for (int loop = 0; loop < 2; loop++) { //during 2 runs
                // The resets are repeated before each pass. Since the first pass schedules with
                // delay 0, a tick from it may already have written the song fields by the time the
                // second pass clears them.
                System.gc();
                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;
                SomafmFragment.listenerCount = 0;
                SomafmFragment.bitRate = null;

                // Cancellation is checked only before a task is scheduled. A task already handed
                // to the timer keeps running after the AsyncTask is cancelled.
                if (isCancelled()) {
                    break;
                }

                // schedule(task, 0, 6000) is fixed-delay: the first run is immediate, and each
                // later run starts at least 6000 ms after the previous one started. If the timer
                // has been cancelled, this call throws IllegalStateException, caught below.
                try {
                // Tasks on one java.util.Timer run one after another on its single thread, so the
                // two ticks of a period never overlap each other or a MetadataTask1 tick on the
                // same timer.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Checked on every tick, so clearing timerIsOn1 silences the task without
                        // removing it from the timer.
                        if (SomafmFragment.timerIsOn1) {
                            try {
                                // A new scraper and stream list are made on every tick, but the
                                // song fields are not cleared here. If this scrape throws, they
                                // keep the last tick's values.
                                SomafmFragment.streams = null;
                                SomafmFragment.scraper = null;

                                SomafmFragment.scraper = new ShoutCastScraper();
                                // Main.urlPublic is read at tick time, not when the task was
                                // created, so a later press changes what these ticks scrape. A
                                // null URL throws NullPointerException and text that java.net.URI
                                // rejects throws URISyntaxException; both are caught below.
                                SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));


                                // When several streams come back, each pass overwrites the five
                                // fields, so the last stream's values win; with three streams,
                                // only the third one's song and genre remain. An empty list
                                // assigns nothing.
                                for (Stream stream : SomafmFragment.streams) {


                                    SomafmFragment.title_artist = stream.getCurrentSong();
                                    SomafmFragment.title_artist2 = stream.getGenre();
                                    SomafmFragment.title_artist3 = stream.getTitle();
                                    SomafmFragment.listenerCount = stream.getCurrentListenerCount();
                                    SomafmFragment.bitRate = stream.getBitRate();

                                }


                            } catch (ScrapeException e) {
                                e.printStackTrace();
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                                // OutOfMemoryError is caught as well so this tick returns
                                // normally. An unchecked exception not listed here that escapes
                                // run() ends the timer's thread, and later schedule calls on it
                                // then throw IllegalStateException.
                                e.printStackTrace();
                                System.gc();
                            }
                            // Only a non-empty song leads to a screen update. After a failed
                            // scrape, title_artist still equals title_artist_previous, so nothing
                            // is posted.
                            if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0) {
                                // Get the title or artist&title
                                try {
                                    // Posts only changes: ticks that see A, A, B in turn post on
                                    // the first and third and do nothing on the second. A null
                                    // previous value never equals a title, so the first title
                                    // after a reset always posts. The second tick of a period
                                    // usually finds the same title and posts nothing.
                                    if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)) {
                                        //Shows animated messages on main activity

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The runnable reads the static fields when it runs
                                                // on the main thread, not when it was posted, so it
                                                // shows the newest values even if the timer thread
                                                // has written again meanwhile.
                                                Main.tx2.setText(SomafmFragment.title_artist);
                                                // With genre Techno, bit rate 128 and 42 listeners
                                                // this reads "Techno [bitrate: 128]  [listeners: 42]
                                                // ". A null genre or bit rate prints as the word
                                                // null, by Java string concatenation.
                                                Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]" +"  [listeners: " + SomafmFragment.listenerCount + "] ");
                                                Main.tx100.setText(SomafmFragment.title_artist3);
                                            }
                                        });
                                        // Cleared each time a new title is posted.
                                        SomafmFragment.setTextOnce = false;

                                        // Stored on the timer thread right after posting, so the
                                        // next tick compares against this title.
                                        SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
                                    }

                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                // animationWillPlay works as a one-shot: the slide plays once, the
                                // flag is cleared below, and nothing in this class sets it back to
                                // true.
                                if (SomafmFragment.animationWillPlay) {
                                    runOnUiThread(new Runnable() {


                                        public void run() {
                                            // One Animation object is started on both views, so
                                            // they slide together.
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
            // Returns right after scheduling. The ticks go on running on the timer thread,
            // independent of this AsyncTask finishing.
            return null;
        }

        protected void onPostExecute(List<Stream> result) {
        }
    }

    class MetadataTask1 extends android.os.AsyncTask<URL, Void, IcyStreamMeta> {
        // The timer of the station press that started this task.
        private final Timer timer = SomafmFragment.timer1;

        /**
         * Does the same setup as ShoutCastMetaTask.doInBackground, except that listenerCount and
         * bitRate are left alone, and schedules nothing itself. Its two passes only clear the song
         * fields and check for cancellation, and the result goes to onPostExecute, which schedules
         * the single repeating tick on the main thread.
         */
        @Override
        protected IcyStreamMeta doInBackground(URL... arg0) {

            // Only a request to collect; the resets below do not depend on it.
            System.gc();
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;

            // Same save of Main.urlPublic as the ShoutCast task; a null URL is logged and skipped.
            try {
                //Persistent retrieval of the URL being used after close of application to a local xml file
                Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
            } catch (Exception i) {
                i.printStackTrace();
            }


            // Change play button image to pause ButtonImage
            runOnUiThread(new Runnable() {
                public void run() {
                    // Pause is shown before any metadata has been read.
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);

                }
            });


            // The passes only reset fields and check isCancelled. A task cancelled by then gets
            // onCancelled from AsyncTask instead of onPostExecute, so it schedules no tick.
            for (int i = 0; i < 2; i++) { //during 2 runs
                System.gc();
                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;


                if (isCancelled()) {
                    break;
                }

            }
            // onPostExecute ignores this value; its ticks read SomafmFragment.streamMeta afresh
            // each time.
            return SomafmFragment.streamMeta;

        }

        /**
         * Runs on the main thread after doInBackground returns.
         */
        @Override
        protected void onPostExecute(IcyStreamMeta result) {
            // A later station press has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != SomafmFragment.timer1) {
                return;
            }

            // Schedules one repeating task on the timer this task captured, which the check above
            // proves is still timer1: first run at once, then 6000 ms fixed delay.
            SomafmFragment.timer1.schedule(new TimerTask() {
                @Override
                public void run() {
                    // As with the ShoutCast ticks, clearing timerIsOn1 silences this task without
                    // unscheduling it.
                    if (SomafmFragment.timerIsOn1) {
                        // The three getters run in order. If one throws IOException or
                        // StringIndexOutOfBoundsException, the catch below swallows it and the
                        // fields after it keep their older values; a failing getTitle, for
                        // example, leaves title_artist new but title_artist2 and title_artist3
                        // from the previous tick.
                        try {
                            // Get the current artist
                            SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();

                            // Get the current title (without the artist name)
                            SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();

                            // Get the current title (with the artist name)
                            SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();

                        } catch(NullPointerException npe){
                            // A NullPointerException, such as from a null streamMeta, ends this
                            // tick early and also skips the refreshMeta call at the bottom.
                            return;
                        } catch (IOException | StringIndexOutOfBoundsException e) {
                        }
                        // The artist alone decides whether to update; the change test below uses
                        // the full stream title instead.
                        final String currentTitle = SomafmFragment.title_artist;
                        if (currentTitle != null && currentTitle.length() > 0) {
                            try {

                                // Same change test as the ShoutCast path: a repeated song (stream
                                // title) posts nothing, and a null previous value always lets the
                                // first song through.
                                if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)) {

                                    // Shows animated messages on main activity
                                    runOnUiThread(new Runnable() {


                                        public void run() {
                                            // Runs later on the main thread and reads the static
                                            // fields then, so it can show values written by a
                                            // later tick.
                                            Main.tx2.setText(SomafmFragment.title_artist);
                                            Main.tx3.setText(SomafmFragment.title_artist2);
                                            Main.tx100.setText(SomafmFragment.title_artist3);


                                        }
                                    });
                                    // Cleared whenever a new stream title is posted, as on the
                                    // ShoutCast path.
                                    SomafmFragment.setTextOnce = false;

                                    // Previous is stored as the full stream title, the same value
                                    // the change test compares.
                                    SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
                                }
                            } catch (NullPointerException e) {
                                // A null title_artist3 with a non-empty artist lands here and
                                // clears timerIsOn1. That halts every tick on the timer, ShoutCast
                                // ones included, and nothing in this class sets the flag back to
                                // true.
                                e.printStackTrace();
                                SomafmFragment.timerIsOn1 = false;
                            }
                            // Same one-shot slide as on the ShoutCast path.
                            if (SomafmFragment.animationWillPlay) {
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
                        // refreshMeta runs after the reads on every tick that gets past them,
                        // whether or not a title was found. An IOException here is only logged,
                        // and the next tick tries again.
                        try {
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
