/*
 * Header item with a fixed title and a bindable flag that shows or hides the config button. The
 * theme click sends a CHANGE_THEME action through the inherited item event relay.
 */
package com.naver.vibe.ui.common;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;

public final class PageTextDjHeaderViewModel extends PageTopBannerHeaderViewModel {

  private final String title;
  private boolean showConfigButton;

  public PageTextDjHeaderViewModel(String title) {
    this.title = title;
  }

  @Bindable
  public boolean isShowConfigButton() {
    return showConfigButton;
  }

  public void setShowConfigButton(boolean showConfigButton) {
    this.showConfigButton = showConfigButton;
    notifyPropertyChanged(BR.showConfigButton);
  }

  @Bindable
  public String getTitle() {
    return title;
  }

  public void onThemeClicked() {
    // The result of invokeEvent is dropped, so the click has no effect when no relay has been set.
    invokeEvent(ItemActionEventFactory.create(EventType.CHANGE_THEME));
  }

  @Override
  public int getLayoutRes() {
    return R.layout.view_header_dj;
  }

  /**
   * CHANGE_THEME is the only action type this header sends.
   */
  public enum EventType implements ItemActionType {
    CHANGE_THEME;

    @Override
    public ItemActionType getValue() {
      return null;
    }

    @Override
    public ItemActionType[] getValues() {
      return new ItemActionType[0];
    }
  }
}
