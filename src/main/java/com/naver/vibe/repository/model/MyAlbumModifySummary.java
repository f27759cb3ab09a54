/*
 * Counts returned after an album change, readable from Gson JSON or Simple XML; both elements are
 * optional, so a missing count stays 0.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class MyAlbumModifySummary {

    @SerializedName("duplicatedTrackCount")
    @Element(required = false)
    public int duplicatedTrackCount;

    @Element (required = false)
    @SerializedName("savedTrackCount")
    public int savedTrackCount;

    public int getDuplicatedTrackCount() {
        return duplicatedTrackCount;
    }

    public int getSavedTrackCount() {
        return savedTrackCount;
    }
}
