/*
 * Drives the multi-select action row. setItem or setVariable records the item and sets dirty bit
 * 0x1, and a later executeBindings copies the item's icon and string resource ids onto the icon
 * and text views. Pending work lives in mDirtyFlags, which is read and cleared under the instance
 * lock so that setItem and the rebind pass do not race. The constructor maps the layout's three
 * views, clears their tags and calls invalidateAll, so the first pass writes the views even before
 * any item is set.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMultiSelectActionBindingImpl extends ItemMultiSelectActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMultiSelectActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: index 0 is the ConstraintLayout
        // root, 1 the icon and 2 the text, and no includes or id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiSelectActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // This clears the tag that mapBindings used to locate the view.
        this.menuIcon.setTag(null);
        this.menuText.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x2, so the first executeBindings runs
        // with only the full-invalidate bit set.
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
        // 108 is the id this binding routes to setItem, and any other id returns false so the
        // caller knows it was not handled.
        if (108 == variableId) {
            setItem((com.naver.vibe.ui.multiselection.MultiSelectionMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.naver.vibe.ui.multiselection.MultiSelectionMenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views change on the next binding pass, not inside this call.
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
            mDirtyFlags = 0;
        }
        int stringResId = 0;
        int iconResId = 0;
        com.naver.vibe.ui.multiselection.MultiSelectionMenuItem item = mItem;

        // The 0x3 mask covers both the item bit and the full-invalidate bit, so either one reloads
        // the resource ids.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both ids stay 0 and those zeros are what get written to the
                // icon and text, for example after setItem(null).
                if (item != null) {
                    // read item.stringResId
                    stringResId = item.getStringResId();
                    // read item.iconResId
                    iconResId = item.getIconResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.menuIcon.setImageResource(iconResId);
            this.menuText.setText(stringResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
