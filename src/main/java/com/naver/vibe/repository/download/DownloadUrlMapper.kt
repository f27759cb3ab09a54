/*
 * Wraps the downloadUrl from a download info response's result in a DownloadUrlInfo, the value
 * getDownloadTrackUrl emits.
 */
package com.naver.vibe.repository.download

import com.naver.vibe.download.DownloadUrlInfo
import com.naver.vibe.repository.model.DownloadInfoResponse
import io.reactivex.functions.Function

object DownloadUrlMapper : Function<DownloadInfoResponse, DownloadUrlInfo> {
    override fun apply(t: DownloadInfoResponse): DownloadUrlInfo {
        return DownloadUrlInfo(t.result.downloadUrl)
    }
}
