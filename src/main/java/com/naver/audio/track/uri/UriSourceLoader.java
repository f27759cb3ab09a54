/*
 * Converts a URI string into a PlaybackSource whose type is chosen from the URI scheme. A file URI
 * becomes DOWNLOAD, keyed by its encoded path. An http or https URI becomes HLS_LIVE when its last
 * path segment contains ".m3u8" and PROGRESSIVE_DOWNLOAD_STREAMING otherwise. A rawresource URI
 * becomes RAW_RESOURCE. Every branch attaches the same metadata, timeline options, effect params,
 * request headers, extras and flags, and a missing or other scheme raises
 * IllegalArgumentException.
 */
package com.naver.audio.track.uri;

import android.net.Uri;

import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.timeline.TimelineOptions;

import java.io.Serializable;
import java.util.HashMap;

/**
 * file, uri를 다루는 PlaybackSourceLoader의 구현체이다.
 */
public class UriSourceLoader extends PlaybackSourceLoader {

    private String uriString;
    private MetadataSource metadataSource;
    private final TimelineOptions timelineOptions;
    private final AudioEffectParams effectParams;
    private final HashMap<String, String> requestHeaders;
    private final HashMap<String, Serializable> extras;
    private int flags;

    /**
     * This overload passes null request headers, so sources built through it carry no extra
     * headers.
     */
    public UriSourceLoader(String uriString, MetadataSource metadataSource, TimelineOptions timelineOptions, AudioEffectParams effectParams, HashMap<String, Serializable> extras, int flags) {
        this(uriString, metadataSource, timelineOptions, effectParams, null, extras, flags);
    }

    public UriSourceLoader(String uriString, MetadataSource metadataSource, TimelineOptions timelineOptions, AudioEffectParams effectParams, HashMap<String, String> requestHeaders, HashMap<String, Serializable> extras, int flags) {
        this.uriString = uriString;
        this.metadataSource = metadataSource;
        this.timelineOptions = timelineOptions;
        this.effectParams = effectParams;
        this.requestHeaders = requestHeaders;
        this.extras = extras;
        this.flags = flags;
    }


    @Override
    protected PlaybackSource loadPlaybackSource() {
        // Uri.parse does not validate the string. Malformed input shows up below as a null scheme
        // or a null path.
        Uri uri = Uri.parse(uriString);
        final String scheme = uri.getScheme();
        final String path = uri.getEncodedPath();
        // A relative string such as "music/a.mp3" has no scheme, and an opaque one such as
        // "tel:123" has no path. Both end here, with the message showing the scheme, possibly as
        // "null".
        if (scheme == null || path == null) {
            throw new IllegalArgumentException("unknown : " + scheme);
        } else if ("file".equals(scheme)) {
            return new PlaybackSource.Builder(PlaybackSource.DOWNLOAD, path, path)
                    .setMetadataSource(metadataSource)
                    .setTimelineOptions(timelineOptions)
                    .setAudioEffectParams(effectParams)
                    .setRequestHeaders(requestHeaders)
                    .setExtras(extras)
                    .setFlags(flags)
                    .build();
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null && lastPathSegment.contains(".m3u8")) {
                // The key is the decimal text of the Uri's hash code, so two different URIs can
                // end up with the same key. The full uri.toString() is used as the location.
                return new PlaybackSource.Builder(PlaybackSource.HLS_LIVE, String.valueOf(uri.hashCode()), uri.toString())
                        .setMetadataSource(metadataSource)
                        .setTimelineOptions(timelineOptions)
                        .setAudioEffectParams(effectParams)
                        .setRequestHeaders(requestHeaders)
                        .setExtras(extras)
                        .setFlags(flags)
                        .build();
            } else {
                return new PlaybackSource.Builder(PlaybackSource.PROGRESSIVE_DOWNLOAD_STREAMING, String.valueOf(uri.hashCode()), uri.toString())
                        .setMetadataSource(metadataSource)
                        .setTimelineOptions(timelineOptions)
                        .setAudioEffectParams(effectParams)
                        .setRequestHeaders(requestHeaders)
                        .setExtras(extras)
                        .setFlags(flags)
                        .build();
            }
        } else if ("rawresource".equals(scheme)) {
            return new PlaybackSource.Builder(PlaybackSource.RAW_RESOURCE, String.valueOf(uri.hashCode()), uri.toString())
                    .setMetadataSource(metadataSource)
                    .setTimelineOptions(timelineOptions)
                    .setAudioEffectParams(effectParams)
                    .setRequestHeaders(requestHeaders)
                    .setExtras(extras)
                    .setFlags(flags)
                    .build();
        }

        // Any other non-null scheme ends here, for example "content" or "ftp". The comparisons are
        // case-sensitive, so "HTTP" also lands here.
        throw new IllegalArgumentException("Unsupported scheme : " + scheme);
    }

    /**
     * This always returns false, so no source from this loader is marked online-only.
     */
    @Override
    public boolean isOnlyAvailableOnline() {
        return false;
    }
}
