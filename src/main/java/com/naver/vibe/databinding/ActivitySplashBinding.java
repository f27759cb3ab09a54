/*
 * Holds the single image view of the splash layout and offers static factories that inflate that
 * layout or attach to an existing view of it. The layout declares no variables, so there is no
 * view-model getter or setter. A concrete subclass supplies the mapped view through the
 * constructor.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView label;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as passed; the subclass supplies it from its bindings array.
    this.label = label;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so placing the root is left to the caller.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the splash layout and casts the result to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
