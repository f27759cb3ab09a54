/*
 * Carries a theme id as an event value, built through create().
 */
package com.naver.vibe.ui.dj.theme;

public abstract class StationThemeChangedEvent {

  public static StationThemeChangedEvent create(final int themeId) {
    return new StationThemeChangedEventImpl(themeId);
  }

  public abstract int getThemeId();
}
