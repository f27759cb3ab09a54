/*
 * Plays one progressive audio source on repeat through a single ExoPlayer instance, optionally
 * clipped to a time section. Callers set the source with setSourceUri and start it with play.
 * setPlaySection rebuilds the source from the stored URI. State changes and errors call
 * updateProgress, which publishes progress and play state to two relays and, while playback runs,
 * reschedules itself every 50 ms on the main-thread handler.
 */
package com.naver.vibe.ui.melody.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.network.utils.UserAgent;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class ExoMelodyPlayer implements MelodyPlayer {

    private Handler handler;
    private SimpleExoPlayer player;
    private DefaultDataSourceFactory dataSourceFactory;
    private Uri sourceUri;

    private Relay<MelodyProgress> progressRelay;
    private Relay<Integer> playStateRelay;

    ExoMelodyPlayer(Context context) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
        // Repeat-all makes the prepared source, or the clipped section, loop instead of ending.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        // Preparing a source does not start playback by itself; play or resume must be called.
        player.setPlayWhenReady(false);

        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            }

            @Override
            public void onTracksChanged(final TrackGroupArray trackGroups, final TrackSelectionArray trackSelections) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
                // Any change of playWhenReady or playback state, including the one play causes,
                // refreshes the relays and starts or stops the polling loop.
                updateProgress();
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(final ExoPlaybackException error) {
                // Refreshing on error publishes the post-error state and lets updateProgress stop
                // polling once the player is no longer active.
                updateProgress();
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
        // The true flag lets the player manage audio focus for these media and music attributes.
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build(), true);

        dataSourceFactory = new DefaultDataSourceFactory(context, UserAgent.getUserAgent("LineMusic/aOS/%s (%s)", "1.7.1"));

        // Bound to the main looper, so the polling runnable runs on the main thread.
        handler = new Handler(context.getMainLooper());

        // The PublishRelay delivers progress only to subscribers present at emission, while the
        // BehaviorRelay gives each new subscriber the latest play state, IDLE until the first
        // update.
        progressRelay = PublishRelay.create();
        playStateRelay = BehaviorRelay.createDefault(PlayState.IDLE);
    }

    @Override
    public void setSourceUri(Uri uri) {
        sourceUri = uri;
        ProgressiveMediaSource extractor = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(sourceUri);
        player.prepare(extractor);
    }

    @Override
    public void play() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void resume() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void togglePlayPause() {
        player.setPlayWhenReady(!player.getPlayWhenReady());
    }

    @Override
    public void setPlaySection(long startTimeInMillis, long endTimeInMillis) {
        // The current source is stopped and playback paused before the clipped source is prepared,
        // so the section does not start on its own.
        player.stop();
        player.setPlayWhenReady(false);

        ProgressiveMediaSource extractor = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(sourceUri);
        // ClippingMediaSource takes microseconds: a section of 30000 to 45000 ms becomes
        // 30,000,000 to 45,000,000 µs.
        ClippingMediaSource clippingMediaSource = new ClippingMediaSource(extractor,
                TimeUnit.MILLISECONDS.toMicros(startTimeInMillis),
                TimeUnit.MILLISECONDS.toMicros(endTimeInMillis));
        player.prepare(clippingMediaSource);
    }

    @Override
    public void seekTo(int millis) {
        player.seekTo(millis);
    }

    @Override
    public void clear() {
        player.stop();
        // ExoPlayer's stop keeps playWhenReady, so it is cleared here to keep the next prepare
        // from starting playback.
        player.setPlayWhenReady(false);
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public Observable<MelodyProgress> getProgressObservable() {
        return progressRelay;
    }

    @Override
    public Observable<Integer> getPlayStateObservable() {
        return playStateRelay;
    }

    /*
     * Publishes the current progress and play state, and keeps polling
     * every 50 ms while playback is active.
     */
    private void updateProgress() {
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        progressRelay.accept(new MelodyProgress(duration, position));

        playStateRelay.accept(getPlayState());

        // Dropping any pending runnable first keeps several listener calls from stacking parallel
        // polling loops.
        handler.removeCallbacks(updateRunnable);
        int playbackState = (player == null ? SimpleExoPlayer.STATE_IDLE : player.getPlaybackState());
        boolean playing = !(player == null || !player.getPlayWhenReady());

        // Polling continues only while play is requested and the player is buffering or ready;
        // paused or ended playback publishes once and stops.
        if (playing && playbackState != SimpleExoPlayer.STATE_IDLE && playbackState != SimpleExoPlayer.STATE_ENDED) {
            handler.postDelayed(updateRunnable, 50);
        }
    }

    /**
     * Idle maps to IDLE, while buffering, ready and ended report PLAYING or PAUSED by
     * playWhenReady alone.
     */
    private int getPlayState() {
        if (player == null || player.getPlaybackState() == Player.STATE_IDLE) {
            return PlayState.IDLE;
        }

        return player.getPlayWhenReady() ? PlayState.PLAYING : PlayState.PAUSED;
    }

    /**
     * One shared instance, so removeCallbacks matches the runnable that postDelayed queued.
     */
    private final Runnable updateRunnable = this::updateProgress;
}
