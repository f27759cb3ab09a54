/*
 * Source of track pages for a paged list that also holds preloaded items and the pages it has
 * fetched.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.track.TrackRequestOption;

import io.reactivex.Maybe;

import java.util.List;

public interface TrackPagedListRepository<T> {

    List<T> getItems();

    void setItems(List<T> items);

    Maybe<CountableList<T>> queryForList(TrackRequestOption requestOption, int nRequestPosition, int nRequestCount);
}
