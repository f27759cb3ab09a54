// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the SDK-wide settings the app
// makes once at start, read by the rest of the SDK.
package jp.quatenex.common.android.notice;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import java.util.Map;

import jp.quatenex.common.android.notice.api.ApiHelper;
import jp.quatenex.common.android.notice.board.model.BoardInfo;
import jp.quatenex.common.android.notice.model.LineNoticeDomain;
import jp.quatenex.common.android.notice.model.LineNoticePhase;
import jp.quatenex.common.android.notice.notification.NoticeNotificationActivity;

/**
 * Holds the notice SDK's settings in static fields that are set once at start and read by the
 * other SDK classes; getContext throws until LineNotice.init has stored the application context.
 */
public final class LineNoticeConfig {

    private static Context context;
    private static boolean debug;
    private static String appId;
    private static LineNoticePhase phase = LineNoticePhase.REAL;
    private static LineNoticeDomain domain;
    private static String language;
    private static String country;
    private static String marketCode;
    private static boolean newly;
    private static Map<String, String> extras;
    private static int notificationOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private static Class<? extends Activity> notificationActivity = NoticeNotificationActivity.class;
    private static Class<? extends Activity> boardActivity;
    private static boolean startup;
    private static BoardInfo boardInfo;

    private LineNoticeConfig() {
    }

    static void setContext(Context appContext) {
        context = appContext;
    }

    /**
     * Throws IllegalStateException until LineNotice.init has run.
     */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("LineNotice.init has not been called");
        }
        return context;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    /** The app registers no listener. */
    public static AbstractLineNoticeListener getListener() {
        return null;
    }

    /** The app registers no statistics listener. */
    public static LineNoticeStatListener getLineNoticeStatListener() {
        return null;
    }

    /** Statistics go to the notice server, so they are sent only when one is set. */
    public static boolean getSendStatisitcEnable() {
        return ApiHelper.getBase() != null;
    }

    public static int getConnectionTimeout() {
        return 10000;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static LineNoticePhase getPhase() {
        return phase;
    }

    public static void setPhase(LineNoticePhase noticePhase) {
        phase = noticePhase;
    }

    public static void setDomain(LineNoticeDomain noticeDomain) {
        domain = noticeDomain;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String languageCode) {
        language = languageCode;
    }

    public static String getCountry() {
        return country;
    }

    public static void setCountry(String countryCode) {
        country = countryCode;
    }

    public static void setMarketCode(String code) {
        marketCode = code;
    }

    public static void setIsNewly(boolean isNewly) {
        newly = isNewly;
    }

    public static void setExtras(Map<String, String> extraParams) {
        extras = extraParams;
    }

    public static int getNotificationOrientation() {
        return notificationOrientation;
    }

    public static void setNotificationOrientation(int orientation) {
        notificationOrientation = orientation;
    }

    public static Class<? extends Activity> getNotificationActivity() {
        return notificationActivity;
    }

    public static void setNotificationActivity(Class<? extends Activity> activityClass) {
        notificationActivity = activityClass;
    }

    public static Class<? extends Activity> getBoardActivity() {
        return boardActivity;
    }

    public static void setBoardActivity(Class<? extends Activity> activityClass) {
        boardActivity = activityClass;
    }

    public static void setStartup(boolean isStartup) {
        startup = isStartup;
    }

    public static BoardInfo getBoardInfo() {
        return boardInfo;
    }

    public static void setBoardInfo(BoardInfo info) {
        boardInfo = info;
    }
}
