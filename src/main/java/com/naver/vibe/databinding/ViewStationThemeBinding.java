/*
 * Declares the typed binding for the station theme layout: its three bound views, the view model
 * held in mViewmodel, and static helpers that inflate or bind the layout. Every inflate overload
 * ends in inflateInternal with R.layout.view_station_theme, and every bind overload ends in the
 * base bind, with the shorter forms filling in DataBindingUtil's default component. setViewmodel
 * is abstract and is supplied by a concrete subclass.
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
import com.naver.vibe.ui.card.item.CardStationThemeViewModel;

public abstract class ViewStationThemeBinding extends ViewDataBinding {
    @NonNull
    public final TextView author;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @Bindable
    protected CardStationThemeViewModel mViewmodel;
    /**
     * The views are the ones the subclass located in the inflated layout; storing them as public
     * final fields lets callers reach them directly without lookups.
     */
    protected ViewStationThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView author, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.image = image;
        this.title = title;
    }
    public abstract void setViewmodel(@Nullable CardStationThemeViewModel viewmodel);
    @Nullable
    public CardStationThemeViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ViewStationThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the app-wide default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStationThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewStationThemeBinding>inflateInternal(inflater, R.layout.view_station_theme, root, attachToRoot, component);
    }
    @NonNull
    public static ViewStationThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStationThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated view is returned detached, and the
        // caller adds it to a hierarchy.
        return ViewDataBinding.<ViewStationThemeBinding>inflateInternal(inflater, R.layout.view_station_theme, null, false, component);
    }
    public static ViewStationThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStationThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from view_station_theme.
        return (ViewStationThemeBinding)bind(component, view, R.layout.view_station_theme);
    }
}
