/*
 * Hosts the app's main screen: a bottom tab bar, a tab content area, and a sliding player panel
 * over them. It also routes incoming intents to the scheme executor and to extras commands.
 * onCreate must run first, because it builds the binding, the tab-level NavigationController, the
 * SlidePanelController and the sequential task manager that every later callback uses. Panel slide
 * offsets flow from panelSlideListener into panelOffsetSubject, the bottom layout translation and
 * the player delegate. Back presses pass through the action sheet, the player, the panel, nested
 * fragments, the tab back stack and finally the tabs. Rx subscriptions are added to
 * LifecycleDestroyDisposable so they end with the activity.
 */
package com.naver.vibe;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.naver.playback.Playback;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.base.BaseFragment;
import com.naver.vibe.base.ContainerFragment;
import com.naver.vibe.base.ContentFragment;
import com.naver.vibe.base.RefreshableFragment;
import com.naver.vibe.databinding.ActivityMainHolderBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.login.auth.UserAuthHelper;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.permission.Permission;
import com.naver.vibe.playback.SoriPlayerPlaybackItemChangeEventObservable;
import com.naver.vibe.player.PlayerFragmentDelegate;
import com.naver.vibe.playlist.ChannelManager;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.ui.PlaylistEvent;
import com.naver.vibe.push.PushSettingManager;
import com.naver.vibe.scheme.AppSchemeExecutor;
import com.naver.vibe.scheme.AppSchemeNavigationController;
import com.naver.vibe.sequential.SequentialTaskManager;
import com.naver.vibe.sequential.TaskProviderImpl;
import com.naver.vibe.ui.PopupBannerDisplayUseCase;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.banner.AppTopBannerManager;
import com.naver.vibe.ui.dialog.ActivityUserActionCallbackImpl;
import com.naver.vibe.ui.dialog.BottomLayerHelper;
import com.naver.vibe.ui.dialog.PlaybackKaraokeBottomLayerShownEvent;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.social.event.SocialFriendTabListEndData;
import com.naver.vibe.ui.social.init.SocialInitConfigConstants;
import com.naver.vibe.ui.today.TodayPageFragment;
import com.naver.vibe.util.IntentUtils;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.bus.RxViewEvent;
import com.naver.vibe.util.fullscreen.FullScreenExpansionStrategy;
import com.naver.vibe.util.fullscreen.FullScreenLayoutSystemThemeActivity;
import com.naver.vibe.util.fullscreen.FullScreenLayoutSystemThemeActivityDelegate;
import com.naver.vibe.util.fullscreen.WindowInsetsModel;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.rx.ChannelChangedObservable;
import com.naver.vibe.util.rx.RxFragmentManager;
import com.naver.vibe.util.theme.ThemeChangeableContainer;
import com.naver.vibe.util.theme.ThemeChangeableDelegate;
import com.naver.vibe.util.webview.UserAgreementRequired;
import com.naver.vibe.vlog.VibeLogger;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class MainHolderActivity extends BaseActivity implements AppSchemeNavigationController,
        FullScreenLayoutSystemThemeActivity {
    /**
     * Starts as the EMPTY delegate and is replaced in onCreate, so theme calls made before then
     * need no null check.
     */
    private ThemeChangeableDelegate themeDelegate = ThemeChangeableDelegate.EMPTY;

    private ActivityMainHolderBinding binding;

    private NavigationController navigationController;
    private SlidePanelController slidePanelController;
    private PlayerFragmentDelegate playerFragmentDelegate;

    /**
     * Runs the startup tasks in order. Its finish observable gates scheme intents in TW builds and
     * first-login popups, and onActivityResult and the permission result report back to it through
     * end().
     */
    private SequentialTaskManager<MainHolderActivity> seqTaskManager;

    /**
     * Holds the STUB factory value until onCreate creates the lifecycle-bound use case; showPopups
     * only calls execute on it.
     */
    private PopupBannerDisplayUseCase popupBannerUseCase = PopupBannerDisplayUseCase.Factory.STUB;

    /**
     * Uses the status-bar expansion strategy; getLatestWindowInsetsObservable and applyFullScreen
     * only forward to this delegate.
     */
    private final FullScreenLayoutSystemThemeActivity fullScreenDelegate =
            FullScreenLayoutSystemThemeActivityDelegate.create(FullScreenExpansionStrategy.getStatusBar());

    @Override
    protected void onDestroy() {
        super.onDestroy();

        clearActionSheets();

        // These null checks cover a destroy that happens before onCreate assigned binding and
        // seqTaskManager.
        if (binding != null) {
            // Removes the activity's listener, so the sliding layout stops calling back into this
            // destroyed activity.
            binding.slidingLayout.removePanelSlideListener(panelSlideListener);
        }

        if (seqTaskManager != null) {
            seqTaskManager.destroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dispatchIntent(intent);
    }

    /**
     * The scheme is only scheduled, while the extras command runs at once. Because scheme
     * execution is posted to the view, the extras command always runs before the scheme action.
     */
    private void dispatchIntent(@NonNull Intent intent) {
        scheduleIntentDispatch(intent);
        handleIntentExtras(intent);
    }

    private void scheduleIntentDispatch(@NonNull Intent intent) {
        Action secureIntentAction = () -> postExecuteIntent(intent);

        // In TW builds the scheme runs only after the task manager emits true, once for each true
        // emission. Otherwise Observable.just runs the action synchronously, which still only
        // posts it.
        if (BuildConfig.TW_BUILD) {
            LifecycleDestroyDisposable.of(this).add(
                    seqTaskManager.getTaskFinishObservable()
                            .filter(finished -> finished)
                            .subscribe(finished -> secureIntentAction.run()));
        } else {
            LifecycleDestroyDisposable.of(this).add(
                    Observable.just(secureIntentAction)
                            .subscribe(Action::run));
        }
    }

    private void postExecuteIntent(@NonNull Intent intent) throws Exception {
        // Posting to the content holder defers the scheme to a later main-thread message, after
        // onCreate or onNewIntent has finished its remaining setup.
        binding.contentFragmentHolder.post(() -> {
            executeSchemeIntent(intent);
        });
    }

    private void executeSchemeIntent(@NonNull Intent intent) {
        AppSchemeExecutor.execute(intent, MainHolderActivity.this);
    }

    private void handleIntentExtras(@NonNull Intent intent) {
        // parseCommand returns null when the intent carries no recognised command, and then
        // nothing happens.
        MainHolderIntentExtras command = MainHolderIntentExtras.parseCommand(intent);
        if (command != null) {
            command.execute(this);
        }
    }

    @IdRes
    public int getId() {
        // Returns the id of contentHolder, not contentFragmentHolder, which is the container the
        // tab-level NavigationController uses.
        return binding.contentHolder.getId();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the panel state under the same key that onRestoreInstanceState reads back.
        outState.putParcelable("sliding_layout_state", binding.slidingLayout.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        binding.slidingLayout.onRestoreInstanceState(savedInstanceState.getParcelable("sliding_layout_state"));

        // The restored panel state may be visible while the playlist rule says the panel should be
        // hidden, so the rule is applied again.
        if (slidePanelController.shouldHiddenPanel()) {
            slidePanelController.hiddenPanel();
        }

        // The selected id is already restored, so navigateBottomMenu takes its direct branch and
        // re-runs that tab's navigation. An unknown id falls back to TODAY.
        navigateBottomMenu(BottomNavigationItem.findById(binding.mainBottomNavigation.getSelectedItemId()));
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // Overload for callers with no result Intent; it passes null as the data.
        onActivityResult(requestCode, resultCode, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is reported to the task manager before the per-code handling, so a
        // sequential task waiting on this request code can advance.
        seqTaskManager.end(this, requestCode, resultCode);

        switch (requestCode) {
            case VibeConstants.RequestCode.REQUEST_CODE_APP_SETTINGS: {
                // On return from the app settings screen, permissions are requested again only if
                // they are still not granted.
                if (!Permission.isPermissionGranted(this)) {
                    requestPermissionsIfNeeded();
                }
                break;
            }
            // This request code closes the activity whatever the result code is.
            case 8100: {
                finish();
                break;
            }
            case 3002:
                if (resultCode == RESULT_OK) {
                    navigateFragment(navigationController -> navigationController.navigateRecognitionTrackListEnd());
                }
                break;
            case VibeConstants.RequestCode.REQUEST_CODE_SOCIAL_INIT_ON_START:
            case VibeConstants.RequestCode.REQUEST_CODE_SOCIAL_INIT: {
                // Both social init codes act the same way. An open player panel is collapsed first
                // so the friends tab is not covered.
                if (resultCode == SocialInitConfigConstants.RESULT_CODE_GO_TO_FIND_FRIENDS) {
                    if (slidePanelController.isOpenedPanel()) {
                        slidePanelController.collapsePanel();
                    }
                    navigateFragment(navigationController -> navigationController
                            .navigateToSocialFriendsManageTab(
                                    SocialFriendTabListEndData.createRecommendTabListEndData()));
                }
                break;
            }
            case VibeConstants.RequestCode.REQUEST_CODE_INTEREST_SETTING: {
                if (resultCode == Activity.RESULT_OK) {
                    // Refreshes only the TodayPageFragment instances attached directly to the
                    // activity's fragment manager, not fragments nested in containers.
                    LifecycleDestroyDisposable.of(this)
                            .add(Observable.fromIterable(getSupportFragmentManager().getFragments())
                                    .filter(fragment -> fragment instanceof TodayPageFragment)
                                    .cast(TodayPageFragment.class)
                                    .forEach(TodayPageFragment::onRefreshFragment));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Handles session-change events on the main thread in order: hide the bottom layer, show
     * popups when allowed, restart on logout, then fan out to each top-level fragment. Refreshable
     * fragments are refreshed and containers clear their children. An error is logged with Timber
     * and ends this subscription without reaching the global error handler.
     */
    private void observeLoginChanges() {
        LifecycleDestroyDisposable.of(this).add(
                LoginManager.getInstance()
                        .getLoginUserChangedObservable()
                        .filter(LoginStateChangedType::isSessionChanged)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(type -> BottomLayerHelper.hide(getActivity()))
                        .doOnNext(type -> {
                            if (shouldShowPopups(type)) {
                                showPopups();
                                showMarketingPushAgreePopup();
                                showUserAgreementPage();
                            }

                            if (type == LoginStateChangedType.LOGOUT) {
                                // When login is required after logout, the activity is restarted
                                // with a clear-top intent marked as a login task, which
                                // handleIntentExtras parses on arrival.
                                if (LoginManager.getInstance().isLoginNecessary()) {
                                    Intent mainIntent = IntentUtils.createClearTopIntent(this, MainHolderActivity.class);
                                    MainHolderIntentExtras.setIntentByLoginTask(mainIntent);
                                    startActivity(mainIntent);
                                }
                                AppTopBannerManager.hide();
                            }
                        })
                        .flatMap(type -> Observable.fromIterable(getSupportFragmentManager().getFragments()))
                        .doOnNext(fragment -> {
                            if (fragment instanceof RefreshableFragment) {
                                ((RefreshableFragment) fragment).onRefreshFragment();
                            }
                        })
                        .doOnNext(fragment -> {
                            if (fragment instanceof ContainerFragment) {
                                // The container is told whether it is the primary navigation
                                // fragment, so it can clear its children differently for the
                                // visible tab.
                                boolean isPrimaryNavigationFragment = getSupportFragmentManager().getPrimaryNavigationFragment() == fragment;
                                ((ContainerFragment) fragment).clearChildFragment(isPrimaryNavigationFragment);
                            }
                        })
                        .doOnError(Timber::d)
                        .onErrorResumeNext(Observable.empty())
                        .subscribe());
    }

    private boolean shouldShowPopups(@NonNull LoginStateChangedType type) {
        // && binds tighter than ||, so LOGIN_USER_CHANGED always returns true. FIRST_LOGIN returns
        // true only when the first value from the task finish observable is true, and
        // blockingGet(false) gives false if it completes empty. For example, FIRST_LOGIN with a
        // first emission of false gives no popups.
        return type == LoginStateChangedType.LOGIN_USER_CHANGED ||
               type == LoginStateChangedType.FIRST_LOGIN &&
               seqTaskManager.getTaskFinishObservable()
                       .firstElement()
                       .blockingGet(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxViewEvent.init(getLifecycle());

        popupBannerUseCase = PopupBannerDisplayUseCase.Factory.create(getLifecycle(), getSupportFragmentManager());

        // The task manager is created and started before anything that reads it, such as
        // scheduleIntentDispatch and shouldShowPopups.
        seqTaskManager = SequentialTaskManager.create();
        seqTaskManager.addAll(new TaskProviderImpl().getTasks());
        seqTaskManager.begin(this);

        themeDelegate = ThemeChangeableDelegate.create(this);

        VibeLogger.send(NdsEventMessage.createSite("MAIN"));

        // The binding must exist before the controllers below, which take its view ids and
        // layouts.
        binding = getDataBindingFactory().setContentView(this, R.layout.activity_main_holder);
        navigationController = new NavigationController(binding.contentFragmentHolder.getId(),
                getSupportFragmentManager());
        slidePanelController = new SlidePanelController(binding.slidingLayout) {
            @Override
            public boolean shouldHiddenPanel() {
                boolean isPlaylistInitialized = PlaylistManager.getInstance().isInitialized();
                boolean isChannelEmpty = ChannelManager.isEmpty();
                boolean isAiDjChannelActivated = PlaylistManager.getInstance().isAiDjChannelActivated();
                // The panel is hidden only when all three hold. For example, initialized=true, no
                // channels and AI DJ off gives true. If the playlist is not yet initialized the
                // result is false, which is why setupSlidingPanel queues a recheck.
                return isPlaylistInitialized && isChannelEmpty && !isAiDjChannelActivated;
            }
        };
        playerFragmentDelegate = new PlayerFragmentDelegate(getSupportFragmentManager());

        // Refreshes auth info only when it is still unknown.
        UserAuthHelper.refreshAuthInfoIfUnknown();

        // Navigation and panel setup run before the observers and before dispatchIntent, so an
        // intent handled at launch finds the controllers ready.
        setupBottomNavigation();
        setupSlidingPanel();
        observeLoginChanges();
        observeUserActions();
        observePlaybackChanges();
        observeThemeAndPanel();

        // The launch intent goes through the same path as intents that arrive later in
        // onNewIntent.
        dispatchIntent(getIntent());

        // The action sheet view is bound last. onBackPressed and onDestroy reach it through the
        // ActionSheetManager singleton.
        ActionSheetManager.getInstance().initView(binding.actionSheetView);
    }

    @Override
    public Observable<WindowInsetsModel> getLatestWindowInsetsObservable() {
        return fullScreenDelegate.getLatestWindowInsetsObservable();
    }

    @CallSuper
    @Override
    public void applyFullScreen(@Nullable View view) {
        fullScreenDelegate.applyFullScreen(view);
    }

    /**
     * Exposed so other code can add or end sequential tasks on this activity's manager.
     */
    public SequentialTaskManager<MainHolderActivity> getSeqTaskManager() {
        return seqTaskManager;
    }

    private Maybe<ContainerFragment> getPrimaryContainerMaybe() {
        // Empty when there is no primary navigation fragment or it is not a ContainerFragment.
        return RxFragmentManager.getPrimaryNavigationFragment(getSupportFragmentManager())
                .ofType(ContainerFragment.class);
    }

    @Override
    public NavigationController getNavigationController() {
        // Prefers the child controller of the primary container tab. With no container it falls
        // back to the activity's tab-level controller.
        ContainerFragment containerFragment = getPrimaryContainerMaybe().blockingGet();
        if (containerFragment != null) {
            return containerFragment.getChildNavigationController();
        }
        return navigationController;
    }

    public PlayerFragmentDelegate getPlayerFragmentDelegate() {
        return playerFragmentDelegate;
    }

    public NavigationController getMainTabFragmentNavigationController() {
        // Always returns the tab-level controller and bypasses any container's child controller.
        return navigationController;
    }

    public void setBottomNavigationVisibility(boolean isShow) {
        // Showing restores the panel height from the dimension, collapses the panel and slides the
        // bar back to 0 over 100 ms. Hiding sets the panel height to 0 and slides the bar down by
        // its own height.
        if (isShow) {
            binding.slidingLayout
                    .setPanelHeight(AppResources.getDimensionPixelSize(R.dimen.playback_controls_bottom_margin));
            slidePanelController.collapsePanel();

            binding.mainBottomNavigation.animate().translationY(0).setDuration(100).start();

        } else {
            binding.slidingLayout.setPanelHeight(0);
            binding.mainBottomNavigation.animate().translationY(binding.mainBottomNavigation.getHeight()).setDuration(100).start();
            // Hide the panel shortly after the navigation starts moving out.
            LifecycleDestroyDisposable.of(this)
                    .add(Observable.timer(50, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(timer -> {
                                slidePanelController.hiddenPanel();
                            })
                            .subscribe());
        }

        // Both branches close any bottom layer, whichever way the bar moves.
        BottomLayerHelper.hide(getActivity());
    }

    private boolean isBottomNavigationShown() {
        // An exact check, true only when the bar is fully in place, so slide updates are skipped
        // while it is animating or hidden.
        return binding.mainBottomNavigation.getTranslationY() == 0;
    }

    private void setupSlidingPanel() {
        binding.slidingLayout.addPanelSlideListener(panelSlideListener);

        if (slidePanelController.shouldHiddenPanel()) {
            slidePanelController.hiddenPanel();
        }

        // Until the playlist is initialized shouldHiddenPanel returns false, so the same check is
        // queued to run after initialization.
        if (PlaylistManager.getInstance().isInitialized() == false) {
            PlaylistManager.getInstance().addPendingInitRunnable(() -> {
                if (slidePanelController.shouldHiddenPanel()) {
                    slidePanelController.hiddenPanel();
                }
            });
        }


        // Any RxActionBus post of a CLOSE_PLAYER_PANEL event collapses the panel if it is open.
        // Events of other types are ignored.
        LifecycleDestroyDisposable.of(getLifecycle())
                .add(RxActionBus.toObservable(MainHolderRequestEvent.class)
                        .filter(event -> event.getType() == MainHolderRequestEvent.Type.CLOSE_PLAYER_PANEL)
                        .subscribe(event -> {
                            if (slidePanelController.isOpenedPanel()) {
                                slidePanelController.collapsePanel();
                            }
                        }));
    }

    private Maybe<Boolean> isExpandContentObservable() {
        // Reads the primary child fragment of the primary container and emits false when it is
        // missing, is not a ContentFragment, or the lookup fails.
        return RxFragmentManager.getChildPrimaryNavigationFragment(getSupportFragmentManager())
                .ofType(ContentFragment.class)
                .map(contentFragment -> contentFragment.isExpandContent())
                .defaultIfEmpty(false)
                .onErrorReturnItem(false);
    }

    private void requestPermissionsIfNeeded() {
        // Runtime permissions exist only from API 23. The request is posted so it runs after the
        // current callback, such as a dialog click or onActivityResult, returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new Handler(Looper.getMainLooper()).post(() -> requestRequiredPermission());
        }
    }

    private void requestRequiredPermission() {
        Permission.requestRequiredPermission(getActivity(), VibeConstants.RequestCode.REQUEST_CODE_REQUIRED_PERMISSION);
    }

    private void observeUserActions() {
        LifecycleDestroyDisposable.of(this)
                .add(RxActionBus.toObservable(UserAction.class)
                        .filter(action -> TextUtils.isEmpty(action.getTag()) || TextUtils.equals(action.getTag(), getClass().getName()))
                        .subscribe(action -> {
                            UserAction.Callback callback = action.getInterface();
                            // This callback type needs the activity injected before it runs. Other
                            // callbacks are passed on unchanged.
                            if (callback instanceof ActivityUserActionCallbackImpl) {
                                ((ActivityUserActionCallbackImpl) callback).injectActivity(getActivity());
                            }

                            UserActionLauncher.show(getActivity(), action, action.getOption().isCancelable());
                        }));
    }

    public void showUserAgreementPage() {
        new UserAgreementRequired(this).execute(VibeConstants.RequestCode.REQUEST_CODE_USER_AGREEMENT);
    }

    private void setupBottomNavigation() {
        binding.mainBottomNavigation.enableAnimation(false);
        binding.mainBottomNavigation.enableItemShiftingMode(false);
        binding.mainBottomNavigation.enableShiftingMode(false);
        binding.mainBottomNavigation.setTextVisibility(true);

        // The dimensions are truncated to whole pixels by the int cast.
        final int bottomNavigationHeight = (int) getResources().getDimension(R.dimen.bottom_navigation_height);
        final int bottomNavigationIconTopMargin = (int) getResources().getDimension(R.dimen.bottom_navigation_icon_top_margin);
        final int bottomNavigationTextBottomPadding = (int) getResources().getDimension(R.dimen.bottom_navigation_text_bottom_padding);

        binding.mainBottomNavigation.setIconsMarginTop(bottomNavigationIconTopMargin);
        binding.mainBottomNavigation.setItemHeight(bottomNavigationHeight);
        binding.mainBottomNavigation.setIconSize(22, 22);
        binding.mainBottomNavigation.setTextSizeDp(11);
        binding.mainBottomNavigation.setTextBottomPadding(bottomNavigationTextBottomPadding);

        // The listeners are set before the first navigateBottomMenu, so selecting a new id goes
        // through onBottomMenuSelected.
        binding.mainBottomNavigation.setOnNavigationItemSelectedListener(item -> onBottomMenuSelected(item));
        binding.mainBottomNavigation.setOnNavigationItemReselectedListener(item -> onBottomMenuReselected(item));

        // With no network the app opens on LIBRARY, otherwise on TODAY.
        if (NetworkStateMonitor.Utils.isConnected(this) == false) {
            navigateBottomMenu(BottomNavigationItem.LIBRARY);
        } else {
            navigateBottomMenu(BottomNavigationItem.TODAY);
        }
    }

    private boolean onBottomMenuSelected(MenuItem item) {
        // Navigates first and then logs the tab tap. Returning true lets the bar mark the item as
        // selected.
        BottomNavigationItem navigationItem = BottomNavigationItem.findById(item.getItemId());
        navigationItem.navigate(navigationController);
        switch (navigationItem) {
            case TODAY: {
                AceUtils.event(R.string.screen_today, R.string.category_main, R.string.action_tap);
                break;
            }
            case CHART: {
                AceUtils.event(R.string.screen_chart, R.string.category_main, R.string.action_tap);
                break;
            }
            case SEARCH: {
                AceUtils.event(R.string.screen_search, R.string.category_main, R.string.action_tap);
                break;
            }
            case LIBRARY: {
                AceUtils.event(R.string.screen_library, R.string.category_main, R.string.action_tap);
                break;
            }
        }

        return true;
    }

    private void onBottomMenuReselected(MenuItem item) {
        // A reselect tap does not force clearing; see onNavigationItemReselected.
        onNavigationItemReselected(false);
    }

    public void navigateBottomMenu(@IdRes int menuId) {
        // findById falls back to TODAY for an id that matches no item.
        navigateBottomMenu(BottomNavigationItem.findById(menuId));
    }

    public void navigateBottomMenu(BottomNavigationItem item) {
        // When the id differs, setting it navigates through the selection listener; otherwise
        // navigation runs directly.
        if (binding.mainBottomNavigation.getSelectedItemId() != item.getMenuId()) {
            binding.mainBottomNavigation.setSelectedItemId(item.getMenuId());
        } else {
            item.navigate(navigationController);
        }
    }

    private Maybe<ContainerFragment> findVisibleContainerFragment() {
        // Empty unless the primary container is visible and has a child NavigationController. The
        // cast to BaseFragment is what gives access to isVisible.
        return getPrimaryContainerMaybe()
                .cast(BaseFragment.class)
                .filter(baseFragment -> baseFragment.isVisible())
                .cast(ContainerFragment.class)
                .filter(containerFragment -> containerFragment.getChildNavigationController() != null);
    }

    public void onNavigationItemReselected(boolean forceClearChildFragment) {
        LifecycleDestroyDisposable.of(this).add(findVisibleContainerFragment()
                .doOnSuccess(containerFragment -> {
                    NavigationController navController = containerFragment.getChildNavigationController();
                    if (navController != null) {
                        // clearAddedFragment reports whether it cleared anything. The first
                        // reselect clears added fragments; a later reselect with nothing left to
                        // clear, or any forced call, runs onReselectFragment.
                        boolean isClearFragment = navController.clearAddedFragment();
                        if (forceClearChildFragment || !isClearFragment) {
                            containerFragment.onReselectFragment();
                        }
                    }
                })
                .subscribe());
    }

    @Override
    public void onBackPressed() {
        // Each step that consumes the press returns, so at most one level handles it: action
        // sheet, player, open panel, nested fragment, container, then the tab back stack.
        if (ActionSheetManager.getInstance().isExpanded()) {
            ActionSheetManager.getInstance().close();
            return;
        }

        if (playerFragmentDelegate != null && playerFragmentDelegate.onBackPressed()) {
            return;
        }

        if (slidePanelController.isOpenedPanel()) {
            slidePanelController.collapsePanel();
            return;
        }

        // Asks the primary fragment inside the container's child manager first. blockingGet(false)
        // treats an empty chain as not consumed.
        boolean consumed = getPrimaryContainerMaybe()
                .ofType(Fragment.class)
                .map(Fragment::getChildFragmentManager)
                .flatMap(fm -> Maybe.fromCallable(fm::getPrimaryNavigationFragment))
                .ofType(BaseFragment.class)
                .map(BaseFragment::onBackPressed)
                .blockingGet(false);
        if (consumed) {
            return;
        }

        // Then asks the container itself, again defaulting to false when there is no container.
        consumed = getPrimaryContainerMaybe()
                .<BaseFragment>cast(BaseFragment.class)
                .map(BaseFragment::onBackPressed)
                .blockingGet(false);
        if (consumed) {
            return;
        }

        if (navigationController.popBackStack()) {
            return;
        }

        // At the root, a tab other than TODAY switches back to TODAY and only TODAY closes the
        // activity. For example, back on CHART goes to TODAY, and a second back finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (binding.mainBottomNavigation.getSelectedItemId() != BottomNavigationItem.TODAY.getMenuId()) {
                navigateBottomMenu(BottomNavigationItem.TODAY);
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void setBottomLayoutTranslation(int bottomNavHeight, float offset) {
        // The bar moves three times faster than the panel and is capped at its height. With height
        // 150, offset 0.2 gives 90, and offset 0.5 gives 225, capped to 150, so the bar is fully
        // hidden from offset one third.
        float desireTranslationY = Math.min(3 * offset * bottomNavHeight, bottomNavHeight);
        binding.mainBottomLayout.setTranslationY(desireTranslationY);
    }

    private void updateBottomLayoutOffset(float offset) {
        int bottomNavHeight = binding.mainBottomNavigation.getHeight();
        // Height is 0 before the first layout, so the translation is posted and reads the measured
        // height afterwards.
        if (bottomNavHeight == 0) {
            binding.mainBottomLayout.post(() -> {
                setBottomLayoutTranslation(binding.mainBottomNavigation.getHeight(), offset);
            });
        } else {
            setBottomLayoutTranslation(bottomNavHeight, offset);
        }
    }

    /**
     * Receives every clamped slide offset; observeThemeAndPanel turns it into theme switches.
     */
    private final Subject<Float> panelOffsetSubject = PublishSubject.create();
    private final SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View view, float offset) {
            // Clamps the offset to the range 0 to 1 before any use.
            offset = Math.max(offset, 0f);
            offset = Math.min(offset, 1f);

            // While the controller reports the panel collapsed, a full offset of 1 is passed on as
            // 0.
            if (slidePanelController.isCollapsePanel() && offset == 1) {
                offset = 0;
            }

            panelOffsetSubject.onNext(offset);

            playerFragmentDelegate.onPanelSlide(offset);

            if (isBottomNavigationShown()) {
                updateBottomLayoutOffset(offset);
            }
        }

        @Override
        public void onPanelStateChanged(View view,
                                        SlidingUpPanelLayout.PanelState previousState,
                                        SlidingUpPanelLayout.PanelState newState) {
            // A drag that ends anchored never stays anchored: it is hidden or collapsed by the
            // same rule. The return also keeps ANCHORED out of playerPanelStateObservable.
            if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING &&
                    newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                if (slidePanelController.shouldHiddenPanel()) {
                    slidePanelController.hiddenPanel();
                } else {
                    slidePanelController.collapsePanel();
                }
                return;
            }

            // Settled states force exact offsets (1 for EXPANDED, 0 otherwise), so the bar
            // position does not depend on the last slide value. HIDDEN does not notify the player
            // delegate.
            switch (newState) {
                case EXPANDED: {
                    updateBottomLayoutOffset(1);
                    playerFragmentDelegate.onPanelChanged(true, 1f);
                    break;
                }

                case COLLAPSED: {
                    updateBottomLayoutOffset(0);
                    playerFragmentDelegate.onPanelChanged(false, 0f);
                    break;
                }

                case HIDDEN: {
                    updateBottomLayoutOffset(0);
                    break;
                }
            }

            // Every state except a drag ending in ANCHORED is published here; observeThemeAndPanel
            // listens for EXPANDED.
            slidePanelController.playerPanelStateObservable.onNext(newState);
        }
    };

    private void observePlaybackChanges() {
        DisposableContainer disposable = LifecycleDestroyDisposable.of(this);

        disposable.add(new ChannelChangedObservable()
                .doOnNext(event -> {
                    switch (event.getActionType()) {
                        case PlaylistEvent.Action.CHANNEL_ADDED:
                        case PlaylistEvent.Action.CHANNEL_REMOVED:
                        // When a channel is added, removed or changes type, the panel is toggled,
                        // but only while the primary content is not expanded.
                        case PlaylistEvent.Action.CHANNEL_TYPE_CHANGED: {
                            isExpandContentObservable()
                                    .filter(expand -> !expand)
                                    .doOnSuccess(expand -> slidePanelController.togglePanel())
                                    .subscribe();
                            break;
                        }
                    }
                })
                .subscribe());

        disposable.add(new SoriPlayerPlaybackItemChangeEventObservable()
                .map(Playback::getSource)
                .filter(playbackSource -> playbackSource.getType() == 4)
                .doOnNext(karaokeSrc -> BottomLayerHelper.hide(getActivity()))
                .subscribe());
    }

    private void observeThemeAndPanel() {
        DisposableContainer disposable = LifecycleDestroyDisposable.of(this);

        disposable.add(panelOffsetSubject
                .map(offset -> offset < 0.97f)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(isShow -> {
                    if (isShow) {
                        disposable.add(getPrimaryContainerMaybe().subscribe(ThemeChangeableContainer::onChangeThemeTopLayer));
                    } else {
                        themeDelegate.onChangeTheme();
                    }
                })
                .subscribe());

        disposable.add(slidePanelController.playerPanelStateObservable
                .filter(state -> state == SlidingUpPanelLayout.PanelState.EXPANDED)
                .doOnNext(state -> RxActionBus.post(PlaybackKaraokeBottomLayerShownEvent.INSTANCE))
                .subscribe());
    }

    public SlidePanelController getSlidePanelController() {
        return slidePanelController;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == VibeConstants.RequestCode.REQUEST_CODE_REQUIRED_PERMISSION) {
            // When a rationale should be shown, a dialog offers to retry the request or to open
            // the app's settings. Settings uses the APP_SETTINGS request code that
            // onActivityResult checks.
            if (Permission.shouldShowRequestPermissionRationale(getActivity(), permissions, grantResults)) {
                UserAction action = UserAction.builder()
                        .setMessage(UserAction.Message.builder()
                                .setContent(AppResources.getStringWithAppName(R.string.required_permission))
                                .setPositiveButtonText(AppResources.Buttons.confirm())
                                .setNegativeButtonText(AppResources.Buttons.setting())
                                .build())
                        .setInterface(new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String tag) {
                                requestPermissionsIfNeeded();
                            }

                            @Override
                            public void onNegative(String tag) {
                                Intent intent = IntentUtils.createApplicationDetailsSettingsIntent();
                                startActivityForResult(intent, VibeConstants.RequestCode.REQUEST_CODE_APP_SETTINGS);
                            }
                        })
                        .build();
                UserActionLauncher.show(getActivity(), action, false);
            } else if (Permission.hasDeniedPermission(grantResults) == false) {
                seqTaskManager.end(this, requestCode, Activity.RESULT_OK);
            }
        }
    }

    public void showPopups() {
        // Delegates to the lifecycle-bound use case created in onCreate.
        popupBannerUseCase.execute();
    }

    public void showMarketingPushAgreePopup() {
        LifecycleDestroyDisposable.of(this)
                .add(PushSettingManager.getInstance()
                        .showMarketingAgreePopupIfNeeded(action -> showMarketingUserAction(action))
                        .subscribe());
    }

    private void showMarketingUserAction(UserAction action) {
        UserActionLauncher.show(this, action);
    }

    public void showPushAgreePopup() {
        LifecycleDestroyDisposable.of(this)
                .add(PushSettingManager.getInstance()
                        .showPushAgreePopupIfNeeded(action -> showPushUserAction(action))
                        .subscribe());
    }

    private void showPushUserAction(UserAction action) {
        UserActionLauncher.show(this, action);
    }

    private void clearActionSheets() {
        // Clears the shared manager's sheets and their subscriptions when this activity is
        // destroyed.
        ActionSheetManager.getInstance().clear();
        ActionSheetManager.getInstance().clearSheetDisposables();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Posted through RxActionBus to ask this activity for something. setupSlidingPanel handles
     * only CLOSE_PLAYER_PANEL.
     */
    public static abstract class MainHolderRequestEvent implements RxAction {

        /**
         * SOURCE retention makes this an annotation-time check on int values only, with nothing
         * kept at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                Type.CLOSE_PLAYER_PANEL,
        })
        public @interface Type {
            int CLOSE_PLAYER_PANEL = 1;
        }

        public static MainHolderRequestEvent create(@Type int type) {
            // Wraps the given type in MainHolderTypedRequestEvent.
            return new MainHolderTypedRequestEvent(type);
        }

        @Type
        public abstract int getType();
    }

    /**
     * Each tab links its menu id, title, analytics event name and the NavigationController method
     * that opens it.
     */
    public enum BottomNavigationItem {
        TODAY(
                R.id.menu_navi_today,
                R.string.title_today,
                "GNB_Home",
                NavigationController::navigateToToday
        ),
        CHART(
                R.id.menu_navi_chart,
                R.string.title_chart,
                "GNB_Chart",
                NavigationController::navigateToChart
        ),
        SEARCH(
                R.id.menu_navi_search,
                R.string.title_search,
                "GNB_Search",
                NavigationController::navigateToSearch
        ),
        LIBRARY(
                R.id.menu_navi_library,
                R.string.title_library,
                "GNB_My",
                NavigationController::navigateToLibrary
        );

        @IdRes
        int menuId;
        int titleRes;
        Consumer<NavigationController> navControlConsumer;
        private String mGnbEventName;

        BottomNavigationItem(@IdRes int menuId, int titleRes, String gnbEventName, Consumer<NavigationController> navControlConsumer) {
            this.menuId = menuId;
            this.titleRes = titleRes;
            this.navControlConsumer = navControlConsumer;
            this.mGnbEventName = gnbEventName;
        }

        @IdRes
        public int getMenuId() {
            return menuId;
        }

        @StringRes
        public int getTitleRes() {
            return titleRes;
        }

        public static BottomNavigationItem findById(@IdRes int menuId, BottomNavigationItem defVal) {
            // Scans values() in order and returns the first item with that menu id, or defVal when
            // none matches, so an id of 0 with defVal TODAY returns TODAY.
            return Observable.fromArray(values())
                    .filter(item -> item.getMenuId() == menuId)
                    .blockingFirst(defVal);
        }

        public static BottomNavigationItem findById(@IdRes int menuId) {
            return findById(menuId, TODAY);
        }

        public void navigate(NavigationController controller) {
            // Logs the analytics event, then navigates. Any exception from either is logged and
            // swallowed, so a failed navigation never reaches the caller.
            try {
                AnalyticsUtil.logEvent(mGnbEventName);
                navControlConsumer.accept(controller);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}
