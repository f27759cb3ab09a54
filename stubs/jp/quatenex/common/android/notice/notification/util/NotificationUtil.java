// Stand-in for the notice SDK (jp.quatenex.common.android.notice): read marks and date windows of
// notices and marketing events. Read marks live in the SDK's preferences.
package jp.quatenex.common.android.notice.notification.util;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import jp.quatenex.common.android.notice.api.LocalNoticeSource;
import jp.quatenex.common.android.notice.marketing.MarketingEventData;
import jp.quatenex.common.android.notice.marketing.MarketingEventListData;
import jp.quatenex.common.android.notice.notification.model.NotificationData;

public final class NotificationUtil {

    private static final String KEY_READ = "read_notices";

    public enum ValidDateOption {
        /** From open (inclusive) until close (exclusive); a close of 0 never closes. */
        BETWEEN_OPEN_CLOSE
    }

    private NotificationUtil() {
    }

    /**
     * A notice read without repeat is not shown again; a repeated one comes back at the next load.
     */
    public static void notifytReadNotification(long id, boolean repeat) {
        if (repeat) {
            return;
        }
        SharedPreferences preferences = LocalNoticeSource.preferences();
        Set<String> read = new HashSet<>(preferences.getStringSet(KEY_READ, new HashSet<>()));
        read.add(String.valueOf(id));
        preferences.edit().putStringSet(KEY_READ, read).apply();
    }

    public static boolean isRead(long id) {
        return LocalNoticeSource.preferences().getStringSet(KEY_READ, new HashSet<>()).contains(String.valueOf(id));
    }

    public static boolean isValidDate(long open, long close, ValidDateOption option) {
        long now = System.currentTimeMillis();
        return now >= open && (close == 0 || now < close);
    }

    /**
     * The local notice source whitelists no one, so maintenance holds for every user.
     */
    public static boolean isWhiteListMaintenance(NotificationData notice) {
        return false;
    }

    /**
     * Drops the events outside their date window and those read without repeat.
     */
    public static void filterMarketingEvent(MarketingEventListData data) {
        Iterator<MarketingEventData> it = data.events.iterator();
        while (it.hasNext()) {
            MarketingEventData event = it.next();
            if (!isValidDate(event.open, event.close, ValidDateOption.BETWEEN_OPEN_CLOSE) || (!event.repeat && isRead(event.id))) {
                it.remove();
            }
        }
    }
}
