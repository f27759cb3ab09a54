package com.naver.vibe.ui.melody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.naver.audioeditor.core.AudioEditorManager;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.ui.Screen;
import com.naver.vibe.view.StateHorizontalScrollView;
import com.naver.vibe.view.waveform.WaveformView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The melody screens from their links: the ranking list, its clip actions and the clip editor. */
@RunWith(AppTestRunner.class)
public class MelodyTest {

    @Test
    public void ringtoneLinkListsTheRankingAndATapOffersTheClipActions() {
        AppDriver.launch();
        Activity list = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://action/go?to=ringtone");
        assertTrue(list instanceof MelodyListActivity);
        Screen.tap(list, "Paper Lanterns");
        // the page is titled for every melody type; a tapped track offers editing its clip and setting it
        assertTrue(Screen.texts(list).containsAll(java.util.Arrays.asList("Ringtones and music", "Edit", "Save")));
    }

    @Test
    public void clipEditorNeedsTheBgmRightsThenTrimsTheTrackAndSavesTheClip() throws Exception {
        AppDriver.launch();
        Activity list = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://action/go?to=profilebgm");
        Screen.tap(list, "Paper Lanterns");
        Screen.tap(list, "Edit");
        // without a ticket the rights check refuses and the editor stays closed
        assertTrue(Screen.waitUntil(() -> "This track can't be used as profile music.".equals(Screen.toast())));
        assertTrue(AppDriver.follow(list) == list);

        ApiServer.setPaid(true);
        try {
            Screen.tap(list, "Edit");
            Activity editor = AppDriver.follow(list);
            assertTrue(editor instanceof MelodyEditActivity);
            // the track's WAV is read into the waveform; the clip starts as its first 30 seconds
            WaveformView waveform = editor.findViewById(R.id.wave_form_view);
            assertTrue(Screen.waitUntil(() -> waveform.getVisibility() == View.VISIBLE));
            assertEquals("00:00", text(editor, R.id.start_time));
            assertEquals("00:30", text(editor, R.id.end_time));

            // dragging the waveform moves the clip along the track, still 30 seconds long
            drag(find(waveform, StateHorizontalScrollView.class), -300);
            assertTrue(Screen.waitUntil(() -> !"00:00".equals(text(editor, R.id.start_time))));
            int start = seconds(text(editor, R.id.start_time));
            assertEquals(start + 30, seconds(text(editor, R.id.end_time)));

            // the clip's mask (the waveform's second child) held past the left edge scrolls the waveform back, on
            // the main thread
            AtomicInteger onMain = new AtomicInteger();
            AtomicInteger offMain = new AtomicInteger();
            find(waveform, StateHorizontalScrollView.class).setOnScrollChangeListener((v, x, y, oldX, oldY) ->
                    (Looper.myLooper() == Looper.getMainLooper() ? onMain : offMain).incrementAndGet());
            hold(waveform.getChildAt(1), -waveform.getWidth());
            assertTrue(onMain.get() > 0 && offMain.get() == 0);

            // the mask dragged past the right edge and back inside stops the scroll, also where the finger rests at
            // a sub-pixel x whose left edge rounds a hair below it
            View mask = waveform.getChildAt(1);
            float at = mask.getX();
            float x = at + 1;
            for (int i = 0; i < 64 && !((x + mask.getWidth()) - mask.getWidth() < x); i++) {
                x = Math.nextUp(x);
            }
            long down = SystemClock.uptimeMillis();
            mask.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
            mask.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, waveform.getWidth(), 0, 0));
            mask.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, x - at, 0, 0));
            int scrolled = onMain.get();
            AppDriver.settle(300);
            assertEquals(scrolled, onMain.get());
            mask.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x - at, 0, 0));

            // each drag of the waveform reports its start and its end, also the drag after a fling that ran on
            // to the waveform's right end, whose stop there is reported after the lift's end
            StateHorizontalScrollView scroll = find(waveform, StateHorizontalScrollView.class);
            scroll.scrollTo(0, 0);
            List<String> reports = new ArrayList<>();
            scroll.setListener(new StateHorizontalScrollView.Listener() {
                @Override
                public void onScrollChanged(StateHorizontalScrollView view, int l, int t, int oldl, int oldt) {
                }

                @Override
                public void onScrollStarted() {
                    reports.add("start");
                }

                @Override
                public void onScrollEnd() {
                    reports.add("end");
                }
            });
            drag(scroll, -60);
            drag(scroll, -30);
            assertEquals(Arrays.asList("start", "end", "start", "end"), reports);
            reports.clear();
            fling(scroll, -60);
            assertEquals(scroll.getChildAt(0).getWidth() - scroll.getWidth() + scroll.getPaddingLeft() + scroll.getPaddingRight(),
                    scroll.getScrollX());
            assertTrue(reports.toString(), reports.lastIndexOf("end") > 1);
            reports.clear();
            drag(scroll, 100);
            assertEquals(Arrays.asList("start", "end"), reports);

            Screen.tap(editor, "Save");
            Screen.tapInDialog("Confirm");
            assertTrue(Screen.waitUntil(() -> server("v1/userStatus.json").contains("Paper Lanterns")));
        } finally {
            ApiServer.setPaid(false);
        }
    }

    /** An edit that needs the native library, which this build lacks, fails and leaves the clip editor free to read a track. */
    @Test
    public void anEditThatNeedsTheMissingLibraryLeavesTheClipEditorFree() {
        AppDriver.launch();
        try {
            AudioEditorManager.getInstance().normalize(null, "in.wav", "out.wav");
            fail();
        } catch (UnsatisfiedLinkError expected) {
        }
        ApiServer.setPaid(true);
        try {
            Activity list = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://action/go?to=profilebgm");
            Screen.tap(list, "Paper Lanterns");
            Screen.tap(list, "Edit");
            Activity editor = AppDriver.follow(list);
            WaveformView waveform = editor.findViewById(R.id.wave_form_view);
            assertTrue(Screen.waitUntil(() -> waveform.getVisibility() == View.VISIBLE));
        } finally {
            ApiServer.setPaid(false);
        }
    }

    /** The profile-music confirm stays open, and the app alive, when the screen turns under it. */
    @Test
    public void profileMusicConfirmSurvivesTheScreenTurning() {
        AppDriver.launch();
        Activity list = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://action/go?to=profilebgm");
        ApiServer.setPaid(true);
        try {
            Screen.tap(list, "Paper Lanterns");
            Screen.tap(list, "Save");
            assertTrue(Screen.waitUntil(() -> Screen.dialogTexts().contains("Share on my story")));
            list.recreate();
            AppDriver.idle(1);
            assertTrue(Screen.dialogTexts().contains("Share on my story"));
        } finally {
            ApiServer.setPaid(false);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int seconds(String time) {
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3));
    }

    /** A finger laid on the view, moved by dx and lifted after a pause (no fling). */
    private static void drag(View view, int dx) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, x + dx, y, 0));
        AppDriver.idle(1);
    }

    /** A fast swipe by dx, lifted at speed, then the frames that run the fling until it comes to rest. */
    private static void fling(View view, int dx) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 0, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 5f, 0, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 55, MotionEvent.ACTION_UP, x + dx, 0, 0));
        View parent = (View) view.getParent();
        Canvas canvas = new Canvas(Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 120; i++) {
            parent.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** A finger laid on the view, moved by dx and held there for half a second before it lifts. */
    private static void hold(View view, int dx) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, dx, 0, 0));
        AppDriver.settle(500);
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, dx, 0, 0));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the API stand-in answers the logged-in user on the given path. */
    private static String server(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(ApiServer.BASE_PROPERTY)
                    + "/" + path).openConnection();
            connection.setRequestProperty("ACCESS-TOKEN", LoginManager.getInstance().getAuthenticationToken());
            try (InputStream in = connection.getInputStream()) {
                return new String(org.apache.commons.io.IOUtils.toByteArray(in), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
