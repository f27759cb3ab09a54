/*
 * Holds a button label as an observable string for data binding, set from the constructor
 * argument.
 */
package com.naver.vibe.ui.melody;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class MelodySettingButtonViewModel extends BaseObservable{

    public ObservableField<String> buttonName = new ObservableField<>();

    public MelodySettingButtonViewModel(String name) {
        buttonName.set(name);
    }
}
