/*
 * Enumerates library tab kinds, each with a tab title resource, an analytics event name and a
 * factory for its page fragment. The order here is not tab order; the type source picks and orders
 * the tabs shown.
 */
package com.naver.vibe.ui.library;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import com.google.common.base.Supplier;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.LibraryMelodyPageFragment;
import com.naver.vibe.ui.library.subpage.album.LibraryAlbumPageFragment;
import com.naver.vibe.ui.library.subpage.artist.LibraryArtistPageFragment;
import com.naver.vibe.ui.library.subpage.downloadalbum.LibraryDownloadAlbumPageFragment;
import com.naver.vibe.ui.library.subpage.downloadplaylist.LibraryDownloadPlaylistPageFragment;
import com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackPageFragment;
import com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalPageFragment;
import com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistPageFragment;
import com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackPageFragment;
import com.naver.vibe.ui.library.subpage.track.LibraryTrackPageFragment;

/**
 * Library tab의 tab type
 * 서브 Fragment 중 어떤것인지 명시한다.
 */
public enum LibraryType {
    /**
     * The second argument is the analytics event name logged when the tab is selected; several
     * types pass null.
     */
    TRACK(R.string.library_tab_track, "My_Song", LibraryTrackPageFragment::newInstance),
    ARTIST(R.string.library_tab_artist, "My_Artist", LibraryArtistPageFragment::newInstance),
    ALBUM(R.string.library_tab_album, "My_Albums", LibraryAlbumPageFragment::newInstance),
    PLAYLIST(R.string.library_tab_playlist, "My_PlayList", LibraryPlaylistPageFragment::newInstance),
    RECEIVED_TRACK(R.string.library_tab_received_track, "My_Received_Song", LibraryReceivedTrackPageFragment::newInstance),
    MELODY(R.string.library_tab_melody_history, null, LibraryMelodyPageFragment::newInstance),
    DOWNLOAD_TRACK(R.string.library_tab_offline_track, null,
            LibraryDownloadTrackPageFragment::newInstance),
    DOWNLOAD_ALBUM(R.string.library_tab_offline_album, null,
            LibraryDownloadAlbumPageFragment::newInstance),
    DOWNLOAD_PLAYLIST(R.string.library_tab_offline_playlist, null,
            LibraryDownloadPlaylistPageFragment::newInstance),
    MEDIA_LOCAL(R.string.library_tab_localmusic, null,
            LibraryMediaLocalPageFragment::newInstance),
    ;

    private int mTabNameResId;
    private String mAnalyticsEventName;
    /**
     * Called on every createFragment, so each call builds a new fragment instance.
     */
    private Supplier<Fragment> mFragmentFactory;

    LibraryType(int tabNameResId, String analyticsEventName, Supplier<Fragment> fragmentFactory) {
        mTabNameResId = tabNameResId;
        mAnalyticsEventName = analyticsEventName;
        mFragmentFactory = fragmentFactory;
    }

    /**
     * Case-insensitive lookup: upper-casing with Locale.ROOT keeps the result independent of
     * device locale, e.g. "album" gives ALBUM. Any failure, such as an unknown name or a null
     * argument, falls back to TRACK.
     */
    public static LibraryType getType(String type) {
        try {
            return LibraryType.valueOf(type.toUpperCase(Locale.ROOT));
        } catch (Exception e) {
            return TRACK;
        }
    }

    public String getTabName() {
        // Resolves the title resource on each call, so the title follows the current app
        // resources.
        return AppResources.getString(mTabNameResId);
    }

    public String getAnalyticsEventName() {
        return mAnalyticsEventName;
    }

    public Fragment createFragment() {
        // Delegates to the factory; the pager adapter's getItem calls this for each page it
        // creates.
        return mFragmentFactory.get();
    }
}
