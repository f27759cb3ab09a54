/*
 * Holds a URI string and its playback settings, and creates a UriSourceLoader from them on demand.
 * The constructors chain to the six-argument one. They default to a new DefaultMetadataSource,
 * null options, effect params and extras, and flags 0. Both ids come from the string's hash, so
 * items built from the same string report the same id and content id.
 */
package com.naver.audio.track.uri;

import com.naver.audio.DefaultMetadataSource;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.timeline.TimelineOptions;

import java.io.Serializable;
import java.util.HashMap;

/**
 * URI를 사용하는 트랙을 재생하기 위한 트랙 구현체
 * UriSourceLoader에서 실제 Source를 생성한다.
 * @see UriSourceLoader
 */
public class UriTrackItem extends TrackItem {

    private final String uriString;
    private final MetadataSource metadataSource;
    private final AudioEffectParams effectParams;
    private final TimelineOptions options;
    private final HashMap<String, Serializable> extras;
    private final int flags;

    public UriTrackItem(String uriString) {
        this(uriString, new DefaultMetadataSource(), null, null);
    }

    public UriTrackItem(String uriString, MetadataSource metadataSource) {
        this(uriString, metadataSource, null, null);
    }

    public UriTrackItem(String uriString, MetadataSource metadataSource, TimelineOptions options, HashMap<String, Serializable> extras) {
        this(uriString, metadataSource, options, extras, 0);
    }

    public UriTrackItem(String uriString, MetadataSource metadataSource, TimelineOptions options, HashMap<String, Serializable> extras, int flags) {
        this(uriString, metadataSource, options, null, extras, flags);
    }

    /**
     * No argument is checked here. A null uriString makes getId and getContentId throw
     * NullPointerException later.
     */
    public UriTrackItem(String uriString, MetadataSource metadataSource, TimelineOptions options, AudioEffectParams effectParams, HashMap<String, Serializable> extras, int flags) {
        this.uriString = uriString;
        this.metadataSource = metadataSource;
        this.effectParams = effectParams;
        this.options = options;
        this.extras = extras;
        this.flags = flags;
    }

    /**
     * The six-argument loader constructor is used, so the source gets null request headers.
     */
    @Override
    public PlaybackSourceLoader createSourceLoader() {
        return new UriSourceLoader(uriString, metadataSource, options, effectParams, extras, flags);
    }

    /**
     * The int hash widens to long unchanged, so a hash of -5 gives id -5. Different strings can
     * share an id.
     */
    @Override
    public long getId() {
        return uriString.hashCode();
    }

    /**
     * This is the same number as getId written as decimal text, so getContentId() equals
     * String.valueOf(getId()).
     */
    @Override
    public String getContentId() {
        return String.valueOf(uriString.hashCode());
    }

    @Override
    public MetadataSource getMetadataSource() {
        return metadataSource;
    }

    /**
     * Effect params are left out of this text.
     */
    @Override
    public String toString() {
        return "UriTrackItem{" +
                "uriString='" + uriString + '\'' +
                ", metadataSource=" + metadataSource +
                ", extras=" + extras +
                ", options=" + options +
                ", flags=" + flags +
                '}';
    }

    /**
     * This returns null, so URI tracks supply no log report agents.
     */
    @Override
    public LogReportAgentsFactory getLogReportAgentsFactory() {
        return null;
    }

}
