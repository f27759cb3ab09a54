/*
 * Typed access to the activity_track_search layout: ten views, among them three RecyclerViews and
 * the binding of an included search-input layout. It also holds five bindable view models, for the
 * page, liked tracks, search results, search assistant and search input. Each model has a getter
 * that returns its protected field and an abstract setter left to a concrete subclass. The static
 * inflate and bind factories fill in DataBindingUtil's default component when none is given and
 * pass R.layout.activity_track_search to ViewDataBinding.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.naver.vibe.ui.end.myalbum.TrackLikePagedListViewModel;
import com.naver.vibe.ui.end.myalbum.TrackSearchAssistantViewModel;
import com.naver.vibe.ui.end.myalbum.TrackSearchPageViewModel;
import com.naver.vibe.ui.end.myalbum.TrackSearchResultListViewModel;
import com.naver.vibe.ui.search.SearchInputViewModel;

public abstract class ActivityTrackSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final Guideline headerAreaGuide;

  @NonNull
  public final RecyclerView likeTrackRecyclerView;

  @NonNull
  public final TextView listHeaderText;

  @NonNull
  public final RecyclerView searchAssistantRecyclerView;

  /**
   * Typed as a binding rather than a View, so the included layout's own views are reached through
   * this object.
   */
  @NonNull
  public final ViewTrackSearchInputBinding searchInputView;

  @NonNull
  public final RecyclerView searchTrackRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout trackSearchLayout;

  /**
   * The five model fields are independent, and each stays null until its setter is called.
   */
  @Bindable
  protected TrackSearchPageViewModel mPageViewModel;

  @Bindable
  protected TrackLikePagedListViewModel mLikeTracksViewModel;

  @Bindable
  protected TrackSearchResultListViewModel mSearchTracksViewModel;

  @Bindable
  protected TrackSearchAssistantViewModel mSearchAssistantViewModel;

  @Bindable
  protected SearchInputViewModel mSearchInputViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityTrackSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView completeBtn, Guideline headerAreaGuide,
      RecyclerView likeTrackRecyclerView, TextView listHeaderText,
      RecyclerView searchAssistantRecyclerView, ViewTrackSearchInputBinding searchInputView,
      RecyclerView searchTrackRecyclerView, TextView title, ConstraintLayout trackSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.completeBtn = completeBtn;
    this.headerAreaGuide = headerAreaGuide;
    this.likeTrackRecyclerView = likeTrackRecyclerView;
    this.listHeaderText = listHeaderText;
    this.searchAssistantRecyclerView = searchAssistantRecyclerView;
    this.searchInputView = searchInputView;
    this.searchTrackRecyclerView = searchTrackRecyclerView;
    this.title = title;
    this.trackSearchLayout = trackSearchLayout;
  }

  /**
   * getPageViewModel reads only mPageViewModel, so an implementation must store its argument there
   * for the getter to return it.
   */
  public abstract void setPageViewModel(@Nullable TrackSearchPageViewModel viewModel);

  @Nullable
  public TrackSearchPageViewModel getPageViewModel() {
    return mPageViewModel;
  }

  /**
   * Same contract as the page setter, for mLikeTracksViewModel.
   */
  public abstract void setLikeTracksViewModel(@Nullable TrackLikePagedListViewModel viewModel);

  @Nullable
  public TrackLikePagedListViewModel getLikeTracksViewModel() {
    return mLikeTracksViewModel;
  }

  /**
   * Same contract, for mSearchTracksViewModel.
   */
  public abstract void setSearchTracksViewModel(@Nullable TrackSearchResultListViewModel viewModel);

  @Nullable
  public TrackSearchResultListViewModel getSearchTracksViewModel() {
    return mSearchTracksViewModel;
  }

  /**
   * Same contract, for mSearchAssistantViewModel.
   */
  public abstract void setSearchAssistantViewModel(@Nullable TrackSearchAssistantViewModel viewModel);

  @Nullable
  public TrackSearchAssistantViewModel getSearchAssistantViewModel() {
    return mSearchAssistantViewModel;
  }

  /**
   * Same contract, for mSearchInputViewModel.
   */
  public abstract void setSearchInputViewModel(@Nullable SearchInputViewModel viewModel);

  @Nullable
  public SearchInputViewModel getSearchInputViewModel() {
    return mSearchInputViewModel;
  }

  @NonNull
  public static ActivityTrackSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return ViewDataBinding.<ActivityTrackSearchBinding>inflateInternal(inflater, R.layout.activity_track_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ActivityTrackSearchBinding>inflateInternal(inflater, R.layout.activity_track_search, null, false, component);
  }

  public static ActivityTrackSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_track_search.
    return (ActivityTrackSearchBinding)bind(component, view, R.layout.activity_track_search);
  }
}
