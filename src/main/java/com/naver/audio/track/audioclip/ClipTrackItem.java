/*
 * Represents an audio clip episode as a player track without a fixed URI: its loader, a
 * ClipPlaybackSourceLoader, looks up the audio through the API from the stored source params. The
 * item holds params, metadata, effects, headers, extras and flags, and passes them on unchanged.
 * Its id and content id both come from the params.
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

public class ClipTrackItem extends TrackItem {

    private final AudioClipSourceParams params;
    private final MetadataSource metadataSrc;
    private final AudioEffectParams effectParams;
    private final HashMap<String, String> appendHeader;
    private final HashMap<String, Serializable> extras;
    private final int flags;

    /**
     * Leaves effect params, headers and extras null and flags 0.
     */
    public ClipTrackItem(AudioClipSourceParams params, MetadataSource metadataSrc) {
        this(params, metadataSrc, null, null, null, 0);
    }

    public ClipTrackItem(AudioClipSourceParams params, MetadataSource metadataSrc, AudioEffectParams effectParams, HashMap<String, String> appendHeader, HashMap<String, Serializable> extras, int flags) {
        this.params = params;
        this.metadataSrc = metadataSrc;
        this.effectParams = effectParams;
        this.appendHeader = appendHeader;
        this.extras = extras;
        this.flags = flags;
    }

    @Override
    public long getId() {
        // params.hashCode() widened to long, so items with params that hash alike share an id.
        return params.hashCode();
    }

    @Override
    public String getContentId() {
        // Group id and content id joined by "_", for example "7" and "89" give "7_89".
        StringBuilder builder = new StringBuilder();
        builder.append(params.getGroupId());
        builder.append("_");
        builder.append(params.getContentId());
        return builder.toString();
    }

    @Override
    public MetadataSource getMetadataSource() {
        return metadataSrc;
    }

    @Override
    public LogReportAgentsFactory getLogReportAgentsFactory() {
        // Builds a new AudioClipLogAgentsFactory on each call from the params' history sync.
        return new AudioClipLogAgentsFactory(params.getHistorySync());
    }

    @Override
    public PlaybackSourceLoader createSourceLoader() {
        // Each call returns a fresh loader, so any state a loader keeps is not shared between
        // calls.
        return new ClipPlaybackSourceLoader(params, metadataSrc, effectParams, appendHeader, extras, flags);
    }

    @Override
    public String toString() {
        // The printed text leaves out effectParams.
        return "AudioClipTrackItem{" +
                "params=" + params +
                ", metadataSrc=" + metadataSrc +
                ", appendHeader=" + appendHeader +
                ", extras=" + extras +
                ", flags=" + flags +
                '}';
    }
}
