package com.naver.playback.logreport;

import android.os.Bundle;

import com.naver.playback.InterProcessParamElement;
import com.naver.playback.PlaybackSnapshot;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

/**
 * 플레이백 로그를 전송하기 위한 인터페이스.
 */
public abstract class LogReportAgent extends InterProcessParamElement {
    // Seek에 대한 시작 위치, 끝 위치값을 지정하기 위한 키
    public static final String KEY_SEEK_PREV_POS = "SEEK_PREV_POS";
    /**
     * Bundle keys holding longs in the ON_SEEK extra; extra is null for the other check types.
     */
    public static final String KEY_SEEK_TO_POS = "SEEK_TO_POS";

    public static final String HEADER_KEY_COOKIE = "Cookie";

    /**
     * Return values of onScheduleAgent; STOP_SCHEDULING makes the watchdog dequeue the agent and
     * drop its task.
     */
    public static final int KEEP_SCHEDULING = 0;
    public static final int STOP_SCHEDULING = 1;
    /**
     * Source retention only: these annotations guide static checks and have no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SchedulingResult {}

    /**
     * Periodic checks repeat every second while any task remains; the other types follow watchdog
     * notifications.
     */
    public static final int CHECK_PLAYBACK_STATE_PERIODICALLY = 0;
    public static final int PLAYBACK_STATE_CHANGED = 1;
    public static final int ON_SEEK = 2;
    @Retention(RetentionPolicy.SOURCE)
    public @interface CheckType {}

    /**
     * 해당 로그 전송을 구분할 아이디.
     */
    private final String id;

    private final long targetPlaybackId;

    public LogReportAgent (String id, long targetPlaybackId) {
        this.id = id;
        this.targetPlaybackId = targetPlaybackId;
    }

    /**
     * 해당 로그 전송을 구분할 아이디.
     */
    public String getId () {
        return id;
    }

    public long getTargetPlaybackId() {
        return targetPlaybackId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if(!(obj instanceof LogReportAgent)) {
            return false;
        }

        final LogReportAgent other = (LogReportAgent) obj;
        // The id must not be null, since it is dereferenced here.
        return this.getTargetPlaybackId() == other.getTargetPlaybackId() && this.getId().equals(other.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getTargetPlaybackId());
    }

    /**
     * 로그 전송 스케줄에 진입할 때 호출된다.
     */
    public abstract void onEnqueueAgent();
    /**
     * 로그 전송 스케줄러에서 빠질 때 호출된다.
     */
    public abstract void onDequeueAgent();

    /**
     * 이전 프로세스에서 복원된 Agent 가 기한이 지나 스케줄러에서 제거될 때 호출된다.
     * Agent 는 반환값과 상관없이 스케줄러에서 제거된다.
     *
     * @return Dao 에 저장된 이 Agent 의 상태를 삭제할 경우 true.
     */
    public boolean onOverdueAgent() {
        // Default true makes the watchdog delete a DaoLogReportAgent's stored state when it is
        // dropped as overdue.
        return true;
    }

    /**
     * @param checkType {@link #CHECK_PLAYBACK_STATE_PERIODICALLY}, {@link #PLAYBACK_STATE_CHANGED}, {@link #ON_SEEK} 중 하나
     * @param snapshot 플레이백 스냅샷 셋.
     * @return LogReportAgent 를 더 이상 스케줄링 하지 않을 경우 ({@link #STOP_SCHEDULING}), 계속 시도할 경우 ({@link #KEEP_SCHEDULING})
     */
    @SchedulingResult
    public abstract int onScheduleAgent(@CheckType int checkType, PlaybackSnapshot snapshot, Bundle extra);

    /**
     * @return Agent 내부의 상태를 디버깅하기 위한 텍스트
     */
    public abstract String dumpState();
}
