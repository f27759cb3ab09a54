/*
 * Forwards calls to an applier set later; until one is set, every call does nothing.
 */
package com.naver.vibe.util.fragment.analytics

internal class DefaultFragmentScreenNameApplierDelegate: FragmentScreenNameApplierDelegate {

    private var applier: FragmentScreenNameApplier? = null

    override fun setFragmentScreenNameApplier(fragmentScreenNameApplier: FragmentScreenNameApplier) {
        this.applier = fragmentScreenNameApplier
    }

    override fun setScreenName(screenName: String?) {
        applier?.setScreenName(screenName)
        // Applies right after storing, so a new name is reported at once if the applier's
        // conditions hold.
        applyScreenName()
    }

    override fun applyScreenName() {
        applier?.applyScreenName()
    }
}
