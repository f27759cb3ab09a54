/*
 * Loads mixtapes and reports each one's playlist as a playable media item. call requests mixtapes
 * with the default mixtape option, and fetchData maps them. The result or the error goes to the
 * provider callback, and the media id argument is not used.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.naver.vibe.R;
import com.naver.vibe.auto.MediaBrowserItemProvider;
import com.naver.vibe.auto.MediaBrowserItemUtils;
import com.naver.vibe.repository.model.MixTape;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.playlist.MixTapeRepository;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.repository.playlist.PlaylistRequestOptionProvider;
import com.naver.vibe.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteBrowseMixTapeRepository extends RemoteBrowseRepository<MixTape> {

    private MixTapeRepository mixTapeRepository = new MixTapeRepository(PlaylistRepositoryProvider.getDefaultRepository());

    @Override
    public void call(Uri mediaId, MediaBrowserItemProvider.Callback callback) {
        PlaylistRequestOption option = PlaylistRequestOptionProvider
                .fromMixTape()
                .build();

        // doOnError sits after doOnSuccess, so failures while building items or inside onSucceed
        // also reach onFailure. The no-op consumers keep errors off RxJava's global handler. The
        // values passed to the success lambda are MixTape objects.
        mixTapeRepository
                .getMixTapes(option)
                .doOnSuccess(playlists -> onMixTapesLoaded(callback, playlists))
                .doOnError(callback::onFailure)
                .subscribe(mixTapes -> { }, throwable -> { });
    }

    private void onMixTapesLoaded(MediaBrowserItemProvider.Callback callback, List<MixTape> mixTapes) throws Exception {
        List<MediaBrowserCompat.MediaItem> mediaItems = fetchData(mixTapes);
        callback.onSucceed(mediaItems);
    }

    @Override
    protected List<MediaBrowserCompat.MediaItem> fetchData(List<MixTape> mixTapes) {
        // Null or empty input gives an empty list for onSucceed.
        if (ListUtils.isEmpty(mixTapes)) {
            return new ArrayList<>();
        }

        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        for (MixTape item : mixTapes) {
            Playlist playlist = item.getPlaylist();

            // Uses the same BROWSE_PLAYLIST tag as the library playlists in
            // RemoteBrowseLikePlaylistRepository, keyed by the playlist id rather than the
            // mixtape.
            String mediaId = MediaBrowserItemUtils.generateMediaId(playlist.getPlaylistId(), "BROWSE_PLAYLIST");
            // parseUri receives the default cover drawable along with the image URL.
            MediaDescriptionCompat mediaDescription = new MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId)
                    .setTitle(playlist.getTitle())
                    .setSubtitle(playlist.getSubTitle())
                    .setIconUri(MediaBrowserItemUtils.parseUri(playlist.getPrimaryImageUrl(), R.drawable.androidauto_default_cover))
                    .build();
            mediaItems.add(MediaBrowserItemUtils.createPlayableMediaItem(mediaDescription));
        }
        return mediaItems;
    }
}
