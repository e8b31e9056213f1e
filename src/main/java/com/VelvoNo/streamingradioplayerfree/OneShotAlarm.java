package com.VelvoNo.streamingradioplayerfree;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.legacy.content.WakefulBroadcastReceiver;

import java.util.Calendar;

/**
 * Has two roles. After boot it re-arms the saved alarm. Any other intent is the alarm firing, and
 * it starts the recording service under a wake lock.
 */
public class OneShotAlarm extends WakefulBroadcastReceiver {

	// variables declaration
	static SharedPreferences settings;
	public static final String PREF_NAME = "MyPrefsFile";

	int intentInt;

	@Override
	public void onReceive(Context context, Intent intent) {

		// AlarmManager alarms are cleared on reboot, so the alarm is set again from saved
		// preferences.
		if (intent != null && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {

			settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

			// check preferences to see if alarm was set
			if (settings.getBoolean("alarm_is_set", false)) {

				// set preference to true
				settings.edit().putBoolean("alarm_is_set", true).commit();

				// create intent and make it explicit
				Intent myIntent = new Intent(context, OneShotAlarm.class);

				String r = settings.getString("url_Public_Alarm", null);

				myIntent.putExtra("manual_url", r);

				int durationOfRecording = settings.getInt("recordingDuration", 0);

				myIntent.putExtra("recording_duration", durationOfRecording);

				myIntent.putExtra("file_extension", ".mp3");

				// The firing path below reads record_folder and is_mnt_only too: they are kept in
				// Main's prefs file, where the alarm screen took them from.
				SharedPreferences recordSettings = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
				myIntent.putExtra("record_folder", recordSettings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER));
				myIntent.putExtra("is_mnt_only", recordSettings.getBoolean("is_mnt_only", false));

				//create pending intent
				PendingIntent pending = PendingIntent.getBroadcast(context, 10,
				        myIntent, 0);
				
				//getting the value from saved preferences 
				long millis = settings.getLong("m_millis", 0);
				// Only a saved time still in the future is armed. A time that passed while the
				// device was off is dropped.
				Log.w("millis", millis + "");

                // current time
				Calendar cal = Calendar.getInstance();

				// if millis is greater then 0 and the user has chosen that the time is set in
				// the future
				if (millis > 0 && millis > cal.getTimeInMillis()) {
					Log.w("insideloop", "inside loop");

					//Get the alarm service & adjust alarm
					AlarmManager am2 = (AlarmManager) context
					        .getSystemService(Context.ALARM_SERVICE);

                    // Set the alarm
					am2.set(AlarmManager.RTC_WAKEUP, millis, pending);

				}

			}
		}

		else if (intent != null)	{
			
			
			// retrieve the url address from intent
			intent.getExtras().get("manual_url");
			// The firing intent must carry the manual_url, file_extension and record_folder
			// extras. A missing one makes toString throw.
			String manualRadioUrl = intent.getExtras().get("manual_url").toString();

			Toast.makeText(context, "Alarm started", Toast.LENGTH_LONG).show();

			// retrieve the duration of the recording from intent
			intent.getExtras().get("recording_duration");
			// If the extra is absent, this falls back to the field's current value.
			intentInt = intent.getIntExtra("recording_duration", intentInt);

			intent.getExtras().get("file_extension");
			String dotExtension = intent.getExtras().get("file_extension").toString();

			String folder = intent.getExtras().get("record_folder").toString();

			boolean isOnlyMnt = intent.getExtras().getBoolean("is_mnt_only");
						
			Log.w("alarmstarted", "alarm started");

			// start the recording service while holding a wake lock
			Intent service = new Intent("com.VelvoNo.streamingradioplayerfree.action.RECORD");

			service.putExtra("manual_url_to_service", manualRadioUrl);

			service.putExtra("manual_int_to_service", intentInt);

			service.putExtra("manual_extension_to_service", dotExtension);

			service.putExtra("manual_record_folder_to_service", folder);

			service.putExtra("manual_is_mount_to_service", isOnlyMnt);

			// Limiting the action intent to this package makes it resolve only to this app's
			// service.
			service.setPackage(context.getPackageName());

			// The wake lock is held until the service calls completeWakefulIntent with this
			// intent.
			startWakefulService(context, service);

		}

	}

}
