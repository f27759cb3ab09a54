package com.naver.playback.logreport;

import com.naver.playback.InterProcessParamElement;

/**
 * The values a {@link com.naver.playback.PlaybackSource} carries for its log report agents. It
 * crosses processes inside the source, serialized whole, so subclasses hold serializable fields.
 */
public abstract class LogReportSpec extends InterProcessParamElement {
}
