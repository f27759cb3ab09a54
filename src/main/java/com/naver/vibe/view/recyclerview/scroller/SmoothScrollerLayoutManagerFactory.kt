/*
 * Top-level builders that pair each layout manager with a scroller factory. For Java callers they
 * appear under the class name SmoothScrollerLayoutManagerFactory, with overloads for the default
 * arguments. The linear and grid builders wrap any SmoothScrollerFactory. The centered builders go
 * through CenteredSmoothScrollLinearLayoutManager. The top-snapped builder uses
 * SnappedScrollerFactory with a default speed value of 25.
 */
@file:JvmName("SmoothScrollerLayoutManagerFactory")

package com.naver.vibe.view.recyclerview.scroller

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@JvmOverloads
fun smoothScrollerLayoutManagerOf(
    context: Context,
    smoothScrollerFactory: SmoothScrollerFactory,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): LinearLayoutManager {
    return DefaultSmoothScrollLinearLayoutManager(
        context, orientation, reverseLayout, smoothScrollerFactory
    )
}

fun smoothScrollerGridLayoutManagerOf(
    context: Context,
    spanCount: Int,
    smoothScrollerFactory: SmoothScrollerFactory
): GridLayoutManager {
    // This builder has no default arguments, so it gets no JvmOverloads variants.
    return DefaultSmoothScrollGridLayoutManager(context, spanCount, smoothScrollerFactory)
}

@JvmOverloads
fun centeredLayoutManagerOf(
    context: Context,
    speed: Float = CenteredSmoothScrollLinearLayoutManager.DEFAULT_SPEED,
    ratio: Float = CenteredSmoothScrollLinearLayoutManager.DEFAULT_FACTOR,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): LinearLayoutManager {
    // Wraps speed and ratio in a fixed Config and passes it to the Config overload. With the
    // defaults 75 and 2, the target ends up centered.
    return centeredLayoutManagerOf(context, object : CenteredScrollerFactory.Config {
        override val scrollSpeed: Float = speed
        override val factor = ratio
    }, orientation, reverseLayout)
}

@JvmOverloads
fun centeredLayoutManagerOf(
    context: Context,
    config: CenteredScrollerFactory.Config,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): LinearLayoutManager {
    // The Config is kept as given, so computed getters in it take effect on later scrolls.
    return CenteredSmoothScrollLinearLayoutManager(
        context, orientation, reverseLayout, config
    )
}

@JvmOverloads
fun topSnappedLayoutManagerOf(
    context: Context,
    scrollSpeed: Float = 25f,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): LinearLayoutManager {
    // scrollSpeed is passed to SnappedScrollerFactory as its speed.
    return DefaultSmoothScrollLinearLayoutManager(
        context, orientation, reverseLayout, SnappedScrollerFactory(context, scrollSpeed)
    )
}
