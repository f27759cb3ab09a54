/*
 * Hosts the received-track library page: it inflates the data-bound layout, gets the page view
 * model, binds a paged adapter to the list model's paged list and starts loading once the view
 * exists. Row events reach the fragment through one shared relay, and observeViewModel splits them
 * by event type into playing from a track, showing the received-track action sheet for a Message,
 * opening the album, or showing the sort sheet. Resume and pause forward visibility to the view
 * model's loading progress. All subscriptions live in one CompositeDisposable, cleared when the
 * view is destroyed. Choosing a sort applies the stored sort setting and refreshes.
 */
package com.naver.vibe.ui.library.subpage.receivedtrack;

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
import com.naver.vibe.databinding.LibraryReceivedTrackPageLayoutBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.model.Message;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.ReceivedTrackActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibrarySubPageExtension;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.util.PlayableTrackValidator;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LibraryReceivedTrackPageFragment extends MainHolderFragment implements LibrarySubPageExtension {
    public static final String KEY_RECEIVED_TRACK_ID = "KEY_RECEIVED_TRACK_ID";

    /**
     * Holds the adapter and relay subscriptions for the current view, and is also handed to the
     * action-sheet callbacks so their work ends with it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private LibraryReceivedTrackPageViewModel viewModel;
    private LibraryReceivedTrackPageLayoutBinding binding;

    /**
     * The adapter publishes row events into this relay and observeViewModel consumes them; a
     * PublishRelay replays nothing, so only events sent after subscription are seen.
     */
    private final Relay<RxAction> actionRelay = PublishRelay.create();

    public static LibraryReceivedTrackPageFragment newInstance() {
        return new LibraryReceivedTrackPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its loaded list survive a recreated view
        // and configuration changes.
        viewModel = ViewModelProviders.of(this).get(LibraryReceivedTrackPageViewModel.class);

        binding = LibraryReceivedTrackPageLayoutBinding.inflate(inflater, container, false);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter and relay subscriptions are set up before start() begins loading, so both
        // are in place for the first page.
        initView();
        observeViewModel();

        viewModel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the loading progress know whether the page is currently visible.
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
        // clear() rather than dispose() leaves the composite usable, so a new view can add its
        // subscriptions again.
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
        initAdapter();
    }

    private void initAdapter() {
        // Diffing decides whether rows are moved or rebound when a new paged list is submitted.
        DefaultPagedListAdapter adapter = new DefaultPagedListAdapter<>(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return isSameItem((ItemViewModel) oldItem, (ItemViewModel) newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return isSameContent((ItemViewModel) oldItem, (ItemViewModel) newItem);
            }

            public boolean isSameItem(ItemViewModel oldModel, ItemViewModel newModel) {
                // Track rows match by id, so a reloaded row for the same id counts as the same
                // item and is rebound only when equals differs; header and spacer rows fall back
                // to equals.
                if (oldModel instanceof LibraryReceivedTrackItemViewModel
                        && newModel instanceof LibraryReceivedTrackItemViewModel) {
                    LibraryReceivedTrackItemViewModel oldItem = (LibraryReceivedTrackItemViewModel) oldModel;
                    LibraryReceivedTrackItemViewModel newItem = (LibraryReceivedTrackItemViewModel) newModel;

                    return oldItem.getId().equals(newItem.getId());
                }

                return isSameContent(oldModel, newModel);
            }

            public boolean isSameContent(ItemViewModel oldItem, ItemViewModel newItem) {
                return oldItem.equals(newItem);
            }
        });

        // A plain vertical list; the paged list from the view model is submitted to the adapter as
        // each one is emitted.
        binding.libraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.libraryRecyclerView.setAdapter(adapter);

        adapter.setItemEventRelay(actionRelay);
        disposables.add(
                viewModel.getListModel()
                        .getPagedList()
                        .subscribe(adapter::submitList));
    }

    protected void observeViewModel() {
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(TrackItemViewModel.EventType.ITEM, Track.class)
                .filter(PlayableTrackValidator::isPlayable)
                .subscribe(this::playFromTrack));
        disposables.add(ItemEventRelay.of(actionRelay)
                .get(TrackItemViewModel.EventType.MORE, Message.class)
                .subscribe(this::showReceivedTrackActionSheet));
        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(TrackItemViewModel.EventType.THUMBNAIL, Track.class)
                        .subscribe(this::navigateToAlbum));
        disposables.add(
                ItemEventRelay.of(actionRelay)
                        .get(ListSortViewModel.EventType.ON_SORT)
                        .subscribe(this::showSortSheet));
    }

    private void playFromTrack(final Track track) throws Exception {
        // The list holds every loaded track, so playback queues all of them and starts at the
        // tapped one; for example, tapping the third loaded track gives index 2, and indexOf
        // returns -1 if the track is not in the list.
        List<Track> tracks = viewModel.getListModel().getTracks();
        PlaylistChain.from(tracks)
                .source(PlaylistSource.library(LibraryType.RECEIVED_TRACK))
                .playIndex(tracks.indexOf(track))
                .play();

        AceUtils.event(R.string.screen_library_like, R.string.category_track_play, R.string.action_tap);
        AnalyticsUtil.logEvent("My_Received_Song_List");
    }

    private void showReceivedTrackActionSheet(Message message) throws Exception {
        ReceivedTrackActionSheetModel model = new ReceivedTrackActionSheetModel(message);
        // The callback gets this fragment and the shared disposables, so its requests are cleared
        // with the view.
        model.setListener(new TrackItemActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);

        AceUtils.event(R.string.screen_library_like, R.string.category_track_action_sheet, R.string.action_tap);
    }

    private void navigateToAlbum(Track track) throws Exception {
        getNavigationController().navigateAlbumEnd(track.getAlbum());
    }

    private void showSortSheet(Object event) throws Exception {
        // The sheet title uses the TRACK tab name while the request option names the
        // received-track list.
        SortActionSheetModel model = new SortActionSheetModel(LibraryType.TRACK.getTabName(), SortActionSheetModel.SortRequestOption.LIBRARY_RECEIVED_TRACK);
        model.setListener(sortCallback);
        ActionSheetManager.getInstance().show(model);
    }

    /**
     * Built when the fragment is constructed; disposables is declared earlier, so it is already
     * set when this initializer runs.
     */
    private SortActionSheetModelCallback sortCallback = new SortActionSheetModelCallback(this, disposables) {
        @Override
        public void onSortByType(SortActionSheetEventType type) {
            // Every sort type reloads with the sort option stored in the settings
            switch (type) {
                case SORT_RECENTLY_ADD:
                case SORT_ARTIST:
                case SORT_OLDEST_RELEASE:
                case SORT_LATEST_RELEASE:
                default:
                    // setSortMode runs before refresh so the reload already uses the new sort
                    // option.
                    viewModel.setSortMode(LibraryReceivedTrackPageFragment.this.getSortSettnigs().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_RECEIVED_TRACK));
                    viewModel.refresh();
                    break;
            }
        }
    };
}
