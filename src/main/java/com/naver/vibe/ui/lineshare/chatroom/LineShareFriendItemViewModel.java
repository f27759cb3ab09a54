/*
 * Wraps one LINE friend as a selectable, filterable list row. Its bindable getters feed the friend
 * item layout. Its click publishes an ITEM event with itself as the payload, which the list
 * fragment turns into a selection toggle. Selection and filter text are held here and announced
 * through data-binding property changes.
 */
package com.naver.vibe.ui.lineshare.chatroom;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.LineFriendsResult;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class LineShareFriendItemViewModel extends ItemViewModel implements SelectableFilterItem {

    private LineFriendsResult.LineFriend friend;
    private String filterText;
    /**
     * Changed only through setSelected, which LineShareChatRoomListViewModel calls when the user
     * toggles selection.
     */
    private boolean selected;

    @Override
    public int getLayoutRes() {
        return R.layout.view_line_share_friend_item;
    }

    public LineShareFriendItemViewModel(LineFriendsResult.LineFriend friend) {
        this.friend = friend;
    }

    @Override
    public String getId() {
        // The encrypted mid is the id compared in toggleSelection and handed to the share target
        // listener.
        return friend.getEncryptedMid();
    }

    @Bindable
    public String getUserImage() {
        return friend.getPictureUrl();
    }

    @Bindable
    public String getUserName() {
        return friend.getName();
    }

    @Bindable
    public String getUserStatusMessage() {
        return friend.getStatusMessage();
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
        // Filtering matches against the display name only, not the status message.
        return getUserName();
    }

    @Override
    public void onClickItem() {
        // The list fragment subscribes to DefaultItemActionType.ITEM events carrying a
        // SelectableFilterItem.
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
        // The notification updates the row's bound selected state whenever the view model toggles
        // it.
        notifyPropertyChanged(BR.selected);
    }
}
