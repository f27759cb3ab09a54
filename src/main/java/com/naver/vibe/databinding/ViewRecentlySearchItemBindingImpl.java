/*
 * Shows a recent search entry: the view model's item name goes to a text view, and a click on the
 * root calls the view model's onClickItem. setViewmodel registers the view model in local slot 0.
 * Its change notifications then come back through onFieldChange, set dirty bit 0x1 and lead to
 * executeBindings. Bit 0x2 marks a full rebind, and that is the only time the click listener is
 * attached.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRecentlySearchItemBindingImpl extends ViewRecentlySearchItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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
    /**
     * Held privately here because the base class declares no view fields.
     */
    @NonNull
    private final android.widget.TextView itemNameText;
    // listeners
    private final android.view.View.OnClickListener clickCallback;
    private long mDirtyFlags = -1L;

    public ViewRecentlySearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the item name text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRecentlySearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemNameText = (android.widget.TextView) bindings[1];
        this.itemNameText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.search.RecentlySearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.search.RecentlySearchItemViewModel Viewmodel) {
        // Switches the subscription in slot 0 to the new view model, so notifications from the old
        // one no longer rebind this row.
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
                return onViewmodelChange((com.naver.vibe.ui.search.RecentlySearchItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewmodelChange(com.naver.vibe.ui.search.RecentlySearchItemViewModel viewmodel, int fieldId) {
        // Only field id 0 causes a rebind. A notification for any specific property id returns
        // false and leaves the shown name as it was.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. Bits set during the pass then schedule
        // another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelItemName = null;
        com.naver.vibe.ui.search.RecentlySearchItemViewModel viewmodel = mViewmodel;

        // Either bit rereads the name. With a null view model the name stays null and is still
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.itemName
                    viewmodelItemName = viewmodel.getItemName();
                }
        }
        // Attached only on a full rebind, because clickCallback is final and never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, viewmodelItemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses whichever view model is current at click time. Without one the click is ignored.
        com.naver.vibe.ui.search.RecentlySearchItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
}
