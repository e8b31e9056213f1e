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
 * Wires seven station buttons. Each button's click starts playback, sends its stream URL to this
 * app's service, shows a connecting dialog and starts a metadata task. Station data comes from the
 * numbered BollywoodServer fields 11 to 17.
 */
public class ReggaeActivity extends Activity {

    /**
     * Each setup method overwrites its field with the view it finds, so the field always holds the
     * button from the latest call.
     */
    static Button button11bollywood;
    static Button button12bollywood;
    static Button button13bollywood;
    static Button button14bollywood;
    static Button button15bollywood;
    static Button button16bollywood;
    static Button button17bollywood;
    /**
     * One dialog slot is shared by all seven buttons. Every click replaces it, so it always refers
     * to the most recently created dialog.
     */
    public static Dialog dialog;

    /**
     * Call only after a layout containing R.id.button11bollywood is set. Otherwise the lookup
     * finds no view and the next line throws.
     */
    public void Button11bollywood() {
        button11bollywood = (Button) findViewById(R.id.button11bollywood);
        button11bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button11bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button11bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                // onClick already runs on the UI thread, so runOnUiThread runs this block
                // immediately, before the intent below is built.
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
                // If parsing throws, uri stays null and the intent below goes out without data.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button11bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Naming the package makes the service intent explicit. Recent Android releases
                // reject implicit intents passed to startService.
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                // A dialog needs the activity as its context, not the application context, because
                // it attaches to the activity's window.
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                // This must come before setContentView. Requesting a window feature after content
                // is added throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // A cancelable dialog also closes on Back. That path skips the cancel button's
                // handler, so the service keeps running.
                dialog.setCancelable(true);
                // set the custom dialog components - text, image and button
                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(BollywoodServer.button11bollywood_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);
                Button dialogButtonCancel = (Button) dialog
                        .findViewById(R.id.dialogButtonCancel);

                // The listener captures the final intent i, so stopService targets the same action
                // and package that startService used.
                dialogButtonCancel
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This stops the service and replaces the shared metadata reader
                                // with a new instance. Any stream URL set on the old instance by
                                // buttons 16 and 17 is no longer used.
                                SomafmFragment.timerIsOn1 = false;
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                // This reads the static field when Cancel is pressed. If another
                                // station was clicked since, it closes that newer dialog.
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button11bollywood.startAnimation(animation);

                // The URL is parsed a second time for the metadata step. Its result is checked,
                // unlike the first parse.
                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button11bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This return skips only the metadata task and Main.urlPublic. The service start
                // and dialog above have already happened.
                if (uri1 == null)
                    return;
                URL url = null;

                // If the string has no protocol java.net.URL knows, url stays null and that null
                // is stored in Main.urlPublic below.
                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The metadata task starts before Main.urlPublic is assigned.
                new ShoutCastMetaTask().execute();
                Main.urlPublic = url;

            }

        });

    }

    /**
     * Same flow as Button11bollywood, using the button12bollywood data. Call only after a layout
     * containing R.id.button12bollywood is set.
     */
    public void Button12bollywood() {
        button12bollywood = (Button) findViewById(R.id.button12bollywood);
        button12bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button12bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button12bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // If parsing throws, the intent is sent without data.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button12bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An explicit package is needed for startService on recent Android releases.
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                // This must come before setContentView.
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
                                // Stops the service started above and resets the shared metadata
                                // reader.
                                SomafmFragment.timerIsOn1 = false;
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button12bollywood.startAnimation(animation);

                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button12bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here leaves the started service and the shown dialog in place.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The task starts before Main.urlPublic is assigned.
                new ShoutCastMetaTask().execute();
                Main.urlPublic = url;

            }

        });

    }

    /**
     * Same flow as Button11bollywood, using the button13bollywood data. Call only after a layout
     * containing R.id.button13bollywood is set.
     */
    public void Button13bollywood() {
        button13bollywood = (Button) findViewById(R.id.button13bollywood);
        button13bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button13bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button13bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // If parsing throws, the intent is sent without data.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button13bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An explicit package is needed for startService on recent Android releases.
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                // This must come before setContentView.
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
                                // Stops the service started above and resets the shared metadata
                                // reader.
                                SomafmFragment.timerIsOn1 = false;
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button13bollywood.startAnimation(animation);

                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button13bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here leaves the started service and the shown dialog in place.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The task starts before Main.urlPublic is assigned.
                new ShoutCastMetaTask().execute();
                Main.urlPublic = url;

            }

        });

    }

    /**
     * Same flow as Button11bollywood, using the button14bollywood data. Call only after a layout
     * containing R.id.button14bollywood is set.
     */
    public void Button14bollywood() {
        button14bollywood = (Button) findViewById(R.id.button14bollywood);
        button14bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button14bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button14bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // If parsing throws, the intent is sent without data.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button14bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An explicit package is needed for startService on recent Android releases.
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                // This must come before setContentView.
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
                                // Stops the service started above and resets the shared metadata
                                // reader.
                                SomafmFragment.timerIsOn1 = false;
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button14bollywood.startAnimation(animation);

                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button14bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here leaves the started service and the shown dialog in place.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The task starts before Main.urlPublic is assigned.
                new ShoutCastMetaTask().execute();
                Main.urlPublic = url;

            }

        });

    }

    /**
     * Same flow as Button11bollywood, using the button15bollywood data. Call only after a layout
     * containing R.id.button15bollywood is set.
     */
    public void Button15bollywood() {
        button15bollywood = (Button) findViewById(R.id.button15bollywood);
        button15bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button15bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button15bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // If parsing throws, the intent is sent without data.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button15bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An explicit package is needed for startService on recent Android releases.
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                // This must come before setContentView.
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
                                // Stops the service started above and resets the shared metadata
                                // reader.
                                SomafmFragment.timerIsOn1 = false;
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button15bollywood.startAnimation(animation);

                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button15bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here leaves the started service and the shown dialog in place.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The task starts before Main.urlPublic is assigned.
                new ShoutCastMetaTask().execute();
                Main.urlPublic = url;

            }

        });

    }

    /**
     * Same as Button11bollywood up to the metadata step. This button hands the URL to
     * SomafmFragment.streamMeta and runs MetadataTask1 instead of ShoutCastMetaTask.
     */
    public void Button16bollywood() {
        button16bollywood = (Button) findViewById(R.id.button16bollywood);
        button16bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button16bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button16bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // If parsing throws, the intent is sent without data.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button16bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An explicit package is needed for startService on recent Android releases.
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                // This must come before setContentView.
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
                                // The new IcyStreamMeta replaces the instance that receives this
                                // station's URL further down.
                                SomafmFragment.timerIsOn1 = false;
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button16bollywood.startAnimation(animation);

                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button16bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here leaves the started service and the shown dialog in place.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The shared reader gets this station's URL before MetadataTask1 starts. If the
                // URL failed to build, the value passed is null.
                SomafmFragment.streamMeta.setStreamUrl(url);
                new MetadataTask1().execute();
                Main.urlPublic = url;

            }

        });

    }

    /**
     * Same as Button16bollywood, using the button17bollywood data: the URL goes to
     * SomafmFragment.streamMeta and MetadataTask1 runs. Call only after a layout containing
     * R.id.button17bollywood is set.
     */
    public void Button17bollywood() {
        button17bollywood = (Button) findViewById(R.id.button17bollywood);
        button17bollywood.setBackgroundResource(R.drawable.rectangle_button);

        // Font color
        button17bollywood.setTextColor(Color.parseColor("#FFFFFF"));

        button17bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // If parsing throws, the intent is sent without data.
                Uri uri = null;
                try {
                    uri = Uri.parse(BollywoodServer.button17bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An explicit package is needed for startService on recent Android releases.
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
                // This must come before setContentView.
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
                                // The new IcyStreamMeta replaces the instance that receives this
                                // station's URL further down.
                                SomafmFragment.timerIsOn1 = false;
                                stopService(i);
                                SomafmFragment.streamMeta = new IcyStreamMeta();
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animaion);
                button17bollywood.startAnimation(animation);

                Uri uri1 = null;
                try {
                    uri1 = Uri.parse(BollywoodServer.button17bollywood_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here leaves the started service and the shown dialog in place.
                if (uri1 == null)
                    return;
                URL url = null;

                try {
                    url = new URL(uri1.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The shared reader gets this station's URL before MetadataTask1 starts. If the
                // URL failed to build, the value passed is null.
                SomafmFragment.streamMeta.setStreamUrl(url);
                new MetadataTask1().execute();
                Main.urlPublic = url;

            }

        });

    }

}
