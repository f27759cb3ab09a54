/*
 * Declares the typed binding for the fragment_dj_page layout. It has public final fields for the
 * card list, child fragment container, error-handling include and swipe refresh container, plus a
 * bindable view model slot and static inflate and bind factories that all route through
 * ViewDataBinding. FragmentDjPageBindingImpl fills the fields and implements setViewmodel.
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
import com.naver.vibe.ui.dj.DjPageViewModel;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class FragmentDjPageBinding extends ViewDataBinding {
  
  /**
   * Written only by the subclass's setViewmodel; getViewmodel returns it unchanged, and it is null
   * until a model is set.
   */
  @Bindable
  protected DjPageViewModel mViewmodel;

  public final VerticalRecyclerView cardRecyclerView;

  public final FrameLayout childFragmentContainer;

  public final ViewErrorHandlingBinding errorHandlingView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view references
   * are fixed for the binding's lifetime.
   */
  protected FragmentDjPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalRecyclerView cardRecyclerView, FrameLayout childFragmentContainer,
      ViewErrorHandlingBinding errorHandlingView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecyclerView = cardRecyclerView;
    this.childFragmentContainer = childFragmentContainer;
    this.errorHandlingView = errorHandlingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewmodel(@Nullable DjPageViewModel viewmodel);

  @Nullable
  public DjPageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDjPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDjPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must be fragment_dj_page as given.
    return (FragmentDjPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dj_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDjPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDjPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentDjPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dj_page, null, false, component);
  }

  public static FragmentDjPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDjPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the fragment_dj_page layout instead of inflating a new
    // one.
    return (FragmentDjPageBinding)bind(component, view, R.layout.fragment_dj_page);
  }
}
