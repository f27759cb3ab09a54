package com.naver.vibe.widget.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.naver.vibe.VibeApplication;
import com.naver.vibe.util.ActivityManagerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Process-wide singleton. A non-empty disposables set means the service was started and not yet
 * stopped.
 */
public final class PowerSaveModeWorkServiceManager {
    /**
     * holds the pending auto stop timer; not empty while the foreground service is in use.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private PowerSaveModeWorkServiceManager() {
    }

    @NonNull
    public static PowerSaveModeWorkServiceManager getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final PowerSaveModeWorkServiceManager instance = new PowerSaveModeWorkServiceManager();
    }

    /**
     * starts the foreground service when the app is not running in the foreground.
     */
    public void start(Context context) {
        // Acts only on API 26 and up, and only while the app is not in the foreground; otherwise
        // end() is a no-op too. clear() cancels an earlier timer, so the 15 s count restarts.
        if (isSupportedVersion() && !ActivityManagerUtils.isForegroundRunning(context)) {
            disposables.clear();
            Intent bgIntent = new Intent(context, PowerSaveModeWorkService.class);
            bgIntent.putExtra(PowerSaveModeWorkService.EXTRA_FOREGROUND_USE, true);
            ContextCompat.startForegroundService(context, bgIntent);

            //stops the service after a timeout in case end() is not called.
            scheduleAutoStop();
        }
    }

    /**
     * stops the foreground service if it was started by {@link #start(Context)}.
     */
    public void end() {
        stopService();
    }

    private boolean isSupportedVersion() {
        return Build.VERSION_CODES.O <= Build.VERSION.SDK_INT;
    }

    private void scheduleAutoStop() {
        // 15 seconds after the last start(), stopService runs even if end() never came. A
        // completed timer stays in the set, so that call still sends the stop.
        disposables.add(Observable.timer(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::stopService)
                .subscribe());
    }

    private void stopService() {
        // clear() empties the set before the stop intent is sent, so a second end() or a late
        // timer sends nothing. The stop goes through startService with false, not stopService.
        if (disposables.size() != 0) {
            disposables.clear();

            Intent bgIntent = new Intent(VibeApplication.getContext(), PowerSaveModeWorkService.class);
            bgIntent.putExtra(PowerSaveModeWorkService.EXTRA_FOREGROUND_USE, false);
            VibeApplication.getContext().startService(bgIntent);
        }
    }
}
