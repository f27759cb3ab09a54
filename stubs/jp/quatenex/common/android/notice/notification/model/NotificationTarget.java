// Stand-in for the notice SDK (jp.quatenex.common.android.notice): one targeting rule of a
// marketing event (type, value, condition).
package jp.quatenex.common.android.notice.notification.model;

public class NotificationTarget {

    private String type;
    private String value;
    private String condition;

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    @Override
    public String toString() {
        return type + " " + condition + " " + value;
    }
}
