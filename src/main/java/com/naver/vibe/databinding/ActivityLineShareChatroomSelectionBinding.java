/*
 * Declares the typed view handles for the activity_line_share_chatroom_selection layout: back
 * button, header guideline, tab layout, view pager and title. It has no bindable variables, so the
 * views are all it offers. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.naver.vibe.R;

public abstract class ActivityLineShareChatroomSelectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final Guideline headerAreaGuide;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager tabViewPager;
    @NonNull
    public final TextView title;

    /**
     * Receives views already located and cast by the subclass; each is stored once in a final
     * field.
     */
    protected ActivityLineShareChatroomSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , Guideline headerAreaGuide
        , TabLayout tabLayout
        , ViewPager tabViewPager
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.headerAreaGuide = headerAreaGuide;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
        this.title = title;
    }


    @Deprecated
    @NonNull
    public static ActivityLineShareChatroomSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates under the given parent and attaches to it only when attachToParent is true.
        return ViewDataBinding.<ActivityLineShareChatroomSelectionBinding>inflateInternal(inflater, R.layout.activity_line_share_chatroom_selection, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityLineShareChatroomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the no-parent overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLineShareChatroomSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityLineShareChatroomSelectionBinding>inflateInternal(inflater, R.layout.activity_line_share_chatroom_selection, null, false, component);
    }

    @NonNull
    public static ActivityLineShareChatroomSelectionBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLineShareChatroomSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for the view; the result is cast
        // to this type.
        return (ActivityLineShareChatroomSelectionBinding)bind(component, view, R.layout.activity_line_share_chatroom_selection);
    }

    @NonNull
    public static ActivityLineShareChatroomSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
