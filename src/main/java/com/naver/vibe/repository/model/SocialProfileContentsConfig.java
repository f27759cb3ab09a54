/*
 * Bundles the profile's overall public flag with a list of per-item display settings, for Gson to
 * read or write as one object.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.parser.StringBooleanAdapter;

import java.util.List;

public class SocialProfileContentsConfig {

    @JsonAdapter(StringBooleanAdapter.class)
    @SerializedName("isPublic")
    private boolean isPublic;

    @SerializedName("contents")
    private List<SocialProfileContentDisplayConfig> contents;

    /**
     * Left empty for Gson or for callers that fill the object through the setters.
     */
    public SocialProfileContentsConfig() {
    }

    public SocialProfileContentsConfig(boolean isPublic, List<SocialProfileContentDisplayConfig> contents) {
        this.isPublic = isPublic;
        this.contents = contents;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public List<SocialProfileContentDisplayConfig> getContents() {
        return contents;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through this
     * object.
     */
    public void setContents(List<SocialProfileContentDisplayConfig> contents) {
        this.contents = contents;
    }
}
