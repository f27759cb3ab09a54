/*
 * Runs library tasks end to end through the UI: likes listed in the Library tab, a like made from
 * a track's sheet, local audio opened by a VIEW intent, local tracks picked in selection mode, and
 * new playlists filled from track search or from a picked photo. It also renames, reorders, trims
 * and deletes playlists. Pages started for a result are reached with AppDriver.follow, and each
 * result is handed back to the asking activity with Robolectric's receiveResult. Playlist edits
 * are checked against the test server's JSON through myAlbum().
 */
package com.naver.vibe.ui.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.naver.vibe.ui.end.myalbum.OcrImageUploadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The library's tasks from the Library tab, the album page or the intent that starts them. */
@RunWith(AppTestRunner.class)
public class LibraryJobsTest {

    /**
     * Runs before each test, so every test here starts with permissions granted.
     */
    @Before
    public void permissionsGranted() {
        com.naver.vibe.ui.Screen.allowPermissions();
    }

    @Test
    public void likedTracksAreListedInTheLibrary() {
        Activity main = AppDriver.launch();
        // The likes are sent straight through the repository. subscribe() is what starts each
        // request, and settle() lets both finish before the Library is opened.
        LikeItRepositoryFactory.createDefault().doLike(LikeItConverter.toLikeId(LikeItActionType.TRACK, "302")).subscribe();
        LikeItRepositoryFactory.createDefault().doLike(LikeItConverter.toLikeId(LikeItActionType.TRACK, "307")).subscribe();
        Screen.settle();

        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main, "Tracks");
        assertTrue(Screen.texts(main).contains("Midnight Ferry"));
        assertTrue(Screen.texts(main).contains("Small Hours"));
        // "2 songs" counts both likes made above.
        assertTrue(Screen.texts(main).contains("2 songs"));
    }

    @Test
    public void likeFromTheTrackSheetShowsInTheLibrary() {
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://albumEnd?albumId=201");
        // The more button is looked up inside the row of this track, so the sheet that opens
        // belongs to "Midnight Ferry".
        Screen.tap(rowOf(Screen.find(main, "Midnight Ferry")).findViewById(R.id.more_btn));
        Screen.tap(main, "Like");

        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main, "Tracks");
        assertTrue(Screen.texts(main).contains("Midnight Ferry"));
        assertTrue(Screen.texts(main).contains("1 song"));
    }

    /**
     * Climbs parents until the direct parent is a RecyclerView and returns that child, which is
     * the row. The view passed in must lie inside a RecyclerView; otherwise the climb leaves the
     * view tree and ends in an exception.
     */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void localAudioOpenedFromOutsidePlays() {
        // The provider returns the new row's content URI. That URI is sent with the audio/mpeg
        // type and NEW_TASK, the way another app would open the file.
        Uri song = MediaStoreProvider.install().add("Home Recording", "Me", "audio/mpeg", 180_000, 1_600_000_000);
        Activity main = AppDriver.start(new Intent(Intent.ACTION_VIEW).setDataAndType(song, "audio/mpeg")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The current playlist is read once with no null check, so it must already exist by the
        // time start returns.
        Playlist playlist = PlaylistManager.getInstance().getCurrentPlaylist();
        List<String> titles = new ArrayList<>();
        for (PlaylistItem item : playlist.getItems()) {
            titles.add(item.getTrackItem().getTrack().getTrackTitle());
        }
        assertTrue(titles.contains("Home Recording"));
    }

    /** Local music -> Tracks: two tracks picked in selection mode are played through the selection menu's Play. */
    @Test
    public void pickedLocalTracksArePlayedFromTheSelectionMenu() {
        MediaStoreProvider store = MediaStoreProvider.install();
        // The three rows differ in title, artist and date added (300, 100, 200).
        store.add("Brook", "Abe", "audio/mpeg", 200_000, 300);
        store.add("Anthem", "Yan", "audio/mpeg", 150_000, 100);
        store.add("Dune", "Xia", "audio/mpeg", 120_000, 200);
        Activity main = AppDriver.launch();
        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main, "Local music");
        // The "3 songs" row counts all three files and opens their track list.
        Screen.tap(main, "3 songs");
        com.naver.vibe.ui.Screen.tapDescribed(main, main.getString(R.string.text_bottom_sheet_edit));
        Screen.tap(main, "Brook");
        Screen.tap(main, "Dune");
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains("2 selected"));

        // Play is searched only inside the bottom menu, so a "Play" text elsewhere on screen is
        // not tapped.
        Screen.tap(Screen.find(main.findViewById(R.id.bottom_menu_holder), main.getString(R.string.multi_select_play)));
        List<String> titles = new ArrayList<>();
        // Polls until exactly two items are queued. A null playlist counts as empty. The titles
        // are cleared on each poll so that repeated reads do not add up.
        com.naver.vibe.ui.Screen.waitUntil(() -> {
            titles.clear();
            Playlist playlist = PlaylistManager.getInstance().getCurrentPlaylist();
            for (PlaylistItem item : playlist == null ? new ArrayList<PlaylistItem>() : playlist.getItems()) {
                titles.add(item.getTrackItem().getTrack().getTrackTitle());
            }
            return titles.size() == 2;
        });
        // Sorting makes the check independent of the queue's order.
        java.util.Collections.sort(titles);
        assertEquals(java.util.Arrays.asList("Brook", "Dune"), titles);
    }

    @Test
    public void trackFoundInTheTrackSearchIsSavedToANewPlaylist() {
        Activity main = AppDriver.launch();
        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main, "Playlists");
        Screen.tap(main, "Create playlist");
        // without a title Confirm creates nothing and says the title is missing
        ((EditText) main.findViewById(R.id.end_title_edit)).setText("");
        Screen.tap(main, "Confirm");
        assertEquals("Please enter a playlist title.", com.naver.vibe.ui.Screen.toast());
        ((EditText) main.findViewById(R.id.end_title_edit)).setText("Road Trip");
        Screen.tap(main, "Add tracks");

        // Returns the search activity that main started for a result.
        Activity search = AppDriver.follow(main);
        EditText query = search.findViewById(R.id.search_input);
        query.setText("Midnight");
        // The DONE editor action submits the query as the keyboard's action key would.
        query.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screen.settle();
        Screen.tap(search, "Midnight Ferry");
        search.onBackPressed();
        Screen.tap(search, "Confirm");
        // the OS hands the result back to the page that asked for it, as AppDriver.follow does
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Screen.settle();

        // This Confirm belongs to the create page and saves the playlist with the track that came
        // back from search.
        Screen.tap(main, "Confirm");
        // saved, the page shows the playlist again as the server now holds it
        List<String> shown = Screen.texts(main);
        assertTrue(shown.contains("Play") && shown.contains("Midnight Ferry") && shown.contains("1 track"));
        // back in the library, the playlists list has reloaded with the new playlist
        main.onBackPressed();
        // settle() lets the playlists list reload after going back.
        Screen.settle();
        shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.contains("Road Trip") && shown.contains("1 playlist"));
    }

    /**
     * A phone tall enough to show the edit rows below the page's header (on the default 470 px screen they lie
     * outside the window, where no touch reaches them).
     */
    private static final String TALL = "w320dp-h1000dp";

    /** The playlist's edit page (from its menu): rename, drag a track by its handle to another place, delete a picked track. */
    @Test
    @Config(qualifiers = TALL)
    public void myPlaylistIsRenamedReorderedAndTrimmedOnItsEditPage() throws Exception {
        Activity main = AppDriver.launch();
        // openNewPlaylist returns the playlist's server id, which myAlbum uses to read that
        // playlist's JSON.
        String id = Screen.openNewPlaylist(main, "301,302,303");

        edit(main);
        ((EditText) main.findViewById(R.id.end_title_edit)).setText("Night Drive");
        Screen.tap(main, "Confirm");
        // The JSON itself is the failure message, so a failed check shows what the server holds.
        assertTrue(myAlbum(id), myAlbum(id).contains("\"title\":\"Night Drive\""));

        edit(main);
        View row = rowOf(Screen.find(main, "Glass Garden"));
        // Drags the handle up one and a half row heights, which is past the row above but not the
        // one above that. The expected order 301,303,302 shows that the dragged third row ends one
        // place higher.
        com.naver.vibe.ui.Screen.drag(row.findViewById(R.id.drag_handle), -row.getHeight() * 3 / 2);
        Screen.tap(main, "Confirm");
        assertTrue(myAlbum(id), myAlbum(id).contains("\"allTrackIds\":\"301,303,302\""));

        edit(main);
        // In edit mode the tap picks the row and the delete action removes it. With 302 gone,
        // 301,303 remain.
        Screen.tap(main, "Midnight Ferry");
        com.naver.vibe.ui.Screen.tapDescribed(main, main.getString(R.string.multi_select_delete));
        Screen.tap(main, "Confirm");
        assertTrue(myAlbum(id), myAlbum(id).contains("\"allTrackIds\":\"301,303\""));

        main.onBackPressed();
        Screen.settle();
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains("Night Drive"));
    }

    /**
     * Opens the playlist's option menu by its content description, lets it settle, taps Edit, and
     * waits for "Add tracks" so the edit page is ready before the caller touches it.
     */
    private static void edit(Activity main) {
        com.naver.vibe.ui.Screen.tapDescribed(main, main.getString(R.string.btn_option));
        Screen.settle();
        Screen.tap(main, "Edit");
        com.naver.vibe.ui.Screen.waitForText(main, "Add tracks");
    }

    private static String myAlbum(String id) throws Exception {
        // Each playlist has its own JSON file on the test server, keyed by its id.
        return com.naver.vibe.ui.Screen.server("myMusic/myAlbums/" + id + ".json");
    }

    /** Delete from the playlist page's menu: the server drops it, the page closes onto the Library without it. */
    @Test
    public void myPlaylistIsDeletedFromItsPageMenu() throws Exception {
        Activity main = AppDriver.launch();
        Screen.openNewPlaylist(main, "301");

        com.naver.vibe.ui.Screen.tapDescribed(main, main.getString(R.string.btn_option));
        Screen.settle();
        Screen.tap(main, "Delete playlist");
        // The delete is confirmed in the dialog's "Yes".
        com.naver.vibe.ui.Screen.tapInDialog("Yes");
        Screen.settle();
        // The server's list of the user's playlists must no longer name it.
        String mine = com.naver.vibe.ui.Screen.server("myMusic/myAlbums.json");
        assertFalse(mine, mine.contains("Road Trip"));
        assertEquals("The playlist was deleted.", com.naver.vibe.ui.Screen.toast());
        assertFalse(Screen.texts(main).toString(), Screen.texts(main).contains("Road Trip"));
    }

    /** Tracks read from a picked photo (OCR upload) fill a new playlist. */
    @Test
    public void tracksReadFromAPickedPhotoFillANewPlaylist() throws Exception {
        Activity main = AppDriver.launch();
        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main, "Playlists");
        Screen.tap(main, "Create playlist");
        ((EditText) main.findViewById(R.id.end_title_edit)).setText("From a photo");
        // This button starts the photo upload page, which asks for an image.
        Screen.tap(main.findViewById(R.id.btn_ocr));

        Activity upload = AppDriver.follow(main);
        // the picker hands back a photo of a written track list (the stand-in reads the titles the file holds)
        File photo = new File(upload.getCacheDir(), "list.jpg");
        // The picked file holds two track titles, one per line.
        Files.write(photo.toPath(), "Glass Garden\nLow Tide\n".getBytes(StandardCharsets.UTF_8));
        Intent picker = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        // The result is matched to the upload page's pending request by this intent, so it carries
        // the same action, category and type as the one the page started.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screen.settle();
        // The upload page's own result then goes back to the create page, which fills the playlist
        // from it.
        shadowOf(main).receiveResult(upload.getIntent(), shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        Screen.settle();

        Screen.tap(main, "Confirm");
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.contains("Glass Garden") && shown.contains("Low Tide") && shown.contains("2 tracks"));
    }

    /** Turning the screen while the photo picker is open leaves one picker. */
    @Test
    public void turningTheScreenWhilePickingAPhotoKeepsOnePicker() {
        AppDriver.launch();
        // setup() runs the activity through resume, which starts the picker for a result.
        ActivityController<OcrImageUploadActivity> upload = Robolectric.buildActivity(OcrImageUploadActivity.class).setup();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(upload.get()).getNextStartedActivityForResult().intent.getAction());
        // recreate() goes through saving and restoring state. The new instance must start no
        // second picker, so nothing is pending for it.
        upload.recreate();
        assertNull(shadowOf(upload.get()).getNextStartedActivityForResult());
    }
}
