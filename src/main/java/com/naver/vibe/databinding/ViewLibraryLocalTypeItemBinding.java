/*
 * Declares the typed binding for the view_library_local_type_item layout: the more button, the
 * type number and type title text views, and a bindable LibraryMediaLocalTypeItemViewModel field.
 * The static inflate and bind factories pass this layout id to ViewDataBinding and
 * DataBindingUtil, which build the concrete binding. Subclasses supply setViewmodel and the code
 * that moves model values into the views.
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
import com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypeItemViewModel;

public abstract class ViewLibraryLocalTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView moreBtn;
    @NonNull
    public final TextView typeNumber;
    @NonNull
    public final TextView typeTitle;

    @Bindable
    protected LibraryMediaLocalTypeItemViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The
     * implementation uses three: title, number and model.
     */
    protected ViewLibraryLocalTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView moreBtn, TextView typeNumber, TextView typeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreBtn = moreBtn;
        this.typeNumber = typeNumber;
        this.typeTitle = typeTitle;
    }

    public abstract void setViewmodel(@Nullable LibraryMediaLocalTypeItemViewModel viewmodel);

    @Nullable
    public LibraryMediaLocalTypeItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewLibraryLocalTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLibraryLocalTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot mean the same as in LayoutInflater.inflate: params come from root,
        // and the view is added only when attachToRoot is true.
        return ViewDataBinding.<ViewLibraryLocalTypeItemBinding>inflateInternal(
                    inflater, R.layout.view_library_local_type_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLibraryLocalTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLibraryLocalTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a container.
        return ViewDataBinding.<ViewLibraryLocalTypeItemBinding>inflateInternal(
                    inflater, R.layout.view_library_local_type_item, null, false, component);
    }
    public static ViewLibraryLocalTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLibraryLocalTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (ViewLibraryLocalTypeItemBinding)bind(component, view, R.layout.view_library_local_type_item);
    }
}
