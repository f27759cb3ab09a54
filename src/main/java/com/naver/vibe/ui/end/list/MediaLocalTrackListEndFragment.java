/*
 * Shows local media tracks as a paged, sortable list with play/shuffle, per-track action sheets
 * and a multi-selection mode. createViewModel supplies a MediaLocalTrackPagedListViewModel, and
 * the other methods reach it through getMediaLocalTrackPagedList. initTrackList wires the
 * RecyclerView, its adapter and sticky headers to that paged list, and bindViewModel configures
 * the toolbar and request option. observeEvents routes toolbar, list-item, selection, sort and
 * retry events to private handlers, and the sort callback swaps the sort option and reloads.
 * multiSelectionHandler is created in onCreate and shared by the adapter, toolbar and back
 * handling; selection mode is entered from the toolbar and left by back or by a menu action.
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
import com.naver.vibe.databinding.FragmentEndMediaLocalTrackListBinding;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.model.item.MediaLocalTrack;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.sort.LibrarySortSettingsManager;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemList;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactoryImpl;
import com.naver.vibe.ui.end.PlayShuffleBtnViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListSortViewModel;
import com.naver.vibe.ui.end.list.listmodel.MediaLocalTrackPagedListViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.multiselection.AppBarHelper;
import com.naver.vibe.ui.multiselection.MultiSelectionHandler;
import com.naver.vibe.ui.multiselection.MultiSelectionItemProvider;
import com.naver.vibe.ui.multiselection.MultiSelectionMenuItem;
import com.naver.vibe.ui.multiselection.MultiSelectionMenuUseCase;
import com.naver.vibe.ui.multiselection.SelectablePagedListRecyclerAdapter;
import com.naver.vibe.ui.multiselection.event.MultiSelectionMenuEvent;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.util.PlayableTrackValidator;
import com.naver.vibe.util.TrackUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

public class MediaLocalTrackListEndFragment extends TrackListEndTemplateFragment<FragmentEndMediaLocalTrackListBinding, TrackListEndViewModel> {

    /**
     * Used without a null check by initTrackList, bindViewModel and observeEvents; only
     * onBackPressed allows it to be null.
     */
    private MultiSelectionHandler<String> multiSelectionHandler;

    /**
     * Built when the fragment is constructed, so getCompositeDisposables() is called at that
     * point. Artist sort turns sticky headers on, and any other sort type falls back to recently
     * added with headers off. Both branches reload the list so the new order takes effect.
     */
    private SortActionSheetModelCallback sortActionSheetCallback = new SortActionSheetModelCallback(this, getCompositeDisposables()) {
        @Override
        public void onSortByType(SortActionSheetEventType sortType) {
            switch (sortType) {
                case SORT_ARTIST:
                    getMediaLocalTrackPagedList().setSortOption(SortOptionCriteria.SORT_ARTIST_NAME);
                    MediaLocalTrackListEndFragment.this.getViewModel().setEnableStickyHeader(true);
                    getMediaLocalTrackPagedList().startLoadList();
                    break;
                default:
                    getMediaLocalTrackPagedList().setSortOption(SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD);
                    MediaLocalTrackListEndFragment.this.getViewModel().setEnableStickyHeader(false);
                    getMediaLocalTrackPagedList().startLoadList();
                    break;
            }
        }
    };

    /**
     * Passing the data through setArguments lets it survive the framework re-creating the fragment
     * from its Bundle.
     */
    public static MediaLocalTrackListEndFragment newInstance(TrackListEndData trackListEndData) {
        MediaLocalTrackListEndFragment fragment = new MediaLocalTrackListEndFragment();
        fragment.setArguments(createArguments(trackListEndData));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multiSelectionHandler = new MultiSelectionHandler<>(new ViewDataBindingFactoryImpl(), getCompositeDisposables());
    }

    @Override
    protected FragmentEndMediaLocalTrackListBinding createViewDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (FragmentEndMediaLocalTrackListBinding) getDataBindingFactory()
                .inflate(inflater, R.layout.fragment_end_media_local_track_list, container, false);
    }

    @Override
    protected TrackListEndViewModel createViewModel() {
        // ViewModelProviders calls the factory only when this fragment has no stored
        // TrackListEndViewModel yet. After a configuration change, the existing instance and its
        // original paged list view model are returned, and the new
        // MediaLocalTrackPagedListViewModel is not used.
        return ViewModelProviders.of(this,
                new TrackListEndViewModelFactory(VibeApplication.getApplication(), new MediaLocalTrackPagedListViewModel()))
                .get(TrackListEndViewModel.class);
    }

    private MediaLocalTrackPagedListViewModel getMediaLocalTrackPagedList() {
        // The cast expects the paged list view model to be the MediaLocalTrackPagedListViewModel
        // given to the factory in createViewModel.
        return (MediaLocalTrackPagedListViewModel)getViewModel().getPagedListViewModel();
    }

    @Override
    protected void initTrackList(FragmentEndMediaLocalTrackListBinding binding) {
        // Binds the selection UI into the root layout with the local-track menu set, and listens
        // on the fragment's item relay for selection events.
        multiSelectionHandler.bindView((ViewGroup) binding.getRoot(), MultiSelectionMenuItem.MEDIA_LOCAL_TRACK_LIST_ACTION_SET);
        multiSelectionHandler.subscribeEvent(getItemEventRelay());
        multiSelectionHandler.setMultiSelectionItemProvider(new MultiSelectionItemProvider<String>() {
            @Override
            public RecyclerView getRecyclerView() {
                return binding.trackListRecyclerView;
            }

            @Override
            public Collection<String> getItemKeys() {
                // Keys are built from the local items loaded so far, converted by
                // TrackUtils.toContentItemIdList.
                return TrackUtils.toContentItemIdList(getMediaLocalTrackPagedList().getMediaLocalItems().getItems());
            }
        });

        SelectablePagedListRecyclerAdapter adapter = new SelectablePagedListRecyclerAdapter<>(multiSelectionHandler);
        adapter.setItemEventRelay(getItemEventRelay());

        binding.trackListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.trackListRecyclerView.setAdapter(adapter);

        // Restores the saved library sort before the sticky header decoration is set up, so the
        // artist check below sees the saved option.
        getMediaLocalTrackPagedList().setSortOption(LibrarySortSettingsManager.INSTANCE.getSortSettings().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_MEDIA_LOCAL_TRACK));
        // Headers reuse the list label layout and its title view, read their text from the paged
        // list's item view models, and are indented by header_padding_start.
        binding.trackListRecyclerView.initStickyHeaderItemDecoration(R.layout.view_list_label_item, R.id.title, getMediaLocalTrackPagedList().getItemViewModelList(),
                (int) getResources().getDimension(R.dimen.header_padding_start));
        // Headers are switched on only for artist-name sort; for any other sort the view model's
        // flag is left unchanged.
        if (getMediaLocalTrackPagedList().getSortOption() == SortOptionCriteria.SORT_ARTIST_NAME) {
            getViewModel().setEnableStickyHeader(true);
        }

        // Each paged list emission replaces the adapter's list.
        addDisposable(getMediaLocalTrackPagedList().getPagedList().subscribe(adapter::submitList));
    }

    @Override
    void bindViewModel(TrackListEndViewModel trackListEndViewModel) {
        // Marks the shared toolbar as the local track list, with back on the left and selection
        // mode on the right. Both buttons are active and the background is fully opaque.
        trackListEndViewModel.commonToolbarViewModel.setIsLocalTrackList(true);
        trackListEndViewModel.commonToolbarViewModel.setTitle(getTitle());
        trackListEndViewModel.commonToolbarViewModel.setSubtitle(getSubTitle());
        trackListEndViewModel.commonToolbarViewModel.left(CommonToolbarEventType.BACK);
        trackListEndViewModel.commonToolbarViewModel.right(CommonToolbarEventType.SELECTION_MODE);
        trackListEndViewModel.commonToolbarViewModel.setActivated(true, CommonToolbarEventType.BACK, CommonToolbarEventType.SELECTION_MODE);
        trackListEndViewModel.commonToolbarViewModel.setBackgroundAlpha(1f);

        // Also listens on the toolbar's own relay, so the selection events raised there reach the
        // handler.
        multiSelectionHandler.subscribeEvent(trackListEndViewModel.commonToolbarViewModel.getItemEventRelay());
        multiSelectionHandler.setHeaderBackgroundVisible(true);

        // A null or empty message keeps whatever default the view model already has.
        if (!TextUtils.isEmpty(getEmptyMessage())) {
            trackListEndViewModel.setEmptyErrorMessage(getEmptyMessage());
        }

        // Reads the saved sort again and sets the request option that the paged list loads with.
        getMediaLocalTrackPagedList().setSortOption(LibrarySortSettingsManager.INSTANCE.getSortSettings().readCurrentLibrarySortType(SortActionSheetModel.SortRequestOption.LIBRARY_MEDIA_LOCAL_TRACK));
        getMediaLocalTrackPagedList().setTrackRequestOption(getRequestOption());
    }

    @Override
    public boolean onBackPressed() {
        // While selecting, back only leaves selection mode and reports the press as handled;
        // otherwise the superclass decides.
        if (multiSelectionHandler != null && multiSelectionHandler.getActivated()) {
            multiSelectionHandler.setActivated(false);
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Toolbar back and selection-mode events and list-item events come from the fragment's item
     * relay, while play/shuffle comes from the view model's relay. Tapped tracks that fail
     * PlayableTrackValidator are dropped before playback. Every stream is added as a disposable,
     * except the retry button, which is a LiveData observer bound to this fragment.
     */
    @Override
    protected void observeEvents(final TrackListEndViewModel viewModel, final FragmentEndMediaLocalTrackListBinding binding) {
        // Top action btns
        addDisposable(getItemEventRelay().ofType(ItemActionEvent.class).map(event -> event.getActionType())
                .filter(eventType -> isBackEvent(eventType))
                .subscribe(eventType -> handleBackAction(eventType)));
        addDisposable(getItemEventRelay().ofType(ItemActionEvent.class).map(event -> event.getActionType())
                .filter(eventType -> isSelectionModeEvent(eventType))
                .subscribe(eventType -> enterSelectionMode(eventType)));
        // Keeps only PlayShuffleBtnViewModel.EventType actions and turns each one into its shuffle
        // flag.
        addDisposable(viewModel.itemEventRelay.ofType(ItemActionEvent.class).map(event -> event.getActionType())
                .ofType(PlayShuffleBtnViewModel.EventType.class).map(eventType -> eventType.isShouldShuffle())
                .subscribe(shouldShuffle -> playShuffle(shouldShuffle)));

        // List items
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(TrackItemViewModel.EventType.ITEM, MediaLocalTrack.class)
                .filter(mediaLocalTrack -> isTrackPlayable(mediaLocalTrack))
                .subscribe(mediaLocalTrack -> playTrackInList(mediaLocalTrack)));
        // The more button opens a track action sheet for the TrackItem carried by the event.
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(TrackItemViewModel.EventType.MORE, TrackItem.class)
                .subscribe(trackItem -> showTrackActionSheet(trackItem)));

        // Mode changes toggle the play/shuffle button, the toolbar and the app bar through
        // updateSelectionMode.
        addDisposable(multiSelectionHandler.getModeChangeEvent()
                .subscribe(isBeginSelectionMode ->
                        updateSelectionMode(viewModel, binding, isBeginSelectionMode)));
        // Menu picks pass through the login-required composer from MultiSelectionMenuUseCase
        // before handleMenuEvent runs.
        addDisposable(multiSelectionHandler.getMenuItemEvent()
                .compose(new MultiSelectionMenuUseCase(getActivity()).getLoginRequiredMenuEventComposer())
                .subscribe(this::handleMenuEvent));

        // The sort row opens the sort sheet, and the chosen option comes back through
        // sortActionSheetCallback.
        addDisposable(ItemEventRelay.of(getItemEventRelay()).get(ListSortViewModel.EventType.ON_SORT)
                .subscribe(unused -> showSortActionSheet(unused)));

        // The error view's action button reloads the list with the current sort and request
        // option.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, aVoid -> reloadList(aVoid));
    }

    private static boolean isBackEvent(ItemActionType eventType) throws Exception {
        return eventType == CommonToolbarEventType.BACK;
    }

    /**
     * Goes through onBackPressed, so the toolbar back button also leaves selection mode first.
     */
    private void handleBackAction(ItemActionType eventType) throws Exception {
        onBackPressed();
    }

    private static boolean isSelectionModeEvent(ItemActionType eventType) throws Exception {
        return eventType == CommonToolbarEventType.SELECTION_MODE;
    }

    /**
     * Only the toolbar's selection button turns selection on; back and menu actions turn it off.
     */
    private void enterSelectionMode(ItemActionType eventType) throws Exception {
        multiSelectionHandler.setActivated(true);
    }

    /**
     * With fewer than 1000 items loaded, it asks the paged list view model for its prefetched
     * items, subscribing on the main thread, and plays them from an io-thread callback. With 1000
     * or more, it plays the already-loaded items directly. For example, 300 loaded items take the
     * prefetch path, and 1200 are played as they are.
     */
    private void playShuffle(Boolean shouldShuffle) throws Exception {
        List<MediaLocalTrack> mediaLocalItems = getMediaLocalTrackPagedList().getMediaLocalItems().getItems();
        if (mediaLocalItems.size() < 1000) {
            addDisposable(getMediaLocalTrackPagedList().getPrefetchMediaLocalItems()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .doOnSuccess(itemList -> playShuffledList(shouldShuffle, itemList))
                    .subscribe());
        } else {
            PlaylistChain.from(mediaLocalItems)
                    .source(getPlaylistSource())
                    .shuffle(shouldShuffle)
                    .play();
        }
    }

    /**
     * Plays whatever the prefetch returned, shuffled or in order according to the flag.
     */
    private void playShuffledList(Boolean shouldShuffle, ItemList itemList) throws Exception {
        PlaylistChain.from(itemList.getItems())
                .source(getPlaylistSource())
                .shuffle(shouldShuffle)
                .play();
    }

    private static boolean isTrackPlayable(MediaLocalTrack mediaLocalTrack) throws Exception {
        return PlayableTrackValidator.isPlayable(mediaLocalTrack.getTrack());
    }

    /**
     * Copies the loaded items into a new list on the io scheduler, then plays from the tapped
     * track's position in that copy.
     */
    private void playTrackInList(MediaLocalTrack mediaLocalTrack) throws Exception {
        addDisposable(Observable.fromIterable(getMediaLocalTrackPagedList().getMediaLocalItems().getItems())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .toList()
                .doOnSuccess(mediaLocalTrackList -> playTrackAt(mediaLocalTrack, mediaLocalTrackList))
                .subscribe());
    }

    /**
     * indexOf matches by equals, so playback starts at the first equal track; a track not in the
     * list gives -1.
     */
    private void playTrackAt(MediaLocalTrack mediaLocalTrack, List<MediaLocalTrack> mediaLocalTrackList) throws Exception {
        PlaylistChain.from(mediaLocalTrackList)
                .source(getPlaylistSource())
                .playIndex(mediaLocalTrackList.indexOf(mediaLocalTrack))
                .play();
    }

    /**
     * The sheet is tagged with the local-media library playlist source, and its callback shares
     * the fragment's composite disposables.
     */
    private void showTrackActionSheet(TrackItem trackItem) throws Exception {
        TrackActionSheetModel actionSheetModel = new TrackActionSheetModel(trackItem);
        actionSheetModel.setHostDataPlaylistSource(PlaylistSource.library(LibraryType.MEDIA_LOCAL));
        actionSheetModel.setListener(new TrackItemActionSheetCallback(MediaLocalTrackListEndFragment.this, getCompositeDisposables()));
        ActionSheetManager.getInstance().show(actionSheetModel);
    }

    /**
     * Entering selection disables play/shuffle and hides the toolbar, and leaving reverses both.
     * The collapse or expand animation then toggles the bottom navigation and the app bar
     * collapsing flag. Item select state is refreshed only when the animation ends.
     */
    private void updateSelectionMode(TrackListEndViewModel viewModel, FragmentEndMediaLocalTrackListBinding binding, Boolean isBeginSelectionMode) throws Exception {
        viewModel.playShuffleBtnViewModel.setEnabled(!isBeginSelectionMode);
        viewModel.commonToolbarViewModel.setVisible(!isBeginSelectionMode);

        if (isBeginSelectionMode) {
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
            AppBarHelper.expand(binding.appBar, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setBottomNavigationVisibility(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Selections are cleared only after the expand finishes, so items keep their
                    // marks during the animation.
                    multiSelectionHandler.clearSelected();
                    multiSelectionHandler.refreshItemSelectModeState();
                    AppBarHelper.changeAppbarCollapsingFlag(binding.collapsingToolbar, false);

                    // Lay the list out again once the app bar has expanded.
                    binding.trackListRecyclerView.post(() -> refreshTrackList(binding));
                }

                // Forces a new layout pass and outline redraw of the list; it runs from a post,
                // after the animation callback has returned.
                private void refreshTrackList(FragmentEndMediaLocalTrackListBinding binding) {
                    binding.trackListRecyclerView.requestLayout();
                    binding.trackListRecyclerView.invalidateOutline();
                }
            });
        }
    }

    /**
     * Each handled item acts on the selected tracks with the shared playlist source: PLAY plays
     * them, PLAY_LAST adds them at the tail and PLAY_BELOW adds them below. Any other menu item
     * does nothing here, but selection mode is still turned off after every event.
     */
    private void handleMenuEvent(MultiSelectionMenuEvent menuEvent) throws Exception {
        switch (menuEvent.getSelectedMenuItem()) {
            case PLAY: {
                PlaylistChain.from(getSelectedTracks())
                        .source(getPlaylistSource())
                        .play();
                break;
            }
            case PLAY_LAST: {
                PlaylistChain.from(getSelectedTracks())
                        .source(getPlaylistSource())
                        .tail()
                        .add();
                break;
            }
            case PLAY_BELOW: {
                PlaylistChain.from(getSelectedTracks())
                        .source(getPlaylistSource())
                        .below()
                        .add();
                break;
            }
        }
        multiSelectionHandler.setActivated(false);
    }

    private void showSortActionSheet(Object unused) throws Exception {
        // Uses the list title and the local-track sort request, the same option used to read the
        // saved sort.
        SortActionSheetModel actionSheetModel = new SortActionSheetModel(getTitle(), SortActionSheetModel.SortRequestOption.LIBRARY_MEDIA_LOCAL_TRACK);
        actionSheetModel.setListener(sortActionSheetCallback);
        ActionSheetManager.getInstance().show(actionSheetModel);
    }

    private void reloadList(Void aVoid) {
        // Reloads with whatever sort and request option are already set.
        getMediaLocalTrackPagedList().startLoadList();
    }

    /**
     * Selection keys are matched against each loaded track's content URL, so only loaded tracks
     * can be returned.
     */
    private List<MediaLocalTrack> getSelectedTracks() {
        List<MediaLocalTrack> mediaLocalTrackList = getMediaLocalTrackPagedList().getMediaLocalItems().getItems();
        return multiSelectionHandler.getSelectedItems(mediaLocalTrackList, mediaLocalTrack -> mediaLocalTrack.getContentUrl());
    }
}
