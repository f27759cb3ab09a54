/*
 * Supplies the tab pages and their titles from the TabType enum, whose declaration order fixes
 * each page's position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page's
 * fragment.
 */
package com.naver.vibe.ui.lineshare.selection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.empty.SimpleEmptyFragment;

final class LineShareItemSelectionPagerAdapter extends FragmentStatePagerAdapter {

    LineShareItemSelectionPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        TabType type = TabType.get(position);
        // The title string is resolved from resources on every call.
        return type.getTabTitleRes();
    }

    @Override
    public Fragment getItem(int position) {
        TabType type = TabType.get(position);
        switch (type) {
            case RANKING: return new LineShareRankingTrackListFragment();
            case LIKED: return new LineShareLikedTrackListFragment();
            case PLAYLIST: return new LineSharePlaylistListFragment();
            default: return SimpleEmptyFragment.newInstance("Empty", false);
        }
    }

    @Override
    public int getCount() {
        // The count follows the enum, so a new constant also needs a case in getItem; otherwise
        // that page falls to the empty fragment.
        return TabType.values().length;
    }

    private enum TabType {
        RANKING(R.string.melody_fromline_tab_ranking_title),
        LIKED(R.string.melody_fromline_tab_liked_title),
        PLAYLIST(R.string.melody_fromline_tab_playlist_title),
        ;

        private int tabTitleRes;

        TabType(int tabTitleRes) {
            this.tabTitleRes = tabTitleRes;
        }

        public static TabType get(int position) {
            // Out-of-range positions such as -1 or 3 map to RANKING instead of throwing.
            if (position < 0 || position >= TabType.values().length) {
                return TabType.RANKING;
            }
            return TabType.values()[position];
        }

        /**
         * Returns the resolved string for the stored resource id, not the id itself.
         */
        public String getTabTitleRes() {
            return AppResources.getString(tabTitleRes);
        }
    }
}
