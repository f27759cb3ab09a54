/*
 * Declares the binding for the lock screen player layout. Its views are exposed as public final
 * fields: two included additional-feature bindings, the cover pager, the up-next list and header,
 * mini and full title and artist texts, date and time, the track progress bar, and several Space
 * and Guideline anchors. It also keeps a bindable LockScreenPlayerViewModel. Every static inflate
 * and bind factory resolves to the same layout resource, with or without an explicit binding
 * component, and the concrete subclass implements setViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.player.PlayerViewPager;
import com.naver.vibe.ui.lockscreen.LockScreenMotionLayout;
import com.naver.vibe.ui.lockscreen.LockScreenPlayerViewModel;
import com.naver.vibe.view.FocusedTextView;

/**
 * Holds only view references and factories; every field is final and set once in the constructor,
 * so each keeps pointing at the same view for the binding's lifetime.
 */
public abstract class FragmentLockScreenPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FocusedTextView artistName;

  @NonNull
  public final FocusedTextView artistNameMini;

  /**
   * An included layout binding rather than a view; btnRightAdditionalFeature has the same binding
   * type, so each side gets its own instance.
   */
  @NonNull
  public final ViewLockscreenAdditionalFeatureBinding btnLeftAdditionalFeature;

  @NonNull
  public final ImageButton btnLogo;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ViewLockscreenAdditionalFeatureBinding btnRightAdditionalFeature;

  @NonNull
  public final ImageButton btnTransitionToStart;

  @NonNull
  public final PlayerViewPager containerFullplayerCover;

  @NonNull
  public final RecyclerView containerUpnextItem;

  @NonNull
  public final ImageView coverMiniplayerImage;

  @NonNull
  public final TextView date;

  /**
   * Space and Guideline draw nothing on the platform, so these fields reference layout anchors
   * rather than visible content.
   */
  @NonNull
  public final Space guideContainerFullplayerCover;

  @NonNull
  public final Space guideContainerFullplayerCoverBottom;

  @NonNull
  public final Space guideContainerFullplayerCoverTop;

  @NonNull
  public final Guideline guideFixedCoverLocate;

  @NonNull
  public final Guideline guideMiniplayer;

  @NonNull
  public final Guideline guideTranistionEndContent;

  @NonNull
  public final Guideline guideUpnext;

  @NonNull
  public final ConstraintLayout layoutFullplayerLogo;

  /**
   * The only field typed as LockScreenMotionLayout; the other containers are plain
   * ConstraintLayouts.
   */
  @NonNull
  public final LockScreenMotionLayout layoutMotion;

  @NonNull
  public final ConstraintLayout layoutUpnext;

  @NonNull
  public final ConstraintLayout layoutUpnextHeader;

  @NonNull
  public final ProgressBar progressTrackPosition;

  @NonNull
  public final Space spaceFullplayer;

  @NonNull
  public final TextView textUpnextSubtitle;

  @NonNull
  public final TextView textUpnextTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final FocusedTextView title;

  @NonNull
  public final FocusedTextView titleMini;

  /**
   * Stored by the subclass's setViewmodel; getViewmodel returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected LockScreenPlayerViewModel mViewmodel;

  /**
   * Takes the view references in the same order as the fields; _localFieldCount is forwarded to
   * ViewDataBinding to size its observable slots.
   */
  protected FragmentLockScreenPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusedTextView artistName, FocusedTextView artistNameMini,
      ViewLockscreenAdditionalFeatureBinding btnLeftAdditionalFeature, ImageButton btnLogo,
      ImageButton btnPlayPause, ViewLockscreenAdditionalFeatureBinding btnRightAdditionalFeature,
      ImageButton btnTransitionToStart, PlayerViewPager containerFullplayerCover,
      RecyclerView containerUpnextItem, ImageView coverMiniplayerImage, TextView date,
      Space guideContainerFullplayerCover, Space guideContainerFullplayerCoverBottom,
      Space guideContainerFullplayerCoverTop, Guideline guideFixedCoverLocate,
      Guideline guideMiniplayer, Guideline guideTranistionEndContent, Guideline guideUpnext,
      ConstraintLayout layoutFullplayerLogo, LockScreenMotionLayout layoutMotion,
      ConstraintLayout layoutUpnext, ConstraintLayout layoutUpnextHeader,
      ProgressBar progressTrackPosition, Space spaceFullplayer, TextView textUpnextSubtitle,
      TextView textUpnextTitle, TextView time, FocusedTextView title, FocusedTextView titleMini) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistName = artistName;
    this.artistNameMini = artistNameMini;
    this.btnLeftAdditionalFeature = btnLeftAdditionalFeature;
    this.btnLogo = btnLogo;
    this.btnPlayPause = btnPlayPause;
    this.btnRightAdditionalFeature = btnRightAdditionalFeature;
    this.btnTransitionToStart = btnTransitionToStart;
    this.containerFullplayerCover = containerFullplayerCover;
    this.containerUpnextItem = containerUpnextItem;
    this.coverMiniplayerImage = coverMiniplayerImage;
    this.date = date;
    this.guideContainerFullplayerCover = guideContainerFullplayerCover;
    this.guideContainerFullplayerCoverBottom = guideContainerFullplayerCoverBottom;
    this.guideContainerFullplayerCoverTop = guideContainerFullplayerCoverTop;
    this.guideFixedCoverLocate = guideFixedCoverLocate;
    this.guideMiniplayer = guideMiniplayer;
    this.guideTranistionEndContent = guideTranistionEndContent;
    this.guideUpnext = guideUpnext;
    this.layoutFullplayerLogo = layoutFullplayerLogo;
    this.layoutMotion = layoutMotion;
    this.layoutUpnext = layoutUpnext;
    this.layoutUpnextHeader = layoutUpnextHeader;
    this.progressTrackPosition = progressTrackPosition;
    this.spaceFullplayer = spaceFullplayer;
    this.textUpnextSubtitle = textUpnextSubtitle;
    this.textUpnextTitle = textUpnextTitle;
    this.time = time;
    this.title = title;
    this.titleMini = titleMini;
  }

  /**
   * Implemented by the concrete subclass; it is the only abstract member here.
   */
  public abstract void setViewmodel(@Nullable LockScreenPlayerViewModel viewmodel);

  @Nullable
  public LockScreenPlayerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only contributes layout
   * parameters.
   */
  @NonNull
  public static FragmentLockScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object and pass it straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentLockScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockScreenPlayerBinding>inflateInternal(inflater, R.layout.fragment_lock_screen_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static FragmentLockScreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockScreenPlayerBinding>inflateInternal(inflater, R.layout.fragment_lock_screen_player, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_lock_screen_player, using the default binding
   * component.
   */
  public static FragmentLockScreenPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited bind to this type.
   */
  @Deprecated
  public static FragmentLockScreenPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLockScreenPlayerBinding)bind(component, view, R.layout.fragment_lock_screen_player);
  }
}
