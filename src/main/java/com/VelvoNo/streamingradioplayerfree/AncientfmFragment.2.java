package com.VelvoNo.streamingradioplayerfree;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import java.io.IOException;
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

/**
 * The state fields are static, so all instances of this fragment and both task types share and
 * overwrite them.
 */
public class AncientfmFragment extends Fragment {

    /* Shared now-playing state, read and written by the metadata tasks */
    public static IcyStreamMeta streamMeta = new IcyStreamMeta();
    /**
     * One Timer thread runs every task in turn, so a slow scrape delays the other tasks. Once
     * cancelled, the Timer throws on further schedule calls and must be replaced.
     */
    public static Timer ancienttimer1 = new Timer();
    public static boolean ancienttimerIsOn1 = false;
    public static boolean animationWillPlay2 = false;
    public static String title_artist = null;
    public static String title_artist_previous = null;
    public static String title_artist2 = null;
    public static String title_artist3 = null;
    public static boolean setTextOnce = true;
    public Scraper scraper;
    public List<Stream> streams = null;
    private static int listenerCount = 0;
    private static String bitRate = null;

    /* The metadata task here grabs the SHOUTcast metadata using the Stream Scraper library */
    class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {

        @Override
        protected Void doInBackground(URL... urls) {

            /* Drop the previous results and request a garbage collection */
            streams = null;
            System.gc();

            /* Null all the metadata */
            title_artist_previous = null;
            title_artist = null;
            title_artist2 = null;
            title_artist3 = null;
            listenerCount = 0;
            bitRate = null;
            // This and the timer callbacks need the fragment attached, because getActivity()
            // returns null after it detaches.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // commit() writes synchronously, on the UI thread.
                    Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit(); // Remember the current stream URL
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });

            /* Reset the metadata twice, scheduling a refresh each time */
            for (int i = 0; i < 2; i++) {
                System.gc();
                /* Null all the metadata */
                title_artist_previous = null;
                title_artist = null;
                title_artist2 = null;
                title_artist3 = null;
                listenerCount = 0;
                bitRate = null;
                if (isCancelled()) {
                    break;
                }
            /* This timer runs periodically every 6 seconds, also after doInBackground has returned */
                ancienttimer1.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // Tasks keep firing while the flag is false; the flag only skips the work
                        // of a tick.
                        if (ancienttimerIsOn1 == true) {
                            try {

                                /* Drop the previous results */
                                streams = null;

                                scraper = null;
                                /* Create a SHOUTcast scraper */
                                scraper = new ShoutCastScraper();

                                /* Scrape the stream at the current URL */
                                streams = scraper.scrape(new URI(Main.urlPublic.toString()));

                                /* Loop through the streams list */
                                for (Stream stream : streams) {
                                    title_artist = stream.getCurrentSong();
                                    title_artist2 = stream.getGenre();
                                    title_artist3 = stream.getTitle();
                                    listenerCount = stream.getCurrentListenerCount();
                                    bitRate = stream.getBitRate();

                                }
                            } catch (ScrapeException e) {
                                e.printStackTrace();
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                                System.gc();
                            }

                            /* Update the UI when a title is available */
                            if (title_artist != null && title_artist.length() > 0) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            // title_artist is read again here on the UI thread,
                                            // after the timer thread may have changed or nulled
                                            // it. The catch below covers a null.
                                            if (!title_artist.equals(title_artist_previous)) {

                                                /* Set the TextView tiles */
                                                Main.tx2.setText(title_artist);
                                                // For genre "Rock", bitrate "128" and 42 listeners
                                                // this shows "Rock [bitrate: 128]  [listeners: 42]
                                                // ". A null genre or bitrate prints as "null".
                                                Main.tx3.setText(title_artist2 + " [bitrate: " + bitRate + "]  [listeners: " + listenerCount + "] ");
                                                Main.tx100.setText(title_artist3);

                                                /* Mark that the text has been set */
                                                setTextOnce = false;

                                                /* Remember the current song */
                                                title_artist_previous = title_artist;

                                            }
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }

                                        /* Play the slide animation on the TextViews once */
                                        if (animationWillPlay2 == true) {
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
            }
            return null;
        }

        protected void onPostExecute(List<Stream> streams) {
        }
    }

    /* The metadata task here reads the ICY metadata through IcyStreamMeta */
    class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
        @Override
        protected IcyStreamMeta doInBackground(URL... streamUrl) {

            /* Request a garbage collection */
            System.gc();

            /* Null all the metadata */
            title_artist_previous = null;
            title_artist = null;
            title_artist2 = null;
            title_artist3 = null;

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit(); // Remember the current stream URL
                    Main.ibplay.setVisibility(View.INVISIBLE);
                    Main.ibpause.setVisibility(View.VISIBLE);
                }
            });

            /* Reset the metadata twice */
            for (int i = 0; i < 2; i++) {
                System.gc();
                /* Null all the metadata */
                title_artist_previous = null;
                title_artist = null;
                title_artist2 = null;
                title_artist3 = null;
                if (isCancelled()) {
                    break;
                }
            }

            return streamMeta;
        }

        /* Start the metadata refresh every 6 seconds */
        @Override
        protected void onPostExecute(IcyStreamMeta meta) {

                         /* The timer runs Periodically */
            ancienttimer1.schedule(new TimerTask() {
                @Override
                public void run() {

                    if (ancienttimerIsOn1 == true) {
                        try {
                            // The three reads are not atomic. If a later getter throws, the
                            // earlier fields already hold new values while the later ones keep the
                            // old.
                            title_artist = streamMeta.getArtist();
                            title_artist2 = streamMeta.getTitle();
                            title_artist3 = streamMeta.getStreamTitle();

                        } catch (NullPointerException e) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing the shared flag idles every task on ancienttimer1,
                                    // including those scheduled by ShoutCastMetaTask. The tasks
                                    // stay scheduled and resume work if the flag is set again.
                                    ancienttimerIsOn1 = false;
                                }
                            });
                        } catch (IOException | StringIndexOutOfBoundsException e) {
                        }

                            /* Update the UI when a title is available */
                        if (title_artist != null && title_artist.length() > 0) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (!title_artist.equals(title_artist_previous)) {

                                            /* Set the Textviews */
                                            Main.tx2.setText(title_artist);
                                            Main.tx3.setText(title_artist2);
                                            Main.tx100.setText(title_artist3);

                                            /* Mark that the text has been set */
                                            setTextOnce = false;

                                            /* Store the current metadata for comparision purposes */
                                            title_artist_previous = title_artist;

                                        }
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }

                                    /* Play the slide animation on the TextViews once */
                                    if (animationWillPlay2 == true) {
                                        // runOnUiThread runs this at once because the caller is
                                        // already on the UI thread, so the animation starts before
                                        // the flag is cleared.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                Animation animation = AnimationUtils.loadAnimation(getActivity(),
                                                        R.anim.animationslide);
                                                Main.tx2.startAnimation(animation);
                                                Main.tx3.startAnimation(animation);
                                            }
                                        });
                                        animationWillPlay2 = false;
                                    }

                                }
                            });
                        }

                        /* Refresh the IcyStreamMeta object */
                        try {
                            // The refresh runs after the fields are read, so each tick shows the
                            // metadata fetched on the previous tick. A change in the stream
                            // reaches the TextViews up to 6 seconds later.
                            streamMeta.refreshMeta();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 0, 6000);
        }
    }
}
