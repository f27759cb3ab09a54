/*
 * Static helpers that check whether an id is the logged-in user's, mask an id for display, and
 * decide from the Facebook token, social-use agreement and stored close markers whether
 * find-friends panels are shown.
 */
package com.naver.vibe.ui.social;

import android.text.TextUtils;

import com.naver.vibe.login.LoginManager;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.social.FacebookSdkFacade;

import java.util.Calendar;

public class SocialUtils {

    /**
     * 나의 아이디인지 판별한다.
     */
    public static boolean isLoginUserIdNo(String idNo) {
        return TextUtils.equals(idNo, LoginManager.getInstance().getLoginIdNo());
    }

    /**
     * 마스킹된 아이디를 획득한다.
     * 아이디뒤에 자동으로 ****가 붙음
     */
    public static String getMaskedId(String idNo) {
        // Longer ids keep their first four characters. Shorter ones are padded with letters
        // stepping by 5 from the last character, which stay within a to z for a lowercase last
        // character: "ab" gives g then l, so "abgl****". An empty id throws at charAt.
        if (idNo.length() > 4) {
            idNo = idNo.substring(0, 4);
        } else {
            char lastChar = idNo.charAt(idNo.length() - 1);
            // The bound re-reads idNo's growing length: one character becomes three, and four
            // become five.
            for (int i = 1; i <= 4 - idNo.length() + 1; i++) {
                idNo = idNo + (char) (((lastChar + (i * 5)) - 97) % 26 + 97);
            }
        }
        return idNo + "****";
    }

    private static boolean isSocialPanelAvailable() {
        return !FacebookSdkFacade.hasAccessToken() &&
                PreferenceManager.getInstance().isAgreedToUseSocial();
    }

    public static boolean isShowSocialPanel24Limit() {
        if(!isSocialPanelAvailable()) {
            return false;
        }

        long socialPanelShowTime = PreferenceManager
                .getInstance()
                .getFindSocialFriendsPanelClosedTime();
        Calendar limitDay24Hours = Calendar.getInstance();
        limitDay24Hours.add(Calendar.DATE, -1);

        // Zero means never closed. Otherwise the panel shows again once the close time is older
        // than now minus one calendar day: closed 25 hours ago shows, 2 hours ago does not.
        return (socialPanelShowTime == 0L)
                || (limitDay24Hours.getTimeInMillis() > socialPanelShowTime);
    }

    public static void saveSocialPanel24LimitClosed() {
        PreferenceManager.getInstance()
                .setFindSocialFriendsPanelClosedTime(Calendar.getInstance().getTimeInMillis());
    }

    public static boolean isShowTodaySingleSocialPanel() {
        return isSocialPanelAvailable() &&
                !PreferenceManager.getInstance().isFindSocialFriendsTodaySinglePanelClosed();
    }

    public static void saveTodaySingleSocialPanelClosed() {
        PreferenceManager.getInstance()
                .setFindSocialFriendsTodaySinglePanelClosed();
    }

}
