package com.naver.vibe.repository.remote;

import android.net.Uri;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.request.param.TvCastPlayParameter;
import com.naver.vibe.network.api.request.service.AlbumService;
import com.naver.vibe.network.api.request.service.ArtistService;
import com.naver.vibe.network.api.request.service.VideoInfraService;
import com.naver.vibe.network.api.request.service.VideoService;
import com.naver.vibe.network.api.response.VideoListResponse;
import com.naver.vibe.repository.model.TvCastVideo;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Static wrappers for the videos of albums and artists and for playing TV cast videos. Requests
 * run on io and results arrive on the main thread.
 */
public class VideoRepository {

    /**
     * The first page (100) of the album's videos; no videos give an empty list.
     */
    public static Single<List<Video>> getAlbumVideoList(String albumId) {
        return ApiClientHelper.createApiClientByService(AlbumService.class)
                .getAlbumVideoList(albumId, ListPagingParameter.newInstance())
                .map(VideoRepository::extractVideos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The first page (100) of the artist's videos; no videos give an empty list.
     */
    public static Single<List<Video>> getArtistVideos(String artistId) {
        return ApiClientHelper.createApiClientByService(ArtistService.class)
                .getVideoList(artistId, ListPagingParameter.newInstance())
                .map(VideoRepository::extractVideos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The TV cast video with its play URL. A missing video fails the Single.
     */
    public static Single<TvCastVideo> getTvCastStreamingPlay(TvCastPlayParameter parameter) {
        return ApiClientHelper.createApiClientByService(VideoService.class)
                .getTvCastStreamingPlay(parameter)
                .map(response -> response.getResult().getContentVideo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counts one play of the video. The log travels as one query-style string: sid, nmvVid,
     * sourceType and playTime.
     */
    public static Completable postTvCastStreamingLog(TvCastVideo video) {
        String log = new Uri.Builder()
                .appendQueryParameter("sid", video.getSid())
                .appendQueryParameter("nmvVid", video.getNmvVid())
                .appendQueryParameter("sourceType", video.getSourceType())
                .appendQueryParameter("playTime", video.getPlayTime())
                .build()
                .getEncodedQuery();
        return ApiClientHelper.createApiClientByService(VideoInfraService.class)
                .postTvCastStreamingLog(log)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static List<Video> extractVideos(VideoListResponse response) {
        return ListUtils.getList(response.getResult().getVideos());
    }
}
