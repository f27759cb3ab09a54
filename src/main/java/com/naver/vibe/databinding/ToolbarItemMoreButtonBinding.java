/*
 * Declares the typed binding for the toolbar_item_more_button layout. It exposes the layout's one
 * ImageView as backBtn and holds the MoreButtonItemViewModel bound to it. All inflate and bind
 * overloads end in the data binding library with this layout id, and the library creates the
 * concrete subclass. Overloads without a component pass DataBindingUtil's default. The subclass
 * implements setViewmodel and stores the model in mViewmodel, which getViewmodel returns.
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
import com.naver.vibe.ui.toolbar.item.MoreButtonItemViewModel;

public abstract class ToolbarItemMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Null until a model is bound.
   */
  @Bindable
  protected MoreButtonItemViewModel mViewmodel;

  protected ToolbarItemMoreButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  public abstract void setViewmodel(@Nullable MoreButtonItemViewModel viewmodel);

  @Nullable
  public MoreButtonItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ToolbarItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the result detached; root then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarItemMoreButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_more_button, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ToolbarItemMoreButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_more_button, null, false, component);
  }

  public static ToolbarItemMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarItemMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps this layout id to this binding class.
    return (ToolbarItemMoreButtonBinding)bind(component, view, R.layout.toolbar_item_more_button);
  }
}
