/*
 * Read-only view of a source description from XML: a type, a build date and a file name kept as
 * raw strings, a URL, and an optional nested equalizer element. Nothing is parsed here, so
 * buildDate stays in whatever text form the XML carries. Each getter returns null when its element
 * is missing.
 */
package com.naver.vibe.repository.model;

import org.simpleframework.xml.Element;

public class NaverSource {
    @Element(name = "type", required = false)
    private String type;

    @Element(name = "buildDate", required = false)
    private String buildDate;

    @Element(name = "fileName", required = false)
    private String fileName;

    @Element(name = "url", required = false)
    private String url;

    /**
     * The field name differs from the XML tag, so the mapping depends on the name attribute, and
     * the tag audioplatformEqualizer must keep that exact spelling.
     */
    @Element(name = "audioplatformEqualizer", required = false)
    private AudioEqualizer audioEqualizer;

    public String getType() {
        return type;
    }

    public String getBuildDate() {
        return buildDate;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public AudioEqualizer getAudioEqualizer() {
        return audioEqualizer;
    }

    @Override
    public String toString() {
        return "NaverSource{" +
                "type='" + type + '\'' +
                ", buildDate='" + buildDate + '\'' +
                ", fileName='" + fileName + '\'' +
                ", url='" + url + '\'' +
                ", audioEqualizer=" + audioEqualizer +
                '}';
    }
}
