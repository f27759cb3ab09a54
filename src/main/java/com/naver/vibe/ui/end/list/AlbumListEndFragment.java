/*
 * Shows a paged list of albums on an end screen built on ListEndFragment. newInstance packs the
 * preloaded albums, wrapped with Parceler, and the serializable parameter into the arguments.
 * initListViewModel relies on createPagedListViewModel having run first, because that is the only
 * place albumPagedListViewModel is assigned. Item events from the shared relay open the album end
 * screen for a plain item event, and the album action sheet for the event tagged 1.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.AlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.AlbumActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.end.list.listmodel.AlbumPagedListViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import org.parceler.Parcels;

public final class AlbumListEndFragment extends ListEndFragment<Album, AlbumRequestOption> {

    private AlbumPagedListViewModel albumPagedListViewModel;

    public static AlbumListEndFragment newInstance(AlbumListEndData data) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_ITEM_LIST_PARCELABLE", Parcels.wrap(data.getData()));
        // No separate title argument is stored; the title travels inside the serialized parameter.
        args.putSerializable("KEY_PARAMETER_SERIALIZABLE", data.getParameter());

        AlbumListEndFragment listFragment = new AlbumListEndFragment();
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    protected PagedListViewModel createPagedListViewModel() {
        albumPagedListViewModel = new AlbumPagedListViewModel();
        return albumPagedListViewModel;
    }

    @Override
    protected void initListViewModel(RecyclerView recyclerView) {
        albumPagedListViewModel.setPreloadedAlbums(getPreloadedItems());
        albumPagedListViewModel.setAlbumRequestOption(getRequestOption());
        ListEndDataParameter<Album, AlbumRequestOption> parameter = getParameter();
        // A missing parameter turns both rank displays off instead of failing.
        albumPagedListViewModel.setShowRank(parameter != null && parameter.isRankingShow());
        albumPagedListViewModel.setShowRankVariation(parameter != null && parameter.isRankingVariationShow());
        ListEndFragmentComponent.combineComponent(0, recyclerView, getItemEventRelay());
    }

    @Override
    protected void observeEvents() {
        super.observeEvents();
        // Both subscriptions are registered through addDisposable and filter the same relay by
        // action type and item class.
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, Album.class)
                .subscribe(this::navigateToAlbum));
        // The extra argument 1 selects a second kind of ITEM event for Album, which opens the
        // action sheet instead of navigating.
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, Album.class, 1)
                .subscribe(this::showAlbumActionSheet));
    }

    private void navigateToAlbum(Album album) throws Exception {
        getNavigationController().navigateAlbumEnd(album);
    }

    private void showAlbumActionSheet(Album album) throws Exception {
        AlbumActionSheetModel actionSheetModel = new AlbumActionSheetModel(album, false);
        // The album itself is set as the host playlist source for the sheet.
        actionSheetModel.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));
        // The callback receives the fragment's disposables from getDisposables().
        actionSheetModel.setListener(new AlbumActionSheetCallback(this, getDisposables()));
        ActionSheetManager.getInstance().show(actionSheetModel);
    }
}
