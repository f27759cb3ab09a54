/*
 * Header list item that shows one title. setTitle notifies the title binding id so a bound view
 * refreshes, and the layout is always the library header layout.
 */
package com.naver.vibe.ui.common;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;

public class LibraryHeaderViewModel extends ItemViewModel {

  private String title;

  @Bindable
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
    notifyPropertyChanged(BR.title);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.view_header_library;
  }
}
