/*
 * Base for each toolbar item. It adds two bindable flags, visibility and tint state, and requires
 * subclasses to report their ToolbarEventType, which ToolbarViewModel uses as the key when it
 * registers the item.
 */
package com.naver.vibe.ui.toolbar.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.toolbar.ToolbarEventType;

public abstract class ToolbarItemViewModel<T extends ToolbarEventType> extends ItemViewModel {
    /**
     * Starts false, unlike ToolbarViewModel's own visibility flag, which starts true.
     */
    private boolean visible;

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    /**
     * Starts true; ToolbarViewModel.setTintStateActivated changes it for the items of the given
     * types.
     */
    private boolean tintStateActivated = true;

    @Bindable
    public boolean isTintStateActivated() {
        return tintStateActivated;
    }

    public void setTintStateActivated(boolean tintStateActivated) {
        this.tintStateActivated = tintStateActivated;
        notifyPropertyChanged(BR.tintStateActivated);
    }

    abstract public T getToolbarItemType();
}
