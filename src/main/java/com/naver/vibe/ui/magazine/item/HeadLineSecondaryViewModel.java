/*
 * Binds a secondary-headline element's text to the second-level headline layout. It has the same
 * shape as HeadLineViewModel but a different element type and layout.
 */
package com.naver.vibe.ui.magazine.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.element.HeadlineSecondaryElement;
import com.naver.vibe.ui.common.ItemViewModel;

public final class HeadLineSecondaryViewModel extends ItemViewModel {
    private final HeadlineSecondaryElement headlineSecondaryElement;

    public HeadLineSecondaryViewModel(HeadlineSecondaryElement headlineSecondaryElement) {
        this.headlineSecondaryElement = headlineSecondaryElement;
    }

    @Bindable
    public String getText() {
        return headlineSecondaryElement.getText();
    }

    @Override
    public int getLayoutRes() {
        // This layout choice is what sets the item apart from a first-level headline.
        return R.layout.view_magazine_end_headline_2;
    }
}
