/*
 * Runs on the timer thread every poll interval while Main.timerIsOn1 is set: it copies artist and
 * title from the shared stream metadata into Main, posts a UI title update when the artist is
 * non-empty, and refreshes the metadata afterwards.
 */
package com.VelvoNo.streamingradioplayerfree;

import java.io.IOException;
import java.util.TimerTask;

class MetadataPollTask extends TimerTask {

    final MetadataTask task;

    MetadataPollTask(MetadataTask task) {
		super();

		this.task = task;


	}

	public void run() {

		if(Main.timerIsOn1) {
			try {

				Main.title_artist = Main.streamMeta.getArtist();
				Main.title_artist2 = Main.streamMeta.getTitle();

				if(Main.title_artist != null && Main.title_artist.length() > 0) {
					
					Runnable updateTitle = new UpdateTitleRunnable(this);
					
					task.main.runOnUiThread(updateTitle);

				}

			} catch(NullPointerException e) {

					Runnable resetTimer = new ResetTimerRunnable(this);
					
					task.main.runOnUiThread(resetTimer);
			}

			catch(IOException | StringIndexOutOfBoundsException e) {

			}

			try {
				Main.streamMeta.refreshMeta();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {

			}
		}

	}

}
