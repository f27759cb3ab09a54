/*
 * Typed handle for the default choice dialog layout. It exposes the close button, the content
 * RecyclerView and the custom nested scroll view. Its static inflate and bind entry points all go
 * through ViewDataBinding with the dialog_default_choice layout id. It has no variable setters.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.view.CustomNestedScrollView;

public abstract class DialogDefaultChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final CustomNestedScrollView dialogLayout;

  /**
   * The concrete subclass supplies the local field count and the views, already cast from the
   * mapped array.
   */
  protected DialogDefaultChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, RecyclerView contentRecyclerView, CustomNestedScrollView dialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentRecyclerView = contentRecyclerView;
    this.dialogLayout = dialogLayout;
  }

  @NonNull
  public static DialogDefaultChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDefaultChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<DialogDefaultChoiceBinding>inflateInternal(inflater, R.layout.dialog_default_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached: the overload below passes a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDefaultChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated tree is not attached anywhere.
    return ViewDataBinding.<DialogDefaultChoiceBinding>inflateInternal(inflater, R.layout.dialog_default_choice, null, false, component);
  }

  public static DialogDefaultChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDefaultChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from this layout and casts it to
    // this type.
    return (DialogDefaultChoiceBinding)bind(component, view, R.layout.dialog_default_choice);
  }
}
