/*
 * Holds two strings, a title read from the JSON key text1 and content read from text2, and is
 * marked for Parcel conversion.
 */
package com.naver.vibe.repository.model.magazine.element;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public final class TrackInfoElement extends Element {
    @SerializedName(value = "text1")
    String title;
    @SerializedName(value = "text2")
    String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
