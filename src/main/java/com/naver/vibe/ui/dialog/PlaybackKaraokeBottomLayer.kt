/*
 * Binds the karaoke bottom layer: it forces the layer visible, shows title and content, and hides
 * on close. Tapping anywhere on the dialog layout hides it and runs its action, with no check on
 * buttonAction. While the view is attached, each PlaybackKaraokeBottomLayerShownEvent on the bus
 * marks the karaoke tip shown and hides this layer.
 */
package com.naver.vibe.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.naver.vibe.R
import com.naver.vibe.util.StringUtils
import com.naver.vibe.util.bus.rxActionBusObservableOf
import com.naver.vibe.util.rx.subscribeUntilViewDetached

class PlaybackKaraokeBottomLayer(override val option: BottomLayerOption) : BottomLayer(option) {


    override fun bindView(view: View) {
        view.findViewById<View>(R.id.bottom_layer)?.visibility = View.VISIBLE

        view.findViewById<TextView>(R.id.title)?.apply {
            text = option.title?.toString()
        }

        view.findViewById<TextView>(R.id.content)?.apply {
            // Null content becomes an empty string before StringUtils.toNonBreaking is applied.
            val text = option.content?.toString() ?: ""
            this.text = StringUtils.toNonBreaking(text)
        }

        view.findViewById<ImageView>(R.id.btn_close)?.apply {
            setOnClickListener {
                hide()
            }
        }

        view.findViewById<View>(R.id.dialog_layout)?.apply {
            setOnClickListener {
                hide()
                executeAction()
            }
        }

        // subscribeUntilViewDetached ties this subscription to the view under the given id, so it
        // does not outlive the layer.
        rxActionBusObservableOf(PlaybackKaraokeBottomLayerShownEvent::class)
            .doOnNext(TipShownConsumer.instance)
            .doOnNext { hide() }
            .subscribeUntilViewDetached(view, R.id.playback_karaoke_dialog_event)
    }
}
