/*
 * Abstract data binding for the group selection screen. The generated Impl passes the looked-up
 * views to the constructor, which stores them in public final fields. The inflate and bind
 * overloads that take no component use DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads name the layout id so that data binding creates the
 * matching Impl.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

/**
 * Binding for activity_line_share_group_selection: the back button and the container that
 * LineShareGroupSelectionActivity fills with the group list fragment.
 */
public abstract class ActivityLineShareGroupSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Only the Impl calls this. _localFieldCount is the number of observable fields the binding
   * watches, and the Impl passes 0.
   */
  protected ActivityLineShareGroupSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityLineShareGroupSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ActivityLineShareGroupSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityLineShareGroupSelectionBinding>inflateInternal(inflater, R.layout.activity_line_share_group_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLineShareGroupSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLineShareGroupSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is not attached, so layout params on the layout's root element are
    // not resolved.
    return ViewDataBinding.<ActivityLineShareGroupSelectionBinding>inflateInternal(inflater, R.layout.activity_line_share_group_selection, null, false, component);
  }

  public static ActivityLineShareGroupSelectionBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as the content of setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineShareGroupSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to create for the view.
    return (ActivityLineShareGroupSelectionBinding)bind(component, view, R.layout.activity_line_share_group_selection);
  }
}
