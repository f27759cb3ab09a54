/*
 * Shows a paged list of folders holding local media files and opens a folder's local track list
 * when one is tapped. createPagedListViewModel builds the folder view model with the saved sort.
 * initListViewModel wires the list and sets up sticky headers, and observeEvents subscribes to
 * item, back and sort events. Sort choices reach sortCallback, which sets the sort, toggles
 * headers and reloads through folderViewModel. That field is assigned only in
 * createPagedListViewModel, so that call has to come first.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.RequestOptionStub;
import com.naver.vibe.repository.model.LocalFolder;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.sort.LibrarySortSettingsManager;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.end.list.listmodel.FolderPagedListViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.list.ListConfigViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.ToolbarViewModel;

import org.parceler.Parcels;

public class MediaLocalFolderListEndFragment extends ListEndFragment<String, RequestOptionStub> {

    /**
     * Only the title and the Parceler-wrapped data go into the argument Bundle. Unlike the album
     * and artist screens, no request option is stored.
     */
    public static MediaLocalFolderListEndFragment newInstance(ListEndData data) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE_PARCELABLE", data.getTitle());
        bundle.putParcelable("KEY_ITEM_LIST_PARCELABLE", Parcels.wrap(data.getData()));
        MediaLocalFolderListEndFragment fragment = new MediaLocalFolderListEndFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Typed handle on the view model returned by createPagedListViewModel. It is null until that
     * method runs.
     */
    private FolderPagedListViewModel folderViewModel;

    /**
     * Instantiated with the fragment during construction and reused by every sort sheet opened
     * here.
     */
    private SortActionSheetModelCallback sortCallback = new SortActionSheetModelCallback(this, getDisposables()) {

        @Override
        public void onSortByType(SortActionSheetEventType type) {
            // The default is the reverse of the album and artist screens: only
            // SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD turns sticky headers off. Every other type
            // selects the folder order with headers on.
            switch (type) {
                case SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD:
                    folderViewModel.setSortOption(SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD);
                    setEnableStickyHeader(false);
                    // The list is reloaded only once the sort option and header state are both in
                    // place.
                    folderViewModel.startLoadList();
                    break;
                default:
                    folderViewModel.setSortOption(SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_FOLDER);
                    setEnableStickyHeader(true);
                    folderViewModel.startLoadList();
                    break;
            }
        }
    };

    @Override
    protected PagedListViewModel createPagedListViewModel() {
        folderViewModel = new FolderPagedListViewModel();
        // Starts from the sort last saved for the local folder library, so a returning user sees
        // the same order.
        folderViewModel.setSortOption(LibrarySortSettingsManager.INSTANCE.getSortSettings().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_MEDIA_LOCAL_FOLDER));
        return folderViewModel;
    }

    @Override
    protected ListConfigViewModel createListConfigViewModel() {
        ListConfigViewModel listConfigViewModel = new ListConfigViewModel();
        listConfigViewModel.setPaddingTop(0);

        return listConfigViewModel;
    }

    @Override
    protected void initListViewModel(RecyclerView recyclerView) {
        // Unlike the album and artist screens, the list is wired before the header decoration, and
        // no request option is passed to the view model.
        ListEndFragmentComponent.combineComponent(2, recyclerView, getItemEventRelay());
        // Header decoration applies only to a StickyHeaderRecyclerView: labels use
        // view_list_label_item and its title view, are filled from the item view models, and are
        // inset by header_padding_start cast to an int.
        if (recyclerView instanceof StickyHeaderRecyclerView) {
            ((StickyHeaderRecyclerView) recyclerView).initStickyHeaderItemDecoration(
                    R.layout.view_list_label_item,
                    R.id.title,
                    folderViewModel.getItemViewModelList(),
                    (int) getResources().getDimension(R.dimen.header_padding_start)
            );
        }
        // A folder sort restored from settings starts with headers on, matching the callback's
        // default branch. Other orders leave the header state alone.
        if (folderViewModel.getSortOption() == SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_FOLDER) {
            setEnableStickyHeader(true);
        }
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
        addDisposable(ItemEventRelay
                .of(getItemEventRelay())
                .get(DefaultItemActionType.ITEM, LocalFolder.class)
                .subscribe((item) -> {
                    // A tapped folder opens its local track list. The folder's label becomes the
                    // title and its label path the subtitle, and the same path is used as the
                    // track request filter.
                    getNavigationController().navigateLocalTrackListEnd(
                            new TrackListEndData(
                                    ListEndDataParameterFactory
                                            .createTrackListEndParameter()
                                            .title(item.getLabel())
                                            .subtitle(item.getLabelPath())
                                            .playlistSource(PlaylistSource.library(LibraryType.MEDIA_LOCAL))
                                            .requestOption(
                                                    TrackRequestOptionProvider
                                                            .fromLocalFolder(item.getLabelPath())
                                                            .build()
                                            )
                                            .build()));
                }));

        // Routes the toolbar's BACK action to onBackPressed. Every other action type is filtered
        // out.
        addDisposable(getItemEventRelay()
                .ofType(ItemActionEvent.class)
                .map(ItemActionEvent::getActionType)
                .filter(item -> item == CommonToolbarEventType.BACK)
                .subscribe(action -> onBackPressed()));

        addDisposable(ItemEventRelay
                .of(getItemEventRelay())
                .get(ListSortViewModel.EventType.ON_SORT)
                .subscribe((clickEvent) -> {
                    // A new sheet model is built per sort tap for the local folder sort settings,
                    // and every one reports back to the shared sortCallback.
                    SortActionSheetModel sortModel= new SortActionSheetModel(LibraryType.ALBUM.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_MEDIA_LOCAL_FOLDER);
                    sortModel.setListener(sortCallback);
                    ActionSheetManager.getInstance().show(sortModel);
                }));
    }

}
