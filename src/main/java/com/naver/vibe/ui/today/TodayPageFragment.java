/*
 * Drives the home card list. onCreateView builds a fragment-scoped view model and inflates a
 * data-bound layout with a swipe-to-refresh card RecyclerView and a child fragment container.
 * onViewCreated then starts the subscriptions and the view model. The card adapter pushes item
 * events into one shared relay, and bindItemEvents splits that stream by event key and payload
 * class into handlers that navigate, play, open action sheets or log. Pull-to-refresh, regained
 * connectivity, posted social connection states, the error view's action button, hidden changes
 * and an emptied child back stack all lead into refreshHelper or the refreshable wrapper around
 * the view model's card load. onCreate must run before onCreateView, because the refresh helper
 * and window config it creates are read there.
 */
package com.naver.vibe.ui.today;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.CallbackManager;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.base.ContainerFragment;
import com.naver.vibe.base.ContainerFragmentDelegate;
import com.naver.vibe.base.RefreshableFragment;
import com.naver.vibe.database.temporary.LocalRecentlyThisMomentRepository;
import com.naver.vibe.databinding.FragmentTodayPageBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.util.LoginRequired;
import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.network.api.response.BillboardContent;
import com.naver.vibe.network.api.response.LineLiveContent;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.network.utils.NetworkStateMonitorFactory;
import com.naver.vibe.player.VideoPlayHelper;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Banner;
import com.naver.vibe.repository.model.MixTape;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.repository.model.Station;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.item.StationItem;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.scheme.AppSchemeActivity;
import com.naver.vibe.scheme.AppSchemeExecutor;
import com.naver.vibe.scheme.AppSchemeNavigationController;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.AlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.MyAlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.PlaylistActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.AlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.MyAlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.PlaylistActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.card.item.CardMagazineListViewModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ContainerWindowConfigUseCase;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.PageTopBannerViewModel;
import com.naver.vibe.ui.common.RecycledCardListAdapter;
import com.naver.vibe.ui.common.ResetTimeRefreshableFragment;
import com.naver.vibe.ui.common.ScrollTopActionReselectFragment;
import com.naver.vibe.ui.common.StationPlayHelper;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.end.PageableEndContentUri;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.ListEndData;
import com.naver.vibe.ui.end.list.MixTapeListEndData;
import com.naver.vibe.ui.end.list.PlaylistListEndData;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.end.list.VideoListEndData;
import com.naver.vibe.ui.end.myalbum.MyAlbumContentUri;
import com.naver.vibe.ui.end.myalbum.MyAlbumMode;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.ui.social.SocialFindFriendsManager;
import com.naver.vibe.ui.social.event.SocialConnectionState;
import com.naver.vibe.ui.social.event.SocialFollowActionEvent;
import com.naver.vibe.ui.social.event.SocialFollowActionEventConsumer;
import com.naver.vibe.ui.social.event.SocialFriendTabListEndData;
import com.naver.vibe.ui.social.init.SocialInitIntroActivity;
import com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel;
import com.naver.vibe.ui.social.logger.SocialFollowActionLogName;
import com.naver.vibe.util.LifecycleAwareRefreshHelper;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.fragment.analytics.ContainerFragmentScreenNameApplier;
import com.naver.vibe.util.fragment.analytics.FragmentScreenNameApplierFactory;
import com.naver.vibe.util.fragment.child.ChildManageFragmentImpl;
import com.naver.vibe.util.fragment.event.hidden.CheckTimeoutOnHiddenChangeListener;
import com.naver.vibe.util.fragment.event.hidden.CompositeOnHiddenChangedListener;
import com.naver.vibe.util.fragment.event.hidden.OnHiddenChangedListener;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.rx.FragmentBackStackObservable;
import com.naver.vibe.util.rx.RxFragmentManager;
import com.naver.vibe.util.webview.WebViewHelper;
import com.naver.vibe.view.recyclerview.decoration.HomeCardDecoration;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerLayoutManagerFactory;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerUtils;
import com.naver.vibe.view.recyclerview.scroller.SnappedScrollerFactory;
import com.naver.vibe.vlog.LogMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Today Page Fragment
 */

public final class TodayPageFragment extends MainHolderFragment implements ContainerFragment, RefreshableFragment, FullScreenLayoutFragment {
    /**
     * Assigned in onCreateView and null before it; handleNetworkState and onStationStart read it,
     * so both rely on the view having been created.
     */
    private TodayPageViewModel viewModel;
    /**
     * Kept after inflation so scrollToLast can reach the card RecyclerView later, outside
     * onCreateView.
     */
    private FragmentTodayPageBinding binding;
    private NetworkStateMonitor networkStateMonitor;
    /**
     * Built in onCreate with onRefreshFragment as its callback, and shared by the pull-to-refresh
     * wrapper, the hidden-change listener and the back-stack empty check.
     */
    private LifecycleAwareRefreshHelper refreshHelper;

    /**
     * Facebook SDK callback manager handed to SocialFindFriendsManager.connectSocial;
     * onActivityResult forwards activity results to it so the login flow can finish.
     */
    private CallbackManager callbackManager;
    /**
     * Composite built in onCreate and fed every hidden change by bindHiddenChanges.
     */
    private OnHiddenChangedListener hiddenChangedListener;
    private ContainerWindowConfigUseCase windowConfigUseCase;

    /**
     * Starts as the EMPTY placeholder so onRefreshFragment has a non-null target before
     * bindPullToRefresh swaps in the real wrapper.
     */
    private RefreshableFragment refreshableChild = RefreshableFragment.EMPTY;
    /**
     * Starts as the EMPTY placeholder so the ContainerFragment methods below have a target before
     * initChildContainer replaces it with the delegate.
     */
    private ContainerFragment childContainer = ContainerFragment.EMPTY;

    /**
     * Single event bus between the card adapter and every handler in bindItemEvents; a
     * PublishRelay delivers only events emitted after subscription and never terminates, so one
     * failing handler cannot end it for the others.
     */
    private final Relay<RxAction> actionRelay = PublishRelay.create();
    /**
     * Maps the follow and unfollow action types of SocialFollowActionEvent to the two analytics
     * names logged in onSocialFollowAction.
     */
    private final SocialFollowActionLogName followActionLogName = SocialFollowActionLogName.builder()
            .setFollow("Home_Maybefriends_Follow").setUnFollow("Home_Maybefriends_UF")
            .build();

    public static TodayPageFragment newInstance() {
        return new TodayPageFragment();
    }

    /**
     * Order matters: refreshHelper must exist before the composite listener wraps it, and
     * windowConfigUseCase before both the composite and initChildContainer use it. The screen name
     * applier serves both as the fragment's applier and as one of the hidden-change listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerFragmentScreenNameApplier screenNameApplier = FragmentScreenNameApplierFactory.createContainerType(this, "Home");
        setFragmentScreenNameApplier(screenNameApplier);
        callbackManager = CallbackManager.Factory.create();
        // Uses the application context, so the monitor holds no activity; it is registered in
        // onViewCreated and unregistered in onDestroyView, which keeps the callback from running
        // before viewModel is set.
        networkStateMonitor = new NetworkStateMonitorFactory().build(VibeApplication.getContext(), this::handleNetworkState);
        refreshHelper = new LifecycleAwareRefreshHelper(getLifecycle(), this::onRefreshFragment);
        windowConfigUseCase = new ContainerWindowConfigUseCase(this);

        // Each hidden change reaches all three listeners, so screen name, window config and the
        // refresh timeout check stay in step.
        hiddenChangedListener = new CompositeOnHiddenChangedListener(
                screenNameApplier,
                windowConfigUseCase,
                new CheckTimeoutOnHiddenChangeListener(refreshHelper)
        );
    }

    /**
     * The passed state is ignored; connectivity is re-read from the context, and a refresh runs
     * only when the error view shows OFFLINE or DATA_LOAD_ERROR, so a reconnect with no such error
     * leaves the cards alone.
     */
    private void handleNetworkState(NetworkStateMonitor.State state) {
        if (NetworkStateMonitor.Utils.isConnected(getContext())) {
            int errorType = viewModel.errorHandlingViewModel.getErrorType();
            if (errorType == ErrorHandlingViewModel.ErrorType.OFFLINE || errorType == ErrorHandlingViewModel.ErrorType.DATA_LOAD_ERROR) {
                onRefreshFragment();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders scopes the view model to this fragment, so a recreated view gets the
        // same instance back.
        viewModel = ViewModelProviders.of(this).get(TodayPageViewModel.class);

        // The factory's result is cast to the layout's generated binding class to reach its typed
        // views.
        binding = (FragmentTodayPageBinding) getDataBindingFactory().inflate(inflater, R.layout.fragment_today_page, container, false);
        // The child container must be built before setupCardList so the reselect helper can scroll
        // this same card RecyclerView.
        initChildContainer(binding.childFragmentContainer, binding.cardRecyclerView);
        bindPullToRefresh(binding.swipeRefreshLayout, viewModel);
        setupCardList(binding.cardRecyclerView);

        binding.setViewmodel(viewModel);

        return binding.getRoot();
    }

    /**
     * Combines child fragment management over the container view, scroll-to-top on reselect for
     * the card list, and the shared window config; the ContainerFragment overrides at the end
     * forward here.
     */
    private void initChildContainer(View container, RecyclerView scrollChild) {
        ContainerFragment delegate = new ContainerFragmentDelegate(
                new ChildManageFragmentImpl(this, container),
                new ScrollTopActionReselectFragment(scrollChild),
                windowConfigUseCase
        );

        childContainer = delegate;
    }

    /**
     * Wraps viewModel::loadCards in a ResetTimeRefreshableFragment over refreshHelper and stores
     * it as refreshableChild, so swipes and onRefreshFragment go through the same wrapper. Each
     * swipe calls refresh(true), and the subscription is disposed when the fragment is destroyed.
     */
    private void bindPullToRefresh(SwipeRefreshLayout pullToRefresh, TodayPageViewModel viewModel) {
        ResetTimeRefreshableFragment refreshable = ResetTimeRefreshableFragment.create(refreshHelper, viewModel::loadCards);
        this.refreshableChild = refreshable;
        LifecycleDestroyDisposable.of(this)
                .add(RxSwipeRefreshLayout.refreshes(pullToRefresh)
                        .doOnNext(o -> refreshable.refresh(true))
                        .subscribe());
    }

    private void setupCardList(RecyclerView recyclerView) {
        // The adapter emits item clicks into actionRelay, which is how every card event reaches
        // bindItemEvents.
        BindableItemListAdapter<CardViewModel> cardListAdapter = new RecycledCardListAdapter(getDataBindingFactory());
        cardListAdapter.setItemEventRelay(actionRelay);

        recyclerView.setAdapter(cardListAdapter);
        // Uses a top-snapped layout manager from the factory, sized with the RecyclerView's own
        // context.
        recyclerView.setLayoutManager(SmoothScrollerLayoutManagerFactory.topSnappedLayoutManagerOf(recyclerView.getContext()));
        recyclerView.addItemDecoration(new HomeCardDecoration());
    }

    /**
     * Subscriptions are bound before the network monitor is registered and the view model is
     * started; registering here, after onCreateView, guarantees handleNetworkState can read
     * viewModel.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindHiddenChanges();
        observeSocialConnection();
        bindItemEvents();
        observeBackStack();
        networkStateMonitor.register();
        viewModel.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in onViewCreated, so a recreated view registers again without
        // stacking callbacks.
        networkStateMonitor.unregister();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Null check covers a result arriving before onCreate has created the manager.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Routes the fragment's hidden-change stream into the composite listener for the fragment's
     * lifetime.
     */
    private void bindHiddenChanges() {
        LifecycleDestroyDisposable.of(this)
                .add(getOnHiddenChangedObservable()
                        .doOnNext(hiddenChangedListener::onHiddenChanged)
                        .subscribe());
    }

    /**
     * Every SocialConnectionState posted on RxBus triggers a refresh; bindItemEvents holds a
     * second subscription to the same type that calls the same method.
     */
    private void observeSocialConnection() {
        LifecycleDestroyDisposable.of(this)
                .add(RxBus.toObservable(SocialConnectionState.class)
                        .doOnNext(this::refreshOnSocialConnection)
                        .subscribe());
    }

    /**
     * The state value is ignored; any posted state counts as a reason to reload.
     */
    private void refreshOnSocialConnection(SocialConnectionState socialConnectionState) throws Exception {
        onRefreshFragment();
    }

    /**
     * All subscriptions share one destroy-scoped disposable. ItemEventRelay.get filters
     * actionRelay by event key and, when given, payload class. Calls with a trailing 1 are paired
     * with the long-press or action-sheet handler for the same key and class, those without it
     * with the plain-click handler.
     */
    private void bindItemEvents() {
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(this);

        disposable.add(RxBus.toObservable(SocialConnectionState.class)
                .subscribe(this::refreshOnSocialConnection));
        // The handler gets the shared disposable so its server agreement query is tied to the same
        // lifecycle.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(PageTodayHeaderViewModel.EventType.PROFILE_IMAGE)
                .subscribe(o -> onProfileImageClick(disposable, o))
        );

        // Banner scheme strings are run through AppSchemeExecutor in openScheme.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(PageTopBannerViewModel.EventType.ACTION_SCHEME, String.class)
                .doOnNext(this::openScheme)
                .subscribe());

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Billboard.class)
                .subscribe(this::onBillboardClick));
        // Same key and class as the click subscription above, but the trailing 1 routes these
        // Billboard events to the long-press handler.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Billboard.class, 1)
                .subscribe(this::onBillboardLongPress));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Station.class)
                .subscribe(this::onStationClick));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.BILLBOARD, ListEndData.class)
                .subscribe(this::onBillboardListMore));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Playlist.class)
                .subscribe(this::openPlaylist));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Playlist.class, 1)
                .subscribe(this::showPlaylistActionSheet));

        // Mix tape clicks are turned into a PageableEndContentUri first, so they open the pageable
        // end screen rather than a playlist screen.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, MixTape.class)
                .map(PageableEndContentUri::fromMixTape)
                .subscribe(this::openPageableEnd));

        // Despite the handler name, this long-press path opens the playlist action sheet for the
        // mix tape's playlist.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, MixTape.class, 1)
                .subscribe(this::onMixTapeClick));

        // A plain album click opens the album end screen and logs the like-album category.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Album.class)
                .subscribe(this::onAlbumLikeClick));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Album.class, 1)
                .subscribe(this::showAlbumActionSheet));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Artist.class)
                .subscribe(this::onArtistClick));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Video.class)
                .subscribe(this::onVideoClick));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, CardMagazineListViewModel.class)
                .subscribe(this::onMagazineClick));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.MAGAZINE)
                .subscribe(this::onMagazineListMore));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, MyAlbum.class)
                .subscribe(this::onMyAlbumClick));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, MyAlbum.class, 1)
                .subscribe(this::showMyAlbumActionSheet));

        // ofType picks SocialFollowActionEvent instances directly, whatever event key they carry.
        disposable.add(ItemEventRelay.of(actionRelay)
                .ofType(SocialFollowActionEvent.class)
                .subscribe(this::onSocialFollowAction));
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, SocialUser.class)
                .subscribe(this::onSocialUserClick));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.SOCIAL_MAYBE_FRIENDS)
                .subscribe(this::onMaybeFriendsMore));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.MIX_TAPE, MixTapeListEndData.class)
                .subscribe(this::onMixTapeListMore));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Banner.class)
                .subscribe(this::onBannerClick));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.FRIEND_TRACK, TrackListEndData.class)
                .subscribe(this::onFriendTrackListMore));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.TRACK, TrackListEndData.class)
                .subscribe(this::onRecentlyPlayedMore));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.CHART, TrackListEndData.class)
                .subscribe(this::onChartMore));

        // Static reference: playing a chain needs no fragment state.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, PlaylistChain.class)
                .subscribe(TodayPageFragment::playChain));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(DefaultItemActionType.ITEM, Track.class, 1)
                .subscribe(this::showTrackActionSheet));

        // A tap on a track thumbnail opens the track's album screen instead of playing the track.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(TrackItemViewModel.EventType.THUMBNAIL, Track.class)
                .subscribe(this::onTrackClick));

        // This is LiveData observed with the fragment as lifecycle owner, so it is not part of the
        // shared disposable.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::onRefreshSignal);

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.PLAYLIST, PlaylistListEndData.class)
                .subscribe(this::onPlaylistListMore));

        // Logging runs in doOnNext, before navigation in the subscriber.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.ALBUM, AlbumListEndData.class)
                .doOnNext(TodayPageFragment::logNewAlbumClick)
                .subscribe(this::onAlbumListMore));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.LATEST_ALBUM)
                .subscribe(this::onLatestAlbumMore));

        // The inner connect stream is added to the same disposable. On success it opens the
        // find-friends screen; on error a toast is shown.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(SocialFindFacebookFriendsPanelViewModel.EventType.CONNECT_FACEBOOK)
                .subscribe((o) -> {
                    disposable.add(SocialFindFriendsManager
                            .connectSocial(this, callbackManager)
                            .doOnError((t) -> {
                                VibeToastHelper.show(R.string.social_login_failed);
                            })
                            .subscribe(this::navigateFindFacebookFriends));
                }));
        // The first filter drops collapse events. Debounce passes only the last expand event after
        // 300 ms of quiet: two taps 100 ms apart give one scroll, 300 ms after the second.
        // Debounce emits off the main thread, so observeOn returns to it. isExpand is then asked
        // again, so the scroll runs only if the footer still reports expanded after the wait.
        disposable.add(ItemEventRelay.of(actionRelay)
                .get(PageTodayFooterViewModel.EventType.TODAY_FOOTER_EXPAND, PageTodayFooterViewModel.class)
                .filter(PageTodayFooterViewModel::isExpand)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(PageTodayFooterViewModel::isExpand)
                .subscribe(this::scrollToLast));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(PageTodayFooterViewModel.EventType.TODAY_FOOTER_DETAIL, String.class)
                .subscribe(this::openWebView));

        disposable.add(ItemEventRelay.of(actionRelay)
                .get(CardTitleActionType.VIDEO, VideoListEndData.class)
                .subscribe(this::onVideoListMore));
    }

    /**
     * The local preference is checked first; if it is not set, the server is asked, and
     * toSingle(false) turns an empty answer into false, so onSocialAgreementResult always receives
     * a value.
     */
    private void onProfileImageClick(LifecycleDestroyDisposable disposable, Object o) throws Exception {
        AnalyticsUtil.logEvent("Home_Profile");
        boolean isAgreed = PreferenceManager.getInstance().isAgreedToUseSocial();
        if (isAgreed) {
            navigateFragment(TodayPageFragment::navigateToMyProfile);
        } else {
            disposable.add(SocialRepository.isAgree()
                    .toSingle(false)
                    .subscribe(this::onSocialAgreementResult));
        }
    }

    /**
     * Opens the profile of the logged-in user's id number, taken from LoginManager at navigation
     * time.
     */
    private static void navigateToMyProfile(NavigationController controller) {
        controller.navigateUserProfile(LoginManager.getInstance().getLoginIdNo());
    }

    /**
     * Agreement confirmed by the server opens the profile; otherwise a yes/no dialog offers the
     * social setup intro, and both answers are logged.
     */
    private void onSocialAgreementResult(Boolean isAgreed) throws Exception {
        if (isAgreed) {
            navigateFragment(TodayPageFragment::navigateToMyProfileAfterAgree);
        } else {
            UserAction userAction = UserActionFactory.createDefaultYesOrNoDialog(
                    R.string.social_init_config_msg_title,
                    R.string.social_init_config_msg_desc,
                    new SimpleUserActionCallback() {
                        @Override
                        public void onPositive(final String name) {
                            // Uses the outer fragment's activity, since this anonymous callback
                            // has none of its own.
                            SocialInitIntroActivity.startActivity(TodayPageFragment.this.getActivity());
                            AnalyticsUtil.logEvent("Popup_SNS_Profile_Setting_YES");
                        }

                        @Override
                        public void onNegative(final String name) {
                            AnalyticsUtil.logEvent("Popup_SNS_Profile_Setting_NO");
                        }
                    }
            ).build();
            UserActionLauncher.show(getActivity(), userAction);
        }
    }

    /**
     * Same navigation as navigateToMyProfile, used once the server has reported agreement.
     */
    private static void navigateToMyProfileAfterAgree(NavigationController controller) {
        controller.navigateUserProfile(LoginManager.getInstance().getLoginIdNo());
    }

    private void openScheme(String scheme) throws Exception {
        // Precondition: the host activity must implement AppSchemeNavigationController, or the
        // cast throws.
        AppSchemeExecutor.execute(Uri.parse(scheme), (AppSchemeNavigationController) getActivity());
    }

    /**
     * Dispatches on the billboard's type string. STATION plays at once, while THIS_MOMENT goes
     * through onStationStart's recently-played check. LIVE opens only when its url scheme is
     * non-empty, and ETC uses the billboard's own scheme rather than its content. Unknown types do
     * nothing, but the tap is still logged below.
     */
    private void onBillboardClick(Billboard billboard) throws Exception {
        BillboardContent content = billboard.getBillboardContent();

        switch (billboard.getType()) {
            case "PLAYLIST":
                navigateFragment((controller) -> {
                    controller.navigatePlaylistEnd(content.getPlaylist());
                });
                break;
            case "STATION":
                StationPlayHelper.playStation(content.getStation());
                break;
            case "THIS_MOMENT":
                this.onStationStart(content.getStation());
                break;
            case "LIVE":
                LineLiveContent lineLiveContent = content.getLineLiveContent();
                if (!TextUtils.isEmpty(lineLiveContent.getUrlScheme())) {
                    AppSchemeActivity.startAppSchemeActivity(getActivity(), Uri.parse(lineLiveContent.getUrlScheme()));
                }
                break;
            case "ALBUM":
                navigateFragment((controller -> {
                    controller.navigateAlbumEnd(content.getAlbum());
                }));
                break;
            case "VIDEO":
                VideoPlayHelper.playVideo(getActivity(), content.getVideo());
                break;
            case "MAGAZINE":
                navigateFragment((controller -> {
                    controller.navigateToMagazineEnd(content.getMagazine().getMagazineId());
                }));
                break;
            case "ETC":
                AppSchemeActivity.startAppSchemeActivity(getActivity(), Uri.parse(billboard.getUrlScheme()));
                break;
            default:
                break;
        }
        // Runs after the switch for every type, including the default, so each tap is logged once.
        TodayNdsUtil.sendThisMomentClickEvent(billboard, R.string.action_tap);
    }

    /**
     * Only ALBUM and PLAYLIST billboards open an action sheet on long press; every type is still
     * logged with the long-press action.
     */
    private void onBillboardLongPress(Billboard billboard) throws Exception {
        BillboardContent content = billboard.getBillboardContent();
        switch (billboard.getType()) {
            case "ALBUM":
                showAlbumActionSheet(content.getAlbum());
                break;
            case "PLAYLIST":
                showPlaylistActionSheet(content.getPlaylist());
                break;
            default:
                break;
        }
        TodayNdsUtil.sendThisMomentClickEvent(billboard, R.string.action_long_press);
    }

    /**
     * AI DJ stations play only after the login check passes. Both branches log in doFinally, so
     * the event is sent whether playback completes or fails. The AI DJ category uses the title
     * alone; the others use content type and title.
     */
    private void onStationClick(Station station) throws Exception {
        if (StationItem.Utils.isAiDjStation(station)) {
            LoginRequired.of(this)
                    .executeAfterLoginCheck(getActivity(), () -> {
                        StationPlayHelper.playStation(station)
                                .doFinally(() -> {
                                    AceUtils.event(LogMessage.obtain(NdsEventMessage.class)
                                            .setScreenName(AppResources.getString(R.string.screen_today))
                                            .setEventCategory(AppResources.getString(R.string.category_ai_dj, station.getTitle()))
                                            .setEventAction(AppResources.getString(R.string.action_tap)));
                                })
                                .subscribe();
                    });
        } else {
            StationPlayHelper.playStation(station)
                    .doFinally(() -> {
                        AceUtils.event(LogMessage.obtain(NdsEventMessage.class)
                                .setScreenName(AppResources.getString(R.string.screen_today))
                                .setEventCategory(AppResources.getString(R.string.category_station, station.getContentType(), station.getTitle()))
                                .setEventAction(AppResources.getString(R.string.action_tap)));
                    })
                    .subscribe();
        }
    }

    /**
     * Opens the billboard list screen, then logs the playlist picks title tap.
     */
    private void onBillboardListMore(ListEndData listEndData) throws Exception {
        navigateFragment((controller) -> {
            controller.navigateBillboardListEnd(listEndData);
        });
        AceUtils.event(R.string.screen_today, R.string.category_today_playlist_picks_title, R.string.action_tap);
    }

    private void openPlaylist(Playlist playlist) throws Exception {
        navigateFragment((controller) -> {
            controller.navigatePlaylistEnd(playlist);
        });
    }

    private void openPageableEnd(PageableEndContentUri uri) throws Exception {
        navigateFragment((controller) -> {
            controller.navigatePageableEnd(uri);
        });
    }

    /**
     * Long press on a mix tape reuses the playlist action sheet with the mix tape's playlist.
     */
    private void onMixTapeClick(MixTape mixTape) throws Exception {
        showPlaylistActionSheet(mixTape.getPlaylist());
    }

    private void onAlbumLikeClick(Album album) throws Exception {
        navigateFragment((controller) -> {
            controller.navigateAlbumEnd(album);
        });
        AceUtils.event(R.string.screen_today, R.string.category_like_album_each, R.string.action_tap);
    }

    private void onArtistClick(Artist artist) throws Exception {
        navigateFragment((controller) -> controller.navigateArtistEnd(artist));
    }

    private void onVideoClick(Video video) throws Exception {
        VideoPlayHelper.playVideo(getActivity(), video);
    }

    /**
     * Opens the magazine by id, then logs that id converted to a string.
     */
    private void onMagazineClick(CardMagazineListViewModel model) throws Exception {
        navigateFragment((controller) -> {
            controller.navigateToMagazineEnd(model.getMagazineId());
        });
        TodayNdsUtil.sendMagazineEvent(String.valueOf(model.getMagazineId()), R.string.action_tap);
    }

    private void onMagazineListMore(Object o) throws Exception {
        navigateFragment(NavigationController::navigateToMagazineListEnd);
    }

    private void onMyAlbumClick(MyAlbum myAlbum) throws Exception {
        navigateFragment((controller -> {
            controller.navigateMyListEnd(myAlbum);
        }));
    }

    /**
     * Logs the follow or unfollow name first, then hands the event to a consumer created for this
     * fragment.
     */
    private void onSocialFollowAction(SocialFollowActionEvent socialFollowActionEvent) throws Exception {
        followActionLogName.runEvent(socialFollowActionEvent.getActionType());
        SocialFollowActionEventConsumer.create(this).accept(socialFollowActionEvent);
    }

    private void onSocialUserClick(SocialUser socialUser) throws Exception {
        AnalyticsUtil.logEvent("Home_Maybefriends_list");
        navigateFragment((controller) -> controller.navigateUserProfile(socialUser));
    }

    private void onMaybeFriendsMore(Object o) throws Exception {
        AnalyticsUtil.logEvent("Home_Maybefriends");
        // Opens the friends management screen on the recommend tab.
        navigateFragment((controller) -> controller.navigateToSocialFriendsManageTab(SocialFriendTabListEndData.createRecommendTabListEndData()));
    }

    private void onMixTapeListMore(MixTapeListEndData listEndData) throws Exception {
        navigateFragment((controller)-> {
            controller.navigateMixTapeListEnd(listEndData);
        });
    }

    private void onBannerClick(Banner banner) throws Exception {
        // The banner's link url is parsed and launched as an app scheme.
        AppSchemeActivity.startAppSchemeActivity(getActivity(), Uri.parse(banner.getLinkUrl()));
    }

    private void onFriendTrackListMore(TrackListEndData listEndData) throws Exception {
        AnalyticsUtil.logEvent("Home_FriendsPlayedTitle");
        navigateFragment((controller) -> controller.navigateFriendTrackListEnd(listEndData));
    }

    private void onRecentlyPlayedMore(TrackListEndData listEndData) throws Exception {
        navigateFragment((controller)-> {
            controller.navigateTrackListEnd(listEndData);
        });
        AceUtils.event(R.string.screen_today, R.string.category_today_recently_played_title, R.string.action_tap);
    }

    private void onChartMore(TrackListEndData listEndData) throws Exception {
        navigateFragment((controller)-> {
            controller.navigateTrackListEnd(listEndData);
        });
    }

    /**
     * Logs the friends-played event, then starts playback of the chain itself.
     */
    private static void playChain(PlaylistChain playlist) throws Exception {
        AnalyticsUtil.logEvent("Home_FriendsPlayed");
        playlist.play();
    }

    private void onTrackClick(Track track) throws Exception {
        navigateFragment((controller) -> controller.navigateAlbumEnd(track.getAlbum()));
    }

    /**
     * The Void payload carries nothing; the error view's action button simply requests a refresh.
     */
    private void onRefreshSignal(Void u) {
        onRefreshFragment();
    }

    private void onPlaylistListMore(PlaylistListEndData listEndData) throws Exception {
        navigateFragment((controller)-> {
            controller.navigatePlaylistListEnd(listEndData);
        });
    }

    /**
     * The payload is ignored; only the fixed new-album event is sent.
     */
    private static void logNewAlbumClick(final AlbumListEndData o) throws Exception {
        AceUtils.event(R.string.screen_today, R.string.category_today_new_album_title, R.string.action_tap);
    }

    private void onAlbumListMore(AlbumListEndData listEndData) throws Exception {
        navigateFragment((controller)-> {
            controller.navigateAlbumListEnd(listEndData);
        });
    }

    private void onLatestAlbumMore(Object o) throws Exception {
        navigateFragment(NavigationController::navigateLatestAlbumListEnd);
        // Logs with the chart screen name after opening the latest album list.
        AceUtils.event(R.string.screen_chart, R.string.category_recent_album_all, R.string.action_tap);
    }

    private void navigateFindFacebookFriends() throws Exception {
       navigateFragment(NavigationController::navigateFindFacebookFriends);
    }

    /**
     * Reads binding, so it relies on the view still existing when the debounced footer event
     * arrives.
     */
    private void scrollToLast(PageTodayFooterViewModel footerViewModel) throws Exception {
        RecyclerView recyclerView = binding.cardRecyclerView;
        SmoothScrollerUtils.smoothScrollToLast(recyclerView, new SnappedScrollerFactory(recyclerView.getContext(), 50.0F));
    }

    private void openWebView(String url) throws Exception {
        // The activity can be null when the fragment is detached, in which case the link is
        // dropped.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            WebViewHelper.start(activity, url);
        }
    }

    private void onVideoListMore(VideoListEndData listEndData) throws Exception {
        navigateFragment((controller)-> {
            controller.navigateVideoListEnd(listEndData);
        });
    }

    /**
     * For each child back-stack event, doOnNext runs onBackStackEmpty before doAfterNext runs
     * onBackStackChanged, so on EMPTY the timeout check comes before the bottom navigation update.
     */
    private void observeBackStack() {
        LifecycleDestroyDisposable.of(this)
                .add(RxFragmentManager.backStackChangedEvent(getChildFragmentManager())
                        .doOnNext(this::onBackStackEmpty)
                        .doAfterNext(this::onBackStackChanged)
                        .subscribe());
    }

    /**
     * Only an emptied child back stack asks refreshHelper, whose callback is onRefreshFragment, to
     * check its timeout.
     */
    private void onBackStackEmpty(FragmentBackStackObservable.BackStackChangedEvent event) throws Exception {
        if (event == FragmentBackStackObservable.BackStackChangedEvent.EMPTY) {
            refreshHelper.checkTimeout();
        }
    }

    /**
     * On REMOVED or EMPTY, the child manager's primary navigation fragment sets bottom navigation
     * visibility if it is a MainHolderFragment; if there is none, or it is another type, the Maybe
     * is empty and visibility stays as it was.
     */
    private void onBackStackChanged(FragmentBackStackObservable.BackStackChangedEvent event) throws Exception {
        switch (event) {
            case REMOVED:
            case EMPTY:
                RxFragmentManager.getPrimaryNavigationFragment(getChildFragmentManager())
                        .ofType(MainHolderFragment.class)
                        .doOnSuccess(this::updateBottomNavigation)
                        .subscribe();
                break;
            default:
                break;
        }
    }

    private void updateBottomNavigation(MainHolderFragment fragment) throws Exception {
        setBottomNavigationVisibility(fragment.showBottomNavigation());
    }

    /**
     * Without a start track id the station plays from its start. Otherwise the local store is
     * asked whether this moment and track were already recorded. On a first tap the result is 0,
     * the track is fetched, recorded, then played with the station. On a later tap the filter
     * empties the Maybe and only doOnComplete plays from the start. A Maybe signals either success
     * or completion, never both.
     */
    private void onStationStart(Station station) {
        if (TextUtils.isEmpty(station.getStartTrackId())) {
            StationPlayHelper.playStation(station).subscribe();
        } else {
            LifecycleDestroyDisposable.of(this)
                    .add(LocalRecentlyThisMomentRepository.getRecentlyThisMoment(station.getThisMomentId(), station.getStartTrackId())
                            .filter(isRecently -> isRecently == 0)   // Not recently this moment track
                            .flatMap(isRecently -> {             // Request track id
                                // Reads the fragment's viewModel when the flatMap runs.
                                TodayPageViewModel todayPageViewModel = TodayPageFragment.this.viewModel;
                                return todayPageViewModel.getTrackId(station.getStartTrackId()).toMaybe();
                            })
                            .doOnSuccess(track -> { // Record recently this moment track
                                // Recorded before playback so the next tap on the same moment and
                                // track takes the play-from-start path.
                                LocalRecentlyThisMomentRepository.addRecentlyThisMoment(station.getThisMomentId(), station.getStartTrackId());
                            })
                            .doOnSuccess(track -> { // Play station with the fetched tracks
                                StationPlayHelper.playStation(station, track).subscribe();
                            })
                            .doOnComplete(() -> { // Play station from start
                                StationPlayHelper.playStation(station).subscribe();
                            })
                            .subscribe());
        }
    }

    /**
     * The callback gets the fragment's destroy-scoped disposables, so work started from the sheet
     * ends with the fragment; the playlist is also set as the host playlist source.
     */
    private void showPlaylistActionSheet(Playlist playlist) {
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(this);

        PlaylistActionSheetModel playlistActionSheetModel = new PlaylistActionSheetModel(playlist, false);
        playlistActionSheetModel.setHostDataPlaylistSource(PlaylistSourceUtils.playlist(playlist));
        playlistActionSheetModel.setListener(
                new PlaylistActionSheetCallback(this, disposable.getDisposables()));
        ActionSheetManager.getInstance().show(playlistActionSheetModel);
    }

    private void showAlbumActionSheet(Album album) {
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(this);

        AlbumActionSheetModel albumActionSheetModel = new AlbumActionSheetModel(album, false);
        albumActionSheetModel.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));
        albumActionSheetModel.setListener(
                new AlbumActionSheetCallback(this, disposable.getDisposables()));
        ActionSheetManager.getInstance().show(albumActionSheetModel);
    }

    private void showMyAlbumActionSheet(MyAlbum myAlbum) {
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(this);

        // The sheet is built from a content uri for this my-album id in SHOW mode, not from the
        // MyAlbum object itself.
        MyAlbumContentUri uri = MyAlbumContentUri.create(myAlbum.getMyAlbumId(), MyAlbumMode.SHOW);

        MyAlbumActionSheetModel model = new MyAlbumActionSheetModel(uri);
        model.setHostDataPlaylistSource(PlaylistSourceUtils.myList(myAlbum));
        model.setListener(new MyAlbumActionSheetCallback(this, disposable.getDisposables()));

        ActionSheetManager.getInstance().show(model);
    }

    /**
     * Unlike the other sheets, the track sheet is given no host playlist source.
     */
    private void showTrackActionSheet(Track track) {
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(this);

        TrackActionSheetModel trackActionSheetModel = new TrackActionSheetModel(track);
        trackActionSheetModel.setListener(
                new TrackItemActionSheetCallback(this, disposable.getDisposables()));
        ActionSheetManager.getInstance().show(trackActionSheetModel);
    }

    @Override
    public NavigationController getChildNavigationController() {
        // These ContainerFragment methods forward to the delegate from initChildContainer; before
        // onCreateView they reach ContainerFragment.EMPTY.
        return childContainer.getChildNavigationController();
    }

    @Override
    public void clearChildFragment(boolean immediately) {
        childContainer.clearChildFragment(immediately);
    }

    @Override
    public void onReselectFragment() {
        childContainer.onReselectFragment();
    }

    @Override
    public void onChangeThemeTopLayer() {
        childContainer.onChangeThemeTopLayer();
    }

    @Override
    public void onRefreshFragment() {
        // Common refresh entry point: it reaches the ResetTimeRefreshableFragment that wraps
        // viewModel::loadCards, or EMPTY before bindPullToRefresh has run.
        refreshableChild.onRefreshFragment();
    }
}
