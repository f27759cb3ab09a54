/*
 * Static helpers that push mini-player state into its ViewPager2 and play button. Each pager
 * helper returns early unless the pager's adapter is a PlaybackControlPagerAdapter. A list update
 * replaces all items, jumps without animation to the selected page, then tells the view model the
 * refresh is done.
 */
package com.naver.vibe.miniplayer;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistItem;

import java.util.List;

public class PlaybackControlBindingAdapter {
    public static void setPlaylistItems(ViewPager2 viewPager, List<PlaylistItem> list, int selectedPosition, PlaybackControlsViewModel viewModel) {
        if (!(viewPager.getAdapter() instanceof PlaybackControlPagerAdapter)) {
            return;
        }
        PlaybackControlPagerAdapter adapter = (PlaybackControlPagerAdapter) viewPager.getAdapter();
        adapter.setItems(list);
        // The adapter is notified before setCurrentItem so the pager knows the new item count when
        // the position is applied.
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(selectedPosition, false);
        viewModel.onCompletePagerRefresh();
    }

    public static void setCurrentItem(ViewPager2 viewPager, int targetPosition) {
        if (!(viewPager.getAdapter() instanceof PlaybackControlPagerAdapter)) {
            return;
        }
        PlaybackControlPagerAdapter adapter = (PlaybackControlPagerAdapter) viewPager.getAdapter();
        if (targetPosition < 0 || adapter.countItems() == 0) {
            return;
        }
        final int currentPosition = viewPager.getCurrentItem();
        if (currentPosition == targetPosition) {
            return;
        }

        // Only a move to a neighbouring page scrolls smoothly; from 3 to 4 animates, from 3 to 7
        // jumps directly.
        final boolean isSmoothScroll = Math.abs(targetPosition - currentPosition) <= 1;
        viewPager.setCurrentItem(targetPosition, isSmoothScroll);
    }

    public static void setFreezingView(ViewPager2 viewPager, boolean shouldFreeze, boolean isOpenPlayer) {
        if (!(viewPager.getAdapter() instanceof PlaybackControlPagerAdapter)) {
            return;
        }
        // Swiping is blocked only when the player is open and a freeze is requested; any other
        // combination re-enables it.
        if (isOpenPlayer && shouldFreeze) {
            viewPager.setUserInputEnabled(false);
        } else {
            viewPager.setUserInputEnabled(true);
        }
    }

    public static void setPlayStateButton(ImageView imageView, boolean isPlaying) {
        imageView.setImageResource(isPlaying ? R.drawable.minip_ic_pause : R.drawable.minip_ic_play);
    }
}
