/*
 * Shows the string value of a SimpleItemChoiceDialogContent in the title of a choice-dialog row.
 * setItem or setVariable with id 108 stores the item, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings atomically takes and clears the flags, reads the
 * value when either bit is set, and writes it to the title. Nothing inside the item is observed,
 * so only a new setItem or invalidateAll refreshes the text.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewDialogItemChoiceBindingImpl extends ViewDialogItemChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewDialogItemChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 covers the root layout (0) and the title (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDialogItemChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the title is set (to null while no item exists) before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind. executeBindings tests 0x3, so it reacts to this
                // bit or the item bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Only id 108 is recognised. Other ids return false and leave the binding untouched.
        if (108 == variableId) {
            setItem((com.naver.vibe.ui.dialog.SimpleItemChoiceDialogContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.naver.vibe.ui.dialog.SimpleItemChoiceDialogContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means that changes made during
            // binding set new bits for another pass.
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.dialog.SimpleItemChoiceDialogContent item = mItem;
        java.lang.String itemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text null, and setText still runs with null.
                if (item != null) {
                    // read item.value
                    itemValue = (java.lang.String) item.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
