/*
 * Keeps the player's transition mode in two bindable fields and announces each real change.
 * Setting controlTransitionMode emits on the subject and sends an action that enables vertical
 * swipe-to-close only in FullPlayer. It normally mirrors the value into visibilityTransitionMode;
 * transitionTo sets it without that mirroring.
 */
package com.naver.vibe.ui.lockscreen

import androidx.databinding.ObservableField
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.ui.common.itemActionEventOf
import com.naver.vibe.util.bus.RxAction
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class TransitionStateViewModel {

    var itemActionRelay: Relay<RxAction>? = null

    val visibilityTransitionMode = ObservableField<TransitionMode?>()

    private val transitionModeSubject: PublishSubject<TransitionMode> = PublishSubject.create()

    /**
     * Cleared only for the span of a transitionTo call.
     */
    private var notifyVisibilityTransitionMode = true

    val controlTransitionMode = object: ObservableField<TransitionMode?>() {
        override fun set(newTransitionMode: TransitionMode?) {
            // Null or an unchanged value emits nothing, but is still stored and may be mirrored.
            if (newTransitionMode != null && newTransitionMode != get()) {
                notifyTransitionChanged(newTransitionMode)
            }
            if (notifyVisibilityTransitionMode) {
                visibilityTransitionMode.set(newTransitionMode)
            }
            // Stored last, so get() above still returns the previous mode during the comparison.
            super.set(newTransitionMode)
        }
    }

    val transitionModeChangedObservable: Observable<TransitionMode>
        get() = transitionModeSubject

    private fun notifyTransitionChanged(transitionMode: TransitionMode) {
        Timber.d("onTransitionChanged: $transitionMode")
        transitionModeSubject.onNext(transitionMode)

        val isFullPlayer = when(transitionMode) {
            TransitionMode.FullPlayer -> true
            TransitionMode.MiniPlayer -> false
        }

        dispatchAction(itemActionEventOf(LockScreenPlayerEventType.ENABLE_VERTICAL_SWIPE_FOR_CLOSE, isFullPlayer))
    }

    private fun dispatchAction(action: RxAction) {
        itemActionRelay?.accept(action)
    }

    fun transitionTo(transitionMode: TransitionMode) {
        notifyVisibilityTransitionMode = false
        controlTransitionMode.set(transitionMode)
        notifyVisibilityTransitionMode = true
    }

    fun initializeViewState() {
        // Emits only if the stored mode was not already FullPlayer.
        controlTransitionMode.set(TransitionMode.FullPlayer)
    }
}
