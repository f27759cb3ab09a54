/*
 * Fetches download info for one content id through a new Download3pmService client, sending
 * failures through DownloadErrorMapper so that HTTP errors carrying a dialog become a
 * DownloadException.
 */
package com.naver.vibe.repository.download

import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.service.Download3pmService
import com.naver.vibe.repository.model.DownloadInfoResponse
import io.reactivex.Single
import io.reactivex.functions.Function

internal object DownloadInfoFetcher : Function<String, Single<DownloadInfoResponse>> {
    override fun apply(t: String): Single<DownloadInfoResponse> {
        // No scheduler is set here, so the caller's subscribeOn decides the thread.
        return ApiClientHelper.createApiClientByService(Download3pmService::class.java)
                .getDownloadInfo(t)
                .onErrorResumeNext(DownloadErrorMapper)
    }
}
