package com.naver.vibe.network.utils;

import java.util.ArrayList;
import java.util.List;

public class RequestHeaderUtils {

    /**
     * request header 의 value를 체크해서 유효한 값인지 체크해야할때 필요한 함수.<br/>
     * 0~9, Space, ~ 까지는 허용해야한다.<br/>
     * 127 이상의 값은 유효하지 않은 값으로 눈주시해야한다.
     *
     * @return Header로 추가해도 유효한 값이면 true, 아닌 경우 false
     */
    public static boolean checkValue(String str) {
        if (str == null) {
            return false;
        }
        final int length = str.length();

        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            // Rejects control characters 0x00-0x1F except tab, as well as 0x7F and everything
            // above it, so any non-ASCII character fails.
            if ((c <= 0x1f && c != '\t') || c >= 0x7f) {
                return false;
            }
        }
        return true;
    }

    /**
     * request header 에 value 세팅시에 사용하면 좋은 method.<br/>
     * value 내에서 HTTP 기준으로 문제가 되는 문자를 데이터에서 제거해준다.
     */
    public static String removeInvalidChar(String str) {
        // A null input yields an empty string.
        return removeInvalidChar(str, "");
    }

    public static String removeInvalidChar(String str, String defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        List<Integer> list = new ArrayList<Integer>();

        final int length = str.length();
        String result = str;

        for (int i = 0; i < length; i++) {
            final char c = str.charAt(i);
            if ((c <= 0x1f && c != '\t') || c >= 0x7f) {
                list.add(i);
            }
        }

        if (list.isEmpty()) {
            return result;
        } else {
            try {
                StringBuilder validPart = new StringBuilder(length);
                for (int i = 0; i < length; i++) {
                    if (!list.contains(i)) {
                        validPart.append(str.charAt(i));
                    }
                }
                result = validPart.toString();
            } catch (Exception ex) {
                result = defaultValue;
            }
        }
        return result;
    }
}
