/*
 * Reports whether any candidate class is the target type or a subtype of it; an empty candidate
 * list yields false.
 */
package com.naver.vibe.util;

public class ClassUtils {

    @SafeVarargs
    public static <T> boolean containsAssignableFrom(Class<T> target, Class<?>... candidates) {
        for(Class<?> candidate : candidates) {
            if(target.isAssignableFrom(candidate)) {
                return true;
            }
        }

        return false;
    }

}
