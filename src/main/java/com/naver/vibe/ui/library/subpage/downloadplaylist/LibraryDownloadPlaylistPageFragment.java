/*
 * Shows downloaded playlists in a paged RecyclerView and turns row taps into navigation or action
 * sheets. onCreateView gets the page view model scoped to this fragment and binds the layout.
 * onViewCreated applies the saved sort mode, sets up sticky headers, the adapter and the event
 * subscriptions, and only then starts loading. Row, more-menu and sort taps travel from the
 * adapter through actionRelay and are dispatched by playlist type. All subscriptions go into
 * disposables, which is cleared when the view is destroyed so a recreated view subscribes afresh.
 */
package com.naver.vibe.ui.library.subpage.downloadplaylist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LibraryDownloadPlaylistPageLayoutBinding;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.MyAlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.sheet.MyAlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.PlaylistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.end.myalbum.MyAlbumContentUri;
import com.naver.vibe.ui.end.playlist.PlaylistContentUri;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibrarySubPageExtension;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.library.subpage.PlaylistItemActionType;
import com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistItemViewModel;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;

public class LibraryDownloadPlaylistPageFragment extends MainHolderFragment implements LibrarySubPageExtension {

    private LibraryDownloadPlaylistPageViewModel viewModel;
    private LibraryDownloadPlaylistPageLayoutBinding binding;
    /**
     * Shared by the adapter rows and observeItemEvent. As a PublishRelay it does not replay events
     * sent before a subscriber exists.
     */
    private final Relay<RxAction> actionRelay = PublishRelay.create();
    /**
     * Holds the paged-list and item-event subscriptions and is also handed to the action sheet
     * callbacks. It is cleared rather than disposed in onDestroyView, so it can still take new
     * subscriptions when the view is recreated.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static LibraryDownloadPlaylistPageFragment newInstance() {
        return new LibraryDownloadPlaylistPageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same page view model and its loaded list survive a
        // configuration change while the view is rebuilt.
        viewModel = ViewModelProviders.of(this).get(LibraryDownloadPlaylistPageViewModel.class);
        binding = LibraryDownloadPlaylistPageLayoutBinding.inflate(inflater, container, false);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sort mode must be set before start() so that the first page query already uses the
        // saved sort option.
        viewModel.setSortMode(getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_DOWNLOAD_PLAYLIST));
        // Sticky label headers are drawn from the list model's item list, using the label layout
        // and its title view, and are indented by header_padding_start.
        binding.libraryRecyclerView.initStickyHeaderItemDecoration(R.layout.view_list_label_item, R.id.title,
                viewModel.getListModel().getItemViewModelList(), (int) getResources().getDimension(R.dimen.header_padding_start));

        initView();
        observeItemEvent();

        // Loading starts last, after the adapter and the event subscriptions exist, so the first
        // pages reach submitList and the first taps reach their handlers.
        viewModel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visibility hint is forwarded to the loading progress model, set true on resume and
        // false on pause.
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
        // Pull-to-refresh reloads the whole list through the view model.
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::refresh);
        setupAdapter();
    }

    private void setupAdapter() {
        // The diff callback decides which rows are kept, moved or rebound when a new paged list
        // arrives.
        final DefaultPagedListAdapter adapter = new DefaultPagedListAdapter<>(new DiffUtil.ItemCallback<ItemViewModel>() {
            @Override
            public boolean areContentsTheSame(ItemViewModel oldItem, ItemViewModel newItem) {
                return contentsMatch(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(ItemViewModel oldItem, ItemViewModel newItem) {
                return itemsMatch(oldItem, newItem);
            }

            public boolean itemsMatch(ItemViewModel oldItem, ItemViewModel newItem) {
                // Two playlist rows count as the same item when their ids are equal, even if other
                // fields differ, so a changed playlist is rebound in place. Any other pairing,
                // such as header against header, falls back to equals.
                if (oldItem instanceof LibraryPlaylistItemViewModel && newItem instanceof LibraryPlaylistItemViewModel) {
                    LibraryPlaylistItemViewModel oldViewModel = ((LibraryPlaylistItemViewModel) oldItem);
                    LibraryPlaylistItemViewModel newViewModel = (LibraryPlaylistItemViewModel) newItem;
                    return TextUtils.equals(oldViewModel.getId(), newViewModel.getId());
                }

                return contentsMatch(oldItem, newItem);
            }

            public boolean contentsMatch(ItemViewModel oldItem, ItemViewModel newItem) {
                return oldItem.equals(newItem);
            }
        });
        adapter.setItemEventRelay(actionRelay);

        binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.libraryRecyclerView.setAdapter(adapter);

        // Each paged list emitted by the list model replaces the adapter content, and the diff
        // callback above works out the changes.
        disposables.add(viewModel.getListModel().getPagedList()
                .subscribe(adapter::submitList));
    }

    protected void observeItemEvent() {
        // Events are filtered by action type and payload class; NAVIGATE_END and MORE_MENU carry
        // the tapped LibraryItem.
        disposables.add(ItemEventRelay.of(actionRelay).get(PlaylistItemActionType.NAVIGATE_END, LibraryItem.class)
                .subscribe(this::navigateToItem));
        disposables.add(ItemEventRelay.of(actionRelay).get(PlaylistItemActionType.MORE_MENU, LibraryItem.class)
                .subscribe(this::showItemMenu));
        disposables.add(ItemEventRelay.of(actionRelay).get(ListSortViewModel.EventType.ON_SORT)
                .subscribe(this::onSortEvent));
    }
    private void navigateToItem(LibraryItem item) throws Exception {

        // The stored type name is mapped to a playlist type; only PLAYLIST and MYLIST lead
        // anywhere, and any other value does nothing.
        LibraryItem.LibraryPlaylistType libraryPlaylistType = LibraryItem.LibraryPlaylistType.findByTypeName(item.getType());
        switch (libraryPlaylistType){
            case PLAYLIST: {
                PlaylistContentUri contentUri = PlaylistContentUri.create(
                        0,
                        item.getId(),
                        true);
                // navigateFragment gets a lambda that is called with a NavigationController to
                // open the end page.
                navigateFragment(navigationController -> navigateToPlaylistEnd(contentUri, navigationController));
                break;
            }
            case MYLIST: {
                MyAlbumContentUri contentUri = MyAlbumContentUri.create(item.getId(), true);
                navigateFragment(navigationController -> navigateToMyListEnd(contentUri, navigationController));
            }
        }
    }

    private static void navigateToPlaylistEnd(PlaylistContentUri contentUri, NavigationController navigationController) {
        navigationController.navigatePlaylistEnd(contentUri);
    }

    private static void navigateToMyListEnd(MyAlbumContentUri contentUri, NavigationController navigationController) {
        navigationController.navigateMyListEnd(contentUri);
    }

    private void showItemMenu(LibraryItem item) throws Exception {
        // The more-menu is chosen the same way as navigation: playlist rows get the playlist
        // sheet, MYLIST rows get the my-album sheet.
        LibraryItem.LibraryPlaylistType libraryPlaylistType = LibraryItem.LibraryPlaylistType.findByTypeName(item.getType());
        switch (libraryPlaylistType){
            case PLAYLIST:
                showPlaylistActionSheet(item.getId());
                break;

            case MYLIST:
                showMyAlbumActionSheet(item.getId());
                break;
        }
    }

    /**
     * The event payload is ignored; each tap shows a fresh sort sheet for
     * LIBRARY_DOWNLOAD_PLAYLIST that reports to the callback below.
     */
    private void onSortEvent(Object act) throws Exception {
        SortActionSheetModel model = new SortActionSheetModel(LibraryType.TRACK.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_DOWNLOAD_PLAYLIST);
        model.setListener(sortActionSheetCallback);
        ActionSheetManager.getInstance().show(model);
    }

    /**
     * Once a sort is chosen, the sort type is read back from the sort settings rather than taken
     * from the event type. The list is then refreshed so that every page is reloaded in the new
     * order.
     */
    private SortActionSheetModelCallback sortActionSheetCallback = new SortActionSheetModelCallback(this, disposables) {

        @Override
        public void onSortByType(SortActionSheetEventType type) {
            viewModel.setSortMode(getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_DOWNLOAD_PLAYLIST));
            viewModel.refresh();
        }
    };

    private void showMyAlbumActionSheet(String itemId) {
        MyAlbumContentUri contentUri = MyAlbumContentUri.create(itemId, true);
        MyAlbumActionSheetModel model = new MyAlbumActionSheetModel(contentUri);
        // The callback shares this fragment's disposables, so its work is cleared together with
        // the view.
        model.setListener(new MyAlbumActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }
    private void showPlaylistActionSheet(String itemId) {
        PlaylistContentUri contentUri = PlaylistContentUri.create(
                0,
                itemId,
                true);
        PlaylistActionSheetModel model = new PlaylistActionSheetModel(contentUri);
        model.setListener(new PlaylistActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }
}
