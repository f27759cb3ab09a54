/*
 * Carries one analytics event as a pooled log message that NdsLogSender turns into a site,
 * last-event-time or event call to the Ace client. The factory methods take an instance from
 * LogMessage.obtain and fill it for one of the three EventType kinds. reuse() clears every field
 * back to the EVENT default, so a recycled instance carries nothing over. validate() decides, per
 * kind, which fields must be non-empty. getLogSenderType() returns 2, the same number NdsLogSender
 * reports.
 */
package com.naver.vibe.log.ndsapp;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.naver.vibe.AppResources;
import com.naver.vibe.vlog.LogMessage;
import com.naver.vibe.vlog.LogPolicy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * NDS App Event 타입의 로그 메시지
 */
public class NdsEventMessage implements LogMessage {

    /**
     * Defaults to EVENT both at construction and in reuse(). A message built without setEventType
     * is therefore checked as a full event that needs screen, category and action.
     */
    private @NdsEventMessage.EventType
    int eventType = EventType.EVENT;

    private String screenName;
    private String eventCategory;
    private String eventAction;
    private String eventValue;

    public static NdsEventMessage createSite(String siteName) {
        NdsEventMessage message = LogMessage.obtain(NdsEventMessage.class);
        message.setEventType(EventType.SITE);
        message.setScreenName(siteName);
        return message;
    }

    /**
     * The string resource is resolved through AppResources at creation time, so the stored screen
     * name is the text, not the id.
     */
    public static NdsEventMessage createSite(@StringRes int resId) {
        NdsEventMessage message = LogMessage.obtain(NdsEventMessage.class);
        message.setEventType(EventType.SITE);
        message.setScreenName(AppResources.getString(resId));
        return message;
    }

    /**
     * Needs no screen name or category: validate() accepts it as it is, and the sender only saves
     * the last event time.
     */
    public static NdsEventMessage createLastEvent() {
        NdsEventMessage message = LogMessage.obtain(NdsEventMessage.class);
        message.setEventType(EventType.LAST_EVENT);
        return message;
    }

    /**
     * eventValue stays null here; set it with setEventValue when the event needs one.
     */
    public static NdsEventMessage createEvent(String screenName, String category, String action) {
        NdsEventMessage instance = LogMessage.obtain(NdsEventMessage.class);
        instance.setEventType(EventType.EVENT);
        instance.setScreenName(screenName);
        instance.setEventCategory(category);
        instance.setEventAction(action);
        return instance;
    }

    /**
     * Resets every field so that an instance handed out again starts like a new one. Any field
     * added later must also be cleared here.
     */
    @Override
    public void reuse() {
        eventType = EventType.EVENT;
        screenName = null;
        eventCategory = null;
        eventAction = null;
        eventValue = null;
    }

    public NdsEventMessage setEventType(@EventType int eventType) {
        this.eventType = eventType;
        return this;
    }

    public NdsEventMessage setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public NdsEventMessage setEventCategory(String eventCategory) {
        this.eventCategory = eventCategory;
        return this;
    }

    public NdsEventMessage setEventAction(String eventAction) {
        this.eventAction = eventAction;
        return this;
    }

    public NdsEventMessage setEventValue(String eventValue) {
        this.eventValue = eventValue;
        return this;
    }

    public @EventType
    int getEventType() {
        return eventType;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getEventCategory() {
        return eventCategory;
    }

    public String getEventAction() {
        return eventAction;
    }

    public String getEventValue() {
        return eventValue;
    }

    @Override
    public LogPolicy getLogPolicy() {
        return null;
    }

    /**
     * Same type number as NdsLogSender.getLogSenderType().
     */
    @Override
    public int getLogSenderType() {
        return 2;
    }

    /**
     * Checks run in this order: LAST_EVENT passes with no fields; otherwise a null or empty screen
     * name fails; SITE then passes; EVENT also needs a non-empty category and action. eventValue
     * is never checked. Example: EVENT with screen "home", category "menu" and action null returns
     * false.
     */
    @Override
    public boolean validate() {
        // lastEvent이면서 추가로 중간 콜 돌릴 때, 아무런 파라미터도 필요 없음
        if (eventType == EventType.LAST_EVENT) {
            return true;
        }
        if (TextUtils.isEmpty(screenName)) {
            return false;
        }

        // 페이지 카운트이면 페이지명만 충분함
        if (eventType == EventType.SITE) {
            return true;
        }

        // 이벤트 카운트이면서 category가 아직 세팅 안되었으면 중지
        if (TextUtils.isEmpty(eventCategory)) {
            return false;
        }

        // action이 아직 세팅되지 않았으면 중지
        if (TextUtils.isEmpty(eventAction)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "NdsEventMessage{" +
            "eventType=" + eventType +
            ", screenName='" + screenName + '\'' +
            ", eventCategory='" + eventCategory + '\'' +
            ", eventAction='" + eventAction + '\'' +
            ", eventValue='" + eventValue + '\'' +
            '}';
    }

    /**
     * With SOURCE retention the IntDef only lets lint check values at build time. At runtime
     * eventType is a plain int, and NdsLogSender's switch sends nothing for any other value.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({EventType.EVENT, EventType.SITE, EventType.LAST_EVENT})
    public @interface EventType {
        int EVENT = 0;
        int SITE = 1;
        int LAST_EVENT = 2;
    }
}
