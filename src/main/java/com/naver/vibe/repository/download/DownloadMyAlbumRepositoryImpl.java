/*
 * Reads a MyAlbum for downloaded content from the local download database, querying on the io
 * scheduler and delivering on the Android main thread.
 */
package com.naver.vibe.repository.download;

import com.naver.vibe.database.download.DownloadLocalRepository;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.repository.model.MyAlbum;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DownloadMyAlbumRepositoryImpl {

    private DownloadLocalRepository localRepository;

    public DownloadMyAlbumRepositoryImpl() {
        localRepository = DownloadManager.getLocalRepository();
    }

    public Single<MyAlbum> getMyAlbum(String contentId) {
        // When no MyAlbum exists for contentId, toSingle turns the empty result into a
        // NoSuchElementException error.
        return localRepository.getMyAlbum(contentId)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .toSingle();
    }
}
