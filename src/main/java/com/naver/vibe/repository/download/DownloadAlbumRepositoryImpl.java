/*
 * Serves album lookups for downloaded content from the download database that DownloadManager
 * holds, behind the AlbumRepository contract. Only the single-album lookup by id is answered. The
 * list, countable and image-stream queries throw UnsupportedOperationException as soon as they are
 * called, before any Single is returned, so callers must send those queries elsewhere.
 */
package com.naver.vibe.repository.download;

import com.naver.vibe.database.download.DownloadLocalRepository;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.item.AlbumItem;
import com.naver.vibe.repository.model.item.CountableList;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DownloadAlbumRepositoryImpl implements AlbumRepository {

    private DownloadLocalRepository localRepository;

    public DownloadAlbumRepositoryImpl() {
        // Fetched once at construction, so the instance keeps whichever local repository
        // DownloadManager held at that moment.
        localRepository = DownloadManager.getLocalRepository();
    }

    @Override
    public Single<Album> getAlbum(String albumId) {
        // The database query runs on the io scheduler and is delivered on the Android main thread,
        // where the AlbumItem is unwrapped to its Album. An album missing from the database makes
        // toSingle signal NoSuchElementException instead of completing empty.
        return localRepository.getAlbum(albumId)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(AlbumItem::getAlbum)
                              .toSingle();
    }

    @Override
    public Single<List<Album>> getAlbums(AlbumRequestOption albumRequestOption) {
        throw new UnsupportedOperationException("LocalAlbumRepository Unsupported");
    }

    @Override
    public Single<CountableList<Album>> getCountableAlbums(AlbumRequestOption albumRequestOption) {
        throw new UnsupportedOperationException("LocalAlbumRepository Unsupported");
    }

    @Override
    public Single<List<String>> getAlbumImageStreams(String contentId) {
        throw new UnsupportedOperationException("LocalAlbumRepository Unsupported");
    }
}
