/*
 * Receives the new-count result for a notice board and posts it on RxBus as an Event, which
 * NewNoticeUpdateHelperImpl subscribes to by class.
 */
package com.naver.vibe.ui.config.start;

import com.naver.vibe.util.bus.RxBus;

import jp.quatenex.common.android.notice.LineNoticeCallback;
import jp.quatenex.common.android.notice.board.model.BoardNewCount;
import jp.quatenex.common.android.notice.model.NoticeCallbackResult;

public final class LineNoticeCountRequestCallback implements LineNoticeCallback<BoardNewCount> {

    @Override
    public void onResult(boolean success, NoticeCallbackResult<BoardNewCount> result) {
        // Failure and missing data both become a count of 0, so a failed request hides the new
        // mark instead of keeping it.
        Event event = Event.create(toNewCount(success ? result.getData() : null));
        RxBus.post(event);
    }

    private int toNewCount(BoardNewCount boardNewCount) {
        return boardNewCount != null ? boardNewCount.getNewCount() : 0;
    }

    /**
     * Subscribers depend only on this abstract type; create returns a NewNoticeCountEvent.
     */
    public static abstract class Event {
        public static Event create(int newNoticeCount) {
            return new NewNoticeCountEvent(newNoticeCount);
        }

        public abstract int getNewNoticeCount();
    }
}
