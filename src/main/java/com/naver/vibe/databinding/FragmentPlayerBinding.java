/*
 * Holds typed references to the views of the fragment_player layout, plus two bindable variables:
 * a sliding offset model and a player view model. Callers get an instance from one of the static
 * inflate or bind methods. Each of those hands the fixed layout id to the ViewDataBinding base,
 * and the concrete subclass the base returns fills every view field through the protected
 * constructor. The variable setters are abstract, so storing mSlidingOffsetModel and mViewModel is
 * left to that subclass; the getters here only read those fields back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.player.PlayerLyricsRecyclerView;
import com.naver.vibe.player.PlayerRecyclerView;
import com.naver.vibe.player.PlayerSlidingOffsetModel;
import com.naver.vibe.player.PlayerViewModel;
import com.naver.vibe.player.PlayerViewPager;
import com.naver.vibe.player.likeit.LikeView;
import com.naver.vibe.playlist.ui.FastScrollerConstraintLayout;
import com.naver.vibe.view.FocusedTextView;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerViewPager albumPager;

  @NonNull
  public final View albumSizeGuide;

  /**
   * Wraps a stub rather than a view. The layout it stands for is inflated only on demand, so its
   * view and binding are not there until the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy animationStub;

  /**
   * Guidelines are invisible ConstraintLayout anchors that position other views and draw nothing;
   * the same holds for every Guideline field below.
   */
  @NonNull
  public final Guideline bottomMarginGuide;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnDevice;

  @NonNull
  public final LikeView btnLike;

  @NonNull
  public final ImageButton btnOption;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPlaylist;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final Guideline contentTopGuide;

  @NonNull
  public final View controllerGuide;

  @NonNull
  public final TextView displayMessage;

  @NonNull
  public final TextView emptyKeyword;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView fastScrollHandle;

  @NonNull
  public final View headerGuide;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View lyricsGuideView;

  @NonNull
  public final PlayerLyricsRecyclerView lyricsRecyclerView;

  @NonNull
  public final ImageButton moreBtn;

  @NonNull
  public final ConstraintLayout playerControlLayout;

  @NonNull
  public final ConstraintLayout playerHeaderViewHolder;

  /**
   * Binding of an included layout, not a view; the progress bar's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final ViewPlayerProgressBarBinding playerProgress;

  @NonNull
  public final ConstraintLayout playerRootView;

  @NonNull
  public final FastScrollerConstraintLayout playlistFastScrollerView;

  @NonNull
  public final PlayerRecyclerView playlistRecyclerView;

  @NonNull
  public final TextView progressDisplayTime;

  @NonNull
  public final ImageButton repeatBtnIcon;

  @NonNull
  public final ConstraintLayout searchHolder;

  /**
   * Also an included layout's binding, so its input views are fields of this object.
   */
  @NonNull
  public final ViewUpnextSearchInputBinding searchInputView;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final ImageButton shuffleBtnIcon;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline statusGuide;

  @NonNull
  public final FocusedTextView subtitle;

  @NonNull
  public final FocusedTextView title;

  @NonNull
  public final ConstraintLayout upnextStickyHeaderView;

  @Bindable
  protected PlayerSlidingOffsetModel mSlidingOffsetModel;

  /**
   * Same pattern for the player view model: getViewModel returns null until setViewModel has
   * stored a value.
   */
  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable fields it must track. Each view argument
   * is stored unchanged in the final field of the same name, and the field annotations expect
   * every one to be non-null.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerViewPager albumPager, View albumSizeGuide, ViewStubProxy animationStub,
      Guideline bottomMarginGuide, ImageButton btnClose, ImageButton btnDevice, LikeView btnLike,
      ImageButton btnOption, ImageButton btnPlayPause, ImageButton btnPlaylist, ImageButton btnSend,
      Guideline contentTopGuide, View controllerGuide, TextView displayMessage,
      TextView emptyKeyword, ConstraintLayout emptyView, Guideline endGuide,
      ImageView fastScrollHandle, View headerGuide, TextView headerTitle, View lyricsGuideView,
      PlayerLyricsRecyclerView lyricsRecyclerView, ImageButton moreBtn,
      ConstraintLayout playerControlLayout, ConstraintLayout playerHeaderViewHolder,
      ViewPlayerProgressBarBinding playerProgress, ConstraintLayout playerRootView,
      FastScrollerConstraintLayout playlistFastScrollerView, PlayerRecyclerView playlistRecyclerView,
      TextView progressDisplayTime, ImageButton repeatBtnIcon, ConstraintLayout searchHolder,
      ViewUpnextSearchInputBinding searchInputView, RecyclerView searchResult,
      ImageButton shuffleBtnIcon, Guideline startGuide, Guideline statusGuide, FocusedTextView subtitle,
      FocusedTextView title, ConstraintLayout upnextStickyHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumPager = albumPager;
    this.albumSizeGuide = albumSizeGuide;
    this.animationStub = animationStub;
    this.bottomMarginGuide = bottomMarginGuide;
    this.btnClose = btnClose;
    this.btnDevice = btnDevice;
    this.btnLike = btnLike;
    this.btnOption = btnOption;
    this.btnPlayPause = btnPlayPause;
    this.btnPlaylist = btnPlaylist;
    this.btnSend = btnSend;
    this.contentTopGuide = contentTopGuide;
    this.controllerGuide = controllerGuide;
    this.displayMessage = displayMessage;
    this.emptyKeyword = emptyKeyword;
    this.emptyView = emptyView;
    this.endGuide = endGuide;
    this.fastScrollHandle = fastScrollHandle;
    this.headerGuide = headerGuide;
    this.headerTitle = headerTitle;
    this.lyricsGuideView = lyricsGuideView;
    this.lyricsRecyclerView = lyricsRecyclerView;
    this.moreBtn = moreBtn;
    this.playerControlLayout = playerControlLayout;
    this.playerHeaderViewHolder = playerHeaderViewHolder;
    this.playerProgress = playerProgress;
    this.playerRootView = playerRootView;
    this.playlistFastScrollerView = playlistFastScrollerView;
    this.playlistRecyclerView = playlistRecyclerView;
    this.progressDisplayTime = progressDisplayTime;
    this.repeatBtnIcon = repeatBtnIcon;
    this.searchHolder = searchHolder;
    this.searchInputView = searchInputView;
    this.searchResult = searchResult;
    this.shuffleBtnIcon = shuffleBtnIcon;
    this.startGuide = startGuide;
    this.statusGuide = statusGuide;
    this.subtitle = subtitle;
    this.title = title;
    this.upnextStickyHeaderView = upnextStickyHeaderView;
  }

  /**
   * Implemented by the concrete binding; getSlidingOffsetModel only returns what that
   * implementation put in mSlidingOffsetModel.
   */
  public abstract void setSlidingOffsetModel(PlayerSlidingOffsetModel slidingOffsetModel);

  public PlayerSlidingOffsetModel getSlidingOffsetModel() {
    return mSlidingOffsetModel;
  }

  /**
   * Also implemented by the subclass; getViewModel reads back mViewModel as it was last stored.
   */
  public abstract void setViewModel(PlayerViewModel viewModel);

  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_player with DataBindingUtil's default component. With attachToRoot true the
   * new tree is added to root. With false, root only supplies layout parameters, and it may be
   * null.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, so the component choice lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-chosen component that may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding typed as this class.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_player, using the default component.
   */
  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
