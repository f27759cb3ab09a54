package com.naver.playback.logreport;

import java.util.List;

/**
 * Stores one kind of {@link LogReportEntity} for a {@link LogReportDao}.
 */
public interface LogReportDaoDelegator<T extends LogReportEntity> {

    void insert(T entity);

    void update(T entity);

    void delete(T entity);

    /**
     * @return 저장된 엔티티 목록 혹은 null.
     */
    List<T> getEntities();
}
