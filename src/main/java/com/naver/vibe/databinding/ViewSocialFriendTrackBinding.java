/*
 * Exposes the views of the view_social_friend_track layout as typed fields and holds the bindable
 * CardSocialFriendListenViewModel that a concrete subclass pushes into them. Callers get an
 * instance from one of the static inflate or bind factories. Each factory passes this layout's
 * resource id to ViewDataBinding, along with DataBindingUtil's default component unless a
 * component is supplied. The caller then hands the model to setViewmodel.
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
import com.naver.vibe.ui.card.item.CardSocialFriendListenViewModel;
import com.naver.vibe.view.AnimatableImageView;

@SuppressWarnings("unchecked")
public abstract class ViewSocialFriendTrackBinding extends ViewDataBinding {
    /**
     * The border view is located by its view id rather than by a binding expression, and the
     * subclass passes it in but never writes data to it.
     */
    @NonNull
    public final View border;

    @NonNull
    public final TextView trackArtist;

    @NonNull
    public final ImageView trackImg;

    @NonNull
    public final TextView trackTitle;

    @NonNull
    public final AnimatableImageView userProfileImg;

    @Bindable
    protected CardSocialFriendListenViewModel mViewmodel;

    /**
     * The views arrive already located and cast by the subclass, so the argument order must match
     * the slots it takes them from.
     */
    protected ViewSocialFriendTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View border, TextView trackArtist, ImageView trackImg, TextView trackTitle,
            AnimatableImageView userProfileImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.trackArtist = trackArtist;
        this.trackImg = trackImg;
        this.trackTitle = trackTitle;
        this.userProfileImg = userProfileImg;
    }

    public abstract void setViewmodel(@Nullable CardSocialFriendListenViewModel viewmodel);

    @Nullable
    public CardSocialFriendListenViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewSocialFriendTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialFriendTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSocialFriendTrackBinding>inflateInternal(inflater, R.layout.view_social_friend_track, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSocialFriendTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialFriendTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached, and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<ViewSocialFriendTrackBinding>inflateInternal(inflater, R.layout.view_social_friend_track, null, false, component);
    }

    @NonNull
    public static ViewSocialFriendTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSocialFriendTrackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSocialFriendTrackBinding)bind(component, view, R.layout.view_social_friend_track);
    }
}
