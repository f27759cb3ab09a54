/*
 * Concrete binding for the action sheet layout: it finds eight views by id in one pass, hands
 * seven of them to the parent constructor and keeps the root itself. The layout declares no
 * variables and observes no fields. Its dirty-flag cycle therefore tracks only an initial-bind
 * bit, which executeBindings clears without touching any view.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ActionSheetLayoutBindingImpl extends ActionSheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // which is why numbering starts at 1 and the array size is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_sheet_item_list, 1);
        sViewsWithIds.put(R.id.action_sheet_btn, 2);
        sViewsWithIds.put(R.id.left_guide, 3);
        sViewsWithIds.put(R.id.right_guide, 4);
        sViewsWithIds.put(R.id.action_sheet_btn_divider, 5);
        sViewsWithIds.put(R.id.action_sheet_btn_text, 6);
        sViewsWithIds.put(R.id.action_sheet_sub_btn_text, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActionSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: the root plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActionSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout used for lookup on the root before setRootTag links the root
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because there are no expressions to evaluate or views
            // to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
