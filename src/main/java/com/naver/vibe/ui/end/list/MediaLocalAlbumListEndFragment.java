/*
 * Shows a paged list of albums from local media files and opens an album's local track list when
 * one is tapped. createPagedListViewModel builds the album view model and loads the saved sort,
 * initListViewModel hands it the request option and sets up sticky headers, and observeEvents
 * subscribes to item, back and sort events. A sort chosen in the action sheet goes through
 * sortCallback, which changes the view model's sort option, turns the sticky header on or off and
 * reloads. albumViewModel is assigned only in createPagedListViewModel, so the callback and
 * initListViewModel depend on that call having run first.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.sort.LibrarySortSettingsManager;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.end.list.listmodel.AlbumPagedListViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.list.ListConfigViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.ToolbarViewModel;

import org.parceler.Parcels;

public class MediaLocalAlbumListEndFragment extends ListEndFragment<Album, AlbumRequestOption> {


    /**
     * Packs the album list, title and request option into the fragment's argument Bundle, so they
     * survive fragment recreation. Parcels.wrap from Parceler turns the data into a Parcelable the
     * Bundle can hold.
     */
    public static MediaLocalAlbumListEndFragment newInstance(AlbumListEndData data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_ITEM_LIST_PARCELABLE", Parcels.wrap(data.getData()));
        bundle.putString("KEY_TITLE_PARCELABLE", data.getTitle());
        bundle.putParcelable("KEY_ITEM_REQUEST_OPTION", data.getOption());

        MediaLocalAlbumListEndFragment fragment = new MediaLocalAlbumListEndFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Typed reference to the same object that createPagedListViewModel returns, so album-specific
     * setters can be called on it. It stays null until that method runs.
     */
    private AlbumPagedListViewModel albumViewModel;

    /**
     * Built during construction with this fragment and its disposable container, and reused by
     * every sort sheet opened from the ON_SORT subscription.
     */
    private SortActionSheetModelCallback sortCallback = new SortActionSheetModelCallback(this, getDisposables()) {

        @Override
        public void onSortByType(SortActionSheetEventType type) {
            // Only SORT_ARTIST gives an artist-name order with grouped sticky headers. Every other
            // type, including any added later, falls back to recently added local files with
            // headers off.
            switch (type) {
                case SORT_ARTIST:
                    albumViewModel.setSortOption(SortOptionCriteria.SORT_ARTIST_NAME);
                    setEnableStickyHeader(true);
                    // The list is reloaded only after both the option and the header state are
                    // set, so new pages come back in the chosen order.
                    albumViewModel.startLoadList();
                    break;
                default:
                    albumViewModel.setSortOption(SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD);
                    setEnableStickyHeader(false);
                    albumViewModel.startLoadList();
                    break;
            }
        }
    };

    @Override
    protected PagedListViewModel createPagedListViewModel() {
        albumViewModel = new AlbumPagedListViewModel();
        // Starts from the sort last saved for the local album library, so a reopened screen keeps
        // the user's earlier choice.
        albumViewModel.setSortOption(LibrarySortSettingsManager.INSTANCE.getSortSettings().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_MEDIA_LOCAL_ALBUM));
        return albumViewModel;
    }

    @Override
    protected ListConfigViewModel createListConfigViewModel() {
        ListConfigViewModel listConfigViewModel = new ListConfigViewModel();
        listConfigViewModel.setPaddingTop(0);

        return listConfigViewModel;
    }

    @Override
    protected void initListViewModel(RecyclerView recyclerView) {
        // Gives the view model the request option taken from the fragment arguments before the
        // list is wired up and loaded.
        albumViewModel.setAlbumRequestOption(getRequestOption());
        // Header decoration only applies when the list is a StickyHeaderRecyclerView. It draws
        // each label with view_list_label_item, fills its title view from the item view models,
        // and indents it by the header_padding_start dimension, converted to whole pixels.
        if (recyclerView instanceof StickyHeaderRecyclerView) {
            ((StickyHeaderRecyclerView) recyclerView).initStickyHeaderItemDecoration(
                    R.layout.view_list_label_item,
                    R.id.title,
                    albumViewModel.getItemViewModelList(),
                    (int) getResources().getDimension(R.dimen.header_padding_start)
            );
        }
        // Repeats the callback's rule for a sort restored from settings: an artist-name order
        // starts with sticky headers on. Any other order leaves the header state as it was.
        if (albumViewModel.getSortOption() == SortOptionCriteria.SORT_ARTIST_NAME) {
            setEnableStickyHeader(true);
        }
        ListEndFragmentComponent.combineComponent(3, recyclerView, getItemEventRelay());
    }

    @Override
    protected void initToolbarViewModel(ToolbarViewModel toolbarViewModel) {
        toolbarViewModel.setTitle(getTitle());
        toolbarViewModel.left(CommonToolbarEventType.BACK);
        toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK);
    }

    @Override
    protected void observeEvents() {
        super.observeEvents();
        // A tapped album opens the local track list filtered by that album's id. It keeps this
        // screen's title rather than the album's name and uses the local-media library as the
        // playlist source.
        addDisposable(ItemEventRelay
                .of(getItemEventRelay())
                .get(DefaultItemActionType.ITEM, Album.class)
                .subscribe((item) -> {
                    getNavigationController().navigateLocalTrackListEnd(
                            new TrackListEndData(
                                    ListEndDataParameterFactory
                                            .createTrackListEndParameter()
                                            .title(getTitle())
                                            .playlistSource(PlaylistSource.library(LibraryType.MEDIA_LOCAL))
                                            .requestOption(
                                                    TrackRequestOptionProvider
                                                            .fromAlbum(item.getAlbumId())
                                                            .build()
                                            )
                                            .build()));
                }));

        // Handles the BACK action that initToolbarViewModel puts on the toolbar. Any other toolbar
        // action type is filtered out here.
        addDisposable(getItemEventRelay()
                .ofType(ItemActionEvent.class)
                .map(ItemActionEvent::getActionType)
                .filter(item -> item == CommonToolbarEventType.BACK)
                .subscribe(action -> onBackPressed()));

        addDisposable(ItemEventRelay
                .of(getItemEventRelay())
                .get(ListSortViewModel.EventType.ON_SORT)
                .subscribe((clickEvent) -> {
                    // A new sheet model is built on each sort tap for the local album sort
                    // settings, but each one reports to the same sortCallback.
                    SortActionSheetModel sortModel= new SortActionSheetModel(LibraryType.ALBUM.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_MEDIA_LOCAL_ALBUM);
                    sortModel.setListener(sortCallback);
                    ActionSheetManager.getInstance().show(sortModel);
                }));
    }

}
