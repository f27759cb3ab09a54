/*
 * A RecyclerView that reports zero bottom fading-edge strength, so no fade is drawn at the bottom
 * while the other edges keep their default behaviour.
 */
package com.naver.vibe.player.synclyrics

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SyncLyricsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    override fun getBottomFadingEdgeStrength(): Float = 0f
}
