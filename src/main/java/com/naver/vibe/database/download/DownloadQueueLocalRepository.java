/*
 * Declares a download queue store that takes and returns DownloadRequest objects, with one
 * Maybe-based read and four void writes.
 */
package com.naver.vibe.database.download;

import com.naver.vibe.download.DownloadRequest;

import io.reactivex.Maybe;

import java.util.List;

public interface DownloadQueueLocalRepository {

    Maybe<List<DownloadRequest>> getQueueList();

    void insert(List<DownloadRequest> queue);

    void delete(DownloadRequest request);

    void update(DownloadRequest dto);

    void deleteAll();

}
