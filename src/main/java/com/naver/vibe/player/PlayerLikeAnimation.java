/*
 * Common contract for theme-specific like animations, each of which reports its ThemeType.
 */
package com.naver.vibe.player;

import com.naver.vibe.base.ThemeType;

public interface PlayerLikeAnimation {

    ThemeType getType();
    void start();
    void stop();
    void release();
}
