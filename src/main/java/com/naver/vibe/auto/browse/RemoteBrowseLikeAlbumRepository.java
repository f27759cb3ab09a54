/*
 * Loads the user's liked albums and reports them as playable media items. call requests the first
 * 100 liked albums, and fetchData turns each one into an item tagged "BROWSE_ALBUM". The result or
 * the error goes to the provider callback. The media id argument is not used.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.naver.vibe.auto.MediaBrowserItemProvider;
import com.naver.vibe.auto.MediaBrowserItemUtils;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRepositoryImpl;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.album.AlbumRequestOptionProvider;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.item.RemoteAlbum;
import com.naver.vibe.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteBrowseLikeAlbumRepository extends RemoteBrowseRepository<Album> {


    private AlbumRepository albumRepository = new AlbumRepositoryImpl();

    @Override
    public void call(Uri mediaId, MediaBrowserItemProvider.Callback callback) {
        AlbumRequestOption option = AlbumRequestOptionProvider
                .fromLikeIt()
                .setStartIndex(1)
                .setDisplayCount(100)
                .build();

        // doOnError follows doOnSuccess, so an exception thrown while building items or inside
        // onSucceed also reaches onFailure. The no-op subscribe consumers start the request and
        // keep errors away from RxJava's global handler.
        albumRepository
                .getAlbums(option)
                .doOnSuccess(albums -> onAlbumsLoaded(callback, albums))
                .doOnError(callback::onFailure)
                .subscribe(albums -> { }, throwable -> { });
    }

    private void onAlbumsLoaded(MediaBrowserItemProvider.Callback callback, List<Album> albums) throws Exception {
        List<MediaBrowserCompat.MediaItem> mediaItems = fetchData(albums);
        callback.onSucceed(mediaItems);
    }

    @Override
    protected List<MediaBrowserCompat.MediaItem> fetchData(List<Album> albums) {
        // Null or empty input gives an empty list, which is still passed to onSucceed.
        if (ListUtils.isEmpty(albums)) {
            return new ArrayList<>();
        }

        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        for (Album album : albums) {
            // RemoteAlbum supplies the display title, artist name and image URL for the
            // description.
            RemoteAlbum item = RemoteAlbum
                    .builder()
                    .setAlbum(album)
                    .build();

            String mediaId = MediaBrowserItemUtils.generateMediaId(String.valueOf(album.getAlbumId()), "BROWSE_ALBUM");
            MediaDescriptionCompat mediaDescription = new MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId)
                    .setTitle(item.getAlbumTitle())
                    .setSubtitle(item.getArtistName())
                    .setIconUri(MediaBrowserItemUtils.parseUri(item.getImageUrl()))
                    .build();
            mediaItems.add(MediaBrowserItemUtils.createPlayableMediaItem(mediaDescription));
        }
        return mediaItems;
    }
}
