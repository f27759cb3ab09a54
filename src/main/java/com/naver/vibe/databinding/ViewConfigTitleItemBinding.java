/*
 * Declares the holder for a config title row: a title TextView, a question-mark ImageButton and a
 * bindable TitleItemViewModel. Static factories inflate R.layout.view_config_title_item or bind an
 * existing view, and subclasses supply setViewmodel and the update logic.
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
import com.naver.vibe.ui.config.item.TitleItemViewModel;

public abstract class ViewConfigTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnQuestionMark;

  @NonNull
  public final TextView title;

  @Bindable
  protected TitleItemViewModel mViewmodel;

  /**
   * Stores the view references a subclass hands over after mapping the layout; the field count
   * goes to the base class for its observer slots.
   */
  protected ViewConfigTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnQuestionMark, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuestionMark = btnQuestionMark;
    this.title = title;
  }

  /**
   * Implementations store the view model, observe it and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable TitleItemViewModel viewmodel);

  @Nullable
  public TitleItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewConfigTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; a null root with attachToRoot false yields a
    // detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConfigTitleItemBinding>inflateInternal(inflater, R.layout.view_config_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<ViewConfigTitleItemBinding>inflateInternal(inflater, R.layout.view_config_title_item, null, false, component);
  }

  public static ViewConfigTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConfigTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result; this holds only for a view inflated from the title item layout.
    return (ViewConfigTitleItemBinding)bind(component, view, R.layout.view_config_title_item);
  }
}
