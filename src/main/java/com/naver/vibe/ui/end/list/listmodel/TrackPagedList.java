/*
 * Contract for a paged track list: set preloaded items and a request option, start loading,
 * observe the paged list, and read the held items or tracks.
 */
package com.naver.vibe.ui.end.list.listmodel;

import androidx.paging.PagedList;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.track.TrackRequestOption;

import io.reactivex.Observable;

import java.util.List;

public interface TrackPagedList<P> {

    void setPreLoadedItems(List items);

    void setTrackRequestOption(TrackRequestOption requestOption);

    Observable<PagedList<P>> getPagedList();

    void startLoadList();

    List getItems();

    List<Track> getTracks();

}
