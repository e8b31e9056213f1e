/*
 * Lets the user find internet radio stations through the Shoutcast directory API, by typed
 * keyword, by the Top 500 list or by a genre picked from the options menu, and then play one of
 * them. A search runs DownloadTask, which saves the XML reply as searchCache/search.xml, parses
 * each station element into a Song in listOfData and shows the list as cards. Tapping a card runs
 * DownloadFilesTask, which fetches that station's .pls playlist. readPlsFile then takes the stream
 * URL from it, resets the player screen through PlayStream, sends the URL to the app's service and
 * starts ShoutCastMetaTask to poll the stream's metadata every 6 seconds. The screen state being
 * driven (text views, buttons, chronometer, timers and flags) lives in static fields of Main and
 * SomafmFragment, so Main and SomafmFragment.timer1 must already be set up before a station is
 * played.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.moraleboost.streamscraper.ScrapeException;
import net.moraleboost.streamscraper.Stream;
import net.moraleboost.streamscraper.scraper.ShoutCastScraper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class SearchActivity extends AppCompatActivity
{
	/**
	 * Tag for the one log call in onMenuOpened.
	 */
	private static final String TAG = "CardListActivity";

	/**
	 * Filled by loadList; its item-click listener is installed by DownloadTask.onPostExecute after
	 * each successful search.
	 */
	private ListView listView;
	/**
	 * Rebuilt by every loadList call, so each search result replaces the previous list and is not
	 * appended to it.
	 */
	private CardArrayAdapter cardArrayAdapter;
	/**
	 * Indeterminate dialog that DownloadFilesTask shows while a station's playlist is fetched.
	 */
	private ProgressDialog dialog;
	/**
	 * Search progress dialog, created in onCreate, shown by DownloadTask.onPreExecute and
	 * dismissed in its onPostExecute; the search paths attach a cancel listener to it.
	 */
	ProgressDialog mProgressDialog;
	/**
	 * Stations from the last parsed reply. The click handler indexes it by list position, which
	 * works because loadList adds the items in the same order.
	 */
	private List<Song> listOfData;
	/**
	 * Static, so these fields always refer to the views of the instance created most recently;
	 * onCreate assigns them.
	 */
	public static ImageView return_home, searchNow, searchTop500, ibstopSongs;
	/**
	 * Search box, cleared after every search starts; static like the image views.
	 */
	public static EditText text;
	/**
	 * Connecting dialog built by readPlsFile for each played station; its Cancel button or
	 * closeHandler dismisses it.
	 */
	public static Dialog dialog2;
	/**
	 * Root of external storage, read when the instance is created.
	 */
	File sdcard = Environment.getExternalStorageDirectory();
	/**
	 * searchCache folder that holds search.xml and the downloaded .pls files; onCreate and
	 * DownloadFilesTask create it when missing.
	 */
	File directory = new File(sdcard, "searchCache");
	/**
	 * A station's id attribute from the search reply is appended to this to form its playlist URL.
	 */
	private static String link = "http://yp.shoutcast.com/sbin/tunein-station.pls?id=";
	/**
	 * Set when a card is tapped and used as the title of the connecting dialog that readPlsFile
	 * builds later.
	 */
	public String stationName;

	// dismisses the connecting dialog
	static Handler closeHandler = new Handler()
	{
		// Any message dismisses dialog2 if it is showing, ignoring errors from the dismiss call.
		// The finally block always clears dialog2, so the next readPlsFile builds a fresh dialog.
		@Override
		public void handleMessage(Message msg)
		{
			try
			{
				if (dialog2 != null && dialog2.isShowing())
				{
					dialog2.dismiss();
				}
			} catch (Exception e)
			{
			} finally
			{
				dialog2 = null;
			}
		}
	};

	/**
	 * Puts the URL on the clipboard as plain text with the label "label" and confirms it with a
	 * long toast.
	 */
	private void copyURL(String url) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("label", url);
		clipboard.setPrimaryClip(clip);

		Toast toast = Toast.makeText(this, url + " has been copied to clipboard",Toast.LENGTH_LONG);
		// Centres the toast and halves its default x and y offsets.
		toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
		toast.show();

	}// end copyURL

	/**
	 * Starts a DownloadTask for one of the fixed menu URLs. execute runs onPreExecute at once on
	 * this thread, so mProgressDialog is already showing when the cancel listener is attached.
	 * Each call replaces the listener, so the back button only cancels the newest task.
	 */
	private void showMsg(String url)
	{
		final DownloadTask downloadTask = new DownloadTask(this);
		downloadTask.execute(url);

		text.setText("");

		mProgressDialog
				.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						// cancel(true) interrupts the task; doInBackground also checks isCancelled
						// after every chunk, and then onCancelled runs in place of onPostExecute
						// and releases the wake lock.
						downloadTask.cancel(true); // cancel the task.
					}
				});

		hideKeyboard();
	}// end showMsg

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Each menu id maps to one fixed URL passed to showMsg; ids that are not listed do nothing
		// here. To add a genre, add an item to menu_main and a case here with the genre name
		// already URL-encoded.
		switch (item.getItemId())
		{
			case R.id.action_clipboard:
				// Main.urlPublic is set by readPlsFile only after a playlist's stream address
				// parses as a URL, so it is null until a station has been played.
				if (Main.urlPublic != null)
					copyURL(Main.urlPublic.toString());
				else
				{
					Toast toast = Toast.makeText(this, "start playing a station first", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
					toast.show();
				}
				break;

			// Top 500 has its own endpoint; the genre items below use genresearch. All of them
			// pass mt=audio/mpeg as the media type filter.
			case R.id.action_top500:
				showMsg("http://api.shoutcast.com/legacy/Top500?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg");
				break;

			// Genre names are encoded by hand in the query: a space becomes + and an ampersand
			// %26, so "Acid House" is sent as Acid+House.
			case R.id.action_Acid_House:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Acid+House");
				break;

			case R.id.action_Acid_Jazz:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Acid+Jazz");
				break;

			case R.id.action_Acoustic_Blues:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Acoustic+Blues");
				break;

			case R.id.action_Adult:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Adult");
				break;

			case R.id.action_Adult_Album_Alternative:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Adult+Album+Alternative");
				break;

			case R.id.action_Adult_Alternative:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Adult+Alternative");
				break;

			case R.id.action_Adult_Contemporary:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Adult+Contemporary");
				break;

			case R.id.action_Alt_Country:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Alt+Country");
				break;

			case R.id.action_Alternative_Folk:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Alternative+Folk");
				break;

			case R.id.action_Alternative_Rap:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Alternative+Rap");
				break;

			case R.id.action_Alternative:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Alternative");
				break;

			case R.id.action_Ambient:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Ambient");
				break;

			case R.id.action_Americana:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Americana");
				break;

			case R.id.action_Anime:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Anime");
				break;

			case R.id.action_Arabic:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Arabic");
				break;

			case R.id.action_Avant_Garde:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Avant+Garde");
				break;

			case R.id.action_Baroque:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Baroque");
				break;

			case R.id.action_Best_Of:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Best+Of");
				break;

			case R.id.action_Big_Band:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Big+Band");
				break;

			case R.id.action_Big_Beat:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Big+Beat");
				break;

			case R.id.action_Black_Metal:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Black+Metal");
				break;

			case R.id.action_Bluegrass:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Bluegrass");
				break;

			case R.id.action_Blues:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Blues");
				break;

			case R.id.action_Bollywood:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Bollywood");
				break;

			case R.id.action_Bop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Bop");
				break;

			case R.id.action_Bossa_Nova:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Bossa+Nova");
				break;

			case R.id.action_Brazilian:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Brazilian");
				break;

			case R.id.action_Breakbeat:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Breakbeat");
				break;

			case R.id.action_Britpop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Britpop");
				break;

			case R.id.action_Cajun_and_Zydeco:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Cajun+and+Zydeco");
				break;

			case R.id.action_Caribbean:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Caribbean");
				break;

			case R.id.action_Celtic:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Celtic");
				break;

			case R.id.action_Chamber:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Chamber");
				break;

			case R.id.action_Chill:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Chill");
				break;

			case R.id.action_Choral:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Choral");
				break;

			case R.id.action_Christmas:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Christmas");
				break;

			case R.id.action_Classic_Alternative:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Classic+Alternative");
				break;

			case R.id.action_Classic_Country:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Classic+Country");
				break;

			case R.id.action_Classic_Jazz:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Classic+Jazz");
				break;

			case R.id.action_Classic_Metal:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Classic+Metal");
				break;

			case R.id.action_Classic_Rock:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Classic+Rock");
				break;

			// %26 is an encoded ampersand, giving the genre "Classic R&B"; a raw & here would
			// begin a new query parameter.
			case R.id.action_Classic_RB:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Classic+R%26B");
				break;

			case R.id.action_Classical_Period:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Classical+Period");
				break;

			case R.id.action_College:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=College");
				break;

			case R.id.action_Comedy:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Comedy");
				break;

			case R.id.action_Community:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Community");
				break;

			case R.id.action_Cool_Jazz:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Cool+Jazz");
				break;

			case R.id.action_Country_Blues:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Country+Blues");
				break;

			case R.id.action_Country:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Country");
				break;

			case R.id.action_Cumbia:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Cumbia");
				break;

			case R.id.action_Dance_Pop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Dance+Pop");
				break;

			case R.id.action_Dance:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Dance");
				break;

			case R.id.action_Dancehall:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Dancehall");
				break;

			case R.id.action_Death_Metal:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Death+Metal");
				break;

			case R.id.action_Decades:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Decades");
				break;

			case R.id.action_Demo:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Demo");
				break;

			case R.id.action_Dirty_South:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Dirty+South");
				break;

			case R.id.action_Disco:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Disco");
				break;

			case R.id.action_Downtempo:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Downtempo");
				break;

			case R.id.action_Dream_Pop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Dream+Pop");
				break;

			case R.id.action_Drum_and_Bass:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Drum+and+Bass");
				break;

			case R.id.action_Dub:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Dub");
				break;

			case R.id.action_Dubstep:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Dubstep");
				break;

			case R.id.action_Easy_Listening:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Easy+Listening");
				break;

			case R.id.action_Eclectic:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Eclectic");
				break;

			case R.id.action_Educational:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Educational");
				break;

			case R.id.action_Electric_Blues:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Electric+Blues");
				break;

			case R.id.action_Electro:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Electro");
				break;

			case R.id.action_Electronic:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Electronic");
				break;

			case R.id.action_Emo:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Emo");
				break;

			case R.id.action_Environmental:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Environmental");
				break;

			case R.id.action_European:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=European");
				break;

			case R.id.action_Exotica:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Exotica");
				break;

			case R.id.action_Experimental:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Experimental");
				break;

			case R.id.action_Extreme_Metal:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Extreme+Metal");
				break;

			case R.id.action_Folk:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Folk");
				break;

			case R.id.action_Freestyle:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Freestyle");
				break;

			case R.id.action_Funk:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Funk");
				break;

			case R.id.action_Fusion:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Fusion");
				break;

			case R.id.action_Gangsta_Rap:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Gangsta+Rap");
				break;

			case R.id.action_Garage:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Garage");
				break;

			case R.id.action_German:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=German");
				break;

			case R.id.action_Glam:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Glam");
				break;

			case R.id.action_Goth:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Goth");
				break;

			case R.id.action_Greek:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Greek");
				break;

			case R.id.action_Grunge:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Grunge");
				break;

			case R.id.action_Hair_Metal:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Hair+Metal");
				break;

			case R.id.action_Halloween:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Halloween");
				break;

			case R.id.action_Hard_House:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Hard+House");
				break;

			case R.id.action_Hard_Rock:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Hard+Rock");
				break;

			case R.id.action_Hardcore:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Hardcore");
				break;

			case R.id.action_Hawaiian_and_Pacific:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Hawaiian+and+Pacific");
				break;

			case R.id.action_Healing:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Healing");
				break;

			case R.id.action_Heartache:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Heartache");
				break;

			case R.id.action_Heavy_Metal:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Heavy+Metal");
				break;

			case R.id.action_Hindi:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Hindi");
				break;

			case R.id.action_Honeymoon:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Honeymoon");
				break;

			case R.id.action_Honky_Tonk:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Honky+Tonk");
				break;

			case R.id.action_Hot_Country_Hits:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Hot+Country+Hits");
				break;

			case R.id.action_House:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=House");
				break;

			case R.id.action_Hip_Hop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Hip+Hop");
				break;

			case R.id.action_IDM:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=IDM");
				break;

			case R.id.action_Indian:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Indian");
				break;

			case R.id.action_Indie_Pop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Indie+Pop");
				break;

			case R.id.action_Indie_Rock:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Indie+Rock");
				break;

			case R.id.action_Industrial:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Industrial");
				break;

			case R.id.action_Instrumental:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Instrumental");
				break;

			case R.id.action_International:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=International");
				break;

			case R.id.action_Islamic:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Islamic");
				break;

			case R.id.action_JPOP:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=JPOP");
				break;

			case R.id.action_Japanese:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Japanese");
				break;

			case R.id.action_Jazz:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Jazz");
				break;

			case R.id.action_Jungle:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Jungle");
				break;

			case R.id.action_KPOP:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=KPOP");
				break;

			case R.id.action_Lounge:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Lounge");
				break;

			case R.id.action_Light_Rock:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Light+Rock");
				break;

			case R.id.action_Love_and_Romance:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Love+and+Romance");
				break;

			case R.id.action_Meditation:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Meditation");
				break;

			case R.id.action_Mediterranean:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Mediterranean");
				break;

			case R.id.action_Metal:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Metal");
				break;

			case R.id.action_Metalcore:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Metalcore");
				break;

			case R.id.action_Middle_Eastern:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Middle+Eastern");
				break;

			case R.id.action_Mixtapes:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Mixtapes");
				break;

			case R.id.action_Misc:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Misc");
				break;

			case R.id.action_Modern_Rock:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Modern+Rock");
				break;

			case R.id.action_Motown:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Motown");
				break;

			case R.id.action_Neo_Soul:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Neo+Soul");
				break;

			case R.id.action_New_Age:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=New+Age");
				break;

			case R.id.action_New_Wave:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=New+Wave");
				break;

			case R.id.action_News:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=News");
				break;

			case R.id.action_Old_School:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Old+School");
				break;

			case R.id.action_Old_Time:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Old+Time");
				break;

			case R.id.action_Old_Time_Radio:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Old+Time+Radio");
				break;

			case R.id.action_Oldies:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Oldies");
				break;

			case R.id.action_Opera:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Opera");
				break;

			case R.id.action_Orchestral_Pop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Orchestral+Pop");
				break;

			case R.id.action_Original_Score:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Original+Score");
				break;

			case R.id.action_Other_Talk:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Other+Talk");
				break;

			case R.id.action_Party_Mix:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Party+Mix");
				break;

			case R.id.action_Piano:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Piano");
				break;

			case R.id.action_Political:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Political");
				break;

			case R.id.action_Polka:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Polka");
				break;

			case R.id.action_Pop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Pop");
				break;

			case R.id.action_Prog_Rock:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Prog+Rock");
				break;

			case R.id.action_Progressive:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Progressive");
				break;

			case R.id.action_Psychedelic:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Psychedelic");
				break;

			case R.id.action_Public_Radio:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Public+Radio");
				break;

			case R.id.action_Punk:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Punk");
				break;

			case R.id.action_Rap:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Rap");
				break;

			case R.id.action_Reggae_Roots:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Reggae+Roots");
				break;

			case R.id.action_Reggae:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Reggae");
				break;

			case R.id.action_RB_and_Urban:
				// Encodes the genre "R&B and Urban".
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=R%26B+and+Urban");
				break;

			case R.id.action_Rock:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Rock");
				break;

			case R.id.action_Rock_Roll:
				// Rock+%26+Roll decodes to "Rock & Roll".
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Rock+%26+Roll");
				break;

			case R.id.action_Rockabilly:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Rockabilly");
				break;

			case R.id.action_Romantic:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Romantic");
				break;

			case R.id.action_Russian:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Russian");
				break;

			case R.id.action_Seasonal_and_Holiday:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Seasonal+and+Holiday");
				break;

			case R.id.action_Showtunes:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Showtunes");
				break;

			case R.id.action_Ska:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Ska");
				break;

			case R.id.action_Smooth_Jazz:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Smooth+Jazz");
				break;

			case R.id.action_Soca:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Soca");
				break;

			case R.id.action_Soft_Rock:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Soft+Rock");
				break;

			case R.id.action_Soul:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Soul");
				break;

			case R.id.action_Soundtracks:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Soundtracks");
				break;

			case R.id.action_Southern_Gospel:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Southern+Gospel");
				break;

			case R.id.action_Space_Age_Pop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Space+Age+Pop");
				break;

			case R.id.action_Spiritual:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Spiritual");
				break;

			case R.id.action_Spoken_Word:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Spoken+Word");
				break;

			case R.id.action_Sports:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Sports");
				break;

			case R.id.action_Surf:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Surf");
				break;

			case R.id.action_Swing:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Swing");
				break;

			case R.id.action_Symphony:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Symphony");
				break;

			case R.id.action_Talk:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Talk");
				break;

			case R.id.action_Tamil:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Tamil");
				break;

			case R.id.action_Techno:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Techno");
				break;

			case R.id.action_Technology:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Technology");
				break;

			case R.id.action_Themes:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Themes");
				break;

			case R.id.action_Thrash_Metal:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Thrash+Metal");
				break;

			case R.id.action_Top_40:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Top+40");
				break;

			case R.id.action_Traditional_Folk:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Traditional+Folk");
				break;

			case R.id.action_Trance:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Trance");
				break;

			case R.id.action_Travel_Mix:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Travel+Mix");
				break;

			case R.id.action_Trip_Hop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Trip+Hop");
				break;

			case R.id.action_Trippy:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Trippy");
				break;

			case R.id.action_Turkish:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Turkish");
				break;

			case R.id.action_Turntablism:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Turntablism");
				break;

			case R.id.action_Underground_Hip_Hop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Underground+Hip+Hop");
				break;

			case R.id.action_Urban_Contemporary:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Urban+Contemporary");
				break;

			case R.id.action_Video_Game_Music:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Video+Game+Music");
				break;

			case R.id.action_Vocal_Jazz:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Vocal+Jazz");
				break;

			case R.id.action_West_Coast_Rap:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=West+Coast+Rap");
				break;

			case R.id.action_Western:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Western");
				break;

			case R.id.action_Winter:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Winter");
				break;

			case R.id.action_Work_Mix:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Work+Mix");
				break;

			case R.id.action_World_Folk:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=World+Folk");
				break;

			case R.id.action_World_Pop:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=World+Pop");
				break;

			case R.id.action_Worldbeat:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Worldbeat");
				break;

			case R.id.action_Xtreme:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Xtreme");
				break;

			case R.id.action_Zouk:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=Zouk");
				break;

			case R.id.action_classical:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=classical");
				break;

			// The decade genres are sent as plain names such as 00s or 90s, which need no
			// encoding.
			case R.id.action_00s:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=00s");
				break;

			case R.id.action_40s:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=40s");
				break;

			case R.id.action_50s:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=50s");
				break;

			case R.id.action_60s:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=60s");
				break;

			case R.id.action_70s:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=70s");
				break;

			case R.id.action_80s:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=80s");
				break;

			case R.id.action_90s:
				showMsg("http://api.shoutcast.com/legacy/genresearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&genre=90s");
				break;
		}// end switch
		// Every case breaks out to here, so even handled items return whatever the superclass
		// returns for them.
		return super.onOptionsItemSelected(item);
	}// end onOptionsItemSelected

	/**
	 * Builds the screen: toolbar, the two progress dialogs, the cache folder, the search box and
	 * the click handlers for home, search and stop.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_layout);
		Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		setSupportActionBar(toolbar);
		ActionBar ab = getSupportActionBar();
		// setDisplayOptions replaces every display flag, so only the logo and home are shown and
		// the title flag is cleared.
		ab.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_SHOW_HOME);
		ab.setLogo(R.drawable.company3);
		listView = (ListView) findViewById(R.id.card_listView);

		// Used only by DownloadFilesTask.
		dialog = new ProgressDialog(this);
		dialog.setMessage("Please wait Download is in progress..");
		dialog.setIndeterminate(true);

		// mkdir creates just the last folder level; the mkdirs call further down also creates any
		// missing parents.
		if (!directory.exists())
		{
			directory.mkdir();
		}

		// Horizontal style but indeterminate until DownloadTask publishes a first progress value,
		// which only happens when the server reports a content length.
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage("Searching......");
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Cancelable, so the back button fires the cancel listener that the search paths attach,
		// which cancels the running download.
		mProgressDialog.setCancelable(true);

		text = (EditText) findViewById(R.id.searchInput);
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Asks for the soft keyboard to be shown for the search box.
		mgr.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);

		File newFile = null;

		try
		{
			String extStorageDir = Environment.getExternalStorageDirectory()
					.getPath();
			// The same searchCache folder as directory, made with mkdirs, which also makes missing
			// parents. DownloadTask writes search.xml into it and reads it back from directory.
			newFile = new File(extStorageDir, "searchCache");
		} catch (Exception e)
		{

			e.printStackTrace();
		}

		if (!newFile.exists())
		{
			newFile.mkdirs();
		}

		// The home icon plays the click animation and then finishes this activity, returning to
		// the one below it on the back stack.
		return_home = (ImageView) findViewById(R.id.return_home);

		return_home.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				Animation getAnim = AnimationUtils.loadAnimation(
						SearchActivity.this, R.anim.animaion);
				return_home.startAnimation(getAnim);
				SearchActivity.this.finish();
			}
		});

		// The large search icon runs a keyword search with whatever is typed in the box.
		searchNow = (ImageView) findViewById(R.id.large_search_icon);

		searchNow.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				hideKeyboard();
				Animation getAnim = AnimationUtils.loadAnimation(
						SearchActivity.this, R.anim.animaion);
				searchNow.startAnimation(getAnim);

				// Input that is empty or only whitespace shows a toast instead of starting a
				// search.
				if (!text.getText().toString().trim().equals("")
						&& !text.getText().toString().trim().equals(null))
				{
					String searchParam;
					try
					{
						// URLEncoder turns spaces into + and escapes other reserved characters, so
						// "jazz fm" becomes jazz+fm. UTF-8 is always supported in Java, so the
						// fallback that only swaps spaces is reached only if the encoder throws.
						searchParam = URLEncoder.encode(
								text.getText().toString().trim(), "UTF-8");
					} catch (UnsupportedEncodingException e)
					{
						searchParam = text.getText().toString().trim()
								.replace(' ', '+');
					}

					// A new task per search; each AsyncTask instance can run only once.
					final DownloadTask downloadTask = new DownloadTask(
							SearchActivity.this);
					// set the download URL, a url that points to a file on the
					// internet
					// this is the file to be downloaded
					downloadTask
							.execute("http://api.shoutcast.com/legacy/stationsearch?k=YOUR_SHOUTCAST_API_KEY&mt=audio/mpeg&search="
									+ searchParam);

					// The box is cleared only after execute, because the search term has already
					// been read into the URL.
					text.setText("");

					// Same cancel wiring as showMsg: execute has already shown the dialog, and
					// cancelling it stops this task.
					mProgressDialog
							.setOnCancelListener(new DialogInterface.OnCancelListener()
							{
								@Override
								public void onCancel(DialogInterface dialog)
								{

									downloadTask.cancel(true); // cancel the task.
								}
							});

				} else
				{// if SearchBar is empty

					// Uses the base context for the toast, centred and moved 180 pixels down.
					Toast toast = Toast.makeText(getBaseContext(),
							"You have not entered anything", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 180);
					toast.show();

				}// endElse

			}
		});

		// The stop icon on this screen forwards to Main's stop button, so stopping behaves the
		// same as on the main screen. Main.ibstop must be set before it is tapped.
		ibstopSongs = (ImageView) findViewById(R.id.imageViewStopSongs);
		ibstopSongs.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				Main.ibstop.performClick();
				Animation getAnim = AnimationUtils.loadAnimation(
						SearchActivity.this, R.anim.animaion);
				ibstopSongs.startAnimation(getAnim);

			}
		});

	}// end onCreate

	/**
	 * Downloads the .pls playlist for a station id from link + id into directory/<id>.pls, then
	 * reads it on the UI thread. Returns the bytes written. I/O errors are logged and the read is
	 * skipped, and the count covers what was written before the failure.
	 */
	private class DownloadFilesTask extends AsyncTask<String, Integer, Long>
	{

		/**
		 * Station id kept so onPostExecute can rebuild the playlist path on the UI thread;
		 * AsyncTask makes values written in doInBackground visible to onPostExecute.
		 */
		String fileId;
		/**
		 * Set only after the whole playlist has been copied and both streams closed; onPostExecute
		 * reads nothing while it stays false.
		 */
		boolean downloaded;

		@Override
		protected Long doInBackground(String... urls)
		{

			// Makes the folder again in case it was removed after onCreate created it.
			if (!directory.exists())
			{
				directory.mkdir();
			}

			// Only the first argument is used; execute is always given a single station id.
			fileId = urls[0];
			int count;
			long total = 0;
			InputStream input = null;
			OutputStream output = null;

			try
			{
				// The path is checked before any network connection, so a bad id throws an
				// IOException that the catch below logs, and downloaded stays false.
				File target = plsFile(urls[0]);
				URL url = new URL(link + urls[0]);
				URLConnection connection = url.openConnection();
				connection.connect();
				connection.getContentLength();

				// input stream to read file - with 8k buffer
				input = new BufferedInputStream(connection.getInputStream(),
						8192);
				// Output stream to write file
				output = new FileOutputStream(target);

				// Copies in 1 KB chunks from the 8 KB buffered input; total is the sum of the
				// bytes written, for example 3 reads of 1024, 1024 and 300 give 2348.
				byte data[] = new byte[1024];

				while ((count = input.read(data)) != -1)
				{
					total += count;
					// writing data to file
					output.write(data, 0, count);
				}
				// flushing output
				output.flush();
				// closing streams
				output.close();
				input.close();
				// Reached only when the copy and the close calls finished without an exception.
				downloaded = true;
			} catch (MalformedURLException e)
			{

				e.printStackTrace();
			} catch (FileNotFoundException e)
			{

				e.printStackTrace();
			} catch (IOException e)
			{

				e.printStackTrace();
			} finally
			{
				// Closes again on every path; a second close on a stream that is already closed
				// has no effect, and errors from it are ignored.
				try
				{
					if (output != null)
						output.close();
					if (input != null)
						input.close();
				} catch (IOException ignored)
				{
				}
			}

			return total;
		}// end doInBackground

		/**
		 * Builds directory/<id>.pls and rejects any id whose canonical path leaves the folder; for
		 * example the id ../x resolves to the parent of searchCache and fails the prefix test.
		 * Appending the separator to the base keeps a sibling folder such as searchCacheX from
		 * passing the startsWith check.
		 */
		private File plsFile(String id) throws IOException
		{
			File file = new File(directory, id + ".pls");
			String base = directory.getCanonicalPath() + File.separator;
			if (!file.getCanonicalPath().startsWith(base))
			{
				throw new IOException("Invalid station id: " + id);
			}
			return file;
		}

		@Override
		protected void onPreExecute()
		{
			// Shows the wait dialog on the UI thread before the background copy starts.
			dialog.show();
			super.onPreExecute();

		}

		@Override
		protected void onPostExecute(Long result)
		{
			// The dialog is cancelled before the downloaded check, so it closes on failure too.
			dialog.cancel();
			if (!downloaded)
				return;
			try
			{
				// Repeats the path check; an invalid id throws here and the playlist is not read.
				// Its return value is not used, and readPlsFile builds the same path from strings.
				plsFile(fileId);
				readPlsFile(directory + "/" + fileId + ".pls");
			} catch (IOException e)
			{
				e.printStackTrace();
			}

		}// end onPostExecute

		@Override
		protected void onProgressUpdate(Integer... progress)
		{

		}// end onProgressUpdate

	}// end DownloadFilesTask

	// ////////////////////////////////////////////////////////////
	public void readPlsFile(String fileName)
	{

		String macCheck = null;
		System.out.println(fileName);

		File fileNames = new File(fileName);
		BufferedReader br = null;

		try
		{

			br = new BufferedReader(new FileReader(fileNames));
			String line;

			// Every File line overwrites macCheck, so with File1 and File2 present the File2
			// address is the one played.
			while ((line = br.readLine()) != null)
			{

				if (line.startsWith("File"))
				{

					// Splits on every =, and only the second token is kept.
					String[] tokens = line.split("=");// split by equals sign
					try
					{
						macCheck = tokens[1];
					} catch (ArrayIndexOutOfBoundsException e)
					{
						e.printStackTrace();
						macCheck = "";
					}
				}// end if

			} // End while loop

		} catch (FileNotFoundException e1)
		{

			// A missing or unreadable playlist is only logged; the method carries on with macCheck
			// still null.
			e1.printStackTrace();
		} catch (Exception e1)
		{
			e1.printStackTrace();
		} finally
		{
			try
			{
				if (br != null)
					br.close();
			} catch (IOException e1)
			{
			}
		}

		System.out.println("URL=" + macCheck);

		// Resets the player screen and the scrape timer before the service is asked to play, so
		// ShoutCastMetaTask later picks up the new timer.
		PlayStream();

		// readPlsFile runs on the UI thread from onPostExecute, so runOnUiThread runs this
		// animation at once instead of posting it.
		runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				Animation animation1 = AnimationUtils.loadAnimation(
						SearchActivity.this, R.anim.animationludwigappdesign);
				Main.tx1.startAnimation(animation1);
			}
		});

		// Action string that the app's playback service handles; setPackage restricts delivery to
		// this app and the data carries the stream address.
		final Intent startURL = new Intent(
				"com.VelvoNo.streamingradioplayerfree.action.URL");

		try
		{
			// Uri.parse throws a NullPointerException when macCheck is null; that is caught and
			// logged, so no start request is sent.
			Uri uri = Uri.parse(macCheck);

			startURL.setPackage(getApplicationContext()
					.getPackageName());
			startURL.setData(uri);
			startService(startURL);

		} catch (Exception az1)
		{
			az1.printStackTrace();
		}

		// Custom Progress Dialog
		dialog2 = new Dialog(this, R.style.LoadingDialog);
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.custom_dialog2);
		dialog2.setCancelable(true);
		// Progress Dialog
		TextView text = (TextView) dialog2.findViewById(R.id.textTitle);
		text.setText(stationName);

		text = (TextView) dialog2.findViewById(R.id.text2);
		text.setText("Connect to stream");

		ImageView image = (ImageView) dialog2.findViewById(R.id.image);
		image.setImageResource(R.drawable.ic_launcher);

		Button dialogButton = (Button) dialog2
				.findViewById(R.id.dialogButtonCancel);
		// Cancel turns off the SomafmFragment.timerIsOn1 gate so scheduled scrapes stop updating,
		// tells the service to stop, replaces streamMeta with a fresh IcyStreamMeta and closes the
		// dialog.
		dialogButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{

				SomafmFragment.timerIsOn1 = false;
				final Intent stop = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.STOP");
				stop.setPackage(getApplicationContext()
						.getPackageName());
				startService(stop);
				SomafmFragment.streamMeta = new IcyStreamMeta();
				dialog2.dismiss();
			}
		});

		// Shown without waiting; dialog2 stays up until Cancel, a tap outside or a message to
		// closeHandler.
		dialog2.show();

		// get metadata from shoutcast streams

		ShoutCastMetaTask shoutcastmetatask = null;

		// The address is parsed again for the metadata poller; a null address returns here, before
		// the playlist file is deleted.
		Uri uri = null;
		try
		{
			uri = Uri.parse(macCheck);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		if (uri == null)
			return;

		URL url = null;
		try
		{

			// An address that java.net.URL cannot parse is logged and ends the method, leaving
			// Main.urlPublic at its previous value and keeping the .pls file.
			url = new URL(uri.toString());

		} catch (MalformedURLException e)
		{
			e.printStackTrace();
			return;
		}

		// Must be set before the task starts, because ShoutCastMetaTask and the clipboard menu
		// item both read Main.urlPublic and not the URL passed in.
		Main.urlPublic = url;
		// name and correspondent song
		shoutcastmetatask = new ShoutCastMetaTask();
		// The task object captures SomafmFragment.timer1 when it is constructed, which is the new
		// timer that PlayStream just created.
		shoutcastmetatask.execute(url); // Start here the first call to get show

		// Reached only on the success path; after an early return the file stays and is
		// overwritten the next time that station is downloaded.
		fileNames.delete();

	}// end readPlsFile

	// ///////////////////////////////////////////////////////////////////////////////
	public void loadList(List<Song> results)
	{
		// A new adapter each time, so the list shows only the latest results. Items are added in
		// results order, so list position i is listOfData index i, as the click handler expects.
		cardArrayAdapter = new CardArrayAdapter(getApplicationContext(),
				R.layout.list_item_card);
		for (int i = 0; i < results.size(); i++)
		{
			cardArrayAdapter.add(results.get(i));
			// Prints one line per item added.
			System.out.println("jdoe" + i);
		}
		listView.setAdapter(cardArrayAdapter);
	}

	// end loadList

	////////////////////////////////////////////////////////////////////
	public void parseXMLAndStoreIt(XmlPullParser myParser)
	{
		int event;
		// A new list for each parse; the click handler installed afterwards reads this instance.
		listOfData = new ArrayList<Song>();

		try
		{

			// When the parser could not be set up and is null, this throws; the catch logs it and
			// an empty list is shown.
			event = myParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT)
			{

				// getName is null for text events; it is only used in the END_TAG branch.
				String name = myParser.getName();

				switch (event)
				{

					// Text content is read and discarded; station data comes only from attributes.
					case XmlPullParser.TEXT:
						myParser.getText();

						break;

					// One Song per closing station tag. Its id later forms the playlist URL and
					// its name becomes stationName when tapped.
					case XmlPullParser.END_TAG:

						if (name.equals("station"))
						{

							Song listItem = new Song();

							listItem.setBitrate(myParser
									.getAttributeValue(null, "br"));
							listItem.setCt(myParser
									.getAttributeValue(null, "ct"));
							listItem.setGenre(myParser.getAttributeValue(null,
									"genre"));
							listItem.setId(myParser
									.getAttributeValue(null, "id"));
							listItem.setLc(myParser.getAttributeValue(null,
									"lc"));
							listItem.setMt(myParser.getAttributeValue(null,
									"mt"));
							listItem.setName(myParser.getAttributeValue(null,
									"name"));

							listOfData.add(listItem);

						}

						break;

				} // end switch

				event = myParser.next();

			}// end while

		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// Runs after an exception too, so stations parsed before a malformed part are still shown.
		loadList(listOfData);

	}// end parseXMLAndStoreIt

	// ///////////////////////////////////////////////////////////////
	private class DownloadTask extends AsyncTask<String, Integer, String>
	{

		/**
		 * Used for the wake lock and the error toast; the caller passes this activity.
		 */
		private Context context;
		EditText text;
		/**
		 * Acquired in onPreExecute and released in onPostExecute or onCancelled, whichever
		 * AsyncTask calls.
		 */
		private PowerManager.WakeLock mWakeLock;

		public DownloadTask(Context context)
		{
			this.context = context;
		}

		// take CPU lock to prevent CPU from going off if the user
		// presses the power button during download
		@Override
		protected void onPreExecute()
		{

			super.onPreExecute();
			// The wake lock acquired here is released in onPostExecute or onCancelled.
			PowerManager pm = (PowerManager) context
					.getSystemService(Context.POWER_SERVICE);
			// A partial wake lock keeps the CPU running while the screen may turn off; its tag is
			// this class name.
			mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
					getClass().getName());
			mWakeLock.acquire();
			// Runs on the UI thread before doInBackground, so the progress dialog is visible when
			// execute returns.
			mProgressDialog.show();

		}

		@Override
		protected void onCancelled()
		{
			super.onCancelled();
			// AsyncTask calls onCancelled instead of onPostExecute after cancel, so this is the
			// only release on that path.
			mWakeLock.release();
		}

		@Override
		protected void onProgressUpdate(Integer... progress)
		{
			super.onProgressUpdate(progress);

			// The dialog switches to a percentage bar with the first value, for example 25 after
			// 4096 of 16384 bytes.
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setMax(100);
			mProgressDialog.setProgress(progress[0]);
		}

		@Override
		protected String doInBackground(String... sUrl)
		{

			InputStream input = null;
			FileOutputStream output = null;
			HttpURLConnection connection = null;
			try
			{
				// Only the first URL is used.
				URL url = new URL(sUrl[0]);
				connection = (HttpURLConnection) url.openConnection();
				connection.connect();

				// expect HTTP 200 OK, so we don't mistakenly save error report
				// instead of the file
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				{
					// Any non-200 reply becomes the result string, which onPostExecute shows as an
					// error toast without parsing; search.xml is left as it was.
					return "Server returned HTTP "
							+ connection.getResponseCode() + " "
							+ connection.getResponseMessage();
				}// end if

				// this will be useful to display download percentage
				// might be -1: server did not report the length
				int fileLength = connection.getContentLength();

				// download the file
				input = connection.getInputStream();

				// Writes to search.xml in the searchCache folder created in onCreate. Each search
				// overwrites the previous results file.
				output = new FileOutputStream(Environment
						.getExternalStorageDirectory().getPath()
						+ "/searchCache/search.xml");

				// 4 KB chunks copied into search.xml.
				byte data[] = new byte[4096];
				long total = 0;
				int count;
				while ((count = input.read(data)) != -1)
				{

					// Checked after each read; returning here skips the final write and the parse,
					// because onCancelled runs instead of onPostExecute.
					if (isCancelled())
					{
						input.close();
						return null;
					}// end if

					// The running byte count; when the length is known, total * 100 / fileLength
					// is the percent sent to onProgressUpdate, computed in long so large files do
					// not overflow.
					total += count;

					// publishing the progress....
					if (fileLength > 0)
						// only if total length is known
						publishProgress((int) (total * 100 / fileLength));
					output.write(data, 0, count);
				}

			} catch (Exception e)
			{
				// Any failure, such as no network or an unwritable folder, is returned as text and
				// shown in the error toast.
				return e.toString();
			} finally
			{
				try
				{
					if (output != null)
						output.close();
					if (input != null)
						input.close();
				} catch (IOException ignored)
				{
				}

				// Runs on every path, including the early returns above.
				if (connection != null)
					connection.disconnect();

			}// end finally
			// Null means success, and onPostExecute goes on to parse the file.
			return null;

		}// end doInBackground

		@Override
		protected void onPostExecute(String result)
		{

			// Released before anything else, including on the error path.
			mWakeLock.release();
			mProgressDialog.dismiss();
			if (result != null)
			{
				Toast.makeText(context, "Download error: " + result,
						Toast.LENGTH_LONG).show();
				return;
			}

			// The same file doInBackground wrote, reached through directory rather than the
			// storage path string.
			File fileName = new File(directory, "search.xml");

			BufferedReader br = null;

			try
			{
				br = new BufferedReader(new FileReader(fileName));

			} catch (FileNotFoundException e)
			{

				e.printStackTrace();
			}

			// retrieving xml parser api

			XmlPullParser myParser = null;

			try
			{
				XmlPullParserFactory factory = XmlPullParserFactory
						.newInstance();
				// Namespace-aware parsing; the attributes are then looked up with a null
				// namespace.
				factory.setNamespaceAware(true);
				myParser = factory.newPullParser();
				myParser.setInput(br);

			} catch (XmlPullParserException e)
			{
				e.printStackTrace();
			}

			// Fills listOfData and the list view; br is closed only after parsing, because the
			// parser reads from it.
			parseXMLAndStoreIt(myParser);
			try
			{
				if (br != null)
					br.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}

			// Set after every search, replacing the previous listener so taps use the new
			// listOfData.
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id)
				{

					// Starts the playlist download for the tapped station. Its onPostExecute
					// cannot run before this handler returns, so stationName below is already set
					// when readPlsFile uses it.
					DownloadFilesTask downloadfilestask = new DownloadFilesTask();
					downloadfilestask.execute(listOfData.get(position).getId());
					stationName = listOfData.get(position).getName();
					// Main.tx1 gets the name at once; PlayStream copies it into tx100 after 300
					// ms.
					Main.tx1.setText(stationName);
				}

			});
		}// end onPostExecute

	}// end DownloadTask

	/////////////////////////////////////////////////////////////////////////////
	public void PlayStream()
	{

		// Restarts the chronometer base at the current time and leaves it stopped, with the plain
		// "%s" format.
		Main.mChronometer.setFormat("%s");
		Main.mChronometer.setBase(SystemClock.elapsedRealtime());
		Main.mChronometer.stop();
		// Cancelling the old timer stops the scrape tasks scheduled for the previous station;
		// SomafmFragment.timer1 must not be null here.
		SomafmFragment.timer1.cancel();
		SomafmFragment.timer1 = null;

		// Main.timer1 is cancelled and replaced only when it already exists.
		if (Main.timer1 != null)
		{
			Main.timer1.cancel();
			Main.timer1 = new Timer();
		}
		// Turns on the SomafmFragment.timerIsOn1 gate that the scrape tasks check on every tick,
		// and turns off the same-named flags of AncientfmFragment, Main and Favorites.
		SomafmFragment.timerIsOn1 = true;
		AncientfmFragment.ancienttimerIsOn1 = false;
		Main.timerIsOn1 = false;
		Favorites.timerIsOn1 = false;
		// setTextOnce stays true until the first metadata update sets it to false.
		SomafmFragment.setTextOnce = true;
		SomafmFragment.SomafmIsActive = true;
		AncientfmFragment.AncientfmIsActive = false;
		// Lets the first metadata update run the slide animation on tx2 and tx3 once; the update
		// then clears it.
		SomafmFragment.animationWillPlay = true;
		AncientfmFragment.animationWillPlay2 = false;
		Main.tx2.setText("");
		// Placeholder shown until the first scrape produces a song title.
		Main.tx3.setText("scanning stream....");
		Main.tx100.setText("");

		// PlayStream is called from the UI thread, so this Handler posts back to it; after 300 ms
		// tx100 shows the current tx1 text, which is the station name set on tap.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				Main.tx100.setText(Main.tx1.getText());
			}
		}, 300);

		Main.iv1.setVisibility(View.INVISIBLE);
		Main.iv2.setVisibility(View.INVISIBLE);
		Main.iv3.setVisibility(View.INVISIBLE);
		// New timer for this station; ShoutCastMetaTask takes it at construction.
		SomafmFragment.timer1 = new Timer();
		Main.iView4.setVisibility(View.GONE);
		Main.iView5.setVisibility(View.INVISIBLE);

	}// end PlayStream

	// ///////////////////////////////////////////////////////////////////
	private void hideKeyboard()
	{

		// Uses the focused view's window token; with no focused view the keyboard is left as it
		// is.
		View view = this.getCurrentFocus();
		if (view != null)
		{
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}

	/**
	 * menu_main supplies the clipboard item, Top 500 and the genre items handled in
	 * onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu)
	{
		// For the action bar menu, calls the hidden setOptionalIconsVisible(true) through
		// reflection so overflow items show their icons. A missing method is only logged, and any
		// other reflection failure is rethrown unchecked.
		if ((featureId & Window.FEATURE_ACTION_BAR) == Window.FEATURE_ACTION_BAR && menu != null)
		{
			if (menu.getClass().getSimpleName().equals("MenuBuilder"))
			{
				try
				{
					Method m = menu.getClass().getDeclaredMethod(
							"setOptionalIconsVisible", Boolean.TYPE);
					m.setAccessible(true);
					m.invoke(menu, true);
				} catch (NoSuchMethodException e)
				{
					Log.e(TAG, "onMenuOpened", e);
				} catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return super.onMenuOpened(featureId, menu);
	}

	/**
	 * Clears stale metadata, stores the stream URL in settings and swaps play for pause. It then
	 * scrapes Main.urlPublic every 6 seconds on its own timer. Results go into the
	 * SomafmFragment statics and the Main text views.
	 */
	class ShoutCastMetaTask extends AsyncTask<URL, Void, Void>
	{
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * Runs on a background thread: clears the previous station's metadata, updates the buttons
		 * on the UI thread and then schedules the repeating scrape on this task's timer.
		 */
		@Override
		protected Void doInBackground(URL... params)
		{

			// Cleared so a scrape of the previous station cannot be shown for the new one.
			SomafmFragment.streams = null;
			System.gc();

			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;

			// Saves the stream address under url_Public_Remember with a synchronous commit, and
			// swaps the play button for pause.
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					// update TextView here!
					Main.settings.edit()
							.putString("url_Public_Remember",
									Main.urlPublic.toString()).commit();
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);

				}
			});

			// Each pass that is not cancelled schedules its own repeating task on this task's
			// timer, with delay 0 and period 6000 ms.
			for (int i = 0; i < 2; i++)
			{

				// Free memory and initialise all resources!!
				System.gc();
				// The same reset as above, repeated before each scheduling pass.
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;
				SomafmFragment.listenerCount = 0;
				SomafmFragment.bitRate = null;

				// A cancelled task schedules nothing further.
				if (this.isCancelled())
					break;

				// scrape the stream every 6 seconds
				try
				{
				timer.schedule(new TimerTask()
				{
					@Override
					public void run()
					{
						// Every tick checks the gate, so clearing SomafmFragment.timerIsOn1
						// (dialog Cancel or PlayStream) silences the task without cancelling the
						// timer.
						if (SomafmFragment.timerIsOn1)
						{

							try
							{

								// A new scraper per tick; it reads the current Main.urlPublic, so
								// it always follows the station set most recently.
								SomafmFragment.streams = null;
								SomafmFragment.scraper = null;
								SomafmFragment.scraper = new ShoutCastScraper();
								SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic
										.toString()));

								// When the scrape returns several streams, the values of the last
								// one are kept.
								for (Stream stream : SomafmFragment.streams)
								{
									SomafmFragment.title_artist = stream.getCurrentSong();
									SomafmFragment.title_artist2 = stream.getGenre();
									SomafmFragment.title_artist3 = stream.getTitle();
									SomafmFragment.listenerCount = stream
											.getCurrentListenerCount();
									SomafmFragment.bitRate = stream.getBitRate();

								}// end for

							} catch (ScrapeException e)
							{
								// Scrape, URI and null errors are only logged; the fields keep
								// whatever was set before the error.
								e.printStackTrace();
							} catch (URISyntaxException e)
							{
								e.printStackTrace();
							} catch (NullPointerException e)
							{
								e.printStackTrace();
							} catch (OutOfMemoryError o)
							{
								o.printStackTrace();// Handle the error
								System.gc();
							}

							// Only a non-empty current song title triggers a screen update.
							if ((SomafmFragment.title_artist != null)
									&& SomafmFragment.title_artist.length() > 0)
							{

								runOnUiThread(new Runnable()
								{
									public void run()
									{
										// update TextView here!
										try
										{

											// Updates only when the song changed since the last
											// shown update, so repeated polls of the same song
											// leave the views alone. tx3 then reads, for example,
											// Rock [bitrate: 128]  [listeners: 42].
											if (!SomafmFragment.title_artist
													.equals(SomafmFragment.title_artist_previous))
											{
												Main.tx2.setText(SomafmFragment.title_artist);
												Main.tx3.setText(SomafmFragment.title_artist2
														+ " "
														+ "[bitrate: "
														+ SomafmFragment.bitRate
														+ "]"
														+ "  [listeners: "
														+ SomafmFragment.listenerCount
														+ "] ");
												Main.tx100.setText(SomafmFragment.title_artist3);
												SomafmFragment.setTextOnce = false;
												// Remembered so the next tick can tell whether the
												// song changed.
												SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
											}

										} catch (NullPointerException n)
										{
											n.printStackTrace();
										}

										// Plays the slide animation on the first update after
										// PlayStream, then clears the flag so it does not repeat.
										if (SomafmFragment.animationWillPlay == true)
										{

											Animation animation1 = AnimationUtils
													.loadAnimation(
															SearchActivity.this,
															R.anim.animationslide);
											Main.tx2.startAnimation(animation1);
											Main.tx3.startAnimation(animation1);
											SomafmFragment.animationWillPlay = false;

										}// end if

									}// end run
								});

							}// end if
						}// end if (timerIsOn1)

					}// end run

				}, 0, 6000);
				} catch (IllegalStateException e)
				{
					// A later station press has cancelled this task's timer.
					break;
				}

			}// end for

			return null;

		}// end doInBackground

		protected void onPostExecute(List<Stream> streams)
		{

		}// end onPostExecute()

	}// end ShoutCastMetaTask

	// ///////////////////////////////////////////////////////////////////////
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta>
	{

		/**
		 * Clears the shown metadata, saves the address and swaps the play and pause buttons, then
		 * hands SomafmFragment.streamMeta to onPostExecute.
		 */
		@Override
		protected IcyStreamMeta doInBackground(URL... md)
		{

			System.gc();
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;

			runOnUiThread(new Runnable()
			{
				public void run()
				{
					// update TextView here!
					Main.settings.edit()
							.putString("url_Public_Remember",
									Main.urlPublic.toString()).commit();
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);

				}
			});

			for (int i = 0; i < 2; i++)
			{

				// Free memory and initialise all resources!!
				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;

				// A cancelled task leaves the loop early; the result is the same either way.
				if (this.isCancelled())
					break;
			}

			return SomafmFragment.streamMeta;

		}

		/**
		 * Schedules, on the UI thread, a repeating task on the timer then held in
		 * SomafmFragment.timer1, running at once and then every 6000 ms.
		 */
		@Override
		protected void onPostExecute(IcyStreamMeta streamMeta)
		{

			int delay = 0; // start immediately
			int period = 6000; // repeat every 6 sec.

			SomafmFragment.timer1.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					// Same gate as the scrape task; clearing SomafmFragment.timerIsOn1 silences
					// it.
					if (SomafmFragment.timerIsOn1)
					{

						try
						{
							// Reads values fetched earlier; refreshMeta at the end of the tick
							// fetches the next ones, so each tick shows the previous tick's data.
							SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
							SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
							SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
						} catch (NullPointerException e)
						{
							runOnUiThread(new Runnable()
							{
								public void run()
								{
								}
							});
						} catch (IOException e)
						{
						} catch (StringIndexOutOfBoundsException s)
						{
						}

						if ((SomafmFragment.title_artist != null)
								&& SomafmFragment.title_artist.length() > 0)
						{

							runOnUiThread(new Runnable()
							{
								public void run()
								{
									// update TextView here!
									try
									{
										// Compares the stream title with the last one shown, so an
										// unchanged title causes no update.
										if (!SomafmFragment.title_artist3
												.equals(SomafmFragment.title_artist_previous))
										{
											Main.tx2.setText(SomafmFragment.title_artist);
											Main.tx3.setText(SomafmFragment.title_artist2);
											Main.tx100.setText(SomafmFragment.title_artist3);
											SomafmFragment.setTextOnce = false;
											SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;

										}

									} catch (NullPointerException n)
									{
										n.printStackTrace();
										// A null field during the update clears the gate, which
										// stops all later ticks from doing anything.
										SomafmFragment.timerIsOn1 = false;
									}

									// One-time slide animation, as in ShoutCastMetaTask.
									if (SomafmFragment.animationWillPlay == true)
									{

										Animation animation1 = AnimationUtils
												.loadAnimation(
														SearchActivity.this,
														R.anim.animationslide);
										Main.tx2.startAnimation(animation1);
										Main.tx3.startAnimation(animation1);
										SomafmFragment.animationWillPlay = false;

									}// end if

								}
							});

						}// end if

						try
						{
							// Fetches fresh metadata for the next tick; a failure is logged and
							// the old values are read again.
							SomafmFragment.streamMeta.refreshMeta();
						} catch (IOException e)
						{
							e.printStackTrace();
						}

					}// end if (timerIsOn1)

				}// end run

			}, delay, period);

		}

	}// end ICY MetadataTask

}
