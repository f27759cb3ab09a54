/*
 * Base binding for the error-handling layout view_error_handling. It exposes the layout's views as
 * final fields and keeps four bindable inputs: top and bottom padding, a full-screen flag and an
 * ErrorHandlingViewModel. The setters are abstract and are implemented by the concrete binding.
 * The static inflate and bind methods are how callers get an instance.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;

/**
 * Callers reach the layout's views through these fields instead of looking them up by id.
 */
public abstract class ViewErrorHandlingBinding extends ViewDataBinding {
  public final TextView actionBtn;

  public final FrameLayout actionBtnHolder;

  public final TextView actionText;

  public final Guideline bottomGuide;

  public final TextView primaryMessage;

  public final TextView subMessage;

  public final Guideline topGuide;

  /**
   * These fields back the getters below; only the abstract setters are meant to change them and
   * trigger a rebind.
   */
  @Bindable
  protected boolean mEnabledFullScreen;

  @Bindable
  protected float mPaddingBottom;

  @Bindable
  protected float mPaddingTop;

  @Bindable
  protected ErrorHandlingViewModel mViewmodel;

  /**
   * The views are passed in already found and cast by the concrete subclass; _localFieldCount is
   * the number of observed objects handed to the base class.
   */
  protected ViewErrorHandlingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, FrameLayout actionBtnHolder, TextView actionText, Guideline bottomGuide,
      TextView primaryMessage, TextView subMessage, Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionBtnHolder = actionBtnHolder;
    this.actionText = actionText;
    this.bottomGuide = bottomGuide;
    this.primaryMessage = primaryMessage;
    this.subMessage = subMessage;
    this.topGuide = topGuide;
  }

  /**
   * The getter only returns the stored field, so its value depends on how the subclass setter
   * stores it.
   */
  public abstract void setPaddingTop(float paddingTop);

  public float getPaddingTop() {
    return mPaddingTop;
  }

  public abstract void setPaddingBottom(float paddingBottom);

  public float getPaddingBottom() {
    return mPaddingBottom;
  }

  public abstract void setEnabledFullScreen(boolean enabledFullScreen);

  public boolean getEnabledFullScreen() {
    return mEnabledFullScreen;
  }

  public abstract void setViewmodel(ErrorHandlingViewModel viewmodel);

  public ErrorHandlingViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new layout is added to root.
   */
  @NonNull
  public static ViewErrorHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_error_handling and returns its binding object.
    return ViewDataBinding.<ViewErrorHandlingBinding>inflateInternal(inflater, R.layout.view_error_handling, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorHandlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere and layout params from a
    // parent do not apply.
    return ViewDataBinding.<ViewErrorHandlingBinding>inflateInternal(inflater, R.layout.view_error_handling, null, false, component);
  }

  @NonNull
  public static ViewErrorHandlingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewErrorHandlingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check that the view came from view_error_handling before
    // the cast.
    return (ViewErrorHandlingBinding)bind(component, view, R.layout.view_error_handling);
  }
}
