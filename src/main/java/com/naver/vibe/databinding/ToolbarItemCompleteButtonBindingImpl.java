/*
 * Binds the complete button: it maps the layout's root TextView, attaches one click listener and
 * forwards taps to onClickItem on the bound CompleteButtonItemViewModel. Pending work is kept in
 * mDirtyFlags. invalidateAll sets bit 0x2, while setViewmodel and a model change with field id 0
 * set bit 0x1. executeBindings takes and clears the flags and attaches the listener only when 0x2
 * is present. Because the click handler reads mViewmodel at tap time, a new model needs no view
 * update.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.generated.callback.OnClickListener;

public class ToolbarItemCompleteButtonBindingImpl extends ToolbarItemCompleteButtonBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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

    public ToolbarItemCompleteButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view. With no includes and no id-only views, bindings[0] is the
        // root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarItemCompleteButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag the layout used to mark this view for binding.
        this.completeBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the listener bit so the first executeBindings attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the only bit executeBindings tests here, so a
                // full rebind amounts to re-attaching the click listener.
                mDirtyFlags = 0x2L;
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
        // 268 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.toolbar.item.CompleteButtonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.toolbar.item.CompleteButtonItemViewModel Viewmodel) {
        // Slot 0 is the single observable slot reserved by the local field count of 1 passed to
        // super. Registering the model there routes its change notifications to onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners under the same id 268 that setVariable maps to
        // this setter.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.toolbar.item.CompleteButtonItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty. Any other id returns false, so that change is
     * ignored.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.toolbar.item.CompleteButtonItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a bit set after this point is kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.toolbar.item.CompleteButtonItemViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.completeBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.toolbar.item.CompleteButtonItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A tap with no model bound does nothing.
        if (viewmodelJavaLangObjectNull) {





            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
