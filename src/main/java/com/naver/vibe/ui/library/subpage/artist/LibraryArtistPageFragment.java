/*
 * Shows the library's liked-artist list and turns user events into navigation, sheets and
 * refreshes. onCreateView builds the views and onViewCreated wires them in order: the stored sort
 * mode is read, the sticky header and paged adapter are set up, subscriptions are made, and only
 * then is loading started. Rows publish into the shared actionRelay, which bindEvents splits by
 * action type, and bus events about artist likes trigger a refresh. All subscriptions sit in one
 * container that is cleared in onDestroyView. A one-time tooltip points at the add-artist row
 * after a load finishes with data.
 */
package com.naver.vibe.ui.library.subpage.artist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewChildAttachStateChangeEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LibraryArtistPageLayoutBinding;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.ArtistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.sheet.ArtistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigActivity;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigUpdateEvent;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibrarySubPageExtension;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.view.TooltipPopupWindow;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public final class LibraryArtistPageFragment extends MainHolderFragment implements
        LibrarySubPageExtension {
    private LibraryArtistPageLayoutBinding binding;
    /**
     * Obtained through ViewModelProviders, so it survives configuration changes and keeps the
     * loaded pages when the view is recreated.
     */
    private LibraryArtistPageViewModel viewModel;

    /**
     * This event channel is shared by the adapter rows, which publish into it, and by the
     * subscriptions made in bindEvents.
     */
    private final Relay<RxAction> actionRelay = PublishRelay.create();
    /**
     * The container is cleared in onDestroyView rather than disposed, so it can be reused when the
     * view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static LibraryArtistPageFragment newInstance() {
        return new LibraryArtistPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(LibraryArtistPageViewModel.class);
        binding = LibraryArtistPageLayoutBinding.inflate(inflater, container, false);

        binding.setViewmodel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run before start so that the first page is requested with the stored artist
        // sort type.
        viewModel.setSortMode(getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_ARTIST));

        binding.libraryRecyclerView.initStickyHeaderItemDecoration(R.layout.view_list_label_item, R.id.title,
                viewModel.getListModel().getItemViewModelList(), (int)getResources().getDimension(R.dimen.header_padding_start));

        // setupRefresh also installs the adapter, so the paged-list subscription exists before
        // start triggers the first load.
        setupRefresh();
        bindEvents();

        viewModel.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the item, bus and paged-list subscriptions so that no callback touches the
        // destroyed binding.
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

    @Override
    public void onResume() {
        super.onResume();

        // Tried on every resume. It returns early unless the latest load finished with data and
        // the tooltip was never recorded as shown.
        showTooltipIfNeeded();

        // Forwards visibility to the loading progress model, and onPause clears it again.
        viewModel.setUserVisibleHint(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        viewModel.setUserVisibleHint(false);
    }

    private void setupRefresh() {
        // Pull-to-refresh takes the same refresh path used after like changes and sort changes.
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::refresh);

        setupList();
    }

    /**
     * The empty-state action button opens the artist like settings screen.
     */
    private void onActionButtonClick(Void empty) {
        openLikeConfig();
    }

    private void bindEvents() {
        viewModel.getErrorHandlingViewModel().actionBtnEvent.observe(this, this::onActionButtonClick);

        // Tapping a row sends an ITEM event carrying an Artist, which opens that artist's end
        // page.
        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Artist.class)
                .subscribe(this::openArtistEnd));

        disposables.add(ItemEventRelay.of(actionRelay).get(LibraryArtistAddViewModel.EventType.ADD_ARTIST)
                .subscribe(this::onAddArtistClick));

        // A long press sends the same ITEM type with the extra argument 1, which only
        // onLongClickItem adds, and opens the artist action sheet.
        disposables.add(ItemEventRelay.of(actionRelay).get(DefaultItemActionType.ITEM, Artist.class, 1)
                .subscribe(this::showArtistActionSheet));

        // observeOn moves handling to the main thread before the view model refresh. Config
        // updates with a count of 0 are ignored.
        disposables.add(RxBus.toObservable(ArtistLikeConfigUpdateEvent.class).filter(LibraryArtistPageFragment::isUpdated)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onArtistLikeConfigUpdated));

        // Only like changes whose action type is ARTIST refresh the list.
        disposables.add(RxBus.toObservable(LikeChangedEvent.class).filter(LibraryArtistPageFragment::isArtistLikeChanged)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLikeChanged));

        disposables.add(ItemEventRelay.of(actionRelay).get(ListSortViewModel.EventType.ON_SORT)
                .subscribe(this::showSortSheet));
    }

    private void openArtistEnd(Artist artist) throws Exception {
        getNavigationController().navigateArtistEnd(artist);

        AceUtils.event(R.string.screen_library_artist,
                R.string.category_move_end, R.string.action_tap);
    }

    private void onAddArtistClick(Object obj) throws Exception {
        openLikeConfig();
    }

    private void showArtistActionSheet(Artist artist) throws Exception {
        ArtistActionSheetModel actionSheetModel = new ArtistActionSheetModel(artist);
        // The callback is handed this view's disposables container, so anything it adds there is
        // cleared with the view.
        actionSheetModel.setListener(new ArtistActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(actionSheetModel);

        AceUtils.event(R.string.screen_library_artist, R.string.category_end_action_sheet,
                R.string.action_long_press);
    }

    private static boolean isUpdated(ArtistLikeConfigUpdateEvent event) throws Exception {
        return event.getUpdateCount() != 0;
    }

    private void onArtistLikeConfigUpdated(ArtistLikeConfigUpdateEvent event) throws Exception {
        viewModel.refresh();
    }

    private static boolean isArtistLikeChanged(LikeChangedEvent event) throws Exception {
        return EnumUtils.contains(event.getLikeIt().getActionType(), new LikeItActionType[]{LikeItActionType.ARTIST});
    }

    private void onLikeChanged(LikeChangedEvent event) throws Exception {
        viewModel.refresh();
    }

    private void showSortSheet(Object obj) throws Exception {
        // The sheet uses the LIBRARY_ARTIST option, the same key used to read the stored sort
        // type.
        SortActionSheetModel actionSheetModel = new SortActionSheetModel(LibraryType.ARTIST.getTabName(),
                SortActionSheetModel.SortRequestOption.LIBRARY_ARTIST);

        actionSheetModel.setListener(sortCallback);

        ActionSheetManager.getInstance().show(actionSheetModel);
    }

    /**
     * Field initializers run in declaration order, so disposables is already non-null when this
     * callback receives it.
     */
    private SortActionSheetModelCallback sortCallback = new SortActionSheetModelCallback(
            this, disposables) {
        @Override
        public void onSortByType(SortActionSheetEventType sortType) {
            // The new mode is read back from the sort settings under LIBRARY_ARTIST instead of
            // being derived from sortType. The list is then reloaded so that pages are fetched
            // with the new mode.
            viewModel.setSortMode(LibraryArtistPageFragment.this.getSortSettnigs()
                    .readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_ARTIST));

            viewModel.refresh();
        }
    };

    private void openLikeConfig() {
        // getActivity returns null when the fragment is not attached, and then nothing is opened.
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ArtistLikeConfigActivity.class));
        }
    }

    private void setupList() {
        // Artist rows match by artist id, so a refreshed row for the same artist is rebound only
        // if equals reports a change. Any other row type matches only when equal.
        DefaultPagedListAdapter<ItemViewModel> adapter =
                new DefaultPagedListAdapter<>(new DiffUtil.ItemCallback<ItemViewModel>() {
                    @Override
                    public boolean areContentsTheSame(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
                        return isSameContent(oldItem, newItem);
                    }

                    @Override
                    public boolean areItemsTheSame(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
                        return isSameItem(oldItem, newItem);
                    }

                    public boolean isSameItem(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
                        // A mixed pair, for example an artist row against a label row, falls
                        // through to equals.
                        if (oldItem instanceof LibraryArtistItemViewModel && newItem instanceof LibraryArtistItemViewModel) {
                            LibraryArtistItemViewModel oldLibraryArtistItem = (LibraryArtistItemViewModel) oldItem;
                            LibraryArtistItemViewModel newLibraryArtistItem = (LibraryArtistItemViewModel) newItem;
                            // TextUtils.equals treats two null ids as equal.
                            return TextUtils.equals(oldLibraryArtistItem.getArtistId(), newLibraryArtistItem.getArtistId());
                        }

                        return isSameContent(oldItem, newItem);
                    }

                    public boolean isSameContent(@NonNull ItemViewModel oldItem, @NonNull ItemViewModel newItem) {
                        return oldItem.equals(newItem);
                    }
                });

        adapter.setItemEventRelay(actionRelay);

        binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.libraryRecyclerView.setAdapter(adapter);

        // Each new paged list is handed to the adapter, which diffs it against the current list
        // with the callback above.
        disposables.add(viewModel.getListModel().getPagedList()
                .subscribe(adapter::submitList));

        // firstElement completes after the first matching child and stops listening to attach
        // events. showTooltipIfNeeded still applies its own checks.
        if (BuildConfig.KR_BUILD) {
            // Show the tooltip once the add-like button is first attached to the list
            disposables.add(RxRecyclerView.childAttachStateChangeEvents(binding.libraryRecyclerView)
                    .map(RecyclerViewChildAttachStateChangeEvent::child)
                    .filter(LibraryArtistPageFragment::isAddLikeButton)
                    .firstElement()
                    .doOnSuccess(this::onAddLikeButtonAttached)
                    .subscribe());
        }
    }

    /**
     * Children of the list are row roots, so this matches the row whose root carries
     * btn_add_like_artist.
     */
    private static boolean isAddLikeButton(View item) throws Exception {
        return item.getId() == R.id.btn_add_like_artist;
    }

    private void onAddLikeButtonAttached(View obj) throws Exception {
        showTooltipIfNeeded();
    }

    private void showTooltipIfNeeded() {
        if (!viewModel.canShowTooltip()) {
            return;
        }
        // markTooltipShown writes this flag, and once it is set the tooltip never appears again.
        if (PreferenceManager.getInstance().isArtistLikeTooltipShown()) {
            return;
        }

        // The add row's index among the headers is used directly as the adapter position. For
        // example, headers [sort row, add row] give position 1.
        disposables.add(viewModel.getHeaderItemPosition(LibraryArtistAddViewModel.class)
                .filter(LibraryArtistPageFragment::isValidPosition)
                .doOnSuccess(this::showTooltipAt)
                .subscribe());
    }

    private static boolean isValidPosition(Integer position) throws Exception {
        return position != RecyclerView.NO_POSITION;
    }

    private void showTooltipAt(Integer position) throws Exception {
        // This returns null when that row is not laid out, for example when it is scrolled off
        // screen. No tooltip is shown and the flag stays unset, so a later resume tries again.
        RecyclerView.ViewHolder holder = binding.libraryRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }

        View anchorView = holder.itemView;
        TooltipPopupWindow tooltipPopup = new TooltipPopupWindow.Builder()
                .setAnchorView(anchorView)
                .setLocationX(AppResources.getDimensionPixelSize(R.dimen.library_tooltip_left_margin))
                .setAnimationStyle(R.style.PopupWindowFadeAnim)
                .setLayoutResId(R.layout.popup_library_artist_like_tooltip)
                .setClickToDismiss(true)
                .create(anchorView.getContext());

        // The shown flag is written only when the tooltip is dismissed, either by a tap or by the
        // 5-second timer. If the view is destroyed first, clearing the timer dismisses the
        // popup as well.
        tooltipPopup.setOnDismissListener(LibraryArtistPageFragment::markTooltipShown);

        tooltipPopup.showAsDropDown();

        scheduleDismiss(tooltipPopup);
    }

    private static void markTooltipShown() {
        PreferenceManager.getInstance().setArtistLikeTooltipShown();
    }

    private void scheduleDismiss(TooltipPopupWindow popup) {
        // Completable.timer runs on a computation thread by default, so observeOn brings the
        // dismissal back to the main thread.
        disposables.add(Completable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(popup::dismiss)
                .subscribe(popup::dismiss));
    }
}
