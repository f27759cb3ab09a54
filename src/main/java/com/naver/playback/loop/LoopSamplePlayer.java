/*
 * Wraps a LoopControl for one sample, the one the sampler returns for the current BPM, and turns
 * the two BPMs into playback speeds. It exposes running and finished flags, which the LoopControl
 * listener updates from its worker thread. Call prepare() before play(). The stop() method only
 * asks the worker to cancel, so the flags change later.
 */
package com.naver.playback.loop;

import android.content.Context;

import com.naver.playback.logging.PlaybackLogger;

public class LoopSamplePlayer {
    private static final String logTag = "LoopSamplePlayer";
    private final LoopSampler sampler;
    private final LoopControl loopControl;
    private ILoopSample sample;
    /**
     * Volatile because the listener writes these on LoopControl's worker thread while callers poll
     * isRunning and hasFinished from other threads.
     */
    private volatile boolean running;
    private volatile boolean finished;
    private final Context context;

    public LoopSamplePlayer(final Context context,
                            final LoopSampler sampler,
                            final float currentBpm,
                            final float targetBpm,
                            final long durationMs) {
        PlaybackLogger.i(LoopSamplePlayer.logTag, "### LoopSamplePlayer_" + durationMs);
        this.context = context;
        this.sampler = sampler;
        this.sample = sampler.findAdjacentLoopSample(currentBpm);
        // Speeds are ratios to the sample's own BPM: a 120 BPM sample with current 90 and target
        // 150 gives 0.75 rising to 1.25.
        final float fromSpeed = currentBpm / sample.getBpm();
        final float toSpeed = targetBpm / sample.getBpm();
        this.loopControl = new LoopControl(context, durationMs, sample.getVolume(), fromSpeed, toSpeed);
        PlaybackLogger.d(LoopSamplePlayer.logTag, "## loopControl duration : " + loopControl.getDuration());
        this.running = false;
    }

    public void prepare() throws Exception {
        PlaybackLogger.i(logTag, "### LoopSamplePlayer.prepare()");
        loopControl.prepare(sample);
    }

    public void play() {
        PlaybackLogger.i(logTag, "### LoopSamplePlayer.play()");
        loopControl.setListener(new LoopControl.Listener() {

            @Override
            public void onStarted() {
                PlaybackLogger.d(logTag, "### play onStarted()");
            }

            @Override
            public void onFadeoutStarted() {
                PlaybackLogger.d(logTag, "### play onFadeoutStarted()");
            }

            @Override
            public void onFinished() {
                PlaybackLogger.d(logTag, "### play onFinished()");
                running = false;
                finished = true;
            }

            @Override
            public void onCanceled() {
                PlaybackLogger.d(logTag, "### play onCanceled()");
                running = false;
                finished = true;
            }
        });
        // Set before start() so a poll right after play() already sees running true and finished
        // false.
        this.finished = false;
        this.running = true;
        loopControl.start();
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        PlaybackLogger.i(logTag, "### LoopSamplePlayer.stop()");
        loopControl.stop();
    }

    public boolean hasFinished() {
        return finished;
    }

    public void release() {
        PlaybackLogger.i(logTag, "### LoopSamplePlayer.release()");
        loopControl.release();
    }
}
