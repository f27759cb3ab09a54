/*
 * A RecyclerView with a five-view item cache, an optional size-change callback, recorded scroll
 * deltas and a vertical scroll check based on the computed offset and range.
 */
package com.naver.vibe.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PlayerRecyclerView extends RecyclerView {

    private LayoutSizeChangedListener sizeChangedListener;
    /**
     * Holds the vertical delta from the most recent onScrolled call.
     */
    int lastScrollY;
    int totalScrollX;

    public PlayerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PlayerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setItemViewCacheSize(5); //View pool에 저장하는 View의 개수를 설정
    }

    public void setSizeChangedListener(LayoutSizeChangedListener sizeChangedListener) {
        this.sizeChangedListener = sizeChangedListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The optional listener is called after the superclass handles the change and gets the
        // same new and old sizes.
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        totalScrollX += dy;
        lastScrollY = dy;
    }

    /**
     * 리사이틀러뷰가 스크롤이 가능한지 검사
     */
    @Override
    public boolean canScrollVertically(int direction) {
        // Example: a range of 1000 minus an extent of 400 gives 600; scrolling down is allowed
        // while the offset is below 599 and scrolling up while it is above 0. The last pixel
        // counts as the end, and content that fits exactly (range 0) never reports scrollable.
        final int offset = computeVerticalScrollOffset();
        final int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        if (range == 0) return false;
        if(direction < 0) return offset > 0;
        return offset < range-1;
    }

    public interface LayoutSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
