/*
 * Declares the typed view fields and bindable variables for the download-queue list layout, plus
 * static factories that inflate that layout or bind an existing view to it. A concrete subclass
 * receives the views from the base mapping and implements the two setters. The getters just return
 * the last value set.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel;
import com.naver.vibe.ui.download.DownloadQueueViewModel;

public abstract class FragmentDownloadQueueListBinding extends ViewDataBinding {
  @NonNull
  public final ViewDownloadQueueHeaderBinding endHeaderView;

  @NonNull
  public final ViewErrorHandlingBinding errorHandlingView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DownloadQueueListHeaderViewModel mHeaderViewModel;

  @Bindable
  protected DownloadQueueViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The three view arguments are kept as final public fields.
   */
  protected FragmentDownloadQueueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDownloadQueueHeaderBinding endHeaderView,
      ViewErrorHandlingBinding errorHandlingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endHeaderView = endHeaderView;
    this.errorHandlingView = errorHandlingView;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass implements this so that setting the header model also schedules a rebind.
   */
  public abstract void setHeaderViewModel(@Nullable DownloadQueueListHeaderViewModel headerViewModel);

  @Nullable
  public DownloadQueueListHeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  public abstract void setViewModel(@Nullable DownloadQueueViewModel viewModel);

  @Nullable
  public DownloadQueueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component. The layout passed to inflateInternal
    // is always fragment_download_queue_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadQueueListBinding>inflateInternal(inflater, R.layout.fragment_download_queue_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadQueueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated unattached, so the caller must add the returned
    // root to a parent.
    return ViewDataBinding.<FragmentDownloadQueueListBinding>inflateInternal(inflater, R.layout.fragment_download_queue_list, null, false, component);
  }

  public static FragmentDownloadQueueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadQueueListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the result is cast to
    // this abstract type.
    return (FragmentDownloadQueueListBinding)bind(component, view, R.layout.fragment_download_queue_list);
  }
}
