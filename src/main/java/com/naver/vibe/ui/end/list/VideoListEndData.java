/*
 * Carries a title and a list of videos for the video list-end screen, plus a VideoRequestOption
 * that stays null when the two-argument constructor is used.
 */
package com.naver.vibe.ui.end.list;

import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.video.VideoRequestOption;

import java.util.List;

public class VideoListEndData extends ListEndData<Video> {
    private VideoRequestOption requestOption;

    public VideoListEndData(String title, List<Video> list) {
        super(title, list);
    }

    public VideoListEndData(String title, List<Video> list, VideoRequestOption option) {
        super(title, list);
        this.requestOption = option;
    }

    public VideoRequestOption getOption() {
        return requestOption;
    }
}
