/*
 * Builds an ExoPlayer that repeats one raw-resource sample indefinitely, then on start() runs a
 * worker thread that, about every 500 ms for the fade interpolator's duration, computes a volume
 * and a speed from the elapsed time and posts both to the player's application looper. Call
 * prepare() before start(). The stop() and release() methods set the canceled and stopped flags,
 * which end the worker loop and turn later updates into no-ops. The worker reports progress
 * through a Listener and, once its loop ends, posts volume zero so the still-looping sample goes
 * silent.
 */
package com.naver.playback.loop;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.naver.playback.logging.PlaybackLogger;

/**
 * Plays a raw-resource loop sample over and over while a background thread ramps volume and
 * playback speed, posting each change to the player's application looper. Listener callbacks run
 * on that thread, not on the caller's.
 */
public class LoopControl {
    private static final String logTag = "LoopControl";

    /**
     * Each callback is called from the worker thread started by start(). While a listener is set,
     * onFadeoutStarted fires at most once, and each run ends with one of onFinished or onCanceled.
     */
    public interface Listener {
        void onStarted();
        void onFadeoutStarted();
        void onFinished();
        void onCanceled();
    }

    private Listener listener;
    private final LoopFadeInOutInterpolator fadeInOutInterpolator;
    private final LoopSpeedInterpolator speedInterpolator;
    /**
     * Set by stop(), release() and the end of the worker loop; once it is true, updateVolume and
     * updatePlaybackSpeed post nothing.
     */
    private boolean stopped;
    private final Context context;
    private final RawResourceDataSource rawDataSource;
    private final SimpleExoPlayer player;
    private final Handler playerHandler;
    /**
     * Set only by stop() and release(). The worker checks it at the top of each pass, leaves the
     * loop, and reports onCanceled instead of onFinished.
     */
    private boolean canceled;
    private boolean fadeOutStarted;

    public LoopControl(Context context, long durationMs, float volume, float fromSpeed, float toSpeed) {
        this.context = context;
        this.rawDataSource = new RawResourceDataSource(context);
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(new DefaultTrackSelector(context)).build();
        playerHandler = new Handler(player.getApplicationLooper());
        this.fadeInOutInterpolator = new LoopFadeInOutInterpolator(durationMs, durationMs, durationMs, volume);
        // The speed interpolator gets three times the fade duration as its first argument, so
        // durationMs 4000 passes 12000 there, while the fade interpolator gets 4000 for all three
        // of its durations.
        final long playbackSpeedDurationMs = 3 * durationMs;
        this.speedInterpolator = new LoopSpeedInterpolator(playbackSpeedDurationMs, durationMs, durationMs, fromSpeed, toSpeed);
        this.stopped = false;
    }

    public void prepare(final ILoopSample loopSample) throws RawResourceDataSource.RawResourceDataSourceException {
        final DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(loopSample.getRawResId()));
        rawDataSource.open(dataSpec);
        // Every call, one for each repeat's period, hands back a new source: the one opened above
        // only supplies the URI.
        final DataSource.Factory factory = new DataSource.Factory() {
            @Override
            public DataSource createDataSource() {
                return new RawResourceDataSource(context);
            }
        };
        final ProgressiveMediaSource.Factory extractorMediaSourceFactory = new ProgressiveMediaSource.Factory(factory);
        // The media URI is taken from the raw source opened above, and the default extractors
        // factory detects the container format of the sample.
        final ProgressiveMediaSource extractorMediaSource = extractorMediaSourceFactory.setExtractorsFactory(new DefaultExtractorsFactory()).createMediaSource(rawDataSource.getUri());
        player.setVolume(loopSample.getVolume());
        // LoopingMediaSource with no loop count repeats the sample indefinitely, so playback
        // continues until the player is stopped or released.
        player.prepare(new LoopingMediaSource(extractorMediaSource));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        player.setPlayWhenReady(true);
        new Thread() {
            @Override
            public void run() {
                PlaybackLogger.d(logTag, "LoopControl.start() - onStarted()");
                if (listener != null) {
                    listener.onStarted();
                }
                final long startTimeMs = System.currentTimeMillis();
                final long durationMs = fadeInOutInterpolator.getDurationMs();
                final long startTimeMsWithDuration = startTimeMs + durationMs;
                PlaybackLogger.d(logTag, "LoopControl.start() - durationMs : " + durationMs);
                // With a 10000 ms duration and the 500 ms sleep below, the loop makes about 20
                // passes. The deadline and the canceled flag are checked once per pass, so a
                // cancel can take up to one sleep to be seen.
                while (System.currentTimeMillis() <= startTimeMsWithDuration) {
                    if (canceled) {
                        PlaybackLogger.d(logTag, "LoopControl.start() - looping canceled");
                        break;
                    }
                    final long elapsedDurationMs = System.currentTimeMillis() - startTimeMs;
                    updateVolume(elapsedDurationMs);
                    updatePlaybackSpeed(elapsedDurationMs);
                    // Fires on the first pass whose elapsed time reaches the fade interpolator's
                    // fade-out start; the flag then stays set so the callback is not repeated.
                    if (listener != null && fadeOutStarted == false && elapsedDurationMs >= fadeInOutInterpolator.getFadeOutStartPosMs()) {
                        fadeOutStarted = true;
                        listener.onFadeoutStarted();
                    }
                    SystemClock.sleep(500);
                }

                if (listener != null) {
                    if (canceled) {
                        listener.onCanceled();
                    }
                    else {
                        listener.onFinished();
                    }
                }
                PlaybackLogger.d(logTag, "LoopControl.start() - looping finished");
                // Posted after every earlier update from this thread, so the handler's queue order
                // makes zero the last volume applied; setting stopped afterwards blocks any
                // further posts.
                playerHandler.post(() -> player.setVolume(0.0f));
                stopped = true;

            }
        }.start();
    }

    private void updateVolume(long elapsedTimeMs) {
        if (stopped) {
            return;
        }
        final float volume = fadeInOutInterpolator.getInterpolation(elapsedTimeMs);
        // Posting runs setVolume on the player's application looper, the thread ExoPlayer expects
        // calls on; the worker thread never touches the player directly.
        playerHandler.post(() -> player.setVolume(volume));
    }

    private void updatePlaybackSpeed(long elapsedTimeMs) {
        if (stopped) {
            return;
        }
        final float speed = speedInterpolator.getInterpolation(elapsedTimeMs);
        // Pitch stays at 1.0 while the speed changes, so the sample's tempo moves without shifting
        // its pitch.
        playerHandler.post(() -> player.setPlaybackParameters(new PlaybackParameters(speed, 1.0f)));
    }

    public long getDuration() {
        return fadeInOutInterpolator.getDurationMs();
    }

    public void stop() {
        player.stop();
        // The worker sees canceled on its next pass, within about 500 ms, and then calls
        // onCanceled.
        canceled = true;
        stopped = true;
    }

    public void release() {
        player.release();
        // Closes the source opened in prepare(); any exception thrown by close is swallowed in
        // closeSource.
        closeSource(rawDataSource);
        canceled = true;
        stopped = true;
    }

    private void closeSource(final DataSource source) {
        if (source != null) {
            try {
                source.close();
            } catch (Exception ignore) {
                // Ignore.
            }
        }
    }
}
