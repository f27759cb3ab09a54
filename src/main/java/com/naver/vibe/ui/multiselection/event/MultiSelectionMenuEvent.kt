/*
 * Pairs the selected keys with the menu item chosen for them.
 */
package com.naver.vibe.ui.multiselection.event

import com.naver.vibe.ui.multiselection.MultiSelectionMenuItem

data class MultiSelectionMenuEvent<T : Any>(
    val selectedKeys: Collection<T>,
    val selectedMenuItem: MultiSelectionMenuItem
)
