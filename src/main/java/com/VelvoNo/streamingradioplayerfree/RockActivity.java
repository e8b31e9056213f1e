/*
 * Shows a screen of rock and metal station buttons. Each press starts the app's playback service
 * on that station's URL, shows a cancellable connecting dialog, and starts one of two background
 * tasks that poll now-playing data every 6000 ms. Stations whose handler calls setStreamUrl use
 * MetadataTask1, which reads ICY fields from SomafmFragment.streamMeta; the rest use
 * ShoutCastMetaTask, which scrapes the server's status page with ShoutCastScraper. State is shared
 * only through static fields of SomafmFragment and Main: a click writes Main.urlPublic first, the
 * task resets the title fields, and timer ticks write them and post them to Main's views while
 * SomafmFragment.timerIsOn1 is true. onCreate must set the layout before the button setup methods
 * run, and onDestroy releases the static dialog and buttons only if this instance still owns them.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.annotation.SuppressLint;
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

public class RockActivity extends Activity {

	/**
	 * Holds only the newest connecting dialog. Every station press overwrites it, so closeHandler,
	 * the cancel buttons and onDestroy all act on whichever dialog was created last.
	 */
	public static Dialog dialog;
	/**
	 * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
	 * that first initializes RockActivity. Any message, whatever its what value, dismisses the
	 * current dialog, and a null dialog makes it do nothing.
	 */
	static Handler closeHandler = new Handler() {
		public void handleMessage(Message msg) {	
			if (dialog != null) {		
				dialog.dismiss();	
			}		
		}	
	};
	/**
	 * One static reference per station button, each set by its matching setup method from this
	 * activity's layout. Being static they outlive the activity, which is why onDestroy nulls them
	 * while they still point at this instance's views.
	 */
	static Button button1rock, button2rock, button3rock, button4rock, button5rock, button6rock, button7rock, button8rock, button9rock, button10rock, button11rock, button12rock, button13rock,  button14rock, button15rock, button16rock, button17rock,
	button1metal, button2metal, button3metal, button4metal, button5metal, button6metal, button7metal, button8metal;


	/**
	 * Wires the first rock station, read from RockServer.button1rock_url, _name and _description.
	 * A press starts playback, shows the dialog and takes the ICY path: the URL is handed to
	 * SomafmFragment.streamMeta and MetadataTask1 polls it.
	 */
	public void Button1rock() {

		// findViewById depends on the layout set in onCreate; if it ran before setContentView it
		// would return null and the next line would throw.
		button1rock = (Button) findViewById(R.id.button1rock);
		button1rock.setBackgroundResource(R.drawable.rectangle_button);
		button1rock.setTextColor(Color.parseColor("#FFFFFF"));
		button1rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Called first, before the intent, the dialog or any shared URL field of this
				// press is touched.
				SomafmFragment.PlayStream();

				// onClick already runs on the UI thread, so runOnUiThread executes this block at
				// once instead of posting it, and the description changes before the service is
				// started.
				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						// The animation is loaded fresh on each press and started right after the
						// text is set, so it plays over the new description.
						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button1rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				// This final Intent is reused by the cancel listener below, so stopService targets
				// the same action and package that this press started.
				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				// Uri.parse throws NullPointerException for a null string; the catch leaves uri
				// null, so the intent is sent with no data rather than the press failing.
				try {

					uri = Uri.parse(RockServer.button1rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				// Current Android rejects startService with an implicit intent, so the package is
				// set before the call to make it resolve only inside this app.
				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				// A new dialog is built on every press and stored in the static field, replacing
				// the reference to any earlier one.
				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				// requestWindowFeature must precede setContentView; Android throws if a window
				// feature is requested after content has been added.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				// Cancelable, so Back also closes the dialog, but only the cancel button below
				// clears the timer flag and stops the service.
				dialog.setCancelable(true);	


				// Views are looked up in the dialog's own content: the title gets the station name
				// and text2 a fixed connecting message.
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button1rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// Undoes the press: clearing timerIsOn1 makes every scheduled tick skip its body,
				// stopService ends the playback started above, and streamMeta is swapped for a
				// fresh IcyStreamMeta so no later tick reads this station's object.
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						// Dismisses whatever dialog the static field holds when the click happens,
						// which is this one unless a later press replaced it.
						dialog.dismiss();
					}
				});

				dialog.show();

				// Starts R.anim.animaion on the pressed button itself.
				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1rock.startAnimation(an);

				// The same string is parsed again for the metadata path, so this Uri and the
				// intent's data are either both set or both null.
				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button1rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				// Null only when parsing threw. The service has already been started and the
				// dialog shown, but no URL is published and no metadata task runs.
				if (uri1 == null) {
					return;
				} 

				// new URL rejects a string with no scheme; url then stays null and the null is
				// still published below, where MetadataTask1's Main.urlPublic.toString() throws
				// inside its catch and the URL is not saved.
				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Set before the task starts, so the getters on the first timer tick read this
				// station instead of the one played before.
				SomafmFragment.streamMeta.setStreamUrl(url);
				// Published for the task, which saves it under url_Public_Remember in
				// Main.settings.
				Main.urlPublic = url;	
				// execute() passes no URLs; the task reads Main.urlPublic and
				// SomafmFragment.streamMeta instead of its varargs. Plain execute() runs
				// AsyncTasks one at a time on a shared serial executor, so a task queued behind
				// another starts only after that one finishes.
				new MetadataTask1().execute();
			}});	

	}

	/**
	 * ICY polling: doInBackground clears the shared title fields, saves the URL and swaps play for
	 * pause, then onPostExecute on the UI thread schedules one repeating tick on the captured
	 * timer. Ticks read the static streamMeta each time, so a replacement made by the cancel
	 * button is what they see.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {
		// The timer of the station press that started this task.
		private final Timer timer = SomafmFragment.timer1;

		/**
		 * Runs on the AsyncTask worker thread, so the commit below is a blocking disk write off
		 * the UI thread; urls is empty because execute() is called with no arguments.
		 */
		@Override
		protected IcyStreamMeta doInBackground(URL... urls) {

			// System.gc is only a request to the runtime. The four nulls reset the shared title
			// fields before any tick of this station runs, so values from the previous station are
			// not taken for this one's.
			System.gc();
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 

			= null;

			try {

				// commit() writes synchronously and its success flag is ignored. The broad catch
				// also covers a null Main.urlPublic left by a URL that failed to parse; then
				// nothing is saved and the task carries on.
				Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();

			} catch (Exception e){

				e.printStackTrace();
			}

			// View changes must happen on the UI thread, so the play button is hidden and pause
			// shown through runOnUiThread from this worker.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);					
				}
			});

			// Two passes repeating the reset with a cancellation check. A task that has been
			// cancelled gets onCancelled instead of onPostExecute, so it never schedules a tick,
			// whatever this loop returns.
			for (int i = 0; i < 2; i++) {

				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 

				= null;
				if (isCancelled()) break;
			}

			// Handed to onPostExecute, which works from the static fields rather than from this
			// value.
			return SomafmFragment.streamMeta;
		}



		/**
		 * Runs on the UI thread after doInBackground returns, and only when the task was not
		 * cancelled.
		 */
		@Override
		protected void onPostExecute(IcyStreamMeta result) {	
			// A later station press has replaced the timer and started its own task, so this one
			// schedules nothing.
			if (timer != SomafmFragment.timer1) {
				return;
			}


			// Delay 0 and period 6000 run the first tick at once on the Timer's own thread, then
			// each next tick 6000 ms after the previous one actually started, so a slow tick
			// pushes later ones back instead of causing a burst.
			SomafmFragment.timer1.schedule(new TimerTask() {

				@Override
				public void run() {

					// Checked on every tick, so clearing timerIsOn1 stops the work without
					// cancelling the timer; ticks act again if the flag is set true.
					if (SomafmFragment.timerIsOn1 == true) {


						try {

							// Three reads in a row: if a later one throws, the earlier fields
							// already hold this tick's values while the rest keep the previous
							// tick's.
							SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
							SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
							SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();			

						} catch (NullPointerException en) {

							// Ends only this tick. Display, animation and refreshMeta are all
							// skipped, and the timer fires again 6000 ms later.
							return;

						} catch (IOException | StringIndexOutOfBoundsException e) {

							// empty
						}

						// IO and index errors fall through to here, so display runs on whatever
						// the fields hold. The local snapshot makes the null and length checks
						// test one value even if a tick on another timer rewrites the static
						// field; for example an empty artist skips display, "Band" goes on.
						final String currentTitle = SomafmFragment.title_artist;
						if (currentTitle != null && currentTitle.length() > 0) {

							try {

								// A change is detected on the stream title, so a new title by the
								// same artist is shown too. title_artist_previous is cleared in
								// doInBackground, so the first non-empty title after a station
								// click counts as a change.
								if (!SomafmFragment.title_artist3.equals(SomafmFragment.title_artist_previous)){

									// The runnable reads the static fields when it runs on the UI
									// thread, not when it is posted, so it can show values a later
									// tick has already written.
									RockActivity.this.runOnUiThread(new Runnable() { 

										@SuppressLint("SetTextI18n")
										@Override
										public void run() {
											Main.tx2.setText(SomafmFragment.title_artist);
											Main.tx3.setText(SomafmFragment.title_artist2);
											Main.tx100.setText(SomafmFragment.title_artist3);
										}
									});

									// Cleared each time a new stream title is shown.
									SomafmFragment.setTextOnce = false;			
									// Stored after the post, so the next tick with the same stream
									// title skips the UI update.
									SomafmFragment.title_artist_previous = SomafmFragment.title_artist3;
								}

							} catch (NullPointerException en) {

								en.printStackTrace();
								// Reached when title_artist3 is null, since equals is then called
								// on null: with artist "Band" and no stream title, the flag goes
								// off. timerIsOn1 is shared, so this silences every tick that
								// checks it, not only this task's, until something sets it true
								// again.
								SomafmFragment.timerIsOn1 = false;
							}

							// animationWillPlay is a one-shot request, cleared right after the
							// slide is posted, so the slide plays once each time the flag is set
							// true. It is checked on every tick with a non-empty artist, not only
							// when the song changes.
							if (SomafmFragment.animationWillPlay == true) {

								// The same Animation object is started on tx2 and tx3 so both
								// lines slide together.
								RockActivity.this.runOnUiThread(new Runnable() { 

									@Override
									public void run() {
										Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
										Main.tx2.startAnimation(an1);
										Main.tx3.startAnimation(an1);
									}
								});

								SomafmFragment.animationWillPlay = false;
							}
						}

						// Stream meta refresh
						try {

							// Called at the end of every active tick, including ticks with an
							// empty artist, after the reads and UI posts; whatever a refresh
							// fetches is first read by the getters on the next tick. An
							// IOException only logs, and the tick still ends normally.
							SomafmFragment.streamMeta.refreshMeta();
						} catch (IOException e) {

							e.printStackTrace();
						}

						
					}
				}

			}, 0 , 6000);
		}
	}
	/**
	 * Wires the second rock station from RockServer.button2rock_url, _name and _description. Up to
	 * the URL parsing it matches Button1rock step for step; it differs only in the task it starts
	 * at the end.
	 */
	public void Button2rock() {

		button2rock = (Button) findViewById(R.id.button2rock);
		button2rock.setBackgroundResource(R.drawable.rectangle_button);
		button2rock.setTextColor(Color.parseColor("#FFFFFF"));
		button2rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button2rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button2rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				// As in every handler, the new dialog replaces the static reference before it is
				// configured and shown.
				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button2rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				// The cancel path is the same for both task kinds, so it also replaces streamMeta
				// even though this station never set a URL on it.
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button2rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				// A null Uri stops here, before Main.urlPublic is written, so any ticks still
				// running keep scraping the previously published URL.
				if (uri1 == null) {
					return;

				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// ShoutCast path: streamMeta is left alone, and the scrape target is
				// Main.urlPublic, assigned before the task starts.
				Main.urlPublic = url;	
				// Each press adds a new task and its ticks; ticks from earlier presses on the same
				// timer keep running unless that timer is cancelled elsewhere.
				new ShoutCastMetaTask().execute();
			}});	

	}

	/**
	 * ShoutCast polling: instead of reading ICY fields, each tick scrapes the server status page,
	 * copies the now-playing fields from the returned stream list and posts them to Main's views.
	 * All scheduling happens inside doInBackground on the worker thread, so the task yields no
	 * result.
	 */
	class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {
		// The timer of the station press that started this task. doInBackground schedules on it
		// and not on the static field, which a later press cancels, sets to null and replaces.
		private final Timer timer = SomafmFragment.timer1;

		@Override
		protected Void doInBackground(URL... urls) {

			// Besides the four title fields, the stream list, listener count and bit rate are
			// reset, so the info line cannot show the previous station's numbers.
			SomafmFragment.streams = null;
			System.gc();
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 

			= null;
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;

			try {

				// Saved from the worker thread with commit(); a null URL throws inside the try and
				// just skips the save.
				Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();

			} catch (Exception e){

				e.printStackTrace();
			}

			// The play/pause swap is posted to the UI thread because this runs on the worker.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);					
				}
			});

			// Scheduling sits inside this two-pass loop, so one run of the task adds two repeating
			// tasks to this task's timer. Both have a 6000 ms period and start at once. A cancel
			// seen at the top of a pass skips that pass's scheduling: zero tasks if seen on the
			// first pass, one if seen on the second.
			for (int i = 0; i < 2; i++) {

				// Each pass repeats the full reset, including listener count and bit rate, before
				// the cancellation check.
				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 

				= null;
				SomafmFragment.listenerCount = 0;
				SomafmFragment.bitRate = null;
				if (isCancelled()) break;

				// Scrape the ShoutCast status page every 6 seconds
				try {
				// Scheduling from the worker thread is allowed because Timer is thread-safe. The
				// timer runs all its tasks on one thread, one after another, so two ticks on the
				// same timer never overlap.
				timer.schedule(new TimerTask() {

					@Override
					public void run() {

						// Same shared on/off flag the ICY ticks use, so the dialog's cancel button
						// stops both kinds.
						if (SomafmFragment.timerIsOn1 == true) {

							try {

								// A new scraper is made on every tick and the old list dropped, so
								// nothing from an earlier scrape is reused.
								SomafmFragment.streams = null;
								SomafmFragment.scraper = null;
								SomafmFragment.scraper = new ShoutCastScraper();
								// Main.urlPublic is read at tick time, not captured, so after
								// another station press these ticks scrape the newer URL. A null
								// urlPublic throws NullPointerException, which is caught below.
								SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic.toString()));

								// Each stream in the list overwrites the same fields, so with
								// several entries the last one wins; an empty list leaves the
								// fields as they were, which right after the reset means null and
								// 0.
								for (final Stream stream : SomafmFragment.streams) {

									SomafmFragment.title_artist = stream.getCurrentSong();
									SomafmFragment.title_artist2 = stream.getGenre();
									SomafmFragment.title_artist3 

									= stream.getTitle();
									SomafmFragment.listenerCount = stream.getCurrentListenerCount();
									SomafmFragment.bitRate = stream.getBitRate();
								}					

							} catch (ScrapeException e) {
								e.printStackTrace();
							}  catch (URISyntaxException e) {
								e.printStackTrace();
							} catch (NullPointerException e) {
								e.printStackTrace();
							} catch (OutOfMemoryError e) {
								// OutOfMemoryError is an Error, not an Exception, so it needs its
								// own clause; the tick then asks for a collection and goes on with
								// the old field values.
								e.printStackTrace();
								System.gc();
							}

							// Unlike MetadataTask1, the change test uses title_artist, the current
							// song. With song "A" and previous null the views update; on the next
							// tick with song "A" again and listeners going from 10 to 11, nothing
							// is redisplayed.
							if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0) {

								try {

									if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)){

										RockActivity.this.runOnUiThread(new Runnable() { 

											@SuppressLint("SetTextI18n")
											@Override
											public void run() {
												Main.tx2.setText(SomafmFragment.title_artist);
												// Builds the info line from genre, bit rate and
												// listener count: genre Rock, bit rate 128 and 42
												// listeners give "Rock [bitrate: 128]  [listeners:
												// 42] ", with two spaces between the bracket groups
												// and a trailing space.
												Main.tx3.setText(SomafmFragment.title_artist2 + " [bitrate: " 

														+ SomafmFragment.bitRate + "]  [listeners: " + SomafmFragment.listenerCount + "] ");
												Main.tx100.setText(SomafmFragment.title_artist3);					}
										});

										SomafmFragment.setTextOnce = false;			
										// Remembering the song here is what holds off further view
										// updates until the song text changes.
										SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
									}

								} catch (NullPointerException en) {

									// Unlike the ICY path, a null pointer here only logs and
									// leaves timerIsOn1 unchanged.
									en.printStackTrace();
								}

								// Same one-shot slide request as the ICY ticks, consumed by
								// whichever tick sees it first.
								if (SomafmFragment.animationWillPlay == true) {

									RockActivity.this.runOnUiThread(new Runnable() { 

										@Override
										public void run() {
											Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationslide);
											Main.tx2.startAnimation(an1);
											Main.tx3.startAnimation(an1);
										}
									});

									SomafmFragment.animationWillPlay = false;
								}
							}
						}

					}}, 0 , 6000);
				} catch (IllegalStateException e) {
					// A later station press has cancelled this task's timer.
					break;
				}


			}
			// Nothing is returned, because the ticks were already scheduled on the timer above.
			return null;
		}

		protected void onPostExecute(List<Stream> result) {

		}
	}
	/**
	 * Third rock station, using RockServer.button3rock_url, _name and _description, on the ICY
	 * path like Button1rock.
	 */
	public void Button3rock() {

		button3rock = (Button) findViewById(R.id.button3rock);
		button3rock.setBackgroundResource(R.drawable.rectangle_button);
		button3rock.setTextColor(Color.parseColor("#FFFFFF"));
		button3rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				// Runs inline because onClick is already on the UI thread.
				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button3rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button3rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button3rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button3rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				// A parse failure stops here, after playback has been requested, with streamMeta
				// and Main.urlPublic still holding the previous station.
				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Without this call, MetadataTask1's first tick would read metadata for whatever
				// URL streamMeta held before.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Fourth rock station from RockServer.button4rock_url, _name and _description; it sets
	 * streamMeta's URL and starts MetadataTask1.
	 */
	public void Button4rock() {

		button4rock = (Button) findViewById(R.id.button4rock);
		button4rock.setBackgroundResource(R.drawable.rectangle_button);
		button4rock.setTextColor(Color.parseColor("#FFFFFF"));
		button4rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button4rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button4rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				// startService gets the same package-bound intent as every other station; only the
				// data Uri differs.
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button4rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button4rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button4rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// streamMeta is updated before Main.urlPublic and before the task is queued, so
				// the task's first tick already sees both values.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Fifth rock station, RockServer.button5rock_url, _name and _description, handled on the ICY
	 * path.
	 */
	public void Button5rock() {

		button5rock = (Button) findViewById(R.id.button5rock);
		button5rock.setBackgroundResource(R.drawable.rectangle_button);
		button5rock.setTextColor(Color.parseColor("#FFFFFF"));
		button5rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button5rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button5rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				// Back can close this dialog without stopping playback; only dialogButtonCancel
				// stops the service.
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button5rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button5rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button5rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				// Null only if RockServer.button5rock_url failed to parse; then no task is started
				// for this press.
				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				// Queued on the serial executor, so it begins after any earlier MetadataTask1 or
				// ShoutCastMetaTask has finished its doInBackground.
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Sixth rock station from RockServer.button6rock_url, _name and _description; it takes the
	 * ShoutCast path and leaves streamMeta's URL as it was.
	 */
	public void Button6rock() {

		button6rock = (Button) findViewById(R.id.button6rock);
		button6rock.setBackgroundResource(R.drawable.rectangle_button);
		button6rock.setTextColor(Color.parseColor("#FFFFFF"));
		button6rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button6rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button6rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				// The service receives the station Uri as intent data, or null if parsing failed.
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button6rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button6rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button6rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;

				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Only the shared URL is published here; the ShoutCast ticks read it again on
				// every scrape.
				Main.urlPublic = url;	
				new ShoutCastMetaTask().execute();
			}});	

	}
	/**
	 * Seventh rock station, RockServer.button7rock_url, _name and _description, using ICY metadata
	 * through MetadataTask1.
	 */
	public void Button7rock() {

		button7rock = (Button) findViewById(R.id.button7rock);
		button7rock.setBackgroundResource(R.drawable.rectangle_button);
		button7rock.setTextColor(Color.parseColor("#FFFFFF"));
		button7rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button7rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button7rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				// Cancelable by Back, which hides the dialog but leaves the service and the ticks
				// running.
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button7rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button7rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Pointing streamMeta at this station is what separates this path from the
				// ShoutCast handlers, which skip this call.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Eighth rock station from RockServer.button8rock_url, _name and _description; it takes the
	 * ShoutCast path.
	 */
	public void Button8rock() {

		button8rock = (Button) findViewById(R.id.button8rock);
		button8rock.setBackgroundResource(R.drawable.rectangle_button);
		button8rock.setTextColor(Color.parseColor("#FFFFFF"));
		button8rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button8rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button8rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				// Started before the dialog appears, so connecting begins while the dialog is
				// being built.
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button8rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button8rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button8rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					// Returning here leaves Main.urlPublic unchanged, so earlier ShoutCast ticks
					// keep scraping the last published URL.
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// A malformed URL publishes null; each ShoutCast tick then throws
				// NullPointerException on toString() and only logs it.
				Main.urlPublic = url;	
				new ShoutCastMetaTask().execute();
			}});	

	}
	/**
	 * Ninth rock station, RockServer.button9rock_url, _name and _description, on the ShoutCast
	 * path.
	 */
	public void Button9rock() {

		button9rock = (Button) findViewById(R.id.button9rock);
		button9rock.setBackgroundResource(R.drawable.rectangle_button);
		button9rock.setTextColor(Color.parseColor("#FFFFFF"));
		button9rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button9rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button9rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button9rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Turning timerIsOn1 off also stops scraping, because ShoutCast ticks
						// check the same flag.
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button9rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button9rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;	
				// Starts another scraper task; each one adds its own repeating ticks, and all of
				// them read the same Main.urlPublic.
				new ShoutCastMetaTask().execute();
			}});	

	}
	/**
	 * Tenth rock station from RockServer.button10rock_url, _name and _description; scraped through
	 * ShoutCastMetaTask.
	 */
	public void Button10rock() {

		button10rock = (Button) findViewById(R.id.button10rock);
		button10rock.setBackgroundResource(R.drawable.rectangle_button);
		button10rock.setTextColor(Color.parseColor("#FFFFFF"));
		button10rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button10rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button10rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				// The dialog title comes from RockServer.button10rock_name; the cancel button
				// below sits in the same custom_dialog2 layout.
				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button10rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button10rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button10rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// No setStreamUrl call here, so this station's now-playing data comes only from
				// the ShoutCast status page.
				Main.urlPublic = url;	
				new ShoutCastMetaTask().execute();
			}});	

	}
	/**
	 * Eleventh rock station, RockServer.button11rock_url, _name and _description, on the ShoutCast
	 * path.
	 */
	public void Button11rock() {

		button11rock = (Button) findViewById(R.id.button11rock);
		button11rock.setBackgroundResource(R.drawable.rectangle_button);
		button11rock.setTextColor(Color.parseColor("#FFFFFF"));
		button11rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button11rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button11rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				// A null uri from a failed parse is still set as data, and the service is started
				// anyway.
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button11rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button11rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button11rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;	
				// The task resets listener count and bit rate, so the info line starts empty for
				// this station.
				new ShoutCastMetaTask().execute();
			}});	

	}
	/**
	 * Twelfth rock station from RockServer.button12rock_url, _name and _description, using ICY
	 * metadata.
	 */
	public void Button12rock() {

		button12rock = (Button) findViewById(R.id.button12rock);
		button12rock.setBackgroundResource(R.drawable.rectangle_button);
		button12rock.setTextColor(Color.parseColor("#FFFFFF"));
		button12rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button12rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button12rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button12rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// The press animation plays on the button only after the dialog has been shown.
				button12rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button12rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// The URL object set here is the one the ticks' getters and refreshMeta work on
				// until the next ICY press or a cancel.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Thirteenth rock station, RockServer.button13rock_url, _name and _description, handled on the
	 * ICY path.
	 */
	public void Button13rock() {

		button13rock = (Button) findViewById(R.id.button13rock);
		button13rock.setBackgroundResource(R.drawable.rectangle_button);
		button13rock.setTextColor(Color.parseColor("#FFFFFF"));
		button13rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button13rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button13rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				// Playback starts before the metadata task is queued; the two run independently.
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button13rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button13rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button13rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// setStreamUrl is called on the shared object, so an ICY task still ticking from
				// an earlier press now reads this station too.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Fourteenth rock station from RockServer.button14rock_url, _name and _description;
	 * MetadataTask1 polls it.
	 */
	public void Button14rock() {

		button14rock = (Button) findViewById(R.id.button14rock);
		button14rock.setBackgroundResource(R.drawable.rectangle_button);
		button14rock.setTextColor(Color.parseColor("#FFFFFF"));
		button14rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button14rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button14rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				// The dialog stays until the cancel button, Back, closeHandler or onDestroy
				// dismisses it.
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button14rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button14rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button14rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;

				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// A null url from a failed new URL is passed to setStreamUrl as well, just as it
				// is published to Main.urlPublic.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Fifteenth rock station, RockServer.button15rock_url, _name and _description, on the ICY
	 * path.
	 */
	public void Button15rock() {

		button15rock = (Button) findViewById(R.id.button15rock);
		button15rock.setBackgroundResource(R.drawable.rectangle_button);
		button15rock.setTextColor(Color.parseColor("#FFFFFF"));
		button15rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button15rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button15rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button15rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The same static flag every task's ticks check, so one cancel stops the
						// work of all of them.
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button15rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button15rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Every ICY handler, this one included, points streamMeta at its own URL before
				// starting the task.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Sixteenth rock station from RockServer.button16rock_url, _name and _description, using
	 * MetadataTask1.
	 */
	public void Button16rock() {

		button16rock = (Button) findViewById(R.id.button16rock);
		button16rock.setBackgroundResource(R.drawable.rectangle_button);
		button16rock.setTextColor(Color.parseColor("#FFFFFF"));
		button16rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button16rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button16rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				// startService runs even when the Uri is null, while the metadata path further
				// down returns early in that case.
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button16rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button16rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button16rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// streamMeta's URL changes here, before the dialog's cancel button could replace
				// streamMeta.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}

	/**
	 * Seventeenth and last rock station, RockServer.button17rock_url, _name and _description, on
	 * the ICY path.
	 */
	public void Button17rock() {

		button17rock = (Button) findViewById(R.id.button17rock);
		button17rock.setBackgroundResource(R.drawable.rectangle_button);
		button17rock.setTextColor(Color.parseColor("#FFFFFF"));
		button17rock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button17rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button17rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button17rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Cancel only stops ticks and the service; the previous title texts stay
						// in Main's views.
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button17rock.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button17rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;

				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Like the other ICY handlers, sets streamMeta's URL, then Main.urlPublic, then
				// queues the task, in that order.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}

	/**
	 * First metal button, but its station data comes from RockServer.button18rock_url, _name and
	 * _description; it takes the ShoutCast path.
	 */
	public void Button1metal() {

		button1metal = (Button) findViewById(R.id.button1metal);
		button1metal.setBackgroundResource(R.drawable.rectangle_button);
		button1metal.setTextColor(Color.parseColor("#FFFFFF"));
		button1metal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						// The description shown here is RockServer.button18rock_description, the
						// same index as the URL and name used below.
						Main.tx1.setText(RockServer.button18rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button18rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button18rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button1metal.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button18rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;	
				// Scrapes whatever Main.urlPublic holds at each tick, which is this station's URL
				// until another press changes it.
				new ShoutCastMetaTask().execute();
			}});	

	}

	/**
	 * Second metal button, reading RockServer.button19rock_url, _name and _description, on the ICY
	 * path through MetadataTask1.
	 */
	public void Button2metal() {

		button2metal = (Button) findViewById(R.id.button2metal);
		button2metal.setBackgroundResource(R.drawable.rectangle_button);
		button2metal.setTextColor(Color.parseColor("#FFFFFF"));
		button2metal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button19rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button19rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button19rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Same cancel behavior as the rock buttons: flag off, service stopped,
						// fresh streamMeta, dialog dismissed.
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button2metal.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button19rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// The ICY stations among the metal buttons use the same streamMeta object as the
				// rock ones, so only the most recent URL is polled.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}

	/**
	 * Third metal button, using RockServer.button20rock_url, _name and _description, with ICY
	 * polling.
	 */
	public void Button3metal() {

		button3metal = (Button) findViewById(R.id.button3metal);
		button3metal.setBackgroundResource(R.drawable.rectangle_button);
		button3metal.setTextColor(Color.parseColor("#FFFFFF"));
		button3metal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button20rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button20rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				// The service receives this station's Uri as intent data, exactly as with the rock
				// buttons.
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button20rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button3metal.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button20rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Sets streamMeta's URL for this station before the task is queued.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Fourth metal button, reading RockServer.button21rock_url, _name and _description, on the
	 * ShoutCast path.
	 */
	public void Button4metal() {

		button4metal = (Button) findViewById(R.id.button4metal);
		button4metal.setBackgroundResource(R.drawable.rectangle_button);
		button4metal.setTextColor(Color.parseColor("#FFFFFF"));
		button4metal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button21rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button21rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button21rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button4metal.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button21rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					// A parse failure ends the press here, with no scraper task started.
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Only Main.urlPublic changes for this station; streamMeta keeps its URL.
				Main.urlPublic = url;	
				new ShoutCastMetaTask().execute();
			}});	

	}
	/**
	 * Fifth metal button, using RockServer.button22rock_url, _name and _description, scraped
	 * through ShoutCastMetaTask.
	 */
	public void Button5metal() {

		button5metal = (Button) findViewById(R.id.button5metal);
		button5metal.setBackgroundResource(R.drawable.rectangle_button);
		button5metal.setTextColor(Color.parseColor("#FFFFFF"));
		button5metal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button22rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button22rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				// Setting the dialog to cancelable here only controls Back and outside touches;
				// dialogButtonCancel is handled separately.
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button22rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button5metal.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button22rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				Main.urlPublic = url;	
				// A new ShoutCastMetaTask adds repeating scrapes at once, with a 6000 ms period.
				new ShoutCastMetaTask().execute();
			}});	

	}
	/**
	 * Sixth metal button, reading RockServer.button23rock_url, _name and _description, on the ICY
	 * path.
	 */
	public void Button6metal() {

		button6metal = (Button) findViewById(R.id.button6metal);
		button6metal.setBackgroundResource(R.drawable.rectangle_button);
		button6metal.setTextColor(Color.parseColor("#FFFFFF"));
		button6metal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button23rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button23rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button23rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						// streamMeta is replaced with a fresh object, so the next ICY press sets
						// its URL on that new instance.
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button6metal.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button23rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// The ICY path needs streamMeta to have this URL before MetadataTask1's ticks call
				// its getters.
				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Seventh metal button, using RockServer.button24rock_url, _name and _description, on the
	 * ShoutCast path.
	 */
	public void Button7metal() {

		button7metal = (Button) findViewById(R.id.button7metal);
		button7metal.setBackgroundResource(R.drawable.rectangle_button);
		button7metal.setTextColor(Color.parseColor("#FFFFFF"));
		button7metal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button24rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button24rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				// Started with the same action string every station uses; the Uri is the only
				// thing that tells stations apart.
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button24rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				button7metal.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button24rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// The published URL is both saved by the task and scraped by its ticks.
				Main.urlPublic = url;	
				new ShoutCastMetaTask().execute();
			}});	

	}
	/**
	 * Eighth metal button, reading RockServer.button25rock_url, _name and _description, polled
	 * through MetadataTask1.
	 */
	public void Button8metal() {

		button8metal = (Button) findViewById(R.id.button8metal);
		button8metal.setBackgroundResource(R.drawable.rectangle_button);
		button8metal.setTextColor(Color.parseColor("#FFFFFF"));
		button8metal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@SuppressLint("SetTextI18n")
					@Override
					public void run() {

						Animation an1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationludwigappdesign);

						Main.tx1.setText(RockServer.button25rock_description);
						Main.tx1.startAnimation(an1);
					}
				});

				final Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");

				Uri uri = null;	

				try {

					uri = Uri.parse(RockServer.button25rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				i.setPackage(getPackageName());	
				i.setData(uri);	
				startService(i); 

				dialog = new Dialog(RockActivity.this, R.style.LoadingDialog);	
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
				dialog.setContentView(R.layout.custom_dialog2);	
				dialog.setCancelable(true);	


				TextView textTitle = (TextView) dialog.findViewById(R.id.textTitle);
				textTitle.setText(RockServer.button25rock_name);
				TextView text2 = (TextView) dialog.findViewById(R.id.text2);
				text2.setText("Connect to stream");
				ImageView image = (ImageView) dialog.findViewById(R.id.image);  
				image.setImageResource(R.drawable.ic_launcher); 

				Button dialog_button_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
				dialog_button_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);
						SomafmFragment.streamMeta =  new IcyStreamMeta();
						dialog.dismiss();
					}
				});

				dialog.show();

				final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
				// Press animation on this button, loaded fresh for each click.
				button8metal.startAnimation(an);

				Uri uri1 = null;	

				try {

					uri1 = Uri.parse(RockServer.button25rock_url);	

				} catch (Exception e){

					e.printStackTrace();
				}

				if (uri1 == null) {
					return;
				} 

				URL url = null;
				try {
					url = new URL(uri1.toString());

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				SomafmFragment.streamMeta.setStreamUrl(url);
				Main.urlPublic = url;	
				// Last handler of the screen; like the other ICY stations it relies on
				// setStreamUrl having been called just above.
				new MetadataTask1().execute();
			}});	

	}
	/**
	 * Sets the layout, wires the close button and every station button, then starts
	 * RockServer.RockOperation.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before every setup method below, since each one finds its button in this
		// layout.
		setContentView(R.layout.rock_layout);	

		Log.v("SomafmFragment", "onCreate()");

		// The close button uses a different drawable from the station buttons but the same white
		// text.
		Button btnClosePopup = (Button) findViewById(R.id.close_button);
		btnClosePopup.setBackgroundResource(R.drawable.rectangle_button_alarm);
		btnClosePopup.setTextColor(Color.parseColor("#FFFFFF"));
		btnClosePopup.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				// finish() leads to onDestroy, which dismisses this activity's dialog and clears
				// the static buttons.
				finish();

			}});

		// Each call stores one static button field and sets its click listener; the order among
		// them does not matter.
		Button1rock();
		Button2rock();
		Button3rock();
		Button4rock();
		Button5rock();
		Button6rock();
		Button7rock();
		Button8rock();
		Button9rock();
		Button10rock();
		Button11rock();
		Button12rock();
		Button13rock();
		Button14rock();
		Button15rock();
		Button16rock();
		Button17rock();

		// The metal buttons are set up the same way but read the button18rock to button25rock data
		// fields.
		Button1metal();
		Button2metal();
		Button3metal();
		Button4metal();
		Button5metal();
		Button6metal();
		Button7metal();
		Button8metal();

		// Runs after every listener has been set, so the buttons are already wired when the
		// operation is started.
		RockServer.RockOperation serverOperationTask = new RockServer.RockOperation();
		serverOperationTask.execute();

	}

	/**
	 * Releases the static dialog and button fields when they still belong to this instance.
	 */
	@Override
	protected void onDestroy() {
		// A dialog built with a theme wraps its activity in a ContextThemeWrapper, so the base
		// context identifies the activity that made it; a dialog from another RockActivity
		// instance is left alone.
		if (dialog != null && dialog.getContext() instanceof ContextWrapper
				&& ((ContextWrapper) dialog.getContext()).getBaseContext() == this) {
			dialog.dismiss();
			dialog = null;
		}
		// Identity check against this instance's view: if a newer RockActivity has already
		// reassigned the fields, they are left as they are.
		if (button1rock != null && button1rock == findViewById(R.id.button1rock)) {
			button1rock = button2rock = button3rock = button4rock = button5rock = button6rock = button7rock = button8rock =
			button9rock = button10rock = button11rock = button12rock = button13rock = button14rock = button15rock =
			button16rock = button17rock = button1metal = button2metal = button3metal = button4metal = button5metal =
			button6metal = button7metal = button8metal = null;
		}
		// Called after the static cleanup, as the last step of teardown.
		super.onDestroy();
	}
}
