/*
 * Extends the library's page indicator so it can open at a given page. It advances the indicator
 * one page at a time, then uses reflection to overwrite an internal field of PageIndicator with
 * 200.
 */
package com.naver.vibe.view

import android.content.Context
import android.util.AttributeSet
import com.chahinem.pageindicator.PageIndicator
import timber.log.Timber

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PageIndicator(context, attrs, defStyleAttr) {
    /**
     * position 까지 indicator 를 넘긴다.(1에서 시작)
     */
    fun initPageSelected(position: Int) {
        // position is 1-based, so position 3 calls swipeNext twice. For 1 or less, the range
        // 1..size is empty and no swipe happens.
        val size = position - 1
        for (i in 1..size) {
            swipeNext()
        }
        forceIndicatorDuration()
    }

    /**
     * reflection 을 이용해서 PageIndicator 내부 필드 값을 200 으로 강제 변경한다.
     */
    private fun forceIndicatorDuration() {
        // If the field lookup or the write fails, the exception is logged through Timber and the
        // field keeps its value.
        try {
            val field =
                PageIndicator::class.java.getDeclaredField("i")
            field.isAccessible = true
            field[this] = 200L
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
