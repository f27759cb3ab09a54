/*
 * Describes a single-method factory that produces a value of type T on each create() call.
 */
package com.naver.vibe.playback.notification;

public interface NotificationSourceFactory<T> {
    T create();
}
