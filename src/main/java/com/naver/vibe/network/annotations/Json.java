/*
 * Marker annotation kept at runtime. It can be placed on methods and parameters and read through
 * reflection.
 */
package com.naver.vibe.network.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface Json {
}
