package com.naver.playback.logreport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public abstract class LogReportDao {

    /**
     * Marks strings from generateNewKey; agents compare by this key, so each call should give a
     * distinct value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Key {
    }

    /**
     * {@link LogReportAgent} 가 스케줄러에 등록될 때 그 상태를 저장하기 위한 Dao 메서드.
     *
     * @param logReportAgent 상태 정보를 저장할 {@link LogReportAgent}.
     */
    public abstract void insertAgent(DaoLogReportAgent logReportAgent);
    public abstract void updateAgent(DaoLogReportAgent logReportAgent);
    /**
     * Called when an agent stops scheduling or is dropped as overdue.
     */
    public abstract void deleteAgent(DaoLogReportAgent logReportAgent);

    /**
     * 프로세스를 재기동 한 경우 {@link LogReportWatchdog} 가 복원할 상태 정보를 불러오기 위한 Dao 메서드.
     *
     * @return 이전 프로세스에서 중단된 {@link LogReportAgent} 혹은 null.
     */
    public abstract List<DaoLogReportAgent> restoreAgents();

    public abstract @Key String generateNewKey(String type);
}
