package com.naver.vibe.ui.library;

import static org.junit.Assert.assertEquals;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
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
        MediaStoreProvider store = MediaStoreProvider.install();
        store.add("Brook", "Abe", "audio/mpeg", 200_000, 300);
        store.add("Anthem", "Yan", "audio/x-wav", 150_000, 100);
        store.add("Windows Tune", "Xia", "audio/x-ms-wma", 120_000, 200);
        store.add("Silence", "Wu", "audio/flac", 0, 400);
        TrackMediaLocalItemLoader loader = new TrackMediaLocalItemLoader(AppDriver.app());

        assertEquals(Arrays.asList("Anthem", "Brook"), titles(loader, SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_TITLE));
        assertEquals(Arrays.asList("Brook", "Anthem"), titles(loader, SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_ARTIST));
    }

    private static List<String> titles(TrackMediaLocalItemLoader loader, SortOptionCriteria sort) {
        List<String> titles = new ArrayList<>();
        for (MediaLocalTrack track : loader.queryForList(QueryRequestOption.builder().setSortOption(sort).build()).blockingGet()) {
            titles.add(track.getTrack().getTrackTitle());
        }
        return titles;
    }
}
