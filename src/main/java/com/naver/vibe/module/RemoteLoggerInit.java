/*
 * Initializes the remote logging library with the application, and only after that calls
 * NeloPendingLog.send.
 */
package com.naver.vibe.module;

import android.app.Application;

import com.naver.vibe.util.logger.NeloPendingLog;
import com.navercorp.nelo2.android.NeloLog;

public class RemoteLoggerInit implements ModuleInitializer {

    @Override
    public void initialize(Application application) {
        NeloLog.init(application);
        NeloPendingLog.send();
    }
}
