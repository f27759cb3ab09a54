/*
 * Carries one optional XML element as a string, which stays null when the element is missing.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;

public class AudioEqualizer {

    @Element(name = "encodedMetaData", required = false)
    private String encodedMetaData;

    public String getEncodedMetaData() {
        return encodedMetaData;
    }

}
