/*
 * Binds an ImageView to a SortButtonItemViewModel. It routes clicks on sortBtn to onClickItem and
 * tints the button from the model's tintStateActivated value. mDirtyFlags, guarded by the instance
 * lock, uses three bits: 0x1 for model replacement or a whole-model change, 0x2 for a change of
 * field 241, and 0x4 from invalidateAll. Any set bit re-reads the tint and reapplies the colour
 * filter, but only 0x4 reattaches the click listener. Clicks resolve mViewmodel when they happen.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;
import com.naver.vibe.ui.toolbar.item.SortButtonItemViewModel;

public class ToolbarItemSortButtonBindingImpl extends ToolbarItemSortButtonBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * All bits set until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;
    public ToolbarItemSortButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    private ToolbarItemSortButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[0]
            );
        this.sortBtn.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only the constant bit. Since it falls inside mask 0x7, a full invalidation
                // also refreshes the tint.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((SortButtonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in slot 0, so its property changes reach onChangeViewmodel, then
     * sets 0x1 and schedules a rebind.
     */
    public void setViewmodel(SortButtonItemViewModel Viewmodel) {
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
                return onChangeViewmodel((SortButtonItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(SortButtonItemViewModel Viewmodel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortButtonItemViewModel viewmodel = mViewmodel;
        // Default used when no model is set, so a null model leaves the button with tint state
        // false.
        boolean tintStateActivated = false;

        // Example: a field 241 event leaves flags at 0x2. Since 0x2 & 0x7 is non-zero, the tint is
        // read and applied, while 0x2 & 0x4 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.tintStateActivated
                    tintStateActivated = viewmodel.isTintStateActivated();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.sortBtn.setOnClickListener(mCallback1);
        }
        // Applies the colour filter after the listener, with false as a fixed second argument and
        // the value read above as the third.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.applyColorFilter(this.sortBtn, false, tintStateActivated);
        }
    }
    /**
     * sourceId goes unused with a single listener, and clicks with no model are dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        SortButtonItemViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.tintStateActivated
        flag 2 (0x4L): null
    flag mapping end*/
}
