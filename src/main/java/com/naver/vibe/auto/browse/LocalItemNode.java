package com.naver.vibe.auto.browse;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

/**
 * Browse item that available to access with local media data.
 * ex) play queue item(current playlist)
 */
public class LocalItemNode extends ItemNode {
    /**
     * The node itself holds no items; callers load them through this repository.
     */
    private final LocalBrowseRepository repository;

    public LocalItemNode(String id, String title, LocalBrowseRepository repository) {
        super(id, title);
        this.repository = repository;
    }

    @Override
    public List<MediaBrowserCompat.MediaItem> getMediaItems() {
        // Local items are only available asynchronously through getRepository().call.
        throw new UnsupportedOperationException();
    }

    public LocalBrowseRepository getRepository() {
        return repository;
    }

    @Override
    public int getBrowserType() {
        return BrowserType.LOCAL;
    }
}
