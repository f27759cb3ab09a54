/*
 * Base for view holders that fill their view from an item of type T and release it on unbind.
 */
package com.naver.vibe.view.recyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBindView(T item);

    public abstract void onUnbindView();
}
