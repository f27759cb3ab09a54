package com.naver.vibe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * README's start command (mvn -Pstart test): boots the app as Android does — the manifest's Application, then its
 * LAUNCHER activity (or the intent given as -Dstart.intent="ACTION URI"), with the API stand-in running — follows
 * the activities it starts, then writes a screenshot of the window to target/start.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = launchIntent(app, System.getProperty("start.intent", ""));
        Activity activity = (Activity) InstrumentationRegistry.getInstrumentation().startActivitySync(intent);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            if (next.getComponent() == null
                    && app.getPackageManager().resolveActivity(next, 0) == null) {
                System.out.println("start: not followed (outside the app): " + next);
                continue;
            }
            System.out.println("start: " + next);
            next.setPackage(app.getPackageName());
            activity = (Activity) InstrumentationRegistry.getInstrumentation().startActivitySync(next);
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir"), "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: activity " + activity.getClass().getName() + ", screenshot " + png);
        printTexts(decor);
    }

    private static Intent launchIntent(Application app, String given) {
        if (TextUtils.isEmpty(given)) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                throw new IllegalStateException("the manifest names no LAUNCHER activity");
            }
            return launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        String[] parts = given.trim().split("\\s+", 2);
        Intent intent = new Intent(parts[0]);
        if (parts.length > 1) {
            intent.setData(Uri.parse(parts[1]));
        }
        intent.setPackage(app.getPackageName());
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
