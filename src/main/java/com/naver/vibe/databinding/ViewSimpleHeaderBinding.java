/*
 * Gives callers a typed handle on the header layout. The two image buttons are exposed for the
 * screen to wire itself, and the title string is held for the concrete subclass to write into the
 * view. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.view_simple_header.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

/**
 * Binding for view_simple_header: a back button, a title and an add-friends button that stays
 * hidden until the screen shows it.
 */
public abstract class ViewSimpleHeaderBinding extends ViewDataBinding {
  /**
   * No binding expression touches this button; its listener and visibility are left to the caller.
   */
  @NonNull
  public final ImageView addFriendsBtn;

  @NonNull
  public final ImageView backBtn;

  /**
   * A plain String, so the view changes only when setTitle is called again.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the buttons it found by id; the fields are final and set once.
   */
  protected ViewSimpleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addFriendsBtn, ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsBtn = addFriendsBtn;
    this.backBtn = backBtn;
  }

  /**
   * A null title leaves the text empty.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ViewSimpleHeaderBinding>inflateInternal(inflater, R.layout.view_simple_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so no layout params are applied and nothing is attached.
    return ViewDataBinding.<ViewSimpleHeaderBinding>inflateInternal(inflater, R.layout.view_simple_header, null, false, component);
  }

  public static ViewSimpleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSimpleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id.
    return (ViewSimpleHeaderBinding)bind(component, view, R.layout.view_simple_header);
  }
}
