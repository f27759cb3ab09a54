// Stand-in for the notice SDK (jp.quatenex.common.android.notice): opens the links of notices.
// Web and store links go to other apps, links of the SDK's own "lan" scheme open a board
// (lan://board?category=notice), and any other link goes to the app itself.
package jp.quatenex.common.android.notice.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jp.quatenex.common.android.notice.LineNotice;
import jp.quatenex.common.android.notice.LineNoticeConfig;
import jp.quatenex.common.android.notice.commons.LogObject;
import jp.quatenex.common.android.notice.commons.StringUtils;

public final class LanLinkUtil {

    private static final LogObject logger = new LogObject("LAN-LanLinkUtil");

    private LanLinkUtil() {
    }

    public static void sendToBrowser(Context context, String url) {
        if (StringUtils.isNotEmpty(url)) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static boolean checkAndExecutePlayStore(Context context, String marketUrl) {
        return marketUrl != null && marketUrl.startsWith("market:")
                && start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
    }

    public static boolean checkAndExecuteWebLink(Context context, String url) {
        return (url.startsWith("http://") || url.startsWith("https://"))
                && start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static boolean checkAndExecuteLanLink(Context context, String url) {
        Uri uri = Uri.parse(url);
        if (!"lan".equals(uri.getScheme()) || !"board".equals(uri.getHost())) {
            return false;
        }
        LineNotice.showBoard(uri.getQueryParameter("category"));
        return true;
    }

    public static void sendLinkToApp(String url) {
        Context context = LineNoticeConfig.getContext();
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName()));
    }

    /**
     * Without an activity the link starts from the application in a new task.
     */
    private static boolean start(Context context, Intent intent) {
        if (context == null) {
            context = LineNoticeConfig.getContext();
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            logger.error("no activity for " + intent.getData());
            return false;
        }
    }
}
