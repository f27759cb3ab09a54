package com.naver.vibe.util.cache.key;

import com.bumptech.glide.load.Option;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Lets a key feed its bytes into a Glide option digest through update.
 */
public interface CacheKey extends Option.CacheKeyUpdater<CacheKey>, Key {

    /**
     * Disk I/O을 수반하지 않는 string 형태로 현재 인스턴스의 표현을 반환합니다.
     *
     * @return {@link String} of 스트링 포맷의 key.
     */
    String getPlainKey();

    /**
     * 디스크 관련 리소스를 고려하는 문자열 형식의 현재 인스턴스의 표현을 반환합니다.
     * 디스크 저장소가 필요한 경우 메서드는 키 구현에 따라 I / O를 호출 할 수 있습니다.
     *
     * @return {@link String} of a string formatted key that must be internally unique.
     */
    String getExtraKey();

    /**
     * SimpleLruCacheWrapper neither stores, reads nor removes anything under an invalid key.
     */
    boolean isValid();

    /**
     * The digest gets only this key's own bytes; an encoding error is printed and the digest is
     * left as it was.
     */
    @Override
    default void update(byte[] keyBytes, CacheKey value, MessageDigest messageDigest) {
        try {
            updateKey(messageDigest);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
