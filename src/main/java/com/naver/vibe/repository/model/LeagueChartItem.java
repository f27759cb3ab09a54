/*
 * Simple XML model of one chart entry whose itemType string says whether its track or its video
 * field is the one to read.
 */
package com.naver.vibe.repository.model;

import android.text.TextUtils;

import org.simpleframework.xml.Element;

public class LeagueChartItem {
    public static final String TRACK_CONTENT = "TRACK";
    public static final String VIDEO_CONTENT = "VIDEO";

    @interface ItemType {
    }

    @Element(name = "itemType", required = false)
    private String itemType;

    @Element(name = "track", required = false)
    private Track track;

    @Element(name = "video", required = false)
    private Video video;

    public String getItemType() {
        return itemType;
    }

    public Track getTrack() {
        return track;
    }

    public Video getVideo() {
        return video;
    }

    /**
     * TextUtils.equals is null-safe and case-sensitive, so a null or lowercase itemType makes both
     * checks false.
     */
    public boolean isTrackItem() {
        return TextUtils.equals(TRACK_CONTENT, itemType);
    }

    public boolean isVideoItem() {
        return TextUtils.equals(VIDEO_CONTENT, itemType);
    }
}
