/*
 * Sort choices for search, each pairing a string resource id for its label with the value stored
 * as the sort parameter, as SearchParameter does with RELEVANCE. getValues returns every constant,
 * so SortValue users can list all options.
 */
package com.naver.vibe.network.api.request.param;

import com.naver.vibe.R;
import com.naver.vibe.repository.SortValue;

public enum SearchSort implements SortValue {
    RELEVANCE(R.string.text_sorting_relevance, "RELEVANCE"),
    POPULAR(R.string.text_sorting_popular, "POPULAR"),
    RELEASE(R.string.text_sorting_release, "RELEASE"),
    TITLE(R.string.text_sorting_abc, "TITLE");

    int id;
    String value;

    SearchSort(int id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public SortValue[] getValues() {
        return values();
    }
}
