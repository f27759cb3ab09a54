package com.naver.playback.fader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Ramps one turntable's volume along an interpolator, one step every 50 ms, on the looper of the
 * thread that created it (the main looper if that thread has none). Listener callbacks run on the
 * same looper.
 */
public class AutoVolumeFader {

    public interface FaderListener {
        void onStarted(Turntable turntable);

        void onCanceled(Turntable turntable);

        void onFinished(Turntable turntable);
    }

    /**
     * Volume (0 to 1) at a time (ms) since the fade started.
     */
    public interface VolumeInterpolator {
        long getDurationMs();

        float getInterpolation(long elapsedMs);
    }

    private static final long STEP_MS = 50;

    private final Turntable turntable;
    private final VolumeInterpolator interpolator;
    private final Handler handler;
    private FaderListener listener;
    private long startTimeMs;
    private volatile boolean running;
    private volatile boolean finished;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            final long elapsedMs = SystemClock.uptimeMillis() - startTimeMs;
            turntable.setVolume(interpolator.getInterpolation(elapsedMs));
            if (elapsedMs < interpolator.getDurationMs()) {
                handler.postDelayed(this, STEP_MS);
                return;
            }
            running = false;
            finished = true;
            if (listener != null) {
                listener.onFinished(turntable);
            }
        }
    };

    public AutoVolumeFader(Turntable turntable, VolumeInterpolator interpolator) {
        this.turntable = turntable;
        this.interpolator = interpolator;
        final Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setListener(FaderListener listener) {
        this.listener = listener;
    }

    public void start() {
        startTimeMs = SystemClock.uptimeMillis();
        running = true;
        finished = false;
        turntable.setVolume(interpolator.getInterpolation(0));
        if (listener != null) {
            listener.onStarted(turntable);
        }
        handler.postDelayed(step, STEP_MS);
    }

    /**
     * Stops a running fade where it is and reports onCanceled. Does nothing when no fade runs.
     */
    public void cancel() {
        if (!running) {
            return;
        }
        handler.removeCallbacks(step);
        running = false;
        finished = true;
        if (listener != null) {
            listener.onCanceled(turntable);
        }
    }

    /**
     * Stops the fade without telling the listener.
     */
    public void release() {
        handler.removeCallbacks(step);
        running = false;
        finished = true;
        listener = null;
    }

    /**
     * True once the fade has ended, been cancelled or released.
     */
    public boolean isFinished() {
        return finished;
    }
}
