/*
 * Binds one checkable action-sheet row to a CheckableActionItem. The item's actionName fills the
 * text view, its eventType is handed to CommonActionSheetEventType for the image, and its checked
 * state shows or hides the check view. Property changes on the observed item arrive through
 * onFieldChange, which sets bits in mDirtyFlags. requestRebind then leads to executeBindings,
 * which takes and clears those bits under the lock and writes only the views whose bits were set.
 * A click anywhere on the root layout goes through mCallback1 to _internalCallbackOnClick, which
 * forwards it to the current item's onClickItem.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;

public class ViewCheckableActionSheetActionItemBindingImpl extends ViewCheckableActionSheetActionItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The single click listener, attached to the root layout; the id 1 given to it comes back as
     * sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewCheckableActionSheetActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, as the private constructor casts them: slot 0 is the root
        // ConstraintLayout, 1 the image, 2 the text and 3 the check view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCheckableActionSheetActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the viewmodel, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has found it, and setRootTag then
        // records this binding on the root view.
        this.actionCheck.setTag(null);
        this.actionImage.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x10, which every mask in executeBindings (0x19, 0x15, 0x13 and
     * 0x10) contains. The next pass therefore rebinds every view and reattaches the click
     * listener, so assignment rather than OR loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work; executeBindings zeroes the field, so
     * this turns false right after a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the one labelled viewmodel, telling the caller this
     * layout has no such variable. A value of another type for that id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.CheckableActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) makes the new item the observable behind local field 0, so its
     * property changes come back as onFieldChange(0, ...). Bit 0x1 is in masks 0x19, 0x15 and
     * 0x13, so every value read from the item is recomputed.
     */
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.CheckableActionItem Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists; any other id is reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markViewmodelDirty((com.naver.vibe.ui.actionsheet.item.CheckableActionItem) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into one dirty bit: the whole item gives 0x1, and the three
     * labelled properties give 0x2, 0x4 and 0x8. Returning true asks the base class for a rebind;
     * an unknown id returns false and leaves the flags alone.
     */
    private boolean markViewmodelDirty(com.naver.vibe.ui.actionsheet.item.CheckableActionItem Viewmodel, int fieldId) {
        // whole viewmodel
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewmodel.eventType
        if (fieldId == 74) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewmodel.actionName
        if (fieldId == 2) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewmodel.checked
        if (fieldId == 30) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.actionsheet.item.CheckableActionItem viewmodel = mViewmodel;
        boolean viewmodelChecked = false;
        com.naver.vibe.ui.actionsheet.item.ActionSheetEventType viewmodelEventType = null;
        java.lang.String viewmodelActionName = null;
        int viewmodelCheckedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is checked 0x8, whole item 0x1 and full rebind 0x10; a change to checked
            // alone sets 0x8, so this block and the visibility write run while the text and image
            // blocks are skipped. With a null item checked reads false and the check view becomes
            // GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewmodel.checked
                    viewmodelChecked = (viewmodel != null) ? viewmodel.isChecked() : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewmodel.checked ? View.VISIBLE : View.GONE
                    viewmodelCheckedViewVISIBLEViewGONE = ((viewmodelChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewmodel.actionName
                    viewmodelActionName = (viewmodel != null) ? viewmodel.getActionName() : null;
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // read viewmodel.eventType
                    viewmodelEventType = (viewmodel != null) ? viewmodel.getEventType() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.actionCheck.setVisibility(viewmodelCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The image is not set here directly: the event type, null when there is no item, goes
            // with the image view to CommonActionSheetEventType.setActionSheetEventType.
            CommonActionSheetEventType.setActionSheetEventType(this.actionImage, viewmodelEventType);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewmodelActionName);
        }
        // Only a full rebind sets 0x10, so the listener is attached after construction or
        // invalidateAll, not on each property change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads mViewmodel at click time, so the click always reaches the item bound now; a click
     * before any item is set, or after it is set to null, does nothing. sourceId is not checked
     * because only the listener with id 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.naver.vibe.ui.actionsheet.item.CheckableActionItem viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    /**
     * Java runs this initializer before the constructor body, whose invalidateAll then replaces
     * the all-ones value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
