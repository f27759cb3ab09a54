/*
 * Wraps one LINE group as a selectable, filterable list row. Its bindable getters feed the group
 * item layout. Its click publishes an ITEM event with itself as the payload. The list view model
 * sets its filter text and selection, and each change is announced through data binding.
 */
package com.naver.vibe.ui.lineshare.chatroom;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.LineGroupsResult;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class LineShareGroupItemViewModel extends ItemViewModel implements SelectableFilterItem {

    private LineGroupsResult.LineGroup group;
    private String filterText;
    /**
     * Changed only through setSelected when the list view model toggles selection.
     */
    private boolean selected;

    public LineShareGroupItemViewModel(LineGroupsResult.LineGroup group) {
        this.group = group;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_line_share_group_item;
    }

    @Override
    public String getId() {
        // The group's encrypted mid is both the selection key and the value passed to the share
        // target listener.
        return group.getEncryptedMid();
    }

    @Bindable
    public String getGroupImage() {
        return group.getPictureUrl();
    }

    @Bindable
    public String getGroupName() {
        return group.getName();
    }

    @Bindable
    public String getFilterText() {
        return filterText;
    }

    @Override
    public void setFilter(String filterText) {
        this.filterText = filterText;
        // Notifies the bound row so the layout can react to the current search text.
        notifyPropertyChanged(BR.filterText);
    }

    @Override
    public String getFilterTarget() {
        // Search matches against the group name.
        return getGroupName();
    }

    @Override
    public void onClickItem() {
        // The list fragment turns this ITEM event into a selection toggle.
        invokeEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM, this));
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // The notification refreshes the row's bound selected state.
        notifyPropertyChanged(BR.selected);
    }
}
