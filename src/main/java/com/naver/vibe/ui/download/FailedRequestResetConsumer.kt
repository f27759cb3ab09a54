/*
 * In pauseOrResume, each request found in FAIL state is set back to IDLE, and requests in any
 * other state stay unchanged.
 */
package com.naver.vibe.ui.download

import com.naver.vibe.download.DownloadRequest
import com.naver.vibe.download.DownloadState
import io.reactivex.functions.Consumer

internal object FailedRequestResetConsumer : Consumer<DownloadRequest> {

    @Throws(Exception::class)
    override fun accept(request: DownloadRequest) {
        if (request.downloadState == DownloadState.FAIL) {
            request.downloadState = DownloadState.IDLE
        }
    }
}
