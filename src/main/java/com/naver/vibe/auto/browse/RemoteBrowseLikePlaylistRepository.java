/*
 * Loads the user's library playlists and reports them as playable media items. call requests the
 * first 100 entries and maps the response to its library list. fetchData keeps only PLAYLIST and
 * MYLIST entries, tagging their ids "BROWSE_PLAYLIST" and "BROWSE_MY_PLAYLIST". The result or the
 * error goes to the provider callback, and the media id argument is not used.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;

import com.naver.vibe.R;
import com.naver.vibe.auto.MediaBrowserItemProvider;
import com.naver.vibe.auto.MediaBrowserItemUtils;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.response.LibraryListResult;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.repository.remote.LibraryRepository;
import com.naver.vibe.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteBrowseLikePlaylistRepository extends RemoteBrowseRepository<LibraryItem> {


    @Override
    public void call(Uri mediaId, MediaBrowserItemProvider.Callback callback) {
        ListPagingParameter parameter = ListPagingParameter.newInstance();
        parameter.setStart(1);
        parameter.setDisplay(100);

        // doOnError sits after doOnSuccess, so failures while building items or inside onSucceed
        // also reach onFailure. The empty subscribe consumers keep errors off RxJava's global
        // handler.
        LibraryRepository
                .getLibraryPlaylists(parameter)
                .map(LibraryListResult::getLibraries)
                .doOnSuccess(libraries -> onPlaylistsLoaded(callback, libraries))
                .doOnError(callback::onFailure)
                .subscribe(libraries -> { }, throwable -> { });
    }

    private void onPlaylistsLoaded(MediaBrowserItemProvider.Callback callback, List<LibraryItem> libraries) throws Exception {
        List<MediaBrowserCompat.MediaItem> mediaItems = fetchData(libraries);
        callback.onSucceed(mediaItems);
    }

    @Override
    protected List<MediaBrowserCompat.MediaItem> fetchData(List<LibraryItem> libraries) {
        // Null or empty input yields an empty list for onSucceed.
        if (ListUtils.isEmpty(libraries)) {
            return new ArrayList<>();
        }

        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        for (LibraryItem item : libraries) {
            String mediaId = null;

            switch (LibraryItem.LibraryPlaylistType.findByTypeName(item.type)) {
                case PLAYLIST:
                    mediaId = MediaBrowserItemUtils.generateMediaId(item.getId(), "BROWSE_PLAYLIST");
                    break;
                case MYLIST:
                    mediaId = MediaBrowserItemUtils.generateMediaId(item.getId(), "BROWSE_MY_PLAYLIST");
                    break;
            }

            // Types other than the two handled ones leave mediaId null, and the entry is skipped.
            if (mediaId == null) {
                continue;
            }

            // The subtitle reads "total N tracks" in Korean, so 12 tracks gives "총 12곡". An empty
            // image URL falls back to the default album drawable.
            MediaDescriptionCompat mediaDescription = new MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId)
                    .setTitle(item.getTitle())
                    .setSubtitle("총 " + item.getTrackCount() + "곡")
                    .setIconUri(TextUtils.isEmpty(item.getImageUrl()) ? MediaBrowserItemUtils.toUri(R.drawable.common_img_album_default) : MediaBrowserItemUtils.parseUri(item.getImageUrl()))
                    .build();

            mediaItems.add(MediaBrowserItemUtils.createPlayableMediaItem(mediaDescription));
        }
        return mediaItems;
    }
}
