/*
 * Supplies, as a Maybe, statistics about the sync state of downloaded tracks.
 */
package com.naver.vibe.ui.end;

import com.naver.vibe.repository.model.DownloadTrackSyncStateStatistics;

import io.reactivex.Maybe;

public interface TrackItemSyncChecker {
    Maybe<DownloadTrackSyncStateStatistics> getDownloadTrackSyncStateStatistics();
}
