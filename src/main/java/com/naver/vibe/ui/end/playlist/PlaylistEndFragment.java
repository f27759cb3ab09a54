/*
 * Shows one playlist's detail page: a header with playlist info, a toolbar and play/shuffle
 * buttons above a paged track list that supports multi-selection. The item view models, the list
 * adapter and the parent page all push events into one shared relay. setupEventHandlers splits
 * that stream by event type into handlers that play, navigate, add to the library, download or
 * open action sheets. The lifecycle order matters: onCreate parses the content URI, onCreateView
 * initialises the view model with it, onViewCreated wires the list and subscriptions, and
 * onActivityCreated starts loading. Subscriptions go into one CompositeDisposable that
 * onDestroyView clears, and bus events reload download state or close an emptied downloaded
 * playlist.
 */
package com.naver.vibe.ui.end.playlist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.base.PageableFragment;
import com.naver.vibe.base.SharedElementFragment;
import com.naver.vibe.base.TransitionName;
import com.naver.vibe.databinding.FragmentEndPlaylistBinding;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.download.DownloadRequestHelper;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.download.DownloadRequestPost;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.util.LoginRequired;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.playlist.PlaylistUtils;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItem;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.remote.LibraryRepository;
import com.naver.vibe.scheme.AppSchemeExecutor;
import com.naver.vibe.scheme.AppSchemeNavigationController;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.ArtistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.MyAlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.ArtistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.LibraryPlaylistManageSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.PlaylistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.dialog.AddToLibraryDialogFragment;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.end.EndInfoItemViewModel;
import com.naver.vibe.ui.end.EndMainInfoFullScreenLayoutFragment;
import com.naver.vibe.ui.end.EndTopLayerViewModel;
import com.naver.vibe.ui.end.PageableEndFragment;
import com.naver.vibe.ui.end.PlayShuffleBtnViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.multiselection.AppBarHelper;
import com.naver.vibe.ui.multiselection.MultiSelectionHandler;
import com.naver.vibe.ui.multiselection.MultiSelectionItemProvider;
import com.naver.vibe.ui.multiselection.MultiSelectionMenuUseCase;
import com.naver.vibe.ui.multiselection.SelectablePagedListRecyclerAdapter;
import com.naver.vibe.ui.multiselection.event.MultiSelectionMenuEvent;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.PlayableTrackValidator;
import com.naver.vibe.util.TrackUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.fullscreen.WindowInsetsModel;
import com.naver.vibe.view.recyclerview.decoration.BindableItemDecoration;
import com.naver.vibe.view.recyclerview.decoration.MarginValue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * As a PageableFragment the page accepts events from its parent through
 * dispatchPageableFragmentEvent, and as a SharedElementFragment it names the views that take part
 * in shared-element transitions.
 */
public final class PlaylistEndFragment extends MainHolderFragment implements PageableFragment, SharedElementFragment, EndMainInfoFullScreenLayoutFragment {
    /**
     * Selection keys are track id strings, the same ids the item provider returns and
     * getSelectedTracks matches through getContentItemId.
     */
    private MultiSelectionHandler<String> multiSelectionHandler;
    private FragmentEndPlaylistBinding binding;
    private PlaylistEndPageViewModel viewModel;

    /**
     * Holds every subscription made by this fragment, the selection handler and the action sheet
     * callbacks; onDestroyView clears it rather than disposing it, so it can be reused when the
     * view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCreate from the arguments; supplies the playlist id, playlist type and downloaded
     * flag used throughout.
     */
    private PlaylistContentUri contentUri;
    /**
     * Single event bus for the whole page; a PublishRelay replays nothing, so events accepted
     * before setupEventHandlers subscribes are not delivered to those handlers.
     */
    private Relay<RxAction> actionRelay = PublishRelay.create();

    /**
     * Returns {@link PlaylistEndFragment} instance to be displayed
     */
    public static PlaylistEndFragment newInstance(PlaylistContentUri contentUri) {
        // The URI stores itself under its own extra key, which is where PlaylistContentUri.parse
        // reads it back in onCreate.
        Bundle bundle = new Bundle();
        bundle.putParcelable(contentUri.getExtraKey(), contentUri);

        PlaylistEndFragment fragment = new PlaylistEndFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which passes this URI to the view model's init.
        this.contentUri = PlaylistContentUri.parse(getArguments());
        // Created once per fragment instance and given the shared disposables, so it outlives
        // individual views of this fragment.
        this.multiSelectionHandler = new MultiSelectionHandler<>(getDataBindingFactory(), disposables);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment and fetched again each time a view is created;
        // init always receives the URI parsed in onCreate.
        this.viewModel = ViewModelProviders.of(this).get(PlaylistEndPageViewModel.class);
        this.viewModel.init(contentUri);

        // The layout binds to both the view model and the selection handler, so both must be set
        // before the root view is returned.
        this.binding = (FragmentEndPlaylistBinding) getDataBindingFactory().inflate(inflater, R.layout.fragment_end_playlist, container, false);
        this.binding.setViewmodel(viewModel);
        this.binding.setMultiSelectionHandler(multiSelectionHandler);
        return this.binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupRecyclerView runs first because it binds the selection handler to the layout, and
        // setupEventHandlers then subscribes to that handler's mode and menu events.
        setupRecyclerView();
        setupEventHandlers();
        subscribeLibraryEvents();
    }

    @Override
    public boolean onBackPressed() {
        // While selection mode is active, back only leaves that mode and consumes the event; the
        // page is left only on a back press outside selection mode.
        if (multiSelectionHandler != null && multiSelectionHandler.getActivated()) {
            multiSelectionHandler.setActivated(false);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loading starts here; restartViewModel and the download-event handlers call start again
        // to reload.
        viewModel.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear keeps the composite usable, unlike dispose, so the next onViewCreated can add to
        // it again.
        disposables.clear();
    }

    private void setupRecyclerView() {
        BindableItemDecoration itemDecoration = new BindableItemDecoration();
        // Only card_view_layout rows get this half-size margin, applied above and below each card,
        // so two neighbouring cards are separated by twice this value.
        int defaultMargin = (int) getResources().getDimension(R.dimen.card_list_item_margin_half);
        itemDecoration.addPaddingValue(R.layout.card_view_layout, new MarginValue(0, defaultMargin, 0, defaultMargin));

        // The adapter reads selection state from the handler and forwards row clicks into the
        // shared relay.
        SelectablePagedListRecyclerAdapter adapter = new SelectablePagedListRecyclerAdapter(multiSelectionHandler);
        adapter.setItemEventRelay(actionRelay);

        binding.itemListRecyclerView.addItemDecoration(itemDecoration);
        binding.itemListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemListRecyclerView.setAdapter(adapter);

        // Every new paged list from the list model is handed to the adapter, which diffs it
        // against the current one.
        disposables.add(viewModel.getListModel().getPagedList()
            .subscribe(adapter::submitList));

        multiSelectionHandler.bindView(binding.endCoordLayout);
        multiSelectionHandler.subscribeEvent(actionRelay);
        // The provider gives the handler the list to redraw and the full set of track ids it may
        // select from.
        multiSelectionHandler.setMultiSelectionItemProvider(new MultiSelectionItemProvider<String>() {
            @Override
            public RecyclerView getRecyclerView() {
                return binding.itemListRecyclerView;
            }

            @Override
            public Collection<String> getItemKeys() {
                return viewModel.listModel.getTrackIds();
            }
        });
    }

    /**
     * Subscribes one handler per event type on the shared relay; item view models and the adapter
     * only emit, and routing happens entirely here.
     */
    private void setupEventHandlers() {
        // Bind event handlers to item view model using single event relay
        viewModel.playShuffleBtnViewModel.setItemEventRelay(actionRelay);
        viewModel.toolbarViewModel.setItemEventRelay(actionRelay);
        viewModel.endMainInfoViewModel.setItemEventRelay(actionRelay);

        // Intercept login required event
        disposables.add(ItemEventRelay.of(actionRelay)
            .interceptAfterLoginEvent(LoginRequired.of(this), getActivity()));

        // Set EndInfo event handlers
        disposables.add(ItemEventRelay.of(actionRelay)
            .get(PlayShuffleBtnViewModel.EventType.class)
            .map(PlayShuffleBtnViewModel.EventType::isShouldShuffle)
            .subscribe(this::handleShuffleChanged));

        disposables.add(ItemEventRelay.of(actionRelay)
            .get(CommonToolbarEventType.BACK)
            .subscribe(this::handleBackEvent));

        // Library button events carry an AddBtnType payload that selects the action in
        // handleAddToLibraryType.
        disposables.add(ItemEventRelay.of(actionRelay)
            .get(CommonToolbarEventType.LIBRARY, AddToLibraryItemViewModel.AddBtnType.class)
            .subscribe(this::handleAddToLibraryType));

        disposables.add(ItemEventRelay.of(actionRelay)
            .get(CommonToolbarEventType.MORE)
            .subscribe(this::showMoreActionSheet));

        disposables.add(ItemEventRelay.of(actionRelay)
            .get(CommonToolbarEventType.SELECTION_MODE)
            .subscribe(this::enterSelectionMode));

        disposables.add(ItemEventRelay.of(actionRelay)
            .get(EndInfoItemViewModel.EndInfoItemActionType.THUMBNAIL)
            .subscribe(this::openThumbnail));

        disposables.add(ItemEventRelay.of(actionRelay)
            .get(EndInfoItemViewModel.EndInfoItemActionType.READ_MORE)
            .subscribe(this::openReadMoreInfo));

        disposables.add(ItemEventRelay.of(actionRelay)
            .get(EndInfoItemViewModel.EndInfoItemActionType.SUBTITLE)
            .subscribe(this::openSubtitleAction));

        // Snap-bar events from the library state processor show the top layer over this page.
        disposables.add(viewModel.endLibraryStateProcessor.localTrackNoneSyncSnapBarEvent
            .subscribe(this::showHeadLayer)
        );

        // Taps on tracks that PlayableTrackValidator rejects are dropped here, so playTrack only
        // ever sees playable tracks.
        disposables.add(ItemEventRelay.of(actionRelay)
            .get(TrackItemViewModel.EventType.ITEM, Track.class)
            .filter(PlayableTrackValidator::isPlayable)
            .subscribe(this::playTrack));

        disposables.add(ItemEventRelay.of(actionRelay)
            .get(TrackItemViewModel.EventType.THUMBNAIL, Track.class)
            .subscribe(this::navigateToAlbum));

        // The download button on a track row offers a retry of that track's download.
        disposables.add(ItemEventRelay.of(actionRelay)
            .get(TrackItemViewModel.EventType.DOWNLOAD, Track.class)
            .subscribe(this::retryDownloadTrack)
        );

        disposables.add(ItemEventRelay.of(actionRelay)
            .get(TrackItemViewModel.EventType.MORE, TrackItem.class)
            .subscribe(this::showTrackItemActionSheet)
        );

        disposables.add(ItemEventRelay.of(actionRelay)
            .get(DefaultItemActionType.ITEM, Artist.class)
            .subscribe(this::navigateToArtist)
        );

        // The same action type and payload class with the extra argument 1 selects a separate
        // event from the one above, and opens the artist action sheet instead of navigating.
        disposables.add(ItemEventRelay.of(actionRelay)
            .get(DefaultItemActionType.ITEM, Artist.class, 1)
            .subscribe(this::showArtistActionSheet)
        );

        // A LiveData observation tied to the fragment's lifecycle, not a disposable; the error
        // view's action button reloads the page.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::restartViewModel);

        // collapse or expand the playlist end header when the selection mode changes,
        // and adapt the bottom nav bar
        disposables.add(Observable.combineLatest(
            multiSelectionHandler.getModeChangeEvent(),
            getLatestWindowInsetsObservable()
                .map(WindowInsetsModel::getSystemWindowInsetTop)
                .distinctUntilChanged(),
            Pair::create)
            .subscribe(this::applyWindowInsetsState)
        );

        // bind Multi selection menu operation using case
        disposables.add(
            multiSelectionHandler.getMenuItemEvent()
                .compose(new MultiSelectionMenuUseCase(getActivity()).getLoginRequiredMenuEventComposer())
                .subscribe(this::handleMenuEvent)
        );
    }

    /**
     * Plays the playlist's tracks, shuffled when the flag is true.
     */
    private void handleShuffleChanged(Boolean shuffle) throws Exception {
        viewModel.playTracks(shuffle);
    }

    private void handleBackEvent(Object event) throws Exception {
        onBackPressed();
    }

    /**
     * Each AddBtnType value the toolbar reports maps to one library or download action; values not
     * listed fall through to default and do nothing.
     */
    private void handleAddToLibraryType(AddToLibraryItemViewModel.AddBtnType addBtnType) throws Exception {
        switch (addBtnType) {
            case ADD_TO_LIBRARY:
                // Disabling the button stops repeated requests while one is running; doFinally
                // turns it back on after either success or failure.
                viewModel.setAddToLibraryEnable(false);
                disposables.add(
                    LibraryRepository.addPlaylistToLibrary(contentUri.getContentId())
                        .doOnError(PlaylistEndFragment::showAddToLibraryFailure)
                        .doOnComplete(this::showAddToLibrarySuccess)
                        .doFinally(this::enableAddToLibrary)
                        .subscribe(() -> { }, throwable -> { })
                );
                // Logs a tap event on the mix tape screen or the playlist end screen, depending on
                // the playlist type; the other handlers use the same choice.
                AceUtils.event(
                    Playlist.isMixTapeType(contentUri.getPlaylistType()) ? R.string.screen_mix_tape : R.string.screen_playlist_end,
                    R.string.category_add_library,
                    R.string.action_tap);
                break;
            case CREATE_PLAYLIST:
                // Track ids are fetched asynchronously and passed on as a single string.
                disposables.add(viewModel.getTrackIdsToCreatePlaylist()
                    .subscribe(this::navigateToCreatePlaylist));
                break;
            case DOWNLOAD:
                // Requests the whole playlist together with the track items currently held by the
                // list model.
                DownloadRequestParameter parameter = DownloadRequestParameter.builder(viewModel.getPlaylist())
                    .setTrackItems(viewModel.getListModel().getTracks())
                    .build();
                DownloadRequestHelper.of(this).request(parameter);
                break;
            case DOWNLOADING:
                // Cancelling needs only the playlist, so no track items are set.
                DownloadRequestHelper.of(this).cancel(DownloadRequestParameter.builder(viewModel.getPlaylist()).build());
                break;
            case DOWNLOADED:
                // Logged-out users get a yes/no dialog that only deletes the downloaded files.
                // Logged-in users get a stacked three-button dialog: positive deletes the
                // downloads only, neutral removes the playlist from the library, and negative
                // cancels.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    UserAction userAction = UserActionFactory.createDefaultYesOrNoDialog(
                        R.string.confirm_mgs_delete_downloaded_playlist,
                        new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String positiveText) {
                                viewModel.deleteDownload();
                            }
                        })
                        .build();

                    UserActionLauncher.show(getActivity(), userAction);
                } else {
                    UserAction deleteNoticeDialog = UserAction.builder()
                        .setMessage(UserAction.Message.builder()
                            .setContent(AppResources.getString(R.string.playlist_end_dialog_delete_library_files))
                            .setPositiveButtonText(AppResources.getString(R.string.playlist_end_dialog_btn_delete_only_album))
                            .setNeutralButtonText(AppResources.getString(R.string.playlist_end_dialog_btn_delete_library))
                            .setNegativeButtonText(AppResources.Buttons.cancel())
                            .build())
                        .setOption(UserAction.Option.stacking().build())
                        .setInterface(new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String positiveText) {
                                viewModel.deleteDownload();
                            }

                            @Override
                            public void onNeutral(String negativeText) {
                                viewModel.deleteLibrary();
                            }
                        })
                        .build();
                    UserActionLauncher.show(getActivity(), deleteNoticeDialog);
                }

            default:
                break;
        }
    }

    /**
     * Static because it uses no fragment state; the error is ignored and only a failure toast is
     * shown.
     */
    private static void showAddToLibraryFailure(Throwable throwable) throws Exception {
        VibeToastHelper.show(R.string.add_to_library_failure_text);
    }

    /**
     * The posted event carries this playlist's id, so subscribeLibraryEvents on this page picks it
     * up and reloads the download info.
     */
    private void showAddToLibrarySuccess() throws Exception {
        AddToLibraryDialogFragment.show(getFragmentManager(), R.string.add_to_library_playlist_success_text);
        RxBus.post(LibraryDataChangedEvent.create(LibraryType.PLAYLIST, contentUri.getContentId()));
    }

    private void enableAddToLibrary() throws Exception {
        viewModel.setAddToLibraryEnable(true);
    }

    /**
     * With no title the create screen opens without a name. Otherwise the default name is the
     * title followed by today's date in brackets, formatted with the pattern from resources in the
     * default locale; for example, title "Chill" and date text "D" give "Chill (D)".
     */
    private void navigateToCreatePlaylist(String contentIds) throws Exception {

        String title = viewModel.endMainInfoViewModel.getTitle();
        if (title == null) {
            getNavigationController()
                .navigateMyListEndCreate(contentIds);
        } else {
            // set default name with title and date
            String format = AppResources.getString(R.string.playlist_end_new_create_date);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            String dateString = simpleDateFormat.format(Calendar.getInstance().getTime());

            getNavigationController()
                .navigateMyListEndCreate(contentIds, String.format("%s (%s)", title, dateString));
        }
    }

    private void showMoreActionSheet(Object o) throws Exception {
        // Setting the playlist as the host source lets actions from the sheet refer to this
        // playlist.
        PlaylistActionSheetModel acSheet = new PlaylistActionSheetModel(viewModel.getPlaylist(), contentUri);
        acSheet.setHostDataPlaylistSource(PlaylistSourceUtils.playlist(viewModel.getPlaylist()));
        acSheet.setListener(new PlaylistActionSheetCallback(this, disposables));

        ActionSheetManager.getInstance().show(acSheet);

        AceUtils.event(Playlist.isMixTapeType(contentUri.getPlaylistType()) ? R.string.screen_mix_tape : R.string.screen_playlist_end,
            R.string.category_end_action_sheet,
            R.string.action_tap);
    }

    private void enterSelectionMode(Object o) throws Exception {
        multiSelectionHandler.setActivated(true);
    }

    /**
     * Opens the same overview page as read more, passing this page's exit transition names so the
     * header views animate across; unlike read more it logs no event.
     */
    private void openThumbnail(Object o) throws Exception {
        // view overview page when click thumbnail
        getNavigationController().navigateReadMoreEnd(viewModel.getPlaylist(), this.getExitTransitionNames(contentUri.getContentId()));
    }

    private void openReadMoreInfo(Object o) throws Exception {
        // view overview page when click read more button
        getNavigationController().navigateReadMoreEnd(viewModel.getPlaylist(), this.getExitTransitionNames(contentUri.getContentId()));

        AceUtils.event(Playlist.isMixTapeType(contentUri.getPlaylistType()) ? R.string.screen_mix_tape : R.string.screen_playlist_end,
            R.string.category_detail_album_info,
            R.string.action_tap);
    }

    /**
     * Does nothing, including logging, when the hosting activity cannot run app scheme actions.
     */
    private void openSubtitleAction(Object o) throws Exception {
        if (getActivity() instanceof AppSchemeNavigationController) {
            AppSchemeExecutor.execute(viewModel.getPlaylist().getSubTitleAction(), (AppSchemeNavigationController) getActivity());

            AceUtils.event(Playlist.isMixTapeType(contentUri.getPlaylistType()) ? R.string.screen_mix_tape : R.string.screen_playlist_end,
                R.string.category_artist_name,
                R.string.action_tap);
        }
    }

    private void showHeadLayer(DefaultItemActionType defaultItemActionType) throws Exception {
        // An inflated stub means the layer is already showing, so repeated snap-bar events add
        // nothing. Tapping the layer opens this playlist's end page again, with the same id and
        // type.
        if (!binding.headLayerStub.isInflated()) {
            EndTopLayerViewModel.of(this).playlist()
                .setOnClickListener(this::navigateToPlaylistEnd)
                .show(binding.headLayerStub, binding.endCoordLayout, getDataBindingFactory());
        }
    }

    private void navigateToPlaylistEnd(View v) {
        getNavigationController()
            .navigatePlaylistEnd(contentUri.getContentId(), contentUri.getPlaylistType());
    }

    private void playTrack(Track track) throws Exception {
        // Queues the whole loaded list and starts at the tapped track; for a ten-track list where
        // the third track is tapped, all ten are queued and playback starts at the index
        // getPlayIndex returns for it.
        List<TrackItem> tracks = viewModel.getListModel().getTracks();
        PlaylistChain.from(tracks)
            .source(PlaylistSourceUtils.playlist(viewModel.getPlaylist()))
            .playIndex(PlaylistUtils.getPlayIndex(tracks, track))
            .play();

        AceUtils.event(Playlist.isMixTapeType(contentUri.getPlaylistType()) ? R.string.screen_mix_tape : R.string.screen_playlist_end,
            R.string.category_track_play,
            R.string.action_tap);
    }

    private void navigateToAlbum(Track track) throws Exception {
        getNavigationController().navigateAlbumEnd(track.getAlbum());
    }

    /**
     * Asks before retrying; on confirmation only this one track is requested, within the context
     * of this playlist.
     */
    private void retryDownloadTrack(Track track) throws Exception {
        UserAction userAction = UserActionFactory.createDefaultYesOrNoDialog(R.string.download_queue_retry_message,
            new SimpleUserActionCallback() {
                @Override
                public void onPositive(String positiveText) {
                    DownloadRequestHelper.of(PlaylistEndFragment.this)
                        .request(DownloadRequestParameter.playlist(viewModel.getPlaylist(), track).build());
                }
            })
            .build();

        UserActionLauncher.perform(userAction);
    }

    private void showTrackItemActionSheet(TrackItem track) throws Exception {
        TrackActionSheetModel acSheet = new TrackActionSheetModel(track);
        // The playlist is set as the host source so actions in the track sheet refer to this
        // playlist.
        acSheet.setHostDataPlaylistSource(PlaylistSourceUtils.playlist(viewModel.getPlaylist()));
        this.showTrackActionSheetModel(acSheet);

        AceUtils.event(Playlist.isMixTapeType(contentUri.getPlaylistType()) ? R.string.screen_mix_tape : R.string.screen_playlist_end,
            R.string.category_track_action_sheet,
            R.string.action_tap);
    }

    private void navigateToArtist(Artist artist) throws Exception {
        getNavigationController().navigateArtistEnd(artist);

        AceUtils.event(Playlist.isMixTapeType(contentUri.getPlaylistType()) ? R.string.screen_mix_tape : R.string.screen_playlist_end,
            R.string.category_artist_each,
            R.string.action_tap);
    }

    private void showArtistActionSheet(Artist artist) throws Exception {
        ArtistActionSheetModel acSheet = new ArtistActionSheetModel(artist);
        acSheet.setListener(new ArtistActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(acSheet);
    }

    /**
     * The LiveData event carries no value; any emission simply reloads the page.
     */
    private void restartViewModel(Void unused) {
        viewModel.start();
    }

    /**
     * Entering selection mode disables the header and the play buttons, hides both toolbars,
     * collapses the app bar and hides the bottom navigation; leaving it reverses each step.
     */
    private void applyWindowInsetsState(Pair<Boolean, Integer> p) throws Exception {
        Boolean selectMode = p.first;
        Integer systemWindowInsetTop = p.second;

        // Either half of the pair may be null, and the layout is left untouched in that case.
        if (selectMode == null || systemWindowInsetTop == null) {
            return;
        }

        viewModel.endMainInfoViewModel.setEnabled(!selectMode);
        viewModel.toolbarViewModel.setVisible(!selectMode);
        viewModel.playShuffleBtnViewModel.setEnabled(!selectMode);

        if (getParentFragment() instanceof PageableEndFragment) {
            ((PageableEndFragment) getParentFragment()).setToolbarVisible(!selectMode);
        }

        if (selectMode) {
            AppBarHelper.collapse(binding.appBar, systemWindowInsetTop, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The collapsing flag is changed and the bottom navigation hidden as the
                    // animation starts, and rows switch to select mode only after it ends.
                    AppBarHelper.changeAppbarCollapsingFlag(binding.collapsingToolbar, true);
                    setBottomNavigationVisibility(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    multiSelectionHandler.refreshItemSelectModeState();
                }
            });
        } else {
            AppBarHelper.expand(binding.appBar, systemWindowInsetTop, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setBottomNavigationVisibility(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The selection is cleared only after the expand animation ends, then the
                    // collapsing flag is restored.
                    multiSelectionHandler.clearSelected();
                    multiSelectionHandler.refreshItemSelectModeState();

                    AppBarHelper.changeAppbarCollapsingFlag(binding.collapsingToolbar, false);
                    // Posted so the relayout runs after the current frame, once the app bar has
                    // settled at its expanded height.
                    binding.itemListRecyclerView.post(this::relayoutList);
                }

                private void relayoutList() {
                    binding.itemListRecyclerView.requestLayout();
                    binding.itemListRecyclerView.invalidateOutline();
                }
            });
        }
    }

    private void handleMenuEvent(MultiSelectionMenuEvent event) throws Exception {
        // Every menu action works on the selected tracks taken from the loaded list, and after any
        // of them selection mode is turned off below.
        switch (event.getSelectedMenuItem()) {
            case PLAY:
                PlaylistChain.from(getSelectedTracks())
                    .source(PlaylistSourceUtils.playlist(viewModel.getPlaylist()))
                    .play();
                break;
            case PLAY_BELOW:
                PlaylistChain.from(getSelectedTracks())
                    .source(PlaylistSourceUtils.playlist(viewModel.getPlaylist()))
                    .below().add();
                break;
            case PLAY_LAST:
                PlaylistChain.from(getSelectedTracks())
                    .source(PlaylistSourceUtils.playlist(viewModel.getPlaylist()))
                    .tail().add();
                break;
            case ADD_TO_PLAYLIST:
                // The selected tracks' ids are joined into one string for the playlist management
                // sheet.
                String trackItemIdsStr = TrackUtils.toContentItemIds(getSelectedTracks());
                LibraryPlaylistManageSheetModel model = new LibraryPlaylistManageSheetModel(trackItemIdsStr);
                model.setListener(new MyAlbumActionSheetCallback(this, disposables));
                ActionSheetManager.getInstance().show(model);
                break;
            case DOWNLOAD:
                DownloadRequestParameter parameter = DownloadRequestParameter.trackItems(getSelectedTracks()).build();
                DownloadRequestHelper.of(this).request(parameter);
                break;
        }

        multiSelectionHandler.setActivated(false);
    }

    private List<TrackItem> getSelectedTracks() {
        // Filters the list model's tracks to those whose content item id is among the selected
        // keys.
        return multiSelectionHandler.getSelectedItems(viewModel.getListModel().getTracks(), ContentItem::getContentItemId);
    }

    /**
     * The first two subscriptions apply to every playlist page. The last two are added only when
     * the page shows a downloaded playlist, because only that page must reload or close as its
     * local copy changes.
     */
    private void subscribeLibraryEvents() {
        // reload download info when LibraryEvent occured for this playlist
        disposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
            .filter(this::isThisPlaylistChanged)
            .map(LibraryDataChangedEvent::getLibraryType)
            .filter(PlaylistEndFragment::isPlaylistLibraryType)
            .subscribe(this::reloadDownloadInfo));

        // observe library event for track
        disposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
            .filter(PlaylistEndFragment::isDownloadTrackEvent)
            .filter(this::containsTrackId)
            .subscribe(this::onDownloadTrackChanged));

        // If downloaded playlist, observe download event for source.
        // And make this page to be closed when all of item is removed in downloaded playlist
        if (contentUri.isDownloaded()) {
            // observe library event for playlist that resides on this page
            disposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                .filter(PlaylistEndFragment::isDownloadPlaylistEvent)
                .filter(this::isThisPlaylistEvent)
                .map(LibraryDataChangedEvent::getId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadPlaylistChanged));

            // observe download request state changes for playlist that resides on this page
            disposables.add(DownloadManager.getDownloadRequestChangedSubject()
                .filter(PlaylistEndFragment::isDownloadCompleted)
                .filter(this::isThisPlaylistDownload)
                .map(PlaylistEndFragment::getSourceIdOf)
                .subscribe(this::onDownloadSourceChanged));
        }
    }

    /**
     * TextUtils.equals is null-safe and treats two null ids as equal.
     */
    private boolean isThisPlaylistChanged(LibraryDataChangedEvent event) throws Exception {
        return TextUtils.equals(event.getId(), contentUri.getContentId());
    }

    private static boolean isPlaylistLibraryType(LibraryType type) throws Exception {
        // True when the type is PLAYLIST or DOWNLOAD_PLAYLIST.
        return EnumUtils.contains(type, LibraryType.PLAYLIST, LibraryType.DOWNLOAD_PLAYLIST);
    }

    private void reloadDownloadInfo(LibraryType type) throws Exception {
        viewModel.loadPlaylistDownloadInfo();
    }

    private static boolean isDownloadTrackEvent(LibraryDataChangedEvent event) throws Exception {
        return EnumUtils.contains(event.getLibraryType(), LibraryType.DOWNLOAD_TRACK);
    }

    /**
     * Matches the event's id against the ids of the tracks currently loaded on this page.
     */
    private boolean containsTrackId(LibraryDataChangedEvent event) throws Exception {
        return viewModel.getListModel().getTrackIds().contains(event.getId());
    }

    /**
     * Download info is always reloaded; a downloaded page also reloads its list and checks whether
     * any of its tracks remain, closing itself when none do.
     */
    private void onDownloadTrackChanged(LibraryDataChangedEvent event) throws Exception {
        viewModel.loadPlaylistDownloadInfo();

        if (contentUri.isDownloaded()) {
            viewModel.start();
            observeDownloadedState();
        }
    }

    private static boolean isDownloadPlaylistEvent(LibraryDataChangedEvent event) throws Exception {
        return EnumUtils.contains(event.getLibraryType(), LibraryType.DOWNLOAD_PLAYLIST);
    }

    private boolean isThisPlaylistEvent(LibraryDataChangedEvent event) throws Exception {
        return TextUtils.equals(event.getId(), contentUri.getContentId());
    }

    private void onDownloadPlaylistChanged(String playlistId) throws Exception {
        viewModel.loadPlaylistDownloadInfo();
        observeDownloadedState();
    }

    /**
     * Only requests in the FINISHED state pass; other state changes are ignored.
     */
    private static boolean isDownloadCompleted(DownloadRequestPost post) throws Exception {
        return DownloadRequestPost.State.FINISHED == post.getDownloadRequestState();
    }

    private boolean isThisPlaylistDownload(DownloadRequestPost post) throws Exception {
        return TextUtils.equals(post.getDownloadRequest().getSourceId(), contentUri.getContentId());
    }

    private static String getSourceIdOf(DownloadRequestPost post) throws Exception {
        return post.getDownloadRequest().getSourceId();
    }

    /**
     * The id is already known to match this playlist; the page simply reloads.
     */
    private void onDownloadSourceChanged(String id) throws Exception {
        viewModel.start();
    }

    private void observeDownloadedState() {
        // isEmpty yields true only when the local repository emits nothing for this source. Only a
        // true result passes the filter and leaves the page; the query runs on the io scheduler
        // and the result is delivered on the main thread.
        disposables.add(DownloadManager.getLocalRepository().isDownloadedSource(contentUri.getContentId())
            .isEmpty()
            .filter(PlaylistEndFragment::isTrue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::navigateBack));
    }

    /**
     * Comparing with true unboxes the Boolean.
     */
    private static boolean isTrue(Boolean b) throws Exception {
        return true == b;
    }

    private void navigateBack(Boolean v) throws Exception {
        // Goes through onBackPressed, so if selection mode is active this first leaves that mode
        // and the page stays open.
        onBackPressed();
    }

    @Override
    public List<TransitionName> getEnterTransitionNames(String contentId) {
        // No views are named for entering this page.
        return null;
    }

    @Override
    public List<TransitionName> getExitTransitionNames(String contentId) {
        List<TransitionName> transitionNames = new ArrayList<>();
        // Each name joins a view role with the content id; for id "123" the thumbnail is
        // "end_thumbnail_123", and the page being opened must use the same names for the shared
        // views to match.
        transitionNames.add(TransitionName.create(R.id.end_main_img, String.format("end_thumbnail_%s", contentId)));
        transitionNames.add(TransitionName.create(R.id.end_title, String.format("end_title_%s", contentId)));
        transitionNames.add(TransitionName.create(R.id.end_sub_title, String.format("end_subtitle_%s", contentId)));
        transitionNames.add(TransitionName.create(R.id.end_description, String.format("end_description_%s", contentId)));
        return transitionNames;
    }

    @Override
    public View getFragmentView() {
        // getView returns null once the view has been destroyed.
        return getView();
    }

    @Override
    public void dispatchPageableFragmentEvent(RxAction action) {
        // Events from the parent page enter the same relay, so they reach the handlers registered
        // in setupEventHandlers.
        actionRelay.accept(action);
    }

    private void showTrackActionSheetModel(TrackActionSheetModel model) {
        // The callback receives this fragment and the shared disposables, so work it starts is
        // cleared with the view.
        model.setListener(new TrackItemActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    @Override
    public boolean isReorderingAllowed() {
        return true;
    }
}
