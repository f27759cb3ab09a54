/*
 * Typed handle for the chart page fragment layout. It exposes a swipe-to-refresh layout, a
 * vertical RecyclerView of cards, a FrameLayout container and the included error-handling binding,
 * and it holds the ChartPageViewModel variable named viewmodel. A concrete subclass implements
 * setViewmodel and the binding logic. The static inflate and bind methods all resolve through
 * ViewDataBinding with the fragment_chart_page layout id.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.vibe.R;
import com.naver.vibe.ui.chart.ChartPageViewModel;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class FragmentChartPageBinding extends ViewDataBinding {
  @NonNull
  public final VerticalRecyclerView cardRecyclerView;

  @NonNull
  public final FrameLayout childFragmentContainer;

  /**
   * This is the included layout's binding rather than a view, so callers reach its root view
   * through that binding.
   */
  @NonNull
  public final ViewErrorHandlingBinding errorHandlingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ChartPageViewModel mViewmodel;

  /**
   * The subclass casts each view argument from the mapped bindings array before passing it in.
   */
  protected FragmentChartPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalRecyclerView cardRecyclerView, FrameLayout childFragmentContainer,
      ViewErrorHandlingBinding errorHandlingView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecyclerView = cardRecyclerView;
    this.childFragmentContainer = childFragmentContainer;
    this.errorHandlingView = errorHandlingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass implements this: it stores the model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable ChartPageViewModel viewmodel);

  @Nullable
  public ChartPageViewModel getViewmodel() {
    // Null until setViewmodel is called.
    return mViewmodel;
  }

  @NonNull
  public static FragmentChartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_chart_page under the given parent, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentChartPageBinding>inflateInternal(inflater, R.layout.fragment_chart_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentChartPageBinding>inflateInternal(inflater, R.layout.fragment_chart_page, null, false, component);
  }

  public static FragmentChartPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChartPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from fragment_chart_page.
    return (FragmentChartPageBinding)bind(component, view, R.layout.fragment_chart_page);
  }
}
