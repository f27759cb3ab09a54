/*
 * Shows a Banner image in the interest-setting card and posts an ITEM event carrying the banner
 * when clicked.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Banner;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class CardInterestSettingViewModel extends ItemViewModel {

    private Banner banner;

    public CardInterestSettingViewModel(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(
            DefaultItemActionType.ITEM, banner));
    }

    @Bindable
    public String getBannerUrl() {
        // Reads the URL from the banner on each call instead of copying it at construction.
        return banner.getImageUrl();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_interest_setting_today_page;
    }
}
