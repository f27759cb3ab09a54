/*
 * Supplies an ordered list of tasks that a SequentialTaskManager can run.
 */
package com.naver.vibe.sequential;

import java.util.List;

@SuppressWarnings("unused")
public interface TaskProvider<T> {

    List<SequentialTask<T>> getTasks();
}
