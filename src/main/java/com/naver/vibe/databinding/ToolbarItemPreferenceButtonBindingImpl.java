/*
 * Binds a TextView to a PreferenceSettingItemViewModel. Its only job is to forward clicks on
 * completeBtn to the model's onClickItem. Dirty bits in mDirtyFlags, guarded by the instance lock,
 * decide what executeBindings redoes. Bit 0x2 comes only from invalidateAll and attaches the
 * shared click listener, while bit 0x1 follows model replacement or whole-model change events. The
 * click callback reads mViewmodel when the click happens, so replacing the model never requires
 * re-attaching the listener.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.toolbar.item.PreferenceSettingItemViewModel;

public class ToolbarItemPreferenceButtonBindingImpl extends ToolbarItemPreferenceButtonBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ToolbarItemPreferenceButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    private ToolbarItemPreferenceButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.completeBtn.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first bind pass attaches a non-null listener.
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
            setViewmodel((PreferenceSettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Worked case: after construction the flags are 0x2, and calling this makes them 0x3. The next
     * pass sees bit 0x2 and attaches the listener. A later call leaves only 0x1, so the listener
     * is not set again.
     */
    public void setViewmodel(PreferenceSettingItemViewModel Viewmodel) {
        // Moves observable slot 0 to the new model before storing it, so change events from the
        // old model no longer reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 268 to this binding's own observers, then schedules a rebind.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((PreferenceSettingItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(PreferenceSettingItemViewModel Viewmodel, int fieldId) {
        // Only whole-model changes (field id 0) mark bit 0x1 and trigger a rebind; property-level
        // ids return false.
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
        // Copies and clears the flags under the lock, so any change arriving during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreferenceSettingItemViewModel viewmodel = mViewmodel;
        // Bit 0x2 is set only by invalidateAll, so the listener is reattached on full invalidation
        // but not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.completeBtn.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is ignored because mCallback1 is the only listener. With no model set, the click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        PreferenceSettingItemViewModel viewmodel = mViewmodel;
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
