/*
 * Holds the JSON "sacList" array as plain strings; the getter returns the list as parsed, possibly
 * null.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SacResult {
    @SerializedName("sacList")
    private List<String> sacList;

    public List<String> getSacList() {
        return sacList;
    }
}
