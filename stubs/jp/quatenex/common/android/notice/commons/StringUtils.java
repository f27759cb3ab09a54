// Stand-in for the notice SDK (jp.quatenex.common.android.notice): string checks.
package jp.quatenex.common.android.notice.commons;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
