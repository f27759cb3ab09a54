/*
 * Forwards each request to one LineNoticeVersionCheckRequest, so results arrive as Event posts on
 * RxBus, not as return values.
 */
package com.naver.vibe.ui.config.version;

import android.content.Context;

public final class VersionCheckRequestImpl implements VersionCheckRequest {

    private final LineNoticeVersionCheckRequest lineNoticeRequest = new LineNoticeVersionCheckRequest();

    @Override
    public void request(Context context) {
        lineNoticeRequest.request(context);
    }
}
