/*
 * Reacts to playback events. On completion of a VibeMetadataSource track it resets the retry
 * counter, and on every state change it asks LockScreenOpenHelper to act. Playback exceptions
 * become toasts, and type-1 display messages go to VibePlaybackMessageDispatcher. For a disallowed
 * playback the dispatcher gets the first chance. If the dispatcher doesn't handle it and
 * nextAction is 1, the handler skips to the next track up to twice before showing an error toast.
 * The retry counter lives in the companion object, so every instance shares it.
 */
package com.naver.vibe.playback

import com.naver.audio.track.navermusic.DisallowedPlaybackException
import com.naver.playback.DisplayMessage
import com.naver.playback.PlaybackSnapshot
import com.naver.playback.PlaybackState
import com.naver.playback.exception.NetworkDisconnectedException
import com.naver.playback.exception.PlaybackException
import com.naver.playback.exception.PlaybackSourceLoadingException
import com.naver.vibe.R
import com.naver.vibe.VibeApplication
import com.naver.vibe.playback.message.VibePlaybackMessageDispatcher
import com.naver.vibe.playback.notification.VibeMetadataSource
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.util.VibeToastHelper
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber

class CommonPlaybackEventHandler {

    fun onPlaybackStateChanged(snapshot: PlaybackSnapshot) {
        val source = snapshot.playback.source

        // The counter is reset only for tracks whose metadata source is VibeMetadataSource and
        // only on COMPLETED, so it survives other state changes.
        if (source.getMetadataSource() is VibeMetadataSource
            && snapshot.playback.state == PlaybackState.COMPLETED
        ) {
            // initialize retry count
            resetRetryCount()
        }

        // This call runs for every state change, not only COMPLETED.
        LockScreenOpenHelper.startBy(snapshot.playback.state)
    }

    fun onError(exception: PlaybackException) {
        // handle user-declared block message

        when (exception) {
            is NetworkDisconnectedException -> {
                showNetworkError()
            }

            is PlaybackSourceLoadingException -> {
                showSourceLoadingError()
            }

            is DisallowedPlaybackException -> {
                handleDisallowedPlayback(exception)
            }

            else -> {
                showGenericError()
            }
        }
    }

    fun onDisplayMessage(message: DisplayMessage) {
        // Messages of any other type are ignored.
        if (message.type == 1) {
            handleDisplayMessage(message)
        }
    }

    fun onStop() {
        // initialize retry count
        pendingRetryCount = 0
    }

    private fun resetRetryCount() {
        pendingRetryCount = 0
    }

    private fun handleDisplayMessage(message: DisplayMessage) {
        VibePlaybackMessageDispatcher.handleUserActionMessage(VibeApplication.getContext(), message)
    }

    private fun showNetworkError() {
        VibeToastHelper.show(R.string.msg_error_network_connection_failed)
    }

    private fun showSourceLoadingError() {
        VibeToastHelper.show(R.string.msg_error_loading_source)
    }

    private fun showGenericError() {
        VibeToastHelper.showPlaybackErrorMessage()
    }

    private fun handleDisallowedPlayback(exception: DisallowedPlaybackException) {
        Timber.tag("PLAYBACK_USER_BLOCK").w(exception, "%s", exception.message)

        // trigger message if possible
        val messageHandled =
            VibePlaybackMessageDispatcher.handleUserActionMessage(
                VibeApplication.getContext(),
                exception.displayMsg
            )
        // If the dispatcher handles the message, the handler returns without retrying or changing
        // the counter.
        if (messageHandled) {
            return
        }

        // For any other nextAction value, nothing further happens and the counter stays as it is.
        if (exception.nextAction == 1) {
            // retry
            if (++pendingRetryCount < 3) {
                // The playlist's channelType selects the controller that is told to skip ahead.
                Observable
                    .just(PlaylistManager.getInstance().channelType)
                    .map(ControllerLookupFunction)
                    .doOnNext(NextTrackAction)
                    .doOnError(PlayableErrorHandler)
                    .subscribe({ }, { Timber.w(it) })
            } else {
                // initialize count fisrt
                pendingRetryCount = 0

                VibeToastHelper.showPlaybackErrorMessage()
            }
        }
    }

    companion object {
        /**
         * Shared by all handler instances, and reset by onStop, by completion of a
         * VibeMetadataSource track, and by the third retry.
         */
        private var pendingRetryCount = 0
    }

    private object ControllerLookupFunction : Function<Int, PlaybackController> {
        override fun apply(it: Int): PlaybackController {
            return PlaybackControllerManager.getController(it)
        }
    }

    private object NextTrackAction : Consumer<PlaybackController> {
        override fun accept(it: PlaybackController) {
            it.next(false)
        }
    }

    private object PlayableErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            // Only PlaybackNotPlayableException stops playback. Other errors from the lookup or
            // skip are only logged by the subscriber.
            if (it is PlaybackNotPlayableException) {
                VibePlaybackUtils.stop(true)
            }
        }
    }
}
