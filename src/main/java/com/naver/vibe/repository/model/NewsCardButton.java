/*
 * Gson target for a card button's text and action, keyed by the JSON names text and action.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

public class NewsCardButton {
    @SerializedName("text")
    private String text;
    @SerializedName("action")
    private String action;

    public String getText() {
        return text;
    }

    public String getAction() {
        return action;
    }
}
