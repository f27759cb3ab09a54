/*
 * Spaces a row of video items with half the collection item margin on top and on inner sides, and
 * twice the margin at the outer ends. Lists not backed by a GenericBindingAdapter keep the default
 * offsets.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.ui.common.GenericBindingAdapter;

/**
 * Offset ItemDecoration for Search video list
 */
public class SearchVideoItemDecoration extends RecyclerView.ItemDecoration {
    private int itemMargin;

    public SearchVideoItemDecoration()  {
        super();
        itemMargin = (int)VibeApplication.getContext().getResources().getDimension(R.dimen.collection_item_margin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        if(!(parent.getAdapter() instanceof GenericBindingAdapter)) {
            return;
        }

        boolean isFirstItem = position == 0;
        boolean isLastItem = position == parent.getAdapter().getItemCount() - 1;

        outRect.top = itemMargin / 2;
        // First is tested before last, so a single item gets twice the margin on its left and half
        // on its right. With a margin of 16, the (left, right) offsets run (32, 8), (8, 8) and so
        // on, ending at (8, 32).
        if (isFirstItem) {
            outRect.left = itemMargin * 2;
            outRect.right = itemMargin / 2;
        } else if(isLastItem) {
            outRect.left = itemMargin / 2;
            outRect.right = itemMargin * 2;
        } else {
            outRect.left = itemMargin / 2;
            outRect.right = itemMargin / 2;
        }
    }
}
