/*
 * Concrete binding for the main holder layout. The constructor maps the root and six id-tagged
 * views into a seven-slot array and passes them to ActivityMainHolderBinding in that class's
 * parameter order. There are no variables and no observed fields, so the dirty flag only records
 * whether the first pass queued by invalidateAll has run. executeBindings writes nothing to the
 * views and just clears that flag.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.actionsheet.ActionSheetView;
import com.naver.vibe.view.MainCoordinatorLayout;
import com.naver.vibe.view.VibeBottomNavigationViewEx;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ActivityMainHolderBindingImpl extends ActivityMainHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order below. Slot 0 is the root MainCoordinatorLayout, which is
        // why the constructor asks mapBindings for 7 slots.
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.content_holder, 2);
        sViewsWithIds.put(R.id.content_fragment_holder, 3);
        sViewsWithIds.put(R.id.main_bottom_layout, 4);
        sViewsWithIds.put(R.id.main_bottom_navigation, 5);
        sViewsWithIds.put(R.id.action_sheet_view, 6);
    }

    // Starts non-zero so that the first rebind runs
    private long mDirtyFlags = -1L;


    public ActivityMainHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to match the base constructor: for example, slot 6
        // (action_sheet_view) goes first as actionSheetView, and slot 0 becomes mainCoordLayout.
        super(bindingComponent, root, 0
            , (ActionSheetView) bindings[6]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (VibeBottomNavigationViewEx) bindings[5]
            , (MainCoordinatorLayout) bindings[0]
            , (SlidingUpPanelLayout) bindings[1]
            );
        // The root is itself a named field here, so its tag is cleared through mainCoordLayout
        // instead of a separate mboundView0 field.
        this.mainCoordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the pending first pass; hasPendingBindings stays true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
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
            // Returns true for any variable id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
