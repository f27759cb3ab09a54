/*
 * Wraps a bare layout resource as an item with no bindable data of its own. Instances come only
 * from the static from() factory, because the constructor is private.
 */
package com.naver.vibe.ui.common;

import androidx.annotation.LayoutRes;

/**
 * 레이아웃 자체를 "ItemViewModel" 리스트에 포함해야 하는 경우에 사용한다.
 */
public class LayoutItemViewModel extends ItemViewModel {

  private final int layoutRes;

  public static LayoutItemViewModel from(@LayoutRes int layoutRes) {
    return new LayoutItemViewModel(layoutRes);
  }

  private LayoutItemViewModel(@LayoutRes int layoutRes) {
    this.layoutRes = layoutRes;
  }

  @Override
  public int getLayoutRes() {
    return layoutRes;
  }
}
