package com.naver.vibe.repository.album;

import com.naver.vibe.repository.ContentUri;
import com.naver.vibe.repository.download.DownloadAlbumRepositoryImpl;
import com.naver.vibe.repository.model.Album;

import io.reactivex.Single;

/**
 * Reads an album from the downloads when the content URI marks it as downloaded, otherwise from
 * the server.
 */
public class AlbumRepositoryProxy {

    private final AlbumRepository repository;

    public AlbumRepositoryProxy(ContentUri contentUri) {
        repository = contentUri.isDownloaded() ? new DownloadAlbumRepositoryImpl() : new AlbumRepositoryImpl();
    }

    public Single<Album> getAlbum(String albumId) {
        return repository.getAlbum(albumId);
    }
}
