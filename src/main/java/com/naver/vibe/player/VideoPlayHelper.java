/*
 * Starts playback of one video by choosing between two request paths based on its type string. A
 * type equal to "TVCAST" fetches a TvCastVideo, posts a streaming log for it, and then opens
 * VideoPlayerActivity with the video's content URL. Any other type asks the streaming-play
 * endpoint using the device hash. That reply either shows a server dialog, stops silently, or
 * opens the player with the returned URL and the two log fields the player needs for its own play
 * log. Both chains show the same generic error toast on failure.
 */
package com.naver.vibe.player;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.vibe.network.api.request.param.TvCastPlayParameter;
import com.naver.vibe.network.api.request.param.VideoStreamingPlayParameter;
import com.naver.vibe.network.api.response.VideoStreamingPlayResponse;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.TvCastVideo;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.remote.VideoRepository;
import com.naver.vibe.repository.remote.VideoStPlayRepository;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class VideoPlayHelper {

    /**
     * @param video VideoType 판별 후 재생
     */
    public static void playVideo(Activity activity, @NonNull Video video) {
        // A null Video is dropped here, so no request is made and no toast is shown.
        if (video == null) return;

        playVideo(activity, video.getVideoType(), video.getVideoId());
    }

    /**
     * @param videoType "TVCAST" 이면 TvCast 재생, 그 외에는 스트리밍 재생
     */
    public static void playVideo(Activity activity, String videoType, @NonNull String videoId) {
        // The match is exact and case-sensitive, and TextUtils.equals accepts null, so a null or
        // "tvcast" type goes down the streaming path.
        if (TextUtils.equals(videoType, "TVCAST")) {
            startTvCastPlay(activity, videoId);
        } else {
            startStreamingPlay(activity, videoId);
        }
    }

    /**
     * 스트리밍 재생을 위한 요청작업
     */
    private static void startStreamingPlay(Activity activity, String videoId) {
        // A null or empty id returns without a request or any message.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        VideoStreamingPlayParameter parameter = VideoStreamingPlayParameter.newInstance();
        parameter.setDeviceId(PreferenceManager.getInstance().getDeviceHash());
        parameter.setPlayVideoId(videoId);

        // The toast comes from doOnError. The empty error consumer in subscribe keeps the same
        // error from also reaching RxJava's global error handler.
        VideoStPlayRepository.getVideoStreamingPlay(parameter)
            .doOnError(throwable -> onStreamingError(throwable))
            .doOnSuccess(result -> onStreamingResult(activity, videoId, result))
            .subscribe(ignored -> { }, throwable -> { });

    }

    private static void onStreamingError(Throwable throwable) throws Exception {
        VibeToastHelper.showUnknownErrorMessage();
    }

    private static void onStreamingResult(Activity activity, String videoId, VideoStreamingPlayResponse.Result result)
        throws Exception {
        // A "NOT_PLAY" reply never opens the player. The server dialog is shown only when it
        // exists and its display flag is set; otherwise nothing visible happens.
        if ("NOT_PLAY".equals(result.getPlayType())) {
            if (result.getDialog() != null && result.getDialog().isDisplay()) {
                UserActionLauncher.show(activity, new UserActionFactory(result.getDialog()).create(), true);
            }
            return;
        }

        // A playable reply without a URL is ignored silently.
        if (TextUtils.isEmpty(result.getVideoPlayUrl())) {
            return;
        }

        // The log info and token passed here are what let the player send its play log; if either
        // is empty, the player skips the log.
        VideoPlayerActivity.IntentExtra.builder()
            .setVideoId(videoId)
            .setVideoUrl(result.getVideoPlayUrl())
            .setStaLogInfo(result.getLogInfo())
            .setStaLogToken(result.getLogToken())
            .build()
            .startActivity(activity);
    }

    /**
     * TvCast 재생을 위한 요청작업
     */
    private static void startTvCastPlay(Activity activity, @NonNull String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }

        TvCastPlayParameter parameter = TvCastPlayParameter.newInstance();
        parameter.setNmvVid(videoId);

        // Because of flatMap, the player opens only after the log post completes. A failure in the
        // fetch or in the log post reaches doOnError, so the toast shows and no player starts.
        VideoRepository.getTvCastStreamingPlay(parameter)
            .flatMap(VideoPlayHelper::requestTvCastUrl)
            .doOnError(VideoPlayHelper::onTvCastError)
            .doOnSuccess(presignedUrl -> startPlayer(videoId, activity, presignedUrl))
            .subscribe(ignored -> { }, throwable -> { });
    }

    /**
     * The URL is read when this chain is built. A null URL makes Single.just throw, and flatMap
     * turns that into an error that takes the toast path.
     */
    private static SingleSource<String> requestTvCastUrl(TvCastVideo video) throws Exception {
        return VideoRepository.postTvCastStreamingLog(video)
            .andThen(Single.just(video.getContentPlayUrl()));
    }

    private static void onTvCastError(Throwable throwable) throws Exception {
        VibeToastHelper.showUnknownErrorMessage();
    }

    /**
     * No log info or token is set, so VideoPlayerActivity sends no play log for TV-cast videos and
     * only finishes when playback ends.
     */
    private static void startPlayer(@NonNull String videoId, Activity activity, String presignedUrl)
        throws Exception {
        VideoPlayerActivity.IntentExtra.builder()
            .setVideoId(videoId)
            .setVideoUrl(presignedUrl)
            .build()
            .startActivity(activity);
    }
}
