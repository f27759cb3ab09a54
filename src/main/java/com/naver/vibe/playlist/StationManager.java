/*
 * Singleton that starts station playback and fetches further tracks for a running station.
 * playStation pushes a StationItem into a subject; observe() subscribes with a 200 ms debounce on
 * the main thread and dispatches each surviving item to the AI DJ player, a this-moment start or a
 * normal station start. Because a PublishSubject keeps nothing for late subscribers, playStation
 * calls made before observe() are lost, and each extra observe() call adds another subscription.
 * loadNextItems fetches the next transaction once playback nears the end of the list, and a shared
 * loading flag keeps two such fetches from overlapping.
 */
package com.naver.vibe.playlist;

import android.text.TextUtils;

import com.naver.vibe.network.api.request.param.StationParameter;
import com.naver.vibe.playback.VibeAiDjPlaybackUtils;
import com.naver.vibe.repository.model.Station;
import com.naver.vibe.repository.model.StationTransaction;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.StationItem;
import com.naver.vibe.repository.remote.StationRepository;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StationManager {
    /**
     * Set when a next-items request is built and cleared in its doFinally; while it is true,
     * loadNextItems returns an empty Maybe.
     */
    private boolean loading;

    private StationManager() {
        itemSubject = PublishSubject.create();
    }

    public static StationManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The instance is created on the first getInstance() call, when this holder class is
     * initialized.
     */
    private static class InstanceHolder {
        private static final StationManager instance = new StationManager();
    }

    private Subject<StationItem> itemSubject;

    public void observe() {
        // Example: two playStation calls 100 ms apart dispatch only the second, 200 ms after it
        // arrives.
        itemSubject.debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(item -> dispatchStation(item))
                .subscribe();
    }

    private void dispatchStation(StationItem item) throws Exception {
        if (item.isAiDjStation()) {
            startAiDjStation(item);
        } else if (item.isThisMomentStation()) {
            startThisMomentStation(item);
        } else {
            startStation(item);
        }
    }

    private void startAiDjStation(StationItem item) {
        Station station = item.getStation();

        // Same "ST#<number>" form that makeId produces for a STATION source.
        String playHistoryGroupId = PlaylistSource.SourceGroup.STATION + PlaylistSource.ID_DELIMITER + station.getStationNo();
        HashMap<String, String> properties = new HashMap<>();
        properties.put("PLAY_HISTORY_GROUP_ID", playHistoryGroupId);
        properties.put("SOURCE_TYPE_NAME", "AI DJ");
        properties.put("SOURCE_IMAGE_URL", station.getImageUrl());

        VibeAiDjPlaybackUtils.startAiDjPlayer(station.getStationType(), playHistoryGroupId, properties);
    }

    private void startThisMomentStation(StationItem item) {
        Station station = item.getStation();

        // Transactions with no tracks are filtered out, so nothing plays; errors reach the empty
        // handler and are dropped.
        StationRepository.getStationTransaction(String.valueOf(station.getStationNo()), StationParameter.newInstance())
                .filter(transaction -> !ListUtils.isEmpty(transaction.getTracks()))
                .doOnSuccess(transaction -> {
                    List<Track> tracks = transaction.getTracks();

                    if (item.hasTracks()) {
                        // The item's own tracks go ahead of the fetched ones, added in place to
                        // the transaction's list.
                        tracks.addAll(0, item.getTracks());
                    }

                    PlaylistChain.from(tracks)
                            .source(PlaylistSourceUtils.thisMoment(station))
                            .transactionId(transaction.getStationTxId())
                            .playAsNew();
                })
                .subscribe(transaction -> { }, throwable -> { });
    }

    private void startStation(StationItem item) {
        Station station = item.getStation();

        StationRepository.getStationTransaction(String.valueOf(station.getStationNo()), StationParameter.newInstance())
                .filter(transaction -> !ListUtils.isEmpty(transaction.getTracks()))
                .doOnSuccess(transaction ->
                        PlaylistChain.from(transaction.getTracks())
                                .source(PlaylistSourceUtils.station(station))
                                .transactionId(transaction.getStationTxId())
                                .playAsNew()
                )
                .subscribe(transaction -> { }, throwable -> { });
    }

    public void playStation(Station station) {
        itemSubject.onNext(StationItem.create(station));
    }

    public void playStation(Station station, List<Track> tracks) {
        itemSubject.onNext(StationItem.create(station, tracks));
    }

    public Maybe<PlaylistChain> loadNextItems(Channel channel, PlaylistItem item) {
        // All four must hold: a playlist exists, the item passes validation, the item sits in the
        // last two positions, and no load is running. For 20 items that means order 18 or more;
        // for 1 item, max(-1, 0) is 0, so any order qualifies.
        return !(channel.getPlaylist() == null || !StationContinuallyRequest.validate(item)) &&
                item.getOrder() >= Math.max(channel.getPlaylist().getItemCount() - 2, 0) &&
                !loading
                ? StationManager.loadNextItemsInternal(channel, item)
                : Maybe.empty();
    }

    private static Maybe<PlaylistChain> loadNextItemsInternal(Channel channel, PlaylistItem item) {
        // Without a parsable source id, nothing is requested and the loading flag is not set.
        String sourceId = PlaylistSourceUtils.parseId(item.getSourceId());
        if (sourceId == null) {
            return Maybe.empty();
        }

        StationParameter parameter = StationParameter.newInstance();
        // The item's transaction id goes into the request and is also reused for the resulting
        // chain.
        parameter.setStationTxId(item.getTransactionId());

        StationManager instance = getInstance();
        // The flag is set when the Maybe is built, before any subscription; doFinally clears it
        // once the request ends.
        instance.loading = true;
        return StationRepository.getStationTransaction(sourceId, parameter)
                .filter(transaction -> !ListUtils.isEmpty(transaction.getTracks()))
                .filter(transaction -> {
                    // Results are discarded if the current channel changed while the request was
                    // running.
                    Channel currentChannel = ChannelManager.getCurrentChannel();
                    return currentChannel != null && TextUtils.equals(currentChannel.getId(), channel.getId());
                })
                .map(transaction -> {
                    String channelSourceId = channel.getSourceId();
                    String channelSourceTitle = channel.getSourceTitle();
                    PlaylistSource source = PlaylistSourceUtils.station(transaction.getStation());
                    // The channel's own title is kept when the new source has the same id and the
                    // channel title is not empty.
                    if (TextUtils.equals(source.getId(), channelSourceId) && !TextUtils.isEmpty(channelSourceTitle)) {
                        source = source.toBuilder().setTitle(channelSourceTitle).build();
                    }

                    return PlaylistChain.from(transaction.getTracks())
                            .source(source)
                            .transactionId(item.getTransactionId())
                            .tail();
                })
                .doFinally(() -> getInstance().resetLoading());
    }

    private void resetLoading() throws Exception {
        loading = false;
    }
}
