/*
 * Static logging front end that sends each message to Android logcat when debug output is enabled
 * and, from debug level up, to the configured DebugLogWriter. Each level's overloads fill in the
 * default tag and a null throwable, then meet in one method that appends any stack trace before
 * either output. The report methods hand structured info, warnings and errors to the matching
 * writer methods, and flushReport asks the writer to flush. Every path reads PlaybackSettings at
 * call time, so nothing reaches logcat or the writer before the settings are initialized.
 */
package com.naver.playback.logging;

import android.util.Log;

import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;

import java.io.PrintWriter;
import java.io.StringWriter;

public class PlaybackLogger {

    /**
     * Default tag for the overloads that take no log name and for the report methods.
     */
    private static final String TAG = "PlaybackLogger";

    public static void v(String message) {
        v(TAG, message, null);
    }

    public static void v(String logName, String message) {
        v(logName, message, null);
    }

    /**
     * Verbose messages go only to logcat; unlike the other levels they are never passed to the
     * DebugLogWriter.
     */
    public static void v(String logName, String message, Throwable t) {

        if (t != null) {
            message = appendStackTrace(message, t);
        }
        if (isDebugEnabled()) {
            Log.v(logName, threadPrefix() + message);

        }
    }

    public static void d(String message) {
        d(TAG, message, null);
    }

    public static void d(String logName, String message) {
        d(logName, message, null);
    }

    public static void d(String logName, String message, Throwable t) {
        // The stack trace is joined to the message first, so logcat and the writer receive the
        // same text.
        if (t != null) {
            message = appendStackTrace(message, t);
        }

        if (isDebugEnabled()) {
            Log.d(logName, threadPrefix() + message);
        }
        // Writing to the DebugLogWriter does not depend on debug mode; it needs only initialized
        // settings, a configuration and a writer.
        writeToDebugLog(DebugLogWriter.DEBUG, logName, message);
    }

    public static void i(String message) {
        i(TAG, message, null);
    }

    public static void i(String logName, String message) {
        i(logName, message, null);
    }

    public static void i(String message, Throwable t) {
        i(TAG, message, t);
    }

    public static void i(String logName, String message, Throwable t) {
        if (t != null) {
            message = appendStackTrace(message, t);
        }

        if (isDebugEnabled()) {
            Log.i(logName, threadPrefix() + message);
        }
        writeToDebugLog(DebugLogWriter.INFO, logName, message);
    }

    public static void w(String message) {
        w(TAG, message, null);
    }

    public static void w(String logName, String message) {
        w(logName, message, null);
    }

    public static void w(String message, Throwable t) {
        w(TAG, message, t);
    }

    public static void w(String logName, String message, Throwable t) {
        if (t != null) {
            message = appendStackTrace(message, t);
        }

        if (isDebugEnabled()) {
            Log.w(logName, threadPrefix() + message);
        }
        writeToDebugLog(DebugLogWriter.WARNING, logName, message);
    }

    public static void e(String message) {
        e(TAG, message, null);
    }

    public static void e(String logName, String message) {
        e(logName, message, null);
    }

    public static void e(String message, Throwable t) {
        e(TAG, message, t);
    }

    public static void e(String logName, String message, Throwable t) {
        if (t != null) {
            message = appendStackTrace(message, t);
        }

        if (isDebugEnabled()) {
            Log.e(logName, threadPrefix() + message);
        }
        writeToDebugLog(DebugLogWriter.ERROR, logName, message);
    }

    public static void reportInfo(PlaybackInfo info) {
        if (isDebugEnabled()) {
            Log.i(TAG, threadPrefix() + info);
        }
        writeInfoToDebugLog(info);
    }

    public static void reportWarning(PlaybackWarning warning) {
        if (isDebugEnabled()) {
            Log.w(TAG, threadPrefix() + warning);
        }
        writeWarningToDebugLog(warning);
    }

    public static void reportError(PlaybackError error) {
        if (isDebugEnabled()) {
            // Errors print only their detail message to logcat, while info and warnings print
            // their toString.
            Log.e(TAG, threadPrefix() + error.getDetailMsg());
        }
        writeErrorToDebugLog(error);
    }

    public static void flushReport() {

        // Each guard returns quietly, so calling before initialization or without a writer does
        // nothing.
        if (!PlaybackSettings.isInitialized())
            return;

        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

        if (configuration == null)
            return;

        DebugLogWriter debugLogWriter = configuration.getDebugLogWriter();
        if (debugLogWriter != null)
            debugLogWriter.flush();
    }


    private static String threadPrefix() {
        // Prefixes the calling thread's id, so a message from thread 12 reads "[12] message".
        return "[" + Thread.currentThread().getId() + "] ";
    }

    private static String appendStackTrace(String message, Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        // Result is the message, a newline, the full printed trace, then a closing newline.
        return message + '\n' + writer.toString() + '\n';
    }

    /**
     * False before initialization; once initialized, a missing configuration counts as debug mode,
     * and otherwise the configuration's flag decides.
     */
    private static boolean isDebugEnabled() {

        if (!PlaybackSettings.isInitialized()) {
            return false;
        }
        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

        return configuration == null || configuration.isDebugMode();
    }

    /**
     * Unlike isDebugEnabled, a null configuration here means no output, since the writer comes
     * from the configuration.
     */
    private static void writeToDebugLog(@DebugLogWriter.LogLevel int level, String logName, String message) {

        if (!PlaybackSettings.isInitialized())
            return;

        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

        if (configuration == null)
            return;

        DebugLogWriter debugLogWriter = configuration.getDebugLogWriter();
        if (debugLogWriter != null)
            debugLogWriter.writeLog(level, logName, message);
    }

    /**
     * Same guards as writeToDebugLog, but passes the structured info object instead of a text
     * line.
     */
    private static void writeInfoToDebugLog(PlaybackInfo info) {

        if (!PlaybackSettings.isInitialized())
            return;

        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

        if (configuration == null)
            return;

        DebugLogWriter debugLogWriter = configuration.getDebugLogWriter();
        if (debugLogWriter != null)
            debugLogWriter.writePlaybackInfo(info);
    }

    private static void writeWarningToDebugLog(PlaybackWarning warning) {

        if (!PlaybackSettings.isInitialized())
            return;

        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

        if (configuration == null)
            return;

        DebugLogWriter debugLogWriter = configuration.getDebugLogWriter();
        if (debugLogWriter != null)
            debugLogWriter.writePlaybackWarning(warning);
    }

    /**
     * Final step of reportError; the writer receives the error object itself, not the logcat text.
     */
    private static void writeErrorToDebugLog(PlaybackError error) {

        if (!PlaybackSettings.isInitialized())
            return;

        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

        if (configuration == null)
            return;

        DebugLogWriter debugLogWriter = configuration.getDebugLogWriter();
        if (debugLogWriter != null)
            debugLogWriter.writePlaybackError(error);
    }
}
