/*
 * Non-strict parsing skips any other child of the message; a missing result element is allowed, so
 * getResult() can return null.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * &lt;message&gt; answer of the play log (trackStLog).
 */
@Root(name = "message", strict = false)
public class TrackLogResultMessage {

    @Element(required = false)
    private TrackLogResult result;

    public TrackLogResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "TrackLogResultMessage{" +
                "result=" + result +
                '}';
    }
}
