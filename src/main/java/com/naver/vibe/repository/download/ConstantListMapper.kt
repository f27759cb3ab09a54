/*
 * Ignores the download info response and returns the track list given at construction, so a
 * successful check passes the original tracks on.
 */
package com.naver.vibe.repository.download

import com.naver.vibe.repository.model.DownloadInfoResponse
import com.naver.vibe.repository.model.item.TrackItem
import io.reactivex.functions.Function

internal class ConstantListMapper(private val tracks: List<TrackItem>): Function<DownloadInfoResponse, List<TrackItem>> {
    override fun apply(t: DownloadInfoResponse) = tracks
}
