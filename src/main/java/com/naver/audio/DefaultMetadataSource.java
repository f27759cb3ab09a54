package com.naver.audio;

import com.naver.playback.MetadataSource;

/**
 * Metadata of a content that brings none of its own: every name reads "Unknown".
 */
public class DefaultMetadataSource extends MetadataSource {

    public DefaultMetadataSource() {
        super(null, null, null, null, null);
    }
}
