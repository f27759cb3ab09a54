/*
 * Spaces a row of news items. The first item gets the list start margin on its left, the last item
 * gets the same margin on its right, and every inner side gets half the collection item margin.
 * Lists not backed by a GenericBindingAdapter keep the default offsets.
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
 * Offset ItemDecoration for Search news list
 */
public class SearchNewsItemDecoration extends RecyclerView.ItemDecoration {
    private int startMargin;
    private int itemMargin;

    public SearchNewsItemDecoration()  {
        super();
        startMargin = (int)VibeApplication.getContext().getResources().getDimension(R.dimen.card_list_start_margin);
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

        GenericBindingAdapter adapter = (GenericBindingAdapter) parent.getAdapter();

        // First is checked before last. So with a single item, position 0 gets startMargin on the
        // left but only half the item margin on the right.
        if (position == 0) {
            // first item
            outRect.left = startMargin;
            outRect.right = itemMargin / 2;
        } else if (position == adapter.getItemCount() - 1) {
            // last item
            outRect.left = itemMargin / 2;
            outRect.right = startMargin;
        } else {
            // With an item margin of 16, neighbouring items end up 8 + 8 = 16 apart.
            outRect.left = itemMargin / 2;
            outRect.right = itemMargin / 2;
        }
    }
}
