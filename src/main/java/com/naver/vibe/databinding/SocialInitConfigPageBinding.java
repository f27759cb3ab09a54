package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.social.init.SocialInitConfigPageViewModel;

/**
 * Binding for social_init_config_page. It holds a RecyclerView for config items and one variable,
 * viewmodel. The view fields are final and set once in the constructor.
 */
public abstract class SocialInitConfigPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Guideline bottomAreaGuide;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final RecyclerView configItemList;

  @NonNull
  public final Guideline headerAreaGuide;

  /**
   * Writes go through setViewmodel so a rebind can follow. getViewmodel only reads the field and
   * triggers nothing.
   */
  @Bindable
  protected SocialInitConfigPageViewModel mViewmodel;

  /**
   * Parameter order must match the casts in the subclass. The two Guidelines share a type, so
   * swapping them would compile and bind the wrong one.
   */
  protected SocialInitConfigPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Guideline bottomAreaGuide, TextView btnContinue,
      RecyclerView configItemList, Guideline headerAreaGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomAreaGuide = bottomAreaGuide;
    this.btnContinue = btnContinue;
    this.configItemList = configItemList;
    this.headerAreaGuide = headerAreaGuide;
  }

  /**
   * The subclass stores the value and schedules any rebind.
   */
  public abstract void setViewmodel(@Nullable SocialInitConfigPageViewModel viewmodel);

  @Nullable
  public SocialInitConfigPageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SocialInitConfigPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view the binding is attached to. This will be used as the parent when inflating.
   * @param attachToRoot true if the inflated binding layout should be attached to the root parameter.
   * @param component The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static SocialInitConfigPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is this type only because the layout id maps to this binding.
    return ViewDataBinding.<SocialInitConfigPageBinding>inflateInternal(inflater, R.layout.social_init_config_page, root, attachToRoot, component);
  }

  @NonNull
  public static SocialInitConfigPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static SocialInitConfigPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root itself.
    return ViewDataBinding.<SocialInitConfigPageBinding>inflateInternal(inflater, R.layout.social_init_config_page, null, false, component);
  }

  @NonNull
  public static SocialInitConfigPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param view The view corresponding to the returned layout binding.
   * @param component The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static SocialInitConfigPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of social_init_config_page.
    return (SocialInitConfigPageBinding)bind(component, view, R.layout.social_init_config_page);
  }
}
