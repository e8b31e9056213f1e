package com.VelvoNo.streamingradioplayerfree;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import java.io.IOException;

/**
 * Plays one network stream at a time. ACTION_URL (data = the stream's Uri) prepares the static
 * player asynchronously; PLAY, PAUSE and STOP act on it. The player, equalizer and visualizer are
 * static so the screens can reach them.
 */
public class MusicService extends Service implements MusicFocusable, MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

	public static final String ACTION_URL = "com.VelvoNo.streamingradioplayerfree.action.URL";
	public static final String ACTION_PLAY = "com.VelvoNo.streamingradioplayerfree.action.PLAY";
	public static final String ACTION_PAUSE = "com.VelvoNo.streamingradioplayerfree.action.PAUSE";
	public static final String ACTION_STOP = "com.VelvoNo.streamingradioplayerfree.action.STOP";

	public static MediaPlayer mPlayer;
	public static Equalizer mEqualizer;
	public static Visualizer mVisualizer;
	public static LinearLayout mLinearLayout;
	// Set by Main from its options panel and preferences.
	public static int Red, Green, Blue, VISUALIZER_HEIGHT_DIP, VISUALIZER_THICKNESS_DIP;

	// Ids 2 and 3 belong to the recording services.
	final int NOTIFICATION_ID = 1;
	AudioManager mAudioManager;
	// True while playback is paused because another app took the audio focus.
	boolean mPausedForFocus = false;

	AudioManager.OnAudioFocusChangeListener mFocusListener = new AudioManager.OnAudioFocusChangeListener() {
		public void onAudioFocusChange(int focusChange) {
			if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
				onGainedAudioFocus();
			} else if (focusChange < 0) {
				onLostAudioFocus(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
			}
		}
	};

	@Override
	public void onCreate() {
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final String action = intent.getAction();
		if (action.equals(ACTION_URL)) {
			// Foreground at once: startForegroundService callers need it within a few seconds,
			// however long the stream takes to connect.
			setUpAsForeground(intent.getDataString());
			mAudioManager.requestAudioFocus(mFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
			if (mPlayer == null) {
				mPlayer = new MediaPlayer();
			}
			// reset returns the player to the idle state and drops a prepare still running.
			mPlayer.reset();
			mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mPlayer.setOnPreparedListener(this);
			mPlayer.setOnCompletionListener(this);
			mPlayer.setOnErrorListener(this);
			try {
				mPlayer.setDataSource(intent.getDataString());
				mPlayer.prepareAsync();
			} catch (IOException e) {
				e.printStackTrace();
				onError(mPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
			}
		} else if (action.equals(ACTION_PLAY)) {
			if (mPlayer != null) mPlayer.start();
		} else if (action.equals(ACTION_PAUSE)) {
			if (mPlayer != null) mPlayer.pause();
		} else if (action.equals(ACTION_STOP)) {
			stopSelf();
		}
		return START_NOT_STICKY;
	}

	/**
	 * The stream is ready: it plays, the chronometer runs, the equalizer (disabled) and the
	 * visualizer are built, and every screen's "Connect to stream" dialog is closed.
	 */
	public void onPrepared(MediaPlayer player) {
		player.start();

		Main.mChronometer.setBase(SystemClock.elapsedRealtime());
		Main.mChronometer.start();

		// The equalizer is built once per player; a reset player keeps its audio session.
		if (mEqualizer == null) {
			try {
				setupEqualizerFxAndUI();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}

		// The visualizer is rebuilt each time, so new height, thickness and colour apply.
		if (mVisualizer != null) {
			mVisualizer.release();
			Main.layoutVis.removeAllViews();
		}
		mVisualizer = null;
		if (Main.visWillStart) {
			try {
				setupVisualizerFxAndUI();
			} catch (RuntimeException e) {
				// no visualizer without the RECORD_AUDIO permission
				e.printStackTrace();
			}
		}

		Main.closeHandler.sendEmptyMessage(0);
		SomafmFragment.closeHandler.sendEmptyMessage(0);
		AncientfmFragment.closeHandler.sendEmptyMessage(0);
		closeConnectDialogs();
	}

	/** Closes the "Connect to stream" dialog of the screens that have no errorHandler of their own. */
	static void closeConnectDialogs() {
		Car.closeHandler.sendEmptyMessage(0);
		SearchActivity.closeHandler.sendEmptyMessage(0);
		SomafmActivity.closeHandler.sendEmptyMessage(0);
		Top10Activity.closeHandler.sendEmptyMessage(0);
		Top40Activity.closeHandler.sendEmptyMessage(0);
		HouseActivity.closeHandler.sendEmptyMessage(0);
		JazzActivity.closeHandler.sendEmptyMessage(0);
		RockActivity.closeHandler.sendEmptyMessage(0);
		CountryActivity.closeHandler.sendEmptyMessage(0);
		ReggaeActivity.closeHandler.sendEmptyMessage(0);
		RandBActivity.closeHandler.sendEmptyMessage(0);
		EuropeActivity.closeHandler.sendEmptyMessage(0);
		BluesActivity.closeHandler.sendEmptyMessage(0);
		TechnoActivity.closeHandler.sendEmptyMessage(0);
		LoungeActivity.closeHandler.sendEmptyMessage(0);
		GothicActivity.closeHandler.sendEmptyMessage(0);
		AlternativeActivity.closeHandler.sendEmptyMessage(0);
		DanceActivity.closeHandler.sendEmptyMessage(0);
		PunkActivity.closeHandler.sendEmptyMessage(0);
		NewsActivity.closeHandler.sendEmptyMessage(0);
		SixtiesActivity.closeHandler.sendEmptyMessage(0);
		SeventiesActivity.closeHandler.sendEmptyMessage(0);
		OtherActivity.closeHandler.sendEmptyMessage(0);
	}

	public void onCompletion(MediaPlayer player) {
		Main.mChronometer.stop();
	}

	/**
	 * The error handlers close the dialog and run Main's stop button, which releases the player
	 * and stops this service; the other screens' dialogs are closed as when the stream starts.
	 */
	public boolean onError(MediaPlayer player, int what, int extra) {
		closeConnectDialogs();
		Main.errorHandler.sendEmptyMessage(0);
		SomafmFragment.errorHandler.sendEmptyMessage(0);
		AncientfmFragment.errorHandler.sendEmptyMessage(0);
		return true;
	}

	public void onGainedAudioFocus() {
		if (mPlayer != null) {
			mPlayer.setVolume(1.0f, 1.0f);
			if (mPausedForFocus) mPlayer.start();
		}
		mPausedForFocus = false;
	}

	public void onLostAudioFocus(boolean canDuck) {
		if (mPlayer != null && mPlayer.isPlaying()) {
			if (canDuck) {
				mPlayer.setVolume(0.1f, 0.1f);
			} else {
				mPlayer.pause();
				mPausedForFocus = true;
			}
		}
	}

	void setUpAsForeground(String text) {
		Intent intent = new Intent(this, Main.class);
		PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 0);

		Notification notification = new NotificationCompat.Builder(this)
				.setContentTitle("Streaming Radio Recorder Free")
				.setContentText(text)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentIntent(pi).setOngoing(true).build();

		startForeground(NOTIFICATION_ID, notification);
	}

	/**
	 * Creates the equalizer at priority 0 on the stream player's audio session, disabled, and
	 * releases the other players' equalizers and clears their slider panels, so only one set of
	 * sliders is shown.
	 */
	private void setupEqualizerFxAndUI() {
		mEqualizer = new Equalizer(0, mPlayer.getAudioSessionId());

		if (Favs.mEqualizer != null) { Favs.mLinearLayout.removeAllViews(); Favs.mEqualizer.release(); }
		Favs.mEqualizer = null;

		if (Songs.mEqualizer != null) { Songs.mLinearLayout.removeAllViews(); Songs.mEqualizer.release(); }
		Songs.mEqualizer = null;

		mEqualizer.setEnabled(false);
		Main.EQTitle.setText("EQ Is Not Active");
		Main.EQTitle2.setText("");
		Main.buttonEqStop.setVisibility(View.INVISIBLE);
		Main.buttonEqStart.setVisibility(View.VISIBLE);
		Main.eqIsOn = false;

		mLinearLayout = new LinearLayout(this);
		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
		Main.eqSliders.addView(mLinearLayout);

		short bands = mEqualizer.getNumberOfBands();
		final short minEQLevel = mEqualizer.getBandLevelRange()[0];
		final short maxEQLevel = mEqualizer.getBandLevelRange()[1];

		// one label and slider row per band
		for (short i = 0; i < bands; i++) {
			TextView eqBand = new TextView(this);
			eqBand.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			eqBand.setGravity(Gravity.CENTER_HORIZONTAL);
			// getCenterFreq returns milliHertz
			eqBand.setText((mEqualizer.getCenterFreq(i) / 1000) + " Hz");
			mLinearLayout.addView(eqBand);

			LinearLayout root = new LinearLayout(this);
			root.setOrientation(LinearLayout.HORIZONTAL);

			// band levels are in millibels
			TextView minDB = new TextView(this);
			minDB.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			minDB.setText(minEQLevel / 100 + " dB");

			TextView maxDB = new TextView(this);
			maxDB.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			maxDB.setText(maxEQLevel / 100 + " dB");

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.weight = 1;
			SeekBar bar = new SeekBar(this);
			bar.setLayoutParams(layoutParams);
			// The slider runs from 0, so progress is shifted by minEQLevel; a new equalizer is
			// flat, so every band starts at level 0.
			bar.setMax(maxEQLevel - minEQLevel);
			bar.setProgress(-minEQLevel);

			final short band = i;

			bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
					mEqualizer.setBandLevel(band, (short) (progresValue + minEQLevel));
				}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
			root.addView(minDB);
			root.addView(bar);
			root.addView(maxDB);
			mLinearLayout.addView(root);
		}
	}

	/**
	 * Draws the stream's waveform into Main.layoutVis, VISUALIZER_HEIGHT_DIP high, with lines
	 * VISUALIZER_THICKNESS_DIP thick in the colour Red, Green, Blue.
	 */
	private void setupVisualizerFxAndUI() {
		final VisualizerView visualizerView = new VisualizerView(this);
		float density = getResources().getDisplayMetrics().density;
		visualizerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (VISUALIZER_HEIGHT_DIP * density)));
		visualizerView.mPaint.setStrokeWidth(VISUALIZER_THICKNESS_DIP * density);
		visualizerView.mPaint.setColor(Color.rgb(Red, Green, Blue));
		Main.layoutVis.addView(visualizerView);

		mVisualizer = new Visualizer(mPlayer.getAudioSessionId());
		mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
			public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
				visualizerView.updateVisualizer(bytes);
			}

			public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
			}
		}, Visualizer.getMaxCaptureRate() / 2, true, false);
		mVisualizer.setEnabled(true);
	}

	/**
	 * Draws the last captured waveform as connected lines across the view's width.
	 */
	static class VisualizerView extends View {
		byte[] mBytes;
		final Paint mPaint = new Paint();

		VisualizerView(Context context) {
			super(context);
			mPaint.setAntiAlias(true);
		}

		void updateVisualizer(byte[] bytes) {
			mBytes = bytes;
			invalidate();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			if (mBytes == null || mBytes.length < 2) {
				return;
			}
			// Samples are unsigned 8-bit, 128 being silence.
			float[] points = new float[(mBytes.length - 1) * 4];
			for (int i = 0; i < mBytes.length - 1; i++) {
				points[i * 4] = getWidth() * i / (float) (mBytes.length - 1);
				points[i * 4 + 1] = getHeight() / 2 + ((byte) (mBytes[i] + 128)) * (getHeight() / 2) / 128f;
				points[i * 4 + 2] = getWidth() * (i + 1) / (float) (mBytes.length - 1);
				points[i * 4 + 3] = getHeight() / 2 + ((byte) (mBytes[i + 1] + 128)) * (getHeight() / 2) / 128f;
			}
			canvas.drawLines(points, mPaint);
		}
	}

	@Override
	public void onDestroy() {
		mAudioManager.abandonAudioFocus(mFocusListener);
		stopForeground(true);
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
