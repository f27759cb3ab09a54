/*
 * Declares the remote download operations: checking which tracks are downloadable, getting
 * refreshable tracks, resolving a track's download URL and confirming that the device may
 * download.
 */
package com.naver.vibe.repository.download

import com.naver.vibe.download.DownloadUrlInfo
import com.naver.vibe.network.api.request.param.DownloadParameter
import com.naver.vibe.repository.model.item.TrackItem
import io.reactivex.Completable
import io.reactivex.Single

interface DownloadRemoteRepository {
    fun getDownloadableTracks(tracks: List<TrackItem>): Single<List<TrackItem>>
    fun getRefreshableTracks(tracks: List<TrackItem>, shouldDeductExpired: Boolean): Single<List<TrackItem>>
    fun getDownloadTrackUrl(parameter: DownloadParameter): Single<DownloadUrlInfo>
    /**
     * In the implementation, this completes when downloading is allowed and fails with
     * DeviceNotRegistered otherwise.
     */
    fun verifyDownloadableRights(): Completable
}
