/*
 * Declares the binding type for the view_end_folder_list_item layout. It exposes the folder image,
 * title, subtitle and more button as final fields, plus the FolderItemViewModel variable that
 * subclasses implement setViewmodel for. Each inflate and bind overload that takes no component
 * supplies DataBindingUtil.getDefaultComponent(). The overloads that take a component pass it,
 * together with this layout id, to ViewDataBinding's inflateInternal or bind.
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
import com.naver.vibe.ui.card.item.FolderItemViewModel;

public abstract class ViewEndFolderListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView folderImg;
    @NonNull
    public final TextView folderTitle;
    @NonNull
    public final TextView folterSubtitle;
    @NonNull
    public final ImageView moreBtn;

    @Bindable
    protected FolderItemViewModel mViewmodel;

    /**
     * Stores the views that the subclass pulls from its bindings array. _localFieldCount is the
     * number of objects that subclass will observe.
     */
    protected ViewEndFolderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView folderImg, TextView folderTitle, TextView folterSubtitle, ImageView moreBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderImg = folderImg;
        this.folderTitle = folderTitle;
        this.folterSubtitle = folterSubtitle;
        this.moreBtn = moreBtn;
    }

    public abstract void setViewmodel(@Nullable FolderItemViewModel viewmodel);

    @Nullable
    public FolderItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewEndFolderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEndFolderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. root may be null.
        return ViewDataBinding.<ViewEndFolderListItemBinding>inflateInternal(inflater, R.layout.view_end_folder_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewEndFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEndFolderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ViewEndFolderListItemBinding>inflateInternal(inflater, R.layout.view_end_folder_list_item, null, false, component);
    }
    @NonNull
    public static ViewEndFolderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEndFolderListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (ViewEndFolderListItemBinding)bind(component, view, R.layout.view_end_folder_list_item);
    }
}
