/*
 * Marker type for toolbar events; it adds nothing to ItemActionType.
 */
package com.naver.vibe.ui.toolbar;

import com.naver.vibe.ui.common.ItemActionType;

public interface ToolbarEventType extends ItemActionType {
}
