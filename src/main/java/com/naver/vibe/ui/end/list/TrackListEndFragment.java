/*
 * Displays a track list end screen with a play/shuffle button, per-track actions and a
 * multi-selection mode. The template base calls the hooks in lifecycle order. onCreate builds the
 * selection handler, and initTrackList attaches it and the adapter to the recycler. bindViewModel
 * configures the toolbar and feeds the paged list, and observeEvents subscribes to the item relay,
 * the view model's relay and the handler's mode and menu streams. Tracks flow from the paged list
 * view model, reached through getTrackPagedList, into the adapter. Playback and menu actions read
 * the currently loaded tracks through getTrackList.
 */
package com.naver.vibe.ui.end.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.databinding.FragmentEndTrackListBinding;
import com.naver.vibe.download.DownloadRequestHelper;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.MyAlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.LibraryPlaylistManageSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactoryImpl;
import com.naver.vibe.ui.end.PlayShuffleBtnViewModel;
import com.naver.vibe.ui.end.list.listmodel.TrackPagedList;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.ui.multiselection.AppBarHelper;
import com.naver.vibe.ui.multiselection.MultiSelectionHandler;
import com.naver.vibe.ui.multiselection.MultiSelectionItemProvider;
import com.naver.vibe.ui.multiselection.MultiSelectionMenuUseCase;
import com.naver.vibe.ui.multiselection.SelectablePagedListRecyclerAdapter;
import com.naver.vibe.ui.multiselection.event.MultiSelectionMenuEvent;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.util.PlayableTrackValidator;
import com.naver.vibe.util.TrackUtils;

import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public final class TrackListEndFragment extends TrackListEndTemplateFragment<FragmentEndTrackListBinding, TrackListEndViewModel> {

    /**
     * Selection is keyed by track ID strings. getItemKeys supplies them, and getSelectedTracks
     * maps tracks back through Track::getTrackId.
     */
    private MultiSelectionHandler<String> multiSelectionHandler;

    public static TrackListEndFragment newInstance(TrackListEndData trackListEndData) {
        TrackListEndFragment fragment = new TrackListEndFragment();
        fragment.setArguments(createArguments(trackListEndData));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the template has already loaded its arguments. It
        // also exists before onViewCreated calls initTrackList. The handler shares the template's
        // disposable set.
        multiSelectionHandler = new MultiSelectionHandler<>(new ViewDataBindingFactoryImpl(), getCompositeDisposables());
    }

    @Override
    protected FragmentEndTrackListBinding createViewDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (FragmentEndTrackListBinding) getDataBindingFactory().inflate(inflater, R.layout.fragment_end_track_list, container, false);
    }

    @Override
    protected TrackListEndViewModel createViewModel() {
        PagedListViewModel pagedListViewModel = null;
        // This assumes the arguments were set through newInstance; without them the parameter is
        // null and the call below throws.
        ListEndDataParameter listEndDataParameter = getListEndDataParameter();
        if (listEndDataParameter.getPagedListViewModelClassName() != null) {
            try {
                // If the parameter names a paged list view model class, it is instantiated by
                // reflection. Class.newInstance needs an accessible no-argument constructor. On
                // failure the error is logged and the model stays null, so the parameter-based
                // factory is used instead.
                pagedListViewModel = (PagedListViewModel) listEndDataParameter.getPagedListViewModelClassName().newInstance();
            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                Timber.e(e, "PagedListViewModel create viewModel error : %s", e.getLocalizedMessage());
            }
        }

        // ViewModelProviders returns the TrackListEndViewModel already stored for this fragment if
        // one exists, and then the factory is not used. Otherwise the factory is chosen by whether
        // the reflective instantiation succeeded.
        return ViewModelProviders.of(this
                , pagedListViewModel != null ? new TrackListEndViewModelFactory(VibeApplication.getApplication(), pagedListViewModel)
                        : new TrackListEndViewModelFactory(VibeApplication.getApplication(), getListEndDataParameter()))
                .get(TrackListEndViewModel.class);
    }

    @Override
    protected void initTrackList(FragmentEndTrackListBinding binding) {
        // The handler is bound to the root view and hears the same relay that the rows and the
        // toolbar use.
        multiSelectionHandler.bindView((ViewGroup) binding.getRoot());
        multiSelectionHandler.subscribeEvent(getItemEventRelay());
        // The provider tells the handler which recycler to drive and which keys exist. Keys are
        // recomputed on each call from whatever tracks are loaded at that moment.
        multiSelectionHandler.setMultiSelectionItemProvider(new MultiSelectionItemProvider<String>() {
            @Override
            public RecyclerView getRecyclerView() {
                return binding.trackListRecyclerView;
            }

            @Override
            public Collection<String> getItemKeys() {
                List<Track> tracks = getTrackList();
                return TrackUtils.toTrackIdList(tracks);
            }
        });

        // The adapter takes the handler so rows can reflect selection, and takes the relay so row
        // taps reach the subscriptions in observeEvents.
        SelectablePagedListRecyclerAdapter trackAdapter
                = new SelectablePagedListRecyclerAdapter<>(multiSelectionHandler);
        trackAdapter.setItemEventRelay(getItemEventRelay());

        binding.trackListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.trackListRecyclerView.setAdapter(trackAdapter);

        // Each emitted paged list replaces the adapter's current list.
        addDisposable(getTrackPagedList().getPagedList().subscribe(trackAdapter::submitList));
    }

    @Override
    void bindViewModel(TrackListEndViewModel viewModel) {
        // The toolbar gets the argument title, back on the left and selection mode on the right.
        // Both buttons are activated and the background is fully opaque.
        viewModel.commonToolbarViewModel.setTitle(getTitle());
        viewModel.commonToolbarViewModel.left(CommonToolbarEventType.BACK);
        viewModel.commonToolbarViewModel.right(CommonToolbarEventType.SELECTION_MODE);
        viewModel.commonToolbarViewModel.setActivated(true, CommonToolbarEventType.BACK, CommonToolbarEventType.SELECTION_MODE);
        viewModel.commonToolbarViewModel.setBackgroundAlpha(1f);

        // In onCreateView the template set the toolbar's relay to this fragment's item relay.
        multiSelectionHandler.subscribeEvent(viewModel.commonToolbarViewModel.getItemEventRelay());
        multiSelectionHandler.setHeaderBackgroundVisible(true);

        // The view model's default empty message is only replaced when the arguments supply a
        // non-empty one.
        if (!TextUtils.isEmpty(getEmptyMessage())) {
            viewModel.setEmptyErrorMessage(getEmptyMessage());
        }
        // These feed the paged list before the template's onActivityCreated calls startLoadList,
        // which runs after onViewCreated.
        getTrackPagedList().setPreLoadedItems(getPreloadedItems());
        getTrackPagedList().setTrackRequestOption(getRequestOption());
    }

    @Override
    public boolean onBackPressed() {
        // While selection mode is on, back only leaves selection mode and consumes the press.
        if (multiSelectionHandler != null && multiSelectionHandler.getActivated()) {
            multiSelectionHandler.setActivated(false);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected void observeEvents(TrackListEndViewModel viewModel, FragmentEndTrackListBinding binding) {
        // A toolbar BACK action goes through onBackPressed, so it also leaves selection mode
        // before closing the screen.
        addDisposable(getItemEventRelay()
                .ofType(ItemActionEvent.class)
                .map(ItemActionEvent::getActionType)
                .filter(TrackListEndFragment::isBackAction)
                .subscribe(this::handleBackAction));

        addDisposable(getItemEventRelay()
                .ofType(ItemActionEvent.class)
                .map(ItemActionEvent::getActionType)
                .filter(TrackListEndFragment::isSelectionModeAction)
                .subscribe(this::enableSelectionMode));

        // On the view model's relay the action type itself is a PlayShuffleBtnViewModel.EventType.
        // Its isShouldShuffle flag picks shuffled or in-order playback.
        addDisposable(viewModel.itemEventRelay
                .ofType(ItemActionEvent.class)
                .map(ItemActionEvent::getActionType)
                .ofType(PlayShuffleBtnViewModel.EventType.class)
                .map(PlayShuffleBtnViewModel.EventType::isShouldShuffle)
                .subscribe(this::playShuffled));

        // Taps on tracks that fail PlayableTrackValidator are dropped and play nothing.
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(TrackItemViewModel.EventType.ITEM, Track.class)
                .filter(PlayableTrackValidator::isPlayable)
                .subscribe(this::playTrack));

        // MORE events carry a TrackItem rather than a Track.
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(TrackItemViewModel.EventType.MORE, TrackItem.class)
                .subscribe(this::showTrackActionSheet));

        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(TrackItemViewModel.EventType.THUMBNAIL, Track.class)
                .subscribe(this::navigateToAlbum));

        // Each mode change from the handler updates the play button, the toolbar and the app bar.
        addDisposable(multiSelectionHandler.getModeChangeEvent().subscribe(
                selectionModeEnabled -> updateSelectionMode(viewModel, binding, selectionModeEnabled)));

        // Menu events pass through the composer from
        // MultiSelectionMenuUseCase.getLoginRequiredMenuEventComposer before handleMenuEvent sees
        // them.
        addDisposable(multiSelectionHandler.getMenuItemEvent()
                .compose(new MultiSelectionMenuUseCase(getActivity()).getLoginRequiredMenuEventComposer())
                .subscribe(this::handleMenuEvent));

        // This is LiveData observed with the fragment as lifecycle owner, not an Rx disposable.
        // The error view's action button reloads the list.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::reloadList);
    }

    private static boolean isBackAction(ItemActionType itemActionType) throws Exception {
        return itemActionType == CommonToolbarEventType.BACK;
    }

    /**
     * The action type is ignored, and the result of onBackPressed is discarded.
     */
    private void handleBackAction(ItemActionType itemActionType) throws Exception {
        onBackPressed();
    }

    private static boolean isSelectionModeAction(ItemActionType itemActionType) throws Exception {
        return itemActionType == CommonToolbarEventType.SELECTION_MODE;
    }

    private void enableSelectionMode(ItemActionType itemActionType) throws Exception {
        multiSelectionHandler.setActivated(true);
    }

    private void playShuffled(Boolean shouldShuffle) throws Exception {
        // Plays every currently loaded track under this screen's playlist source, shuffled or in
        // order.
        PlaylistChain.from(getTrackList())
                .source(getPlaylistSource())
                .shuffle(shouldShuffle)
                .play();
    }

    /**
     * indexOf finds the first track equal to the tapped one in the loaded list. For tracks [A, B,
     * C], tapping B gives playIndex(1). A track not in the list would give -1.
     */
    private void playTrack(Track track) throws Exception {
        List<Track> tracks = getTrackList();
        PlaylistChain.from(tracks)
                .source(getPlaylistSource())
                .playIndex(tracks.indexOf(track))
                .play();
    }

    private void showTrackActionSheet(TrackItem trackItem) throws Exception {
        TrackActionSheetModel trackActionSheetModel = new TrackActionSheetModel(trackItem);
        trackActionSheetModel.setListener(new TrackItemActionSheetCallback(this, getCompositeDisposables()));
        ActionSheetManager.getInstance().show(trackActionSheetModel);
    }

    private void navigateToAlbum(Track track) throws Exception {
        getNavigationController().navigateAlbumEnd(track.getAlbum());
    }

    /**
     * While selecting, the play/shuffle button is disabled and the common toolbar is hidden.
     */
    private void updateSelectionMode(TrackListEndViewModel viewModel,
                                     FragmentEndTrackListBinding binding,
                                     Boolean selectionModeEnabled) throws Exception {

        viewModel.playShuffleBtnViewModel.setEnabled(!selectionModeEnabled);
        viewModel.commonToolbarViewModel.setVisible(!selectionModeEnabled);

        if (selectionModeEnabled) {
            // When entering selection mode, the collapsing flag is changed and the bottom
            // navigation hidden as the collapse starts. Row select state is refreshed only once
            // the animation ends.
            AppBarHelper.collapse(binding.appBar, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    AppBarHelper.changeAppbarCollapsingFlag(binding.collapsingToolbar, true);
                    setBottomNavigationVisibility(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    multiSelectionHandler.refreshItemSelectModeState();
                }
            });
        } else {
            // When leaving selection mode, the bottom navigation reappears at the start of the
            // expansion. Selections are cleared, rows refreshed and the collapsing flag restored
            // after it ends.
            AppBarHelper.expand(binding.appBar, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setBottomNavigationVisibility(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    multiSelectionHandler.clearSelected();
                    multiSelectionHandler.refreshItemSelectModeState();
                    AppBarHelper.changeAppbarCollapsingFlag(binding.collapsingToolbar, false);
                    // post defers the relayout to a later pass of the recycler's message queue
                    // instead of running it inside the animation callback.
                    binding.trackListRecyclerView.post(() -> refreshTrackList(binding));
                }
            });
        }
    }

    private void handleMenuEvent(MultiSelectionMenuEvent event) throws Exception {
        // Every case acts on the selected tracks under this screen's playlist source. PLAY plays
        // them, while PLAY_BELOW and PLAY_LAST both add, differing only in below() versus tail().
        switch (event.getSelectedMenuItem()) {
            case PLAY:
                PlaylistChain.from(getSelectedTracks())
                        .source(getPlaylistSource())
                        .play();
                break;
            case PLAY_BELOW:
                PlaylistChain.from(getSelectedTracks())
                        .source(getPlaylistSource())
                        .below()
                        .add();
                break;
            case PLAY_LAST:
                PlaylistChain.from(getSelectedTracks())
                        .source(getPlaylistSource())
                        .tail()
                        .add();
                break;
            case ADD_TO_PLAYLIST: {
                // The selected tracks' IDs are joined into one string for the library playlist
                // sheet.
                String trackIds = TrackUtils.toTrackIds(getSelectedTracks());
                LibraryPlaylistManageSheetModel libraryPlaylistActionSheetModel = new LibraryPlaylistManageSheetModel(trackIds);
                libraryPlaylistActionSheetModel.setListener(new MyAlbumActionSheetCallback(this, getCompositeDisposables()));
                ActionSheetManager.getInstance().show(libraryPlaylistActionSheetModel);
                break;
            }
            case DOWNLOAD: {
                DownloadRequestHelper.of(this).request(
                        DownloadRequestParameter.tracks(getSelectedTracks()).build());
                break;
            }
        }

        // Whichever menu item fired, including one with no case here, selection mode is switched
        // off afterwards.
        multiSelectionHandler.setActivated(false);
    }

    /**
     * The Void value from the LiveData event is unused.
     */
    private void reloadList(Void aVoid) {
        getTrackPagedList().startLoadList();
    }

    private static void refreshTrackList(FragmentEndTrackListBinding binding) {
        // requestLayout and invalidateOutline run once the app bar has expanded back.
        binding.trackListRecyclerView.requestLayout();
        binding.trackListRecyclerView.invalidateOutline();
    }

    private List<Track> getTrackList() {
        return getTrackPagedList().getTracks();
    }

    private List<Track> getSelectedTracks() {
        // The handler is given the loaded tracks and the ID mapper, so only tracks still loaded
        // can be returned as selected.
        return multiSelectionHandler.getSelectedItems(
                getTrackList(), Track::getTrackId);
    }

    private TrackPagedList<TrackItemViewModel> getTrackPagedList() {
        // This is an unchecked cast: the view model's paged list must be a TrackPagedList,
        // including one instantiated from the parameter's class name, or a ClassCastException
        // follows.
        return (TrackPagedList<TrackItemViewModel>) getViewModel().getPagedListViewModel();
    }
}
