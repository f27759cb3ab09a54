/*
 * Declares the binding type for the view_magazine_end_track_info layout. It holds final references
 * to the layout's title and content TextViews and a bindable TrackInfoViewModel. setViewmodel is
 * abstract, so a subclass pushes the model's values into the views. The static inflate overloads
 * build a new view tree from that layout and bind it, while bind wraps a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.magazine.item.TrackInfoViewModel;

public abstract class ViewMagazineEndTrackInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;

    /**
     * Subclasses assign this in setViewmodel; getViewmodel returns it, and it stays null until a
     * model is set.
     */
    @Bindable
    protected TrackInfoViewModel mViewmodel;

    /**
     * The subclass passes in the views it found in the inflated layout; _localFieldCount sets how
     * many observables it may register.
     */
    protected ViewMagazineEndTrackInfoBinding(Object _bindingComponent, View _root,int _localFieldCount
        , TextView content
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }
    public abstract void setViewmodel(@Nullable TrackInfoViewModel viewmodel);

    @Nullable
    public TrackInfoViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewMagazineEndTrackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMagazineEndTrackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_magazine_end_track_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMagazineEndTrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMagazineEndTrackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout's root gets no layout
        // params from its XML attributes.
        return ViewDataBinding.<ViewMagazineEndTrackInfoBinding>inflateInternal(inflater, R.layout.view_magazine_end_track_info, null, false, component);
    }
    public static ViewMagazineEndTrackInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndTrackInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMagazineEndTrackInfoBinding)bind(component, view, R.layout.view_magazine_end_track_info);
    }
}
