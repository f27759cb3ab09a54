/*
 * Holds one headline's text, filled from the JSON key text1, and is marked for Parcel conversion.
 */
package com.naver.vibe.repository.model.magazine.element;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public final class HeadlineElement extends Element {
    @SerializedName(value = "text1")
    String text;

    public String getText() {
        return text;
    }
}
