/*
 * Data-binding adapters whose attribute names start with "artistlike_". One adds or removes
 * AppBarLayout scrolling behaviour on a CoordinatorLayout child. The other shows either the
 * assistant recycler view or the other bound views, depending on assistant mode. Each visibility
 * change is animated with a fade transition started on the view's root.
 */
package com.naver.vibe.ui.artistlike

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.naver.vibe.R
import com.naver.vibe.ui.transition.FadeInOutTransition

object ArtistLikeSearchBindingAdapter {
    const val PREFIX = "artistlike_"

    @JvmStatic
    @BindingAdapter(PREFIX + "layout_behavior")
    fun setLayoutBehavior(view: View, enabled: Boolean) {
        // The view's layout params must be CoordinatorLayout.LayoutParams, or the cast throws. A
        // null behaviour removes the link to the app bar's scrolling.
        view.layoutParams.let { layoutParams ->
            layoutParams as CoordinatorLayout.LayoutParams
            if (enabled) {
                layoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
            } else {
                layoutParams.behavior = null
            }
        }
    }

    @JvmStatic
    @BindingAdapter(PREFIX + "isAssistantMode")
    fun setTransition(view: View, isAssistantMode: Boolean) {
        // Example: with isAssistantMode true, assistant_recycler_view becomes visible and every
        // other view bound to this attribute becomes GONE; with false it is the other way round.
        applyVisibility(view, when {
            isAssistantMode && view.id == R.id.assistant_recycler_view -> {
                true
            }
            !isAssistantMode && view.id != R.id.assistant_recycler_view -> {
                true
            }
            else -> {
                false
            }
        })
    }

    /**
     * beginDelayedTransition is called before the visibility changes so the change animates across
     * the whole root view.
     */
    private fun applyVisibility(view: View, visible: Boolean) {
        if (visible) {
            TransitionManager.beginDelayedTransition(view.rootView as ViewGroup, FadeInOutTransition())
            view.visibility = View.VISIBLE
        } else {
            TransitionManager.beginDelayedTransition(view.rootView as ViewGroup, createHideTransition(view))
            view.visibility = View.GONE
        }
    }

    /**
     * The fade listener sets GONE again when the transition ends; the other listener methods do
     * nothing.
     */
    private fun createHideTransition(view: View): Transition {
        val transition = FadeInOutTransition()
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {

            }

            override fun onTransitionEnd(transition: Transition) {
                view.visibility = View.GONE
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })
        return transition
    }
}
