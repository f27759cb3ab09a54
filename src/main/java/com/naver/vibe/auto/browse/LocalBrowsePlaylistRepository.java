/*
 * Builds the browse list for the current play queue. call reads the PlaylistManager items, turns
 * each one into a playable media item, and hands the whole list to the callback's onSucceed, or
 * the error to onFailure. The media id argument is not used. No scheduler is set, so the chain
 * runs on the calling thread.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.naver.vibe.auto.MediaBrowserItemProvider;
import com.naver.vibe.auto.MediaBrowserItemUtils;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.repository.model.item.TrackItem;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * play queue list
 */
public class LocalBrowsePlaylistRepository extends LocalBrowseRepository {

    @Override
    public void call(Uri mediaId, MediaBrowserItemProvider.Callback callback) {
        // toList gathers all items into one list, and reduce copies that list into an ArrayList
        // seed. A null item list completes empty and still yields an empty result, while an
        // exception from any item fails the whole list. The no-op subscribe consumers leave the
        // handling to the doOn callbacks and keep errors from reaching RxJava's global handler.
        Maybe
                .fromCallable(() -> getPlaylistItems())
                .flatMapObservable(Observable::fromIterable)
                .map(playlistItem -> toMediaItem(playlistItem))
                .toList()
                .toObservable()
                .<ArrayList<MediaBrowserCompat.MediaItem>>reduce(new ArrayList<>(), (a, b) -> addAllItems(a, b))
                .doOnSuccess(callback::onSucceed)
                .doOnError(callback::onFailure)
                .subscribe(items -> { }, throwable -> { });
    }


    private static List<PlaylistItem> getPlaylistItems() throws Exception {
        return PlaylistManager.getInstance().getItems();
    }

    private static MediaBrowserCompat.MediaItem toMediaItem(PlaylistItem item) throws Exception {
        TrackItem track = item.getTrackItem();
        MediaDescriptionCompat mediaDescription = new MediaDescriptionCompat.Builder()
                .setMediaId(MediaBrowserItemUtils.generateMediaId(String.valueOf(item.getItemId()), "BROWSE_LOCAL_PLAYLIST"))
                .setTitle(track.getTitle())
                .setSubtitle(track.getArtistNames())
                .setDescription(track.getAlbumTitle())
                .setIconUri(Uri.parse(track.getImageUrl()))
                .build();
        return MediaBrowserItemUtils.createPlayableMediaItem(mediaDescription);
    }

    private static ArrayList<MediaBrowserCompat.MediaItem> addAllItems(ArrayList<MediaBrowserCompat.MediaItem> items, List<MediaBrowserCompat.MediaItem> otherItems) throws Exception {
        items.addAll(otherItems);
        return items;
    }
}
