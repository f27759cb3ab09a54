/*
 * Process-wide singleton that forwards every NoticeController call to the implementation
 * NoticeControllerFactory creates. It does nothing when that implementation is null. The holder
 * class delays creation until getInstance is first called. JVM class initialization makes that
 * creation happen once without explicit locking.
 */
package com.naver.vibe.notice;

import android.content.Context;

public class NoticeControllerDelegate implements NoticeController {

    private static class InstanceHolder {
        private static final NoticeController INSTANCE = new NoticeControllerDelegate();
    }

    public static NoticeController getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Fixed at construction; the null checks below make a null from the factory disable all calls.
     */
    private NoticeController delegate;

    private NoticeControllerDelegate() {
        delegate = NoticeControllerFactory.create();
    }

    @Override
    public void init(Context context) {
        if (delegate != null) {
            delegate.init(context);
        }
    }

    @Override
    public void terminate(Context context) {
        if (delegate != null) {
            delegate.terminate(context);
        }
    }

    @Override
    public void updatePhase() {
        if (delegate != null) {
            delegate.updatePhase();
        }
    }

    @Override
    public void startActivityNoticeList(Context context) {
        if (delegate != null) {
            delegate.startActivityNoticeList(context);
        }
    }
}
