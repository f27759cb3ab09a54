/*
 * Hosts the library screen: a tabbed ViewPager of library sub pages, plus a header with a settings
 * button and a login error view. onCreate picks the starting tab, and onCreateView inflates the
 * binding and runs setupViews to wire the pager, tabs and delegates. onViewCreated then binds
 * events and starts the view model; binding and pagerAdapter exist only after onCreateView. The
 * inner adapter derives its tab list from an offline flag, and updateOfflineState rebuilds the
 * pages when connectivity has changed while the screen was hidden. Container and refresh calls are
 * forwarded to delegates built in setupViews.
 */
package com.naver.vibe.ui.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.R;
import com.naver.vibe.base.ContainerFragment;
import com.naver.vibe.base.ContainerFragmentDelegate;
import com.naver.vibe.base.RefreshableFragment;
import com.naver.vibe.databinding.FragmentLibraryPageBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.common.AppBarStateChangeListener;
import com.naver.vibe.ui.common.ContainerWindowConfigUseCase;
import com.naver.vibe.ui.config.start.ConfigStartActivity;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;
import com.naver.vibe.util.fragment.analytics.ContainerFragmentScreenNameApplier;
import com.naver.vibe.util.fragment.analytics.FragmentScreenNameApplierFactory;
import com.naver.vibe.util.fragment.child.ChildManageFragmentImpl;
import com.naver.vibe.util.fragment.event.hidden.CompositeOnHiddenChangedListener;
import com.naver.vibe.util.fragment.event.hidden.OnHiddenChangedListener;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.vlog.LogMessage;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 보관함 main tab 화면
 */
public final class LibraryPageFragment extends MainHolderFragment
        implements ContainerFragment, RefreshableFragment, FullScreenLayoutFragment {

    public static final String KEY_LIBRARY_TAB_TYPE = "KEY_LIBRARY_TAB_TYPE";

    private LibraryPageViewModel viewModel;
    private FragmentLibraryPageBinding binding;
    private LibraryPagerAdapter pagerAdapter;
    private ContainerWindowConfigUseCase windowConfigUseCase;
    private ContainerFragmentScreenNameApplier screenNameApplier;
    /**
     * Tab to open first; set from arguments or forced to ARTIST in onCreate, and not updated when
     * the user switches pages.
     */
    private LibraryType libraryType = LibraryType.TRACK;
    /**
     * EMPTY placeholders until setupViews replaces them, so forwarded calls made before the view
     * exists go to the EMPTY implementations.
     */
    private ContainerFragment childContainerFragment = ContainerFragment.EMPTY;
    private RefreshableFragment refreshFragment = RefreshableFragment.EMPTY;
    /**
     * Tracks the app bar's collapse state, which the reselect delegate reads through
     * getCurrentState.
     */
    private final AppBarStateChangeListener appBarListener = new AppBarStateChangeListener();

    public LibraryPageFragment() {
    }

    public static LibraryPageFragment newInstance() {
        return new LibraryPageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenNameApplier = FragmentScreenNameApplierFactory.createContainerType(this, "My");
        setFragmentScreenNameApplier(screenNameApplier);
        windowConfigUseCase = new ContainerWindowConfigUseCase(this);

        // A tab type passed under KEY_LIBRARY_TAB_TYPE replaces the TRACK default; a missing or
        // null value keeps TRACK.
        if (getArguments() != null) {
            LibraryType libraryType = (LibraryType) getArguments().getSerializable(KEY_LIBRARY_TAB_TYPE);
            if (libraryType != null) {
                this.libraryType = libraryType;
            }
        }

        // Until the artist like tooltip has been shown, the artist tab wins over any argument;
        // onDestroyView then marks the tooltip as shown.
        if (!PreferenceManager.getInstance().isArtistLikeTooltipShown()) {
            libraryType = LibraryType.ARTIST;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Fetched before setupViews because the refresh delegate built there takes the view model.
        viewModel = ViewModelProviders.of(this).get(LibraryPageViewModel.class);
        binding = (FragmentLibraryPageBinding) getDataBindingFactory()
                .inflate(inflater, R.layout.fragment_library_page, container, false);
        setupViews();
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindEvents();
        viewModel.start();
    }

    /**
     * Initialize views.
     * View 관련된 설정은 여기에서 초기화한다.
     */
    private void setupViews() {
        // The offline flag must be set before the adapter is attached, since it decides which tab
        // types, and so how many pages, the pager sees.
        pagerAdapter = new LibraryPagerAdapter(getChildFragmentManager());
        pagerAdapter.setOffline(!NetworkStateMonitor.Utils.isConnected(getContext()));

        binding.appBar.addOnOffsetChangedListener(appBarListener);
        binding.libraryViewPager.setAdapter(pagerAdapter);
        // Returns -1 when the type is not in the current list, e.g. TRACK while offline, where
        // only MEDIA_LOCAL exists; the pager then stays at position 0.
        int initialPosition = pagerAdapter.getPositionOf(libraryType);
        if (initialPosition >= 0) {
            binding.libraryViewPager.setCurrentItem(initialPosition);
        }
        binding.libraryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Logs the analytics event name of the tab type at the newly selected position.
                AnalyticsUtil.logEvent(pagerAdapter.getLibraryTypeAt(position).getAnalyticsEventName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setupWithViewPager takes tab titles from getPageTitle, so the tabs follow the adapter's
        // type list.
        binding.tabLayout.setupWithViewPager(binding.libraryViewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // tab.getText() + "" turns a null title into the text "null" instead of passing
                // null.
                AceUtils.event(LogMessage.obtain(NdsEventMessage.class)
                        .setScreenName(AppResources.getString(R.string.screen_library))
                        .setEventCategory(tab.getText() + "")
                        .setEventAction(AppResources.getString(R.string.action_tap)));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab scrolls that page to the top without expanding the app bar,
                // and the subscription is tied to the fragment's destroy lifecycle. Nothing
                // happens when no sub page is cached at that position.
                LifecycleDestroyDisposable.of(LibraryPageFragment.this)
                        .add(pagerAdapter.getSubPageMaybe(tab.getPosition())
                                .subscribe(subPage -> subPage.scrollToTop(null)));
            }
        });

        // Both delegates are created here, after binding and pagerAdapter exist, because they are
        // handed references to them.
        refreshFragment = new LibraryRefreshFragment(viewModel, pagerAdapter);
        // The reselect delegate gets the app bar state supplier and three actions: move to the
        // next tab, expand the app bar, and scroll the current page to the top.
        childContainerFragment = new ContainerFragmentDelegate(
                new ChildManageFragmentImpl(this, binding.childFragmentContainer),
                new LibraryReselectFragment(appBarListener::getCurrentState,
                        this::selectNextPage, this::expandAppBar, this::scrollCurrentPageToTop),
                windowConfigUseCase);
    }

    /**
     * Looks up the cached sub page for the visible tab; if none is cached, the Maybe completes
     * empty and nothing runs.
     */
    private void scrollCurrentPageToTop() {
        pagerAdapter.getSubPageMaybe(binding.libraryViewPager.getCurrentItem())
                .doOnSuccess(this::onSubPageReselected)
                .subscribe();
    }

    private void onSubPageReselected(LibrarySubPageExtension subPage) throws Exception {
        // A page in an error state only expands the app bar; otherwise the app bar is expanded
        // from the callback that runs when the scroll finishes.
        if (subPage.isErrorViewType()) {
            expandAppBar();
        } else {
            subPage.scrollToTop(this::expandAppBar);
        }
    }

    /**
     * Initialize events.
     * event 관련된 설정은 여기에서 초기화한다.
     */
    private void bindEvents() {
        LifecycleDestroyDisposable destroyDisposable = LifecycleDestroyDisposable.of(this);
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap opens
        // the settings screen once.
        destroyDisposable.add(RxView.clicks(binding.headerView.settingBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSettingsClicked));

        // The error view's action button starts login; observing with this fragment ties the
        // observer to the fragment's lifecycle.
        viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, this::onLoginClicked);

        // Each hidden-state change is passed to the screen name applier, the window config and
        // updateOfflineState.
        OnHiddenChangedListener onHiddenChangedListener = new CompositeOnHiddenChangedListener(
                screenNameApplier,
                windowConfigUseCase,
                this::updateOfflineState);
        destroyDisposable.add(
                getOnHiddenChangedObservable()
                        .doOnNext(onHiddenChangedListener::onHiddenChanged)
                        .subscribe()
        );
    }

    private void onSettingsClicked(Object click) throws Exception {
        Activity activity = getActivity();
        // getActivity() is null when the fragment is detached; the settings screen is then not
        // opened, but the click is still logged.
        if (activity != null) {
            activity.startActivity(new Intent(activity, ConfigStartActivity.class));
        }

        AceUtils.event(R.string.screen_library, R.string.category_profile, R.string.action_tap);
        AnalyticsUtil.logEvent("My_Setting");
    }

    private void onLoginClicked(Void v) {
        // The returned stream is subscribed only to start the login flow; its result is not used
        // here.
        LoginManager.getInstance().startLoginActivityForResult(getActivity()).subscribe();
    }

    private void updateOfflineState(boolean hidden) {
        // Runs only when the fragment becomes visible. Example: the screen is hidden while online
        // and shown again offline, so newState true differs from oldState false; the flag flips
        // and notifyDataSetChanged rebuilds the pages as the single local-media tab.
        if (!hidden) {
            boolean newState = !NetworkStateMonitor.Utils.isConnected(getContext());
            boolean oldState = pagerAdapter.isOffline();
            boolean willChange = oldState != newState;
            if (willChange) {
                pagerAdapter.setOffline(newState);
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Switches to the tab named by KEY_LIBRARY_TAB_TYPE. It does nothing before the view exists,
     * when the key or value is missing, when the type is not among the current tabs, or when that
     * tab is already selected. Unlike onCreate, it does not change libraryType.
     */
    public void setLibraryArguments(@Nullable Bundle args) {
        if (args == null) {
            return;
        }

        if (binding == null) {
            return;
        }

        if (!args.containsKey(KEY_LIBRARY_TAB_TYPE)) {
            return;
        }

        LibraryType selectedType = (LibraryType) args.getSerializable(KEY_LIBRARY_TAB_TYPE);
        if (selectedType == null) {
            return;
        }

        int selectedPosition = pagerAdapter.getPositionOf(selectedType);
        if (selectedPosition < 0 || selectedPosition == binding.libraryViewPager.getCurrentItem()) {
            return;
        }

        binding.libraryViewPager.setCurrentItem(selectedPosition);
    }

    // ContainerFragment ----------------------------------------------------- //
    @Override
    public NavigationController getChildNavigationController() {
        return childContainerFragment.getChildNavigationController();
    }

    @Override
    public void clearChildFragment(boolean animate) {
        childContainerFragment.clearChildFragment(animate);
    }

    @Override
    public void onReselectFragment() {
        childContainerFragment.onReselectFragment();
    }

    @Override
    public void onChangeThemeTopLayer() {
        childContainerFragment.onChangeThemeTopLayer();
    }

    // RefreshableFragment ----------------------------------------------------- //
    @Override
    public void onRefreshFragment() {
        refreshFragment.onRefreshFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the starting tab type, so the tooltip is marked shown only when the screen opened
        // on the artist tab.
        if (libraryType == LibraryType.ARTIST && !PreferenceManager.getInstance().isArtistLikeTooltipShown()) {
            PreferenceManager.getInstance().setArtistLikeTooltipShown();
        }
    }

    private void expandAppBar() {
        binding.appBar.setExpanded(true, true);
    }

    private void selectNextPage() {
        // Wraps to the first tab after the last: with six tabs, position 5 goes to (5 + 1) % 6 =
        // 0, and offline, with one tab, it stays at 0.
        int count = pagerAdapter.getCount();
        int currentItem = binding.libraryViewPager.getCurrentItem();
        binding.libraryViewPager.setCurrentItem((currentItem + 1) % count);
    }

    /**
     * Pager adapter whose pages come from the type source for the current offline flag. Every
     * position lookup reads the list fresh, so changing the flag changes the count, the titles and
     * the fragments created.
     */
    private static final class LibraryPagerAdapter extends FragmentStatePagerAdapter {

        private boolean offline;
        /**
         * Maps positions to the fragments currently instantiated. It is filled in instantiateItem
         * and emptied in destroyItem, so lookups return null for pages the pager has released.
         */
        private SparseArray<Fragment> fragmentCache = new SparseArray<>();
        private LibraryTypeSource typeSource = new DefaultLibraryTypeSource();

        public LibraryPagerAdapter(FragmentManager fragmentManager) {
            // With this behavior only the current page is resumed; the other pages are held at
            // started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public void setOffline(boolean offline) {
            this.offline = offline;
        }

        public boolean isOffline() {
            return offline;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class may return a restored fragment instead of calling getItem, so caching
            // here covers both cases.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentCache.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragmentCache.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new fragment each time, through the type's factory.
            return getLibraryTypeAt(position).createFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getLibraryTypes()[position].getTabName();
        }

        private LibraryType getLibraryTypeAt(int position) {
            return getLibraryTypes()[position];
        }

        private int getPositionOf(LibraryType type) {
            LibraryType[] types = getLibraryTypes();
            for (int i = 0; i < types.length; i++) {
                if (types[i] == type) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getCount() {
            return getLibraryTypes().length;
        }

        private LibraryType[] getLibraryTypes() {
            return typeSource.getTypes(offline);
        }

        @Nullable
        public Fragment getFragmentAt(int position) {
            return fragmentCache.get(position);
        }

        @Nullable
        private Fragment loadFragment(int position) throws Exception {
            return getFragmentAt(position);
        }

        // Completes empty when no fragment is cached at the position or it is not a sub page
        @NonNull
        public Maybe<LibrarySubPageExtension> getSubPageMaybe(int position) {
            return Maybe.fromCallable(() -> loadFragment(position))
                    .ofType(LibrarySubPageExtension.class);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and recreate every page on
            // notifyDataSetChanged, which is needed when the offline flag changes the type at each
            // position.
            return POSITION_NONE;
        }
    }

    @Override
    public ViewDataBindingFactory getDataBindingFactory() {
        // Selects the full-screen layout interface's default binding factory, which onCreateView
        // uses for inflation.
        return FullScreenLayoutFragment.super.getDataBindingFactory();
    }

}
