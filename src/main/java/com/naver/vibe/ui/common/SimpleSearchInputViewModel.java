/*
 * Backs a search input. Setting the text also turns the clear button on for non-empty text and off
 * for null or empty text. clearInput empties the text and then emits true on isClearedEvent.
 * Because the relay is a PublishRelay, only subscribers present at the moment of clearing see the
 * event.
 */
package com.naver.vibe.ui.common;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;

public class SimpleSearchInputViewModel extends BaseObservable {

  public Relay<Boolean> isClearedEvent = PublishRelay.create();
  private String inputText;
  private String hintText;
  private boolean showClearBtn;

  @Bindable
  public String getInputText() {
    return inputText;
  }

  @Bindable
  public String getHintText() {
    return hintText;
  }

  @Bindable
  public boolean isShowClearBtn() {
    return showClearBtn;
  }

  public void setInputText(String inputText) {
    this.inputText = inputText;
    notifyPropertyChanged(BR.inputText);
    setShowClearBtn(!TextUtils.isEmpty(inputText));
  }

  public void setHintText(String hintText) {
    this.hintText = hintText;
    notifyPropertyChanged(BR.hintText);
  }

  public void setShowClearBtn(boolean showClearBtn) {
    this.showClearBtn = showClearBtn;
    notifyPropertyChanged(BR.showClearBtn);
  }

  public void clearInput() {
    // Runs before the event, so subscribers already see empty text and a hidden clear button.
    setInputText("");
    isClearedEvent.accept(true);
  }
}
