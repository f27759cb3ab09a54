/*
 * Asks the LineNotice library for app info and reports the result as a VersionCheckRequest.Event
 * posted on RxBus. A failed request leaves the data null, so the version compared is empty and the
 * link is an empty string.
 */
package com.naver.vibe.ui.config.version;

import android.content.Context;

import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.bus.RxBus;

import jp.quatenex.common.android.notice.LineNotice;
import jp.quatenex.common.android.notice.appinfo.dto.AppInfoData;
import jp.quatenex.common.android.notice.model.NoticeCallbackResult;

public final class LineNoticeVersionCheckRequest implements VersionCheckRequest {

    @Override
    public void request(Context context) {
        LineNotice.getAppInfo(this::onAppInfoResult);
    }

    private void onAppInfoResult(boolean success, NoticeCallbackResult result) {
        AppInfoData data = null;
        if(success) {
            data = (AppInfoData) result.getData();
        }

        // The update flag is true only when checkUpdateVersion returns a negative value for the
        // fixed string 1.7.1 and the received version.
        RxBus.post(Event.create(StringUtils.checkUpdateVersion("1.7.1",
                hasVersion(data) ? data.version : "") < 0, getMarketAppLink(data)));
    }

    private String getMarketAppLink(AppInfoData data) {
        String link = "";
        if(data != null) {
            link = data.marketAppLink;
        }

        return link;
    }

    private boolean hasVersion(AppInfoData data) {
        return data != null && data.version != null;
    }

}
