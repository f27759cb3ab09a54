/*
 * Builds NdsEventMessage instances from three int ids (a screen, a category and an action), each
 * turned into text with AppResources.getString, plus an optional value, and sends them through
 * VibeLogger. createMessage only builds, so a caller can adjust the message before passing it to
 * event(NdsEventMessage); the other event overloads build and send at once.
 */
package com.naver.vibe.log.ndsapp;

import com.naver.vibe.AppResources;
import com.naver.vibe.vlog.LogMessage;
import com.naver.vibe.vlog.VibeLogger;

public class AceUtils {

    /**
     * The three-id forms leave the event value null.
     */
    public static NdsEventMessage createMessage(int screenRes, int eventCategoryRes, int eventActionRes) {
        return createMessage(
                screenRes, eventCategoryRes, eventActionRes, null
        );
    }

    public static NdsEventMessage createMessage(int screenRes, int eventCategoryRes, int eventActionRes, String eventValue) {
        return LogMessage.obtain(NdsEventMessage.class)
            .setScreenName(AppResources.getString(screenRes))
            .setEventCategory(AppResources.getString(eventCategoryRes))
            .setEventAction(AppResources.getString(eventActionRes))
            .setEventValue(eventValue);
    }

    public static void event(NdsEventMessage logMessage) {
       VibeLogger.send(logMessage);
    }

    public static void event(int screenRes, int eventCategoryRes, int eventActionRes) {
        NdsEventMessage message = createMessage(screenRes, eventCategoryRes, eventActionRes);
        VibeLogger.send(message);
    }

    public static void event(int screenRes, int eventCategoryRes, int eventActionRes, String eventValue) {
        NdsEventMessage message = createMessage(screenRes, eventCategoryRes, eventActionRes, eventValue);
        VibeLogger.send(message);
    }

}
