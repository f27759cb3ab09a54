/*
 * Hosts the liked-albums library tab as a two-column grid. The fragment gets
 * LibraryAlbumPageViewModel from ViewModelProviders, binds it to the layout, and wires a paged
 * adapter that is fed from the list model's paged list; only after that does it start loading.
 * Cell taps, long presses and the sort header's ON_SORT event arrive through actionRelay, which
 * the adapter feeds, while like changes arrive from RxBus. These lead to album navigation, an
 * action sheet, or a refresh. Every subscription is kept in disposables, which onDestroyView
 * clears.
 */
package com.naver.vibe.ui.library.subpage.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LibraryAlbumPageLayoutBinding;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.log.ndsapp.AceUtils;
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
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LabelledGridLayoutManager;
import com.naver.vibe.ui.library.LibrarySubPageExtension;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.library.subpage.LibraryGroupItemDecoration;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class LibraryAlbumPageFragment extends MainHolderFragment implements LibrarySubPageExtension {
    /**
     * Number of grid columns: full-width rows take all of them and every other row takes one.
     */
    public static final int ALBUM_GRID_SPAN_COUNT = 2;

    private LibraryAlbumPageViewModel viewModel;
    private LibraryAlbumPageLayoutBinding binding;
    /**
     * Receives item events from the adapter. Each ItemEventRelay.of call filters the relay by
     * action type and payload class, and for long presses also by the extra argument 1.
     */
    private final Relay<RxAction> actionRelay = PublishRelay.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private SortActionSheetModelCallback sortCallback = new SortActionSheetModelCallback(this, disposables) {
        @Override
        public void onSortByType(SortActionSheetEventType eventType) {
            // Re-reads the album sort type from the sort settings rather than using eventType,
            // then refreshes so the list reloads in the new order.
            viewModel.setSortMode(LibraryAlbumPageFragment.this.getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_ALBUM));
            viewModel.refresh();
        }
    };

    public static LibraryAlbumPageFragment newInstance() {
        return new LibraryAlbumPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so the same instance and its loaded list come
        // back when only the view is recreated.
        viewModel = ViewModelProviders.of(this).get(LibraryAlbumPageViewModel.class);
        binding = LibraryAlbumPageLayoutBinding.inflate(inflater, container, false);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sort mode must be set before start so that the first request already uses the stored
        // sort.
        viewModel.setSortMode(getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_ALBUM));
        // Sticky label headers read the list model's item view models and take their text from the
        // title view of the label layout.
        binding.libraryRecyclerView.initStickyHeaderItemDecoration(R.layout.view_list_label_item, R.id.title,
                viewModel.getListModel().getItemViewModelList(), 0);
        // initListView subscribes the adapter, and observeVieModel subscribes to the relay and the
        // bus, before start triggers the first load.
        initView();
        initListView();
        observeVieModel();
        viewModel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Calling clear rather than dispose keeps the CompositeDisposable usable, so subscriptions
        // added when a new view is created still take effect.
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
    }

    protected void observeVieModel() {
        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Album.class)
                .subscribe(album -> navigateToAlbumEnd(album)));

        // Matches the long-press event, which the cell creates with the same ITEM type plus the
        // argument 1; the tap subscription above omits the argument.
        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Album.class, 1)
                .subscribe(album -> showAlbumActionSheet(album)));

        // Switches to the main thread before the refresh, since any like change reloads this whole
        // list.
        disposables.add(RxBus.toObservable(LikeChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> refreshOnLikeChanged(event)));

        disposables.add(ItemEventRelay.of(actionRelay).get(ListSortViewModel.EventType.ON_SORT)
                .subscribe(o -> showSortActionSheet(o)));
    }

    private void navigateToAlbumEnd(Album album) throws Exception {
        getNavigationController().navigateAlbumEnd(album);
        AceUtils.event(R.string.screen_library_album,
                R.string.category_move_end,
                R.string.action_tap);
    }

    private void showAlbumActionSheet(Album album) throws Exception {
        AlbumActionSheetModel actionSheetModel = new AlbumActionSheetModel(album, false);
        actionSheetModel.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));
        actionSheetModel.setListener(new AlbumActionSheetCallback(this, disposables));

        ActionSheetManager.getInstance().show(actionSheetModel);
        AceUtils.event(R.string.screen_library_album,
                R.string.category_end_action_sheet,
                R.string.action_long_press);
    }

    private void refreshOnLikeChanged(LikeChangedEvent likeState) throws Exception {
        viewModel.refresh();
    }

    private void showSortActionSheet(Object event) throws Exception {
        // The sheet is titled with the album tab's name and tied to the LIBRARY_ALBUM option, the
        // same option that sortCallback and onViewCreated read back from the settings.
        SortActionSheetModel sortActionSheetModel = new SortActionSheetModel(LibraryType.ALBUM.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_ALBUM);
        sortActionSheetModel.setListener(sortCallback);

        ActionSheetManager.getInstance().show(sortActionSheetModel);
    }

    protected void initListView() {
        // Diff rules for the paged adapter: album cells are the same item when their album ids
        // match, and have the same content when equals holds, which compares albums. Header and
        // label rows count as the same item only when they are equal.
        DefaultPagedListAdapter adapter = new DefaultPagedListAdapter(new DiffUtil.ItemCallback<ItemViewModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
                return isSameItem(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
                return isSameContent(oldItem, newItem);
            }

            public boolean isSameItem(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
                if (oldItem instanceof LibraryAlbumItemViewModel && newItem instanceof LibraryAlbumItemViewModel) {
                    LibraryAlbumItemViewModel oldAlbumItem = (LibraryAlbumItemViewModel) oldItem;
                    LibraryAlbumItemViewModel newAlbumItem = (LibraryAlbumItemViewModel) newItem;

                    return oldAlbumItem.getId().equals(newAlbumItem.getId());
                }
                return isSameContent(oldItem, newItem);
            }

            public boolean isSameContent(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
                return oldItem.equals(newItem);
            }
        });
        adapter.setItemEventRelay(actionRelay);
        binding.libraryRecyclerView.addItemDecoration(new LibraryGroupItemDecoration());
        LabelledGridLayoutManager layoutManager = new LabelledGridLayoutManager(getContext(), ALBUM_GRID_SPAN_COUNT);
        // Sort headers, label rows and empty-space rows fill both columns; every other view type
        // takes one column, so album cells sit two per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == R.layout.view_list_sort_item
                        || adapter.getItemViewType(position) == R.layout.view_list_label_item
                        || adapter.getItemViewType(position) == R.layout.view_vertical_empty_space) {
                    return ALBUM_GRID_SPAN_COUNT;

                } else {
                    return 1;
                }
            }
        });
        binding.libraryRecyclerView.setLayoutManager(layoutManager);
        binding.libraryRecyclerView.setAdapter(adapter);
        binding.libraryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Dragging turns item info on in the cells and coming to rest turns it off; the
                // settling state after a fling leaves the flag as it was.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    viewModel.getListModel().setShowItemInfo(true);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.getListModel().setShowItemInfo(false);
                }
            }
        });

        // Each new paged list from the list model replaces the adapter's contents, and the diff
        // callback above decides which rows change.
        disposables.add(viewModel.getListModel().getPagedList().subscribe(adapter::submitList));
    }
}
