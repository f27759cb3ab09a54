/*
 * Row model for one downloaded track in the library. It sends the MORE event with its track item
 * both on long press and on the more button, and it is drawn with the offline track layout.
 */
package com.naver.vibe.ui.library.subpage.downloadtrack;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.library.subpage.track.LibraryTrackItemViewModel;

public class LibraryDownloadTrackItemViewModel extends LibraryTrackItemViewModel {

    public LibraryDownloadTrackItemViewModel(TrackItem trackItem) {
        super(trackItem);
    }

    @Override
    public boolean onLongClickItem() {
        invokeEvent(ItemActionEventFactory.create(TrackItemViewModel.EventType.MORE, getTrackItem()));
        // Returning true marks the long press as handled, so the view does not also treat it as a
        // click.
        return true;
    }

    @Override
    public void onClickMore() {
        invokeEvent(ItemActionEventFactory.create(TrackItemViewModel.EventType.MORE, getTrackItem()));
    }

    public void onClickCancelLike() {
        // The cancel-like event is sent only when streaming is unavailable for this track; in
        // every other case the tap does nothing.
        if (!isStreamingAvailable()) {
            invokeEvent(ItemActionEventFactory.create(LibraryTrackItemViewModel.EventType.CANCEL_LIKE, getLikeId()));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_library_offline_track_item;
    }
}
