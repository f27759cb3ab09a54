/*
 * Declares the binding type for the view_end_friend_track_list_item layout. It holds nine views as
 * final fields: the check box, coin icon, like view, more button, adult icon, artist and title
 * text, track image and user profile image. It also holds the ListEndFriendTrackItemViewModel
 * variable, whose setViewmodel a subclass must supply. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and all of them go through ViewDataBinding
 * with this layout id.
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
import com.naver.vibe.ui.end.list.ListEndFriendTrackItemViewModel;

public abstract class ViewEndFriendTrackListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final TextView coinIcon;
    @NonNull
    public final ImageView likeView;
    @NonNull
    public final ImageView moreBtn;
    @NonNull
    public final ImageView trackAdultIcon;
    @NonNull
    public final TextView trackArtist;
    @NonNull
    public final ImageView trackImg;
    @NonNull
    public final TextView trackTitle;
    @NonNull
    public final ImageView userProfileImg;

    /**
     * Holds the current view model for subclasses to bind from. It is written through setViewmodel
     * and returned as it is, possibly null, by getViewmodel.
     */
    @Bindable
    protected ListEndFriendTrackItemViewModel mViewmodel;

    /**
     * Keeps the views handed over by the subclass, which come in this fixed parameter order.
     * _localFieldCount tells ViewDataBinding how many objects the subclass observes.
     */
    protected ViewEndFriendTrackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkBox, TextView coinIcon, ImageView likeView, ImageView moreBtn, ImageView trackAdultIcon, TextView trackArtist, ImageView trackImg, TextView trackTitle, ImageView userProfileImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.coinIcon = coinIcon;
        this.likeView = likeView;
        this.moreBtn = moreBtn;
        this.trackAdultIcon = trackAdultIcon;
        this.trackArtist = trackArtist;
        this.trackImg = trackImg;
        this.trackTitle = trackTitle;
        this.userProfileImg = userProfileImg;
    }

    /**
     * Subclasses store the argument in mViewmodel and schedule a rebind. Null is allowed.
     */
    public abstract void setViewmodel(@Nullable ListEndFriendTrackItemViewModel viewmodel);

    @Nullable
    public ListEndFriendTrackItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewEndFriendTrackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEndFriendTrackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root, attaching it only when attachToRoot is true. root may
        // be null.
        return ViewDataBinding.<ViewEndFriendTrackListItemBinding>inflateInternal(inflater, R.layout.view_end_friend_track_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewEndFriendTrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEndFriendTrackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Has no parent and does not attach, so the caller places the returned root view.
        return ViewDataBinding.<ViewEndFriendTrackListItemBinding>inflateInternal(inflater, R.layout.view_end_friend_track_list_item, null, false, component);
    }
    @NonNull
    public static ViewEndFriendTrackListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEndFriendTrackListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view of this layout and casts it to this
        // type.
        return (ViewEndFriendTrackListItemBinding)bind(component, view, R.layout.view_end_friend_track_list_item);
    }
}
