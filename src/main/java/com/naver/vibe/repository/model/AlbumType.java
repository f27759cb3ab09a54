/*
 * Carries one album type entry read from JSON by Gson, with its parameter, name and count; missing
 * keys leave the strings null and the count 0.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

public class AlbumType {
    @SerializedName("albumTypeParam")
    private String albumTypeParam;

    @SerializedName("albumTypeName")
    private String albumTypeName;

    @SerializedName("albumTypeCount")
    private int albumTypeCount;

    public String getAlbumTypeParam() {
        return  albumTypeParam;
    }

    public String getAlbumTypeName() {
        return albumTypeName;
    }

    public int getAlbumTypeCount() {
        return albumTypeCount;
    }



}
