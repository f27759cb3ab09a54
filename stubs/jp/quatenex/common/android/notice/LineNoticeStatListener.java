// Stand-in for the notice SDK (jp.quatenex.common.android.notice): told each time a notice page
// is displayed.
package jp.quatenex.common.android.notice;

import jp.quatenex.common.android.notice.notification.model.NotificationType;

public interface LineNoticeStatListener {
    void onDisplayPopup(int noticeId, NotificationType type);
}
