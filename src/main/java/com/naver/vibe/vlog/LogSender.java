/*
 * Sends one message of type T, returning a Maybe, and reports which sender type it serves.
 */
package com.naver.vibe.vlog;

import io.reactivex.Maybe;

public interface LogSender<T extends LogMessage> {

    Maybe send(T msg);

    int getLogSenderType();
}
