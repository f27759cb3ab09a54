/*
 * List row for one SectionItem that uses view_section_item; it shows the item's title, and on
 * click it passes the item's RxAction to invokeEvent.
 */
package com.naver.vibe.ui.sectionlist;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

public class SectionItemViewModel extends ItemViewModel {

    private SectionItem sectionItem;

    public SectionItemViewModel(SectionItem sectionItem) {
        this.sectionItem = sectionItem;
    }

    @Bindable
    public String getTitle() {
        return sectionItem.getTitle();
    }

    @Override
    public void onClickItem() {
        invokeEvent(sectionItem.getItemAction());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_section_item;
    }
}
