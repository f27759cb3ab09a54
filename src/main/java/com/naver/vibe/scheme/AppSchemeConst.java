/*
 * Holds the uri scheme strings that the facade and the validators compare against to choose how a
 * link is handled.
 */
package com.naver.vibe.scheme;

public class AppSchemeConst {
    public static final String APP_SCHEME = "linemusictw";
    public static final String HTTP_SCHEME = "http";
    public static final String HTTPS_SCHEME = "https";

    public static final String LOCAL_CONTENTS_SCHEME = "content";
    public static final String INTENT_SCHEME = "intent";
    public static final String MARKET_SCHEME = "market";
    public static final String LINE_APP_SCHEME = "line";
}
