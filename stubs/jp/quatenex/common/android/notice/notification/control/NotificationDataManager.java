// Stand-in for the notice SDK (jp.quatenex.common.android.notice): holds the notices the notice
// activity still has to show.
package jp.quatenex.common.android.notice.notification.control;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.quatenex.common.android.notice.notification.model.NotificationData;

public final class NotificationDataManager {

    private static final List<NotificationData> lastNoticeList = new CopyOnWriteArrayList<>();

    private NotificationDataManager() {
    }

    public static List<NotificationData> getLastNoticeList() {
        return lastNoticeList;
    }
}
