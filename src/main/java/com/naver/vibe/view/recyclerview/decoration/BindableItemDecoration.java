/*
 * Applies margins and paddings per view type. Callers register a MarginValue for a view type, and
 * on each offset query the decoration looks up the item's type in two maps. A margin becomes the
 * item's outRect offsets. A padding is written straight onto the item view through
 * setPaddingRelative, so its left and right values act as start and end and swap under
 * right-to-left layout.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration that applies margins and paddings by view type for {@link RecyclerView}
 */
public class BindableItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Keyed by view type. A type with no entry gets no margin override and keeps the zeros from
     * the super call.
     */
    private SparseArray<MarginValue> marginValues = new SparseArray<>();
    private SparseArray<MarginValue> paddingValues = new SparseArray<>();

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        final int viewType = parent.getAdapter().getItemViewType(position);

        MarginValue marginValue = marginValues.get(viewType);
        if (marginValue != null) {
            // A registered margin replaces all four sides at once.
            outRect.set(marginValue.left, marginValue.top, marginValue.right, marginValue.bottom);
        }

        MarginValue paddingValue = paddingValues.get(viewType);
        if (paddingValue != null) {
            view.setPaddingRelative(paddingValue.left, paddingValue.top, paddingValue.right, paddingValue.bottom);
        }
    }

    public void addMarginValue(int viewType, MarginValue value) {
        // Registering the same view type again replaces the earlier value.
        marginValues.put(viewType, value);
    }

    public void addPaddingValue(int viewType, MarginValue value) {
        paddingValues.put(viewType, value);
    }
}
