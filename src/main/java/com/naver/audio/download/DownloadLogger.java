/*
 * Static wrapper over android.util.Log for the download code. Each level's overloads fill in the
 * default "DownloadLogger" tag or a null throwable and end in a three-argument method. That method
 * appends the throwable's stack trace to the message. It then writes only when
 * AudioPlatformDownloadConfiguration reports logging enabled, prefixing the current thread id in
 * brackets.
 */
package com.naver.audio.download;

import android.util.Log;

import com.naver.audio.download.task.AudioPlatformDownloadConfiguration;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DownloadLogger {
    /**
     * Tag used by the overloads that take no tag argument.
     */
    private static final String logTag;

    static {
        logTag = "DownloadLogger";
    }

    public static void v(String message) {
        v(logTag, message, null);
    }

    public static void v(String tag, String message) {
        v(tag, message, null);
    }

    /**
     * The stack trace is rendered before the enabled check, so that formatting work happens even
     * when logging is off.
     */
    public static void v(String tag, String message, Throwable throwable) {
        if (throwable != null) {
            message = appendStackTrace(message, throwable);
        }

        if (isLogEnabled()) {
            Log.v(tag, getThreadPrefix() + message);
        }
    }

    public static void d(String message) {
        d(logTag, message, null);
    }

    public static void d(String tag, String message) {
        d(tag, message, null);
    }

    public static void d(String tag, String message, Throwable throwable) {
        if (throwable != null) {
            message = appendStackTrace(message, throwable);
        }

        if (isLogEnabled()) {
            Log.d(tag, getThreadPrefix() + message);
        }
    }

    public static void i(String message) {
        i(logTag, message, null);
    }

    public static void i(String tag, String message) {
        i(tag, message, null);
    }

    /**
     * A call with two Strings selects the (tag, message) overload, so this one is reached only
     * when the second argument is a Throwable.
     */
    public static void i(String message, Throwable throwable) {
        i(logTag, message, throwable);
    }

    public static void i(String tag, String message, Throwable throwable) {
        if (throwable != null) {
            message = appendStackTrace(message, throwable);
        }

        if (isLogEnabled()) {
            Log.i(tag, getThreadPrefix() + message);
        }
    }

    public static void w(String message) {
        w(logTag, message, null);
    }

    public static void w(String tag, String message) {
        w(tag, message, null);
    }

    public static void w(String message, Throwable throwable) {
        w(logTag, message, throwable);
    }

    public static void w(String tag, String message, Throwable throwable) {
        if (throwable != null) {
            message = appendStackTrace(message, throwable);
        }

        if (isLogEnabled()) {
            Log.w(tag, getThreadPrefix() + message);
        }
    }

    public static void e(String message) {
        e(logTag, message, null);
    }

    public static void e(String tag, String message) {
        e(tag, message, null);
    }

    public static void e(String message, Throwable throwable) {
        e(logTag, message, throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (throwable != null) {
            message = appendStackTrace(message, throwable);
        }

        if (isLogEnabled()) {
            Log.e(tag, getThreadPrefix() + message);
        }
    }

    /**
     * Example: on thread 12 the message "start" is logged as "[12] start".
     */
    private static String getThreadPrefix() {
        return "[" + Thread.currentThread().getId() + "] ";
    }

    /**
     * The result is the message, a newline, the full printStackTrace output including causes, and
     * a trailing newline.
     */
    private static String appendStackTrace(String message, Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);

        return message + "\n" + stringWriter.toString() + "\n";
    }

    /**
     * Read on every call, so toggling the configuration affects the very next log line.
     */
    private static boolean isLogEnabled() {
        return AudioPlatformDownloadConfiguration.isLogEnabled();
    }
}
