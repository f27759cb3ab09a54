/*
 * Spaces card rows with half the card margin above and below, so two neighbouring cards are one
 * full margin apart. Rows of other view types get no vertical offset. Adapters other than
 * BindableItemListAdapter leave all offsets untouched.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.ui.list.BindableItemListAdapter;

public class HomeCardDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public HomeCardDecoration() {
        margin = (int)VibeApplication.getContext().getResources().getDimension(R.dimen.card_list_item_margin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        if (!(parent.getAdapter() instanceof BindableItemListAdapter)) {
            return;
        }

        BindableItemListAdapter adapter = (BindableItemListAdapter) parent.getAdapter();

        if (adapter.getItemViewType(position) != R.layout.card_view_layout) {
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            // The first card after the header rows gets no top offset. With two headers, position
            // 2 starts flush and each later card gets half the margin on top.
            if (position == adapter.getHeaderCount()) {
                outRect.top = 0;
                outRect.bottom = margin / 2;
            } else {
                outRect.top = margin / 2;
                outRect.bottom = margin / 2;
            }
        }
    }
}
