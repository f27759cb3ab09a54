/*
 * Unknown children of the message are ignored; result is optional, so callers must allow
 * getResult() to be null when the answer has none.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * &lt;message&gt; answer of the stream authorisation (TrackStPlay).
 */
@Root(name = "message", strict = false)
public class TrackResultMessage {

    @Element(required = false)
    private TrackResult result;

    public TrackResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "TrackResultMessage{" +
                "result=" + result +
                '}';
    }
}
