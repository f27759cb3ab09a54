/*
 * Declares the binding type for an action sheet item layout with an ImageView and a TextView and a
 * bindable SimpleActionItem. The static inflate and bind factories all target the same layout id,
 * and the overloads without a component use the default one. setViewmodel is abstract, so a
 * generated subclass decides how the item reaches the two views.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.actionsheet.item.SimpleActionItem;

public abstract class ViewActionSheetActionItemBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor from the mapped layout and stay final
     * for the binding's lifetime.
     */
    public final ImageView actionImage;

    public final TextView actionText;

    @Bindable
    protected SimpleActionItem mViewmodel;

    /**
     * Called by the generated subclass with its observable slot count and the two views in layout
     * order, image first and text second.
     */
    protected ViewActionSheetActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionImage, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.actionText = actionText;
    }

    public abstract void setViewmodel(SimpleActionItem Viewmodel);

    public SimpleActionItem getViewmodel() {
        return mViewmodel;
    }

    /**
     * Goes through the default component. attachToRoot true also adds the view to root.
     */
    public static ViewActionSheetActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewActionSheetActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewActionSheetActionItemBinding>inflateInternal(inflater, R.layout.view_action_sheet_action_item, root, attachToRoot, component);
    }

    public static ViewActionSheetActionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewActionSheetActionItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewActionSheetActionItemBinding>inflateInternal(inflater, R.layout.view_action_sheet_action_item, null, false, component);
    }

    public static ViewActionSheetActionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewActionSheetActionItemBinding bind(View view, Object component) {
        // Binds a view already inflated from the action sheet item layout by that layout's id,
        // then casts it to this type.
        return (ViewActionSheetActionItemBinding)bind(component, view, R.layout.view_action_sheet_action_item);
    }
}
