/*
 * Declares the binding for the view_video_item layout. It holds the five views found in that
 * layout and a nullable CardVideoViewModel slot. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_video_item, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. Writing the model is abstract,
 * and ViewVideoItemBindingImpl supplies setViewmodel and turns it into view updates.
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
import com.naver.vibe.ui.card.item.CardVideoViewModel;

public abstract class ViewVideoItemBinding extends ViewDataBinding {

    public final ImageView adultIcon;

    public final TextView albumArtist;

    /**
     * Held with the other views, but no expression in ViewVideoItemBindingImpl writes to it.
     */
    public final View border;

    public final ImageView videoImg;

    public final TextView videoTitle;

    /**
     * Set by setViewmodel; getViewmodel returns the last value set, which is null before the first
     * call.
     */
    @Bindable
    protected CardVideoViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * ViewVideoItemBindingImpl passes 1, for the model.
     */
    protected ViewVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView adultIcon, TextView albumArtist, View border, ImageView videoImg,
        TextView videoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adultIcon = adultIcon;
        this.albumArtist = albumArtist;
        this.border = border;
        this.videoImg = videoImg;
        this.videoTitle = videoTitle;
    }

    public abstract void setViewmodel(@Nullable CardVideoViewModel viewmodel);

    @Nullable
    public CardVideoViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Same as the four-argument overload with the default component; when attachToRoot is false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static ViewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_video_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewVideoItemBinding>inflateInternal(inflater, R.layout.view_video_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_video_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with a null root and attachToRoot false, so the caller must add
        // binding.getRoot() to a parent.
        return ViewDataBinding.<ViewVideoItemBinding>inflateInternal(inflater, R.layout.view_video_item, null, false, component);
    }

    public static ViewVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewVideoItemBinding)bind(component, view, R.layout.view_video_item);
    }
}
