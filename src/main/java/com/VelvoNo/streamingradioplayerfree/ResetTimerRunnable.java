/*
 * Clears Main.timerIsOn1 on the UI thread, which makes later metadata polls skip their work.
 */
package com.VelvoNo.streamingradioplayerfree;

class ResetTimerRunnable implements Runnable {
    final MetadataPollTask poll;

    ResetTimerRunnable(MetadataPollTask poll) {
        this.poll = poll;
    }

    public void run() {
        Main.timerIsOn1 = false;
    }

}
