/*
 * Shows a paged list of playlists, seeded with playlists passed in through the fragment arguments
 * and with a request option for loading more. newInstance packs the title, the preloaded list and
 * the option into the arguments. The override hooks then build the paged list view model,
 * configure it and listen for row events. initListViewModel uses the field that
 * createPagedListViewModel assigns, so it needs that hook to have run first. A plain item tap
 * opens the playlist's end screen, and the item event with the extra argument 1 opens an action
 * sheet for it.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.PlaylistActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.end.list.listmodel.PlaylistPagedListViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import org.parceler.Parcels;

public final class PlaylistListEndFragment extends ListEndFragment<Playlist, PlaylistRequestOption> {

    private PlaylistPagedListViewModel playlistPagedListViewModel;

    public static PlaylistListEndFragment newInstance(PlaylistListEndData data) {
        Bundle bundle = new Bundle();
        // These key strings must match the keys used wherever the arguments are read back. The
        // title is stored as a plain string.
        bundle.putString("KEY_TITLE_PARCELABLE", data.getTitle());
        // Parcels.wrap turns the Parceler-annotated playlist list into a Parcelable so the Bundle
        // can hold it.
        bundle.putParcelable("KEY_ITEM_LIST_PARCELABLE", Parcels.wrap(data.getData()));
        bundle.putParcelable("KEY_ITEM_REQUEST_OPTION", data.getOption());

        PlaylistListEndFragment fragment = new PlaylistListEndFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PagedListViewModel createPagedListViewModel() {
        // The reference is kept in a field because initListViewModel needs the concrete type to
        // call its playlist-specific setters.
        playlistPagedListViewModel = new PlaylistPagedListViewModel();
        return playlistPagedListViewModel;
    }

    @Override
    protected void initListViewModel(RecyclerView listRecycler) {
        // Hands the argument-derived preloaded playlists and request option to the view model
        // built in createPagedListViewModel. The field would still be null here if that hook had
        // not run.
        playlistPagedListViewModel.setPreloadedPlaylists(getPreloadedItems());
        playlistPagedListViewModel.setPlaylistRequestOption(getRequestOption());
        // Passes the recycler and the fragment's item event relay to
        // ListEndFragmentComponent.combineComponent. observeEvents listens on that same relay.
        ListEndFragmentComponent.combineComponent(0, listRecycler, getItemEventRelay());
    }

    @Override
    protected void observeEvents() {
        super.observeEvents();

        // Plain ITEM events that carry a Playlist navigate to that playlist's end screen. The
        // subscription is added through addDisposable so it goes with the fragment's other
        // disposables.
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, Playlist.class)
                .subscribe(this::openPlaylistEnd));

        // This is the same ITEM action type with the extra argument 1, routed to the action sheet
        // instead of navigation.
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, Playlist.class, 1)
                .subscribe(this::showPlaylistActionSheet));
    }

    private void openPlaylistEnd(Playlist playlist) throws Exception {
        getNavigationController().navigatePlaylistEnd(playlist);
    }

    private void showPlaylistActionSheet(Playlist playlist) throws Exception {
        PlaylistActionSheetModel actionSheetModel = new PlaylistActionSheetModel(playlist, false);
        // The host data source is built from the tapped playlist itself.
        actionSheetModel.setHostDataPlaylistSource(PlaylistSourceUtils.playlist(playlist));
        // The callback receives this fragment and its disposable set, so any work it starts is
        // tied to this screen.
        actionSheetModel.setListener(new PlaylistActionSheetCallback(this, getDisposables()));
        ActionSheetManager.getInstance().show(actionSheetModel);
    }
}
