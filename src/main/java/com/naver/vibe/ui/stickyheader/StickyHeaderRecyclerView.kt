/*
 * Hosts a list whose top label row sticks as a header, and keeps that header's title in step with
 * scrolling. initStickyHeaderItemDecoration builds the decoration with a callback over the given
 * item list, which treats ListLabelViewModel items as labels and keeps the shown title in
 * currentLabel. The attached flag reported by the decoration and the direction from onScrolled
 * decide when the title changes. Drawing starts only after
 * setEnableStickyHeaderItemDecoration(true), which does nothing before init.
 */
package com.naver.vibe.ui.stickyheader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.ui.common.ItemList
import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel

class StickyHeaderRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    internal var stickyHeaderItemDecoration: StickyHeaderItemDecoration? = null
    /**
     * Set by the decoration each frame; true once the header is pushed over 80% off the top.
     */
    private var stickyAttached: Boolean = false
    private var scrollToUp: Boolean = false
    /**
     * Kept across frames, since the header view is rebuilt and rebound on every draw.
     */
    private var currentLabel: String = EMPTY_LABEL

    /**
     * section header recyclerview 에 사용될 음악목록 header 아이템
     */
    fun initStickyHeaderItemDecoration(headerViewId: Int, titleTextViewId: Int, itemViewModelList: ItemList<ItemViewModel>, paddingLeft: Int) {

        stickyHeaderItemDecoration = StickyHeaderItemDecoration(object : StickyHeaderItemDecoration.StickyHeaderInterface {
            override fun getHeaderPositionForItem(itemPosition: Int): Int {
                // Walks back to the nearest label; falls back to 0.
                var headerPosition = itemPosition
                // With a label at 2 and none at 3 to 5, item 5 returns 2; with no label at or
                // above it, 0 is returned even if 0 is no label.
                while (!isLabelData(headerPosition)) {
                    headerPosition -= 1
                    if (headerPosition < 0) {
                        headerPosition = 0
                        break
                    }
                }

                return headerPosition
            }

            override fun getHeaderLayout(headerPosition: Int): Int = headerViewId

            override fun bindHeaderData(header: View, headerPosition: Int) {
                val headerTextView = header.findViewById<TextView>(titleTextViewId) ?: return
                if (itemViewModelList.items.size < 1 || itemViewModelList.items.size < headerPosition) {
                    return
                }

                //현재 인자로 넘오온 위치의 header data 가져옴
                val headerLabelViewModel = (itemViewModelList.items[headerPosition] as ListLabelViewModel)
                // While the header is not attached, the old title stays as the next label pushes
                // in, unless nothing has been shown yet.
                if (stickyAttached || currentLabel == EMPTY_LABEL) {
                    currentLabel = headerLabelViewModel.labelTitle
                }

                //첫 화면이 아닌데 라벨 최상단이면, 현재라벨을 이 라벨로 변경시켜준다.
                if (findFirstVisiblePosition() > headerPosition) {
                    currentLabel = headerLabelViewModel.labelTitle
                }

                headerTextView.text = currentLabel
                header.setPadding(paddingLeft, 0, 0, 0)
            }

            override fun isLabelData(itemPosition: Int): Boolean {
                // 최상단 위치가 아닌경우 예외처리를 해줘야함.
                with(findFirstVisiblePosition()) {
                    // Rows below the first visible one never count as labels, so header lookups
                    // stay at or above the top.
                    if (itemPosition > this) return false
                }

                return itemViewModelList.items.size > 0 && itemViewModelList.items.size > itemPosition && itemPosition >= 0
                        && itemViewModelList.items[itemPosition] is ListLabelViewModel
            }

            override fun onAttachedStickyHeaderToTop(isAttach: Boolean) {
                stickyAttached = isAttach
            }

            override fun onPostponeBindLabelData(prevHeaderPos: Int) {
                //현재위치보다 작고 갱신된 라벨만 처리되도록 막아준다
                val prevHeaderData = itemViewModelList.items[prevHeaderPos]
                // Only an upward scroll brings back the earlier label's title.
                if (prevHeaderData is ListLabelViewModel && scrollToUp) {
                    currentLabel = prevHeaderData.labelTitle
                }
            }
        })

    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // A dy of 0 counts as not upward.
        scrollToUp = dy < 0
    }

    fun setEnableStickyHeaderItemDecoration(isEnable: Boolean) {
        stickyHeaderItemDecoration?.let {
            // Removing first keeps repeated enable calls from adding the decoration twice.
            removeItemDecoration(it)

            if (isEnable) {
                addItemDecoration(it)
            }
        }
    }

    private fun findFirstVisiblePosition(): Int {
        return when (layoutManager) {
            is LinearLayoutManager -> {
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            }
            else -> {
                (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            }
        }
    }

    companion object {
        const val EMPTY_LABEL = ""
    }
}
