/*
 * The base of all magazine elements, holding only the type code read from the JSON key "type".
 */
package com.naver.vibe.repository.model.magazine.element;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Element {

    @SerializedName("type")
    int type;

    public int getType() {
        return type;
    }
}
