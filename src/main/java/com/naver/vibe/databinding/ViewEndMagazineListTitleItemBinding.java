/*
 * Declares the typed binding for the view_end_magazine_list_title_item layout, exposing two
 * TextViews, moreBtn and titleText, and the bound MagazineListTitleItemViewModel. A subclass
 * implements setViewmodel and hands the views to the protected constructor. The static inflate and
 * bind factories all resolve to this layout, and those without a component argument use
 * DataBindingUtil's default component.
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

import com.naver.vibe.ui.card.item.MagazineListTitleItemViewModel;

public abstract class ViewEndMagazineListTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView moreBtn;
    @NonNull
    public final TextView titleText;
    /**
     * Set through the subclass's setViewmodel; getViewmodel returns it, giving null before one is
     * set.
     */
    @Bindable
    protected MagazineListTitleItemViewModel mViewmodel;

    protected ViewEndMagazineListTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView moreBtn
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreBtn = moreBtn;
        this.titleText = titleText;
    }

    public abstract void setViewmodel(@Nullable MagazineListTitleItemViewModel Viewmodel);

    @Nullable
    public MagazineListTitleItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewEndMagazineListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEndMagazineListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.naver.vibe.R.layout.view_end_magazine_list_title_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEndMagazineListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEndMagazineListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view comes back unattached.
        return ViewDataBinding.<ViewEndMagazineListTitleItemBinding>inflateInternal(inflater, com.naver.vibe.R.layout.view_end_magazine_list_title_item, null, false, component);
    }

    @NonNull
    public static ViewEndMagazineListTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEndMagazineListTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and narrows the result to this type.
        return (ViewEndMagazineListTitleItemBinding)bind(component, view, com.naver.vibe.R.layout.view_end_magazine_list_title_item);
    }
}
