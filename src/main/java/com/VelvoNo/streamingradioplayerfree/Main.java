/*
 * Runs the player's main screen. onCreate shows a full-screen splash dialog and, 40 ms later,
 * starts LoadViewTask, which inflates the layout on the UI thread, wires every button and slider,
 * and then dismisses the splash and asks for permissions. Playback is driven by sending intents
 * with the URL, PLAY, PAUSE and STOP actions to a service in this package. Recording copies the
 * current stream to a file through MakeFile, and track titles are polled every 6 seconds on the
 * shared timer1. Nearly all state lives in public static fields and static Handlers, so other
 * screens and services read and drive this activity; those views are null until LoadViewTask has
 * run.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huzefa.library.IcyClientConnManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Fields are static so the fragments, activities and services of the app can reach them without a
 * reference to the instance. Each new instance replaces mn and reassigns every view field when its
 * layout is built.
 */
public class Main extends AppCompatActivity {

    /**
     * Line separator of the platform, used twice between message1 and message2 in the news dialog
     * built by DownloadFilesTask.
     */
    static String newline = System.getProperty("line.separator");
    /**
     * Set to true in onStart.
     */
    static boolean active = false;
    /**
     * Splash dialog shown by onCreate and dismissed by LoadViewTask.onPostExecute once the main
     * layout has been set.
     */
    Dialog dialog2;
    /**
     * Loaded from the "one_Shot_Alarm" preference while the layout is built, and cleared both in
     * memory and in preferences whenever the record button is pressed by hand. onStart checks it
     * to decide whether mainLoadedHandler runs.
     */
    public static boolean oneShotShouldFire;
    /**
     * Source and sink of the current recording. MakeFile opens both, its copy thread moves bytes
     * between them, and recordStop closes them, which ends that thread's read loop.
     */
    public static InputStream inputStream;
    public static FileOutputStream fileOutputStream;
    private ProgressDialog progressDialog;
    Button startBtn, cancelBtn;
    /**
     * The latest Main instance, set first thing in onCreate. errorHandlerServer calls
     * mn.runOnUiThread, so that handler must not get a message before onCreate has run.
     */
    static Main mn;
    /**
     * Elapsed-play display. The stop button resets its base to now, stops it and shows "00:00".
     */
    public static Chronometer mChronometer;
    /**
     * Gate for the metadata poll of this screen. The TimerTask in MetadataTaskRemember reads
     * titles only while it is true. Starting a URL here sets it and clears the matching flags of
     * SomafmFragment, AncientfmFragment and Favorites, so only one poller writes the title views.
     */
    public static boolean timerIsOn1 = false;
    /**
     * Makes the first title update after a new stream slide tx2 and tx3 in once. The poll clears
     * it after playing the animation.
     */
    public static boolean animationWillPlay = false;
    /**
     * Visibility flags of the sliding panels. Their click handlers test them before choosing
     * between a slide-in and a slide-out, so any code that shows or hides a panel must update its
     * flag as well.
     */
    public static boolean toolsIsShowing = false;
    public static boolean timerIsShowing = false;
    public static boolean eqIsShowing = false;
    public static boolean optionsIsShowing = false;
    /**
     * True while a sleep countdown runs, so the start button refuses a second one. The cancel
     * button clears it.
     */
    public static boolean aCounterIsRunning = false;
    /**
     * URL saved under "url_Public_Alarm" in preferences. It is read while the layout is built.
     */
    public static String urlPublicAlarm;
    /**
     * Last stream played through the remembered path. Its value comes from "url_Public_Remember",
     * and the play button restarts it when nothing else is loaded.
     */
    public static String urlPublicRemember;
    public static int hourStr;
    public static ImageView buttonSearch, buttonInfo, buttonYouTube, imageButtonIcy, imageButtonSC, buttonEqStart, buttonEqStop;
    public static ImageView imageButtonFavorites, imageButtonList, imageButtonFolder, imageButtonFolderFavs, imageButtonLocal;
    public static ImageView imageButtonTools, imageButtonAlarm, imageButtonFacebook, imageButtonEq, imageButtonOptions, CarButton;
    public static ImageView button_apply, return_home;
    public static ImageView imageButtonTimer, timer_indicator, ibplay, ibstop, ibpause, record, recordStop, recordGlow;
    public static ImageView iv1, iv2, iv3, splash, iView4, iView5, imageButtonArrow, imageButtonArrow2, imageButtonArrow3, imageButtonBlog;
    public static LinearLayout infoLayout, tabhost, eqLayout, optionsLayout, eqSliders, layoutVis, layoutMain;
    public static RelativeLayout timerLayout, toolsLayout, layoutBottom;
    public static TextView tx1, tx2, tx3, tx100, Mylabel, EQTitle, EQTitle2;

    public static EditText Hours, Minuttes;
    /**
     * CountT holds the hours and CountM the minutes of the sleep timer; StartTimer turns them into
     * milliseconds. length is the position in milliseconds saved by pause, and play seeks the
     * Songs, Favs or Local player back to it.
     */
    public static int CountT, CountM, length;
    public static boolean isSongsPlaying, isFavsPlaying = true, isLocalPlaying;
    /**
     * songTitle is "tx2 - tx3" at the moment recording starts. alphaAndDigits is that text made
     * fit for a file name and goes into getFilename. The title_artist fields carry the latest
     * artist, title and stream title between the timer thread and the UI thread.
     */
    public static String songTitle, alphaAndDigits, title_artist_previous, title_artist, title_artist2, title_artist3;
    /**
     * progress_final is the visualizer height, from 10 to 100. progress_final2 is the line
     * thickness, from 1 to 90. Each is the seek bar progress plus an offset.
     */
    public static int progress_final, progress_final2;
    /**
     * Mirrors the "visOnStart" preference and is updated by the visualizer checkbox.
     */
    public static boolean visWillStart = true;
    public static CheckBox visCheckBox;
    /**
     * Texts of the first item of the remote news XML. DownloadFilesTask fills them and its
     * onPostExecute shows them. newMessage is the item name stored from the last time a message
     * was shown.
     */
    static String name, message1, message2, website, button_positive, button_negative, newMessage;
    public static CharSequence searchString, searchString1, searchString2;
    public static Dialog dialog;
    /**
     * dX and dY hold the offset between the info panel's position and the finger, so the panel
     * keeps its grip point while dragged. y1 and y2 hold the vertical start and end of a touch to
     * tell a tap from a drag.
     */
    float dX;
    float dY;
    float y2;
    float y1;

    /**
     * URL of the stream started from this screen. Null means no URL stream: the stop button sets
     * it back to null, and play, record and the favorites button all test it.
     */
    public static URL urlPublic;
    public static final String PREFS_NAME = "MyPrefsFileMain";
    /**
     * Opened in LoadViewTask under the literal file name "PREFS_NAME". It holds the record folder,
     * the remembered and alarm URLs and the alarm flag. Code that reads these keys must open that
     * same name.
     */
    public static SharedPreferences settings;
    public static SharedPreferences.Editor editor;

    /**
     * A single Timer shared by every metadata poll started here. Each MetadataTaskRemember run
     * adds one more periodic job to it.
     */
    public static Timer timer1 = new Timer();
    public static Timer timer2;

    /**
     * Set by DownloadFilesTask in the background when the server's item name differs from the
     * stored one. onPostExecute reads it to decide whether to show the dialog.
     */
    public boolean showMessage = false;

    // holds the song and artist info of the current stream
    public static IcyStreamMeta streamMeta = new IcyStreamMeta();
    /**
     * Cleared once the poll has written a title to the screen.
     */
    public static boolean setTextOnce = true;

    // RECORDING STUFF
    public static String AUDIO_RECORDER_FILE_EXT_FINAL = ".mp3";
    /**
     * Folder name read from the "record_folder" preference. It is copied into
     * AUDIO_RECORDER_FOLDER.
     */
    public static String record_folder;
    /**
     * Starts as the default folder name and is overwritten with the stored preference while the
     * layout is built. getFilename places it under external storage, or under "/" when isMntOnly
     * is set.
     */
    public static String AUDIO_RECORDER_FOLDER = "AudioStreamRecorder";
    /**
     * Read from "is_mnt_only". When true, getFilename uses the root "/" as the parent of the
     * record folder instead of the external storage directory.
     */
    public static boolean isMntOnly = false;

    boolean mIsStreaming = false;
    /**
     * Byte count of the last read in MakeFile's copy thread. It is written from that thread, not
     * the UI thread.
     */
    public int c;
    public int bytesRead = 0;
    public static Timer timerFader = new Timer();
    final Context context = this;
    public static boolean recordingsIsShowing = false;

    public static boolean eqIsOn = false;

    /**
     * Other code posts to this handler once a connection is made. It closes the connecting dialog
     * if one exists and then runs SomafmFragment.fadeBackground.
     */
    static Handler closeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (dialog != null) {
                dialog.dismiss();
            }
            SomafmFragment.fadeBackground();
        }
    };

    /**
     * Failure path for a stream: it closes the connecting dialog and presses the stop button,
     * which resets the player and the screen. ibstop must already be assigned by LoadViewTask.
     */
    static Handler errorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ibstop.performClick();
        }
    };

    // marks the station buttons of every screen opened so far as unreachable
    static Handler errorHandlerServer = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handler messages arrive on the thread that created the handler, yet the text changes
            // are still posted through mn.runOnUiThread. mn therefore has to be set before a
            // message comes in.
            mn.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each group is guarded only by its first button. The rest of that screen's
                    // buttons are expected to be assigned together with it, because a missing one
                    // would throw here.
                    if (HouseActivity.button1house != null) {
                        HouseActivity.button1house.setText("no connect to server");
                        HouseActivity.button2house.setText("no connect to server");
                        HouseActivity.button3house.setText("no connect to server");
                        HouseActivity.button4house.setText("no connect to server");
                        HouseActivity.button5house.setText("no connect to server");
                        HouseActivity.button6house.setText("no connect to server");
                        HouseActivity.button7house.setText("no connect to server");
                        HouseActivity.button8house.setText("no connect to server");
                        HouseActivity.button9house.setText("no connect to server");
                        HouseActivity.button10house.setText("no connect to server");
                        HouseActivity.button11house.setText("no connect to server");
                        HouseActivity.button12house.setText("no connect to server");
                        HouseActivity.button13house.setText("no connect to server");
                        HouseActivity.button14house.setText("no connect to server");
                        HouseActivity.button15house.setText("no connect to server");
                        HouseActivity.button16house.setText("no connect to server");
                        HouseActivity.button17house.setText("no connect to server");
                    }
                    if (Top10Activity.button1top10 != null) {
                        Top10Activity.button1top10.setText("no connect to server");
                        Top10Activity.button2top10.setText("no connect to server");
                        Top10Activity.button3top10.setText("no connect to server");
                        Top10Activity.button4top10.setText("no connect to server");
                        Top10Activity.button5top10.setText("no connect to server");
                        Top10Activity.button6top10.setText("no connect to server");
                        Top10Activity.button7top10.setText("no connect to server");
                        Top10Activity.button8top10.setText("no connect to server");
                        Top10Activity.button9top10.setText("no connect to server");
                        Top10Activity.button10top10.setText("no connect to server");
                    }
                    if (TechnoActivity.button1t != null) {
                        TechnoActivity.button1t.setText("no connect to server");
                        TechnoActivity.button2t.setText("no connect to server");
                        TechnoActivity.button3t.setText("no connect to server");
                        TechnoActivity.button4t.setText("no connect to server");
                        TechnoActivity.button5t.setText("no connect to server");
                        TechnoActivity.button6t.setText("no connect to server");
                        TechnoActivity.button7t.setText("no connect to server");
                        TechnoActivity.button8t.setText("no connect to server");
                        TechnoActivity.button9t.setText("no connect to server");
                        TechnoActivity.button10t.setText("no connect to server");
                        TechnoActivity.button11t.setText("no connect to server");
                        TechnoActivity.button12t.setText("no connect to server");
                        TechnoActivity.button13t.setText("no connect to server");
                        TechnoActivity.button14t.setText("no connect to server");
                        TechnoActivity.button15t.setText("no connect to server");
                        TechnoActivity.button16t.setText("no connect to server");
                        TechnoActivity.button17t.setText("no connect to server");
                        TechnoActivity.button18t.setText("no connect to server");
                        TechnoActivity.button19t.setText("no connect to server");
                        TechnoActivity.button20t.setText("no connect to server");
                        TechnoActivity.button21t.setText("no connect to server");
                        TechnoActivity.button22t.setText("no connect to server");
                        TechnoActivity.button23t.setText("no connect to server");
                        TechnoActivity.button24t.setText("no connect to server");
                        TechnoActivity.button25t.setText("no connect to server");
                        TechnoActivity.button26t.setText("no connect to server");
                        TechnoActivity.button27t.setText("no connect to server");
                        TechnoActivity.button28t.setText("no connect to server");
                    }
                    if (LoungeActivity.button1lounge != null) {
                        LoungeActivity.button1lounge.setText("no connect to server");
                        LoungeActivity.button2lounge.setText("no connect to server");
                        LoungeActivity.button3lounge.setText("no connect to server");
                        LoungeActivity.button4lounge.setText("no connect to server");
                        LoungeActivity.button5lounge.setText("no connect to server");
                        LoungeActivity.button6lounge.setText("no connect to server");
                        LoungeActivity.button7lounge.setText("no connect to server");
                        LoungeActivity.button8lounge.setText("no connect to server");
                        LoungeActivity.button9lounge.setText("no connect to server");
                        LoungeActivity.button10lounge.setText("no connect to server");
                        LoungeActivity.button11lounge.setText("no connect to server");
                        LoungeActivity.button12lounge.setText("no connect to server");
                        LoungeActivity.button13lounge.setText("no connect to server");
                        LoungeActivity.button14lounge.setText("no connect to server");
                        LoungeActivity.button15lounge.setText("no connect to server");
                        LoungeActivity.button16lounge.setText("no connect to server");
                        LoungeActivity.button1ambient.setText("no connect to server");
                        LoungeActivity.button2ambient.setText("no connect to server");
                        LoungeActivity.button3ambient.setText("no connect to server");
                        LoungeActivity.button4ambient.setText("no connect to server");
                        LoungeActivity.button5ambient.setText("no connect to server");
                        LoungeActivity.button6ambient.setText("no connect to server");
                        LoungeActivity.button7ambient.setText("no connect to server");
                        LoungeActivity.button8ambient.setText("no connect to server");
                        LoungeActivity.button9ambient.setText("no connect to server");
                        LoungeActivity.button10ambient.setText("no connect to server");
                        LoungeActivity.button11ambient.setText("no connect to server");
                    }
                    if (PunkActivity.button180s != null) {
                        PunkActivity.button180s.setText("no connect to server");
                        PunkActivity.button280s.setText("no connect to server");
                        PunkActivity.button380s.setText("no connect to server");
                        PunkActivity.button480s.setText("no connect to server");
                        PunkActivity.button580s.setText("no connect to server");
                        PunkActivity.button680s.setText("no connect to server");
                        PunkActivity.button780s.setText("no connect to server");
                        PunkActivity.button880s.setText("no connect to server");
                        PunkActivity.button980s.setText("no connect to server");
                        PunkActivity.button1080s.setText("no connect to server");
                        PunkActivity.button1180s.setText("no connect to server");
                        PunkActivity.button1280s.setText("no connect to server");
                        PunkActivity.button1380s.setText("no connect to server");
                        PunkActivity.button1480s.setText("no connect to server");
                        PunkActivity.button1580s.setText("no connect to server");
                        PunkActivity.button1680s.setText("no connect to server");
                        PunkActivity.button1780s.setText("no connect to server");
                        PunkActivity.button1880s.setText("no connect to server");
                        PunkActivity.button1980s.setText("no connect to server");
                        PunkActivity.button2080s.setText("no connect to server");
                        PunkActivity.button2180s.setText("no connect to server");
                        PunkActivity.button2280s.setText("no connect to server");
                        PunkActivity.button2380s.setText("no connect to server");
                        PunkActivity.button2480s.setText("no connect to server");
                        PunkActivity.button2580s.setText("no connect to server");
                        PunkActivity.button2680s.setText("no connect to server");
                        PunkActivity.button2780s.setText("no connect to server");
                        PunkActivity.button2880s.setText("no connect to server");
                        PunkActivity.button2980s.setText("no connect to server");
                        PunkActivity.button3080s.setText("no connect to server");
                        PunkActivity.button3180s.setText("no connect to server");
                    }
                    if (OtherActivity.button1user != null) {
                        OtherActivity.button1user.setText("no connect to server");
                        OtherActivity.button2user.setText("no connect to server");
                        OtherActivity.button3user.setText("no connect to server");
                        OtherActivity.button4user.setText("no connect to server");
                        OtherActivity.button6user.setText("no connect to server");
                        OtherActivity.button7user.setText("no connect to server");
                        OtherActivity.button8user.setText("no connect to server");
                    }
                    if (RandBActivity.button1u != null) {
                        RandBActivity.button1u.setText("no connect to server");
                        RandBActivity.button2u.setText("no connect to server");
                        RandBActivity.button3u.setText("no connect to server");
                        RandBActivity.button4u.setText("no connect to server");
                        RandBActivity.button5u.setText("no connect to server");
                        RandBActivity.button6u.setText("no connect to server");
                        RandBActivity.button7u.setText("no connect to server");
                        RandBActivity.button8u.setText("no connect to server");
                        RandBActivity.button9u.setText("no connect to server");
                        RandBActivity.button10u.setText("no connect to server");
                        RandBActivity.button11u.setText("no connect to server");
                        RandBActivity.button12u.setText("no connect to server");
                        RandBActivity.button13u.setText("no connect to server");
                        RandBActivity.button14u.setText("no connect to server");
                        RandBActivity.button15u.setText("no connect to server");
                        RandBActivity.button16u.setText("no connect to server");
                        RandBActivity.button17u.setText("no connect to server");
                        RandBActivity.button18u.setText("no connect to server");
                        RandBActivity.button19u.setText("no connect to server");
                        RandBActivity.button20u.setText("no connect to server");
                        RandBActivity.button21u.setText("no connect to server");
                        RandBActivity.button22u.setText("no connect to server");
                        RandBActivity.button23u.setText("no connect to server");
                        RandBActivity.button1rap.setText("no connect to server");
                        RandBActivity.button2rap.setText("no connect to server");
                        RandBActivity.button3rap.setText("no connect to server");
                        RandBActivity.button4rap.setText("no connect to server");
                        RandBActivity.button5rap.setText("no connect to server");
                        RandBActivity.button6rap.setText("no connect to server");
                        RandBActivity.button7rap.setText("no connect to server");
                        RandBActivity.button1oldschool.setText("no connect to server");
                        RandBActivity.button2oldschool.setText("no connect to server");
                        RandBActivity.button3oldschool.setText("no connect to server");
                        RandBActivity.button4oldschool.setText("no connect to server");
                        RandBActivity.button5oldschool.setText("no connect to server");
                        RandBActivity.button6oldschool.setText("no connect to server");
                        RandBActivity.button7oldschool.setText("no connect to server");
                        RandBActivity.button8oldschool.setText("no connect to server");
                        RandBActivity.button9oldschool.setText("no connect to server");
                        RandBActivity.button10oldschool.setText("no connect to server");
                        RandBActivity.button11oldschool.setText("no connect to server");
                    }
                    if (EuropeActivity.button1german != null) {
                        EuropeActivity.button1german.setText("no connect to server");
                        EuropeActivity.button2german.setText("no connect to server");
                        EuropeActivity.button3german.setText("no connect to server");
                        EuropeActivity.button4german.setText("no connect to server");
                        EuropeActivity.button5german.setText("no connect to server");
                        EuropeActivity.button6german.setText("no connect to server");
                        EuropeActivity.button7german.setText("no connect to server");
                        EuropeActivity.button8german.setText("no connect to server");
                        EuropeActivity.button9german.setText("no connect to server");
                        EuropeActivity.button10german.setText("no connect to server");
                        EuropeActivity.button11german.setText("no connect to server");
                        EuropeActivity.button12german.setText("no connect to server");
                        EuropeActivity.button13german.setText("no connect to server");
                        EuropeActivity.button14german.setText("no connect to server");
                        EuropeActivity.button15german.setText("no connect to server");
                        EuropeActivity.button16german.setText("no connect to server");
                        EuropeActivity.button17german.setText("no connect to server");
                        EuropeActivity.button18german.setText("no connect to server");
                        EuropeActivity.button19german.setText("no connect to server");
                        EuropeActivity.button20german.setText("no connect to server");
                        EuropeActivity.button21german.setText("no connect to server");
                        EuropeActivity.button22german.setText("no connect to server");
                        EuropeActivity.button1irish.setText("no connect to server");
                        EuropeActivity.button2irish.setText("no connect to server");
                        EuropeActivity.button3irish.setText("no connect to server");
                        EuropeActivity.button4irish.setText("no connect to server");
                        EuropeActivity.button5irish.setText("no connect to server");
                        EuropeActivity.button6irish.setText("no connect to server");
                        EuropeActivity.button7irish.setText("no connect to server");
                        EuropeActivity.button8irish.setText("no connect to server");
                        EuropeActivity.button9irish.setText("no connect to server");
                        EuropeActivity.button10irish.setText("no connect to server");
                        EuropeActivity.button11irish.setText("no connect to server");
                        EuropeActivity.button12irish.setText("no connect to server");
                    }
                    if (RockActivity.button1rock != null) {
                        RockActivity.button1rock.setText("no connect to server");
                        RockActivity.button2rock.setText("no connect to server");
                        RockActivity.button3rock.setText("no connect to server");
                        RockActivity.button4rock.setText("no connect to server");
                        RockActivity.button5rock.setText("no connect to server");
                        RockActivity.button6rock.setText("no connect to server");
                        RockActivity.button7rock.setText("no connect to server");
                        RockActivity.button8rock.setText("no connect to server");
                        RockActivity.button9rock.setText("no connect to server");
                        RockActivity.button10rock.setText("no connect to server");
                        RockActivity.button11rock.setText("no connect to server");
                        RockActivity.button12rock.setText("no connect to server");
                        RockActivity.button13rock.setText("no connect to server");
                        RockActivity.button14rock.setText("no connect to server");
                        RockActivity.button15rock.setText("no connect to server");
                        RockActivity.button16rock.setText("no connect to server");
                        RockActivity.button17rock.setText("no connect to server");
                        RockActivity.button1metal.setText("no connect to server");
                        RockActivity.button2metal.setText("no connect to server");
                        RockActivity.button3metal.setText("no connect to server");
                        RockActivity.button4metal.setText("no connect to server");
                        RockActivity.button5metal.setText("no connect to server");
                        RockActivity.button6metal.setText("no connect to server");
                        RockActivity.button7metal.setText("no connect to server");
                        RockActivity.button8metal.setText("no connect to server");
                    }
                    if (EuropeActivity.button1hungarian != null) {
                        EuropeActivity.button1hungarian.setText("no connect to server");
                        EuropeActivity.button2hungarian.setText("no connect to server");
                        EuropeActivity.button3hungarian.setText("no connect to server");
                        EuropeActivity.button4hungarian.setText("no connect to server");
                        EuropeActivity.button5hungarian.setText("no connect to server");
                        EuropeActivity.button6hungarian.setText("no connect to server");
                        EuropeActivity.button7hungarian.setText("no connect to server");
                        EuropeActivity.button8hungarian.setText("no connect to server");
                        EuropeActivity.button1romanian.setText("no connect to server");
                        EuropeActivity.button2romanian.setText("no connect to server");
                        EuropeActivity.button3romanian.setText("no connect to server");
                        EuropeActivity.button4romanian.setText("no connect to server");
                        EuropeActivity.button5romanian.setText("no connect to server");
                        EuropeActivity.button6romanian.setText("no connect to server");
                        EuropeActivity.button7romanian.setText("no connect to server");
                        EuropeActivity.button8romanian.setText("no connect to server");
                        EuropeActivity.button1russian.setText("no connect to server");
                    }
                }
            });
        }
    };

    /**
     * Has an empty body. onStart calls handleMessage on it directly with a null message rather
     * than sending one, so it runs at once on the main thread.
     */
    static Handler mainLoadedHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Opens the given address with an ACTION_VIEW intent, so the system picks the app. The news
     * dialog's positive button uses it.
     */
    private void goToUrl(String url) {
        Uri uriUrl = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uriUrl));
    }

    /**
     * Formats the current moment as weekday name, month name, day and four-digit year, with commas
     * as in the pattern. getFilename appends this text to every recording name.
     */
    public static String getTime() {
        return (String) DateFormat.format("EEEE, MMMM d, yyyy", new Date().getTime());
    }

    /**
     * Builds the absolute path of a new recording. The name is the cleaned song text, then the
     * time of day, then the date text from getTime, then ".mp3". The record folder is created here
     * if it is missing, so MakeFile can open the file right away.
     */
    public static String getFilename() {
        Calendar c = Calendar.getInstance();
        int seconds = c.get(Calendar.SECOND);
        int minutes = c.get(Calendar.MINUTE);
        // Calendar.HOUR is the 12-hour field, from 0 to 11, and none of the three numbers is
        // zero-padded. So 3:07:05 in the afternoon gives "3.7.5".
        int hours = c.get(Calendar.HOUR);

        File file = null;
        try {
            String filepath = Environment.getExternalStorageDirectory().getPath();
            // With isMntOnly set, the folder is made directly under the filesystem root instead of
            // under external storage.
            if (isMntOnly) filepath = "/";
            file = new File(filepath, AUDIO_RECORDER_FOLDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        // Worked example: with the folder "/storage/x/AudioStreamRecorder", alphaAndDigits
        // "Foo-Bar - Song" and the time 3:07:05, the result is
        // "/storage/x/AudioStreamRecorder/Foo-Bar - Song-3.7.5 " followed by the getTime text and
        // ".mp3".
        return (file.getAbsolutePath() + "/"
                + alphaAndDigits + "-"
                + hours + "."
                + minutes + "."
                + seconds + " "
                + Main.getTime()
                + AUDIO_RECORDER_FILE_EXT_FINAL);
    }

    /**
     * Starts the sleep countdown from CountT and CountM, which the start button has already
     * parsed. When it ends, the countdown finishes the activity and kills the process. The cancel
     * button is wired again on each call, so it always stops the newest countdown.
     */
    void StartTimer() {

        int TotalSeconds;
        cancelBtn = (Button) findViewById(R.id.buttonCancel);
        // Example: 1 hour and 30 minutes gives 3600 + 1800 = 5400 seconds, and so 5,400,000 ms
        // below. Both fields at 0 give a countdown of zero length that finishes at once.
        TotalSeconds = ((3600 * CountT) + (60 * CountM));
        final int counterMilliSeconds = TotalSeconds * 1000;
        aCounterIsRunning = true;
        final TextView mTextField = (TextView) findViewById(R.id.textViewTimer1);

        // Ticks once per second. The text shows the whole seconds left, found by integer division
        // of the remaining milliseconds by 1000.
        final CountDownTimer aCounter = new CountDownTimer(counterMilliSeconds, 1000) {
            public void onTick(long millisUntilFinished) {
                mTextField.setText("seconds remaining: " + millisUntilFinished / 1000 + " ");
            }

            public void onFinish() {
                mTextField.setText("done ");
                Main.Hours.setText("");
                Main.Minuttes.setText("");
                // The process is ended as well as the activity, so the stream service and any
                // playback in this process stop with it.
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        };

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With both fields empty there is no countdown to cancel, so the click does
                // nothing.
                if (Main.Hours.getText().toString().trim().equals("") && Main.Minuttes.getText().toString().trim().equals(""))
                {

                } else {
                    // Cancelling clears the fields and the running flag, so the start button
                    // accepts a new countdown straight away.
                    aCounter.cancel();
                    Main.timer_indicator.setVisibility(View.INVISIBLE);
                    mTextField.setText("timer operation cancelled ");
                    Main.Hours.setText("");
                    Main.Minuttes.setText("");
                    aCounterIsRunning = false;

                    // The posts below add one dot every 300 ms, up to six dots at 1800 ms, when
                    // the text slides out. At 2100 ms the prompt "Choose timer length" slides back
                    // in. The posts are not cancelled, so a quick new start can be overwritten by
                    // them.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mTextField.setText("timer operation cancelled. ");
                        }
                    }, 300);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mTextField.setText("timer operation cancelled.. ");
                        }
                    }, 600);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mTextField.setText("timer operation cancelled... ");
                        }
                    }, 900);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mTextField.setText("timer operation cancelled.... ");
                        }
                    }, 1200);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mTextField.setText("timer operation cancelled..... ");
                        }
                    }, 1500);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mTextField.setText("timer operation cancelled...... ");
                            Animation animationSlideOut2 = AnimationUtils.loadAnimation(context, R.anim.animationslideoutright);
                            mTextField.startAnimation(animationSlideOut2);
                        }
                    }, 1800);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mTextField.setText("Choose timer length ");
                            Animation animationSlideIn = AnimationUtils.loadAnimation(context, R.anim.animationslideinleft);
                            mTextField.startAnimation(animationSlideIn);
                        }
                    }, 2100);
                }
            }
        });
        aCounter.start();
    }

    /**
     * Returns true only when the active network is connected or on its way. DownloadFilesTask uses
     * it to skip the fetch when there is no network.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Stores this instance in mn first, because the static handlers use it. It then shows the
     * splash and defers building the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mn = this;

        dialog2 = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.custom_dialog_splash);
        Window splashWindow = dialog2.getWindow();
        WindowManager.LayoutParams wlp = splashWindow.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the dim flag so the splash does not darken what lies behind it; the window is
        // then stretched to fill the screen.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        splashWindow.setAttributes(wlp);
        dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog2.show();

        // The 40 ms delay lets the splash dialog be shown before LoadViewTask starts building the
        // main layout.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                // build the main screen
                new LoadViewTask().execute();
            }
        }, 40);
    }

    /**
     * Asks for a stream URL and plays it. Empty input, or input that does not start with "http:"
     * or "https:", is dropped without a message. Otherwise the stream service is started, a
     * connecting dialog is shown, and a MetadataTask1 begins reading titles.
     */
    void showUrlDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("-NOT ALL URLS WILL WORK-");
        builder.setMessage("SOME URLS ARE NOT COMPATIBLE WITH ANDROID AND WILL NOT PLAY. This is not a problem with this app. Email us for help before leaving feedback. Thank you.");

        //Set up edit text box to get text from user
        final EditText input = new EditText(this);
        builder.setView(input);
        input.setHint("paste your URL here...");

        builder.setPositiveButton("Play", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // Closes the tools panel whichever button was pressed.
                imageButtonArrow2.performClick();
                if (input.getText().toString().trim().equals("")
                        || !input.getText().toString().trim().startsWith("http:")
                        && !input.getText().toString().trim().startsWith("https:")) {
                } else {

                    // Only this screen's poll flag stays set, so the fragment pollers stop writing
                    // titles while a typed URL plays. The three title views are cleared and tx3
                    // shows a scanning hint until metadata arrives.
                    timerIsOn1 = true;
                    SomafmFragment.timerIsOn1 = false;
                    AncientfmFragment.ancienttimerIsOn1 = false;
                    Favorites.timerIsOn1 = false;
                    animationWillPlay = true;
                    tx1.setText("");
                    tx2.setText("");
                    tx3.setText("scanning stream....");
                    tx100.setText("");

                    // The action string selects what the service does, here opening the URL set as
                    // the intent's data. PLAY, PAUSE and STOP go out the same way elsewhere.
                    final Intent streamIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                    Uri uri  = Uri.parse(input.getText().toString());
                    if(uri == null)return;

                    URL url1 = null;
                    try {
                        url1 = new URL(uri.toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    // Limiting the intent to this package makes it reach the app's own service,
                    // since the implicit intent carries only an action.
                    streamIntent.setPackage(context.getPackageName());
                    streamIntent.setData(uri);
                    startService(streamIntent);
                    urlPublic = url1;
                    ibplay.setVisibility(View.INVISIBLE);
                    ibpause.setVisibility(View.VISIBLE);

                    // Dialog spawns here
                    dialog = new Dialog(Main.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog2);
                    dialog.setCancelable(true);
                    TextView text = (TextView) dialog.findViewById(R.id.text2);
                    text.setText("Connect to stream");
                    ImageView image = (ImageView) dialog.findViewById(R.id.image);
                    image.setImageResource(R.drawable.ic_launcher);

                    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                    // if button is clicked, close the custom dialog
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel stops the poll, stops the service and replaces streamMeta
                            // with a fresh object, so titles from the dropped stream stop coming
                            // in.
                            timerIsOn1 = false;
                            stopService(streamIntent);
                            streamMeta = new IcyStreamMeta(); // re-initiate blank meta to remove listeners and reset values
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                    // Runs the shared MetadataTask chain with this activity as its owner and the
                    // typed URL as input.
                    Main.MetadataTask1 apiWork = new MetadataTask1();
                    apiWork.execute(new URL[]{url1});
                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // Canceled.
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

        dialog.getWindow().getAttributes();
        // The message view only exists once the dialog is shown, so its text size is shrunk to 12
        // after show().
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);

        textView.setTextSize(12);
    }


    /**
     * Returns true whenever an active network exists, whether or not it is connected yet; a
     * stricter test is isOnline. The record button uses this one.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Looks for a running service whose class name equals the given class's name, reading at most
     * Integer.MAX_VALUE entries from ActivityManager.getRunningServices.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Back keeps the app alive in the background while MusicService is playing or either recording
     * service is running, by moving the task back. In every other case it kills the process
     * instead of only finishing the activity.
     */
    @Override
    public void onBackPressed() {
        isMyServiceRunning(RepeatRecordService.class);

        if (MusicService.mPlayer != null && MusicService.mPlayer.isPlaying()){

            moveTaskToBack(true);
        }
        else if (isMyServiceRunning(RepeatRecordService.class)) {

            moveTaskToBack(true);
        }

        else if (!isMyServiceRunning(RepeatRecordService.class) && isMyServiceRunning(RecordingService.class)) {

            moveTaskToBack(true);
        }
        else if (!isMyServiceRunning(RecordingService.class)) {

            android.os.Process.killProcess(android.os.Process.myPid());
        }
        else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * When the one-shot alarm flag is set, runs mainLoadedHandler each time the activity becomes
     * visible, not only the first time.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        active = true;
        if (oneShotShouldFire) {
            mainLoadedHandler.handleMessage(null);
        }
    }

    /**
     * Builds the whole main screen. The build is posted to the UI thread from doInBackground, then
     * a short wait follows, then onPostExecute closes the splash. The Runnable is queued on the
     * main looper before onPostExecute is, so the layout is always set before the splash is
     * dismissed.
     */
    private class LoadViewTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            // Views can only be made and changed on the main thread, so the build runs through
            // runOnUiThread even though it starts from the background method.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    setContentView(R.layout.main);
                    Typeface AeroviasBrasil = Typeface.createFromAsset(getAssets(), "AeroviasBrasilNF.ttf");
                    tx100 = (TextView) findViewById(R.id.textView100);

                    tx100.setTypeface(AeroviasBrasil);

                    tx100.setSelected(true);

                    // Four tabs are added in a fixed order. Their positions are the page indexes
                    // passed to PagerAdapter, which gets the tab count.
                    TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
                    tabLayout.addTab(tabLayout.newTab().setText("Main Stations"));
                    tabLayout.addTab(tabLayout.newTab().setText("Favorites"));
                    tabLayout.addTab(tabLayout.newTab().setText("Classical"));
                    tabLayout.addTab(tabLayout.newTab().setText("Help"));
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

                    // The page listener moves the tab indicator when the user swipes, and the tab
                    // listener moves the pager when a tab is tapped. Together they keep both in
                    // step.
                    final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
                    final PagerAdapter adapter = new PagerAdapter
                            (getSupportFragmentManager(), tabLayout.getTabCount());
                    viewPager.setAdapter(adapter);
                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    // A limit of 3 keeps all four pages alive at once. Page fragments that the
                    // buttons here reach through static fields, such as SomafmFragment's dummy
                    // buttons, stay in memory.
                    viewPager.setOffscreenPageLimit(3);

                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            viewPager.setCurrentItem(tab.getPosition());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });

                    // Volume Bar
                    // Get the AudioManager
                    final AudioManager audioManager =
                            (AudioManager) getSystemService(AUDIO_SERVICE);
                    // max volume
                    final int maxVolume = audioManager.
                            getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // current volume
                    final int curVolume = audioManager.getStreamVolume(
                            AudioManager.STREAM_MUSIC);

                    // The bar works in the music stream's own volume steps. Its maximum is that
                    // stream's maximum, its start is the current level, and each move is passed to
                    // setStreamVolume unchanged with no flags.
                    final SeekBar m_volumeBar = (SeekBar) findViewById(R.id.volumebar);

                    m_volumeBar.setMax(maxVolume);
                    m_volumeBar.setProgress(curVolume);
                    m_volumeBar.setProgressDrawable(getResources().getDrawable(R.drawable.options_progress_green));
                    m_volumeBar.setThumbOffset(29);

                    m_volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onStopTrackingTouch(SeekBar arg0) {
                        }
                        @Override
                        public void onStartTrackingTouch(SeekBar arg0) {
                        }
                        @Override
                        public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                            // set the final volume now
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                        }
                    });

                    imageButtonSC = (ImageView) findViewById(R.id.imageButtonSC);
                    imageButtonSC.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(context, R.anim.animaion);
                            imageButtonSC.startAnimation(pulse);

                            // The tap is forwarded by clicking a hidden button that SomafmFragment
                            // exposes. That fragment's view must exist, which the offscreen page
                            // limit helps ensure.
                            SomafmFragment.dummyShoutcast.performClick(); //this is super hacky!
                        }
                    });

                    imageButtonIcy = (ImageView) findViewById(R.id.imageButtonIcy);
                    imageButtonIcy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(context, R.anim.animaion);
                            imageButtonIcy.startAnimation(pulse);

                            SomafmFragment.dummyIcy.performClick(); //this is super hacky!
                        }
                    });

                    splash = (ImageView) findViewById(R.id.splash);
                    iView4 = (ImageView) findViewById(R.id.imageView4);

                    // chronometer
                    mChronometer = (Chronometer) findViewById(R.id.chronometer);
                    // The format "%s" shows only the elapsed time. The base is set to now and the
                    // clock is kept stopped until playback code starts it.
                    mChronometer.setFormat("%s");
                    mChronometer.setBase(SystemClock.elapsedRealtime());
                    mChronometer.setTextColor(Color.LTGRAY);

                    mChronometer.stop();

                    ibplay = (ImageView) findViewById(R.id.imageButtonPlay);
                    ibpause = (ImageView) findViewById(R.id.imageButtonPause);
                    ibplay.setVisibility(View.VISIBLE);
                    ibpause.setVisibility(View.INVISIBLE);

                    record = (ImageView) findViewById(R.id.btnStartRecord);
                    recordStop = (ImageView) findViewById(R.id.btnStopRecord);
                    recordGlow = (ImageView) findViewById(R.id.btnStartRecordGlow);

                    infoLayout = (LinearLayout) findViewById(R.id.info_layout);
                    // An alpha of 234 out of 255 leaves the info panel slightly see-through.
                    infoLayout.getBackground().setAlpha(234);
                    infoLayout.setVisibility(View.INVISIBLE);

                    // The info panel follows the finger while dragged and fades out on a tap. It
                    // returns true for every event, so it receives the whole gesture.
                    infoLayout.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // Example: a panel at y=100 touched at raw y=400 gives
                                    // dY=-300, so a move to raw y=450 places it at 150, keeping
                                    // the same grip point.
                                    dX = v.getX() - event.getRawX();
                                    dY = v.getY() - event.getRawY();
                                    y1 = event.getRawY();
                                    break;

                                case MotionEvent.ACTION_MOVE:
                                    v.animate()
                                            .x(event.getRawX() + dX)
                                            .y(event.getRawY() + dY)
                                            .setDuration(0)
                                            .start();
                                    break;

                                case MotionEvent.ACTION_UP:
                                    y2 = event.getRawY();
                                    float dist = y2 - y1;
                                    float absDist = dist < 0 ? -dist : dist;
                                    // Only vertical travel is measured. Ending 5 px from where it
                                    // started counts as a tap and fades the panel out; 30 px
                                    // counts as a drag and leaves it where it was dropped.
                                    if (absDist > 10) {

                                        // let user drag screen
                                    } else {

                                        Animation animationFadeInfo = AnimationUtils.loadAnimation(context, R.anim.fade_info_window);
                                        infoLayout.startAnimation(animationFadeInfo);

                                        animationFadeInfo.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {}

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                infoLayout.setVisibility(View.INVISIBLE);
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {}
                                        });
                                    }
                                    break;

                                default:
                                    break;
                            }
                            return true;
                        }
                    });

                    // With FLAG_NO_CREATE, getBroadcast returns null unless a matching
                    // PendingIntent already exists. Request code 10 and the OneShotAlarm intent
                    // must match those used when the alarm was set, or this test never finds it.
                    Intent alarmIntent = new Intent(getApplicationContext(), OneShotAlarm.class);
                    boolean alarmRunning = (PendingIntent.getBroadcast(getBaseContext(), 10, alarmIntent, PendingIntent.FLAG_NO_CREATE) != null);
                    if (alarmRunning) {
                        recordGlow.setVisibility(View.VISIBLE);
                        Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animationpulse);
                        recordGlow.startAnimation(pulse);
                    } else {
                        recordGlow.setVisibility(View.INVISIBLE);
                    }

                    // Check device resolution size
                    int screenSize = getResources().getConfiguration().screenLayout;
                    // Normal and small screens are locked to portrait. Large, extra-large and
                    // undefined sizes keep their free orientation, since they fall outside both
                    // inner tests.
                    if ((getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK)
                            != Configuration.SCREENLAYOUT_SIZE_LARGE) {

                        if ((getResources().getConfiguration().screenLayout &
                                Configuration.SCREENLAYOUT_SIZE_MASK)
                                == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                        } else if ((getResources().getConfiguration().screenLayout &
                                Configuration.SCREENLAYOUT_SIZE_MASK)
                                == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }

                    // Recording Shared Prefs
                    settings = getApplicationContext().getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
                    // Three stores are used on this screen: this "PREFS_NAME" file for recording
                    // and URL settings, "PREFERENCE" for first-run, visualizer and news flags, and
                    // the activity's own getPreferences file for visualizer size and color.
                    editor = settings.edit();
                    // Defaults to false, so without a stored value recordings go under external
                    // storage.
                    isMntOnly = settings.getBoolean("is_mnt_only", false);

                    settings.edit();
                    // Both branches read the same key, and without a stored value
                    // AUDIO_RECORDER_FOLDER keeps its default name.
                    if (!isMntOnly) {
                        record_folder = settings.getString("record_folder", AUDIO_RECORDER_FOLDER);
                        AUDIO_RECORDER_FOLDER = record_folder;
                    } else { // SD Card only
                        record_folder = settings.getString("record_folder", AUDIO_RECORDER_FOLDER);
                        AUDIO_RECORDER_FOLDER = record_folder;
                    }

                    // URL Shared Prefs
                    urlPublicAlarm = settings.getString("url_Public_Alarm", null);
                    // The default here applies only while nothing is stored. The play button reads
                    // this key again with its own default.
                    urlPublicRemember = settings.getString("url_Public_Remember", "http://203.0.113.10:8000/stream/1/");
                    String ue = urlPublicAlarm;
                    URL u = null;
                    try {
                        u = new URL(ue);
                    } catch (MalformedURLException e1) {
                        e1.printStackTrace();
                    }

                    URI uri = null;
                    try {
                        uri = new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(), u.getQuery(), u.getRef());
                    } catch (URISyntaxException e1) {
                        e1.printStackTrace();
                    } catch (NullPointerException e1) {
                        e1.printStackTrace();
                    }
                    try {
                        uri.toURL();
                    } catch (MalformedURLException e1) {
                        e1.printStackTrace();
                    } catch (NullPointerException e1) {
                        e1.printStackTrace();
                    }

                    // Alarm Boolean
                    oneShotShouldFire = settings.getBoolean("one_Shot_Alarm", false);
                    layoutBottom = (RelativeLayout) findViewById(R.id.layoutBottom);
                    layoutMain = (LinearLayout) findViewById(R.id.layoutMain);

                    // Starts the news check in the background once the layout exists; its dialog
                    // needs the activity window.
                    new DownloadFilesTask().execute();

                    // Visualizer seekbar
                    final TextView reading = (TextView) findViewById(R.id.reading);
                    final SeekBar seekBar = (SeekBar) findViewById(R.id.seekbar);
                    // Progress 0 to 90 maps to heights 10 to 100 through the +10 in the listener.
                    // For example the default height of 32 is shown as progress 22.
                    seekBar.setMax(90);
                    seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.options_progress));
                    seekBar.setThumbOffset(29);

                    // Every change, including the setProgress call further down during start-up,
                    // writes "VIS_H_int" with commit() and updates MusicService at once.
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean comingFromUser) {
                            progress_final = progress;
                            progress_final = progress_final + 10;
                            MusicService.VISUALIZER_HEIGHT_DIP = progress_final;
                            SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putInt("VIS_H_int", progress_final);
                            edit.commit();
                            reading.setText("" + (progress_final) + "px");
                        }

                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });

                    // Thickness seekbar
                    final TextView reading2 = (TextView) findViewById(R.id.reading2);
                    final SeekBar seekBar2 = (SeekBar) findViewById(R.id.seekbar2);
                    // Progress 0 to 89 maps to thicknesses 1 to 90 through the +1 in the listener,
                    // so the default 1 is progress 0.
                    seekBar2.setMax(89);
                    seekBar2.setProgressDrawable(getResources().getDrawable(R.drawable.options_progress));
                    seekBar2.setThumbOffset(29);

                    seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean comingFromUser) {
                            progress_final2 = progress;
                            progress_final2 = progress_final2 + 1;
                            MusicService.VISUALIZER_THICKNESS_DIP = progress_final2;
                            SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putInt("VIS_T_int", progress_final2);
                            edit.commit();
                            reading2.setText("" + (progress_final2) + "px");
                        }

                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });

                    // COLOR

                    RadioGroup radioGroup3 = (RadioGroup) findViewById(R.id.radioGroup3);
                    // Each choice sets the three color channels of MusicService and stores them as
                    // VIS_R, VIS_G and VIS_B in the activity preferences, one commit per key.
                    radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            switch (checkedId) {
                                case R.id.radio6:
                                    MusicService.Red = 254;
                                    MusicService.Green = 255;
                                    MusicService.Blue = 255;
                                    final SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor edit = preferences.edit();
                                    edit.putInt("VIS_R", 254);
                                    edit.commit();
                                    final SharedPreferences preferences2 = getPreferences(Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor edit2 = preferences2.edit();
                                    edit2.putInt("VIS_G", 255);
                                    edit2.commit();
                                    final SharedPreferences preferences4 = getPreferences(Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor edit4 = preferences4.edit();
                                    edit4.putInt("VIS_B", 255);
                                    edit4.commit();
                                    break;

                                case R.id.radio7:
                                    MusicService.Red = 0;
                                    MusicService.Green = 0;
                                    MusicService.Blue = 255;
                                    final SharedPreferences preferences5 = getPreferences(Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor edit5 = preferences5.edit();
                                    edit5.putInt("VIS_R", 0);
                                    edit5.commit();
                                    final SharedPreferences preferences6 = getPreferences(Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor edit6 = preferences6.edit();
                                    edit6.putInt("VIS_G", 0);
                                    edit6.commit();
                                    final SharedPreferences preferences7 = getPreferences(Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor edit7 = preferences7.edit();
                                    edit7.putInt("VIS_B", 255);
                                    edit7.commit();
                                    break;

                                case R.id.radio8:
                                    MusicService.Red = 255;
                                    MusicService.Green = 0;
                                    MusicService.Blue = 0;
                                    final SharedPreferences preferences8 = getPreferences(Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor edit8 = preferences8.edit();
                                    edit8.putInt("VIS_R", 255);
                                    edit8.commit();
                                    final SharedPreferences preferences9 = getPreferences(Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor edit9 = preferences9.edit();
                                    edit9.putInt("VIS_G", 0);
                                    edit9.commit();
                                    final SharedPreferences preferences10 = getPreferences(Context.MODE_PRIVATE);
                                    final SharedPreferences.Editor edit10 = preferences10.edit();
                                    edit10.putInt("VIS_B", 0);
                                    edit10.commit();
                                    break;
                            }
                        }
                    });

                    // this is where our preferences are imported
                    int VISUALIZER_HEIGHT_DIP = getPreferences(Context.MODE_PRIVATE).getInt("VIS_H_int", 32);
                    // The stored height and thickness are pushed into MusicService before the bars
                    // are set, so the visualizer uses them even if no bar is touched.
                    MusicService.VISUALIZER_HEIGHT_DIP = VISUALIZER_HEIGHT_DIP;

                    int VISUALIZER_THICKNESS_DIP = getPreferences(Context.MODE_PRIVATE).getInt("VIS_T_int", 1);
                    MusicService.VISUALIZER_THICKNESS_DIP = VISUALIZER_THICKNESS_DIP;

                    // The offsets are undone here: height 32 becomes progress 22 and thickness 1
                    // becomes progress 0. Setting them calls the listeners above, which store the
                    // same values again.
                    seekBar.setProgress(MusicService.VISUALIZER_HEIGHT_DIP - 10);
                    seekBar2.setProgress(MusicService.VISUALIZER_THICKNESS_DIP - 1);

                    // this is where our radio buttons are checked based on color setting when opening
                    int color = getPreferences(Context.MODE_PRIVATE).getInt("VIS_R", 254);
                    MusicService.Red = color;
                    int color2 = getPreferences(Context.MODE_PRIVATE).getInt("VIS_G", 255);
                    MusicService.Green = color2;
                    int color3 = getPreferences(Context.MODE_PRIVATE).getInt("VIS_B", 255);
                    MusicService.Blue = color3;

                    // Only red is read back to pick the radio button. That is why the first choice
                    // stores 254 instead of 255: it separates radio6 (254) from radio8 (255),
                    // while radio7 stores 0. Any other stored red checks nothing.
                    if (color == 254) {
                        radioGroup3.check(R.id.radio6);
                    } else if (color == 0) {
                        radioGroup3.check(R.id.radio7);
                    } else if (color == 255) {
                        radioGroup3.check(R.id.radio8);
                    }

                    // Volume control stream
                    setVolumeControlStream(AudioManager.STREAM_MUSIC);

                    // visualizer checkbox
                    visCheckBox = (CheckBox) findViewById(R.id.checkBox1);
                    // A mid-grey label, RGB 128,128,128.
                    visCheckBox.setTextColor(Color.rgb(128, 128, 128));

                    // EQ
                    eqSliders = (LinearLayout) findViewById(R.id.eqSliders);
                    layoutVis = (LinearLayout) findViewById(R.id.layoutVis);
                    EQTitle = (TextView) findViewById(R.id.textViewEQTitle);
                    EQTitle2 = (TextView) findViewById(R.id.textViewEQTitle2);

                    // eq and visualizer are not available when starting player
                    if (MusicService.mEqualizer == null) {
                        // The EQ heading says to play first while MusicService has no equalizer
                        // object.
                        EQTitle.setText("Play music first");
                    }

                    // eq always disabled when starting player
                    EQTitle2.setText("The EQ is disabled when starting a session, to conserve battery charge.");
                    // The "fifthrun" flag shows the intro dialog on the first start only. It is
                    // set to false right after the dialog opens, whether or not the user closes
                    // it.
                    SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                    if (prefs.getBoolean("fifthrun", true)) {
                        final Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_dialog);
                        dialog.setCancelable(true);
                        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                        // if button is clicked, close the custom dialog
                        dialog.show();
                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        prefs.edit().putBoolean("fifthrun", false).commit();
                    }

                    // if vis checkbox is active
                    visCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean state) {
                            // Checking sets visWillStart and stores "visOnStart". If a URL is
                            // playing, the same URL is sent to the service again so the visualizer
                            // can come up. The listener is attached before the saved state is
                            // restored below, so that restore also runs it.
                            if (state) {
                                visWillStart = true;
                                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("visOnStart", true).commit();

                                if (urlPublic != null) {
                                    Toast toast = Toast.makeText(getBaseContext(), "Enabling Visualizer......", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.BOTTOM, 0, 180);
                                    toast.show();

                                    final Intent streamIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                                    Uri uri = null;
                                    try {
                                        uri = Uri.parse(urlPublic.toURI().toString());
                                    } catch (URISyntaxException e2) {
                                        e2.printStackTrace();
                                    }

                                    streamIntent.setPackage(context.getPackageName());
                                    streamIntent.setData(uri);
                                    startService(streamIntent);
                                }

                                // the checkbox is being unchecked below (nested so we shutoff the visualizer when checked)
                            } else {
                                visWillStart = false;
                                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("visOnStart", false).commit();

                                // Disabling first and releasing 100 ms later lets the visualizer
                                // stop before it is freed. The view is then cleared so no frozen
                                // drawing stays behind.
                                if (MusicService.mVisualizer != null) {
                                    MusicService.mVisualizer.setEnabled(false);
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            if (MusicService.mVisualizer != null) {
                                                MusicService.mVisualizer.release();
                                            }
                                            MusicService.mVisualizer = null;

                                            // remove view to reset screen
                                            layoutVis.removeAllViews();
                                        }
                                    }, 100);
                                }
                            }
                        }
                    });
                    // Restores the stored choice. Checking the box runs the listener above, which
                    // may restart the URL stream if urlPublic is already set.
                    boolean check = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("visOnStart", false);
                    if (check) {
                        visCheckBox.setChecked(true);
                        visWillStart = true;
                    } else {
                        visCheckBox.setChecked(false);
                        visWillStart = false;
                    }

                    // if vis layout is touched release the visualizer
                    layoutVis.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap on the visualizer area frees it the same way the unchecked box
                            // does; the checkbox and the stored preference are left as they are.
                            if (MusicService.mVisualizer != null) {
                                MusicService.mVisualizer.setEnabled(false);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (MusicService.mVisualizer != null) {
                                            MusicService.mVisualizer.release();
                                        }
                                        MusicService.mVisualizer = null;

                                        // remove view to reset screen
                                        layoutVis.removeAllViews();
                                    }
                                }, 100);
                            }
                        }
                    });

                    // EQ button stuff
                    buttonEqStart = (ImageView) findViewById(R.id.button_eq_start);
                    buttonEqStop = (ImageView) findViewById(R.id.button_eq_stop);

                    buttonEqStop.setVisibility(View.INVISIBLE);
                    buttonEqStart.setVisibility(View.INVISIBLE);

                    // The three equalizers are checked in a fixed order and each step needs eqIsOn
                    // to be true. The first one that exists is switched off, and because eqIsOn is
                    // cleared there, the later ones are left untouched.
                    buttonEqStop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MusicService.mEqualizer != null && eqIsOn == true) {
                                MusicService.mEqualizer.setEnabled(false);
                                eqIsOn = false;
                                buttonEqStop.setVisibility(View.INVISIBLE);
                                buttonEqStart.setVisibility(View.VISIBLE);
                                EQTitle.setText("EQ Is Not Active");
                            }

                            if (Favs.mEqualizer != null && eqIsOn == true) {
                                Favs.mEqualizer.setEnabled(false);
                                eqIsOn = false;
                                buttonEqStop.setVisibility(View.INVISIBLE);
                                buttonEqStart.setVisibility(View.VISIBLE);
                                EQTitle.setText("EQ Is Not Active");
                            }

                            if (Songs.mEqualizer != null && eqIsOn == true) {
                                Songs.mEqualizer.setEnabled(false);
                                eqIsOn = false;
                                buttonEqStop.setVisibility(View.INVISIBLE);
                                buttonEqStart.setVisibility(View.VISIBLE);
                                EQTitle.setText("EQ Is Not Active");
                            }
                        }
                    });

                    // Mirror of the stop button. Example: if the MusicService and Songs equalizers
                    // both exist and eqIsOn is false, only MusicService's is enabled, because
                    // eqIsOn is already true when Songs is checked.
                    buttonEqStart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MusicService.mEqualizer != null && !eqIsOn) {
                                MusicService.mEqualizer.setEnabled(true);
                                eqIsOn = true;
                                buttonEqStop.setVisibility(View.VISIBLE);
                                buttonEqStart.setVisibility(View.INVISIBLE);
                                EQTitle.setText("EQ Is Active");
                            }

                            if (Favs.mEqualizer != null && !eqIsOn) {
                                Favs.mEqualizer.setEnabled(true);
                                eqIsOn = true;
                                buttonEqStop.setVisibility(View.VISIBLE);
                                buttonEqStart.setVisibility(View.INVISIBLE);
                                EQTitle.setText("EQ Is Active");
                            }

                            if (Songs.mEqualizer != null && !eqIsOn) {
                                Songs.mEqualizer.setEnabled(true);
                                eqIsOn = true;
                                buttonEqStop.setVisibility(View.VISIBLE);
                                buttonEqStart.setVisibility(View.INVISIBLE);
                                EQTitle.setText("EQ Is Active");
                            }
                        }
                    });

                    // return home button
                    return_home = (ImageView) findViewById(R.id.return_home);
                    // Closes the EQ panel and clears eqIsShowing.
                    return_home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            return_home.startAnimation(pulse);

                            Animation animationSlideOutEQ = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideoutright);
                            eqLayout.startAnimation(animationSlideOutEQ);
                            // onAnimationEnd here is a plain method of this listener and is not
                            // attached to the animation. It runs at once, so the panel becomes
                            // GONE right after the slide-out starts.
                            onAnimationEnd(animationSlideOutEQ);
                            eqIsShowing = false;
                        }

                        public void onAnimationEnd(Animation animation) {

                            eqLayout.setVisibility(View.GONE);
                        }
                    });

                    // apply button
                    button_apply = (ImageView) findViewById(R.id.button_apply);
                    // Settings take effect only by resending the current URL to the service, and
                    // only while a stream and a visualizer both exist; otherwise the click only
                    // pulses.
                    button_apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            button_apply.startAnimation(pulse);

                            if (urlPublic != null) {
                                if (MusicService.mVisualizer != null) {
                                    Toast toast = Toast.makeText(getBaseContext(), "Applying your settings....", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.BOTTOM, 0, 180);
                                    toast.show();

                                    final Intent streamIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                                    Uri uri = null;
                                    try {
                                        uri = Uri.parse(urlPublic.toURI().toString());
                                    } catch (URISyntaxException e) {
                                        e.printStackTrace();
                                    }
                                    streamIntent.setPackage(context.getPackageName());
                                    streamIntent.setData(uri);
                                    startService(streamIntent);
                                }
                            }
                        }
                    });

                    // The EQ panel starts hidden, matching eqIsShowing's default of false.
                    eqLayout = (LinearLayout) findViewById(R.id.eqLayout);
                    eqLayout.setVisibility(View.GONE);

                    // splash screen fade out
                    final ImageView splash = (ImageView)findViewById(R.id.splash);
                    // Once the splash image's fade ends, its listener makes it invisible so it
                    // stops covering the screen.
                    Animation animationFadeOut = AnimationUtils.loadAnimation(Main.this, R.anim.fade_splash);
                    splash.startAnimation(animationFadeOut);

                    animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            splash.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });

                    // timer indicator
                    timer_indicator = (ImageView) findViewById(R.id.timer_indicator);
                    // Opens Favorites without extras, while the star button below passes the
                    // current URL along.
                    imageButtonList = (ImageView) findViewById(R.id.imageButtonList);
                    imageButtonList.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonList.startAnimation(pulse);

                            Intent in = new Intent(v.getContext(), Favorites.class);

                            startActivityForResult(in, 0);
                        }
                    });

                    // Car mode
                    CarButton = (ImageView) findViewById(R.id.carButton);
                    // Opens Car for a result and closes the tools panel by clicking its hidden
                    // arrow.
                    CarButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            CarButton.startAnimation(pulse);

                            Intent in = new Intent(v.getContext(), Car.class);
                            startActivityForResult(in,0);

                            imageButtonArrow2.performClick(); //this is super hacky!
                        }
                    });

                    // for favorites Toast message..
                    imageButtonFavorites = (ImageView) findViewById(R.id.imageButtonFavorites);
                    // The playing stream is passed on only when the MusicService player exists;
                    // the URL is sent as the "myStringIntent" extra.
                    imageButtonFavorites.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (MusicService.mPlayer == null) {
                                Toast toast = Toast.makeText(getBaseContext(), "start media player first", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.BOTTOM, 0, 180);
                                toast.show();
                            } else {
                                // Favorites stores the playing station in its first empty slot
                                Intent in = new Intent(v.getContext(), Favorites.class);
                                in.putExtra("myStringIntent", urlPublic.toString());
                                startActivityForResult(in, 0);
                            }
                        }
                    });

                    // timer label from TextEdit
                    Mylabel = (TextView) findViewById(R.id.textViewTimerLabel);
                    // Both hour and minute fields are cleared here, and the timer code treats an
                    // empty field as 0.
                    Hours = (EditText) findViewById(R.id.edit_message1);
                    Hours.requestFocus();

                    Minuttes = (EditText) findViewById(R.id.edit_message2);
                    Minuttes.requestFocus();

                    // start the countdown onClick() handler
                    startBtn = (Button) findViewById(R.id.buttonStart);
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(Hours, InputMethodManager.SHOW_IMPLICIT);
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(Minuttes, InputMethodManager.SHOW_IMPLICIT);

                    Hours.setText("");
                    Minuttes.setText("");

                    // Parses the hour and minute fields and starts StartTimer, refusing a second
                    // countdown while one runs.
                    startBtn.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (aCounterIsRunning == true) {
                                Toast toast = Toast.makeText(getBaseContext(), "timer is already running", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.BOTTOM, 0, 120);
                                toast.show();
                            } else {

                                if (Hours.getText().toString().trim().equals("") && Minuttes.getText().toString().trim().equals("") ) {
                                    Toast toast = Toast.makeText(getBaseContext(), "nothing to do :/ ", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.BOTTOM, 0, 120);
                                    toast.show();
                                } else {

                                    // An empty field becomes "0" before parsing, so hours "1" with
                                    // empty minutes runs for 3600 s. Both fields empty is refused
                                    // with a toast above.
                                    if (Hours.getText().toString().trim().equals("")) {
                                        Hours.setText("0");
                                    }
                                    if (Minuttes.getText().toString().trim().equals("")) {
                                        Minuttes.setText("0");
                                    }

                                    String s = Hours.getText().toString();
                                    String ss = Minuttes.getText().toString();

                                    // Text that is not an integer throws here. It is caught, so no
                                    // countdown starts and no message is shown.
                                    try {
                                        int tim1 = Integer.parseInt(s);
                                        int tim2 = Integer.parseInt(ss);

                                        CountT = tim1;
                                        CountM = tim2;

                                        aCounterIsRunning = true;
                                        StartTimer();
                                        timer_indicator.setVisibility(View.VISIBLE);

                                        // auto hide kbd
                                        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(Hours.getWindowToken(), 0);
                                        imm.hideSoftInputFromWindow(Minuttes.getWindowToken(), 0);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });

                    // Each font is loaded from the assets by file name. A missing file makes
                    // createFromAsset throw and breaks the layout build.
                    Typeface Discognate = Typeface.createFromAsset(getAssets(), "DiscognateLight.ttf");
                    Typeface Discognate2 = Typeface.createFromAsset(getAssets(), "Discognate.ttf");
                    AeroviasBrasil = Typeface.createFromAsset(getAssets(), "AeroviasBrasilNF.ttf");

                    tx1 = (TextView) findViewById(R.id.textView1);
                    tx2 = (TextView) findViewById(R.id.textView2);
                    tx3 = (TextView) findViewById(R.id.textView3);

                    tx1.setTypeface(Discognate2);
                    tx2.setTypeface(Discognate2);
                    tx3.setTypeface(Discognate2);

                    iv1 = (ImageView) findViewById(R.id.imageView1);
                    iv2 = (ImageView) findViewById(R.id.imageView2);
                    iv3 = (ImageView) findViewById(R.id.imageView3);

                    iv1.setVisibility(View.INVISIBLE);
                    iv2.setVisibility(View.INVISIBLE);
                    iv3.setVisibility(View.INVISIBLE);

                    timer_indicator.setVisibility(View.INVISIBLE);

                    // Layouts
                    toolsLayout = (RelativeLayout) findViewById(R.id.toolsLayout);
                    // All three panels start GONE, matching their visibility flags' default of
                    // false.
                    toolsLayout.setVisibility(View.GONE);
                    timerLayout = (RelativeLayout) findViewById(R.id.timerLayout);
                    timerLayout.setVisibility(View.GONE);
                    optionsLayout = (LinearLayout) findViewById(R.id.optionsLayout);
                    optionsLayout.setVisibility(View.GONE);

                    // btnStartRecord onClick
                    record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starting by hand cancels the pending one-shot alarm flag in memory
                            // and in preferences.
                            oneShotShouldFire = false;
                            settings.edit().putBoolean("one_Shot_Alarm", false).commit();

                            // Leaves with a toast when there is no network at all, before any
                            // button changes.
                            isNetworkAvailable();
                            if (!isNetworkAvailable()) {
                                Toast toast = Toast.makeText(getBaseContext(), "No internet! Try again", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.BOTTOM, 0, 80);
                                toast.show();
                                return;
                            }
                            // filenaming stuff
                            if (tx1.getText().toString() == null || tx1.getText().toString().equals("")) {
                                tx1.setText("User_Stream");
                            }
                            // Example: artist "Foo/Bar" and title "Song.Mix" give songTitle
                            // "Foo/Bar - Song.Mix".
                            songTitle = (tx2.getText().toString() + " - " + tx3.getText().toString());
                            // Each run of characters outside letters, digits, space, comma and
                            // round brackets becomes one "-". So "Foo/Bar - Song.Mix" becomes
                            // "Foo-Bar - Song-Mix", and "a&&b" becomes "a-b".
                            alphaAndDigits = songTitle.replaceAll("[^a-z ,()A-Z0-9]+", "-");
                            // Recording needs mounted external storage; otherwise a toast is shown
                            // and nothing starts.
                            String solt = Environment.getExternalStorageState();
                            if (!solt.equals(Environment.MEDIA_MOUNTED)) {
                                Toast toast = Toast.makeText(getBaseContext(), "sd card not mounted!", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.BOTTOM, 0, 80);
                                toast.show();
                                return;
                            }

                            if (urlPublic == null) {
                                Toast toast = Toast.makeText(getBaseContext(), "start a stream first", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.BOTTOM, 0, 80);
                                toast.show();
                            }

                            // Swaps to the stop button and starts MakeFile on the current URL. The
                            // delayed stop is counted from this moment: 180000 ms is 3 minutes.
                            if (urlPublic != null) {
                                recordStop.setVisibility(View.VISIBLE);
                                record.setVisibility(View.INVISIBLE);
                                MakeFile makefile = new MakeFile();
                                makefile.execute(new URL[]{urlPublic});

                                // demo limit: stop recording after three minutes
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {

                                        recordStop.performClick();

                                        Toast toast = Toast.makeText(getBaseContext(), "Recording limited to 3.0 minutes in the Demo version", Toast.LENGTH_LONG);
                                        toast.setGravity(Gravity.BOTTOM, 0, 80);
                                        toast.show();
                                    }
                                }, 180000);
                            }
                        }
                    });

                    // Ends a recording by closing both streams on short-lived threads, which makes
                    // MakeFile's read loop stop. The buttons swap back first. Stop, the MakeFile
                    // failure path and the time limit all call it.
                    recordStop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            recordStop.setVisibility(View.INVISIBLE);
                            record.setVisibility(View.VISIBLE);

                            // Closing is done off the main thread because network stream close
                            // calls can block. Both null checks make it harmless when nothing was
                            // recorded.
                            if (inputStream != null) {
                                new Thread(new Runnable() {
                                    public void run() {
                                        try {
                                            inputStream.close();

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        } catch (ArrayIndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }

                            if (fileOutputStream != null) {
                                new Thread(new Runnable() {
                                    public void run() {
                                        try {
                                            fileOutputStream.close();

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        } catch (ArrayIndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }
                        }
                    });

                    record.setVisibility(View.VISIBLE);
                    recordStop.setVisibility(View.INVISIBLE);

                    // stopStream
                    ibstop = (ImageView) findViewById(R.id.imageButtonStop);
                    // Full reset: visualizer, equalizers, service and all four players are
                    // released, the poll flags are cleared, the welcome text is restored,
                    // urlPublic is set to null and any recording is stopped. errorHandler also
                    // runs this through performClick.
                    ibstop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mChronometer.setFormat("%s");
                            mChronometer.setBase(SystemClock.elapsedRealtime());
                            mChronometer.stop();
                            mChronometer.setText("00:00");

                            ibplay.setVisibility(View.VISIBLE);
                            ibpause.setVisibility(View.INVISIBLE);

                            // Same two-step release as the checkbox: disable now, free and clear
                            // the view after 100 ms.
                            if (MusicService.mVisualizer != null) {
                                MusicService.mVisualizer.setEnabled(false);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (MusicService.mVisualizer != null) {
                                            MusicService.mVisualizer.release();
                                        }
                                        MusicService.mVisualizer = null;

                                        // remove view to reset screen
                                        layoutVis.removeAllViews();
                                    }
                                }, 100);
                            }

                            // reset eq
                            if (Favs.mEqualizer != null) {
                                // The equalizer views are removed only when an equalizer exists,
                                // but both references are set to null either way, so the EQ
                                // buttons below have nothing to toggle.
                                Favs.mLinearLayout.removeAllViews();
                            }
                            Favs.mEqualizer = null;

                            if (MusicService.mEqualizer != null) {
                                MusicService.mLinearLayout.removeAllViews();
                            }
                            MusicService.mEqualizer = null;
                            EQTitle.setText("Play music first");
                            EQTitle2.setText("The EQ is disabled when starting a session, to conserve battery charge.");
                            buttonEqStop.setVisibility(View.INVISIBLE);
                            buttonEqStart.setVisibility(View.INVISIBLE);

                            // The STOP action intent, limited to this package, identifies the
                            // service to stop.
                            final Intent streamIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.STOP");
                            streamIntent.setPackage(context.getPackageName());
                            stopService(streamIntent);

                            // The four players are separate objects, and each one that exists is
                            // released and set to null so play's tests start from scratch.
                            if (MusicService.mPlayer != null) {
                                MusicService.mPlayer.release();
                                MusicService.mPlayer = null;
                            }

                            // if favs
                            if (Favs.mPlayer != null) {
                                Favs.mPlayer.release();
                                Favs.mPlayer = null;
                            }

                            // if songs
                            if (Songs.mPlayer != null) {
                                Songs.mPlayer.release();
                                Songs.mPlayer = null;
                            }

                            // if local files
                            if (Local.mPlayer != null) {
                                Local.mPlayer.release();
                                Local.mPlayer = null;
                            }

                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            ibstop.startAnimation(pulse);

                            // With every poll flag cleared, the scheduled TimerTasks keep firing
                            // but read nothing.
                            SomafmFragment.timerIsOn1 = false;
                            AncientfmFragment.ancienttimerIsOn1 = false;
                            timerIsOn1 = false;
                            Favorites.timerIsOn1 = false;
                            Animation animationLud = AnimationUtils.loadAnimation(Main.this, R.anim.animationludwigappdesign);
                            iView4.setVisibility(View.VISIBLE);
                            iView4.startAnimation(animationLud);
                            tx1.setText("Streaming Radio Recorder Free");
                            tx2.setText("Player is");
                            tx3.setText("stopped....");
                            tx100.setText("            Welcome to Streaming Radio Recorder Free");
                            iv1.setVisibility(View.INVISIBLE);
                            iv2.setVisibility(View.INVISIBLE);
                            iv3.setVisibility(View.INVISIBLE);
                            iView5.setVisibility(View.INVISIBLE);
                            // Clearing urlPublic makes the next play press take the
                            // remembered-stream path.
                            urlPublic = null;

                            // Runs after urlPublic is cleared, so an active recording is closed
                            // along with playback.
                            recordStop.performClick();
                        }
                    });

                    // httpStream Button
                    ImageView ibhttp = (ImageView) findViewById(R.id.imageButtonHttp);
                    // Opens the URL dialog and blanks the current display while it is open.
                    ibhttp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            ibhttp.startAnimation(pulse);
                            showUrlDialog();
                            iv1.setVisibility(View.INVISIBLE);
                            iv2.setVisibility(View.INVISIBLE);
                            iv3.setVisibility(View.INVISIBLE);
                            tx1.setText("");
                            tx2.setText("");
                            tx3.setText("");
                            tx100.setText("");

                            iView5.setVisibility(View.VISIBLE);
                            iView4.setVisibility(View.GONE);
                        }
                    });

                    // play stream button on click
                    ibplay.setOnClickListener(new View.OnClickListener() {
                        // Resumes whatever is loaded. With no URL and none of the Songs, Favs or
                        // Local players, it restarts the remembered stream instead.
                        @Override
                        public void onClick(View v) {

                            // returns to remembered stream
                            if (urlPublic == null && Songs.mPlayer == null && Favs.mPlayer == null && Local.mPlayer == null) {

                                // The stored URL wins; the default given here is used only when
                                // nothing has been saved yet.
                                urlPublicRemember = settings.getString("url_Public_Remember", "http://203.0.113.20:9162/");
                                ibplay.setVisibility(View.INVISIBLE);
                                ibpause.setVisibility(View.VISIBLE);
                                timerIsOn1 = true;
                                iView4.setVisibility(View.GONE);
                                iView5.setVisibility(View.INVISIBLE);
                                Animation animationLud = AnimationUtils.loadAnimation(Main.this, R.anim.animationludwigappdesign);
                                tx1.setText("Remembered");

                                tx1.startAnimation(animationLud);
                                final Intent streamIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                                Uri songslistUri = Uri.parse(urlPublicRemember);
                                streamIntent.setPackage(context.getPackageName());
                                streamIntent.setData(songslistUri);
                                startService(streamIntent);

                                // Connecting dialog kept in the static field, so closeHandler or
                                // errorHandler can close it later.
                                dialog = new Dialog(context, R.style.LoadingDialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.custom_dialog2);
                                dialog.setCancelable(true);
                                TextView text = (TextView) dialog.findViewById(R.id.textTitle);
                                text.setText(" attempting to connect");
                                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                                text2.setText("Connect to stream");
                                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                                image.setImageResource(R.drawable.ic_launcher);
                                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                                // if button is clicked, close the custom dialog
                                dialogButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        timerIsOn1 = false;
                                        stopService(streamIntent);
                                        streamMeta = new IcyStreamMeta(); // re-initiate blank meta to remove listeners and reset values
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();

                                URL url = null;
                                try {
                                    url = new URL(songslistUri.toString());
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                }

                                streamMeta.setStreamUrl(url);
                                MetadataTaskRemember apiWork = new MetadataTaskRemember();
                                apiWork.execute(new URL[]{url});
                                // urlPublic is set here in the click, before the Runnable posted
                                // from MetadataTaskRemember's background method runs, so that
                                // Runnable finds it set when it stores it.
                                urlPublic = url;
                            }

                            // A MusicService player that exists is resumed through a PLAY intent,
                            // not called directly.
                            if (MusicService.mPlayer != null) {
                                final Intent streamIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.PLAY");
                                streamIntent.setPackage(context.getPackageName());
                                context.startService(streamIntent);
                            }

                            // if songs
                            if (Songs.mPlayer != null) {
                                // Each local player seeks back to the position saved by pause. For
                                // example, pausing at 95,000 ms and pressing play resumes 95
                                // seconds in.
                                Songs.mPlayer.seekTo(length);
                                Songs.mPlayer.start();
                            }

                            // if favs are played
                            if (Favs.mPlayer != null) {
                                Favs.mPlayer.seekTo(length);
                                Favs.mPlayer.start();
                            }

                            // if localfiles stream
                            if (Local.mPlayer != null) {
                                Local.mPlayer.seekTo(length);
                                Local.mPlayer.start();
                            }

                            ibplay.setVisibility(View.INVISIBLE);
                            ibpause.setVisibility(View.VISIBLE);
                            // tx3 shows the remembered URL text after every play press, until the
                            // poll writes a title over it.
                            tx3.setText(urlPublicRemember);
                            // button enlargement
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            Animation pulse2 = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);

                            ibplay.startAnimation(pulse);
                            ibpause.startAnimation(pulse2);
                        } //end on click
                    }); //end listener

                    // pause stream button on click
                    ibpause.setOnClickListener(new View.OnClickListener() {
                        // Pauses whichever player exists and saves its position in length for play
                        // to seek back to.
                        @Override
                        public void onClick(View v) {

                            ibplay.setVisibility(View.VISIBLE);
                            ibpause.setVisibility(View.INVISIBLE);

                            // music service pause
                            final Intent streamIntent2 = new Intent("com.VelvoNo.streamingradioplayerfree.action.PAUSE");
                            // The MusicService player is paused through a PAUSE intent to its
                            // service.
                            if (MusicService.mPlayer != null) {
                                streamIntent2.setPackage(context.getPackageName());
                                context.startService(streamIntent2);
                            }

                            // if songs
                            if (Songs.mPlayer != null) {
                                // Only the first player found in the order Songs, Favs, Local is
                                // paused and gives its position.
                                Songs.mPlayer.pause();
                                length = Songs.mPlayer.getCurrentPosition();
                            }

                            // if favs are played
                            else if (Favs.mPlayer != null) {
                                Favs.mPlayer.pause();
                                length = Favs.mPlayer.getCurrentPosition();
                            }

                            // if local files
                            else if (Local.mPlayer != null) {
                                Local.mPlayer.pause();
                                length = Local.mPlayer.getCurrentPosition();
                            }

                            // button enlargement
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            Animation pulse2 = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);

                            ibpause.startAnimation(pulse);
                            ibplay.startAnimation(pulse2);
                        } //end oc
                    }); // end listener

                    // iView5
                    iView5 = (ImageView) findViewById(R.id.imageView5);
                    // Starts hidden; the http button shows it while a URL is being entered.
                    iView5.setVisibility(View.INVISIBLE);
                    iView5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            iView5.startAnimation(pulse);

                            goToUrl("http://wiki.secondlife.com/wiki/Music_streams");
                        }

                        private void goToUrl(String url) {
                            Uri uriUrl = Uri.parse(url);
                            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);

                            startActivity(launchBrowser);
                        }
                    });

                    // Slide Menu Button
                    imageButtonFolder = (ImageView) findViewById(R.id.folderMusic);
                    // Makes sure both save folders under external storage exist before opening
                    // Songs. Nothing happens while recordingsIsShowing is set.
                    imageButtonFolder.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonFolder.startAnimation(pulse);

                            if (!recordingsIsShowing) {
                                File folder = new File(Environment.getExternalStorageDirectory() + "/AudioStreamRecorder");
                                if (!folder.isDirectory() || !folder.exists()) {
                                    new File(Environment.getExternalStorageDirectory().getPath() + "/AudioStreamRecorder/").mkdirs();
                                }

                                File folder1 = new File(Environment.getExternalStorageDirectory() + "/AudioStreamSaves");
                                if (!folder1.isDirectory() || !folder1.exists()) {
                                    new File(Environment.getExternalStorageDirectory().getPath() + "/AudioStreamSaves/").mkdirs();
                                }

                                Intent songsIntent = new Intent(Main.this, Songs.class);
                                startActivity(songsIntent);
                            }
                        }
                    });

                    // Slide Menu Button
                    imageButtonFolderFavs = (ImageView) findViewById(R.id.folderFavs);
                    // Same folder check as above, then opens Favs.
                    imageButtonFolderFavs.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonFolderFavs.startAnimation(pulse);

                            if (!recordingsIsShowing) {
                                File folder = new File(Environment.getExternalStorageDirectory() + "/AudioStreamRecorder");
                                if (!folder.isDirectory() || !folder.exists()) {
                                    new File(Environment.getExternalStorageDirectory().getPath() + "/AudioStreamRecorder/").mkdirs();
                                }

                                File folder1 = new File(Environment.getExternalStorageDirectory() + "/AudioStreamSaves");
                                if (!folder1.isDirectory() || !folder1.exists()) {
                                    new File(Environment.getExternalStorageDirectory().getPath() + "/AudioStreamSaves/").mkdirs();
                                }

                                Intent favsIntent = new Intent(Main.this, Favs.class);
                                startActivity(favsIntent);
                            }
                        }
                    });

                    // Opens Local with no folder check.
                    imageButtonLocal = (ImageView) findViewById(R.id.folderLocal);
                    imageButtonLocal.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonLocal.startAnimation(pulse);

                            Intent localIntent = new Intent(Main.this, Local.class);
                            startActivity(localIntent);
                        }
                    });

                    // Slide Menu Button
                    buttonSearch = (ImageView) findViewById(R.id.search);
                    // Opens SearchActivity.
                    buttonSearch.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            buttonSearch.startAnimation(pulse);

                            Intent SearchAcitivty = new Intent(Main.this, SearchActivity.class);
                            startActivity(SearchAcitivty);
                        }
                    });

                    buttonInfo = (ImageView) findViewById(R.id.info);
                    // Shows the info panel with a slide-in; the panel's own touch listener fades
                    // it out again.
                    buttonInfo.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            buttonInfo.startAnimation(pulse);

                            infoLayout.setVisibility(View.VISIBLE);
                            Animation slideIn = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideinright);
                            infoLayout.startAnimation(slideIn);
                        }
                    });

                    imageButtonFacebook = (ImageView) findViewById(R.id.imageButtonFacebook);
                    // Closes the tools panel, then opens the fixed address through this listener's
                    // own goToUrl.
                    imageButtonFacebook.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            imageButtonArrow2.performClick();

                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonFacebook.startAnimation(pulse);

                            goToUrl("http://social.example/radio-player");
                        }

                        private void goToUrl(String url) {
                            Uri uriUrl = Uri.parse(url);
                            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);

                            startActivity(launchBrowser);
                        }
                    });

                    imageButtonTools = (ImageView) findViewById(R.id.imageButtonTools);
                    // Toggles the tools panel and its flag.
                    imageButtonTools.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonTools.startAnimation(pulse);

                            if (!toolsIsShowing) {
                                toolsLayout.setVisibility(View.VISIBLE);
                                Animation slideIn = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideinright);
                                toolsLayout.startAnimation(slideIn);
                                toolsIsShowing = true;
                            } else {
                                Animation animationSlideOut = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideoutright);
                                toolsLayout.startAnimation(animationSlideOut);
                                toolsIsShowing = false;
                                // Called directly rather than as an animation callback, so closing
                                // hides the panel at once.
                                onAnimationEnd(animationSlideOut);
                            }
                        }

                        public void onAnimationEnd(Animation animation) {

                            toolsLayout.setVisibility(View.GONE);
                        }
                    });

                    imageButtonTimer = (ImageView) findViewById(R.id.imageButtonTimer);
                    // Swaps the tools panel for the timer panel. When the timer panel already
                    // shows, the click only pulses.
                    imageButtonTimer.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonTimer.startAnimation(pulse);

                            if (!timerIsShowing) {
                                timerLayout.setVisibility(View.VISIBLE);
                                Animation slideIn = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideinleft);
                                Animation animationSlideOut = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideoutright);

                                toolsLayout.startAnimation(animationSlideOut);
                                timerLayout.startAnimation(slideIn);
                                onAnimationEnd2(animationSlideOut);
                                timerIsShowing = true;
                                toolsIsShowing = false;
                            }
                        }

                        public void onAnimationEnd2(Animation animation) {
                            toolsLayout.setVisibility(View.GONE);
                        }
                    });

                    imageButtonEq = (ImageView) findViewById(R.id.imageViewEq);

                    // Swaps the tools panel for the EQ panel, in the same way as the timer button.
                    imageButtonEq.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonEq.startAnimation(pulse);

                            if (!eqIsShowing) {
                                eqLayout.setVisibility(View.VISIBLE);
                                Animation slideIn = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideinleft);
                                Animation animationSlideOut = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideoutright);

                                toolsLayout.startAnimation(animationSlideOut);
                                eqLayout.startAnimation(slideIn);
                                onAnimationEnd2(animationSlideOut);
                                eqIsShowing = true;
                                toolsIsShowing = false;
                            }
                        }

                        public void onAnimationEnd2(Animation animation) {

                            toolsLayout.setVisibility(View.GONE);
                        }
                    });

                    imageButtonOptions = (ImageView) findViewById(R.id.imageButtonOptions);
                    // Swaps the tools panel for the options panel, in the same way as the timer
                    // button.
                    imageButtonOptions.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonOptions.startAnimation(pulse);

                            if (!optionsIsShowing) {
                                optionsLayout.setVisibility(View.VISIBLE);
                                Animation slideIn = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideinleft);
                                Animation animationSlideOut = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideoutright);

                                toolsLayout.startAnimation(animationSlideOut);
                                optionsLayout.startAnimation(slideIn);
                                onAnimationEnd2(animationSlideOut);
                                optionsIsShowing = true;
                                toolsIsShowing = false;
                            }
                        }

                        public void onAnimationEnd2(Animation animation) {

                            toolsLayout.setVisibility(View.GONE);
                        }
                    });

                    imageButtonArrow = (ImageView) findViewById(R.id.imageViewArrow1);
                    // Closes the timer panel. Unlike the other panels it ends INVISIBLE rather
                    // than GONE, so it keeps its layout space.
                    imageButtonArrow.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonArrow.startAnimation(pulse);

                            Animation animationSlideOut = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideoutright);
                            timerLayout.startAnimation(animationSlideOut);
                            timerIsShowing = false;
                            onAnimationEnd(animationSlideOut);

                        }

                        public void onAnimationEnd(Animation animation) {

                            timerLayout.setVisibility(View.INVISIBLE);
                        }
                    });

                    imageButtonArrow2 = (ImageView) findViewById(R.id.imageViewArrow2);
                    // Closes the tools panel. Many other actions click it on purpose to tidy up
                    // before they open something.
                    imageButtonArrow2.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonArrow2.startAnimation(pulse);

                            Animation animationSlideOut = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideoutright);
                            toolsLayout.startAnimation(animationSlideOut);
                            toolsIsShowing = false;
                            onAnimationEnd(animationSlideOut);

                        }

                        public void onAnimationEnd(Animation animation) {

                            toolsLayout.setVisibility(View.GONE);
                        }
                    });

                    imageButtonBlog = (ImageView) findViewById(R.id.imageViewBlog);
                    // Closes the tools panel and opens Blog.
                    imageButtonBlog.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonBlog.startAnimation(pulse);

                            imageButtonArrow2.performClick();//moves the hidden arrow

                            Intent BlogAcitivty = new Intent(Main.this, Blog.class);
                            startActivity(BlogAcitivty);
                        }
                    });

                    buttonYouTube = (ImageView) findViewById(R.id.buttonYouTube);
                    // Searches for the current artist text in the app package set on the intent.
                    // The title text is stored but not sent.
                    buttonYouTube.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            buttonYouTube.startAnimation(pulse);

                            if (tx2.getText().equals("")) {
                                Toast toast = Toast.makeText(getBaseContext(), "no info available", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.BOTTOM, 0, 180);
                                toast.show();
                                return;
                            }

                            // searchString1 and searchString2 keep the live CharSequences of tx2
                            // and tx3; only the artist becomes the query.
                            searchString1 = tx2.getText();
                            searchString2 = tx3.getText();

                            searchString = searchString1.toString();

                            Intent Youtube = new Intent("android.intent.action.SEARCH");
                            Youtube.setPackage("com.google.android.youtube");
                            Youtube.putExtra("query", searchString);
                            Youtube.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(Youtube);

                        }
                    });
                    imageButtonAlarm = (ImageView) findViewById(R.id.imageButtonAlarm);
                    // Closes the tools panel and opens AlarmController.
                    imageButtonAlarm.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {

                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonAlarm.startAnimation(pulse);

                            imageButtonArrow2.performClick();
                            Intent AlarmAcitivty = new Intent(Main.this, AlarmController.class);
                            startActivity(AlarmAcitivty);
                        }
                    });

                    ImageView ibFolderRecord = (ImageView) findViewById(R.id.imageViewRecordFolder);
                    // Closes the tools panel and opens SetRecordFolder, where the folder that
                    // getFilename uses can be changed.
                    ibFolderRecord.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // button enlargement
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            ibFolderRecord.startAnimation(pulse);

                            imageButtonArrow2.performClick();

                            Intent SetRecordFolderAcitivty = new Intent(Main.this, SetRecordFolder.class);
                            startActivity(SetRecordFolderAcitivty);
                        }
                    });

                    imageButtonArrow3 = (ImageView) findViewById(R.id.imageViewArrow3);

                    // Closes the options panel and clears optionsIsShowing.
                    imageButtonArrow3.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animaion);
                            imageButtonArrow3.startAnimation(pulse);

                            Animation animationSlideOut = AnimationUtils.loadAnimation(Main.this, R.anim.animationslideoutright);
                            optionsLayout.startAnimation(animationSlideOut);
                            optionsIsShowing = false;
                            onAnimationEnd(animationSlideOut);

                        }

                        public void onAnimationEnd(Animation animation) {

                            optionsLayout.setVisibility(View.GONE);
                        }
                    });

                    RelativeLayout controlButtonLayout = (RelativeLayout) findViewById(R.id.controlButtonLayout);
                    // The control buttons animate in after a 2000 ms start offset.
                    Animation buttonPop = AnimationUtils.loadAnimation(Main.this, R.anim.animationbuttonlayout);
                    buttonPop.setStartOffset(2000);
                    controlButtonLayout.startAnimation(buttonPop);

                    // The system connectivity broadcast is routed to
                    // NetworkConnectivityListener.mReceiver for as long as the activity lives.
                    final IntentFilter theFilter = new IntentFilter();
                    // System Defined Broadcast
                    theFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

                    //Register the broadcast receiver with the intent filter object
                    registerReceiver(NetworkConnectivityListener.mReceiver, theFilter);
                }
            });


            // 101 rounds of a 2 ms sleep, about 202 ms at least, keep the splash up a little
            // longer before onPostExecute runs.
            int x = 0;
            while (x <= 100) {
                try {
                    Thread.sleep(2);
                    x++;
                } catch (Exception e) {
                    Log.i("makemachine", e.getMessage());
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }
        /**
         * Request code for the permission request below; the result callback would see it.
         */
        final int ASK_MULTIPLE_PERMISSION_REQUEST_CODE = 123;
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after the build Runnable, so the layout is already in place
            // when the splash goes.
            dialog2.dismiss();

            // If any of the four permissions is missing, all four are asked for together.
            // requestPermissions is the Activity method, so it needs API 23 or later.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE},
                        ASK_MULTIPLE_PERMISSION_REQUEST_CODE);
            }
        }

    }



    /**
     * Fetches a small XML notice in the background and shows it once. The dialog appears only when
     * the item's name differs from the one stored last time.
     */
    private class DownloadFilesTask extends AsyncTask<URL, Void, String> {

        @Override
        protected String doInBackground(URL... url) {

            URL urls = null;
            try {
                // URL of your webservice
                urls = new URL("http://news.example/StreamingRadioRecorderPro/info.xml");
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // When offline nothing is fetched, showMessage stays false and no dialog appears.
            if (isOnline()) {
                try {

                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    Document doc = db.parse(new InputSource(urls.openStream()));
                    doc.getDocumentElement().normalize();

                    // only the first item is read
                    Element fstElmnt = (Element) doc.getElementsByTagName("item").item(0);
                    // Only the first text child of each tag is read. A missing tag or an empty one
                    // throws, the catch below takes it, and no dialog is shown.
                    Element fstElmntlst = (Element) fstElmnt.getElementsByTagName("name").item(0);
                    Element fstElmnt2 = (Element) fstElmnt.getElementsByTagName("message1").item(0);
                    Element fstElmnt3 = (Element) fstElmnt.getElementsByTagName("message2").item(0);
                    Element fstElmnt4 = (Element) fstElmnt.getElementsByTagName("website").item(0);
                    Element fstElmnt5 = (Element) fstElmnt.getElementsByTagName("button_positive").item(0);
                    Element fstElmnt6 = (Element) fstElmnt.getElementsByTagName("button_negative").item(0);
                    name = fstElmntlst.getChildNodes().item(0).getNodeValue();
                    message1 = fstElmnt2.getChildNodes().item(0).getNodeValue();
                    message2 = fstElmnt3.getChildNodes().item(0).getNodeValue();
                    website = fstElmnt4.getChildNodes().item(0).getNodeValue();
                    button_positive = fstElmnt5.getChildNodes().item(0).getNodeValue();
                    button_negative = fstElmnt6.getChildNodes().item(0).getNodeValue();

                    showMessage = false;
                    // Example: the stored value is the default "first message" and the server
                    // sends name "Update A". They differ, so the dialog shows and "Update A" is
                    // stored. Next launch they match and nothing shows.
                    newMessage = Main.this.getSharedPreferences("PREFERENCE", MODE_PRIVATE).getString( "newMessage", "first message");
                    if (!newMessage.equals(name)) {
                        showMessage = true;
                        (getSharedPreferences("PREFERENCE", MODE_PRIVATE)).edit().putString ("newMessage",name ).commit();
                    }
                }

                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // Title is the name, the body is message1 and message2 separated by a blank line, and
            // the buttons use the server's labels. Only the positive button does something, by
            // opening website.
            if (showMessage) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
                builder.setTitle(name);
                builder.setMessage(message1 + newline + newline + message2);

                builder.setPositiveButton(button_positive,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                goToUrl(website);
                            }
                        })
                        .setNegativeButton(button_negative, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();

                alert.getWindow().getAttributes();
                TextView textView = (TextView) alert.findViewById(android.R.id.message);

                // The message view exists only after show(), so its size is changed after that.
                textView.setTextSize(12);
            }
        }

    }

    // runs the MetadataTask chain for the typed URL of showUrlDialog
    class MetadataTask1 extends MetadataTask {
        /**
         * Passes this activity to the MetadataTask constructor, so the shared task can act on this
         * screen.
         */
        MetadataTask1() {
            super(Main.this);
        }
    }

    // polls the metadata of the remembered stream
    class MetadataTaskRemember extends
            AsyncTask<URL, Void, IcyStreamMeta> {

        @Override
        protected IcyStreamMeta doInBackground(URL... url) {
            // Clears the title fields so that the first poll treats any stream title as new.
            System.gc();
            title_artist_previous=null;
            title_artist=null;
            title_artist2=null;
            title_artist3=null;

            // Saves urlPublic as the remembered URL on the main thread. The click set urlPublic
            // before this Runnable runs.
            Main.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    settings.edit().putString("url_Public_Remember", urlPublic.toString()).commit();
                    ibplay.setVisibility(View.INVISIBLE);
                    ibpause.setVisibility(View.VISIBLE);
                }
            });
            // Repeats the reset twice and stops early if the task was cancelled. It returns the
            // shared streamMeta unchanged.
            for (int index = 0; index < 2; index++) {
                System.gc();
                title_artist_previous=null;
                title_artist=null;
                title_artist2=null;
                title_artist3=null;

                if (isCancelled()) {
                    break;
                }
            }
            return streamMeta;
        }

        @Override
        protected void onPostExecute (IcyStreamMeta result){
            // Schedules a job on timer1 that runs now and then every 6000 ms. Each execution of
            // this task adds one more job, and none of them is cancelled here.
            timer1.schedule(new TimerTask() {
                @Override
                public void run(){
                    // While the flag is clear the job does nothing. Stop and the cancel buttons
                    // clear it to halt the updates.
                    if (timerIsOn1) {
                        try {
                            title_artist = streamMeta.getArtist();
                            title_artist2 = streamMeta.getTitle();
                            title_artist3 = streamMeta.getStreamTitle();
                        } catch (NullPointerException e) {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                }
                            });
                        }
                        catch (IOException | StringIndexOutOfBoundsException e) {
                        }

                        // The screen changes only when the artist is not empty. Example: the first
                        // tick with stream title "A - B" writes all three views and remembers it,
                        // a tick with "A - B" again changes nothing, and "C - D" updates them.
                        if (title_artist != null && title_artist.length() > 0) {

                            Main.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        // A null stream title throws here. The catch keeps the
                                        // screen as it was, and the refresh below still runs.
                                        if (!title_artist3.equals(title_artist_previous)) {
                                            tx2.setText(title_artist);
                                            tx3.setText(title_artist2);
                                            tx100.setText(title_artist3);
                                            setTextOnce = false;
                                            title_artist_previous = title_artist3;
                                        }

                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    if (animationWillPlay) {

                                        Animation pulse = AnimationUtils.loadAnimation(Main.this, R.anim.animationslide);
                                        tx2.startAnimation(pulse);
                                        tx3.startAnimation(pulse);
                                        animationWillPlay = false;
                                    }
                                }
                            });
                        }
                        try {
                            // The refresh runs on the timer thread after the read, so the next
                            // tick sees new data.
                            streamMeta.refreshMeta();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 0, 6000);
        }
    }

    // records the current stream into a file
    public class MakeFile extends
            AsyncTask<URL, Void, File> {

        /**
         * Opens the current stream and copies it into a new file on a thread of its own. The task
         * itself returns as soon as the copy has started, so the recording outlives it until
         * recordStop closes one of the streams.
         */
        @Override
        protected File doInBackground(URL... url) {
            HttpResponse response = null;

            try {
                // Plain socket schemes for http on port 80 and ftp on port 21 are registered for
                // IcyClientConnManager, which the client uses for connections.
                Scheme http = new Scheme(
                        "http", PlainSocketFactory.getSocketFactory(), 80);
                Scheme ftp = new Scheme(
                        "ftp", PlainSocketFactory.getSocketFactory(), 21);

                SchemeRegistry mSchemeRegistry = new SchemeRegistry();
                mSchemeRegistry.register(http);
                mSchemeRegistry.register(ftp);

                HttpGet httpget = null;

                try {
                    // the multi-argument URI quotes characters a URI may not hold, such as spaces
                    httpget = new HttpGet(new URI(urlPublic.getProtocol(), urlPublic.getUserInfo(),
                            urlPublic.getHost(), urlPublic.getPort(), urlPublic.getPath(),
                            urlPublic.getQuery(), urlPublic.getRef()));
                } catch (URISyntaxException e2) {
                    e2.printStackTrace();
                }

                // The connection manager and client share the request's parameters. The response
                // body stream becomes the static inputStream that recordStop closes.
                IcyClientConnManager mConnectionManager = new IcyClientConnManager(
                        httpget.getParams(), mSchemeRegistry);
                DefaultHttpClient m_HttpClient = new DefaultHttpClient(mConnectionManager, httpget.getParams());

                response = m_HttpClient.execute(httpget);
                HttpEntity entity = response.getEntity();
                System.out.println("Status line------------>>>" + response.getStatusLine());
                Log.w("Type--------->>>", response.getStatusLine().toString());
                inputStream = entity.getContent();
            } catch (IOException e1) {
                // Any IOException while connecting or reading the response ends up here.
                e1.printStackTrace();
                // no stream: no file, and the record button comes back
                runOnUiThread(new Runnable() {
                    public void run() {
                        recordStop.performClick();
                    }
                });
                return null;
            }

            try {
                // The name is built at this moment, so its time is when the connection was made.
                fileOutputStream = new FileOutputStream(getFilename());
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
            }

            // The copy runs on a plain thread because it blocks for as long as the stream plays.
            new Thread() {
                public void run() {

                    int bufferSize = 1024;
                    byte[] b = new byte[bufferSize];

                    try {
                        // Copies 1024 bytes at a time until read returns -1. Closing either stream
                        // from recordStop makes the next read or write throw, and the catch ends
                        // the loop.
                        while ((c = inputStream.read(b)) != -1) {
                            fileOutputStream.write(b, 0, c);
                        }
                    } catch (NullPointerException e2) {
                        e2.printStackTrace();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }.start();
            // Null is returned in every case, since the file is tracked through the static
            // fileOutputStream.
            return null;
        }
    }
}
