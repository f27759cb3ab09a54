// Stand-in for the maker's NELO2 log SDK (com.navercorp.nelo2), never fetched: writes each entry to
// android.util.Log under the project name from the application's NeloConf, with the user id set
// last. Nothing is sent to a collector.
package com.navercorp.nelo2.android;

import android.app.Application;
import android.util.Log;

import com.navercorp.nelo2.annotation.NeloConf;

/**
 * Each level method funnels into log, which writes "[tag] message", plus the user id once set and
 * any stack trace, under the NeloConf project name found by init, or "NELO" before init or without
 * that annotation.
 */
public final class NeloLog {
    private static volatile boolean initialized;
    private static volatile String logTag = "NELO";
    private static volatile String userId;

    private NeloLog() {
    }

    public static void init(Application application) {
        NeloConf conf = application.getClass().getAnnotation(NeloConf.class);
        if (conf != null) {
            logTag = conf.projectName();
        }
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static void debug(String tag, String message) {
        log(Log.DEBUG, null, tag, message);
    }

    public static void debug(Throwable throwable, String tag, String message) {
        log(Log.DEBUG, throwable, tag, message);
    }

    public static void info(String tag, String message) {
        log(Log.INFO, null, tag, message);
    }

    public static void info(Throwable throwable, String tag, String message) {
        log(Log.INFO, throwable, tag, message);
    }

    public static void warn(String tag, String message) {
        log(Log.WARN, null, tag, message);
    }

    public static void warn(Throwable throwable, String tag, String message) {
        log(Log.WARN, throwable, tag, message);
    }

    public static void error(String tag, String message) {
        log(Log.ERROR, null, tag, message);
    }

    public static void error(Throwable throwable, String tag, String message) {
        log(Log.ERROR, throwable, tag, message);
    }

    private static void log(int priority, Throwable throwable, String tag, String message) {
        String text = "[" + tag + "] " + message + (userId == null ? "" : " (user " + userId + ")");
        if (throwable != null) {
            text += "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, logTag, text);
    }
}
