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
 * Each ButtonNromanian method binds one layout button to one station entry in HungarianServer,
 * offset by eight. Button1romanian reads the button9hungarian fields and Button7romanian reads the
 * button15hungarian fields. A click starts playback through the app's service, shows a connecting
 * dialog and starts a metadata task.
 */
public class EuropeActivity extends Activity {

    /**
     * These are static, so they outlive this activity instance. Each one is reassigned whenever
     * its setup method runs.
     */
    static Button button1romanian;
    static Button button2romanian;
    static Button button3romanian;
    static Button button4romanian;
    static Button button5romanian;
    static Button button6romanian;
    static Button button7romanian;

    /**
     * All seven buttons share this field. Every click replaces it with a new dialog, so it always
     * points at the most recently created one.
     */
    public static Dialog dialog;


    /**
     * Call this only after the activity's content view is set. findViewById returns null until a
     * layout containing this id is inflated.
     */
    public void Button1romanian() {

        button1romanian = (Button) findViewById(R.id.button1romanian);
        button1romanian.setBackgroundResource(R.drawable.rectangle_button);
        button1romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button1romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                // onClick already runs on the UI thread, so runOnUiThread executes this runnable
                // at once instead of posting it.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(HungarianServer.button9hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                // The intent is built once per click and captured by the cancel listener below.
                // That way stopService addresses the same service this click started.
                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    // If parsing throws, uri is null and the intent goes out with no data URI. The
                    // service is still started.
                    uri = Uri.parse(HungarianServer.button9hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                // Limiting the intent to this package makes it explicit. From Android 5.0 on,
                // startService rejects implicit intents.
                intent.setPackage(getPackageName());
                intent.setData(uri);
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                // This must come before setContentView, because requesting a window feature after
                // content has been added throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Closing the dialog with Back does not run the cancel listener below. The stream
                // keeps playing and timerIsOn1 keeps its value.
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button9hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These four steps are the only teardown on this path. Dismissing the
                        // dialog any other way skips all of them.
                        SomafmFragment.timerIsOn1 = false;
                        stopService(intent);
                        // This replaces the shared metadata object, so later setStreamUrl calls
                        // from Button4romanian, Button5romanian and Button7romanian act on the new
                        // instance.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // This dismisses through the static field, so it closes whichever dialog
                        // was created last.
                        dialog.dismiss();
                    }
                });

                // The dialog is shown before the URL is converted and the metadata task starts. It
                // therefore appears even when the later steps return early.
                dialog.show();

                // The pressed button blinks as feedback. This runs after the dialog is shown.
                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button1romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    // The same URL string is parsed a second time. If it throws, the early return
                    // below skips the metadata task and leaves Main.urlPublic unchanged.
                    uri2 = Uri.parse(HungarianServer.button9hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                if (uri2 == null) return;

                // url stays null if the text is not a valid java.net.URL, for example one with an
                // unknown protocol. In that case null is what gets stored in Main.urlPublic.
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The task starts before Main.urlPublic is updated on the next line. Keep that
                // order in mind when changing either step.
                new ShoutCastMetaTask().execute();
                Main.urlPublic = url;


            }
        });
    }

    /**
     * This follows the same flow as Button1romanian, using the button10hungarian description, URL
     * and name.
     */
    public void Button2romanian() {

        button2romanian = (Button) findViewById(R.id.button2romanian);
        button2romanian.setBackgroundResource(R.drawable.rectangle_button);
        button2romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button2romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(HungarianServer.button10hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    uri = Uri.parse(HungarianServer.button10hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button10hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button2romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    uri2 = Uri.parse(HungarianServer.button10hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                new ShoutCastMetaTask().execute();
                Main.urlPublic = url;


            }
        });
    }

    /**
     * This follows the same flow as Button1romanian, using the button11hungarian description, URL
     * and name.
     */
    public void Button3romanian() {

        button3romanian = (Button) findViewById(R.id.button3romanian);
        button3romanian.setBackgroundResource(R.drawable.rectangle_button);
        button3romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button3romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(HungarianServer.button11hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    uri = Uri.parse(HungarianServer.button11hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button11hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button3romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    uri2 = Uri.parse(HungarianServer.button11hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                new ShoutCastMetaTask().execute();
                Main.urlPublic = url;


            }
        });
    }

    /**
     * This follows the same flow as Button1romanian for the button12hungarian entry. Metadata goes
     * through SomafmFragment.streamMeta and MetadataTask1 instead of ShoutCastMetaTask.
     */
    public void Button4romanian() {

        button4romanian = (Button) findViewById(R.id.button4romanian);
        button4romanian.setBackgroundResource(R.drawable.rectangle_button);
        button4romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button4romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(HungarianServer.button12hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    uri = Uri.parse(HungarianServer.button12hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button12hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button4romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    uri2 = Uri.parse(HungarianServer.button12hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The URL is set before MetadataTask1 starts, on whatever instance streamMeta
                // holds at this moment. A null url from the failed conversion above is passed
                // through unchanged.
                SomafmFragment.streamMeta.setStreamUrl(url);
                new MetadataTask1().execute();
                Main.urlPublic = url;


            }
        });
    }

    /**
     * This has the same flow as Button4romanian, using the button13hungarian entry with streamMeta
     * and MetadataTask1.
     */
    public void Button5romanian() {

        button5romanian = (Button) findViewById(R.id.button5romanian);
        button5romanian.setBackgroundResource(R.drawable.rectangle_button);
        button5romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button5romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(HungarianServer.button13hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    uri = Uri.parse(HungarianServer.button13hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button13hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button5romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    uri2 = Uri.parse(HungarianServer.button13hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // As in Button4romanian, the stream URL is set on streamMeta before MetadataTask1
                // is started. Main.urlPublic is updated last.
                SomafmFragment.streamMeta.setStreamUrl(url);
                new MetadataTask1().execute();
                Main.urlPublic = url;

            }
        });
    }

    /**
     * This follows the same flow as Button1romanian for the button14hungarian entry, with metadata
     * through ShoutCastMetaTask.
     */
    public void Button6romanian() {

        button6romanian = (Button) findViewById(R.id.button6romanian);
        button6romanian.setBackgroundResource(R.drawable.rectangle_button);
        button6romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button6romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(HungarianServer.button14hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    uri = Uri.parse(HungarianServer.button14hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button14hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button6romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    uri2 = Uri.parse(HungarianServer.button14hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

               // The task starts before Main.urlPublic changes, matching Button1romanian through
               // Button3romanian.
               new ShoutCastMetaTask().execute();
                Main.urlPublic = url;


            }
        });
    }

    /**
     * This has the same flow as Button4romanian, using the button15hungarian entry with streamMeta
     * and MetadataTask1.
     */
    public void Button7romanian() {

        button7romanian = (Button) findViewById(R.id.button7romanian);
        button7romanian.setBackgroundResource(R.drawable.rectangle_button);
        button7romanian.setTextColor(Color.parseColor("#FFFFFF"));
        button7romanian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {
                    public void run() {
                        Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(HungarianServer.button15hungarian_description);
                        Main.tx1.startAnimation(animFadein);

                    }
                });


                final Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri;
                try {

                    uri = Uri.parse(HungarianServer.button15hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                intent.setPackage(getPackageName());
                intent.setData(uri);
                startService(intent);

                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(HungarianServer.button15hungarian_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SomafmFragment.timerIsOn1 = false;
                        stopService(intent);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button7romanian.startAnimation(animblink);

                Uri uri2;
                try {

                    uri2 = Uri.parse(HungarianServer.button15hungarian_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri2 = null;
                }
                if (uri2 == null) return;

                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The stream URL is set on streamMeta first, then MetadataTask1 starts, and
                // Main.urlPublic is updated last.
                SomafmFragment.streamMeta.setStreamUrl(url);
                new MetadataTask1().execute();
                Main.urlPublic = url;


            }
        });
    }
}
