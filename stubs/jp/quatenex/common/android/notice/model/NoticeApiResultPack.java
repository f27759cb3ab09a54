// Stand-in for the notice SDK (jp.quatenex.common.android.notice): what one server call gave,
// its data or its failure.
package jp.quatenex.common.android.notice.model;

public class NoticeApiResultPack<T> {

    private final T data;
    private final NoticeException exception;

    public NoticeApiResultPack(T data) {
        this.data = data;
        this.exception = null;
    }

    public NoticeApiResultPack(NoticeException exception) {
        this.data = null;
        this.exception = exception;
    }

    public T getData() {
        return data;
    }

    public NoticeException getException() {
        return exception;
    }
}
