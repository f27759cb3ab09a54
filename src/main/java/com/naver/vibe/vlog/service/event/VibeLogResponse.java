/*
 * Gson model of the vibe log endpoint's response body, reading only its Expires field.
 */
package com.naver.vibe.vlog.service.event;

import com.google.gson.annotations.SerializedName;

public class VibeLogResponse {

    @SerializedName("Expires")
    private String expires;

    public String getExpires() {
        return expires;
    }
}
