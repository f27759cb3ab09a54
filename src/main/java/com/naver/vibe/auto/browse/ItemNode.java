/*
 * Base tree node that stores a lowercased id, a title, an optional icon resource and a parent id,
 * and derives its path and media URI from them. Subclasses supply the browser type and the media
 * items.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.text.TextUtils;

import com.naver.vibe.auto.MediaBrowserItemUtils;

import java.util.Collections;
import java.util.List;

public abstract class ItemNode implements Node {
    public static final String EMPTY = "empty";
    public static final String ROOT = "root";

    private String id;
    private String title;
    private String parentId;

    private int drawableResId;

    // constructor
    ItemNode(String id, String title, int drawableResId) {
        // Lowercasing keeps ids consistent with the case-insensitive lookups; a null id throws.
        this.id = id.toLowerCase();
        this.title = title;
        this.drawableResId = drawableResId;
    }

    /**
     * Leaves drawableResId at 0, which MenuItemNode treats as having no icon.
     */
    ItemNode(String id, String title) {
        this.id = id.toLowerCase();
        this.title = title;
    }

    @Override
    public Uri getUri() {
        // The leading separator makes the first split element empty; for example, "/root/like"
        // gives "", "root", "like".
        return MediaBrowserItemUtils.createMediaItemUri(TextUtils.split(getPath(), Node.SEPARATOR));
    }

    @Override
    public String getParentId() {
        return parentId;
    }

    @Override
    public void setParentId(String parentId) {
        this.parentId = parentId.toLowerCase();
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    @Override
    public String getPath() {
        // parentId may hold several segments; for example, parentId "root/like" and id "album"
        // give "/root/like/album".
        String path;
        if (!TextUtils.isEmpty(parentId)) {
            path = Node.SEPARATOR + parentId + Node.SEPARATOR + id;
        } else {
            path = Node.SEPARATOR + id;
        }
        return path;
    }

    @Override
    public List<Node> getNodes() {
        return Collections.singletonList((Node) this);
    }

    public abstract List<MediaBrowserCompat.MediaItem> getMediaItems();
}
