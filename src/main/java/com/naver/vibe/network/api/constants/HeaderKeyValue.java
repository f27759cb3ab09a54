/*
 * Holds one request header name as a shared string constant.
 */
package com.naver.vibe.network.api.constants;

public class HeaderKeyValue {

    public static final String LM_AUTHORIZE_KEY = "x-lm-akey";
}
