/*
 * Source-only annotation holding object type constants. Each string equals its constant name in
 * upper case, so comparisons against them are case-sensitive.
 */
package com.naver.vibe.vlog.service.event.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TpType {
    String TRACK = "TRACK";
    String CHART = "CHART";
    String ARTIST = "ARTIST";
    String STATION = "STATION";
    String ALBUM = "ALBUM";
    String THIS_MOMENT = "THIS_MOMENT";
    String MYALBUM = "MYALBUM";
    String PLAYLIST = "PLAYLIST";
    String VIDEO = "VIDEO";
    String ETC = "ETC";
}
