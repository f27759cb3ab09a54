/*
 * Declares the operations for reading and changing a player panel's collapsed, expanded or hidden
 * state and its touch and scroll behaviour.
 */
package com.naver.vibe;

import android.view.View;

public interface PlayerPanelController {
    boolean isCollapsePanel();

    void collapsePanel();
    void expandPanel();
    void hiddenPanel();

    boolean isOpenedPanel();

    void enabledTouchPanel(boolean enabled);

    void setScrollableView(View child);

    boolean shouldHiddenPanel();

    void setLayoutFrozen(boolean freeze);
}
