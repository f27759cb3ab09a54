/*
 * Wraps one page of items together with a total count that can be larger than the page, and
 * instances come only from create.
 */
package com.naver.vibe.repository.model.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CountableList<T> {
    private int mItemTotalCount;
    private List<T> mItems;

    public static <T> CountableList<T> create(@Nullable List<T> items, int totalCount) {
        CountableList<T> client = new CountableList<>();
        client.mItemTotalCount = totalCount;
        // A null list becomes an empty ArrayList, so getItems never returns null. The total count
        // is stored as given and is not checked against the list size.
        client.mItems = items != null ? items : new ArrayList<>();
        return client;
    }

    private CountableList() {
    }

    public int getItemTotalCount() {
        return mItemTotalCount;
    }

    @NonNull
    public List<T> getItems() {
        return mItems;
    }

}
