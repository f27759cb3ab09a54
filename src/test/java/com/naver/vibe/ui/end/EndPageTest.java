package com.naver.vibe.ui.end;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 8: end pages opened by their schemes; play and like on the album page; the artist's track list. */
@RunWith(AppTestRunner.class)
public class EndPageTest {

    private static Activity open(String uri) {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Screen.allowPermissions();
        AppDriver.launch();
        return AppDriver.start("android.intent.action.VIEW", "linemusictw://" + uri);
    }

    /** Descriptions are shown with no-break spaces, as the app lays them out. */
    private static String shown(String text) {
        return text.replace(' ', '\u00a0');
    }

    @Test
    public void albumPagePlaysAndItsLikeButtonAddsItToTheLibrary() {
        Activity main = open("albumEnd?albumId=201");
        Screen.waitForText(main, "Glass Garden");
        Screen.tap(main.findViewById(R.id.btn_play));
        assertTrue(Screen.queue().toString(), Screen.waitUntil(() -> Screen.queue().equals(Arrays.asList("301", "302", "303"))));

        Screen.tapDescribed(main, main.getString(R.string.text_bottom_sheet_add_to_library));
        assertTrue(Screen.waitUntil(() -> serverHas("myMusic/myLike/albums.json", "Paper Lanterns")));
    }

    @Test
    public void artistPageShowsItsPopularTracksAndTheirList() {
        Activity main = open("artistEnd?artistId=101");
        Screen.waitForText(main, "Pop · 2015.03.02");
        Screen.waitForText(main, "Midnight Ferry");

        Screen.tap(main, main.getString(R.string.card_title_track));
        assertTrue(Screen.waitUntil(() -> main.findViewById(R.id.track_list_recycler_view) != null
                && Screen.texts(main.findViewById(R.id.track_list_recycler_view)).contains("Midnight Ferry")));
    }

    @Test
    public void schemesOpenTheirPages() {
        Activity main = open("playlistEnd?playlistId=PL3");
        Screen.waitForText(main, shown("A trio, a piano and the last train."));
        main = AppDriver.start("android.intent.action.VIEW", "linemusictw://mixtapeEnd?mixtapeId=MIX2");
        Screen.waitForText(main, shown("Rock and jazz, picked for today."));
        main = AppDriver.start("android.intent.action.VIEW", "linemusictw://genreEnd?genreCodes=JAZZ");
        Screen.waitForText(main, "Blue Room Sessions");
        main = AppDriver.start("android.intent.action.VIEW", "linemusictw://magazineEnd?magazineId=1");
        Screen.waitForText(main, "Songs for the ferry ride");
    }

    private static boolean serverHas(String path, String text) {
        try {
            return Screen.server(path).contains(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
