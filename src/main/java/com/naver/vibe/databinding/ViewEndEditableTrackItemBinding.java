/*
 * Abstract binding for an editable track row holding seven views (thumbnail, border, check box,
 * drag handle, adult icon, artist and title) and an EditableTrackItemViewModel. The static
 * factories inflate or attach R.layout.view_end_editable_track_item through ViewDataBinding.
 * setViewmodel is left to a subclass, and getViewmodel returns whatever that subclass stores in
 * mViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.myalbum.EditableTrackItemViewModel;

public abstract class ViewEndEditableTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumThumbnailImage;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ImageView trackAdultIcon;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final TextView trackTitle;

  /**
   * Read by getViewmodel; this class itself never assigns it.
   */
  @Bindable
  protected EditableTrackItemViewModel mViewmodel;

  /**
   * The views arrive by position, so a subclass must pass each found view in the matching
   * parameter slot.
   */
  protected ViewEndEditableTrackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView albumThumbnailImage, View border, ImageView checkBox,
      ImageView dragHandle, ImageView trackAdultIcon, TextView trackArtist, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumThumbnailImage = albumThumbnailImage;
    this.border = border;
    this.checkBox = checkBox;
    this.dragHandle = dragHandle;
    this.trackAdultIcon = trackAdultIcon;
    this.trackArtist = trackArtist;
    this.trackTitle = trackTitle;
  }

  /**
   * The subclass is expected to store the view model and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable EditableTrackItemViewModel Viewmodel);

  @Nullable
  public EditableTrackItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewEndEditableTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndEditableTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the editable-track layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewEndEditableTrackItemBinding>inflateInternal(inflater, R.layout.view_end_editable_track_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEndEditableTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndEditableTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<ViewEndEditableTrackItemBinding>inflateInternal(inflater, R.layout.view_end_editable_track_item, null, false, component);
  }

  @NonNull
  public static ViewEndEditableTrackItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndEditableTrackItemBinding bind(@NonNull View _view,
      @Nullable Object _bindingComponent) {
    // The cast throws if the view was not inflated from the editable-track layout.
    return (ViewEndEditableTrackItemBinding)bind(_bindingComponent, _view, R.layout.view_end_editable_track_item);
  }
}
