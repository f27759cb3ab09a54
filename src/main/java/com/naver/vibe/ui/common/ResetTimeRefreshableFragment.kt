/*
 * Adapts a refresh action to RefreshableFragment. Each refresh runs the action with a show-loading
 * flag and then resets the lifecycle-aware helper's timer, so the timer restarts from this
 * refresh. A refresh through onRefreshFragment passes false for the loading UI.
 */
package com.naver.vibe.ui.common

import androidx.core.util.Consumer
import com.naver.vibe.base.RefreshableFragment
import com.naver.vibe.util.LifecycleAwareRefreshHelper

class ResetTimeRefreshableFragment private constructor(
    private val timeoutRefreshHelper: LifecycleAwareRefreshHelper,
    private val action: Consumer<Boolean>
) : RefreshableFragment {

    companion object {
        @JvmStatic
        fun create(
            timeoutRefreshHelper: LifecycleAwareRefreshHelper,
            action: Consumer<Boolean>
        ): ResetTimeRefreshableFragment = ResetTimeRefreshableFragment(
            timeoutRefreshHelper,
            action
        )

        /**
         * Lets Kotlin callers pass a lambda, which is wrapped in a Consumer and handed to the
         * other overload.
         */
        @JvmStatic
        fun create(
            timeoutRefreshHelper: LifecycleAwareRefreshHelper,
            action: (showLoadingUi: Boolean) -> Unit
        ): ResetTimeRefreshableFragment = create(
            timeoutRefreshHelper = timeoutRefreshHelper,
            action = Consumer { showLoadingUi -> action(showLoadingUi) }
        )
    }

    override fun onRefreshFragment() = refresh(false)

    fun refresh(showLoadingUi: Boolean) {
        // The action runs before the timer reset, so if the action throws, the timer is not reset.
        action.accept(showLoadingUi)
        timeoutRefreshHelper.resetTimer()
    }
}
