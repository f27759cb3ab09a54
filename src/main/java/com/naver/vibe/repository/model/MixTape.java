/*
 * Pairs a current playlist with the list it belongs to; the constructors stamp one playlist type
 * on all of them, and the getters derive ids and the current position.
 */
package com.naver.vibe.repository.model;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class MixTape implements Serializable {

    List<Playlist> mPlaylists;
    Playlist mPlaylist;

    public MixTape() {}

    /**
     * Delegates with type 1; both arguments must be non-null because the main constructor
     * dereferences them.
     */
    public MixTape(Playlist playlist, List<Playlist> playlists) {
        this(1, playlist, playlists);
    }

    public MixTape(int playlistType, Playlist playlist, List<Playlist> playlists) {
        mPlaylist = playlist;
        mPlaylists = playlists;

        playlist.setPlaylistType(playlistType);
        // blockingSubscribe runs synchronously, so every playlist, the current one included again,
        // has its type set before the constructor returns.
        Observable.concat(Observable.just(playlist), Observable.fromIterable(playlists))
                .blockingSubscribe(item -> item.setPlaylistType(playlistType));
    }

    public Playlist getPlaylist() {
        return mPlaylist;
    }

    public List<String> getPlaylistIds() {
        return Observable.fromIterable(mPlaylists)
                .map(Playlist::getPlaylistId)
                .toList()
                .blockingGet();
    }

    public int getItemIndex() {
        // Found with equals; returns -1 when the current playlist is not in the list.
        return mPlaylists.indexOf(mPlaylist);
    }
}
