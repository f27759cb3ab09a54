/*
 * Runs start-up steps in two stages: first every module from getInitModules, then either the
 * main-process list or the other-process list, chosen by ActivityManagerUtils.isMainAppProcess.
 * Subclasses supply the three lists. Steps run in list order, and an exception from one step stops
 * all the steps after it.
 */
package com.naver.vibe.module;

import android.app.Application;

import com.naver.vibe.util.ActivityManagerUtils;

import java.util.List;

public abstract class BaseModuleLoader implements ModuleInitializer {
    @Override
    public void initialize(Application application) {
        for (ModuleInitializer m : getInitModules()) {
            m.initialize(application);
        }

        if (ActivityManagerUtils.isMainAppProcess(application)) {
            for (ModuleInitializer moduleInitializer : getInitModulesOnAppProcess()) {
                moduleInitializer.initialize(application);
            }
        } else {
            for (ModuleInitializer moduleInitializer : getInitModulesOnPlaybackProcess()) {
                moduleInitializer.initialize(application);
            }
        }
    }

    public abstract List<ModuleInitializer> getInitModules();

    public abstract List<ModuleInitializer> getInitModulesOnAppProcess();

    public abstract List<ModuleInitializer> getInitModulesOnPlaybackProcess();
}
