/*
 * Shows the DJ tab as a scrolling list of cards backed by DjPageViewModel, with swipe-to-refresh,
 * a child fragment container, and reloads on retry or reconnect. onCreate builds the screen-name
 * applier, network monitor and window config. onCreateView gets the ViewModel, calls initialized()
 * and wires the list; onViewCreated subscribes to item and visibility events, registers the
 * monitor and starts loading; onDestroyView clears the ViewModel's subscriptions and unregisters
 * the monitor. Card taps travel from the adapter through a shared relay to handlers that play
 * stations, open the theme screen or run app schemes.
 */
package com.naver.vibe.ui.dj;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.base.ContainerFragment;
import com.naver.vibe.base.ContainerFragmentDelegate;
import com.naver.vibe.databinding.FragmentDjPageBinding;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.login.util.LoginRequired;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.network.utils.NetworkStateMonitorFactory;
import com.naver.vibe.repository.model.Station;
import com.naver.vibe.repository.model.item.StationItem;
import com.naver.vibe.scheme.AppSchemeExecutor;
import com.naver.vibe.scheme.AppSchemeNavigationController;
import com.naver.vibe.ui.card.CardViewModel;
import com.naver.vibe.ui.common.ContainerWindowConfigUseCase;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.PageTextDjHeaderViewModel;
import com.naver.vibe.ui.common.PageTopBannerViewModel;
import com.naver.vibe.ui.common.RecycledCardListAdapter;
import com.naver.vibe.ui.common.ScrollTopActionReselectFragment;
import com.naver.vibe.ui.common.StationPlayHelper;
import com.naver.vibe.ui.dj.theme.StationThemeActivity;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.util.IntentUtils;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.fragment.analytics.ContainerFragmentScreenNameApplier;
import com.naver.vibe.util.fragment.analytics.FragmentScreenNameApplierFactory;
import com.naver.vibe.util.fragment.child.ChildManageFragmentImpl;
import com.naver.vibe.util.fragment.event.hidden.CompositeOnHiddenChangedListener;
import com.naver.vibe.util.fragment.event.hidden.OnHiddenChangedListener;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.view.recyclerview.decoration.HomeCardDecoration;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerLayoutManagerFactory;
import com.naver.vibe.vlog.LogMessage;

public final class DjPageFragment extends MainHolderFragment implements ContainerFragment, FullScreenLayoutFragment {

    private DjPageViewModel viewModel;
    private ContainerWindowConfigUseCase windowConfigUseCase;

    /**
     * Starts as the EMPTY container so that navigation calls made before onCreateView have a
     * target; setupChildFragments replaces it.
     */
    private ContainerFragment childFragmentDelegate = ContainerFragment.EMPTY;
    private NetworkStateMonitor networkMonitor;
    private ContainerFragmentScreenNameApplier screenNameApplier;
    /**
     * Shared by the card adapter, which pushes item events into it, and observeItemEvents, which
     * filters them by action type. A PublishRelay delivers only events sent after a subscriber
     * attaches.
     */
    private final Relay<RxAction> itemEventRelay = PublishRelay.create();

    public static DjPageFragment newInstance() {
        return new DjPageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenNameApplier = FragmentScreenNameApplierFactory.createContainerType(this, "DJ");
        setFragmentScreenNameApplier(screenNameApplier);

        // The monitor calls onNetworkStateChanged only after register() runs in onViewCreated, so
        // the ViewModel read there already exists.
        networkMonitor = new NetworkStateMonitorFactory().build(
                VibeApplication.getContext(), this::onNetworkStateChanged);

        windowConfigUseCase = new ContainerWindowConfigUseCase(this);
    }

    private void onNetworkStateChanged(NetworkStateMonitor.State state) {
        // The passed state is not consulted; connectivity is checked again through the context
        // instead.
        if (NetworkStateMonitor.Utils.isConnected(getContext())) {
            // Reload only when the error view was caused by the network
            switch (viewModel.errorHandlingViewModel.getErrorType()) {
                // Only error types 1 and 2 trigger a reload; any other error type leaves the page
                // as it is.
                case 1:
                case 2:
                    viewModel.loadCards(false);
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to this fragment, so the same ViewModel and its loaded cards outlive a view
        // recreation. Because onDestroyView clears the ViewModel's subscriptions, initialized()
        // runs again for each new view to re-subscribe its event listeners.
        viewModel = ViewModelProviders.of(this).get(DjPageViewModel.class);

        // Should be called after creating ViewModel
        viewModel.initialized();

        FragmentDjPageBinding binding = (FragmentDjPageBinding) getDataBindingFactory().inflate(
                inflater, R.layout.fragment_dj_page, container, false);

        // The child container and list are wired before the ViewModel is bound. The same
        // RecyclerView is also handed to the reselect handler inside the delegate.
        setupChildFragments(binding.childFragmentContainer, binding.cardRecyclerView);
        setupSwipeRefresh(binding.swipeRefreshLayout);
        setupCardList(binding.cardRecyclerView);

        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    private void setupChildFragments(View fragmentContainer, RecyclerView recyclerView) {
        childFragmentDelegate = new ContainerFragmentDelegate(
                new ChildManageFragmentImpl(this, fragmentContainer),
                new ScrollTopActionReselectFragment(recyclerView),
                windowConfigUseCase
        );
    }

    private void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        // A user pull reloads with isRefreshing true, so the ViewModel drives the spinner through
        // isDataLoading; retries and reconnects pass false.
        swipeRefreshLayout.setOnRefreshListener(this::refreshCards);
    }

    private void refreshCards() {
        viewModel.loadCards(true);
    }

    private void setupCardList(RecyclerView recyclerView) {
        BindableItemListAdapter<CardViewModel> adapter =
                new RecycledCardListAdapter(getDataBindingFactory());

        // The adapter sends item clicks into this relay, so it is attached before the adapter is
        // installed.
        adapter.setItemEventRelay(itemEventRelay);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(SmoothScrollerLayoutManagerFactory.topSnappedLayoutManagerOf(recyclerView.getContext()));
        recyclerView.addItemDecoration(new HomeCardDecoration());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        observeHiddenChanges();
        observeItemEvents();

        // Registration pairs with unregister in onDestroyView, so the monitor listens only while a
        // view exists.
        networkMonitor.register();
        // start() loads with isRefreshing false, so no swipe spinner shows for the first load.
        viewModel.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rather than disposing keeps the composite reusable, so the next onCreateView
        // can add new subscriptions through initialized() and start().
        viewModel.clearDisposables();
        networkMonitor.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the update if onCreateView has not yet assigned the ViewModel.
        if (viewModel != null) {
            viewModel.updateIfNeeded();
        }
    }

    private void observeHiddenChanges() {
        // A hidden-state change is forwarded to the screen-name applier, the window config and
        // onVisibilityChanged.
        OnHiddenChangedListener listener = new CompositeOnHiddenChangedListener(
                screenNameApplier,
                windowConfigUseCase,
                this::onVisibilityChanged
        );
        // Added to the fragment's lifecycle-bound disposable, not to the ViewModel's composite
        // that onDestroyView clears.
        LifecycleDestroyDisposable.of(this).add(getOnHiddenChangedObservable()
                .doOnNext(listener::onHiddenChanged)
                .subscribe());
    }

    private void onVisibilityChanged(boolean hidden) {
        // Coming back into view runs updateIfNeeded, which reloads everything after a theme change
        // or otherwise refreshes only the recent-played card.
        if (!hidden) {
            viewModel.updateIfNeeded();
        }
    }

    private void observeItemEvents() {
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(this);

        // Each subscription filters the same relay by action type: station taps carry a Station,
        // theme taps carry no payload, and banner taps carry a scheme string.
        disposable.add(ItemEventRelay.of(itemEventRelay).get(DefaultItemActionType.ITEM, Station.class)
                .subscribe(this::onStationSelected));

        disposable.add(ItemEventRelay.of(itemEventRelay).get(PageTextDjHeaderViewModel.EventType.CHANGE_THEME)
                .subscribe(this::openStationTheme));

        disposable.add(ItemEventRelay.of(itemEventRelay).get(PageTopBannerViewModel.EventType.ACTION_SCHEME, String.class)
                .doOnNext(this::executeScheme)
                .subscribe());

        // The error view's action button reloads without the swipe spinner.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::onRetryRequested);
    }

    private void onStationSelected(Station station) throws Exception {
        // AI DJ stations play only after the login check passes; other stations play right away.
        if (StationItem.Utils.isAiDjStation(station)) {
            LoginRequired.of(this).executeAfterLoginCheck(
                    getActivity(), () -> playAiDjStation(station));
        } else {
            // doFinally logs the tap whether playback completes, fails or is disposed.
            StationPlayHelper.playStation(station)
                    .doFinally(() -> logStationPlay(station))
                    .subscribe();
        }
    }

    private static void playAiDjStation(Station station) throws Exception {
        StationPlayHelper.playStation(station)
                .doFinally(() -> logAiDjStationPlay(station))
                .subscribe();
    }

    /**
     * The category text uses only the station title, while logStationPlay also includes the
     * content type.
     */
    private static void logAiDjStationPlay(Station station) throws Exception {
        AceUtils.event(LogMessage.obtain(NdsEventMessage.class)
                .setScreenName(AppResources.getString(R.string.screen_dj))
                .setEventCategory(AppResources.getString(R.string.category_ai_dj, station.getTitle()))
                .setEventAction(AppResources.getString(R.string.action_tap)));
    }

    private static void logStationPlay(Station station) throws Exception {
        AceUtils.event(LogMessage.obtain(NdsEventMessage.class)
                .setScreenName(AppResources.getString(R.string.screen_dj))
                .setEventCategory(AppResources.getString(R.string.category_station, station.getContentType(), station.getTitle()))
                .setEventAction(AppResources.getString(R.string.action_tap)));
    }

    private void openStationTheme(Object event) throws Exception {
        FragmentActivity activity = getActivity();
        // Skips navigation when the fragment is no longer attached to an activity.
        if (activity != null) {
            Intent intent = IntentUtils.createActivityNewTaskIntent(activity, StationThemeActivity.class);
            startActivity(intent);
        }
    }

    private void executeScheme(String schemeString) throws Exception {
        Uri uri = Uri.parse(schemeString);
        // The host activity must implement AppSchemeNavigationController, or this cast throws
        // ClassCastException.
        AppSchemeExecutor.execute(uri, (AppSchemeNavigationController) getActivity());
    }

    private void onRetryRequested(Void v) {
        viewModel.loadCards(false);
    }

    @Override
    public void clearChildFragment(boolean clearParentHistory) {
        // All four ContainerFragment methods forward to the delegate, which stays EMPTY until the
        // view is created.
        childFragmentDelegate.clearChildFragment(clearParentHistory);
    }

    @Override
    public NavigationController getChildNavigationController() {
        return childFragmentDelegate.getChildNavigationController();
    }

    @Override
    public void onReselectFragment() {
        childFragmentDelegate.onReselectFragment();
    }

    @Override
    public void onChangeThemeTopLayer() {
        childFragmentDelegate.onChangeThemeTopLayer();
    }
}
