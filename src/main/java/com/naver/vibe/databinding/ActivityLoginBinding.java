/*
 * Exposes the login screen's login button, its tab-based page indicator and the tutorial pager,
 * plus a LineLoginViewModel slot for the layout's expressions. The protected constructor fixes the
 * view fields. The model is written only through the abstract setViewModel, which the concrete
 * subclass implements, while getViewModel just returns the stored reference. The inflate and bind
 * overloads resolve R.layout.activity_login and substitute DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.naver.vibe.R;
import com.naver.vibe.login.LineLoginViewModel;

/**
 * Binding for activity_login: the tutorial pager, its page indicator and the login button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TabLayout pagerIndicator;

  @NonNull
  public final ViewPager tutorialPager;

  @Bindable
  protected LineLoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogin, TabLayout pagerIndicator, ViewPager tutorialPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.pagerIndicator = pagerIndicator;
    this.tutorialPager = tutorialPager;
  }

  /**
   * mViewModel starts null, so getViewModel returns null until a model is stored.
   */
  public abstract void setViewModel(@Nullable LineLoginViewModel viewModel);

  @Nullable
  public LineLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; with attachToRoot true, the new view is also
    // added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
