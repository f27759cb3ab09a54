/*
 * Binds a SearchInputViewModel to the search input row, updating five views from the model's
 * search-activated, hint and query-empty state. Setting the model registers it under local field
 * 0, so each property change arrives in onFieldChange, becomes a bit of mDirtyFlags, and schedules
 * a rebind. executeBindings takes and clears those bits under the lock and recomputes only the
 * values whose masks match. As a result the icon and recognition button, the hint, and the clear
 * button each refresh independently. invalidateAll sets the bit that every mask includes, forcing
 * a full pass.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewSearchInputBindingImpl extends ViewSearchInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id alone; all five slots are filled from the layout's
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of five views: slot 0 is the root ConstraintLayout, slot 1 an
        // ImageView, slot 2 the EditText, and slots 3 and 4 ImageButtons, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, at local id 0, is
        // ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mapBindings found these views through their tags, so the tags are cleared once the
        // references are held.
        this.btnClear.setTag(null);
        this.btnRecognition.setTag(null);
        this.searchIcon.setTag(null);
        this.searchInput.setTag(null);
        this.searchInputView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x10, which every mask in
        // executeBindings contains, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Any id other than 268 returns false, so a caller can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 268 is the BR id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.search.SearchInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.naver.vibe.ui.search.SearchInputViewModel Viewmodel) {
        // This watches the new model under local field 0 in place of the previous one; a null
        // model is accepted, and every read in executeBindings then falls back to its default.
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
    // fieldId is the BR id of the changed view model property
    private boolean onChangeViewmodel(com.naver.vibe.ui.search.SearchInputViewModel Viewmodel, int fieldId) {
        // fieldId 0 sets the same bit as replacing the model, and every mask includes that bit.
        // 180 sets 0x2, tested by the icon, recognition and hint masks. 94 sets 0x4, tested only
        // by the hint mask 0x17, and 167 sets 0x8, tested only by the clear-button mask 0x19.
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
        // Copying and clearing under the lock means a change that lands while views are being
        // written raises fresh bits and another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a mask misses; each view is written only under the same mask
        // that computed its value, so a default never overwrites live state.
        int viewmodelQueryEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelHintString = null;
        android.graphics.drawable.Drawable viewmodelSearchDrawableSearchIconGetContextSearchD = null;
        boolean viewmodelSearchActivated = false;
        com.naver.vibe.ui.search.SearchInputViewModel viewmodel = mViewmodel;
        boolean uiFeaturesIsSupportedRecognition = false;
        boolean viewmodelQueryEmpty = false;

        if ((dirtyFlags & 0x13L) != 0) {
                // read com.naver.vibe.ui.UiFeatures.isSupportedRecognition()
                uiFeaturesIsSupportedRecognition = com.naver.vibe.ui.UiFeatures.isSupportedRecognition();
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: with only fieldId 94 reported, dirtyFlags is 0x4; 0x13 misses, so icon and
            // recognition are skipped, but 0x17 matches, so searchActivated is re-read for the
            // hint.
            if ((dirtyFlags & 0x17L) != 0) {
                    // read viewmodel.searchActivated
                    viewmodelSearchActivated = (viewmodel != null) ? viewmodel.isSearchActivated() : false;
                if((dirtyFlags & 0x17L) != 0) {
                    if(viewmodelSearchActivated) {
                            // Bits from 0x20 upward exist only in this local copy; 0x20 marks the
                            // not-activated case and gates the hint read further down.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewmodelSearchActivated) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    // read viewmodel.searchActivated ? @drawable/search_ic_back : @drawable/search_ic_search_w_6
                    viewmodelSearchDrawableSearchIconGetContextSearchD = viewmodelSearchActivated
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(searchIcon.getContext(), R.drawable.search_ic_back)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(searchIcon.getContext(), R.drawable.search_ic_search_w_6);
                    // recognition button is shown only while the search is not activated
                    uiFeaturesIsSupportedRecognition = com.naver.vibe.ui.databinding.CommonBindingUtils.isTrue(uiFeaturesIsSupportedRecognition, !viewmodelSearchActivated);
                }
            }
            // Example: fieldId 167 gives 0x8, which only 0x19 matches, so queryEmpty is re-read
            // and btnClear becomes GONE when the query is empty and VISIBLE otherwise.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewmodel.queryEmpty
                    viewmodelQueryEmpty = (viewmodel != null) ? viewmodel.isQueryEmpty() : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelQueryEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewmodel.queryEmpty ? View.GONE : View.VISIBLE
                    viewmodelQueryEmptyViewGONEViewVISIBLE = viewmodelQueryEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // With a null view model the hint stays null, so setHint clears the hint.
        if ((dirtyFlags & 0x20L) != 0 && viewmodel != null) {
                // read viewmodel.hintString
                viewmodelHintString = viewmodel.getHintString();
        }
        if ((dirtyFlags & 0x17L) != 0) {
                // read viewmodel.searchActivated ? "" : viewmodel.hintString
                if (viewmodelSearchActivated) {
                    // While searching is activated the hint is blanked, whatever hintString holds.
                    viewmodelHintString = "";
                }
        }
        else {
                viewmodelHintString = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnClear.setVisibility(viewmodelQueryEmptyViewGONEViewVISIBLE);
        }
        // The recognition visibility and the icon drawable and tint all depend on searchActivated,
        // so they are refreshed together.
        if ((dirtyFlags & 0x13L) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.btnRecognition, uiFeaturesIsSupportedRecognition);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchIcon, viewmodelSearchDrawableSearchIconGetContextSearchD);
            com.naver.vibe.ui.search.SearchInputViewModel.setSearchIconTint(this.searchIcon, viewmodelSearchActivated);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.searchInput.setHint(viewmodelHintString);
        }
    }
    // dirty flags: bit 0 viewmodel, bits 1-3 its properties, bit 4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
