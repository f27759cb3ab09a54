/*
 * Declares the typed binding for the view_player_image_stream layout: it exposes the layout's
 * PhotoView as a final field and holds one bindable ImageStreamsViewModel. The static inflate and
 * bind overloads are the entry points; each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to its deprecated sibling, which hands the
 * layout id to ViewDataBinding.inflateInternal or bind. A concrete subclass supplies setViewModel.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.naver.vibe.R;
import com.naver.vibe.player.image.ImageStreamsViewModel;

public abstract class ViewPlayerImageStreamBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in, so it never changes for
   * the life of the binding.
   */
  @NonNull
  public final PhotoView image;

  /**
   * Read by getViewModel; only subclasses write it, through setViewModel.
   */
  @Bindable
  protected ImageStreamsViewModel mViewModel;

  protected ViewPlayerImageStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable ImageStreamsViewModel viewModel);

  @Nullable
  public ImageStreamsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPlayerImageStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerImageStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so a true value adds the inflated tree to root
    // while the returned binding is the same either way.
    return ViewDataBinding.<ViewPlayerImageStreamBinding>inflateInternal(inflater, R.layout.view_player_image_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerImageStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerImageStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ViewPlayerImageStreamBinding>inflateInternal(inflater, R.layout.view_player_image_stream, null, false, component);
  }

  @NonNull
  public static ViewPlayerImageStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerImageStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the view_player_image_stream layout id and casts it, reusing an
    // already inflated tree instead of inflating a new one.
    return (ViewPlayerImageStreamBinding)bind(component, view, R.layout.view_player_image_stream);
  }
}
