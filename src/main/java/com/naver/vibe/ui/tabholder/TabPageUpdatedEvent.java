/*
 * Event pairing a TabType with a flag that says whether that tab has updated content. Both values
 * are set only in the constructor.
 */
package com.naver.vibe.ui.tabholder;

import com.naver.vibe.util.bus.RxAction;

public class TabPageUpdatedEvent<T extends TabType> implements RxAction {
    private T tabType;
    private boolean hasUpdate;

    public TabPageUpdatedEvent(T tabType, boolean hasUpdate) {
        this.tabType = tabType;
        this.hasUpdate = hasUpdate;
    }

    public T getTabType() {
        return tabType;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }
}
