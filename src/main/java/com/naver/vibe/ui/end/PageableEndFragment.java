/*
 * Hosts a swipeable pager of end pages, one per content id in the PageableEndContentUri from the
 * fragment arguments, with a shared toolbar above it. onCreateView builds the view model and the
 * pager, onViewCreated subscribes to the view model's item event relay, and onActivityCreated
 * calls start, so both exist before either of the later steps runs. Toolbar events flow through
 * the relay: after-login events are re-emitted once login passes, BACK runs back handling, and
 * item actions go to the current page. Back presses, transition names and the fragment view are
 * delegated to whichever page is current.
 */
package com.naver.vibe.ui.end;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseFragment;
import com.naver.vibe.base.PageableFragment;
import com.naver.vibe.base.SharedElementFragment;
import com.naver.vibe.base.TransitionName;
import com.naver.vibe.databinding.FragmentPageableBinding;
import com.naver.vibe.login.util.LoginRequired;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.empty.SimpleEmptyFragment;
import com.naver.vibe.ui.end.playlist.PlaylistContentUri;
import com.naver.vibe.ui.end.playlist.PlaylistEndFragment;
import com.naver.vibe.ui.event.AfterLoginEvent;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.ToolbarEventType;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;
import com.naver.vibe.util.fullscreen.WindowInsetsModel;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.lifecycle.LifecycleViewModelProviders;
import com.naver.vibe.view.PageIndicatorView;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.ArrayList;
import java.util.List;

public final class PageableEndFragment extends MainHolderFragment implements SharedElementFragment, FullScreenLayoutFragment {

    private PageablePageViewModel viewModel;
    private FragmentPageableBinding binding;

    public static PageableEndFragment newInstance(@NonNull PageableEndContentUri contentUri) {
        final Bundle args = new Bundle();
        // The uri is stored under its own extra key, and onCreateView reads it back through
        // PageableEndContentUri.parse.
        args.putParcelable(contentUri.getExtraKey(), contentUri);

        PageableEndFragment pageableEndFragment = new PageableEndFragment();
        pageableEndFragment.setArguments(args);
        return pageableEndFragment;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PageableEndContentUri contentUri = PageableEndContentUri.parse(getArguments());
        // With no parsable uri the pager starts at page 0 and has no pages.
        int initialIndex = contentUri != null ? contentUri.getIndex() : 0;

        viewModel = LifecycleViewModelProviders.of(this).get(PageablePageViewModel.class);
        viewModel.setContentUri(contentUri);

        binding = getDataBindingFactory().inflate(inflater, R.layout.fragment_pageable, container, false);

        // Keeps one page on each side of the current one alive while it is off screen.
        binding.viewPager.setOffscreenPageLimit(1);
        ContentPagerAdapter adapter = new ContentPagerAdapter(getChildFragmentManager(), contentUri);
        binding.viewPager.setAdapter(adapter);

        // The paging indicator lives inside the toolbar, so it can only be wired once the toolbar
        // reports that view; initialIndex is captured here for that moment.
        binding.toolbar.setToolbarItemChangeListener((toolbarItemView, type) -> {
            handleToolbarEvent(initialIndex, toolbarItemView, type);
        });

        binding.setViewmodel(viewModel);

        return binding.getRoot();
    }

    private void handleToolbarEvent(int initialIndex, View toolbarItemView, ToolbarEventType type) {
        if (type == CommonToolbarEventType.PAGING_INDICATOR && toolbarItemView instanceof PageIndicatorView) {
            bindPageIndicator(initialIndex, (PageIndicatorView) toolbarItemView);
        }
    }

    private void bindPageIndicator(int initialIndex, @NonNull PageIndicatorView pageIndicatorView) {
        ViewPager viewPager = binding.viewPager;

        // Only changes in the top system inset reach the indicator, and the subscription is
        // disposed with the fragment's lifecycle.
        LifecycleDestroyDisposable.of(this).add(getLatestWindowInsetsObservable()
                .map(WindowInsetsModel::getSystemWindowInsetTop)
                .distinctUntilChanged()
                .doOnNext(topInset -> applyIndicatorTopMargin(pageIndicatorView, topInset))
                .subscribe());

        // The indicator is attached before the page is set so that it follows the jump.
        // setCurrentItem runs without animation, and ViewPager clamps an index past the last page.
        pageIndicatorView.attachTo(viewPager);
        viewPager.setCurrentItem(initialIndex, false);
        pageIndicatorView.initPageSelected(initialIndex);
    }

    private static void applyIndicatorTopMargin(@NonNull PageIndicatorView pageIndicatorView, Integer topInset) throws Exception {
        // The indicator sits at half the top inset: an inset of 48 gives a top margin of 24.
        CommonViewBindingAdapter.setMarginTop(pageIndicatorView, topInset / 2);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindItemEvents();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.start();
    }

    @Override
    public boolean isReorderingAllowed() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // The current page gets the back press first, and only an unconsumed press falls through
        // to the holder.
        if (getCurrentFragment() instanceof BaseFragment) {
            final BaseFragment baseFragment = ((BaseFragment) getCurrentFragment());
            if (baseFragment.onBackPressed()) {
                return true;
            }
        }

        // 그 외 기본 동작
        return super.onBackPressed();
    }

    private Fragment getCurrentFragment() {
        // Returns null when there is no adapter or it has no pages: Maybe.fromCallable completes
        // empty on a null adapter, the filter drops an empty one, and blockingGet yields null for
        // an empty Maybe. Otherwise instantiateItem returns the page already held for the current
        // position, or creates it.
        return Maybe.fromCallable(this::getPagerAdapter)
                .filter(pagerAdapter -> pagerAdapter.getCount() > 0)
                .map(this::getCurrentItemObject)
                .cast(Fragment.class)
                .blockingGet();
    }

    private PagerAdapter getPagerAdapter() throws Exception {
        return binding.viewPager.getAdapter();
    }

    private Object getCurrentItemObject(PagerAdapter pagerAdapter) {
        return pagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
    }


    private void bindItemEvents() {
        // All three subscriptions read the same relay and are disposed with the fragment. An
        // AfterLoginEvent is unwrapped and, once login succeeds, its ItemActionEvent is put back
        // on the relay, where the two ItemActionEvent subscriptions below pick it up. A BACK event
        // reaches both of those subscriptions: it runs onBackPressed and is also passed to the
        // current page.
        DisposableContainer container = LifecycleDestroyDisposable.of(this);
        // 로그인 액션 성공 후 바인딩된 action으로 던져진다.
        container.add(viewModel.itemEventRelay.ofType(AfterLoginEvent.class)
                .map(AfterLoginEvent::getItemActionEvent)
                .flatMap(this::createItemObservable)
                .subscribe(this::relayItemEvent));

        // backbtn 처리
        container.add(viewModel.itemEventRelay.ofType(ItemActionEvent.class)
                .map(ItemActionEvent::getActionType)
                .filter(PageableEndFragment::isBackAction)
                .subscribe(this::handleBackAction));
        // Every ItemActionEvent, BACK included, is forwarded to the current page.
        container.add(viewModel.itemEventRelay.ofType(ItemActionEvent.class)
                .subscribe(this::dispatchToCurrentFragment));
    }

    private ObservableSource<ItemActionEvent> createItemObservable(ItemActionEvent actionEvent) throws Exception {
        // The event is emitted and the stream completed only when the login check runs its
        // callback; until then this inner Observable emits nothing.
        return Observable.create(e -> emitAfterLoginCheck(actionEvent, e));
    }

    private void emitAfterLoginCheck(ItemActionEvent actionEvent, ObservableEmitter e) {
        LoginRequired.of(this).executeAfterLoginCheck(getActivity(), () -> emitEvent(e, actionEvent));
    }

    private static void emitEvent(ObservableEmitter e, ItemActionEvent actionEvent) throws Exception {
        e.onNext(actionEvent);
        e.onComplete();
    }

    private void relayItemEvent(ItemActionEvent itemActionEvent) throws Exception {
        viewModel.itemEventRelay.accept(itemActionEvent);
    }

    private static boolean isBackAction(ItemActionType actionType) throws Exception {
        return actionType == CommonToolbarEventType.BACK;
    }

    private void handleBackAction(ItemActionType actionType) throws Exception {
        onBackPressed();
    }

    private void dispatchToCurrentFragment(ItemActionEvent event) throws Exception {
        // With no pages the Maybe is empty and nothing is dispatched; otherwise the current page
        // receives the event as a PageableFragment.
        Maybe.fromCallable((this::getCurrentFragment))
                .cast(PageableFragment.class)
                .doOnSuccess(pageable -> dispatchPageableEvent(event, pageable))
                .subscribe();
    }

    private static void dispatchPageableEvent(ItemActionEvent event, PageableFragment pageable) throws Exception {
        pageable.dispatchPageableFragmentEvent(event);
    }

    @Override
    public List<TransitionName> getExitTransitionNames(String contentId) {
        // Transition names, like the fragment view below, come from the current page. The result
        // is null when there is no page or the page is not a SharedElementFragment.
        final Fragment currentItemObject = getCurrentFragment();
        if (currentItemObject instanceof SharedElementFragment) {
            return ((SharedElementFragment) currentItemObject).getExitTransitionNames(contentId);
        }
        return null;
    }

    @Override
    public List<TransitionName> getEnterTransitionNames(String contentId) {
        final Fragment currentItemObject = getCurrentFragment();
        if (currentItemObject instanceof SharedElementFragment) {
            return ((SharedElementFragment) currentItemObject).getEnterTransitionNames(contentId);
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Emptying the id list and notifying makes the adapter drop every page it holds, because
        // getItemPosition is always POSITION_NONE. The next onCreateView builds a new adapter from
        // the arguments.
        ContentPagerAdapter pagerAdapter = (ContentPagerAdapter) binding.viewPager.getAdapter();
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            pagerAdapter.clearContentIds();
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View getFragmentView() {
        final Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof SharedElementFragment) {
            return ((SharedElementFragment) currentFragment).getFragmentView();
        }
        return null;
    }


    public void setToolbarVisible(boolean visible) {
        // Swiping between pages is tied to toolbar visibility, so hiding the toolbar also locks
        // the pager on its current page.
        viewModel.toolbarViewModel.setVisible(visible);
        binding.viewPager.setSwipeEnabled(visible);
    }

    /**
     * Turns content ids into pages, keeping its own copy of the ids so that clearing them leaves
     * the uri untouched. Only the current page is resumed; its neighbours are held at started.
     */
    private static final class ContentPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> contentIds = new ArrayList<>();
        private PageableEndContentUri contentUri;

        ContentPagerAdapter(FragmentManager fm, PageableEndContentUri contentUri) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // contentUri may be null, but then the list stays empty, so createPageFragment, the
            // only reader of contentUri, is never reached.
            if (contentUri != null && !ListUtils.isEmpty(contentUri.getContentIds())) {
                contentIds.addAll(contentUri.getContentIds());
            }
            this.contentUri = contentUri;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        private String getContentIdAt(int position) {
            return contentIds.get(position);
        }

        private Fragment createPageFragment(String contentId) {
            // Only the playlist authority yields real pages; any other authority shows a
            // network-error message page for each id.
            if ("playlist".equals(contentUri.getAuthority())) {
                return PlaylistEndFragment.newInstance(PlaylistContentUri.create(contentUri.getType(), contentId, false, true));
            }
            return SimpleEmptyFragment.newInstance(AppResources.getString(R.string.msg_network_error_sub), true);
        }

        @Override
        public Fragment getItem(int position) {
            return createPageFragment(getContentIdAt(position));
        }

        public void clearContentIds() {
            contentIds.clear();
        }

        @Override
        public int getCount() {
            return contentIds.size();
        }

        /**
         * Always POSITION_NONE so pages are recreated on notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
