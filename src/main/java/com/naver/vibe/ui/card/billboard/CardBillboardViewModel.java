/*
 * Wraps a Billboard response for binding. The getters pass its title, description and head title
 * through, and the image URLs come from its optional image. Click and long click both raise an
 * ITEM action event carrying the billboard. The long click adds the argument 1 and returns
 * invokeEvent's result.
 */
package com.naver.vibe.ui.card.billboard;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class CardBillboardViewModel extends ItemViewModel {
    /**
     * Set once in the constructor; every getter reads through it.
     */
    private final Billboard billboard;

    public CardBillboardViewModel(Billboard billboard) {
        this.billboard = billboard;
    }

    public Billboard getBillboard() {
        return billboard;
    }

    @Bindable
    public String getBaseImageUrl() {
        // A missing image yields an empty URL instead of a NullPointerException.
        if (billboard.getImage() == null) {
            return "";
        }
        return billboard.getImage().getBaseImageUrl();
    }

    @Bindable
    public String getCustomPositionImageUrl() {
        if (billboard.getImage() == null) {
            return "";
        }
        return billboard.getImage().getCustomPositionImageUrl();
    }

    @Bindable
    public String getTitle() {
        return billboard.getTitle();
    }

    @Bindable
    public String getDescription() {
        return billboard.getDescription();
    }

    @Bindable
    public String getHeadTitle() {
        return billboard.getHeadTitle();
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM, billboard));
    }

    @Override
    public boolean onLongClickItem() {
        return invokeEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM, billboard, 1));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_billboard_default;
    }
}
