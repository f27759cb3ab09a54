/*
 * Represents one theme row: it holds a ThemeType, exposes its label and check state for binding,
 * and forwards clicks to a consumer supplied by the owning view model, which decides which rows
 * end up checked.
 */
package com.naver.vibe.ui.config.theme;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.base.ThemeType;
import com.naver.vibe.ui.common.ItemViewModel;

import io.reactivex.functions.Consumer;

public final class ThemeTypeSelectorItemViewModel extends ItemViewModel {
    private ThemeType themeType;
    private Consumer<ThemeTypeSelectorItemViewModel> clickListener;

    /**
     * Check state for the row; the owning view model sets it, and a click does not change it
     * directly.
     */
    public final ObservableBoolean useYn = new ObservableBoolean(false);

    public ThemeTypeSelectorItemViewModel(ThemeType themeType, Consumer<ThemeTypeSelectorItemViewModel> clickListener) {
        this.themeType = themeType;
        this.clickListener = clickListener;
    }

    @Override
    public void onClickItem() {
        // Exceptions from the consumer are printed and swallowed, so a click never throws.
        try {
            clickListener.accept(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Bindable
    public String getLabel() {
        return AppResources.getString(this.themeType.getLabelResId());
    }

    public ThemeType getThemeType() {
        return themeType;
    }

    public boolean getUseYnBoolean() {
        return useYn.get();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_theme_type_item;
    }
}
