/*
 * Declares the view fields and the variable holder for the add-friends social layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. A concrete
 * subclass receives each mapped view through the constructor and implements setViewmodel. Callers
 * read the view model back through getViewmodel. Three of the fields hold bindings of included
 * layouts rather than plain views.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.social.SocialAddFriendsViewModel;

public abstract class ActivitySocialAddFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final View border;

  @NonNull
  public final ViewErrorHandlingBinding errorHandlingView;

  @NonNull
  public final ViewSocialFollowBtnBinding followBtn;

  @NonNull
  public final Group friendResultGroup;

  @NonNull
  public final TextView msgMyself;

  @NonNull
  public final ViewTrackSearchInputBinding searchInputView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final ImageView userProfileImg;

  /**
   * Written by the subclass's setViewmodel; marked bindable so property-change notifications can
   * refer to it.
   */
  @Bindable
  protected SocialAddFriendsViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each view argument
   * is stored as given.
   */
  protected ActivitySocialAddFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backBtn, View border,
      ViewErrorHandlingBinding errorHandlingView, ViewSocialFollowBtnBinding followBtn,
      Group friendResultGroup, TextView msgMyself, ViewTrackSearchInputBinding searchInputView,
      TextView title, TextView userId, TextView userNickname, ImageView userProfileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.border = border;
    this.errorHandlingView = errorHandlingView;
    this.followBtn = followBtn;
    this.friendResultGroup = friendResultGroup;
    this.msgMyself = msgMyself;
    this.searchInputView = searchInputView;
    this.title = title;
    this.userId = userId;
    this.userNickname = userNickname;
    this.userProfileImg = userProfileImg;
  }

  public abstract void setViewmodel(@Nullable SocialAddFriendsViewModel viewmodel);

  @Nullable
  public SocialAddFriendsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySocialAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the add-friends layout under the given parent and returns the binding that the base
    // class creates for it.
    return ViewDataBinding.<ActivitySocialAddFriendsBinding>inflateInternal(inflater, R.layout.activity_social_add_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for inflating without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivitySocialAddFriendsBinding>inflateInternal(inflater, R.layout.activity_social_add_friends, null, false, component);
  }

  public static ActivitySocialAddFriendsBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialAddFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the base result is cast to this type.
    return (ActivitySocialAddFriendsBinding)bind(component, view, R.layout.activity_social_add_friends);
  }
}
