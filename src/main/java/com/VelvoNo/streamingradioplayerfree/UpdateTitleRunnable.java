/*
 * Shows the polled artist and title in Main's two text views on the UI thread, and runs the slide
 * animation at most once per time Main.animationWillPlay is set.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class UpdateTitleRunnable implements Runnable {

    final MetadataPollTask poll;

    UpdateTitleRunnable(MetadataPollTask poll) {
        this.poll = poll;
    }

	public void run() {

		Main.tx2.setText(Main.title_artist);
		Main.tx3.setText(Main.title_artist2);

		if (Main.animationWillPlay) {

			final Animation msgFadeSlideToSides = AnimationUtils.loadAnimation(poll.task.main,
					R.anim.animationslide);
			
			Main.tx2.startAnimation(msgFadeSlideToSides);
			Main.tx3.startAnimation(msgFadeSlideToSides);
			
			// Cleared here so later title updates during the same stream change the text without
			// animating.
			Main.animationWillPlay = false;
		}

	}

}
