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
 * Station screen where each ButtonNNgerman method binds one button to the matching GermanServer
 * name, description and URL. The methods differ only in those fields, except Button20german, which
 * reads metadata another way. A change to the shared flow has to be copied into all seven.
 */
public class EuropeActivity extends Activity {

    /**
     * These are static, so they outlive the activity instance and are overwritten by whichever
     * instance last called the matching bind method.
     */
    static Button button15german;
    static Button button16german;
    static Button button17german;
    static Button button18german;
    static Button button19german;
    static Button button20german;
    static Button button21german;
    /**
     * This is public and shared. The cancel listeners see only the most recently created dialog.
     */
    public static Dialog dialog;


    /**
     * Binds the button for the first station. It must run after the content view containing
     * R.id.button15german is set, or findViewById returns null and the next line throws. Calling
     * it again rebinds the static field and replaces the click listener.
     */
    public void Button15german(){

        button15german = (Button) findViewById(R.id.button15german);
        // White text on the rectangle_button background, applied again on every bind call.
        button15german.setBackgroundResource(R.drawable.rectangle_button);
        button15german.setTextColor(Color.parseColor("#FFFFFF"));

        button15german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                // onClick already runs on the UI thread, so runOnUiThread runs this at once,
                // before the service start below.
                runOnUiThread(new Runnable() {

                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        // tx1 shows the station description before the service is started, so the
                        // text changes even if parsing fails below.
                        Main.tx1.setText(GermanServer.button15german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null ;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    // If parsing throws, uri stays null and the service is still started, with an
                    // intent that carries no data.
                    uri = Uri.parse(GermanServer.button15german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Setting the package makes the custom action resolve only to a service inside
                // this app.
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                // Each click builds a new dialog and overwrites the static field. An earlier
                // dialog still on screen is no longer reachable through it.
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // When cancelable, the back key or the cancel button can close the dialog. Only
                // the button runs the handler below.
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button15german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // This listener is the only shown path that clears timerIsOn1 and stops
                        // the service. Closing the dialog with the back key skips it and leaves
                        // the service started above running, because the dialog is cancelable.
                        SomafmFragment.timerIsOn1 = false;
                        // This uses the same intent that started the service, with the same action
                        // and package, so it addresses that service.
                        stopService(i);
                        // A fresh IcyStreamMeta replaces the shared one, so any stream URL set on
                        // the old object is dropped. Nothing sets a URL on the new instance until
                        // a station click reaches setStreamUrl again.
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        // This reads the static field when cancel is clicked, so it dismisses
                        // whichever dialog was created last, not necessarily the one that holds
                        // this button.
                        dialog.dismiss();
                    }
                });

                dialog.show();

                // This animates the pressed button itself, separately from the tx1 animation
                // above.
                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button15german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    // This parses the same string a second time. A null here returns before any
                    // metadata work, while the service start above has already gone ahead.
                    url = Uri.parse(GermanServer.button15german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The return comes after the service was started and the dialog shown, so it skips
                // only the metadata setup and Main.urlPublic. Main.urlPublic then keeps the
                // previous station's URL.
                if(url==null){
                    return;
                }
                try {
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // This is the only line in the click that gives streamMeta a URL. After a cancel,
                // streamMeta stays a fresh instance until this runs again.
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                new MetadataTask1().execute();
                // Main.urlPublic is written last, after the task has been started, and only when
                // the URI parsed.
                Main.urlPublic=urlPublic;
    }
        });
    }

    /**
     * Same flow as Button15german, for the second station. The order of steps and the cancel
     * behaviour are the same.
     */
    public void Button16german(){

        button16german = (Button) findViewById(R.id.button16german);
        button16german.setBackgroundResource(R.drawable.rectangle_button);
        button16german.setTextColor(Color.parseColor("#FFFFFF"));

        button16german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button16german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    uri = Uri.parse(GermanServer.button16german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button16german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        // Cancel stops the service and resets the shared metadata, as for the
                        // first station.
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button16german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    url = Uri.parse(GermanServer.button16german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(url==null){
                    return;
                }
                try {
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                new MetadataTask1().execute();
                Main.urlPublic=urlPublic;
            }
        });
    }

    /**
     * Same flow as Button15german, for the third station.
     */
    public void Button17german(){

        button17german= (Button) findViewById(R.id.button17german);
        button17german.setBackgroundResource(R.drawable.rectangle_button);
        button17german.setTextColor(Color.parseColor("#FFFFFF"));

        button17german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button17german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    uri = Uri.parse(GermanServer.button17german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button17german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button17german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    url = Uri.parse(GermanServer.button17german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(url==null){
                    return;
                }
                try {
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                new MetadataTask1().execute();
                Main.urlPublic=urlPublic;
            }
        });
    }

    /**
     * Same flow as Button15german, for the fourth station.
     */
    public void Button18german(){

        button18german = (Button) findViewById(R.id.button18german);
        button18german.setBackgroundResource(R.drawable.rectangle_button);
        button18german.setTextColor(Color.parseColor("#FFFFFF"));

        button18german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button18german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    uri = Uri.parse(GermanServer.button18german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button18german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button18german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    url = Uri.parse(GermanServer.button18german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(url==null){
                    return;
                }
                try {
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                new MetadataTask1().execute();
                Main.urlPublic=urlPublic;
            }
        });
    }

    /**
     * Same flow as Button15german, for the fifth station.
     */
    public void Button19german(){

        button19german = (Button) findViewById(R.id.button19german);
        button19german.setBackgroundResource(R.drawable.rectangle_button);
        button19german.setTextColor(Color.parseColor("#FFFFFF"));

        button19german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button19german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    uri = Uri.parse(GermanServer.button19german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button19german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button19german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    url = Uri.parse(GermanServer.button19german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(url==null){
                    return;
                }
                try {
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                new MetadataTask1().execute();
                Main.urlPublic=urlPublic;
            }
        });
    }

    /**
     * Same flow as Button15german, for the sixth station, except that streamMeta is not given a
     * URL.
     */
    public void Button20german(){

        button20german = (Button) findViewById(R.id.button20german);
        button20german.setBackgroundResource(R.drawable.rectangle_button);
        button20german.setTextColor(Color.parseColor("#FFFFFF"));

        button20german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button20german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    uri = Uri.parse(GermanServer.button20german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button20german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button20german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    url = Uri.parse(GermanServer.button20german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(url==null){
                    return;
                }
                // Unlike the other stations, this URL is never passed to streamMeta. It is kept
                // only in Main.urlPublic, so streamMeta keeps whatever the previous station or a
                // cancel left in it.
                try {
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // this station's metadata is read through the ShoutCast task
                new ShoutCastMetaTask().execute();
                // Main.urlPublic is still written even though streamMeta was not updated, and it
                // may be null if java.net.URL rejected the string.
                Main.urlPublic=urlPublic;
            }
        });
    }

    /**
     * Same flow as Button15german, for the seventh station, using MetadataTask1 like the others.
     */
    public void Button21german(){

        button21german = (Button) findViewById(R.id.button21german);
        button21german.setBackgroundResource(R.drawable.rectangle_button);
        button21german.setTextColor(Color.parseColor("#FFFFFF"));

        button21german.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SomafmFragment.PlayStream();
                runOnUiThread(new Runnable() {

                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);
                        Main.tx1.setText(GermanServer.button21german_description);
                        Main.tx1.startAnimation(animation);
                    }
                });
                Uri uri = null;

                Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                try {
                    uri = Uri.parse(GermanServer.button21german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(uri);
                startService(i);
                dialog = new Dialog(EuropeActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                text.setText(GermanServer.button21german_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                final Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();
                        dialog.dismiss();
                    }
                });
                dialog.show();

                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
                button21german.startAnimation(myFadeInAnimation);

                Uri url =null;
                URL urlPublic = null;

                try {
                    url = Uri.parse(GermanServer.button21german_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(url==null){
                    return;
                }
                try {
                    urlPublic = new URL(url.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                SomafmFragment.streamMeta.setStreamUrl(urlPublic);
                new MetadataTask1().execute();
                Main.urlPublic=urlPublic;
            }
        });
    }
}
