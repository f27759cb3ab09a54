/*
 * Declares the binding for the download queue header layout. It holds the title text, back button
 * and action button views, plus the DownloadQueueListHeaderViewModel they show. Callers create it
 * with an inflate or bind factory, then hand it a view model through setViewModel, which the
 * implementing subclass supplies.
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
import com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel;

public abstract class ViewDownloadQueueHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionBtn;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView headerTitle;

    /**
     * Holds the last view model passed to setViewModel, and is null until one is set. The subclass
     * writes it and getViewModel reads it.
     */
    @Bindable
    protected DownloadQueueListHeaderViewModel mViewModel;

    protected ViewDownloadQueueHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionBtn, ImageView backBtn, TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.backBtn = backBtn;
        this.headerTitle = headerTitle;
    }

    /**
     * The concrete binding implements this: it stores the value in mViewModel, observes it and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DownloadQueueListHeaderViewModel viewModel);

    @Nullable
    public DownloadQueueListHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewDownloadQueueHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the inflated header is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDownloadQueueHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDownloadQueueHeaderBinding>inflateInternal(inflater, R.layout.view_download_queue_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDownloadQueueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the header is not attached and the caller must add it to a
        // view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDownloadQueueHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewDownloadQueueHeaderBinding>inflateInternal(inflater, R.layout.view_download_queue_header, null, false, component);
    }

    /**
     * Expects the root view of an already inflated view_download_queue_header layout and wraps it
     * in a binding.
     */
    public static ViewDownloadQueueHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDownloadQueueHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDownloadQueueHeaderBinding)bind(component, view, R.layout.view_download_queue_header);
    }
}
