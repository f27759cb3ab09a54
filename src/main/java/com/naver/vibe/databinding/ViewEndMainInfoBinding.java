/*
 * Declares the views of the view_end_main_info layout as final fields, plus two bindable
 * variables: a nullable fullscreen flag and an EndInfoItemViewModel. Their setters are abstract
 * and their getters return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.EndInfoItemViewModel;
import com.naver.vibe.view.LayeredImageView;

public abstract class ViewEndMainInfoBinding extends ViewDataBinding {
    /**
     * This is a nullable Boolean, and the getter returns it as stored, including null.
     */
    @Bindable
    protected Boolean mEnabledFullScreen;
    @Bindable
    protected EndInfoItemViewModel mViewmodel;
    @NonNull
    public final View border;
    @NonNull
    public final TextView endContentsInfo;
    @NonNull
    public final TextView endDescription;
    @NonNull
    public final LayeredImageView endHeaderBackgroundImg;
    @NonNull
    public final View endHeaderGradient;
    @NonNull
    public final LayeredImageView endMainImg;
    @NonNull
    public final TextView endSubTitle;
    @NonNull
    public final TextView endTitle;
    @NonNull
    public final EditText endTitleEdit;
    @NonNull
    public final Guideline leftContentGuide;
    @NonNull
    public final ImageView modifyTitleIcon;
    @NonNull
    public final Guideline rightContentGuide;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
     * stored exactly as passed, so the caller's argument order decides which view lands in which
     * field.
     */
    protected ViewEndMainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View border, TextView endContentsInfo, TextView endDescription, LayeredImageView endHeaderBackgroundImg, View endHeaderGradient, LayeredImageView endMainImg, TextView endSubTitle, TextView endTitle, EditText endTitleEdit, Guideline leftContentGuide, ImageView modifyTitleIcon, Guideline rightContentGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.endContentsInfo = endContentsInfo;
        this.endDescription = endDescription;
        this.endHeaderBackgroundImg = endHeaderBackgroundImg;
        this.endHeaderGradient = endHeaderGradient;
        this.endMainImg = endMainImg;
        this.endSubTitle = endSubTitle;
        this.endTitle = endTitle;
        this.endTitleEdit = endTitleEdit;
        this.leftContentGuide = leftContentGuide;
        this.modifyTitleIcon = modifyTitleIcon;
        this.rightContentGuide = rightContentGuide;
    }

    public abstract void setEnabledFullScreen(@Nullable Boolean enabledFullScreen);
    @Nullable
    public Boolean getEnabledFullScreen() {
        return mEnabledFullScreen;
    }

    public abstract void setViewmodel(@Nullable EndInfoItemViewModel viewmodel);
    @Nullable
    public EndInfoItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewEndMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is true and root is not null, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEndMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewEndMainInfoBinding)ViewDataBinding.<ViewEndMainInfoBinding>inflateInternal(inflater, R.layout.view_end_main_info, root, attachToRoot, component));
    }
    @NonNull
    public static ViewEndMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEndMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result is not added to any view
        // group.
        return ((ViewEndMainInfoBinding)ViewDataBinding.<ViewEndMainInfoBinding>inflateInternal(inflater, R.layout.view_end_main_info, null, false, component));
    }
    /**
     * Wraps a view already inflated from view_end_main_info instead of inflating a new one.
     */
    public static ViewEndMainInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEndMainInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewEndMainInfoBinding)bind(component, view, R.layout.view_end_main_info);
    }
}
