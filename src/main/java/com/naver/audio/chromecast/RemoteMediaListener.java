/*
 * Passes Cast remote media client events on to a StatusListener: status updates and progress ticks
 * are forwarded, while metadata, queue, preload, request and ad-break events are only logged at
 * debug level.
 */
package com.naver.audio.chromecast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.naver.playback.logging.PlaybackLogger;

class RemoteMediaListener extends RemoteMediaClient.Callback implements RemoteMediaClient.ProgressListener {

    private static final String TAG = "a";
    private StatusListener statusListener;

    /**
     * The listener is stored as given and called on every status and progress event.
     */
    RemoteMediaListener(StatusListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void onStatusUpdated() {
        PlaybackLogger.d(TAG, "onStatusUpdated called");
        statusListener.onStatusChanged();
    }

    @Override
    public void onMetadataUpdated() {
        PlaybackLogger.d(TAG, "onMetadataUpdated called");
    }

    @Override
    public void onQueueStatusUpdated() {
        PlaybackLogger.d(TAG, "onQueueStatusUpdated called");
    }

    @Override
    public void onPreloadStatusUpdated() {
        PlaybackLogger.d(TAG, "onPreloadStatusUpdated called");
    }

    @Override
    public void onSendingRemoteMediaRequest() {
        PlaybackLogger.d(TAG, "onSendingRemoteMediaRequest called");
    }

    @Override
    public void onAdBreakStatusUpdated() {
        PlaybackLogger.d(TAG, "onAdBreakStatusUpdated called");
    }

    @Override
    public void onProgressUpdated(long progress, long duration) {
        // Progress and duration pass through unchanged, in the units the Cast client reports.
        statusListener.onProgressChanged(progress, duration);
    }
}
