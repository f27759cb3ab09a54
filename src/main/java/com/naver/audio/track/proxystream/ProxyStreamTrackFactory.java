/*
 * Builds a ProxyStreamTrackItem by registering a stream content source with the global proxy URL
 * handler and wrapping the URL that comes back. Key and source type are fixed at construction. The
 * setters store optional parts and return this so calls can be chained. They must come before
 * create, which reads the current field values.
 */
package com.naver.audio.track.proxystream;

import com.naver.audio.Sori;
import com.naver.audio.webserver.ProxyUrlHandler;
import com.naver.audio.webserver.StreamContentSource;
import com.naver.playback.MetadataSource;
import com.naver.playback.effect.AudioEffectParams;

import java.io.Serializable;
import java.util.HashMap;

public class ProxyStreamTrackFactory {

    private StreamContentSource streamContentSource;
    private String key;
    private final int sourceType;
    private MetadataSource metadataSource;
    private AudioEffectParams effectParams;
    private HashMap<String, Serializable> extras;

    public ProxyStreamTrackFactory(String key, int sourceType) {
        this.key = key;
        this.sourceType = sourceType;
    }

    public ProxyStreamTrackFactory setStreamContentSource(StreamContentSource streamContentSource) {
        this.streamContentSource = streamContentSource;
        return this;
    }

    public ProxyStreamTrackFactory setMetadataSource(MetadataSource metadataSource) {
        this.metadataSource = metadataSource;
        return this;
    }

    public ProxyStreamTrackFactory setAudioEffectParams(AudioEffectParams effectParams) {
        this.effectParams = effectParams;
        return this;
    }

    public ProxyStreamTrackFactory setExtras(HashMap<String, Serializable> extras) {
        this.extras = extras;
        return this;
    }

    public ProxyStreamTrackItem create() {

        // The handler comes from Sori's static accessor. Without one no proxy URL can be obtained,
        // so create fails fast with IllegalStateException rather than producing an item with no
        // URL.
        ProxyUrlHandler proxyUrlHandler = Sori.getProxyUrlHandler();
        if (proxyUrlHandler == null) {
            throw new IllegalStateException("proxyUrlHandler == null");
        }

        // The content source passed here may still be null if setStreamContentSource was never
        // called. The returned string goes into the item as is.
        String urlWithProxy = proxyUrlHandler.reserveContentUrl(key, streamContentSource);

        // Items from this factory always get flags 0. Effect params and extras are whatever the
        // setters stored, possibly null.
        return new ProxyStreamTrackItem(urlWithProxy, key, sourceType, metadataSource, effectParams, extras, 0);
    }
}
