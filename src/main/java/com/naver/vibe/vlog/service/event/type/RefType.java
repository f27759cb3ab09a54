/*
 * Source-only annotation holding reference type constants. Each value equals its constant name,
 * and several of them also appear in TpType.
 */
package com.naver.vibe.vlog.service.event.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RefType {
    String ALBUM = "ALBUM";
    String MYALBUM = "MYALBUM";
    String PLAYLIST = "PLAYLIST";
    String CHART = "CHART";
    String STATION = "STATION";
    String THIS_MOMENT = "THIS_MOMENT";
    String AUTOPLAY = "AUTOPLAY";
    String MYLIKE = "MYLIKE";
}
