/*
 * Binds a caption element's text to the caption layout, where it appears as the caption property.
 */
package com.naver.vibe.ui.magazine.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.element.CaptionElement;
import com.naver.vibe.ui.common.ItemViewModel;

public final class CaptionViewModel extends ItemViewModel {
    private final CaptionElement captionElement;

    public CaptionViewModel(CaptionElement captionElement) {
        this.captionElement = captionElement;
    }

    @Bindable
    public String getCaption() {
        // The bound name is caption, but the value comes from the element's text field.
        return captionElement.getText();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_magazine_end_caption_1;
    }
}
