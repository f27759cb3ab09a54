/*
 * Menu node of the browse tree that owns child nodes and turns them into browsable media items.
 * addNode stamps each child with this node's id as its parent, so paths grow as menus nest.
 * getMediaItems lists the children and hides authorized nodes when the user is logged out. Each
 * item's media id is the child's path, the same form BrowserUtils.findPath matches.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;

import com.naver.vibe.auto.MediaBrowserItemUtils;
import com.naver.vibe.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The node of browse menu tree.
 */
public class MenuItemNode extends ItemNode {
    public static final String LIKE = "like";
    public static final String ALBUM = "album";
    public static final String MIX_TAPE = "mixtape";
    public static final String STATION = "station";
    public static final String PLAYLIST = "playlist";

    // child node
    private List<Node> children = new ArrayList<>();

    public MenuItemNode(String id) {
        this(id, null);
    }

    public MenuItemNode(String id, String title) {
        this(id, title, 0);
    }

    public MenuItemNode(String id, String title, int resId) {
        super(id, title, resId);
    }

    /**
     * Order matters: add a menu's children before adding the menu, since only its direct children
     * are re-prefixed here. For example, when root adds "like" holding "album", like gets parent
     * "root", album gets "root/like", and album's path becomes "/root/like/album".
     */
    public void addNode(Node node) {
        node.setParentId(getId());

        if (node instanceof MenuItemNode) {
            for (Node subNode : node.getNodes()) {
                subNode.setParentId(this.getId() + Node.SEPARATOR + subNode.getParentId());
            }
        }

        children.add(node);
    }

    @Override
    public List<Node> getNodes() {
        // Returns the live list, so changes made through it alter this menu.
        return children;
    }

    @Override
    public int getBrowserType() {
        return BrowserType.MENU;
    }

    private static MediaBrowserCompat.MediaItem toMediaItem(ItemNode itemNode) {
        Uri iconUri = null;
        int drawableResId = itemNode.getDrawableResId();
        // A value of 0 means there is no icon resource.
        if (drawableResId != 0) {
            iconUri = MediaBrowserItemUtils.toUri(drawableResId);
        }

        Bundle extra = null;
        String id = itemNode.getId();

        // Only these four ids get content style extras.
        if (TextUtils.equals(id, MIX_TAPE) || TextUtils.equals(id, STATION) || TextUtils.equals(id, ALBUM) || TextUtils.equals(id, PLAYLIST)) {
            extra = new Bundle();
            extra.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true);

            // Hint to the consuming app that the list contains browsable items.
            extra.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);

            // Hint to the consuming app that the list contains playable items.
            extra.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 2);
        }

        return MediaBrowserItemUtils.createBrowsableMediaItem(new MediaDescriptionCompat.Builder()
                .setMediaId(itemNode.getPath())
                .setTitle(itemNode.getTitle())
                .setIconUri(iconUri)
                .setExtras(extra)
                .build());
    }

    @Override
    public List<MediaBrowserCompat.MediaItem> getMediaItems() {
        // Login is checked on every call, so the visible list follows the current login state.
        // Children that aren't ItemNode are skipped.
        boolean login = LoginManager.getInstance().isLoggedIn();
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        for (Node node : children) {
            if ((node instanceof AuthorizedRemoteItemNode) && !login) {
                continue;
            } else if (node instanceof ItemNode) {
                mediaItems.add(toMediaItem((ItemNode) node));
            }
        }
        return mediaItems;
    }
}
