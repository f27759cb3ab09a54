/*
 * Fetches pages of friends' listened tracks from the social API and keeps every fetched page in
 * one in-memory list. queryForList turns start and display into a paging parameter.
 * requestFriendTracks makes the call and converts the wrapped result into a CountableList, and
 * getCountableTrackList runs that work on the io scheduler and delivers it on the main thread.
 * appendPage then updates the held list. The held list also carries tracks given to setItems, so
 * it can hold preloaded tracks before any fetch.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.request.service.SocialService;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.SocialFriendListenListResponse;
import com.naver.vibe.repository.model.SocialUserTrack;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.track.TrackRequestOption;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FriendTrackPagedListRepositoryImpl implements TrackPagedListRepository<SocialUserTrack> {

    /**
     * getItems returns this list itself, so callers see later resets and appends without asking
     * again.
     */
    private List<SocialUserTrack> tracks;

    public FriendTrackPagedListRepositoryImpl() {
        tracks = new ArrayList<>();
    }

    @Override
    public List<SocialUserTrack> getItems() {
        return tracks;
    }

    @Override
    public void setItems(List<SocialUserTrack> tracks) {
        // Replaces rather than merges: the old contents go first, and a null or empty argument
        // leaves the list empty.
        this.tracks.clear();
        if (tracks != null && !tracks.isEmpty()) {
            this.tracks.addAll(tracks);
        }
    }

    @Override
    public Maybe<CountableList<SocialUserTrack>> queryForList(TrackRequestOption requestOption, int start, int display) {
        ListPagingParameter parameter = ListPagingParameter.newInstance();
        parameter.setStart(start);
        parameter.setDisplay(display);

        // Nothing is sent until the Maybe is subscribed, and each subscription sends its own
        // request. appendPage runs after observeOn, so the held list is changed on the main
        // thread.
        return Maybe.fromCallable(() -> parameter)
                .flatMap(p -> getCountableTrackList(p).toMaybe())
                .doOnSuccess(c -> appendPage(start, c));
    }

    private void appendPage(int start, CountableList<SocialUserTrack> tracks) {
        // A start of 1 or lower is the first page, so the held list is reset, unless the page is
        // empty and the held (preloaded) tracks are the fallback. Later pages are appended.
        if (start <= 1 && !tracks.getItems().isEmpty()) {
            this.tracks.clear();
        }

        this.tracks.addAll(tracks.getItems());
    }

    public Single<CountableList<SocialUserTrack>> getCountableTrackList(ListPagingParameter parameter) {
        return requestFriendTracks(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Single<CountableList<SocialUserTrack>> requestFriendTracks(ListPagingParameter parameter) {
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getSocialFriendListen(parameter)
                .map(JsonResponseWrapper::getResult)
                .map(FriendTrackPagedListRepositoryImpl::toCountableList);
    }

    private static CountableList toCountableList(SocialFriendListenListResponse.Result result) {
        // Pairs the returned friend tracks with the total count from the same result.
        return CountableList.create(result.getFriendTracks(), result.getTotalCount());
    }
}
