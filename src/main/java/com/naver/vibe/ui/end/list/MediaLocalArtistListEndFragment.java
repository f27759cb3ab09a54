/*
 * Shows a paged list of artists from local media files and opens an artist's local track list when
 * one is tapped. createPagedListViewModel builds the artist view model with the saved sort.
 * initListViewModel marks it as local media, gives it the request option and sets up sticky
 * headers. observeEvents subscribes to item, back and sort events, and sort choices reach
 * sortCallback, which updates the sort, toggles sticky headers and reloads. artistViewModel is set
 * only in createPagedListViewModel, which must therefore run before the callback or
 * initListViewModel use it.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.artist.ArtistRequestOption;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.sort.LibrarySortSettingsManager;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.end.list.listmodel.ArtistPagedListViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.list.ListConfigViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.ToolbarViewModel;

import org.parceler.Parcels;

public class MediaLocalArtistListEndFragment extends ListEndFragment<Artist, ArtistRequestOption> {
    /**
     * Typed reference to the view model returned by createPagedListViewModel, so artist-specific
     * setters can be called on it. It is null until that method runs.
     */
    private ArtistPagedListViewModel artistViewModel;

    /**
     * Stores title, artist data and request option in the argument Bundle so they outlive fragment
     * recreation. The data is wrapped with Parceler to make it Parcelable.
     */
    public static MediaLocalArtistListEndFragment newInstance(ArtistListEndData data) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE_PARCELABLE", data.getTitle());
        bundle.putParcelable("KEY_ITEM_LIST_PARCELABLE", Parcels.wrap(data.getData()));
        bundle.putParcelable("KEY_ITEM_REQUEST_OPTION", data.getOption());

        MediaLocalArtistListEndFragment fragment = new MediaLocalArtistListEndFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Created with the fragment during construction and shared by every sort sheet this screen
     * opens.
     */
    private SortActionSheetModelCallback sortCallback = new SortActionSheetModelCallback(this, getDisposables()) {

        @Override
        public void onSortByType(SortActionSheetEventType type) {
            // The sheet's SORT_ARTIST_NAME type maps to the SORT_NAME criterion with name-grouped
            // sticky headers. Every other type falls back to recently added local files with
            // headers off.
            switch (type) {
                case SORT_ARTIST_NAME:
                    artistViewModel.setSortOption(SortOptionCriteria.SORT_NAME);
                    setEnableStickyHeader(true);
                    // Reload comes after setting the option and header state, so fresh pages use
                    // the new order.
                    artistViewModel.startLoadList();
                    break;
                default:
                    artistViewModel.setSortOption(SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD);
                    setEnableStickyHeader(false);
                    artistViewModel.startLoadList();
                    break;
            }
        }
    };


    @Override
    protected PagedListViewModel createPagedListViewModel() {
        artistViewModel = new ArtistPagedListViewModel();
        // Reads the sort last saved for the local artist library, so a reopened screen keeps the
        // earlier order.
        artistViewModel.setSortOption(LibrarySortSettingsManager.INSTANCE.getSortSettings().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_MEDIA_LOCAL_ARTIST));
        return artistViewModel;
    }

    @Override
    protected ListConfigViewModel createListConfigViewModel() {
        ListConfigViewModel listConfigViewModel = new ListConfigViewModel();
        listConfigViewModel.setPaddingTop(0);

        return listConfigViewModel;
    }

    @Override
    protected void initListViewModel(RecyclerView recyclerView) {
        // Request option from the arguments and the local-media flag are both set before the list
        // is wired and loaded.
        artistViewModel.setArtistRequestOption(getRequestOption());
        artistViewModel.setIsMediaLocal(true);

        // Headers are set up only for a StickyHeaderRecyclerView: the label layout and its title
        // view are rendered from the item view models, inset by header_padding_start truncated to
        // an int.
        if (recyclerView instanceof StickyHeaderRecyclerView) {
            ((StickyHeaderRecyclerView) recyclerView).initStickyHeaderItemDecoration(
                    R.layout.view_list_label_item,
                    R.id.title,
                    artistViewModel.getItemViewModelList(),
                    (int) getResources().getDimension(R.dimen.header_padding_start)
            );
        }
        // A SORT_NAME order restored from settings starts with sticky headers on, matching what
        // the callback does for that choice. Other orders leave the header state unchanged.
        if (artistViewModel.getSortOption() == SortOptionCriteria.SORT_NAME) {
            setEnableStickyHeader(true);
        }
        ListEndFragmentComponent.combineComponent(2, recyclerView, getItemEventRelay());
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
        // A tapped artist opens the local track list filtered by that artist's id. It uses this
        // screen's title and the local-media library as the playlist source.
        addDisposable(ItemEventRelay
                .of(getItemEventRelay())
                .get(DefaultItemActionType.ITEM, Artist.class)
                .subscribe((item) -> {
                    getNavigationController().navigateLocalTrackListEnd(
                            new TrackListEndData(
                                    ListEndDataParameterFactory
                                            .createTrackListEndParameter()
                                            .title(getTitle())
                                            .playlistSource(PlaylistSource.library(LibraryType.MEDIA_LOCAL))
                                            .requestOption(
                                                    TrackRequestOptionProvider
                                                            .fromArtist(item.getArtistId())
                                                            .build()
                                            )
                                            .build()));
                }));

        // Pops this screen when the toolbar's BACK action, set up in initToolbarViewModel, is
        // fired. Every other action type is dropped by the filter.
        addDisposable(getItemEventRelay()
                .ofType(ItemActionEvent.class)
                .map(ItemActionEvent::getActionType)
                .filter(item -> item == CommonToolbarEventType.BACK)
                .subscribe(action -> onBackPressed()));

        addDisposable(ItemEventRelay
                .of(getItemEventRelay())
                .get(ListSortViewModel.EventType.ON_SORT)
                .subscribe((clickEvent) -> {
                    // Each sort tap builds a fresh sheet for the local artist sort settings, wired
                    // to the shared sortCallback.
                    SortActionSheetModel sortModel= new SortActionSheetModel(LibraryType.ALBUM.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_MEDIA_LOCAL_ARTIST);
                    sortModel.setListener(sortCallback);
                    ActionSheetManager.getInstance().show(sortModel);
                }));
    }

}
