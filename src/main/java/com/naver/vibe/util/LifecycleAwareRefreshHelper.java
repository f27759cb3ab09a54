/*
 * Calls a refresh callback when the observed lifecycle resumes at least 30 minutes after
 * construction or after the last resetTimer call, then restarts the timer.
 */
package com.naver.vibe.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LifecycleAwareRefreshHelper implements LifecycleObserver {

    private Callback callback;
    private long lastRefreshTime;

    public interface Callback {
        void onRefresh();
    }

    public LifecycleAwareRefreshHelper(Lifecycle lifecycle, Callback callback) {
        lifecycle.addObserver(this);
        this.callback = callback;
        this.lastRefreshTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void checkTimeout() {
        long ms = System.currentTimeMillis() - lastRefreshTime;
        // toMinutes truncates, so 29 min 59 s gives 29 and no refresh, while 45 min gives 45 and
        // triggers one.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(ms);
        if (minutes >= 30L) {
            callback.onRefresh();
            resetTimer();

            Timber.i("refresh, time passed %d minutes", minutes);
        }
    }

    public void resetTimer() {
        lastRefreshTime = System.currentTimeMillis();
    }
}
