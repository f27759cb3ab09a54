/*
 * Wraps a received Message as a track row: the message's track feeds the base track item, while
 * both the more button and a long press emit a MORE event that carries the whole Message rather
 * than the track.
 */
package com.naver.vibe.ui.library.subpage.receivedtrack;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Message;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;

public class LibraryReceivedTrackItemViewModel extends TrackItemViewModel {

    /**
     * Kept so MORE events can carry the message itself.
     */
    private Message message;

    public LibraryReceivedTrackItemViewModel(Message message) {
        super(message.getTrack());
        this.message = message;
    }

    @Override
    protected boolean invokeMoreEvent() {
        // The page's MORE subscriber expects a Message payload.
        return invokeEvent(ItemActionEventFactory.create(EventType.MORE, message));
    }

    @Override
    public void onClickMore() {
        invokeMoreEvent();
    }

    @Override
    public boolean onLongClickItem() {
        return invokeMoreEvent();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_library_received_track_item;
    }
}
