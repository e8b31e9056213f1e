/*
 * Points the shared stream metadata at the given URL in the background, posts the UI switch to
 * playing, and once finished starts the metadata poll on Main's timer.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.os.AsyncTask;

import java.net.URL;

 class MetadataTask extends AsyncTask<URL, Void, IcyStreamMeta> {
	
	final Main main;

	
	MetadataTask(Main main) {
		super();

		this.main = main;

	}

	@Override
	protected IcyStreamMeta doInBackground(URL... Url) {
	
		// the stream that MetadataPollTask reads
		Main.streamMeta.setStreamUrl(Url[0]);

		main.runOnUiThread(new StartPlaybackRunnable(this));

			for (int i = 0; i < 2; i++) {
				if (isCancelled()) {
					break;
				}
			}

			return Main.streamMeta;
	}

	@Override
	protected void onPostExecute(IcyStreamMeta result) {

		// First poll runs at once, then every 6000 ms.
		Main.timer1.schedule(new MetadataPollTask(this), 0, 6000);

	}

}
