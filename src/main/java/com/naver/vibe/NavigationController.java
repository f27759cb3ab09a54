/*
 * Drives fragment navigation inside one container view. Top-level pages (today, chart, DJ, search,
 * library) are switched by showFragment with hide/show and no back stack, while detail and list
 * pages go through openCallableFragment and pushFragment as back-stack entries. Tab pages are
 * tagged with their bare class name; pushed pages get a raw tag that pushFragment prefixes with
 * the class name. Both paths hide the current primary navigation fragment and make the new one
 * primary. lastNavigation is shared by every push to drop quick repeats, and a back-stack listener
 * pauses animated images whenever anything is stacked.
 */
package com.naver.vibe;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.naver.vibe.base.SharedElementFragment;
import com.naver.vibe.base.TransitionName;
import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Genre;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.chart.ChartPageFragment;
import com.naver.vibe.ui.dj.DjPageFragment;
import com.naver.vibe.ui.download.DownloadQueueListFragment;
import com.naver.vibe.ui.end.PageableEndContentUri;
import com.naver.vibe.ui.end.PageableEndFragment;
import com.naver.vibe.ui.end.album.AlbumContentUri;
import com.naver.vibe.ui.end.album.AlbumEndFragment;
import com.naver.vibe.ui.end.artist.ArtistContentUri;
import com.naver.vibe.ui.end.artist.ArtistEndFragment;
import com.naver.vibe.ui.end.genre.GenreEndFragment;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.AlbumListEndFragment;
import com.naver.vibe.ui.end.list.ArtistAlbumListEndFragment;
import com.naver.vibe.ui.end.list.ArtistListEndData;
import com.naver.vibe.ui.end.list.ArtistListEndFragment;
import com.naver.vibe.ui.end.list.BillboardListEndFragment;
import com.naver.vibe.ui.end.list.LatestAlbumListEndFragment;
import com.naver.vibe.ui.end.list.ListEndData;
import com.naver.vibe.ui.end.list.ListEndDataParameterFactory;
import com.naver.vibe.ui.end.list.MagazineListEndFragment;
import com.naver.vibe.ui.end.list.MediaLocalAlbumListEndFragment;
import com.naver.vibe.ui.end.list.MediaLocalArtistListEndFragment;
import com.naver.vibe.ui.end.list.MediaLocalFolderListEndFragment;
import com.naver.vibe.ui.end.list.MediaLocalTrackListEndFragment;
import com.naver.vibe.ui.end.list.MixTapeListEndData;
import com.naver.vibe.ui.end.list.MixTapeListEndFragment;
import com.naver.vibe.ui.end.list.PlaylistListEndData;
import com.naver.vibe.ui.end.list.PlaylistListEndFragment;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.end.list.TrackListEndFragment;
import com.naver.vibe.ui.end.list.VideoListEndData;
import com.naver.vibe.ui.end.list.VideoListEndFragment;
import com.naver.vibe.ui.end.more.EndReadMoreFragment;
import com.naver.vibe.ui.end.myalbum.MyAlbumContentUri;
import com.naver.vibe.ui.end.myalbum.MyAlbumEndFragment;
import com.naver.vibe.ui.end.myalbum.MyAlbumMode;
import com.naver.vibe.ui.end.playlist.PlaylistContentUri;
import com.naver.vibe.ui.end.playlist.PlaylistEndFragment;
import com.naver.vibe.ui.library.LibraryPageFragment;
import com.naver.vibe.ui.magazine.MagazineContentUri;
import com.naver.vibe.ui.magazine.MagazineEndFragment;
import com.naver.vibe.ui.search.SearchPageFragment;
import com.naver.vibe.ui.social.SocialFacebookFriendsFragment;
import com.naver.vibe.ui.social.SocialFriendsTabHolderFragment;
import com.naver.vibe.ui.social.SocialProfilePageFragment;
import com.naver.vibe.ui.social.event.SocialFriendTabListEndData;
import com.naver.vibe.ui.today.TodayPageFragment;
import com.naver.vibe.util.bus.RxViewEvent;
import com.naver.vibe.util.rx.Filters;
import com.naver.vibe.view.AnimatableImageView;

import io.reactivex.Maybe;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public class NavigationController {
    /**
     * ID of the container view that every page is added into, for both tab pages and pushed pages.
     */
    private int containerId;
    /**
     * Its back stack and primary navigation fragment hold the navigation state; apart from
     * lastNavigation this class keeps none of its own.
     */
    private FragmentManager fragmentManager;
    /**
     * Full tag and wall-clock time in milliseconds of the last committed push, read by
     * pushFragment to drop a repeat of the same tag within 200 ms; null until the first push.
     */
    private Pair<String, Long> lastNavigation;

    /**
     * The back-stack listener is registered here, so pause/resume events follow every later
     * back-stack change without further calls.
     */
    public NavigationController(int containerId, FragmentManager fragmentManager) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.fragmentManager.addOnBackStackChangedListener(this::dispatchBackStackState);
    }

    /**
     * Resumes animated images when no pushed page remains on the back stack, and pauses them as
     * soon as one or more pages are pushed.
     */
    private void dispatchBackStackState() {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            RxViewEvent.dispatch(AnimatableImageView.AnimatableEvent.RESUME);
        } else {
            RxViewEvent.dispatch(AnimatableImageView.AnimatableEvent.PAUSE);
        }
    }

    /**
     * A null name with the inclusive flag pops every back-stack entry at once, synchronously;
     * returns false when there was nothing to pop. Tab pages added by showFragment are not on the
     * back stack and stay.
     */
    public boolean clearAddedFragment() {
        return fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Clears the whole back stack but re-pushes a fresh instance of the page that was on top,
     * built from the same class and arguments. The top fragment is looked up before clearing
     * because popping removes it from the manager. Past the empty-stack check the stack is always
     * cleared, since clearAddedFragment runs before the null test; false then means the entry had
     * no name or fragment, nothing was popped, or no copy could be built.
     */
    public boolean clearAddedFragmentAndReviveTop() {
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 0) {
            return false;
        }

        String tag = fragmentManager.getBackStackEntryAt(count - 1).getName();
        Fragment fragment = null;
        if (tag != null) {
            fragment = fragmentManager.findFragmentByTag(tag);
        }

        if (!clearAddedFragment() || fragment == null) {
            return false;
        }

        Fragment cloned = copyFragment(fragment);

        if (cloned == null) {
            return false;
        }

        // The entry name is the full tag, so the prefix is removed to recover the raw tag
        // pushFragment expects: "com.naver.vibe.ui.end.album.AlbumEndFragment:123false" becomes
        // "123false", and pushFragment rebuilds the same full tag.
        pushFragment(cloned, stripFragmentTagPrefix(cloned, tag));

        return true;
    }

    // Back stack tags have the form "<fragment class name>:<raw tag>".
    private String buildFragmentTagPrefix(Fragment fragment) {
        return fragment.getClass().getName() + ":";
    }

    /**
     * Example: a GenreEndFragment with raw tag "Jazz" gets
     * "com.naver.vibe.ui.end.genre.GenreEndFragment:Jazz".
     */
    private String buildFragmentTag(Fragment fragment, String tag) {
        return buildFragmentTagPrefix(fragment) + tag;
    }

    /**
     * Inverse of buildFragmentTag for a fragment of the same class; a tag that lacks that prefix
     * comes back unchanged.
     */
    private String stripFragmentTagPrefix(Fragment fragment, String tag) {
        return tag.replaceAll(buildFragmentTagPrefix(fragment), "");
    }

    /**
     * Builds a new instance of the same class through the manager's FragmentFactory and gives it
     * the original's arguments Bundle, so the copy starts from the creation arguments without the
     * original's view or field state. Returns null when the class has no class loader.
     */
    private Fragment copyFragment(Fragment fragment) {
        Fragment copy = null;
        Class<? extends Fragment> cls = fragment.getClass();
        ClassLoader cl = cls.getClassLoader();

        if (cl != null) {
            copy = fragmentManager.getFragmentFactory().instantiate(cl, cls.getName());
            Bundle args = fragment.getArguments();
            copy.setArguments(args);
        }

        return copy;
    }

    /**
     * Switches tab pages without touching the back stack. The page is added under its bare class
     * name the first time and only shown afterwards, and the previous primary is hidden rather
     * than removed, so tabs keep their state. The commit is immediate and allowed after state
     * save; when the target is already primary the transaction is dropped uncommitted.
     */
    private void showFragment(Fragment fragment) {
        String tag = fragment.getClass().getName();

        FragmentTransaction tx = fragmentManager.beginTransaction();
        Fragment added = fragmentManager.findFragmentByTag(tag);

        if (added == null) {
            tx.add(containerId, fragment, tag);
        } else {
            tx.show(added);
            // Continue with the instance already in the manager, so the primary check and
            // setPrimaryNavigationFragment below use the fragment actually shown, not the unused
            // argument.
            fragment = added;
        }

        Fragment current = fragmentManager.getPrimaryNavigationFragment();

        if (fragment == current) {
            return;
        }

        if (current != null) {
            tx.hide(current);
        }

        tx.setPrimaryNavigationFragment(fragment);
        tx.setReorderingAllowed(true);
        tx.commitNowAllowingStateLoss();
    }

    /**
     * Pushes a page as a back-stack entry named with its full tag, hiding the previous primary
     * instead of removing it so that popping reveals it again. Unlike showFragment, the commit is
     * asynchronous.
     */
    private void pushFragment(Fragment fragment, String rawTag) {
        FragmentTransaction tx = fragmentManager.beginTransaction();
        boolean isSharedElement = fragment instanceof SharedElementFragment;
        if (isSharedElement) {
            // Reordering follows what the destination page asks for; other pages keep the
            // transaction's default.
            tx.setReorderingAllowed(((SharedElementFragment) fragment).isReorderingAllowed());
        }

        String tag = buildFragmentTag(fragment, rawTag);

        // Ignore the same navigation repeated within 200 ms.
        if (lastNavigation != null &&
                tag.equals(lastNavigation.first) &&
                (System.currentTimeMillis() - lastNavigation.second) < 200) {
            return;
        }

        // A fragment already registered under the same full tag is shown again instead of a
        // duplicate being added; a new back-stack entry is still recorded for it.
        Fragment added = fragmentManager.findFragmentByTag(tag);
        if (added == null) {
            tx.add(containerId, fragment, tag);
            added = fragment;
        } else {
            tx.show(added);
        }

        Fragment current = fragmentManager.getPrimaryNavigationFragment();

        // Nothing is committed when the target is already primary, and lastNavigation is left
        // untouched.
        if (added == current) {
            return;
        }

        if (current != null) {
            tx.hide(current);
        }

        // Shared elements apply only when both the outgoing and the incoming page are
        // SharedElementFragments.
        if (current instanceof SharedElementFragment && isSharedElement) {
            addSharedElements(tx, (SharedElementFragment) current, (SharedElementFragment) fragment, rawTag);
        }

        tx.setPrimaryNavigationFragment(added);
        tx.addToBackStack(tag);
        tx.commit();

        // Recorded only after a commit, so the early returns above never refresh the window.
        // Example: tag T pushed at 1000 ms and again at 1150 ms drops the second; at 1200 ms it
        // passes, since 200 is not below 200.
        lastNavigation = Pair.create(tag, System.currentTimeMillis());
    }

    /**
     * Registers views of the outgoing page as shared elements, passing the raw tag so each page
     * can choose its names for this navigation. Nothing is added when the source has no view or
     * either side returns null names; only the exit names are matched to views, and the enter list
     * only has to be non-null.
     */
    private void addSharedElements(FragmentTransaction tx, SharedElementFragment source, SharedElementFragment dest, String tag) {
        View view = source.getFragmentView();
        if (view == null) {
            return;
        }
        if (source.getExitTransitionNames(tag) == null || dest.getEnterTransitionNames(tag) == null) {
            return;
        }

        for (TransitionName transition : source.getExitTransitionNames(tag)) {
            View target = view.findViewById(transition.getTransitionId());
            if (target != null) {
                // Setting the name on the view first makes it match the name given to
                // addSharedElement; ids not found in the source layout are skipped.
                target.setTransitionName(transition.getTransitionName());
                tx.addSharedElement(target, transition.getTransitionName());
            }
        }
    }

    /**
     * Looks up the bare class name, which only matches fragments added by showFragment; pushed
     * pages carry the prefixed tag and are never found here.
     */
    private Fragment findFragmentByClass(Class<? extends Fragment> cls) {
        return fragmentManager.findFragmentByTag(cls.getName());
    }

    /**
     * Pops the top entry synchronously; false when nothing was popped.
     */
    public boolean popBackStack() {
        return fragmentManager.popBackStackImmediate();
    }

    public int getBackStackEntryCount() {
        return fragmentManager.getBackStackEntryCount();
    }

    /**
     * If a today page is already in the manager, the chain emits it and showFragment reveals it;
     * otherwise the filter empties the Maybe and the completion callback creates a new page. The
     * chart, DJ, search and library tabs follow the same pattern.
     */
    public void navigateToToday() {
        Maybe.just(TodayPageFragment.class)
                .filter(this::isTodayAdded)
                .map(this::findFragmentByClass)
                .subscribe(this::showFragment, this::handleTodayError, this::openToday);
    }

    private void handleTodayError(Throwable throwable) throws Exception {
    }

    private boolean isTodayAdded(Class cls) throws Exception {
        return findFragmentByClass(cls) != null;
    }

    private void openToday() throws Exception {
        showFragment(TodayPageFragment.newInstance());
    }

    public void navigateToChart() {
        Maybe.just(ChartPageFragment.class)
                .filter(this::isChartAdded)
                .map(this::findFragmentByClass)
                .subscribe(this::showFragment, this::handleChartError, this::openChart);
    }

    private void handleChartError(Throwable throwable) throws Exception {
    }

    private boolean isChartAdded(Class cls) throws Exception {
        return findFragmentByClass(cls) != null;
    }

    private void openChart() throws Exception {
        showFragment(ChartPageFragment.newInstance());
    }

    public void navigateToDj() {
        Maybe.just(DjPageFragment.class)
                .filter(this::isDjAdded)
                .map(this::findFragmentByClass)
                .subscribe(this::showFragment, this::handleDjError, this::openDj);
    }

    private void handleDjError(Throwable throwable) throws Exception {
    }

    private boolean isDjAdded(Class cls) throws Exception {
        return findFragmentByClass(cls) != null;
    }

    private void openDj() throws Exception {
        showFragment(DjPageFragment.newInstance());
    }

    public void navigateToSearch() {
        Maybe.just(SearchPageFragment.class)
                .filter(this::isSearchAdded)
                .map(this::findFragmentByClass)
                .subscribe(this::showFragment, this::handleSearchError, this::openSearch);
    }

    private void handleSearchError(Throwable throwable) throws Exception {
    }

    private boolean isSearchAdded(Class cls) throws Exception {
        return findFragmentByClass(cls) != null;
    }

    private void openSearch() throws Exception {
        showFragment(SearchPageFragment.newInstance());
    }

    public void navigateToLibrary() {
        navigateToLibrary(null);
    }

    /**
     * Arguments reach the page differently by case: an existing library page gets them through
     * setLibraryArguments before it is shown, while a new one gets them as fragment arguments. A
     * null Bundle, as passed by the no-argument overload, takes the same route.
     */
    public void navigateToLibrary(Bundle args) {
        Maybe.just(LibraryPageFragment.class)
                .filter(this::isLibraryAdded)
                .map(this::findFragmentByClass)
                .doOnSuccess(f -> applyLibraryArguments(args, f))
                .subscribe(this::showFragment, this::handleLibraryError, () -> openLibrary(args));
    }

    private void handleLibraryError(Throwable throwable) throws Exception {
    }

    private boolean isLibraryAdded(Class cls) throws Exception {
        return findFragmentByClass(cls) != null;
    }

    private static void applyLibraryArguments(Bundle args, Fragment f) throws Exception {
        ((LibraryPageFragment) f).setLibraryArguments(args);
    }

    private void openLibrary(Bundle args) throws Exception {
        Fragment f = LibraryPageFragment.newInstance();
        f.setArguments(args);
        showFragment(f);
    }


    /**
     * Shared entry for every pushed page. The creator runs only when no fragment is registered
     * under the bare class name, which holds for any class that is only ever pushed, since pushed
     * pages carry prefixed tags; otherwise that registered instance is pushed with the raw tag.
     * With no scheduler, the chain runs synchronously, so the push is queued before this method
     * returns.
     */
    private void openCallableFragment(Callable<Fragment> creator, Class<? extends Fragment> klass, String tag) {
        Maybe.just(klass)
                .filter(this::isFragmentAdded)
                .map(this::findFragmentByClass)
                .doOnSuccess(f -> showTaggedFragment(tag, f))
                .doOnComplete(() -> showCallableFragment(creator, tag))
                .subscribe();
    }

    private boolean isFragmentAdded(Class fragmentClass) throws Exception {
        return findFragmentByClass(fragmentClass) != null;
    }

    private void showTaggedFragment(String tag, Fragment f) throws Exception {
        pushFragment(f, tag);
    }

    /**
     * pushFragment's repeat check can still drop the push, and the newly created instance then
     * goes unused.
     */
    private void showCallableFragment(Callable creator, String tag) throws Exception {
        Fragment fragment = (Fragment) creator.call();
        pushFragment(fragment, tag);
    }

    public void navigateToDownloadQueue() {
        Callable<Fragment> creator = () -> new DownloadQueueListFragment();
        // Using the class name as the raw tag gives one fixed full tag, so repeat calls reuse the
        // queue page while it is still registered.
        openCallableFragment(creator, DownloadQueueListFragment.class, DownloadQueueListFragment.class.getName());
    }

    public void navigateAlbumEnd(Album album) {
        navigateAlbumEnd(album.getAlbumId());
    }

    /**
     * When AlbumContentUri.create returns null, no navigation happens.
     */
    public void navigateAlbumEnd(String albumId) {
        AlbumContentUri uri = AlbumContentUri.create(albumId);
        if (uri != null) {
            navigateAlbumEnd(uri);
        }
    }

    public void navigateAlbumEnd(AlbumContentUri contentUri) {
        Callable<Fragment> creator = () -> AlbumEndFragment.newInstance(contentUri);
        // Raw tag joins content id and download flag: id "123" with false gives "123false", so the
        // downloaded and online views of one album get separate entries. The playlist and my-album
        // pages key the same way.
        openCallableFragment(creator, AlbumEndFragment.class, contentUri.getContentId() + contentUri.isDownloaded());
    }

    public void navigateReadMoreEnd(Album album, List<TransitionName> transitionNames) {
        // Maybe.fromCallable completes empty when the callable returns null, so a null album skips
        // navigation instead of failing.
        Maybe.fromCallable(() -> album)
                .doOnSuccess(value -> openReadMoreAlbum(transitionNames, value))
                .subscribe();
    }

    private void openReadMoreAlbum(List<TransitionName> transitionNames, Album album) throws Exception {
        openCallableFragment(() -> EndReadMoreFragment.newInstance(album, transitionNames), EndReadMoreFragment.class, album.getAlbumId());
    }

    public void navigateReadMoreEnd(Playlist playlist, List<TransitionName> transitionNames) {
        Maybe.fromCallable(() -> playlist)
                .doOnSuccess(value -> openReadMorePlaylist(transitionNames, value))
                .subscribe();
    }

    private void openReadMorePlaylist(List<TransitionName> transitionNames, Playlist playlist) throws Exception {
        openCallableFragment(() -> EndReadMoreFragment.newInstance(playlist, transitionNames), EndReadMoreFragment.class, playlist.getPlaylistId());
    }

    public void navigateArtistEnd(Artist artist) {
        navigateArtistEnd(artist.getArtistId());
    }

    public void navigateArtistEnd(String artistId) {
        // The id must pass both Filters predicates before any page is built; if either fails, the
        // Maybe completes empty and nothing happens. The emitted value is the unchanged id, so
        // both arguments to openArtistEnd carry the same string.
        Maybe.just(artistId)
                .filter(Filters.checkPositiveNumber())
                .filter(Filters.checkNetworkConnectivity())
                .doOnSuccess(artist -> openArtistEnd(artistId, artist))
                .subscribe();
    }

    private void openArtistEnd(String artistId, String artist) throws Exception {
        Callable<Fragment> creator = () -> ArtistEndFragment.newInstance(ArtistContentUri.create(artistId));
        openCallableFragment(creator, ArtistEndFragment.class, artist);
    }

    public void navigatePlaylistEnd(Playlist playlist) {
        navigatePlaylistEnd(playlist.getPlaylistId(), playlist.getPlaylistType());
    }

    public void navigatePlaylistEnd(String playlistId, int playlistType) {
        navigatePlaylistEnd(PlaylistContentUri.create(playlistType, playlistId));
    }

    public void navigatePlaylistEnd(PlaylistContentUri contentUri) {
        Callable<Fragment> creator = () -> PlaylistEndFragment.newInstance(contentUri);
        openCallableFragment(creator, PlaylistEndFragment.class, contentUri.getContentId() + contentUri.isDownloaded());
    }

    public void navigatePageableEnd(PageableEndContentUri contentUri) {
        Callable<Fragment> creator = () -> PageableEndFragment.newInstance(contentUri);
        // Keyed by content id alone, without the download flag used by the album and playlist
        // pages.
        openCallableFragment(creator, PageableEndFragment.class, contentUri.getContentId());
    }

    public void navigateMyListEnd(MyAlbum myAlbum) {
        navigateMyListEnd(myAlbum.getMyAlbumId());
    }

    public void navigateMyListEnd(String myAlbumId) {
        navigateMyListEnd(MyAlbumContentUri.create(myAlbumId, MyAlbumMode.SHOW));
    }

    public void navigateMyListEnd(MyAlbumContentUri contentUri) {
        Callable<Fragment> creator = () -> MyAlbumEndFragment.newInstance(contentUri);
        openCallableFragment(creator, MyAlbumEndFragment.class, contentUri.getContentId() + contentUri.isDownloaded());
    }

    public void navigateMyListEndEdit(String myAlbumId) {
        Callable<Fragment> creator = () -> MyAlbumEndFragment.newInstance(MyAlbumContentUri.create(myAlbumId, MyAlbumMode.EDIT));
        // Unlike show mode, the raw tag here is the bare id with no download flag appended.
        openCallableFragment(creator, MyAlbumEndFragment.class, myAlbumId);
    }

    public void navigateMyListEndCreate() {
        Callable<Fragment> creator = () -> MyAlbumEndFragment.newInstance(MyAlbumContentUri.create("", MyAlbumMode.CREATE));
        // A random UUID raw tag makes every create call a new entry: no earlier create page is
        // reused and the 200 ms repeat check never matches. The two overloads below do the same.
        openCallableFragment(creator, MyAlbumEndFragment.class, UUID.randomUUID().toString());
    }

    public void navigateMyListEndCreate(String trackIds) {
        Callable<Fragment> creator = () -> MyAlbumEndFragment.newInstance(MyAlbumContentUri.createByTrackIds(trackIds));
        openCallableFragment(creator, MyAlbumEndFragment.class, UUID.randomUUID().toString());
    }

    public void navigateMyListEndCreate(String videoId, String videoType) {
        Callable<Fragment> creator = () -> MyAlbumEndFragment.newInstance(MyAlbumContentUri.createByTrackIds(videoId, videoType));
        openCallableFragment(creator, MyAlbumEndFragment.class, UUID.randomUUID().toString());
    }

    public void navigateToGenreEnd(Genre genre) {
        Callable<Fragment> creator = () -> GenreEndFragment.newInstance(genre);
        openCallableFragment(creator, GenreEndFragment.class, genre.getEngName());
    }

    public void navigateTrackListEnd(TrackListEndData trackListEndData) {
        Callable<Fragment> creator = () -> TrackListEndFragment.newInstance(trackListEndData);
        // Keyed by the data's hashCode, so only data with equal hash codes share an entry; the
        // friend variant below uses the same fragment and key.
        openCallableFragment(creator, TrackListEndFragment.class, String.valueOf(trackListEndData.hashCode()));
    }

    public void navigateFriendTrackListEnd(TrackListEndData trackListEndData) {
        Callable<Fragment> creator = () -> TrackListEndFragment.newInstance(trackListEndData);
        openCallableFragment(creator, TrackListEndFragment.class, String.valueOf(trackListEndData.hashCode()));
    }

    /**
     * Builds a track list for music-recognition history from string resources and the
     * recognition-history request option, then pushes it like any other track list.
     */
    public void navigateRecognitionTrackListEnd() {
        TrackListEndData trackListEndData = new TrackListEndData(
                ListEndDataParameterFactory.createTrackListEndParameter()
                        .title(AppResources.getString(R.string.music_recognition))
                        .emptyMessage(AppResources.getString(R.string.music_recognition_history_empty))
                        .requestOption(TrackRequestOptionProvider.fromRecognitionHistory().build())
                        .build()
        );
        navigateTrackListEnd(trackListEndData);
    }

    public void navigateAlbumListEnd(AlbumListEndData albumListEndData) {
        Callable<Fragment> creator = () -> AlbumListEndFragment.newInstance(albumListEndData);
        // Keyed by title, so two album lists with the same title share one entry, and the second
        // call reveals the first page instead of building one with the new data. The other
        // title-keyed lists below behave the same.
        openCallableFragment(creator, AlbumListEndFragment.class, albumListEndData.getTitle());
    }

    public void navigateArtistAlbumListEnd(String artistId) {
        Callable<Fragment> creator = () -> ArtistAlbumListEndFragment.newInstance(artistId);
        // The raw tag already holds the class name, so it appears twice in the full tag, once as
        // prefix and once before the artist id; this gives one entry per artist id.
        openCallableFragment(creator, ArtistAlbumListEndFragment.class, ArtistAlbumListEndFragment.class.getName() + artistId);
    }

    public void navigateLatestAlbumListEnd() {
        Callable<Fragment> creator = LatestAlbumListEndFragment::newInstance;
        openCallableFragment(creator, LatestAlbumListEndFragment.class, LatestAlbumListEndFragment.class.getName());
    }

    public void navigatePlaylistListEnd(PlaylistListEndData playlistListEndData) {
        Callable<Fragment> creator = () -> PlaylistListEndFragment.newInstance(playlistListEndData);
        openCallableFragment(creator, PlaylistListEndFragment.class, playlistListEndData.getTitle());
    }

    public void navigateMixTapeListEnd(MixTapeListEndData mixTapeListEndData) {
        Callable<Fragment> creator = () -> MixTapeListEndFragment.newInstance(mixTapeListEndData);
        openCallableFragment(creator, MixTapeListEndFragment.class, mixTapeListEndData.getTitle());
    }

    public void navigateArtistListEnd(ArtistListEndData artistListEndData) {
        Callable<Fragment> creator = () -> ArtistListEndFragment.newInstance(artistListEndData);
        openCallableFragment(creator, ArtistListEndFragment.class, artistListEndData.getTitle());
    }

    public void navigateVideoListEnd(VideoListEndData videoListEndData) {
        Callable<Fragment> creator = () -> VideoListEndFragment.newInstance(videoListEndData);
        openCallableFragment(creator, VideoListEndFragment.class, videoListEndData.getTitle());
    }

    public void navigateBillboardListEnd(ListEndData<Billboard> billboardListEndData) {
        Callable<Fragment> creator = () -> BillboardListEndFragment.newInstance(billboardListEndData);
        openCallableFragment(creator, BillboardListEndFragment.class, billboardListEndData.getTitle());
    }

    public void navigateUserProfile(String idNo) {
        Callable<Fragment> creator = () -> SocialProfilePageFragment.newInstance(idNo);
        // Profiles are keyed by the user id, so both overloads reach the same entry for one user.
        openCallableFragment(creator, SocialProfilePageFragment.class, idNo);
    }

    public void navigateUserProfile(SocialUser socialUser) {
        Callable<Fragment> creator = () -> SocialProfilePageFragment.newInstance(socialUser.getIdno());
        openCallableFragment(creator, SocialProfilePageFragment.class, socialUser.getIdno());
    }

    public void navigateFindFacebookFriends() {
        Callable<Fragment> creator = SocialFacebookFriendsFragment::newInstance;
        openCallableFragment(creator, SocialFacebookFriendsFragment.class, SocialFacebookFriendsFragment.class.getName());
    }

    public void navigateToSocialFriendsManageTab(SocialFriendTabListEndData socialFriendEndData) {
        Callable<Fragment> creator = () -> SocialFriendsTabHolderFragment.newInstance(socialFriendEndData);
        // Keyed by the data's id number, giving one friends page per user.
        openCallableFragment(creator, SocialFriendsTabHolderFragment.class, socialFriendEndData.getIdNo());
    }

    public void navigateLocalTrackListEnd(TrackListEndData listEndData) {
        Callable<Fragment> creator = () -> MediaLocalTrackListEndFragment.newInstance(listEndData);
        // Local media lists are keyed by title, like the online lists.
        openCallableFragment(creator, MediaLocalTrackListEndFragment.class, listEndData.getTitle());
    }

    public void navigateLocalAlbumListEnd(AlbumListEndData listEndData) {
        Callable<Fragment> creator = () -> MediaLocalAlbumListEndFragment.newInstance(listEndData);
        openCallableFragment(creator, MediaLocalAlbumListEndFragment.class, listEndData.getTitle());
    }

    public void navigateLocalArtistListEnd(ArtistListEndData listEndData) {
        Callable<Fragment> creator = () -> MediaLocalArtistListEndFragment.newInstance(listEndData);
        openCallableFragment(creator, MediaLocalArtistListEndFragment.class, listEndData.getTitle());
    }

    public void navigateLocalFolderListEnd(ListEndData listEndData) {
        Callable<Fragment> creator = () -> MediaLocalFolderListEndFragment.newInstance(listEndData);
        openCallableFragment(creator, MediaLocalFolderListEndFragment.class, listEndData.getTitle());
    }

    public void navigateToMagazineEnd(int issueId) {
        // The content uri is created once, captured by the creator, and its toString result is the
        // raw tag.
        MagazineContentUri contentUri = MagazineContentUri.create(issueId);
        openCallableFragment(() -> MagazineEndFragment.newInstance(contentUri),
                MagazineEndFragment.class,
                contentUri.toString());
    }

    /**
     * Fixed raw tag, so only one magazine list entry exists while it is registered.
     */
    public void navigateToMagazineListEnd() {
        openCallableFragment(MagazineListEndFragment::newInstance,
                MagazineListEndFragment.class,
                MagazineListEndFragment.class.getName());
    }
}
