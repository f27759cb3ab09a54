/*
 * Displays a two-column grid of albums loaded page by page for one AlbumRequestOption, as a
 * standalone fragment rather than a ListEndFragment. onCreate builds the view model and gives it
 * the option read from the arguments, and onCreateView binds it to the paged-list layout.
 * onViewCreated then sets up the grid, subscribes to item events and only after that starts
 * loading. The adapter is handed the fragment's own relay: a plain item event navigates to the
 * album end screen, and the event tagged 1 shows the album action sheet.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.FragmentPagedListBinding;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.AlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.AlbumActionSheetModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.AlbumPagedListViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.decoration.GridSpacingItemDecoration;

import io.reactivex.disposables.CompositeDisposable;

public class AlbumListFragment extends MainHolderFragment {

    private FragmentPagedListBinding binding;
    private AlbumPagedListViewModel viewModel;
    private DefaultPagedListAdapter<ItemViewModel> adapter;
    /**
     * A PublishRelay only delivers events emitted after subscription, so subscribeEvents must be
     * in place before items can be tapped. The relay is shared by the adapter and the
     * subscriptions.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();
    /**
     * Holds the item-event subscriptions and is also passed to the action sheet callback.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static AlbumListFragment newInstance(AlbumRequestOption requestOption) {
        Bundle args = new Bundle();
        // The option is stored as a Parcelable. A null option is accepted here and read back as
        // null in onCreate.
        args.putParcelable("KEY_ITEM_REQUEST_OPTION", requestOption);

        AlbumListFragment fragment = new AlbumListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new AlbumPagedListViewModel();
        // Without arguments the view model is given no request option at all.
        if (getArguments() != null) {
            AlbumRequestOption requestOption = getArguments().getParcelable("KEY_ITEM_REQUEST_OPTION");
            viewModel.setAlbumRequestOption(requestOption);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPagedListBinding.inflate(inflater, container, false);
        // The view model already exists at this point, because onCreate, where it is created, runs
        // before onCreateView in the fragment lifecycle.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
        subscribeEvents();

        // Loading starts last, so the adapter and event subscriptions are attached before the
        // first page is requested.
        viewModel.startLoadList();
    }

    private void setupRecyclerView() {
        adapter = new DefaultPagedListAdapter<>();
        adapter.setItemEventRelay(itemEventRelay);

        // Both margins come from dimension resources in pixels and feed the grid decoration below.
        int spacing = getResources().getDimensionPixelSize(R.dimen.collection_item_margin);
        int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.end_item_vertical_margin_extra);

        binding.listRecyclerView.setAdapter(adapter);
        // The span count 2 here matches the 2 given to GridSpacingItemDecoration, so spacing is
        // laid out for the same number of columns; changing one means changing the other.
        binding.listRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.listRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacing, verticalSpacing, false));
    }

    private void subscribeEvents() {
        disposables.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, Album.class)
                .subscribe(this::navigateToAlbum));

        // Passing 1 picks out the second kind of ITEM event for Album, routed to the action sheet
        // rather than to navigation.
        disposables.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, Album.class, 1)
                .subscribe(this::showAlbumActionSheet));
    }

    private void navigateToAlbum(Album album) throws Exception {
        getNavigationController().navigateAlbumEnd(album);
    }

    private void showAlbumActionSheet(Album album) throws Exception {
        AlbumActionSheetModel actionSheetModel = new AlbumActionSheetModel(album, false);
        // The album itself becomes the host playlist source of the sheet.
        actionSheetModel.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));
        actionSheetModel.setListener(new AlbumActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(actionSheetModel);
    }
}
