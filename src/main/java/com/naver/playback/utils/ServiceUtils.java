/*
 * Starts services while containing the RuntimeExceptions Android raises for disallowed starts, and
 * checks whether a service class is running. The foreground starter uses a plain startService when
 * the configuration prevents background execution or the process is background-restricted, and
 * ContextCompat.startForegroundService otherwise. A failure on the foreground path is logged and
 * reported as FOREGROUND_SERVICE_ERROR.
 */
package com.naver.playback.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.logging.DefaultPlaybackError;
import com.naver.playback.logging.PlaybackLogger;

import java.util.List;

public class ServiceUtils {

    public static void startServiceSafety(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (RuntimeException e){
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    public static void startForegroundServiceSafety(Context context, Intent intent) {
        try {
            PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();
            // A null configuration leaves the choice to the background-restriction check alone.
            if ((configuration != null && configuration.isPreventServiceExecutionOnBg())
                    || ProcessUtils.isBackgroundRestricted(context)) {
                try {
                    // A failure on this path is dropped without logging or reporting.
                    context.startService(intent);
                    PlaybackLogger.i("## context.startService() : " + intent.getAction());
                } catch (RuntimeException e) {
                    // ignore
                }
            } else {
                // On Android 8.0 and later this calls startForegroundService, so the started
                // service must call startForeground soon afterwards; earlier versions use
                // startService.
                ContextCompat.startForegroundService(context, intent);
                PlaybackLogger.i("## ContextCompat.startForegroundService() : "  + intent.getAction());
            }

            // Reached on both paths unless the foreground start throws, which jumps straight to
            // the outer catch.
            PlaybackLogger.flushReport();
        } catch (RuntimeException e) {
            String stackTrace = Log.getStackTraceString(e);
            PlaybackLogger.e(stackTrace);
            PlaybackLogger.reportError(new DefaultPlaybackError("FOREGROUND_SERVICE_ERROR", stackTrace));
        }
    }


    /**
     * 서비스가 구동중인지 체크한다.
     * @param context Context
     * @param serviceClass service Class
     * @return 구동중이면 true, 아니면 false
     */
    public static boolean checkServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }

        // Since Android 8.0 this returns only the caller's own services, so only this app's
        // services can be found.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }

        for (ActivityManager.RunningServiceInfo service : services) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }

        return false;
    }
}
