/*
 * Describes one track streamed through a proxy URL and hands its values to a
 * ProxyStreamSourceLoader when a source is needed. The shorter constructors chain down to the
 * seven-argument one, filling missing effect params and extras with null and flags with 0. Every
 * field is final, so each loader created from one item receives the same values. The key also
 * serves as the content id.
 */
package com.naver.audio.track.proxystream;

import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.logreport.LogReportAgentsFactory;

import java.io.Serializable;
import java.util.HashMap;

/**
 * ProxyServer를 통해서 제공되는 스트리밍 컨텐츠를 제공한다.
 * ProxyStreamSourceLoader에서 처리한다.
 */
public class ProxyStreamTrackItem extends TrackItem {

    private final String urlWithProxy;
    private final String key;
    private final int sourceType;
    private final MetadataSource metadataSource;
    private final AudioEffectParams effectParams;
    private final HashMap<String, Serializable> extras;
    private final int flags;

    public ProxyStreamTrackItem(String urlWithProxy, String key, int sourceType, MetadataSource metadataSource) {
        this(urlWithProxy, key, sourceType, metadataSource, null);
    }

    public ProxyStreamTrackItem(String urlWithProxy, String key, int sourceType, MetadataSource metadataSource, HashMap<String, Serializable> extras) {
        this(urlWithProxy, key, sourceType, metadataSource, extras, 0);
    }

    public ProxyStreamTrackItem(String urlWithProxy, String key, int sourceType, MetadataSource metadataSource, HashMap<String, Serializable> extras, int flags) {
        this(urlWithProxy, key, sourceType, metadataSource, null, extras, flags);
    }

    public ProxyStreamTrackItem(String urlWithProxy, String key, int sourceType, MetadataSource metadataSource, AudioEffectParams effectParams, HashMap<String, Serializable> extras, int flags) {
        this.urlWithProxy = urlWithProxy;
        this.key = key;
        this.sourceType = sourceType;
        this.metadataSource = metadataSource;
        this.effectParams = effectParams;
        this.extras = extras;
        this.flags = flags;
    }

    /**
     * Each call creates a new loader and leaves the item unchanged, so loading can be repeated.
     */
    @Override
    public PlaybackSourceLoader createSourceLoader() {
        return new ProxyStreamSourceLoader(urlWithProxy, key, sourceType, metadataSource, effectParams, extras, flags);
    }

    @Override
    public String getContentId() {
        return key;
    }

    @Override
    public MetadataSource getMetadataSource() {
        return metadataSource;
    }

    /**
     * This always returns 0, so every proxy stream item reports the same id. The key returned by
     * getContentId is the only per-item identifier here.
     */
    @Override
    public long getId() {
        return 0;
    }

    /**
     * The URL, source type, effect params and flags are left out of this text.
     */
    @Override
    public String toString() {
        return "ProxyStreamTrackItem{" +
                "key='" + key + '\'' +
                ", metadataSource=" + metadataSource +
                ", extras=" + extras +
                '}';
    }

    /**
     * This returns null, so this track type supplies no log report agents.
     */
    @Override
    public LogReportAgentsFactory getLogReportAgentsFactory() {
        return null;
    }
}
