/*
 * Connects the config list activity layout to its view model by forwarding the model into the
 * included view_config_list binding. Setting the model raises dirty bit 0x2, invalidateAll raises
 * 0x4, and a change reported by the included binding raises 0x1. executeBindings reads and clears
 * the bits under the lock and passes the model down only when 0x2 or 0x4 is set. It then always
 * runs the included binding's pending work. The lifecycle owner and invalidation are also
 * forwarded, so the nested binding follows this one.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityConfigSimpleListBindingImpl extends ActivityConfigSimpleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 2 matches the bindings array. The include sits under slot 0 (the root), and its
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_config_list"},
            new int[] {1},
            new int[] {com.naver.vibe.R.layout.view_config_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityConfigSimpleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityConfigSimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the included binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.naver.vibe.databinding.ViewConfigListBinding) bindings[1]
            );
        // Registers the included binding as a child, so its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.layoutConfig);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also dirties the included binding, so a full refresh reaches its views too.
        layoutConfig.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it as well.
        if (layoutConfig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: id of the "viewmodel" variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.ConfigListAndroidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.ConfigListAndroidViewModel Viewmodel) {
        // The field is written before the flag, so the next executeBindings sees the new model.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's own observations follow the same lifecycle.
        layoutConfig.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutConfigChanged((com.naver.vibe.databinding.ViewConfigListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutConfigChanged(com.naver.vibe.databinding.ViewConfigListBinding LayoutConfig, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that all properties changed; it sets bit 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.config.ConfigListAndroidViewModel viewmodel = mViewmodel;
        // Mask 0x6 covers the viewmodel bit and the full-refresh bit. After setViewmodel alone,
        // the flags are 0x2, 0x2 & 0x6 is non-zero, and the model is passed down. A change from
        // the included binding alone (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutConfig.setViewmodel(viewmodel);
        }
        // Runs regardless of flags, so the included binding applies whatever it has pending,
        // including a model just set.
        executeBindingsOn(layoutConfig);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutConfig
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
