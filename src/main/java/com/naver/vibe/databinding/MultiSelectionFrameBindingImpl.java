/*
 * Keeps the multi-selection frame's header, select-all button, complete button, selected-count
 * text and bottom menu in step with a MultiSelectionFrameViewModel. setViewmodel and the view
 * model's property changes set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and updates only the views whose masks match. The two buttons call into the
 * view model through click wrappers whose source ids are dispatched in _internalCallbackOnClick,
 * which reads mViewmodel at click time. The header height is set through the full-screen adapter
 * of the supplied DataBindingComponent, so construction requires one.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;

public class MultiSelectionFrameBindingImpl extends MultiSelectionFrameBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header_guide_view is located by id rather than by binding tag and placed at index 6,
        // after the tagged views 0 to 5.
        sViewsWithIds.put(R.id.header_guide_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback1 serves selectBtn and mCallback2 serves completeBtn; both are created once in the
     * constructor and attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MultiSelectionFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views 1 to 5, and the guide view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MultiSelectionFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is handled by onTransformerChanged, and slot 1 holds the
        // view model registered in setViewmodel.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // executeBindings calls mBindingComponent.getFullScreenComponentBindingAdapter(), so a
        // missing binding component makes construction fail here instead of later during a rebind.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        this.bottomMenuHolder.setTag(null);
        this.completeBtn.setTag(null);
        this.headerBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectBtn.setTag(null);
        this.selectedItemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every update mask and is the only bit that attaches the click
                // listeners, so listeners are set only on a full invalidation.
                mDirtyFlags = 0x40L;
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
        // Only id 268 is accepted; any other id returns false and leaves the binding unchanged.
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
        // The view model lives in slot 1, not 0, matching case 1 in onFieldChange.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 appears in every view-model mask (0x62, 0x4a, 0x46, 0x52) but not in 0x41 or
            // 0x40, so a new view model neither re-applies the header height nor re-attaches the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTransformerChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onViewModelChanged((com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 from slot 0 is ignored; id 0 sets 0x1, which only re-applies the
     * header height.
     */
    private boolean onTransformerChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: field id 188 sets 0x8, which falls only in mask 0x4a, so only the select button's
     * text is re-read and reset. Likewise 89 sets 0x4 for the header background visibility, 189
     * sets 0x10 for the count text, and 67 sets 0x20 for the bottom menu.
     */
    private boolean onViewModelChanged(com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass schedule another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelHeaderBackgroundVisible0 = 0;
        java.lang.String AndroidResourcesGetStringViewmodelSelectedAllRString = null;
        boolean viewmodelSelectedAll = false;
        int viewmodelSelectedItemCount = 0;
        int viewmodelEnabledVisibleGone4 = 0;
        boolean viewmodelHeaderBackgroundVisible = false;
        boolean viewmodelEnabled = false;
        com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel viewmodel = mViewmodel;

        // 0x7e covers 0x2 to 0x40 but not 0x1, so a slot-0 change on its own reads no view-model
        // property.
        if ((dirtyFlags & 0x7eL) != 0) {


            // With a null view model, enabled stays false, so the bottom menu becomes INVISIBLE
            // and keeps its space in the layout instead of collapsing.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enabled
                        viewmodelEnabled = viewmodel.isEnabled();
                    }
                // Branch bits 0x80 to 0x1000 are set only in this local copy; nothing later in the
                // method tests them.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewmodel.enabled ? View.VISIBLE : View.INVISIBLE
                viewmodelEnabledVisibleGone4 = ((viewmodelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedAll
                        viewmodelSelectedAll = viewmodel.isSelectedAll();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(viewmodelSelectedAll) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: selectedAll true shows text_all_unselect, while false, or a null view
                // model, shows text_all_select. The string comes from selectBtn's resources, so it
                // follows that view's configuration.
                if(viewmodelSelectedAll) {

                        // read @string/text_all_unselect
                        AndroidResourcesGetStringViewmodelSelectedAllRString = selectBtn.getResources().getString(R.string.text_all_unselect);
                }
                else {

                        // read @string/text_all_select
                        AndroidResourcesGetStringViewmodelSelectedAllRString = selectBtn.getResources().getString(R.string.text_all_select);
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.headerBackgroundVisible
                        viewmodelHeaderBackgroundVisible = viewmodel.isHeaderBackgroundVisible();
                    }
                if((dirtyFlags & 0x46L) != 0) {
                    if(viewmodelHeaderBackgroundVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewmodel.headerBackgroundVisible ? View.VISIBLE : View.INVISIBLE
                viewmodelHeaderBackgroundVisible0 = ((viewmodelHeaderBackgroundVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedItemCount
                        viewmodelSelectedItemCount = viewmodel.getSelectedItemCount();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.bottomMenuHolder.setVisibility(viewmodelEnabledVisibleGone4);
        }
        // Listeners need no refresh when the view model changes, because each click reads
        // mViewmodel anew.
        if ((dirtyFlags & 0x40L) != 0) {

            this.completeBtn.setOnClickListener(mCallback2);
            this.selectBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.headerBackground.setVisibility(viewmodelHeaderBackgroundVisible0);
        }
        // Mask 0x41 means a full invalidation or a slot-0 change. getDimension returns
        // end_header_height in pixels as a float, and the result of createAdditional is passed
        // with the header view to setHeightWithTop.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mBindingComponent.getFullScreenComponentBindingAdapter().setHeightWithTop(this.headerBackground, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createAdditional(this.headerBackground.getResources().getDimension(R.dimen.end_header_height)));
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectBtn, AndroidResourcesGetStringViewmodelSelectedAllRString);
        }
        // setSelectedItemString gets the raw count, which is 0 when no view model is bound.
        if ((dirtyFlags & 0x52L) != 0) {

            com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel.setSelectedItemString(this.selectedItemText, viewmodelSelectedItemCount);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source id 1 is the select button's wrapper and 2 the complete button's, as created in
        // the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no view model bound, the click is dropped.
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSelectAllClicked();
                }
                break;
            }
            case 2: {
                com.naver.vibe.ui.multiselection.MultiSelectionFrameViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // As with the select button, a click with no view model bound is dropped.
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onCompleteClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
