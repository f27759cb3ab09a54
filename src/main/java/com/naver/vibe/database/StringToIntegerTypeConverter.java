package com.naver.vibe.database;

import android.text.TextUtils;

public class StringToIntegerTypeConverter {
    public static int toInteger(String string) {
        // Null input, or any non-digit character such as a minus sign, gives 0.
        return (string != null && TextUtils.isDigitsOnly(string)) ? Integer.parseInt(string) : 0;
    }

}
