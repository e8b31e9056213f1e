/*
 * Lets the user schedule, show and cancel a weekly repeating recording of the stream that Main is
 * playing. onCreate reads the saved schedule from its own preferences and checks for a live alarm
 * by probing one broadcast PendingIntent per weekday digit stored under "Days". The day dialog,
 * time picker, duration wheel and radio presets fill mSelectedItems, hour, minute and
 * recordingDuration. The commit listener turns these into one weekly AlarmManager entry per day,
 * each a broadcast to RepeatingShotAlarm whose request code is the Calendar day number, and saves
 * them. The cancel button rebuilds the same request codes from "Days" to remove them.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class RepeatingAlarmActivity extends Activity {


	/**Declare static variables asociated with the request for storing recordings to a user specified directory**/
	public static String recordFolder;
	public static boolean isMount = false;

	/**
	 * Hour of day (0-23) and minute for every scheduled day; set to the current time in onCreate
	 * and replaced by the time picker.
	 */
	private int hour;
	private int minute;
	private TextView mDateDisplay;
	private TextView mTimeDisplay;
	/**
	 * Set only by mDateSetListener, with mMonth zero-based; until then all three keep the int
	 * default 0, and commit stores mMonth+1 under "m_Month".
	 */
	private int mMonth;
	private int mDay;
	private int mYear;
	static final int DATE_DIALOG_ID = 1;
	static final int TIME_DIALOG_ID = 2;
	public static Button commit;
	final Context context = this;
	/**
	 * Recording length in milliseconds, passed to RepeatingShotAlarm as "recording_duration"; the
	 * wheel or a radio preset overwrites it.
	 */
	public static int recordingDuration;
	public static int spin_value;
	/**
	 * Dialog item indices stored as strings "0".."6"; commit adds 1 to each to get a
	 * Calendar.DAY_OF_WEEK value.
	 */
	final List<String> mSelectedItems = new ArrayList<String>();
	Toast mToast;

	TextView textStationAlarmScheduled;
	TextView textDateAlarmScheduled;
	TextView textTimeAlarmScheduled;
	TextView textCountdownAlarmScheduled;
	TextView tempDurationDisplay;

	/**
	 * Assigned in onCreate; every listener below reads it, so none may run before onCreate.
	 */
	static SharedPreferences settings;
	public static final String PREFS_NAME = "MyPrefsFile2";
	public static boolean alarmIsSet;
	public static String urlPublicAlarm;
	int settings_mMonth;
	int settings_mDay;
	int settings_mYear;
	int settings_hour;
	int settings_minute;
	String settings_days;


	public static RadioButton radioButton1;
	public static RadioButton radioButton2;
	public static RadioButton radioButton3;
	public static RadioButton radioButton4;
	public static RadioButton radioButton5;
	public static RadioButton radioButton6;

	/**
	 * Checks run in order: a live alarm for any stored day blocks rescheduling; then a playing
	 * stream with no days chosen is refused; if Main.urlPublic is null it ends in the "start a
	 * stream first" toast, even when no days are chosen.
	 */
	private View.OnClickListener mOneShotListener = new View.OnClickListener() { 
		public void onClick(View v) {

			String days = settings.getString("Days", null);
			Log.w("days", days + "before");
			boolean alarmUp = false;

			if (days != null)
			{
				int temp;
				for (int day = 0; day < days.length(); day++)
				{
					Context ctx = getApplicationContext();
					Intent intent7 = new Intent(ctx, RepeatingShotAlarm.class);
					temp = Character.getNumericValue(days.charAt(day));
					Log.w("days", temp + "dayofweek");

					// FLAG_NO_CREATE returns null instead of creating when no matching
					// PendingIntent exists; matching uses the request code and the intent's
					// target, not its extras, so this bare intent finds the one built at commit.
					alarmUp = (PendingIntent.getBroadcast(getBaseContext(), temp, intent7, PendingIntent.FLAG_NO_CREATE) != null);

					if (alarmUp == true)
					{
						break;
					}

				}
			}
			else
			{
				alarmUp = false;
			}
			Log.w("days", alarmUp + "");

			Animation mAnimation = AnimationUtils.loadAnimation(RepeatingAlarmActivity.this, R.anim.animaion);
			commit.startAnimation(mAnimation);


			if (alarmUp == true)
			{
				mToast = Toast.makeText(RepeatingAlarmActivity.this, "You must cancel the current alarm first", Toast.LENGTH_LONG);
				mToast.show();
			}

			else if (Main.urlPublic != null && mSelectedItems.isEmpty()) {
				mToast = Toast.makeText(RepeatingAlarmActivity.this, "You must select at least one day first", Toast.LENGTH_LONG);
				mToast.show();
			}

			else {
				if (Main.urlPublic != null) {

					Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.RECORD"); 
					i.setPackage(context.getPackageName());
					// Stops the other recording service before the schedule is saved.
					context.stopService(i); 

					// The URL and flags go to both Main's preferences and this screen's own,
					// because onCreate reads "url_Public_Alarm" from the latter.
					Main.settings.edit().putString("url_Public_Alarm", Main.urlPublic.toString()).commit();
					Main.settings.edit().putBoolean("one_Shot_Alarm", true).commit();
					settings.edit().putBoolean("alarm_is_set", true).commit();
					settings.edit().putString("url_Public_Alarm", Main.urlPublic.toString()).commit();

					Main.recordGlow.setVisibility(View.VISIBLE);

					Animation mAnimation2 = AnimationUtils.loadAnimation(RepeatingAlarmActivity.this, R.anim.animationpulse);
					Main.recordGlow.startAnimation(mAnimation2);

					settings.edit().putInt("recordingDuration", recordingDuration).commit();

					Context context = RepeatingAlarmActivity.this;
					Intent intent = new Intent(RepeatingAlarmActivity.this, RepeatingShotAlarm.class);
					intent.putExtra("manual_url", Main.urlPublic);
					intent.putExtra("recording_duration", recordingDuration);
					intent.putExtra("file_extension", ".mp3");
					intent.putExtra("record_folder", recordFolder);
					intent.putExtra("is_mnt_only", isMount);
					PendingIntent sender;
					// schedule a separate wakeup for each selected day
					for (int selection = 0; selection < mSelectedItems.size(); selection++)
					{
						// Index 0 maps to 1 (Calendar.SUNDAY) and index 6 to 7 (SATURDAY); e.g.
						// Monday and Wednesday, indices "1" and "3", give request codes 2 and 4.
						int dayOfWeek = ( Integer.parseInt(mSelectedItems.get(selection)) ) + 1;
						// The same intent with the same extras is used for every day; only the
						// request code tells the PendingIntents apart, so cancel must rebuild
						// exactly these codes.
						sender = PendingIntent.getBroadcast(RepeatingAlarmActivity.this, dayOfWeek, intent, 0);

						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(System.currentTimeMillis());
						// Setting DAY_OF_WEEK moves within the current calendar week, so the
						// result may lie in the past even for a later weekday.
						calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
						calendar.set(Calendar.HOUR_OF_DAY, hour);
						calendar.set(Calendar.MINUTE, minute);
						calendar.set(Calendar.SECOND, 0);

						long alarmTime = calendar.getTimeInMillis();
						// Seconds are zeroed, so choosing today with the untouched current time is
						// already past: at Tue 14:30:20, Tue 14:30:00 is earlier and the first
						// alarm moves to next Tuesday.
						if ( alarmTime < System.currentTimeMillis() ) 
						{
							alarmTime += AlarmManager.INTERVAL_DAY * 7;
						}
						AlarmManager scheduler = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
						// fire up at the starting point in time that the user has requested, but fire up each week
						scheduler.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY * 7, sender);
					}

					// Concatenates the day numbers into the "Days" string, e.g. Monday and
					// Wednesday give "24"; one digit per day, read back with
					// Character.getNumericValue.
					StringBuilder buffer = new StringBuilder();
					for (int b = 0; b < mSelectedItems.size(); b++)
					{
						buffer.append(Integer.parseInt(mSelectedItems.get(b)) + 1);
					}

					settings.edit().putInt("m_Month", mMonth+1).commit();
					settings.edit().putInt("m_Day", mDay).commit();
					settings.edit().putInt("m_Year", mYear).commit();
					Log.w("days", buffer.toString());
					settings.edit().putString("Days", buffer.toString()).commit();
					settings.edit().putInt("m_Hour", hour).commit();
					settings.edit().putInt("m_Minute", minute).commit();

					if (mToast != null)
					{
						mToast.cancel();
					}
					mToast = Toast.makeText(RepeatingAlarmActivity.this, R.string.repeating_shot_scheduled, Toast.LENGTH_LONG);
					mToast.show();

					// A new copy of this screen is started in its own task, then Main is brought
					// forward with CLEAR_TOP.
					Intent restartMainActivityIntent = new Intent(RepeatingAlarmActivity.this, RepeatingAlarmActivity.class);
					restartMainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(restartMainActivityIntent);

					Context ctx = getBaseContext();
					Intent intent7 = new Intent(ctx, Main.class);
					intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent7);

				}
				else {
					// tell the user that they must first start a stream
					mToast = Toast.makeText(RepeatingAlarmActivity.this, "You must start a stream first", Toast.LENGTH_LONG);
					mToast.show();
				}
			}
		}
	};

	private void showDialogforDay() {
		// Selections start empty each time because the dialog opens with no boxes checked (null
		// checked array), keeping list and checkboxes in step.
		mSelectedItems.clear();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle("Select Days:-")
		.setMultiChoiceItems(R.array.testArray, null,
				new DialogInterface.OnMultiChoiceClickListener() {
			public void onClick(DialogInterface dialog,
					int which, boolean isChecked) {
				if (isChecked) {
					mSelectedItems.add(which + "");

				} else if (mSelectedItems.contains(which + "")) {
					// which + "" is a String, so this is remove(Object) by equality, not
					// remove(int) by position.
					mSelectedItems.remove(which + "");
				}
			}
		})
		.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				String toast = "";
				for (int selection = 0; selection < mSelectedItems.size(); selection++)
				{
					// Uses the same index+1 numbering as commit, so labels match the request
					// codes; e.g. indices "1","3" build "Mo-We-".
					switch (Integer.parseInt(mSelectedItems.get(selection)) + 1)
					{
					case 1:
						toast = toast + "Su-";
						break;
					case 2:
						toast = toast + "Mo-";
						break;
					case 3:
						toast = toast + "Tu-";
						break;
					case 4:
						toast = toast + "We-";
						break;
					case 5:
						toast = toast + "Th-";
						break;
					case 6:
						toast = toast + "Fr-";
						break;
					case 7:
						toast = toast + "Sa-";
						break;
					default:
						break;
					}


				}	

				// drop the trailing separator, if any day was chosen
				String selectedDays = toast.length() > 0 ? toast.substring(0, toast.length()-1) : toast;

				textDateAlarmScheduled.setText("Currently selected days: " + selectedDays);

				Toast.makeText(RepeatingAlarmActivity.this, selectedDays, Toast.LENGTH_LONG).show();

			}
		})
		.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}	

	@Override
	protected void onCreate(Bundle bundle) { 
		super.onCreate(bundle); 

		setContentView(R.layout.activity_repeating_alarm); 
		/**Retrieve the latest choice made for the record location directory**/
		recordFolder = Main.settings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER);
		/**Retrieve the latest boolean value stored regarding the possible mount of an external data storage device, i.e. usb thumb drive**/
		isMount = Main.settings.getBoolean("is_mnt_only", false);		
		// 63 minutes = 3,780,000 ms, the same value the wheel shows at item 62.
		recordingDuration = 63*60*1000;

		// setCurrentItem runs before the listeners are attached inside initWheel, so it does not
		// fire updateStatus while the radio buttons are still unset.
		initWheel(R.id.passw_1);
		boolean alarmUp = false;

		Intent intent9 = new Intent(getApplicationContext(), RepeatingShotAlarm.class);

		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		String days = settings.getString("Days", null);

		if (days != null)
		{
			int temp = 0;
			for (int day = 0; day < days.length(); day++)
			{
				temp = Character.getNumericValue(days.charAt(day));

				// Same probe as in the commit listener: any stored day with a live PendingIntent
				// counts as an active alarm.
				alarmUp = (PendingIntent.getBroadcast(getBaseContext(), temp, intent9, PendingIntent.FLAG_NO_CREATE) != null);
				{
					if (alarmUp == true)
					{
						break;
					}
				}


			}
		} 
		else
		{
			alarmUp = false;
		}

		alarmIsSet = settings.getBoolean("alarm_is_set", false);
		urlPublicAlarm = settings.getString("url_Public_Alarm", null);
		settings_mMonth = settings.getInt("m_Month", 0);
		settings_mDay = settings.getInt("m_Day", 0);
		settings_mYear = settings.getInt("m_Year", 0);
		settings_hour = settings.getInt("m_Hour", 0);
		settings_minute = settings.getInt("m_Minute", 0);
		settings_days = settings.getString("Days", null);
		String alarm_minutes = settings.getString("record_minutes", null);

		textStationAlarmScheduled = (TextView)findViewById(R.id.textStationAlarmScheduled);
		textDateAlarmScheduled = (TextView)findViewById(R.id.textDateAlarmScheduled);
		textTimeAlarmScheduled = (TextView)findViewById(R.id.textTimeAlarmScheduled);
		textCountdownAlarmScheduled = (TextView)findViewById(R.id.textCountdownAlarmScheduled);
		tempDurationDisplay = (TextView)findViewById(R.id.durationDisplay1b);



		// alarmUp can only be true when "Days" was non-null, so settings_days is non-null in this
		// branch.
		if (alarmUp == true)
		{
			textStationAlarmScheduled.setText(urlPublicAlarm);
			String transferToast = "";
			int temp;
			for (int day = 0; day < settings_days.length(); day++)
			{
				temp = Character.getNumericValue(settings_days.charAt(day));	

				switch (temp)
				{
				case 1:
					transferToast = transferToast + "Su-";
					break;
				case 2:
					transferToast = transferToast + "Mo-";
					break;
				case 3:
					transferToast = transferToast + "Tu-";
					break;
				case 4:
					transferToast = transferToast + "We-";
					break;
				case 5:
					transferToast = transferToast + "Th-";
					break;
				case 6:
					transferToast = transferToast + "Fr-";
					break;
				case 7:
					transferToast = transferToast + "Sa-";
					break;
				default:
					break;
				}

			}
			// Drops the trailing "-" of the last day, e.g. "Mo-We-" becomes "Mo-We".
			textDateAlarmScheduled.setText("Currently selected Days:" + transferToast.substring(0, transferToast.length()-1)); 
			textTimeAlarmScheduled.setText("Currently selected Time: " + pad(settings_hour) + ":" + pad(settings_minute));
			textCountdownAlarmScheduled.setText(alarm_minutes);

		}
		else
		{
			textStationAlarmScheduled.setText("-there is no alarm scheduled-");
			textDateAlarmScheduled.setText("-there is no date set-");
			textTimeAlarmScheduled.setText("-there is no time set-");
			textCountdownAlarmScheduled.setText("-there is no scheduled countdown-");
			// With no alarm active the label resets to the 63-minute default that matches
			// recordingDuration above.
			settings.edit().putString("record_minutes", "63 minute recording").commit();
		}



		// capture our View elements 
		mDateDisplay = (TextView) findViewById(R.id.dateDisplay);
		mTimeDisplay = (TextView) findViewById(R.id.timeDisplay);
		// Capture button clicks 

		final Button pickDate = (Button) findViewById(R.id.pickDate); 
		pickDate.setBackgroundResource(R.drawable.rectangle_button_alarm);
		pickDate.setTextColor(Color.parseColor("#FFFFFF"));
		pickDate.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) { 
				Animation mAnimation = AnimationUtils.loadAnimation(RepeatingAlarmActivity.this, R.anim.animaion);
				pickDate.startAnimation(mAnimation);
				showDialogforDay();
			} 
		});

		// capture button clicks 
		final Button pickTime = (Button) findViewById(R.id.pickTime); 
		pickTime.setBackgroundResource(R.drawable.rectangle_button_alarm);
		pickTime.setTextColor(Color.parseColor("#FFFFFF"));
		pickTime.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) { 
				Animation mAnimation = AnimationUtils.loadAnimation(RepeatingAlarmActivity.this, R.anim.animaion);
				pickTime.startAnimation(mAnimation);
				// show the TimePickerDialog
				showDialog(TIME_DIALOG_ID);

			} 
		});

		// capture button clicks 
		final Button cancel = (Button) findViewById(R.id.button_cancel); 
		cancel.setBackgroundResource(R.drawable.rectangle_button_alarm);
		cancel.setTextColor(Color.parseColor("#FFFFFF"));
		cancel.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) { 

				// The recording stream is flushed and closed first; each IOException is only
				// printed, so cancelling goes on either way.
				if (RepeatRecordService.fileOutputStream != null) {
					try {
						RepeatRecordService.fileOutputStream.flush();

					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						RepeatRecordService.fileOutputStream.close();

					} catch (IOException e) {
						e.printStackTrace();
					}
				}


				settings.edit().putBoolean("alarm_is_set", false).commit();

				Animation mAnimation = AnimationUtils.loadAnimation(RepeatingAlarmActivity.this, R.anim.animaion);
				cancel.startAnimation(mAnimation);

				Context context = RepeatingAlarmActivity.this;
				Intent intent = new Intent(RepeatingAlarmActivity.this, RepeatingShotAlarm.class);
				// Extras do not take part in PendingIntent matching, so this intent matches the
				// one built at commit despite having fewer extras.
				intent.putExtra("manual_url", Main.urlPublic);
				PendingIntent sender;


				String days = settings.getString("Days", null);


				if (days != null)
				{

					for (int day = 0; day < days.length(); day++)
					{
						// Each digit of "Days" is the request code used at commit, e.g. "24"
						// cancels codes 2 and 4.
						int nDayOfWeek = Character.getNumericValue(days.charAt(day));

						// With flags 0 this returns the existing PendingIntent, or creates one if
						// none exists.
						sender = PendingIntent.getBroadcast(RepeatingAlarmActivity.this, nDayOfWeek, intent, 0);
						AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
						am.cancel(sender);
						// Cancelling the PendingIntent itself makes later FLAG_NO_CREATE probes
						// return null, so "Days" stays stored yet the next onCreate shows no
						// alarm.
						sender.cancel();

						Intent i = new Intent("com.VelvoNo.streamingradioplayerfree.action.RECORD2"); 
						i.setPackage(context.getPackageName());
						// stopService runs once per stored day; on a service that is not running
						// it just returns false.
						context.stopService(i); 
					}
				}

				mToast = Toast.makeText(RepeatingAlarmActivity.this, "The alarm has been canceled!", Toast.LENGTH_LONG);
				mToast.show();	

				textStationAlarmScheduled.setText("-there is no alarm scheduled-");
				textDateAlarmScheduled.setText("-there is no date set-");
				textTimeAlarmScheduled.setText("-there is no time set-");
				textCountdownAlarmScheduled.setText("-there is no scheduled countdown-");

				Main.recordGlow.clearAnimation();
				Main.recordGlow.setVisibility(View.INVISIBLE);	


				Context ctx = getBaseContext();
				Intent intenta = new Intent(ctx, Main.class);
				intenta.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intenta);	



			} 
		});


		commit=(Button) findViewById(R.id.button_commit);
		commit.setBackgroundResource(R.drawable.rectangle_button_alarm);
		commit.setTextColor(Color.parseColor("#FFFFFF"));
		commit.setOnClickListener(mOneShotListener);


		// get the current time 
		Calendar c = Calendar.getInstance(); 
		// Until the time picker is used, commit schedules at the current hour and minute.
		hour = c.get(Calendar.HOUR_OF_DAY);
		minute = c.get(Calendar.MINUTE); 

		// display the day prompt and the current time (these methods are below) 
		updateDisplay(); 
		updateDisplayTime();

		RadioGroup radioGroup1 = (RadioGroup) findViewById(R.id.radioGroup);
		radioButton1 = (RadioButton) findViewById(R.id.radio1);
		radioButton2 = (RadioButton) findViewById(R.id.radio2);
		radioButton3 = (RadioButton) findViewById(R.id.radio3);
		radioButton4 = (RadioButton) findViewById(R.id.radio4);
		radioButton5 = (RadioButton) findViewById(R.id.radio5);
		radioButton6 = (RadioButton) findViewById(R.id.radio6);
		radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				Animation mAnimation = AnimationUtils.loadAnimation(RepeatingAlarmActivity.this, R.anim.animaion);
				tempDurationDisplay.startAnimation(mAnimation);

				// Each preset sets the duration in ms and, while no alarm is pending, stores its text
				// under "record_minutes". That stored text is what is shown when the screen is
				// reopened with an alarm active.
				switch (checkedId) {
				case R.id.radio1:
					recordingDuration = 10*60*1000 ;
					tempDurationDisplay.setText("Pending data: " + "10 minute recording");
					showDurationLabel("10 minute recording");
					break;
				case R.id.radio2:
					recordingDuration = 30*60*1000;
					tempDurationDisplay.setText("Pending data: " + "30 minute recording");
					showDurationLabel("30 minute recording");
					break;
				case R.id.radio3:
					recordingDuration = 60*60*1000;
					tempDurationDisplay.setText("Pending data: " + "60 minute recording");
					showDurationLabel("60 minute recording");
					break;				
				case R.id.radio4:
					recordingDuration = 90*60*1000;
					tempDurationDisplay.setText("Pending data: " + "90 minute recording");
					showDurationLabel("90 minute recording");
					break;
				case R.id.radio5:
					recordingDuration = 120*60*1000;
					tempDurationDisplay.setText("Pending data: " + "120 minute recording");
					showDurationLabel("2 hour recording");
					break;				
				case R.id.radio6:
					recordingDuration = 240*60*1000;
					tempDurationDisplay.setText("Pending data: " + "240 minute recording");
					showDurationLabel("4 hour recording");
					break;
				default:
					break;
				}
			}
		});		




	} // end onCreate

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The getContext() check stops an older instance, destroyed after commit started a new
		// one, from clearing the static views the new instance has set.
		if (commit != null && commit.getContext() == this) {
			commit = null;
		}
		if (radioButton1 != null && radioButton1.getContext() == this) {
			radioButton1 = null;
			radioButton2 = null;
			radioButton3 = null;
			radioButton4 = null;
			radioButton5 = null;
			radioButton6 = null;
		}
	}

	// Shows and stores the countdown label only while no weekly alarm is pending, so a scheduled
	// alarm keeps the label of the duration it was scheduled with.
	private void showDurationLabel(String label) {
		String days = settings.getString("Days", null);
		for (int day = 0; days != null && day < days.length(); day++) {
			Intent probe = new Intent(getApplicationContext(), RepeatingShotAlarm.class);
			if (PendingIntent.getBroadcast(getBaseContext(), Character.getNumericValue(days.charAt(day)), probe, PendingIntent.FLAG_NO_CREATE) != null) {
				return;
			}
		}
		textCountdownAlarmScheduled.setText(label);
		settings.edit().putString("record_minutes", label).commit();
	}

	private void updateStatus() {
		applyWheelMinutes(1);
	}


	private void initWheel(int id) {
		WheelView wheel = getWheel(id);
		// Item i shows value i+1 over 1..250, so item 62 shows 63; cyclic scrolling wraps from 250
		// back to 1.
		wheel.setViewAdapter(new NumericWheelAdapter(this, 1, 250));
		wheel.setCurrentItem(62);

		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
		wheel.setCyclic(true);
		wheel.setInterpolator(new AnticipateOvershootInterpolator());
	}


	private WheelView getWheel(int id) {
		return (WheelView) findViewById(id);
	}



	/**
	 * Returns whether the wheel's current item equals num, i.e. the wheel shows num+1.
	 */
	private boolean applyWheelMinutes(int num) {
		boolean res = false;
		// A wheel scroll that ends after this screen was destroyed finds the buttons released.
		if (radioButton1 == null) return res;

		res = testWheelValue(R.id.passw_1, num);

		// Unchecks every preset so the radio group no longer shows a length that differs from the
		// wheel.
		radioButton1.setChecked(false);
		radioButton2.setChecked(false);
		radioButton3.setChecked(false);
		radioButton4.setChecked(false);
		radioButton5.setChecked(false);
		radioButton6.setChecked(false);	

		// Item index plus one is the minute count, e.g. item 44 gives 45 minutes = 2,700,000 ms;
		// at most 250 minutes = 15,000,000 ms, well within int range.
		spin_value = getWheel(R.id.passw_1).getCurrentItem() + 1;



		recordingDuration = spin_value*60*1000;
		tempDurationDisplay.setText("Pending data: " + String.valueOf(spin_value) + " minute recording");
		showDurationLabel(String.valueOf(spin_value) + " minute recording");


		Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.animaion);
		tempDurationDisplay.startAnimation(mAnimation);


		return res;
	}

	private boolean testWheelValue(int id, int index) {

		return getWheel(id).getCurrentItem() == index;
	}

	/**
	 * True while the user drags the wheel, so per-step changes are skipped and the duration is
	 * applied once when scrolling ends.
	 */
	private boolean wheelScrolled = false;

	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		public void onScrollingStarted(WheelView wheel) {
			wheelScrolled = true;
		}
		public void onScrollingFinished(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();
		}
	};		


	private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// Changes made outside a drag apply at once.
			if (!wheelScrolled) {
				updateStatus();
			}
		}
	};	

	@Override 
	protected Dialog onCreateDialog(int id) { 
		// Managed dialogs are created once per id and reused; onPrepareDialog runs before every
		// showing, so the picker's start time comes from hour and minute at the first showing.
		switch (id) { 

		case DATE_DIALOG_ID: 

			return new Dialog(getApplicationContext());

		case TIME_DIALOG_ID:

			// false gives a 12-hour picker; the listener still receives hour of day 0-23.
			return new TimePickerDialog(this, timePickerListener, hour, minute, 
					false); 

		} 
		return null; 
	} 

	@Override   
	protected void onPrepareDialog(int id, Dialog dialog) {   
		switch (id)   
		{   
		// Sets the layout again each time the dialog with this id is shown.
		case DATE_DIALOG_ID:  
			dialog.setContentView(R.layout.daypicker);
			break;   

		}   
	}   




	// updates the date in the TextView 
	private void updateDisplay() { 
		// Writes a fixed prompt; the date fields are not part of the text.
		mDateDisplay.setText( 
				new StringBuilder() 
				.append("Select Days: ")); 
	} 

	// updates the time in the TextView 
	private void updateDisplayTime() { 

		mTimeDisplay.setText("Current Time: " + pad(hour) + ":" + pad(minute));
	} 

	// handles the time picker 

	private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener(){
		public void onTimeSet(TimePicker view, int hour, int min){
			timePickerListener(hour, min);
		}
		private void timePickerListener(int h, int min){
			// These become the hour and minute that commit uses for every selected day.
			hour = h;
			minute = min;		
			updateDisplayTime();
			textTimeAlarmScheduled.setText("Currently selected Time: " + pad(hour) + ":" + pad(minute));
			mToast = Toast.makeText(RepeatingAlarmActivity.this, "Be sure to Schedule the alarm next!", Toast.LENGTH_LONG);
			mToast.show();		
		}
	};

	private DatePickerDialog.OnDateSetListener mDateSetListener = 
			new DatePickerDialog.OnDateSetListener() { 
		public void onDateSet(DatePicker view, int year, 
				int monthOfYear, int dayOfMonth) { 
			// monthOfYear is zero-based, so the label adds 1 for display.
			mYear = year; 
			mMonth = monthOfYear; 
			mDay = dayOfMonth; 
			updateDisplay(); 

			textDateAlarmScheduled.setText("Currently selected Date: " + (mMonth + 1) + "-"
					+ mDay + "-" + mYear + " ");
		} 
	}; 

	private static String pad(int c) {

		// Left-pads to two digits: 7 gives "07", 12 stays "12".
		return c >= 10 ? String.valueOf(c) : "0" + String.valueOf(c);

	} 


}
