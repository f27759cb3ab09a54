/*
 * Converts between raw content ids and like ids that start with an action-type prefix, the type
 * string followed by an underscore. Detection scans LikeItActionType.values() and matches by
 * string prefix.
 */
package com.naver.vibe.likeit;

import io.reactivex.Observable;

public class LikeItConverter {

    /**
     * Returns the first type, in values() order, whose type string starts contentId. It returns
     * null when none matches or contentId is null, because blockingFirst(null) supplies the
     * default on an empty stream.
     */
    public static LikeItActionType findActionTypeByContentId(String contentId) {
        return Observable.fromArray(LikeItActionType.values())
                .filter(type -> isContentIdOfType(contentId, type))
                .blockingFirst(null);
    }

    private static boolean isContentIdOfType(String contentId, LikeItActionType type) throws Exception {
        return contentId != null
                && contentId.startsWith(type.getType());
    }

    private static StringBuilder createPrefixBuilder(LikeItActionType type) {
        return new StringBuilder()
                .append(type.getType())
                .append("_");
    }

    /**
     * Returns contentId unchanged when type is null or when it already starts with any type
     * string, so a prefix is never added twice. Otherwise it prepends the type and an underscore;
     * a type string "T" and id "42" give "T_42".
     */
    public static String toLikeId(LikeItActionType type, String contentId) {
        if (type == null) {
            return contentId;
        }

        if (findActionTypeByContentId(contentId) != null) {
            return contentId;
        }

        return createPrefixBuilder(type)
                .append(contentId)
                .toString();
    }

    /**
     * The type is found by its bare string, but stripPrefix removes it only when an underscore
     * follows. An id that merely starts with a type string, with no underscore, is returned whole,
     * as is an id matching no type.
     */
    public static String toContentId(String likeId) {
        LikeItActionType type = findActionTypeByContentId(likeId);
        if (type == null) {
            return likeId;
        }
        return stripPrefix(type, likeId);
    }

    private static String stripPrefix(LikeItActionType type, String likeId) {
        if (type == null) {
            return likeId;
        }
        String prefix = createPrefixBuilder(type).toString();
        return likeId.startsWith(prefix)
                ? likeId.substring(prefix.length())
                : likeId;
    }

}
