/*
 * Static entry points that gather playlist items into a SparseArrayCompat: key 0 holds the default
 * channel, key 4 the AI DJ queue and key 10 the instant channel. While AI DJ runs, getLists
 * converts the rest of the queue into PlaylistItems by fetching track details from the track
 * repository, and getSelectedItem and getPrevItem read from the AI DJ queue. Otherwise these
 * methods fall back to PlaylistManager. getItems chains getLists into resolveItems, which picks
 * one key from the AI DJ state or the current channel type.
 */
package com.naver.vibe.playlist;

import androidx.collection.SparseArrayCompat;

import com.naver.audio.aidj.AiDjTrackItem;
import com.naver.audio.utils.CollectionUtils;
import com.naver.playback.TrackItem;
import com.naver.vibe.playback.VibeAiDjPlaybackUtils;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.util.rx.RxUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MultiModePlaylistFacade {

    public static Maybe<SparseArrayCompat<List<PlaylistItem>>> getLists() {
        final SparseArrayCompat<List<PlaylistItem>> lists = new SparseArrayCompat<>();
        // The default channel list is always put in first, even when AI DJ or the instant channel
        // is active.
        lists.put(0, PlaylistManager.getInstance().queryForListDefaultChannel());

        if (VibeAiDjPlaybackUtils.isAiDjRunning()) {
            final List<TrackItem> queItems = VibeAiDjPlaybackUtils.getQueItems();
            // An empty AI DJ queue makes the whole result empty, including the default list
            // already put in.
            if (queItems == null || queItems.isEmpty()) {
                return Maybe.empty();
            }

            final int startIndex = VibeAiDjPlaybackUtils.getPlayingIndex();
            List<TrackItem> subQueItems = queItems;
            // Drops entries before the playing index; e.g. a queue of 10 with playing index 3
            // keeps entries 3 to 9, while an index of 0 or less, or one at or past the queue size,
            // keeps the whole queue.
            if (startIndex > 0 && queItems.size() > startIndex) {
                subQueItems = subQueItems.subList(startIndex, subQueItems.size());
            }

            // Folds the content ids into one string for a single repository request; blockingGet
            // waits for the fold on the calling thread.
            final String contentIds = Observable.fromIterable(subQueItems)
                    .map(TrackItem::getContentId)
                    .reduce(RxUtils.joinToString())
                    .blockingGet();

            // A one-element array lets the mapping lambda advance a shared counter, so converted
            // tracks get orders 0, 1, 2 and so on, in queue order.
            final int[] order = new int[]{0};

            // Each extra comes from the first queue entry that carries it, so the three values may
            // come from different entries, and any of them may be null.
            String groupId = findExtraInQueue("PLAY_HISTORY_GROUP_ID", subQueItems);
            String sourceTypeName = findExtraInQueue("SOURCE_TYPE_NAME", subQueItems);
            String sourceImageUrl = findExtraInQueue("SOURCE_IMAGE_URL", subQueItems);

            final TrackRequestOption option = TrackRequestOptionProvider
                    .fromTrackIds(contentIds)
                    .build();

            // In the AI DJ branch, the fetched tracks go under key 4, and the instant channel list
            // is never added.
            return TrackRepositoryProvider.getDefaultRepository()
                    .getTrackItems(option)
                    .flatMapMaybe(trackItems -> toPlaylistItemsMaybe(groupId, sourceTypeName, sourceImageUrl, order, lists, trackItems));
        }

        if (PlaylistManager.getInstance().isInstantChannelActivated()) {
            lists.put(10, PlaylistManager.getInstance().queryForListInstantChannel());
        }
        return Maybe.fromCallable(() -> asCompat(lists));
    }

    private static MaybeSource toPlaylistItemsMaybe(
            String groupId,
            String sourceTypeName,
            String sourceImageUrl,
            int[] order,
            SparseArrayCompat<List<PlaylistItem>> lists,
            List<com.naver.vibe.repository.model.item.TrackItem> trackItems
    ) throws Exception {
        // If converting any track fails, e.g. Long.parseLong on a non-numeric content item id, the
        // AI DJ list becomes empty instead of the stream erroring.
        return Observable.fromIterable(trackItems)
                .map(trackItem -> toPlaylistItem(groupId, sourceTypeName, sourceImageUrl, order, trackItem))
                .toList()
                .onErrorReturnItem(Collections.emptyList())
                .map(playlistItems -> putTrackItems(lists, playlistItems))
                .toMaybe();
    }

    private static PlaylistItem toPlaylistItem(
            String groupId,
            String sourceTitle,
            String sourceThumbnail,
            int[] orders,
            com.naver.vibe.repository.model.item.TrackItem trackItem
    ) throws Exception {
        // Post-increment reads the counter and then advances it; e.g. the third track gets order 2
        // and last order 3.
        final int order = orders[0]++;

        return PlaylistItem.builder()
                .setSourceId(groupId)
                .setSourceTitle(sourceTitle)
                .setSourceThumbnail(sourceThumbnail)
                .setSourceType(PlaylistSource.SourceType.AI_DJ.getTypeId())
                .setItemId(Long.parseLong(trackItem.getContentItemId()))
                .setOrder(order)
                .setLastOrder(order + 1)
                .setTrackItem(trackItem)
                .setItemType(1)
                .setContentType(ContentType.STREAMING)
                .setInsertDate(new Date())
                .build();
    }

    /**
     * Mutates the shared map from getLists and returns that same instance.
     */
    private static SparseArrayCompat<List<PlaylistItem>> putTrackItems(SparseArrayCompat<List<PlaylistItem>> lists, List<PlaylistItem> playlistItems) throws Exception {
        lists.put(4, playlistItems);
        return lists;
    }

    private static SparseArrayCompat<List<PlaylistItem>> asCompat(SparseArrayCompat<List<PlaylistItem>> lists) throws Exception {
        return lists;
    }

    public static Maybe<List<PlaylistItem>> getItems() {
        return getLists().flatMap(lists -> resolveItems(lists));
    }

    /**
     * AI DJ takes precedence over channel type. Type 0 reads key 0, types 2 and 8 read key 10, and
     * any other type gives an empty Maybe. Maybe.fromCallable completes empty when the chosen key
     * is absent, e.g. key 10 when the instant channel was not active in getLists.
     */
    private static MaybeSource resolveItems(SparseArrayCompat<List<PlaylistItem>> lists) throws Exception {
        if (VibeAiDjPlaybackUtils.isAiDjRunning()) {
            return Maybe.fromCallable(() -> getAiDjItems(lists));
        }
        int channelType = PlaylistManager.getInstance().getChannelType();
        switch (channelType) {
            case 0:
                return Maybe.fromCallable(() -> getDefaultItems(lists));
            case 2:
            case 8:
                return Maybe.fromCallable(() -> getInstantItems(lists));
        }
        return Maybe.empty();
    }

    private static List<PlaylistItem> getAiDjItems(SparseArrayCompat<List<PlaylistItem>> lists) throws Exception {
        return lists.get(4);
    }

    private static List<PlaylistItem> getDefaultItems(SparseArrayCompat<List<PlaylistItem>> lists) throws Exception {
        return lists.get(0);
    }

    private static List<PlaylistItem> getInstantItems(SparseArrayCompat<List<PlaylistItem>> lists) throws Exception {
        return lists.get(10);
    }

    /**
     * Only an AiDjTrackItem carries extras; other track types and absent keys give null.
     */
    private static String getExtraFromTrack(String key, TrackItem trackItem) {
        if (trackItem instanceof AiDjTrackItem) {
            Map<String, String> queExtra = ((AiDjTrackItem) trackItem).getMetadataSource().getExtras();
            if (queExtra != null && queExtra.get(key) != null) {
                return (String) queExtra.get(key);
            }
        }

        return null;
    }

    private static String findExtraInQueue(String key, List<? extends TrackItem> queItems) {
        for (TrackItem item : queItems) {
            final String extra = getExtraFromTrack(key, item);
            if (extra == null) {
                continue;
            }
            return extra;
        }
        return null;
    }

    /**
     * While AI DJ runs, the item at the playing index is rebuilt from the queue by
     * AiDjToPlaylistParser with that index; an empty queue or a null track at the index gives
     * null.
     */
    public static PlaylistItem getSelectedItem() {
        if (VibeAiDjPlaybackUtils.isAiDjRunning()) {
            int index = VibeAiDjPlaybackUtils.getPlayingIndex();
            List<TrackItem> queItems = VibeAiDjPlaybackUtils.getQueItems();
            if (queItems == null || queItems.isEmpty()) {
                return null;
            }

            final TrackItem trackItem = CollectionUtils.getItemByIndexSafety(queItems, index);
            if (trackItem == null) {
                return null;
            }
            return parseItemAt(trackItem, index);
        }

        return PlaylistManager.getInstance().getSelectedItem();
    }

    private static PlaylistItem parseItemAt(TrackItem trackItem, int index) {
        return AiDjToPlaylistParser.parsePlaylistItem(trackItem, index);
    }

    public static PlaylistItem getPrevItem() {
        // A playing index of 0 or less gives null. Outside AI DJ this returns the item before the
        // selected one in the play order.
        if (VibeAiDjPlaybackUtils.isAiDjRunning()) {
            int index = VibeAiDjPlaybackUtils.getPlayingIndex();
            int prevIndex = index - 1;
            if (prevIndex < 0) {
                return null;
            }
            List<TrackItem> queItems = VibeAiDjPlaybackUtils.getQueItems();
            if (queItems == null || queItems.isEmpty()) {
                return null;
            }
            final TrackItem trackItem = CollectionUtils.getItemByIndexSafety(queItems, prevIndex);
            if (trackItem == null) {
                return null;
            }
            return parseItemAt(trackItem, prevIndex);
        }

        return PlaylistManager.getInstance().getPrevPlayableItem();
    }
}
