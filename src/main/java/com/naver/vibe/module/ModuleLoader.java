/*
 * Supplies the concrete step lists. Logging, error handling, network and playback steps run in
 * every process. The main process adds storage, login, notices, event logging, push, widgets and
 * more. Other processes only register the login-change receiver.
 */
package com.naver.vibe.module;

import com.google.common.collect.Lists;

import java.util.List;

public class ModuleLoader extends BaseModuleLoader {
    @Override
    public List<ModuleInitializer> getInitModules() {
        // Built fresh on each call and run in list order, so the local logger trees are planted
        // before any later step runs.
        return Lists.newArrayList(
                new LocalLoggerInit(),
                new RxJavaErrorHandlerInit(),
                new RemoteLoggerInit(),
                new NetworkInit(),
                new PlaybackInit()
        );
    }

    @Override
    public List<ModuleInitializer> getInitModulesOnAppProcess() {
        return Lists.newArrayList(
                new LocalDatabaseInit(),
                new LoginInit(),
                new NoticeInit(),
                new EventLogInit(),
                new FcmServiceNameInitializer(),
                new PushInit(),
                new UtilityInit(),
                new AppWidgetInit(),
                new AppReviewInit(),
                new DataBindingInit(),
                new KaraokeInit()
        );
    }

    @Override
    public List<ModuleInitializer> getInitModulesOnPlaybackProcess() {
        return Lists.newArrayList(
                new LoginChangeInit()
        );
    }
}
