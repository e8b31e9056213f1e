package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Each ButtonN method binds one station button. On every tap it shows the station description,
 * starts the stream service, shows a connecting dialog with a Cancel button, animates the button
 * and starts a metadata task. The methods differ only in the station fields they read and in which
 * metadata task they run.
 */
public class EuropeActivity extends Activity  {

    /**
     * Shared by every button. Each click replaces it with a new dialog, and the Cancel handlers
     * dismiss whatever this field holds at the moment of the tap, which is the dialog from the
     * latest click.
     */
    public static Dialog dialog;

    /**
     * Assigned by the matching ButtonN method. They stay null until that method has run.
     */
    static Button button1irish, button2irish, button3irish, button4irish, button5irish, button6irish, button22german;



    /**
     * Call only after the content view containing R.id.button22german is set. Otherwise
     * findViewById returns null and the next line throws a NullPointerException.
     */
    public void Button22german() {
        button22german = (Button) findViewById(R.id.button22german);
        button22german.setBackgroundResource(R.drawable.rectangle_button);
        button22german.setTextColor(Color.parseColor("#FFFFFF"));
        button22german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                // Click handlers already run on the UI thread, so runOnUiThread executes this body
                // at once. The description is therefore updated before the service is started
                // below.
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        // Main.tx1 is a static view that must already exist when the button is
                        // tapped.
                        Main.tx1.setText(GermanServer.button22german_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                // If parsing throws, uri stays null and the service is still started, with no data
                // on the intent.
                try {
                    uri = Uri.parse(GermanServer.button22german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Limits the action to a service inside this app, so startService does not resolve
                // to another app declaring the same action.
                i.setPackage(getPackageName());
                i.setData(uri);
                // Called on every tap. If the service is already running, no new instance is
                // created; the new intent with this station's URL is delivered to the running one.
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back press or an outside tap only dismisses the dialog. The service keeps
                // playing and the metadata is not reset, because that cleanup runs only in the
                // Cancel button handler.
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button22german_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // Captures the final intent i, so Cancel stops the same service component this
                // click started.
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        // stopService does not count starts, so one call stops the service however
                        // many taps started it.
                        stopService(i);
                        // A fresh instance drops any stream URL set on the previous one. The next
                        // station must set its own.
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                // Shown only after the Cancel listener is attached, so the button works from the
                // first frame.
                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button22german.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    // The same URL string is parsed a second time. Everything from here on is
                    // metadata only; the service and dialog above are already running.
                    uri2 = Uri.parse(GermanServer.button22german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An early return skips the metadata task and leaves Main.urlPublic holding the
                // previous station's URL.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    // A string without a protocol throws MalformedURLException. In that case url
                    // stays null, and null is what reaches Main.urlPublic below.
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The task is given an empty URL array. Main.urlPublic is assigned only after
                // execute has returned, so the new value is not in place when the task is started.
                ShoutCastMetaTask metaTask = new ShoutCastMetaTask();
                metaTask.execute(new URL[0]);

                Main.urlPublic = url;

            }
        });
    }


    /**
     * Same sequence as Button22german, reading the IrishServer button1irish fields and running
     * ShoutCastMetaTask. It requires R.id.button1irish in the current layout.
     */
    public void Button1irish() {
        button1irish = (Button) findViewById(R.id.button1irish);
        button1irish.setBackgroundResource(R.drawable.rectangle_button);
        button1irish.setTextColor(Color.parseColor("#FFFFFF"));
        button1irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(IrishServer.button1irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    // On a parse exception, the service is started with a null data URI.
                    uri = Uri.parse(IrishServer.button1irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back dismisses without stopping the service. Only Cancel stops it.
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button1irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Resetting here discards any stream URL stored on the shared metadata
                        // object.
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button1irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(IrishServer.button1irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here leaves Main.urlPublic pointing at the previous station.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                ShoutCastMetaTask metaTask = new ShoutCastMetaTask();
                // Started with no URLs. Main.urlPublic is updated only afterwards.
                metaTask.execute(new URL[0]);

                Main.urlPublic = url;

            }
        });
    }
    /**
     * Same sequence as Button22german, but it stores the URL on SomafmFragment.streamMeta and runs
     * MetadataTask1 instead of ShoutCastMetaTask.
     */
    public void Button2irish() {
        button2irish = (Button) findViewById(R.id.button2irish);
        button2irish.setBackgroundResource(R.drawable.rectangle_button);
        button2irish.setTextColor(Color.parseColor("#FFFFFF"));
        button2irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(IrishServer.button2irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(IrishServer.button2irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back dismisses only the dialog. The stream keeps running.
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button2irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Replaces the object whose URL setStreamUrl sets below, so a cancelled
                        // station leaves no URL on the shared metadata.
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button2irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(IrishServer.button2irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a parsed URI, neither setStreamUrl nor the metadata task runs.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Set before execute, so the shared IcyStreamMeta already holds this station's URL
                // when MetadataTask1 starts. If the URL failed to build, null is stored.
                SomafmFragment.streamMeta.setStreamUrl(url);
                // Passed an empty URL array. The station URL is supplied only through streamMeta
                // above.
                MetadataTask1 metaTask = new MetadataTask1();
                metaTask.execute(new URL[0]);

                // Assigned last, after the task has been started.
                Main.urlPublic = url;

            }
        });
    }

    /**
     * Same sequence as Button2irish: it sets the URL on streamMeta and runs MetadataTask1, reading
     * the button3irish fields.
     */
    public void Button3irish() {
        button3irish = (Button) findViewById(R.id.button3irish);
        button3irish.setBackgroundResource(R.drawable.rectangle_button);
        button3irish.setTextColor(Color.parseColor("#FFFFFF"));
        button3irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(IrishServer.button3irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(IrishServer.button3irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back dismisses without stopping the service or resetting metadata.
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button3irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // Drops the stream URL stored by the most recent setStreamUrl call.
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button3irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(IrishServer.button3irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On a null URI, streamMeta keeps the object and URL it had before this click.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Must come before execute, so MetadataTask1 sees this station's URL on the shared
                // object.
                SomafmFragment.streamMeta.setStreamUrl(url);
                MetadataTask1 metaTask = new MetadataTask1();
                metaTask.execute(new URL[0]);

                Main.urlPublic = url;

            }
        });
    }

    /**
     * Same sequence as Button1irish: no setStreamUrl, and ShoutCastMetaTask is run with no URLs.
     */
    public void Button4irish() {
        button4irish = (Button) findViewById(R.id.button4irish);
        button4irish.setBackgroundResource(R.drawable.rectangle_button);
        button4irish.setTextColor(Color.parseColor("#FFFFFF"));
        button4irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(IrishServer.button4irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(IrishServer.button4irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back dismisses only the dialog. Cleanup happens solely in the Cancel handler.
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button4irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button4irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(IrishServer.button4irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Leaves Main.urlPublic unchanged when the URI is null.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                ShoutCastMetaTask metaTask = new ShoutCastMetaTask();
                // Receives no URLs. Main.urlPublic is assigned after this call.
                metaTask.execute(new URL[0]);

                Main.urlPublic = url;

            }
        });
    }

    /**
     * Same sequence as Button1irish, reading the button5irish fields and running
     * ShoutCastMetaTask.
     */
    public void Button5irish() {
        button5irish = (Button) findViewById(R.id.button5irish);
        button5irish.setBackgroundResource(R.drawable.rectangle_button);
        button5irish.setTextColor(Color.parseColor("#FFFFFF"));
        button5irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(IrishServer.button5irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(IrishServer.button5irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back dismisses only the dialog. The service keeps running.
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button5irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button5irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(IrishServer.button5irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns without starting the metadata task or updating Main.urlPublic.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                ShoutCastMetaTask metaTask = new ShoutCastMetaTask();
                // Started with an empty URL array, before Main.urlPublic is updated.
                metaTask.execute(new URL[0]);

                Main.urlPublic = url;

            }
        });
    }
    /**
     * Same sequence as Button2irish, reading the button6irish fields: it sets streamMeta's URL and
     * runs MetadataTask1.
     */
    public void Button6irish() {
        button6irish = (Button) findViewById(R.id.button6irish);
        button6irish.setBackgroundResource(R.drawable.rectangle_button);
        button6irish.setTextColor(Color.parseColor("#FFFFFF"));
        button6irish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                EuropeActivity.this.runOnUiThread(new Runnable()
                {
                    public void run() {

                        // description scroll text
                        Animation anim = AnimationUtils.loadAnimation(EuropeActivity.this.getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(IrishServer.button6irish_description);
                        Main.tx1.startAnimation(anim);

                    }
                });

                // starting service
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = null;
                try {
                    uri = Uri.parse(IrishServer.button6irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);

                // popup dialog start. servers descriptions,name
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Back dismisses only the dialog. Stopping the service and resetting metadata
                // require the Cancel button.
                dialog.setCancelable(true);
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(IrishServer.button6irish_name);
                text = (TextView) dialog.findViewById(R.id.text2);
                text.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        // stop the service and reset metadata in case of cancelled dialog
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        // A new instance replaces the one whose URL is set below on the next tap.
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();

                    }
                });

                dialog.show();
                // popup dialog end

                // play button visual animation clickable
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button6irish.startAnimation(animation);

                // metadata informations
                Uri uri2 = null;
                try {
                    uri2 = Uri.parse(IrishServer.button6irish_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Skips setStreamUrl and the task, leaving the previous station's values in place.
                if (uri2 == null) {
                    return;
                }
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Stored before MetadataTask1 starts, because the task is given no URL of its own.
                SomafmFragment.streamMeta.setStreamUrl(url);
                MetadataTask1 metaTask = new MetadataTask1();
                metaTask.execute(new URL[0]);

                // Assigned after the task is started. It is null if the URL could not be built.
                Main.urlPublic = url;

            }
        });
    }

}
