/*
 * Records an internet radio stream to an .mp3 file for a set time while running as a foreground
 * service. onStartCommand copies the intent's URL, duration, folder and mount flag into static
 * fields. It then shows the notification, schedules a timed stop and starts MakeFile. MakeFile
 * opens the HTTP stream and spawns a thread that copies it into the file named by getFilename. The
 * open streams sit in static fields so the delayed stop can close them, which ends the copy,
 * before the service stops itself.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.huzefa.library.IcyClientConnManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

public class RecordingService extends IntentService {
    final Context context = this;
	public static final String ACTION_RECORD = "com.VelvoNo.streamingradioplayerfree.action.RECORD";
	public static final String ACTION_STOP = "com.VelvoNo.streamingradioplayerfree.action.RECORD_STOP";
	public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * Static state shared by onStartCommand, MakeFile and the stop Runnable; each start request
	 * overwrites it, so only the latest request's values are used.
	 */
	public static String data;
	public static String folder;
	public static InputStream inputStream;
	public static int dataDuration;
	public static String AUDIO_RECORDER_FOLDER = "AudioStreamRecorder";
	public static FileOutputStream fileOutputStream;
	public static String AUDIO_RECORDER_FILE_EXT_FINAL = ".mp3";
	public static String songTitle;
	/**
	 * Byte count of the latest read, written by the copy thread.
	 */
	public int c;
	public static String alphaAndDigits;
	public static SharedPreferences prefs;
	public static boolean isMount;
	public RecordingService() {
		super("RecordingService");
	}
	/**
	 * Differs from RepeatRecordService's id 3, so the two notifications don't replace each other.
	 */
	final int NOTIFICATION_ID = 2;
	 NotificationManager mNotificationManager;
	public int bytesRead = 0;

    public static String getTime() {
        return (String) DateFormat.format("EEEE, MMMM d, yyyy", new Date().getTime());
    }
	/**
	 * Builds the output path and creates its folder if needed. With isMount set, folder is a
	 * complete path; otherwise it is resolved under the external storage root. HOUR is the 12-hour
	 * clock and no field is zero-padded, so 3:07:05 pm gives "One-Shot Recording-3.7.5 " plus
	 * getTime() and ".mp3".
	 */
	public static String getFilename() {
		Calendar c = Calendar.getInstance();
		int seconds = c.get(Calendar.SECOND);
		int minutes = c.get(Calendar.MINUTE);
		int hour = c.get(Calendar.HOUR);
		File file = null;
		try {

			if(isMount){
				String filepath = folder;
				file = new File(filepath);}
			else if(!isMount){String filepath = Environment
					.getExternalStorageDirectory().getPath();
					file = new File(filepath, folder);}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (!file.exists()) {
			file.mkdirs();
		}

		return (file.getAbsolutePath() + "/" + alphaAndDigits + "-" + hour + "."

				+ minutes +"."+ seconds + " " + getTime() + AUDIO_RECORDER_FILE_EXT_FINAL);

	}


    @Override
	public void onCreate() {
		songTitle = "One-Shot Recording";
		// Each run of characters other than letters, digits, space, comma and parentheses becomes
		// "-", so this title keeps its form.
		alphaAndDigits = songTitle.replaceAll("[^a-z ,()A-Z0-9]+", "-");
		mNotificationManager=(NotificationManager)this.
				getSystemService(Context.NOTIFICATION_SERVICE);
		prefs = this.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);

	}
	@Override
	public int onStartCommand(Intent intent, int flags,
							  int startId) {
		setUpAsForeground("one-shot recording (running....)");
		data = intent.getStringExtra("manual_url_to_service");
		// A missing duration falls back to startId, not 0; an explicit 0 becomes 3780000 ms, which
		// is 63 minutes.
		dataDuration = intent.getIntExtra("manual_int_to_service", startId);
		folder=intent.getStringExtra("manual_record_folder_to_service");
		isMount = intent.getBooleanExtra("manual_is_mount_to_service", false);
		if (dataDuration == 0)
			dataDuration = 3780000;

		Toast.makeText(getBaseContext(), data+" will be recorded now",
				Toast.LENGTH_LONG).show();
		final String action = intent.getAction();
		// The stop timer is armed before MakeFile runs, so the duration counts from the request
		// and includes connection time.
		if (action.equals(ACTION_RECORD)) {
			processRecordRequest(intent);
			new MakeFile().execute(new URL[0]);
		} else if (action.equals(ACTION_STOP)) {
			processStopRequest();
		}

		return START_NOT_STICKY;
	}

		/**
		 * The Handler is bound to the looper of the calling (main) thread. After dataDuration ms,
		 * the two streams are closed on separate threads, so their order isn't fixed, and then the
		 * service is stopped.
		 */
		private void processRecordRequest(Intent data) {
			final Handler handler = new Handler();
			handler.post(null);

			handler.postDelayed(new Runnable() {
				public void run() {
					new Thread(new Runnable() {
						public void run() {
							try {
								// Closing the network stream makes the copy thread's pending read
								// end or throw, which ends its loop.
								if (inputStream != null)
									inputStream.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

					}).start();
					new Thread(new Runnable() {
						public void run() {
							try {
								if (fileOutputStream != null) {
									fileOutputStream.flush();
									fileOutputStream.close();
								}
								fileOutputStream = null;
							} catch (IOException e) {
								e.printStackTrace();
							}

						}

					}).start();

					final Intent duration = new Intent(ACTION_STOP);
                    duration.setPackage(context.getPackageName());
		            context.stopService(duration);
				}

			}, dataDuration);
		}

	void setUpAsForeground(String text) {
		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		Intent intent = new Intent(this, Main.class);
		PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 0);

		Notification notification = new NotificationCompat.Builder(this)
				.setContentTitle("Streaming Radio Recorder Free")
				.setContentText(text)
				.setSmallIcon(R.drawable.ic_stat_recording)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(text))
				.setPriority(Notification.PRIORITY_MAX)
				.setContentIntent(pi). setOngoing(false).build();

		startForeground(NOTIFICATION_ID, notification);
	}

	/**
	 * stopForeground(true) already takes the notification down; cancel removes it again by id.
	 */
	public void onDestroy() {
        stopForeground(true);
		stopSelf();
		removeNotification();
	}

	private void removeNotification() {
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(NOTIFICATION_ID);
	}

	void processStopRequest() {
		stopSelf();
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	/**
	 * onStartCommand is overridden without calling super, so IntentService never queues intents to
	 * this method.
	 */
	@Override
	protected void onHandleIntent(Intent arg0) {

	}

	/**
	 * Execute's URL arguments are ignored; the address comes from the static data field.
	 * doInBackground returns null as soon as the copy thread starts, so the copy outlives the
	 * task.
	 */
	public class MakeFile extends AsyncTask<URL, Void, File> {

		@Override
		protected File doInBackground(URL... params) {
			try {
				URL url;
				URI uri;

				url = new URL(data);
				// The multi-argument URI constructor quotes illegal characters, such as spaces in
				// the path.
				uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(),
						url.getPort(), url.getPath(), url.getQuery(),
						url.getRef());

				Scheme httpScheme = new Scheme("http", PlainSocketFactory
						.getSocketFactory(), 80);
				Scheme httpsScheme = new Scheme("ftp", PlainSocketFactory
						.getSocketFactory(), 21);
				SchemeRegistry sr = new SchemeRegistry();
				sr.register(httpScheme);
				sr.register(httpsScheme);
				HttpGet httpget = new HttpGet(uri);
				HttpParams httpParameters = httpget.getParams();

				DefaultHttpClient httpclient = new DefaultHttpClient(
						new IcyClientConnManager(httpParameters, sr),
						httpParameters);
				HttpResponse response;

				response = httpclient.execute(httpget);
				HttpEntity entity = response.getEntity();

				System.out.println("Status line------------>>>"
						+ response.getStatusLine());

				Log.w("Type--------->>>", response.getStatusLine().toString());
				inputStream = entity.getContent();
			} catch (IOException e) {
				e.printStackTrace();
				// no stream, so no file is made
				return null;
			} catch (URISyntaxException e) {
				// After a malformed URI, execution still goes on to open the file; the copy
				// thread's null check then decides whether anything is written.
				e.printStackTrace();
			}

			try {
				fileOutputStream = new FileOutputStream(getFilename());
			} catch (FileNotFoundException e) {

				e.printStackTrace();
			}

			// Copies 1024-byte chunks, writing exactly the c bytes each read returned, until read
			// gives -1 or a close from the stop Runnable makes it throw.
			new Thread() {
				public void run() {

					final byte[] buffer = new byte[1024];
					final InputStream in = inputStream;
					final FileOutputStream out = fileOutputStream;
					if (in == null || out == null)
						return;
					try {
						while ((c = in.read(buffer)) != -1) {

							out.write(buffer, 0, c);

						}
					} catch (IOException e) {
						e.printStackTrace();
					}

				}

			}.start();
			return null;
		}
	}

}
