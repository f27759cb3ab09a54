/*
 * Logs the current thread name and part of the call stack under the EventLogger tag at INFO level,
 * to trace where a call came from.
 */
package com.naver.vibe.util.logger;

import android.text.TextUtils;

import timber.log.Timber;

public class EventLogger {

    public static final String TAG = "EventLogger";

    public static void stamp() {
        Timber.tag(TAG).i(toStackTrace(null));
    }

    public static void stamp(String message, Object... args) {
        Timber.tag(TAG).i(toStackTrace(message), args);
    }

    public static String toStackTrace(String message) {
        // The trace is captured here, so its first frames belong to this logger rather than to the
        // caller of interest.
        StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(message)) {
            builder.append(message).append("\n");
        }

        builder.append("Thread{")
                .append(Thread.currentThread().getName())
                .append("}\n")
        ;

        // Too short a trace to skip the leading frames, so only the optional message and thread
        // name are returned.
        if (stackTraces.length <= 3) {
            return builder.toString();
        }

        // Prints frames 3 to 11 at most: a 20-frame trace gives nine lines, and a 5-frame trace
        // gives frames 3 and 4.
        for (int i = 3, sLength = Math.min(stackTraces.length, 12); i < sLength; ++i) {
            builder.append(stackTraces[i]).append("\n");
        }

        return builder.toString();
    }

}
