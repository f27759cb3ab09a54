/*
 * Builds an immutable description of tracks to hand to the player, together with how they should
 * be added and started. builder() fills defaults, taking the shuffle flag from the
 * PlaylistManager's current mode at the moment the builder is created. The custom build() first
 * converts any Track list into TrackItems, then marks like states through a shared repository,
 * then may narrow the list to the one selected item, and only then calls the generated
 * autoBuild(). Both the conversion and the like-state queries block the calling thread until they
 * finish.
 */
package com.naver.vibe.playlist;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.model.item.TrackItem;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class PlaylistRequest {
    /**
     * One repository instance, taken from the factory's cached default when the class loads,
     * serves the like-state queries of every builder.
     */
    private static LikeItRepository likeItRepository = LikeItRepositoryFactory.createCachedDefault();

    /**
     * A play start index of -1 means no item was chosen; build() checks for exactly -1 before
     * narrowing to the selected track.
     */
    public static Builder builder() {
        return new PlaylistRequestImpl.PlaylistRequestBuilder()
                .setPlaylistSource(PlaylistSource.unspecified().build())
                .setClickToPlayOption(ClickToPlayOption.CLICK_TO_PLAY_LIST)
                .setAdditionOption(AdditionOption.TYPE_PLAY)
                .setAdditionDirectionOption(AdditionDirectionOption.APPEND_TO_TAIL)
                .setShuffle(PlaylistManager.getInstance().isShuffleMode())
                .setPlayStartIndex(-1)
                .setDisplayUserAction(true);
    }

    public abstract ClickToPlayOption getClickToPlayOption();

    public abstract boolean isShuffle();

    public abstract PlaylistSource getPlaylistSource();

    public abstract boolean isDisplayUserAction();

    public abstract List<Track> getTracks();

    public abstract int getPlayStartIndex();

    public abstract List<TrackItem> getItems();

    public abstract AdditionOption getAdditionOption();

    public abstract String getTransactionId();

    public abstract AdditionDirectionOption getAdditionDirectionOption();

    public abstract Builder toBuilder();

    public boolean isEmptyItems() {
        // A null item list counts as empty, because getItemCount() returns 0 for it.
        return getItemCount() == 0;
    }

    public int getItemCount() {
        return getItems() == null ? 0 : getItems().size();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setClickToPlayOption(ClickToPlayOption clickToPlayOption);

        public abstract Builder setPlaylistSource(PlaylistSource playlistSource);

        public abstract Builder setShuffle(boolean shuffle);

        public abstract Builder setTransactionId(String transactionId);

        public abstract Builder setDisplayUserAction(boolean displayUserAction);

        public abstract Builder setTracks(List<Track> tracks);

        public abstract Builder setItems(List<TrackItem> items);

        public abstract Builder setAdditionOption(AdditionOption additionOption);

        public abstract Builder setAdditionDirectionOption(AdditionDirectionOption direction);

        public abstract Builder setPlayStartIndex(int index);

        public abstract List<Track> getTracks();

        public abstract List<TrackItem> getItems();

        public abstract int getPlayStartIndex();

        public abstract ClickToPlayOption getClickToPlayOption();

        public abstract PlaylistRequest autoBuild();

        /**
         * Steps run in a fixed order: convert, mark like states, narrow, autoBuild. Example:
         * tracks [A, B, C] with CLICK_TO_PLAY_ONLY_SELECTED_TRACK and start index 1 give items
         * [B], while getPlayStartIndex() still returns 1.
         */
        public PlaylistRequest build() {
            List<Track> tracks = getTracks();
            if (tracks != null && !tracks.isEmpty()) {
                // A non-empty Track list replaces any items set directly; each Track is converted
                // in order by ContentItemConverter, and blockingGet waits for the whole list.
                setItems(Observable.fromIterable(tracks).map(ContentItemConverter::convert).toList().blockingGet());
            }

            // Items may still be unset when neither tracks nor items were given, so like states
            // are marked only when a list is present. Like states are marked before narrowing, so
            // the single selected item keeps its state.
            if (getItems() != null) {
                updateLikeStates(getItems());
            }

            if (getClickToPlayOption() == ClickToPlayOption.CLICK_TO_PLAY_ONLY_SELECTED_TRACK) {
                int playStartIndex = getPlayStartIndex();
                List<TrackItem> items = getItems();
                // Narrowing happens only when an index was set and lies inside the list; for 5
                // items and index 5 the check 5 > 5 fails, so all 5 are kept.
                if (playStartIndex != -1 && items != null && items.size() > playStartIndex) {
                    setItems(Collections.singletonList(items.get(playStartIndex)));
                }
            }

            return autoBuild();
        }

        // Marks items the user reacted "toobad" to, querying like states in batches of 100.
        void updateLikeStates(List<TrackItem> items) {
            // Keys are content item ids. If two items share an id, the later put replaces the
            // earlier one, so only the last of them can be marked.
            Map<String, TrackItem> itemHashMap = new LinkedHashMap<>();
            Observable.fromIterable(items)
                    .filter(item -> item.getLikeId() != null)
                    .doOnNext(item -> itemHashMap.put(item.getContentItemId(), item))
                    .map(TrackItem::getLikeId)
                    .buffer(100)
                    .map(list -> TextUtils.join(",", list))
                    .flatMapSingle(likeIds -> likeItRepository.queryForIds(likeIds))
                    .flatMap(likeIts -> Observable.fromIterable(likeIts)
                            .doOnNext(likeIt -> {
                                if (likeIt.isReacted("toobad")) {
                                    // The returned content id goes through
                                    // LikeItConverter.toContentId to match the map's keys; ids
                                    // with no matching item are skipped.
                                    TrackItem item = itemHashMap.get(LikeItConverter.toContentId(likeIt.getContentId()));
                                    if (item != null) {
                                        item.setState(2);
                                    }
                                }
                            })
                    )
                    .blockingSubscribe();
        }
    }
}
