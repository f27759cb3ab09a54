/*
 * Exposes the single label view of the station title row and the
 * LockScreenUpNextStationTitleItemViewModel bound to it. The view model is kept in a @Bindable
 * field returned by getViewmodel, while setViewmodel is left abstract. Static inflate and bind
 * overloads attach the station title layout resource. The shorter overloads fall back to
 * DataBindingUtil's default component before calling the deprecated ones.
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
import com.naver.vibe.ui.lockscreen.LockScreenUpNextStationTitleItemViewModel;

public abstract class ViewLockScreenUpnextStationTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView playlistLabel;
    /**
     * Takes the label view located by the subclass; _localFieldCount is the number of observable
     * slots the base class tracks.
     */
    protected ViewLockScreenUpnextStationTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView playlistLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistLabel = playlistLabel;
    }
    @Bindable
    protected LockScreenUpNextStationTitleItemViewModel mViewmodel;
    @Nullable
    public LockScreenUpNextStationTitleItemViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setViewmodel(@Nullable LockScreenUpNextStationTitleItemViewModel Viewmodel);
    public static ViewLockScreenUpnextStationTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockScreenUpnextStationTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewLockScreenUpnextStationTitleItemBinding)inflateInternal(inflater, R.layout.view_lock_screen_upnext_station_title_item, root, attachToRoot, bindingComponent);
    }
    public static ViewLockScreenUpnextStationTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockScreenUpnextStationTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the label is created without being attached.
        return (ViewLockScreenUpnextStationTitleItemBinding)inflateInternal(inflater, R.layout.view_lock_screen_upnext_station_title_item, null, false, bindingComponent);
    }
    public static ViewLockScreenUpnextStationTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockScreenUpnextStationTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated and ties it to the station title layout id; the
        // cast narrows the base binding type.
        return (ViewLockScreenUpnextStationTitleItemBinding)bind(bindingComponent, view, R.layout.view_lock_screen_upnext_station_title_item);
    }
}
