/*
 * Checks the rules behind the library tasks at a lower level. The local track loader is queried
 * directly against MediaStoreProvider rows. Liked tracks are checked in order before and after the
 * sort sheet, a like is taken back from the track sheet, and the player's like button is tried
 * with the network cut and then restored. like() makes likes straight through the repository, and
 * assertOrder() checks order on the visible texts.
 */
package com.naver.vibe.ui.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.repository.medialocal.QueryRequestOption;
import com.naver.vibe.repository.medialocal.loader.TrackMediaLocalItemLoader;
import com.naver.vibe.repository.model.item.MediaLocalTrack;
import com.naver.vibe.sort.SortOptionCriteria;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the library jobs rest on. */
@RunWith(AppTestRunner.class)
public class LibraryRulesTest {

    /**
     * Local media lists only music files of the MIME types the player plays, skips empty (zero-length)
     * files, and follows the chosen sort order.
     */
    @Test
    public void localMediaIsFilteredByMimeTypeAndSorted() {
        // Four rows: Brook (MP3), Anthem (WAV), Windows Tune (WMA) and Silence (FLAC with a
        // duration of 0).
        MediaStoreProvider store = MediaStoreProvider.install();
        store.add("Brook", "Abe", "audio/mpeg", 200_000, 300);
        store.add("Anthem", "Yan", "audio/x-wav", 150_000, 100);
        store.add("Windows Tune", "Xia", "audio/x-ms-wma", 120_000, 200);
        store.add("Silence", "Wu", "audio/flac", 0, 400);
        TrackMediaLocalItemLoader loader = new TrackMediaLocalItemLoader(AppDriver.app());

        // Only Anthem and Brook are listed, so the WMA row and the zero-duration row are both left
        // out. By title, Anthem comes before Brook. By artist, Abe (Brook) comes before Yan
        // (Anthem).
        assertEquals(Arrays.asList("Anthem", "Brook"), titles(loader, SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_TITLE));
        assertEquals(Arrays.asList("Brook", "Anthem"), titles(loader, SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_ARTIST));
    }

    /** Liked tracks list newest first; the sort sheet's Title order lists them by title. */
    @Test
    public void likedTracksFollowTheChosenSortOrder() {
        com.naver.vibe.ui.Screen.allowPermissions();
        Activity main = AppDriver.launch();
        like("302");
        like("307");
        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main, "Tracks");
        // The row's parent is the list itself. The sort control is searched inside it so that
        // another "Recently added" text is not tapped.
        View list = (View) LibraryJobsTest.rowOf(Screen.find(main, "Midnight Ferry")).getParent();
        // Newest first: 307 was liked after 302, so Small Hours comes before Midnight Ferry.
        assertOrder(main, "Small Hours", "Midnight Ferry");

        Screen.tap(Screen.find(list, "Recently added"));
        Screen.tap(main, "Title");
        // By title, M comes before S, so the order flips.
        assertOrder(main, "Midnight Ferry", "Small Hours");
    }

    /** A second tap on the sheet's like row takes the like back, and the library drops the track. */
    @Test
    public void likeTogglesBackFromTheTrackSheet() {
        com.naver.vibe.ui.Screen.allowPermissions();
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://albumEnd?albumId=201");
        // The same more button is tapped twice: first to like, then to unlike.
        View more = LibraryJobsTest.rowOf(Screen.find(main, "Midnight Ferry")).findViewById(R.id.more_btn);
        Screen.tap(more);
        Screen.tap(main, "Like");
        Screen.tap(more);
        Screen.tap(main, "Unlike");

        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main, "Tracks");
        assertFalse(Screen.texts(main).toString(), Screen.texts(main).contains("Midnight Ferry"));
    }

    /**
     * The player's like button shows the like at once; when the like cannot be sent (no network) it turns back and
     * the server gets nothing. With the network back the same tap likes the playing track.
     */
    @Test
    public void playerLikeButtonTurnsBackWhenTheLikeCannotBeSent() throws Exception {
        com.naver.vibe.ui.Screen.allowPermissions();
        AppDriver.launch();
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=302");
        Screen.settle();
        View like = main.findViewById(R.id.player_root_view).findViewById(R.id.btn_like);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be put back after the failed attempt.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        // Setting null leaves the device with no active network while the first tap is made.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Screen.tap(like);
        // The button is back to unselected once the like could not be sent.
        assertFalse(like.isSelected());
        // The saved network is put back before the server is read and before the second tap.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        assertFalse(com.naver.vibe.ui.Screen.server("myMusic/myLike/tracks.json").contains("Midnight Ferry"));

        Screen.tap(like);
        assertTrue(like.isSelected());
        assertTrue(com.naver.vibe.ui.Screen.server("myMusic/myLike/tracks.json").contains("Midnight Ferry"));
    }

    private static void like(String trackId) {
        LikeItRepositoryFactory.createDefault().doLike(LikeItConverter.toLikeId(LikeItActionType.TRACK, trackId)).subscribe();
        Screen.settle();
    }

    /**
     * The contains check is needed because indexOf returns -1 for a missing text. Without it, a
     * missing first text would give -1 and pass for any second. A missing second text gives -1 and
     * fails the comparison.
     */
    private static void assertOrder(Activity main, String first, String second) {
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.contains(first) && shown.indexOf(first) < shown.indexOf(second));
    }

    private static List<String> titles(TrackMediaLocalItemLoader loader, SortOptionCriteria sort) {
        List<String> titles = new ArrayList<>();
        // Builds a query with only the sort option set and blocks until the loader's result
        // arrives.
        for (MediaLocalTrack track : loader.queryForList(QueryRequestOption.builder().setSortOption(sort).build()).blockingGet()) {
            titles.add(track.getTrack().getTrackTitle());
        }
        return titles;
    }
}
