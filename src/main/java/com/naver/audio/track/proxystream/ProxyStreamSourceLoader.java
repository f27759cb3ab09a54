/*
 * Turns the proxy URL, key and playback settings captured at construction into a PlaybackSource
 * when the base loader asks for one. The constructor only stores values. loadPlaybackSource
 * rejects an empty URL; otherwise it passes every stored value unchanged to
 * PlaybackSource.Builder, with the key as the source key and the proxy URL as its location.
 */
package com.naver.audio.track.proxystream;

import android.text.TextUtils;

import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.exception.PlaybackSourceLoadingException;

import java.io.Serializable;
import java.util.HashMap;

public class ProxyStreamSourceLoader extends PlaybackSourceLoader {

    private final String urlWithProxy;
    private final String key;
    private int sourceType;
    private final MetadataSource metadataSource;
    private final AudioEffectParams effectParams;
    private final HashMap<String, Serializable> extras;
    private final int flags;

    public ProxyStreamSourceLoader(String urlWithProxy, String key, int sourceType, MetadataSource metadataSource, AudioEffectParams effectParams, HashMap<String, Serializable> extras, int flags) {
        this.urlWithProxy = urlWithProxy;
        this.key = key;
        this.sourceType = sourceType;
        this.metadataSource = metadataSource;
        this.effectParams = effectParams;
        this.extras = extras;
        this.flags = flags;
    }

    @Override
    protected PlaybackSource loadPlaybackSource() throws PlaybackException {

        // TextUtils.isEmpty is true for both null and "". Either case fails loading with
        // PlaybackSourceLoadingException instead of building a source that has no location.
        if (TextUtils.isEmpty(urlWithProxy)) {
            throw new PlaybackSourceLoadingException("proxyUrlWithProxy == null");
        }

        return new PlaybackSource.Builder(sourceType, key, urlWithProxy)
                .setMetadataSource(metadataSource)
                .setAudioEffectParams(effectParams)
                .setExtras(extras)
                .setFlags(flags)
                .build();
    }

    /**
     * This always returns false, so the loader is never marked online-only, whatever the stored
     * URL points at.
     */
    @Override
    public boolean isOnlyAvailableOnline() {
        return false;
    }

}
