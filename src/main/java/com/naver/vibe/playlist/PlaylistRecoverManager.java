/*
 * Restores playback state from a notification's source. Instant sources rebuild their channel from
 * temporarily stored items, starting at the seed item. Other sources move the play index to the
 * item that was playing. If the playlist manager is not yet initialized, the item id is parked,
 * and the constructor's one-shot RxBus subscription resumes it on the first channel-initialized
 * event. An atomic flag turns every recover call after the first into a no-op.
 */
package com.naver.vibe.playlist;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.playback.PlaybackState;
import com.naver.vibe.playback.notification.NotificationSource;
import com.naver.vibe.playlist.ui.PlaylistEvent;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.NaverTrack;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.FileUtils;
import com.naver.vibe.util.bus.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class PlaylistRecoverManager {

    private static final String TAG = PlaylistRecoverManager.class.getSimpleName();

    /**
     * Set at the end of the first recover call, even when that call recovered nothing.
     */
    private AtomicBoolean recovered = new AtomicBoolean(false);
    /**
     * Item id parked while the playlist manager is uninitialized; a value of 0 or less means none.
     */
    private long pendingItemId;

    private PlaylistRecoverManager() {
        // Subscribes when the singleton is first created. firstElement handles only the first
        // CHANNEL_CHANGED event whose action is CHANNEL_INITIALIZED, then completes.
        RxBus.toObservable(PlaylistEvent.class)
                .filter(PlaylistRecoverManager::isChannelChangedEvent)
                .filter(PlaylistRecoverManager::isChannelInitializedEvent)
                .firstElement()
                .doOnSuccess(this::resumePendingItem)
                .subscribe();
    }

    private static boolean isChannelChangedEvent(PlaylistEvent e) throws Exception {
        return TextUtils.equals(PlaylistEvent.Type.CHANNEL_CHANGED, e.getEventType());
    }

    private static boolean isChannelInitializedEvent(PlaylistEvent e) throws Exception {
        return e.getActionType() == PlaylistEvent.Action.CHANNEL_INITIALIZED;
    }

    private void resumePendingItem(PlaylistEvent e) throws Exception {
        // Resumes with PLAYING so the state check in recoverFromItemId passes; ids of 0 or below
        // are never resumed.
        if (pendingItemId > 0) {
            recoverFromItemId(pendingItemId, PlaybackState.PLAYING, true);
        }
    }

    public static PlaylistRecoverManager getInstance() {
        // The holder class is initialized on first access, so the instance and its subscription
        // are created lazily and only once.
        return InstanceHolder.INSTANCE;
    }

    private boolean isRecovered() {
        return recovered.get();
    }

    public synchronized void recover(@NonNull NotificationSource source, PlaybackState state) {
        // Because the method is synchronized around this flag check, only one caller runs the
        // recovery.
        if (isRecovered()) {
            Timber.tag(TAG).d("isRecovered %s", state);
            return;
        }

        Timber.tag(TAG).d("recover start %s", state);

        String sourceId = source.getSourceId();
        // Instant sources rebuild a whole channel; any other source, including one with no source
        // id, only moves the play index.
        if (sourceId != null && PlaylistSourceUtils.isInstantSource(sourceId)) {
            recoverInstantSource(sourceId, source);
        } else {
            recoverFromItemId(source.getItemId(), state, false);
        }

        recovered.compareAndSet(false, true);
        Timber.tag(TAG).d("recover end");
    }

    /**
     * Autoplay, Station
     */
    private void recoverInstantSource(String sourceId, @NonNull NotificationSource source) {
        String currentChannelId = ChannelManager.getCurrentChannelId();
        // Nothing to rebuild if that source is already the current channel.
        if (TextUtils.equals(currentChannelId, sourceId)) {
            return;
        }

        if (!PlaylistSourceUtils.isInstantSource(sourceId)) {
            return;
        }

        // Stations get channel type 2 and a station source made from the seed item's parsed source
        // id, title and thumbnail. Other instant sources get type 8 and the autoplay source.
        if (PlaylistSourceUtils.isStationSource(sourceId)) {
            PlaylistItem seedItem = buildItemFromSource(source);
            PlaylistSource seedSource = PlaylistSource.station(
                    PlaylistSourceUtils.parseId(seedItem.getSourceId()),
                    seedItem.getSourceTitle(), seedItem.getThumbnailImageUrl());
            recoverFromSeedItem(buildItemFromSource(source), 2, seedSource);
        } else {
            recoverFromSeedItem(buildItemFromSource(source), 8, PlaylistSource.autoplay());
        }
    }

    /**
     * Moves the play index to the playing item, or keeps its id until the playlist is initialized.
     */
    private void recoverFromItemId(long itemId, PlaybackState state, boolean isPending) {
        Timber.tag(TAG).d("recoverFromItemId playingItem start %s, pending %s", state, isPending);

        // Only a PLAYING state is recovered.
        if (!EnumUtils.contains(state, new PlaybackState[]{PlaybackState.PLAYING})) {
            return;
        }

        // Parks the id until the channel-initialized event arrives; a later call overwrites it.
        if (!PlaylistManager.getInstance().isInitialized()) {
            pendingItemId = itemId;
            return;
        }

        // That item is already playing, so there is nothing to move.
        if (itemId == PlaylistManager.getInstance().getPlayingItemId()) {
            return;
        }

        PlaylistItem playingItem = PlaylistManager.getInstance().queryItemForItemId(itemId);
        if (playingItem != null) {
            // Passes the item's order rather than a searched position; PlaylistImpl.resetItemOrder
            // sets order to list position whenever it renumbers.
            PlaylistManager.getInstance().setPlayIndex(playingItem.getOrder());
        }

        Timber.tag(TAG).d("recoverFromItemId playingItem end");
    }

    /**
     * Rebuilds the channel of the seed item from the stored temporary items.
     *
     * @param seedItem    Seed item to build playlist
     * @param channelType channel type to set before adding the channel
     */
    private void recoverFromSeedItem(PlaylistItem seedItem, int channelType, PlaylistSource seedSource) {
        Timber.tag(TAG).d("recoverFromSeedItem start %s", seedItem);

        String sourceToBuild = seedItem.getSourceId();
        if (sourceToBuild == null) {
            return;
        }

        String currentChannelId = ChannelManager.getCurrentChannelId();
        if (TextUtils.equals(currentChannelId, sourceToBuild)) {
            return;
        }

        // Stored items are read by the playlist source's id, not by the channel id.
        List<PlaylistItem> playlistItems = FileUtils.readTemporaryItems(seedSource.getId());
        List<PlaylistItem> restoredItems = new ArrayList<>();
        if (playlistItems != null && playlistItems.size() > 0) {
            // Keep the stored items from the seed item onwards; drop the file if the seed item is not in it.
            int index = playlistItems.indexOf(seedItem);
            int size = playlistItems.size();
            Timber.tag(TAG).d("recoverFromSeedItem restored %s, %s", index, playlistItems);
            // indexOf uses PlaylistItem.equals, so both item id and track id must match. With five
            // stored items and the seed at index 2, three items remain, with order and lastOrder
            // 0, 1 and 2.
            if (index != -1) {
                int order = 0;
                for (PlaylistItem item : playlistItems.subList(index, size)) {
                    restoredItems.add(item.toBuilder().setOrder(order)
                            .setLastOrder(order).build());
                    ++order;
                }
            } else {
                FileUtils.deleteTemporaryItems(seedSource.getId());
            }
        }
        // With no usable stored items, the channel is rebuilt from the seed item alone.
        if (restoredItems.isEmpty()) {
            restoredItems.add(seedItem.toBuilder().setOrder(0).setLastOrder(0).build());
        }

        Timber.tag(TAG).d("recoverFromSeedItem restoredItems %s", restoredItems);
        PlaylistManager.getInstance().setChannelType(channelType);
        PlaylistManager.getInstance().addChannel(sourceToBuild,
                    seedSource, restoredItems, 0, seedItem.getTransactionId(), false,
                    true);

        Timber.tag(TAG).d("recoverFromSeedItem end %s", seedItem);
    }

    /**
     * Reassembles track metadata from the notification fields, with one artist object shared by
     * the album and the track. The item is marked as streaming, with order and lastOrder 0.
     */
    private PlaylistItem buildItemFromSource(@NonNull NotificationSource source) {
        Artist artist = new Artist.Builder()
                .setArtistName(source.getArtistName())
                .setArtistId(source.getArtistId())
                .build();

        Album album = new Album.Builder().setAlbumId(source.getAlbumId())
                .setAlbumTitle(source.getAlbumTitle())
                .setImageUrl(source.getThumbnailUrl())
                .setArtists(Collections.singletonList(artist)).build();

        Track track = new Track.Builder()
                .setTrackId(source.getTrackId())
                .setTrackTitle(source.getTitle())
                .setAlbum(album).setStreaming(true).setArtists(Collections.singletonList(artist))
                .build();

        return PlaylistItem.builder()
                .setSourceId(source.getSourceId())
                .setSourceTitle(source.getSourceTitle())
                .setSourceDesc(source.getSourceDesc())
                .setSourceThumbnail(source.getSourceThumbnail())
                .setSourceType(source.getSourceType())
                .setItemId(source.getItemId())
                .setOrder(0)
                .setLastOrder(0)
                .setTrackItem(NaverTrack.builder().setTrack(track).build())
                .setContentType(ContentType.STREAMING)
                .setInsertDate(new Date())
                .setTransactionId(source.getTransactionId())
                .build();
    }

    private static class InstanceHolder {
        private static final PlaylistRecoverManager INSTANCE
                = new PlaylistRecoverManager();
    }
}
