package com.naver.vibe.auto.browse;

/**
 * remote media item node that required authorization
 * ex) browse contents items available only after login. (like list, ...)
 */
public class AuthorizedRemoteItemNode extends RemoteItemNode {

    /**
     * Adds no behaviour of its own; MenuItemNode.getMediaItems checks for this type to hide the
     * node while logged out.
     */
    public AuthorizedRemoteItemNode(String id, String title, RemoteBrowseRepository repository) {
        super(id, title, repository);
    }

    public AuthorizedRemoteItemNode(String id, String title, int resId, RemoteBrowseRepository repository) {
        super(id, title, resId, repository);
    }
}
