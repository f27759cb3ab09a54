/*
 * Declares the typed binding for the fragment_download_queue layout, exposing its progress bar and
 * a bindable DownloadQueueViewModel slot that a subclass fills through setViewModel. Each static
 * inflate and bind overload ends in a ViewDataBinding call for that layout, with the binding
 * component taken from DataBindingUtil by default.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.download.DownloadQueueViewModel;

public abstract class FragmentDownloadQueueBinding extends ViewDataBinding {
  
  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected DownloadQueueViewModel mViewModel;

  public final ProgressBar progressBar;

  /**
   * The progress bar is the only view exposed; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected FragmentDownloadQueueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable DownloadQueueViewModel viewModel);

  @Nullable
  public DownloadQueueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the inflated layout's binding to be of this type, which holds for
    // fragment_download_queue.
    return (FragmentDownloadQueueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download_queue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place.
    return (FragmentDownloadQueueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download_queue, null, false, component);
  }

  public static FragmentDownloadQueueBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownloadQueueBinding)bind(component, view, R.layout.fragment_download_queue);
  }
}
