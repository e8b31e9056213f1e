/*
 * Posted to the UI thread when a stream starts: it saves the current stream URL, swaps the play
 * button for pause, clears the artist line and shows the remembered URL.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.view.View;

 class StartPlaybackRunnable implements Runnable {

    private final MetadataTask task;
	
	StartPlaybackRunnable(MetadataTask task) {
		this.task = task;
	}

	public void run() {

			Main.settings.edit().putString("url_Public_Remember", Main.urlPublic.toString()).commit();
			Main.ibplay.setVisibility(View.INVISIBLE);
			Main.ibpause.setVisibility(View.VISIBLE);
			Main.tx2.setText("");
			Main.tx3.setText(Main.urlPublicRemember);


	}

}
