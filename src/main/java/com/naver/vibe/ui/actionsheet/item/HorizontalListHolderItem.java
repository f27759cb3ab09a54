/*
 * Nests a list of action-sheet items inside one row shown as a horizontal RecyclerView. The child
 * list and a RecyclerViewConfig are bindable properties. The static binding adapter feeds the list
 * into an AsyncItemListAdapter, and setEventRelay passes the holder's relay down so that child
 * clicks reach the same listener.
 */
package com.naver.vibe.ui.actionsheet.item;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.list.aync.AsyncItemListAdapter;
import com.naver.vibe.view.recyclerview.RecyclerViewConfig;

import java.util.List;

public class HorizontalListHolderItem extends ActionSheetItem {

    private List<ActionSheetItem> actionSheetItems;
    private RecyclerViewConfig recyclerViewConfig;


    @Bindable
    public List<ActionSheetItem> getActionSheetItems() {
        return actionSheetItems;
    }

    @Bindable
    public RecyclerViewConfig getRecyclerViewConfig() {
        return recyclerViewConfig;
    }

    public void setActionSheetItems(List<ActionSheetItem> actionSheetItems) {
        this.actionSheetItems = actionSheetItems;
        notifyPropertyChanged(BR.actionSheetItems);
    }

    public void setRecyclerViewConfig(RecyclerViewConfig recyclerViewConfig) {
        this.recyclerViewConfig = recyclerViewConfig;
        notifyPropertyChanged(BR.recyclerViewConfig);
    }

    @Override
    public void setEventRelay(Relay<ActionSheetEvent> eventRelay) {
        super.setEventRelay(eventRelay);
        // Only the children present now receive the relay, so setActionSheetItems must be called
        // before setEventRelay. If a list is set afterwards, its items have no relay and their
        // clicks are dropped.
        if (actionSheetItems != null) {
            for (ActionSheetItem actionSheetItem : actionSheetItems) {
                actionSheetItem.setEventRelay(eventRelay);
            }
        }
    }

    @BindingAdapter(value = "actionSheetItems")
    public static void setActionSheetItems(RecyclerView recyclerView, List<ActionSheetItem> actionSheetItems) {
        // A null or empty list returns early, leaving whatever the adapter already shows.
        if (actionSheetItems == null || actionSheetItems.isEmpty()) {
            return;
        }

        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new AsyncItemListAdapter<>());
        }

        // Any adapter already attached is assumed to be an AsyncItemListAdapter; an adapter of
        // another type makes this cast throw.
        AsyncItemListAdapter<ActionSheetItem> adapter = (AsyncItemListAdapter<ActionSheetItem>) recyclerView.getAdapter();
        adapter.submitList(actionSheetItems);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.view_action_sheet_horizontal_list;
    }
}
