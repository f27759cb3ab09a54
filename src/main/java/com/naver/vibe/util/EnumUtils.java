/*
 * Lookup helpers over enum value arrays: cyclic next, identity membership, and searches by
 * TypedEnum type string, by name or by index. The find methods return a default, or null, instead
 * of throwing when nothing matches.
 */
package com.naver.vibe.util;

import android.text.TextUtils;

public class EnumUtils {
    public static <E extends Enum> E next(final E[] enums, final E current) {
        int length = enums.length;
        // Assumes the array is in ordinal order, as values() returns it; with four constants,
        // ordinal 3 wraps to index 0.
        int next = current.ordinal() + 1;

        if (next >= length) {
            next = 0;
        }

        return enums[next];
    }

    @SafeVarargs
    public static <E extends Enum> boolean contains(final E e, final E... es) {
        if (e == null) {
            return false;
        }

        // Compares by identity, which is exact for enum constants.
        for (E _e : es) {
            if (e == _e) {
                return true;
            }
        }

        return false;
    }

    public static <E extends TypedEnum<String>> E findByType(final E[] values, final String type, final E defaultValue) {
        for (final E value : values) {
            if (TextUtils.equals(value.getType(), type)) {
                return value;
            }
        }

        return defaultValue;
    }

    public static <E extends TypedEnum<String>> E findByType(final E[] values, final String type) {
        for (final E value : values) {
            if (TextUtils.equals(value.getType(), type)) {
                return value;
            }
        }

        return null;
    }

    public static <E extends Enum> E findByName(final E[] values, final String name, final E defaultValue) {
        for (final E value : values) {
            if (TextUtils.equals(value.name(), name)) {
                return value;
            }
        }

        return defaultValue;
    }

    public static <E> E findByOrdinal(E[] values, int ordinal, E defaultValue) {
        try {
            // Any out-of-range index, negative included, throws ArrayIndexOutOfBoundsException,
            // which is caught so that defaultValue is returned.
            return values[ordinal];
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
