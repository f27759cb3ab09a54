package com.naver.vibe.ui.library;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.playlist.Playlist;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** Jobs 12 to 15 from the Library tab, the album page or the intent that starts them. */
@RunWith(AppTestRunner.class)
public class LibraryJobsTest {

    @Before
    public void permissionsGranted() {
        Screen.grantPermissions();
    }

    @Test
    public void likedTracksAreListedInTheLibrary() {
        Activity main = AppDriver.launch();
        LikeItRepositoryFactory.createDefault().doLike(LikeItConverter.toLikeId(LikeItActionType.TRACK, "302")).subscribe();
        LikeItRepositoryFactory.createDefault().doLike(LikeItConverter.toLikeId(LikeItActionType.TRACK, "307")).subscribe();
        Screen.settle();

        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main, "Tracks");
        assertTrue(Screen.texts(main).contains("Midnight Ferry"));
        assertTrue(Screen.texts(main).contains("Small Hours"));
        assertTrue(Screen.texts(main).contains("2 songs"));
    }

    @Test
    public void likeFromTheTrackSheetShowsInTheLibrary() {
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://albumEnd?albumId=201");
        Screen.tap(rowOf(Screen.find(main, "Midnight Ferry")).findViewById(R.id.more_btn));
        Screen.tap(main, "Like");

        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main, "Tracks");
        assertTrue(Screen.texts(main).contains("Midnight Ferry"));
        assertTrue(Screen.texts(main).contains("1 song"));
    }

    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void localAudioOpenedFromOutsidePlays() {
        Uri song = MediaStoreProvider.install().add("Home Recording", "Me", "audio/mpeg", 180_000, 1_600_000_000);
        Activity main = AppDriver.start(new Intent(Intent.ACTION_VIEW).setDataAndType(song, "audio/mpeg")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Playlist playlist = PlaylistManager.getInstance().getCurrentPlaylist();
        List<String> titles = new ArrayList<>();
        for (PlaylistItem item : playlist.getItems()) {
            titles.add(item.getTrackItem().getTrack().getTrackTitle());
        }
        assertTrue(titles.contains("Home Recording"));
    }

    @Test
    public void trackFoundInTheTrackSearchIsSavedToANewPlaylist() {
        Activity main = AppDriver.launch();
        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main, "Playlists");
        Screen.tap(main, "Create playlist");
        ((EditText) main.findViewById(R.id.end_title_edit)).setText("Road Trip");
        Screen.tap(main, "Add tracks");

        Activity search = AppDriver.follow(main);
        EditText query = search.findViewById(R.id.search_input);
        query.setText("Midnight");
        query.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screen.settle();
        Screen.tap(search, "Midnight Ferry");
        search.onBackPressed();
        Screen.tap(search, "Confirm");
        // the OS hands the result back to the page that asked for it, as AppDriver.follow does
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Screen.settle();

        Screen.tap(main, "Confirm");
        // saved, the page shows the playlist again as the server now holds it
        List<String> shown = Screen.texts(main);
        assertTrue(shown.contains("Play") && shown.contains("Midnight Ferry") && shown.contains("1 track"));
    }
}
