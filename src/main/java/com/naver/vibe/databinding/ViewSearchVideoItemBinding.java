/*
 * Typed view holder and variable contract for a search result video row: five view references, a
 * bound Video model and a SearchItemClickListener, with abstract setters that the concrete binding
 * implements to update the views. Instances come only from the static inflate and bind methods,
 * which hand R.layout.view_search_video_item to ViewDataBinding's inflateInternal or bind and cast
 * the result. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.ui.search.SearchItemClickListener;

public abstract class ViewSearchVideoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adultIcon;

    @NonNull
    public final TextView albumArtist;

    @NonNull
    public final View border;

    @NonNull
    public final ImageView videoImg;

    @NonNull
    public final TextView videoTitle;

    /**
     * A plain model object that the concrete binding does not observe, so only calling setVideo
     * refreshes the row; later changes inside the same Video instance are not picked up.
     */
    @Bindable
    protected Video mVideo;

    @Bindable
    protected SearchItemClickListener mClickListener;

    /**
     * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
     * class how many observed objects to track.
     */
    protected ViewSearchVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView adultIcon, TextView albumArtist, View border, ImageView videoImg,
        TextView videoTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.adultIcon = adultIcon;
      this.albumArtist = albumArtist;
      this.border = border;
      this.videoImg = videoImg;
      this.videoTitle = videoTitle;
    }

    @Nullable
    public Video getVideo() {
        return mVideo;
    }

    @Nullable
    public SearchItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setVideo(@Nullable Video video);

    public abstract void setClickListener(@Nullable SearchItemClickListener clickListener);

    @NonNull
    public static ViewSearchVideoItemBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchVideoItemBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates under root; the new view is added to root only when attachToRoot is true, though
      // root still supplies layout parameters.
      return ViewDataBinding.<ViewSearchVideoItemBinding>inflateInternal(inflater, R.layout.view_search_video_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSearchVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchVideoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // No parent, so the caller adds the returned root view to a container itself.
      return ViewDataBinding.<ViewSearchVideoItemBinding>inflateInternal(inflater, R.layout.view_search_video_item, null, false, component);
    }

    public static ViewSearchVideoItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only when view is the root of a view_search_video_item layout.
      return (ViewSearchVideoItemBinding)bind(component, view, R.layout.view_search_video_item);
    }
}
