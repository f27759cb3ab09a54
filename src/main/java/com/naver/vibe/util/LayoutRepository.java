/*
 * Keeps a small pool of pre-inflated views for one layout, so callers get a ready view instead of
 * inflating on demand. Each get call hands out a cached view, or inflates one synchronously when
 * the pool is empty, and in both cases queues one background inflation to refill the pool. The
 * lock guards the list shared by get and the inflater callback. The pool is emptied when the
 * observed lifecycle is destroyed.
 */
package com.naver.vibe.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.naver.vibe.VibeApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 특정 R.layout.id를 inflate하여 보관한다. 새로 inflate시엔 background로 inflate하여
 * main thread 부하를 줄인다.
 */
public class LayoutRepository implements LifecycleObserver {
    private final int layoutResId;
    private final int maxCacheSize;
    private AsyncLayoutInflater asyncInflater;
    private List<View> cachedViews;
    private final Object lock = new Object();

    public LayoutRepository(Lifecycle lifecycle, @LayoutRes int layoutId, int maxCacheSize) {
        lifecycle.addObserver(this);
        this.cachedViews = new ArrayList<>();
        this.layoutResId = layoutId;
        this.maxCacheSize = maxCacheSize;
        this.asyncInflater = new AsyncLayoutInflater(VibeApplication.getContext());
    }

    private void inflateInBackground() {
        // Background views are inflated with the application context and a null parent; the
        // synchronous path in get uses the caller's context instead.
        asyncInflater.inflate(layoutResId, null, this::cacheInflatedView);
    }

    private void cacheInflatedView(View view, int layoutResId, ViewGroup parent) {
        synchronized (lock) {
            // A view that arrives when the pool already holds maxCacheSize views is dropped; with
            // maxCacheSize 0 nothing is kept, and every get inflates synchronously.
            if (cachedViews.size() < maxCacheSize) {
                cachedViews.add(view);
            }
        }
    }

    private View prepareView(View viewFromCache) {
        // prefetch one
        inflateInBackground();
        // send old one
        return viewFromCache;
    }

    public View get(Context context) {
        synchronized (lock) {
            // if it is already prefetched one, use it.
            if (cachedViews.size() > 0) {
                return prepareView(cachedViews.remove(0));
            }
        }

        // else build one and prefetch next one.
        return prepareView(View.inflate(context, layoutResId, null));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        cachedViews.clear();
    }
}
