/*
 * Wraps a FirebaseEventMessage in a deferred Maybe that, once subscribed, runs on the io scheduler
 * and records the event with FirebaseAnalytics. Nothing is logged until something subscribes.
 */
package com.naver.vibe.log.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.naver.vibe.vlog.LogSender;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

public class FirebaseEventSender implements LogSender<FirebaseEventMessage> {

    private Context context;

    public FirebaseEventSender(Context context) {

        // Keeps only the application context, so a passed Activity isn't held.
        this.context = context.getApplicationContext();
    }

    @Override
    public Maybe send(FirebaseEventMessage message) {
        // fromCallable completes empty when the callable returns null, so a null message never
        // reaches logMessage.
        return Maybe
            .fromCallable(() -> passThrough(message))
            .subscribeOn(Schedulers.io())
            .doOnSuccess(this::logMessage);
    }

    @Override
    public int getLogSenderType() {
        return 4;
    }

    private void logMessage(FirebaseEventMessage message) throws Exception {
        FirebaseAnalytics.getInstance(context)
            .logEvent(message.getEventName(), message.getEventValue());
    }

    private static FirebaseEventMessage passThrough(FirebaseEventMessage message) throws Exception {
        return message;
    }
}
