/*
 * Sets top offsets for the first row of an album track list and vertical padding on card rows,
 * choosing the case by the adapter's view type, which here is a layout resource id. All three
 * sizes are read once in the constructor.
 */
package com.naver.vibe.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.util.TypedValueUtils;

/**
 * Offset ItemDecoration for album end track list
 */
public class AlbumEndItemDecoration extends RecyclerView.ItemDecoration{
    private int cardMarginHalf;
    private int firstItemTopOffset;
    private int cdNumberTopOffset;

    public AlbumEndItemDecoration(){
        super();
        cardMarginHalf = (int)AppResources.getDimension(R.dimen.card_list_item_margin_half);
        int endBtnMarginTop = (int)AppResources.getDimension(R.dimen.end_btn_height_half);
        // The first track row sits 32dp plus half the end button height below the list top. The CD
        // number row uses that half height less 3dp, so it starts a little higher.
        firstItemTopOffset = (int)TypedValueUtils.dpToPx(32.0F) + endBtnMarginTop;
        cdNumberTopOffset = endBtnMarginTop + (int)TypedValueUtils.dpToPx(-3.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if(position == RecyclerView.NO_POSITION){
            return;
        }
        // For the two row types, only position 0 gets a top offset. Card rows change the view's
        // own padding instead of outRect, so their offsets stay at the zeros set by the super
        // call.
        switch (parent.getAdapter().getItemViewType(position)){
            case R.layout.view_album_cd_number:
                if(position == 0) {
                    outRect.set(0, cdNumberTopOffset, 0, 0);
                }
                break;
            case R.layout.view_album_track_item:
                if(position == 0){
                    outRect.set(0, firstItemTopOffset, 0, 0);
                }
                break;
            case R.layout.card_view_layout:
                view.setPaddingRelative(0, cardMarginHalf, 0, cardMarginHalf);
                break;
        }
    }
}
