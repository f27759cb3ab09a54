/*
 * Declares the binding type for view_action_sheet_empty_following_unauthenticated. It gives
 * callers three named TextViews and holds a SectionLayoutItem. The constructor takes the three
 * views from the subclass and keeps them in final public fields, so callers can reach them
 * directly. Every static inflate and bind method resolves to one ViewDataBinding call with this
 * layout id and casts the result to this type. The overloads without a component use
 * DataBindingUtil's default one.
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

/**
 * Binding for view_action_sheet_empty_following_unauthenticated: the prompt to find friends shown
 * when the social account is not connected.
 */
public abstract class ViewActionSheetEmptyFollowingUnauthenticatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayFriendsBtn;

  @NonNull
  public final TextView socialFacebookText1;

  @NonNull
  public final TextView socialFacebookText2;

  @Bindable
  protected SectionLayoutItem mViewmodel;

  protected ViewActionSheetEmptyFollowingUnauthenticatedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView displayFriendsBtn, TextView socialFacebookText1, TextView socialFacebookText2) {
    // The base class is set up with the root and field count before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.displayFriendsBtn = displayFriendsBtn;
    this.socialFacebookText1 = socialFacebookText1;
    this.socialFacebookText2 = socialFacebookText2;
  }

  public abstract void setViewmodel(@Nullable SectionLayoutItem viewmodel);

  @Nullable
  public SectionLayoutItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewActionSheetEmptyFollowingUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewActionSheetEmptyFollowingUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding inflateInternal builds, with all three
    // views filled in.
    return ViewDataBinding.<ViewActionSheetEmptyFollowingUnauthenticatedBinding>inflateInternal(inflater, R.layout.view_action_sheet_empty_following_unauthenticated, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionSheetEmptyFollowingUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionSheetEmptyFollowingUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is returned detached.
    return ViewDataBinding.<ViewActionSheetEmptyFollowingUnauthenticatedBinding>inflateInternal(inflater, R.layout.view_action_sheet_empty_following_unauthenticated, null, false, component);
  }

  public static ViewActionSheetEmptyFollowingUnauthenticatedBinding bind(@NonNull View view) {
    // Fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionSheetEmptyFollowingUnauthenticatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an inflated view and casts it to this type.
    return (ViewActionSheetEmptyFollowingUnauthenticatedBinding)bind(component, view, R.layout.view_action_sheet_empty_following_unauthenticated);
  }
}
