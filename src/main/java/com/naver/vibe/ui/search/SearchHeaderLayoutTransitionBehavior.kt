package com.naver.vibe.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * [AppBarLayout] 의 동작(collapsed, expanded)에 따라 [SearchHeaderLayoutTransitionBehavior]가 정의된 [View]의 위치를 제한합니다.
 * (현재는 Y axis 만 제한)
 *
 * 이는 [CoordinatorLayout] 의 기능중 하나로 [CoordinatorLayout]의 직계 자식에 대해서만 수행할 수 있도록 제한사항이 있습니다.
 */
class SearchHeaderLayoutTransitionBehavior(
    context: Context?,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<View>(
    context,
    attrs
) {

    /**
     * Only an AppBarLayout sibling triggers onDependentViewChanged.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) =
        dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The child follows the app bar's Y each time it moves, and X is left as is.
        child.y = dependency.y
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true
    }

}
