/*
 * Turns clicks on search result rows into action events posted on RxActionBus, each tagged with a
 * click type and carrying the row's item. A plain click on a disliked track posts the MORE event
 * used by the more button instead of ITEM.
 */
package com.naver.vibe.ui.search;

import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemClickListener;
import com.naver.vibe.util.bus.RxActionBus;

public class SearchPresentationItemClickListener implements ItemClickListener<Presentation> {

    public void onMoreButtonClicked(Presentation presentation) {
        RxActionBus.post(ItemActionEventFactory.create(SearchItemClickListener.Type.MORE, presentation.getItem()));
    }

    public void onThumnailClicked(Presentation presentation) {
        RxActionBus.post(ItemActionEventFactory.create(SearchItemClickListener.Type.THUMBNAIL, presentation.getItem()));
    }

    @Override
    public void onItemClicked(Presentation presentation) {
        if ((presentation instanceof TrackItemObservable) && ((TrackItemObservable) presentation).getTrackReaction().isDislikeReactionType()) {
            onMoreButtonClicked(presentation);
            return;
        }
        RxActionBus.post(ItemActionEventFactory.create(SearchItemClickListener.Type.ITEM, presentation.getItem()));
    }

    @Override
    public boolean onItemLongClicked(Presentation presentation) {
        // Unlike a plain click, a long click posts ITEM with an extra argument of 1, and it always
        // returns true.
        RxActionBus.post(ItemActionEventFactory.create(SearchItemClickListener.Type.ITEM, presentation.getItem(), 1));
        return true;
    }
}
