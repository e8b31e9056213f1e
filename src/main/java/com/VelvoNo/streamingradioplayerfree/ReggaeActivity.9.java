package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

import net.moraleboost.streamscraper.ScrapeException;
import net.moraleboost.streamscraper.Stream;
import net.moraleboost.streamscraper.scraper.ShoutCastScraper;

@SuppressWarnings("deprecation")
public class ReggaeActivity extends Activity {
	static Button button18bollywood;

	static Button button19bollywood;

	public static Dialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before any findViewById call below, since every button lookup depends on this
		// layout.
		setContentView(R.layout.reggae_layout);

		Log.v("SomafmFragment", "onCreate()");

		Button close_button = (Button) findViewById(R.id.close_button);
		close_button.setBackgroundResource(R.drawable.rectangle_button_alarm);
		close_button.setTextColor(Color.parseColor("#FFFFFF"));

		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button1reggae();
		Button2reggae();
		Button3reggae();
		Button4reggae();
		Button5reggae();
		Button6reggae();
		Button7reggae();
		Button8reggae();
		Button9reggae();
		Button10reggae();
		Button11reggae();
		Button12reggae();
		Button13reggae();
		Button14reggae();
		Button15reggae();
		Button16reggae();
		Button17reggae();
		Button18reggae();

		Button1trinidad();
		Button2trinidad();
		Button3trinidad();
		Button4trinidad();
		Button5trinidad();
		Button6trinidad();
		Button7trinidad();
		Button8trinidad();
		Button9trinidad();
		Button10trinidad();
		Button11trinidad();
		Button12trinidad();
		Button13trinidad();
		Button14trinidad();
		Button15trinidad();
		Button16trinidad();
		Button17trinidad();
		Button18trinidad();
		Button19trinidad();

		Button1bollywood();
		Button2bollywood();
		Button3bollywood();
		Button4bollywood();
		Button5bollywood();
		Button6bollywood();
		Button7bollywood();
		Button8bollywood();
		Button9bollywood();
		Button10bollywood();
		Button11bollywood();
		Button12bollywood();
		Button13bollywood();
		Button14bollywood();
		Button15bollywood();
		Button16bollywood();
		Button17bollywood();
		Button18bollywood();
		Button19bollywood();

		//reggae
		ReggaeServer.ReggaeOperation r = new ReggaeServer.ReggaeOperation();
		r.execute();

		TrinidadServer.TrinidadOperation b = new TrinidadServer.TrinidadOperation();
		b.execute();

		BollywoodServer.BollywoodOperation g = new BollywoodServer.BollywoodOperation();
		g.execute();

	}

	// BOLLYWOOD ===============================
	public void Button18bollywood() {

		button18bollywood = (Button) findViewById(R.id.button18bollywood);
		button18bollywood.setBackgroundResource(R.drawable.rectangle_button);
		button18bollywood.setTextColor(Color.parseColor("#FFFFFF"));
		button18bollywood.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						Animation myAnim = AnimationUtils.loadAnimation(
								getApplicationContext(),
								R.anim.animationludwigappdesign);

						Main.tx1.setText(BollywoodServer.button18bollywood_description);
						Main.tx1.startAnimation(myAnim);
					}
				});

					
				Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(BollywoodServer.button18bollywood_url);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Restricting the intent to this package makes it explicit; Android 5.0 and later
				// refuse startService with an implicit intent.
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);

				dialog = new Dialog(ReggaeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView tx = (TextView) dialog.findViewById(R.id.textTitle);
				tx.setText(BollywoodServer.button18bollywood_name);
				TextView tx2 = (TextView) dialog.findViewById(R.id.text2);
				tx2.setText("Connect to stream");
				ImageView img = (ImageView) dialog.findViewById(R.id.image);
				img.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clearing this flag makes every task on timer1 skip its body on later
						// ticks; the tasks stay scheduled.
						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						// Gives the next station a new metadata reader instead of the one polled
						// for this stream.
						SomafmFragment.streamMeta = new IcyStreamMeta();

						dialog.dismiss();
					}
				});
				dialog.show();

				Animation myAnim2 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button18bollywood.startAnimation(myAnim2);

				Uri uri2 = null;

				try {
					uri2 = Uri.parse(BollywoodServer.button18bollywood_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If parsing threw, metadata setup is skipped, but the playback service was
				// already started above.
				if (uri2 == null)
					return;

				URL url = null;

				try {
					url = new URL(uri2.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				// url is still null here if the string was not a valid URL.
				SomafmFragment.streamMeta.setStreamUrl(url);
				MetadataTask1 mMetadataTask1 = new MetadataTask1();
				mMetadataTask1.execute();

				// Both metadata tasks read Main.urlPublic to save it, and ShoutCastMetaTask also
				// scrapes it.
				Main.urlPublic = url;

			}
		});
		// ===============================

	}

	// bollywood ===============================
	public void Button19bollywood() {

		button19bollywood = (Button) findViewById(R.id.button19bollywood);
		button19bollywood.setBackgroundResource(R.drawable.rectangle_button);
		button19bollywood.setTextColor(Color.parseColor("#FFFFFF"));
		button19bollywood.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				SomafmFragment.PlayStream();

				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						Animation myAnim = AnimationUtils.loadAnimation(
								getApplicationContext(),
								R.anim.animationludwigappdesign);

						Main.tx1.setText(BollywoodServer.button19bollywood_description);
						Main.tx1.startAnimation(myAnim);
					}
				});

					
				Intent i = new Intent(
						"com.VelvoNo.streamingradioplayerfree.action.URL");
				Uri uri = null;
				try {
					uri = Uri.parse(BollywoodServer.button19bollywood_url);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				i.setPackage(getPackageName());
				i.setData(uri);
				startService(i);

				dialog = new Dialog(ReggaeActivity.this,
						R.style.LoadingDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_dialog2);
				dialog.setCancelable(true);

				TextView tx = (TextView) dialog.findViewById(R.id.textTitle);
				tx.setText(BollywoodServer.button19bollywood_name);
				TextView tx2 = (TextView) dialog.findViewById(R.id.text2);
				tx2.setText("Connect to stream");
				ImageView img = (ImageView) dialog.findViewById(R.id.image);
				img.setImageResource(R.drawable.ic_launcher);
				Button dialogButtonCancel = (Button) dialog
						.findViewById(R.id.dialogButtonCancel);

				dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SomafmFragment.timerIsOn1 = false;
						stopService(i);

						SomafmFragment.streamMeta = new IcyStreamMeta();

						dialog.dismiss();
					}
				});
				dialog.show();

				Animation myAnim2 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animaion);
				button19bollywood.startAnimation(myAnim2);

				Uri uri2 = null;

				try {
					uri2 = Uri.parse(BollywoodServer.button19bollywood_url);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (uri2 == null)
					return;

				URL url = null;

				try {
					url = new URL(uri2.toString());
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

					// This station gets its metadata from the ShoutCast scraper, so streamMeta is
					// not given a URL.
					ShoutCastMetaTask delayStartMetaTask = new ShoutCastMetaTask();
					delayStartMetaTask.execute();

				Main.urlPublic = url;

			}
		});
		// ===============================

	}

	/**
	 * Polls SomafmFragment.streamMeta every 6000 ms on timer1 and copies artist, title and stream
	 * title into the Main labels while timerIsOn1 is true.
	 */
	class MetadataTask1 extends AsyncTask<URL, Void, IcyStreamMeta> {

		@Override
		protected IcyStreamMeta doInBackground(URL... params) {

			System.gc();
			// reset strings to handle changing between stations
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;

			try {
				// A failure here, for example a null Main.urlPublic, is logged and the task
				// carries on.
				Main.settings.edit().putString("url_Public_Remember",
						Main.urlPublic.toString()).commit();;
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);

				}
			});

			for (int i = 0; i < 2; i++) {
				
				System.gc();
				// reset strings to handle changing between stations
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;

				if (isCancelled())
					break;
			}
			return SomafmFragment.streamMeta;
		}

		@Override
		protected void onPostExecute(IcyStreamMeta result) {
			// The first run is immediate (delay 0), then every 6000 ms, until timerIsOn1 is
			// cleared.
			SomafmFragment.timer1.schedule(new TimerTask() {

				public void run() {
					if (SomafmFragment.timerIsOn1) {

						try {
							SomafmFragment.title_artist = SomafmFragment.streamMeta.getArtist();
							SomafmFragment.title_artist2 = SomafmFragment.streamMeta.getTitle();
							SomafmFragment.title_artist3 = SomafmFragment.streamMeta.getStreamTitle();
						} catch (NullPointerException e1) {
							return;
							} catch (StringIndexOutOfBoundsException
								| IOException e2) {

						}

						// The labels change only for a non-empty artist that differs from the last
						// one shown. title_artist_previous was reset to null, so the first
						// non-empty value after a station change always gets through.
						if (SomafmFragment.title_artist != null && SomafmFragment.title_artist.length() > 0) {
                            try {
                                    if (!SomafmFragment.title_artist.equals(SomafmFragment.title_artist_previous)) {

                                            runOnUiThread(new Runnable() {

                                                    @Override
                                                    public void run() {
                                                            Main.tx2.setText(SomafmFragment.title_artist);
                                                            Main.tx3.setText(SomafmFragment.title_artist2);
                                                            Main.tx100.setText(SomafmFragment.title_artist3);
                                                    }
                                            });

                                            SomafmFragment.setTextOnce = false;
                                            SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
                                    }
                            } catch (NullPointerException e) {
                                    e.printStackTrace();
                                    // A failure while comparing or posting stops this poller for
                                    // good by clearing the shared flag.
                                    SomafmFragment.timerIsOn1 = false;
                            }


							// The slide animation plays once; the flag is cleared right after it
							// is queued.
							if (SomafmFragment.animationWillPlay == true) {

								runOnUiThread(new Runnable() {

									@Override
									public void run() {

										Animation myAnim = AnimationUtils
												.loadAnimation(
														getApplicationContext(),
														R.anim.animationslide);
										Main.tx2.startAnimation(myAnim);
										Main.tx3.startAnimation(myAnim);
									}
								});

								SomafmFragment.animationWillPlay = false;
							}

						}

						try {
							// Refreshes after reading, so the next tick sees the newer metadata.
							SomafmFragment.streamMeta.refreshMeta();
						} catch (IOException e) {
							e.printStackTrace();
						}

					} // end timer if ( timerIsOn1 )
				}
			}, 0, 6000);

		}

	}

	/**
	 * Scrapes the ShoutCast status of Main.urlPublic every 6000 ms and shows the song, genre,
	 * bitrate and listener count.
	 */
	class ShoutCastMetaTask extends AsyncTask<URL, Void, Void> {

		@Override
		protected Void doInBackground(URL... params) {

			SomafmFragment.streams = null;
			System.gc();
			// reset strings to handle changing between stations
			SomafmFragment.title_artist_previous = null;
			SomafmFragment.title_artist = null;
			SomafmFragment.title_artist2 = null;
			SomafmFragment.title_artist3 = null;
			SomafmFragment.listenerCount = 0;
			SomafmFragment.bitRate = null;

			try {
				Main.settings.edit().putString("url_Public_Remember",
						Main.urlPublic.toString()).commit();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					Main.ibplay.setVisibility(View.INVISIBLE);
					Main.ibpause.setVisibility(View.VISIBLE);

				}
			});

			// Each pass that isn't cancelled schedules its own 6000 ms task on timer1, so up to
			// two of these run side by side.
			for (int i = 0; i < 2; i++) {

				System.gc();
				SomafmFragment.title_artist_previous = null;
				SomafmFragment.title_artist = null;
				SomafmFragment.title_artist2 = null;
				SomafmFragment.title_artist3 = null;
				SomafmFragment.listenerCount = 0;
				SomafmFragment.bitRate = null;

				if (isCancelled())
					break;

				SomafmFragment.timer1.schedule(new TimerTask() {

					public void run() {
						if (SomafmFragment.timerIsOn1) {

							try {

								SomafmFragment.streams = null;
								SomafmFragment.scraper = null;
								// A new scraper is built on every tick.
								SomafmFragment.scraper = new ShoutCastScraper();

								SomafmFragment.streams = SomafmFragment.scraper.scrape(new URI(Main.urlPublic
										.toString()));

								// If the scrape returns several streams, the last one's values
								// stay in the fields.
								for (Iterator<Stream> i = SomafmFragment.streams.iterator(); i
										.hasNext();) {

									Stream stream = (Stream) i.next();

									SomafmFragment.title_artist = stream.getCurrentSong();
									SomafmFragment.title_artist2 = stream.getGenre();
									SomafmFragment.title_artist3 = stream.getTitle();

									SomafmFragment.listenerCount = stream
											.getCurrentListenerCount();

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
								System.gc();
							}

							if (SomafmFragment.title_artist != null
									&& SomafmFragment.title_artist.length() > 0) {
                                try {
										if (!SomafmFragment.title_artist
												.equals(SomafmFragment.title_artist_previous)) {
												runOnUiThread(new Runnable() {
		
														@Override
														public void run() {
																Main.tx2.setText(SomafmFragment.title_artist);
																// Shows the genre plus stream stats, for example
																// "Reggae [bitrate: 128]  [listeners: 42] ".
																Main.tx3.setText(SomafmFragment.title_artist2
																		+ " [bitrate: "
																		+ SomafmFragment.bitRate
																		+ "]  [listeners: "
																		+ SomafmFragment.listenerCount
																		+ "] ");
																Main.tx100.setText(SomafmFragment.title_artist3);
														}
												});

												SomafmFragment.setTextOnce = false;
												SomafmFragment.title_artist_previous = SomafmFragment.title_artist;
										}
                                } catch (NullPointerException e) {
                                        e.printStackTrace();
                                }


								// The slide animation plays once, then the flag is cleared.
								if (SomafmFragment.animationWillPlay == true) {

									runOnUiThread(new Runnable() {

										@Override
										public void run() {

											Animation myAnim = AnimationUtils
													.loadAnimation(
															getApplicationContext(),
															R.anim.animationslide);
											Main.tx2.startAnimation(myAnim);
											Main.tx3.startAnimation(myAnim);
										}
									});

									SomafmFragment.animationWillPlay = false;
								}

							}

						} // end timer if ( timerIsOn1 )
					}
				}, 0, 6000);
			}
			return null;
		}

		protected void onPostExecute(List<Stream> result) {
		}

	}

}
