/*
 * Web server phases, each able to turn a host into that phase's host name.
 */
package com.naver.vibe.network.api;

import android.text.TextUtils;

/**
 * The current web server level of this module.
 *
 */
public enum ApiWebPhase {

    REAL,

    STAGE("stage"),

    DEV("dev");

    String prefix;

    ApiWebPhase() {
    }

    ApiWebPhase(String prefix) {
        this.prefix = prefix;
    }


    /**
     * REAL has no prefix, so music.example stays as is; STAGE gives stage.music.example.
     */
    public String getHostName(String host) {
        if (TextUtils.isEmpty(prefix)) {
            return host;
        }
        return String.format("%s.%s", prefix, host);
    }
}
