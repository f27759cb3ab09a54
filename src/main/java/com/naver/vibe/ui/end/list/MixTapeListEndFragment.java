/*
 * Shows a paged list of mix tapes. A plain item event opens the tapped mix tape's page, and the
 * alternate item event opens its action sheet. newInstance stores the items in ParcelableCache
 * under a generated key, and puts only that key, the title, the request option and the playlist
 * type into the arguments. createPagedListViewModel keeps the MixTapePagedListViewModel in a
 * field, which initListViewModel later fills with the preloaded items and the request option. The
 * toolbar shows a preference button, which opens ArtistLikeConfigActivity, only when the playlist
 * type argument is 1.
 */
package com.naver.vibe.ui.end.list;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.MixTape;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.PlaylistActionSheetModel;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigActivity;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.end.PageableEndContentUri;
import com.naver.vibe.ui.end.list.listmodel.MixTapePagedListViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.ListEndToolbarEventType;
import com.naver.vibe.ui.toolbar.ListEndToolbarItemFactory;
import com.naver.vibe.ui.toolbar.ToolbarViewModel;
import com.naver.vibe.util.cache.ParcelableCache;

import io.reactivex.Maybe;

import org.parceler.Parcels;

public final class MixTapeListEndFragment extends ListEndFragment<MixTape, PlaylistRequestOption> {

    /**
     * Assigned in createPagedListViewModel and dereferenced in initListViewModel, so the former
     * must run first.
     */
    private MixTapePagedListViewModel pagedListViewModel;

    /**
     * The Bundle holds the cache key rather than the list; the items are wrapped with Parceler's
     * Parcels.wrap and cached after setArguments.
     */
    public static MixTapeListEndFragment newInstance(MixTapeListEndData data) {
        MixTapeListEndFragment fragment = new MixTapeListEndFragment();
        String cacheKey = fragment.createCacheKey();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE_PARCELABLE", data.getTitle());
        bundle.putParcelable("KEY_ITEM_REQUEST_OPTION", data.getOption());
        bundle.putString("KEY_ITEM_LIST_CACHE_KEY", cacheKey);
        bundle.putInt("KEY_PLAYLIST_TYPE", data.getPlaylistType());
        fragment.setArguments(bundle);
        ParcelableCache.getInstance().put(cacheKey, Parcels.wrap(data.getData()));
        return fragment;
    }

    /**
     * Called from newInstance before the fragment is added, so uniqueness rests on the
     * System.nanoTime part. A key is the id, then '#', then the nanosecond reading.
     */
    private String createCacheKey() {
        return getId() + "#" + System.nanoTime();
    }

    @Override
    protected PagedListViewModel createPagedListViewModel() {
        return pagedListViewModel = new MixTapePagedListViewModel();
    }

    @Override
    protected ToolbarViewModel createToolbarViewModel() {
        return new ToolbarViewModel(new ListEndToolbarItemFactory());
    }

    @Override
    protected void initToolbarViewModel(ToolbarViewModel toolbarViewModel) {
        toolbarViewModel.setTitle(getTitle());
        toolbarViewModel.left(CommonToolbarEventType.BACK);

        // Maybe.fromCallable completes empty when getArguments returns null, and getInt yields 0
        // for a missing key, so only a stored type of 1 makes the chain non-empty. For example,
        // type 1 passes the filter, isEmpty is false and the preference button is added; type 0 or
        // no arguments leaves only back. blockingGet resolves this synchronously.
        if (Maybe.fromCallable(this::getArguments)
                .map(bundle -> getPlaylistType(bundle))
                .filter(playlistType -> isDefaultPlaylistType(playlistType))
                .isEmpty()
                .blockingGet()) {
            toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK);
        } else {
            toolbarViewModel.right(ListEndToolbarEventType.PREFERENCE_SETTING);
            toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK, ListEndToolbarEventType.PREFERENCE_SETTING);
        }
    }

    private static Integer getPlaylistType(Bundle bundle) throws Exception {
        return bundle.getInt("KEY_PLAYLIST_TYPE");
    }

    private static boolean isDefaultPlaylistType(Integer playlistType) throws Exception {
        return 1 == playlistType.intValue();
    }

    @Override
    protected void initListViewModel(RecyclerView listView) {
        pagedListViewModel.setPreloadedItems(getPreloadedItems());
        pagedListViewModel.setRequestOption(getRequestOption());

        ListEndFragmentComponent.combineComponent(0, listView, getItemEventRelay());
    }

    @Override
    protected void observeEvents() {
        super.observeEvents();

        // A plain item event navigates to the mix tape's pageable end page, while the same event
        // type qualified with 1 opens the action sheet instead.
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, MixTape.class)
                .subscribe(mixTape -> navigateToMixTape(mixTape)));
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(DefaultItemActionType.ITEM, MixTape.class, 1)
                .subscribe(mixTape -> showMixTapeActionSheet(mixTape)));

        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(ListEndToolbarEventType.PREFERENCE_SETTING)
                .subscribe(unused -> openArtistLikeConfig(unused)));
    }

    private void navigateToMixTape(MixTape mixTape) throws Exception {
        getNavigationController().navigatePageableEnd(PageableEndContentUri.fromMixTape(mixTape));
    }

    private void showMixTapeActionSheet(MixTape mixTape) throws Exception {
        // The sheet targets the mix tape's playlist, and its host playlist source is built from
        // that same playlist.
        PlaylistActionSheetModel actionSheetModel = new PlaylistActionSheetModel(mixTape.getPlaylist(), false);
        actionSheetModel.setHostDataPlaylistSource(PlaylistSourceUtils.playlist(mixTape.getPlaylist()));
        actionSheetModel.setListener(new PlaylistActionSheetCallback(MixTapeListEndFragment.this, getDisposables()));
        ActionSheetManager.getInstance().show(actionSheetModel);
    }

    private void openArtistLikeConfig(Object unused) throws Exception {
        startActivity(new Intent(getActivity(), ArtistLikeConfigActivity.class));
    }
}
