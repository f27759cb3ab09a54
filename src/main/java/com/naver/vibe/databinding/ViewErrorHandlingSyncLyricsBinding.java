/*
 * Abstract data-binding base for the view_error_handling_sync_lyrics layout, exposing its five
 * bound views and an ErrorHandlingViewModel variable. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or bind with that layout resource, passing the
 * default binding component when none is given, and cast the result to this type. The concrete
 * subclass implements setViewmodel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;

public abstract class ViewErrorHandlingSyncLyricsBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionBtn;
    @NonNull
    public final FrameLayout actionBtnHolder;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView primaryMessage;
    @NonNull
    public final TextView subMessage;
    /**
     * Set by the subclass's setViewmodel; getViewmodel returns it as-is, null when none is bound.
     */
    @Bindable
    protected ErrorHandlingViewModel mViewmodel;
    protected ViewErrorHandlingSyncLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionBtn, FrameLayout actionBtnHolder, TextView actionText, TextView primaryMessage,
        TextView subMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.actionBtnHolder = actionBtnHolder;
        this.actionText = actionText;
        this.primaryMessage = primaryMessage;
        this.subMessage = subMessage;
    }
    /**
     * Subclasses store the model and schedule a rebind so the views reflect it.
     */
    public abstract void setViewmodel(@Nullable ErrorHandlingViewModel Viewmodel);
    @Nullable
    public ErrorHandlingViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ViewErrorHandlingSyncLyricsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the app-wide component supplies any binding
        // adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewErrorHandlingSyncLyricsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout is the one generated for this binding; another layout
        // resource would fail here.
        return ((ViewErrorHandlingSyncLyricsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_error_handling_sync_lyrics, root, attachToRoot, component));
    }
    @NonNull
    public static ViewErrorHandlingSyncLyricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewErrorHandlingSyncLyricsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to add the root
        // view.
        return ((ViewErrorHandlingSyncLyricsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_error_handling_sync_lyrics, null, false, component));
    }
    public static ViewErrorHandlingSyncLyricsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewErrorHandlingSyncLyricsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already-inflated view of this layout, checked against the layout resource id.
        return (ViewErrorHandlingSyncLyricsBinding)bind(component, view, R.layout.view_error_handling_sync_lyrics);
    }
}
