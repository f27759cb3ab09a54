/*
 * Exposes the save/customize panel's visibility as an observable flag for data binding; it is set
 * to true when a track is selected.
 */
package com.naver.vibe.ui.melody;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

public class MelodySettingActionPanelViewModel extends BaseObservable {

    public ObservableBoolean visible = new ObservableBoolean();

    void setVisible(boolean visible) {
        this.visible.set(visible);
    }
}
