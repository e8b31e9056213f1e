/*
 * Performs the same timed stream capture as RecordingService, under its own actions and
 * notification id, and is started by RepeatingShotAlarm's ACTION_RECORD intent. onStartCommand
 * stores the intent's URL, duration, folder and mount flag in static fields, goes foreground,
 * schedules the stop and starts MakeFile. MakeFile opens the HTTP stream, and only once both the
 * stream and the output file are open does it start a thread that copies bytes into the file named
 * by getFilename. After dataDuration ms, the stop Runnable closes both streams, ending the copy,
 * and stops the service.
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

public class RepeatRecordService extends IntentService {
    final Context context = this;
	/**
	 * onStartCommand compares the intent's action against these two; RepeatingShotAlarm sends
	 * ACTION_RECORD.
	 */
	public static final String ACTION_RECORD = "com.VelvoNo.streamingradioplayerfree.action.RECORD2";
	public static final String ACTION_STOP = "com.VelvoNo.streamingradioplayerfree.action.RECORD_STOP2";
	public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * Shared by onStartCommand, MakeFile and the stop Runnable; every start request overwrites
	 * them.
	 */
	public static String data;
	public static String folder;
	public static InputStream inputStream;
	public static int dataDuration;
	public static String AUDIO_RECORDER_FOLDER = "AudioStreamRecorder";
	/**
	 * Kept static so the delayed stop can flush, close and clear the current recording's file.
	 */
	public static FileOutputStream fileOutputStream;
	public static String AUDIO_RECORDER_FILE_EXT_FINAL = ".mp3";
	public static String songTitle;
	public int c;
	public static String alphaAndDigits;
	public static SharedPreferences prefs;
	public static boolean isMount;
	public RepeatRecordService() {
		super("RepeatRecordService");
	}
	/**
	 * Kept apart from RecordingService's id 2 so both services' notifications can show at once.
	 */
	final int NOTIFICATION_ID = 3;
	 NotificationManager mNotificationManager;
	public int bytesRead = 0;
	
	 /**
	  * No binding is offered: null is returned after the toast.
	  */
	 @Override
	    public IBinder onBind(Intent arg0)
	    {
	        Toast.makeText(this, "MyAlarmService.onBind()", Toast.LENGTH_LONG).show();
	        return null;
	    }

    public static String getTime() {
        return (String) DateFormat.format("EEEE, MMMM d, yyyy", new Date().getTime());
    }

    /**
     * Resolves the folder (an absolute path when isMount is set, otherwise relative to external
     * storage) and creates it with its parents. It then names the file with the title, the 12-hour
     * time without padding (9:05:03 gives "9.5.3"), getTime()'s date and ".mp3".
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
		// The title is the file-name prefix; the regex maps each run of disallowed characters to
		// "-", which leaves "Repeat Recording" unchanged.
		songTitle = "Repeat Recording";
		alphaAndDigits = songTitle.replaceAll("[^a-z ,()A-Z0-9]+", "-");
		mNotificationManager=(NotificationManager)this.
				getSystemService(Context.NOTIFICATION_SERVICE);
		prefs = this.getSharedPreferences(
	    	      PREFS_NAME, Context.MODE_PRIVATE);
		
	}

	/**
	 * Runs on the main thread for each startService call, STOP included, so every request goes
	 * foreground and rewrites the static settings from its extras first.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags,
			int startId) {
		
        setUpAsForeground("Repeat recording (running....)");
		data = intent.getStringExtra("manual_url_to_service");
		// Without the extra, startId is the default; a value of 0 becomes 3780000 ms (63 minutes).
		dataDuration = intent.getIntExtra("manual_int_to_service", startId);
		folder=intent.getStringExtra("manual_record_folder_to_service");
		isMount = intent.getBooleanExtra("manual_is_mount_to_service", false);
		if (dataDuration == 0)
			dataDuration = 3780000;

		Toast.makeText(getBaseContext(), data+" will be recorded now",
				Toast.LENGTH_LONG).show();
		final String action = intent.getAction();
    	if (action.equals(ACTION_RECORD)) {
    		processRecordRequest(intent);
    		new MakeFile().execute(new URL[0]);
    	} else if (action.equals(ACTION_STOP)) {
    		processStopRequest();}


    	// START_NOT_STICKY: a killed process doesn't get this recording restarted.
    	return START_NOT_STICKY;

	}
    
	

	/**
	 * Posts the stop on a main-thread Handler. The closes run on two separate threads so neither
	 * blocks that thread, and stopService follows without waiting for them.
	 */
	private void processRecordRequest(Intent data) {
	    final Handler handler = new Handler();
	    handler.post(null);

	    handler.postDelayed(new Runnable() {
	     public void run() {
	     new Thread(new Runnable() {
             public void run() {
                 try {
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
                     // Cleared so the field no longer refers to a closed stream.
                     fileOutputStream = null;
                 } catch (IOException e) {
                     e.printStackTrace();

                 }
             }


         }).start ();

	     final Intent duration = new Intent(ACTION_STOP);
         duration.setPackage(context.getPackageName());
	     context.stopService(duration);}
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
     * stopForeground(true) removes the notification; cancel by id removes it again.
     */
    public void onDestroy() {
    	 stopForeground(true);
    	 this.stopSelf();
    	 removeNotification();
        }
    private void removeNotification(){	 
	NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	   notificationManager.cancel(NOTIFICATION_ID);
        }
   
    
    void processStopRequest() {
        this.stopSelf();
    }
    
    /**
     * Because onStartCommand doesn't call super, IntentService never delivers intents here.
     */
    @Override
	protected void onHandleIntent(Intent arg0) {
		
	}
    
    /**
     * Returns null in every case; the URL comes from the static data field, not execute's
     * arguments.
     */
    public class MakeFile extends AsyncTask<URL, Void, File> {

        @Override
        protected File doInBackground(URL... params) {
            // Reset first so that any connection failure leaves null and the check below stops the
            // task.
            inputStream = null;
        	try {
                URL url;
                URI uri;

                url = new URL(data);
                // The multi-argument URI constructor quotes characters, such as spaces, that new
                // URI(String) would reject.
                uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(),
                        url.getPort(), url.getPath(), url.getQuery(),
                        url.getRef());

                // Plain sockets are registered under "http" on port 80 and "ftp" on port 21, and
                // the registry goes to the IcyClientConnManager-based client.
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
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            if (inputStream == null)
                return null;

            try {
                // If the file can't be opened, fileOutputStream keeps its previous value, which is
                // null after an earlier stop.
                fileOutputStream = new FileOutputStream(getFilename());
            } catch (FileNotFoundException e) {

                e.printStackTrace();
            }

            // Local copies keep this recording's streams even if the static fields are later
            // reassigned or cleared.
            final InputStream in = inputStream;
            final FileOutputStream out = fileOutputStream;
            if (out == null)
                return null;
            new Thread() {
                public void run() {


                    final byte[] buffer = new byte[1024];
                    try {
                        // Writes exactly the c bytes each 1024-byte read returned, until read
                        // gives -1 or the stop Runnable's close makes it throw.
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
