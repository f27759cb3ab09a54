/*
 * Binds a HorizontalListHolderItem to the RecyclerView of the horizontal list in an action sheet.
 * Property changes on the view model arrive through onFieldChange and set bits in mDirtyFlags;
 * executeBindings then reads only the getters whose bits are set and pushes the values through the
 * binding adapters. Bit 0x1 means that the whole view model changed, 0x2 the items, 0x4 the
 * config, and 0x8 a full invalidate.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewActionSheetHorizontalListBindingImpl extends ViewActionSheetHorizontalListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view this layout needs is tagged by a binding expression, so no id map is
        // required.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewActionSheetHorizontalListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: the root ConstraintLayout at 0 and the RecyclerView at
        // 1.
        this(bindingComponent, root, com.naver.vibe.databinding.ViewActionSheetHorizontalListBindingImpl.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewActionSheetHorizontalListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only bit 0x8, but every combined mask below contains 0x8,
                // so every adapter runs again on the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.HorizontalListHolderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.HorizontalListHolderItem Viewmodel) {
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
                return onChangeViewmodel((com.naver.vibe.ui.actionsheet.item.HorizontalListHolderItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.actionsheet.item.HorizontalListHolderItem Viewmodel, int fieldId) {
        // Property ids 3 and 173 are the generated ids of actionSheetItems and recyclerViewConfig;
        // each sets its own bit, so only the adapter for that property runs again.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // actionSheetItems
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // recyclerViewConfig
        else if (fieldId == 173) {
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
            mDirtyFlags = 0;
        }
        java.util.List<com.naver.vibe.ui.actionsheet.item.ActionSheetItem> actionSheetItems = null;
        com.naver.vibe.ui.actionsheet.item.HorizontalListHolderItem viewmodel = mViewmodel;
        com.naver.vibe.view.recyclerview.RecyclerViewConfig recyclerViewConfig = null;
        // The mask 0xf covers all four bits, so the getters are read only when some bit is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is 0x1, 0x4 and 0x8; for example, when only the items change, the mask is
            // 0x2 and 0x2 & 0xd is 0, so the config is neither read nor applied again.
            if (((dirtyFlags & 0xdL) != 0) && (viewmodel != null)) {
                // read viewmodel.recyclerViewConfig
                recyclerViewConfig = viewmodel.getRecyclerViewConfig();
            }
            // Mask 0xb is 0x1, 0x2 and 0x8; when the view model is null, actionSheetItems stays
            // null and is passed to the adapter as null.
            if (((dirtyFlags & 0xbL) != 0) && (viewmodel != null)) {
                // read viewmodel.actionSheetItems
                actionSheetItems = viewmodel.getActionSheetItems();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.naver.vibe.ui.actionsheet.item.HorizontalListHolderItem.setActionSheetItems(this.recyclerView, actionSheetItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Nested scrolling is turned off only on a full invalidate, since the value is a
            // constant that no view-model change can alter.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setNestedScrollingEnabled(this.recyclerView, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.naver.vibe.view.recyclerview.RecyclerViewConfig.setRecyclerViewConfig(this.recyclerView, recyclerViewConfig);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.actionSheetItems
        flag 2 (0x4L): viewmodel.recyclerViewConfig
        flag 3 (0x8L): null
    flag mapping end*/
}
