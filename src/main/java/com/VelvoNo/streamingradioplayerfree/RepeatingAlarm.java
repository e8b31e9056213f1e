package com.VelvoNo.streamingradioplayerfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * The receiver of the repeating alarm that AlarmController's stop listener cancels. Scheduling is
 * disabled in the FREE version, so nothing arms it; when it fires it tells the user.
 */
public class RepeatingAlarm extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Toast.makeText(context, "Repeating alarm received", Toast.LENGTH_SHORT).show();
	}
}
