/*
 * Runs when the reset stream completes, asking DownloadManager to start downloading with the
 * application context.
 */
package com.naver.vibe.ui.download

import com.naver.vibe.VibeApplication
import com.naver.vibe.download.DownloadManager
import io.reactivex.functions.Action

internal object RequestDownloadAction : Action {
    override fun run() {
        DownloadManager.requestToDownload(VibeApplication.getContext())
    }
}
