/*
 * A no-op LogClient whose sender drops every message and whose setup hook does nothing; LogModule
 * falls back to it for unknown sender types.
 */
package com.naver.vibe.vlog;

import android.app.Application;

public class EmptyLogClient implements LogClient {

    private LogSender sender = new EmptyLogSender();

    @Override
    public LogSender getSender() {
        return sender;
    }

    @Override
    public void initialized(Application context) {

    }
}
