/*
 * Fades the parallax header out and the toolbar title in as the app bar collapses. setup only
 * registers an offset listener; each offset change recomputes both alphas from the current view
 * positions.
 */
package com.naver.vibe.ui.interestconfig;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.databinding.ActivityInterestConfigBinding;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigActivityDelegate;
import com.naver.vibe.util.bus.RxAction;

public final class AppBarLayoutSetupHelper implements ArtistLikeConfigActivityDelegate.SetupHelper {
    private final ActivityInterestConfigBinding mBinding;

    public AppBarLayoutSetupHelper(ActivityInterestConfigBinding binding) {
        this.mBinding = binding;
    }

    @Override
    public void setup(Relay<RxAction> rxActionRelay) {
        mBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateToolbarAlpha(appBarLayout, verticalOffset));
    }

    private void updateToolbarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        float totalScrollRange = appBarLayout.getTotalScrollRange();
        // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed. With a
        // range of 400 and an offset of -100, the header alpha is 0.75.
        float alpha = (totalScrollRange + verticalOffset) / totalScrollRange;

        float parallaxTitleViewY = mBinding.tvParallaxTitle.getBottom() - mBinding.layoutToolBarParallax.getTop();
        float headerContentY = appBarLayout.getBottom() - appBarLayout.getPaddingBottom();

        // This is the distance between the parallax title's bottom and the header content's
        // bottom, measured in title heights. Only positive values are doubled, so the toolbar
        // title reaches full opacity after half a title height.
        float toolBarAlpha = (parallaxTitleViewY - headerContentY) / mBinding.tvParallaxTitle.getHeight();
        if (toolBarAlpha > 0) {
            toolBarAlpha *= 2;
        }

        mBinding.layoutToolBarParallax.setAlpha(alpha);
        mBinding.tvToolBarTitle.setAlpha(toolBarAlpha);
    }
}
