/*
 * Declares the typed binding for the toolbar_item_library_button layout. It exposes the addBtn
 * ImageView and the DownloadProgress view and holds the AddToLibraryItemViewModel they display.
 * Every inflate and bind overload ends in the data binding library with this layout id, and the
 * library builds the concrete subclass. Overloads without a component pass DataBindingUtil's
 * default component. The subclass implements setViewmodel and stores the model in mViewmodel,
 * which getViewmodel returns.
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
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;
import com.naver.vibe.view.DownloadProgress;

public abstract class ToolbarItemLibraryButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final DownloadProgress downloadProgress;

  /**
   * Null until a model is bound through setViewmodel.
   */
  @Bindable
  protected AddToLibraryItemViewModel mViewmodel;

  protected ToolbarItemLibraryButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBtn, DownloadProgress downloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.downloadProgress = downloadProgress;
  }

  public abstract void setViewmodel(@Nullable AddToLibraryItemViewModel viewmodel);

  @Nullable
  public AddToLibraryItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ToolbarItemLibraryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemLibraryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarItemLibraryButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_library_button, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarItemLibraryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemLibraryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.<ToolbarItemLibraryButtonBinding>inflateInternal(inflater, R.layout.toolbar_item_library_button, null, false, component);
  }

  public static ToolbarItemLibraryButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarItemLibraryButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding class.
    return (ToolbarItemLibraryButtonBinding)bind(component, view, R.layout.toolbar_item_library_button);
  }
}
