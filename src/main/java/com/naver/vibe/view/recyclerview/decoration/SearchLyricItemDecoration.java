/*
 * Adds a top margin to lyric rows in a search list backed by a GenericBindingAdapter. Only inner
 * rows receive it; the first and last rows keep zero offsets.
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
 * Offset ItemDecoration for Search lyric list
 */
public class SearchLyricItemDecoration extends RecyclerView.ItemDecoration {
    private int itemMargin;

    public SearchLyricItemDecoration()  {
        super();
        itemMargin = (int)VibeApplication.getContext().getResources().getDimension(R.dimen.search_lyric_item_margin);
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
        // The last row is judged against the adapter's item count. With 4 items, only positions 1
        // and 2 get the margin, so there is no gap above the last row.
        boolean isLastItem = position == parent.getAdapter().getItemCount() - 1;

        if ((!isFirstItem  && !isLastItem) ) {
            outRect.top = itemMargin;
        }
    }
}
