/*
 * Abstract binding for social_init_intro_page that declares no variables and keeps the two views
 * as final fields. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.social_init_intro_page, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

/**
 * Binding for social_init_intro_page: the start and close buttons of the social intro.
 */
public abstract class SocialInitIntroPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView closeBtn;

  /**
   * The subclass in this document passes 0 for _localFieldCount, as nothing is observed.
   */
  protected SocialInitIntroPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, ImageView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.closeBtn = closeBtn;
  }

  /**
   * With attachToRoot true the page is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SocialInitIntroPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static SocialInitIntroPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<SocialInitIntroPageBinding>inflateInternal(inflater, R.layout.social_init_intro_page, root, attachToRoot, component);
  }

  @NonNull
  public static SocialInitIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialInitIntroPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated page is returned detached.
    return ViewDataBinding.<SocialInitIntroPageBinding>inflateInternal(inflater, R.layout.social_init_intro_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SocialInitIntroPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialInitIntroPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.social_init_intro_page.
    return (SocialInitIntroPageBinding)bind(component, view, R.layout.social_init_intro_page);
  }
}
