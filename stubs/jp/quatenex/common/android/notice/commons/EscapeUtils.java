// Stand-in for the notice SDK (jp.quatenex.common.android.notice): URL encoding of query values.
package jp.quatenex.common.android.notice.commons;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class EscapeUtils {

    private EscapeUtils() {
    }

    /** A null value encodes as the empty string. */
    public static String encodeUrl(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
