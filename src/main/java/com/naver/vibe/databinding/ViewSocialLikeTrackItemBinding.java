/*
 * Exposes the artist, image and title views of the view_social_like_track_item layout and holds
 * the bindable SocialLikeTrackItemViewModel that a concrete subclass binds into them. Instances
 * come from the static inflate or bind factories. These pass this layout's resource id to
 * ViewDataBinding with DataBindingUtil's default component unless one is supplied. The caller then
 * sets the model through setViewmodel.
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
import com.naver.vibe.ui.social.item.SocialLikeTrackItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ViewSocialLikeTrackItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView trackArtist;

    @NonNull
    public final ImageView trackImg;

    @NonNull
    public final TextView trackTitle;

    @Bindable
    protected SocialLikeTrackItemViewModel mViewmodel;

    /**
     * The subclass passes these views in this order, taken from slots 3, 1 and 2 of its mapped
     * array.
     */
    protected ViewSocialLikeTrackItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView trackArtist, ImageView trackImg, TextView trackTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackArtist = trackArtist;
        this.trackImg = trackImg;
        this.trackTitle = trackTitle;
    }

    /**
     * Abstract here so the subclass can register for property changes on the new model and
     * schedule a rebind.
     */
    public abstract void setViewmodel(@Nullable SocialLikeTrackItemViewModel viewmodel);

    @Nullable
    public SocialLikeTrackItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewSocialLikeTrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialLikeTrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSocialLikeTrackItemBinding>inflateInternal(inflater, R.layout.view_social_like_track_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSocialLikeTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialLikeTrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and attachToRoot false, so the root view comes back detached.
        return ViewDataBinding.<ViewSocialLikeTrackItemBinding>inflateInternal(inflater, R.layout.view_social_like_track_item, null, false, component);
    }

    @NonNull
    public static ViewSocialLikeTrackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialLikeTrackItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewSocialLikeTrackItemBinding)bind(component, view, R.layout.view_social_like_track_item);
    }
}
