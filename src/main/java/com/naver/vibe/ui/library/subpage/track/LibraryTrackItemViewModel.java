/*
 * Backs one row of the library track list with its own layout and a single extra event,
 * CANCEL_LIKE. The more button uses that event for tracks that cannot be streamed.
 */
package com.naver.vibe.ui.library.subpage.track;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;

public class LibraryTrackItemViewModel extends TrackItemViewModel {

    public enum EventType implements ItemActionType {
        CANCEL_LIKE;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }

    public LibraryTrackItemViewModel(Track item) {
        super(item);
    }

    public LibraryTrackItemViewModel(TrackItem item) {
        super(item);
    }

    /**
     * A track that cannot be streamed sends CANCEL_LIKE with its like id, which the page turns
     * into a confirm dialog. Any other track raises the inherited more event.
     */
    @Override
    public void onClickMore() {
        if(!isStreamingAvailable()) {
            invokeEvent(ItemActionEventFactory.create(LibraryTrackItemViewModel.EventType.CANCEL_LIKE, getLikeId()));
        } else {
            invokeMoreEvent();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_library_track_item;
    }

}
