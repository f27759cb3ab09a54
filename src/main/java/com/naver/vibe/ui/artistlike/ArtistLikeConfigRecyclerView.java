/*
 * A RecyclerView that supplies grid layout-animation positions counted from the last item, so grid
 * animations are placed relative to the bottom-right cell. Without an adapter, or with a layout
 * manager that is not a GridLayoutManager, it uses the default parameters.
 */
package com.naver.vibe.ui.artistlike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ArtistLikeConfigRecyclerView extends RecyclerView {
    public ArtistLikeConfigRecyclerView(Context context) {
        super(context);
    }

    public ArtistLikeConfigRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArtistLikeConfigRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 그리드 레이아웃일 때 아이템의 행/열 위치를 역순 기준으로 계산해 그리드 애니메이션 파라미터로 설정
    @Override
    protected void attachLayoutAnimationParameters(View child,
                                                   ViewGroup.LayoutParams params, int index, int count) {
        LayoutManager layoutManager = getLayoutManager();
        if (getAdapter() != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutAnimationController.AnimationParameters animationParams = (GridLayoutAnimationController.AnimationParameters)
                    params.layoutAnimationParameters;
            // Parameters are created once per child's layout params and reused on later layout
            // passes.
            if (animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }
            animationParams.count = count;
            animationParams.index = index;

            final int columns = ((GridLayoutManager) layoutManager).getSpanCount();
            animationParams.columnsCount = columns;
            // Integer division drops a partial row: 7 items in 3 columns give 2 rows.
            animationParams.rowsCount = count / columns;

            // Example with 6 items and 3 columns: index 0 gets inverted index 5, column 3-1-2 = 0
            // and row 2-1-1 = 0; index 5 gets inverted index 0, column 2 and row 1.
            final int invertedIndex = count - 1 - index;
            animationParams.column = columns - 1 - (invertedIndex % columns);
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns;

        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}
