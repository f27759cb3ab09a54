/*
 * Single-text row in which the text also serves as the id and as the basis for equals and
 * hashCode, so two instances with the same text count as the same item. The text can come from a
 * string, from a string resource id, or be set later.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.google.common.base.Objects;
import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.ItemViewModel;

public class TextItemViewModel extends ItemViewModel implements Identifiable<String> {
    private String text;

    /**
     * Leaves the text null, so getId returns null, and two such instances are equal to each other.
     */
    public TextItemViewModel() {
    }

    public TextItemViewModel(String text) {
        this.text = text;
    }

    /**
     * The resource id is resolved to a string once here, through AppResources.getString.
     */
    public TextItemViewModel(int text) {
        this.text = AppResources.getString(text);
    }

    @Override
    public String getId() {
        return text;
    }

    @Bindable
    public String getText() {
        return text;
    }

    /**
     * The text is also the id and the hash key. Changing it while the instance sits in a
     * hash-based collection makes that entry impossible to find there.
     */
    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a subclass instance is never equal to a TextItemViewModel, even
        // when their texts match.
        if (o == null || getClass() != o.getClass()) return false;
        TextItemViewModel that = (TextItemViewModel) o;
        return Objects.equal(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_text_item;
    }
}
