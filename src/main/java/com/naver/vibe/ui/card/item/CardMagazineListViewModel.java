/*
 * Presents a Magazine in a list. The constructor keeps only the magazine's id and a CoverModel
 * built from it, and every bindable getter delegates to that cover. A click posts an ITEM event
 * carrying this view model itself rather than the magazine.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.CoverModel;
import com.naver.vibe.repository.model.magazine.Magazine;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public final class CardMagazineListViewModel extends ItemViewModel {

    private final CoverModel cover;
    private final int magazineId;

    public CardMagazineListViewModel(Magazine magazine) {
        this.magazineId = magazine.getMagazineId();
        // The magazine object is not stored, so after construction only the cover's values and
        // magazineId are available.
        this.cover = CoverModel.fromMagazineSummary(magazine);
    }

    @Bindable
    public String getImageUrl() {
        return cover.getImageUrl();
    }

    @Bindable
    public String getTitle() {
        return cover.getTitle();
    }

    @Bindable
    public String getBadgeUrl() {
        return cover.getBadgeUrl();
    }

    @Bindable
    public String getBadgeRatio() {
        return cover.getBadgeRatio();
    }

    @Bindable
    public String getImageRatio() {
        return cover.getImageRatio();
    }

    public int getMagazineId() {
        return magazineId;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(
            DefaultItemActionType.ITEM, this));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_magazine_list;
    }
}
