/*
 * Forwards binding calls to one helper, which is built once from the window insets stream and
 * shared by every bound view.
 */
package com.naver.vibe.player

import android.view.View
import android.view.ViewGroup
import com.naver.vibe.util.fullscreen.WindowInsetsModel
import io.reactivex.Observable

class PlayerFullScreenBindingAdapterImpl(
    latestInsetsObservable: Observable<WindowInsetsModel>
) : PlayerFullScreenBindingAdapter {
    private val slidingOffsetHelper = PlayerApplySlidingOffsetViewSetupHelper(latestInsetsObservable)

    override fun applyPlayerSlidingOffset(
        contentView: ViewGroup,
        playerSlidingOffsetModel: PlayerSlidingOffsetModel?,
        ignoreView: List<View>?
    ) {
        // Nothing is set up without a model. A null ignore list becomes an empty set, so every
        // child is translated.
        playerSlidingOffsetModel?.let { model ->
            with(slidingOffsetHelper) { setup(contentView, model, ignoreView?.toSet() ?: emptySet()) }
        }
    }
}
