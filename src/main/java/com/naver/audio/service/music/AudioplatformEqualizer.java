/*
 * The root is non-strict, so unknown children are ignored; a missing encodedMetaData reads as
 * null, and the value is never decoded here.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * &lt;audioplatformEqualizer&gt;: equalizer metadata of the track, Base64 encoded.
 */
@Root(name = "audioplatformEqualizer", strict = false)
public class AudioplatformEqualizer {
    @Element(required = false)
    private String encodedMetaData;

    public String getEncodedMetaData() {
        return encodedMetaData;
    }
}
