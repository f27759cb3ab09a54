// Stand-in for the notice SDK (jp.quatenex.common.android.notice): a server request run off the
// main thread. preApiExecute may answer early; otherwise getApiResult's pack becomes the result,
// which postExecute and then the callback get on the main thread.
package jp.quatenex.common.android.notice.bo;

import jp.quatenex.common.android.notice.LineNoticeCallback;
import jp.quatenex.common.android.notice.commons.CustomAsyncTask;
import jp.quatenex.common.android.notice.model.NoticeApiResultPack;
import jp.quatenex.common.android.notice.model.NoticeCallbackResult;

public abstract class NoticeAsyncTask<T> extends CustomAsyncTask<Void, Void, NoticeCallbackResult<T>> {

    private final LineNoticeCallback<T> callback;

    protected NoticeAsyncTask(LineNoticeCallback<T> callback) {
        this.callback = callback;
    }

    protected NoticeCallbackResult<T> preApiExecute() {
        return null;
    }

    protected abstract NoticeApiResultPack<T> getApiResult();

    protected void postExecute(NoticeCallbackResult<T> result) {
    }

    @Override
    protected NoticeCallbackResult<T> doInBackground(Void... params) {
        NoticeCallbackResult<T> early = preApiExecute();
        if (early != null) {
            return early;
        }
        NoticeApiResultPack<T> pack = getApiResult();
        return pack.getException() != null ? new NoticeCallbackResult<T>(pack.getException())
                : new NoticeCallbackResult<T>(pack.getData());
    }

    @Override
    protected void onPostExecute(NoticeCallbackResult<T> result) {
        postExecute(result);
        if (callback != null) {
            callback.onResult(result.isSuccess(), result);
        }
    }
}
