/*
 * Forwards playback service callbacks to three collaborators: a common event handler, an AI DJ
 * item handler and a playback log sender. State changes are both handled and logged, and a stop
 * also clears the log sender. On errors the AI DJ channel is reset first, and a
 * disallowed-playback error whose next action is stop starts a device-limit check. If that check
 * finds the device limited, a popup offers to open device registration.
 */
package com.naver.vibe.playback

import com.naver.audio.track.navermusic.DisallowedPlaybackException
import com.naver.playback.DisplayMessage
import com.naver.playback.PlaybackSnapshot
import com.naver.playback.exception.PlaybackException
import com.naver.playback.service.PlaybackEventReceiver
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.domain.deviceInfo.CheckDeviceLimitedToPlayUseCase
import com.naver.vibe.playback.aidj.AiDjPlaybackItemHandler
import com.naver.vibe.playback.log.PlaybackLogSender
import com.naver.vibe.ui.config.device.DeviceManageActivity
import com.naver.vibe.ui.dialog.SimpleUserActionCallback
import com.naver.vibe.ui.dialog.UserAction
import com.naver.vibe.ui.dialog.UserActionLauncher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LinePlaybackEventReceiver : PlaybackEventReceiver() {

    private val commonPlaybackEventHandler = CommonPlaybackEventHandler()
    private val aiDjPlaybackItemHandler = AiDjPlaybackItemHandler()
    /**
     * The sender is created once per receiver from PlaybackLogFactory and receives every
     * state-change snapshot until clear is called on stop.
     */
    private val playbackLogSender = PlaybackLogSender(PlaybackLogFactory.create())

    override fun onPlaybackStateChanged(snapshot: PlaybackSnapshot) {
        commonPlaybackEventHandler.onPlaybackStateChanged(snapshot)
        playbackLogSender.sendLog(snapshot)
    }

    override fun onStop() {
        commonPlaybackEventHandler.onStop()
        // clear runs after the common handler's stop on every stop callback.
        playbackLogSender.clear()
    }

    override fun onPlaybackItemChanged(snapshot: PlaybackSnapshot) = Unit
    override fun onSeek(snapshot: PlaybackSnapshot, byUser: Boolean) = Unit

    override fun onError(e: PlaybackException) {
        // The AI DJ reset runs for every error, before the common handler sees it.
        aiDjPlaybackItemHandler.resetChannelIfNeeded()
        commonPlaybackEventHandler.onError(e)
        // The check runs on the io scheduler and reports on the main thread; the filter passes
        // only true results, so the popup appears only when the use case reports the device as
        // limited.
        if (e is DisallowedPlaybackException && e.getNextAction() == DisallowedPlaybackException.NEXT_ACTION_STOP) {
            CheckDeviceLimitedToPlayUseCase(Schedulers.io(), AndroidSchedulers.mainThread())
                .execute(false)
                .filter { it }
                .doOnSuccess { showDeviceNotRegisteredPopup() }
                .subscribe()
        }
    }

    override fun onDisplayMessage(message: DisplayMessage) {
        commonPlaybackEventHandler.onDisplayMessage(message)
    }

    override fun onSelectedPlayerChanged(playerId: String) {
        aiDjPlaybackItemHandler.onSelectedPlayerChanged(playerId)
    }

    override fun onPlayIndexChanged() {
        aiDjPlaybackItemHandler.onPlayIndexChanged()
    }

    override fun onQueItemsChanged(): Boolean {
        aiDjPlaybackItemHandler.onQueItemsChanged()
        return false
    }

    override fun onForegroundServiceStop() = Unit

    /**
     * Shows a dialog with stacked buttons; the positive button opens device management in a new
     * task, and the negative button has no handler override.
     */
    private fun showDeviceNotRegisteredPopup() {
        UserActionLauncher.perform(
            UserAction.builder()
                .setMessage(
                    UserAction.Message.builder()
                        .setContent(AppResources.getString(R.string.confirm_msg_device_is_not_registered))
                        .setPositiveButtonText(AppResources.getString(R.string.btn_go_to_device_registration))
                        .setNegativeButtonText(AppResources.Buttons.cancel()).build()
                )
                .setOption(UserAction.Option.stacking().build())
                .setInterface(object : SimpleUserActionCallback() {
                    override fun onPositive(action: String?) {
                        DeviceManageActivity.startActivityInNewTask()
                    }
                })
                .build()
        )
    }
}
