// Stand-in for the notice SDK (jp.quatenex.common.android.notice): a tagged logger; debug lines
// only while LineNoticeConfig is in debug.
package jp.quatenex.common.android.notice.commons;

import android.util.Log;

import jp.quatenex.common.android.notice.LineNoticeConfig;

public class LogObject {

    private final String tag;

    public LogObject(String tag) {
        this.tag = tag;
    }

    public void debug(Object message) {
        if (LineNoticeConfig.isDebug()) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public void info(Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public void error(Object message) {
        Log.e(tag, String.valueOf(message));
    }
}
