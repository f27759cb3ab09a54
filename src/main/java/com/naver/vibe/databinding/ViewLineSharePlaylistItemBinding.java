/*
 * Declares the typed view references and the observable view-model slot for the playlist row
 * layout, plus the static factories that create a binding for it. The overloads without a binding
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those hand
 * the layout id to ViewDataBinding's shared inflate and bind logic.
 * ViewLineSharePlaylistItemBindingImpl supplies setViewmodel and the view updates.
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
import com.naver.vibe.ui.lineshare.selection.item.LineSharePlaylistItemViewModel;
import com.naver.vibe.view.LayeredImageView;

public abstract class ViewLineSharePlaylistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView libraryPlaylistDate;

  @NonNull
  public final TextView libraryPlaylistTitle;

  @NonNull
  public final LayeredImageView playlistImg;

  @Bindable
  protected LineSharePlaylistItemViewModel mViewmodel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observables the subclass watches.
   */
  protected ViewLineSharePlaylistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, TextView libraryPlaylistDate,
      TextView libraryPlaylistTitle, LayeredImageView playlistImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.libraryPlaylistDate = libraryPlaylistDate;
    this.libraryPlaylistTitle = libraryPlaylistTitle;
    this.playlistImg = playlistImg;
  }

  public abstract void setViewmodel(@Nullable LineSharePlaylistItemViewModel viewmodel);

  @Nullable
  public LineSharePlaylistItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewLineSharePlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the row is added to root; when false root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLineSharePlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewLineSharePlaylistItemBinding>inflateInternal(inflater, R.layout.view_line_share_playlist_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewLineSharePlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLineSharePlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ViewLineSharePlaylistItemBinding>inflateInternal(inflater, R.layout.view_line_share_playlist_item, null, false, bindingComponent);
  }

  @NonNull
  public static ViewLineSharePlaylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLineSharePlaylistItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from view_line_share_playlist_item.
    return (ViewLineSharePlaylistItemBinding)bind(bindingComponent, view, R.layout.view_line_share_playlist_item);
  }
}
