/*
 * Turns messages posted to the given looper into PlaybackEventListener calls on that looper's
 * thread. The message's what field selects one of six constants, and obj must hold the matching
 * nested message class, which carries the player and the payload for that event. Messages that
 * arrive while no listener is set are dropped rather than kept.
 */
package com.naver.playback.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.naver.playback.PlaybackSource;
import com.naver.playback.exception.PlaybackException;

import java.util.HashMap;

public class PlayerCallbackHandler extends Handler {
	public static final int MSG_ON_PREPARED = 1;
	public static final int MSG_STATE_CHANGED = 2;
	public static final int MSG_ON_ERROR = 3;
	public static final int MSG_ON_BUFFERING_COMPLETED = 4;
	public static final int MSG_ON_METADATA_CHANGED = 5;
	public static final int MSG_ON_RELEASED = 6;

	/**
	 * May be null; set it before events are posted, since dropped messages are never replayed.
	 */
	private PlaybackEventListener listener;

	/**
	 * Constructor
	 * 
	 * @param looper a thread looper
	 */
	public PlayerCallbackHandler(final Looper looper) {
		super(looper);
	}

	/**
	 * Set playback event listener
	 * 
	 * @param listener playback event listener
	 */
	public void setEventListener(final PlaybackEventListener listener) {
		this.listener = listener;
	}

	@Override
	public void handleMessage(final Message msg) {
		if (listener == null) {
			return;
		}
		// A what value outside the six constants falls through the switch and is ignored.
		switch (msg.what) {
			case MSG_ON_PREPARED:
				// An obj of the wrong type throws ClassCastException here; a null obj is skipped
				// without a callback.
				AudioPlayerPreparedMsg preparedMsg = (AudioPlayerPreparedMsg) msg.obj;
				if (preparedMsg != null) {
					listener.onPrepared(preparedMsg.getAudioPlayer());
				}
				break;
			case MSG_STATE_CHANGED:
				AudioPlayerStateChangedMsg stateChangedMsg = (AudioPlayerStateChangedMsg) msg.obj;
				if (stateChangedMsg != null) {
					// The private player field is read directly, which the outer class is allowed
					// to do with its nested classes.
					listener.onPlaybackStateChanged(stateChangedMsg.player, stateChangedMsg.getState());
				}
				break;
			case MSG_ON_ERROR:
				AudioPlayerErrorMsg errorMsg = (AudioPlayerErrorMsg) msg.obj;
				if (errorMsg != null) {
					listener.onError(errorMsg.player, errorMsg.getError());
				}
				break;

			case	MSG_ON_BUFFERING_COMPLETED:
				// This case reads the fields without a null check, so obj must be a non-null
				// AudioPlayerBufferingCompletedMsg.
				AudioPlayerBufferingCompletedMsg bufferCompletedMsg = (AudioPlayerBufferingCompletedMsg) msg.obj;
				listener.onBufferingCompleted(bufferCompletedMsg.player, bufferCompletedMsg.playbackSource);
				break;

			case	MSG_ON_METADATA_CHANGED:
				AudioPlayerMetadataChangedMsg metadataChangedMsg = (AudioPlayerMetadataChangedMsg) msg.obj;
				if (metadataChangedMsg != null) {
					listener.onMetadata(metadataChangedMsg.player, metadataChangedMsg.getMetadata());
				}
				break;

			case MSG_ON_RELEASED:
				AudioPlayerReleasedMsg releasedMsg = (AudioPlayerReleasedMsg) msg.obj;
				if (releasedMsg != null) {
					listener.onReleased(releasedMsg.getAudioPlayer());
				}
				break;
		}
	}

	/**
	 * The message classes are holders built by whoever posts the message and read by
	 * handleMessage; this one and the next two expose package-private getters only.
	 */
	public static class AudioPlayerPreparedMsg {
		private final AudioPlayer player;

		public AudioPlayerPreparedMsg(final AudioPlayer player) {
			this.player = player;
		}

		AudioPlayer getAudioPlayer() {
			return player;
		}
	}

	public static class AudioPlayerStateChangedMsg {
		private final AudioPlayer player;
		private final AudioPlayerState state;

		public AudioPlayerStateChangedMsg(final AudioPlayer player, AudioPlayerState state) {
			this.player = player;
			this.state = state;
		}

		AudioPlayerState getState() {
			return state;
		}
	}

	public static class AudioPlayerErrorMsg {
		private final AudioPlayer player;
		private final PlaybackException error;

		public AudioPlayerErrorMsg(final AudioPlayer player, PlaybackException error) {
			this.player = player;
			this.error = error;
		}

		PlaybackException getError() {
			return error;
		}
	}

	/**
	 * Has no getters, so only the enclosing handler can read its fields.
	 */
	public static class AudioPlayerBufferingCompletedMsg {
		private final AudioPlayer player;
		private final PlaybackSource playbackSource;

		public AudioPlayerBufferingCompletedMsg(final AudioPlayer player, final PlaybackSource playbackSource) {
			this.player = player;
			this.playbackSource = playbackSource;
		}
	}

	public static class AudioPlayerMetadataChangedMsg {
		private final AudioPlayer player;
		private final HashMap<String, String> metadata;

		public AudioPlayerMetadataChangedMsg(final AudioPlayer player, final HashMap<String, String> metadata) {
			this.player = player;
			this.metadata = metadata;
		}

		public AudioPlayer getAudioPlayer() {
			return player;
		}

		public HashMap<String, String> getMetadata() {
			return metadata;
		}
	}

	public static class AudioPlayerReleasedMsg {
		private final AudioPlayer player;

		public AudioPlayerReleasedMsg(final AudioPlayer player) {
			this.player = player;
		}

		public AudioPlayer getAudioPlayer() {
			return player;
		}
	}

	/**
	 * Each method runs on the handler's looper thread, one call per handled message.
	 */
	public interface PlaybackEventListener {
		/**
		 * Call the callback after the player is prepared
		 */
		void onPrepared(AudioPlayer player);

		/**
		 * Call the callback after the player is released
		 */
		void onReleased(AudioPlayer player);

		/**
		 * Call the callback after the player's state is changed
		 */
		void onPlaybackStateChanged(AudioPlayer player, AudioPlayerState state);

		/**
		 * Call the callback if an error occurs
		 */
		void onError(AudioPlayer player, PlaybackException error);

		/**
		 * Call the callback when buffering is successfully completed
		 */
		void onBufferingCompleted(AudioPlayer player, PlaybackSource playbackSource);

		/**
		 * Call the callback when new metadata is discovered about the thing being played
		 */
		void onMetadata(AudioPlayer player, HashMap<String, String> metadata);
	}
}
