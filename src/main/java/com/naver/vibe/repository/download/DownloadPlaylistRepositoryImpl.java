/*
 * Answers playlist lookups for downloaded content from the local download database that
 * DownloadManager holds, through PlaylistRepository. getPlaylist is the one working query. Both
 * list queries throw UnsupportedOperationException immediately when called, rather than returning
 * a failing Single.
 */
package com.naver.vibe.repository.download;

import com.naver.vibe.database.download.DownloadLocalRepository;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.repository.model.LocalPlaylist;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DownloadPlaylistRepositoryImpl implements PlaylistRepository {

    private DownloadLocalRepository localRepository;

    public DownloadPlaylistRepositoryImpl() {
        // Resolved once when the repository is built and kept for its lifetime.
        localRepository = DownloadManager.getLocalRepository();
    }

    @Override
    public Single<LocalPlaylist> getPlaylist(String playlistId) {
        // The query runs on the io scheduler and emits on the main thread. A playlist id absent
        // from the database ends as a NoSuchElementException error from toSingle.
        return localRepository.getPlaylist(playlistId)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .toSingle();
    }

    @Override
    public Single<List<Playlist>> getPlaylists(PlaylistRequestOption playlistRequestOption) {
        throw new UnsupportedOperationException("LocalPlaylistRepository Unsupported");
    }

    @Override
    public Single<CountableList<Playlist>> getCountablePlaylists(PlaylistRequestOption playlistRequestOption) {
        throw new UnsupportedOperationException("LocalPlaylistRepository Unsupported");
    }
}
