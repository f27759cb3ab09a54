/*
 * Fetches artist suggestions for interest settings and follow-up favorite suggestions, loads
 * welcome mixtapes, and saves liked artists. Artist ID lists passed as strings are joined into one
 * comma-separated string. None of the calls set a scheduler, so subscribers choose the threads.
 * Each response is unwrapped to its result.
 */
package com.naver.vibe.repository.remote;

import com.google.common.base.Joiner;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.InterestSettingParameter;
import com.naver.vibe.network.api.request.param.MixTapeParameter;
import com.naver.vibe.network.api.request.service.ArtistLikeConfigService;
import com.naver.vibe.network.api.request.service.InterestConfigService;
import com.naver.vibe.network.api.response.ArtistLikeConfigResponse;
import com.naver.vibe.network.api.response.InterestSettingResponse;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.MixTapeResponse;
import com.naver.vibe.repository.Repository;
import com.naver.vibe.repository.model.Artist;

import io.reactivex.Single;

import java.util.List;

public final class InterestConfigRepository implements Repository {

    public static Single<List<Artist>> getArtists() {
        // An empty parameter object requests suggestions with no selected or pool IDs set.
        return getArtists(new InterestSettingParameter());
    }

    public static Single<List<Artist>> getArtists(List<String> selectedArtistIds, List<String> poolArtistIds) {
        InterestSettingParameter param = new InterestSettingParameter();
        // Selected and pool IDs are set on the parameter as lists, not joined, unlike the methods
        // below.
        param.setSelected(selectedArtistIds);
        param.setArtistIdPool(poolArtistIds);
        return getArtists(param);
    }

    private static Single<List<Artist>> getArtists(InterestSettingParameter param) {
        return ApiClientHelper.createApiClientByService(InterestConfigService.class).getArtists(param)
                .map(InterestConfigRepository::extractArtistResult);
    }

    private static List<Artist> extractArtistResult(InterestSettingResponse interestSettingResponse) throws Exception {
        InterestSettingResponse.Result result = interestSettingResponse.getResult();
        return result.getResult();
    }

    public static Single<List<Artist>> getMoreFavoriteArtists(String artistId, final List<String> selectedArtistIds) {
        // The join runs when this method is called, before any subscription. skipNulls drops null
        // entries, so ["a", null, "b"] is sent as "a,b".
        return ApiClientHelper.createApiClientByService(InterestConfigService.class).getMoreFavoriteArtists(artistId, Joiner.on(",").skipNulls().join(selectedArtistIds))
                .map(InterestConfigRepository::extractMoreFavoriteArtists);
    }

    private static List<Artist> extractMoreFavoriteArtists(InterestSettingResponse interestSettingResponse) throws Exception {
        InterestSettingResponse.Result result = interestSettingResponse.getResult();
        return result.getResult();
    }

    public static Single<MixTapeResponse.Result> getWelcomeMixTapes(List<String> artistIds) {
        // Artist IDs are set on a MixTapeParameter as a list rather than joined into a string.
        MixTapeParameter param = new MixTapeParameter();
        param.setArtistIds(artistIds);
        return ApiClientHelper.createApiClientByService(InterestConfigService.class).getWelcomeMixTapes(param)
                .map(JsonResponseWrapper::getResult);
    }

    public static Single<Integer> saveLikeArtistSingle(final List<String> selectedArtistIds) {
        // Uses the artist like config service, not the interest config service. IDs are joined the
        // same way as in getMoreFavoriteArtists.
        return ApiClientHelper.createApiClientByService(ArtistLikeConfigService.class).saveLikeArtist(Joiner.on(",").skipNulls().join(selectedArtistIds))
                .map(InterestConfigRepository::extractArtistTotalCount);
    }

    private static Integer extractArtistTotalCount(ArtistLikeConfigResponse artistLikeConfigResponse) throws Exception {
        // Emits the artist total count that the server reports in its response, not the number of
        // IDs sent.
        return artistLikeConfigResponse.getResult().getArtistTotalCount();
    }
}
