/*
 * Configures and drives a third-party notice library through its static LineNoticeConfig. init
 * fills in app id, locale, market and activity classes and fixes the phase to REAL. updatePhase
 * then points the library at the alpha, beta or real server according to NetworkModule's API
 * phase. startActivityNoticeList installs board settings and opens the notice board. Because all
 * settings are static, the latest setter call wins.
 */
package com.naver.vibe.notice;

import android.content.Context;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.network.NetworkModule;
import com.naver.vibe.util.webview.LineNoticeBoardActivity;

import java.util.HashMap;
import java.util.Locale;

import jp.quatenex.common.android.notice.LineNotice;
import jp.quatenex.common.android.notice.LineNoticeConfig;
import jp.quatenex.common.android.notice.board.model.BoardInfo;
import jp.quatenex.common.android.notice.model.LineNoticeDomain;
import jp.quatenex.common.android.notice.model.LineNoticePhase;
import jp.quatenex.common.android.notice.notification.NoticeNotificationActivity;
import jp.quatenex.common.android.notice.util.LanguageUtil;

public class LineMusicNoticeController implements NoticeController {

    /**
     * Maps DEV to ALPHA and STAGE to BETA; any other phase yields REAL.
     */
    private static LineNoticePhase getNoticePhase() {
        switch (NetworkModule.getApiWebPhase()) {
            case DEV:
                return LineNoticePhase.ALPHA;

            case STAGE:
                return LineNoticePhase.BETA;

            default:
                break;
        }

        return LineNoticePhase.REAL;
    }

    @Override
    public void init(Context context) {
        LineNoticeConfig.setDebug(false);
        LineNotice.init(context);

        // locale 초기화
        Locale currentLocale = Locale.getDefault();
        // PRODUCT_CODE
        LineNoticeConfig.setAppId("YOUR_NOTICE_APP_ID");
        // PHASE
        LineNoticeConfig.setPhase(LineNoticePhase.REAL);
        // DOMAIN_TARGET
        LineNoticeConfig.setDomain(LineNoticeDomain.LINE3RD);
        // LANG
        LineNoticeConfig.setLanguage(LanguageUtil.getLanguageCode(currentLocale));
        // COUNTRY
        LineNoticeConfig.setCountry(LanguageUtil.getCountryCode(currentLocale));
        // MARKET_CODE
        LineNoticeConfig.setMarketCode("googleplay");
        // isNewly
        LineNoticeConfig.setIsNewly(false);
        // extras
        LineNoticeConfig.setExtras(new HashMap<>());
        // orientation
        LineNoticeConfig.setNotificationOrientation(1);
        // Activities the library launches for a notification and for the board; the board uses the
        // app's own LineNoticeBoardActivity.
        LineNoticeConfig.setNotificationActivity(NoticeNotificationActivity.class);
        LineNoticeConfig.setBoardActivity(LineNoticeBoardActivity.class);
        // startup
        LineNoticeConfig.setStartup(true);
    }

    /**
     * Nothing to release.
     */
    @Override
    public void terminate(Context context) {
        // nothing to do.
    }

    @Override
    public void updatePhase() {
        // Replaces the REAL phase fixed in init.
        LineNoticeConfig.setPhase(getNoticePhase());
    }

    @Override
    public void startActivityNoticeList(Context context) {
        // config note
        BoardInfo boardInfo = new BoardInfo();
        // Same category name that showBoard receives below.
        boardInfo.category = "notice";
        boardInfo.newMarkTerm = 30;
        // Title is resolved on every call, so it follows the current app resources.
        boardInfo.headerTitle = AppResources.getString(R.string.app_config_etc_notice);
        // Set just before showing the board, replacing any earlier board settings.
        LineNoticeConfig.setBoardInfo(boardInfo);

        // show board
        LineNotice.showBoard("notice");
    }
}
