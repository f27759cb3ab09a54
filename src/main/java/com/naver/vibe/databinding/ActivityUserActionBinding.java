/*
 * Gives typed access to the activity_user_action layout, whose only exposed view is the
 * userActionHolder container. Each inflate and bind overload either fills in DataBindingUtil's
 * default component and delegates, or hands the layout id to ViewDataBinding, which builds the
 * matching binding object.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class ActivityUserActionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout userActionHolder;

  /**
   * The concrete binding passes in the already-mapped container view, and _localFieldCount goes to
   * the base class unchanged.
   */
  protected ActivityUserActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout userActionHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userActionHolder = userActionHolder;
  }

  @NonNull
  public static ActivityUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserActionBinding>inflateInternal(inflater, R.layout.activity_user_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityUserActionBinding>inflateInternal(inflater, R.layout.activity_user_action, null, false, component);
  }

  @NonNull
  public static ActivityUserActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_user_action, since
    // ViewDataBinding picks the binding by that layout id.
    return (ActivityUserActionBinding)bind(component, view, R.layout.activity_user_action);
  }
}
