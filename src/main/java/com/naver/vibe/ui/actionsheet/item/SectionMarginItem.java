/*
 * Spacer row with a configurable height and an optional divider, both fixed at construction.
 */
package com.naver.vibe.ui.actionsheet.item;

import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public class SectionMarginItem extends ActionSheetItem {

    private final int dimensionRes;
    private final boolean divider;

    public SectionMarginItem(int dimenionRes, boolean showDivider) {
        this.dimensionRes = dimenionRes;
        this.divider = showDivider;
    }

    @Bindable
    public float getDimension() {
        // The dimension resource is resolved through AppResources each time the binding reads it;
        // the result is not cached.
        return AppResources.getDimension(dimensionRes);
    }

    @Bindable
    public boolean isDivider() {
        return divider;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_action_sheet_margin;
    }
}
