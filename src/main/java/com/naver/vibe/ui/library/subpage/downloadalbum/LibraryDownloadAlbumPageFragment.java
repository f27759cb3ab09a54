/*
 * Hosts the downloaded-album library tab: gets the page view model, binds the layout and wires a
 * two-column grid RecyclerView to the list model's paged list. In onViewCreated the saved sort is
 * applied before the sticky header, adapter and event subscriptions are set up, and start() comes
 * last so the first load has a subscriber. Row events flow from the adapter through actionRelay to
 * handlers that open the album page, an album action sheet or the sort sheet. The sort callback
 * re-reads the saved sort and refreshes.
 */
package com.naver.vibe.ui.library.subpage.downloadalbum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LibraryDownloadAlbumPageLayoutBinding;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.AlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.sheet.AlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.album.AlbumContentUri;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LabelledGridLayoutManager;
import com.naver.vibe.ui.library.LibrarySubPageExtension;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.library.subpage.LibraryGroupItemDecoration;
import com.naver.vibe.ui.library.subpage.album.LibraryAlbumItemViewModel;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;

public class LibraryDownloadAlbumPageFragment extends MainHolderFragment implements LibrarySubPageExtension {

    /**
     * The adapter pushes row events in and observeViewModel subscribes; a PublishRelay delivers
     * only to subscribers present at the moment of emission.
     */
    private final Relay<RxAction> actionRelay = PublishRelay.create();

    private LibraryDownloadAlbumPageLayoutBinding binding;

    private LibraryDownloadAlbumPageViewModel viewModel;

    /**
     * Also handed to the action sheet callbacks, so their subscriptions end when the view is
     * destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static LibraryDownloadAlbumPageFragment newInstance() {
        return new LibraryDownloadAlbumPageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model and its loaded list are returned when
        // the view is rebuilt; it must exist before the binding receives it.
        viewModel = ViewModelProviders.of(this).get(LibraryDownloadAlbumPageViewModel.class);

        binding = LibraryDownloadAlbumPageLayoutBinding.inflate(inflater, container, false);
        binding.setViewmodel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sort must be set before start() so the first query already uses the saved order.
        viewModel.setSortMode(getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_DOWNLOAD_ALBUM));

        binding.libraryRecyclerView.initStickyHeaderItemDecoration(R.layout.view_list_label_item, R.id.title, viewModel.getListModel().getItemViewModelList(), 0);

        initView();
        initListView();
        observeViewModel();

        // Last step, so the paged-list subscription made in initListView is already in place when
        // loading begins.
        viewModel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed means visible, so the loading-progress model is told the page is on screen;
        // onPause reverses it.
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
        // clear() rather than dispose(): the fragment instance can create its view again, and a
        // disposed CompositeDisposable would dispose every later add at once.
        disposables.clear();
    }

    @Override
    public RecyclerView getAdapterView() {
        return binding.libraryRecyclerView;
    }

    @Override
    public ErrorHandlingViewModel getErrorViewModel() {
        return this.viewModel.getErrorHandlingViewModel();
    }

    protected void initView() {
        // Pull-to-refresh reloads the list model from the start.
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::refresh);
    }

    protected void observeViewModel() {
        // Item events without the extra argument open the album page.
        disposables.add(ItemEventRelay.of(actionRelay)
            .get(DefaultItemActionType.ITEM, Album.class)
            .subscribe(this::openAlbum));

        // Item events carrying the extra argument 1 open the album action sheet.
        disposables.add(ItemEventRelay.of(actionRelay)
            .get(DefaultItemActionType.ITEM, Album.class, 1)
            .subscribe(this::showAlbumActionSheet));

        disposables.add(ItemEventRelay.of(actionRelay)
            .get(ListSortViewModel.EventType.ON_SORT)
            .subscribe(this::showSortActionSheet));
    }

    private void openAlbum(Album model) throws Exception {
        navigateFragment(m -> openAlbumPage(model, m));
    }

    private static void openAlbumPage(final Album model, final NavigationController m) {
        m.navigateAlbumEnd(
            AlbumContentUri.create(model.getAlbumId(), true));
    }

    private void showAlbumActionSheet(Album album) throws Exception {
        // The same content URI form as openAlbumPage, so the sheet refers to the album the same
        // way the album page does.
        AlbumContentUri contentUri = AlbumContentUri.create(album.getAlbumId(), true);
        AlbumActionSheetModel actionSheetModel = new AlbumActionSheetModel(album, contentUri);
        actionSheetModel.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));

        // Uses the fragment's disposables, so the sheet's work is cleared with the view.
        actionSheetModel.setListener(new AlbumActionSheetCallback(this, this.disposables));

        ActionSheetManager.getInstance().show(actionSheetModel);
    }

    /**
     * A field initializer that reads this.disposables; it works because disposables is declared
     * above and so is already set when this line runs.
     */
    private SortActionSheetModelCallback sortCallback = new SortActionSheetModelCallback(this, this.disposables) {

        @Override
        public void onSortByType(SortActionSheetEventType sortType) {
            // sortType is ignored; the order is read again from the sort settings for the
            // download-album option, then the list reloads from the start.
            viewModel.setSortMode(getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_DOWNLOAD_ALBUM));
            viewModel.refresh();
        }
    };

    private void showSortActionSheet(Object o) throws Exception {
        SortActionSheetModel sortActionSheetModel = new SortActionSheetModel(LibraryType.TRACK.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_DOWNLOAD_ALBUM);
        sortActionSheetModel.setListener(sortCallback);
        ActionSheetManager.getInstance().show(sortActionSheetModel);
    }

    protected void initListView() {
        // Album rows count as the same item when their ids match, so a re-sorted list moves rows
        // instead of rebuilding them; header, label and spacer rows fall back to full equality.
        final DefaultPagedListAdapter adapter = new DefaultPagedListAdapter<>(new DiffUtil.ItemCallback<ItemViewModel>() {
            @Override public boolean areItemsTheSame(ItemViewModel oldItem, ItemViewModel newItem) {
                if (oldItem instanceof LibraryAlbumItemViewModel && newItem instanceof LibraryAlbumItemViewModel) {
                    final LibraryAlbumItemViewModel oldItemViewModel = (LibraryAlbumItemViewModel) oldItem;
                    final LibraryAlbumItemViewModel newItemViewModel = (LibraryAlbumItemViewModel) newItem;
                    return oldItemViewModel.getId().equals(newItemViewModel.getId());
                }
                return areContentsTheSame(oldItem, newItem);
            }

            @Override public boolean areContentsTheSame(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
                return oldItem.equals(newItem);
            }
        });

        adapter.setItemEventRelay(actionRelay);

        binding.libraryRecyclerView.addItemDecoration(new LibraryGroupItemDecoration());

        final LabelledGridLayoutManager manager = new LabelledGridLayoutManager(getContext(), 2);
        // Sort header, label and spacer rows fill both columns, and album rows take one each.
        // Example: a header at position 0 takes a whole line, albums at positions 1 and 2 share
        // the next line.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == R.layout.view_list_sort_item) {
                    return 2;
                }
                if (adapter.getItemViewType(position) == R.layout.view_list_label_item) {
                    return 2;
                }
                if (adapter.getItemViewType(position) == R.layout.view_vertical_empty_space) {
                    return 2;
                }
                return 1;
            }
        });
        binding.libraryRecyclerView.setLayoutManager(manager);
        binding.libraryRecyclerView.setAdapter(adapter);

        // Dragging turns item info on and coming to rest turns it off; the settling state leaves
        // the flag unchanged.
        binding.libraryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    viewModel.getListModel().setShowItemInfo(true);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.getListModel().setShowItemInfo(false);
                }
            }
        });

        // Each new paged list is handed to the adapter, which diffs it against the current one
        // with the callback above.
        disposables.add(viewModel.getListModel().getPagedList().subscribe(adapter::submitList));
    }
}
