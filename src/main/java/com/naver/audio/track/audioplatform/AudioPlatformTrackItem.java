/*
 * Represents one audio id as a playable track for the playback framework and holds everything
 * needed to load it later. It stores the source params, metadata, effect params, request headers,
 * extras and flags. createSourceLoader hands these to a new AudioPlatformSourceLoader, so each
 * call yields a loader with its own retry state over the same inputs. Identity comes from the
 * audio id alone.
 */
package com.naver.audio.track.audioplatform;

import com.naver.audio.logreport.audioplatform.AudioPlatformLogAgentsFactory;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.timeline.TimelineOptions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class AudioPlatformTrackItem extends TrackItem {

    private final AudioPlaybackSourceParams sourceParams;
    private final MetadataSource metadataSource;
    private final AudioEffectParams effectParams;

    private final TimelineOptions options;

    private final HashMap<String, String> appendHeader;
    private final HashMap<String, Serializable> extras;
    private final int flags;

    /**
     * The shorter constructors default options, extras and effect params to null and code to 0.
     */
    public AudioPlatformTrackItem(AudioPlaybackSourceParams param, MetadataSource metaDataSource,
                                  HashMap<String, String> appendHeader) {
        this(param, null, metaDataSource, appendHeader, null);
    }

    public AudioPlatformTrackItem(AudioPlaybackSourceParams param, TimelineOptions options, MetadataSource metaDataSource,
                                  HashMap<String, String> appendHeader, HashMap<String, Serializable> extras) {
        this(param, options, metaDataSource, appendHeader, extras, 0);
    }

    public AudioPlatformTrackItem(AudioPlaybackSourceParams param, TimelineOptions options, MetadataSource metaDataSource,
                                  HashMap<String, String> appendHeader, HashMap<String, Serializable> extras, int code) {
        this(param, options, metaDataSource, null, appendHeader, extras, code);
    }

    public AudioPlatformTrackItem(AudioPlaybackSourceParams param, TimelineOptions options, MetadataSource metaDataSource,
                           AudioEffectParams effectParams, HashMap<String, String> appendHeader, HashMap<String, Serializable> extras,
                           int code) {
        this.sourceParams = param;
        this.metadataSource = metaDataSource;
        this.effectParams = effectParams;
        this.extras = extras;
        this.options = options;
        this.appendHeader = appendHeader;
        this.flags = code;
    }

    /**
     * Objects.hash of a single value is 31 plus that value's hashCode, widened to long, so two
     * items with the same audio id share an id whatever their quality or headers; a null audio id
     * gives 31.
     */
    @Override
    public long getId() {
        return Objects.hash(sourceParams.getAudioId());
    }

    @Override
    public String getContentId() {
        return sourceParams.getAudioId();
    }

    @Override
    public MetadataSource getMetadataSource() {
        return metadataSource;
    }

    /**
     * Builds a new factory on every call from the params' history sync, which may be null.
     */
    @Override
    public LogReportAgentsFactory getLogReportAgentsFactory() {
        return new AudioPlatformLogAgentsFactory(sourceParams.getHistorySync());
    }

    @Override
    public PlaybackSourceLoader createSourceLoader() {
        return new AudioPlatformSourceLoader(sourceParams, metadataSource, effectParams, appendHeader, extras, flags);
    }

    @Override
    public String toString() {
        return "AudioPlatformTrackItem{" +
                "sourceParams=" + sourceParams +
                ", options=" + options +
                ", metadataSource=" + metadataSource +
                ", extras=" + extras +
                ", appendHeader=" + appendHeader +
                '}';
    }

}
