/*
 * Connects an ImageView to a SelectionModeItemViewModel purely to route clicks on moreBtn to the
 * model's onClickItem. mDirtyFlags, read and written under the instance lock, tracks two bits. 0x1
 * is set when the model is replaced or reports a whole-object change, and 0x2 is set by
 * invalidateAll. Only 0x2 causes executeBindings to attach the click listener. Because the
 * listener resolves mViewmodel at click time, swapping models takes effect without touching the
 * view.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.toolbar.item.SelectionModeItemViewModel;

public class ToolbarItemSelectionModeButtonBindingImpl extends ToolbarItemSelectionModeButtonBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Every bit starts set; the constructor's invalidateAll then leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    public ToolbarItemSelectionModeButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    private ToolbarItemSelectionModeButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[0]
            );
        this.moreBtn.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Placed after mCallback1 is created, so a bind pass never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((SelectionModeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: a fresh binding holds 0x2, and this call raises it to 0x3. The following pass sees
     * 0x2 and sets the listener. A second call later yields only 0x1, and the pass leaves the
     * listener alone.
     */
    public void setViewmodel(SelectionModeItemViewModel Viewmodel) {
        // Rebinds observable slot 0 to the new model first, detaching the previous model's change
        // callbacks.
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
                return onChangeViewmodel((SelectionModeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(SelectionModeItemViewModel Viewmodel, int fieldId) {
        // Field id 0 signals that the whole model changed. That marks bit 0x1, and any other field
        // id is ignored.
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
        // Takes a snapshot of the flags and zeroes them under the lock, so changes that land
        // mid-pass set bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectionModeItemViewModel viewmodel = mViewmodel;
        // Reached only through invalidateAll's bit 0x2, never from model changes alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.moreBtn.setOnClickListener(mCallback1);
        }
    }
    /**
     * The single listener makes sourceId irrelevant. A null model turns the click into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        SelectionModeItemViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
