/*
 * Source-only annotation holding one reference id constant, MYLIKE.
 */
package com.naver.vibe.vlog.service.event.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RefId {
    String MYLIKE = "MYLIKE";
}
