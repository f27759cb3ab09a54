/*
 * Declares the storage operations for downloaded content, grouped into queue, master and track
 * regions, followed by library listings of playlists, albums and tracks. Queries return RxJava
 * Maybe or Single values, so their results reach a caller through a subscription rather than as a
 * direct return value. insert, updateLikeStateByTrackId and updateExpiredDateByTrackId return void
 * and give the caller no result to wait on.
 */
package com.naver.vibe.database.download;

import com.naver.vibe.download.DownloadRequest;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.download.DownloadSourceType;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.repository.model.LocalPlaylist;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.item.AlbumItem;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.sort.SortOptionCriteria;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface DownloadLocalRepository {

    // region DownloadQueue
    void insert(DownloadRequestParameter param, List<DownloadRequest> requests);

    Single<Boolean> update(DownloadRequest request);
    // endregion

    // region DownloadMaster
    Maybe<MyAlbum> getMyAlbum(String sourceId);
    // endregion

    // region DownloadTrack
    Maybe<List<TrackItem>> getTrackEntities(int offset, int limit);

    Maybe<List<TrackItem>> getTracksBySourceId(String sourceId);

    Maybe<List<TrackItem>> getTracksByTrackId(String trackId);

    /**
     * Paged overload of getTracksBySourceId, taking an offset and a row limit.
     */
    Maybe<List<TrackItem>> getTracksBySourceId(String sourceId, int offset, int limit);

    Maybe<Boolean> isDownloadedSource(String sourceId);

    /**
     * Varargs, so a caller may pass no source type, one or several. The count comes back as a
     * Single, which yields either a value or an error.
     */
    Single<Integer> getDownloadedGroupCount(final DownloadSourceType... sourceType);

    Single<Integer> getDownloadedTrackCount();

    Maybe<Boolean> isDownloadedTrack(String trackId);

    Maybe<TrackItem> getTrack(final String sourceId, final String trackId);

    void updateLikeStateByTrackId(String trackId, boolean isLiked);

    void updateExpiredDateByTrackId(String trackId, Date expiredDate);

    Maybe<Boolean> deleteBySourceId(String sourceId);

    Maybe<Boolean> deleteByTrackId(String trackId);
    // endregion

    Maybe<List<LibraryItem>> getPlaylist(int offset, int limit, SortOptionCriteria sortOptions);

    Maybe<LocalPlaylist> getPlaylist(String playlistId);

    Maybe<List<AlbumItem>> getAlbumList(int offset, int limit, SortOptionCriteria sortOptions);

    Maybe<AlbumItem> getAlbum(String albumId);

    Maybe<List<TrackItem>> getTrackEntitiesOrderByOption(final int offset, final int limit, SortOptionCriteria sortOption);

    Maybe<List<TrackItem>> getAlbumTracksBySourceId(String albumId, int offset, int limit);
}
