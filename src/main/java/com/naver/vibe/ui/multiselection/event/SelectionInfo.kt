package com.naver.vibe.ui.multiselection.event

/**
 * Payload of an item's SELECTION event: the item key and its selected state after the toggle.
 */
class SelectionInfo<T>(val key: T, val isSelected: Boolean)
