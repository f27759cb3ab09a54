/*
 * Connects Firebase analytics to the vlog framework. It builds the FirebaseEventSender up front,
 * and in initialized it registers FirebaseEventMessage with LogMessagePool and creates the
 * FirebaseAnalytics instance.
 */
package com.naver.vibe.log.firebase;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.naver.vibe.vlog.LogClient;
import com.naver.vibe.vlog.LogMessagePool;
import com.naver.vibe.vlog.LogSender;

public class FirebaseLogClient implements LogClient {

    private LogSender sender;

    public FirebaseLogClient(Application application) {
        sender = new FirebaseEventSender(application);
    }

    @Override
    public LogSender getSender() {
        return sender;
    }

    @Override
    public void initialized(Application application) {
        LogMessagePool.register(FirebaseEventMessage.class);
        FirebaseAnalytics.getInstance(application);
    }
}
