/*
 * Callbacks the search screen's host implements: switching the search mode by int code, and
 * opening the full track, album, artist or video list screen with its end data.
 */
package com.naver.vibe.ui.search;

import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.ArtistListEndData;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.end.list.VideoListEndData;

public interface SearchFragmentContract {

    void changeSearchMode(int mode);

    void navigateTrackListEnd(TrackListEndData data);

    void navigateAlbumListEnd(AlbumListEndData data);

    void navigateArtistListEnd(ArtistListEndData data);

    void navigateVideoListEnd(VideoListEndData data);
}
