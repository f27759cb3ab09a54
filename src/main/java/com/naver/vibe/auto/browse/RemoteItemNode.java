/*
 * Browse tree node whose children come from a remote repository rather than from the node:
 * getMediaItems always throws, so items have to be loaded through getRepository. getBrowserType
 * returns the constant 1 for this node.
 */
package com.naver.vibe.auto.browse;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public class RemoteItemNode extends ItemNode {
    private final RemoteBrowseRepository repository;

    public RemoteItemNode(String id, String title, RemoteBrowseRepository repository) {
        super(id, title);
        this.repository = repository;
    }

    public RemoteItemNode(String id, String title, int itemFlags,
                          RemoteBrowseRepository repository) {
        super(id, title, itemFlags);
        this.repository = repository;
    }

    @Override
    public List<MediaBrowserCompat.MediaItem> getMediaItems() {
        throw new UnsupportedOperationException();
    }

    public RemoteBrowseRepository getRepository() {
        return repository;
    }

    @Override
    public int getBrowserType() {
        return 1;
    }
}
