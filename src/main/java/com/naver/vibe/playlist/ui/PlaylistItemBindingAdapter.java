/*
 * Static helpers that style playlist rows: the equalizer animation on the selected item, the row
 * background highlight, and the contents of the up-next list.
 */
package com.naver.vibe.playlist.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.playlist.MultiModePlaylistFacade;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.util.AnimationDrawableUtils;

import java.util.List;

public class PlaylistItemBindingAdapter {

    /**
     * A missing or unselected state hides the view and drops its background. For a selected item
     * the animation drawable is set only when no background is present; play state 1 shows and
     * starts it, 2 shows it stopped, 0 hides it but keeps its space, and any other value leaves
     * the view as it is.
     */
    public static void setPlayingAnimation(ImageView view, PlaylistItemState itemState) {
        if (itemState == null || !itemState.isSelected()) {
            view.setVisibility(View.GONE);
            view.setBackground(null);
            return;
        }

        if (view.getBackground() == null) {
            view.setBackgroundResource(R.drawable.eq_animation);
        }

        switch (itemState.getPlayState()) {
            case 1:
                view.setVisibility(View.VISIBLE);
                AnimationDrawableUtils.start(view.getBackground());
                break;
            case 2:
                view.setVisibility(View.VISIBLE);
                AnimationDrawableUtils.stop(view, view.getBackground());
                break;
            case 0:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    public static void setBackgroundColor(ConstraintLayout layout, PlaylistItem currentItem) {
        PlaylistItem selectedItem = MultiModePlaylistFacade.getSelectedItem();
        // The row whose id matches the selected item gets the pressed color for the current theme.
        if (selectedItem != null &&
                currentItem != null &&
                selectedItem.getItemId() == currentItem.getItemId()) {
            if (PreferenceManager.getInstance().isDarkTheme()) {
                layout.setBackgroundResource(R.color.playlist_item_pressed_bg);
            } else {
                layout.setBackgroundResource(R.color.light_playlist_item_pressed);
            }
            return;
        }
        Integer touchState = (Integer) layout.getTag(R.id.item_touch_state);
        // Other rows turn transparent unless the layout's touch-state tag marks a drag, so a row
        // being dragged keeps its look.
        if (touchState == null || touchState != ItemTouchHelper.ACTION_STATE_DRAG) {
            layout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public static void setRowItems(RecyclerView recyclerView, List<PlaylistItem> playlistItems) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Does nothing for any other adapter type.
        if (!(adapter instanceof PlayerUpNextItemAdapter)) {
            return;
        }

        PlayerUpNextItemAdapter itemAdapter = (PlayerUpNextItemAdapter) adapter;
        itemAdapter.replaceItems(playlistItems);
        // A full refresh follows, since both the item count and every position may change.
        itemAdapter.notifyDataSetChanged();
    }

}
