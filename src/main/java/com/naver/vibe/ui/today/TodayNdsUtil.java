package com.naver.vibe.ui.today;

import android.text.TextUtils;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.vlog.LogMessage;

/**
 * A class for NDS Event of Today Object
 */

public class TodayNdsUtil {

    // A private constructor for deny to construct instance
    private TodayNdsUtil() {

    }

    /**
     * Send event for this moment
     *
     * @param billboard    이벤트 카테고리를 정할 Billboard 객체
     * @param eventActionR 이벤트 액션 문자열 리소스 ID
     */
    public static void sendThisMomentClickEvent(Billboard billboard, int eventActionR) {
        // The category is the this-moment label. Any billboard whose type is not THIS_MOMENT gets
        // " - " and its content id appended; content id 12 gives "<label> - 12".
        String categoryFormat = AppResources.getString(R.string.category_this_moment);
        String eventCategory = categoryFormat;
        // TextUtils.equals treats a null type as not equal, so a null type also gets the suffix.
        // The billboard itself must not be null.
        if (!TextUtils.equals(billboard.getType(), "THIS_MOMENT")) {
            eventCategory += " - " + billboard.getBillboardContentId();
        }

        AceUtils.event(LogMessage.obtain(NdsEventMessage.class)
                .setScreenName(AppResources.getString(R.string.screen_today))
                .setEventCategory(eventCategory)
                .setEventAction(AppResources.getString(eventActionR))
        );
    }

    /**
     * categoryKey fills the placeholder in the magazine content string. Like the this-moment
     * event, it is logged under the today screen.
     */
    public static void sendMagazineEvent(String categoryKey, int eventActionR) {
        String eventCategory = AppResources.getString(R.string.category_magazine_content, categoryKey);

        AceUtils.event(LogMessage.obtain(NdsEventMessage.class)
                .setScreenName(AppResources.getString(R.string.screen_today))
                .setEventCategory(eventCategory)
                .setEventAction(AppResources.getString(eventActionR))
        );
    }

}
