/*
 * Log wraps a single version string, which Gson writes under key "ver"; it is fixed at
 * construction because there is no setter.
 */
package com.naver.vibe.vlog.service.event.data;

import com.google.gson.annotations.SerializedName;

public class Log {

    @SerializedName("ver")
    private String version;

    public Log(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return new StringBuffer("Log{")
                .append("ver='").append(version).append('\'')
                .append('}').toString();
    }
}
