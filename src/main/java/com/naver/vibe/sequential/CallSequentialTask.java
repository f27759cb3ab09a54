/*
 * Marker annotation for methods, with no members, that is kept only in source and dropped at
 * compile time.
 */
package com.naver.vibe.sequential;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface CallSequentialTask {
}
