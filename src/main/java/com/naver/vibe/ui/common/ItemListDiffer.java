/*
 * AsyncListDiffer that also acts as an ItemList. Each edit copies submittedList, changes the copy
 * and submits it, so the diff runs off the main thread and the adapter is updated when it
 * finishes. Reads go through getCurrentList, which can lag behind submittedList while a diff is
 * pending.
 */
package com.naver.vibe.ui.common;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemListDiffer<T> extends AsyncListDiffer<T> implements ItemList<T> {

    // The list last submitted. Changes start from it, so a change made while an earlier one is
    // still being diffed keeps that earlier one.
    List<T> submittedList = Collections.emptyList();

    public ItemListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        super(adapter, diffCallback);
    }

    @Override
    public void submitList(List<T> newList, Runnable commitCallback) {
        submittedList = newList != null ? newList : Collections.<T>emptyList();
        super.submitList(newList, commitCallback);
    }

    @Override
    public void addItems(List<T> items) {
        // Copies first because the submitted list becomes AsyncListDiffer's read-only current list.
        List<T> newItems = new ArrayList<>(submittedList);
        newItems.addAll(items);
        submitList(newItems);
    }

    @Override
    public void addItems(List<T> items, int index) {
        List<T> newItems = new ArrayList<>(submittedList);
        // An index at or past the end appends: with three items, index 3 and index 5 both add at
        // the end. A negative index makes ArrayList throw.
        if (newItems.size() > index) {
            newItems.addAll(index, items);
        } else {
            newItems.addAll(items);
        }
        submitList(newItems);
    }

    @Override
    public void replaceItems(List<T> items) {
        submitList(items);
    }

    @Override
    public T getItem(int position) {
        return getCurrentList().get(position);
    }

    @Override
    public List<T> getItems() {
        return getCurrentList();
    }

    @Override
    public void clear() {
        submitList(null);
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public boolean isEmpty() {
        return getItemCount() == 0;
    }
}
