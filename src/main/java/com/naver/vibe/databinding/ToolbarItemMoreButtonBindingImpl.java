/*
 * Binds the more button: it attaches one click listener to backBtn, tints backBtn from the model's
 * tint state, and forwards taps to onClickItem on the bound MoreButtonItemViewModel. Dirty bits
 * drive the work. setViewmodel or a field id 0 change sets 0x1, a field id 241 change sets 0x2,
 * and invalidateAll sets 0x4. executeBindings takes and clears the bits. It re-reads
 * isTintStateActivated and re-applies the color filter when any of the three is set, and
 * re-attaches the listener only for 0x4.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;

public class ToolbarItemMoreButtonBindingImpl extends ToolbarItemMoreButtonBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ToolbarItemMoreButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 1 view; bindings[0] is the root ImageView, exposed as backBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarItemMoreButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag the layout used to mark the view for binding.
        this.backBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks in executeBindings, so a full rebind re-attaches the
                // listener and re-applies the tint.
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
        // 268 is the only id accepted; other ids return false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.toolbar.item.MoreButtonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.toolbar.item.MoreButtonItemViewModel Viewmodel) {
        // Slot 0 is the one observable slot from the local field count of 1. Registering the model
        // there routes its notifications to onFieldChange.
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
                return onChangeViewmodel((com.naver.vibe.ui.toolbar.item.MoreButtonItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.toolbar.item.MoreButtonItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 241) {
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
            // Taking and clearing under the lock keeps any later bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.toolbar.item.MoreButtonItemViewModel viewmodel = mViewmodel;
        boolean tintStateActivated = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.isTintStateActivated
                    tintStateActivated = viewmodel.isTintStateActivated();
                }

        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.backBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewmodel only 0x1 is set. 0x1 & 0x7 is nonzero, so the tint is
            // re-applied, while 0x1 & 0x4 is 0, so the listener is left as is. With no model
            // bound, the filter is applied with false.
            ImageBindingAdapter.applyColorFilter(this.backBtn, false, tintStateActivated);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.toolbar.item.MoreButtonItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Taps with no model bound are dropped.
        if (viewmodelJavaLangObjectNull) {





            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
