/*
 * Shows a profile's friend lists as tabbed pages in a ViewPager. newInstance packs the title,
 * profile id and initial tab into arguments, and onCreate unpacks them. onCreateView builds the
 * tab holder delegate, and onViewCreated then sets up the pages and the header subscriptions. The
 * logged-in user's own profile gets three tabs and an add-friends button, while other profiles get
 * two. Page switches log analytics codes, bus events toggle per-tab update icons, and every
 * subscription lives in one CompositeDisposable that is cleared with the view.
 */
package com.naver.vibe.ui.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LayoutDefaultTabHolderBinding;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.ui.social.event.SocialFriendTabListEndData;
import com.naver.vibe.ui.tabholder.TabHolderBindingDelegate;
import com.naver.vibe.ui.tabholder.TabHolderPageItem;
import com.naver.vibe.ui.tabholder.TabPageUpdatedEvent;
import com.naver.vibe.ui.tabholder.TabType;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.fragment.analytics.FragmentScreenNameApplierFactory;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;

import io.reactivex.disposables.CompositeDisposable;

public final class SocialFriendsTabHolderFragment extends MainHolderFragment implements FullScreenLayoutFragment {
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_ID_NO = "KEY_ID_NO";
    private static final String KEY_FRIENDS_MANAGE_TAB_TYPE = "KEY_FRIENDS_MANAGE_TAB_TYPE";

    private String title;
    private String idNo;
    private TabType tabType;

    private TabHolderBindingDelegate tabHolderDelegate;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The tab type is stored as a Serializable so that onCreate can cast it back to TabType.
     */
    public static SocialFriendsTabHolderFragment newInstance(SocialFriendTabListEndData socialFriendTabListEndData) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, socialFriendTabListEndData.getTitle());
        args.putString(KEY_ID_NO, socialFriendTabListEndData.getIdNo());
        args.putSerializable(KEY_FRIENDS_MANAGE_TAB_TYPE, socialFriendTabListEndData.getTabType());

        SocialFriendsTabHolderFragment fragment = new SocialFriendsTabHolderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFragmentScreenNameApplier(FragmentScreenNameApplierFactory.createChildType(this, "HomeProfileMyFriends"));

        if (getArguments() != null) {
            title = getArguments().getString(KEY_TITLE);
            // A missing id becomes an empty string rather than null before it reaches the
            // own-profile check in initTabs.
            idNo = getArguments().getString(KEY_ID_NO, "");
            tabType = (TabType) getArguments().getSerializable(KEY_FRIENDS_MANAGE_TAB_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutDefaultTabHolderBinding binding = getDataBindingFactory().inflate(inflater, R.layout.layout_default_tab_holder, container, false);

        // Created here because initTabs and bindHeaderEvents, both called from onViewCreated, read
        // it; the child fragment manager is handed over for the page fragments.
        tabHolderDelegate = new TabHolderBindingDelegate(binding, getChildFragmentManager());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initTabs();

        bindHeaderEvents();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // clear, unlike dispose, drops the subscriptions tied to the destroyed view but leaves the
        // container usable when onViewCreated subscribes again for a new view.
        disposables.clear();
    }

    private TabHolderPageItem.Builder tabItemBuilder() {
        return TabHolderPageItem.builder()
                .setCustomLayoutResId(R.layout.view_custom_tab_item);
    }

    private void initTabs() {
        tabHolderDelegate.setTitle(title);
        // Keeps up to three pages beside the current one, so switching between the tabs does not
        // rebuild their fragments.
        tabHolderDelegate.getViewPager().setOffscreenPageLimit(3);

        // Only the logged-in user's own list gets the add-friends button and the third,
        // recommendation tab; any other profile shows just following and follower.
        if (getArguments() != null && SocialUtils.isLoginUserIdNo(idNo)) {

            tabHolderDelegate.showAddFriendsBtn();
            // Pages are passed in enum order so each page index matches the constant's ordinal;
            // every page receives this fragment's whole argument bundle.
            tabHolderDelegate.initView(
                    tabItemBuilder()
                            .setTabName(SocialFriendManageTabType.FOLLOWING.getTabName())
                            .setArguments(getArguments())
                            .setFragmentCallable(SocialFollowingManageFragment::new)
                            .build(),
                    tabItemBuilder()
                            .setTabName(SocialFriendManageTabType.FOLLOWER.getTabName())
                            .setArguments(getArguments())
                            .setFragmentCallable(SocialFollowerManageFragment::new)
                            .build(),
                    tabItemBuilder()
                            .setTabName(SocialFriendManageTabType.RECOMMEND.getTabName())
                            .setArguments(getArguments())
                            .setFragmentCallable(SocialRecommendFriendsFragment::new)
                            .build()
            );

            // Codes are listed in page order because the listener picks a code by page position.
            ViewPager.OnPageChangeListener pageChangeListener = createPageChangeListener(
                    "HomeProfileMyFriends_Following",
                    "HomeProfileMyFriends_Follower",
                    "HomeProfileMyFriends_Rcmd"
            );

            tabHolderDelegate.getViewPager().addOnPageChangeListener(pageChangeListener);

        } else {

            tabHolderDelegate.initView(
                    tabItemBuilder()
                            .setTabName(SocialFriendManageTabType.FOLLOWING.getTabName())
                            .setArguments(getArguments())
                            .setFragmentCallable(SocialFollowingManageFragment::new)
                            .build(),
                    tabItemBuilder()
                            .setTabName(SocialFriendManageTabType.FOLLOWER.getTabName())
                            .setArguments(getArguments())
                            .setFragmentCallable(SocialFollowerManageFragment::new)
                            .build()
            );

            ViewPager.OnPageChangeListener pageChangeListener = createPageChangeListener(
                    "HomeProfileMyFriends_Following",
                    "HomeProfileMyFriends_Follower"
            );

            tabHolderDelegate.getViewPager().addOnPageChangeListener(pageChangeListener);

        }

        // Opens on the requested tab: getOrder returns the ordinal, so FOLLOWER selects page 1.
        if (getArguments() != null) {
            tabHolderDelegate.getViewPager().setCurrentItem(tabType.getOrder());
        }
    }

    private ViewPager.OnPageChangeListener createPageChangeListener(String... eventCodes) {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips positions without a code: the two-tab layout passes two codes, so only
                // positions 0 and 1 log, while with three codes position 2 logs
                // HomeProfileMyFriends_Rcmd.
                if (eventCodes.length > position) {
                    AnalyticsUtil.logEvent(eventCodes[position]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    private void bindHeaderEvents() {

        disposables.add(RxView.clicks(tabHolderDelegate.getBinding().headerView.backBtn)
                .subscribe(this::onBackClicked)
        );

        // The filter drops bus events for other tab families, which is what lets the cast in
        // updateTabIcon succeed.
        disposables.add(RxActionBus.toObservable(TabPageUpdatedEvent.class)
                .filter(SocialFriendsTabHolderFragment::isFriendManageTab)
                .subscribe(this::updateTabIcon)
        );

        disposables.add(RxView.clicks(tabHolderDelegate.getBinding().headerView.addFriendsBtn)
                .subscribe(this::onAddFriendsClicked)
        );

    }

    /**
     * The emitted click value is ignored; the parameter only makes the method fit as a subscriber.
     */
    private void onBackClicked(Object v) throws Exception {
        onBackPressed();
    }

    private static boolean isFriendManageTab(TabPageUpdatedEvent e) throws Exception {
        return e.getTabType() instanceof SocialFriendManageTabType;
    }

    private void updateTabIcon(TabPageUpdatedEvent e) throws Exception {
        SocialFriendManageTabType friendManageTabType = (SocialFriendManageTabType) e.getTabType();
        // Each constant maps to the page index equal to its ordinal and sets that tab's update
        // icon visibility from the event's hasUpdate flag.
        switch (friendManageTabType) {

            case FOLLOWING:
                tabHolderDelegate.setTabUpdateIconVisible(0, e.isHasUpdate());
                break;

            case FOLLOWER:
                tabHolderDelegate.setTabUpdateIconVisible(1, e.isHasUpdate());
                break;

            case RECOMMEND:
                tabHolderDelegate.setTabUpdateIconVisible(2, e.isHasUpdate());
                break;
        }
    }

    /**
     * Logs the analytics event before opening the add-friends activity.
     */
    private void onAddFriendsClicked(Object v) throws Exception {
        AnalyticsUtil.logEvent("HomeProfileMyFriends_AddFriends");
        startActivity(new Intent(getActivity(), SocialAddFriendsActivity.class));
    }
}
