/*
 * Typed view holder and variable contract for a search result track row. It exposes the row's
 * views as final fields and holds the bound TrackItemObservable and
 * SearchPresentationItemClickListener. The setters are left abstract for the concrete binding that
 * does the view updates. Callers get an instance only through the static inflate or bind methods,
 * which all pass R.layout.view_search_track_item to ViewDataBinding's inflateInternal or bind and
 * cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.search.SearchPresentationItemClickListener;
import com.naver.vibe.ui.search.TrackItemObservable;

public abstract class ViewSearchTrackItemBinding extends ViewDataBinding {

    @NonNull
    public final View border;

    @NonNull
    public final ImageButton btnMore;

    @NonNull
    public final ImageView likeView;

    @NonNull
    public final ConstraintLayout titleView;

    @NonNull
    public final ImageView trackAdultIcon;

    @NonNull
    public final TextView trackArtist;

    @NonNull
    public final ImageView trackThumbnailImage;

    @NonNull
    public final TextView trackTitle;

    /**
     * Current row data; subclasses write it in setPresentation, which also registers it for change
     * notifications, so assigning the field directly would skip both observation and rebinding.
     */
    @Bindable
    protected TrackItemObservable mPresentation;

    @Bindable
    protected SearchPresentationItemClickListener mClickListener;

    /**
     * _localFieldCount is how many observable objects the base class can track for this binding;
     * the view arguments arrive already located in the inflated hierarchy.
     */
    protected ViewSearchTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View border, ImageButton btnMore, ImageView likeView, ConstraintLayout titleView,
        ImageView trackAdultIcon, TextView trackArtist, ImageView trackThumbnailImage,
        TextView trackTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.border = border;
      this.btnMore = btnMore;
      this.likeView = likeView;
      this.titleView = titleView;
      this.trackAdultIcon = trackAdultIcon;
      this.trackArtist = trackArtist;
      this.trackThumbnailImage = trackThumbnailImage;
      this.trackTitle = trackTitle;
    }

    @Nullable
    public TrackItemObservable getPresentation() {
        return mPresentation;
    }

    @Nullable
    public SearchPresentationItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPresentation(@Nullable TrackItemObservable presentation);

    public abstract void setClickListener(@Nullable SearchPresentationItemClickListener clickListener);

    @NonNull
    public static ViewSearchTrackItemBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchTrackItemBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates the row layout under root; root supplies layout parameters even when attachToRoot
      // is false, and only a true value adds the new view to it.
      return ViewDataBinding.<ViewSearchTrackItemBinding>inflateInternal(inflater, R.layout.view_search_track_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSearchTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchTrackItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent nothing is attached and no parent's layout parameters are applied, so
      // the caller must add the returned root view to a container itself.
      return ViewDataBinding.<ViewSearchTrackItemBinding>inflateInternal(inflater, R.layout.view_search_track_item, null, false, component);
    }

    public static ViewSearchTrackItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only if view is the root of a view_search_track_item layout.
      return (ViewSearchTrackItemBinding)bind(component, view, R.layout.view_search_track_item);
    }
}
