package com.naver.vibe.auto;

import static com.naver.vibe.auto.MediaBrowserClient.children;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.media.MediaBrowserCompat;

import com.naver.audio.SoriPlayerManager;
import com.naver.audio.aidj.AiDjPlayerService;
import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A media-browser client (Android Auto) connects to VibeMediaBrowserService, browses and plays. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class MediaBrowserTest {

    private static final String AUTO = "com.google.android.projection.gearhead";

    private PlaybackHost host;
    private MediaBrowserClient clients;

    @After
    public void close() {
        clients.close();
        host.close();
    }

    /** Android Auto gets the menu, the stations under it, and plays the station it picks (the AI DJ entry on the
     *  AI DJ player); an unknown app gets nothing. */
    @Test
    public void androidAutoBrowsesAndPlaysAStationAndAStrangerIsRefused() {
        host = new PlaybackHost().launch();
        clients = new MediaBrowserClient(host.app);
        MediaBrowserCompat browser = clients.connect(AUTO, 10123);
        assertEquals("root", browser.getRoot());
        List<MediaBrowserCompat.MediaItem> menu = children(browser, "root");
        assertEquals("[Stations, Mixtapes, Liked songs, Liked albums, Liked playlists]", titles(menu).toString());

        List<MediaBrowserCompat.MediaItem> stations = children(browser, menu.get(0).getMediaId());
        assertEquals("[Pop Station, Rock Station, Rainy Mood, AI DJ Mix]", titles(stations).toString());
        assertTrue(stations.get(2).isPlayable());
        clients.play(stations.get(2).getMediaId(), AUTO, 10123);
        host.await(PlaybackState.PLAYING);
        assertTrue(Arrays.asList("309", "313", "302", "314", "303")
                .contains(SoriPlayerManager.INSTANCE.getPlaybackSource().getId()));

        // a package that is neither this app nor a known car/wear client gets the empty root and nothing under it
        MediaBrowserCompat stranger = clients.connect("com.example.stranger", 10200);
        assertEquals("empty", stranger.getRoot());
        assertEquals(0, children(stranger, stranger.getRoot()).size());

        // the AI DJ entry starts the AI DJ player, not a station's queue
        clients.play(stations.get(3).getMediaId(), AUTO, 10123);
        assertTrue(Screen.waitUntil(
                () -> SoriPlayerManager.INSTANCE.compareCurrentPlayerId(AiDjPlayerService.ID_AI_DJ_PLAYER)));
    }

    static List<String> titles(List<MediaBrowserCompat.MediaItem> items) {
        List<String> titles = new ArrayList<>();
        for (MediaBrowserCompat.MediaItem item : items) {
            titles.add(String.valueOf(item.getDescription().getTitle()));
        }
        return titles;
    }
}
