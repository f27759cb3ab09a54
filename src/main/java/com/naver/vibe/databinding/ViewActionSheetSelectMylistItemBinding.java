/*
 * Abstract binding for the view_action_sheet_select_mylist_item layout, exposing its album image,
 * title and subtitle views and a SelectMyListActionItem viewmodel. Subclass constructors pass the
 * three views in. The static inflate and bind factories all resolve through ViewDataBinding with
 * that layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.naver.vibe.ui.actionsheet.item.SelectMyListActionItem;
import com.naver.vibe.view.LayeredImageView;

public abstract class ViewActionSheetSelectMylistItemBinding extends ViewDataBinding {
  @NonNull
  public final LayeredImageView myAlbumImage;

  @NonNull
  public final TextView myAlbumSubTitle;

  @NonNull
  public final TextView myAlbumTitle;

  /**
   * The views are assigned once here and exposed as public final fields for direct access.
   */
  protected ViewActionSheetSelectMylistItemBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, LayeredImageView myAlbumImage,
      TextView myAlbumSubTitle, TextView myAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAlbumImage = myAlbumImage;
    this.myAlbumSubTitle = myAlbumSubTitle;
    this.myAlbumTitle = myAlbumTitle;
  }

  /**
   * Subclasses decide how the item is observed and when the views refresh.
   */
  public abstract void setViewmodel(@Nullable SelectMyListActionItem viewmodel);

  @Nullable
  public SelectMyListActionItem getViewmodel() {
    return mViewmodel;
  }

  @Bindable
  @Nullable
  protected SelectMyListActionItem mViewmodel;

  @NonNull
  public static ViewActionSheetSelectMylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionSheetSelectMylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ViewActionSheetSelectMylistItemBinding>inflateInternal(inflater, R.layout.view_action_sheet_select_mylist_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewActionSheetSelectMylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionSheetSelectMylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ViewActionSheetSelectMylistItemBinding>inflateInternal(inflater, R.layout.view_action_sheet_select_mylist_item, null, false, bindingComponent);
  }

  @NonNull
  public static ViewActionSheetSelectMylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionSheetSelectMylistItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast assumes it came from this layout.
    return (ViewActionSheetSelectMylistItemBinding)bind(bindingComponent, view, R.layout.view_action_sheet_select_mylist_item);
  }
}
