package com.naver.vibe.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.ui.Screen;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The full and mini player in the sliding panel, synced lyrics, music videos. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class PlayerScreenTest {

    private PlaybackHost host;

    @After
    public void close() {
        if (host != null) {
            host.close();
        }
    }

    /**
     * The mini player shows the playing track; its list button opens the full player on it, which pauses.
     * A track of this month's list (301) has the monthly badge on its cover, another (305) none.
     */
    @Test
    public void miniPlayerOpensTheFullPlayerOnThePlayingTrack() {
        Activity main = playLink("301,305");
        View mini = main.findViewById(R.id.fragment_playback_controls);
        assertTrue(Screen.texts(mini).toString(), Screen.texts(mini).contains("Paper Lanterns"));

        tap(mini.findViewById(R.id.btn_playlist));
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED,
                ((SlidingUpPanelLayout) main.findViewById(R.id.sliding_layout)).getPanelState());
        View player = main.findViewById(R.id.player_root_view);
        assertEquals("Paper Lanterns", ((TextView) player.findViewById(R.id.title)).getText().toString());
        // the covers of the queue, left to right: 301 in view, 305 next to it
        ViewGroup pager = player.findViewById(R.id.album_pager);
        List<View> covers = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            covers.add(pager.getChildAt(i));
        }
        covers.sort((a, b) -> a.getLeft() - b.getLeft());
        List<Boolean> badges = new ArrayList<>();
        for (View cover : covers) {
            badges.add(cover.findViewById(R.id.monthly_badge_image).getVisibility() == View.VISIBLE);
        }
        assertEquals(Arrays.asList(true, false), badges);
        tap(player.findViewById(R.id.btn_play_pause));
        host.await(PlaybackState.PAUSED);
    }

    /** The full player stays open when the screen's state is saved and restored, as on a rotation. */
    @Test
    public void fullPlayerStaysOpenWhenTheScreenIsRestored() {
        Activity main = playLink("301,305");
        tap(main.findViewById(R.id.fragment_playback_controls).findViewById(R.id.btn_playlist));
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);
        InstrumentationRegistry.getInstrumentation().callActivityOnRestoreInstanceState(main, state);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED,
                ((SlidingUpPanelLayout) main.findViewById(R.id.sliding_layout)).getPanelState());
    }

    /** The up-next list of the full player: a row dragged by its handle moves in the queue; a checked row goes by Delete. */
    @Test
    public void upNextRowsMoveByTheirHandleAndCheckedRowsGoByDelete() {
        Activity main = playLink("301,304,307");
        tap(main.findViewById(R.id.fragment_playback_controls).findViewById(R.id.btn_playlist));
        RecyclerView list = main.findViewById(R.id.playlist_recycler_view);
        // the user scrolls down past the player to the up-next rows
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        frames(list, 10);
        View first = row(list, "Paper Lanterns");
        Screen.drag(first.findViewById(R.id.drag_handle), first.getHeight() * 3 / 2);
        assertEquals(Arrays.asList("304", "301", "307"), Screen.queue());
        assertEquals(Arrays.asList("Low Tide", "Paper Lanterns", "Small Hours"), rowTitles(list));
        assertEquals("301", PlaylistManager.getInstance().getSelectedItem().getTrackId());

        tap(row(list, "Small Hours").findViewById(R.id.check_box));
        Screen.tap(main, "Delete");
        // the queue lets the row go a moment after it leaves the list
        Screen.waitUntil(() -> Screen.queue().size() == 2);
        assertEquals(Arrays.asList("304", "301"), Screen.queue());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        frames(list, 10);
        assertEquals(Arrays.asList("Low Tide", "Paper Lanterns"), rowTitles(list));
    }

    /** The lyrics screen opened from the full player highlights the line the position has reached. */
    @Test
    public void syncedLyricsHighlightTheLineAtThePosition() {
        Activity main = openLyrics("301");
        VibePlaybackUtils.seek(13000);
        host.run(1500);
        assertEquals(Arrays.asList("Every flame a little wish"), selectedLines(main));
        VibePlaybackUtils.seek(26000);
        host.run(1500);
        assertEquals(Arrays.asList("Paper lanterns, paper lanterns"), selectedLines(main));
    }

    /** Lyrics without timing follow no position: every line is shown highlighted. */
    @Test
    public void unsyncedLyricsShowEveryLine() {
        Activity main = openLyrics("307");
        ViewGroup list = main.findViewById(R.id.items_recycler_view);
        List<String> shown = Arrays.asList("The city counts the small hours", "One window at a time", "I am still awake",
                "And so is the light").subList(0, list.getChildCount());
        assertTrue(shown.size() > 1);
        assertEquals(shown, selectedLines(main));
    }

    /** A playVideo link opens the video player on the catalogue video's stream. */
    @Test
    public void playVideoLinkOpensTheVideoPlayer() {
        AppDriver.launch();
        Activity shown = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://playVideo?videoId=401");
        assertTrue(String.valueOf(shown), shown instanceof VideoPlayerActivity);
        VideoPlayerActivity.IntentExtra extra = VideoPlayerActivity.IntentExtra.parseIntentExtra(shown.getIntent());
        assertEquals("401", extra.getVideoId());
        assertTrue(extra.getVideoUrl(), extra.getVideoUrl().endsWith("/media/301.wav"));
    }

    /** Starts the app, plays the tracks of a listen link and returns the main screen once the first one plays. */
    private Activity playLink(String trackIds) {
        host = new PlaybackHost().launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=" + trackIds);
        host.await(PlaybackState.PLAYING);
        host.run(1000);
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
    }

    /** Taps the view, then lets the screen draw its frames (the sliding panel settles while it is drawn). */
    private void tap(View view) {
        view.performClick();
        frames(view, 30);
    }

    private void frames(View view, int count) {
        View window = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < count; i++) {
            window.draw(canvas);
            host.run(50);
        }
    }

    /** The up-next rows shown (those with a drag handle), top to bottom. */
    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.drag_handle) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        rows.sort((a, b) -> Float.compare(a.getY(), b.getY()));
        return rows;
    }

    private static View row(RecyclerView list, String title) {
        for (View row : rows(list)) {
            if (title.contentEquals(((TextView) row.findViewById(R.id.title)).getText())) {
                return row;
            }
        }
        throw new AssertionError(title + " is not shown in " + rowTitles(list));
    }

    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) {
            titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** Plays the track from a link and opens its lyrics: the mini player opens the full player, its lyrics the lyrics screen. */
    private Activity openLyrics(String trackId) {
        Activity main = playLink(trackId);
        tap(main.findViewById(R.id.fragment_playback_controls).findViewById(R.id.btn_playlist));
        tap(main.findViewById(R.id.player_root_view).findViewById(R.id.lyrics_recycler_view));
        return main;
    }

    private static List<String> selectedLines(Activity main) {
        List<String> lines = new ArrayList<>();
        ViewGroup list = main.findViewById(R.id.items_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View line = list.getChildAt(i);
            if (line.isShown() && line.isSelected() && line instanceof TextView) {
                lines.add(((TextView) line).getText().toString());
            }
        }
        return lines;
    }
}
