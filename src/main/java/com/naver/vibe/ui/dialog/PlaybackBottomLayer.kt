/*
 * Binds the playback bottom layer, whose content text can carry a tappable button phrase followed
 * by an icon. bindView fills the content view from buildSpannableContent and wires the close
 * button to log an event and hide the layer. Tapping the phrase hides the layer and runs its
 * action, but only when the option has a non-blank buttonAction.
 */
package com.naver.vibe.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.naver.vibe.R
import com.naver.vibe.util.ClickableSpanUtils
import com.naver.vibe.util.StringUtils
import com.naver.vibe.vlog.VibeLogger

class PlaybackBottomLayer(override val option: BottomLayerOption) : BottomLayer(option) {


    override fun bindView(view: View) {
        // content
        view.findViewById<TextView>(R.id.content)?.apply {
            text = buildSpannableContent(option)
            // A transparent highlight hides the selection tint that appears when a link span is
            // pressed.
            highlightColor = Color.TRANSPARENT
            // Without LinkMovementMethod the TextView would not pass taps on to clickable spans.
            movementMethod = LinkMovementMethod.getInstance()
        }

        view.findViewById<ImageView>(R.id.btn_close)?.apply {
            setOnClickListener {
                VibeLogger.send(LogEventProvider.getPrePlayLayerCloseEvent(option))
                hide()
            }
        }
    }

    private fun buildSpannableContent(option: BottomLayerOption): Spannable {
        // When StringUtils.areEmpty reports the content and button text empty, plain text is shown
        // with no click handler or icon.
        return if (StringUtils.areEmpty(option.content, option.buttonText)) {
            SpannableString.valueOf(option.content)
        } else {
            ClickableSpanUtils.make(option.content, option.buttonText) {
                // A blank buttonAction leaves the layer open, so the tap has no effect.
                if (!option.buttonAction.isNullOrBlank()) {
                    hide()
                    executeAction()
                }
            }.also { spanned ->
                activity?.theme?.getDrawable(R.drawable.bottomlayer_ic_selector)?.also { drawable ->
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
                    // The icon replaces the last character of the built text, drawn at its own
                    // intrinsic size and aligned to the baseline.
                    spanned.setSpan(imageSpan, spanned.length - 1, spanned.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
