/*
 * Declares the typed binding for the station theme header layout: a toolbar holding back and close
 * buttons and a title, plus the header view model held in mViewModel. All inflate and bind helpers
 * resolve R.layout.view_station_theme_header through the ViewDataBinding base, and the shorter
 * overloads fill in DataBindingUtil's default component. setViewModel is abstract and is supplied
 * by a concrete subclass.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel;

public abstract class ViewStationThemeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * This variable is spelled viewModel, not viewmodel as in the card layouts, so its setter name
     * and variable id differ from theirs.
     */
    @Bindable
    protected StationThemeHeaderViewModel mViewModel;
    /**
     * Each view is assigned once from the views the subclass mapped; in the shown subclass the
     * toolbar is also the layout root.
     */
    protected ViewStationThemeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, ImageView closeBtn, TextView headerTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.closeBtn = closeBtn;
        this.headerTitle = headerTitle;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable StationThemeHeaderViewModel viewModel);
    @Nullable
    public StationThemeHeaderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewStationThemeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStationThemeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, is also the parent the
        // inflated view is added to.
        return ViewDataBinding.<ViewStationThemeHeaderBinding>inflateInternal(inflater, R.layout.view_station_theme_header, root, attachToRoot, component);
    }
    @NonNull
    public static ViewStationThemeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStationThemeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewStationThemeHeaderBinding>inflateInternal(inflater, R.layout.view_station_theme_header, null, false, component);
    }
    public static ViewStationThemeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStationThemeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from view_station_theme_header.
        return (ViewStationThemeHeaderBinding)bind(component, view, R.layout.view_station_theme_header);
    }
}
