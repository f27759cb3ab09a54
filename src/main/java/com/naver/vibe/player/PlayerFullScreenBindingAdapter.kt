/*
 * Declares the binding adapter that ties a sliding offset model and ignore views to a ViewGroup;
 * the default body does nothing.
 */
package com.naver.vibe.player

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

interface PlayerFullScreenBindingAdapter {
    companion object {
    }

    /**
     * Because requireAll is false, either attribute may be set alone, so both parameters are
     * nullable.
     */
    @BindingAdapter(
        value = [
            "playerFullScreen_applySlidingOffset",
            "playerFullScreen_applySlidingOffsetIgnoreViews"
        ],
        requireAll = false
    )
    fun applyPlayerSlidingOffset(
        contentView: ViewGroup,
        playerSlidingOffsetModel: PlayerSlidingOffsetModel?,
        ignoreView: List<View>?
    ) {
        // do nothing.
    }
}
