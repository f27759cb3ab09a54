package com.naver.vibe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's start command (mvn -Pstart test): boots the app as Android does — the manifest's Application, then its
 * LAUNCHER activity (or the intent given as -Dstart.intent="ACTION URI"), with the API stand-in running (AppTestRunner) — follows
 * the activities it starts (AppDriver), then writes a screenshot of the window to target/start.png and prints the
 * texts shown.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        String given = System.getProperty("start.intent", "").trim();
        Activity activity;
        if (given.isEmpty()) {
            activity = AppDriver.launch();
        } else {
            String[] parts = given.split("\\s+", 2);
            activity = AppDriver.start(parts[0], parts.length > 1 ? parts[1] : null);
        }
        AppDriver.settle(3000);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        // a screen draws frame after frame: the first frame starts the images' cross-fades, a later one shows them
        decor.draw(new Canvas(bitmap));
        AppDriver.idle(1);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir"), "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: activity " + activity.getClass().getName() + ", screenshot " + png);
        printTexts(decor);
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
