/*
 * Declares the binding for the today-page interest setting layout, which exposes no view fields
 * and holds only a bindable CardInterestSettingViewModel. Static factories inflate the layout or
 * bind an existing view and return the typed binding, while setViewmodel is abstract and left to
 * the concrete binding.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.card.item.CardInterestSettingViewModel;

public abstract class ViewInterestSettingTodayPageBinding extends ViewDataBinding {
  /**
   * Readable through getViewmodel; writes go through the abstract setViewmodel.
   */
  @Bindable
  protected CardInterestSettingViewModel mViewmodel;

  protected ViewInterestSettingTodayPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable CardInterestSettingViewModel viewmodel);

  @Nullable
  public CardInterestSettingViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ViewInterestSettingTodayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestSettingTodayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_interest_setting_today_page under the given parent, attaching only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewInterestSettingTodayPageBinding>inflateInternal(inflater, R.layout.view_interest_setting_today_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInterestSettingTodayPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestSettingTodayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<ViewInterestSettingTodayPageBinding>inflateInternal(inflater, R.layout.view_interest_setting_today_page, null, false, component);
  }

  @NonNull
  public static ViewInterestSettingTodayPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInterestSettingTodayPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it.
    return (ViewInterestSettingTodayPageBinding)bind(component, view, R.layout.view_interest_setting_today_page);
  }
}
