/*
 * Shows a cover element's subtitle as its own text item in the magazine list.
 */
package com.naver.vibe.ui.magazine.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.element.CoverElement;
import com.naver.vibe.ui.common.ItemViewModel;

public final class CoverTextViewModel extends ItemViewModel {
    private final CoverElement coverElement;

    public CoverTextViewModel(CoverElement coverElement) {
        this.coverElement = coverElement;
    }

    @Bindable
    public String getCoverText() {
        // Reads the subtitle of the cover element, not its title.
        return coverElement.getSubTitle();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_magazine_end_cover_text;
    }
}
