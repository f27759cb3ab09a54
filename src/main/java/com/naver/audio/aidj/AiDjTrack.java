package com.naver.audio.aidj;

import com.naver.playback.CompositeTrack;
import com.naver.playback.TrackItem;

import java.util.List;

/**
 * The AI DJ mix as one track: a growing queue of items, each with its transition, and the index
 * of the item that plays.
 */
public interface AiDjTrack extends CompositeTrack {

    interface AiDjTrackEventListener {
        void onQueItemsChanged();

        void onPlayIndexChanged(int idx);
    }

    /**
     * Loads the first part of the mix. Blocks until it has arrived.
     */
    void prepare();

    List<? extends TrackItem> getSoriTrackItems();

    AiDjTrackItem getCurrentItem();

    /**
     * The item after the current one, loading more of the mix first when the queue ends there.
     */
    AiDjTrackItem getNextItem();

    int getIndex();

    void setIndex(int index);

    void next();

    void removeItem(long trackItemId);

    void setEventListener(AiDjTrackEventListener listener);
}
