package com.naver.vibe.util;

import android.text.TextUtils;

/**
 * Search by Hangul initial consonants: "ㅂㅇ" finds "바이브".
 */
public class StringInitialUtils {
    private static final char HANGUL_BEGIN = '\uAC00';
    private static final char HANGUL_END = '\uD7A3';
    private static final int SYLLABLES_PER_INITIAL = 21 * 28;
    private static final char[] INITIALS = {
            'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ',
            'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'
    };

    /**
     * Each Hangul syllable becomes its initial consonant; other characters stay as they are.
     */
    public static String getInitial(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            builder.append(initialOf(text.charAt(i)));
        }
        return builder.toString();
    }

    /**
     * Returns the part of text that query matches, or null. A query character matches the same
     * character (ignoring case) or, when it is an initial consonant, any syllable starting with it.
     */
    public static String matchString(String text, String query) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(query) || query.length() > text.length()) {
            return null;
        }
        for (int start = 0; start + query.length() <= text.length(); start++) {
            if (matchesAt(text, start, query)) {
                return text.substring(start, start + query.length());
            }
        }
        return null;
    }

    private static boolean matchesAt(String text, int start, String query) {
        for (int i = 0; i < query.length(); i++) {
            char q = query.charAt(i);
            char c = text.charAt(start + i);
            if (Character.toLowerCase(q) != Character.toLowerCase(c) && !(isInitial(q) && initialOf(c) == q)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isInitial(char c) {
        for (char initial : INITIALS) {
            if (initial == c) {
                return true;
            }
        }
        return false;
    }

    private static char initialOf(char c) {
        if (c < HANGUL_BEGIN || c > HANGUL_END) {
            return c;
        }
        return INITIALS[(c - HANGUL_BEGIN) / SYLLABLES_PER_INITIAL];
    }
}
