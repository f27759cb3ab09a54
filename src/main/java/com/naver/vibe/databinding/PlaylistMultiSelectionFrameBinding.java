/*
 * Declares the typed view fields and the bindable view model of the multi-selection frame layout.
 * Its static methods inflate that layout, or attach to a view that already holds it, and return a
 * binding of this type; setViewmodel is left to the subclass.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel;

public abstract class PlaylistMultiSelectionFrameBinding extends ViewDataBinding {
    /**
     * The five views are handed in by the subclass constructor and kept as public final fields for
     * direct use.
     */
    @NonNull
    public final LinearLayout bottomMenuHolder;
    @NonNull
    public final TextView completeBtn;
    @NonNull
    public final View headerBackground;
    @NonNull
    public final TextView selectBtn;
    @NonNull
    public final TextView selectedItemText;
    /**
     * Filled by the subclass setter and returned as is by getViewmodel, null until set.
     */
    @Bindable
    protected MultiSelectionFrameViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observed objects the subclass registers.
     */
    protected PlaylistMultiSelectionFrameBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout bottomMenuHolder, TextView completeBtn,
        View headerBackground, TextView selectBtn, TextView selectedItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenuHolder = bottomMenuHolder;
        this.completeBtn = completeBtn;
        this.headerBackground = headerBackground;
        this.selectBtn = selectBtn;
        this.selectedItemText = selectedItemText;
    }

    public abstract void setViewmodel(@Nullable MultiSelectionFrameViewModel viewmodel);

    @Nullable
    public MultiSelectionFrameViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static PlaylistMultiSelectionFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot work as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistMultiSelectionFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.playlist_multi_selection_frame and builds its binding with the given
        // component.
        return ViewDataBinding.<PlaylistMultiSelectionFrameBinding>inflateInternal(inflater, R.layout.playlist_multi_selection_frame, root, attachToRoot, component);
    }

    @NonNull
    public static PlaylistMultiSelectionFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistMultiSelectionFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PlaylistMultiSelectionFrameBinding>inflateInternal(inflater, R.layout.playlist_multi_selection_frame, null, false, component);
    }

    @NonNull
    public static PlaylistMultiSelectionFrameBinding bind(@NonNull View view) {
        // Binds to a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistMultiSelectionFrameBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the binding is looked up for
        // R.layout.playlist_multi_selection_frame.
        return (PlaylistMultiSelectionFrameBinding)bind(component, view, R.layout.playlist_multi_selection_frame);
    }
}
