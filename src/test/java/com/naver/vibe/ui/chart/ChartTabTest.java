/*
 * Checks the Chart tab from launch: the ranks are shown with their titles, and tapping a row puts
 * its track in the play queue. It also checks one list rule: an album list that shows ranks
 * numbers its items from 0 on every initial load.
 */
package com.naver.vibe.ui.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.ui.Screen;
import com.naver.vibe.ui.card.item.CardAlbumViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.AlbumPagedListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The Chart tab lists the chart in rank order from the API; a row plays its track. */
@RunWith(AppTestRunner.class)
public class ChartTabTest {

    @Test
    public void chartListsTheRanksAndARowPlaysItsTrack() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Screen.allowPermissions();
        Activity main = AppDriver.launch();
        main.findViewById(R.id.menu_navi_chart).performClick();
        // Waits for the chart's header text so the list has loaded before its texts are read.
        Screen.waitForText(main, "Top 10 \uD83D\uDD25");
        List<String> shown = Screen.texts(main);
        // In view order each rank's number is followed by its title, so the text after "1" is the
        // first-ranked title.
        assertEquals("Small Hours", shown.get(shown.indexOf("1") + 1));
        assertEquals("Paper Lanterns", shown.get(shown.indexOf("2") + 1));
        Screen.tap(main, "Street Lights");
        // The queue is polled because playback follows the tap, and the queue is printed if the
        // check fails.
        assertTrue(Screen.queue().toString(), Screen.waitUntil(() -> Screen.queue().contains("316")));
    }

    @Test
    public void aRankedAlbumListNumbersFromTheTopOnEachLoad() {
        // Runs without launching the app, on two preloaded albums.
        AlbumPagedListViewModel list = new AlbumPagedListViewModel();
        list.setPreloadedAlbums(Arrays.asList(new Album(), new Album()));
        list.setShowRank(true);
        // a reload (retry or refresh) numbers the list from the top again
        for (int load = 0; load < 2; load++) {
            // toList and blockingGet gather the stream of item models on the test thread.
            List<ItemViewModel> items = list.loadInitial(1, 100).toList().blockingGet();
            assertEquals(0, ((CardAlbumViewModel) items.get(0)).getIndex());
            assertEquals(1, ((CardAlbumViewModel) items.get(1)).getIndex());
        }
    }
}
