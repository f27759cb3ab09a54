package com.naver.audio.aidj;

import com.naver.audio.service.AiDjServer;
import com.naver.playback.TrackItem;
import com.naver.playback.logging.PlaybackLogger;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Queue of an AI DJ mix. Subclasses turn the server's next pool into items; each pool is appended
 * to the queue when the queue runs out, so the mix goes on as long as the server answers.
 */
public abstract class AiDjTrackImpl implements AiDjTrack {
    private static final String TAG = "AiDjTrackImpl";

    private final String seedId;
    private final List<AiDjTrackItem> items = new ArrayList<>();
    private int index;
    private AiDjTrackEventListener listener;

    public AiDjTrackImpl(AiDjServer server, String seedId, String playHistoryGroupId,
                         HashMap<String, String> extras) {
        this.seedId = seedId;
    }

    /**
     * The next pool of the mix, as playable items in play order.
     */
    protected abstract Single<List<AiDjTrackItem>> getNextAiDjTrackItem();

    @Override
    public void prepare() {
        synchronized (items) {
            if (!items.isEmpty()) {
                return;
            }
        }
        appendItems(getNextAiDjTrackItem().blockingGet());
        notifyPlayIndexChanged(getIndex());
    }

    @Override
    public List<? extends TrackItem> getSoriTrackItems() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    @Override
    public AiDjTrackItem getCurrentItem() {
        synchronized (items) {
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }
    }

    @Override
    public AiDjTrackItem getNextItem() {
        loadMoreIfLast();
        synchronized (items) {
            final int nextIndex = index + 1;
            return nextIndex < items.size() ? items.get(nextIndex) : null;
        }
    }

    @Override
    public int getIndex() {
        synchronized (items) {
            return index;
        }
    }

    @Override
    public void setIndex(int index) {
        synchronized (items) {
            this.index = index;
        }
        notifyPlayIndexChanged(index);
    }

    @Override
    public void next() {
        synchronized (items) {
            // Past the end after a next() that loaded nothing: back to the last item, so a pool
            // loaded now goes on with its first item.
            if (index >= items.size()) {
                index = items.size() - 1;
            }
        }
        loadMoreIfLast();
        int newIndex;
        synchronized (items) {
            newIndex = ++index;
        }
        notifyPlayIndexChanged(newIndex);
    }

    /**
     * Removes every item with this id. Removing the current item, or one before it, moves the
     * index back by one, so next() goes on with the item that followed the removed one.
     */
    @Override
    public void removeItem(long trackItemId) {
        boolean removed = false;
        synchronized (items) {
            for (int position = items.size() - 1; position >= 0; position--) {
                if (items.get(position).getId() == trackItemId) {
                    items.remove(position);
                    removed = true;
                    if (position <= index) {
                        index--;
                    }
                }
            }
        }
        if (removed) {
            notifyQueItemsChanged();
        }
    }

    @Override
    public void setEventListener(AiDjTrackEventListener listener) {
        this.listener = listener;
    }

    /**
     * Fetches the next pool when the current item is the last one. A failed fetch leaves the
     * queue as it is.
     */
    private void loadMoreIfLast() {
        synchronized (items) {
            if (index + 1 < items.size()) {
                return;
            }
        }
        try {
            appendItems(getNextAiDjTrackItem().blockingGet());
        } catch (Exception e) {
            PlaybackLogger.w(TAG, "next pool of " + seedId + " failed : " + e);
        }
    }

    private void appendItems(List<AiDjTrackItem> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        synchronized (items) {
            items.addAll(newItems);
        }
        notifyQueItemsChanged();
    }

    private void notifyQueItemsChanged() {
        final AiDjTrackEventListener listener = this.listener;
        if (listener != null) {
            listener.onQueItemsChanged();
        }
    }

    private void notifyPlayIndexChanged(int index) {
        final AiDjTrackEventListener listener = this.listener;
        if (listener != null) {
            listener.onPlayIndexChanged(index);
        }
    }
}
