/*
 * Turns each NdsEventMessage into one Ace client call, chosen by event type, inside a lazy Maybe
 * so nothing is sent until the Maybe is subscribed.
 */
package com.naver.vibe.log.ndsapp;

import com.naver.vibe.log.ndsapp.NdsEventMessage.EventType;
import com.naver.vibe.vlog.LogSender;
import com.nhncorp.nstatlog.ace.Ace;

import io.reactivex.Maybe;

/**
 * NDS 전송 담당 sender
 */
public class NdsLogSender implements LogSender<NdsEventMessage> {

    @Override
    public Maybe send(NdsEventMessage message) {
        // fromAction waits for subscription and then completes empty; an exception thrown by the
        // Ace call becomes the Maybe's error.
        return Maybe.fromAction(() -> sendToAce(message));
    }

    private static void sendToAce(NdsEventMessage message) throws Exception {
        // A type outside the three cases matches nothing and sends nothing. For EVENT, eventValue
        // is passed as it is and may be null.
        switch (message.getEventType()) {

            case EventType.SITE: // Sitename 호출
                Ace.client().site(message.getScreenName());
                break;

            case EventType.LAST_EVENT: // 마지막 이벤트 시간 저장
                Ace.client().saveLastEventTime();
                break;

            case EventType.EVENT:
                Ace.client().event(
                    message.getScreenName(),
                    message.getEventCategory(),
                    message.getEventAction(),
                    message.getEventValue()
                );
                break;
        }
    }

    @Override
    public int getLogSenderType() {
        return 2;
    }
}
