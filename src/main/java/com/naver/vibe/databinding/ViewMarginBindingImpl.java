/*
 * Sets the height of a single plain View from MarginItemViewModel.getMargin(). setViewmodel and
 * viewmodel notifications set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * the margin, using 0.0f when no viewmodel is bound, and hands it to
 * CommonViewBindingAdapter.setLayoutHeight.
 */
package com.naver.vibe.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;

public class ViewMarginBindingImpl extends ViewMarginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ViewMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One array entry: the root view, which is also the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-binding bit and falls within the 0x7 mask, so the height is
                // applied once even before any viewmodel is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            // A non-null object that is not a MarginItemViewModel fails this cast; other ids
            // return false.
            setViewmodel((com.naver.vibe.ui.common.MarginItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.common.MarginItemViewModel Viewmodel) {
        // Moves the change listener in slot 0 to the new viewmodel, or removes it when null is
        // passed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.common.MarginItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.common.MarginItemViewModel Viewmodel, int fieldId) {
        // Field id 0 dirties the whole viewmodel and 129 sets 0x2; both fall under the single mask
        // 0x7, so either leads to the same height refresh. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so notifications during this pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewmodelMargin = 0.0f;
        com.naver.vibe.ui.common.MarginItemViewModel viewmodel = mViewmodel;

        // Example: with no viewmodel and only 0x4 set, 0x4 & 0x7 is non-zero, viewmodelMargin
        // stays 0.0f, and that 0.0f height is passed to the adapter.
        if ((dirtyFlags & 0x7L) != 0) {





                    // read viewmodel.getMargin()
                    viewmodelMargin = ((viewmodel) != (null)) ? (viewmodel.getMargin()) : (0.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CommonViewBindingAdapter.setLayoutHeight(this.mboundView0, viewmodelMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel
        0x2L: viewmodel.margin
        0x4L: initial binding
    flag mapping end*/
}
