/*
 * Builds a screen of station buttons: three play fixed stream addresses, and eight read their
 * name, description and address from UserServer fields at the moment of the click. A click calls
 * SomafmFragment.PlayStream, animates Main.tx1, starts the service with the stream Uri, and shows
 * a cancellable connecting dialog. It then stores the URL in Main.urlPublic and starts a metadata
 * task. MetadataTask1 polls an IcyStreamMeta and ShoutCastMetaTask scrapes the server; each puts
 * 6000 ms TimerTasks on SomafmFragment.timer1 that fill shared SomafmFragment fields and Main text
 * views. The static dialog and buttons are shared across instances, so onDestroy clears them only
 * when they belong to the activity being destroyed.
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

public class OtherActivity extends Activity {

    /**
     * Static, so these references outlive the activity that created them. Each one is assigned by
     * its setup method during onCreate. onDestroy nulls all of them only when button1user still
     * belongs to the instance being destroyed, so a newer instance keeps its own.
     */
    static Button ib22vg;
    static Button ib23vg;
    static Button ib24vg;
    static Button button1user;
    static Button button2user;
    static Button button3user;
    static Button button4user;
    static Button button5user;
    static Button button6user;
    static Button button7user;
    static Button button8user;
    /**
     * Holds the connecting dialog of the most recent station click. Every click builds a new one
     * and overwrites this field. closeHandler, the Cancel buttons and onDestroy all act on
     * whatever the field holds at the moment they run.
     */
    public static Dialog dialog;


    /**
     * Any message dismisses the dialog, whatever its what or contents. The null check makes a
     * message sent before the first click, or after onDestroy has cleared the field, do nothing.
     */
    static Handler closeHandler = new Handler() {
        //Закрытие диалога
        @Override
        public void handleMessage(Message msg) {
            if (dialog != null)
                dialog.dismiss();
        }
    };


    /**
     * Must be called after setContentView, because findViewById only finds Button22vg once the
     * layout is set; called earlier, the lookup gives null and the styling line below throws.
     */
    public void SubSpace() {
        //-----------------------------------------
        //Кнопка радио SubSpace
        //-----------------------------------------


        ib22vg = (Button) findViewById(R.id.Button22vg);
        ib22vg.setBackgroundResource(R.drawable.rectangle_button);
        ib22vg.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        ib22vg.setOnClickListener(new View.OnClickListener() {

            // Runs on the UI thread, so the runOnUiThread call below executes its Runnable at once
            // rather than queueing it. Order matters here: the service is started and the dialog
            // shown first, then Main.urlPublic and streamMeta are set, and the metadata task is
            // started last so it reads the new values.
            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText("Classic-Videogames RADIO");
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                // The Intent carries a fixed action and is limited to this app's package, so only
                // a component of this app can receive it. It is final so the Cancel handler below
                // can pass the same Intent to stopService.
                final Uri data = Uri
                        .parse("http://136.243.156.30:1541/stream/2/");
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                // A fresh Dialog is created for each click. The LoadingDialog style gives it a
                // themed context wrapping this activity, which is what onDestroy unwraps for its
                // ownership check.
                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // Because the dialog is cancelable, the back key dismisses it without running the
                // Cancel handler, so in that case the service and the metadata ticks keep running.
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                title.setText(" Classic-Videogames RADIO");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // Clearing timerIsOn1 makes every scheduled metadata tick skip its body, including
                // ticks started by earlier clicks, since all of them check this one static flag.
                // Replacing streamMeta with a new IcyStreamMeta means the object that held this
                // station's URL is no longer the one a MetadataTask1 tick reads.
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();

                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                ib22vg.startAnimation(animation);


                // The Uri is parsed again from the same address so the URL used for metadata
                // matches what was sent to the service.
                URL url = null;
                Uri uri = Uri
                        .parse("http://136.243.156.30:1541/stream/2/");
                // Returning here would skip only the metadata setup below; by this point the
                // service has already been started and the dialog shown.
                if (uri == null) {

                    return;
                }


                // If new URL throws MalformedURLException, url stays null and still flows on:
                // setStreamUrl receives null, and Main.urlPublic becomes null, which later makes
                // the settings save throw inside its own catch.
                try {
                    url = new URL(uri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The Icy path needs the stream URL on streamMeta before MetadataTask1 runs,
                // because that task's timer reads artist and titles from this same static object
                // on every tick.
                SomafmFragment.streamMeta.setStreamUrl(url);

                // Main.urlPublic holds the current stream address for the whole app. Both metadata
                // tasks save it to settings, and ShoutCastMetaTask ticks read it afresh each time.
                Main.urlPublic = url;

                // Started last, after streamMeta and urlPublic are set. Its constructor captures
                // SomafmFragment.timer1 at this moment, and onPostExecute schedules only if that
                // field still holds the same timer when the background work ends.
                MetadataTask1 iceCast = new MetadataTask1();
                iceCast.execute();


            }
        });//FINISH Обработчик нажатия кнопки радио
    }


    /**
     * Same click flow as SubSpace, but metadata comes from scraping the server with
     * ShoutCastMetaTask, so streamMeta is not given the URL here.
     */
    public void SpriteLayer() {
        //-----------------------------------------
        //Кнопка радио SpriteLayer
        //-----------------------------------------


        ib23vg = (Button) findViewById(R.id.Button23vg);
        ib23vg.setBackgroundResource(R.drawable.rectangle_button);
        ib23vg.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        ib23vg.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText("StreamingSoundtracks.com - Scores of Music from Movies, Game, TV Anime w/Chat and Automated Requests");
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                final Uri data = Uri
                        .parse("http://162.213.197.54:80");
                i.setPackage(getPackageName());
                i.setData(data);
                // As in every handler, the service start comes before the dialog. A failure later
                // in this handler therefore leaves the stream requested even if no metadata is
                // ever shown.
                startService(i);


                //-----------------------------
                //Диалог для прерывания подключения к потоку
                //-----------------------------------------

                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // The dialog text set below is fixed for this station. The Cancel handler reaches
                // the dialog through the static field, not through a local reference.
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                title.setText(" StreamingSoundtracks.com");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //остановить сервис метаданных
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();


                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                // The press animation starts after dialog.show, so it plays on the button behind
                // the dialog window.
                ib23vg.startAnimation(animation);


                URL url = null;
                Uri uri = Uri
                        .parse("http://162.213.197.54:80");
                if (uri == null) {

                    return;
                }


                try {
                    url = new URL(uri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // This assignment decides which address the scraper uses. The task ignores its
                // argument, and each tick reads Main.urlPublic when it runs.
                Main.urlPublic = url;

                // The url passed to execute reaches doInBackground as params, but the method never
                // reads params, so only the Main.urlPublic value set above matters.
                new ShoutCastMetaTask().execute(url);


            }
        });//FINISH Обработчик нажатия кнопки радио
    }


    /**
     * Same scraping path as SpriteLayer. The address is a fixed string, used once for the service
     * Intent and once for the metadata URL.
     */
    public void GameSoundFM() {
        //-----------------------------------------
        //Кнопка радио GameSoundFM
        //-----------------------------------------


        ib24vg = (Button) findViewById(R.id.Button24vg);
        ib24vg.setBackgroundResource(R.drawable.rectangle_button);
        ib24vg.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        ib24vg.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText("Japanese Anime Jpop Video Game Music");
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                final Uri data = Uri
                        .parse("http://chiru.no:8000/stream.mp3");
                i.setPackage(getPackageName());
                i.setData(data);
                // The Uri sent to the service and the one parsed below come from the same literal;
                // a change to the address has to be made in both places.
                startService(i);


                //-----------------------------
                //Диалог для прерывания подключения к потоку
                //-----------------------------------------

                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                title.setText(" Japanese Anime Jpop Video Game Music");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //остановить сервис метаданных
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();


                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                ib24vg.startAnimation(animation);


                URL url = null;
                Uri uri = Uri
                        .parse("http://chiru.no:8000/stream.mp3");
                if (uri == null) {

                    return;
                }


                try {
                    url = new URL(uri.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;

                // If the URL parse above failed, Main.urlPublic is null. Each tick's new
                // URI(Main.urlPublic.toString()) then throws NullPointerException, which the tick
                // logs without showing anything.
                new ShoutCastMetaTask().execute(url);


            }
        });//FINISH Обработчик нажатия кнопки радио
    }


    /**
     * User slot 1 takes the Icy path like SubSpace: streamMeta receives the URL and MetadataTask1
     * runs. Name, description and address are read from UserServer when the button is clicked, so
     * values those fields receive after setup are still used.
     */
    public void Button1user() {

        //-----------------------------------------
        //Кнопка радио button1user
        //-----------------------------------------


        button1user = (Button) findViewById(R.id.button1user);
        button1user.setBackgroundResource(R.drawable.rectangle_button);
        button1user.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        button1user.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        // The description comes from a UserServer field read at click time. The
                        // title animation plays whatever that field holds then.
                        Main.tx1.setText(UserServer.button1user_description);
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                // Uri.parse throws NullPointerException for a null string. The catch then leaves
                // data null, so the service is started with an Intent that carries the action but
                // no data.
                try {
                    data = Uri.parse(UserServer.button1user_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                //-----------------------------
                //Диалог для прерывания подключения к потоку
                //-----------------------------------------

                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                // The dialog title is the user's station name, read at click time like the
                // description and address.
                title.setText(UserServer.button1user_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //остановить сервис метаданных
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();


                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                button1user.startAnimation(animation);


                URL url = null;
                Uri uri = null;

                // This repeats the parse done for the service Intent. It fails or succeeds the
                // same way, because the UserServer field is read a moment later on the same
                // thread.
                try {

                    uri = Uri.parse(UserServer.button1user_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Taken when the parse above threw, for example when the slot has no address. The
                // dialog stays open with no metadata task started, and Main.urlPublic and
                // streamMeta keep whatever they held before this click.
                if (uri == null) {

                    return;
                }



                try {

                    url = new URL(uri.toString());

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // For the Icy path the URL must reach streamMeta before MetadataTask1 starts. A
                // null from a failed URL parse is passed through unchanged.
                SomafmFragment.streamMeta.setStreamUrl(url);

                Main.urlPublic = url;


                // The task captures SomafmFragment.timer1 here. A later press that replaces that
                // field makes this task's onPostExecute return without scheduling.
                MetadataTask1 iceCast = new MetadataTask1();
                iceCast.execute();


            }
        });//FINISH Обработчик нажатия кнопки радио
    }


    /**
     * Slots 2, 5, 6, 7 and 8 use the scraping path instead of the Icy one. streamMeta is left as
     * it is, and only Main.urlPublic carries the new address to ShoutCastMetaTask.
     */
    public void Button2user() {

        //-----------------------------------------
        //Кнопка радио button2user
        //-----------------------------------------


        button2user = (Button) findViewById(R.id.button2user);
        button2user.setBackgroundResource(R.drawable.rectangle_button);
        button2user.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        button2user.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(UserServer.button2user_description);
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(UserServer.button2user_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                //-----------------------------
                //Диалог для прерывания подключения к потоку
                //-----------------------------------------

                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                title.setText(UserServer.button2user_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //остановить сервис метаданных
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();


                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                button2user.startAnimation(animation);


                URL url = null;
                Uri uri = null;

                try {

                    uri = Uri.parse(UserServer.button2user_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri == null) {

                    return;
                }



                try {

                    url = new URL(uri.toString());

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;


                // Executed with no arguments. doInBackground does not read params and relies on
                // the Main.urlPublic value set just above.
                new ShoutCastMetaTask().execute();


            }
        });//FINISH Обработчик нажатия кнопки радио
    }


    /**
     * Slot 3 follows the Icy path, the same as slot 1, with only the UserServer field names
     * changed.
     */
    public void Button3user() {

        //-----------------------------------------
        //Кнопка радио button3user
        //-----------------------------------------


        button3user = (Button) findViewById(R.id.button3user);
        button3user.setBackgroundResource(R.drawable.rectangle_button);
        button3user.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        button3user.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(UserServer.button3user_description);
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(UserServer.button3user_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                //-----------------------------
                //Диалог для прерывания подключения к потоку
                //-----------------------------------------

                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                title.setText(UserServer.button3user_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //остановить сервис метаданных
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();


                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                button3user.startAnimation(animation);


                URL url = null;
                Uri uri = null;

                try {

                    uri = Uri.parse(UserServer.button3user_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri == null) {

                    return;
                }



                try {

                    url = new URL(uri.toString());

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Icy path again: streamMeta gets the URL before MetadataTask1 starts, because its
                // ticks call getArtist, getTitle and getStreamTitle on this object.
                SomafmFragment.streamMeta.setStreamUrl(url);

                Main.urlPublic = url;


                MetadataTask1 iceCast = new MetadataTask1();
                iceCast.execute();


            }
        });//FINISH Обработчик нажатия кнопки радио
    }


    /**
     * Slot 4, also on the Icy path. The address, name and description come from the button4user
     * fields of UserServer.
     */
    public void Button4user() {

        //-----------------------------------------
        //Кнопка радио button4user
        //-----------------------------------------


        button4user = (Button) findViewById(R.id.button4user);
        button4user.setBackgroundResource(R.drawable.rectangle_button);
        button4user.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        button4user.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(UserServer.button4user_description);
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(UserServer.button4user_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                //-----------------------------
                //Диалог для прерывания подключения к потоку
                //-----------------------------------------

                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                title.setText(UserServer.button4user_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //остановить сервис метаданных
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();


                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                button4user.startAnimation(animation);


                URL url = null;
                Uri uri = null;

                try {

                    uri = Uri.parse(UserServer.button4user_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri == null) {

                    return;
                }



                try {

                    url = new URL(uri.toString());

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // If the address was valid for Uri but not for URL, url is null here and
                // setStreamUrl receives that null.
                SomafmFragment.streamMeta.setStreamUrl(url);

                Main.urlPublic = url;


                MetadataTask1 iceCast = new MetadataTask1();
                iceCast.execute();


            }
        });//FINISH Обработчик нажатия кнопки радио
    }


    /**
     * Slot 5 uses the scraping path, like slot 2.
     */
    public void Button5user() {

        //-----------------------------------------
        //Кнопка радио button5user
        //-----------------------------------------


        button5user = (Button) findViewById(R.id.button5user);
        button5user.setBackgroundResource(R.drawable.rectangle_button);
        button5user.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        button5user.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(UserServer.button5user_description);
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(UserServer.button5user_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                //-----------------------------
                //Диалог для прерывания подключения к потоку
                //-----------------------------------------

                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                title.setText(UserServer.button5user_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //остановить сервис метаданных
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();


                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                button5user.startAnimation(animation);


                URL url = null;
                Uri uri = null;

                try {

                    uri = Uri.parse(UserServer.button5user_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A missing address stops the handler here, after the service start and the
                // dialog, so no scraping task is created for this click.
                if (uri == null) {

                    return;
                }



                try {

                    url = new URL(uri.toString());

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;


                // No argument is needed, because each tick reads Main.urlPublic when it runs.
                new ShoutCastMetaTask().execute();


            }
        });//FINISH Обработчик нажатия кнопки радио
    }


    /**
     * Slot 6, scraping path. Apart from the field names its flow matches slot 2.
     */
    public void Button6user() {

        //-----------------------------------------
        //Кнопка радио button6user
        //-----------------------------------------


        button6user = (Button) findViewById(R.id.button6user);
        button6user.setBackgroundResource(R.drawable.rectangle_button);
        button6user.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        button6user.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(UserServer.button6user_description);
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(UserServer.button6user_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                //-----------------------------
                //Диалог для прерывания подключения к потоку
                //-----------------------------------------

                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                title.setText(UserServer.button6user_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //остановить сервис метаданных
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();


                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                button6user.startAnimation(animation);


                URL url = null;
                Uri uri = null;

                try {

                    uri = Uri.parse(UserServer.button6user_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri == null) {

                    return;
                }



                try {

                    url = new URL(uri.toString());

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Scraping ticks pick up this value on their next run, since they read
                // Main.urlPublic each time.
                Main.urlPublic = url;


                new ShoutCastMetaTask().execute();


            }
        });//FINISH Обработчик нажатия кнопки радио
    }

    /**
     * Slot 7, scraping path with the button7user fields.
     */
    public void Button7user() {

        //-----------------------------------------
        //Кнопка радио button7user
        //-----------------------------------------


        button7user = (Button) findViewById(R.id.button7user);
        button7user.setBackgroundResource(R.drawable.rectangle_button);
        button7user.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        button7user.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(UserServer.button7user_description);
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(UserServer.button7user_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                //-----------------------------
                //Диалог для прерывания подключения к потоку
                //-----------------------------------------

                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                title.setText(UserServer.button7user_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //остановить сервис метаданных
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();


                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                button7user.startAnimation(animation);


                URL url = null;
                Uri uri = null;

                try {

                    uri = Uri.parse(UserServer.button7user_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri == null) {

                    return;
                }



                try {

                    url = new URL(uri.toString());

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Main.urlPublic is set even when the URL parse failed, in which case it becomes
                // null.
                Main.urlPublic = url;


                new ShoutCastMetaTask().execute();


            }
        });//FINISH Обработчик нажатия кнопки радио
    }


    /**
     * Slot 8, the last user slot, also on the scraping path.
     */
    public void Button8user() {

        //-----------------------------------------
        //Кнопка радио button8user
        //-----------------------------------------


        button8user = (Button) findViewById(R.id.button8user);
        button8user.setBackgroundResource(R.drawable.rectangle_button);
        button8user.setTextColor(Color.parseColor("#FFFFFF"));

        //Обработчик нажатия кнопки радио
        button8user.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                SomafmFragment.PlayStream();


                //Анимируем текст
                OtherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Animation animation = AnimationUtils.loadAnimation(
                                OtherActivity.this.getApplicationContext(),
                                R.anim.animationludwigappdesign);
                        Main.tx1.setText(UserServer.button8user_description);
                        Main.tx1.startAnimation(animation);
                    }
                });


                //-----------------------------
                //Интент передает url в сервис
                //-----------------------------


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri data = null;
                try {
                    data = Uri.parse(UserServer.button8user_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i.setPackage(getPackageName());
                i.setData(data);
                startService(i);


                //-----------------------------
                //Диалог для прерывания подключения к потоку
                //-----------------------------------------

                dialog = new Dialog(OtherActivity.this, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);


                TextView title = (TextView) dialog.findViewById(R.id.textTitle);
                title.setText(UserServer.button8user_name);

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button btnCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //остановить сервис метаданных
                        SomafmFragment.timerIsOn1 = false;
                        stopService(i);
                        SomafmFragment.streamMeta = new IcyStreamMeta();


                        dialog.dismiss();
                    }
                });

                dialog.show();


                //-----------------------------------------
                //Анимируем кнопку при нажатии
                //-----------------------------------------

                Animation animation = AnimationUtils.loadAnimation(OtherActivity.this.getApplicationContext(),
                        R.anim.animaion);
                button8user.startAnimation(animation);


                URL url = null;
                Uri uri = null;

                try {

                    uri = Uri.parse(UserServer.button8user_url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri == null) {

                    return;
                }

                try {

                    url = new URL(uri.toString());

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Both metadata tasks save this value under the same settings key, so the last
                // task to reach its save step decides the remembered address.
                Main.urlPublic = url;


                new ShoutCastMetaTask().execute();


            }
        });//FINISH Обработчик нажатия кнопки радио
    }


    /**
     * Sets the layout, wires the close button, then wires each station button. All eleven setup
     * methods need setContentView to have run first, and the UserServer task is started only after
     * every listener exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_layout);

        Log.v("SomafmFragment", "onCreate()");


        Button close_button = (Button) findViewById(R.id.close_button);
        close_button.setBackgroundResource(R.drawable.rectangle_button_alarm);
        close_button.setTextColor(Color.parseColor("#FFFFFF"));
        close_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Finishing leads to onDestroy, which dismisses the dialog and clears the static
                // views if they belong to this instance. Running metadata timers and the service
                // are not touched by this button.
                finish();
            }
        });//FINISH Обработчик нажатия кнопки закрытия


        OtherActivity.this.SubSpace();
        OtherActivity.this.SpriteLayer();
        OtherActivity.this.GameSoundFM();

        OtherActivity.this.Button1user();
        OtherActivity.this.Button2user();
        OtherActivity.this.Button3user();
        OtherActivity.this.Button4user();
        OtherActivity.this.Button5user();
        OtherActivity.this.Button6user();
        OtherActivity.this.Button7user();
        OtherActivity.this.Button8user();


        // Started after all listeners are set. The handlers read UserServer fields only when
        // clicked, so each click uses whatever those fields hold at that moment.
        new UserServer.UserOperation().execute();


    }

    @Override
    protected void onDestroy() {
        // The static views are released only if they still belong to this instance.
        if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
            // Reached only when the dialog's themed context wraps this activity. A dialog created
            // by a newer OtherActivity instance is left open and keeps its field.
            dialog.dismiss();
            dialog = null;
        }
        // Only button1user's context is checked. onCreate assigns all eleven buttons together, so
        // they share one owner, and a newer instance's buttons keep their references.
        if (button1user != null && button1user.getContext() == this) {
            button1user = button2user = button3user = button4user = button5user = button6user =
                    button7user = button8user = ib22vg = ib23vg = ib24vg = null;
        }
        // The superclass call comes after the cleanup, once the static references of this instance
        // have been released.
        super.onDestroy();
    }


    //-----------------------------------------------------------
    //-----------------------------------------------------------
    //Инициализация метаданных
    //-----------------------------------------------------------
    //-----------------------------------------------------------



    class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
        // The timer of the station press that started this task.
        private final Timer timer = SomafmFragment.timer1;

        /**
         * Runs in the background. It clears the shared title fields, saves the URL, swaps the play
         * button for pause, and returns the shared streamMeta. The actual polling is scheduled
         * later, in onPostExecute on the UI thread.
         */
        @Override
        protected IcyStreamMeta doInBackground(URL... params) {

            // This only asks the runtime to collect garbage; the request may be ignored, and
            // nothing below depends on it.
            System.gc();

            // Nulling title_artist_previous matters most. Each tick compares the new stream title
            // against it, so after this reset the first non-null title is always drawn, even if it
            // matches the previous station's.
            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;


            //-----------------------------------------------------------
            //-----------------------------------------------------------
            //запись url в настройки
            //-----------------------------------------------------------
            //-----------------------------------------------------------
            try {


                // If Main.urlPublic or Main.settings is null, the call throws and the catch skips
                // the save, leaving the earlier remembered address in settings. commit writes
                // synchronously, which does not block the UI because this runs in the background.
                String mString = Main.urlPublic.toString();
                Main.settings.edit()
                        .putString("url_Public_Remember", mString)
                        .commit();

            } catch (Exception e) {
                e.printStackTrace();
            }//FINISH Запись в настройки


            //-----------------------------------------------------------
            //-----------------------------------------------------------
            //изменение кнопки "плей" на "паузу"
            //-----------------------------------------------------------
            //-----------------------------------------------------------

            OtherActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Views may only be changed on the UI thread, so the button swap is posted
                    // there from this background method.
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });



            // Two passes that repeat the clearing and leave early once cancellation is requested.
            // Nothing is scheduled inside this loop, unlike the loop in ShoutCastMetaTask.
            for (int g = 0; g < 2; g++) {

                System.gc();

                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;


                if (isCancelled()) {
                    break;
                }
            }


            // The returned object reaches onPostExecute as its parameter. The timer body reads
            // SomafmFragment.streamMeta directly instead, so if a Cancel replaces streamMeta
            // later, the ticks read the new object.
            return SomafmFragment.streamMeta;


        }

        @Override
        protected void onPostExecute(IcyStreamMeta metadataString) {
            // A later station press has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != SomafmFragment.timer1) {
                return;
            }



            // Schedule with a delay and a period runs at fixed delay: the first tick runs at once,
            // and each later one about 6000 ms after the previous tick actually ran. All ticks
            // share the timer's single thread.
            SomafmFragment.timer1.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Checked on every tick. Clearing timerIsOn1 silences this task without
                    // cancelling the timer; the tick still fires but does nothing.
                    if (SomafmFragment.timerIsOn1 == true) {
                        try {



                            // The getters can throw IOException, which is swallowed, so the fields
                            // keep their earlier values or nulls. A NullPointerException returns
                            // from this tick early, skipping even refreshMeta, and the next tick
                            // tries again.
                            SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
                            SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
                            SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();



                        } catch (NullPointerException e) {
                            return;
                        } catch (IOException e) {
                        } catch (StringIndexOutOfBoundsException e) {

                        }//конец отвязки от нулевых объектов


                        // Only a non-empty artist leads to the redraw check and the animation. A
                        // null or empty artist skips both but still reaches refreshMeta below.
                        final String currentTitle = SomafmFragment.title_artist;
                        if (currentTitle != null && currentTitle.length() > 0) {

                            // If title_artist3 is null, equals throws NullPointerException. The
                            // catch then clears timerIsOn1, which silences the ticks of every task
                            // that checks that flag.
                            try {
                                // The text is redrawn only when the stream title differs from the
                                // last one shown, so a new title by the same artist is displayed.
                                if (!SomafmFragment.title_artist3
                                        .equals(SomafmFragment.title_artist_previous)) {



                                    // The Runnable reads the static fields when it runs, not when
                                    // it is posted, so it may show values written by a later tick.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Main.tx2.setText(SomafmFragment.title_artist);
                                            Main.tx3.setText(SomafmFragment.title_artist2);
                                            Main.tx100.setText(SomafmFragment.title_artist3);
                                        }
                                    });

                                    // title_artist_previous is updated on the timer thread right
                                    // after posting, so the next tick compares against this title
                                    // even if the UI has not drawn it yet. Example: stream titles
                                    // A, A, B on three ticks cause redraws on the first and third
                                    // ticks only.
                                    SomafmFragment.setTextOnce = false;
                                    SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;


                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                SomafmFragment.timerIsOn1 = false;
                            }



                            // animationWillPlay is a one-shot flag. The slide plays on the first
                            // tick with a non-empty artist after the flag is set, and the line
                            // after the post clears it.
                            if (SomafmFragment.animationWillPlay == true) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        Animation animation = AnimationUtils.loadAnimation(
                                                OtherActivity.this.getApplicationContext(),
                                                R.anim.animationslide);
                                        Main.tx2.startAnimation(animation);
                                        Main.tx3.startAnimation(animation);
                                    }
                                });

                                SomafmFragment.animationWillPlay = false;
                            }//показ анимации


                        }

                        //метаданные
                        try {
                            // Refresh comes last, so the values shown on a tick come from the
                            // previous tick's refresh; the first tick reads whatever streamMeta
                            // held when the task started. An IOException is only logged, and the
                            // schedule continues.
                            SomafmFragment.streamMeta.refreshMeta();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    }

                }
            }, 0, 6000);

        }
    }








    /**
     * Scrapes the server for current song, genre, station title, listener count and bit rate, and
     * writes them to SomafmFragment fields and Main views. Its work lives in TimerTasks that keep
     * running after the AsyncTask has finished.
     */
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
        // The timer of the station press that started this task. doInBackground schedules on it
        // and not on the static field, which a later press cancels, sets to null and replaces.
        private final Timer timer = SomafmFragment.timer1;


        /**
         * Unlike MetadataTask1, this schedules from the background thread, directly on the timer
         * it captured. Besides the titles it resets listenerCount to 0 and bitRate to null, so no
         * figures from the previous station survive into this task.
         */
        protected Void doInBackground(URL... params) {

            // The previous station's scrape result is dropped first, before the collector request
            // and the field clearing.
            SomafmFragment.streams = null;

            System.gc();

            SomafmFragment.title_artist_previous = null;
            SomafmFragment.title_artist = null;

            //добавленные для очистки
            SomafmFragment.title_artist2 = null;
            SomafmFragment.title_artist3 = null;
            SomafmFragment.listenerCount = 0;
            SomafmFragment.bitRate = null;


            //-----------------------------------------------------------
            //-----------------------------------------------------------
            //запись url в настройки
            //-----------------------------------------------------------
            //-----------------------------------------------------------
            try {


                // Saved under url_Public_Remember, the same key MetadataTask1 writes. A null
                // urlPublic makes toString throw, and the catch leaves the stored value unchanged.
                String mString = Main.urlPublic.toString();
                Main.settings.edit()
                        .putString("url_Public_Remember", mString)
                        .commit();

            } catch (Exception e) {
                e.printStackTrace();
            }//FINISH Запись в настройки


            OtherActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Posted to the UI thread because this method runs in the background and views
                    // may only be changed on the UI thread.
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });


            // Every pass that is not cancelled schedules its own periodic task. One execution
            // therefore adds two 6000 ms tasks to this task's timer.
            for (int g = 0; g < 2; g++) {

                System.gc();

                //обнуляем все, чтобы точно все прервать
                SomafmFragment.title_artist_previous = null;
                SomafmFragment.title_artist = null;

                //добавленные для очистки
                SomafmFragment.title_artist2 = null;
                SomafmFragment.title_artist3 = null;
                SomafmFragment.listenerCount = 0;
                SomafmFragment.bitRate = null;


                if (isCancelled()) {

                    // Cancellation is checked before scheduling in each pass. A cancel seen in the
                    // first pass schedules nothing; one seen only in the second pass leaves
                    // exactly one TimerTask.
                    break;
                }



                // Runs on this task's timer thread, first immediately and then every 6000 ms. It is
                // stopped only by timerIsOn1 or by cancelling that timer, not by this AsyncTask
                // finishing.
                try {
                // The scheduled body takes no station value from this pass. Each tick rebuilds
                // everything from Main.urlPublic, so both TimerTasks of one execution scrape the
                // same current address.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {


                        // The same static flag that MetadataTask1 ticks check, so a Cancel button
                        // silences both kinds of task at once.
                        if (SomafmFragment.timerIsOn1 == true) {
                            try {

                                //Берет метаданные
                                SomafmFragment.streams = null;
                                // A new ShoutCastScraper is made on every tick. A null urlPublic
                                // or a string that is not a valid URI ends in the
                                // NullPointerException or URISyntaxException catch, leaving the
                                // fields from the last successful tick.
                                SomafmFragment.scraper = null;
                                SomafmFragment.scraper = new ShoutCastScraper();
                                SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));

                                // When the server lists several streams, the loop overwrites the
                                // fields on each one, so the last stream's values are shown. An
                                // empty list writes nothing and leaves the previous values in
                                // place.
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
                                e.printStackTrace();
                                // An OutOfMemoryError during scraping is logged and followed by a
                                // collector request; the tick then goes on to the display check
                                // with whatever the fields hold.
                                System.gc();
                            }


                            // Unlike MetadataTask1, the redraw test compares the song text in
                            // title_artist. A change only in genre, listener count or bit rate is
                            // therefore not shown until the song changes.
                            if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0) {

                                try {
                                    if (!SomafmFragment.title_artist
                                            .equals(SomafmFragment.title_artist_previous)) {



                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Main.tx2.setText(SomafmFragment.title_artist);
                                                // Built by string concatenation. For example, genre
                                                // Jazz, bit rate 128 and 42 listeners give Jazz
                                                // [bitrate: 128]  [listeners: 42] with two spaces
                                                // between the brackets; a null genre or bit rate
                                                // appears as the word null.
                                                Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " + SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");
                                                Main.tx100.setText(SomafmFragment.title_artist3);


                                            }
                                        });

                                        SomafmFragment.setTextOnce = false;
                                        // Set right after posting, on the timer thread. The second
                                        // TimerTask of the same execution then usually finds the
                                        // same song on its next tick and skips the redraw.
                                        SomafmFragment.title_artist_previous = SomafmFragment.title_artist;


                                    }
                                } catch (NullPointerException e) {
                                    // Here a NullPointerException is only logged. The flag stays
                                    // set and the next tick tries again, whereas the matching
                                    // catch in MetadataTask1 clears timerIsOn1.
                                    e.printStackTrace();
                                }



                                // The same one-shot animation flag as in MetadataTask1, so
                                // whichever task's tick sees it first plays the slide and clears
                                // it.
                                if (SomafmFragment.animationWillPlay == true) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            Animation animation = AnimationUtils.loadAnimation(
                                                    OtherActivity.this.getApplicationContext(),
                                                    R.anim.animationslide);
                                            Main.tx2.startAnimation(animation);
                                            Main.tx3.startAnimation(animation);
                                        }
                                    });

                                    SomafmFragment.animationWillPlay = false;
                                }//показ анимации


                            }


                        }

                    }
                }, 0, 6000);
                } catch (IllegalStateException e) {
                    // A later station press has cancelled this task's timer.
                    break;
                }
            }//for

            return null;
        }

        protected void onPostExecute(List<Stream> stream) {

        }
    }


}
