/*
 * Shows a long toast near the bottom of the screen when a connectivity broadcast reports that the
 * device has no network at all.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Main registers mReceiver for CONNECTIVITY_CHANGE; it tells the user when the connection is lost.
 */
public class NetworkConnectivityListener {

	public static BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The extra is true only when no network is left. A switch between networks leaves it
			// false, and the default false keeps that silent.
			if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
				Toast toast = Toast.makeText(context, "Internet connection lost!", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.BOTTOM, 0, 80);
				toast.show();
			}
		}
	};
}
