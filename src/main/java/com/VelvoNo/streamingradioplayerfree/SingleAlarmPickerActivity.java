/*
 * Schedules a one-shot recording of the stream in Main.urlPublic. The user picks a date and time
 * through dialogs and a duration through six preset radio buttons or a 1–250 minute wheel. The
 * commit button then registers a wake-up broadcast to OneShotAlarm with AlarmManager. Whether an
 * alarm is pending is decided by probing for the broadcast PendingIntent with request code 10 and
 * FLAG_NO_CREATE, so that PendingIntent, not the alarm_is_set preference, gates scheduling,
 * cancelling and the countdown label. The chosen values stay in fields until commit copies them
 * into intent extras and SharedPreferences, where onCreate reads them back to describe the
 * scheduled alarm; cancel removes the schedule, stops the recording service and returns to Main.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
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
import java.util.Calendar;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class SingleAlarmPickerActivity extends Activity {
	
	/**
	 * Kept as a field so the click listeners can reach getPackageName and stopService through the
	 * activity.
	 */
	final Context context = this;
	/**
	 * Read from Main.settings in onCreate and passed to OneShotAlarm as the record_folder extra at
	 * commit.
	 */
	public static String recordFolder;
	public static boolean isMount;
	
    /**
     * Ids passed to showDialog and matched in onCreateDialog and onPrepareDialog.
     */
    static final int DATE_DIALOG_ID = 1;
    static final int TIME_DIALOG_ID = 2;
    private TextView mDateDisplay;
    private TextView mTimeDisplay;
    /**
     * Month is zero-based as Calendar and DatePicker give it; the stored m_Month and all displayed
     * text use mMonth + 1.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int hour;
    private int minute;
	/**
	 * Static so other code can reach this screen's widgets; onDestroy clears them only while they
	 * still belong to the instance being destroyed.
	 */
	public static Button commit;
	public static int spin_value;
	/**
	 * Milliseconds sent as the recording_duration extra; set by the presets, by the wheel, and to
	 * 63 minutes in onCreate.
	 */
	public static int recordingDuration;
	public static boolean alarmIsSet;
	public static String urlPublicAlarm;
	/**
	 * Opened from PREFS_NAME in onCreate; static so the cancel listener can reach it through the
	 * class name.
	 */
	static SharedPreferences settings;
	public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * Snapshot of the values saved at the last commit, month already one-based, used only for the
	 * scheduled-alarm text.
	 */
	int settings_mMonth;
	int settings_mDay;
	int settings_mYear;
	int settings_hour;
	int settings_minute;
	Toast mToast;
	public static RadioButton radioButton1;
	public static RadioButton radioButton2;
	public static RadioButton radioButton3;
	public static RadioButton radioButton4;
	public static RadioButton radioButton5;
	public static RadioButton radioButton6;
	TextView textStationAlarmScheduled;
	TextView textDateAlarmScheduled;
	TextView textTimeAlarmScheduled;
	TextView textCountdownAlarmScheduled;
	TextView tempDurationDisplay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_alarm_picker_layout);
        recordFolder = Main.settings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER);
        isMount = Main.settings.getBoolean("is_mnt_only", false);
        // 63*60*1000 = 3,780,000 ms, the same 63 minutes the wheel shows at its starting item and
        // the default record_minutes label names.
        recordingDuration = 63*60*1000;
        
        //initialize wheel for recording length in minutes
        initWheel(R.id.passw_1);
        
        Intent intent = new Intent(getApplicationContext(), OneShotAlarm.class);
		// A PendingIntent with request code 10 for the same component means an alarm is still
		// scheduled; extras are ignored in this match, so the bare intent finds the one built at
		// commit.
		boolean mAlarmUp = (PendingIntent.getBroadcast(this.getBaseContext(), 10, intent, PendingIntent.FLAG_NO_CREATE) != null);
        
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		alarmIsSet = settings.getBoolean("alarm_is_set", false);
		urlPublicAlarm = settings.getString("url_Public_Alarm", null);
		settings_mMonth = settings.getInt("m_Month", 0);
		settings_mDay = settings.getInt("m_Day", 0);
		settings_mYear = settings.getInt("m_Year", 0);
		settings_hour = settings.getInt("m_Hour", 0);
		settings_minute = settings.getInt("m_Minute", 0);
		String countdownString = settings.getString("record_minutes", null);
	
        
        textStationAlarmScheduled = (TextView) findViewById(R.id.textStationAlarmScheduled);
		textDateAlarmScheduled = (TextView) findViewById(R.id.textDateAlarmScheduled);
		textTimeAlarmScheduled = (TextView) findViewById(R.id.textTimeAlarmScheduled);
		textCountdownAlarmScheduled = (TextView) findViewById(R.id.textCountdownAlarmScheduled);
		tempDurationDisplay = (TextView) findViewById(R.id.durationDisplay1b);
        
        // With an alarm pending the saved snapshot is shown; otherwise placeholders appear and the
        // label is reset to match the 63 minute default duration.
        if (mAlarmUp == true){
			textStationAlarmScheduled.setText(urlPublicAlarm);
			textDateAlarmScheduled.setText("Currently selected Date: "+ String.valueOf(settings_mMonth)+"-"+String.valueOf(settings_mDay)+"-"+String.valueOf(settings_mYear));
			textTimeAlarmScheduled.setText("Currently selected Time: "+pad(settings_hour)+":"+pad(settings_minute));
			textCountdownAlarmScheduled.setText(countdownString);
		} else {
			textStationAlarmScheduled.setText("-there is no alarm scheduled-");
			textDateAlarmScheduled.setText("-there is no date set-");
			textTimeAlarmScheduled.setText("-there is no time set-");
			textCountdownAlarmScheduled.setText("-there is no scheduled countdown-");
			settings.edit().putString("record_minutes", "63 minute recording").commit();
		}
        
     // capture our View elements
        mDateDisplay = (TextView) findViewById(R.id.dateDisplay);
        mTimeDisplay = (TextView) findViewById(R.id.timeDisplay);

        // add a click listener to the date button
        Button chooseDateButton = (Button) findViewById(R.id.pickDate);
        chooseDateButton.setBackgroundResource(R.drawable.rectangle_button_alarm);
		chooseDateButton.setTextColor(Color.parseColor("#FFFFFF"));
        final Button pickDate = (Button) findViewById(R.id.pickDate);
        pickDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(SingleAlarmPickerActivity.this, R.anim.animaion);
				pickDate.startAnimation(animation);
				// On first use showDialog calls onCreateDialog and caches the dialog;
				// onPrepareDialog runs before every showing.
				showDialog(DATE_DIALOG_ID);
			}});

        // add a click listener to the time button
        Button chooseTimeButton = (Button) findViewById(R.id.pickTime);
        chooseTimeButton.setBackgroundResource(R.drawable.rectangle_button_alarm);
		chooseTimeButton.setTextColor(Color.parseColor("#FFFFFF"));
        final Button pickTime = (Button) findViewById(R.id.pickTime);
        pickTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(SingleAlarmPickerActivity.this, R.anim.animaion);
				pickTime.startAnimation(animation);
				showDialog(TIME_DIALOG_ID);
			}});
        
        // add a click listener to the cancel button
  		Button buttonCancel = (Button) findViewById(R.id.button_cancel);
  		buttonCancel.setBackgroundResource(R.drawable.rectangle_button_alarm);
		buttonCancel.setTextColor(Color.parseColor("#FFFFFF"));
         final Button cancel = (Button) findViewById(R.id.button_cancel);
  		cancel.setOnClickListener(new View.OnClickListener(){
  		@Override
		public void onClick(View v){
  			// Closes RecordingService's static output stream if one is open; flush and close sit
  			// in separate try blocks so close still runs when flush throws.
  			if(null != RecordingService.fileOutputStream){
      	        try {
      	        	RecordingService.fileOutputStream.flush();
      	        } catch (IOException e) {
      	            e.printStackTrace();
      	        }
      	 
      	        try {
      	        	RecordingService.fileOutputStream.close();
      	        } catch (IOException e) {
      	            e.printStackTrace();
      	        }
      	    }
  			SingleAlarmPickerActivity.settings.edit().putBoolean("alarm_is_set", false).commit();
  			Animation animation = AnimationUtils.loadAnimation(SingleAlarmPickerActivity.this, R.anim.animaion);
			cancel.startAnimation(animation);
			// Rebuilds an intent that matches the scheduled one (same component and request code;
			// extras do not affect matching) so getBroadcast returns that PendingIntent.
			Intent intent = new Intent(SingleAlarmPickerActivity.this, OneShotAlarm.class);
			intent.putExtra("manual_url", Main.urlPublic);
			PendingIntent sender = PendingIntent.getBroadcast(SingleAlarmPickerActivity.this, 10, intent, 0);
			AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
			am.cancel(sender);
  			// Cancelling the PendingIntent itself, not only the alarm, is what makes the
  			// FLAG_NO_CREATE probes in onCreate, commit and showDurationLabel report no alarm
  			// afterwards.
  			sender.cancel();
  			// Service intents must be explicit on recent Android, hence setPackage on the action
  			// intent.
  			final Intent serviceIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.RECORD");
            serviceIntent.setPackage(context.getPackageName());
            context.stopService(serviceIntent);
  			mToast = Toast.makeText(SingleAlarmPickerActivity.this, "The alarm has been canceled!", Toast.LENGTH_LONG);
			mToast.show();
			textStationAlarmScheduled.setText("-there is no alarm scheduled-");
			textDateAlarmScheduled.setText("-there is no date set-");
			textTimeAlarmScheduled.setText("-there is no time set-");
			textCountdownAlarmScheduled.setText("-there is no scheduled countdown-");
			// Main's pulsing indicator, started at commit, is hidden again.
			Main.recordGlow.clearAnimation();
  			Main.recordGlow.setVisibility(View.INVISIBLE);
  			
  			Context context = SingleAlarmPickerActivity.this.getBaseContext();
		    Intent togoMain = new Intent(context, Main.class);
		    // CLEAR_TOP brings an existing Main forward and finishes activities above it in the
		    // task.
		    togoMain.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
		    SingleAlarmPickerActivity.this.startActivity(togoMain);
  		}});
  		
  		// add a click listener to the commit button
  		commit = (Button) findViewById(R.id.button_commit);
  		commit.setBackgroundResource(R.drawable.rectangle_button_alarm);
		commit.setTextColor(Color.parseColor("#FFFFFF"));
		commit.setOnClickListener(mOneShotListener);

        // get the current date and time
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        
        // display the current date
        updateDisplay();
        updateDisplayTime();
        
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioButton1 = (RadioButton) findViewById(R.id.radio1);
        radioButton2 = (RadioButton) findViewById(R.id.radio2);
        radioButton3 = (RadioButton) findViewById(R.id.radio3);
        radioButton4 = (RadioButton) findViewById(R.id.radio4);
        radioButton5 = (RadioButton) findViewById(R.id.radio5);
        radioButton6 = (RadioButton) findViewById(R.id.radio6);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        	 
            @Override
            public void onCheckedChanged(RadioGroup rgroup, int checkID) {
                
            final Animation animation = AnimationUtils.loadAnimation(SingleAlarmPickerActivity.this, R.anim.animaion);
            tempDurationDisplay.startAnimation(animation);
            
                // Each preset sets the duration in ms, e.g. 120*60*1000 = 7,200,000 for two hours.
                // While no alarm is pending, it also sets the label shown now and the one stored
                // as record_minutes.
                switch (checkID) {
                case R.id.radio1:
  				recordingDuration = 10*60*1000;
  				tempDurationDisplay.setText("Pending data: 10 minute recording");
  				showDurationLabel("10 minute recording");
                    break;
                case R.id.radio2:
                	 recordingDuration = 30*60*1000;
                	 tempDurationDisplay.setText("Pending data: 30 minute recording");
                	 showDurationLabel("30 minute recording");
                    break;
                case R.id.radio3:
                	 recordingDuration = 60*60*1000;
                	 tempDurationDisplay.setText("Pending data: 60 minute recording");
                	 showDurationLabel("60 minute recording");
                    break;
                case R.id.radio4:
                	recordingDuration = 90*60*1000;
                	tempDurationDisplay.setText("Pending data: 90 minute recording");
                	showDurationLabel("90 minute recording");
                    break;
                case R.id.radio5:
                	recordingDuration = 120*60*1000;
                	tempDurationDisplay.setText("Pending data: 120 minute recording");
                	// The two longest presets are labelled in hours while the pending text keeps
                	// minutes.
                	showDurationLabel("2 hour recording");
                    break;
                case R.id.radio6:
                	recordingDuration = 240*60*1000;
                	tempDurationDisplay.setText("Pending data: 240 minute recording");
                	showDurationLabel("4 hour recording");
                	break;
                }
            }
        });
    }
    
    //start alarm for recording
    private View.OnClickListener mOneShotListener = new View.OnClickListener() {
		public void onClick(View v) {
			Context context = getApplicationContext();
			Intent intent = new Intent(context, OneShotAlarm.class);
			// Same probe as in onCreate, repeated per click because an alarm may have been
			// scheduled or cancelled since this screen opened.
			boolean mAlarmUp = (PendingIntent.getBroadcast(SingleAlarmPickerActivity.this.getBaseContext(), 10, intent, PendingIntent.FLAG_NO_CREATE) != null);
			
			final Animation animation = AnimationUtils.loadAnimation(SingleAlarmPickerActivity.this, R.anim.animaion);
			commit.startAnimation(animation);
			final Intent serviceIntent;
			
			// Only one alarm at a time: with one pending, the click only shows a toast.
			if (mAlarmUp == true){
				mToast = Toast.makeText(SingleAlarmPickerActivity.this, "You must cancel the current alarm first", Toast.LENGTH_LONG);
				mToast.show();
			} else {
				// A stream URL must exist to record; it is copied to both preference files and
				// into the alarm intent.
				if (Main.urlPublic != null){

					//stop any immediate recording that is currently running before scheduling the alarm
					serviceIntent = new Intent("com.VelvoNo.streamingradioplayerfree.action.RECORD");
		            serviceIntent.setPackage(SingleAlarmPickerActivity.this.context.getPackageName());
		            SingleAlarmPickerActivity.this.context.stopService(serviceIntent);
					Main.settings.edit().putString("url_Public_Alarm", Main.urlPublic.toString()).commit();
					Main.settings.edit().putBoolean("one_Shot_Alarm", true).commit();
					settings.edit().putBoolean("alarm_is_set", true).commit();
					settings.edit().putString("url_Public_Alarm", Main.urlPublic.toString()).commit();
					Main.recordGlow.setVisibility(View.VISIBLE);
					Animation animationRecordGlow = AnimationUtils.loadAnimation(SingleAlarmPickerActivity.this, R.anim.animationpulse);
					Main.recordGlow.startAnimation(animationRecordGlow);
					Intent intent1 = new Intent(SingleAlarmPickerActivity.this, OneShotAlarm.class);
					intent1.putExtra("manual_url", Main.urlPublic);
					intent1.putExtra("recording_duration", recordingDuration);
					intent1.putExtra("file_extension", ".mp3");
					intent1.putExtra("record_folder", recordFolder);
					intent1.putExtra("is_mnt_only", isMount);
					// Flags 0 creates a new PendingIntent since the probe above found none, so the
					// extras just set are the ones delivered.
					PendingIntent sender = PendingIntent.getBroadcast(SingleAlarmPickerActivity.this, 10, intent1, 0);
					// alarm fires at the selected date and time
					Calendar calendar = Calendar.getInstance();
					// Calendar starts at the current instant, so fields not set here keep current
					// values; set defers recomputation until getTimeInMillis, so the order of
					// these calls does not change the result. For example hour 14 and minute 30
					// give 14:30:00 local time on the picked day.
					calendar.set(Calendar.DATE, mDay);
					calendar.set(Calendar.MONTH, mMonth);
					calendar.set(Calendar.YEAR, mYear);
					calendar.set(Calendar.HOUR_OF_DAY, hour);
					calendar.set(Calendar.MINUTE, minute);
					calendar.set(Calendar.SECOND, 0);
					long mSelectedTime = calendar.getTimeInMillis();
					// Schedule the alarm!
					AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
					// RTC_WAKEUP wakes the device at that wall-clock time; a time already past
					// makes AlarmManager deliver the broadcast at once.
					am.set(AlarmManager.RTC_WAKEUP, mSelectedTime, sender);

					// Stored month is one-based, so onCreate shows it without adding 1; m_Month
					// through m_Minute are what onCreate reads back.
					settings.edit().putInt("m_Month", mMonth+1).commit();
					settings.edit().putInt("m_Day", mDay).commit();
					settings.edit().putInt("m_Year", mYear).commit();
					settings.edit().putInt("m_Hour", hour).commit();
					settings.edit().putInt("m_Minute", minute).commit();
					settings.edit().putLong("m_millis", mSelectedTime).commit();
					settings.edit().putInt("recordingDuration", recordingDuration).commit();

					// Cancelling the previous toast lets the confirmation show without waiting
					// behind it.
					if (mToast != null) 
			            mToast.cancel();

		            mToast = Toast.makeText(SingleAlarmPickerActivity.this, R.string.one_shot_scheduled, Toast.LENGTH_LONG);

		            mToast.show();
		            // A fresh instance of this screen is started, then Main is brought forward;
		            // that new instance reassigns the static widget fields, which is why onDestroy
		            // checks ownership before clearing them.
		            Intent redraw = new Intent(SingleAlarmPickerActivity.this, SingleAlarmPickerActivity.class);
		            redraw.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		            startActivity(redraw);
		            
		            Context context1 = SingleAlarmPickerActivity.this.getBaseContext();
				    Intent togoMain = new Intent(context1, Main.class);
				    togoMain.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
				    SingleAlarmPickerActivity.this.startActivity(togoMain);
				    
				} else {
					mToast = Toast.makeText(SingleAlarmPickerActivity.this, "You must start a stream first", Toast.LENGTH_LONG);
					mToast.show();
				}
			}
		}
	};
    
    /**
     * True during a drag or fling, so changes in mid-scroll are ignored and the duration is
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
	 
	 /**
	  * Changes that arrive outside a scroll are applied immediately.
	  */
	 private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
	     public void onChanged(WheelView wheel, int oldValue, int newValue) {
	         if (!wheelScrolled) {
	             updateStatus();
	         }
	     }
	 };
	 
	 /**
	  * Passes 1 as the wheel index to compare against.
	  */
	 private void updateStatus() {
         applyWheelMinutes(1);
	 }
	 
	 private void initWheel(int id) {
	     WheelView wheel = getWheel(id);
	     // Items run from 1 to 250, so index i means i+1 minutes; index 62 shows 63.
	     wheel.setViewAdapter(new NumericWheelAdapter(this, 1, 250));
	     wheel.setCurrentItem(62);
	     wheel.addChangingListener(changedListener);
	     wheel.addScrollingListener(scrolledListener);
	     // Cyclic lets the wheel wrap from 250 back to 1.
	     wheel.setCyclic(true);
	     wheel.setInterpolator(new AnticipateOvershootInterpolator());
	 }
	 
	 private WheelView getWheel(int id) {
	     return (WheelView) findViewById(id);
	 }
	 
	 private boolean applyWheelMinutes(int verify) {
	     // A wheel scroll that ends after this screen was destroyed finds the buttons released.
	     if (radioButton1 == null) return false;
	     return testWheelValue(R.id.passw_1, verify);
	 }

	 @Override
	 protected void onDestroy() {
	     super.onDestroy();
	     // Comparing the view's context with this keeps a newer instance's widgets from being
	     // nulled; a null radioButton1 also tells applyWheelMinutes this screen is gone.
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

	 private boolean testWheelValue(int id, int verify) {
	     // Unchecking every preset marks the wheel value as the active choice.
	     radioButton1.setChecked(false);
	     radioButton2.setChecked(false);
	     radioButton3.setChecked(false);
	     radioButton4.setChecked(false);
	     radioButton5.setChecked(false);
	     radioButton6.setChecked(false);
	     // Index to minutes: item 89 gives 90, and 90*60*1000 = 5,400,000 ms; the top item 249
	     // gives 250 minutes = 15,000,000 ms, well inside int range.
	     spin_value = getWheel(id).getCurrentItem()+1;
	     recordingDuration = spin_value*60*1000;
		 tempDurationDisplay.setText("Pending data: "+String.valueOf(spin_value)+" minute recording");
		 showDurationLabel(String.valueOf(spin_value)+" minute recording");
		 
		 final Animation animation = AnimationUtils.loadAnimation(this, R.anim.animaion);
         tempDurationDisplay.startAnimation(animation);
	     
	     // True only when the wheel sits at the verify index; with 1 from updateStatus that is the
	     // 2 minute position.
	     return getWheel(id).getCurrentItem() == verify;
	 }

    
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        case DATE_DIALOG_ID:
            // Built with the field values at the first showing; later showings reuse this cached
            // dialog.
            return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
        case TIME_DIALOG_ID:
            // false selects 12-hour mode; onPrepareDialog does not refresh this dialog, so it
            // reopens with the time last chosen in it, which matches hour and minute since only
            // this dialog changes them.
            return new TimePickerDialog(this, timePickerListener, hour, minute, false);
        }
        // Unknown ids produce no dialog.
        return null;
    }

    @Override
	protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
        case DATE_DIALOG_ID:
            ((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
            break;
        }
    }
    
    // updates the date in the TextView
    private void updateDisplay() {
        mDateDisplay.setText(
            new StringBuilder()
                    // Month is 0 based so add 1
                    .append("Current Date: ").append(mMonth + 1).append("-")
                    .append(mDay).append("-")
                    .append(mYear).append(" "));
    }

    // the callback received when the user "sets" the date in the dialog
  	private DatePickerDialog.OnDateSetListener mDateSetListener =
          new DatePickerDialog.OnDateSetListener() {

  		@Override
		public void onDateSet(DatePicker view, int year, 
                                  int monthOfYear, int dayOfMonth) {
              // Month arrives zero-based and is stored as is; only displayed text adds 1.
              mYear = year;
              mMonth = monthOfYear;
              mDay = dayOfMonth;
              updateDisplay();
              
            // Previews the choice; when the screen is recreated with an alarm pending, onCreate
            // replaces it with the saved date.
            textDateAlarmScheduled.setText(
            		new StringBuilder()
	                    // Month is 0 based so add 1
	                    .append("Currently selected Date: ").append(mMonth + 1).append("-")
	                    .append(mDay).append("-")
	                    .append(mYear).append(" "));
        }
    };
    
 // updates the time we display in the TextView
    private void updateDisplayTime() {
        mTimeDisplay.setText(
            new StringBuilder()
                    .append("Current Time: ").append(pad(hour)).append(":")
                    .append(pad(minute)));
    }
    
 // the callback received when the user "sets" the time in the dialog
    private TimePickerDialog.OnTimeSetListener timePickerListener = 
        new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int hour, int minute) {
            // The parameters shadow the fields, so the fields are reached through the outer
            // instance.
            SingleAlarmPickerActivity.this.hour = hour;
            SingleAlarmPickerActivity.this.minute = minute;
            updateDisplayTime();
            
            textTimeAlarmScheduled.setText(
            new StringBuilder()
            .append("Currently selected Time: ").append(pad(hour)).append(":")
            .append(pad(minute)));
            
            // The time is only held in fields; nothing is scheduled until commit is pressed.
            mToast = Toast.makeText(SingleAlarmPickerActivity.this, "Be sure to Schedule the alarm next!", Toast.LENGTH_LONG);
			mToast.show();
        }
    };
    
    private static String pad(int c) {
        // Gives two digits for 0–59: 7 becomes "07", 12 stays "12".
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }

    // Shows and stores the countdown label only while no alarm is pending, so a scheduled
    // alarm keeps the label of the duration it was scheduled with.
    private void showDurationLabel(String label) {
        // Request code 10 and the OneShotAlarm component identify the alarm, as in the probes in
        // onCreate and at commit.
        Intent probe = new Intent(getApplicationContext(), OneShotAlarm.class);
        if (PendingIntent.getBroadcast(getBaseContext(), 10, probe, PendingIntent.FLAG_NO_CREATE) == null) {
            textCountdownAlarmScheduled.setText(label);
            settings.edit().putString("record_minutes", label).commit();
        }
    }
    
    
}
