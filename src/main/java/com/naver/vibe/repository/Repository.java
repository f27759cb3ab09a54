package com.naver.vibe.repository;

/**
 * Marker for the classes that load app data from the server or from local storage.
 */
public interface Repository {
}
