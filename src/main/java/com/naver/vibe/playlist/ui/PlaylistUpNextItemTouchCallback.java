/*
 * Connects drag and swipe gestures on Up Next items to a SimpleItemTouchListener, which decides
 * whether each gesture is enabled and carries out moves and dismissals. onSelectedChanged records
 * whether a drag or a swipe began and swaps the item background, keeping the old one. onMoved
 * marks a real change of position. clearView reports the end of a real drag, restores the
 * background and resets that shared state. While a swipe is active, onChildDraw paints a delete
 * strip and icon behind the item.
 */
package com.naver.vibe.playlist.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.SimpleItemTouchListener;
import com.naver.vibe.util.Colors;
import com.naver.vibe.util.TypedValueUtils;
import com.naver.vibe.util.theme.ThemeUtil;
import com.naver.vibe.view.recyclerview.viewtype.BaseViewType;

/**
 * Up Next Item 에 대해 Move 와 Delete 동작을 연결하기 위한 ItemTouchHelper.Callback 클래스.
 */
public class PlaylistUpNextItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * These values are also stored as the item view's tag under item_touch_state.
     */
    private static final int TOUCH_STATE_IDLE = 0;
    private static final int TOUCH_STATE_SWIPE = 1;
    private static final int TOUCH_STATE_DRAG = 2;

    private final SimpleItemTouchListener listener;

    private Paint deletePaint;

    private Rect itemRect;

    private Rect iconRect;

    private Bitmap deleteIcon;
    private float iconPadding;

    private Drawable previousBackground;

    /**
     * True only after onMoved saw a position change during the current drag; read and reset in
     * clearView.
     */
    private boolean moved;

    private int touchState = TOUCH_STATE_IDLE;

    /**
     * The paint, the rectangles and the decoded icon are made once here and reused on every swipe
     * frame; iconPadding is 30 dp converted to pixels.
     */
    public PlaylistUpNextItemTouchCallback(Context context, SimpleItemTouchListener listener) {
        Resources res = context.getResources();
        deletePaint = new Paint();

        deletePaint.setColor(Colors.COMMON_ITEM_SWIPE_DELETE_BG_COLOR);
        deletePaint.setStyle(Paint.Style.FILL);

        itemRect = new Rect();

        iconRect = new Rect();

        deleteIcon = BitmapFactory.decodeResource(res, R.drawable.common_ic_list_delete);

        iconPadding = TypedValueUtils.dpToPx(30f);

        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return listener != null && listener.isLongPressDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return listener != null && listener.isSwipeItemEnabled();
    }

    private boolean isDragEnabled() {
        return listener != null && listener.isDragItemEnabled();
    }

    /**
     * Base view types never move. In a grid, items may be dragged in all four directions and are
     * never swiped; in a list, they may be dragged vertically and swiped left. Drag directions are
     * set only when the listener allows dragging, and a null listener disables it.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (BaseViewType.Utils.isBaseItemViewType(viewHolder.getItemViewType())) {
            return makeMovementFlags(0, 0);
        }

        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(isDragEnabled() ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0, 0);
        }

        return makeMovementFlags(isDragEnabled() ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // 다른 타입의 아이템 위로는 이동 불가능하도록 설정
        if (source.getItemViewType() != target.getItemViewType()
            && source.getItemViewType() > target.getItemViewType()) {
            // Together with the next check, this refuses any move across view types; only a move
            // onto a lower view type also scrolls the list to position 1.
            recyclerView.requestDisallowInterceptTouchEvent(true);
            recyclerView.scrollToPosition(1); // 강제로 리스트를 위로 스크롤.
            return false;
        }

        if (source.getItemViewType() != target.getItemViewType()) {
            recyclerView.requestDisallowInterceptTouchEvent(true);
            return false;
        }

        // The listener is used here without a null check. ItemTouchHelper calls onMoved only after
        // this returns true, so the reset below is followed at once by onMoved setting moved again
        // when the positions differ.
        boolean result = listener.onItemMoveStart(source.getAdapterPosition(), target.getAdapterPosition());

        if (result) {
            moved = false;
        }

        return result;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder source, int direction) {
        // Only a left swipe is offered, so the direction is not checked.
        listener.onItemDismiss(source.getAdapterPosition());
    }

    @Override
    public void onChildDraw(
        Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
        float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // Draws only for swipes that onSelectedChanged registered; drag and idle frames go
        // straight to the default drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && touchState != TOUCH_STATE_IDLE) {
            final int position = viewHolder.getAdapterPosition();

            // A holder whose item has already left the adapter has no position and gets no delete
            // background.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            View itemView = viewHolder.itemView;

            itemRect.set(itemView.getLeft(), itemView.getTop(), itemView.getRight(), itemView.getBottom());

            iconRect.set(0, 0, deleteIcon.getWidth(), deleteIcon.getHeight());

            // swipe 되는 비율에 따라 처리 계산값
            // dX 의 절대값을 item width 로 나누면 스와이프 되는 비율을 알 수 있다.
            // 이 비율을 기반으로 아이콘 위치를 계산한다.
            float swipeLength = Math.abs(dX) / itemRect.width();

            //고정 위치 계산
            float originYPosition = itemRect.top + (itemRect.height() / 2);
            float originXPosition = itemRect.right;

            // item right - (icon width + padding / 2 + swipe 비율 * padding / 2) 의 위치에 아이콘을 그린다.
            float diffXPosition = iconRect.width() + iconPadding / 2 + swipeLength * iconPadding / 2;

            // 고정된 값
            float diffYPosition = originYPosition - iconRect.height() / 2;

            // dX is negative for a left swipe, so this fills the strip from the item's shifted
            // right edge to its resting right edge, the area the swipe has uncovered.
            c.drawRect(itemRect.right + dX, itemRect.top, itemRect.right, itemRect.bottom, deletePaint);

            // Example: width 1000 px, dX -500, icon 60 px wide, padding 90 px give swipeLength 0.5
            // and an offset of 60 + 45 + 22.5 = 127.5, so the icon's left edge sits 127.5 px left
            // of the item's right edge; at a full swipe it reaches 150 px.
            c.drawBitmap(deleteIcon, originXPosition - diffXPosition, diffYPosition, deletePaint);
        }
        // The default call still moves the item view by dX and dY, on top of the background
        // painted beneath it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Background 색상 변경 처리.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            touchState = TOUCH_STATE_DRAG;

            // Kept so that clearView can put the original background back.
            previousBackground = viewHolder.itemView.getBackground();

            // The pressed-colour attribute marks a dragged item; a swipe uses the plain item
            // colour instead.
            int background = ThemeUtil.getResourceId(viewHolder.itemView.getContext(), R.attr.playlistItemPressedBgColor);
            viewHolder.itemView.setBackgroundResource(background);
            viewHolder.itemView.setTag(R.id.item_touch_state, TOUCH_STATE_DRAG);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            touchState = TOUCH_STATE_SWIPE;

            previousBackground = viewHolder.itemView.getBackground();

            int background = ThemeUtil.getResourceId(viewHolder.itemView.getContext(), R.attr.playlistItemBgColor);
            viewHolder.itemView.setBackgroundResource(background);
            viewHolder.itemView.setTag(R.id.item_touch_state, TOUCH_STATE_SWIPE);
        }
        // Other action states, including the release to idle, leave the stored state alone until
        // clearView.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Fires once per drag, and only if a position changed during it; a drag from 3 to 4 and
        // back to 3 still reports, because the last onMoved sets moved again.
        if (moved && touchState == TOUCH_STATE_DRAG) {
            listener.onItemMoveEnd();
        }

        if (previousBackground != null) {
            viewHolder.itemView.setBackground(previousBackground);
        }

        viewHolder.itemView.setTag(R.id.item_touch_state, TOUCH_STATE_IDLE);

        // Undoes the disallow request that onMove makes when it refuses a move across view types.
        recyclerView.requestDisallowInterceptTouchEvent(false);

        touchState = TOUCH_STATE_IDLE;
        previousBackground = null;
        moved = false;
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPos,
                        RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);

        // A call with equal positions leaves the flag as it is.
        if (fromPos != toPos) {
            moved = true;
        }
    }
}
