/*
 * Spaces items of a vertical list by splitting a spacing value between neighbours: inner items get
 * half above and half below, the first item only below, and the last only above. For a
 * BindableItemListAdapter, the spacing is chosen per view type: doubled for magazine rows and zero
 * for end-artist track rows. For any other adapter, the constructor's spacing is used throughout.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.list.BindableItemListAdapter;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpacing;

    public VerticalItemDecoration() {
        itemSpacing = (int)AppResources.getDimension(R.dimen.collection_item_margin);
    }

    /**
     * Lets a caller pass a spacing value directly instead of the resource default.
     */
    public VerticalItemDecoration(int space) {
        itemSpacing = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int itemCount = state.getItemCount();
        final int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        // Spacing is chosen from the current item's own type, so a gap between items of different
        // types can be uneven. With spacing 16, a magazine row below an inner normal row gives a
        // gap of 8 + 16 = 24.
        int calcItemSpacing = itemSpacing;

        if (adapter instanceof BindableItemListAdapter) {
            int itemViewType = adapter.getItemViewType(position);

            switch (itemViewType) {
                case R.layout.view_magazine_list:
                    calcItemSpacing = itemSpacing * 2;
                    break;
                case R.layout.view_end_artist_track_item:
                    calcItemSpacing = 0;
                    break;
            }
        }

        // Zero spacing or a single item clears top and bottom, so those items sit flush.
        if ((calcItemSpacing == 0) || itemCount == 1) {
            //if there is no spacing or only 1 item
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            // The first item keeps the top value it came in with, which is the zero from the super
            // call.
            if (position == 0) { // first item
                outRect.bottom = calcItemSpacing / 2;
            } else if (position < itemCount - 1) { // inner items
                outRect.top = outRect.bottom = calcItemSpacing / 2;
            } else { // last item
                outRect.top = calcItemSpacing / 2;
                outRect.bottom = 0;
            }
        }
    }
}
