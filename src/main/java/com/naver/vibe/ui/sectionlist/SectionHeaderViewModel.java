/*
 * List row that shows a section title with the view_section_header layout; SectionListViewModel
 * places one before each section's items.
 */
package com.naver.vibe.ui.sectionlist;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

public class SectionHeaderViewModel extends ItemViewModel {

    private String title;

    public SectionHeaderViewModel(String title) {
        this.title = title;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_section_header;
    }
}
