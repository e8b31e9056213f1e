package com.VelvoNo.streamingradioplayerfree;

import android.media.MediaPlayer;

/**
 * Callbacks for audio focus changes and for MediaPlayer prepare, completion and error events.
 */
public interface MusicFocusable {

    /** Signals that audio focus was gained. */
    abstract void onGainedAudioFocus();

    /** Signals that audio focus was lost. */
    abstract void onLostAudioFocus(boolean canDuck);

    abstract void onPrepared(MediaPlayer player);

    abstract void onCompletion(MediaPlayer player);

    boolean onError(MediaPlayer player, int what, int extra);
    
}
