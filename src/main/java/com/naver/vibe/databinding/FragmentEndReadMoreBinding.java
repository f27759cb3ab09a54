/*
 * Declares the binding for the read-more end-page layout. It holds final references to its close
 * button, text views, main image and top guideline, plus the bindable EndReadMoreViewModel. Static
 * factories either inflate fragment_end_read_more or bind a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, and subclasses supply setViewModel.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.more.EndReadMoreViewModel;

public abstract class FragmentEndReadMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeBtn;
    @NonNull
    public final TextView endAgency;
    @NonNull
    public final TextView endAgencyName;
    @NonNull
    public final TextView endDescription;
    @NonNull
    public final ImageView endMainImg;
    @NonNull
    public final TextView endProduction;
    @NonNull
    public final TextView endProductionName;
    @NonNull
    public final TextView endProvider;
    @NonNull
    public final TextView endProviderName;
    @NonNull
    public final TextView endSubTitle;
    @NonNull
    public final TextView endTitle;
    @NonNull
    public final Guideline topGuide;
    @Bindable
    protected EndReadMoreViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the views arrive
     * already located by the subclass and are stored exactly as passed.
     */
    protected FragmentEndReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeBtn, TextView endAgency, TextView endAgencyName, TextView endDescription, ImageView endMainImg, TextView endProduction, TextView endProductionName, TextView endProvider, TextView endProviderName, TextView endSubTitle, TextView endTitle, Guideline topGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.endAgency = endAgency;
        this.endAgencyName = endAgencyName;
        this.endDescription = endDescription;
        this.endMainImg = endMainImg;
        this.endProduction = endProduction;
        this.endProductionName = endProductionName;
        this.endProvider = endProvider;
        this.endProviderName = endProviderName;
        this.endSubTitle = endSubTitle;
        this.endTitle = endTitle;
        this.topGuide = topGuide;
    }

    /**
     * FragmentEndReadMoreBindingImpl stores the model and schedules a rebind; getViewModel returns
     * whatever was last stored, which may be null.
     */
    public abstract void setViewModel(@Nullable EndReadMoreViewModel viewModel);

    @Nullable
    public EndReadMoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEndReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEndReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentEndReadMoreBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_end_read_more, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEndReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEndReadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return (FragmentEndReadMoreBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_end_read_more, null, false, component);
    }

    public static FragmentEndReadMoreBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_end_read_more instead of inflating
        // a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEndReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEndReadMoreBinding) bind(component, view, R.layout.fragment_end_read_more);
    }
}
