/*
 * Lets items be swiped left to dismiss them and paints a coloured strip with a delete icon behind
 * each item as it slides. When a swipe begins, the item's background is saved per view and
 * replaced with a themed one, its touch-state tag is set, and drawing is switched on. When the
 * item is cleared, the saved background and the idle tag are restored, and drawing is switched off
 * once no saved backgrounds remain. A completed swipe reports the item's adapter position to the
 * listener, and reordering by drag is never accepted.
 */
package com.naver.vibe.view.recyclerview.touch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.util.Colors;
import com.naver.vibe.util.TypedValueUtils;
import com.naver.vibe.util.theme.ThemeUtil;
import com.naver.vibe.view.recyclerview.viewtype.BaseViewType;

public class ItemSwipeTouchCallback extends ItemTouchHelper.Callback {

    private final com.naver.vibe.ui.common.SimpleItemTouchListener listener;
    private Drawable savedBackground;
    /**
     * Backgrounds are saved per item view so that several items can be restored independently; an
     * empty map means no swipe is in progress.
     */
    private final Map<View, Drawable> savedBackgrounds = new HashMap<>();
    private Paint paint;
    private Rect itemBounds;
    private Rect bitmapBounds;
    private Bitmap deleteIcon;
    private float iconSpacing;
    /**
     * Set to swipe in onSelectedChanged and back to idle in clearView; onChildDraw paints the
     * strip and icon only while it is not idle.
     */
    private int swipeState = ItemTouchHelper.ACTION_STATE_IDLE;

    public ItemSwipeTouchCallback(Context context, com.naver.vibe.ui.common.SimpleItemTouchListener listener) {
        Resources res = context.getResources();
        paint = new Paint();
        paint.setColor(Colors.COMMON_ITEM_SWIPE_DELETE_BG_COLOR);
        paint.setStyle(Paint.Style.FILL);
        itemBounds = new Rect();
        bitmapBounds = new Rect();
        deleteIcon = BitmapFactory.decodeResource(res, R.drawable.library_btn_download_cancel);
        // Horizontal gap for the icon: half of it is always kept from the right edge, and up to
        // the other half is added as the swipe grows.
        iconSpacing = TypedValueUtils.dpToPx(30f);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return listener != null && listener.isLongPressDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return listener != null && listener.isSwipeItemEnabled();
    }

    /**
     * Base item view types get no movement flags, so they cannot be dragged or swiped; all other
     * types may be swiped left only.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int itemViewType = viewHolder.getItemViewType();
        // BaseItemViewType 은 Swipe 지원하지 않는다.
        if (BaseViewType.Utils.isBaseItemViewType(itemViewType)) {
            return makeMovementFlags(0, 0);
        }

        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c,
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && swipeState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // A holder with no adapter position has been removed from the adapter, so nothing is
            // painted behind it.
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            View itemView = viewHolder.itemView;
            itemBounds.set(itemView.getLeft(), itemView.getTop(), itemView.getRight(), itemView.getBottom());
            bitmapBounds.set(0, 0, deleteIcon.getWidth(), deleteIcon.getHeight());
            float ratio = Math.abs(dX) / itemBounds.width();
            float bitmapTop = itemBounds.top + itemBounds.height() / 2;
            // The icon slides left as the swipe progresses, e.g. right 1000, icon width 60,
            // iconSpacing 90 and dX -500 give ratio 0.5 and a left edge of 1000 - 60 - 45 - 22.5 =
            // 872.5.
            float bitmapLeft = itemBounds.right - bitmapBounds.width() - iconSpacing / 2 - ratio * (iconSpacing / 2);
            // The strip covers only the exposed area, from the item's shifted right edge to its
            // original right edge, and the icon is centred vertically on the item.
            c.drawRect(itemBounds.right + dX, itemBounds.top, itemBounds.right, itemBounds.bottom, paint);
            c.drawBitmap(deleteIcon, bitmapLeft, bitmapTop - bitmapBounds.height() / 2f, paint);
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            swipeState = actionState;
            // The original background is stored before it is replaced so that clearView can put it
            // back.
            savedBackground = viewHolder.itemView.getBackground();
            savedBackgrounds.put(viewHolder.itemView, savedBackground);
            int bgColorResId = ThemeUtil.getResourceId(viewHolder.itemView.getContext(), R.attr.playlistItemBgColor);
            viewHolder.itemView.setBackgroundResource(bgColorResId);
            viewHolder.itemView.setTag(R.id.item_touch_state, ItemTouchHelper.ACTION_STATE_SWIPE);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The background is restored only if one was saved. The tag is reset in every case; the
        // state is reset once no other item is still being swiped.
        savedBackground = savedBackgrounds.remove(viewHolder.itemView);
        if (savedBackground != null) {
            viewHolder.itemView.setBackground(savedBackground);
        }

        viewHolder.itemView.setTag(R.id.item_touch_state, ItemTouchHelper.ACTION_STATE_IDLE);
        if (savedBackgrounds.isEmpty()) {
            swipeState = ItemTouchHelper.ACTION_STATE_IDLE;
        }
        // savedBackground holds a value only during this call and is emptied afterwards.
        savedBackground = null;
    }
}
