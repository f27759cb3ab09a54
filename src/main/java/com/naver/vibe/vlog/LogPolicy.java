/*
 * Holds sending options for a message; the default policy leaves buffered sending off, as nothing
 * in this class sets the flag.
 */
package com.naver.vibe.vlog;

public class LogPolicy {

    private boolean bufferedSenderEnabled;

    public static LogPolicy createDefaultPolicy() {
        return new LogPolicy();
    }

    public boolean isBufferedSenderEnabled() {
        return bufferedSenderEnabled;
    }
}
