/*
 * DiffUtil callback that uses equals for both identity and content, so two items that are not
 * equal are diffed as a removal plus an insertion, never as a change.
 */
package com.naver.vibe.ui.common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public class DefaultDiffItemCallback<T> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return oldItem.equals(newItem);
    }
}
