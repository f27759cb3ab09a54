/*
 * Minimal contract for an app notification that displays itself through show().
 */
package com.naver.vibe.notification;

public interface VibeNotification {

    void show();

}
