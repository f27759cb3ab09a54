/*
 * Contract for a pooled log payload: obtain takes one from LogMessagePool, reuse resets it,
 * validate gates sending, and release hands it back to the pool.
 */
package com.naver.vibe.vlog;

public interface LogMessage {

    static <T extends LogMessage> T obtain(Class<T> clazz) {
        return LogMessagePool.obtain(clazz);
    }

    void reuse();

    LogPolicy getLogPolicy();

    boolean validate();

    int getLogSenderType();

    default void release() {
        LogMessagePool.release(this);
    }
}
