/*
 * Chart response parsed from XML, holding a total count and a list of videos. Both are optional,
 * so a missing count stays 0 and a missing list stays null.
 */
package com.naver.vibe.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class VideoChart {
    @Element(name = "videoTotalCount", required = false)
    private int videoTotalCount;

    @ElementList(name = "videos", required = false)
    private List<Video> videos;

    public int getVideoTotalCount() {
        return videoTotalCount;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
