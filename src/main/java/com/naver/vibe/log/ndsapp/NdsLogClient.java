/*
 * Registers the event message with the log pool, sets up the Ace client and hands out one shared
 * NdsLogSender.
 */
package com.naver.vibe.log.ndsapp;

import android.app.Application;

import com.naver.vibe.vlog.LogClient;
import com.naver.vibe.vlog.LogMessagePool;
import com.naver.vibe.vlog.LogSender;
import com.nhncorp.nstatlog.StatLogClientFactory;
import com.nhncorp.nstatlog.ace.Ace;

/**
 * NDS AppManager 로그 전송 관리자
 */
public class NdsLogClient implements LogClient {

    private LogSender sender = new NdsLogSender();

    public NdsLogClient() {
    }

    @Override
    public void initialized(Application app) {
        // initialized() must run before messages are sent: it registers the pooled class, and
        // Ace.init sets up the client that NdsLogSender reaches through Ace.client().
        LogMessagePool.register(NdsEventMessage.class);

        Ace.init(new StatLogClientFactory(app, "YOUR_ACE_SERVICE_ID").createAceClient("https://ace.example"));
    }

    @Override
    public LogSender getSender() {
        return sender;
    }
}
