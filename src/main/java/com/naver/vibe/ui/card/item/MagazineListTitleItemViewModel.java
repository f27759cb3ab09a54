/*
 * Section header for a magazine list, holding the title text, the label for a "more" button and an
 * optional action type for that button. Only the title can be changed after construction.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;

public class MagazineListTitleItemViewModel extends ItemViewModel {

    private String titleText;
    private String moreButtonText;
    /**
     * When this is null, onClickMoreItem sends nothing, so the button tap has no effect.
     */
    private ItemActionType moreActionType;

    public MagazineListTitleItemViewModel(String titleText, String moreButtonText, ItemActionType moreActionType) {
        this.titleText = titleText;
        this.moreButtonText = moreButtonText;
        this.moreActionType = moreActionType;
    }


    @Bindable
    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        notifyPropertyChanged(BR.titleText);
    }

    @Bindable
    public String getMoreButtonText() {
        return moreButtonText;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_magazine_list_title_item;
    }

    public void onClickMoreItem() {
        if (moreActionType != null) {
            // The event is created from the action type alone and carries no payload.
            invokeEvent(ItemActionEventFactory.create(moreActionType));
        }
    }
}
