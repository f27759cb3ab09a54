/*
 * Keeps the search input views in step with a SearchInputViewModel: the clear button is hidden
 * while the query is empty, and the text field shows the view model's hint only while search is
 * not activated. Each change source sets one bit in mDirtyFlags: 0x1 for a replaced view model or
 * all its properties changed, 0x2, 0x4 and 0x8 for single observed fields, and 0x10 for full
 * invalidation. requestRebind schedules executeBindings, which snapshots and clears the bits, then
 * recomputes only the views whose bits are set.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewUpnextSearchInputBindingImpl extends ViewUpnextSearchInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only search_icon is located by id, at binding index 3; the other views are found through
        // their layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_icon, 3);
    }

    public ViewUpnextSearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: index 0 is the root, 1 the EditText, 2 the clear
        // button and 3 the icon, and the private constructor casts by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewUpnextSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that were used to find these views once they are found; searchIcon was
        // found by id and is left alone.
        this.btnClear.setTag(null);
        this.searchInput.setTag(null);
        this.searchInputView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because it lies inside both masks 0x19 and 0x17, so
                // both the button and the hint are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a bit set on another thread is seen.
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
        // Any id other than 268 returns false, so the caller can tell the variable was not applied
        // here.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.search.SearchInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.search.SearchInputViewModel Viewmodel) {
        // Moves the change listener from the old view model to the new one in slot 0 before
        // storing it, so notifications from the previous instance stop dirtying this binding.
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
                return onChangeViewmodel((com.naver.vibe.ui.search.SearchInputViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 gives bit 0x1, 180 gives 0x2, 94 gives 0x4 and 167 gives 0x8. Bits 0x2 and 0x4
     * fall only in mask 0x17, which controls the hint, and 0x8 only in mask 0x19, which controls
     * the clear button. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.search.SearchInputViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the rest of
            // this pass set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelQueryEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelHintString = null;
        com.naver.vibe.ui.search.SearchInputViewModel viewmodel = mViewmodel;
        boolean viewmodelIsSearchActivated = false;
        java.lang.String viewmodelIsSearchActivatedViewmodelHintString = null;
        boolean viewmodelQueryEmpty = false;

        // Mask 0x1f is the union of all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers bits 0x1, 0x8 and 0x10. With a null view model, queryEmpty stays
            // false, so the clear button ends up VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.queryEmpty
                        viewmodelQueryEmpty = viewmodel.isQueryEmpty();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelQueryEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.queryEmpty ? View.GONE : View.VISIBLE
                    viewmodelQueryEmptyViewGONEViewVISIBLE = ((viewmodelQueryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x17 covers bits 0x1, 0x2, 0x4 and 0x10. Bit 0x20 marks "not activated" in the
            // local copy only and steers the hint read below; a null view model counts as not
            // activated.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSearchActivated
                        viewmodelIsSearchActivated = viewmodel.isSearchActivated();
                    }
                if((dirtyFlags & 0x17L) != 0) {
                    if(viewmodelIsSearchActivated) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // the hint is only read when the search is not activated
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hintString
                    viewmodelHintString = viewmodel.getHintString();
                }
        }

        // For example, an activated search gives an empty hint, while a non-activated one with
        // hint string "Search" gives "Search". A null view model gives a null hint.
        if ((dirtyFlags & 0x17L) != 0) {

                // read viewmodel.isSearchActivated ? "" : viewmodel.hintString
                viewmodelIsSearchActivatedViewmodelHintString = ((viewmodelIsSearchActivated) ? ("") : (viewmodelHintString));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only when an input of queryEmpty changed, so an update that touches only the
            // hint leaves the button visibility untouched.
            this.btnClear.setVisibility(viewmodelQueryEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.searchInput.setHint(viewmodelIsSearchActivatedViewmodelHintString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
