/*
 * Declares the view references and factory methods for the fragment_today_page layout: a
 * swipe-to-refresh container, a vertical card list, a child fragment container and an included
 * error-handling binding. Concrete subclasses implement setViewmodel. Every inflate overload
 * resolves to inflateInternal with the fragment_today_page id, and the bind overloads cast the
 * library's binding for an existing root view.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.vibe.R;
import com.naver.vibe.ui.today.TodayPageViewModel;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class FragmentTodayPageBinding extends ViewDataBinding {
  @NonNull
  public final VerticalRecyclerView cardRecyclerView;

  @NonNull
  public final FrameLayout childFragmentContainer;

  /**
   * An included layout, held as a binding object rather than as a view.
   */
  @NonNull
  public final ViewErrorHandlingBinding errorHandlingView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set only by the subclass's setViewmodel; getViewmodel returns null before that.
   */
  @Bindable
  protected TodayPageViewModel mViewmodel;

  protected FragmentTodayPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalRecyclerView cardRecyclerView, FrameLayout childFragmentContainer,
      ViewErrorHandlingBinding errorHandlingView, ConstraintLayout main,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecyclerView = cardRecyclerView;
    this.childFragmentContainer = childFragmentContainer;
    this.errorHandlingView = errorHandlingView;
    this.main = main;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewmodel(@Nullable TodayPageViewModel viewmodel);

  @Nullable
  public TodayPageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The overloads without a component pass the default one, so they behave like the deprecated
   * overloads given that component explicitly.
   */
  @NonNull
  public static FragmentTodayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayPageBinding>inflateInternal(inflater, R.layout.fragment_today_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is returned unattached.
   */
  @NonNull
  public static FragmentTodayPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayPageBinding>inflateInternal(inflater, R.layout.fragment_today_page, null, false, component);
  }

  /**
   * The view must be the root of a fragment_today_page layout.
   */
  @NonNull
  public static FragmentTodayPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTodayPageBinding)bind(component, view, R.layout.fragment_today_page);
  }
}
