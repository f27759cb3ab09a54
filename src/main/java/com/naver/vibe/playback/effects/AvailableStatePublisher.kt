/*
 * Acts as an Rx Consumer that pushes each received value into LiveEffectDeviceManager's
 * availability subject.
 */
package com.naver.vibe.playback.effects

import io.reactivex.functions.Consumer

internal object AvailableStatePublisher : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        publishAvailableState(t)
    }

    private fun publishAvailableState(isAvailable: Boolean) {
        LiveEffectDeviceManager.availableLiveEffectStateSubject.onNext(isAvailable)
    }
}
