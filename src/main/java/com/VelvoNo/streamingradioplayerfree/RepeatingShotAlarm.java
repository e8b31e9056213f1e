/*
 * Schedules and fires weekly repeat recordings. On boot, if the saved alarm is marked as set, it
 * rebuilds one weekly repeating alarm for each day in the saved Days string. Each alarm targets
 * this receiver and carries the stream URL, duration, extension, folder and mount flag. When any
 * other non-null intent arrives, it copies those extras into an ACTION_RECORD intent and starts
 * RepeatRecordService with a wake lock.
 */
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

public class RepeatingShotAlarm extends WakefulBroadcastReceiver{
	
	 public static final String PREFS_NAME = "MyPrefsFile2";
	 /**
	  * Duration read from the firing intent; this field's value is the fallback when the extra is
	  * missing.
	  */
	 int intentInt;
	 static SharedPreferences settings;
	 
	@Override
	public void onReceive(Context context2, Intent intent1) {
		if(intent1 != null && Intent.ACTION_BOOT_COMPLETED.equals(intent1.getAction()))
		{	 Log.w("repeatalarm", "before condition");
			settings = context2.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			if(settings.getBoolean("alarm_is_set", false)){
				  Log.w("repeatalarm", "inside condition");
				Log.w("repeatalarm", "before settings");
			Log.w("repeatalarm", "after settings2");
	    // Set the alarm here.
			settings.edit().putBoolean("alarm_is_set", true).commit();
			Intent intent6 = new Intent(context2, RepeatingShotAlarm.class);
                  intent6.putExtra("manual_url",settings.getString("url_Public_Alarm",null));
                  intent6.putExtra("recording_duration",settings.getInt("recordingDuration", 0));
                  intent6.putExtra("file_extension",".mp3");
                  // The firing path below reads record_folder and is_mnt_only too: they are kept in
                  // Main's prefs file, where the alarm screen took them from.
                  SharedPreferences recordSettings = context2.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
                  intent6.putExtra("record_folder", recordSettings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER));
                  intent6.putExtra("is_mnt_only", recordSettings.getBoolean("is_mnt_only", false));
                  String days = settings.getString("Days", null);
			
		if(days != null){
	            for(int i = 0;i<days.length();i++){
	                // Each character is one digit of a Calendar.DAY_OF_WEEK value (1 Sunday to 7
	                // Saturday), so "26" schedules Monday and Friday.
	                int day = Character.getNumericValue(days.charAt(i));
	                // Using the day as request code gives each weekday its own PendingIntent; a
	                // shared one would let each setRepeating replace the last.
	                PendingIntent alarmIntent =  PendingIntent.getBroadcast(context2, day, intent6, 0);
	                Log.w("alarmfordays", "alarmfor day " + i);
	                Calendar calendar = Calendar.getInstance();
	                calendar.set(Calendar.DAY_OF_WEEK, day);
	                calendar.set(Calendar.HOUR_OF_DAY, settings.getInt("m_Hour", 0));
	                calendar.set(Calendar.MINUTE, settings.getInt("m_Minute", 0));
	                calendar.set(Calendar.SECOND, 0);
	                long alarmStartTime = calendar.getTimeInMillis();
	                // set keeps the current week, so a day and time already passed this week land
	                // in the past; adding 604800000 ms moves the alarm to next week.
	                if (alarmStartTime < System.currentTimeMillis()) {
	                    alarmStartTime += 1000L*60L*60L*24L*7L;
	                    }
	                AlarmManager alarmManager = (AlarmManager)context2.getSystemService(Context.ALARM_SERVICE);
	                // One week is 1000*60*60*24*7 = 604800000 ms, which still fits in an int.
	                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime,
	                        1000 * 60 * 60 * 24 * 7, alarmIntent);}
	    }
	        }
	        }
	        else if (intent1 != null)
	            {

	        intent1.getExtras().get("manual_url");
			String data = intent1.getExtras().get("manual_url").toString();
			Toast.makeText(context2, "Alarm started", Toast.LENGTH_LONG).show();
			 intent1.getExtras().get("recording_duration");
			   // A missing extra keeps the field's value, 0 on a new instance, and
			   // RepeatRecordService turns 0 into 63 minutes.
			   intentInt = intent1.getIntExtra("recording_duration", intentInt);
			   intent1.getExtras().get("file_extension");
			   String fileEx = intent1.getExtras().get("file_extension").toString();
			   String folder = intent1.getExtras().get("record_folder").toString();
			   boolean isMount = intent1.getExtras().getBoolean("is_mnt_only");
			   Log.w("alarmstarted", "alarm started");
			   Intent service = new Intent(RepeatRecordService.ACTION_RECORD);
               service.putExtra("manual_url_to_service", data);
               service.putExtra("manual_int_to_service",intentInt);
               service.putExtra("manual_extension_to_service", fileEx);
               service.putExtra("manual_record_folder_to_service", folder);
               service.putExtra("manual_is_mount_to_service", isMount);
               service.setPackage(context2.getPackageName());
               // startWakefulService holds a wake lock while the service starts, so the device
               // doesn't sleep between the alarm and the recording.
               startWakefulService(context2, service);
	}
	}
	}
