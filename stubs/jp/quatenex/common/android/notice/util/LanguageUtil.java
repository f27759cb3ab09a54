// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the language and country codes
// the notice service takes.
package jp.quatenex.common.android.notice.util;

import java.util.Locale;

public final class LanguageUtil {

    private LanguageUtil() {
    }

    /** ISO 639 language, e.g. "zh". */
    public static String getLanguageCode(Locale locale) {
        return locale.getLanguage();
    }

    /** ISO 3166 country in upper case, e.g. "TW". */
    public static String getCountryCode(Locale locale) {
        return locale.getCountry().toUpperCase(Locale.ROOT);
    }
}
