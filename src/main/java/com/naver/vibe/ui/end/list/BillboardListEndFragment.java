/*
 * Shows a list of billboard entries on an end screen built on ListEndFragment, using
 * RequestOptionStub as its request option type. newInstance passes the billboards and the title as
 * arguments. initListViewModel hands the preloaded billboards to a BillboardListViewModel without
 * any request option. Item events are dispatched by item class: Playlist items navigate to the
 * playlist end screen, or open the playlist action sheet when tagged 1, while Station items start
 * station playback.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.RequestOptionStub;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Station;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.PlaylistActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.StationPlayHelper;
import com.naver.vibe.ui.end.list.listmodel.BillboardListViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import org.parceler.Parcels;

public final class BillboardListEndFragment extends ListEndFragment<Billboard, RequestOptionStub> {

    private BillboardListViewModel billboardListViewModel;

    public static BillboardListEndFragment newInstance(ListEndData<Billboard> data) {
        Bundle args = new Bundle();
        // The billboards are wrapped with Parceler so a plain list can travel in the Bundle.
        args.putParcelable("KEY_ITEM_LIST_PARCELABLE", Parcels.wrap(data.getData()));
        args.putString("KEY_TITLE_PARCELABLE", data.getTitle());

        BillboardListEndFragment listFragment = new BillboardListEndFragment();
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    protected PagedListViewModel createPagedListViewModel() {
        billboardListViewModel = new BillboardListViewModel();
        return billboardListViewModel;
    }

    @Override
    protected void initListViewModel(RecyclerView recyclerView) {
        // Only preloaded items are supplied; no request option is set, unlike the album and artist
        // lists.
        billboardListViewModel.setBillboards(getPreloadedItems());

        ListEndFragmentComponent.combineComponent(0, recyclerView, getItemEventRelay());
    }

    @Override
    protected void observeEvents() {
        super.observeEvents();
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, Playlist.class)
                .subscribe(this::navigateToPlaylist));
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, Playlist.class, 1)
                .subscribe(this::showPlaylistActionSheet));
        // Station events have a single handler, and no tagged variant is subscribed for them.
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, Station.class)
                .subscribe(BillboardListEndFragment::playStation));
    }

    private void navigateToPlaylist(Playlist playlist) throws Exception {
        getNavigationController().navigatePlaylistEnd(playlist);
    }

    private void showPlaylistActionSheet(Playlist playlist) throws Exception {
        PlaylistActionSheetModel actionSheetModel = new PlaylistActionSheetModel(playlist, false);
        // The playlist itself becomes the host playlist source of the sheet.
        actionSheetModel.setHostDataPlaylistSource(PlaylistSourceUtils.playlist(playlist));
        actionSheetModel.setListener(new PlaylistActionSheetCallback(this, getDisposables()));
        ActionSheetManager.getInstance().show(actionSheetModel);
    }

    /**
     * This method is static because it uses no fragment state. The stream from StationPlayHelper
     * is subscribed directly here, outside addDisposable.
     */
    private static void playStation(Station station) throws Exception {
        StationPlayHelper.playStation(station).subscribe();
    }
}
