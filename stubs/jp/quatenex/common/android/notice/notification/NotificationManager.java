// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the state of the notice
// activity and the loading of the notices it shows.
package jp.quatenex.common.android.notice.notification;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.common.android.notice.api.LocalNoticeSource;
import jp.quatenex.common.android.notice.notification.control.NotificationDataManager;
import jp.quatenex.common.android.notice.notification.model.NotificationData;
import jp.quatenex.common.android.notice.notification.util.NotificationUtil;

public final class NotificationManager {

    private static volatile boolean running;
    private static Activity notificationInstance;

    private NotificationManager() {
    }

    public static boolean isRunning() {
        return running;
    }

    public static void setRunning(boolean isRunning) {
        running = isRunning;
    }

    public static Activity getNotificationInstance() {
        return notificationInstance;
    }

    public static void setNotificationInstance(Activity activity) {
        notificationInstance = activity;
    }

    /**
     * Reloads the notices from the source into the last notice list: those not yet read and inside
     * their date window. Returns that list.
     */
    public static List<NotificationData> syncNoticeWithServer() {
        List<NotificationData> notices = new ArrayList<>();
        for (NotificationData notice : LocalNoticeSource.getNotices()) {
            if (!NotificationUtil.isRead(notice.getId()) && NotificationUtil.isValidDate(notice.getOpen(),
                    notice.getClose(), NotificationUtil.ValidDateOption.BETWEEN_OPEN_CLOSE)) {
                notices.add(notice);
            }
        }
        List<NotificationData> list = NotificationDataManager.getLastNoticeList();
        list.retainAll(notices);
        notices.removeAll(list);
        list.addAll(notices);
        return list;
    }
}
