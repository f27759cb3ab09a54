/*
 * Pairs a DataLoadState with the items a load produced. The one-argument constructor uses a new
 * empty ArrayList, and the two-argument one keeps the given list reference.
 */
package com.naver.vibe.ui.list;

import java.util.ArrayList;
import java.util.List;

/**
 * Item의 로딩 결과를 담은 객체
 */
public class DataLoadResult<T> {

    private DataLoadState dataLoadState;

    private List<T> items;

    public DataLoadResult(DataLoadState loadState) {
        this(loadState, new ArrayList<>());
    }

    public DataLoadResult(DataLoadState loadState, List<T> items) {
        this.dataLoadState = loadState;
        this.items = items;
    }

    public DataLoadState getDataLoadState() {
        return dataLoadState;
    }

    public List<T> getItems() {
        return items;
    }
}
