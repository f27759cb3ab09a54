package com.naver.vibe.repository.album;

import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.item.CountableList;

import io.reactivex.Single;

import java.util.List;

public interface AlbumRepository {

    Single<Album> getAlbum(String albumId);

    Single<List<Album>> getAlbums(AlbumRequestOption option);

    /**
     * One page of albums with the total the server reports for the whole list.
     */
    Single<CountableList<Album>> getCountableAlbums(AlbumRequestOption option);

    /**
     * Urls of the album's moving cover images.
     */
    Single<List<String>> getAlbumImageStreams(String albumId);
}
