/*
 * Declares the binding for the fragment_simple_empty layout, which carries two bindable values: a
 * full-screen switch and the text shown when there is nothing to display. Its static methods
 * either inflate the layout or attach to an already inflated view, using the default component
 * unless one is passed in. An implementing subclass supplies the two setters that store the
 * values.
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

import com.naver.vibe.R;

public abstract class FragmentSimpleEmptyBinding extends ViewDataBinding {

    /**
     * Kept protected so the implementing subclass can store values here; the layout reads them
     * through the getters below.
     */
    @Bindable
    protected boolean mEnabledFullScreen;
    @Bindable
    protected String mEmptyString;

    protected FragmentSimpleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public boolean getEnabledFullScreen() {
        return mEnabledFullScreen;
    }

    public String getEmptyString() {
        return mEmptyString;
    }

    /**
     * Uses the default component from DataBindingUtil; the deprecated overloads take one
     * explicitly.
     */
    @NonNull
    public static FragmentSimpleEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSimpleEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSimpleEmptyBinding>inflateInternal(inflater, R.layout.fragment_simple_empty, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSimpleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSimpleEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is not attached to any container.
        return ViewDataBinding.<FragmentSimpleEmptyBinding>inflateInternal(inflater, R.layout.fragment_simple_empty, null, false, component);
    }

    public static FragmentSimpleEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSimpleEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view of this layout instead of inflating a new one, and casts
        // the result to this type.
        return (FragmentSimpleEmptyBinding)bind(component, view, R.layout.fragment_simple_empty);
    }

    public abstract void setEnabledFullScreen(boolean enabledFullScreen);

    public abstract void setEmptyString(String emptyString);
}
