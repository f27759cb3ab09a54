/*
 * Turns a track into a PlaybackSource, either on the calling thread through prepare() or on a
 * background thread through prepareAsync(). Subclasses supply loadPlaybackSource(). Every loader
 * instance shares one static single-thread executor, so background loads run one at a time across
 * the whole process. cancel() and prepareAsync() together decide whether a failed background load
 * still reports to its listener.
 */
package com.naver.playback;

import android.util.Log;

import com.naver.playback.exception.PlaybackException;
import com.naver.playback.exception.PlaybackSourceLoadingException;
import com.naver.playback.logging.DefaultPlaybackError;
import com.naver.playback.logging.PlaybackLogger;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class PlaybackSourceLoader {
    /**
     * Shared by every loader. Clearing its queue drops pending tasks from any loader, not just
     * this one.
     */
    private static ThreadPoolExecutor EXECUTOR = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);

    private volatile boolean canceled;
    /**
     * Raised by every cancel(). A task compares it with the value it took at start, so it sees a
     * cancel even if a later prepareAsync has reset canceled to false. For example, a task starts
     * with 0, cancel() raises the count to 1, and that task's error is then dropped.
     */
    private volatile int cancelCount;

    /**
     * Runs the load on the caller's thread and lets any PlaybackException propagate.
     */
    public PlaybackSource prepare() throws PlaybackException {
        return loadPlaybackSource();
    }

    /**
     * Clears queued tasks before adding this one, so only the newest waiting request remains; a
     * task already running is not stopped.
     */
    public void prepareAsync(final OnTrackLoadListener listener) {
        canceled = false;
        final int startCount = cancelCount;
        EXECUTOR.getQueue().clear();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PlaybackSource source = loadPlaybackSource();
                    listener.onLoadComplete(source);
                } catch (PlaybackException e) {
                    if (canceled || cancelCount != startCount) {
                        PlaybackLogger.d("prepareAsync() canceled..");
                        return;
                    }
                    String stackTrace = Log.getStackTraceString(e);
                    PlaybackLogger.w(stackTrace);
                    // A PlaybackException is reported only when it asks to be. The general catch
                    // below always reports, then wraps the exception in
                    // PlaybackSourceLoadingException, keeping only its message.
                    if (e.shouldReportError()) {
                        PlaybackLogger.reportError(new DefaultPlaybackError("LOADING_PLAYBACK_SOURCE_ERROR", stackTrace));
                    }
                    listener.onLoadError(e);
                } catch (Exception e) {
                    if (canceled || cancelCount != startCount) {
                        PlaybackLogger.d("prepareAsync() canceled..");
                        return;
                    }
                    String stackTrace = Log.getStackTraceString(e);
                    PlaybackLogger.w(stackTrace);
                    PlaybackLogger.reportError(new DefaultPlaybackError("LOADING_PLAYBACK_SOURCE_ERROR", stackTrace));
                    listener.onLoadError(new PlaybackSourceLoadingException(e.getMessage()));
                }
            }
        });
    }

    /**
     * Marks this loader canceled and drops every queued task in the shared executor.
     */
    public void cancel() {
        canceled = true;
        cancelCount++;
        EXECUTOR.getQueue().clear();
    }

    public abstract boolean isOnlyAvailableOnline();

    protected abstract PlaybackSource loadPlaybackSource() throws PlaybackException;

    public interface OnTrackLoadListener {
        void onLoadComplete(PlaybackSource source);

        void onLoadError(PlaybackException e);
    }
}
