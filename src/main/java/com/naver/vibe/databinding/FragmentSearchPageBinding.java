/*
 * Holds typed references to the views of the fragment_search_page layout and to one bindable
 * SearchPageViewModel. The views include an app bar with a toolbar, several vertical lists, an
 * empty-state view, a recent-keyword section and a child fragment container, plus four bindings of
 * included layouts. Instances come from the static inflate and bind methods, which pass the fixed
 * layout id to the ViewDataBinding base. The subclass the base returns fills the fields through
 * the protected constructor and implements setViewModel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.search.SearchPageViewModel;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class FragmentSearchPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final VerticalRecyclerView assistantRecyclerView;

  @NonNull
  public final TextView btnRecentlyKeywordDelete;

  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final TextView emptyKeyword;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * Binding of an included layout rather than a view. The same holds for headerBannerView,
   * headerView and searchInputView, whose inner views are reached through their own fields.
   */
  @NonNull
  public final ViewErrorHandlingBinding errorHandlingView;

  @NonNull
  public final VerticalRecyclerView frontRecyclerView;

  @NonNull
  public final PopupTopBannerBinding headerBannerView;

  @NonNull
  public final ViewHeaderTextBinding headerView;

  @NonNull
  public final ConstraintLayout layoutAppbarContents;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  /**
   * Guidelines only anchor constraints in a ConstraintLayout and draw nothing; the other Guideline
   * fields work the same way.
   */
  @NonNull
  public final Guideline outerTopGuide;

  @NonNull
  public final TextView recentlyKeywordLabel;

  @NonNull
  public final Guideline recentlyLeftGuide;

  @NonNull
  public final VerticalRecyclerView recentlyRecyclerView;

  @NonNull
  public final Guideline recentlyRightGuide;

  @NonNull
  public final ConstraintLayout recentlyView;

  @NonNull
  public final VerticalRecyclerView resultRecyclerView;

  @NonNull
  public final ViewSearchInputBinding searchInputView;

  @NonNull
  public final Guideline statusGuideBottom;

  @NonNull
  public final Guideline statusGuideTop;

  @NonNull
  public final View titleHideView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SearchPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base will watch. Every other argument
   * is stored as given in the final field of the same name, and the annotations expect each to be
   * non-null.
   */
  protected FragmentSearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, VerticalRecyclerView assistantRecyclerView,
      TextView btnRecentlyKeywordDelete, FrameLayout childFragmentContainer, TextView emptyKeyword,
      ConstraintLayout emptyView, ViewErrorHandlingBinding errorHandlingView,
      VerticalRecyclerView frontRecyclerView, PopupTopBannerBinding headerBannerView,
      ViewHeaderTextBinding headerView, ConstraintLayout layoutAppbarContents,
      ConstraintLayout layoutContent, CoordinatorLayout layoutCoordinator, Guideline outerTopGuide,
      TextView recentlyKeywordLabel, Guideline recentlyLeftGuide,
      VerticalRecyclerView recentlyRecyclerView, Guideline recentlyRightGuide,
      ConstraintLayout recentlyView, VerticalRecyclerView resultRecyclerView,
      ViewSearchInputBinding searchInputView, Guideline statusGuideBottom,
      Guideline statusGuideTop, View titleHideView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.assistantRecyclerView = assistantRecyclerView;
    this.btnRecentlyKeywordDelete = btnRecentlyKeywordDelete;
    this.childFragmentContainer = childFragmentContainer;
    this.emptyKeyword = emptyKeyword;
    this.emptyView = emptyView;
    this.errorHandlingView = errorHandlingView;
    this.frontRecyclerView = frontRecyclerView;
    this.headerBannerView = headerBannerView;
    this.headerView = headerView;
    this.layoutAppbarContents = layoutAppbarContents;
    this.layoutContent = layoutContent;
    this.layoutCoordinator = layoutCoordinator;
    this.outerTopGuide = outerTopGuide;
    this.recentlyKeywordLabel = recentlyKeywordLabel;
    this.recentlyLeftGuide = recentlyLeftGuide;
    this.recentlyRecyclerView = recentlyRecyclerView;
    this.recentlyRightGuide = recentlyRightGuide;
    this.recentlyView = recentlyView;
    this.resultRecyclerView = resultRecyclerView;
    this.searchInputView = searchInputView;
    this.statusGuideBottom = statusGuideBottom;
    this.statusGuideTop = statusGuideTop;
    this.titleHideView = titleHideView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding; getViewModel reads back only what that implementation
   * stores in mViewModel.
   */
  public abstract void setViewModel(SearchPageViewModel viewModel);

  public SearchPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_search_page with DataBindingUtil's default component. attachToRoot decides
   * whether the tree is added to root or only takes its layout parameters from it.
   */
  @NonNull
  public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component, which may be null; the layout id stays fixed.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPageBinding>inflateInternal(inflater, R.layout.fragment_search_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPageBinding>inflateInternal(inflater, R.layout.fragment_search_page, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_search_page tree, using the default component.
   */
  @NonNull
  public static FragmentSearchPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this class.
    return (FragmentSearchPageBinding)bind(component, view, R.layout.fragment_search_page);
  }
}
