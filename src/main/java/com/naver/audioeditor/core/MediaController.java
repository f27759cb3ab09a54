/*
 * Plays one audio file at a time through a single MediaPlayer and reports load, end and failure to
 * a StateChangeListener. loadFile resets the player and prepares it asynchronously. The inner
 * listener then sets the prepared flag that start, seekTo, isPlaying and getCurrentPosition check
 * before touching the player. onCompletion stores where playback stopped in endPosition, and start
 * compares the current position with it to either play or report the end again. resetMedia clears
 * both fields, and release ends use of the player.
 */
package com.naver.audioeditor.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Build;

import com.naver.audioeditor.util.LogUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 미디어를 재생하는 역할을 맡는다.
 *
 */
public class MediaController {

	private static final String TAG = MediaController.class.getSimpleName();

	/**
	 * StateChangeListener
	 *
	 */
	public interface StateChangeListener {
		/**
		 * 로딩 완료될 때 호출된다.
		 * 
		 * @param duration
		 *            음원의 총 길이
		 */
		public void onLoaded(int duration);

		/**
		 * 재생완료 되었을 때 호출된다.
		 */
		public void onEnded();

		/**
		 * 로딩 시 에러가 발생했을 때 호출된다.
		 */
		public void onFailed();
	}

	/**
	 * Created once and reused for every file through reset; it is not recreated after release.
	 */
	private MediaPlayer player;
	private WeakReference<Context> contextRef;
	/**
	 * True only from onPrepared until the next reset, release or playback error.
	 */
	private boolean prepared;
	private StateChangeListener listener;
	/**
	 * Zero until onCompletion records the stop position; resetMedia sets it back to zero.
	 */
	private int endPosition;

	/**
	 * Constructor
	 * 
	 * @param aContext
	 *            Context
	 * @param listener
	 *            StateChangeListener
	 */
	public MediaController(Context aContext, StateChangeListener listener) {
		contextRef = new WeakReference<>(aContext);
		this.listener = listener;

		player = new MediaPlayer();
		// AudioAttributes exist from API 21; older devices get the equivalent music stream type
		// instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			player.setAudioAttributes(new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_MEDIA)
					.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
					.build());
		} else {
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		}

		// One instance serves all three callbacks, so they share prepared, endPosition and
		// listener with the outer class.
		MediaPlayerListener mediaPlayerListener = new MediaPlayerListener();
		player.setOnPreparedListener(mediaPlayerListener);
		player.setOnCompletionListener(mediaPlayerListener);
		player.setOnErrorListener(mediaPlayerListener);
	}

	/**
	 * 음원을 로딩한다.
	 * 
	 * @param path
	 *            파일경로
	 */
	public void loadFile(final String path) {
		Context context = contextRef.get();
		if (context == null) {
			LogUtils.d(TAG, "context is null");
			return;
		}

		try {
			// MediaPlayer accepts a data source only after reset, which here also clears prepared
			// and endPosition left from the previous file.
			resetMedia();
			player.setDataSource(path);
			// Returns at once; the outcome arrives later as onPrepared or onError.
			player.prepareAsync();
		} catch (IOException e) {
			LogUtils.printException(e);
			// Synchronous failures reach the same onFailed callback as asynchronous errors.
			listener.onFailed();
		} catch (IllegalStateException e) {
			LogUtils.printException(e);
			listener.onFailed();
		}
	}

	/**
	 * 로딩한 내용을 리셋한다.
	 */
	public void resetMedia() {
		prepared = false;
		endPosition = 0;

		try {
			player.reset();
		} catch (IllegalStateException e) {
			LogUtils.handleException(e);
		}
	}

	/**
	 * 미디어를 릴리즈한다.
	 */
	public void release() {
		prepared = false;
		player.release();
	}

	/**
	 * 음원을 재생한다.
	 */
	public void start() {
		if (!prepared) {
			return;
		}

		// Keeps start from replaying at the end: with endPosition 9990, a position of 9990
		// triggers onEnded instead of playing.
		if (!isEndPosition(getCurrentPosition())) {
			player.start();
		} else {
			listener.onEnded();
		}
	}

	/**
	 * 음원을 일시정지한다.
	 */
	public void pause() {
		try {
			// Pause outside a valid player state throws IllegalStateException, which is only
			// logged.
			player.pause();
		} catch (IllegalStateException e) {
			LogUtils.handleException(e);
		}
	}

	/**
	 * 특정 위치로 이동한다.
	 * 
	 * @param position
	 *            이동할 위치(ms)
	 */
	public void seekTo(final int position) {
		if (!prepared) {
			return;
		}

		LogUtils.d(TAG, "[seekTo] before : " + position);
		player.seekTo(position);
		LogUtils.d(TAG, "[seekTo] after : " + player.getCurrentPosition());
	}

	/**
	 * 현재 재생중인지 여부를 리턴한다.
	 * 
	 * @return 현재 재생중이면 true
	 */
	public boolean isPlaying() {
		if (!prepared) {
			return false;
		}

		return player.isPlaying();
	}

	/**
	 * 현재 위치를 리턴한다.
	 * 
	 * @return 재생중인 위치
	 */
	public int getCurrentPosition() {
		if (!prepared) {
			return 0;
		}

		return player.getCurrentPosition();
	}

	/**
	 * 현재 위치가 재생완료 위치인지 여부를 리턴한다.
	 * 
	 * @param position
	 *            현재위치
	 * @return 재생완료 위치라면 true
	 */
	private boolean isEndPosition(final int position) {
		if (!prepared) {
			LogUtils.d(TAG, "[isEndPosition] case (1)");
			return false;
		}

		if (endPosition > 0) {
			LogUtils.d(TAG, "[isEndPosition] case (2)");
			return position >= endPosition;
		}

		LogUtils.d(TAG, "[isEndPosition] case (3)");
		// Without a recorded end, positions within 5 ms of the duration count as the end: for a
		// 10000 ms file, 9995 does and 9994 does not.
		return position >= player.getDuration() - 5;
	}

	/**
	 * 리스너
	 *
	 */
	private class MediaPlayerListener implements OnCompletionListener, OnPreparedListener, OnErrorListener {

		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			LogUtils.d(TAG, "[MyMediaPlayerListener] onError : " + what + ", " + extra);
			prepared = false;
			listener.onFailed();
			// Returning true marks the error as handled, so MediaPlayer does not also call
			// onCompletion.
			return true;
		}

		@Override
		public void onPrepared(MediaPlayer mp) {
			LogUtils.d(TAG, "[MyMediaPlayerListener] onPrepared");
			prepared = true;
			// Leaves the player paused at position 0 before onLoaded reports the duration.
			mp.start();
			mp.pause();
			mp.seekTo(0);

			listener.onLoaded(player.getDuration());
		}

		@Override
		public void onCompletion(MediaPlayer mp) {
			LogUtils.d(TAG, "[MyMediaPlayerListener] onCompletion (1) : " + mp.getCurrentPosition());
			LogUtils.d(TAG, "[MyMediaPlayerListener] onCompletion (2) : " + mp.getDuration());
			endPosition = mp.getCurrentPosition();
			listener.onEnded();
		}
	}
}
