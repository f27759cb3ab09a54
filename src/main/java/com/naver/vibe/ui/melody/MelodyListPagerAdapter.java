/*
 * Supplies the melody screen's three tab pages, choosing each page's title and fragment from the
 * enum constant at that position. Only the visible fragment is resumed; the other pages stop at
 * started.
 */
package com.naver.vibe.ui.melody;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.empty.SimpleEmptyFragment;
import com.naver.vibe.ui.melody.list.HistoryTrackListFragment;
import com.naver.vibe.ui.melody.list.LikedTrackListFragment;
import com.naver.vibe.ui.melody.list.RankingTrackListFragment;

public final class MelodyListPagerAdapter extends FragmentStatePagerAdapter {

  /**
   * Declaration order is tab order: position 0 is ranking, 1 is liked and 2 is melody, which shows
   * the history list.
   */
  private enum MelodyListType {
    RANKING(R.string.melody_fromline_tab_ranking_title),
    LIKED(R.string.melody_fromline_tab_liked_title),
    MELODY(R.string.melody_fromline_tab_melody_title);

    private int nameStringRes;

    MelodyListType(int nameStringRes) {
      this.nameStringRes = nameStringRes;
    }

    public static MelodyListType get(int index) {
      // An index outside the constants falls back to RANKING instead of throwing; for example,
      // get(5) returns RANKING.
      if (index >= 0 && index < MelodyListType.values().length) {
        return MelodyListType.values()[index];
      }
      return RANKING;
    }

    public String getName() {
      // The title is resolved on each call rather than stored, so it follows the current
      // resources.
      return AppResources.getString(nameStringRes);
    }
  }

  public MelodyListPagerAdapter(FragmentManager fm) {
    super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return MelodyListType.get(position).getName();
  }

  @Override
  public Fragment getItem(int position) {
    switch (MelodyListType.get(position)) {
      case RANKING:
        return new RankingTrackListFragment();
      case LIKED:
        return new LikedTrackListFragment();
      case MELODY:
        return new HistoryTrackListFragment();
      default:
        return SimpleEmptyFragment.newInstance("empty", false);
    }
  }

  @Override
  public int getCount() {
    // The page count is tied to the enum, so adding a constant adds a tab.
    return MelodyListType.values().length;
  }
}
