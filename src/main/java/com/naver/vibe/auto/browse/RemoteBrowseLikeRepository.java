/*
 * Works with the user's liked tracks. call fetches the first 100, and fetchData lists them as
 * playable items, led by play and shuffle buttons, all tagged "BROWSE_LIKE"; the result or the
 * error goes to the provider callback. getAccumulatedLikeTracks is a separate static path. It
 * learns the total like count from a one-item request, fetches all pages in overlapping windows,
 * and merges them by track id into one ordered list delivered on the main thread.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.naver.vibe.auto.MediaBrowserItemProvider;
import com.naver.vibe.auto.MediaBrowserItemUtils;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.request.service.MyLikeService;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.TrackListResponse;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.NaverTrack;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.rx.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.reactivestreams.Publisher;

public class RemoteBrowseLikeRepository extends RemoteBrowseRepository<Track> {

    private TrackRepository trackRepository = TrackRepositoryProvider.getDefaultRepository();


    @Override
    public void call(Uri mediaId, MediaBrowserItemProvider.Callback callback) {
        TrackRequestOption option = TrackRequestOptionProvider
                .fromLikeIt()
                .setStartIndex(1)
                .setDisplayCount(100)
                .build();

        // doOnError comes after doOnSuccess, so exceptions from building items or from onSucceed
        // also go to onFailure. The no-op consumers keep errors off RxJava's global handler.
        trackRepository
                .getTracks(option)
                .doOnSuccess(tracks -> onTracksLoaded(callback, tracks))
                .doOnError(callback::onFailure)
                .subscribe(tracks -> { }, throwable -> { });
    }

    private void onTracksLoaded(MediaBrowserItemProvider.Callback callback, List<Track> tracks) throws Exception {
        List<MediaBrowserCompat.MediaItem> mediaItems = fetchData(tracks);
        callback.onSucceed(mediaItems);
    }

    @Override
    protected List<MediaBrowserCompat.MediaItem> fetchData(List<Track> tracks) {
        // With no tracks, neither the buttons nor any items are returned.
        if (ListUtils.isEmpty(tracks)) {
            return new ArrayList<>();
        }

        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();

        // PLAY / SHUFFLE Item
        mediaItems.add(MediaBrowserItemUtils.createPlayableListenButton(MediaBrowserItemUtils.generateMediaId("play", "BROWSE_LIKE")));
        mediaItems.add(MediaBrowserItemUtils.createPlayableShuffleButton(MediaBrowserItemUtils.generateMediaId("shuffle", "BROWSE_LIKE")));

        // The index extra counts tracks only, starting at 0, so the first track has index 0 even
        // though it is the third item after the two buttons.
        int trackSequenceIndex = 0;
        for (Track track : tracks) {

            Bundle extras = new Bundle();
            extras.putInt("index", trackSequenceIndex++);
            // The explicit flag is 1 for adult tracks and 0 otherwise.
            extras.putLong("android.media.IS_EXPLICIT", track.isAdult() ? 1 : 0);

            TrackItem item = NaverTrack
                    .builder()
                    .setTrack(track)
                    .build();

            String mediaId = MediaBrowserItemUtils.generateMediaId(item.getContentItemId(), "BROWSE_LIKE");
            MediaDescriptionCompat mediaDescription = new MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId)
                    .setTitle(item.getTitle())
                    .setSubtitle(item.getArtistNames())
                    .setDescription(item.getAlbumTitle())
                    .setIconUri(Uri.parse(item.getImageUrl()))
                    .setExtras(extras)
                    .build();
            mediaItems.add(MediaBrowserItemUtils.createPlayableMediaItem(mediaDescription));
        }
        return mediaItems;
    }


    public static Single<List<Track>> getAccumulatedLikeTracks() {
        ListPagingParameter parameter = new ListPagingParameter();
        parameter.setStart(1);
        // Only the total count of this one-item response is used. subscribeOn puts that request on
        // the io scheduler, and observeOn delivers the final list on the main thread. concatEager
        // subscribes to all page requests at once but emits the pages in index order, and the map
        // keeps tracks in first-seen order.
        parameter.setDisplay(1);

        // step.1 전체 갯수를 알기 위해 좋아요 정보 1개를 요청한다.
        // step.2 성공후에 전체 갯수에 따라서 추가 요청한다.
        return ApiClientHelper.createApiClientByService(MyLikeService.class)
                .getLikeTracks(parameter)
                .subscribeOn(Schedulers.io())
                .map(JsonResponseWrapper::getResult)
                .flatMapPublisher(result -> pageTrackRequests(result))
                .flatMap(Flowable::concatEager)
                .reduce(new LinkedHashMap<String, Track>(), (map, tracks) -> mergeTracks(map, tracks))
                .map(map -> toTrackList(map))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns the total count into one request per page index from RxUtils.paging. All of the
     * requests are emitted together as a single list, which the caller expands with concatEager.
     */
    private static Publisher<List<Flowable<List<Track>>>> pageTrackRequests(TrackListResponse.TrackListResult result) throws Exception {
        return RxUtils
                .paging(result.getTrackTotalCount(), 1000, 90)
                .map(index -> buildPagingParameter(index))
                .map(pagingParameter -> fetchLikeTracksPage(pagingParameter))
                .toList()
                .toFlowable();
    }

    private static ListPagingParameter buildPagingParameter(Integer index) throws Exception {
        ListPagingParameter parameter = new ListPagingParameter();
        // Windows step by 90 but take 100, so neighbouring pages overlap by 10: index 0 asks for
        // 1..100, index 1 for 91..190, and index 2 for 181..280.
        parameter.setStart(index.intValue() * 90 + 1);
        parameter.setDisplay(100);
        return parameter;
    }

    /**
     * A failed page becomes an empty list, so it drops only its own tracks instead of failing the
     * whole result.
     */
    private static Flowable<List<Track>> fetchLikeTracksPage(ListPagingParameter pagingParameter) throws Exception {
        return ApiClientHelper.createApiClientByService(MyLikeService.class)
                .getLikeTracks(pagingParameter)
                .map(JsonResponseWrapper::getResult)
                .map(TrackListResponse.TrackListResult::getTracks)
                .onErrorReturnItem(new ArrayList<>())
                .toFlowable();
    }

    /**
     * put on an existing track id replaces the value but keeps the first position. This means
     * overlapping pages add no duplicates, and the order follows first appearance.
     */
    private static LinkedHashMap<String, Track> mergeTracks(LinkedHashMap<String, Track> map, List<Track> list) throws Exception {
        for (Track track : list) {
            map.put(track.getTrackId(), track);
        }
        return map;
    }

    /**
     * Map values come out in first-seen order before ListUtils.subList is applied with 1000.
     */
    private static List<Track> toTrackList(LinkedHashMap<String, Track> map) throws Exception {
        List<Track> tracks = new ArrayList<>(map.values());
        return ListUtils.subList(tracks, 1000);
    }
}
