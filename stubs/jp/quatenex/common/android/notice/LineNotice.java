// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the SDK's entry points. Notices,
// boards and the app info come from LocalNoticeSource instead of the notice service; answers reach
// the callbacks on the main thread.
package jp.quatenex.common.android.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.common.android.notice.api.LocalNoticeSource;
import jp.quatenex.common.android.notice.appinfo.dto.AppInfoData;
import jp.quatenex.common.android.notice.board.NoticeBoardActivityImpl;
import jp.quatenex.common.android.notice.board.model.BoardNewCount;
import jp.quatenex.common.android.notice.board.model.DocumentContent;
import jp.quatenex.common.android.notice.log.SendLogTask;
import jp.quatenex.common.android.notice.model.NoticeCallbackResult;
import jp.quatenex.common.android.notice.notification.NotificationManager;
import jp.quatenex.common.android.notice.notification.control.NotificationDataManager;
import jp.quatenex.common.android.notice.notification.model.NotificationData;

public final class LineNotice {

    private LineNotice() {
    }

    public static void init(Context context) {
        LineNoticeConfig.setContext(context.getApplicationContext());
    }

    /**
     * Loads the notices still to show into NotificationDataManager's list and, when show is true
     * and there is one, opens the notice activity on them. The callback gets the list.
     */
    public static void showNotices(boolean show, LineNoticeCallback<List<NotificationData>> callback) {
        List<NotificationData> notices = NotificationManager.syncNoticeWithServer();
        Context context = LineNoticeConfig.getContext();
        if (show && !notices.isEmpty() && !NotificationManager.isRunning()) {
            context.startActivity(new Intent(context, LineNoticeConfig.getNotificationActivity())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        answer(callback, new ArrayList<>(notices));
    }

    /**
     * Opens the board activity on the documents of one category.
     */
    public static void showBoard(String category) {
        Context context = LineNoticeConfig.getContext();
        context.startActivity(new Intent(context, LineNoticeConfig.getBoardActivity())
                .putExtra(NoticeBoardActivityImpl.EXTRA_CATEGORY, category)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Counts the documents of a category that carry the new mark.
     */
    public static void getBoardNewCount(String category, LineNoticeCallback<BoardNewCount> callback) {
        int count = 0;
        for (DocumentContent document : LocalNoticeSource.getDocuments(category)) {
            count += document.isNewBadge() ? 1 : 0;
        }
        answer(callback, new BoardNewCount(count));
    }

    public static void getAppInfo(LineNoticeCallback<AppInfoData> callback) {
        answer(callback, LocalNoticeSource.getAppInfo());
    }

    public static void sendLog(String logType, String logMessage, LineNoticeCallback<String> callback) {
        new SendLogTask(logType, logMessage, callback).execute();
    }

    private static <T> void answer(LineNoticeCallback<T> callback, T data) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(true, new NoticeCallbackResult<T>(data)));
        }
    }
}
