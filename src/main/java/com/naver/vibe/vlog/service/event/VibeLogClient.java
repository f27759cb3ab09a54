/*
 * Log client for the v1/vibe/log endpoint: it supplies a VibeLogSender and, during LogModule.init,
 * registers VibeMessage for pooling so built messages are recycled.
 */
package com.naver.vibe.vlog.service.event;

import android.app.Application;

import com.naver.vibe.vlog.LogClient;
import com.naver.vibe.vlog.LogMessagePool;
import com.naver.vibe.vlog.LogSender;

public final class VibeLogClient implements LogClient {

    private final LogSender sender = new VibeLogSender();

    @Override
    public LogSender getSender() {
        return sender;
    }

    @Override
    public void initialized(Application context) {
        LogMessagePool.register(VibeMessage.class);
    }
}
