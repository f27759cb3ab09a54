/*
 * Holds one video entry read from XML by Simple XML, with every element optional and left null
 * when absent, exposed read-only through getters. The @Root here keeps Simple XML's default strict
 * mode, so an XML element with no matching field makes parsing fail. Play time stays a raw String,
 * not parsed here.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class TvCastVideo {

    @Element(name = "sid", required = false)
    private String sid;

    @Element(name = "nmvVid", required = false)
    private String nmvVid;

    @Element(name = "contentPlayUrl", required = false)
    private String contentPlayUrl;

    @Element(name = "playTime", required = false)
    private String playTime;

    @Element(name = "sourceType", required = false)
    private String sourceType;

    public String getSid() {
        return sid;
    }

    public String getNmvVid() {
        return nmvVid;
    }

    public String getContentPlayUrl() {
        return contentPlayUrl;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getSourceType() {
        return sourceType;
    }
}
