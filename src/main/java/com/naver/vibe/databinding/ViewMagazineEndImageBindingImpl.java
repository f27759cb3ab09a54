/*
 * Drives one ImageView from an ImageViewModel: getWidthRatio() goes to a constraint
 * dimension-ratio adapter and getImage() goes to an image-URL adapter. Each of these two values
 * has its own dirty bit, so a change to one model property re-runs only the matching adapter.
 * Setting the model itself, or invalidateAll, re-runs both. mDirtyFlags is shared by the setters,
 * the change handler and executeBindings, and is guarded by synchronized(this).
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMagazineEndImageBindingImpl extends ViewMagazineEndImageBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewMagazineEndImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: the root ConstraintLayout at index 0 and the ImageView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMagazineEndImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView is passed to the base constructor, which stores it in the public image
        // field. That is why this.image is usable on the next line.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll runs last so the first executeBindings applies both adapters, using null
        // values if no model has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both the 0xb and 0xd masks include, so the next pass runs
                // both adapters.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.magazine.item.ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.magazine.item.ImageViewModel Viewmodel) {
        // Moves the listener in local slot 0 to the new model, or only drops the old one when the
        // model is null.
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
                return handleFieldChange((com.naver.vibe.ui.magazine.item.ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(com.naver.vibe.ui.magazine.item.ImageViewModel field, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets flag 0, which both masks contain. 281 sets flag 1 and 99 sets flag 2,
            // and each of those affects only one adapter. Unknown ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 281: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        java.lang.String viewmodelWidthRatio = null;
        java.lang.String viewmodelImage = null;
        com.naver.vibe.ui.magazine.item.ImageViewModel viewmodel = mViewmodel;

        // 0xf joins all four flags, so nothing is read unless some bit is set.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // 0xb covers flags 0, 1 and 3. For example, dirtyFlags 0x4 (from field 99)
                    // gives 0x4 & 0xb = 0, so the width ratio is neither read nor applied.
                    if ((dirtyFlags & 0xbL) != 0) {
                        // read viewmodel.widthRatio
                        viewmodelWidthRatio = viewmodel.getWidthRatio();
                    }
                    // 0xd covers flags 0, 2 and 3. The same 0x4 gives 0x4 & 0xd = 0x4, so only the
                    // image is read.
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read viewmodel.image
                        viewmodelImage = viewmodel.getImage();
                    }
                }
        }
        // These masks match the reads above, so each adapter receives a value read in this pass.
        // With a null model, it receives null.
        if ((dirtyFlags & 0xbL) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setConstraintDimensionRatio(this.image, viewmodelWidthRatio);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Every call passes null RequestOptions and 0 as the last argument.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.image, viewmodelImage, (com.bumptech.glide.request.RequestOptions) null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.widthRatio
        flag 2 (0x4L): viewmodel.image
        flag 3 (0x8L): null
    flag mapping end*/
}
