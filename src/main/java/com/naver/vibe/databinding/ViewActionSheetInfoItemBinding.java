/*
 * Declares the abstract binding type for an item info row of an action sheet, which exposes the
 * album and sender views as public final fields and holds the bound HostItemInfoActionItem. A
 * subclass finds the eight views, passes them to the constructor and implements setViewmodel. The
 * static inflate and bind overloads all end in inflateInternal or bind with the
 * view_action_sheet_info_item layout id, and those without a component use DataBindingUtil's
 * default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewActionSheetInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView albumArtist;
    @NonNull
    public final android.widget.TextView albumDate;
    /**
     * The album image uses the app's LayeredImageView instead of a plain ImageView, so callers
     * that reach for this field get that type.
     */
    @NonNull
    public final com.naver.vibe.view.LayeredImageView albumImg;
    @NonNull
    public final android.widget.TextView albumTitle;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.ImageView dot;
    @NonNull
    public final android.widget.TextView senderNickName;
    @NonNull
    public final android.widget.ImageView senderProfileImage;
    // variables
    @Bindable
    protected com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem mViewmodel;

    /**
     * The view arguments come in the alphabetical order of the fields; the subclass has to cast
     * each slot of the bindings array to the matching type in this same order.
     */
    protected ViewActionSheetInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView albumArtist, android.widget.TextView albumDate, com.naver.vibe.view.LayeredImageView albumImg, android.widget.TextView albumTitle, android.widget.ImageView arrow, android.widget.ImageView dot, android.widget.TextView senderNickName, android.widget.ImageView senderProfileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumArtist = albumArtist;
        this.albumDate = albumDate;
        this.albumImg = albumImg;
        this.albumTitle = albumTitle;
        this.arrow = arrow;
        this.dot = dot;
        this.senderNickName = senderNickName;
        this.senderProfileImage = senderProfileImage;
    }
    /**
     * Implementations are expected to register for changes on the new view model and ask for a
     * rebind so the row shows its values.
     */
    public abstract void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem Viewmodel);
    @Nullable
    public com.naver.vibe.ui.actionsheet.item.HostItemInfoActionItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewActionSheetInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers without a custom component can pass just
        // the three standard inflate arguments.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewActionSheetInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when this layout's generated binding extends this class.
        return (ViewActionSheetInfoItemBinding)inflateInternal(inflater, com.naver.vibe.R.layout.view_action_sheet_info_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewActionSheetInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewActionSheetInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view gets no layout params from a container and is left unattached.
        return (ViewActionSheetInfoItemBinding)inflateInternal(inflater, com.naver.vibe.R.layout.view_action_sheet_info_item, null, false, component);
    }
    @NonNull
    public static ViewActionSheetInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewActionSheetInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the layout id lets bind pick the
        // matching binding class.
        return (ViewActionSheetInfoItemBinding)bind(component, view, com.naver.vibe.R.layout.view_action_sheet_info_item);
    }
}
