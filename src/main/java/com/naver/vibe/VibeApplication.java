/*
 * Keeps itself in a static field for app-wide access and records whether this is the first launch
 * ever and the first on the current version code. It sets up modules through ModuleLoader and
 * watches activity lifecycles. The lifecycle callbacks keep a count of resumed activities, plus
 * flags for whether a MainHolderActivity is created and started, and the public query methods read
 * these. Pausing the main activity also sends a last-event log message.
 */
package com.naver.vibe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.naver.vibe.base.SimpleActivityLifecycleCallbacks;
import com.naver.vibe.log.ndsapp.NdsEventMessage;
import com.naver.vibe.module.ModuleLoader;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.vlog.VibeLogger;
import com.navercorp.nelo2.android.ThriftFactory;
import com.navercorp.nelo2.annotation.NeloConf;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@NeloConf(
        projectName = "LineMusicTw_Android",
        projectVersion = BuildConfig.APP_VERSION,
        protocolFactoryClass = ThriftFactory.class
)
public class VibeApplication extends Application {

    /**
     * Set in attachBaseContext, which runs before onCreate; until then getApplication returns null
     * and getContext throws NullPointerException.
     */
    private static VibeApplication instance;

    /**
     * This flag and the next one read true until onCreate calls checkFirstLaunchState, so any
     * static reader before that sees a first launch.
     */
    private static boolean firstLaunch = true;

    private static boolean firstLaunchOnCurrentVersion = true;

    private ModuleLoader moduleLoader;

    /**
     * Updated only by the lifecycle callbacks below and read by the query methods.
     */
    private AtomicInteger foregroundActivityCount = new AtomicInteger(0);
    private AtomicBoolean mainActivityStarted = new AtomicBoolean(false);
    private AtomicBoolean mainActivityCreated = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();

        DebugComponent.initialize(this);

        // Runs before moduleLoader.initialize, so both first-launch flags are already final when
        // modules are set up.
        checkFirstLaunchState();

        moduleLoader = new ModuleLoader();
        moduleLoader.initialize(this);

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        moduleLoader.terminate(getApplication());

        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    public static VibeApplication getApplication() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    private void checkFirstLaunchState() {
        // A stored version of 0 marks a first launch. E.g. stored 120 with VERSION_CODE 121 gives
        // firstLaunch false and firstLaunchOnCurrentVersion true; 121 is then saved, so the next
        // start sees equal values and both flags false.
        int lastVer = PreferenceManager.getInstance().getLastLaunchedAppVersionCode();
        firstLaunch = lastVer == 0;
        firstLaunchOnCurrentVersion = BuildConfig.VERSION_CODE > lastVer;
        PreferenceManager.getInstance().setLastLaunchedAppVersionCode(BuildConfig.VERSION_CODE);
    }

    public static boolean isFirstLaunch() {
        return firstLaunch;
    }

    public static boolean isFirstLaunchOnCurrentVersion() {
        return firstLaunchOnCurrentVersion;
    }

    /**
     * True while at least one activity is between onResume and onPause.
     */
    public boolean hasForegroundActivity() {
        return foregroundActivityCount.get() > 0;
    }

    /**
     * True between onStart and onStop of a MainHolderActivity.
     */
    public boolean isForegroundMainActivity() {
        return mainActivityStarted.get();
    }

    public boolean isCreatedMainActivity() {
        return mainActivityCreated.get();
    }

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new SimpleActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof MainHolderActivity) {
                mainActivityCreated.set(true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity instanceof MainHolderActivity) {
                mainActivityStarted.set(true);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            foregroundActivityCount.incrementAndGet();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            foregroundActivityCount.decrementAndGet();

            if (activity instanceof MainHolderActivity) {
                // Each pause of a MainHolderActivity sends the message from
                // NdsEventMessage.createLastEvent through VibeLogger.
                VibeLogger.send(NdsEventMessage.createLastEvent());
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity instanceof MainHolderActivity) {
                mainActivityStarted.set(false);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof MainHolderActivity) {
                mainActivityCreated.set(false);
            }
        }
    };
}
