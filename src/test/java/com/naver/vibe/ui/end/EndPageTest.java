/*
 * Drives the app's end pages from their scheme URIs and checks three things: what the pages show,
 * what their Play button queues, and how library changes reach the test server. Each test goes
 * through open() first, so it starts from a launched app with a fixed screen and granted
 * permissions. page() walks the fragment tree to find the visible fragment of a given class.
 * pageShows() polls that fragment's texts with no-break spaces turned back into plain spaces.
 * Library state is checked in two places: on the server through serverHas and on the album page's
 * add button through libraryIcon.
 */
package com.naver.vibe.ui.end;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.databinding.FragmentEndReadMoreBinding;
import com.naver.vibe.ui.Screen;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.end.album.AlbumEndFragment;
import com.naver.vibe.ui.end.list.ArtistAlbumListEndFragment;
import com.naver.vibe.ui.end.list.VideoListEndFragment;
import com.naver.vibe.ui.end.more.EndReadMoreFragment;
import com.naver.vibe.ui.magazine.MagazineEndFragment;
import com.naver.vibe.ui.multiselection.SelectableAsyncListRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** End pages opened by their schemes; play, like and the action sheet on the album page; the artist's lists. */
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
    public void albumPagePlaysAndItsLikeButtonAndActionSheetChangeTheLibrary() {
        Activity main = open("albumEnd?albumId=201");
        Screen.waitForText(main, "Glass Garden");
        Screen.tap(main.findViewById(R.id.btn_play));
        // The queue is polled until it holds the album's three tracks in order. Its contents at
        // that moment serve as the failure message.
        assertTrue(Screen.queue().toString(), Screen.waitUntil(() -> Screen.queue().equals(Arrays.asList("301", "302", "303"))));

        // The add button is found by its content description, not by any text it shows.
        Screen.tapDescribed(main, main.getString(R.string.text_bottom_sheet_add_to_library));
        assertTrue(Screen.waitUntil(() -> serverHas("myMusic/myLike/albums.json", "Paper Lanterns")));
        // Once the like is on the server, the add button's drawable becomes the transparent
        // resource.
        assertTrue(Screen.waitUntil(() -> libraryIcon(main) == R.drawable.transparent));

        // the action sheet of a liked album offers the removal; it unlikes on the server and the page's button follows
        tapMore(main);
        Screen.tap(main, main.getString(R.string.text_bottom_sheet_remove_from_library));
        assertTrue(Screen.waitUntil(() -> !serverHas("myMusic/myLike/albums.json", "Paper Lanterns")));
        assertTrue(Screen.waitUntil(() -> libraryIcon(main) == R.drawable.end_common_ic_library));
        assertEquals(main.getString(R.string.remove_from_library_success_text), Screen.toast());

        // the sheet's album info opens the read-more page with the album's whole description
        tapMore(main);
        Screen.tap(main, main.getString(R.string.text_bottom_sheet_album));
        // The read-more page is searched in the fragment tree and must show the album's full
        // description.
        assertTrue(pageShows(main, EndReadMoreFragment.class, "The second full-length album, recorded over one summer by the sea."));
        // a provider name set on the shown page brings in its row
        ((FragmentEndReadMoreBinding) DataBindingUtil.findBinding(page(main, EndReadMoreFragment.class))).getViewModel().setProviderName("Harbor Records");
        assertTrue(pageShows(main, EndReadMoreFragment.class, "Harbor Records"));
    }

    /** The album page's list, emptied and filled again, is still counted for selection mode: with none picked it offers to select all. */
    @Test
    public void albumSelectionModeCountsARefilledList() {
        Activity main = open("albumEnd?albumId=201");
        Screen.waitForText(main, "Glass Garden");
        // Reaches the album page's own track list through its fragment, so that no other list on
        // screen is picked up.
        RecyclerView tracks = page(main, AlbumEndFragment.class).findViewById(R.id.item_list_recycler_view);
        SelectableAsyncListRecyclerAdapter<ItemViewModel> list = (SelectableAsyncListRecyclerAdapter<ItemViewModel>) tracks.getAdapter();
        List<ItemViewModel> items = list.getCurrentList();
        // Submitting null and then the same items empties the adapter and fills it again. The edit
        // mode opened next must still count the refilled rows.
        list.submitList(null);
        list.submitList(items);
        Screen.tapDescribed(main, main.getString(R.string.text_bottom_sheet_edit));
        AppDriver.idle(1);
        // With the list counted and nothing picked, the selection bar offers "select all"; the
        // visible texts become the failure message.
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains(main.getString(R.string.text_all_select)));
    }

    @Test
    public void artistPageShowsItsPopularTracksAndTheirList() {
        Activity main = open("artistEnd?artistId=101");
        // The artist header line and a popular track must both be shown before the cards are
        // tapped.
        Screen.waitForText(main, "Pop · 2015.03.02");
        Screen.waitForText(main, "Midnight Ferry");

        Screen.tap(main, main.getString(R.string.card_title_album));
        assertTrue(pageShows(main, ArtistAlbumListEndFragment.class, "Paper Lanterns"));
        // Going back returns to the artist page, so the next card's title can be tapped there.
        main.onBackPressed();
        Screen.tap(main, main.getString(R.string.card_title_video));
        assertTrue(pageShows(main, VideoListEndFragment.class, "Paper Lanterns (Official Video)"));
        main.onBackPressed();

        Screen.tap(main, main.getString(R.string.card_title_track));
        // The track list view may not exist yet, so each poll checks for null before reading its
        // texts.
        assertTrue(Screen.waitUntil(() -> main.findViewById(R.id.track_list_recycler_view) != null
                && Screen.texts(main.findViewById(R.id.track_list_recycler_view)).contains("Midnight Ferry")));
    }

    @Test
    public void schemesOpenTheirPages() {
        // Each later scheme starts a new activity over the app that is already launched. main is
        // reassigned to the newest one.
        Activity main = open("playlistEnd?playlistId=PL3");
        Screen.waitForText(main, shown("A trio, a piano and the last train."));
        main = AppDriver.start("android.intent.action.VIEW", "linemusictw://mixtapeEnd?mixtapeId=MIX2");
        Screen.waitForText(main, shown("Rock and jazz, picked for today."));
        main = AppDriver.start("android.intent.action.VIEW", "linemusictw://genreEnd?genreCodes=JAZZ");
        Screen.waitForText(main, "Blue Room Sessions");
        main = AppDriver.start("android.intent.action.VIEW", "linemusictw://magazineEnd?magazineId=1");
        Screen.waitForText(main, "Songs for the ferry ride");
        // the magazine's Play queues the tracks of its playlist
        Screen.tap(page(main, MagazineEndFragment.class).findViewById(R.id.btn_play));
        // The magazine's Play must queue these five track ids in exactly this order.
        assertTrue(Screen.queue().toString(), Screen.waitUntil(() -> Screen.queue().equals(Arrays.asList("301", "307", "308", "302", "309"))));
    }

    /**
     * The more button is taken as the last child of the toolbar's right-hand holder. Any item
     * added after it in that holder would be tapped instead.
     */
    private static void tapMore(Activity main) {
        ViewGroup toolbar = main.findViewById(R.id.right_item_holder);
        Screen.tap(toolbar.getChildAt(toolbar.getChildCount() - 1));
    }

    /** The drawable the album page's library button shows. */
    private static int libraryIcon(Activity main) {
        // Robolectric's shadow gives the resource id the drawable was built from, so the icon is
        // compared by resource rather than by pixels.
        return shadowOf(((ImageView) main.findViewById(R.id.add_btn)).getDrawable()).getCreatedFromResId();
    }

    /** The view of the shown page of the given kind (a fragment NavigationController pushed in a tab), or null. */
    private static View page(Activity main, Class<? extends Fragment> kind) {
        // main must be a FragmentActivity, since the search starts from its support fragment
        // manager.
        return page(((FragmentActivity) main).getSupportFragmentManager(), kind);
    }

    /**
     * Searches depth first. Each fragment is tested before its children, and the first match in
     * manager order wins. A fragment of the right class whose view is missing or not shown does
     * not match, but its children are still searched. Child managers are searched only for added
     * fragments. For example, a page pushed inside a tab fragment is found through the tab's child
     * manager.
     */
    private static View page(FragmentManager manager, Class<? extends Fragment> kind) {
        for (Fragment fragment : manager.getFragments()) {
            if (kind.isInstance(fragment) && fragment.getView() != null && fragment.getView().isShown()) {
                return fragment.getView();
            }
            View found = fragment.isAdded() ? page(fragment.getChildFragmentManager(), kind) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean pageShows(Activity main, Class<? extends Fragment> kind, String text) {
        // page() is called once for the null check and again for the texts, so a page that goes
        // away between the two calls is not read through a stale view.
        return Screen.waitUntil(() -> page(main, kind) != null
                && Screen.texts(page(main, kind)).toString().replace('\u00a0', ' ').contains(text));
    }

    /**
     * Screen.server can throw a checked exception. Wrapping it in an AssertionError lets this
     * check run inside waitUntil's lambda and fail the test.
     */
    private static boolean serverHas(String path, String text) {
        try {
            return Screen.server(path).contains(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
