/*
 * Groups recommendation items under a task id and, when the task's Single succeeds, hands the
 * whole group and the task's start time to the widget controller for a forced refresh. addTaskIn
 * creates a new id and makes it current. Code that reads getCurrentTid after that point can add
 * playlists or billboards under that id. A successful result then flushes the task and forgets it.
 * Adds for ids that were already flushed or never created are ignored.
 */
package com.naver.vibe.repository.widget;

import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.widget.RecommendContent;
import com.naver.vibe.widget.common.AppWidgetControllerInjector;
import com.naver.vibe.widget.common.RecommendAppWidgetController;
import com.naver.vibe.widget.common.RecommendContentKind;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

import timber.log.Timber;

/**
 * 추천위젯 갱신용 소스를 TaskID별로 모아 두었다가,
 * 작업이 성공하면 모인 소스로 위젯을 강제 갱신하는 도우미.
 */
public final class RecommendWidgetDataLinkedHelper {
	private String currentTid;
	private final HashMap<String, Date> tidDates = new HashMap<>();
	private final HashMap<String, Queue<RecommendContent>> tidQueues = new HashMap<>();

	public String getCurrentTid() {
		return currentTid;
	}

	private final RecommendAppWidgetController widgetController;

	public RecommendWidgetDataLinkedHelper() {
		widgetController = AppWidgetControllerInjector.getInstance().getRecommend();
	}

	private String createTid() {
		// The id joins a random UUID and the creation time in milliseconds; in this class it is
		// used only as a map key and handed to callers.
		currentTid = UUID.randomUUID().toString()
				+ " "
				+ Calendar.getInstance().getTimeInMillis();

		tidQueues.put(currentTid, new LinkedList<>());
		tidDates.put(currentTid, Calendar.getInstance().getTime());
		return currentTid;
	}

	private void flushTask(String tid) {
		offerToTask(tid, queue -> {
			refreshTask(tid, queue);
		});
	}

	private void refreshTask(String tid, Queue<RecommendContent> queue) {
		Date refreshedTaskDate = tidDates.get(tid);
		if (refreshedTaskDate != null) {
			// Both maps drop the task before the refresh, so a second success for the same id
			// finds no queue and refreshes nothing.
			tidQueues.remove(tid);
			tidDates.remove(tid);
			widgetController.refreshByForceUpdateRecommendContents(queue, refreshedTaskDate);
		}
	}

	public <T> Single<T> addTaskIn(Single<T> single) {
		// Created when addTaskIn is called, not on subscription, so every call opens a new task
		// and becomes the current one.
		final String tid = createTid();
		return single.doOnSuccess(o -> {
			onTaskSuccess(tid, o);
		});
	}

	private void onTaskSuccess(String tid, Object o) {
		flushTask(tid);
	}

	public void addPlaylist(String tid, List<Playlist> playlists, RecommendContentKind kind) {
		offerToTask(tid, queue -> {
			enqueuePlaylists(playlists, kind, queue);
		});
	}

	private static void enqueuePlaylists(List<Playlist> playlists, RecommendContentKind kind, Queue<RecommendContent> queue) {
		for (RecommendContent content : RecommendContent.fromPlaylists(playlists, kind)) {
			// The queue keeps the order of the add calls, then the order within each list.
			queue.offer(content);
		}
	}

	public void addBillboard(String tid, List<Billboard> billboards, RecommendContentKind kind) {
		offerToTask(tid, queue -> {
			enqueueBillboards(billboards, kind, queue);
		});
	}

	private static void enqueueBillboards(List<Billboard> billboards, RecommendContentKind kind, Queue<RecommendContent> queue) {
		for (RecommendContent content : RecommendContent.fromBillBoardSecondaries(billboards, kind)) {
			queue.offer(content);
		}
	}

	private void offerToTask(String tid, Consumer<Queue<RecommendContent>> consumer) {
		Queue<RecommendContent> queue = tidQueues.get(tid);
		if (queue != null) {
			try {
				// An exception from the consumer, including one from the controller's refresh, is
				// logged and swallowed, so it never reaches the doOnSuccess that triggered it.
				consumer.accept(queue);
			} catch (Exception ex) {
				Timber.e(ex);
			}
		}
	}
}
