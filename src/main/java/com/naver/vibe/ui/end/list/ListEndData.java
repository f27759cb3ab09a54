/*
 * Holds a title and a list of items for a list end screen. The title-only constructor leaves the
 * data list null, and getData returns it as it is.
 */
package com.naver.vibe.ui.end.list;

import java.util.List;

public class ListEndData<T> {
    private String title;
    private List<T> data;

    public ListEndData(final String title, final List<T> data) {
        this.title = title;
        this.data = data;
    }

    public ListEndData(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getData() {
        return data;
    }
}
