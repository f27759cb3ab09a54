/*
 * Keeps a draggable handle, the layout's first child, in step with a RecyclerView. Dragging moves
 * the handle under the finger and scrolls the list to the matching position. List scrolls move the
 * handle to the same proportion of this view's height. While the handle is selected during a drag,
 * list scrolls do not move it, so the two updates do not fight. setRecyclerView attaches the list,
 * and the listener is removed on detach.
 */
package com.naver.vibe.playlist.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.R
import com.naver.vibe.view.recyclerview.RecyclerViewUtils

class FastScrollerConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            syncHandleWithScroll()
        }
    }

    private var recyclerView: RecyclerView? = null
    private var viewHeight = 0
    /**
     * Pixel offset passed to scrollToPositionWithOffset on each drag step; set through
     * setScrollerOffset.
     */
    private var scrollerOffset = 0
    private lateinit var handleView: View

    /**
     * Lowest item position a drag can scroll to. It is read from the styleable and defaults to 0.
     */
    private var scrollableInitPosition = 0

    init {
        // Children, including the handle, may draw outside their own bounds.
        clipChildren = false
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.FastScrollerConstraintLayout
        )
        // first attribute of the styleable: the initial scrollable position
        scrollableInitPosition = array.getInt(0, 0)
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A first child is required; inflating with no children throws.
        handleView = getChildAt(0)
            ?: throw IllegalStateException("FastScrollerConstraintLayout should only one handle view")
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        syncHandleWithScroll()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch left of the handle's padded start is not claimed, so it falls through to
                // views below. Any other touch selects the handle and claims the gesture.
                if (isTouchLeftOfHandle(x)) {
                    return false
                }
                handleView.isSelected = true
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // The handle moves first because setRecyclerViewPosition reads its new y to detect
                // the top and bottom ends.
                setHandlePosition(y)
                setRecyclerViewPosition(y)
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                handleView.isSelected = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        // Attaching the same list again does nothing. A new list takes the listener over from the
        // old one, so only one list drives the handle.
        if (this.recyclerView == recyclerView) {
            return
        }
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = null
    }

    private fun setRecyclerViewPosition(y: Float) {
        val recyclerView = this.recyclerView ?: return
        var itemCount = recyclerView.adapter?.itemCount ?: 0
        if (itemCount == 0) {
            return
        }
        // Snaps to the first or last item when the handle sits at an end. Otherwise the touch y
        // maps linearly: y = 300 in a 600px view over 50 items gives position 25, then clamped to
        // scrollableInitPosition..itemCount - 1.
        val proportion = when {
            handleView.y == 0f -> 0f
            handleView.y + handleView.height >= viewHeight -> 1f
            else -> y / viewHeight.toFloat()
        }
        val scrollableItemCount = itemCount - 1
        itemCount = clamp(scrollableInitPosition, scrollableItemCount, (proportion * itemCount).toInt())
        if (itemCount >= 0) {
            RecyclerViewUtils.scrollToPositionWithOffset(recyclerView, itemCount, scrollerOffset)
        }
    }

    private fun syncHandleWithScroll() {
        if (handleView.isSelected) {
            return
        }
        val recyclerView = this.recyclerView ?: return
        val offset = recyclerView.computeVerticalScrollOffset()
        val extent = recyclerView.computeVerticalScrollRange()
        // Treats the scroll range minus this view's height as the distance that can be scrolled.
        // The handle goes to the same fraction of the view's height.
        val proportion = offset / (extent.toFloat() - viewHeight)
        setHandlePosition(viewHeight * proportion)
    }

    private fun setHandlePosition(y: Float) {
        val handlerHeight = handleView.height

        val maxY = viewHeight - handlerHeight
        val minY = 0
        // Centres the handle on y and keeps it fully inside the view. With a 600px view and a
        // 100px handle, y = 20 gives -30, clamped to 0, and y = 590 gives 540, clamped to 500.
        val setY = (y - handlerHeight / 2).toInt()
        handleView.y = clamp(minY, maxY, setY).toFloat()
    }

    private fun clamp(min: Int, max: Int, value: Int): Int {
        return Math.min(Math.max(min, value), max)
    }

    private fun isTouchLeftOfHandle(touchX: Float): Boolean {
        val x = handleView.x
        val start = ViewCompat.getPaddingStart(handleView)
        return touchX < x - start
    }

    fun setScrollerOffset(scrollOffset: Int) {
        scrollerOffset = scrollOffset
    }
}
