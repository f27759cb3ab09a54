/*
 * Lists the kinds of content a LikeIt can refer to, each with a type string; only PLAYLIST's
 * string, "PL", differs from its name.
 */
package com.naver.vibe.likeit;

public enum LikeItActionType {
    UNDEFINED("UNDEFINED"),
    TRACK("TRACK"),
    ALBUM("ALBUM"),
    ARTIST("ARTIST"),
    VIDEO("VIDEO"),
    LEAGUE_TRACK("LEAGUE_TRACK"),
    LEAGUE_VIDEO("LEAGUE_VIDEO"),
    PLAYLIST("PL");

    public static LikeItActionType[] TRACKS = {TRACK, LEAGUE_TRACK};

    private String type;

    LikeItActionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
