/*
 * Receives a task's progress values, its result on success, or its TaskException on failure.
 */
package com.naver.audioeditor.core;

interface TaskCallback<Progress, Result> {
    void onSuccess(Result result);
    void onFail(TaskException exception);
    void onProgress(Progress progress);
}
