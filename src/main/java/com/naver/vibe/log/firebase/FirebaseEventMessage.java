/*
 * Carries one analytics event, a name plus an optional parameter Bundle, as a reusable LogMessage.
 * validate rejects it when the name is null or empty, and FirebaseEventSender passes both fields
 * to FirebaseAnalytics.logEvent.
 */
package com.naver.vibe.log.firebase;

import android.os.Bundle;
import android.text.TextUtils;

import com.naver.vibe.vlog.LogMessage;
import com.naver.vibe.vlog.LogPolicy;

public class FirebaseEventMessage implements LogMessage {

    private String eventName;
    private Bundle eventValue;

    @Override
    public void reuse() {
        // Clearing both fields makes a reused instance fail validate until setEventName is called
        // again.
        eventName = null;
        eventValue = null;
    }

    @Override
    public boolean validate() {
        return !TextUtils.isEmpty(eventName);
    }

    @Override
    public LogPolicy getLogPolicy() {
        return null;
    }

    @Override
    public int getLogSenderType() {
        // Returns 4, the same value as FirebaseEventSender.getLogSenderType.
        return 4;
    }

    public Bundle getEventValue() {
        return eventValue;
    }

    public FirebaseEventMessage setEventValue(Bundle eventValue) {
        this.eventValue = eventValue;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public FirebaseEventMessage setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    @Override
    public String toString() {
        return "FirebaseEventMessage{" +
            "eventName='" + eventName + '\'' +
            ", eventValue=" + eventValue +
            '}';
    }
}
