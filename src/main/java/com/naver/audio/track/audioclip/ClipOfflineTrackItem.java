/*
 * Represents one audio clip episode as a player track whose source is a given URI. It holds the
 * URI, source params, metadata, effect settings, headers, extras and flags, and hands all of them
 * to an AudioClipOfflineSourceLoader whenever a loader is requested. Its id and content id are
 * both derived from the source params, and log reporting is built from the params' history sync.
 */
package com.naver.audio.track.audioclip;

import com.naver.audio.logreport.audioclip.ClipOfflineLogAgentsFactory;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.logreport.LogReportAgentsFactory;

import java.io.Serializable;
import java.util.HashMap;

public class ClipOfflineTrackItem extends TrackItem {

    private final String uriString;
    private final AudioClipSourceParams params;
    private final MetadataSource metadataSrc;
    private final AudioEffectParams effectParams;
    private final HashMap<String, String> appendHeader;
    private final HashMap<String, Serializable> extras;
    private final int flags;

    /**
     * Leaves effect params, headers and extras null and flags 0.
     */
    public ClipOfflineTrackItem(String uriString, AudioClipSourceParams params, MetadataSource metadataSrc) {
        this(uriString, params, metadataSrc, null, null, null, 0);
    }

    public ClipOfflineTrackItem(String uriString, AudioClipSourceParams params, MetadataSource metadataSrc, AudioEffectParams effectParams, HashMap<String, String> appendHeader, HashMap<String, Serializable> extras, int flags) {
        this.uriString = uriString;
        this.params = params;
        this.metadataSrc = metadataSrc;
        this.effectParams = effectParams;
        this.appendHeader = appendHeader;
        this.extras = extras;
        this.flags = flags;
    }

    @Override
    public long getId() {
        // The id is params.hashCode() widened to long, so items whose params hash alike get the
        // same id even when their uriString differs.
        return params.hashCode();
    }

    @Override
    public String getContentId() {
        // Joins group id and content id with an underscore, for example "12" and "345" give
        // "12_345"; a null id is appended as the text "null".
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
        // Builds a new log factory on every call, passing only the params' history sync.
        return new ClipOfflineLogAgentsFactory(params.getHistorySync());
    }

    @Override
    public PlaybackSourceLoader createSourceLoader() {
        // Each call creates a fresh loader that receives every stored field, including uriString.
        return new AudioClipOfflineSourceLoader(uriString, params, metadataSrc, effectParams, appendHeader, extras, flags);
    }

    @Override
    public String toString() {
        return "AudioClipOfflineTrackItem{" +
                "uriString='" + uriString + '\'' +
                ", params=" + params +
                ", metadataSrc=" + metadataSrc +
                ", effectParams=" + effectParams +
                ", appendHeader=" + appendHeader +
                ", extras=" + extras +
                ", flags=" + flags +
                '}';
    }
}
