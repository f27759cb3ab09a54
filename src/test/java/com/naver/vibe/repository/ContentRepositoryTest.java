/*
 * Drives the app's track, album, artist and playlist repositories against the API the tests serve,
 * and checks both the models they parse and how paging works. The repository calls return RxJava
 * Singles that answer on the main thread. For that reason await keeps the Robolectric main looper
 * running while it polls the observer, and value unwraps the one result after asserting there was
 * no error. Each test calls AppDriver.launch before making any request.
 */
package com.naver.vibe.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRepositoryImpl;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.album.AlbumRequestOptionProvider;
import com.naver.vibe.repository.artist.ArtistRepositoryImpl;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** The repositories the screens call, through the clients NetworkInit built, parse the API's answers into models. */
@RunWith(AppTestRunner.class)
public class ContentRepositoryTest {

    /** Waits for a request that answers on the main thread, running the main looper meanwhile. */
    public static <T> TestObserver<T> await(Single<T> single) {
        // test() subscribes at once, so the request is already running before the loop starts, and
        // the observer records values and errors as they arrive.
        TestObserver<T> observer = single.test();
        // Polls at most 300 times, each pass waiting 20 ms and then idling the looper, so it waits
        // at least about 6 seconds; it stops as soon as a value or an error is recorded, and if
        // neither comes the observer is returned empty.
        for (int i = 0; i < 300 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            // A timeout here is not a failure; it only gives answers posted from worker threads
            // time to arrive.
            observer.awaitTerminalEvent(20, TimeUnit.MILLISECONDS);
            // Runs what was posted to the main looper, where the Singles deliver; without this the
            // observer would never receive the answer.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    /**
     * Returns only the first value; an error fails through assertNoErrors, and a request that
     * never answered throws from get(0).
     */
    public static <T> T value(Single<T> single) {
        return await(single).assertNoErrors().values().get(0);
    }

    @Test
    public void eachKindOfContentParsesIntoTheAppsModels() {
        AppDriver.launch();

        // Album 203's tracks come back as a CountableList, so the total count is checked along
        // with the album and artist models nested in one track.
        CountableList<Track> tracks = value(TrackRepositoryProvider.getDefaultRepository()
                .getCountableTrackList(TrackRequestOptionProvider.fromAlbum("203").build()));
        assertEquals(3, tracks.getItemTotalCount());
        // The second track's second artist checks that a track with several artists keeps them in
        // their order.
        Track duet = tracks.getItems().get(1);
        assertEquals("Neon Rain", duet.getTrackTitle());
        assertEquals("City of Small Hours", duet.getAlbum().getAlbumTitle());
        assertEquals("Nova Lane", duet.getArtists().get(1).getArtistName());

        Album album = value(new AlbumRepositoryImpl().getAlbum("202"));
        assertEquals("Low Tide", album.getAlbumTitle());
        assertEquals("Harbor Lights", album.getArtists().get(0).getArtistName());

        Artist artist = value(ArtistRepositoryImpl.getArtist("105"));
        assertEquals("Elliot Reyes Trio", artist.getArtistName());

        Playlist playlist = value(PlaylistRepositoryProvider.getDefaultRepository().getPlaylist("PL3"));
        assertEquals("Late Night Jazz", playlist.getTitle());
        assertEquals(4, playlist.getTracks().size());
        assertEquals("Slow Elevator", playlist.getTracks().get(3).getTrackTitle());
    }

    @Test
    public void pagesCarryTheWholeListsCountAndContinueAfterTheLastItemShown() {
        AppDriver.launch();
        // Asks for one item starting at index 2; the total still reports all 3 tracks, so the
        // count describes the whole list and not the page.
        CountableList<Track> page = value(TrackRepositoryProvider.getDefaultRepository().getCountableTrackList(
                TrackRequestOptionProvider.fromAlbum("201").setStartIndex(2).setDisplayCount(1).build()));
        assertEquals(3, page.getItemTotalCount());
        assertEquals("Midnight Ferry", page.getItems().get(0).getTrackTitle());

        // liked albums come newest first; a like made while paging must not repeat the last album shown
        LikeItRepository likes = LikeItRepositoryFactory.createDefault();
        // Each like is awaited before the next one is sent, so the server receives 201, 202 and
        // 203 in this order.
        for (String id : new String[] {"201", "202", "203"}) {
            value(likes.doLike(LikeItConverter.toLikeId(LikeItActionType.ALBUM, id)));
        }
        AlbumRepository albums = new AlbumRepositoryImpl();
        AlbumRequestOption.Builder liked = AlbumRequestOptionProvider.fromLikeIt().setDisplayCount(1);
        // Newest first, one per page, so the first page holds only 203, the last album liked.
        assertEquals("[203]", ids(value(albums.getAlbums(liked.build()))));
        // Liking 204 during paging puts a new album at the top, which shifts every later position
        // down by one.
        value(likes.doLike(LikeItConverter.toLikeId(LikeItActionType.ALBUM, "204")));
        // After the shift, position 2 alone would be 203 again; passing 203 as the last id shown
        // makes the page continue after it, giving 202, while the total now counts all 4 likes.
        CountableList<Album> next = value(albums.getCountableAlbums(liked.setStartIndex(2).setLastItemId("203").build()));
        assertEquals("[202]", ids(next.getItems()));
        assertEquals(4, next.getItemTotalCount());
    }

    /**
     * Renders the ids in list order, such as "[203]", so a whole page can be compared in a single
     * assertion.
     */
    private static String ids(List<Album> albums) {
        List<String> ids = new ArrayList<>();
        for (Album album : albums) {
            ids.add(album.getAlbumId());
        }
        return ids.toString();
    }
}
