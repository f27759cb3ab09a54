/*
 * Card view model for a station. It binds the station's name and image and sends the station in an
 * ITEM event on tap. isAiDjStation compares the content type with the literal "AIDJ", and wideMode
 * is a plain layout flag.
 */
package com.naver.vibe.ui.card.item;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Station;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public final class CardStationViewModel extends ItemViewModel {

    private final Station station;
    private boolean wideMode;

    public CardStationViewModel(Station station) {
        this.station = station;
    }

    public Station getStation() {
        return station;
    }

    /**
     * TextUtils.equals accepts null, so a station without a content type counts as not "AIDJ" and
     * does not throw.
     */
    public boolean isAiDjStation() {
        return TextUtils.equals(station.getContentType(), "AIDJ");
    }

    @Bindable
    public String getStationName() {
        return station.getStationName();
    }

    @Bindable
    public String getThumbImageUrl() {
        return station.getImageUrl();
    }

    @Bindable
    public boolean isWideMode() {
        return wideMode;
    }

    /**
     * No property notification is sent here, so a change made after binding is not shown until the
     * view binds again. Set it before binding.
     */
    public void setWideMode(boolean wideMode) {
        this.wideMode = wideMode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_station;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(
                DefaultItemActionType.ITEM,
                station));
    }
}
