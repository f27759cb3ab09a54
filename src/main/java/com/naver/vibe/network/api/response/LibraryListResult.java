/*
 * Gson model of a library page: a total count and a list of LibraryItem, mapped from "totalCount"
 * and "libraries".
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.LibraryItem;

import java.util.List;

public class LibraryListResult {
    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("libraries")
    private List<LibraryItem> libraries;

    public int getTotalCount() {
        return totalCount;
    }

    public List<LibraryItem> getLibraries() {
        return libraries;
    }
}
