/*
 * Declares the binding type for the recent-search panel. It exposes a delete button and a label as
 * text views and holds a RecentlySearchMelodyPanelViewModel for the subclass to bind. Static
 * inflate and bind methods create or attach the binding for R.layout.view_recently_search_panel
 * through ViewDataBinding, using the default binding component unless one is passed.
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
import com.naver.vibe.ui.search.RecentlySearchMelodyPanelViewModel;

public abstract class ViewRecentlySearchPanelBinding extends ViewDataBinding {
    /**
     * Public and final, assigned once from the view the subclass passes to this constructor.
     */
    @NonNull
    public final TextView btnRecentlyKeywordDelete;
    @NonNull
    public final TextView recentlyKeywordLabel;
    /**
     * Written through setViewmodel in the subclass. getViewmodel returns it unchanged and is null
     * until it is first set.
     */
    @Bindable
    protected RecentlySearchMelodyPanelViewModel mViewmodel;

    protected ViewRecentlySearchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRecentlyKeywordDelete, TextView recentlyKeywordLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecentlyKeywordDelete = btnRecentlyKeywordDelete;
        this.recentlyKeywordLabel = recentlyKeywordLabel;
    }

    public abstract void setViewmodel(@Nullable RecentlySearchMelodyPanelViewModel viewmodel);

    @Nullable
    public RecentlySearchMelodyPanelViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewRecentlySearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRecentlySearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Adds the inflated view to root when attachToRoot is true. Otherwise root only supplies
        // layout params for the new view.
        return ((ViewRecentlySearchPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recently_search_panel, root, attachToRoot, _bindingComponent));
    }

    @NonNull
    public static ViewRecentlySearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRecentlySearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the new root view gets no layout params from a parent.
        return ((ViewRecentlySearchPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recently_search_panel, null, false, _bindingComponent));
    }

    public static ViewRecentlySearchPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRecentlySearchPanelBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return ((ViewRecentlySearchPanelBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.view_recently_search_panel));
    }
}
