/*
 * Spacer item whose margin is the dimension for its resource id. The dimension is looked up on
 * every getMargin call instead of being cached, and the item is shown with the margin layout.
 */
package com.naver.vibe.ui.common;

import androidx.annotation.DimenRes;
import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public class MarginItemViewModel extends ItemViewModel {
  private @DimenRes int marginRes;

  public MarginItemViewModel(@DimenRes int marginRes) {
    this.marginRes = marginRes;
  }

  @Bindable
  public float getMargin() {
    return AppResources.getDimension(marginRes);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.view_margin;
  }
}
