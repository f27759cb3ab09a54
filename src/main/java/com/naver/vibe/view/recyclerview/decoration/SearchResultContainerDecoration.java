/*
 * Spaces search result sections vertically. Each row gets half the search item margin above and
 * below, so neighbours are one full margin apart. The first row uses a separate top margin
 * instead. Only lists backed by a GenericBindingAdapter are affected.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.GenericBindingAdapter;

/**
 * Offset ItemDecoration for Search result list
 */
public class SearchResultContainerDecoration extends RecyclerView.ItemDecoration {
    private int itemMargin;
    private int firstItemTopMargin;

    public SearchResultContainerDecoration () {
        super();
        itemMargin = (int)AppResources.getDimension(R.dimen.search_item_margin);
        firstItemTopMargin = (int)AppResources.getDimension(R.dimen.search_item_top_margin);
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

        // With an item margin of 20, position 0 gets firstItemTopMargin above and 10 below. Each
        // later row gets 10 above and 10 below, so each gap is 20.
        if(position == 0) {
            outRect.top = firstItemTopMargin;
            outRect.bottom = itemMargin / 2;
        } else {
            outRect.top = itemMargin / 2;
            outRect.bottom = itemMargin / 2;
        }
    }
}
