/*
 * Defines two playlist row actions through ItemActionType. getValues returns every constant, and
 * getValue returns the constant itself.
 */
package com.naver.vibe.ui.library.subpage;

import com.naver.vibe.ui.common.ItemActionType;

public enum PlaylistItemActionType implements ItemActionType {
	NAVIGATE_END,
	MORE_MENU;

	@Override
	public ItemActionType[] getValues() {
		return values();
	}

	@Override
	public ItemActionType getValue() {
		return this;
	}
}
