/*
 * Makes subclasses choose the thread pool: perform forwards its params to executeOnExecutor with
 * the executor that the subclass supplies.
 */
package com.naver.vibe.util;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class AsyncTaskCompat<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public void perform(Params... params) {
        super.executeOnExecutor(getThreadPoolExecutor(), params);
    }

    public abstract ThreadPoolExecutor getThreadPoolExecutor();
}
