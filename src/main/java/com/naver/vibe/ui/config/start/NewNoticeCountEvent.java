/*
 * Immutable value holding one notice count, with equality and hash based on that count alone.
 */
package com.naver.vibe.ui.config.start;

final class NewNoticeCountEvent extends LineNoticeCountRequestCallback.Event {
    private final int newNoticeCount;

    NewNoticeCountEvent(int newNoticeCount) {
        this.newNoticeCount = newNoticeCount;
    }

    @Override
    public int getNewNoticeCount() {
        return this.newNoticeCount;
    }

    @Override
    public String toString() {
        return "Event{newNoticeCount=" + this.newNoticeCount + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LineNoticeCountRequestCallback.Event)) {
            return false;
        } else {
            LineNoticeCountRequestCallback.Event other = (LineNoticeCountRequestCallback.Event) obj;
            return newNoticeCount == other.getNewNoticeCount();
        }
    }

    @Override
    public int hashCode() {
        // Equal counts give equal hashes, as equals requires; a count of 0 hashes to 1000003.
        return 1000003 ^ this.newNoticeCount;
    }
}
