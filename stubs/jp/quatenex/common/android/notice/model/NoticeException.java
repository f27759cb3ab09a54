// Stand-in for the notice SDK (jp.quatenex.common.android.notice): a failed request and its kind.
package jp.quatenex.common.android.notice.model;

public class NoticeException extends Exception {

    public enum Type {
        ILLEGAL_PARAMETER,
        NETWORK
    }

    private final Type type;

    public NoticeException(Type type, String message) {
        super(message);
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + ": " + getMessage();
    }
}
