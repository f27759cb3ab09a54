/*
 * Declares the typed view fields and bindable variables for the view_content_progress layout, plus
 * static factories that inflate or bind that layout. The static methods delegate to
 * ViewDataBinding, and the overloads without a component argument pass DataBindingUtil's default
 * component. The abstract setters are implemented by the subclass, which writes the protected
 * fields that the getters return and schedules a rebind.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.LoadingProgressObservable;

public abstract class ViewContentProgressBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBarLayout;

  @NonNull
  public final View progressDimmed;

  @NonNull
  public final ConstraintLayout progressLayout;

  @Bindable
  protected boolean mEnabledFullScreen;

  @Bindable
  protected LoadingProgressObservable mLoadingProgress;

  /**
   * The subclass passes in the view references after it maps the inflated layout; _localFieldCount
   * sizes the table of observed objects.
   */
  protected ViewContentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBarLayout, View progressDimmed,
      ConstraintLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarLayout = progressBarLayout;
    this.progressDimmed = progressDimmed;
    this.progressLayout = progressLayout;
  }

  /**
   * Left abstract so the subclass can mark bindings dirty. Writing mEnabledFullScreen directly
   * would skip the rebind.
   */
  public abstract void setEnabledFullScreen(boolean enabledFullScreen);

  public boolean getEnabledFullScreen() {
    return mEnabledFullScreen;
  }

  public abstract void setLoadingProgress(LoadingProgressObservable loadingProgress);

  public LoadingProgressObservable getLoadingProgress() {
    return mLoadingProgress;
  }

  @NonNull
  public static ViewContentProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContentProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_content_progress and returns the binding type registered for
    // it; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ViewContentProgressBinding>inflateInternal(inflater, R.layout.view_content_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContentProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContentProgressBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is detached and no parent layout
    // params are applied.
    return ViewDataBinding.<ViewContentProgressBinding>inflateInternal(inflater, R.layout.view_content_progress, null, false, component);
  }

  public static ViewContentProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContentProgressBinding bind(View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from view_content_progress. The cast assumes
    // the view came from that layout.
    return (ViewContentProgressBinding)bind(component, view, R.layout.view_content_progress);
  }
}
