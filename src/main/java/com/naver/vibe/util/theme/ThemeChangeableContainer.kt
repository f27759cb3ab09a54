package com.naver.vibe.util.theme

/**
 * Layers below the top one keep their current theme.
 */
interface ThemeChangeableContainer {
    /**
     * 최상위 레이어에만 theme 변경을 적용합니다.
     */
    fun onChangeThemeTopLayer();
}
