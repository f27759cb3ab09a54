/*
 * Describes one playable track built from clip source parameters and a metadata source, and hands
 * those values, plus optional effect parameters, request headers, extras and flags, to a new
 * AudioBookPlaybackSourceLoader whenever a loader is requested. The constructors chain down to the
 * six-argument one, filling missing arguments with null and flags with 0. The track's identity
 * comes only from the group and content ids in the params, so two items with equal ids count as
 * the same content whatever their other settings.
 */
package com.naver.audio.track.audioclip;

import com.naver.audio.logreport.audioclip.AudioClipLogAgentsFactory;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.logreport.LogReportAgentsFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class AudioBookTrackItem extends TrackItem {

    private final AudioClipSourceParams params;
    private final MetadataSource metadataSrc;
    private final AudioEffectParams effectParams;
    private final HashMap<String, String> appendHeader;
    private final HashMap<String, Serializable> extras;
    private final int flags;

    /**
     * Shortest form: no effect parameters, headers or extras, and flags 0.
     */
    public AudioBookTrackItem(AudioClipSourceParams params, MetadataSource metadataSrc) {
        this(params, metadataSrc, null, null);
    }

    public AudioBookTrackItem(AudioClipSourceParams params,
                              MetadataSource metadataSrc,
                              HashMap<String, String> appendHeader,
                              HashMap<String, Serializable> extras) {
        this(params, metadataSrc, appendHeader, extras, 0);
    }

    public AudioBookTrackItem(AudioClipSourceParams params,
                              MetadataSource metadataSrc,
                              HashMap<String, String> appendHeader,
                              HashMap<String, Serializable> extras,
                              int flags) {
        this(params, metadataSrc, null, appendHeader, extras, flags);
    }

    public AudioBookTrackItem(AudioClipSourceParams params,
                              MetadataSource metadataSrc,
                              AudioEffectParams effectParams,
                              HashMap<String, String> appendHeader,
                              HashMap<String, Serializable> extras,
                              int flags) {
        this.params = params;
        this.metadataSrc = metadataSrc;
        this.effectParams = effectParams;
        this.appendHeader = appendHeader;
        this.extras = extras;
        this.flags = flags;
    }

    /**
     * Hashes the combined content id with Objects.hash, which for one value gives 31 plus the
     * string's hashCode, widened to long; equal group and content ids always give equal ids.
     */
    @Override
    public long getId() {
        return Objects.hash(getContentId());
    }

    /**
     * Joins group and content id with an underscore, e.g. group 10 and content 7 give "10_7"; a
     * null id appears as the text null.
     */
    @Override
    public String getContentId() {
        return params.getGroupId() + "_" + params.getContentId();
    }

    @Override
    public MetadataSource getMetadataSource() {
        return metadataSrc;
    }

    /**
     * A new log agents factory is made on every call and carries the history sync settings, which
     * may be null.
     */
    @Override
    public LogReportAgentsFactory getLogReportAgentsFactory() {
        return new AudioClipLogAgentsFactory(params.getHistorySync());
    }

    /**
     * Builds a fresh loader on each call, passing the held map references as they are.
     */
    @Override
    public PlaybackSourceLoader createSourceLoader() {
        return new AudioBookPlaybackSourceLoader(
            params,
            metadataSrc,
            effectParams,
            appendHeader,
            extras,
            flags
        );
    }
}
