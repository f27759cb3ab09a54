/*
 * Declares the typed binding for the toolbar_item_complete_button layout. It exposes the layout's
 * single TextView as completeBtn and holds the CompleteButtonItemViewModel bound to it. Every
 * static inflate and bind overload ends in the data binding library with this layout id, and the
 * library builds the concrete subclass. That subclass implements the abstract setViewmodel and
 * stores the model in mViewmodel, which getViewmodel returns.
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

import com.naver.vibe.R;
import com.naver.vibe.ui.toolbar.item.CompleteButtonItemViewModel;

public abstract class ToolbarItemCompleteButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeBtn;

  /**
   * Set by the concrete setViewmodel and null until a model is bound.
   */
  @Bindable
  protected CompleteButtonItemViewModel mViewmodel;

  protected ToolbarItemCompleteButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView completeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeBtn = completeBtn;
  }

  public abstract void setViewmodel(@Nullable CompleteButtonItemViewModel viewmodel);

  @Nullable
  public CompleteButtonItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ToolbarItemCompleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one. With attachToRoot
    // false, root only lends layout parameters and the result is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemCompleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarItemCompleteButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_complete_button, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarItemCompleteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemCompleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ToolbarItemCompleteButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_complete_button, null, false, component);
  }

  public static ToolbarItemCompleteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarItemCompleteButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout. The cast holds because the library
    // maps this layout id to this binding class.
    return (ToolbarItemCompleteButtonBinding)bind(component, view, R.layout.toolbar_item_complete_button);
  }
}
