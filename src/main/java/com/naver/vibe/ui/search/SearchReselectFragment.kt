/*
 * Decides what tapping an already selected search tab does, depending on page load state, search
 * mode and app bar position.
 */
package com.naver.vibe.ui.search

import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.naver.vibe.base.ReselectFragment
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerUtils

class SearchReselectFragment constructor(
    private val searchPageViewModel: SearchPageViewModel,
    private val appBar: AppBarLayout,
    private val frontRecyclerView: RecyclerView,
    private val searchModeAction: Consumer<Int>,
    private val cancelInputModeAction: Runnable
) : ReselectFragment {

    override fun onReselectFragment() {
        // An unloaded page only triggers a load and skips every other action.
        if (!searchPageViewModel.isPageLoaded) {
            searchPageViewModel.loadData()
            return
        }

        if (searchPageViewModel.isNormalMode) {
            // A top of 0 means the app bar is fully expanded, so a repeat tap switches to
            // assistant mode instead of scrolling.
            if (appBar.top == 0) {
                searchModeAction.accept(SearchMode.ASSISTANT)
            } else {
                // Scrolls the front list back to position 0 and passes an action that expands the
                // app bar with animation.
                SmoothScrollerUtils.smoothScrollToPosition(frontRecyclerView, 0, { appBar.setExpanded(true, true) })
            }
        } else {
            cancelInputModeAction.run()
        }
    }
}
