/*
 * Shows a grid of preset radio stations; a tap starts the app's playback service on that station's
 * stream and then polls the stream's now-playing metadata into Main's text views. Every click
 * handler follows the same order. It cancels the shared ancienttimer1, sets the cross-screen flags
 * so that only this fragment's flag is on, blanks the labels, and starts the service with an
 * intent that carries the stream URI. It then shows a cancellable connecting dialog, creates a
 * fresh Timer, stores the URL in Main.urlPublic and launches one of two AsyncTasks.
 * ShoutCastMetaTask schedules timer ticks that scrape Main.urlPublic with ShoutCastScraper, while
 * MetadataTask1 schedules, from onPostExecute, timer ticks that read and refresh the shared
 * IcyStreamMeta. Both kinds of tick write the static title fields on the timer thread and post the
 * redraw to the UI thread, and they redraw only when the compared value differs from the one last
 * shown.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Timer;
import net.moraleboost.streamscraper.Scraper;
import net.moraleboost.streamscraper.Stream;
import android.os.AsyncTask;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.TimerTask;
import net.moraleboost.streamscraper.ScrapeException;
import net.moraleboost.streamscraper.scraper.ShoutCastScraper;


/**
 * A fragment whose state lives mostly in static fields. Those fields are shared by every instance,
 * by its background tasks and by code in Main, SomafmFragment and Favorites that assigns or reads
 * them. The instance fields hold only views and scrape results.
 */
public class AncientfmFragment extends Fragment
{
    /**
     * Holds the connecting dialog of the most recent click. Each click overwrites it, closeHandler
     * and errorHandler dismiss whatever it holds, and onDestroy dismisses and clears it only when
     * it belongs to the activity being torn down.
     */
    public static Dialog dialog;

    /**
     * Holds the latest current-song value. ShoutCastMetaTask ticks fill it from the scraped
     * stream's current song, and MetadataTask1 ticks fill it from IcyStreamMeta's artist. It is
     * written on the timer thread and read on the UI thread, where it goes into Main.tx2; an empty
     * or null value blocks every redraw.
     */
    public static String title_artist;
    /**
     * Holds the bit rate text of the last scraped stream and is used only in the ShoutCast version
     * of the Main.tx3 line. String concatenation prints a null value as the word null.
     */
    private static String bitRate;
    /**
     * Holds the value last drawn, so that an unchanged title causes no redraw. ShoutCastMetaTask
     * compares it with title_artist and MetadataTask1 compares it with title_artist3. Setting it
     * to null, as both tasks do at start, makes the next available title count as new.
     */
    public static String title_artist_previous;
    /**
     * Holds the second metadata field: the genre on the scraper path, the title on the
     * IcyStreamMeta path. Both paths draw it into Main.tx3.
     */
    public static String title_artist2;
    /**
     * Holds the third metadata field: the scraped stream's title, or IcyStreamMeta's stream title.
     * It is drawn into Main.tx100, and on the IcyStreamMeta path it is also the value compared
     * with title_artist_previous.
     */
    public static String title_artist3;

    /**
     * Starts as a live Timer because every click handler calls cancel() on it first. It must never
     * be null when a click arrives.
     * One Timer thread runs every task in turn, so a slow scrape delays the other tasks. Once
     * cancelled, the Timer throws on further schedule calls and must be replaced.
     */
    public static Timer ancienttimer1=new Timer();
    /**
     * This gate is checked at the top of every tick of both task kinds. Clicks set it true. The
     * dialog's cancel button and MetadataTask1's NullPointerException path set it false, after
     * which the timer keeps firing but each tick does nothing until the next click.
     */
    public static boolean ancienttimerIsOn1=false;
    /**
     * Every click here sets this true and SomafmFragment.SomafmIsActive false in the same step, so
     * after a click on this screen this fragment is the one marked active.
     */
    public static boolean AncientfmIsActive=false;
    /**
     * Requests a one-time slide animation of Main.tx2 and Main.tx3. Each click sets it. The first
     * tick whose UI update runs plays the animation and clears the flag, so one selection animates
     * at most once.
     */
    public static boolean animationWillPlay2=false;
    /* Shared now-playing state, read and written by the metadata tasks */
    public static IcyStreamMeta streamMeta = new IcyStreamMeta();
    /**
     * Each click sets this true, and a tick sets it false when it draws a new title, so true means
     * no title has been drawn for the current selection yet.
     */
    public static boolean setTextOnce=true;

    /**
     * Holds the listener count of the last scraped stream, shown in Main.tx3 on the ShoutCast
     * path. A new ShoutCastMetaTask resets it to 0 before its first scrape.
     */
    private static int listenerCount=0;

    /**
     * Dismisses the current connecting dialog when any message reaches it; the message's content
     * is not read. A Handler built with no arguments binds to the looper of the thread that runs
     * this static initializer, so that thread must already have a looper when the class is first
     * loaded.
     */
    static Handler closeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // The null check covers the time before the first click and the time after onDestroy
            // has cleared the field.
            if (dialog != null) {
                dialog.dismiss();
            }

        }
    };

    /**
     * Does what closeHandler does and then stops playback through Main's stop button. An error
     * message therefore ends with the same state a user tap on stop produces.
     */
    static Handler errorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Same null guard as closeHandler: no dialog exists before the first click or after
            // onDestroy has released it.
            if(dialog!=null)
            {
                dialog.dismiss();
            }

            // performClick runs Main.ibstop's click listener synchronously on this handler's
            // thread, so Main.ibstop must already be assigned when a message arrives.
            Main.ibstop.performClick();
        }
    };

    /**
     * Holds the result list of the latest scrape. ShoutCastMetaTask ticks write it on the timer
     * thread and read it in the same tick, where the loop copies fields out of each stream in it.
     */
    public List<Stream> streams;
    /**
     * Holds the scraper of the latest ShoutCast tick. Each tick nulls it and builds a new
     * ShoutCastScraper, so no state passes from one scrape to the next.
     */
    public Scraper scraper;
    /**
     * Station buttons bound in onCreateView. Each one gets its own listener that plays one fixed
     * stream, and all of them share the same styling.
     */
    Button button1,button2,button3,button4,button5,button6,button7,button8,button9,button10;
    Button button11,button12,button13,button14,button15,button16,button17,button18,button19,button20;
    Button button21,button22,button23,button24,button25,button26,button27,button28,button29,button30,button31;
    /**
     * The a-suffixed buttons are bound and styled between button3 and button4, and their listeners
     * likewise sit after button3's. They run the same click sequence as the numbered buttons.
     */
    Button button1a,button2a,button3a,button4a;
    /**
     * Image tiles for six stations. Besides the shared click sequence, each one plays the flick
     * animation on itself when tapped.
     */
    ImageView ib1,ib2,ib3,ib4,ib5,ib6;
    /**
     * Each click handler declares a local Uri named a, which hides this static int inside the
     * handler body; the handlers never read or assign the field.
     */
    public static int a;
    /**
     * Points at this fragment under the name context. It is not an Android Context, because
     * Fragment does not extend Context, so it cannot be passed where a Context is required.
     */
    final AncientfmFragment context=this;

    /**
     * Only the dialog is released here. ancienttimer1 and its scheduled ticks keep running past
     * this call, and their UI updates check getActivity() for null to skip work once the fragment
     * is detached.
     */
    @Override
    public void onDestroy() {
        // The static dialog would otherwise keep this destroyed activity. Its context wraps the
        // activity it was created with, so a dialog of a newer instance is left alone.
        if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == getActivity()) {
            dialog.dismiss();
            dialog = null;
        }
        // The static dialog reference is cleared above before the superclass runs its own
        // teardown.
        super.onDestroy();
    }

    /**
     * Inflates the station grid, gives every station button the same background and white text,
     * and attaches one click listener per station. The layout must contain every id looked up
     * here: a missing id yields null, which fails at the first setBackgroundResource or
     * setOnClickListener call on it. attachToRoot is false because the fragment manager adds the
     * returned view to the container itself.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View tv=inflater.inflate(R.layout.ancientfm,container,false);

        // The six image tiles only need a lookup, since their look comes from the layout; they are
        // referenced later by their click listeners and animations.
        ib1 = (ImageView) tv.findViewById(R.id.imageButton1);
        ib2 = (ImageView) tv.findViewById(R.id.imageButton2);
        ib3 = (ImageView) tv.findViewById(R.id.imageButton3);
        ib4 = (ImageView) tv.findViewById(R.id.imageButton4);
        ib5 = (ImageView) tv.findViewById(R.id.imageButton5);
        ib6 = (ImageView) tv.findViewById(R.id.imageButton6);

        // Each button block has the same three steps: lookup, background drawable, text colour.
        // Nothing later in the method restyles a button, so changing one button's look means
        // changing its block here.
        button1=(Button)tv.findViewById(R.id.button1);
        button1.setBackgroundResource(R.drawable.rectangle_button_classical);
        // parseColor turns the six-digit hex string into an opaque white ARGB int. The same call
        // is repeated for every button instead of being stored once.
        button1.setTextColor(Color.parseColor("#FFFFFF"));

        button2=(Button)tv.findViewById(R.id.button2);
        button2.setBackgroundResource(R.drawable.rectangle_button_classical);
        button2.setTextColor(Color.parseColor("#FFFFFF"));

        button3=(Button)tv.findViewById(R.id.button3);
        button3.setBackgroundResource(R.drawable.rectangle_button_classical);
        button3.setTextColor(Color.parseColor("#FFFFFF"));

        // The four a-suffixed buttons are set up here, between button3 and button4. The order of
        // these blocks changes only when each lookup runs, not the result.
        button1a=(Button)tv.findViewById(R.id.button1a);
        button1a.setBackgroundResource(R.drawable.rectangle_button_classical);
        button1a.setTextColor(Color.parseColor("#FFFFFF"));

        button2a=(Button)tv.findViewById(R.id.button2a);
        button2a.setBackgroundResource(R.drawable.rectangle_button_classical);
        button2a.setTextColor(Color.parseColor("#FFFFFF"));

        button3a=(Button)tv.findViewById(R.id.button3a);
        button3a.setBackgroundResource(R.drawable.rectangle_button_classical);
        button3a.setTextColor(Color.parseColor("#FFFFFF"));

        button4a=(Button)tv.findViewById(R.id.button4a);
        button4a.setBackgroundResource(R.drawable.rectangle_button_classical);
        button4a.setTextColor(Color.parseColor("#FFFFFF"));

        // button4 continues the numbered sequence after the a-suffixed block. Every numbered
        // button through button31 is set up the same way.
        button4=(Button)tv.findViewById(R.id.button4);
        button4.setBackgroundResource(R.drawable.rectangle_button_classical);
        button4.setTextColor(Color.parseColor("#FFFFFF"));

        button5=(Button)tv.findViewById(R.id.button5);
        button5.setBackgroundResource(R.drawable.rectangle_button_classical);
        button5.setTextColor(Color.parseColor("#FFFFFF"));

        button6=(Button)tv.findViewById(R.id.button6);
        button6.setBackgroundResource(R.drawable.rectangle_button_classical);
        button6.setTextColor(Color.parseColor("#FFFFFF"));

        button7=(Button)tv.findViewById(R.id.button7);
        button7.setBackgroundResource(R.drawable.rectangle_button_classical);
        button7.setTextColor(Color.parseColor("#FFFFFF"));

        button8=(Button)tv.findViewById(R.id.button8);
        button8.setBackgroundResource(R.drawable.rectangle_button_classical);
        button8.setTextColor(Color.parseColor("#FFFFFF"));

        button9=(Button)tv.findViewById(R.id.button9);
        button9.setBackgroundResource(R.drawable.rectangle_button_classical);
        button9.setTextColor(Color.parseColor("#FFFFFF"));

        button10=(Button)tv.findViewById(R.id.button10);
        button10.setBackgroundResource(R.drawable.rectangle_button_classical);
        button10.setTextColor(Color.parseColor("#FFFFFF"));

        button11=(Button)tv.findViewById(R.id.button11);
        button11.setBackgroundResource(R.drawable.rectangle_button_classical);
        button11.setTextColor(Color.parseColor("#FFFFFF"));

        button12=(Button)tv.findViewById(R.id.button12);
        button12.setBackgroundResource(R.drawable.rectangle_button_classical);
        button12.setTextColor(Color.parseColor("#FFFFFF"));

        button13=(Button)tv.findViewById(R.id.button13);
        button13.setBackgroundResource(R.drawable.rectangle_button_classical);
        button13.setTextColor(Color.parseColor("#FFFFFF"));

        button14=(Button)tv.findViewById(R.id.button14);
        button14.setBackgroundResource(R.drawable.rectangle_button_classical);
        button14.setTextColor(Color.parseColor("#FFFFFF"));

        button15=(Button)tv.findViewById(R.id.button15);
        button15.setBackgroundResource(R.drawable.rectangle_button_classical);
        button15.setTextColor(Color.parseColor("#FFFFFF"));

        button16=(Button)tv.findViewById(R.id.button16);
        button16.setBackgroundResource(R.drawable.rectangle_button_classical);
        button16.setTextColor(Color.parseColor("#FFFFFF"));

        button17=(Button)tv.findViewById(R.id.button17);
        button17.setBackgroundResource(R.drawable.rectangle_button_classical);
        button17.setTextColor(Color.parseColor("#FFFFFF"));

        button18=(Button)tv.findViewById(R.id.button18);
        button18.setBackgroundResource(R.drawable.rectangle_button_classical);
        button18.setTextColor(Color.parseColor("#FFFFFF"));

        button19=(Button)tv.findViewById(R.id.button19);
        button19.setBackgroundResource(R.drawable.rectangle_button_classical);
        button19.setTextColor(Color.parseColor("#FFFFFF"));

        button20=(Button)tv.findViewById(R.id.button20);
        button20.setBackgroundResource(R.drawable.rectangle_button_classical);
        button20.setTextColor(Color.parseColor("#FFFFFF"));

        button21=(Button)tv.findViewById(R.id.button21);
        button21.setBackgroundResource(R.drawable.rectangle_button_classical);
        button21.setTextColor(Color.parseColor("#FFFFFF"));

        button22=(Button)tv.findViewById(R.id.button22);
        button22.setBackgroundResource(R.drawable.rectangle_button_classical);
        button22.setTextColor(Color.parseColor("#FFFFFF"));

        button23=(Button)tv.findViewById(R.id.button23);
        button23.setBackgroundResource(R.drawable.rectangle_button_classical);
        button23.setTextColor(Color.parseColor("#FFFFFF"));

        button24=(Button)tv.findViewById(R.id.button24);
        button24.setBackgroundResource(R.drawable.rectangle_button_classical);
        button24.setTextColor(Color.parseColor("#FFFFFF"));

        button25=(Button)tv.findViewById(R.id.button25);
        button25.setBackgroundResource(R.drawable.rectangle_button_classical);
        button25.setTextColor(Color.parseColor("#FFFFFF"));

        button26=(Button)tv.findViewById(R.id.button26);
        button26.setBackgroundResource(R.drawable.rectangle_button_classical);
        button26.setTextColor(Color.parseColor("#FFFFFF"));

        button27=(Button)tv.findViewById(R.id.button27);
        button27.setBackgroundResource(R.drawable.rectangle_button_classical);
        button27.setTextColor(Color.parseColor("#FFFFFF"));

        button28=(Button)tv.findViewById(R.id.button28);
        button28.setBackgroundResource(R.drawable.rectangle_button_classical);
        button28.setTextColor(Color.parseColor("#FFFFFF"));

        button29=(Button)tv.findViewById(R.id.button29);
        button29.setBackgroundResource(R.drawable.rectangle_button_classical);
        button29.setTextColor(Color.parseColor("#FFFFFF"));

        button30=(Button)tv.findViewById(R.id.button30);
        button30.setBackgroundResource(R.drawable.rectangle_button_classical);
        button30.setTextColor(Color.parseColor("#FFFFFF"));

        // button31 is the last button styled. Its listener is the final one attached before the
        // view is returned.
        button31=(Button)tv.findViewById(R.id.button31);
        button31.setBackgroundResource(R.drawable.rectangle_button_classical);
        button31.setTextColor(Color.parseColor("#FFFFFF"));

        // Tile 1 polls its metadata with ShoutCastMetaTask, which scrapes the server for stream
        // details instead of reading IcyStreamMeta, so this handler never calls
        // streamMeta.setStreamUrl. Apart from that, and from the flick animation playing before
        // the dialog appears, it follows the common click sequence.
        ib1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancelling first drops every periodic tick of the previous selection. A tick
                // already running finishes but is not repeated, and a queued task that captured
                // this timer gets IllegalStateException when it tries to schedule on it. The field
                // is null only until the new Timer is created further down in this handler.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                // After these lines this fragment's flag is true and the timerIsOn1 flags of
                // SomafmFragment, Main and Favorites are false, whichever of them was set before
                // the click.
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;
                setTextOnce=true;
                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                // Requests the slide animation for the first title of the new selection and clears
                // SomafmFragment's own animation request in the same step.
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                // The labels are blanked so that a title from the previous station does not stay
                // on screen. Main.tx3 shows a placeholder until the first metadata for the new
                // stream is drawn.
                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Copies tx1 into tx100 300 ms from now. The runOnUiThread call below runs at
                // once, because this listener is already on the UI thread. Example: tap at t=0,
                // tx1 gets the station name at t≈0, and at t=300 ms tx100 gets the same text. A
                // stream title drawn into tx100 before then is replaced by the station name.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Activity.runOnUiThread executes the action immediately when called from the UI
                // thread, so tx1 already holds the station name and has started its fade-in before
                // the service is asked to play.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                      Main.tx1.setText("Ancient FM");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView  
                    }
                                });

                // Hides Main's three status images for the new selection. INVISIBLE keeps the
                // space they take in the layout.
                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // The action string selects the app's playback service, setPackage limits
                // resolution to this app, and the data URI names the stream. The Intent is final
                // because the dialog's cancel listener uses this same object to stop the service.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a = Uri.parse("http://5.152.208.98:8058/");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService returns at once; connecting and buffering happen inside the service
                // while the dialog below is on screen.
                getActivity().startService(i);

                // The tapped tile flickers through the animaion resource. The animation is loaded
                // anew on every click.
                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                ib1.startAnimation(animFlick);

                // Each click creates a new dialog and overwrites the static reference, so
                // closeHandler, errorHandler and onDestroy act on the most recent one only.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                // With setCancelable(true) the back key closes the dialog without running the
                // cancel button's code. The stream then keeps playing and ancienttimerIsOn1 stays
                // true.
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Ancient FM");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                // The cancel button is the only place in this fragment that stops the service. It
                // uses the same Intent that started it, so the stop resolves to the same service.
                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the gate first makes the running ticks idle. The timer itself
                        // is not cancelled here; it keeps firing every 6 seconds with nothing to
                        // do until a later click cancels and replaces it.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        // A fresh IcyStreamMeta replaces the shared one, discarding the URL and
                        // state that the previous selection left in it.
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                // The cancel listener is attached before show(), so the button works from the
                // moment the dialog appears.
                dialog.show();

                Uri a2=null;

                // The new timer must exist before the task object is created, because
                // ShoutCastMetaTask copies ancienttimer1 into its own final field at construction.
                // Creating the task first would copy null, and the schedule call in doInBackground
                // would then throw.
                ancienttimer1=new Timer();

                // ANCIENT FM
                a2 = Uri.parse("http://5.152.208.98:8058/");


                if (a2 == null)
                {
                    return;
                }

                URL url2=null;
                // If the string is not a valid URL, the exception is only printed and url2 stays
                // null. That null is then stored in Main.urlPublic and handed to the task.
                try {
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Main.urlPublic holds the URL of the stream last started from this fragment. It
                // is set before the lookup is started.
                Main.urlPublic=url2;
                // start the metadata lookup
                ShoutCastMetaTask mt= new ShoutCastMetaTask();
                // execute queues the task on AsyncTask's default serial executor. The url argument
                // is not read: doInBackground and its ticks use whatever Main.urlPublic holds when
                // they run.
                mt.execute(url2);
                // iView4 becomes GONE, which also frees its layout space, while iView5 is only
                // hidden and keeps its space.
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // Tile 2 reads metadata through IcyStreamMeta. The URL is stored in the shared streamMeta
        // before MetadataTask1 starts, and that task schedules the 6-second reads only after its
        // background pass has returned.
        ib2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Same reset as tile 1: the old timer is cancelled and the field briefly set to
                // null, and the replacement is created further down before MetadataTask1 is
                // constructed.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;
                setTextOnce=true;
                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Example: tx1 is blank at t=0, the runOnUiThread below puts the station name into
                // it at once, and at t=300 ms this runnable copies that name into tx100.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("KUSC Southern California");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Built like every station intent in this fragment; only the data URI differs from
                // one handler to the next.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://18543.live.streamtheworld.com:80/KUSCMP96_SC");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                ib2.startAnimation(animFlick);

                // custom_dialog2 must contain textTitle, text2, image and dialogButtonCancel. A
                // missing view makes the lookup return null, and the setText or setImageResource
                // call on it fails.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" KUSC Southern California");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ancienttimerIsOn1=false;
                        // getActivity() runs when the button is tapped, so the fragment must still
                        // be attached then for stopService to be reached.
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Created after the dialog is shown and before MetadataTask1 is constructed.
                // MetadataTask1 copies this timer at construction and compares the copy with the
                // field in onPostExecute to decide whether it may schedule.
                ancienttimer1=new Timer();

                // KUSC Southern California
                a2=Uri.parse("http://18543.live.streamtheworld.com:80/KUSCMP96_SC");


                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Must precede execute, because the ticks MetadataTask1 schedules read and refresh
                // this same shared object. Without this call, streamMeta would keep whatever URL
                // was last set on it.
                streamMeta.setStreamUrl(url2);

                // MetadataTask1's background pass has the UI thread store Main.urlPublic in the
                // settings under url_Public_Remember.
                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // doInBackground only clears the title fields and schedules the preference write
                // and button swap. Polling starts in onPostExecute on the UI thread, after this
                // click has returned.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // Tile 3 follows tile 2's steps, except that its flick animation starts after the dialog
        // is shown instead of before. That order changes nothing the tasks see.
        ib3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Timer.cancel does not interrupt a tick already in progress, so a tick of the
                // previous selection may still finish and post its UI update after the labels
                // below are reset.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                // Marks that no title has been drawn for the new selection; a tick sets it false
                // when it draws one.
                setTextOnce=true;
                Favorites.timerIsOn1=false;
                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // The Handler is created here on the UI thread, so its runnable runs there. It
                // reads tx1 when it fires, not when it is posted, so it copies whatever tx1 holds
                // 300 ms later.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Already on the UI thread, so this sets tx1 and starts the fade-in synchronously,
            // before the service intent below is built.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                      Main.tx1.setText("Otto's Baroque Musick");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView  
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://strm112.1.fm/baroque_mobile_mp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // The service receives the stream URI through the intent's data field; no extras
                // are added.
                getActivity().startService(i);

                // Here the dialog is set up before the flick animation, the reverse of tiles 1 and
                // 2.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Otto's Baroque");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                ib3.startAnimation(animFlick);

                Uri a2=null;
                // Assigned before MetadataTask1 is constructed so that the task's captured timer
                // and the field are the same object, which its onPostExecute check requires.
                ancienttimer1=new Timer();

                // Otto's Baroque
                a2=Uri.parse("http://strm112.1.fm/baroque_mobile_mp3");


                if (a2 == null)
                {
                    return;
                }
                URL url2=null;
                try {
                    // If the URL cannot be built, only a stack trace is printed and null flows
                    // into streamMeta and Main.urlPublic.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The shared streamMeta gets this URL, and every later tick of this selection
                // reads and refreshes that object.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Runs with no argument; MetadataTask1 reads nothing from its parameters.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // Tile 4 uses the IcyStreamMeta path with startService, like tiles 2 and 3.
        ib4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The old timer is cancelled before anything else, so ticks of the previous stream
                // stop being scheduled before the shared fields are reset for this one.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                // setTextOnce is reset among the flags; its position in this block does not
                // matter, as all of these are plain assignments on the UI thread.
                setTextOnce=true;
                Favorites.timerIsOn1=false;
                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // The postDelayed runnable is created before the runOnUiThread call below but runs
                // 300 ms after it, so it sees the station name already in tx1.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // tx1 gets the station name and the animationludwigappdesign fade-in, both loaded
            // fresh on every click.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                      Main.tx1.setText("Organlive.com");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView  
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://play.organlive.com:7000/320");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService, not startForegroundService, is used for this station, as for tiles
                // 1 to 3.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                ib4.startAnimation(animFlick);

                // The dialog's title, message and icon are filled in below right after the layout
                // is set; the static field holds the dialog from this point on.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" OrganLive.com");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel listener reads the static fields when tapped, so it affects
                        // the current selection even if another click has happened since this
                        // dialog was built.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        // The IcyStreamMeta constructor takes no URL; the next click's
                        // setStreamUrl call supplies one.
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Timer replaced here, after show() and before the task exists.
                ancienttimer1=new Timer();

                // organlive.com
                a2=Uri.parse("http://play.organlive.com:7000/320");


                // Uri.parse returns a Uri for any non-null string, and the code below converts it
                // back to a string to build a java.net.URL.
                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // new URL checks only the syntax and a known protocol; it opens no connection.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The URL is set on streamMeta before the task starts, so the first tick already
                // reads this stream.
                streamMeta.setStreamUrl(url2);

                // Main.urlPublic is saved to the settings by the task's background pass.
                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // The task's first pass runs on the background thread; if an earlier task is still
                // running, this one waits its turn on the serial executor.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // Tile 5 runs the common sequence with the IcyStreamMeta path and startService.
        ib5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Any periodic tick left from the previous station stops being scheduled here; its
                // gate flag is switched on again a line later, for the new timer's ticks.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                // Setting the gate before the new timer exists is harmless: the cancelled timer
                // schedules no further ticks, and the new timer gets its ticks only after
                // MetadataTask1 finishes.
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                // setTextOnce true marks that no title has been drawn yet for this selection.
                setTextOnce=true;
                Favorites.timerIsOn1=false;
                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Copies the station label into tx100 after 300 ms, so tx100 shows the station
                // name until the first stream title replaces it.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Fade-in for the station name in tx1; the metadata slide animation is separate and is
            // requested by animationWillPlay2.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Klassik Radio");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Same explicit-package intent as the other handlers. The action string must match
                // the one the playback service is declared to handle, or startService finds no
                // target.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://stream.klassikradio.de/live/mp3-192/vtuner/");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // The service is started before the dialog is shown, so playback may begin while
                // the dialog is still being built.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                ib5.startAnimation(animFlick);

                // The previous dialog reference is replaced; dismissing is left to its own cancel
                // button, the back key, closeHandler, errorHandler or onDestroy.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Klassik Radio");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the gate idles every tick already scheduled on the current
                        // timer, whichever task kind scheduled it.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // This timer object becomes the one MetadataTask1 captures; a stale task holding
                // an older timer will skip scheduling.
                ancienttimer1=new Timer();

                // Klassik Radio
                a2=Uri.parse("http://stream.klassikradio.de/live/mp3-192/vtuner/");


                // a2 was assigned from Uri.parse just above.
                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // Converts the same stream address into a java.net.URL for streamMeta and
                    // Main.urlPublic.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Must run before the task, since the ticks call streamMeta.getArtist and
                // refreshMeta on this object.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Starts the background pass; polling begins in onPostExecute once that pass
                // returns.
                mt.execute();
                // Main's image views are adjusted while the task is queued; these calls do not
                // depend on its result.
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);




            }
        });

        // Tile 6 uses the IcyStreamMeta path with startService. Its stream URI carries a query
        // string, which Uri.parse and new URL both keep as part of the address.
        ib6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Previous timer cancelled; a still-queued MetadataTask1 that captured it will
                // fail the identity check in onPostExecute and schedule nothing.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                // Reset before the gate flags here; the order among these assignments does not
                // matter.
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Fires on the UI thread 300 ms later and reads tx1 at that moment.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Sets and animates tx1 synchronously, since this code already runs on the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Radio Swiss Classic");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // The intent carries the full URI, query string included, to the service.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://stream.srg-ssr.ch/m/rsc_fr/mp3_128?AppName=l1vE");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // Plain startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                ib6.startAnimation(animFlick);

                // New dialog for this selection; its cancel listener captures the intent built
                // above.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Radio Swiss Classic");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops the ticks first, then the service, then drops the metadata object
                        // and closes the dialog.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer ahead of the MetadataTask1 construction.
                ancienttimer1=new Timer();

                // Radio Swiss Classic
                a2=Uri.parse("http://stream.srg-ssr.ch/m/rsc_fr/mp3_128?AppName=l1vE");


                // a2 comes from Uri.parse just above.
                if (a2 == null) {
                    return;
                }

                URL url2=null;

                try {
                    // A malformed address leaves url2 null and only prints the exception.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The query string is part of the URL that streamMeta will read.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // The URL passes to the task only through streamMeta and Main.urlPublic, not as an
                // argument.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);




            }
        });

        // button1 uses ShoutCastMetaTask like tile 1. Its ticks scrape the server at
        // Main.urlPublic for current song, genre, title, listener count and bit rate, and
        // streamMeta is left untouched.
        button1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The cancel must come first: the ShoutCastMetaTask created below captures
                // whatever ancienttimer1 holds at construction, and that must be the new timer,
                // not this one.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                // Reset on every click, whether the station uses the scraper path or the
                // IcyStreamMeta path.
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Same 300 ms copy of the station label into tx100; the first successful scrape
                // overwrites tx100 with the stream's own title.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Sets the station label and its fade-in immediately.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Venice Classic Radio Italia");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Explicit intent for the playback service with this station's URI as data.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://174.36.206.197:8000");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button1.startAnimation(animFlick);

                // The dialog is built and shown before the timer and task exist, so it appears
                // even while the metadata task is still waiting in the queue.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Radio Italia");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the gate shared by both task kinds, so this button also silences
                        // scraper ticks.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Must precede new ShoutCastMetaTask, whose field initializer copies
                // ancienttimer1.
                ancienttimer1=new Timer();

                // a2 holds the same address that was given to the service.
                a2=Uri.parse("http://174.36.206.197:8000");


                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // A null url2 would make the task's preference write and scrapes fail on
                    // Main.urlPublic.toString().
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // This is the value the ShoutCast ticks scrape on each run; whatever sets
                // Main.urlPublic later changes what they scrape.
                Main.urlPublic=url2;
                // start the metadata lookup
                ShoutCastMetaTask mt= new ShoutCastMetaTask();
                // The argument is ignored by doInBackground, which never reads its urls parameter.
                mt.execute(url2);
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button2 uses the IcyStreamMeta path with startService.
        button2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancelling here also stops any scraper ticks left by a ShoutCast station chosen
                // before.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                // Marks that the new selection has no title drawn yet.
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // 300 ms delayed copy from tx1 to tx100 on the UI thread.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Runs immediately on the UI thread and sets the station label.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("NPO Radio 4 Hilversum Netherlands");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // The intent action and package are the same for every station; only the URI in
                // setData changes.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://icecast.omroep.nl/radio4-bb-mp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button2.startAnimation(animFlick);

                // Dialog for this selection, replacing the static reference.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" NPO Radio 4 Hilversum Netherlands");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Once the gate is false, the ticks scheduled by this selection return
                        // without reading streamMeta.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer before MetadataTask1 is constructed.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://icecast.omroep.nl/radio4-bb-mp3");


                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // The URL is built from the Uri's string form; an invalid one leaves url2
                    // null.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta now reads from this stream.
                streamMeta.setStreamUrl(url2);

                // Saved by the task under url_Public_Remember.
                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1; polling starts only when its onPostExecute runs.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button3 uses the IcyStreamMeta path with startService.
        button3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // After the cancel, no further ticks of the previous timer start; one already
                // running may still finish.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                // Labels cleared and tx3 set to the placeholder; the first tick that draws a title
                // replaces all three fields.
                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // The delayed copy uses a Handler bound to the UI thread's looper, since this
                // listener runs on that thread.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Sets the station label at once.
            getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("Radio Classique Paris");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Explicit intent for this station's stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://broadcast.infomaniak.net:80/radioclassique-high.mp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button3.startAnimation(animFlick);

                // Dialog replaced for this selection.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Radio Classique");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After this, ticks keep firing every 6 seconds but return at once.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer before the task captures it.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://broadcast.infomaniak.net:80/radioclassique-high.mp3");


                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // Builds the URL; failure leaves null.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Sets the stream on the shared metadata object.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Starts the background pass of MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });


        // button1a uses ShoutCastMetaTask and starts the service with startForegroundService
        // instead of startService.
        button1a.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The previous timer's schedule stops here; ShoutCast tasks of earlier clicks that
                // have not yet scheduled hit IllegalStateException on it and leave their loop.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy of the label into tx100.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // The label and fade-in are applied synchronously.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("Esoterica FM - Gregorian");
                    Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                }
            });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Same intent shape as the other stations.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://148.72.150.53:8040/");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // startForegroundService exists from API level 26. After this call the platform
                // expects the started service to call startForeground within a few seconds, or the
                // system raises an error for the app.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button1a.startAnimation(animFlick); 

                // Dialog set up after the flick animation, as in most handlers.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Esoterica FM - Gregorian");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the gate idles both of this selection's periodic scraper tasks,
                        // because both check the same flag.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Must be assigned before the task is constructed below.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://148.72.150.53:8040/");


                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // An invalid URL leaves url2 null and Main.urlPublic null.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }



                // streamMeta is not set on this path; the scrape reads Main.urlPublic instead.
                Main.urlPublic=url2;
                // start the metadata lookup
                ShoutCastMetaTask mt= new ShoutCastMetaTask();
                // execute with no argument behaves like tile 1's execute(url2), since
                // doInBackground never reads its parameter.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button2a uses the IcyStreamMeta path and starts the service with startForegroundService.
        button2a.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancelled before the new selection's state is set up.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 receives tx1's text after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // tx1 gets the label immediately.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("Kulturradio vom rbb 92.4 FM Berlin");
                    Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                }
            });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Explicit intent with this station's URI as data.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://addrad.io/4WRKqc");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start requires API level 26 and obliges the service to call
                // startForeground soon after it starts.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button2a.startAnimation(animFlick); 

                // New dialog for this selection.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Kulturradio vom rbb 92.4 FM Berlin");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops the ticks from doing work before the service stops.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer for the task to capture.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://addrad.io/4WRKqc");


                if (a2 == null) {
                    return;
                }
                URL url2=null;

                try {
                    // URL conversion; a failure is printed and url2 stays null.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta reads from this address on every tick.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });


        // button3a uses the IcyStreamMeta path with startForegroundService.
        button3a.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancelled first so that no tick of the old stream overwrites the fields after
                // they are reset.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Copies the label to tx100 after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // tx1 gets the label synchronously.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("Radio Svizzera Classica");
                    Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                }
            });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent built as for every station.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://stream.srg-ssr.ch/m/rsc_it/mp3_128");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);


                // Foreground start, same requirements as for button1a.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button3a.startAnimation(animFlick); 

                // Replaces the static dialog reference.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Radio Svizzera Classica");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The gate is cleared and the timer is left running.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Assigned before MetadataTask1 captures it.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://stream.srg-ssr.ch/m/rsc_it/mp3_128");


                if (a2 == null) {

                    return;
                }
                URL url2=null;
                try {
                    // Builds the URL from the parsed Uri.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Stream set on streamMeta before polling starts.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Starts the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });



        // button4a uses the IcyStreamMeta path with startService. Its label also appears on
        // button18, which points at a different stream URI.
        button4a.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The old timer is cancelled; the replacement is created after the dialog is
                // shown.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // 300 ms delayed copy of the label.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Label and fade-in applied at once.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("KDFC 90.3 FM San Francisco CA");
                    Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                }
            });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent with this station's URI.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://16643.live.streamtheworld.com/KDFCFM_SC");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // Plain startService for this station, unlike button18, which uses a foreground
                // start for the same label.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button4a.startAnimation(animFlick); 

                // New dialog for this selection.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" KDFC 90.3 FM San Francisco CA");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops the ticks' work before stopping the service.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer before the task is constructed.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://16643.live.streamtheworld.com/KDFCFM_SC");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built; null on failure.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The shared metadata object now reads this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button4 uses the IcyStreamMeta path with startService.
        button4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The previous selection's timer stops scheduling ticks here.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 gets the label 300 ms later unless tx1 has changed again by then.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // tx1 gets the label synchronously.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("WQXR 105.9 New York NY");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Explicit intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://stream.wqxr.org/wqxr");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button4.startAnimation(animFlick);

                // Dialog replaced for this selection.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" WQXR 105.9 New York NY");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared so that the remaining ticks idle.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer created before the task captures it.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://stream.wqxr.org/wqxr");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // Builds the URL; failure is only printed.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta gets this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button5 uses the IcyStreamMeta path with startService. It shows the station label in tx3
        // instead of the scanning placeholder.
        button5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancelled first, like every handler here.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                // tx3 shows the station label until the first tick draws a title, when tx3
                // receives the stream's title field instead.
                Main.tx3.setText("Audiophile Classical");
                Main.tx100.setText("");

                // Copies the same label into tx100 after 300 ms, so tx1, tx3 and tx100 all show it
                // until metadata arrives.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Sets the label in tx1 immediately.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Audiophile Classical");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this station's stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://94.23.201.38:8010/stream");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button5.startAnimation(animFlick); 

                // New dialog for this selection.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Audiophile Classical");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared; the timer stays alive.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer before MetadataTask1.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://94.23.201.38:8010/stream");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built from the Uri string.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set before the task runs.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button6 uses the IcyStreamMeta path with startService.
        button6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The old timer stops scheduling ticks.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy of tx1 into tx100.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Label applied at once on the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("NPO Radio 4 Concerten");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent with this station's URI.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://icecast.omroep.nl/radio4-eigentijds-mp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button6.startAnimation(animFlick); 

                // Dialog set up for this selection.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" NPO Radio 4 Concerten");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the shared gate.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Replacement timer before task construction.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://icecast.omroep.nl/radio4-eigentijds-mp3");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // Null on a malformed address.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta reads this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button7 uses the IcyStreamMeta path with startService.
        button7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancel comes before any state of the new selection is set.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 copy after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // tx1 label set immediately.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Audiophile Baroque");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://94.23.201.38:8000/stream");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button7.startAnimation(animFlick); 

                // Dialog replaced.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Audiophile Baroque");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared first so that the ticks stop reading streamMeta before it
                        // is replaced two lines below.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer for MetadataTask1 to capture.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://94.23.201.38:8000/stream");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built; failure leaves null.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Shared metadata object pointed at this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Starts the background pass.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button8 uses the IcyStreamMeta path with startService.
        button8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Old timer cancelled; queued stale tasks will see a different timer in
                // onPostExecute and skip scheduling.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Label copied into tx100 after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set at once.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Classical Guitar Northwest");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://radio.ericksons.net:8000/cgnw");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button8.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Classical Guitar Northwest");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared, timer left running.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://radio.ericksons.net:8000/cgnw");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL conversion.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button9 uses ShoutCastMetaTask with startService, and it puts a fixed descriptive text
        // into tx3 instead of the scanning placeholder.
        button9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Must run before the new timer and task exist, for the same capture reason as
                // button1.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                // This fixed text stays in tx3 until the first scrape with a non-empty current
                // song writes the genre, bit-rate and listener line over it.
                Main.tx3.setText("with commentary");
                Main.tx100.setText("");

                // 300 ms copy of the label into tx100.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set immediately.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("WKSU Classical Channel");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://66.225.205.8:8030");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button9.startAnimation(animFlick); 

                // New dialog for this selection.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" WKSU Classical");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the gate idles the scraper ticks of this selection.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Must exist before new ShoutCastMetaTask runs its field initializer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://66.225.205.8:8030");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // A failure here leaves Main.urlPublic null, which the scraper ticks then
                    // convert with toString.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // The scrape target for every tick of this selection.
                Main.urlPublic=url2;
                // start the metadata lookup
                ShoutCastMetaTask mt= new ShoutCastMetaTask();
                // No argument is passed; doInBackground does not need one.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button10 uses the IcyStreamMeta path with startForegroundService.
        button10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The previous timer is cancelled before the state for this selection is set up.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 receives the label 300 ms later.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set on tx1 at once.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Swissradio Classical");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent built for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://relay.publicdomainproject.org:80/classical.mp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start: API level 26 or higher, and the service must call
                // startForeground promptly.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button10.startAnimation(animFlick); 

                // Replaces the static dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Swissradio Classical");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer created before the task.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://relay.publicdomainproject.org:80/classical.mp3");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built from the Uri.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Points streamMeta at this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button11 uses the IcyStreamMeta path with startForegroundService. Its URI carries a
        // query parameter that is passed on unchanged.
        button11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Old timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy of the label.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set immediately.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Classic FM (London)");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // The query string stays in the URI the service receives.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://media-the.musicradio.com:80/ClassicFMMP3?origine=1djfkg");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start for this station.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button11.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Classic FM (London)");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared so the ticks idle.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Timer replaced before task construction.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://media-the.musicradio.com:80/ClassicFMMP3?origine=1djfkg");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // new URL keeps the query part.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta reads the full address, query included.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button12 uses the IcyStreamMeta path with startForegroundService.
        button12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancel first.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Copies tx1 into tx100 after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Sets the label synchronously.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("All Classical OR");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://allclassical-ice.streamguys.com/ac96kmp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button12.startAnimation(animFlick); 

                // Dialog for this selection.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" All Classical OR");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://allclassical-ice.streamguys.com/ac96kmp3");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL conversion.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button13 uses the IcyStreamMeta path with startForegroundService.
        button13.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Previous timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 copy after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label applied immediately.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Classic FM France");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent with this stream's URI.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://classicfm.ice.infomaniak.ch/classic-fm.mp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start for this station.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button13.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Classic FM France");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer before MetadataTask1.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://classicfm.ice.infomaniak.ch/classic-fm.mp3");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built; null on failure.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta points at this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button14 uses the IcyStreamMeta path with startService.
        button14.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Old timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Label copied to tx100 later.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set at once.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Linn Classical");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://89.16.185.174:8004/stream");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button14.startAnimation(animFlick); 

                // Dialog replaced.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Linn Classical");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer for the task to capture.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://89.16.185.174:8004/stream");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button15 uses the IcyStreamMeta path with startForegroundService.
        button15.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancel first, before the flags change.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // 300 ms copy into tx100.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set on tx1.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Radio Klassik Stephansdom Vienna Austria");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://radioklassikstephansdom.ice.infomaniak.ch/radioklassikstephansdom.mp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button15.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Radio Klassik Stephansdom Vienna Austria");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared; the timer is left running.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://radioklassikstephansdom.ice.infomaniak.ch/radioklassikstephansdom.mp3");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL conversion.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Shared meta set to this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button16 uses the IcyStreamMeta path with startService.
        button16.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Previous timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy of the label.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set immediately.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("DR P2 Denmark");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent with this URI.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://live-icy.gss.dr.dk:80/A/A04H.mp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button16.startAnimation(animFlick); 

                // Dialog replaced.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" DR P2 Denmark");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer created before the task.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://live-icy.gss.dr.dk:80/A/A04H.mp3");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built; null if malformed.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button17 uses the IcyStreamMeta path with startService.
        button17.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancel before setup.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 gets the label 300 ms later.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set on tx1 at once.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Abacus.fm Mozart");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://178.33.232.106:8046/stream");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button17.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Abacus.fm Mozart");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Replacement timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://178.33.232.106:8046/stream");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL conversion.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta points at this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button18 uses the IcyStreamMeta path with startForegroundService. Its label matches
        // button4a's, but its URI is a different address with its own query string.
        button18.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Previous timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy of the label.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set immediately.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("KDFC 90.3 FM San Francisco");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // In the URI the query starts at the first question mark, so the second question
                // mark becomes part of the query text.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://playerservices.streamtheworld.com/api/livestream-redirect/KDFCFM_SC??ref=wve.lve");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start for this station.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button18.startAnimation(animFlick); 

                // Dialog for this selection.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" KDFC 90.3 FM San Francisco");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer before MetadataTask1.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://playerservices.streamtheworld.com/api/livestream-redirect/KDFCFM_SC??ref=wve.lve");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // new URL accepts the doubled question mark as query text.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta reads the whole address, query included.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button19 uses the IcyStreamMeta path with startForegroundService.
        button19.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancel first.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 receives the label after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set on tx1.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Radio Clasic Beethoven");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://37.251.146.169:7200/");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button19.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Radio Clasic Beethoven");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://37.251.146.169:7200/");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button20 uses the IcyStreamMeta path with startForegroundService.
        button20.setOnClickListener(new View.OnClickListener()
        {
            // The view parameter is final here, but the body does not use it.
            @Override
            public void onClick(final View v) {
                // Old timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Label copied to tx100 after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Label set at once.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("-001A_A Classical");
                    Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                }
            });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://listen.shoutcast.com/a-0classical");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start for this station.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button20.startAnimation(animFlick); 

                // Dialog replaced.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" -001A_A Classical");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer before the task.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://listen.shoutcast.com/a-0classical");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL conversion.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button21 uses the IcyStreamMeta path with startForegroundService.
        button21.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancel first.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy of the label.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Label set immediately.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("Accent 4 96.6 FM France");
                    Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                }
            });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://str2.creacast.com/accent4");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button21.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Accent 4 96.6 FM France");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer before MetadataTask1.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://str2.creacast.com/accent4");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta points at this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button22 uses the IcyStreamMeta path with startService.
        button22.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Previous timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 copy after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set on tx1.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Boston Baroque");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://bb.streamguys1.com/bblive-sgplayer-aac");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button22.startAnimation(animFlick); 

                // Dialog replaced.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Boston Baroque");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://bb.streamguys1.com/bblive-sgplayer-aac");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL conversion.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button23 uses the IcyStreamMeta path with startService.
        button23.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancel first.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy of the label.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set immediately.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Classical 102");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://tuner.classical102.com:80/");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button23.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Classical 102");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://tuner.classical102.com:80/");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button24 uses the IcyStreamMeta path with startService.
        button24.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Old timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 receives the label later.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set at once.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Positively Baroque");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://play.organlive.com:7002/320");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button24.startAnimation(animFlick); 

                // Dialog replaced.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Positively Baroque");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer before the task.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://play.organlive.com:7002/320");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL conversion.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta points at this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button25 uses the IcyStreamMeta path with startService.
        button25.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancel first.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy into tx100.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set on tx1.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Sunday Baroque");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://wshu.streamguys.org:80/wshu-baroque");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button25.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Sunday Baroque");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://wshu.streamguys.org:80/wshu-baroque");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button26 uses ShoutCastMetaTask with startForegroundService, so the scraper path, not
        // streamMeta, supplies its metadata.
        button26.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancel before the new ShoutCastMetaTask captures the replacement timer.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy of the label.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set immediately.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("WGBH Radio 99.5 FM WCRB");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://wgbh.streamguys.com:8006/classical-hi");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start for this station.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button26.startAnimation(animFlick); 

                // Dialog replaced.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" WGBH Radio 99.5 FM WCRB");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the gate for the scraper ticks.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Must exist before the task's field initializer copies it.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://wgbh.streamguys.com:8006/classical-hi");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // A malformed address leaves null for Main.urlPublic.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Each scraper tick reads this address.
                Main.urlPublic=url2;
                // start the metadata lookup
                ShoutCastMetaTask mt= new ShoutCastMetaTask();
                // No argument needed; the scrape target is Main.urlPublic.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button27 uses the IcyStreamMeta path with startService.
        button27.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Previous timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 copy after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set at once.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("ATOS Theatre Organ Radio");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://atosradio.com:8001/stream/2/");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);
                // startService for this station.
                getActivity().startService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button27.startAnimation(animFlick);

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" ATOS Theatre Organ Radio");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://atosradio.com:8001/stream/2/");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL conversion.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button28 uses the IcyStreamMeta path with startForegroundService.
        button28.setOnClickListener(new View.OnClickListener()
        {
            // The view parameter is final but not used in the body.
            @Override
            public void onClick(final View v) {
                // Cancel first.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy of the label.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Label set on tx1.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("Radio Clasic Mozart Romania");
                    Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                }
            });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://37.251.146.169:8300/");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button28.startAnimation(animFlick); 

                // Dialog replaced.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Radio Clasic Mozart Romania");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://37.251.146.169:8300/");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta points at this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button29 uses the IcyStreamMeta path with startForegroundService.
        button29.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Old timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 receives the label later.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

                // Label set immediately.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Calm Radio - Domenico Scarlatti");
                        Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                    }
                });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://streams.calmradio.com/api/555/128/stream");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button29.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" Calm Radio - Domenico Scarlatti");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer before the task.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://streams.calmradio.com/api/555/128/stream");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL conversion.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button30 uses the IcyStreamMeta path with startForegroundService.
        button30.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cancel first.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // Delayed copy into tx100.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Label set on tx1.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("A1 RCB (RADIO CLASSIQUE BERGEM)");
                    Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                }
            });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://213.135.239.116:8000/mp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button30.startAnimation(animFlick); 

                // Dialog replaced.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" A1 RCB (RADIO CLASSIQUE BERGEM)");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // Fresh timer.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://213.135.239.116:8000/mp3");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL built.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta set.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues MetadataTask1.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });

        // button31 uses the IcyStreamMeta path with startForegroundService. It is the last station
        // handler attached before the view is returned.
        button31.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Previous timer cancelled.
                ancienttimer1.cancel();
                ancienttimer1 = null;
                setTextOnce=true;
                ancienttimerIsOn1 = true;
                SomafmFragment.timerIsOn1=false;
                Main.timerIsOn1=false;
                Favorites.timerIsOn1=false;

                AncientfmIsActive=true;
                SomafmFragment.SomafmIsActive=false;
                animationWillPlay2=true;
                SomafmFragment.animationWillPlay=false;

                Main.tx1.setText("");
                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");

                // tx100 copy after 300 ms.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Main.tx100.setText(Main.tx1.getText());
                            }
                        }, 300);

            // Label set immediately.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                    Main.tx1.setText("WGBH - Boston Early Music Channel)");
                    Main.tx1.startAnimation(myFadeInAnimation); //Set animation to your TextView
                }
            });

                Main.iv1.setVisibility(View.INVISIBLE);
                Main.iv2.setVisibility(View.INVISIBLE);
                Main.iv3.setVisibility(View.INVISIBLE);

                // Intent for this stream.
                final Intent i= new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri a=Uri.parse("http://audio.wgbh.org:8112/BostonEarlyMusic-8112");
                i.setPackage(getActivity().getPackageName());
                i.setData(a);

                // Foreground start for this station.
                getActivity().startForegroundService(i);

                Animation animFlick = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                button31.startAnimation(animFlick); 

                // New dialog.
                dialog = new Dialog(getActivity(), R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);
                dialog.setCancelable(true);

                TextView viewTitle = (TextView) dialog.findViewById(R.id.textTitle);
                viewTitle.setText(" WGBH - Boston Early Music Channel");
                TextView view2 = (TextView) dialog.findViewById(R.id.text2);
                view2.setText("Connect to stream");
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, stop the stream and close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate cleared.
                        ancienttimerIsOn1=false;
                        getActivity().stopService(i);
                        streamMeta=new IcyStreamMeta();
                        dialog.dismiss();

                    }
                });

                dialog.show();

                Uri a2=null;
                // New timer before the task.
                ancienttimer1=new Timer();

                a2=Uri.parse("http://audio.wgbh.org:8112/BostonEarlyMusic-8112");

                if (a2 == null) {
                    return;
                }
                URL url2=null;
                try {
                    // URL conversion.
                    url2 = new URL(a2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // streamMeta points at this stream.
                streamMeta.setStreamUrl(url2);

                Main.urlPublic=url2;
                // start the metadata lookup
                MetadataTask1 mt= new MetadataTask1();
                // Queues the task.
                mt.execute();
                Main.iView4.setVisibility(View.GONE);
                Main.iView5.setVisibility(View.INVISIBLE);

            }
        });


        // Returned without attaching; the fragment manager adds it to the container.
        return tv;
    }



    /* The metadata task here grabs the SHOUTcast metadata using the Stream Scraper library */
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
        // The timer of the click that started this task. doInBackground schedules on it and not
        // on the static field, which a later click cancels, sets to null and replaces.
        private final Timer timer = ancienttimer1;

        /**
         * Runs on AsyncTask's background thread. It clears the metadata fields, has the UI thread
         * save Main.urlPublic and swap play for pause, then schedules scraping ticks on the timer
         * captured when the task was created. The ticks outlive this method and stop only when a
         * later click cancels that timer. Each tick scrapes Main.urlPublic with ShoutCastScraper,
         * copies the last stream's fields into the statics, and posts a redraw when the current
         * song differs from the one last drawn.
         */
        @Override
        protected Void doInBackground(URL... urls) {

            /* Drop the previous results and request a garbage collection */
            streams = null;
            // System.gc only requests a collection; nulling streams first makes the old result
            // list collectable.
            System.gc();

            /* Null all the metadata */
            title_artist_previous = null;
            // With title_artist_previous also null, the first non-empty current song scraped
            // always counts as new.
            title_artist = null;
            title_artist2 = null;
            title_artist3 = null;
            // Listener count and bit rate return to 0 and null until a scrape fills them.
            listenerCount = 0;
            bitRate = null;
            // This call needs the fragment attached, because getActivity() returns null after it
            // detaches. The timer callbacks skip their update then.
            getActivity().runOnUiThread(new Runnable() {
                // Runs later on the UI thread and reads Main.urlPublic at that time, normally the
                // URL the click just stored.
                @Override
                public void run() {
                    // commit writes the preference synchronously on the UI thread; its boolean
                    // result is not checked. Main.urlPublic must be non-null here, because
                    // toString is called on it.
                    Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit(); // Remember the current stream URL
                    // Play is hidden and pause shown as soon as the task starts, before any
                    // metadata or audio confirms the stream.
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });

            /* Reset the metadata twice, scheduling a refresh each time */
            for (int i = 0; i < 2; i++) {
                // Each of the two passes repeats the reset and schedules its own periodic tick on
                // the same timer. Both ticks run on the one timer thread, one after the other,
                // every period. The second finds the song already recorded in
                // title_artist_previous and draws nothing new.
                System.gc();
                /* Null all the metadata */
                title_artist_previous = null;
                title_artist = null;
                title_artist2 = null;
                title_artist3 = null;
                listenerCount = 0;
                bitRate = null;
                // isCancelled reports a call to cancel on this task object, and a cancelled task
                // stops before scheduling.
                if (isCancelled()) {
                    break;
                }
            /* This timer runs periodically every 6 seconds, also after doInBackground has returned */
                try {
                // schedule(task, 0, 6000) uses fixed-delay timing. The first tick runs at once,
                // and each later one is scheduled 6000 ms after the previous one actually started,
                // so time lost to a slow scrape is never made up.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // Lets the dialog's cancel button silence these ticks without cancelling
                        // the timer.
                        if (ancienttimerIsOn1 == true) {
                            try {

                                /* Drop the previous results */
                                streams = null;

                                // A new scraper is built on every tick, so nothing carries over
                                // between scrapes.
                                scraper = null;
                                /* Create a SHOUTcast scraper */
                                scraper = new ShoutCastScraper();

                                /* Scrape the stream at the current URL */
                                streams = scraper.scrape(new URI(Main.urlPublic.toString()));

                                /* Loop through the streams list */
                                for (Stream stream : streams) {
                                    // With several streams in the list, each pass overwrites the
                                    // fields, so the last stream's values are the ones kept. An
                                    // empty list leaves the previous tick's values in place.
                                    title_artist = stream.getCurrentSong();
                                    title_artist2 = stream.getGenre();
                                    title_artist3 = stream.getTitle();
                                    listenerCount = stream.getCurrentListenerCount();
                                    bitRate = stream.getBitRate();

                                }
                            } catch (ScrapeException e) {
                                // A failed scrape is logged and the tick goes on with the old
                                // field values, which match title_artist_previous and so draw
                                // nothing new.
                                e.printStackTrace();
                            } catch (URISyntaxException e) {
                                // The scrape target comes from Main.urlPublic's string; a string
                                // that is not a valid URI ends the scrape here.
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                                // Catches OutOfMemoryError during the scrape, logs it and requests
                                // a collection; the tick then carries on like any failed scrape.
                                e.printStackTrace();
                                System.gc();
                            }

                            /* Update the UI when a title is available */
                            final Activity activity = getActivity();
                            // The redraw is skipped when the fragment is detached, since
                            // getActivity() is null then, or when no non-empty current song is
                            // known.
                            if (activity != null && title_artist != null && title_artist.length() > 0) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            // title_artist is read again on the UI thread, where a
                                            // new task's background pass may have nulled it since
                                            // the check above; the catch below covers that case.
                                            if (!title_artist.equals(title_artist_previous)) {

                                                /* Set the TextView tiles */
                                                Main.tx2.setText(title_artist);
                                                // Example: genre Classical, bit rate 128 and 42
                                                // listeners give "Classical [bitrate: 128]
                                                // [listeners: 42] ", with two spaces between the
                                                // brackets and a trailing space. A null genre or bit
                                                // rate is printed as the word null.
                                                Main.tx3.setText(title_artist2 + " [bitrate: " + bitRate + "]  [listeners: " + listenerCount + "] ");
                                                // Replaces the station label that the click copied
                                                // into tx100.
                                                Main.tx100.setText(title_artist3);

                                                /* Mark that the text has been set */
                                                setTextOnce = false;

                                                /* Remember the current song */
                                                title_artist_previous = title_artist;

                                            }
                                        } catch (NullPointerException e) {
                                            // Only logged; the animation step below still runs.
                                            e.printStackTrace();
                                        }

                                        /* Play the slide animation on the TextViews once */
                                        if (animationWillPlay2 == true) {
                                            // The same Animation object is started on both tx2 and
                                            // tx3. Clearing the flag right after means it plays
                                            // once per click.
                                            Animation animation = AnimationUtils.loadAnimation(getActivity(),
                                                    R.anim.animationslide);
                                            Main.tx2.startAnimation(animation);
                                            Main.tx3.startAnimation(animation);
                                            animationWillPlay2 = false;
                                        }

                                    }
                                });
                            }
                        }
                    }

                }, 0, 6000);
                } catch (IllegalStateException e) {
                    // A later click has cancelled this task's timer.
                    break;
                }
            }
            // Returning stops nothing: the scheduled ticks keep running on the timer thread until
            // their timer is cancelled.
            return null;
        }

        protected void onPostExecute(List<Stream> streams) {
        }
    }

    /* The metadata task here reads the ICY metadata through IcyStreamMeta */
    class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
        // The timer of the click that started this task.
        private final Timer timer = ancienttimer1;
        /**
         * Does no network work in the background pass. It clears the title fields, has the UI
         * thread save the URL and swap play for pause, and returns the shared streamMeta. The
         * periodic reads are scheduled in onPostExecute on the UI thread, and they use the static
         * field rather than the argument passed in.
         */
        @Override
        protected IcyStreamMeta doInBackground(URL... streamUrl) {

            /* Request a garbage collection */
            System.gc();

            /* Null all the metadata */
            title_artist_previous = null;
            // With title_artist3 and title_artist_previous both null, the first tick that gets a
            // non-null stream title draws it.
            title_artist = null;
            title_artist2 = null;
            title_artist3 = null;

            // Same preference write and button swap as in ShoutCastMetaTask, posted to the UI
            // thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stores Main.urlPublic's string under url_Public_Remember. commit blocks the
                    // UI thread until the write completes.
                    Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit(); // Remember the current stream URL
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });

            /* Reset the metadata twice */
            for (int i = 0; i < 2; i++) {
                // The two passes repeat the reset only; this task schedules nothing inside the
                // loop.
                System.gc();
                /* Null all the metadata */
                title_artist_previous = null;
                title_artist = null;
                title_artist2 = null;
                title_artist3 = null;
                // isCancelled reports a call to cancel on this task object.
                if (isCancelled()) {
                    break;
                }
            }

            // The returned object is passed to onPostExecute on the UI thread.
            return streamMeta;
        }

        /* Start the metadata refresh every 6 seconds */
        @Override
        protected void onPostExecute(IcyStreamMeta meta) {
            // A later click has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != ancienttimer1) {
                // onPostExecute and the click handlers both run on the UI thread, so no click can
                // replace ancienttimer1 between the check above and the schedule below. Example:
                // two quick taps queue two tasks. When the first finishes, its captured timer is
                // the one the second tap cancelled and no longer equals the field, so it returns
                // here and only the second task schedules.
                return;
            }

                         /* The timer runs Periodically */
            ancienttimer1.schedule(new TimerTask() {
                // Each tick reads three values from streamMeta, posts a redraw when the artist is
                // non-empty, then refreshes streamMeta for the next tick. It runs on the timer
                // thread, first at once and then every 6000 ms.
                @Override
                public void run() {

                    // Checked on every tick, so the cancel button can silence the ticks while the
                    // timer keeps firing.
                    if (ancienttimerIsOn1 == true) {
                        // A read that throws IOException or StringIndexOutOfBoundsException skips
                        // the assignments after it, leaving older values in the remaining fields.
                        try {
                            // Reads the static streamMeta as it is at tick time, not the object
                            // the task was given.
                            title_artist = streamMeta.getArtist();
                            title_artist2 = streamMeta.getTitle();
                            title_artist3 = streamMeta.getStreamTitle();

                        } catch (NullPointerException e) {
                            // On a NullPointerException the gate is cleared from the UI thread,
                            // which idles every remaining tick on this timer until the next click.
                            // getActivity() must still be non-null at this point.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ancienttimerIsOn1 = false;
                                }
                            });
                        } catch (IOException | StringIndexOutOfBoundsException e) {
                        }

                            /* Update the UI when a title is available */
                        final Activity activity = getActivity();
                        // Requires an attached fragment and a non-empty artist, even though the
                        // redraw decision below compares title_artist3.
                        if (activity != null && title_artist != null && title_artist.length() > 0) {
                            // The runnable reads the static fields when it runs on the UI thread,
                            // so it may see values written by a later tick.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // If title_artist3 is null, equals throws and the catch below
                                    // skips the redraw.
                                    try {
                                        // Redraws only when the stream title changed. Example: if
                                        // title_artist3 stays the same while the artist changes,
                                        // tx2 keeps the old artist.
                                        if (!title_artist3.equals(title_artist_previous)) {

                                            /* Set the Textviews */
                                            Main.tx2.setText(title_artist);
                                            // tx3 gets the title field alone here, without the
                                            // bit-rate and listener suffix that the scraper path
                                            // adds.
                                            Main.tx3.setText(title_artist2);
                                            // Replaces the station label that the click copied
                                            // into tx100.
                                            Main.tx100.setText(title_artist3);

                                            /* Mark that the text has been set */
                                            setTextOnce = false;

                                            /* Store the current metadata for comparision purposes */
                                            title_artist_previous = title_artist3;

                                        }
                                    } catch (NullPointerException e) {
                                        // Only logged; the animation step still runs.
                                        e.printStackTrace();
                                    }

                                    /* Play the slide animation on the TextViews once */
                                    if (animationWillPlay2 == true) {
                                        // Already on the UI thread, so runOnUiThread runs the
                                        // animation at once, before the flag is cleared below.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                Animation animation = AnimationUtils.loadAnimation(getActivity(),
                                                        R.anim.animationslide);
                                                Main.tx2.startAnimation(animation);
                                                Main.tx3.startAnimation(animation);
                                            }
                                        });
                                        // Cleared so that later ticks of this selection do not
                                        // replay the slide.
                                        animationWillPlay2 = false;
                                    }

                                }
                            });
                        }

                        /* Refresh the IcyStreamMeta object */
                        try {
                            // The refresh comes after the draw, so each tick draws what the
                            // previous tick's refresh left in streamMeta.
                            streamMeta.refreshMeta();
                        } catch (IOException e) {
                            // A failed refresh is only logged; the next tick reads whatever
                            // streamMeta held before it.
                            e.printStackTrace();
                        }
                    }
                }
            }, 0, 6000);
        }
    }
}
