/*
 * Row view model that binds one fixed description string into its layout; it adds no click
 * handling, and its package-private constructor keeps creation in this package.
 */
package com.naver.vibe.ui.config.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

/**
 * Plain explanatory text under a group of rows.
 */
public final class DescriptionItemViewModel extends ItemViewModel {
    private final String description;

    DescriptionItemViewModel(String description) {
        this.description = description;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_description_item;
    }
}
