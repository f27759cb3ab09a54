/*
 * Request-side record saying whether one profile item, picked by content type and id, should be
 * shown; isDisplay goes through StringBooleanAdapter.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.parser.StringBooleanAdapter;

public class SocialProfileContentDisplayConfig {

    @SerializedName("contentType")
    private String contentType;

    @SerializedName("contentId")
    private String contentId;

    @JsonAdapter(StringBooleanAdapter.class)
    @SerializedName("isDisplay")
    private boolean isDisplay;

    /**
     * The fields have no accessors, so apart from Gson they are set only here; contentType is
     * marked with SocialProfileContent.ContentType.
     */
    public SocialProfileContentDisplayConfig(@SocialProfileContent.ContentType String contentType, String contentId, boolean isDisplay) {
        this.contentType = contentType;
        this.contentId = contentId;
        this.isDisplay = isDisplay;
    }
}
