/*
 * Declares the binding for one row of the download queue list. The row has a thumbnail, a title,
 * an artist, a view named border and a DownloadProgress indicator, fed by a DownloadRequest item
 * and a SingleItemClickListener. The implementing subclass supplies both setters and the view
 * updates. The static factories inflate the row layout or wrap an existing one.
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
import com.naver.vibe.download.DownloadRequest;
import com.naver.vibe.ui.common.SingleItemClickListener;
import com.naver.vibe.view.DownloadProgress;

public abstract class ViewDownloadQueueTrackItemBinding extends ViewDataBinding {
    @NonNull
    public final View border;

    @NonNull
    public final DownloadProgress downloadState;

    @NonNull
    public final TextView trackArtist;

    @NonNull
    public final ImageView trackThumbnailImage;

    @NonNull
    public final TextView trackTitle;

    /**
     * Listener for row clicks, null until setClickListener runs. The subclass reads it only when a
     * click arrives.
     */
    @Bindable
    protected SingleItemClickListener mClickListener;

    /**
     * The download this row shows, null until setItem runs.
     */
    @Bindable
    protected DownloadRequest mItem;

    protected ViewDownloadQueueTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View border, DownloadProgress downloadState, TextView trackArtist,
            ImageView trackThumbnailImage, TextView trackTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.downloadState = downloadState;
        this.trackArtist = trackArtist;
        this.trackThumbnailImage = trackThumbnailImage;
        this.trackTitle = trackTitle;
    }

    /**
     * The concrete binding implements this. A new listener causes no redraw there, because the
     * listener is only read when a click arrives.
     */
    public abstract void setClickListener(@Nullable SingleItemClickListener clickListener);

    @Nullable
    public SingleItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The concrete binding implements this and also observes the item, so the item's property
     * changes refresh the row.
     */
    public abstract void setItem(@Nullable DownloadRequest item);

    @Nullable
    public DownloadRequest getItem() {
        return mItem;
    }

    @NonNull
    public static ViewDownloadQueueTrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With a parent and attachToRoot false, the row takes
        // that parent's layout params but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDownloadQueueTrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDownloadQueueTrackItemBinding>inflateInternal(inflater, R.layout.view_download_queue_track_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDownloadQueueTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDownloadQueueTrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewDownloadQueueTrackItemBinding>inflateInternal(inflater, R.layout.view_download_queue_track_item, null, false, component);
    }

    /**
     * Wraps the root of an already inflated view_download_queue_track_item layout.
     */
    public static ViewDownloadQueueTrackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDownloadQueueTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDownloadQueueTrackItemBinding)bind(component, view, R.layout.view_download_queue_track_item);
    }
}
