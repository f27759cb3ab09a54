/*
 * Generic Gson holder that pairs a payload of any type T, read from "items", with a title string.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public class ItemWrappedResult<T> {

    @SerializedName("items")
    private T items;

    @SerializedName("title")
    private String title;

    public T getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
