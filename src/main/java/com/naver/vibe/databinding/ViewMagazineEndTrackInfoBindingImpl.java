/*
 * Fills the track-info section's title and content TextViews from a TrackInfoViewModel and
 * refreshes them when the model reports changes. setViewmodel and the change callback
 * onChangeViewmodel set bits in a dirty-flag mask under this object's lock. requestRebind later
 * leads to executeBindings, which takes and clears the mask and calls only the getters whose bits
 * are set. The layout has no click handling, so the model is only read.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewMagazineEndTrackInfoBindingImpl extends ViewMagazineEndTrackInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMagazineEndTrackInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array; slot 0 is the root ConstraintLayout, and the
        // other two are cast to the TextViews passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMagazineEndTrackInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so both texts are set once even while no view model is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit and lies inside both masks 0xb and 0xd, so the
                // next pass reads both the title and the content.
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
        // 268: id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.magazine.item.TrackInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.magazine.item.TrackInfoViewModel Viewmodel) {
        // Slot 0 is the only observed field, matching the count of 1 given to the parent
        // constructor.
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
                return onChangeViewmodel((com.naver.vibe.ui.magazine.item.TrackInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.magazine.item.TrackInfoViewModel Viewmodel, int fieldId) {
        // Field id 0 stands for a change to every property and marks 0x1, which both masks
        // include; the other two known ids mark one text each, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing under the lock means a change that lands while this pass runs sets bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelContent = null;
        com.naver.vibe.ui.magazine.item.TrackInfoViewModel viewmodel = mViewmodel;



        // Example: flags 0x4 pass 0xf and 0xd but not 0xb (0x4&0xb is 0), so only getContent is
        // called and only the content view is set.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A null view model leaves both strings null, and both views still receive them
                // when their bits are set.
                if (viewmodelJavaLangObjectNull) {


                    if ((dirtyFlags & 0xbL) != 0) {

                            // read viewmodel.title
                            viewmodelTitle = viewmodel.getTitle();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {

                            // read viewmodel.content
                            viewmodelContent = viewmodel.getContent();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewmodelContent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.content
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
