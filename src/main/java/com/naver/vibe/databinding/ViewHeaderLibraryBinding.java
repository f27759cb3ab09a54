/*
 * Declares the binding type for the view_header_library layout. It holds the settingBtn
 * ImageButton, the title TextView and the bindable LibraryHeaderViewModel, and leaves setViewmodel
 * to a subclass. Every static inflate and bind overload resolves to the same layout id. The
 * shorter overloads fill in DataBindingUtil's default component, and inflate without a parent uses
 * a null root that is not attached.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.LibraryHeaderViewModel;

public abstract class ViewHeaderLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton settingBtn;

  @NonNull
  public final TextView title;

  @Bindable
  protected LibraryHeaderViewModel mViewmodel;

  /**
   * _localFieldCount sets the number of observed slots the concrete binding uses. The views arrive
   * already resolved from the inflated tree, and this class does not look them up.
   */
  protected ViewHeaderLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton settingBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingBtn = settingBtn;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable LibraryHeaderViewModel viewmodel);

  /**
   * Returns whatever the subclass stored in mViewmodel, which may be null.
   */
  @Nullable
  public LibraryHeaderViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewHeaderLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewHeaderLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderLibraryBinding>inflateInternal(inflater, R.layout.view_header_library, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewHeaderLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated header is returned unattached.
    return ViewDataBinding.<ViewHeaderLibraryBinding>inflateInternal(inflater, R.layout.view_header_library, null, false, component);
  }

  public static ViewHeaderLibraryBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewHeaderLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeaderLibraryBinding)bind(component, view, R.layout.view_header_library);
  }
}
