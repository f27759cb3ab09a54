/*
 * Bindable volume state for a slider: max and current are read from the facade at construction,
 * setCurrent pushes user changes to the system, and refreshCurrentVolume pulls system changes back
 * and notifies bindings.
 */
package com.naver.vibe.ui.config.player;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.naver.vibe.BR;

public final class VolumeItemViewModel extends BaseObservable {

    private VolumeConfigFacade facade;
    private int max;
    private int current;

    public VolumeItemViewModel(VolumeConfigFacade facade) {
        this.facade = facade;
        this.max = facade.getMaxVolume();
        this.current = this.facade.getCurrentVolume();
    }

    @Bindable
    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        notifyPropertyChanged(BR.max);
    }

    @Bindable
    public int getCurrent() {
        return current;
    }

    /**
     * A value equal to the stored one, such as one just loaded by refreshCurrentVolume, causes no
     * system call; this setter raises no change notification.
     */
    public void setCurrent(int value) {
        if (this.current != value) {
            this.current = value;
            facade.setCurrentVolume(value);
        }
    }

    public void refreshCurrentVolume() {
        this.current = facade.getCurrentVolume();
        notifyPropertyChanged(BR.current);
    }
}
