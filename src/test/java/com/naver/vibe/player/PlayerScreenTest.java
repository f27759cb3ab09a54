package com.naver.vibe.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.ui.Screen;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Jobs 21, 22 and 24: the full and mini player in the sliding panel, synced lyrics, music videos. */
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

    /** Job 21: the mini player shows the playing track; its list button opens the full player on it, which pauses. */
    @Test
    public void miniPlayerOpensTheFullPlayerOnThePlayingTrack() {
        Activity main = playLink("301,304");
        View mini = main.findViewById(R.id.fragment_playback_controls);
        assertTrue(Screen.texts(mini).toString(), Screen.texts(mini).contains("Paper Lanterns"));

        tap(mini.findViewById(R.id.btn_playlist));
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED,
                ((SlidingUpPanelLayout) main.findViewById(R.id.sliding_layout)).getPanelState());
        View player = main.findViewById(R.id.player_root_view);
        assertEquals("Paper Lanterns", ((TextView) player.findViewById(R.id.title)).getText().toString());
        tap(player.findViewById(R.id.btn_play_pause));
        host.await(PlaybackState.PAUSED);
    }

    /** Job 22: the lyrics screen opened from the full player highlights the line the position has reached. */
    @Test
    public void syncedLyricsHighlightTheLineAtThePosition() {
        Activity main = playLink("301");
        tap(main.findViewById(R.id.fragment_playback_controls).findViewById(R.id.btn_playlist));
        tap(main.findViewById(R.id.player_root_view).findViewById(R.id.lyrics_recycler_view));

        VibePlaybackUtils.seek(13000);
        host.run(1500);
        assertEquals("Every flame a little wish", selectedLine(main.findViewById(R.id.items_recycler_view)));
        VibePlaybackUtils.seek(26000);
        host.run(1500);
        assertEquals("Paper lanterns, paper lanterns", selectedLine(main.findViewById(R.id.items_recycler_view)));
    }

    /** Job 24: a playVideo link opens the video player on the catalogue video's stream. */
    @Test
    public void playVideoLinkOpensTheVideoPlayer() {
        AppDriver.launch();
        Activity shown = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://playVideo?videoId=401");
        assertTrue(String.valueOf(shown), shown instanceof VideoPlayerActivity);
        VideoPlayerActivity.IntentExtra extra = VideoPlayerActivity.IntentExtra.parseIntentExtra(shown.getIntent());
        assertEquals("401", extra.getVideoId());
        assertTrue(extra.getVideoUrl(), extra.getVideoUrl().endsWith("/media/301.wav"));
    }

    /** A video the server refuses (NOT_PLAY) shows the server's message and opens no player. */
    @Test
    public void refusedVideoShowsTheServersMessage() {
        AppDriver.launch();
        Activity shown = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://playVideo?videoId=499");
        assertFalse(shown instanceof VideoPlayerActivity);
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains("This video is not available."));
    }

    /** Starts the app, plays the tracks of a listen link and returns the main screen once the first one plays. */
    private Activity playLink(String trackIds) {
        host = new PlaybackHost().launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=" + trackIds);
        host.await(PlaybackState.PLAYING);
        host.run(1000);
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
    }

    private void tap(View view) {
        view.performClick();
        host.run(1500);
    }

    private static String selectedLine(View view) {
        if (view.isShown() && view.isSelected() && view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = selectedLine(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
