// Stand-in for the notice SDK (jp.quatenex.common.android.notice): settings of the notice activity.
package jp.quatenex.common.android.notice.notification;

import jp.quatenex.common.android.notice.LineNoticeConfig;

public final class NotificationConfig {

    private NotificationConfig() {
    }

    /** An ActivityInfo.SCREEN_ORIENTATION_* value. */
    public static int getOrientation() {
        return LineNoticeConfig.getNotificationOrientation();
    }
}
