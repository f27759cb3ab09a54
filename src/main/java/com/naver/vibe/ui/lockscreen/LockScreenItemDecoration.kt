package com.naver.vibe.ui.lockscreen

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.AppResources
import com.naver.vibe.R
import kotlin.math.max

/**
 * Leaves room below the last up-next item, so UpNextRecyclerViewUseCase can scroll even the last
 * items up to the base offset of the list.
 */
class LockScreenItemDecoration : RecyclerView.ItemDecoration() {

    private val baseOffset = AppResources.getDimensionPixelSize(R.dimen.size_lockscreen_base_offset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            val itemHeight = max(view.height, AppResources.getDimensionPixelSize(R.dimen.size_lockscreen_upnext_item))
            outRect.bottom = max(0, parent.height - baseOffset - itemHeight)
        }
    }
}
