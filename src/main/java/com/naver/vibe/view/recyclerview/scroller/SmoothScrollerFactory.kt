/*
 * Common contract for the layout managers here: each create call supplies a scroller that the
 * layout manager gives a target and then starts.
 */
package com.naver.vibe.view.recyclerview.scroller

import androidx.recyclerview.widget.RecyclerView

interface SmoothScrollerFactory {
    fun create(): RecyclerView.SmoothScroller
}
