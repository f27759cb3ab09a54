/*
 * Draws the label row at or above the top of a RecyclerView over the list as a sticky header, and
 * lets the next label row push it up as it scrolls in. Each frame, onDrawOver finds the label for
 * the first child, then inflates, binds and measures a fresh header view. It then looks for the
 * child under the header's bottom edge. A label there shifts the header up and reports whether it
 * is mostly gone; anything else draws it at the top.
 */
package com.naver.vibe.ui.stickyheader

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.R

class StickyHeaderItemDecoration(private val headerCallback: StickyHeaderInterface) : RecyclerView.ItemDecoration() {
    /**
     * Height from the last measure, 0 before the first; findOverlappingChild reads it, so
     * measureAndLayoutHeader must run first.
     */
    private var headerHeight = 0

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // Stops when the list has no children or the first child has no adapter position.
        val topChildAdapterPosition = parent.getChildAdapterPosition(parent.getChildAt(0) ?: return)
        if (topChildAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val headerPosition = headerCallback.getHeaderPositionForItem(topChildAdapterPosition)
        val bThisLabelPos = headerCallback.isLabelData(headerPosition)
        // Only a position the callback reports as label data gets a header.
        if (!bThisLabelPos) return
        val topHeader = inflateHeader(headerPosition, parent)
        measureAndLayoutHeader(parent, topHeader)
        val anotherHeaderView = findOverlappingChild(parent, topHeader.bottom, headerPosition)

        // anotherHeaderView 가 있다면 headeDevello height에 따라서 처리 다시 한번 해줘야함.
        if (anotherHeaderView != null) {
            val bAnotherHeaderPos = headerCallback.isLabelData(parent.getChildAdapterPosition(anotherHeaderView))
            if (bAnotherHeaderPos) {
                // When the top child is itself the label, the label before it goes to
                // onPostponeBindLabelData so the callback can change the title.
                if (headerPosition == topChildAdapterPosition) {
                    val prevHeaderPos = headerCallback.getHeaderPositionForItem(topChildAdapterPosition - 1)
                    headerCallback.onPostponeBindLabelData(prevHeaderPos)
                }
                drawPushedHeader(canvas, topHeader, anotherHeaderView)
                return
            } else {
                // A non-label child under the header means no push, so the header counts as not
                // attached.
                headerCallback.onAttachedStickyHeaderToTop(false)
            }
        }
        drawHeader(canvas, topHeader)
    }

    private fun inflateHeader(headerPosition: Int, recyclerView: RecyclerView): View {
        val layoutResId: Int = headerCallback.getHeaderLayout(headerPosition)
        // The view is inflated fresh on every call and never attached, and the label_devide view
        // is hidden if the layout has one.
        val layoutInflate = LayoutInflater.from(recyclerView.context).inflate(layoutResId, recyclerView, false)
        val divideView = layoutInflate.findViewById<View>(R.id.label_devide)
        divideView?.visibility = View.INVISIBLE
        headerCallback.bindHeaderData(layoutInflate, headerPosition)
        return layoutInflate
    }

    private fun drawHeader(canvas: Canvas, header: View) {
        canvas.save()
        canvas.translate(0F, 0F)
        header.draw(canvas)
        canvas.restore()
    }

    private fun drawPushedHeader(canvas: Canvas, header: View, anotherHeader: View) {
        // Puts the header's bottom on the next label's top: height 100 and next top 40 give -60.
        val pushMarginTop: Float = anotherHeader.top.toFloat() - header.height
        canvas.save()
        canvas.translate(0F, pushMarginTop)
        header.draw(canvas)
        canvas.restore()

        // Reports attached once over 80% is pushed off: height 100 and shift -90 report true, and
        // -60 reports false.
        if (pushMarginTop < -0.8 * header.height.toFloat()) {
            headerCallback.onAttachedStickyHeaderToTop(true)
        } else {
            headerCallback.onAttachedStickyHeaderToTop(false)
        }
    }

    // Finds the child whose vertical span contains the header's bottom edge.
    private fun findOverlappingChild(recyclerView: RecyclerView, topHeaderBottom: Int, topheaderPostion: Int): View? {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            var divideViewHeight = 0
            // Other label rows count as headerHeight tall: headerHeight 120 and a 40px label add
            // 80.
            if (topheaderPostion != i && headerCallback.isLabelData(recyclerView.getChildAdapterPosition(child))) {
                divideViewHeight = headerHeight - child.height
            }
            val realBottom = if (child.top > 0) child.bottom + divideViewHeight else child.bottom
            // The first child, top down, with top <= edge < realBottom wins.
            if (realBottom > topHeaderBottom && child.top <= topHeaderBottom) {
                return child
            }
        }
        return null
    }

    private fun measureAndLayoutHeader(parent: ViewGroup, header: View) {
        // Width is the parent's exact width and height is unspecified, each narrowed by padding
        // and the header's layout params, so the header takes its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height
        )
        header.measure(childWidthSpec, childHeightSpec)
        headerHeight = header.measuredHeight
        // Laid out at the origin; the draw methods place it by translating the canvas.
        header.layout(0, 0, header.measuredWidth, headerHeight)
    }

    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int

        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: View, headerPosition: Int)

        fun isLabelData(itemPosition: Int): Boolean

        fun onAttachedStickyHeaderToTop(isAttach: Boolean)

        fun onPostponeBindLabelData(prevHeaderPos: Int)
    }
}
