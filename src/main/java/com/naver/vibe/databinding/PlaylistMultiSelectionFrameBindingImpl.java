/*
 * Keeps the multi-selection frame's header background, select button text, count text and bottom
 * menu in step with a MultiSelectionFrameViewModel. setViewmodel registers the model in observer
 * slot 0, and each of its property changes sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits and updates only the views whose masks match. The select and complete buttons
 * share one callback method through listener ids 1 and 2, which reach the view model only when one
 * is set. invalidateAll sets fallback bit 0x20, present in every mask, so the first pass writes
 * all views.
 */
package com.naver.vibe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;
import com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel;

/**
 * Implements the listener interface so both button listeners call back into
 * _internalCallbackOnClick.
 */
public class PlaylistMultiSelectionFrameBindingImpl extends PlaylistMultiSelectionFrameBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means every bound view is found through its binding tag, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener selectAllClickListener;
    private final View.OnClickListener completeClickListener;
    private long mDirtyFlags = -1L;

    public PlaylistMultiSelectionFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers indices 0 to 5: the root plus the five public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlaylistMultiSelectionFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view.
        this.bottomMenuHolder.setTag(null);
        this.completeBtn.setTag(null);
        this.headerBackground.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectBtn.setTag(null);
        this.selectedItemText.setTag(null);
        setRootTag(root);
        // listeners
        selectAllClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        completeClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the fallback bit that every executeBindings mask includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable is not part of this layout.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel Viewmodel) {
        // Registers the model in slot 0 so its property changes reach onChangeViewmodel.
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
        // Only slot 0 is used; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((MultiSelectionFrameViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(MultiSelectionFrameViewModel Viewmodel, int fieldId) {
        // fieldId 0 marks the whole model, as setViewmodel does. Each other id marks one property:
        // for example 188 sets 0x4, so only the select button text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headerBackgroundVisible
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedAll
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectedItemCount
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // enabled
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unlisted property ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears in one locked step so changes during the pass set fresh bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsEnabled = false;
        boolean viewmodelIsSelectedAll = false;
        boolean viewmodelIsHeaderBackgroundVisible = false;
        java.lang.String viewmodelIsSelectedAllSelectBtnText = null;
        int viewmodelIsHeaderBackgroundVisibleVisibility = 0;
        int viewmodelIsEnabledVisibility = 0;
        int viewmodelSelectedItemCount = 0;
        com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel viewmodel = mViewmodel;

        // 0x3f is all six source bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 joins selectedAll (0x4), the model (0x1) and fallback (0x20). A null model
            // leaves selectedAll false, so the button shows the select-all string.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isSelectedAll
                    viewmodelIsSelectedAll = viewmodel.isSelectedAll();
                }


                // Records the branch as bit 0x800 or 0x400 in the local copy.
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewmodelIsSelectedAll) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewmodel.isSelectedAll() ? R.string.text_all_unselect : R.string.text_all_select
                viewmodelIsSelectedAllSelectBtnText = ((viewmodelIsSelectedAll) ? (selectBtn.getResources().getString(R.string.text_all_unselect)) : (selectBtn.getResources().getString(R.string.text_all_select)));
            }
            // 0x23 covers headerBackgroundVisible; a null model gives false, so the header
            // background becomes INVISIBLE.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isHeaderBackgroundVisible
                    viewmodelIsHeaderBackgroundVisible = viewmodel.isHeaderBackgroundVisible();
                }


                // Records the branch as bit 0x80 or 0x40 in the local copy.
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewmodelIsHeaderBackgroundVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewmodel.isHeaderBackgroundVisible() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewmodelIsHeaderBackgroundVisibleVisibility = ((viewmodelIsHeaderBackgroundVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x31 covers enabled. INVISIBLE keeps the bottom menu's space in the layout, unlike
            // GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isEnabled()
                    viewmodelIsEnabled = viewmodel.isEnabled();
                }


                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelIsEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewmodel.isEnabled() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewmodelIsEnabledVisibility = ((viewmodelIsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x29 covers the count; a null model leaves it at 0.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getSelectedItemCount()
                    viewmodelSelectedItemCount = viewmodel.getSelectedItemCount();
                }
            }
        }

        // For example, a change to enabled alone sets 0x10, which among the write masks matches
        // only 0x31, so only the bottom menu's visibility is updated.
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewmodel.isEnabled() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                this.bottomMenuHolder.setVisibility(viewmodelIsEnabledVisibility);
        }
        // Listeners are attached only on the fallback pass because the listener objects are fixed
        // at construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.completeBtn.setOnClickListener(completeClickListener);
            this.selectBtn.setOnClickListener(selectAllClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // read viewmodel.isHeaderBackgroundVisible() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                this.headerBackground.setVisibility(viewmodelIsHeaderBackgroundVisibleVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectBtn, viewmodelIsSelectedAllSelectBtnText);
        }
        // Turning the count into text is left to the static method on the view model class, which
        // receives the text view and the count.
        if ((dirtyFlags & 0x29L) != 0) {

                // read viewmodel.getSelectedItemCount()
                com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel.setSelectedItemString(this.selectedItemText, viewmodelSelectedItemCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewmodel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel viewmodel = mViewmodel;



        // The model is read at tap time, and a null model makes either tap do nothing.
        switch(sourceId) {
            // 1 comes from the select button listener.
            case 1: {
                // viewmodel != null
                viewModelJavaLangObjectNull = (viewmodel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewmodel.onSelectAllClicked();
                }
                break;
            }
            // 2 comes from the complete button listener.
            case 2: {
                // viewmodel != null
                viewModelJavaLangObjectNull = (viewmodel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewmodel.onCompleteClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.headerBackgroundVisible
        flag 2 (0x4L): viewmodel.selectedAll
        flag 3 (0x8L): viewmodel.selectedItemCount
        flag 4 (0x10L): viewmodel.enabled
        flag 5 (0x20L): fallbackVariable
        flag 6 (0x40L): viewmodel.headerBackgroundVisible is false
        flag 7 (0x80L): viewmodel.headerBackgroundVisible is true
        flag 8 (0x100L): viewmodel.enabled is false
        flag 9 (0x200L): viewmodel.enabled is true
        flag 10 (0x400L): viewmodel.selectedAll is false
        flag 11 (0x800L): viewmodel.selectedAll is true
    flag mapping end*/
}
