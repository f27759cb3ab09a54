package com.naver.vibe.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.vibe.AppDriver;
import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.stub.apiserver.ApiServer;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a user of the browse and search screens sees and taps: shown texts, waiting for them, tapping them. */
public final class Screen {

    private Screen() {
    }

    /** The user allows what the app asks for at start (storage, phone state) and the microphone. */
    public static void allowPermissions() {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO);
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Advances the main looper while the app's requests (real threads) are answered, until the condition holds. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 40; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            AppDriver.idle(1);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** Waits until a shown text equals the given one and returns its view; fails with what is shown otherwise. */
    public static TextView waitForText(Activity activity, String text) {
        TextView[] found = new TextView[1];
        waitUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        if (found[0] == null) {
            throw new AssertionError("\"" + text + "\" is not shown; shown: " + texts(activity));
        }
        return found[0];
    }

    /** Taps a shown text as a user does: the nearest clickable view around it takes the tap. */
    public static void tap(Activity activity, String text) {
        tap(waitForText(activity, text));
    }

    public static void tap(View view) {
        View target = view;
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target != null ? target : view).performClick();
        AppDriver.idle(1);
    }

    /** Taps a shown view by what it says to accessibility (its content description). */
    public static void tapDescribed(Activity activity, String description) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = findDescribed(activity.getWindow().getDecorView(), description)) != null);
        if (found[0] == null) {
            throw new AssertionError("no shown view is described as \"" + description + "\"");
        }
        tap(found[0]);
    }

    /** Presses the view (a row's drag handle), moves the finger by dy in small steps and lifts it. */
    public static void drag(View handle, int dy) {
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        float x = at[0] + handle.getWidth() / 2f;
        float y = at[1] + handle.getHeight() / 2f;
        View window = handle.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                    y + dy * step / 10f, 0));
            frames(window, 2);
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        frames(window, 30);
    }

    /** Lets the window draw the given number of frames, 50 ms of the main looper each (a dragged row settles while drawn). */
    private static void frames(View window, int count) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < count; i++) {
            window.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The texts of the dialog shown last (the app's confirm and message dialogs). */
    public static List<String> dialogTexts() {
        return ShadowDialog.getLatestDialog() == null ? new ArrayList<>()
                : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps a text of the dialog shown last (a confirm dialog's button), once the dialog shows it. */
    public static void tapInDialog(String text) {
        waitUntil(() -> dialogTexts().contains(text));
        TextView found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("\"" + text + "\" is not in the dialog; shown: " + dialogTexts());
        }
        tap(found);
    }

    /** The text of the toast shown last (the app's toasts have a view of their own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** The track ids in the play queue, in queue order. */
    public static List<String> queue() {
        List<String> ids = new ArrayList<>();
        for (PlaylistItem item : PlaylistManager.getInstance().getItems()) {
            ids.add(item.getTrackId());
        }
        return ids;
    }

    /** What the API stand-in holds for the logged-in user: a GET with the user's token, e.g. "myMusic/myLike/artists.json". */
    public static String server(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(ApiServer.BASE_PROPERTY)
                + "/vibeMusic/musicapiapp/" + path).openConnection();
        connection.setRequestProperty("ACCESS-TOKEN", LoginManager.getInstance().getAuthenticationToken());
        try (InputStream in = connection.getInputStream()) {
            return new String(org.apache.commons.io.IOUtils.toByteArray(in), StandardCharsets.UTF_8);
        }
    }

    private static View findDescribed(View view, String description) {
        if (!view.isShown()) {
            return null;
        }
        if (TextUtils.equals(description, view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findDescribed(group.getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
