package com.naver.vibe.ui.library;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical grid whose label and sort rows span the full width; callers give the span of each row
 * through setSpanSizeLookup.
 */
public class LabelledGridLayoutManager extends GridLayoutManager {

    public LabelledGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
