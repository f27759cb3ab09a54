// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the texts of the notice
// dialogs' buttons, in English.
package jp.quatenex.common.android.notice.res;

import java.util.HashMap;
import java.util.Map;

public final class NoticeLanguage {

    private static final Map<String, String> TEXTS = new HashMap<>();

    static {
        TEXTS.put("ok", "OK");
        TEXTS.put("close", "Close");
        TEXTS.put("later", "Later");
        TEXTS.put("do_not_show", "Don't show again");
        TEXTS.put("go_link", "Go");
        TEXTS.put("update", "Update");
        TEXTS.put("show_contents", "Details");
        TEXTS.put("terminate", "Exit");
    }

    private NoticeLanguage() {
    }

    /** An unknown key is returned as it is. */
    public static String getString(String key) {
        String text = TEXTS.get(key);
        return text != null ? text : key;
    }
}
