package com.naver.playback.logging;

/**
 * A warning report of the playback library: not an error, but worth keeping an eye on.
 * TraceLogConsole formats the name as the log name and the detail as the message.
 */
public interface PlaybackWarning {

    /**
     * 리포트의 이름이 되는 용어입니다.
     */
    String getName();

    /**
     * 상세 정보 설명입니다.
     */
    String getDetailMsg();
}
