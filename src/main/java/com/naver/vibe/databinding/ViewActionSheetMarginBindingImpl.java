/*
 * Binds a SectionMarginItem to a two-view row: the item's dimension sets the root layout's height,
 * and its divider flag drives the divider view's visibility. Setting the item, or a change to one
 * of its properties, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of the bits and calls only the adapters whose masks match.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewActionSheetMarginBindingImpl extends ViewActionSheetMarginBinding  {

    /**
     * There are no included layouts and no id table, so mapBindings places the root at index 0 and
     * the divider at index 1.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.view.View mDividerView;
    // one bit per changed property; 0x8 marks a full rebind
    private long mDirtyFlags = -1L;

    public ViewActionSheetMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewActionSheetMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field, the item in slot 0. This layout exposes no public
        // views, so no views go to the base constructor.
        super(bindingComponent, root, 1
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDividerView = (android.view.View) bindings[1];
        this.mDividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xb and 0xd, so a full rebind updates both the height and
                // the divider.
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
            setViewmodel((com.naver.vibe.ui.actionsheet.item.SectionMarginItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.SectionMarginItem Viewmodel) {
        // Observes the new item as local field 0 so its property changes reach onChangeViewmodel.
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
                return onChangeViewmodel((com.naver.vibe.ui.actionsheet.item.SectionMarginItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.actionsheet.item.SectionMarginItem Viewmodel, int fieldId) {
        // fieldId 0 means the whole item changed and sets 0x1. Field 60 sets 0x2, which only the
        // height mask reads, and field 62 sets 0x4, which only the divider mask reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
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
            // The snapshot and clear happen under the lock, so changes during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelDivider = false;
        com.naver.vibe.ui.actionsheet.item.SectionMarginItem viewmodel = mViewmodel;
        float viewmodelDimension = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8 | 0x2 | 0x1. For example, a change to field 60 alone gives 0x2, which
            // matches 0xb but not 0xd, so only the height is reset.
            if ((dirtyFlags & 0xbL) != 0) {

                    // A null item leaves the dimension at 0 and the divider false, and those
                    // defaults are still passed to the adapters.
                    if (viewmodel != null) {
                        // read viewmodel.getDimension()
                        viewmodelDimension = viewmodel.getDimension();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isDivider()
                        viewmodelDivider = viewmodel.isDivider();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutHeight(this.mRootLayout, viewmodelDimension);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.mDividerView, viewmodelDivider);
        }
    }
}
