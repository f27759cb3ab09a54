package com.naver.vibe.ui.dj.theme;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Bindable fields for the theme detail item.
 */
public class StationThemeDetailItemViewModel extends BaseObservable {

  private int themeId;
  private String title;
  private String themeName;
  private String creatorName;
  private String charge;
  private String imageUrl;

  @Bindable
  public int getThemeId() {
    return themeId;
  }

  @Bindable
  public String getTitle() {
    return title;
  }

  @Bindable
  public String getThemeName() {
    return themeName;
  }

  @Bindable
  public String getCreatorName() {
    return creatorName;
  }

  @Bindable
  public String getCharge() {
    return charge;
  }

  @Bindable
  public String getImageUrl() {
    return imageUrl;
  }

  public void setThemeId(final int themeId) {
    this.themeId = themeId;
    // Each setter stores the field before notifying, so observers read the new value. Every
    // property has its own id, and changing an id leaves its bound views without updates.
    notifyPropertyChanged(235);
  }

  public void setTitle(final String title) {
    this.title = title;
    notifyPropertyChanged(242);
  }

  public void setThemeName(final String themeName) {
    this.themeName = themeName;
    notifyPropertyChanged(236);
  }

  public void setCreatorName(final String creatorName) {
    this.creatorName = creatorName;
    notifyPropertyChanged(49);
  }

  public void setCharge(final String charge) {
    this.charge = charge;
    notifyPropertyChanged(29);
  }

  public void setImageUrl(final String imageUrl) {
    this.imageUrl = imageUrl;
    notifyPropertyChanged(103);
  }
}
