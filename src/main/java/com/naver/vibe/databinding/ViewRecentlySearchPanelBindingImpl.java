/*
 * Binds a constraint-layout panel holding a delete button and a keyword label to a
 * RecentlySearchMelodyPanelViewModel, so that tapping the button calls the view model's
 * onClickDeleteAll. The constructor maps the inflated views into an array, hands the two text
 * views to the superclass, creates one click callback and marks the binding dirty. executeBindings
 * later reads and clears mDirtyFlags under the object's lock and attaches the callback only on a
 * full invalidation. The view model is registered for change observation, but a change only sets a
 * dirty bit and requests a rebind, because the click handler reads mViewmodel when tapped.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewRecentlySearchPanelBindingImpl extends ViewRecentlySearchPanelBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label has no binding expression, so it is located by id into slot 2 of the mapped
        // array; slot 0 is the root and slot 1 the first text view handed to the superclass.
        sViewsWithIds.put(R.id.recently_keyword_label, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewRecentlySearchPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array that mapBindings fills: the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRecentlySearchPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, leaving room for the single registration
        // that setViewmodel makes under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that located this view during mapping; the label needs no clearing
        // because it was found by id.
        this.btnRecentlyKeywordDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is assigned, because the 0x2 bit it sets makes the first
        // executeBindings attach that callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost
                // because executeBindings tests only 0x2.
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
        // Only id 268, the same id setViewmodel reports, is accepted; any other id returns false
        // and changes nothing. A value of the wrong type fails the cast with ClassCastException.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.search.RecentlySearchMelodyPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.search.RecentlySearchMelodyPanelViewModel Viewmodel) {
        // Registers the new view model as local field 0, replacing the previous registration, so
        // its property changes reach onFieldChange.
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
                return onViewModelChanged((com.naver.vibe.ui.search.RecentlySearchMelodyPanelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty and returns true so a rebind follows; every other
     * property id returns false and is ignored.
     */
    private boolean onViewModelChanged(com.naver.vibe.ui.search.RecentlySearchMelodyPanelViewModel Viewmodel, int fieldId) {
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
        // Snapshots and zeroes the flags under the lock, so a setter running during this pass sets
        // fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.search.RecentlySearchMelodyPanelViewModel viewmodel = mViewmodel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation; a new view model alone (bit 0x1) changes no view
            // here, since the listener reads mViewmodel at tap time.
            this.btnRecentlyKeywordDelete.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.search.RecentlySearchMelodyPanelViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel was copied to a local first, so a concurrent setViewmodel(null) cannot null
        // it between this check and the call; with no view model the tap does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickDeleteAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
