/*
 * Browse-tree node contract; SEPARATOR joins parent ids and the node id into paths such as
 * "/root/like".
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;

import java.util.List;

/**
 * The node of browse menu tree.
 */
public interface Node {
    String SEPARATOR = "/";

    int getBrowserType();

    Uri getUri();

    String getParentId();

    void setParentId(String parentId);

    String getPath();

    String getId();

    List<Node> getNodes();
}
