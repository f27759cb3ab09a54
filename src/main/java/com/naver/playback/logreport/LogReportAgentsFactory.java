package com.naver.playback.logreport;

import com.naver.playback.InterProcessParamElement;

import java.util.List;

/**
 * The watchdog calls onScheduleAgent only on agents whose target playback id matches the
 * snapshot's playback.
 */
public abstract class LogReportAgentsFactory extends InterProcessParamElement {

    /**
     * 로그 전송 클래스 리스트를 반환한다.
     *
     * LogReport Agent 클래스의 생성은 이 메서드의 구현체에서 담당한다.
     *
     * @param logReportDao 프레임워크에서 사용할 Dao 객체
     * @param playbackId 플레이백 식별값
     * @return 로그 전송 클래스 리스트
     */
    public abstract List<LogReportAgent> createLogReportAgents(LogReportDao logReportDao, long playbackId);
}
