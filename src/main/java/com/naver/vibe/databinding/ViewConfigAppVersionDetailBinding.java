/*
 * Declares the version detail layout's four views and its VersionDetailItemViewModel slot, and
 * provides static factories that inflate R.layout.view_config_app_version_detail or bind an
 * already inflated root of it. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call the ViewDataBinding
 * helpers with this layout id and cast the result.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.version.VersionDetailItemViewModel;

public abstract class ViewConfigAppVersionDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLicense;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvVersion;

  /**
   * Current viewmodel, null until setViewmodel is called; getViewmodel returns it as is.
   */
  @Bindable
  protected VersionDetailItemViewModel mViewmodel;

  /**
   * Called only by subclasses, which pass the number of observable local fields and the views
   * already cast from their bindings array.
   */
  protected ViewConfigAppVersionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLicense, Button btnUpdate, ImageView ivLogo,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLicense = btnLicense;
    this.btnUpdate = btnUpdate;
    this.ivLogo = ivLogo;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewmodel(@Nullable VersionDetailItemViewModel viewmodel);

  @Nullable
  public VersionDetailItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and the
   * new view is not added to it.
   */
  @NonNull
  public static ViewConfigAppVersionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigAppVersionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigAppVersionDetailBinding>inflateInternal(inflater, R.layout.view_config_app_version_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ViewConfigAppVersionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConfigAppVersionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConfigAppVersionDetailBinding>inflateInternal(inflater, R.layout.view_config_app_version_detail, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating; the view is expected to be the root of
   * view_config_app_version_detail.
   */
  public static ViewConfigAppVersionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewConfigAppVersionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConfigAppVersionDetailBinding)bind(component, view, R.layout.view_config_app_version_detail);
  }
}
