/*
 * Pairs a LogSender with a setup hook that LogModule.init calls with the Application.
 */
package com.naver.vibe.vlog;

import android.app.Application;

public interface LogClient {

    LogSender getSender();

    void initialized(Application context);
}
