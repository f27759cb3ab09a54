/*
 * Plays the video named by the "videoId" query parameter, with an optional "videoType", from the
 * controller's activity as a standalone action.
 */
package com.naver.vibe.scheme;

import android.net.Uri;
import android.text.TextUtils;

import com.naver.vibe.player.VideoPlayHelper;

import io.reactivex.functions.Consumer;

public class UriSchemePlayVideo implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "playVideo";

    private String mVideoId;

    private String mVideoType;

    public UriSchemePlayVideo(Uri uri) {
        mVideoId = uri.getQueryParameter("videoId");
        mVideoType = uri.getQueryParameter("videoType");
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            // isValid lets an empty id through, so playback is skipped here for an empty id. A
            // missing videoType is passed on as null.
            if (!TextUtils.isEmpty(mVideoId)) {
                VideoPlayHelper.playVideo(controller.getActivity(), mVideoType, mVideoId);
            }
        };
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.STANDALONE;
    }

    @Override
    public boolean isValid() {
        return mVideoId != null;
    }
}
