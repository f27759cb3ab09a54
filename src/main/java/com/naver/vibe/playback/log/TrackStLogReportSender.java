/*
 * Contract for one attempt to report an agent's playtime, returning whether it succeeded.
 */
package com.naver.vibe.playback.log;

public interface TrackStLogReportSender {
    boolean sendLog();
}
