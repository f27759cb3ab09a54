/*
 * Holds the bindable fields of a theme detail item for data binding. Each getter is @Bindable.
 * Each setter stores its value and then notifies its BR id, so only views bound to that property
 * refresh. Values start at 0 or null until set, and StationThemeDetailFragment sets the id and
 * image URL from its arguments.
 */
package com.naver.vibe.ui.dj.theme;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.naver.vibe.BR;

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
    // The notification fires even when the new value equals the old one.
    notifyPropertyChanged(BR.themeId);
  }

  public void setTitle(final String title) {
    this.title = title;
    notifyPropertyChanged(BR.title);
  }

  public void setThemeName(final String themeName) {
    this.themeName = themeName;
    notifyPropertyChanged(BR.themeName);
  }

  public void setCreatorName(final String creatorName) {
    this.creatorName = creatorName;
    notifyPropertyChanged(BR.creatorName);
  }

  public void setCharge(final String charge) {
    this.charge = charge;
    notifyPropertyChanged(BR.charge);
  }

  public void setImageUrl(final String imageUrl) {
    this.imageUrl = imageUrl;
    notifyPropertyChanged(BR.imageUrl);
  }
}
