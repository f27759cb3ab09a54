/*
 * Gives callers a typed handle on the find-friends panel base layout. The close button, the two
 * text lines and the connect button are exposed as final fields, and the panel's view model is
 * held for a concrete subclass to bind. Each inflate and bind overload resolves to ViewDataBinding
 * with R.layout.view_social_find_facebook_friends_panel_base; setViewmodel is left to the
 * subclass.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel;

/**
 * Binding for view_social_find_facebook_friends_panel_base, the views that every find-friends panel
 * shares: a close button, two lines of text and the connect button. The layout is a merge, so the
 * four views are the roots.
 */
public abstract class ViewSocialFindFacebookFriendsPanelBaseBinding extends ViewDataBinding {
  /**
   * Public and final, like the other three views, so a host can reach them without a lookup.
   */
  @NonNull
  public final Button displayFriendsBtn;

  @NonNull
  public final ImageButton socialClose;

  @NonNull
  public final TextView socialFacebookText1;

  @NonNull
  public final TextView socialFacebookText2;

  /**
   * Null until setViewmodel runs; the getter returns whatever was last set.
   */
  @Bindable
  protected SocialFindFacebookFriendsPanelViewModel mViewmodel;

  /**
   * Takes the views in name order; each is set once and never replaced.
   */
  protected ViewSocialFindFacebookFriendsPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button displayFriendsBtn, ImageButton socialClose, TextView socialFacebookText1, TextView socialFacebookText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayFriendsBtn = displayFriendsBtn;
    this.socialClose = socialClose;
    this.socialFacebookText1 = socialFacebookText1;
    this.socialFacebookText2 = socialFacebookText2;
  }

  /**
   * Left to the subclass, which decides how the model reaches the four views.
   */
  public abstract void setViewmodel(@Nullable SocialFindFacebookFriendsPanelViewModel viewmodel);

  @Nullable
  public SocialFindFacebookFriendsPanelViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSocialFindFacebookFriendsPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object so that this class does not depend on the
   * DataBindingComponent interface of the module that inflates it.
   */
  @NonNull
  @Deprecated
  public static ViewSocialFindFacebookFriendsPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ViewSocialFindFacebookFriendsPanelBaseBinding>inflateInternal(inflater, R.layout.view_social_find_facebook_friends_panel_base, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSocialFindFacebookFriendsPanelBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialFindFacebookFriendsPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so no layout params are applied and nothing is attached.
    return ViewDataBinding.<ViewSocialFindFacebookFriendsPanelBaseBinding>inflateInternal(inflater, R.layout.view_social_find_facebook_friends_panel_base, null, false, component);
  }

  public static ViewSocialFindFacebookFriendsPanelBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocialFindFacebookFriendsPanelBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id.
    return (ViewSocialFindFacebookFriendsPanelBaseBinding)bind(component, view, R.layout.view_social_find_facebook_friends_panel_base);
  }
}
