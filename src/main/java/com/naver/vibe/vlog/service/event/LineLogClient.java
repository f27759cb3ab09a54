/*
 * Log client for the log/v1/log endpoint: it supplies a LineLogSender and, during LogModule.init,
 * registers LineMessage for pooling so built messages are recycled.
 */
package com.naver.vibe.vlog.service.event;

import android.app.Application;

import com.naver.vibe.vlog.LogClient;
import com.naver.vibe.vlog.LogMessagePool;
import com.naver.vibe.vlog.LogSender;

public class LineLogClient implements LogClient {

    private LogSender sender = new LineLogSender();

    @Override
    public LogSender getSender() {
        return sender;
    }

    @Override
    public void initialized(Application context) {
        LogMessagePool.register(LineMessage.class);
    }
}
