/*
 * Supplies the fixed list row that emits an ADD_PLAYLIST action event when tapped; the page
 * fragment listens for that event type and opens playlist creation.
 */
package com.naver.vibe.ui.library.subpage.playlist;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;

public class LibraryPlaylistAddViewModel extends ItemViewModel {

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(EventType.ADD_PLAYLIST));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_library_my_playlist_add;
    }

    /**
     * The only action type for this row; getValues returns all its constants for the event
     * machinery.
     */
    public enum EventType implements ItemActionType {
        ADD_PLAYLIST;

        @Override
        public ItemActionType[] getValues() {
            return LibraryPlaylistAddViewModel.EventType.values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }
}
