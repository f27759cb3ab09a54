/*
 * A magazine caption element whose text comes from the JSON key "text1", plus the inherited type.
 */
package com.naver.vibe.repository.model.magazine.element;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public final class CaptionElement extends Element {

    @SerializedName("text1")
    String text;

    public String getText() {
        return text;
    }
}
