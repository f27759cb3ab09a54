/*
 * Abstract binding for the action-sheet text item layout. It holds the actionText view and the
 * bindable view-model field, and its static inflate and bind methods create or attach a binding
 * for R.layout.view_action_sheet_text_item. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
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
import com.naver.vibe.ui.actionsheet.item.SectionTextItem;

public abstract class ViewActionSheetTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @Bindable
  protected SectionTextItem mViewmodel;

  protected ViewActionSheetTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
  }

  public abstract void setViewmodel(@Nullable SectionTextItem viewmodel);

  @Nullable
  public SectionTextItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewActionSheetTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionSheetTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((ViewActionSheetTextItemBinding)ViewDataBinding.<ViewActionSheetTextItemBinding>inflateInternal(inflater, R.layout.view_action_sheet_text_item, root, attachToRoot, component));
  }

  @NonNull
  public static ViewActionSheetTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionSheetTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy.
    return ((ViewActionSheetTextItemBinding)ViewDataBinding.<ViewActionSheetTextItemBinding>inflateInternal(inflater, R.layout.view_action_sheet_text_item, null, false, component));
  }

  public static ViewActionSheetTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionSheetTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against this layout id and casts the result to this type.
    return (ViewActionSheetTextItemBinding)bind(component, view, R.layout.view_action_sheet_text_item);
  }
}
