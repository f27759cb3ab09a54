/*
 * Runs computeResult on an AsyncTask background thread and routes the outcome to a weakly held
 * TaskCallback on the main thread. A thrown TaskException is stored in a field, and onPostExecute
 * uses it to choose onFail over onSuccess. Progress sent through publish reaches onProgress the
 * same way.
 */
package com.naver.audioeditor.core;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

abstract class CallbackTask<Progress, Result> extends AsyncTask<Void, Progress, Result> {
    private TaskException error;
    /**
     * Weak, so a running task does not keep its callback alive; once the callback is collected,
     * every callback below is skipped.
     */
    private WeakReference<TaskCallback<Progress, Result>> listenerRef;
    private static final String TAG = "d";

    public CallbackTask(TaskCallback<Progress, Result> listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    protected abstract Result computeResult() throws TaskException;

    @Override
    protected final Result doInBackground(Void... voids) {
        return executeTask(voids);
    }

    protected final Result executeTask(Void... voids) {
        try {
            return computeResult();
        } catch (TaskException e) {
            // The result then stays null, and the stored error is read later on the main thread.
            error = e;
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Result aVoid) {
        TaskCallback listener = listenerRef.get();
        if(listener == null) {
            return;
        }
        if(error == null) {
            listener.onSuccess(aVoid);
        } else {
            listener.onFail(error);
        }
    }

    @Override
    protected final void onProgressUpdate(Progress... values) {
        TaskCallback listener = listenerRef.get();
        if(listener == null) {
            return;
        }
        // Only the first value reaches the callback; publish always sends exactly one.
        listener.onProgress(values[0]);
    }

    boolean isDone() {
        // A cancelled task counts as done even while its background work is still running.
        return isCancelled() || getStatus() == AsyncTask.Status.FINISHED;
    }

    boolean isListener(TaskCallback listener) {
        return listenerRef.get() == listener;
    }
    TaskCallback getListener() {
        return listenerRef.get();
    }



    protected void publish(Progress progress) {
        publishProgress(progress);
    }



}
