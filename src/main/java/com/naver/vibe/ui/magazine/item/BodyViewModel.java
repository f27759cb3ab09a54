/*
 * Binds a body element's text to the body layout; getLayoutRes picks the layout this item
 * inflates.
 */
package com.naver.vibe.ui.magazine.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.element.BodyElement;
import com.naver.vibe.ui.common.ItemViewModel;

public final class BodyViewModel extends ItemViewModel {
    private final BodyElement bodyElement;

    public BodyViewModel(BodyElement bodyElement) {
        this.bodyElement = bodyElement;
    }

    @Bindable
    public String getText() {
        // Returns the element's text as is, with no fallback for null.
        return bodyElement.getText();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_magazine_end_body1;
    }
}
