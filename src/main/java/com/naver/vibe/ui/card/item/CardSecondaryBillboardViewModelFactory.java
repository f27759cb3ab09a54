/*
 * Builds the item view model for a secondary billboard from a set of options. builder() returns a
 * ValueBuilder preset with wide mode, subtitle and update flag off, one subhead line and the
 * subtitle adapter; the billboard has no preset. create checks the billboard's type and returns a
 * CardPlaylistViewModel or CardStationViewModel configured from these options, or otherwise an
 * EmptyItemViewModel.
 */
package com.naver.vibe.ui.card.item;

import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.network.api.response.BillboardContent;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Station;
import com.naver.vibe.ui.common.EmptyItemViewModel;
import com.naver.vibe.ui.common.ItemViewModel;

public abstract class CardSecondaryBillboardViewModelFactory {

    public abstract static class Builder {

        public abstract Builder setBillboard(Billboard billboard);

        public abstract Builder setWideMode(boolean wideMode);

        public abstract Builder setShowSubTitle(boolean showSubTitle);

        public abstract Builder setUseUpdateFlag(boolean useUpdateFlag);

        public abstract Builder setSubheadMaxLine(int subheadMaxLine);

        public abstract Builder setSubheadAdapter(CardPlaylistViewModel.SubheadAdapter subheadAdapter);

        public abstract CardSecondaryBillboardViewModelFactory build();
    }

    public static Builder builder() {
        return new SecondaryBillboardFactoryValue.ValueBuilder()
                .setWideMode(false)
                .setShowSubTitle(false)
                .setUseUpdateFlag(false)
                .setSubheadMaxLine(1)
                .setSubheadAdapter(new CardPlaylistViewModel.SubTitleUseSubheadAdapter());
    }

    public abstract Billboard getBillboard();

    public abstract boolean isWideMode();

    public abstract boolean isShowSubTitle();

    public abstract boolean isUseUpdateFlag();

    public abstract int getSubheadMaxLine();

    public abstract CardPlaylistViewModel.SubheadAdapter getSubheadAdapter();

    public ItemViewModel create() {
        Billboard billboard = getBillboard();
        // A missing billboard or missing content gives an EmptyItemViewModel rather than null, so
        // callers still receive a view model.
        if (billboard == null || billboard.getBillboardContent() == null) {
            return new EmptyItemViewModel();
        }

        BillboardContent billboardContent = billboard.getBillboardContent();
        // Type strings must match exactly; any other value, such as "ALBUM", falls through to the
        // empty view model.
        switch (billboard.getType()) {
            case "PLAYLIST":
                return createPlaylistViewModel(billboardContent.getPlaylist());
            case "STATION":
                return createStationViewModel(billboardContent.getStation());
            default:
                return new EmptyItemViewModel();
        }
    }

    private CardStationViewModel createStationViewModel(Station station) {
        CardStationViewModel viewModel = new CardStationViewModel(station);
        // Stations receive only the wide-mode option; the subtitle, update flag, line limit and
        // adapter apply only to playlists.
        viewModel.setWideMode(isWideMode());
        return viewModel;
    }

    private CardPlaylistViewModel createPlaylistViewModel(Playlist playlist) {
        CardPlaylistViewModel viewModel = new CardPlaylistViewModel(playlist, getSubheadAdapter());
        // setWideMode runs before setSubheadMaxLine because it also overwrites the line limit; the
        // configured limit then replaces that value.
        viewModel.setWideMode(isWideMode());
        viewModel.setShowSubTitle(isShowSubTitle());
        viewModel.setUseUpdateFlag(isUseUpdateFlag());
        viewModel.setSubheadMaxLine(getSubheadMaxLine());
        return viewModel;
    }
}
