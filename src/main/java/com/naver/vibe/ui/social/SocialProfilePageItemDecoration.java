/*
 * Sets the vertical spacing between profile page list items: none around the card at position 0,
 * and half the margin on each side from position 2 on.
 */
package com.naver.vibe.ui.social;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public class SocialProfilePageItemDecoration extends RecyclerView.ItemDecoration {

    private int verticalMargin;


    public SocialProfilePageItemDecoration() {
        verticalMargin = (int) AppResources.getDimension(
                R.dimen.social_profile_page_item_vertical_margin
        );
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int index = parent.getChildAdapterPosition(view);

        // Views without an adapter position keep whatever offsets the superclass set.
        if (index == RecyclerView.NO_POSITION) {
            return;
        }
        if (index == 0) {
            outRect.top = 0;
            outRect.bottom = 0;
        } else if (index == 1) {
            outRect.top = 0;
            outRect.bottom = verticalMargin / 2;
        } else {
            outRect.top = verticalMargin / 2;
            outRect.bottom = verticalMargin / 2;
        }
    }
}
