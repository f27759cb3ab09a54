/*
 * Exposes a search field's hint and text watcher as observable values for data binding.
 */
package com.naver.vibe.ui.library;

import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

public class SearchViewModel {
    public ObservableField<String> hintString = new ObservableField<>();
    public ObservableField<TextWatcher> textWatcher = new ObservableField<>();

    public void setHintString(String string) {
        hintString.set(string);
    }

    public void setTextWatcher(TextWatcher watcher) {
        this.textWatcher.set(watcher);
    }

    @BindingAdapter(value = "textChangedListener")
    public static void setTextChangedListener(EditText editText, TextWatcher watcher) {
        // A null watcher is ignored; a non-null one is added alongside any watchers already on the
        // field.
        if (watcher == null) return;
        editText.addTextChangedListener(watcher);
    }
}
