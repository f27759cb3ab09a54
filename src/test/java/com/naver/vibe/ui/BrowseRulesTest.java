package com.naver.vibe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.stub.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rules the browse pages rest on: cards and sections keep their places whichever request answers first, and a card
 * or section with nothing to show is left out. The screen is tall so that every card is laid out.
 */
@RunWith(AppTestRunner.class)
public class BrowseRulesTest {

    private static final List<String> TODAY_CARDS = Arrays.asList("Playlists for you", "Music video picks",
            "Ringtone picks", "Recently played", "Popular stations", "Featured", "New albums for you");

    private static Activity launch() {
        RuntimeEnvironment.setQualifiers("w411dp-h4000dp-xxhdpi");
        Screen.allowPermissions();
        return AppDriver.launch();
    }

    @Test
    public void todayKeepsItsCardOrderAndShowsRecentTracksOnlyFromFivePlays() throws Exception {
        Activity main = launch();
        Screen.waitForText(main, "New albums for you");
        assertEquals(Arrays.asList("Playlists for you", "Music video picks", "Ringtone picks", "Popular stations",
                "Featured", "New albums for you"), shown(main, TODAY_CARDS));

        // plays on another device: four different tracks make no card, the fifth brings it in its place
        for (String track : new String[] {"301", "304", "307", "310"}) {
            play(track);
        }
        pullToRefresh(main);
        assertFalse(shown(main, TODAY_CARDS).contains("Recently played"));
        play("313");
        pullToRefresh(main);
        assertTrue(Screen.waitUntil(() -> shown(main, TODAY_CARDS).contains("Recently played")));
        assertEquals(TODAY_CARDS, shown(main, TODAY_CARDS));
        // the card (laid out before its title) lists the plays as the server gives them, newest first
        List<String> texts = Screen.texts(main);
        List<String> card = new ArrayList<>(texts.subList(texts.indexOf("Ringtone picks"), texts.indexOf("Recently played")));
        card.retainAll(Arrays.asList("Paper Lanterns", "Low Tide", "Small Hours", "Static Bloom", "Blue Room"));
        assertEquals(Arrays.asList("Blue Room", "Static Bloom", "Small Hours", "Low Tide", "Paper Lanterns"), card);
    }

    @Test
    public void artistPageKeepsItsSectionOrderAndLeavesOutAnEmptySection() {
        launch();
        // the trio has no videos: its page has no video section, the later sections keep their places
        Activity main = AppDriver.start("android.intent.action.VIEW", "linemusictw://artistEnd?artistId=105");
        Screen.waitForText(main, "Related playlists");
        assertEquals(Arrays.asList("Tracks", "Albums", "Similar artists", "Related playlists"),
                shown(main, Arrays.asList("Tracks", "Albums", "Videos", "Similar artists", "Related playlists")));
    }

    /** The given texts in the order the screen shows them. */
    private static List<String> shown(Activity main, List<String> texts) {
        List<String> shown = new ArrayList<>(Screen.texts(main));
        shown.retainAll(texts);
        return shown;
    }

    /** Asks the server for a track's stream as a player does; the server keeps it among the user's plays. */
    private static void play(String trackId) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(ApiServer.BASE_PROPERTY)
                + "/mobilemusicapp/stplay/TrackStPlay?playtrackId=" + trackId).openConnection();
        connection.setRequestProperty("ACCESS-TOKEN", LoginManager.getInstance().getAuthenticationToken());
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /** The user's pull on the list: SwipeRefreshLayout hands the gesture to its listener. */
    private static void pullToRefresh(Activity main) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        AppDriver.settle(3000);
    }
}
