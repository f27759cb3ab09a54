/*
 * Runs the chart tab: it shows the card list that ChartPageViewModel loads and turns the list's
 * item events into navigation, playback, action sheets and app-scheme calls. onCreate builds the
 * helpers that don't need a view: the network monitor, the refresh helper, the window config and
 * the hidden-change listener. onCreateView gets the view model and replaces the EMPTY container
 * and refresh delegates with real ones. onViewCreated subscribes to the events, registers the
 * network monitor and starts loading. The container and refresh interface methods only forward to
 * those delegates. The order matters because onNetworkStateChanged reads viewModel, which is first
 * set in onCreateView.
 */
package com.naver.vibe.ui.chart;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.base.ContainerFragment;
import com.naver.vibe.base.ContainerFragmentDelegate;
import com.naver.vibe.base.RefreshableFragment;
import com.naver.vibe.databinding.FragmentChartPageBinding;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.network.utils.NetworkStateMonitorFactory;
import com.naver.vibe.player.VideoPlayHelper;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.scheme.AppSchemeExecutor;
import com.naver.vibe.scheme.AppSchemeNavigationController;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.listener.AlbumActionSheetCallback;
import com.naver.vibe.ui.actionsheet.listener.TrackItemActionSheetCallback;
import com.naver.vibe.ui.actionsheet.sheet.AlbumActionSheetModel;
import com.naver.vibe.ui.actionsheet.sheet.TrackActionSheetModel;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ContainerWindowConfigUseCase;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.PageTopBannerViewModel;
import com.naver.vibe.ui.common.ResetTimeRefreshableFragment;
import com.naver.vibe.ui.common.ScrollTopActionReselectFragment;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.CardTitleActionType;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.end.list.VideoListEndData;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.util.LifecycleAwareRefreshHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.fragment.analytics.ContainerFragmentScreenNameApplier;
import com.naver.vibe.util.fragment.analytics.FragmentScreenNameApplierFactory;
import com.naver.vibe.util.fragment.child.ChildManageFragmentImpl;
import com.naver.vibe.util.fragment.event.hidden.CheckTimeoutOnHiddenChangeListener;
import com.naver.vibe.util.fragment.event.hidden.CompositeOnHiddenChangedListener;
import com.naver.vibe.util.fragment.event.hidden.OnHiddenChangedListener;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.view.recyclerview.decoration.HomeCardDecoration;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerLayoutManagerFactory;

/**
 * ContainerFragment and RefreshableFragment calls go to delegate fields, and those fields only
 * become real objects in onCreateView.
 */
public final class ChartPageFragment extends MainHolderFragment implements ContainerFragment, RefreshableFragment, FullScreenLayoutFragment {

    public static ChartPageFragment newInstance() {
        return new ChartPageFragment();
    }

    private ChartPageViewModel viewModel;
    /**
     * Stays RefreshableFragment.EMPTY until setupSwipeRefresh runs, so refresh calls made before a
     * view exists reach EMPTY and not the view model.
     */
    private RefreshableFragment refreshableDelegate = RefreshableFragment.EMPTY;
    private NetworkStateMonitor networkStateMonitor;
    /**
     * Stays ContainerFragment.EMPTY until setupContainerDelegate runs in onCreateView.
     */
    private ContainerFragment containerDelegate = ContainerFragment.EMPTY;
    private ContainerWindowConfigUseCase windowConfigUseCase;
    private LifecycleAwareRefreshHelper refreshHelper;
    private OnHiddenChangedListener hiddenChangedListener;

    /**
     * The adapter pushes item events into this relay, and subscribeItemEvents reads them back. A
     * PublishRelay emits only to current subscribers, so events sent before onViewCreated
     * subscribes are not replayed.
     */
    private final Relay<RxAction> itemEventRelay = PublishRelay.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerFragmentScreenNameApplier screenNameApplier =
                FragmentScreenNameApplierFactory.createContainerType(this, "Chart");
        setFragmentScreenNameApplier(screenNameApplier);

        // The monitor is only built here; it is registered in onViewCreated and unregistered in
        // onDestroyView, so state callbacks arrive only while a view and the viewModel exist.
        networkStateMonitor = new NetworkStateMonitorFactory().build(VibeApplication.getContext(), this::onNetworkStateChanged);
        // When the helper fires it calls onRefreshFragment, which goes through refreshableDelegate
        // to the ResetTimeRefreshableFragment built in setupSwipeRefresh.
        refreshHelper = new LifecycleAwareRefreshHelper(getLifecycle(), this::onRefreshFragment);
        windowConfigUseCase = new ContainerWindowConfigUseCase(this);
        // One listener hands each hidden-state change to the screen-name applier, the window
        // config and a timeout check on refreshHelper.
        hiddenChangedListener = new CompositeOnHiddenChangedListener(
                screenNameApplier,
                windowConfigUseCase,
                new CheckTimeoutOnHiddenChangeListener(refreshHelper)
        );
    }

    private void onNetworkStateChanged(NetworkStateMonitor.State state) {
        // A network change reloads, without force, only when the current error type is 1 or 2; any
        // other error type is ignored.
        switch (viewModel.errorHandlingViewModel.getErrorType()) {
            case 1:
            case 2:
                viewModel.loadCards(false);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is scoped to this fragment, so a recreated view gets the same ViewModel and
        // keeps the cards it has already loaded.
        viewModel = ViewModelProviders.of(this).get(ChartPageViewModel.class);
        FragmentChartPageBinding binding = (FragmentChartPageBinding) getDataBindingFactory()
                .inflate(inflater, R.layout.fragment_chart_page, container, false);

        // The container delegate reuses the windowConfigUseCase created in onCreate, so onCreate
        // must run first.
        setupContainerDelegate(binding.childFragmentContainer, binding.cardRecyclerView);
        setupSwipeRefresh(binding.swipeRefreshLayout, viewModel);
        setupCardList(binding.cardRecyclerView);

        binding.setViewmodel(viewModel);

        return binding.getRoot();
    }

    private void setupContainerDelegate(View container, RecyclerView recyclerView) {
        containerDelegate = new ContainerFragmentDelegate(
                new ChildManageFragmentImpl(this, container),
                new ScrollTopActionReselectFragment(recyclerView),
                windowConfigUseCase
        );
    }

    private void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout, ChartPageViewModel viewModel) {
        // This wraps refreshHelper and viewModel::loadCards and becomes the target of
        // onRefreshFragment.
        ResetTimeRefreshableFragment resetTimeRefreshableFragment = ResetTimeRefreshableFragment.create(refreshHelper, viewModel::loadCards);

        refreshableDelegate = resetTimeRefreshableFragment;

        LifecycleDestroyDisposable.of(this)
                .add(RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
                        .doOnNext($ -> resetTimeRefreshableFragment.refresh(true))
                        .subscribe());
    }

    private void setupCardList(RecyclerView recyclerView) {
        // Binds the items with the fragment's binding factory and posts their events into
        // itemEventRelay.
        BindableItemListAdapter adapter = new BindableItemListAdapter<>(getDataBindingFactory());
        adapter.setItemEventRelay(itemEventRelay);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(SmoothScrollerLayoutManagerFactory.topSnappedLayoutManagerOf(recyclerView.getContext()));
        recyclerView.addItemDecoration(new HomeCardDecoration());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These subscriptions and the back-stack listener are set up before viewModel.start()
        // begins the first load.
        observeHiddenChanges();
        subscribeItemEvents();
        observeBackStack();

        networkStateMonitor.register();
        viewModel.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the register call in onViewCreated, so each created view registers the monitor
        // only once.
        networkStateMonitor.unregister();
    }

    private void observeHiddenChanges() {
        LifecycleDestroyDisposable.of(this)
                .add(getOnHiddenChangedObservable()
                        .doOnNext(hiddenChangedListener::onHiddenChanged)
                        .subscribe());
    }

    private void subscribeItemEvents() {
        // All item-event subscriptions share this one holder that is tied to the fragment.
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(this);
        // Each get filters the relay by action type and payload class. A PlaylistChain under ITEM
        // is played directly.
        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(DefaultItemActionType.ITEM, PlaylistChain.class)
                .subscribe(PlaylistChain::play));
        // A Track under ITEM with the extra argument 1 opens the track action sheet. Albums use
        // the same pattern below.
        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(DefaultItemActionType.ITEM, Track.class, 1)
                .subscribe(this::showTrackActionSheet)
        );
        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(TrackItemViewModel.EventType.THUMBNAIL, Track.class)
                .subscribe(this::onTrackThumbnailClick));

        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(CardTitleActionType.CHART, TrackListEndData.class)
                .subscribe(this::onChartTrackListClick));

        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(CardTitleActionType.TRACK, TrackListEndData.class)
                .subscribe(this::onTrackListClick));

        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(CardTitleActionType.VIDEO, VideoListEndData.class)
                .subscribe(this::onVideoListClick));

        // This filter takes no payload class, so onLatestAlbumClick ignores its argument.
        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(CardTitleActionType.LATEST_ALBUM)
                .subscribe(this::onLatestAlbumClick));

        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(CardTitleActionType.ALBUM, AlbumListEndData.class)
                .subscribe(this::onAlbumListClick));

        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(DefaultItemActionType.ITEM, Album.class)
                .subscribe(this::onAlbumClick));

        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(DefaultItemActionType.ITEM, Album.class, 1)
                .subscribe(this::onAlbumLongPress));

        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(DefaultItemActionType.ITEM, Video.class)
                .subscribe(this::onVideoClick));

        disposable.add(ItemEventRelay.of(itemEventRelay)
                .get(PageTopBannerViewModel.EventType.ACTION_SCHEME, String.class)
                .doOnNext(this::onSchemeAction).subscribe());
        // A press on the error view's action button reloads without force.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::onErrorRetry);
    }

    private void onTrackThumbnailClick(Track track) throws Exception {
        navigateFragment(controller -> controller.navigateAlbumEnd(track.getAlbum()));
    }

    /**
     * Chart and plain track title actions both open the same track list end screen with their
     * data.
     */
    private void onChartTrackListClick(TrackListEndData data) throws Exception {
        navigateFragment(controller -> controller.navigateTrackListEnd(data));
    }

    private void onTrackListClick(TrackListEndData data) throws Exception {
        navigateFragment(controller -> controller.navigateTrackListEnd(data));
    }

    private void onVideoListClick(VideoListEndData data) throws Exception {
        navigateFragment(controller -> controller.navigateVideoListEnd(data));
    }

    private void onLatestAlbumClick(Object $) throws Exception {
        navigateFragment(NavigationController::navigateLatestAlbumListEnd);
    }

    private void onAlbumListClick(AlbumListEndData data) throws Exception {
        navigateFragment(controller -> controller.navigateAlbumListEnd(data));
    }

    private void onAlbumClick(Album album) throws Exception {
        navigateFragment(controller -> controller.navigateAlbumEnd(album));
        // Logged after navigation starts, as a tap on a recent album on the chart screen.
        AceUtils.event(
                R.string.screen_chart,
                R.string.category_recent_album_each,
                R.string.action_tap
        );
    }

    private void onAlbumLongPress(Album album) throws Exception {
        showAlbumActionSheet(album);
        AceUtils.event(
                R.string.screen_chart,
                R.string.category_recent_album_each,
                R.string.action_long_press
        );
    }

    private void onVideoClick(Video video) throws Exception {
        // getActivity() is used as the host for video playback.
        VideoPlayHelper.playVideo(getActivity(), video);
        AceUtils.event(
                R.string.screen_chart,
                R.string.category_mv_top50_play,
                R.string.action_tap
        );
    }

    private void onSchemeAction(String schemeStr) throws Exception {
        // The host activity must implement AppSchemeNavigationController; otherwise the cast
        // throws ClassCastException.
        AppSchemeExecutor.execute(Uri.parse(schemeStr), (AppSchemeNavigationController) getActivity());
    }

    private void onErrorRetry(Void v) {
        viewModel.loadCards(false);
    }

    private void observeBackStack() {
        getChildFragmentManager().addOnBackStackChangedListener(this::onBackStackChanged);
    }

    private void onBackStackChanged() {
        // Runs when the child stack empties, meaning the chart root is visible again, and then has
        // refreshHelper check its timeout.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            refreshHelper.checkTimeout();
        }
    }

    private void showTrackActionSheet(Track track) {
        // Each sheet gets the fragment-bound disposables, so work started from its callback is
        // tied to this fragment's lifetime.
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(this);
        TrackActionSheetModel sheetModel = new TrackActionSheetModel(track);
        sheetModel.setListener(new TrackItemActionSheetCallback(this, disposable.getDisposables()));
        ActionSheetManager.getInstance().show(sheetModel);
    }

    private void showAlbumActionSheet(Album album) {
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(this);
        AlbumActionSheetModel data = new AlbumActionSheetModel(album, false);
        // The album is also given to the sheet as its playlist source, built by
        // PlaylistSourceUtils.album.
        data.setHostDataPlaylistSource(PlaylistSourceUtils.album(album));
        data.setListener(new AlbumActionSheetCallback(this, disposable.getDisposables()));
        ActionSheetManager.getInstance().show(data);
    }

    @Override
    public NavigationController getChildNavigationController() {
        return containerDelegate.getChildNavigationController();
    }

    @Override
    public void clearChildFragment(boolean fromRoot) {
        containerDelegate.clearChildFragment(fromRoot);
    }

    @Override
    public void onReselectFragment() {
        containerDelegate.onReselectFragment();
    }

    @Override
    public void onChangeThemeTopLayer() {
        containerDelegate.onChangeThemeTopLayer();
    }

    @Override
    public void onRefreshFragment() {
        // Reaches RefreshableFragment.EMPTY until onCreateView has run.
        refreshableDelegate.onRefreshFragment();
    }
}
