/*
 * A LogSender that completes empty for every message without sending anything, reporting itself as
 * the SVC_LOG sender type.
 */
package com.naver.vibe.vlog;

import io.reactivex.Maybe;

public class EmptyLogSender implements LogSender {


    @Override
    public Maybe send(LogMessage logMessage) {
        return Maybe.empty();
    }

    @Override
    public int getLogSenderType() {
        return LogSenderType.SVC_LOG;
    }
}
