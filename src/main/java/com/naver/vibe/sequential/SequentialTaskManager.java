/*
 * Runs a list of SequentialTask steps one at a time against a target. Each step starts with begin
 * and finishes with end. A step that returns false from begin is ended at once with request code 0
 * and RESULT_OK. A step that returns true stays current until the host calls end with its request
 * or result codes. The end result moves the index forward or back, or closes an Activity target.
 * Running past the last task emits true on the finish observable.
 */
package com.naver.vibe.sequential;

import android.app.Activity;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@SuppressWarnings("unused")
public class SequentialTaskManager<T> {

	/**
	 * Guards the index, the current task and the list; synchronized is reentrant, so the nested
	 * begin and end calls on one thread do not deadlock.
	 */
	private final Object lock = new Object();

	private int currentIndex;
	private SequentialTask<T> currentTask;
	private List<SequentialTask<T>> tasks = new ArrayList<>();
	/**
	 * A BehaviorRelay starting at false, so a new subscriber gets false at once and true after the
	 * tasks run out.
	 */
	private final Relay<Boolean> finishRelay = BehaviorRelay.createDefault(false);

	public static <T> SequentialTaskManager<T> create() {
		return new SequentialTaskManager<>();
	}

	private SequentialTaskManager() {
	}

	private SequentialTask<T> fetchCurrentTask() {
		synchronized (lock) {
			if (tasks.size() > currentIndex) {
				return tasks.get(currentIndex);
			}
			return null;
		}
	}

	/**
	 * The index is not reset here; clearIndex does that.
	 */
	public void destroy() {
    	synchronized (lock) {
			tasks.clear();
    		currentTask = null;
		}
	}

	public void add(SequentialTask<T> task) {
		synchronized (lock) {
			this.tasks.add(task);
		}
	}

	public void addAll(List<SequentialTask<T>> tasks) {
		synchronized (lock) {
			this.tasks.addAll(tasks);
		}
	}

	/**
	 * Also called recursively from end. A chain of synchronous tasks therefore runs as nested
	 * calls on the current thread.
	 */
	public void begin(T target) {
		synchronized (lock) {
			this.currentTask = fetchCurrentTask();
			if (this.currentTask == null) {
				Timber.tag("SequentialTaskManager").w("task is empty");
				// Emitted both for an empty list and when the index has moved past the last task,
				// for example index 10 in a list of 10.
				finishRelay.accept(true);
				return;
			}

			Timber.tag("SequentialTaskManager").d("begin task %s, %s", currentIndex, currentTask);
			boolean result = this.currentTask.begin(target);
			if (!result) {
				// Code 0 with RESULT_OK marks an immediate, synchronous end, which end treats as
				// NEXT.
				end(target, 0, Activity.RESULT_OK);
			}
		}
	}

	public void end(T target, int requestCode, int resultCode) {
		synchronized (lock) {
			// When there is no current task, such as after destroy or once the list has run out,
			// the call is ignored.
			if (currentTask == null) {
				return;
			}

			int endResult = currentTask.end(requestCode, resultCode);

			// This overrides whatever the task returned, so a task that ended synchronously always
			// advances.
			if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
				endResult = SequentialTask.NEXT;
			}

			Timber.tag("SequentialTaskManager").d("end task %s, %s", currentTask, endResult);

			switch (endResult) {
				case SequentialTask.NEXT:
					currentIndex++;
					begin(target);
					break;
				case SequentialTask.PREV:
					// At index 0 PREV does nothing and the first task stays current.
					if (currentIndex > 0) {
						currentIndex--;
						begin(target);
					}
					break;
				// NONE and unknown values fall through, and the current task keeps waiting for
				// another end call.
				case SequentialTask.CLOSE:
					if (target instanceof Activity) {
						((Activity) target).finish();
					}
					break;
			}
		}
	}

	/**
	 * Lets a later begin run the sequence again from the first task.
	 */
	public void clearIndex() {
		synchronized (lock) {
			currentIndex = 0;
		}
	}

	public Observable<Boolean> getTaskFinishObservable() {
		return finishRelay;
	}
}
