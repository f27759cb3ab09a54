/*
 * Publishes the app's browse tree to external media clients and answers their child-list requests.
 * onGetRoot checks each caller with PackageValidator: rejected callers get the "empty" root, whose
 * children are always an empty list. Accepted callers get "root", and their first request lazily
 * creates the item provider and the delegate. onLoadChildren serves lists from a cache keyed by
 * parent id and fills it asynchronously from the provider. A request for the root drops the whole
 * cache. onDestroy releases the delegate if one was created.
 */
package com.naver.vibe.auto;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.naver.vibe.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class VibeMediaBrowserService extends MediaBrowserServiceCompat {

    public static final String TAG = "VibeMediaBrowserService";

    private MediaBrowserDelegate mediaBrowserDelegate;
    private MediaBrowserItemProvider itemProvider;

    /**
     * Created in onCreate, so it exists before any onGetRoot call.
     */
    private PackageValidator packageValidator;

    /**
     * Overwritten on every accepted onGetRoot, so it reflects the most recent accepted client
     * only.
     */
    private boolean supportedMediaQueue;

    // Browse results by parent id
    private Map<String, List<MediaBrowserCompat.MediaItem>> childrenCache;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.tag(TAG).i("onCreate");
        this.packageValidator = new PackageValidator(this);
        this.childrenCache = new HashMap<>();
    }

    @Override
    public void onSearch(String query, Bundle extras, Result<List<MediaBrowserCompat.MediaItem>> result) {
        super.onSearch(query, extras, result);
        Timber.tag(TAG).i("onSearch %s, %s", query, extras);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        Timber.tag(TAG).i("onGetRoot %s, %s, %s", clientPackageName, clientUid, rootHints);
        // A rejected caller gets the "empty" root id, which onLoadChildren answers with an empty
        // list.
        if (!packageValidator.isCallerAllowed(this, clientPackageName, clientUid)) {
            return new BrowserRoot("empty", null);
        }

        // Records queue support for this client before the root is returned.
        supportedMediaQueue = ExternalUtils.isSupportedMediaQueue(clientPackageName);

        Bundle extras = new Bundle();

        // Until the first accepted root request, itemProvider is null, and onLoadChildren returns
        // an empty list for any parent.
        if (this.itemProvider == null) {
            this.itemProvider = new MediaBrowserItemProvider(getResources());
        }

        if (this.mediaBrowserDelegate == null) {
            this.mediaBrowserDelegate = new MediaBrowserDelegate(this);
            // initialize runs only once, when the delegate is first created.
            this.mediaBrowserDelegate.initialize();
        }

        return new BrowserRoot("root", extras);
    }

    @Override
    public void onCustomAction(String action, Bundle extras, Result<Bundle> result) {
        super.onCustomAction(action, extras, result);
        Timber.tag(TAG).i("onCustomAction %s, %s, %s", action, extras, result);
    }

    @Override
    public void onLoadItem(String itemId, Result<MediaBrowserCompat.MediaItem> result) {
        super.onLoadItem(itemId, result);
        Timber.tag(TAG).i("onLoadItem %s, %s", itemId, result);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result, Bundle options) {
        super.onLoadChildren(parentId, result, options);
        Timber.tag(TAG).i("onLoadChildren %s, %s, %s", parentId, result, options);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        Timber.tag(TAG).i("onLoadChildren %s, %s", parentId, result);
        // The "empty" root and a missing provider both get an empty list immediately, without
        // touching the cache.
        if ("empty".equalsIgnoreCase(parentId) || this.itemProvider == null) {
            result.sendResult(new ArrayList<>());
        } else {
            if ("root".equalsIgnoreCase(parentId)) {
                // Requesting the root invalidates every cached level, so browsing down again
                // fetches fresh lists.
                childrenCache.clear();
            }
            List<MediaBrowserCompat.MediaItem> cache = childrenCache.get(parentId);
            if (cache != null) {
                result.sendResult(cache);
            } else {
                // Detaching is needed before the asynchronous provider call. Without it, the
                // framework would expect a result when this method returns.
                result.detach();
                this.itemProvider.browse(parentId, new MediaBrowserItemProvider.Callback() {
                    @Override
                    public void onSucceed(List<MediaBrowserCompat.MediaItem> items) {
                        result.sendResult(items);
                        // Empty lists are sent but not cached, so the next request for that parent
                        // asks the provider again.
                        if (!ListUtils.isEmpty(items)) {
                            childrenCache.put(parentId, items);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        result.sendResult(new ArrayList<>());
                        // A failure sends an empty list and drops any cached entry, so the next
                        // request fetches again.
                        childrenCache.remove(parentId);
                    }
                });
            }
        }
    }

    public boolean isSupportedMediaQueue() {
        return this.supportedMediaQueue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.tag(TAG).i("onDestroy");
        // The delegate is null if no caller was ever accepted.
        if (this.mediaBrowserDelegate != null) {
            this.mediaBrowserDelegate.release();
        }
    }
}
