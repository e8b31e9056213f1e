package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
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

// Station buttons start the stream service, show a loading dialog and fetch stream metadata.
public class ReggaeActivity extends Activity {

    /**
     * Shared by every station button and by closeHandler. Each click replaces it with a new
     * dialog, so only the most recent one can be dismissed through this field. It is null until
     * the first click.
     */
    public static Dialog dialog;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that first initializes
     * this class, and throws on a thread without one. Any message sent here closes the current
     * loading dialog, whatever its what or payload.
     */
    static Handler closeHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Covers a message arriving before any station has been clicked.
            if (dialog != null)
                dialog.dismiss();
        }
    };

    /**
     * These views are held in static fields, so they outlive the activity instance that found
     * them. Each one is overwritten whenever its ButtonNreggae method runs again.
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
     * Binds the first station button and installs its click handler. Must be called after a
     * content view containing R.id.button1reggae is set, otherwise findViewById returns null and
     * the next line throws.
     */
    public void Button1reggae() {
        button1reggae = (Button) findViewById(R.id.button1reggae);

        button1reggae.setBackgroundResource(R.drawable.rectangle_button);
        button1reggae.setTextColor(Color.parseColor("#FFFFFF"));

        button1reggae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SomafmFragment.PlayStream();
                // Click callbacks already run on the UI thread, so this Runnable executes at once,
                // before the service is started.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(ReggaeServer.button1reggae_description);
                        Main.tx1.startAnimation(animation);
                    }
                });

                Uri url = null;
                URL urlReal = null;
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // A null URL string makes Uri.parse throw. The catch leaves url null, and the
                    // service below is still started, only without data.
                    url = Uri.parse(ReggaeServer.button1reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Pins the action intent to this app. Since Android 5.0, startService rejects
                // implicit intents with an IllegalArgumentException.
                i.setPackage(getPackageName());
                i.setData(url);
                startService(i);

                // From here on, closeHandler and the cancel button below act on this new instance.
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                // Must come before setContentView, because requesting a window feature after
                // content is added throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back or an outside touch closes the dialog without running the cancel listener,
                // so the service keeps running and timerIsOn1 is left unchanged.
                dialog.setCancelable(true);

                // custom_dialog2 must define textTitle, text2, image and dialogButtonCancel, or
                // these lookups return null and the setters throw.
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(ReggaeServer.button1reggae_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel stops the service started with this same intent i and replaces
                        // streamMeta with a new IcyStreamMeta.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // Dismisses whichever dialog the static field holds at that moment, which
                        // is this one while it is showing.
                        dialog.dismiss();
                    }
                });
                // The dialog is shown before the URL checks, so it stays visible even when the
                // early return below fires.
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button1reggae.startAnimation(animation);

                try {
                    // The same string is parsed again. If it failed above, it fails here too and
                    // url is still null.
                    url = Uri.parse(ReggaeServer.button1reggae_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a parsable URL the metadata lookup is skipped and Main.urlPublic keeps
                // the previous station's value, even though the service and dialog are already
                // started.
                if (url == null) return;
                try {
                    // A malformed URL leaves urlReal null, and that null is what gets stored in
                    // Main.urlPublic.
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // An AsyncTask instance can run only once and execute must be called on the UI
                // thread, hence a new task per click. Buttons 1 and 2 use ShoutCastMetaTask and
                // never set streamMeta's URL. The task is started before Main.urlPublic is
                // updated.
                new ShoutCastMetaTask().execute();
                Main.urlPublic = urlReal;


            }

        });


    }

    /**
     * Same flow as Button1reggae for the second station, including the ShoutCastMetaTask lookup.
     */
    public void Button2reggae() {
        button2reggae = (Button) findViewById(R.id.button2reggae);

        button2reggae.setBackgroundResource(R.drawable.rectangle_button);
        button2reggae.setTextColor(Color.parseColor("#FFFFFF"));

        button2reggae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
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
                    url = Uri.parse(ReggaeServer.button2reggae_url);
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
                text.setText(ReggaeServer.button2reggae_name);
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
                if (url == null) return;
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                new ShoutCastMetaTask().execute();
                Main.urlPublic = urlReal;

            }

        });

    }

    /**
     * Same flow as Button1reggae, except that streamMeta is pointed at this station's URL and
     * MetadataTask1 runs instead of ShoutCastMetaTask.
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
                if (url == null) return;
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Set before MetadataTask1 starts. If new URL failed above, null is passed here.
                // streamMeta is whatever instance the field holds now, which may be one replaced
                // by an earlier cancel.
                SomafmFragment.streamMeta.setStreamUrl(urlReal);
                new MetadataTask1().execute();
                Main.urlPublic = urlReal;


            }
        });
    }

    /**
     * Same flow as Button3reggae for the fourth station.
     */
    public void Button4reggae() {
        button4reggae = (Button) findViewById(R.id.button4reggae);

        button4reggae.setBackgroundResource(R.drawable.rectangle_button);
        button4reggae.setTextColor(Color.parseColor("#FFFFFF"));

        button4reggae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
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
                if (url == null) return;
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(urlReal);
                new MetadataTask1().execute();
                Main.urlPublic = urlReal;

            }
        });


    }

    /**
     * Same flow as Button3reggae for the fifth station.
     */
    public void Button5reggae() {
        button5reggae = (Button) findViewById(R.id.button5reggae);

        button5reggae.setBackgroundResource(R.drawable.rectangle_button);
        button5reggae.setTextColor(Color.parseColor("#FFFFFF"));

        button5reggae.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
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
                text.setText(ReggaeServer.button5reggae_name);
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
                if (url == null) return;
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(urlReal);
                new MetadataTask1().execute();
                Main.urlPublic = urlReal;

            }
        });


    }

    /**
     * Same flow as Button3reggae for the sixth station.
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
                    url = Uri.parse(ReggaeServer.button6reggae_url);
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
                text.setText(ReggaeServer.button6reggae_name);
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
                if (url == null) return;
                try {
                    urlReal = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(urlReal);
                new MetadataTask1().execute();
                Main.urlPublic = urlReal;

            }
        });
    }

}
