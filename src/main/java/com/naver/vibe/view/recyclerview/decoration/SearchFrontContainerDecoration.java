/*
 * Separates the rows of the search front list by putting the search item margin above every row
 * except the first. It acts only when the list uses a GenericBindingAdapter; otherwise it leaves
 * the zeros from the super call. The margin is read once in the constructor.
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
 * Offset ItemDecoration for Search front list
 */
public class SearchFrontContainerDecoration extends RecyclerView.ItemDecoration {
    private int itemMargin;

    public SearchFrontContainerDecoration () {
        super();
        itemMargin = (int)AppResources.getDimension(R.dimen.search_item_margin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        if (!(parent.getAdapter() instanceof GenericBindingAdapter)) {
            return;
        }

        // Position 0 gets no top margin, so the list starts flush.
        if (position > 0) {
            outRect.top = itemMargin;
        }
    }
}
