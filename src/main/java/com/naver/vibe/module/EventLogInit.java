/*
 * Builds the event log configuration and passes it to LogModule.init. The configuration holds a
 * runtime data dispatcher that supplies the auth token and device id on demand, plus three log
 * clients added in order, the last one for Firebase.
 */
package com.naver.vibe.module;

import android.app.Application;

import com.naver.vibe.log.firebase.FirebaseLogClient;
import com.naver.vibe.log.ndsapp.NdsLogClient;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.api.RuntimeUserDataDispatcher;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.vlog.LogConfiguration;
import com.naver.vibe.vlog.LogModule;
import com.naver.vibe.vlog.service.event.LineLogClient;

public class EventLogInit implements ModuleInitializer {
    @Override
    public void initialize(Application application) {
        LogConfiguration.Builder logConfiguration = new LogConfiguration.Builder()
                .setRuntimeDataDispatcher(new RuntimeUserDataDispatcher() {
                    @Override
                    public String getToken() {
                        return LoginManager.getInstance().getAuthenticationToken();
                    }

                    @Override
                    public String getDeviceId() {
                        return PreferenceManager.getInstance().getDeviceId("");
                    }
                })
                .addLogClient(new LineLogClient())
                .addLogClient(new NdsLogClient())
                .addLogClient(new FirebaseLogClient(application))
                ;

        LogModule.init(application, logConfiguration);
    }
}
