// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the result handed to a
// LineNoticeCallback, its data or its failure.
package jp.quatenex.common.android.notice.model;

public class NoticeCallbackResult<T> {

    private final T data;
    private final NoticeException exception;

    public NoticeCallbackResult(T data) {
        this.data = data;
        this.exception = null;
    }

    public NoticeCallbackResult(NoticeException exception) {
        this.data = null;
        this.exception = exception;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    @Override
    public String toString() {
        return isSuccess() ? "success: " + data : "failure: " + exception;
    }
}
