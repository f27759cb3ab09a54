/*
 * Implements the data source by passing each call straight to InterestConfigRepository static
 * methods, adding no threading, caching or filtering of its own; the id lists pass through
 * unchanged.
 */
package com.naver.vibe.ui.artistlike;

import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.remote.InterestConfigRepository;

import io.reactivex.Single;

import java.util.List;

/**
 * 기본 아티스트 / 아티스트 관련 아티스트 데이터 제공
 */
public final class DefaultArtistDataSource implements ArtistDataSource {
    public DefaultArtistDataSource() {
    }

    @Override
    public Single<List<Artist>> getPrimaryArtist() {
        return InterestConfigRepository.getArtists();
    }

    @Override
    public Single<List<Artist>> getRelativeArtists(String artistId, List<String> excludeIds) {
        return InterestConfigRepository.getMoreFavoriteArtists(artistId, excludeIds);
    }

    /**
     * Uses the two-list overload of getArtists, while getPrimaryArtist uses the no-argument one.
     */
    @Override
    public Single<List<Artist>> getAnotherArtist(List<String> includeArtistIds, List<String>
            excludeArtistIds) {
        return InterestConfigRepository.getArtists(includeArtistIds, excludeArtistIds);
    }
}
