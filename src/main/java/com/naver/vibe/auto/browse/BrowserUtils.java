/*
 * Static helpers for searching and logging the browse node tree. findPath matches a full path
 * depth-first, and find walks id segments down from a parent. Both descend only through
 * MenuItemNode children, since other nodes act as leaves.
 */
package com.naver.vibe.auto.browse;

import timber.log.Timber;

public class BrowserUtils {
    private static final String logTag = "BrowserUtils";

    /**
     * @param path path of node
     */
    public static Node findPath(Node node, String path) {
        if (node == null || path == null) {
            return null;
        }

        // Make the query's leading separator match the node's path form; ItemNode paths always
        // start with it, so "like/album" becomes "/like/album".
        if (node.getPath().startsWith(Node.SEPARATOR) && !path.startsWith(Node.SEPARATOR)) {
            path = Node.SEPARATOR + path;
        } else if (!node.getPath().startsWith(Node.SEPARATOR) && path.startsWith(Node.SEPARATOR)) {
            path = path.substring(1);
        }

        // The comparison ignores case, and ItemNode ids and parent ids are stored lowercased
        // anyway.
        if (node.getPath().equalsIgnoreCase(path)) {
            return node;
        }

        // Depth-first search where the first match wins; a leaf is checked only against its own
        // path.
        if (node instanceof MenuItemNode) {
            for (Node subNode : node.getNodes()) {
                Node found = findPath(subNode, path);
                if (found != null) {
                    return found;
                }
            }
        }

        return null;
    }

    /**
     * Stops at the first segment that doesn't match and returns the deepest node reached, so a
     * partial match yields an ancestor. Empty paths return parent itself, and a null parent
     * returns null.
     */
    public static Node find(Node parent, String[] paths) {
        Node targetNode = parent;
        for (String id : paths) {
            Node found;
            if ((found = findById(targetNode, id)) == null) {
                break;
            }
            targetNode = found;
        }
        return targetNode;
    }

    private static Node findById(Node node, String id) {
        if (node == null) {
            return null;
        }
        if (node instanceof MenuItemNode) {
            for (Node subNode : node.getNodes()) {
                if (subNode.getId().equalsIgnoreCase(id)) {
                    return subNode;
                }
            }
        } else if (node.getId().equalsIgnoreCase(id)) {
            return node;
        }
        return null;
    }

    /**
     * Logs paths in pre-order; pathNode must not be null.
     */
    public static void printNodes(Node pathNode) {
        Timber.tag(logTag).d(pathNode.getPath());
        if (pathNode instanceof MenuItemNode) {
            for (Node child : pathNode.getNodes()) {

                printNodes(child);
            }
        }
    }

}
