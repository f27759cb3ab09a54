/*
 * Hosts the library playlist tab. It gets the page view model, binds the layout, wires a paged
 * RecyclerView adapter, and turns row action events into navigation or action sheets. All row
 * events go through one PublishRelay set on the adapter, and observeItemEvent splits them by
 * action type. The sort is read from saved settings in onViewCreated before start() loads. It is
 * read again after the sort sheet picks an option, followed by a refresh. Subscriptions are held
 * in one CompositeDisposable that is cleared in onDestroyView.
 */
package com.naver.vibe.ui.library.subpage.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LibraryPlaylistPageLayoutBinding;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.MyAlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.sheet.MyAlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.PlaylistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.end.myalbum.MyAlbumContentUri;
import com.naver.vibe.ui.end.playlist.PlaylistContentUri;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibrarySubPageExtension;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.library.subpage.PlaylistItemActionType;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;

public class LibraryPlaylistPageFragment extends MainHolderFragment implements LibrarySubPageExtension {

    private LibraryPlaylistPageViewModel viewModel;
    private LibraryPlaylistPageLayoutBinding binding;

    /**
     * Adapter rows publish their action events here, and observeItemEvent adds the subscribers.
     */
    private final Relay<RxAction> actionRelay = PublishRelay.create();
    /**
     * Also passed to the sort and action sheet callbacks; it is cleared in onDestroyView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * After a sort type is picked, the stored setting is read again instead of using the event's
     * type, and then the list reloads.
     */
    private SortActionSheetModelCallback sortCallback = new SortActionSheetModelCallback(this, disposables) {
        @Override
        public void onSortByType(SortActionSheetEventType type) {
            LibraryPlaylistPageFragment.this.viewModel.setSortMode(LibraryPlaylistPageFragment.this.getSortSettnigs()
                    .readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_PLAYLIST));
            LibraryPlaylistPageFragment.this.viewModel.refresh();
        }
    };

    public static LibraryPlaylistPageFragment newInstance() {
        return new LibraryPlaylistPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its loaded list outlive view recreation.
        viewModel = ViewModelProviders.of(this).get(LibraryPlaylistPageViewModel.class);
        binding = LibraryPlaylistPageLayoutBinding.inflate(inflater, container, false);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sort must be set before start(), because each page request reads the current sort
        // option.
        viewModel.setSortMode(getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_PLAYLIST));
        // The sticky header decoration draws label rows taken from the list model's items.
        binding.libraryRecyclerView.initStickyHeaderItemDecoration(
                R.layout.view_list_label_item,
                R.id.title,
                viewModel.getListModel().getItemViewModelList(),
                (int) getResources().getDimension(R.dimen.header_padding_start));
        initView();
        observeItemEvent();
        // Loading starts only after the adapter subscription and the event handlers are in place.
        viewModel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility is forwarded to the loading progress model on resume and pause.
        viewModel.setUserVisibleHint(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.setUserVisibleHint(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() is used instead of dispose() so the container stays usable, because
        // onViewCreated adds new subscriptions when the view is recreated.
        disposables.clear();
    }

    @Override
    public RecyclerView getAdapterView() {
        return binding.libraryRecyclerView;
    }

    @Override
    public ErrorHandlingViewModel getErrorViewModel() {
        return viewModel.getErrorHandlingViewModel();
    }

    protected void initView() {
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::refresh);
        setupAdapter();
    }

    private void setupAdapter() {
        DefaultPagedListAdapter<ItemViewModel> adapter = new DefaultPagedListAdapter<>(
                new DiffUtil.ItemCallback<ItemViewModel>() {
                    @Override
                    public boolean areItemsTheSame(ItemViewModel oldItem, ItemViewModel newItem) {
                        // Rows that have ids match by id, so a renamed playlist counts as the same
                        // row updated in place. Other rows, such as headers, match by equals.
                        if (oldItem instanceof Identifiable && newItem instanceof Identifiable) {
                            return ((Identifiable) oldItem).getId().equals(((Identifiable) newItem).getId());
                        }
                        return oldItem.equals(newItem);
                    }

                    @Override
                    public boolean areContentsTheSame(ItemViewModel oldItem, ItemViewModel newItem) {
                        // Content equality uses the view models' equals, which for playlist rows
                        // compares every field.
                        return oldItem.equals(newItem);
                    }
                });

        adapter.setItemEventRelay(actionRelay);

        binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.libraryRecyclerView.setAdapter(adapter);

        // Each new paged list from the list model is handed to the adapter, which diffs it using
        // the callbacks above.
        disposables.add(viewModel.getListModel().getPagedList().subscribe(adapter::submitList));
    }

    protected void observeItemEvent() {
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(PlaylistItemActionType.NAVIGATE_END, LibraryItem.class)
                .subscribe(this::onPlaylistClick));
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(PlaylistItemActionType.MORE_MENU, LibraryItem.class)
                .subscribe(this::onMoreMenu));
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(LibraryPlaylistAddViewModel.EventType.ADD_PLAYLIST)
                .subscribe(this::onAddPlaylistEvent));
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(ListSortViewModel.EventType.ON_SORT)
                .subscribe(this::showSortSheet));
        // The error view's action button, shown with the empty-playlist message, opens playlist
        // creation.
        viewModel.getErrorHandlingViewModel().actionBtnEvent.observe(this, this::navigateToCreatePlaylist);
    }

    private void onPlaylistClick(LibraryItem libraryItem) throws Exception {
        // The type is resolved from the raw type string on each event.
        LibraryItem.LibraryPlaylistType playlistType = LibraryItem.LibraryPlaylistType.findByTypeName(libraryItem.getType());
        switch (playlistType) {
            case PLAYLIST:
                getNavigationController().navigatePlaylistEnd(libraryItem.getId(), 0);
                break;

            case MYLIST:
                // A MYLIST with zero tracks opens the edit screen instead of the regular end
                // screen.
                if (libraryItem.getTrackCount() == 0) {
                    getNavigationController().navigateMyListEndEdit(libraryItem.getId());
                } else {
                    getNavigationController().navigateMyListEnd(libraryItem.getId());
                }
                break;

            // Any other type constant navigates nowhere, but the tap is still logged below.
            default:
                break;
        }
        AceUtils.event(R.string.screen_library_playlist, R.string.category_move_end, R.string.action_tap);
    }

    private void onMoreMenu(LibraryItem moreMenu) throws Exception {
        LibraryItem.LibraryPlaylistType playlistType = LibraryItem.LibraryPlaylistType.findByTypeName(moreMenu.getType());
        // PLAYLIST rows get the playlist sheet and MYLIST rows get the my-album sheet; the long
        // press is logged either way.
        switch (playlistType) {
            case PLAYLIST:
                showPlaylistSheet(moreMenu);
                break;

            case MYLIST:
                showMyAlbumSheet(moreMenu);
                break;

            default:
                break;
        }
        AceUtils.event(R.string.screen_library_playlist, R.string.category_end_action_sheet, R.string.action_long_press);
    }

    private void onAddPlaylistEvent(Object o) throws Exception {
        getNavigationController().navigateMyListEndCreate();
        AceUtils.event(R.string.screen_library_playlist, R.string.category_create_playlist, R.string.action_tap);
    }

    private void showSortSheet(Object o) throws Exception {
        // A new sheet is built on each tap with the LIBRARY_PLAYLIST sort option, and sortCallback
        // reloads the list once a type is chosen.
        SortActionSheetModel model = new SortActionSheetModel(LibraryType.TRACK.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_PLAYLIST);
        model.setListener(sortCallback);
        ActionSheetManager.getInstance().show(model);
    }

    /**
     * Takes Void because the action button event carries no value.
     */
    private void navigateToCreatePlaylist(Void unused) {
        getNavigationController().navigateMyListEndCreate();
    }

    private void showMyAlbumSheet(LibraryItem moreMenuItem) {
        // The my-list sheet is keyed by the item id and also gets the track count.
        MyAlbumContentUri myAlbumContentUri = MyAlbumContentUri.create(moreMenuItem.getId());
        MyAlbumActionSheetModel model = new MyAlbumActionSheetModel(myAlbumContentUri, moreMenuItem.getTrackCount());
        model.setListener(new MyAlbumActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    private void showPlaylistSheet(LibraryItem moreMenuItem) {
        // The playlist sheet is keyed by the item id through a PlaylistContentUri.
        PlaylistContentUri playlistContentUri = PlaylistContentUri.create(0, moreMenuItem.getId(), false);
        PlaylistActionSheetModel model = new PlaylistActionSheetModel(playlistContentUri);
        model.setListener(new PlaylistActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }
}
