/*
 * Binds the ticket bottom layer: it shows title and content and hides on close. A tap on the whole
 * dialog layout hides the layer and runs its action.
 */
package com.naver.vibe.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.naver.vibe.R
import com.naver.vibe.util.StringUtils

class PlaybackTicketBottomLayer(override val option: BottomLayerOption) : BottomLayer(option) {


    override fun bindView(view: View) {
        view.findViewById<TextView>(R.id.title)?.apply {
            text = option.title?.toString()
        }

        view.findViewById<TextView>(R.id.content)?.apply {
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
                // When buttonAction is null or blank the layer stays open, so the tap does
                // nothing.
                if (!option.buttonAction.isNullOrBlank()) {
                    hide()
                    executeAction()

                }
            }
        }
    }
}
