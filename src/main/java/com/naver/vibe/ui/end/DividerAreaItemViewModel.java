/*
 * Item view model for a spacer row with a main and a sub height, which the divider-area layout
 * reads through data binding. Each setter stores one height and notifies its bound property so the
 * view refreshes.
 */
package com.naver.vibe.ui.end;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

public class DividerAreaItemViewModel extends ItemViewModel {

    private float mainAreaHeight;
    private float subAreaHeight;

    /**
     * Both heights stay 0 until setArea or one of the setters is called.
     */
    public DividerAreaItemViewModel() {

    }

    public DividerAreaItemViewModel(float mainAreaHeight, float subAreaHeight) {
        this.mainAreaHeight = mainAreaHeight;
        this.subAreaHeight = subAreaHeight;
    }

    @Bindable
    public float getMainAreaHeight() {
        return mainAreaHeight;
    }

    @Bindable
    public float getSubAreaHeight() {
        return subAreaHeight;
    }

    /**
     * Fires two separate change notifications, one per height.
     */
    public void setArea(float mainAreaHeight, float subAreaHeight) {
        setMainAreaHeight(mainAreaHeight);
        setSubAreaHeight(subAreaHeight);
    }

    public void setMainAreaHeight(float mainAreaHeight) {
        this.mainAreaHeight = mainAreaHeight;
        notifyPropertyChanged(BR.mainAreaHeight);
    }

    public void setSubAreaHeight(float subAreaHeight) {
        this.subAreaHeight = subAreaHeight;
        notifyPropertyChanged(BR.subAreaHeight);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_content_divider_area;
    }
}
