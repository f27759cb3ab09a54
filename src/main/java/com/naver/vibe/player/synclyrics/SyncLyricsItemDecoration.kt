package com.naver.vibe.player.synclyrics

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves room below the last lyric line, so the last lines can also scroll up to the focus position
 * (a third of the list height) that SyncLyricsCenterScrollRecyclerViewUseCase scrolls to.
 */
class SyncLyricsItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = parent.height * 2 / 3
        }
    }
}
