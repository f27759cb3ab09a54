/*
 * Stores the download queue by converting DownloadRequest objects to queue entities and passing
 * them to the DAO. Every write is scheduled on one single-thread scheduler and returns at once, so
 * writes run one at a time in call order, and the read subscribes on that same scheduler, so it
 * runs after writes queued before it.
 */
package com.naver.vibe.database.download;

import com.naver.vibe.download.DownloadRequest;
import com.naver.vibe.download.DownloadState;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 다운로드 큐 DB 작업 클래스
 */
public class DownloadQueueLocalRepositoryImpl implements DownloadQueueLocalRepository {
	private DownloadQueueDao dao;
	private Scheduler scheduler;


	public DownloadQueueLocalRepositoryImpl(DownloadDatabase database) {
		dao = database.getQueueDao();
		// Schedulers.single() is one thread shared across RxJava code, so these tasks also wait
		// behind other work placed on it.
		scheduler = Schedulers.single();
	}


	@Override
	public Maybe<List<DownloadRequest>> getQueueList() {
		// Rows at the SUCCESS code or above are left out; the entity list is converted to requests
		// on the scheduler thread.
		return dao
				.getQueueEntities(DownloadState.SUCCESS.getCode())
				.subscribeOn(scheduler)
				.map(DownloadQueueConverter::toDownloadRequests);
	}


	@Override
	public void insert(List<DownloadRequest> queue) {
		scheduler.scheduleDirect(() -> doInsert(queue));
	}

	private void doInsert(List<DownloadRequest> queue) {
		dao.insertAll(DownloadQueueConverter.toQueueEntities(queue));
	}


	@Override
	public void update(DownloadRequest request) {
		scheduler.scheduleDirect(() -> doUpdate(request));
	}

	private void doUpdate(DownloadRequest dto) {
		dao.update(DownloadQueueConverter.toQueueEntity(dto));
	}


	@Override
	public void delete(DownloadRequest request) {
		scheduler.scheduleDirect(() -> doDelete(request));
	}

	private void doDelete(DownloadRequest dto) {
		dao.delete(DownloadQueueConverter.toQueueEntity(dto));
	}


	@Override
	public void deleteAll() {
		scheduler.scheduleDirect(this::doDeleteAll);
	}

	private void doDeleteAll() {
		dao.deleteAll();
	}

}
