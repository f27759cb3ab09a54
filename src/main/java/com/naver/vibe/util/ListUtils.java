package com.naver.vibe.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ListUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Never returns null: a null list gives an empty one.
     */
    public static <T> List<T> getList(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }

    public static int getSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * A reversed copy; the list itself is left as it is.
     */
    public static <T> List<T> getReverseList(List<T> list) {
        List<T> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        return reversed;
    }

    /**
     * The first maxSize items, or the list itself when it is not longer than that.
     */
    public static <T> List<T> subList(List<T> list, int maxSize) {
        if (list == null || list.size() <= maxSize) {
            return list;
        }
        return list.subList(0, maxSize);
    }
}
