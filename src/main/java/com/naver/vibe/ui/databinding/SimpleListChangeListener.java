/*
 * No-op base for ObservableList change callbacks, so subclasses override only the events they
 * need. Every callback here ignores its arguments and does nothing, and T ties the sender's type
 * to the list being observed.
 */
package com.naver.vibe.ui.databinding;

import androidx.databinding.ObservableList;

public abstract class SimpleListChangeListener<T extends ObservableList> extends ObservableList.OnListChangedCallback<T> {
    @Override
    public void onChanged(T sender) {
    }

    @Override
    public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
    }

    @Override
    public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
    }
}
