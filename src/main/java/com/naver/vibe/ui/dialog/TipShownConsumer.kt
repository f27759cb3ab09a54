/*
 * Rx consumer that records the karaoke tip as shown in preferences. The karaoke layer uses its
 * shared instance on each shown event. accept casts the item to
 * PlaybackKaraokeBottomLayerShownEvent.
 */
package com.naver.vibe.ui.dialog

import com.naver.vibe.preference.PreferenceManager

import io.reactivex.functions.Consumer

internal class TipShownConsumer<T> : Consumer<T> {

    companion object {
        val instance = TipShownConsumer<Any>()
    }

    override fun accept(t: T) {
        markTipShown(t as PlaybackKaraokeBottomLayerShownEvent)
    }

    fun markTipShown(event: PlaybackKaraokeBottomLayerShownEvent) {
        PreferenceManager.getInstance().setKaraokeTipShown()
    }
}
