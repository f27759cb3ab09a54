/*
 * View model for a station theme card. It exposes the theme's title, creator name and image, plus
 * a selected flag and an image URL that can be replaced later, each with its own change
 * notification. Both click handlers send a CardStationThemeItemEvent whose value pairs the clicked
 * view, or null when there is no view, with the theme.
 */
package com.naver.vibe.ui.card.item;

import android.util.Pair;
import android.view.View;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.network.api.response.StationTheme;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemViewModel;

public class CardStationThemeViewModel extends ItemViewModel {

    /**
     * Copied from the theme at construction and changed afterwards only through setThumbImageUrl,
     * so it can differ from stationTheme.getImageUrl().
     */
    private String thumbImageUrl;
    private boolean selected;
    private StationTheme stationTheme;

    public CardStationThemeViewModel(StationTheme stationTheme) {
        this.stationTheme = stationTheme;
        this.thumbImageUrl = stationTheme.getImageUrl();
    }

    public StationTheme getStationTheme() {
        return stationTheme;
    }

    @Bindable
    public String getTitle() {
        return stationTheme.getTitle();
    }

    @Bindable
    public String getSubTitle() {
        return stationTheme.getCreatorName();
    }

    @Bindable
    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifies BR.selected, which matches isSelected, so the bound view redraws its selection
     * state without a full rebind.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setThumbImageUrl(String thumnailImageUrl) {
        this.thumbImageUrl = thumnailImageUrl;
        notifyPropertyChanged(BR.thumbImageUrl);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_station_theme;
    }

    /**
     * The no-argument override puts null in place of the view, so anything receiving these events
     * must accept a null first element in the pair.
     */
    @Override
    public void onClickItem() {
        invokeEvent(new CardStationThemeItemEvent(Pair.create(null, stationTheme)));
    }

    /**
     * Overload that keeps the view that was clicked as the first element of the event pair.
     */
    public void onClickItem(View v) {
        invokeEvent(new CardStationThemeItemEvent(Pair.create(v, stationTheme)));
    }

    /**
     * Inner, non-static class, so each event holds a reference to the view model that created it.
     * It always reports an ITEM action with event type 0.
     */
    public class CardStationThemeItemEvent implements ItemActionEvent<Pair<View, StationTheme>> {

        private Pair<View, StationTheme> value;

        public CardStationThemeItemEvent(Pair<View, StationTheme> value) {
            this.value = value;
        }

        @Override
        public DefaultItemActionType getActionType() {
            return DefaultItemActionType.ITEM;
        }

        @Override
        public Pair<View, StationTheme> getValue() {
            return value;
        }

        @Override
        public int getEventType() {
            return 0;
        }
    }
}
