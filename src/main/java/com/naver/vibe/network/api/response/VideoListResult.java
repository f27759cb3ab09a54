/*
 * Holds a parsed video list and converts each raw Video into a VideoItem. convert maps every entry
 * through ContentItemConverter and appends it to getResult(), blocking on the calling thread. It
 * needs videos to be non-null, which is exactly what canConvert and validate check.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.model.item.VideoItem;

import io.reactivex.Observable;

import java.util.List;

public class VideoListResult extends ConvertibleListResult<VideoItem> {

    @SerializedName("videoTotalCount")
    private int videoTotalCount;

    @SerializedName("videos")
    private List<Video> videos;

    public int getVideoTotalCount() {
        return videoTotalCount;
    }

    public List<Video> getVideos() {
        return videos;
    }

    @Override
    public void convert() {
        Observable.fromIterable(videos)
                .map(ContentItemConverter::convert)
                .blockingForEach(getResult()::add);
    }

    @Override
    public boolean canConvert() {
        return videos != null;
    }

    @Override
    public boolean validate() {
        return videos != null;
    }
}
