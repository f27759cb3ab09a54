/*
 * Builds and runs the album detail screen. It shows the album's header, track list and related
 * cards, lets the user select several tracks, and keeps the screen in step with like and download
 * changes. onCreate reads the AlbumContentUri from the arguments and creates the multi-selection
 * handler. onCreateView gets the view model and binds the layout. onViewCreated wires the list,
 * subscribes every handler and only then calls viewModel.start(). Every click from the list,
 * toolbar, play/shuffle buttons and header goes through one relay and is split by event type into
 * the private handlers. RxBus events and download-request updates trigger reloads of like and
 * download state. All subscriptions share one CompositeDisposable, which is cleared when the view
 * is destroyed.
 */
package com.naver.vibe.ui.end.album;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.base.SharedElementFragment;
import com.naver.vibe.base.TransitionName;
import com.naver.vibe.databinding.FragmentEndAlbumBinding;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.download.DownloadRequestHelper;
import com.naver.vibe.download.DownloadRequestParameter;
import com.naver.vibe.download.DownloadRequestPost;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.util.LoginRequired;
import com.naver.vibe.player.VideoPlayHelper;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.playlist.PlaylistUtils;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.common.ContentItem;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.AlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.ArtistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.MyAlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.AlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.ArtistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.LibraryPlaylistManageSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.PlaylistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.dialog.AddToLibraryDialogFragment;
import com.naver.vibe.ui.dialog.ArtistItemChoiceDialogUseCase;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.end.EndInfoItemViewModel;
import com.naver.vibe.ui.end.EndMainInfoFullScreenLayoutFragment;
import com.naver.vibe.ui.end.EndTopLayerViewModel;
import com.naver.vibe.ui.end.PlayShuffleBtnViewModel;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.PlaylistListEndData;
import com.naver.vibe.ui.end.list.VideoListEndData;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.multiselection.AppBarHelper;
import com.naver.vibe.ui.multiselection.MultiSelectionHandler;
import com.naver.vibe.ui.multiselection.MultiSelectionItemProvider;
import com.naver.vibe.ui.multiselection.MultiSelectionMenuUseCase;
import com.naver.vibe.ui.multiselection.SelectableAsyncListRecyclerAdapter;
import com.naver.vibe.ui.multiselection.event.MultiSelectionMenuEvent;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.PlayableTrackValidator;
import com.naver.vibe.util.TrackUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.fullscreen.WindowInsetsModel;
import com.naver.vibe.view.recyclerview.decoration.AlbumEndItemDecoration;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Acts as a shared-element source: getExitTransitionNames supplies the names used when navigating
 * to the read-more screen, and getEnterTransitionNames supplies none.
 */
public class AlbumEndFragment extends MainHolderFragment
        implements SharedElementFragment, EndMainInfoFullScreenLayoutFragment {

    /**
     * The single event stream shared by the adapter, the toolbar, the play/shuffle and main-info
     * view models, and the selection handler. Being a PublishRelay, it replays nothing to late
     * subscribers, so every handler must be subscribed before items can emit. It also never
     * carries an error or completion, so one failing handler cannot end the stream for the others.
     */
    private Relay<RxAction> relay = PublishRelay.create();   // 이벤트 관계
    /**
     * Holds every subscription made by this fragment and is cleared in onDestroyView. clear()
     * rather than dispose() keeps the container usable, so a recreated view can add new
     * subscriptions to it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private AlbumEndPageViewModel viewModel;
    /**
     * Selection keys are track id strings; getItemKeys in setupRecyclerView supplies them and
     * getSelectedTracks maps them back to TrackItems.
     */
    private MultiSelectionHandler<String> multiSelectionHandler; // track id
    private SelectableAsyncListRecyclerAdapter<ItemViewModel> adapter;
    /**
     * Parsed once in onCreate. Its content id filters bus and download events, and its
     * isDownloaded flag decides whether the download-only subscriptions and the empty-album check
     * are used.
     */
    private AlbumContentUri contentUri;

    private FragmentEndAlbumBinding binding;

    /**
     * The uri is stored under the key it reports itself, and onCreate reads it back with
     * AlbumContentUri.parse from the same arguments bundle.
     */
    public static AlbumEndFragment newInstance(AlbumContentUri albumContentUri) {
        Bundle args = new Bundle();
        args.putParcelable(albumContentUri.getExtraKey(), albumContentUri);

        AlbumEndFragment fragment = new AlbumEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // arguments 값 받기
        contentUri = AlbumContentUri.parse(getArguments());
        // Created before any view exists so onCreateView can bind it to the layout. It is handed
        // the fragment's disposables, so its subscriptions are cleared with everything else.
        multiSelectionHandler = new MultiSelectionHandler<>(getDataBindingFactory(), disposables);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Select mode hides the bottom navigation when the app bar starts collapsing. Restoring it
        // here keeps it from staying hidden if the screen is left while still selecting.
        setBottomNavigationVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the fragment, so the same view model is returned when the view is recreated.
        // init runs with the same uri each time the view is created.
        viewModel = ViewModelProviders.of(this).get(AlbumEndPageViewModel.class);  // viewModel 가져오기
        viewModel.init(contentUri);   // contentUri 초기화 진행 !

        // The binding is kept in a field because the handlers below reach the recycler view, app
        // bar, stub and coordinator layout through it.
        binding = (FragmentEndAlbumBinding) getDataBindingFactory().inflate(inflater, R.layout.fragment_end_album, container, false);
        binding.setViewmodel(viewModel);
        binding.setMultiSelectionHandler(multiSelectionHandler);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters. The adapter and list subscription must exist, and every relay and bus
        // handler must be subscribed, before start() begins loading. Otherwise the first list or
        // events would have no receiver.
        setupRecyclerView();
        bindEvents();
        subscribeEvents();
        viewModel.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends every subscription tied to the view, including the list feed and the relay
        // handlers; bindEvents adds them again on the next onViewCreated.
        disposables.clear();
    }

    @Override
    public boolean onBackPressed() {
        // While tracks are being selected, back only leaves select mode and consumes the event.
        // The toolbar back handler and onBackResult also call this method, so they behave the same
        // way in select mode.
        if (multiSelectionHandler != null && multiSelectionHandler.getActivated()) {
            multiSelectionHandler.setActivated(false);
            return true;
        }

        return super.onBackPressed();
    }

    // Setup recyclerview info
    private void setupRecyclerView() {
        // The adapter shares the selection handler so rows can show their selected state, and it
        // receives the relay so row clicks join the same event stream.
        adapter = new SelectableAsyncListRecyclerAdapter<>(multiSelectionHandler);
        adapter.setItemEventRelay(relay);
        binding.itemListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemListRecyclerView.addItemDecoration(new AlbumEndItemDecoration());
        binding.itemListRecyclerView.setAdapter(adapter);
        // ItemListSubject를 observer에 따라 구독한다.
        disposables.add(viewModel.getListModel().getItemListSubject().subscribe(adapter::submitList));

        multiSelectionHandler.bindView(binding.endCoordLayout);
        multiSelectionHandler.subscribeEvent(relay);
        // The provider is asked at call time, so the handler always sees the current recycler view
        // and the current set of track ids rather than a snapshot taken here.
        multiSelectionHandler.setMultiSelectionItemProvider(new MultiSelectionItemProvider<String>() {
            @Override
            public RecyclerView getRecyclerView() {
                return binding.itemListRecyclerView;
            }

            @Override
            public Collection<String> getItemKeys() {
                return viewModel.getListModel().getTrackIds();
            }
        });
    }

    /**
     * Gives the child view models the shared relay, then subscribes one handler per event type.
     * Where a payload class is also given, only events carrying that class reach the handler.
     */
    private void bindEvents() {
        viewModel.playShuffleBtnViewModel.setItemEventRelay(relay);
        viewModel.toolbarViewModel.setItemEventRelay(relay);
        viewModel.endMainInfoViewModel.setItemEventRelay(relay);

        // Added before the handlers below, so it is the first subscriber registered on the relay.
        disposables.add(ItemEventRelay.of(relay).interceptAfterLoginEvent(LoginRequired.of(this), getActivity()));

        // The play/shuffle event is reduced to its shuffle flag: true plays the album shuffled,
        // false plays it in order.
        disposables.add(ItemEventRelay.of(relay)
                .get(PlayShuffleBtnViewModel.EventType.class)
                .map(PlayShuffleBtnViewModel.EventType::isShouldShuffle)
                .subscribe(this::onShuffleRequested));

        disposables.add(ItemEventRelay.of(relay)
                .get(CommonToolbarEventType.BACK)
                .subscribe(this::onBackClicked));
        // add to Library
        disposables.add(ItemEventRelay.of(relay)
                .get(CommonToolbarEventType.LIBRARY, AddToLibraryItemViewModel.AddBtnType.class)
                .subscribe(this::onAddToLibraryTypeClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(EndInfoItemViewModel.EndInfoItemActionType.THUMBNAIL)
                .subscribe(this::onThumbnailClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(TrackItemViewModel.EventType.DOWNLOAD, Track.class)
                .subscribe(this::onDownloadTrackClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(EndInfoItemViewModel.EndInfoItemActionType.READ_MORE)
                .subscribe(this::onReadMoreClicked));
        // 툴바 MORE button
        disposables.add(ItemEventRelay.of(relay)
                .get(CommonToolbarEventType.MORE)
                .subscribe(this::onMoreClicked));

        // Taps on tracks that PlayableTrackValidator rejects are dropped here and never reach
        // onTrackPlayClicked.
        disposables.add(ItemEventRelay.of(relay)
                .get(TrackItemViewModel.EventType.ITEM, Track.class)
                .filter(PlayableTrackValidator::isPlayable)
                .subscribe(this::onTrackPlayClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(TrackItemViewModel.EventType.MORE, TrackItem.class)
                .subscribe(this::onTrackMoreClicked));

        // This event comes from the view model's library-state processor rather than from the
        // relay.
        disposables.add(viewModel.endLibraryStateProcessor.localTrackNoneSyncSnapBarEvent
                .subscribe(this::onHeadLayerRequested));

        // artist 한개 클릭
        disposables.add(ItemEventRelay.of(relay)
                .get(DefaultItemActionType.ITEM, Artist.class)
                .subscribe(this::onArtistClicked));

        // artist 한개 more
        disposables.add(ItemEventRelay.of(relay)
                .get(DefaultItemActionType.ITEM, Artist.class, 1)
                .subscribe(this::onArtistMoreClicked));

        // album 클릭
        disposables.add(ItemEventRelay.of(relay)
                .get(DefaultItemActionType.ITEM, Album.class)
                .subscribe(this::onAlbumClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(DefaultItemActionType.ITEM, Album.class, 1)
                .subscribe(this::onAlbumMoreClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(DefaultItemActionType.ITEM, Video.class)
                .subscribe(this::onVideoClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(DefaultItemActionType.ITEM, Playlist.class)
                .subscribe(this::onPlaylistClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(DefaultItemActionType.ITEM, Playlist.class, 1)
                .subscribe(this::onPlaylistMoreClicked));
        // card title
        disposables.add(ItemEventRelay.of(relay)
                .get(CardTitleActionType.ALBUM, AlbumListEndData.class)
                .subscribe(this::onAlbumListClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(CardTitleActionType.VIDEO, VideoListEndData.class)
                .subscribe(this::onVideoListClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(CardTitleActionType.PLAYLIST, PlaylistListEndData.class)
                .subscribe(this::onPlaylistListClicked));
        // artist name ...
        disposables.add(ItemEventRelay.of(relay)
                .get(EndInfoItemViewModel.EndInfoItemActionType.SUBTITLE)
                .subscribe(this::onSubtitleClicked));

        disposables.add(ItemEventRelay.of(relay)
                .get(CommonToolbarEventType.SELECTION_MODE)
                .subscribe(this::onSelectionModeClicked));

        // combineLatest emits only after both the mode stream and the insets stream have produced
        // a value. After that it emits again whenever either changes. distinctUntilChanged keeps
        // an unchanged top inset from re-running the collapse or expand animation.
        disposables.add(Observable.combineLatest(
                multiSelectionHandler.getModeChangeEvent(),
                getLatestWindowInsetsObservable()
                        .map(WindowInsetsModel::getSystemWindowInsetTop)
                        .distinctUntilChanged(),
                Pair::create)
                .subscribe(this::onAppBarModeChanged));

        // Menu events pass through the login-required composer before onMenuEvent sees them.
        disposables.add(multiSelectionHandler
                .getMenuItemEvent()
                .compose(new MultiSelectionMenuUseCase(getActivity()).getLoginRequiredMenuEventComposer())
                .subscribe(this::onMenuEvent));

        // Observed with the fragment as lifecycle owner, so the retry button restarts loading only
        // while the fragment is active.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::onRetry);
    }

    /**
     * 전체 재생시 이벤트
     * play or shuffle play
     */
    private void onShuffleRequested(Boolean shuffle) throws Exception {
        viewModel.playTracks(shuffle);
    }

    // back button clicked
    private void onBackClicked(Object o) throws Exception {
        onBackPressed();
    }

    // library, download
    private void onAddToLibraryTypeClicked(AddToLibraryItemViewModel.AddBtnType type) throws Exception {
        // The button's current state decides the action: toggle the like, start a download, cancel
        // a running download, or offer deletion of downloaded files.
        switch (type) {
            case ADD_TO_LIBRARY:
                // The button is disabled before the toggle starts so repeated taps cannot start a
                // second one. doFinally turns it back on after success, error or disposal. The
                // empty error consumer is needed because doOnError only shows a toast and does not
                // handle the error.
                viewModel.setAddToLibraryEnable(false);
                disposables.add(viewModel.toggleLike()
                        .map(LikeIt::isReacted)
                        .doOnSuccess(this::onAddedToLibrary)
                        .doOnError(AlbumEndFragment::onAddToLibraryError)
                        .doFinally(this::enableAddToLibrary)
                        .subscribe(addToLibrary -> { }, throwable -> { }));
                // Logged on every tap, whatever the result of the toggle.
                AceUtils.event(
                        R.string.screen_album_end,
                        R.string.category_add_library,
                        R.string.action_tap
                );
                break;
            case DOWNLOAD:
                // Requests a download of the whole album with the track items currently loaded in
                // the list.
                DownloadRequestParameter parameter = DownloadRequestParameter.builder(viewModel.getAlbum())
                        .setTrackItems(viewModel.getListModel().getTrackItems())
                        .build();

                DownloadRequestHelper.of(this).request(parameter);
                break;
            case DOWNLOADING:
                // Cancelling only needs the album itself, so no track items are attached.
                parameter = DownloadRequestParameter.builder(viewModel.getAlbum()).build();
                DownloadRequestHelper.of(this).cancel(parameter);
                break;
            case DOWNLOADED:
                // Logged-out users get a yes/no dialog that only deletes the downloaded files.
                // Logged-in users get three stacked buttons: positive deletes the downloaded
                // album, neutral removes it from the library, negative cancels.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    UserAction downloadedAction = UserActionFactory.createDefaultYesOrNoDialog(
                            R.string.confirm_mgs_delete_downloaded_album,
                            new SimpleUserActionCallback() {
                                @Override
                                public void onPositive(String content) {
                                    viewModel.deleteDownloadedAlbum();
                                }
                            })
                            .build();
                    UserActionLauncher.show(getActivity(), downloadedAction);
                } else {
                    UserAction downloadedAction = UserAction.builder()
                            .setMessage(UserAction.Message.builder()
                                    .setContent(AppResources.getString(R.string.album_end_dialog_delete_library_files))
                                    .setPositiveButtonText(AppResources.getString(R.string.album_end_dialog_btn_delete_only_album))
                                    .setNeutralButtonText(AppResources.getString(R.string.album_end_dialog_btn_delete_library))
                                    .setNegativeButtonText(AppResources.Buttons.cancel())
                                    .build())
                            .setOption(UserAction.Option.stacking().build())
                            .setInterface(new SimpleUserActionCallback() {
                                @Override
                                public void onPositive(String content) {
                                    viewModel.deleteDownloadedAlbum();
                                }

                                @Override
                                public void onNeutral(String content) {
                                    viewModel.deleteFromLibrary();
                                }
                            })
                            .build();
                    UserActionLauncher.show(getActivity(), downloadedAction);
                }
                break;
        }
    }

    /**
     * Only a successful add (isReacted true) shows the confirmation dialog and posts an ALBUM
     * library change with this album's id. Removing the like shows nothing and posts nothing.
     */
    private void onAddedToLibrary(Boolean addToLibrary) throws Exception {
        if (addToLibrary) {
            AddToLibraryDialogFragment.show(
                    getFragmentManager(),
                    R.string.add_to_library_album_success_text
            );
            RxBus.post(LibraryDataChangedEvent.create(LibraryType.ALBUM, contentUri.getContentId()));
        }
    }

    /**
     * Static because it only shows the failure toast and touches no fragment state.
     */
    private static void onAddToLibraryError(Throwable throwable) throws Exception {
        VibeToastHelper.show(R.string.add_to_library_failure_text);
    }

    private void enableAddToLibrary() throws Exception {
        viewModel.setAddToLibraryEnable(true);
    }

    /**
     * Same destination as read-more. The exit transition names are keyed by this album's content
     * id so the shared elements can be matched on the next screen.
     */
    private void onThumbnailClicked(Object o) throws Exception {
        getNavigationController().navigateReadMoreEnd(
                viewModel.getAlbum(),
                getExitTransitionNames(contentUri.getContentId())
        );
    }

    /**
     * Asks for confirmation first; only the positive answer re-requests the download of this one
     * track as part of the album.
     */
    private void onDownloadTrackClicked(Track track) throws Exception {
        UserAction action = UserActionFactory.createDefaultYesOrNoDialog(
                R.string.download_queue_retry_message,
                new SimpleUserActionCallback() {
                    @Override
                    public void onPositive(String content) {
                        DownloadRequestHelper.of(AlbumEndFragment.this)
                                .request(DownloadRequestParameter.album(viewModel.getAlbum(), track).build());
                    }
                })
                .build();

        UserActionLauncher.perform(action);
    }

    private void onReadMoreClicked(Object o) throws Exception {
        getNavigationController().navigateReadMoreEnd(
                viewModel.getAlbum(),
                getExitTransitionNames(contentUri.getContentId())
        );

        AceUtils.event(
                R.string.screen_album_end,
                R.string.category_detail_album_info,
                R.string.action_tap
        );
    }

    // call sheet
    private void onMoreClicked(Object o) throws Exception {
        // The sheet gets the current album, this screen's downloaded flag and an album playlist
        // source. Its show-album-info action is overridden to navigate with transition names built
        // from the uri the callback provides.
        AlbumActionSheetModel model = new AlbumActionSheetModel(viewModel.getAlbum(), contentUri.isDownloaded());
        model.setHostDataPlaylistSource(PlaylistSourceUtils.album(viewModel.getAlbum()));
        model.setListener(new AlbumActionSheetCallback(this, disposables) {
            @Override
            public void onClickShowAlbumInfo(AlbumContentUri uri, Album album) {
                AlbumEndFragment.this.getNavigationController().navigateReadMoreEnd(album,
                        AlbumEndFragment.this.getExitTransitionNames(uri.getContentId()));
            }
        });
        ActionSheetManager.getInstance().show(model);

        AceUtils.event(
                R.string.screen_album_end,
                R.string.category_end_action_sheet,
                R.string.action_tap
        );
    }

    /**
     * Maybe.fromCallable completes empty when the callable returns null. Together with the two
     * filters, nothing plays or is logged while the view model, the album or the track items are
     * missing.
     */
    private void onTrackPlayClicked(Track track) throws Exception {
        Maybe.fromCallable(this::getViewModelSafe)
                .filter(AlbumEndFragment::hasAlbum)
                .filter(AlbumEndFragment::hasTrackItems)
                .doOnSuccess(viewModel -> playTrack(track, viewModel))
                .doOnSuccess(AlbumEndFragment::logTrackPlay)
                .subscribe();
    }

    private AlbumEndPageViewModel getViewModelSafe() throws Exception {
        return viewModel;
    }

    private static boolean hasAlbum(AlbumEndPageViewModel viewModel) throws Exception {
        return viewModel.getAlbum() != null;
    }

    private static boolean hasTrackItems(AlbumEndPageViewModel viewModel) throws Exception {
        return viewModel.getListModel().getTrackItems() != null;
    }

    /**
     * The whole track list is queued with the album as its source, and playback starts at the
     * position PlaylistUtils.getPlayIndex finds for the tapped track. For example, tapping the
     * third row queues every track and starts at that row's index.
     */
    private static void playTrack(Track track, AlbumEndPageViewModel viewModel) throws Exception {
        PlaylistChain.from(viewModel.getListModel().getTrackItems())
                .source(PlaylistSourceUtils.album(viewModel.getAlbum()))
                .playIndex(PlaylistUtils.getPlayIndex(viewModel.getListModel().getTrackItems(), track))
                .play();
    }

    /**
     * The view model argument is unused; it is there only so the method fits doOnSuccess.
     */
    private static void logTrackPlay(AlbumEndPageViewModel viewModel) throws Exception {
        AceUtils.event(
                R.string.screen_album_end,
                R.string.category_track_play,
                R.string.action_tap
        );
    }

    /**
     * sheet
     * @param trackItem
     * @throws Exception
     */
    private void onTrackMoreClicked(TrackItem trackItem) throws Exception {
        // The album is set as the host playlist source, so play actions from the sheet are
        // attributed to this album.
        TrackActionSheetModel model = new TrackActionSheetModel(trackItem);
        model.setHostDataPlaylistSource(PlaylistSourceUtils.album(viewModel.getAlbum()));
        showTrackSheet(model);

        AceUtils.event(
                R.string.screen_album_end,
                R.string.category_track_action_sheet,
                R.string.action_tap
        );
    }

    // head layer : 아직 inflate 되지 않았을 때만 보여준다.
    private void onHeadLayerRequested(DefaultItemActionType action) throws Exception {
        // The head layer is shown at most once: after the stub has been inflated, later requests
        // are ignored.
        if (binding.headLayerStub.isInflated()) {
            return;
        }

        EndTopLayerViewModel.of(this)
                .album()
                .setOnClickListener(this::onAlbumNavigate)
                .show(binding.headLayerStub, binding.endCoordLayout, getDataBindingFactory());
    }

    private void onAlbumNavigate(View view) {
        // Opens the album screen for this same content id with a new uri built only from that id.
        getNavigationController().navigateAlbumEnd(AlbumContentUri.create(contentUri.getContentId()));
    }

    // artist, album ..
    private void onArtistClicked(Artist artist) throws Exception {
        getNavigationController().navigateArtistEnd(artist);
        AceUtils.event(
                R.string.screen_album_end,
                R.string.category_artist_each,
                R.string.action_tap
        );
    }

    /**
     * The callback shares the fragment's disposables, so any work it starts ends when the view is
     * destroyed.
     */
    private void onArtistMoreClicked(Artist artist) throws Exception {
        ArtistActionSheetModel model = new ArtistActionSheetModel(artist);
        model.setListener(new ArtistActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    private void onAlbumClicked(Album album) throws Exception {
        getNavigationController().navigateAlbumEnd(album);
        AceUtils.event(
                R.string.screen_album_end,
                R.string.category_album_each,
                R.string.action_tap
        );
    }

    private void onAlbumMoreClicked(Album album) throws Exception {
        // The downloaded flag passed is this screen's, from contentUri, while the playlist source
        // is the tapped album.
        AlbumActionSheetModel model = new AlbumActionSheetModel(album, contentUri.isDownloaded());
        model.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));
        model.setListener(new AlbumActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    private void onVideoClicked(Video video) throws Exception {
        // play video
        VideoPlayHelper.playVideo(getActivity(), video);

        AceUtils.event(
                R.string.screen_album_end,
                R.string.category_video_play,
                R.string.action_tap
        );
    }

    // playlist
    private void onPlaylistClicked(Playlist playlist) throws Exception {
        getNavigationController().navigatePlaylistEnd(playlist);
        AceUtils.event(
                R.string.screen_album_end,
                R.string.category_playlist_each,
                R.string.action_tap
        );
    }
    // playlist more
    private void onPlaylistMoreClicked(Playlist playlist) throws Exception {
        // The host playlist source is the tapped playlist itself.
        PlaylistActionSheetModel model = new PlaylistActionSheetModel(playlist, false);
        model.setHostDataPlaylistSource(PlaylistSourceUtils.playlist(playlist));
        model.setListener(new PlaylistActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

    /**
     * The card title's data object is passed to navigation unchanged; the video and playlist
     * handlers below do the same.
     */
    private void onAlbumListClicked(AlbumListEndData data) throws Exception {
        getNavigationController().navigateAlbumListEnd(data);
    }

    private void onVideoListClicked(VideoListEndData data) throws Exception {
        getNavigationController().navigateVideoListEnd(data);
    }

    private void onPlaylistListClicked(PlaylistListEndData data) throws Exception {
        getNavigationController().navigatePlaylistListEnd(data);
    }

    // artist name ..
    private void onSubtitleClicked(Object o) throws Exception {
        // Opens the artist choice for the album's artists; see showArtistChoice.
        showArtistChoice();
    }

    // select mode change
    private void onSelectionModeClicked(Object o) throws Exception {
        // Activating the handler emits a mode change, which reaches onAppBarModeChanged through
        // the combineLatest stream in bindEvents.
        multiSelectionHandler.setActivated(true);
    }

    private void onAppBarModeChanged(Pair<Boolean, Integer> p) throws Exception {
        // Either value could be null inside the Pair, and unboxing it below would throw, so such
        // an emission is skipped.
        if (p.first == null || p.second == null) {
            return;
        }

        boolean selectMode = p.first;
        int windowInsetTop = p.second;
        // select mode 에서는 main info 비활성화
        viewModel.endMainInfoViewModel.setEnabled(!selectMode);
        // toolbar visible change
        viewModel.toolbarViewModel.setVisible(!selectMode);
        viewModel.playShuffleBtnViewModel.setEnabled(!selectMode);

        // Select mode disables the header, toolbar and play buttons and collapses the app bar. The
        // collapsing flag is set and the bottom navigation hidden when the animation starts; row
        // selection state is refreshed only once the app bar has finished moving.
        if (selectMode) { // select mode
            // collapse app bar
            AppBarHelper.collapse(binding.appBar, windowInsetTop, new AnimatorListenerAdapter() {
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

        } else { // not select mode
            // Leaving select mode shows the bottom navigation at the start of the animation. When
            // it ends, the selection is cleared, rows are refreshed and the collapsing flag is
            // restored. The relayout is posted so it runs after the current frame has finished.
            AppBarHelper.expand(binding.appBar, windowInsetTop, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setBottomNavigationVisibility(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    multiSelectionHandler.clearSelected();
                    multiSelectionHandler.refreshItemSelectModeState();
                    AppBarHelper.changeAppbarCollapsingFlag(binding.collapsingToolbar, false);
                    binding.itemListRecyclerView.post(this::refreshAfterCollapse);
                }

                private void refreshAfterCollapse() {
                    binding.itemListRecyclerView.requestLayout();
                    binding.itemListRecyclerView.invalidateOutline();
                }
            });
        }
    }

    /**
     * 트랙 선택 mode 의 메뉴 이벤트
     * 선택된 곡 재생, 다음곡, 마지막에 추가 등 ..
     * @param event
     * @throws Exception
     */
    private void onMenuEvent(MultiSelectionMenuEvent event) throws Exception {
        // Every case works on the selected tracks only. PLAY starts them with the album as source,
        // PLAY_BELOW and PLAY_LAST add them after the current track or at the end of the queue,
        // ADD_TO_PLAYLIST opens the playlist sheet with their ids joined into one string, and
        // DOWNLOAD requests just those tracks.
        switch (event.getSelectedMenuItem()) {
            case PLAY:
                PlaylistChain.from(getSelectedTracks())
                        .source(PlaylistSourceUtils.album(viewModel.getAlbum()))
                        .play();
                break;
            case PLAY_BELOW:
                PlaylistChain.from(getSelectedTracks())
                        .source(PlaylistSourceUtils.album(viewModel.getAlbum()))
                        .below()
                        .add();
                break;
            case PLAY_LAST:
                PlaylistChain.from(getSelectedTracks())
                        .source(PlaylistSourceUtils.album(viewModel.getAlbum()))
                        .tail()
                        .add();
                break;
            case ADD_TO_PLAYLIST:
                String trackIdList = TrackUtils.toContentItemIds(getSelectedTracks());
                LibraryPlaylistManageSheetModel model = new LibraryPlaylistManageSheetModel(trackIdList);
                model.setListener(new MyAlbumActionSheetCallback(this, disposables));
                ActionSheetManager.getInstance().show(model);
                break;
            case DOWNLOAD:
                DownloadRequestHelper.of(this)
                        .request(DownloadRequestParameter.trackItems(getSelectedTracks()).build());
                break;
        }
        // Select mode is turned off after every menu event, including one that matches no case.
        multiSelectionHandler.setActivated(false);
    }

    // error handling from retry button
    private void onRetry(Void v) {
        // Repeats the same start call made in onViewCreated.
        viewModel.start();
    }

    /**
     * Only a list that ListUtils.isEmpty reports as non-empty opens the choice and is logged. A
     * null album gives a null list to that check.
     */
    private void showArtistChoice() {
        Album album = viewModel.getAlbum();
        List<Artist> artists = album != null ? album.getArtists() : null;

        if (!ListUtils.isEmpty(artists)) {
            new ArtistItemChoiceDialogUseCase(this)
                    .navigationEndOrShowDialog(artists);

            AceUtils.event(
                    R.string.screen_album_end,
                    R.string.category_artist_name,
                    R.string.action_tap
            );
        }
    }

    /**
     * Maps the handler's selected track ids back to TrackItem objects from the current list, using
     * each item's content item id as the key.
     */
    private List<TrackItem> getSelectedTracks() {
        return multiSelectionHandler.getSelectedItems(viewModel.getListModel().getTrackItems(), ContentItem::getContentItemId);
    }

    /////////////////////////////////////////////////////////////////////////////////////
    //                   rxbus                                                         //
    ////////////////////////////////////////////////////////////////////////////////////

    private void subscribeEvents() {
        // album 좋아요 활동 구독
        disposables.add(RxBus.toObservable(LikeChangedEvent.class)
                .filter(AlbumEndFragment::isAlbumLikeEvent) // 앨범 event 가질때만 나온다.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLikeChanged));
        // 트랙 다운로드 상태 변경
        disposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                .filter(AlbumEndFragment::isDownloadTrackEvent)
                .filter(this::containsTrackId)
                .subscribe(this::onDownloadTrackChanged));
        // 앨범 다운로드 상태 변경
        disposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                .filter(AlbumEndFragment::isDownloadAlbumEvent)
                .filter(this::isSameContentId)
                .map(LibraryDataChangedEvent::getId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadAlbumChanged));
        // Only for an album opened from downloads: each FINISHED download request whose source id
        // matches this album reloads the track list.
        if (contentUri.isDownloaded()) {
            // 다운받은 목록 들어왔을때
            disposables.add(DownloadManager.getDownloadRequestChangedSubject()
                    .filter(AlbumEndFragment::isDownloadCompleted)
                    .filter(this::isSameSourceId)
                    .map(AlbumEndFragment::getSourceId)
                    .subscribe(this::onTrackListReloadRequested));
        }
    }

    // 앨범 like 이벤트 여부
    private static boolean isAlbumLikeEvent(LikeChangedEvent event) throws Exception {
        // Passes only like events whose action type includes ALBUM.
        return EnumUtils.contains(event.getLikeIt().getActionType(), LikeItActionType.ALBUM);
    }

    // 좋아요 정보 다시 로드
    private void onLikeChanged(LikeChangedEvent event) throws Exception {
        // Any album like event reloads the like info, whichever album it concerns.
        viewModel.loadAlbumLikeInfo();
    }

    // listen track event
    private static boolean isDownloadTrackEvent(LibraryDataChangedEvent event) throws Exception {
        // Passes only library changes of type DOWNLOAD_TRACK.
        return EnumUtils.contains(event.getLibraryType(), LibraryType.DOWNLOAD_TRACK);
    }

    // 다운받은 트랙이 앨범 목록에 포함된 track 인지 검사한다.
    private boolean containsTrackId(LibraryDataChangedEvent event) throws Exception {
        // Keeps only track download changes for a track id in this album's current list.
        return viewModel.getListModel().getTrackIds()
                .contains(event.getId());
    }

    // 트랙 다운로드 상태 변경 여부
    private void onDownloadTrackChanged(LibraryDataChangedEvent event) throws Exception {
        // 앨범 다운 로드 상태인지 확인
        viewModel.loadAlbumDownloadInfo();
        // 다운로드 앨범으로 들어온 경우
        if (contentUri.isDownloaded()) {
            // In downloaded mode, a removed track may have been the last one. The list is
            // refreshed and subscribeDownloadState leaves the screen when no downloaded tracks
            // remain.
            viewModel.getListModel().refreshList();
            subscribeDownloadState();
        }
    }

    private static boolean isDownloadAlbumEvent(LibraryDataChangedEvent event) throws Exception {
        // Passes only library changes of type DOWNLOAD_ALBUM.
        return EnumUtils.contains(event.getLibraryType(), LibraryType.DOWNLOAD_ALBUM);
    }

    private boolean isSameContentId(LibraryDataChangedEvent event) throws Exception {
        // TextUtils.equals also treats two null ids as equal.
        return TextUtils.equals(event.getId(), contentUri.getContentId());
    }

    /**
     * The id is unused, since the filter has already matched it to this album. In downloaded mode
     * the empty-album check runs again.
     */
    private void onDownloadAlbumChanged(String id) throws Exception {
        viewModel.loadAlbumDownloadInfo();
        if (contentUri.isDownloaded()) {
            subscribeDownloadState();
        }
    }

    private static boolean isDownloadCompleted(DownloadRequestPost post) throws Exception {
        // Queued, running or failed requests are ignored; only FINISHED reloads the list.
        return DownloadRequestPost.State.FINISHED == post.getDownloadRequestState();
    }

    private boolean isSameSourceId(DownloadRequestPost post) throws Exception {
        // Matches a download request to this album through its source id.
        return TextUtils.equals(post.getDownloadRequest().getSourceId(), contentUri.getContentId());
    }

    private static String getSourceId(DownloadRequestPost post) throws Exception {
        return post.getDownloadRequest().getSourceId();
    }

    /**
     * Reloads the track list; the source id is unused because isSameSourceId has already matched
     * it.
     */
    private void onTrackListReloadRequested(String sourceId) throws Exception {
        viewModel.getListModel().startLoadList();
    }

    @Override
    public List<TransitionName> getEnterTransitionNames(String contentId) {
        // No enter transition names are provided for this screen.
        return null;
    }

    @Override
    public List<TransitionName> getExitTransitionNames(String contentId) {
        // Returns four shared elements: thumbnail, title, subtitle and description. Each is named
        // with a fixed prefix plus the content id, so id 42 gives end_thumbnail_42, end_title_42,
        // end_subtitle_42 and end_description_42. The target screen has to use the same names for
        // the transition to match.
        List<TransitionName> list = new ArrayList<>();

        list.add(TransitionName.create(R.id.end_main_img, String.format("end_thumbnail_%s", contentId)));
        list.add(TransitionName.create(R.id.end_title, String.format("end_title_%s", contentId)));
        list.add(TransitionName.create(R.id.end_sub_title, String.format("end_subtitle_%s", contentId)));
        list.add(TransitionName.create(R.id.end_description, String.format("end_description_%s", contentId)));

        return list;

    }

    @Override
    public View getFragmentView() {
        return getView();
    }

    @Override
    public boolean isReorderingAllowed() {
        return true;
    }

    /**
     * 다운로드된 트랙이 없으면 뒤로 이동
     */
    private void subscribeDownloadState() {
        // The downloaded-source lookup runs on the io scheduler. isEmpty yields true when it
        // produces nothing for this album, and only then does onBackResult run, on the main
        // thread.
        disposables.add(DownloadManager.getLocalRepository()
                .isDownloadedSource(contentUri.getContentId())
                .isEmpty()
                .filter(AlbumEndFragment::isTrue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBackResult));
    }

    /**
     * Unboxes the Boolean so the filter passes only true.
     */
    private static boolean isTrue(Boolean condition) throws Exception {
        return condition;
    }

    /**
     * Leaves the screen through onBackPressed; in select mode that call only ends the selection.
     */
    private void onBackResult(Boolean isEmpty) throws Exception {
        onBackPressed();
    }

    /**
     * Every track sheet shown from this screen gets a TrackItemActionSheetCallback that shares the
     * fragment's disposables.
     */
    private void showTrackSheet(TrackActionSheetModel model) {
        model.setListener(new TrackItemActionSheetCallback(this, disposables));
        ActionSheetManager.getInstance().show(model);
    }

}
