/*
 * Lifecycle of an in-app notice provider: set up, choose the server phase, tear down, and open the
 * notice list.
 */
package com.naver.vibe.notice;

import android.content.Context;

public interface NoticeController {
    void init(Context context);
    void updatePhase();
    void terminate(Context context);
    void startActivityNoticeList(Context context);
}
