/*
 * Turns the action string from a user-action dialog into app behaviour; positive, negative and
 * neutral buttons all go through proceedAction. Known constants map to close, login, or a device
 * registration followed by a download retry or playback resume. Subclasses supply close, login and
 * app-scheme handling. Any action that AppSchemeValidator accepts as a URI is handed to
 * onVibeAppScheme.
 */
package com.naver.vibe.ui.dialog

import android.net.Uri
import android.text.TextUtils

import com.naver.vibe.VibeApplication
import com.naver.vibe.domain.deviceInfo.DeviceRegisteredUseCase
import com.naver.vibe.download.DownloadManager
import com.naver.vibe.download.DownloadState
import com.naver.vibe.playback.VibePlaybackUtils
import com.naver.vibe.scheme.AppSchemeValidator
import com.naver.vibe.util.DeviceIdExtractor

import io.reactivex.functions.Action

abstract class PlaybackUserActionCallbackImpl : UserAction.Callback {

    companion object {
        const val ACTION_PAGE_CLOSE = "CLOSE"
        const val ACTION_LOGIN = "LOGIN"
        const val ACTION_DOWNLOAD_AFTER_UPDATING_DEVICE = "DOWNLOAD_AFTER_UPDATING_DEVICE"
        const val ACTION_PLAY_AFTER_UPDATING_DEVICE = "PLAY_AFTER_UPDATING_DEVICE"
    }

    /**
     * One use-case instance serves every registration this callback starts.
     */
    private val deviceRegisteredUseCase = DeviceRegisteredUseCase()

    override fun onPositive(action: String?) {
        proceedAction(action)
    }

    override fun onNegative(action: String?) {
        proceedAction(action)
    }

    override fun onNeutral(action: String?) {
        proceedAction(action)
    }

    override fun onDismiss() {
        //do nothing
    }

    fun proceedAction(action: String?) {
        // A null or empty action is ignored.
        if (TextUtils.isEmpty(action)) return
        when (action) {
            ACTION_PAGE_CLOSE -> onClose()
            ACTION_LOGIN -> onLogin()
            ACTION_DOWNLOAD_AFTER_UPDATING_DEVICE -> registerDeviceThen(Action { retryFailedDownloads() })
            ACTION_PLAY_AFTER_UPDATING_DEVICE -> registerDeviceThen(Action { resumePlayback() })
        }

        // This runs after the when as well, so a matched constant is also parsed and checked as a
        // URI.
        val uri = Uri.parse(action)
        if (AppSchemeValidator.verifyUri(uri)) {
            onVibeAppScheme(uri)
        }
    }

    abstract fun onClose()

    abstract fun onLogin()

    /**
     * Failed requests are reset to IDLE so that requestToDownload picks them up again. Nothing is
     * requested when the queue is empty.
     */
    private fun retryFailedDownloads() {
        val queueRepository = DownloadManager.getQueueRepository()
        if (queueRepository.getQueueCount() > 0) {
            for (request in queueRepository.queueListAll) {
                if (request.downloadState == DownloadState.FAIL) {
                    request.downloadState = DownloadState.IDLE
                }
            }
            DownloadManager.requestToDownload(VibeApplication.getContext())
        }
    }

    private fun resumePlayback() {
        // Playback is started only when nothing is already playing, so a running track is not
        // restarted.
        if (!VibePlaybackUtils.isPlaying()) {
            VibePlaybackUtils.playTrack()
        }
    }

    /**
     * Registers this device's id, and the given action runs only if registration completes. An
     * error is swallowed, so the action is skipped.
     */
    private fun registerDeviceThen(action: Action) {
        val deviceId = DeviceIdExtractor.getDeviceId(VibeApplication.getContext())
        deviceRegisteredUseCase.execute(deviceId)
            .doOnComplete(ForwardingAction(action))
            .subscribe({}, { /* registration failed; the action is skipped */ })
    }

    abstract fun onVibeAppScheme(uri: Uri)

}
