/*
 * Holds a dialog's content text for data binding: getContent is the @Bindable source, and
 * setContent stores a new value and notifies BR.content so bound views refresh.
 */
package com.naver.vibe.ui.dialog;

import com.naver.vibe.BR;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TopLayerViewModel extends BaseObservable {
    private CharSequence content;

    public TopLayerViewModel(CharSequence content) {
        this.content = content;
    }

    @Bindable
    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }
}
