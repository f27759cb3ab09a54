/*
 * Animates a ConstraintLayout in and out when a data-binding expression sets "showBanner" on it.
 * To show, it makes the layout visible, starts a fade and applies a ConstraintSet that makes
 * banner_holder visible. To hide, it runs the same fade toward a GONE banner_holder and collapses
 * the whole layout only when the fade ends.
 */
package com.naver.vibe.ui.banner

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.naver.vibe.R
import com.naver.vibe.ui.transition.FadeInOutTransition

object AppTopBannerBindingAdapter {
    @JvmStatic
    @BindingAdapter("showBanner")
    fun setBannerVisibility(view: ConstraintLayout, visibility: Int) {
        when {
            // Only a layout that is currently GONE is shown, so a VISIBLE value on a layout that
            // is already visible does nothing.
            view.visibility == View.GONE && visibility == View.VISIBLE -> {
                view.visibility = View.VISIBLE
                // beginDelayedTransition must run before applyTo so that the constraint change is
                // recorded and faded rather than applied at once.
                TransitionManager.beginDelayedTransition(view as ViewGroup, FadeInOutTransition())
                val constraintSet = ConstraintSet().apply {
                    clone(view)
                    setVisibility(R.id.banner_holder, View.VISIBLE)
                }
                constraintSet.applyTo(view)
            }
            // Any value other than VISIBLE, INVISIBLE included, takes this path, even when the
            // layout is already hidden.
            visibility != View.VISIBLE -> {
                val transition = FadeInOutTransition()
                transition.addListener(object : Transition.TransitionListener {
                    override fun onTransitionEnd(transition: Transition) {
                        // The layout is collapsed here rather than at once so the fade-out can
                        // play first.
                        view.visibility = View.GONE
                    }

                    override fun onTransitionResume(transition: Transition) {
                    }

                    override fun onTransitionPause(transition: Transition) {
                    }

                    override fun onTransitionCancel(transition: Transition) {
                    }

                    override fun onTransitionStart(transition: Transition) {
                    }
                })
                TransitionManager.beginDelayedTransition(view as ViewGroup, transition)
                val constraintSet = ConstraintSet().apply {
                    clone(view)
                    setVisibility(R.id.banner_holder, View.GONE)
                }
                constraintSet.applyTo(view)
            }
        }
    }
}
