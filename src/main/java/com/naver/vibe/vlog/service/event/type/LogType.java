/*
 * String constants for log types, held in a source-only annotation; KARAOKE is the lower-case
 * "karaoke", unlike the rest.
 */
package com.naver.vibe.vlog.service.event.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogType {
    String PLAY = "PLAY";
    String SEARCH = "SEARCH";
    String CLICK = "CLICK";
    String KARAOKE = "karaoke";
    String MODE = "MODE";
}
