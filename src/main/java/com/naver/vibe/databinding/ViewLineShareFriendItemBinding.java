/*
 * Declares the views of the share-friend row layout and the viewmodel field that a concrete
 * subclass binds. It also supplies static factories that either inflate
 * R.layout.view_line_share_friend_item or attach to a view that is already inflated. The factories
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one, and those overloads call ViewDataBinding.inflateInternal or bind with this layout's id.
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
import com.naver.vibe.ui.lineshare.chatroom.LineShareFriendItemViewModel;

public abstract class ViewLineShareFriendItemBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setViewmodel, so it stays null until a viewmodel is set.
     */
    @Bindable
    protected LineShareFriendItemViewModel mViewmodel;
    public final View border;
    public final ImageView selectBtn;
    public final ImageView userImage;
    public final TextView userName;

    /**
     * localFieldCount is the number of observables the subclass tracks; the view arguments come
     * from the subclass's mapped bindings array.
     */
    protected ViewLineShareFriendItemBinding(Object bindingComponent, View root, int localFieldCount
        , View border
        , ImageView selectBtn
        , ImageView userImage
        , TextView userName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.border = border;
        this.selectBtn = selectBtn;
        this.userImage = userImage;
        this.userName = userName;
    }

    /**
     * Implementations must also register the viewmodel for observation and request a rebind, as
     * the Impl class does.
     */
    public abstract void setViewmodel(@Nullable LineShareFriendItemViewModel Viewmodel);
    @Nullable
    public LineShareFriendItemViewModel getViewmodel() {
        return mViewmodel;
    }

    public static ViewLineShareFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLineShareFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewLineShareFriendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_line_share_friend_item, root, attachToRoot, bindingComponent);
    }

    public static ViewLineShareFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLineShareFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root is not attached and takes no layout params from a
        // parent.
        return (ViewLineShareFriendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_line_share_friend_item, null, false, bindingComponent);
    }

    public static ViewLineShareFriendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLineShareFriendItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that already exists, using this layout's id, instead of inflating a new
        // one.
        return (ViewLineShareFriendItemBinding)bind(bindingComponent, view, R.layout.view_line_share_friend_item);
    }
}
