package com.naver.playback.logreport;

/**
 * A stored state of a {@link DaoLogReportAgent}. The log type picks the Dao delegator that stores
 * it and the agent that restores it.
 */
public interface LogReportEntity {

    /**
     * @return 로그 종류를 구분하는 값.
     */
    int getLogType();

    /**
     * @return 로그 대상 플레이백 식별값.
     */
    long getTargetId();
}
