/*
 * Shows the scheduling screen. It copies the playing station's label from Main when a stream URL
 * is set, and wires both scheduling buttons to play an animation and show a centered toast saying
 * scheduled recordings are disabled in the free version. The start_repeating button is held in a
 * static field so its listener can animate it, and onDestroy clears that field for this instance.
 * A separate stop listener cancels the broadcast PendingIntent for RepeatingAlarm through
 * AlarmManager and replaces any earlier toast.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class AlarmController extends Activity {

	public static Button button2;

	// //////////////////////////////////////
	// setup stream on a schedule
	// //////////////////////////////////////

	Toast mToast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_controller);

		TextView tx1 = (TextView) findViewById(R.id.textStationPlaying);
		// A non-null Main.urlPublic is taken to mean a stream has started; the label is copied
		// once at creation, so later station changes do not show here.
		if (Main.urlPublic != null) {
			tx1.setText(Main.tx1.getText());
		} else {
			tx1.setText("-you must start a stream first-");
		}

		Button button1 = (Button) findViewById(R.id.one_shot);
		button1.setBackgroundResource(R.drawable.rectangle_button_alarm);
		button1.setTextColor(Color.parseColor("#FFFFFF"));
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation myAnimation = AnimationUtils.loadAnimation(
						AlarmController.this, R.anim.animaion);
				button1.startAnimation(myAnimation);
				Toast toast = Toast
						.makeText(
								getBaseContext(),
								"Scheduled future recordings are disabled in the FREE version.",
								Toast.LENGTH_LONG);
				// Gravity.CENTER centers the toast on both axes, and the y offset of 80 moves it
				// 80 pixels below center.
				toast.setGravity(Gravity.CENTER, 0, 80);
				toast.show();
			}
		});
		// The static field is what mStartRepeatingListener reads to animate this button.
		button2 = (Button) findViewById(R.id.start_repeating);
		button2.setBackgroundResource(R.drawable.rectangle_button_alarm);
		button2.setTextColor(Color.parseColor("#FFFFFF"));
		button2.setOnClickListener(mStartRepeatingListener);

		button2 = (Button) findViewById(R.id.start_repeating);
		button2.setBackgroundResource(R.drawable.rectangle_button_alarm);
		button2.setTextColor(Color.parseColor("#FFFFFF"));
		button2.setOnClickListener(mStartRepeatingListener);

	}

	@Override
	protected void onDestroy() {
		// The field is cleared only when it still holds this activity's button, so a button stored
		// by a newer instance's onCreate is left in place.
		if (button2 != null && button2.getContext() == this) {
			button2 = null;
		}
		super.onDestroy();
	}

	private View.OnClickListener mStartRepeatingListener = new View.OnClickListener() {

		public void onClick(View v) {
			Animation myAnimation = AnimationUtils.loadAnimation(
					AlarmController.this, R.anim.animaion);
			button2.startAnimation(myAnimation);
			Toast toast = Toast
					.makeText(
							getBaseContext(),
							"Scheduled future recordings are disabled in the FREE version.",
							Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 80);
			toast.show();
		}
	};

	private View.OnClickListener mStopRepeatingListener = new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(AlarmController.this,
					RepeatingAlarm.class);
			// A PendingIntent built from an equal intent with request code 0 is the one matched,
			// so am.cancel removes any alarm registered that way for RepeatingAlarm.
			PendingIntent sender = PendingIntent.getBroadcast(
					AlarmController.this, 0, intent, 0);

			AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

			// Cancel alarms
			am.cancel(sender);

			// Tell the user about what we did.
			if (mToast != null) {
				// Cancelling the previous toast keeps repeated taps from queuing several messages.
				mToast.cancel();
			}
			mToast = Toast
					.makeText(AlarmController.this, R.string.repeating_unscheduled,
							Toast.LENGTH_LONG);
			mToast.show();
		}
	};
}
