/*
 * Receives the view holder whose drag should begin.
 */
package com.naver.vibe.view.recyclerview.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderEventActionListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
