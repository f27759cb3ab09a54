/*
 * Declares the typed binding for the view_library_artist_item layout: the artist image, the border
 * view, the title and a bindable view model field. The static inflate and bind factories hand the
 * layout id to ViewDataBinding and DataBindingUtil, which build the concrete binding for that
 * layout. Subclasses supply setViewmodel and the binding logic.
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
import com.naver.vibe.ui.library.subpage.artist.LibraryArtistItemViewModel;

public abstract class ViewLibraryArtistItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView artistImg;
    @NonNull
    public final View border;
    @NonNull
    public final TextView title;

    @Bindable
    protected LibraryArtistItemViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ViewLibraryArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView artistImg,
        View border, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistImg = artistImg;
        this.border = border;
        this.title = title;
    }

    public abstract void setViewmodel(@Nullable LibraryArtistItemViewModel viewmodel);

    @Nullable
    public LibraryArtistItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewLibraryArtistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, the one set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLibraryArtistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate: root supplies
        // the layout params, and the view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ViewLibraryArtistItemBinding>inflateInternal(
                    inflater, R.layout.view_library_artist_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLibraryArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLibraryArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching it, so the root's layout params are not
        // resolved against a container.
        return ViewDataBinding.<ViewLibraryArtistItemBinding>inflateInternal(
                    inflater, R.layout.view_library_artist_item, null, false, component);
    }
    public static ViewLibraryArtistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLibraryArtistItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout, rather than inflating a new
        // one.
        return (ViewLibraryArtistItemBinding)bind(component, view, R.layout.view_library_artist_item);
    }
}
