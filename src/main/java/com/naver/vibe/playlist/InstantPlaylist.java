/*
 * A playlist that writes its items to temporary storage after initialization, addition, removal
 * and clearing, and posts a PlaylistEvent on the RxBus when the change was manual. It acts as its
 * own change listener and uses DefaultPlaylistIndexer for navigation. When the index is changed
 * manually, the items before the new current item are appended to the default channel's playlist
 * through PlaylistChain. When that chain completes, those items are removed here, and the optional
 * ContinuallyRequest is asked for more items relative to the current item.
 */
package com.naver.vibe.playlist;

import com.naver.vibe.playlist.ui.PlaylistEvent;
import com.naver.vibe.util.FileUtils;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.bus.RxBus;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 즉석 재생 플레이리스트 모델.
 */
public class InstantPlaylist extends PlaylistImpl implements PlaylistItemChangeListener {

    /**
     * Supplies the id used as the group key for the temporary items file.
     */
    private PlaylistSource playlistSource;

    /**
     * Optional; when it is set, it is asked for more items after each chain completes.
     */
    private ContinuallyRequest continuallyRequest;

    InstantPlaylist(final PlaylistSource playlistSource, final List<PlaylistItem> items, int initialIndex) {
        super(items);

        this.playlistSource = playlistSource;

        // Only a positive initial index is applied here; 0 or a negative value leaves the index
        // the superclass set.
        if (initialIndex > 0) {
            setIndex(initialIndex);
        }

        // Called from the constructor, so playlistSource must already be assigned, because
        // persistItems reads its id.
        onInitialized(items, getCurrentItem());
    }

    public void setContinuallyRequest(ContinuallyRequest continuallyRequest) {
        this.continuallyRequest = continuallyRequest;
    }

    @Override
    protected PlaylistIndexer createPlaylistIndexer() {
        return new DefaultPlaylistIndexer(this);
    }

    // region PlaylistItemChangeListener

    @Override
    public void onInitialized(List<PlaylistItem> items, PlaylistItem currentItem) {
        Timber.tag("InstantPlaylist").i("onInitialized %s size, %s", ListUtils.getSize(items), currentItem);

        PlaylistManager.changedItem(currentItem);
        persistItems();
    }

    private void persistItems() {
        final String groupId = playlistSource.getId();

        // When the write fails, the group's temporary items file is deleted instead of keeping the
        // earlier copy.
        if (!FileUtils.writeTemporaryItems(groupId, getItems())) {
            FileUtils.deleteTemporaryItems(groupId);
        }
    }

    @Override
    public void onAdded(List<PlaylistItem> items, List<PlaylistItem> addedItems, int position, boolean manual) {
        Timber.tag("InstantPlaylist").i("onAdded %s", ListUtils.getSize(items));
        persistItems();

        if (manual) {
            RxBus.post(new PlaylistEvent(PlaylistEvent.Type.PLAYLIST_CHANGED, PlaylistEvent.Action.PLAYLIST_ITEMS_ADDED));
        }
    }

    @Override
    public void onRemoved(List<PlaylistItem> items, List<PlaylistItem> removedItems, boolean manual) {
        persistItems();
        if (manual) {
            RxBus.post(new PlaylistEvent(PlaylistEvent.Type.PLAYLIST_CHANGED, PlaylistEvent.Action.PLAYLIST_ITEMS_REMOVED));
        }
    }

    @Override
    public void onCleared(List<PlaylistItem> items, List<PlaylistItem> removedItems, boolean manual) {
        persistItems();
        if (manual) {
            RxBus.post(new PlaylistEvent(PlaylistEvent.Type.PLAYLIST_CHANGED, PlaylistEvent.Action.PLAYLIST_ITEMS_CLEARED));
        }
    }

    @Override
    public void onIndexChanged(PlaylistItem currentItem, int currentIndex, boolean manual) {
        if (manual) {
            // Only manual index changes move earlier items into the default channel; automatic
            // advances leave this list as it is.
            chainItemsAbove(currentItem, currentIndex);
            PlaylistManager.changedItem(currentItem);
        }
    }

    @Override
    public void onSwitched(boolean manual) {

    }

    /**
     * 앞의 아이템들과 붙인 후 재생목록에서 제거.
     *
     * @param item  해당 아이템
     * @param index 해당 아이템의 인덱스
     */
    private void chainItemsAbove(final PlaylistItem item, final int index) {
        final Channel defaultChannel = PlaylistManager.getInstance().getDefaultChannelWithCreatedIfEmpty();
        final List<PlaylistItem> items = getItems();
        // Exclusive subView
        final List<PlaylistItem> above = items.subList(0, Math.min(index, items.size()));
        if (above.isEmpty()) {
            return;
        }

        final List trackItems = new ArrayList<>();
        for (final PlaylistItem playlistItem : above) {
            trackItems.add(playlistItem.getTrackItem());
        }
        // The default channel's playlist is read before the chain runs and is handed to the
        // completion callback.
        final Playlist destinedPlaylist = defaultChannel.getPlaylist();
        PlaylistChain.from(trackItems)
                .tail()
                .displayUserAction(false)
                .source(PlaylistSource.unspecified()
                        .build())
                .callback((result, size, actualSize) -> onChainCompleted(destinedPlaylist, index, item, result, size, actualSize))
                .add();
    }

    private void onChainCompleted(final Playlist destTarget, final int index, final PlaylistItem currentItem, final VerificationResult result, final int size, final int actualSize) {
        // 진행된 이전 재생목록 아이템까지 모두 제거
        // 타겟이 있는 경우에만 재 유도 로직이 수행된다.
        if (destTarget != null && destTarget.getItemCount() > 0) {
            // Points the destination at its last item with the flag false; this is skipped when
            // the destination is null or empty.
            destTarget.setIndex(destTarget.getItemCount() - 1, false);
        }

        // Removes the items above the old index, and resets order values only when that removal
        // reports a change.
        if (removeItemsAboveIndex(index, false)) {
            resetItemOrder(true);
        }
        if (continuallyRequest != null) {
            continuallyRequest.request(currentItem);
        }
    }

    // endregion

    //region Playlist Actions

    @Override
    public void onResetOrdering(List<PlaylistItem> items, final boolean manual) {
        // Only manual reorderings are announced on the bus.
        if (manual) {
            RxBus.post(new PlaylistEvent(PlaylistEvent.Type.PLAYLIST_CHANGED, PlaylistEvent.Action.PLAYLIST_ITEMS_REARRANGED));
        }
    }

    //endregion

    @Override
    PlaylistItemChangeListener getEventCallback() {
        return this;
    }
}
