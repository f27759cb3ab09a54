/*
 * Item view model for a divider line. Its color resource defaults to the divider line color, can
 * be overridden in the constructor, and has no setter, so it is fixed once the object is built.
 */
package com.naver.vibe.ui.end;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

public class DividerLineItemViewModel extends ItemViewModel {

    private int colorResId = R.color.divide_line_color;

    public DividerLineItemViewModel() {

    }

    public DividerLineItemViewModel(int colorResId) {
        this.colorResId = colorResId;
    }

    @Bindable
    public int getColorResId() {
        return colorResId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_divide_line;
    }

}
