/*
 * Creates a toolbar item view model for an event type of family T.
 */
package com.naver.vibe.ui.toolbar;

import com.naver.vibe.ui.toolbar.item.ToolbarItemViewModel;

public interface ToolbarItemFactory<T extends ToolbarEventType> {
    ToolbarItemViewModel create(T eventType);
}
