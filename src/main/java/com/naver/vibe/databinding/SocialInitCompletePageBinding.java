package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

/**
 * Binding for social_init_complete_page. It declares no variables, only final references to views
 * set once in the constructor.
 */
public abstract class SocialInitCompletePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Guideline bottomAreaGuide;

  @NonNull
  public final TextView btnFindFriends;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final Guideline headerAreaGuide;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Parameter order must match the casts in the subclass. backBtn and the two Guidelines, or the
   * four TextViews, could be swapped silently because they share types.
   */
  protected SocialInitCompletePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, Guideline bottomAreaGuide, TextView btnFindFriends,
      TextView btnFinish, Guideline headerAreaGuide, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomAreaGuide = bottomAreaGuide;
    this.btnFindFriends = btnFindFriends;
    this.btnFinish = btnFinish;
    this.headerAreaGuide = headerAreaGuide;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static SocialInitCompletePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on whatever default component DataBindingUtil currently holds.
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
  public static SocialInitCompletePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is this type only because the layout id maps to this binding.
    return ViewDataBinding.<SocialInitCompletePageBinding>inflateInternal(inflater, R.layout.social_init_complete_page, root, attachToRoot, component);
  }

  @NonNull
  public static SocialInitCompletePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static SocialInitCompletePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root itself.
    return ViewDataBinding.<SocialInitCompletePageBinding>inflateInternal(inflater, R.layout.social_init_complete_page, null, false, component);
  }

  @NonNull
  public static SocialInitCompletePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param view The view corresponding to the returned layout binding.
   * @param component The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static SocialInitCompletePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of social_init_complete_page.
    return (SocialInitCompletePageBinding)bind(component, view, R.layout.social_init_complete_page);
  }
}
