/*
 * Abstract binding for the view_dialog_item_choice layout. It exposes the title TextView and a
 * bindable item that a concrete subclass binds through setItem. The static inflate and bind
 * factories resolve that layout id through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil's default component.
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
import com.naver.vibe.ui.dialog.SimpleItemChoiceDialogContent;

public abstract class ViewDialogItemChoiceBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem. getItem returns it, and it is null until an item is
   * set.
   */
  @Bindable
  protected SimpleItemChoiceDialogContent mItem;

  @NonNull
  public final TextView title;

  /**
   * The title view arrives already located by the subclass from its bindings array.
   */
  protected ViewDialogItemChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable SimpleItemChoiceDialogContent item);

  @Nullable
  public SimpleItemChoiceDialogContent getItem() {
    return mItem;
  }

  @NonNull
  public static ViewDialogItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewDialogItemChoiceBinding>inflateInternal(inflater, R.layout.view_dialog_item_choice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDialogItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ViewDialogItemChoiceBinding>inflateInternal(inflater, R.layout.view_dialog_item_choice, null, false, bindingComponent);
  }

  @NonNull
  public static ViewDialogItemChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogItemChoiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of view_dialog_item_choice for the cast to this type to hold.
    return (ViewDialogItemChoiceBinding)bind(bindingComponent, view, R.layout.view_dialog_item_choice);
  }
}
