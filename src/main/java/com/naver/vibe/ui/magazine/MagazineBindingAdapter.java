/*
 * Data-binding helper that sets dimension ratios on the cover image and the badge inside a
 * ConstraintLayout.
 */
package com.naver.vibe.ui.magazine;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.naver.vibe.R;

public class MagazineBindingAdapter {

    public static void setConstraintDimensionRatios(ConstraintLayout constraintLayout, String coverDimensionRatio,
                                             String badgeDimensionRatio) {
        // With neither ratio given, the clone-and-apply pass is skipped.
        if (coverDimensionRatio == null && badgeDimensionRatio == null) {
            return;
        }

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so applyTo changes only the given
        // ratios and keeps the rest.
        constraintSet.clone(constraintLayout);

        if (coverDimensionRatio != null) {
            constraintSet.setDimensionRatio(R.id.iv_cover, coverDimensionRatio);
        }

        if (badgeDimensionRatio != null) {
            constraintSet.setDimensionRatio(R.id.badge, badgeDimensionRatio);
        }

        constraintSet.applyTo(constraintLayout);
    }

}
