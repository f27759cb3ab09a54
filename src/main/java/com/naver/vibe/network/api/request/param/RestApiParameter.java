/*
 * Parameter set as a string map whose keys are RestApiParameterKey.getKey() values. Subclasses
 * write through the typed put overloads, read through get and getInt, and must define validate.
 */
package com.naver.vibe.network.api.request.param;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * RestAPI 조회 시 사용되는 파라미터 정의 클래스
 */
public abstract class RestApiParameter extends HashMap<String, String> {

    /**
     * A null or empty value removes the key, so these setters also clear values and never leave an
     * empty entry.
     */
    protected void put(RestApiParameterKey parameter, String value) {
        if (TextUtils.isEmpty(value)) {
            remove(parameter.getKey());
        } else {
            put(parameter.getKey(), value);
        }
    }

    protected void put(RestApiParameterKey parameter, int value) {
        put(parameter, String.valueOf(value));
    }

    protected String get(RestApiParameterKey parameter) {
        return get(parameter.getKey());
    }

    protected int getInt(RestApiParameterKey parameter) {
        return getInt(parameter, 0);
    }

    /**
     * Returns defValue when the key is unset, empty or holds any non-digit such as a minus sign,
     * so -5 reads as defValue. An all-digit string beyond int range, such as 3000000000, makes
     * parseInt throw NumberFormatException.
     */
    protected int getInt(RestApiParameterKey parameter, int defValue) {
        String strValue = get(parameter);
        if (TextUtils.isEmpty(strValue)) {
            return defValue;
        }
        return TextUtils.isDigitsOnly(strValue) ? Integer.parseInt(strValue) : defValue;
    }

    protected boolean contains(RestApiParameterKey key) {
        return containsKey(key.getKey());
    }

    public RestApiParameter setName(String name) {
        put(RestApiParameterKey.NAME, name);
        return this;
    }

    protected abstract boolean validate();
}
