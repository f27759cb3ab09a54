/*
 * Keeps a search input row (icon, text field and clear button) in step with a SearchInputViewModel
 * through androidx data binding. setViewmodel and the model's property callbacks only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The query-empty state drives the
 * clear button's visibility. The search-activated state picks the icon drawable, its tint and
 * whether the hint text shows.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewArtistSearchInputBindingImpl extends ViewArtistSearchInputBinding  {

    /**
     * Both static tables are null: this layout has no included layouts and no views that are
     * mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewArtistSearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots from the root; the private constructor below casts
        // those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewArtistSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model, as local field 0, is observed. Slot
        // 0 is the root container, 1 the icon, 2 the edit text and 3 the clear button.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Once the views are held in fields, the tags used to find them during mapping are
        // cleared.
        this.btnClear.setTag(null);
        this.searchIcon.setTag(null);
        this.searchInput.setTag(null);
        this.searchInputView.setTag(null);
        // Ties the root view to this binding so that later lookups on the same root return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "null" flag 4 in the mapping below. Every mask tested in
                // executeBindings (0x1f, 0x19, 0x17 and 0x13) contains it, so this single bit
                // forces a full rebind. It replaces the earlier bits rather than adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unexecuted bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the one variable id is accepted. Any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // viewmodel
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
        // Moves the observer on local field 0 to the new model, so that model's later property
        // changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every rebind mask, so a new model refreshes the icon, tint, hint and
            // clear button together.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own viewmodel property changed.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onViewmodelFieldChanged((com.naver.vibe.ui.search.SearchInputViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into a dirty bit. fieldId 0 means every property changed and is
     * treated like a new model. Returning true tells the base class to schedule a rebind, and an
     * unknown id returns false.
     */
    private boolean onViewmodelFieldChanged(com.naver.vibe.ui.search.SearchInputViewModel Viewmodel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // searchActivated
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // hintString
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // queryEmpty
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
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelQueryEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewmodelSearchActivatedBooleanTrueSearchIcSearchW6SearchIcBackCom = null;
        java.lang.String viewmodelSearchActivatedStringLSearchHint = null;
        boolean viewmodelQueryEmpty = false;
        boolean viewmodelSearchActivated = false;
        com.naver.vibe.ui.search.SearchInputViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelHintString = null;

        // 0x1f covers bits 0 to 4. For example, a hint-only change (0x4) enters this block, but of
        // the inner blocks it enters only the 0x17 one.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means the model, queryEmpty or a full rebind changed. With a null model,
            // viewmodelQueryEmpty stays false, so the clear button becomes VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.queryEmpty
                    viewmodelQueryEmpty = viewmodel.isQueryEmpty();
                }
                // Bits 0x100 and 0x80 only record which branch was taken. Nothing below tests
                // them.
                if(viewmodelQueryEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }

                // read viewmodel.queryEmpty ? View.GONE : View.VISIBLE
                viewmodelQueryEmptyViewGONEViewVISIBLE = ((viewmodelQueryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x17 includes the hintString bit 0x4 because the shown hint also depends on
            // searchActivated. That value has to be read again even when only the hint changed.
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.searchActivated
                    viewmodelSearchActivated = viewmodel.isSearchActivated();
                }
                if(viewmodelSearchActivated) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(viewmodelSearchActivated) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }
                // The drawable is reloaded only for model, searchActivated or full-rebind changes
                // (0x13), not for hint changes. It is resolved with the icon's own context. For
                // example, activated true gives search_ic_back and false gives
                // search_ic_search_w_6.
                if((dirtyFlags & 0x13L) != 0) {
                    viewmodelSearchActivatedBooleanTrueSearchIcSearchW6SearchIcBackCom = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchIcon.getContext(), ((viewmodelSearchActivated) ? (R.drawable.search_ic_back) : (R.drawable.search_ic_search_w_6)));
                }
            }
        }
        // 0x20 was set above only when searchActivated is false, so getHintString is read only
        // when the hint will actually be displayed.
        if ((dirtyFlags & 0x20L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getHintString()
                    viewmodelHintString = viewmodel.getHintString();
                }
        }
        // For example, an activated model yields "" and hides the hint. With a null model,
        // searchActivated is false and the hint is null.
        if ((dirtyFlags & 0x17L) != 0) {

                // read viewmodel.searchActivated ? "" : viewmodel.getHintString()
                viewmodelSearchActivatedStringLSearchHint = ((viewmodelSearchActivated) ? ("") : (viewmodelHintString));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnClear.setVisibility(viewmodelQueryEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchIcon, viewmodelSearchActivatedBooleanTrueSearchIcSearchW6SearchIcBackCom);
            // The tint is applied under the same mask as the drawable, so the icon and its tint
            // always change together.
            com.naver.vibe.ui.search.SearchInputViewModel.setSearchIconTint(this.searchIcon, viewmodelSearchActivated);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.searchInput.setHint(viewmodelSearchActivatedStringLSearchHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.searchActivated
        flag 2 (0x4L): viewmodel.hintString
        flag 3 (0x8L): viewmodel.queryEmpty
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.searchActivated ? "" : viewmodel.getHintString()
        flag 6 (0x40L): viewmodel.searchActivated ? "" : viewmodel.getHintString()
        flag 7 (0x80L): viewmodel.queryEmpty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewmodel.queryEmpty ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewmodel.searchActivated ? @drawable/search_ic_back : @drawable/search_ic_search_w_6
        flag 10 (0x400L): viewmodel.searchActivated ? @drawable/search_ic_back : @drawable/search_ic_search_w_6
    flag mapping end*/
}
