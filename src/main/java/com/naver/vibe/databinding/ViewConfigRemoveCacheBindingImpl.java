/*
 * Drives one remove-cache row from a RemoveCacheItemViewModel. The root layout's visibility
 * follows the model's visible property, and a click on the root calls the model's onClickItem. The
 * view model object itself is observed as local field 0, so both a new model and a change to its
 * visible property set dirty bits and request a rebind. executeBindings then clears those bits and
 * applies them.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewConfigRemoveCacheBindingImpl extends ViewConfigRemoveCacheBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two TextViews are found by resource id rather than by tag, at slots 1 and 2; the
        // root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.content_description, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ViewConfigRemoveCacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewConfigRemoveCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model itself.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone triggers every branch of executeBindings, since both masks
                // used there, 0x7 and 0x4, contain it.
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
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.cache.RemoveCacheItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.cache.RemoveCacheItemViewModel Viewmodel) {
        // Moves the slot 0 observer to the new model before storing it, so later property
        // callbacks come from the current model.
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
                return onChangeViewmodel((com.naver.vibe.ui.config.cache.RemoveCacheItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.cache.RemoveCacheItemViewModel Viewmodel, int fieldId) {
        // Field id 0, the data binding id for a whole-object change, and id 270 set separate bits,
        // but both fall inside the 0x7 mask, so either one re-reads visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 270) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.config.cache.RemoveCacheItemViewModel viewmodel = mViewmodel;
        boolean viewmodelVisible = false;

        // Example: a visible change sets 0x2. Since 0x2 & 0x7 is non-zero, visible is re-read and
        // applied, while 0x2 & 0x4 is 0 so the click listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, visible stays false and that false is still passed to
                // setVisibility.
                if (viewmodel != null) {
                    // read viewmodel.visible
                    viewmodelVisible = viewmodel.isVisible();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.mboundView0, viewmodelVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.config.cache.RemoveCacheItemViewModel viewmodel = mViewmodel;



        // Uses a single read of mViewmodel so the null check and the onClickItem call act on the
        // same object; a click with no model does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.visible
        flag 2 (0x4L): null
    flag mapping end*/
}
