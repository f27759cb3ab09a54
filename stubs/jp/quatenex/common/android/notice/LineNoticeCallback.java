// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the callback every request
// answers through, on the main thread.
package jp.quatenex.common.android.notice;

import jp.quatenex.common.android.notice.model.NoticeCallbackResult;

public interface LineNoticeCallback<T> {
    void onResult(boolean success, NoticeCallbackResult<T> result);
}
