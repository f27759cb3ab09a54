/*
 * Playback-queue item for a music track. It keeps the source params and optional settings, and
 * each createSourceLoader call returns a new NaverMusicSourceLoader built from them, which does
 * the network lookup when loaded. The shorter constructors set timeline, effect, extras and
 * headers to null and flags to 0 when they are not given. Its ids come from the track id, and log
 * reporting gets a fresh NaverMusicLogAgentsFactory on each call.
 */
package com.naver.audio.track.navermusic;

import com.naver.audio.logreport.navermusic.NaverMusicLogAgentsFactory;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.timeline.TimelineOptions;

import java.io.Serializable;
import java.util.HashMap;

public class NaverMusicTrackItem extends TrackItem {

    /**
     * Key under which the loader stores the equalizer metadata string in the source's extras.
     */
    public static final String EQ_METADATA_BASE64_ENCODED = "EQ_METADATA_BASE64_ENCODED";
    private final NaverMusicPlaybackSourceParams playbackSrcParams;
    private final MetadataSource metadataSource;
    private final TimelineOptions timelineOptions;
    private final AudioEffectParams effectParams;
    private final HashMap<String, Serializable> extras;
    /**
     * Request headers that the loader passes both to its retry interceptor and to the built
     * source.
     */
    private final HashMap<String, String> appendHeader;
    private final int flags;

    public NaverMusicTrackItem(NaverMusicPlaybackSourceParams playbackSrcParams,
                               MetadataSource metadataSource) {
        this(playbackSrcParams, metadataSource, null, null);
    }

    public NaverMusicTrackItem(NaverMusicPlaybackSourceParams playbackSrcParams,
                               MetadataSource metadataSource,
                               HashMap<String, Serializable> extras, HashMap<String, String> appendHeader) {
        this(playbackSrcParams, metadataSource, extras, appendHeader, 0);
    }

    public NaverMusicTrackItem(NaverMusicPlaybackSourceParams playbackSrcParams,
                               MetadataSource metadataSource,
                               HashMap<String, Serializable> extras, HashMap<String, String> appendHeader,
                               int flags) {

        this(playbackSrcParams, metadataSource, null, null, extras, appendHeader, flags);
    }

    public NaverMusicTrackItem(NaverMusicPlaybackSourceParams playbackSrcParams,
                               MetadataSource metadataSource, TimelineOptions timelineOptions,
                               AudioEffectParams effectParams,
                               HashMap<String, Serializable> extras, HashMap<String, String> appendHeader,
                               int flags) {

        this.playbackSrcParams = playbackSrcParams;
        this.metadataSource = metadataSource;
        this.timelineOptions = timelineOptions;
        this.effectParams = effectParams;
        this.extras = extras;
        this.appendHeader = appendHeader;
        this.flags = flags;
    }

    @Override
    public PlaybackSourceLoader createSourceLoader() {
        // A new loader on each call gives each load its own retry interceptor. When extras is not
        // null, every loader gets the same map instance.
        return new NaverMusicSourceLoader(playbackSrcParams, metadataSource,
                timelineOptions, effectParams, extras, appendHeader, flags);
    }

    @Override
    public long getId() {
        // Long.parseLong throws NumberFormatException for a null or non-numeric track id; "12345"
        // gives 12345.
        return Long.parseLong(playbackSrcParams.getTrackId());
    }

    @Override
    public String getContentId() {
        // Unlike getId, this returns the raw string and does no parsing.
        return playbackSrcParams.getTrackId();
    }

    @Override
    public MetadataSource getMetadataSource() {
        return metadataSource;
    }

    @Override
    public LogReportAgentsFactory getLogReportAgentsFactory() {
        return new NaverMusicLogAgentsFactory();
    }

    @Override
    public String toString() {
        // Leaves out the timeline, effect, headers and flags.
        return "NaverMusicTrackItem{" +
                "playbackSrcParams=" + playbackSrcParams +
                ", metadataSource=" + metadataSource +
                ", extras=" + extras +
                '}';
    }
}
