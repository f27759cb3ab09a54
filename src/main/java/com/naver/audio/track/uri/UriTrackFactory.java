/*
 * Static shortcuts that build a UriTrackItem from a Uri or a URI string and return it as a
 * TrackItem. The Uri overloads convert with toString. The shortest overloads supply a fresh
 * DefaultMetadataSource with null options and extras. The longer ones pass flags and effect params
 * straight through to the matching UriTrackItem constructor.
 */
package com.naver.audio.track.uri;

import android.net.Uri;

import com.naver.audio.DefaultMetadataSource;
import com.naver.playback.MetadataSource;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.timeline.TimelineOptions;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Uri형태의 컨텐츠를 표현하는 UriTrackItem를 생성하는 유틸 함수들이다.
 * @see #create(Uri uri)
 */
public class UriTrackFactory {

    /**
     * A null uri fails here with NullPointerException, whereas a null string in the String
     * overloads passes through into the item.
     */
    public static TrackItem create(Uri uri) {
        return new UriTrackItem(uri.toString(), new DefaultMetadataSource(), null, null);
    }

    public static TrackItem create(String uriString) {
        return new UriTrackItem(uriString, new DefaultMetadataSource(), null, null);
    }

    public static TrackItem create(Uri uri, MetadataSource metadataSource, TimelineOptions options, HashMap<String, Serializable> extras) {
        return new UriTrackItem(uri.toString(), metadataSource, options, extras);
    }

    public static TrackItem create(String uriString, MetadataSource metadataSource, TimelineOptions options, HashMap<String, Serializable> extras) {
        return new UriTrackItem(uriString, metadataSource, options, extras);
    }

    /**
     * This differs from the four-argument String overload only in passing the given flags instead
     * of 0.
     */
    public static TrackItem create(String uriString, MetadataSource metadataSource, TimelineOptions options, HashMap<String, Serializable> extras, int flags) {
        return new UriTrackItem(uriString, metadataSource, options, extras, flags);
    }

    public static TrackItem create(String uriString, MetadataSource metadataSource, TimelineOptions options, AudioEffectParams effectParams, HashMap<String, Serializable> extras, int flags) {
        return new UriTrackItem(uriString, metadataSource, options, effectParams, extras, flags);
    }
}
