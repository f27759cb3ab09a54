// Stand-in for the notice SDK (jp.quatenex.common.android.notice): URLs of the notice server's
// log and marketing calls. The server is the one the system property "vibe.notice.base" names
// (e.g. http://127.0.0.1:8090/notice); with none set there is no URL.
package jp.quatenex.common.android.notice.api;

import android.net.Uri;

import jp.quatenex.common.android.notice.LineNoticeConfig;

public final class ApiHelper {

    public static final String BASE_PROPERTY = "vibe.notice.base";

    private ApiHelper() {
    }

    public static String getBase() {
        return System.getProperty(BASE_PROPERTY);
    }

    public static String getSendLogUrl(String logType, String logMessage) {
        Uri.Builder builder = builder("log");
        return builder == null ? null : builder.appendQueryParameter("type", logType)
                .appendQueryParameter("message", logMessage).build().toString();
    }

    public static String getMarketingEventListUrl(String countryCode) {
        Uri.Builder builder = builder("marketing/events");
        return builder == null ? null : builder.appendQueryParameter("country", countryCode).build().toString();
    }

    private static Uri.Builder builder(String path) {
        String base = getBase();
        if (base == null) {
            return null;
        }
        return Uri.parse(base).buildUpon().appendEncodedPath(path)
                .appendQueryParameter("appId", LineNoticeConfig.getAppId())
                .appendQueryParameter("phase", LineNoticeConfig.getPhase().name())
                .appendQueryParameter("lang", LineNoticeConfig.getLanguage());
    }
}
