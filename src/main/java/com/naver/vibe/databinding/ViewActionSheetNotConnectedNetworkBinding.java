/*
 * Abstract binding for the view_action_sheet_not_connected_network layout that exposes its two
 * text views and a SectionLayoutItem viewmodel. The static inflate and bind factories all go
 * through ViewDataBinding with that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.naver.vibe.ui.actionsheet.item.SectionLayoutItem;

public abstract class ViewActionSheetNotConnectedNetworkBinding extends ViewDataBinding {
  /**
   * These views are located by id and handed in by the subclass constructor; they are final and
   * assigned once here.
   */
  @NonNull
  public final TextView socialFacebookText1;

  @NonNull
  public final TextView socialFacebookText2;

  protected ViewActionSheetNotConnectedNetworkBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, TextView socialFacebookText1,
      TextView socialFacebookText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialFacebookText1 = socialFacebookText1;
    this.socialFacebookText2 = socialFacebookText2;
  }

  /**
   * In ViewActionSheetNotConnectedNetworkBindingImpl, this only stores the item.
   */
  public abstract void setViewmodel(@Nullable SectionLayoutItem viewmodel);

  @Nullable
  public SectionLayoutItem getViewmodel() {
    return mViewmodel;
  }

  @Bindable
  @Nullable
  protected SectionLayoutItem mViewmodel;

  @NonNull
  public static ViewActionSheetNotConnectedNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionSheetNotConnectedNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; with attachToRoot false, the inflated view is not added to it.
    return ViewDataBinding.<ViewActionSheetNotConnectedNetworkBinding>inflateInternal(inflater, R.layout.view_action_sheet_not_connected_network, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewActionSheetNotConnectedNetworkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionSheetNotConnectedNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the root view to a container.
    return ViewDataBinding.<ViewActionSheetNotConnectedNetworkBinding>inflateInternal(inflater, R.layout.view_action_sheet_not_connected_network, null, false, bindingComponent);
  }

  @NonNull
  public static ViewActionSheetNotConnectedNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionSheetNotConnectedNetworkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view; the cast assumes it was inflated from this layout.
    return (ViewActionSheetNotConnectedNetworkBinding)bind(bindingComponent, view, R.layout.view_action_sheet_not_connected_network);
  }
}
