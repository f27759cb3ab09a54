/*
 * Binds a headline element's text to the first-level headline layout in the magazine list.
 */
package com.naver.vibe.ui.magazine.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.element.HeadlineElement;
import com.naver.vibe.ui.common.ItemViewModel;

public final class HeadLineViewModel extends ItemViewModel {
    /**
     * Set once in the constructor; the getter reads through to the element on every call.
     */
    private HeadlineElement headlineElement;

    public HeadLineViewModel(HeadlineElement headlineElement) {
        this.headlineElement = headlineElement;
    }

    @Bindable
    public String getText() {
        return headlineElement.getText();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_magazine_end_headline_1;
    }
}
