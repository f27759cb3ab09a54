package com.naver.vibe.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.R;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.playback.VibePlaybackUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The play queue as the screens fill it: play actions, stations, up-next options, shuffle and repeat. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class PlayQueueTest {

    private PlaybackHost host;

    @After
    public void close() {
        if (host != null) {
            host.close();
        }
    }

    /** A track tapped on an album page queues the album and plays from that track. */
    @Test
    public void albumTrackTapQueuesTheAlbumAndPlaysThatTrack() {
        openAlbum("City of Small Hours");
        tap("Neon Rain");
        assertEquals("308", playing());
        assertEquals(Arrays.asList("307", "308", "309"), queue());
        assertEquals("308", PlaylistManager.getInstance().getSelectedItem().getTrackId());
        assertEquals("307", MultiModePlaylistFacade.getPrevItem().getTrackId());
        assertTrue(PlaylistManager.getInstance().isDefaultChannelActivated());
    }

    /**
     * The station side: a station card plays the station's tracks; near their end the station deals more, and the
     * tracks played move to the default queue.
     */
    @Test
    public void stationCardPlaysItsTracksAndDealsMoreNearTheEnd() {
        host = new PlaybackHost().launch();
        tap("Rainy Mood");
        assertEquals("309", playing());
        assertTrue(PlaylistManager.getInstance().isStationChannelActivated());
        assertEquals(Arrays.asList("309", "313", "302", "314", "303"), queue());
        for (String next : Arrays.asList("313", "302", "314", "303")) {
            tap(R.id.btn_play_next);
            assertEquals(next, playing());
            // the tracks above the playing one move to the default queue; two before the end the station deals more.
            // The queue takes adds sent within 300 ms of each other as one, so each is awaited before the next tap
            until(() -> queue().get(0).equals(next) && queue().size() > 3);
        }
        tap(R.id.btn_play_next);
        assertEquals("309", playing());
        assertTrue(PlaylistManager.getInstance().isStationChannelActivated());
        until(() -> ids(PlaylistManager.getInstance().queryForListDefaultChannel())
                .equals(Arrays.asList("309", "313", "302", "314", "303")));
    }

    /**
     * "Play next" goes below the playing track, "Play last" to the tail; a queued track moves rather than doubling,
     * and moving the playing track away plays the one after it.
     */
    @Test
    public void playNextAndPlayLastPlaceTracksWithoutDuplicates() {
        openAlbum("City of Small Hours");
        tap("Small Hours");
        assertEquals("307", playing());
        trackMenu("Slow Elevator", "Play next");
        until(() -> queue().equals(Arrays.asList("307", "309", "308")));
        trackMenu("Small Hours", "Play last");
        until(() -> queue().equals(Arrays.asList("309", "308", "307")));
        assertEquals("309", playing());
    }

    /** Shuffle puts the playing track first and shuffles the rest; turning it off brings the order back. */
    @Test
    public void shuffleKeepsThePlayingTrackFirstAndOffRestoresTheOrder() {
        openAlbum("City of Small Hours");
        tap("Slow Elevator");
        assertEquals("309", playing());
        tap(R.id.shuffle_btn_icon);
        assertTrue(PlaylistManager.getInstance().isShuffleMode());
        assertEquals("309", queue().get(0));
        assertEquals(0, PlaylistManager.getInstance().getPlayIndex());
        assertTrue(queue().containsAll(Arrays.asList("307", "308")));
        tap(R.id.shuffle_btn_icon);
        assertEquals(Arrays.asList("307", "308", "309"), queue());
        assertEquals("309", PlaylistManager.getInstance().getSelectedItem().getTrackId());
    }

    /** When the queue's last track ends: repeat all starts over, repeat one plays it again, no repeat lets autoplay go on. */
    @Test
    public void repeatModesDecideWhatFollowsTheLastTrack() {
        openAlbum("City of Small Hours");
        tap("Slow Elevator");
        assertEquals("309", playing());
        tap(R.id.repeat_btn_icon);
        assertEquals(2, PlaylistManager.getInstance().getRepeatMode());
        assertEquals("307", finishTrack());
        tap(R.id.repeat_btn_icon);
        assertEquals(1, PlaylistManager.getInstance().getRepeatMode());
        assertEquals("307", finishTrack());
        tap(R.id.repeat_btn_icon);
        assertEquals(0, PlaylistManager.getInstance().getRepeatMode());
        tap(R.id.btn_play_next);
        assertEquals("308", playing());
        tap(R.id.btn_play_next);
        assertEquals("309", playing());
        String next = finishTrack();
        assertTrue(PlaylistManager.getInstance().isAutoplayChannelActivated());
        assertEquals(next, PlaylistManager.getInstance().getSelectedItem().getTrackId());
        assertTrue(queue().size() > 3);
    }

    private void openAlbum(String title) {
        host = new PlaybackHost().launch();
        tap(title);
    }

    /** Seeks near the end of the playing (60-second preview) track, lets it end and returns what plays next. */
    private String finishTrack() {
        VibePlaybackUtils.seek(58000);
        host.await(PlaybackState.COMPLETED);
        return playing();
    }

    /**
     * Lets time pass (the app's requests and queue work run on real threads) until the condition holds, for at most
     * 30 s of wall clock: a loaded machine slows the threads, not the condition.
     */
    private void until(java.util.function.BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30000;
                !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            host.run(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("not reached; queue " + queue(), condition.getAsBoolean());
    }

    private String playing() {
        return host.await(PlaybackState.PLAYING).getPlayback().getSource().getId();
    }

    /** Opens a track's menu on the page shown and taps one of its items. */
    private void trackMenu(String track, String item) {
        View row = clickable(find(screen(), track));
        tap(row.findViewById(R.id.more_btn));
        tap(item);
    }

    static List<String> queue() {
        return ids(PlaylistManager.getInstance().getItems());
    }

    private static List<String> ids(List<PlaylistItem> items) {
        List<String> ids = new ArrayList<>();
        for (PlaylistItem item : items) {
            ids.add(item.getTrackId());
        }
        return ids;
    }

    private void tap(String text) {
        tap(clickable(find(screen(), text)));
    }

    private void tap(int id) {
        tap(screen().findViewById(id));
    }

    private void tap(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (view == null) {
            throw new AssertionError("nothing to tap");
        }
        view.performClick();
        host.run(1500);
    }

    private static View screen() {
        Activity activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        return activity.getWindow().getDecorView();
    }

    private static View clickable(View view) {
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
