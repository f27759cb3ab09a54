/*
 * Declares the abstract binding type for the artist info row of an action sheet, which exposes the
 * row's seven child views as public final fields and holds the bound HostArtistItemInfoActionItem.
 * A subclass passes the views into the constructor and implements setViewmodel. The static inflate
 * and bind overloads all go to inflateInternal or bind with the view_action_sheet_info_artist_item
 * layout id, and those without a component use DataBindingUtil's default component.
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

public abstract class ViewActionSheetInfoArtistItemBinding extends ViewDataBinding {
    /**
     * These fields are assigned once in the constructor from the views the subclass found, so they
     * can be read straight after inflate or bind.
     */
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView artistGenre;
    @NonNull
    public final android.widget.ImageView artistImg;
    @NonNull
    public final android.widget.TextView artistName;
    @NonNull
    public final android.view.View border;
    @NonNull
    public final android.widget.TextView debutDate;
    @NonNull
    public final android.widget.ImageView dot;
    // variables
    @Bindable
    protected com.naver.vibe.ui.actionsheet.item.HostArtistItemInfoActionItem mViewmodel;

    /**
     * The view arguments come in the alphabetical order of the fields, not in layout order; the
     * subclass must cast each slot of the bindings array to match.
     */
    protected ViewActionSheetInfoArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow, android.widget.TextView artistGenre, android.widget.ImageView artistImg, android.widget.TextView artistName, android.view.View border, android.widget.TextView debutDate, android.widget.ImageView dot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.artistGenre = artistGenre;
        this.artistImg = artistImg;
        this.artistName = artistName;
        this.border = border;
        this.debutDate = debutDate;
        this.dot = dot;
    }
    /**
     * Implementations must register the new object for change notices and mark the binding dirty,
     * or the row will not refresh.
     */
    public abstract void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.HostArtistItemInfoActionItem Viewmodel);
    @Nullable
    public com.naver.vibe.ui.actionsheet.item.HostArtistItemInfoActionItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewActionSheetInfoArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewActionSheetInfoArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the inflated layout produces a subclass of this binding.
        return (ViewActionSheetInfoArtistItemBinding)inflateInternal(inflater, com.naver.vibe.R.layout.view_action_sheet_info_artist_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewActionSheetInfoArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewActionSheetInfoArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and is not attached, so the caller must add it to
        // a container.
        return (ViewActionSheetInfoArtistItemBinding)inflateInternal(inflater, com.naver.vibe.R.layout.view_action_sheet_info_artist_item, null, false, component);
    }
    @NonNull
    public static ViewActionSheetInfoArtistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewActionSheetInfoArtistItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view that was already inflated from this layout, without inflating it
        // again.
        return (ViewActionSheetInfoArtistItemBinding)bind(component, view, com.naver.vibe.R.layout.view_action_sheet_info_artist_item);
    }
}
