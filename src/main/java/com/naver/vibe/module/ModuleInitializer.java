/*
 * One start-up step; terminate does nothing unless a step overrides it.
 */
package com.naver.vibe.module;

import android.app.Application;

public interface ModuleInitializer {
    void initialize(Application application);

    default void terminate(Application application) {
    }
}
