/*
 * Section row that adds fixed text to a layout the caller chooses. The text is either passed in
 * directly or read from a string resource once in the constructor.
 */
package com.naver.vibe.ui.actionsheet.item;

import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;

public class SectionTextItem extends SectionLayoutItem {

    private String text;

    public SectionTextItem(int stringRes, int layoutRes) {
        super(layoutRes);
        this.text = AppResources.getString(stringRes);
    }

    public SectionTextItem(String text, int layoutRes) {
        super(layoutRes);
        this.text = text;
    }

    @Bindable
    public String getText() {
        return text;
    }


}
