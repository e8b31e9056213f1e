/*
 * Lists a scrolling row of station buttons and a set of category images. Tapping a category opens
 * another activity. Tapping a station starts a service of this app with the stream URI, shows a
 * loading dialog, and starts polling now-playing data every 6000 ms. Each station pick first runs
 * PlayStream, which cancels and replaces the static timer1, resets flags shared with Main,
 * AncientfmFragment and Favorites, and clears the player's views. Then either ShoutCastMetaTask
 * scrapes the server status or MetadataTask1 reads ICY metadata through the static streamMeta, and
 * both write the static title_artist fields and post text to Main's views. Each task captures
 * timer1 when it is constructed, so it must be built after the new timer is in place.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.moraleboost.streamscraper.ScrapeException;
import net.moraleboost.streamscraper.Scraper;
import net.moraleboost.streamscraper.Stream;
import net.moraleboost.streamscraper.scraper.ShoutCastScraper;

public class SomafmFragment extends Fragment {

    // streamscraper library
    public static Scraper scraper;
    /**
     * Server entries from the latest scrape. ShoutCastMetaTask sets this to null before each
     * scrape and then loops over the result, so when there are several entries the last entry's
     * values are the ones kept.
     */
    public static List<Stream> streams;
    /**
     * Bit rate of the last scraped entry, shown in tx3 next to the genre. Each ShoutCastMetaTask
     * start sets it to null, so the previous station's value never appears for the new one.
     */
    public static String bitRate;
    /**
     * Listener count of the last scraped entry. It is zeroed at each ShoutCastMetaTask start and
     * is printed into tx3 together with bitRate.
     */
    public static int listenerCount;
    /**
     * Last metadata values read by the polling tasks. They are static, shared by both tasks and
     * their UI runnables, and reset on every station start. title_artist_previous holds the last
     * song shown (the ICY stream title or the ShoutCast current song), so a repeat does not redraw.
     */
    public static String title_artist_previous,title_artist,title_artist2,title_artist3;

    /**
     * Opened in onCreate on the private preferences file named by PREFS_NAME. The remembered
     * station URL is written to Main.settings instead, by both polling tasks.
     */
    public static SharedPreferences prefs;
    public static final String PREFS_NAME = "MyPrefsFile";

    /**
     * Timer of the current station pick. Every pick cancels it, sets it to null and assigns a
     * fresh one on the UI thread. A metadata task keeps the value that was current when it was
     * constructed. A cancelled Timer rejects new schedules with IllegalStateException, which is
     * how stale tasks are stopped.
     */
    public static Timer timer1= new Timer();
    /**
     * Checked at the start of every tick of both pollers. A station pick sets it true. The
     * dialog's cancel button sets it false, and so does the ICY task when the redraw step throws.
     * While it is false the timer keeps firing, but each tick does nothing.
     */
    public static boolean timerIsOn1 = false;
    /**
     * Raised on every pick here while AncientfmFragment's matching flag is cleared, so the two
     * fragments' flags are switched together.
     */
    public static boolean SomafmIsActive = false;
    /**
     * One-shot flag. Each pick sets it. It is cleared by the first tick that has a non-empty
     * artist, right after that tick posts the slide animation for tx2 and tx3. The result is one
     * slide per station start rather than one per song.
     */
    public static boolean animationWillPlay = false;
    /**
     * Reset to true by each pick, and set to false as soon as a tick posts new now-playing text.
     */
    public static boolean setTextOnce = true;

    // icy stream metadata
    public static IcyStreamMeta streamMeta = new IcyStreamMeta();

    private static final int DUMMY_HIGH_DIMENSION = 0;
    /**
     * Layout buttons whose clicks restart polling for the URL already in Main.urlPublic without
     * starting the service again. dummyShoutcast uses the scraper and dummyIcy uses the ICY
     * reader.
     */
    public static Button dummyShoutcast;
    public static Button dummyIcy;

    /**
     * Loading dialog of the most recent station pick. Each pick overwrites it with a new Dialog.
     * closeHandler, errorHandler, onDestroy and the cancel buttons act on whatever dialog it holds
     * at that moment.
     */
    public static Dialog dialog;
    /**
     * Posts fadeBackground's delayed reverse fade.
     */
    static Handler handler = new Handler();

    public static String urlQuick1,urlQuick2,urlQuick3,urlQuick4,urlQuick5,urlQuick6,urlQuick7,urlQuick8,urlQuick9,urlQuick10,
            urlQuick11,urlQuick12,urlQuick13,urlQuick14,urlQuick15,urlQuick16,urlQuick17,urlQuick18,urlQuick19,
            urlQuick20,urlQuick21,urlQuick22,urlQuick23,urlQuick24;

    /**
     * Static category images, assigned again on every onCreateView so they always belong to the
     * latest inflated view.
     */
    public static ImageView
            soma_cat, top10_cat,top40_cat,house_cat,jazz_cat,rock_cat,country_cat,reggae_cat,
            randb_cat,europe_cat,blues_cat,techno_cat,lounge_cat,gothic_cat,alternative_cat,dance_cat,
            punk_cat,news_cat,sixties_cat,seventies_cat,other_cat;

    /**
     * Station buttons, each looked up from getView() by its FeaturedN method.
     */
    Button ib102,ib101,ib200,ib201,ib202,ib203,ib204,ib205,ib206,ib207,ib208,ib209;

    final SomafmFragment context = this;

    /**
     * Dismisses the current dialog on any message. The message content is ignored, so an empty
     * message is enough.
     */
    static Handler closeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (dialog!= null){
                dialog.dismiss();
            }
        }
	};

    /**
     * On any message, first dismisses the dialog and then clicks Main.ibstop. The stop logic
     * attached to that button therefore runs as if the user had pressed it.
     */
    static Handler errorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (dialog!= null) {
                dialog.dismiss();
            }
            Main.ibstop.performClick();
        }
    };


    /**
     * Vertical scale from 0 to 1 with the width fixed at 1. No duration or listener is set here.
     */
    public ScaleAnimation expanding = new ScaleAnimation(1.0f, 1.0f , 0.0f, 1.0f);
    /**
     * Reverse of expanding: height goes from full to 0 and the width stays at 1.
     */
    public ScaleAnimation collapsing = new ScaleAnimation(1.0f, 1.0f , 1.0f, 0.0f);

    public ScaleAnimation expanding2 = new ScaleAnimation(1.0f, 1.0f , 0.0f, 1.0f);
    public ScaleAnimation collapsing2 = new ScaleAnimation(1.0f, 1.0f , 1.0f, 0.0f);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(SomafmFragment.class.getSimpleName(), "onCreate()");

        // onCreate runs after the fragment is attached, so getActivity() is available for opening
        // the preferences here.
        prefs = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        Typeface.createFromAsset(getActivity().getAssets(), "AeroviasBrasilNF.ttf");

    }

    /**
     * Precondition: Main.layoutBottom's background is a TransitionDrawable, or the cast throws
     * ClassCastException. Timeline: the cross-fade to the second layer takes 700 ms, the second
     * layer holds until the 2000 ms mark, and then the fade back takes 8000 ms, finishing about 10
     * s after the call.
     */
    public static void fadeBackground() {
        final TransitionDrawable trans = (TransitionDrawable) Main.layoutBottom.getBackground();
        trans.startTransition(700);
        handler.postDelayed(new Runnable() {
            public void run() {
                // reverseTransition runs from the current state back to the first layer. By 2000
                // ms the 700 ms forward fade has finished, so the reverse starts from the fully
                // switched layer.
                trans.reverseTransition(8000);
            }
        },2000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching. The fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.somafm2, container, false);

        // Scroll hints beside the station row. Their visibility is recomputed only when the scroll
        // view receives a touch, which is why the next arrow is hidden by hand below until the
        // first touch.
        final ImageView buttonLeftTopbar3 = (ImageView) rootView.findViewById(R.id.previous);
        final ImageView buttonRightTopbar3 = (ImageView) rootView.findViewById(R.id.next);
        final Button somafm = (Button) rootView.findViewById(R.id.imageButton200);
        final Button metaDebrifm = (Button) rootView.findViewById(R.id.imageButton209);

        final HorizontalScrollView myScrollView = (HorizontalScrollView) rootView.findViewById(R.id.radioGeneraGroupScroll);

        buttonRightTopbar3.setVisibility(View.INVISIBLE);

        myScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect scrollBounds = new Rect();
                myScrollView.getHitRect(scrollBounds);
                // getLocalVisibleRect fills scrollBounds with the button's visible part in the
                // button's own coordinates, and returns true if any of it is on screen. The first
                // station button controls the previous arrow and the last one controls the next
                // arrow.
                if (somafm.getLocalVisibleRect(scrollBounds)) {
                    // Any portion of the button, even a single pixel, is within the visible window
                    buttonLeftTopbar3.setVisibility(View.VISIBLE);
                } else {
                    // NONE of the button is within the visible window
                    buttonLeftTopbar3.setVisibility(View.INVISIBLE);
                }
                if (metaDebrifm.getLocalVisibleRect(scrollBounds)) {
                    // Any portion of the button, even a single pixel, is within the visible window
                    buttonRightTopbar3.setVisibility(View.VISIBLE);
                } else {
                    // NONE of the button is within the visible window
                    buttonRightTopbar3.setVisibility(View.INVISIBLE);
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls.
                // Because this listener runs before the scroll view handles the event, the arrows
                // reflect the position before this event's movement.
                return false;
            }
        })
        ;

        // Category images. Each tap plays the shared animaion animation on the tapped image and
        // starts that category's activity with a plain intent that carries no data.
        soma_cat = (ImageView) rootView.findViewById(R.id.button_cat1);
        top10_cat = (ImageView) rootView.findViewById(R.id.button_cat2);
        top40_cat = (ImageView) rootView.findViewById(R.id.button_cat3);
        house_cat = (ImageView) rootView.findViewById(R.id.button_cat4);
        jazz_cat = (ImageView) rootView.findViewById(R.id.button_cat5);
        rock_cat = (ImageView) rootView.findViewById(R.id.button_cat6);
        country_cat = (ImageView) rootView.findViewById(R.id.button_cat7);
        reggae_cat = (ImageView) rootView.findViewById(R.id.button_cat8);
        randb_cat = (ImageView) rootView.findViewById(R.id.button_cat9);
        europe_cat = (ImageView) rootView.findViewById(R.id.button_cat10);
        blues_cat = (ImageView) rootView.findViewById(R.id.button_cat11);
        techno_cat = (ImageView) rootView.findViewById(R.id.button_cat12);
        lounge_cat = (ImageView) rootView.findViewById(R.id.button_cat13);
        gothic_cat = (ImageView) rootView.findViewById(R.id.button_cat14);
        alternative_cat = (ImageView) rootView.findViewById(R.id.button_cat15);
        dance_cat = (ImageView) rootView.findViewById(R.id.button_cat16);
        punk_cat = (ImageView) rootView.findViewById(R.id.button_cat17);
        news_cat = (ImageView) rootView.findViewById(R.id.button_cat18);
        sixties_cat = (ImageView) rootView.findViewById(R.id.button_cat19);
        seventies_cat = (ImageView) rootView.findViewById(R.id.button_cat20);
        other_cat = (ImageView) rootView.findViewById(R.id.button_cat21);
        dummyShoutcast = (Button) rootView.findViewById(R.id.dummyShoutcast);
        dummyIcy = (Button) rootView.findViewById(R.id.dummyIcy);

        soma_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                soma_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), SomafmActivity.class);
                getActivity().startActivity(i);
            }
        });

        top10_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                top10_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), Top10Activity.class);
                getActivity().startActivity(i);
            }
        });

        top40_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                top40_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), Top40Activity.class);
                getActivity().startActivity(i);
            }
        });

        house_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                house_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), HouseActivity.class);
                getActivity().startActivity(i);
            }
        });

        jazz_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                jazz_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), JazzActivity.class);
                getActivity().startActivity(i);
            }
        });

        rock_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                rock_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), RockActivity.class);
                getActivity().startActivity(i);
            }
        });

        country_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                country_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), CountryActivity.class);
                getActivity().startActivity(i);
            }
        });

        reggae_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                reggae_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), ReggaeActivity.class);
                getActivity().startActivity(i);
            }
        });

        randb_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                randb_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), RandBActivity.class);
                getActivity().startActivity(i);

            }
        });

        europe_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                europe_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), EuropeActivity.class);
                getActivity().startActivity(i);

            }
        });

        blues_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                blues_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), BluesActivity.class);
                getActivity().startActivity(i);

            }
        });

        techno_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                techno_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), TechnoActivity.class);
                getActivity().startActivity(i);

            }
        });

        lounge_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                lounge_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), LoungeActivity.class);
                getActivity().startActivity(i);

            }
        });

        gothic_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                gothic_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), GothicActivity.class);
                getActivity().startActivity(i);

            }
        });

        alternative_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                alternative_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), AlternativeActivity.class);
                getActivity().startActivity(i);

            }
        });

        dance_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                dance_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), DanceActivity.class);
                getActivity().startActivity(i);

            }
        });

        punk_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                punk_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), PunkActivity.class);
                getActivity().startActivity(i);

            }
        });

        news_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                news_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), NewsActivity.class);
                getActivity().startActivity(i);

            }
        });

        sixties_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                sixties_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), SixtiesActivity.class);
                getActivity().startActivity(i);

            }
        });

        seventies_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                seventies_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), SeventiesActivity.class);
                getActivity().startActivity(i);

            }
        });

        other_cat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);
                other_cat.startAnimation(animSlideSmall);

                Intent i = new Intent(getActivity(), OtherActivity.class);
                getActivity().startActivity(i);


            }
        });


        // Restarts scraping for the current URL. It does the same resets as PlayStream except for
        // the chronometer, tx1 and the icons, so tx1 keeps the station name and tx100 copies it
        // after 300 ms.
        dummyShoutcast.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Cancelling discards every repeating tick that the previous pick's tasks
                // scheduled on this timer. The null in between is replaced before any new task is
                // built.
                timer1.cancel();
                timer1 = null;

                // Main's timer is cancelled and replaced only when it exists. A null Main.timer1
                // stays null.
                if (Main.timer1 != null) {
                    Main.timer1.cancel();
                    Main.timer1 = new Timer();
                }
                // Only this fragment's polling flag is raised. The flags of AncientfmFragment,
                // Main and Favorites are cleared together with it.
                timerIsOn1 = true;
                AncientfmFragment.ancienttimerIsOn1 = false;
                Main.timerIsOn1 = false;
                Favorites.timerIsOn1 = false;

                setTextOnce = true;
                SomafmIsActive = true;
                AncientfmFragment.AncientfmIsActive = false;
                animationWillPlay = true;
                AncientfmFragment.animationWillPlay2 = false;

                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");
                // Posted to the UI thread's queue, so it runs after this click returns. tx100
                // therefore ends up showing whatever tx1 holds 300 ms from now.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Main.tx100.setText(Main.tx1.getText());

                    }
                }, 300L);

                // Must come before the task is constructed. ShoutCastMetaTask copies timer1 in a
                // field initializer, and a null or cancelled timer there would leave it nothing to
                // schedule on.
                timer1 = new Timer();

                // Started without a URL argument. The task works from Main.urlPublic instead.
                new ShoutCastMetaTask().execute();


            }
        });

        // Restarts ICY polling for the current URL, with the same resets as dummyShoutcast.
        dummyIcy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                timer1.cancel();
                timer1 = null;

                if (Main.timer1 != null) {
                    Main.timer1.cancel();
                    Main.timer1 = new Timer();
                }
                timerIsOn1 = true;
                AncientfmFragment.ancienttimerIsOn1 = false;
                Main.timerIsOn1 = false;
                Favorites.timerIsOn1 = false;

                setTextOnce = true;
                SomafmIsActive = true;
                AncientfmFragment.AncientfmIsActive = false;
                animationWillPlay = true;
                AncientfmFragment.animationWillPlay2 = false;

                Main.tx2.setText("");
                Main.tx3.setText("scanning stream....");
                Main.tx100.setText("");
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Main.tx100.setText(Main.tx1.getText());

                    }
                }, 300L);

                timer1 = new Timer();

                // The reader is pointed at Main.urlPublic before the task starts, because the
                // ticks read streamMeta and not any argument passed to execute().
                streamMeta.setStreamUrl(Main.urlPublic);

                // MetadataTask1 schedules its ticks in onPostExecute on the UI thread, and only if
                // timer1 is still the timer it captured.
                new MetadataTask1().execute();


            }
        });


        return rootView;


    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Wires the twelve station buttons. This must run after onCreateView, because each
        // FeaturedN method looks up its button through getView(), which is null before then.
        Featured2();
        Featured3();
        Featured200();
        Featured201();
        Featured202();
        Featured203();
        Featured204();
        Featured205();
        Featured206();
        Featured207();
        Featured208();
        Featured209();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only when the fragment is being removed, not on a plain pause, and only while
        // MusicService holds a player. In that case it releases the service's visualizer and
        // equalizer.
        if ((isRemoving()) && (MusicService.mPlayer != null)) {

            MusicService.mVisualizer.release();
            MusicService.mEqualizer.release();

        }
    }

    @Override
    public void onDestroy() {
        // The static dialog would otherwise keep this destroyed activity. Its context wraps the
        // activity it was created with, so a dialog of a newer instance is left alone.
        if (dialog != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == getActivity()) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    /**
     * Binds the first station button. Every FeaturedN listener follows the same order: PlayStream
     * resets state, tx1 gets the station name, the service starts with the stream URI, the loading
     * dialog opens, and a metadata task begins. Between buttons only the name, the URI, the choice
     * of poller and Featured209's background differ.
     */
    public void Featured2(){

        ib101 = (Button) getView().findViewById(R.id.imageButton101);
        ib101.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib101.setTextColor(Color.parseColor("#FFFFFF"));

        ib101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Must run first. It clears tx1 and queues a 300 ms copy of tx1 into tx100. The
                // name is set just below, before that copy runs, so tx100 ends up showing the
                // station name.
                PlayStream();

                // The click listener already runs on the UI thread, so runOnUiThread executes this
                // runnable immediately instead of queueing it.
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("100Hitz - Top 40 Hitz Channel");
                        Main.tx1.startAnimation(animationSong);
                    }
                });

                // setPackage limits the action to this app, and the stream URI travels as the
                // intent's data. The same final intent object is later passed to stopService by
                // the dialog's cancel button.
                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://173.244.215.162:8300");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                // A new dialog for each pick, stored in the static field where closeHandler,
                // errorHandler and onDestroy can reach it.
                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                // A back press closes the dialog but leaves the service and polling running. Only
                // the cancel button below stops them.
                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" 100Hitz - Top 40 Hitz Channel");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    // Turns polling off through timerIsOn1, stops the service with the same
                    // intent, and replaces streamMeta, so any later ICY read starts from a fresh
                    // reader.
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib101.startAnimation(animSlideSmall);

                // Converts the intent's URI to a URL. If parsing throws, url stays null and null
                // is published to Main.urlPublic. The metadata code then meets it as a caught
                // NullPointerException, both when saving and on each tick.
                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // Published before the task runs, because the task saves it to settings and reads
                // it again on every tick.
                Main.urlPublic = url;
                new ShoutCastMetaTask().execute(url);


            }
        });
    }

    /**
     * Second station button. It uses the same sequence as Featured2 and polls with the scraper.
     */
    public void Featured3(){

        ib102 = (Button) getView().findViewById(R.id.imageButton102);
        ib102.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib102.setTextColor(Color.parseColor("#FFFFFF"));

        ib102.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same reset as in every station listener: the old ticks stop and the views are
                // cleared before the new stream is requested.
                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Pinguin Radio");
                        Main.tx1.startAnimation(animationSong);
                    }
                });

                final Intent k = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://streams.pinguinradio.com/PinguinRadio192.mp3");
                k.setPackage(getActivity().getPackageName());
                k.setData(uri);
                // The service receives the new URI while the old stream's ticks are already
                // cancelled by PlayStream above.
                getActivity().startService(k);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" Pinguin Radio");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(k);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib102.startAnimation(animSlideSmall);

                Uri uri2 = k.getData();
                if (uri2 == null) return;
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;
                new ShoutCastMetaTask().execute(url);


            }
        });
    }

    /**
     * The scroll listener in onCreateView also watches this button to decide whether the previous
     * arrow is shown.
     */
    public void Featured200(){

        ib200 = (Button) getView().findViewById(R.id.imageButton200);
        ib200.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib200.setTextColor(Color.parseColor("#FFFFFF"));

        ib200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears tx1 and queues the 300 ms copy into tx100, which picks up the name set
                // just below.
                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Positively Meditation");
                        Main.tx1.startAnimation(animationSong);
                    }
                });


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://streaming.positivity.radio/pr/posimeditation/icecast.audio");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" Positively Meditation");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib200.startAnimation(animSlideSmall);

                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;
                new ShoutCastMetaTask().execute(url);


            }
        });
    }

    /**
     * ICY variant: the URL is handed to streamMeta and MetadataTask1 polls that reader instead of
     * scraping the server status.
     */
    public void Featured201(){

        ib201 = (Button) getView().findViewById(R.id.imageButton201);
        ib201.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib201.setTextColor(Color.parseColor("#FFFFFF"));

        ib201.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Venice Classic Radio Italia");
                        Main.tx1.startAnimation(animationSong);
                    }
                });


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://5.135.173.165:80/stream1");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" Venice Classic Radio Italia");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib201.startAnimation(animSlideSmall);

                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;

                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Must precede execute, because the first tick runs as soon as onPostExecute
                // schedules it and reads from streamMeta.
                streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new MetadataTask1().execute();



            }
        });
    }

    /**
     * ICY variant like Featured201, with its own name and URI.
     */
    public void Featured202(){

        ib202 = (Button) getView().findViewById(R.id.imageButton202);
        ib202.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib202.setTextColor(Color.parseColor("#FFFFFF"));

        ib202.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("1 Mix Radio Trance");
                        Main.tx1.startAnimation(animationSong);
                    }
                });


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://fr1.1mix.co.uk:8060/320");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" 1 Mix Radio Trance UK");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib202.startAnimation(animSlideSmall);

                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;

                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Sets the reader's URL before the task is built and run, for the same reason as
                // in Featured201.
                streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new MetadataTask1().execute();



            }
        });
    }

    /**
     * Scraping variant like Featured2, with its own name and URI.
     */
    public void Featured203(){

        ib203 = (Button) getView().findViewById(R.id.imageButton203);
        ib203.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib203.setTextColor(Color.parseColor("#FFFFFF"));

        ib203.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("JAZZGROOVE.org - LAID-BACK JAZZ - The Jazz Groove. Ad Free. (West)");
                        Main.tx1.startAnimation(animationSong);
                    }
                });


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://199.180.75.116:80/stream");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" JAZZGROOVE.org - LAID-BACK JAZZ - The Jazz Groove. Ad Free. (West)");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib203.startAnimation(animSlideSmall);

                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;
                new ShoutCastMetaTask().execute(url);
            }
        });
    }

    /**
     * Scraping variant. The status is fetched from the same address that is handed to the service.
     */
    public void Featured204(){

        ib204 = (Button) getView().findViewById(R.id.imageButton204);
        ib204.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib204.setTextColor(Color.parseColor("#FFFFFF"));

        ib204.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Heavy Metal Radio");
                        Main.tx1.startAnimation(animationSong);
                    }
                });


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://heavymetalradio.ro:8000");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" Heavy Metal Radio");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib204.startAnimation(animSlideSmall);

                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;
                new ShoutCastMetaTask().execute(url);

            }
        });
    }

    /**
     * Scraping variant like Featured2, with its own name and URI.
     */
    public void Featured205(){

        ib205 = (Button) getView().findViewById(R.id.imageButton205);
        ib205.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib205.setTextColor(Color.parseColor("#FFFFFF"));

        ib205.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Sky Radio News (Updates only)");
                        Main.tx1.startAnimation(animationSong);
                    }
                });


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://video.news.sky.com/snr/news/snrnews.mp3");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" Sky Radio News (Updates only)");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib205.startAnimation(animSlideSmall);

                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Main.urlPublic = url;
                new ShoutCastMetaTask().execute(url);

            }
        });
    }

    /**
     * ICY variant like Featured201, with its own name and URI.
     */
    public void Featured206(){

        ib206 = (Button) getView().findViewById(R.id.imageButton206);
        ib206.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib206.setTextColor(Color.parseColor("#FFFFFF"));

        ib206.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("181.fm Super 70s");
                        Main.tx1.startAnimation(animationSong);
                    }
                });


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://relay.181.fm:8066/");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" 181.fm Super 70s");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib206.startAnimation(animSlideSmall);

                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Done before execute so the first tick already reads this station.
                streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new MetadataTask1().execute();


            }
        });
    }

    /**
     * ICY variant like Featured201, with its own name and URI.
     */
    public void Featured207(){

        ib207 = (Button) getView().findViewById(R.id.imageButton207);
        ib207.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib207.setTextColor(Color.parseColor("#FFFFFF"));

        ib207.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("Soma FM Cliqhop idm");
                        Main.tx1.startAnimation(animationSong);
                    }
                });


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://ice.somafm.com/cliqhop");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" Soma FM Cliqhop idm");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib207.startAnimation(animSlideSmall);

                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new MetadataTask1().execute();


            }
        });
    }

    /**
     * Scraping variant like Featured2, with its own name and URI.
     */
    public void Featured208(){

        ib208 = (Button) getView().findViewById(R.id.imageButton208);
        ib208.setBackgroundResource(R.drawable.rectangle_button_topbar_layout);
        ib208.setTextColor(Color.parseColor("#FFFFFF"));

        ib208.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("4U Classic Rock");
                        Main.tx1.startAnimation(animationSong);
                    }
                });


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://217.114.200.100:80");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" 4U Classic Rock");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib208.startAnimation(animSlideSmall);

                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Main.urlPublic = url;
                new ShoutCastMetaTask().execute(url);

            }
        });
    }

    /**
     * Last station button. It uses a different background drawable from the other eleven, and the
     * scroll listener watches it to show or hide the next arrow. It polls with the ICY reader.
     */
    public void Featured209(){
        ib209 = (Button) getView().findViewById(R.id.imageButton209);
        ib209.setBackgroundResource(R.drawable.rectangle_button_topbar_layout2);
        ib209.setTextColor(Color.parseColor("#FFFFFF"));

        ib209.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                PlayStream();

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Animation animationSong = AnimationUtils.loadAnimation(getActivity(), R.anim.animationludwigappdesign);
                        Main.tx1.setText("planet radio");
                        Main.tx1.startAnimation(animationSong);
                    }
                });


                final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
                Uri uri = Uri.parse("http://streams.planetradio.de/planetradio/mp3/hqlivestream.mp3?amsparams=playerid:RTFFHVtuner");
                i.setPackage(getActivity().getPackageName());
                i.setData(uri);
                getActivity().startService(i);

                dialog = new Dialog(getActivity(),
                        R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog2);

                dialog.setCancelable(true);

                TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
                textTitle.setText(" planet radio");

                TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                text2.setText("Connect to stream");

                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                image.setImageResource(R.drawable.ic_launcher);

                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                // if button is clicked, close the custom dialog
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timerIsOn1 = false;
                        getActivity().stopService(i);

                        streamMeta = new IcyStreamMeta();
                        dialog.dismiss();


                    }
                });


                dialog.show();

                Animation animSlideSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.animaion);

                ib209.startAnimation(animSlideSmall);

                Uri uri2 = i.getData();
                if (uri2 == null) return;
                URL url = null;
                try {
                    url = new URL(uri2.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The URL, query string included, goes to the ICY reader unchanged.
                streamMeta.setStreamUrl(url);
                Main.urlPublic = url;
                new MetadataTask1().execute();

            }
        });
    }

    /**
     * Resets the player for a new station. Every station listener calls it first, on the UI
     * thread. After it returns, timer1 is a fresh, unused Timer and timerIsOn1 is true.
     */
    public static void PlayStream() {

        // Format "%s" shows the plain elapsed time. With the base set to now and the chronometer
        // stopped, it reads 00:00 until other code starts it.
        Main.mChronometer.setFormat("%s");
        Main.mChronometer.setTextColor(Color.parseColor("#FFFFFF"));
        Main.mChronometer.setBase(SystemClock.elapsedRealtime());
        Main.mChronometer.stop();

        // Cancelling drops every tick still scheduled on the previous pick's timer, including both
        // repeating tasks of a ShoutCastMetaTask. Without this, the old station's text would keep
        // overwriting the new one's.
        timer1.cancel();
        timer1 = null;

        if (Main.timer1 != null) {
            Main.timer1.cancel();
            Main.timer1 = new Timer();
        }
        timerIsOn1 = true;
        AncientfmFragment.ancienttimerIsOn1 = false;
        Main.timerIsOn1 = false;
        Favorites.timerIsOn1 = false;

        setTextOnce = true;
        SomafmIsActive = true;
        AncientfmFragment.AncientfmIsActive = false;
        animationWillPlay = true;
        AncientfmFragment.animationWillPlay2 = false;

        Main.tx1.setText("");
        Main.tx2.setText("");
        Main.tx3.setText("scanning stream....");
        Main.tx100.setText("");
        // Example: tx1 is cleared above, the caller sets the station name right after this
        // returns, and 300 ms later tx100 receives that name.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Main.tx100.setText(Main.tx1.getText());

            }
        }, 300L);

        // Hides three of Main's status icons and two image views until other code shows them
        // again.
        Main.iv1.setVisibility(View.INVISIBLE);
        Main.iv2.setVisibility(View.INVISIBLE);
        Main.iv3.setVisibility(View.INVISIBLE);



        // Replaced last, so that a task constructed after PlayStream returns captures this new
        // timer.
        timer1 = new Timer();

        Main.iView4.setVisibility(View.GONE);
        Main.iView5.setVisibility(View.INVISIBLE);

    }

    /**
     * ICY poller. doInBackground clears the shared metadata, saves the URL and switches play to
     * pause. onPostExecute then schedules one repeating read of streamMeta on the timer.
     */
    class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
        // The timer of the station pick that started this task.
        private final Timer timer = timer1;

        @Override
        protected IcyStreamMeta doInBackground(URL... urls) {

            // Clears the previous station's values, so the first tick compares against null and
            // redraws on its first non-empty artist.
            System.gc();
            title_artist_previous = null;
            title_artist = null;
            title_artist2 = null;
            title_artist3 = null;

            try {
                // commit() blocks until the value is written, here on the background thread. Any
                // exception, such as one from a null Main.urlPublic, is logged and the task goes
                // on.
                Main.settings.edit().putString("url_Public_Remember",Main.urlPublic.toString()).commit();
            }
            catch (Exception e){
                e.printStackTrace();
            }

            // The button swap is posted to the UI thread because doInBackground runs on a worker
            // thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });


            // Two passes that repeat the reset and stop early if the task has been cancelled.
            for (int i = 0; i < 2; i++) {

                System.gc();
                title_artist_previous = null;
                title_artist = null;
                title_artist2 = null;
                title_artist3 = null;

                if (isCancelled()) {
                    break;
                }

            }


            // The returned reader is not used: each tick reads the static streamMeta directly.
            return streamMeta;

        }

        @Override
        protected void onPostExecute(IcyStreamMeta meta) {
            // A later station pick has replaced the timer and started its own task, so this one
            // schedules nothing.
            if (timer != timer1) {
                return;
            }


            // First run immediately, then every 6000 ms. For example, ticks come at 0, 6 and 12 s
            // until the next pick cancels this timer.
            timer1.schedule(new TimerTask() {

                @Override
                public void run() {
                    // Checked on every tick, so clearing timerIsOn1 idles the timer without
                    // cancelling it.
                    if (timerIsOn1) {

                        try {

                            // Read in order: artist, title, stream title. If an IOException or a
                            // bad index occurs part-way, the later fields keep the previous tick's
                            // values. For example, if getTitle throws, title_artist is new while
                            // title_artist2 and title_artist3 are old.
                            title_artist = streamMeta.getArtist();
                            title_artist2 = streamMeta.getTitle();
                            title_artist3 = streamMeta.getStreamTitle();

                        } catch (NullPointerException e) {
                            // A NullPointerException ends this tick early, and refreshMeta below
                            // is skipped for this tick.
                            return;
                        } catch (IOException | StringIndexOutOfBoundsException e) {
                            // keep the values read so far
                        }

                        // Views change only when, with a non-empty artist, the stream title
                        // differs from the last one shown.
                        if (title_artist != null && title_artist.length() > 0) {
                            try {
                                // Throws NullPointerException when title_artist3 is null or the
                                // fragment is detached and getActivity() is null. The catch below
                                // then clears timerIsOn1, so later ticks do nothing until the next
                                // station pick.
                                if (!title_artist3.equals(title_artist_previous)) {
                                    getActivity().runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            Main.tx2.setText(title_artist);
                                            Main.tx3.setText(title_artist2);
                                            Main.tx100.setText(title_artist3);


                                        }
                                    });

                                    setTextOnce = false;

                                    // Recorded right after posting, so a repeat of the same title
                                    // on the next tick is skipped even if the post has not run
                                    // yet.
                                    title_artist_previous = title_artist3;
                                }


                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                timerIsOn1 = false;
                            }
                            // Read once into a local and null-checked, so the animation post
                            // cannot reach a null activity. The same Animation instance drives
                            // both views.
                            final Activity activity = getActivity();
                            if (animationWillPlay && activity != null) {

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Animation animFade = AnimationUtils.loadAnimation(activity, R.anim.animationslide);
                                        Main.tx2.startAnimation(animFade);
                                        Main.tx3.startAnimation(animFade);


                                    }
                                });


                                // Cleared right after posting, so the slide plays once per station
                                // pick and not on every new song.
                                animationWillPlay = false;
                            }
                        }

                        try {

                            // Refreshed after the reads, so data fetched here is first shown on
                            // the next tick, 6000 ms later.
                            streamMeta.refreshMeta();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    }
                }

            }, 0, 6000L);

        }
    }

    /**
     * Scraping poller. Unlike MetadataTask1, it schedules its repeating work from doInBackground,
     * on the worker thread, after clearing the shared values, saving the URL and switching play to
     * pause.
     */
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
        // The timer of the station pick that started this task. doInBackground schedules on it
        // and not on the static field, which a later pick cancels, sets to null and replaces.
        private final Timer timer = timer1;

        @Override
        protected Void doInBackground(URL... urls) {

            // Clearing the list and zeroing the count and the bit rate keeps the previous
            // station's numbers out of tx3.
            streams=null;

            System.gc();
            title_artist_previous = null;
            title_artist = null;
            title_artist2 = null;
            title_artist3 = null;
            listenerCount = 0;
            bitRate = null;

            try {
                // Saved as in MetadataTask1. A failure, including a null Main.urlPublic, is only
                // logged.
                Main.settings.edit().putString("url_Public_Remember",Main.urlPublic.toString()).commit();
            }
            catch (Exception e){
                e.printStackTrace();
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });


            for (int i=0; i<2; i++) {

                System.gc();
                title_artist_previous = null;
                title_artist = null;
                title_artist2 = null;
                title_artist3 = null;
                listenerCount = 0;
                bitRate = null;

                if (isCancelled()) {
                    break;
                }

                // Each of the two loop passes schedules its own repeating task on this task's
                // timer. Both start at once and then run every 6000 ms. Each task reads
                // Main.urlPublic on every run, not the URL passed to execute().
                try {
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        if (timerIsOn1) {

                            // read song, genre, title, listeners and bitrate from the ShoutCast server
                            try {
                                // A new scraper on every tick. It fetches the status of the server
                                // at Main.urlPublic, read afresh on each run.
                                streams = null;
                                scraper = null;
                                scraper = new ShoutCastScraper();
                                streams = scraper.scrape(new URI(Main.urlPublic.toString()));

                                // Each entry overwrites the fields, so the last entry's values are
                                // kept. An empty list leaves the previous tick's values in place.
                                for (Stream stream : streams) {
                                    title_artist = stream.getCurrentSong();
                                    title_artist2 = stream.getGenre();
                                    title_artist3 = stream.getTitle();
                                    listenerCount = stream.getCurrentListenerCount();
                                    bitRate = stream.getBitRate();


                                }
                            }
                            catch(ScrapeException e1){
                                // Failures are only logged. The fields keep their old values, so
                                // the song comparison below finds no change and nothing is
                                // redrawn.
                                e1.printStackTrace();
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            catch (OutOfMemoryError e) {
                                // A failed allocation is logged and followed by a
                                // garbage-collection request. The tick then continues with the old
                                // values.
                                e.printStackTrace();
                                System.gc();
                            }


                            if (title_artist != null && title_artist.length() > 0) {
                                try {
                                    // Here the change test uses the current song, unlike the ICY
                                    // task, which compares the stream title. A change in genre,
                                    // bit rate or listeners alone does not redraw. For example,
                                    // the same song with 43 listeners instead of 42 leaves tx3 as
                                    // it was.
                                    if (!title_artist.equals(title_artist_previous)) {
                                        getActivity().runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                Main.tx2.setText(title_artist);
                                                // Builds "Jazz [bitrate: 128]  [listeners: 42] "
                                                // from genre Jazz, bit rate 128 and 42 listeners. A
                                                // null genre or bit rate prints as "null". The
                                                // fields are read when this runnable runs, not when
                                                // it was posted.
                                                Main.tx3.setText(title_artist2 + " [bitrate: " + bitRate + "]  [listeners: " + listenerCount + "] ");
                                                Main.tx100.setText(title_artist3);


                                            }
                                        });

                                        setTextOnce = false;

                                        // Recorded right after posting. The second task of the
                                        // same tick then normally finds the same song and skips a
                                        // second redraw.
                                        title_artist_previous = title_artist;
                                    }


                                } catch (NullPointerException e) {
                                    // A detached fragment makes getActivity() null and the post
                                    // throws. Here the error is only logged and polling continues,
                                    // unlike in the ICY task.
                                    e.printStackTrace();

                                }
                                // Read once and null-checked before posting. The one-shot flag is
                                // cleared right after the slide is queued.
                                final Activity activity = getActivity();
                                if (animationWillPlay && activity != null) {

                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Animation animFade = AnimationUtils.loadAnimation(activity, R.anim.animationslide);
                                            Main.tx2.startAnimation(animFade);
                                            Main.tx3.startAnimation(animFade);


                                        }
                                    });


                                    animationWillPlay = false;
                                }
                            }


                        }
                    }

                }, 0, 6000L);
                } catch (IllegalStateException e) {
                    // A later station pick has cancelled this task's timer.
                    break;
                }

            }


            return null;
        }


        protected void onPostExecute(List<Stream> streams) {


        }
    }


}
