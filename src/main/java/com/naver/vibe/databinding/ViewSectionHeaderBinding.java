/*
 * Variable contract for a section header layout that exposes no view fields, only a bound
 * SectionHeaderViewModel with a getter and an abstract setter left to the concrete binding. Static
 * inflate and bind methods pass R.layout.view_section_header to ViewDataBinding's inflateInternal
 * or bind and cast the result. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.naver.vibe.ui.sectionlist.SectionHeaderViewModel;

public abstract class ViewSectionHeaderBinding extends ViewDataBinding {

    @Bindable
    protected SectionHeaderViewModel mViewmodel;

    /**
     * Takes no view arguments because the layout exposes no views to code; _localFieldCount still
     * sets how many observed objects the base class tracks.
     */
    protected ViewSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SectionHeaderViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setViewmodel(@Nullable SectionHeaderViewModel viewmodel);

    @NonNull
    public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates under root and adds the new view to it only when attachToRoot is true.
      return ViewDataBinding.<ViewSectionHeaderBinding>inflateInternal(inflater, R.layout.view_section_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // No parent is given, so the caller must add the returned root view to a container itself.
      return ViewDataBinding.<ViewSectionHeaderBinding>inflateInternal(inflater, R.layout.view_section_header, null, false, component);
    }

    public static ViewSectionHeaderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only when view is the root of a view_section_header layout.
      return (ViewSectionHeaderBinding)bind(component, view, R.layout.view_section_header);
    }
}
