/*
 * Binds a list of tab page items to a layout with a ViewPager, a TabLayout, a header and a bottom
 * area. initView gives the list to the nested pager adapter, which makes each page's fragment from
 * its item when needed. It then adds one tab per item in the same order and links the pager and
 * the tabs both ways, so swiping and tapping stay in step. Because tabs and pages come from one
 * list, a tab position is also a page position, which setTabUpdateIconVisible relies on.
 */
package com.naver.vibe.ui.tabholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.naver.vibe.R;
import com.naver.vibe.databinding.LayoutDefaultTabHolderBinding;

import java.util.Arrays;
import java.util.List;

public class TabHolderBindingDelegate {
    private LayoutDefaultTabHolderBinding binding;
    private TabPagerAdapter pagerAdapter;

    public TabHolderBindingDelegate(LayoutDefaultTabHolderBinding binding, FragmentManager fragmentManager) {
        this.binding = binding;
        pagerAdapter = new TabPagerAdapter(fragmentManager);
    }

    public LayoutDefaultTabHolderBinding getBinding() {
        return binding;
    }

    /**
     * Meant to be called once: each call replaces the adapter's list but appends more tabs and
     * registers another pair of listeners.
     */
    public void initView(List<TabHolderPageItem> pageItemList) {
        pagerAdapter.setItems(pageItemList);
        binding.viewPager.setAdapter(pagerAdapter);

        for (TabHolderPageItem pageItem : pageItemList) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // Any nonzero customLayoutResId only switches the tab to the shared
            // view_custom_tab_item layout; the id's value is not used here. That layout is where
            // setTabUpdateIconVisible looks for the update icon.
            if(pageItem.getCustomLayoutResId() != 0) {
                tab.setCustomView(R.layout.view_custom_tab_item);
            }
            tab.setText(pageItem.getTabName());
            binding.tabLayout.addTab(tab);
        }

        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array, and the adapter keeps
     * that list.
     */
    public void initView(TabHolderPageItem... pageItemList) {
        initView(Arrays.asList(pageItemList));
    }

    public ViewPager getViewPager() {
        return binding.viewPager;
    }

    public void inflateBottomView(@LayoutRes int bottomLayoutResId) {
        // The bottom area is passed as parent only to supply layout params, with attachToRoot
        // false, and the view is then added explicitly; repeated calls stack more views.
        View bottomView = LayoutInflater.from(binding.getRoot().getContext()).inflate(bottomLayoutResId, binding.bottomAreaView, false);
        binding.bottomAreaView.addView(bottomView);
    }

    public View getBottomView() {
        return binding.bottomAreaView;
    }

    public void setTitle(String title) {
        binding.headerView.setTitle(title);
    }

    @Deprecated
    public void showAddFriendsBtn() {
        binding.headerView.addFriendsBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing for an unknown position or for a tab without a custom view, that is, one whose
     * item had customLayoutResId 0.
     */
    public void setTabUpdateIconVisible(int tabPosition, boolean hasUpdate) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(tabPosition);
        if (tab != null && tab.getCustomView() != null) {
            ImageView iconView = tab.getCustomView().findViewById(R.id.tab_updated_icon);
            iconView.setVisibility(hasUpdate ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Because getItemPosition always returns POSITION_NONE, this makes the pager discard and
     * rebuild every page fragment from its item.
     */
    public void refreshTabPages() {
        pagerAdapter.notifyDataSetChanged();
    }

    private static class TabPagerAdapter extends FragmentStatePagerAdapter {
        private List<TabHolderPageItem> items;

        TabPagerAdapter(FragmentManager fragmentManager) {
            // With this behavior only the visible page's fragment is resumed; the other pages stay
            // in the started state.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        void setItems(List<TabHolderPageItem> pageItemList) {
            this.items = pageItemList;
        }

        /**
         * Each call asks the item for a fresh fragment, and any failure there is turned into an
         * empty Fragment by the item.
         */
        @Override
        public Fragment getItem(int position) {
            TabHolderPageItem item = items.get(position);
            return item.getFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).getTabName();
        }

        @Override
        public int getCount() {
            // setItems must run before the adapter is attached; with a null list this throws
            // NullPointerException.
            return items.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
