/*
 * Pages through every TutorialPage value and creates a fresh TutorialFragment for the constant
 * whose ordinal equals the pager position, so adding a constant adds a page.
 */
package com.naver.vibe.ui.tutorial;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TutorialPagerAdapter extends FragmentStatePagerAdapter {
    public TutorialPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return TutorialFragment.newInstance(TutorialPage.values()[position]);
    }

    @Override
    public int getCount() {
        return TutorialPage.values().length;
    }
}
