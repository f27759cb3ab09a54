/*
 * Holds two lists of Genre, genres and themes, in a SparseArrayCompat keyed by 0 and 1. The
 * single-list getters fall back to an empty list when that key was never set.
 */
package com.naver.vibe.repository.model;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GenreCategory {
    private static final int GENRE = 0;
    private static final int THEME = 1;

    private SparseArrayCompat<List<Genre>> mCategories = new SparseArrayCompat<>();

    public void setGenres(List<Genre> genres) {
        mCategories.put(GENRE, genres);
    }

    public void setThemes(List<Genre> themes) {
        mCategories.put(THEME, themes);
    }

    public List<Genre> getGenres() {
        return mCategories.get(GENRE, Collections.<Genre>emptyList());
    }

    public List<Genre> getThemes() {
        return mCategories.get(THEME, Collections.<Genre>emptyList());
    }

    /**
     * SparseArrayCompat keeps its keys sorted, so only the lists actually set are returned, genres
     * before themes; with only setThemes called, the result has one element.
     */
    public List<List<Genre>> getCategories() {
        List<List<Genre>> categories = new ArrayList<>();
        for (int i = 0; i < mCategories.size(); i++) {
            categories.add(mCategories.valueAt(i));
        }
        return categories;
    }
}
