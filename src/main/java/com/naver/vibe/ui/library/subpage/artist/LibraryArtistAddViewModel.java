/*
 * A list row that offers adding more liked artists. A click emits an ADD_ARTIST event, and the
 * artist page fragment answers it by opening the artist like settings screen.
 */
package com.naver.vibe.ui.library.subpage.artist;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;

public final class LibraryArtistAddViewModel extends ItemViewModel {
    public enum EventType implements ItemActionType {
        ADD_ARTIST;

        @Override
        public ItemActionType[] getValues() { return values(); }

        @Override
        public ItemActionType getValue() { return this; }
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(EventType.ADD_ARTIST));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_library_artist_add;
    }
}
