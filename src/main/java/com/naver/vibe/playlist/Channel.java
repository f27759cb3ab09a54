package com.naver.vibe.playlist;

/**
 * One channel of the play queue: a playlist together with the source it was built from. Default
 * channels are stored in the channel table; instant channels (station, AI DJ, autoplay) live in
 * memory only.
 */
public interface Channel {

    /**
     * Channel types. 2, 4 and 8 are instant channels.
     */
    @interface Type {
        int DEFAULT = 0;
        int STATION = 2;
        int AI_DJ = 4;
        int AUTOPLAY = 8;
    }

    String getId();

    String getSourceId();

    String getSourceTitle();

    Playlist getPlaylist();

    boolean isModified();

    int getIndex();

    @Type
    int getChannelType();
}
