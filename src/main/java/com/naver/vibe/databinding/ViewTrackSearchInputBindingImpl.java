/*
 * Keeps the search bar views in step with a SearchInputViewModel. The model is observed in slot 0,
 * and onChangeViewmodel turns its property notifications into dirty bits. executeBindings clears
 * those bits under the lock and recomputes only what they affect: the clear button's visibility
 * from queryEmpty, the search icon's drawable and tint from searchActivated, and the input's hint
 * text and hint colour. searchActivated also decides whether hintString is read at all, through
 * derived bits 0x100 and 0x200 that are set during the pass.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewTrackSearchInputBindingImpl extends ViewTrackSearchInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is looked up by id, and it goes into slot 4 of the five-slot bindings
        // array.
        sViewsWithIds.put(R.id.search_icon_center_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTrackSearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTrackSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 4 and 2 feed btnClear, searchIcon, the guideline and searchInput, in that
        // order. The 1 is the single observed field, the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.btnClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchIcon.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every top-level mask in executeBindings, so it refreshes every
                // view.
                mDirtyFlags = 0x20L;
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
        // 268 is the viewmodel variable id; any other id returns false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.search.SearchInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.search.SearchInputViewModel Viewmodel) {
        // Registering in slot 0 routes the model's property changes to onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every top-level mask, so a new model refreshes all views.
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
     * Maps property ids to bits: 180 to searchActivated 0x2, 94 to hintString 0x4, 93 to
     * hintColorAttr 0x8 and 167 to queryEmpty 0x10. Id 0 sets 0x1 and so refreshes everything.
     * Returning true requests a rebind; unknown ids return false.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.search.SearchInputViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 180: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 94: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 93: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 167: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock leaves any change made during this pass
        // pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewmodelSearchIconColorSearchIc = null;
        java.lang.String viewmodelHintString = null;
        boolean viewmodelSearchActivated = false;
        int VISIBLEViewclearView = 0;
        boolean viewmodelQueryEmpty = false;
        int viewmodelHintColorAttr = 0;
        com.naver.vibe.ui.search.SearchInputViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSearchHintViewmodelSe = null;

        // The clear button is GONE when the query is empty and VISIBLE otherwise. With no model,
        // queryEmpty stays false, so the button is shown.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.queryEmpty
                    viewmodelQueryEmpty = viewmodel.isQueryEmpty();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelQueryEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewmodel.queryEmpty ? View.GONE : View.VISIBLE
                VISIBLEViewclearView = ((viewmodelQueryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // searchActivated is read under 0x27, which adds hintString's bit 0x4, because the hint
        // depends on both values. The icon uses the narrower mask 0x23.
        if ((dirtyFlags & 0x27L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.searchActivated
                    viewmodelSearchActivated = viewmodel.isSearchActivated();
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(viewmodelSearchActivated) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x100 is set only when search is inactive, which is the one case where
            // hintString is needed.
            if((dirtyFlags & 0x27L) != 0) {
                if(viewmodelSearchActivated) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // An active search shows search_ic_back; otherwise myplaylist_ic_search_b is shown.
            // Loading through the icon's own context resolves the drawable against that view's
            // theme.
            if((dirtyFlags & 0x23L) != 0) {
                if(viewmodelSearchActivated) {

                        // read R.drawable.search_ic_back
                        viewmodelSearchIconColorSearchIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchIcon.getContext(), R.drawable.search_ic_back);
                }
                else {

                        // read R.drawable.myplaylist_ic_search_b
                        viewmodelSearchIconColorSearchIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchIcon.getContext(), R.drawable.myplaylist_ic_search_b);
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hintColorAttr
                    viewmodelHintColorAttr = viewmodel.getHintColorAttr();
                }
        }
        // For example, with search inactive, a hintString change (id 94, bit 0x4) enters the 0x27
        // block and sets 0x100, so this read runs. With search active the hint is "" and
        // hintString is not read.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hintString
                    viewmodelHintString = viewmodel.getHintString();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnClear.setVisibility(VISIBLEViewclearView);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchIcon, viewmodelSearchIconColorSearchIc);
            // The tint follows the same activation flag as the drawable, through the model's
            // static setSearchIconTint.
            com.naver.vibe.ui.search.SearchInputViewModel.setSearchIconTint(this.searchIcon, viewmodelSearchActivated);
        }
        // The hint is blanked while search is active and shows hintString otherwise. With no
        // model, searchActivated stays false and the hint becomes null.
        if((dirtyFlags & 0x27L) != 0) {
            if(viewmodelSearchActivated) {
                    viewmodelSearchHintViewmodelSe = ("");
            }
            else {
                    viewmodelSearchHintViewmodelSe = (viewmodelHintString);
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            this.searchInput.setHint(viewmodelSearchHintViewmodelSe);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // hintColorAttr is passed on unchanged, or as 0 when no model is set.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setThemeTextColorHint(this.searchInput, viewmodelHintColorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.searchActivated
        flag 2 (0x4L): viewmodel.hintString
        flag 3 (0x8L): viewmodel.hintColorAttr
        flag 4 (0x10L): viewmodel.queryEmpty
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewmodel.searchActivated ? R.drawable.search_ic_back : R.drawable.myplaylist_ic_search_b
        flag 7 (0x80L): viewmodel.searchActivated ? R.drawable.search_ic_back : R.drawable.myplaylist_ic_search_b
        flag 8 (0x100L): viewmodel.searchActivated ? "" : viewmodel.hintString
        flag 9 (0x200L): viewmodel.searchActivated ? "" : viewmodel.hintString
        flag 10 (0x400L): viewmodel.queryEmpty ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewmodel.queryEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
