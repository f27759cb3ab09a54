package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.naver.vibe.R;

/**
 * Binding for activity_lock_screen: one horizontal pager holding the lock screen and an empty
 * page that finishes the activity when it is swiped to.
 */
public abstract class ActivityLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 containerScreen;

  protected ActivityLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 containerScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerScreen = containerScreen;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockScreenBinding>inflateInternal(inflater, R.layout.activity_lock_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockScreenBinding>inflateInternal(inflater, R.layout.activity_lock_screen, null, false, component);
  }

  public static ActivityLockScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockScreenBinding)bind(component, view, R.layout.activity_lock_screen);
  }
}
