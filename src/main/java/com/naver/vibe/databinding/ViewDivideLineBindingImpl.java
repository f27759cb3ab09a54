/*
 * Colours a single divider view from an observable DividerLineItemViewModel. setViewmodel
 * registers a listener on the model in local slot 0, sets dirty bit 0x1 and requests a rebind.
 * Change events from the model reach onFieldChange, which marks bit 0x1 for a whole-model change
 * or bit 0x2 for a colour change. invalidateAll sets bit 0x4. executeBindings takes and clears the
 * flags under the lock and, when any of the three bits is set, applies the model's colour resource
 * as the view's background.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.util.ResourceAttribute;

public class ViewDivideLineBindingImpl extends ViewDivideLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final View rootView;

    public ViewDivideLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 1 is just the root view, which is also the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewDivideLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves observer slot 0 for the view model, unlike the other
        // rows here, which pass 0.
        super(bindingComponent, root, 1
            );
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which runs with a null view model and so passes colour id 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because three bits are in use here, the full-rebind bit is 0x4. executeBindings
                // tests mask 0x7 to cover it with 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 268 is accepted, and it matches the id setViewmodel notifies. Other ids return
        // false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.DividerLineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.DividerLineItemViewModel Viewmodel) {
        // Registration must come before the field is stored. It moves the slot-0 listener from the
        // previous model to this one, so events route to onFieldChange with localFieldId 0.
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
        // Slot 0 is the only registered slot, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.end.DividerLineItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.DividerLineItemViewModel Viewmodel, int fieldId) {
        // 0: the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 37: colorResId changed
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id returns true-free: it returns false and sets no bit, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step keeps change events that arrive during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        // viewmodel.colorResId
        int viewmodelColorResId = 0;
        // viewmodel
        com.naver.vibe.ui.end.DividerLineItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model leaves the colour id at 0, and that 0 is still passed to the
                // adapter.
                if (viewmodel != null) {
                    // read viewmodel.colorResId
                    viewmodelColorResId = viewmodel.getColorResId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a colour event sets 0x2. Then 0x2 & 0x7 is non-zero, so the root's
            // background is set from getColorResId() with no resource attribute.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setBackgroundRes(this.rootView, viewmodelColorResId, (ResourceAttribute) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
