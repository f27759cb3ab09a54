package com.naver.vibe.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {
    private static final Pattern unicodePattern = Pattern.compile("\\\\u\\{([^\\}]*)\\}");

    public static String parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }

        Matcher matcher = unicodePattern.matcher(text);

        StringBuffer stringBuffer = new StringBuffer();

        String unicode;
        while (matcher.find()) {
            unicode = matcher.group(1);
            if (!TextUtils.isEmpty(unicode)) {
                matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(toEmojiUnicode(unicode)));
            }

        }

        matcher.appendTail(stringBuffer);

        return stringBuffer.toString();
    }

    public static String toEmojiUnicode(String unicode) {
        if (TextUtils.isEmpty(unicode)) {
            return "";
        }

        int i;
        try {
            // For example, "41" becomes 0x41 = 65, a valid code point, so the result is a space
            // followed by "A". Values beyond the Unicode range fail isValidCodePoint and give an
            // empty string.
            i = Integer.decode("0x" + unicode);
        } catch (NumberFormatException e) {
            return "";
        }
        if (!Character.isValidCodePoint(i)) {
            return "";
        }

        return " " + new String(Character.toChars(i));
    }
}
