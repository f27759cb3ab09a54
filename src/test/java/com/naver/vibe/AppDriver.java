package com.naver.vibe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Drives the app under Robolectric (with AppTestRunner) as a user and the OS would: the launcher activity (or a
 * given intent) starts, every activity it starts is started in turn (Robolectric only records them), results go
 * back to the activity that asked, and the login screen's button is tapped when the login screen waits.
 */
public final class AppDriver {

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity and follows the start chain (splash, login, ...) until it rests. */
    public static Activity launch() {
        Application app = app();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest names no LAUNCHER activity");
        }
        return start(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Delivers an intent the way the OS delivers a deep link, and follows what it starts. */
    public static Activity start(String action, String uri) {
        Intent intent = new Intent(action);
        if (uri != null) {
            intent.setData(Uri.parse(uri));
        }
        intent.setPackage(app().getPackageName());
        return start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static Activity start(Intent intent) {
        app();
        return follow((Activity) InstrumentationRegistry.getInstrumentation().startActivitySync(intent));
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs what background threads (requests, image decoding) post to the main thread, for about the given time. */
    public static void settle(int millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Starts each activity that the current one starts, hands results back to the activity that asked for them,
     * and stops when nothing more happens.
     */
    public static Activity follow(Activity activity) {
        Application app = app();
        Deque<Activity> callers = new ArrayDeque<>();
        Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
        for (int quiet = 0; quiet < 3; ) {
            idle(2);
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            View login = activity.findViewById(R.id.btn_login);
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                // the system's permission dialog: the user allows what the app asks for
                String[] asked = next.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                System.out.println("start: allowing " + java.util.Arrays.toString(asked));
                shadowOf(app).grantPermissions(asked);
                int[] granted = new int[asked.length];
                // the system answers through the activity's result path, which also ends its request in progress
                shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
                quiet = 0;
            } else if (next != null && resolves(app, next.intent)) {
                System.out.println("start: " + next.intent);
                callers.push(activity);
                requests.push(next);
                activity = (Activity) InstrumentationRegistry.getInstrumentation().startActivitySync(next.intent);
                quiet = 0;
            } else if (activity.isFinishing() && !callers.isEmpty()) {
                Activity caller = callers.pop();
                ShadowActivity.IntentForResult request = requests.pop();
                if (request.requestCode >= 0) {
                    shadowOf(caller).receiveResult(request.intent, shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                }
                activity = caller;
                quiet = 0;
            } else if (login != null && login.isShown()) {
                // the login screen waits for the user: tap its button as the user would
                System.out.println("start: tapping the login button");
                login.performClick();
                quiet = 0;
            } else {
                quiet++;
                settle(300);
            }
        }
        return activity;
    }

    private static boolean resolves(Application app, Intent intent) {
        if (intent.getComponent() != null || app.getPackageManager().resolveActivity(intent, 0) != null) {
            return true;
        }
        System.out.println("start: not followed (outside the app): " + intent);
        return false;
    }
}
