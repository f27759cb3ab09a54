package com.naver.vibe.ui.artistlike;

import com.naver.vibe.repository.model.Artist;

import io.reactivex.Single;

import java.util.List;

/**
 * 좋아요 입력에 필요한 Data 를 얻어오는 인터페이스
 */
public interface ArtistDataSource {

    /**
     * 기본 추천하는 아티스트 데이터를 가져옴
     */
    Single<List<Artist>> getPrimaryArtist();

    /**
     * 기준 아티스트에 대해 더 좋아할만한 아티스트(연관된)
     *
     * @param artistId   현재 연관된 아티스트를 찾으려는 기준 아티스트 id
     * @param excludeIds 보여주고 싶지 않은 아티스트 id 들
     */
    Single<List<Artist>> getRelativeArtists(String artistId, List<String> excludeIds);

    /**
     * 다른 아티스트
     *
     * @param includeArtistIds 포함할 아티스트 id 들
     * @param excludeArtistIds 제외할 아티스트 id 들
     */
    Single<List<Artist>> getAnotherArtist(List<String> includeArtistIds, List<String> excludeArtistIds);
}
